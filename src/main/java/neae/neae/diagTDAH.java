/*
 * Shows six image buttons, keeps one vote counter per button, and changes every button's
 * background picture on each click. onCreate reads three id strings from the launching intent,
 * sets each picture position to its start value, zeroes the counters and attaches one listener per
 * button. Each listener adds one to its own counter and then calls the six controller methods in a
 * fixed order. Each controller sets its button's picture for the current position and then
 * advances that position, wrapping at the end of its sequence. controller260 also counts clicks,
 * and on the fifteenth it passes a summary of all six counts and an intent for dbaLen to alerta,
 * then zeroes every counter.
 */
package neae.neae;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

/**
 * Activity built on dba. Every field below is shared between the click listeners and the six
 * controller methods, so all state lives in the instance and persists from one click to the next.
 */
public class diagTDAH extends dba {

    /**
     * Buttons are listed in the order the listeners and controllers pair them: tda with
     * b_diag_tdah_1 through tdc with b_diag_tdah_6.
     */
    ImageButton b_img_diag_tda, b_img_diag_tdah, b_img_diag_tnd, b_img_diag_toc, b_img_diag_tea, b_img_diag_tdc;

    /**
     * Each field holds only the drawable most recently loaded by its controller. It is overwritten
     * on every click, and the button background is the copy that is actually shown.
     */
    Drawable img_diag_tda, img_diag_tdah, img_diag_tnd, img_diag_toc, img_diag_tea, img_diag_tdc;

    /**
     * These are copied from the launching intent's extras and forwarded unchanged to dbaLen when a
     * voting round ends.
     */
    String id_paciente, id_usuario, clave_entrada;
    /**
     * nuim_* are 1-based positions in each button's picture sequence, num_votos_* count clicks per
     * button in the current round, and num_diag_votos counts clicks on any button in that round.
     */
    int nuim_diag_tda,nuim_diag_tdah,nuim_diag_tdc,nuim_diag_toc,nuim_diag_tea,nuim_diag_tnd, num_votos_tda,num_votos_tdah,num_votos_tnd,num_votos_toc,num_votos_tea,num_votos_tdc, num_diag_votos;


    /**
     * Runs once when the activity is created. It only initializes state and wires listeners; no
     * background is set here, and the first controller calls happen on the first click.
     */
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must provide the six b_diag_tdah_* views looked up below, since the listeners
        // and controllers use those buttons without checks.
        setContentView(R.layout.activity_diag_tdah);

        // The intent must carry extras holding String values under these keys, as the casts
        // assume. A missing key leaves its field null, and that null is then put into the dbaLen
        // bundle unchanged.
        Bundle bundle = this.getIntent().getExtras();
        id_paciente = (String) bundle.get("id_paciente");    //Capturando valores enviados
        id_usuario = (String) bundle.get("id_usuario");
        clave_entrada = (String) bundle.get("clave_entrada");

        //inicializando contadores
        nuim_diag_tda = 2;
        // Start positions differ per button, so the first click shows a different picture on each.
        // tda at 2 shows img_diag_6, tdah at 2 shows img_diag_3, tnd at 3 shows img_diag_4, toc at
        // 4 shows img_diag_5, tea at 2 shows img_diag_2 and tdc at 3 shows img_diag_7.
        nuim_diag_tdah = 2;
        nuim_diag_tnd = 3;
        nuim_diag_toc = 4;
        nuim_diag_tea = 2;
        nuim_diag_tdc = 3;

        //iniciando contadores de votos
        num_votos_tda = 0;
        // All counters start at zero and are zeroed again in controller260 once fifteen clicks are
        // reached.
        num_votos_tdah = 0;
        num_votos_tnd = 0;
        num_votos_toc = 0;
        num_votos_tea = 0;
        num_votos_tdc = 0;

        // Round total, changed only in controller260, which every listener calls exactly once per
        // click.
        num_diag_votos = 0;


        //asignando botones
        b_img_diag_tda = (ImageButton) findViewById(R.id.b_diag_tdah_1);
        // Layout ids 1 to 6 follow the same order as the fields, so swapping an id here changes
        // which vote counter and which picture sequence that button gets.
        b_img_diag_tdah = (ImageButton) findViewById(R.id.b_diag_tdah_2);
        b_img_diag_tnd = (ImageButton) findViewById(R.id.b_diag_tdah_3);
        b_img_diag_toc = (ImageButton) findViewById(R.id.b_diag_tdah_4);
        b_img_diag_tea = (ImageButton) findViewById(R.id.b_diag_tdah_5);
        b_img_diag_tdc = (ImageButton) findViewById(R.id.b_diag_tdah_6);


        //asiganando listeners TDA
        View.OnClickListener l_tda = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vote is counted before the controllers run, so when this click is the
                // fifteenth, the summary in controller260 already includes it.
                num_votos_tda = num_votos_tda+1;
                // All six pictures advance on every click, not only this button's. controller260
                // must stay in this list because it holds the round counter. Because it runs
                // third, 258 and 259 advance before a round's summary and 261 to 263 advance after
                // it.
                controller258();
                controller259();
                controller260();
                controller261();
                controller262();
                controller263();
            }
        };
        // The other five listeners repeat this pattern; each differs only in the vote counter it
        // increments.
        b_img_diag_tda.setOnClickListener(l_tda);


        //asiganando listeners TDAH
        View.OnClickListener l_tdah = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_tdah = num_votos_tdah+1;
                controller258();
                controller259();
                controller260();
                controller261();
                controller262();
                controller263();
            }
        };
        b_img_diag_tdah.setOnClickListener(l_tdah);

        //asiganando listeners TND
        View.OnClickListener l_tnd = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_tnd = num_votos_tnd+1;
                controller258();
                controller259();
                controller260();
                controller261();
                controller262();
                controller263();
            }
        };
        b_img_diag_tnd.setOnClickListener(l_tnd);


        //asiganando listeners TOC
        View.OnClickListener l_toc = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_toc = num_votos_toc+1;
                controller258();
                controller259();
                controller260();
                controller261();
                controller262();
                controller263();
            }
        };
        b_img_diag_toc.setOnClickListener(l_toc);


        //asiganando listeners TEA
        View.OnClickListener l_tea = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_tea = num_votos_tea+1;
                controller258();
                controller259();
                controller260();
                controller261();
                controller262();
                controller263();
            }
        };
        b_img_diag_tea.setOnClickListener(l_tea);

        //asiganando listeners TDC
        View.OnClickListener l_tdc = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_tdc = num_votos_tdc+1;
                controller258();
                controller259();
                controller260();
                controller261();
                controller262();
                controller263();
            }
        };
        b_img_diag_tdc.setOnClickListener(l_tdc);

    }//end onCreate


    //metodo controlador para num_img 258
    public void controller258(){
        // Four-step cycle for tda: positions 1 to 4 show img_diag_4, 6, 9 and 15. Starting at 2,
        // clicks show 6, 9, 15, 4, 6 and so on. Any value outside 1 to 4 shows img_diag_15 and
        // restarts at 1.
        switch (nuim_diag_tda) {
            case 1:
                img_diag_tda = ContextCompat.getDrawable(this,R.drawable.img_diag_4);    //Recibiendo imagen
                b_img_diag_tda.setBackground(img_diag_tda);
                break;
            case 2:
                img_diag_tda = ContextCompat.getDrawable(this,R.drawable.img_diag_6);    //Recibiendo imagen
                b_img_diag_tda.setBackground(img_diag_tda);
                break;
            case 3:
                img_diag_tda = ContextCompat.getDrawable(this,R.drawable.img_diag_9);    //Recibiendo imagen
                b_img_diag_tda.setBackground(img_diag_tda);
                break;
            case 4:
                img_diag_tda = ContextCompat.getDrawable(this,R.drawable.img_diag_15);    //Recibiendo imagen
                b_img_diag_tda.setBackground(img_diag_tda);
                // Setting 0 here, combined with the increment after the switch, returns the
                // position to 1 and closes the cycle.
                nuim_diag_tda = 0;
                break;
            default:
                img_diag_tda = ContextCompat.getDrawable(this,R.drawable.img_diag_15);    //Recibiendo imagen
                b_img_diag_tda.setBackground(img_diag_tda);
                nuim_diag_tda = 0;
                break;
        }
        // The position advances after display, so the field always names the picture for the next
        // click.
        nuim_diag_tda = nuim_diag_tda+1;
    }

    //metodo controlador para num_img 259
    public void controller259(){
        // Eight-step cycle for tdah: positions 1 to 7 show img_diag_2 through 8, and position 8
        // shows img_diag_12. From the start value 2, the first click shows img_diag_3, the seventh
        // shows img_diag_12 and the eighth wraps to img_diag_2.
        switch (nuim_diag_tdah)
        {
            case 1:
                img_diag_tdah = ContextCompat.getDrawable(this,R.drawable.img_diag_2);    //Recibiendo imagen
                b_img_diag_tdah.setBackground(img_diag_tdah);
                break;
            case 2:
                img_diag_tdah = ContextCompat.getDrawable(this,R.drawable.img_diag_3);    //Recibiendo imagen
                b_img_diag_tdah.setBackground(img_diag_tdah);
                break;
            case 3:
                img_diag_tdah = ContextCompat.getDrawable(this,R.drawable.img_diag_4);    //Recibiendo imagen
                b_img_diag_tdah.setBackground(img_diag_tdah);
                break;
            case 4:
                img_diag_tdah = ContextCompat.getDrawable(this,R.drawable.img_diag_5);    //Recibiendo imagen
                b_img_diag_tdah.setBackground(img_diag_tdah);
                break;
            case 5:
                img_diag_tdah = ContextCompat.getDrawable(this,R.drawable.img_diag_6);    //Recibiendo imagen
                b_img_diag_tdah.setBackground(img_diag_tdah);
                break;
            case 6:
                img_diag_tdah = ContextCompat.getDrawable(this,R.drawable.img_diag_7);    //Recibiendo imagen
                b_img_diag_tdah.setBackground(img_diag_tdah);
                break;
            case 7:
                img_diag_tdah = ContextCompat.getDrawable(this,R.drawable.img_diag_8);    //Recibiendo imagen
                b_img_diag_tdah.setBackground(img_diag_tdah);
                break;
            case 8:
                img_diag_tdah = ContextCompat.getDrawable(this,R.drawable.img_diag_12);    //Recibiendo imagen
                b_img_diag_tdah.setBackground(img_diag_tdah);
                // This is the last position, so reset to 0 and let the shared increment below
                // yield 1.
                nuim_diag_tdah = 0;//indicando el termino de las consignas 259
                break;
            default:
                img_diag_tdah = ContextCompat.getDrawable(this,R.drawable.img_diag_12);    //Recibiendo imagen
                b_img_diag_tdah.setBackground(img_diag_tdah);
                nuim_diag_tdah = 0;//indicando el termino de las consignas
                break;
        }
        nuim_diag_tdah = nuim_diag_tdah + 1;
    }
    //metodo controlador para num_img 260
    public void controller260(){
        // Fourteen-step cycle for tnd: positions 1 to 13 show img_diag_2 through 14, and position
        // 14 shows img_diag_15. Starting at 3, the first click shows img_diag_4 and the twelfth
        // shows img_diag_15, after which position 1 comes next.
        switch (nuim_diag_tnd)
        {
            case 1:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_2);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 2:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_3);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 3:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_4);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 4:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_5);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 5:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_6);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 6:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_7);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 7:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_8);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 8:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_9);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 9:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_10);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 10:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_11);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 11:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_12);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 12:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_13);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 13:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_14);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                break;
            case 14:
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_15);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                nuim_diag_tnd = 0;//indicando el termino de las consignas 260
                break;
            default:
                // Out-of-range values show img_diag_2, unlike this method's last case, and restart
                // the cycle at position 1, which shows img_diag_2 again on the next click.
                img_diag_tnd = ContextCompat.getDrawable(this,R.drawable.img_diag_2);    //Recibiendo imagen
                b_img_diag_tnd.setBackground(img_diag_tnd);
                nuim_diag_tnd = 0;//indicando el termino de las consignas
                break;
        }
        nuim_diag_tnd = nuim_diag_tnd + 1;


        //contando votos; al llegar a 15 se muestra el resumen
        num_diag_votos = num_diag_votos + 1;
        // The >= test also triggers for a count already past 15. Example: after 14 clicks the
        // count is 14, so the fifteenth click raises it to 15 and the summary is issued on that
        // same click.
        if(num_diag_votos>=15){
            //levantando intent
            Intent intent_rdbalen = new Intent(this, dbaLen.class);

            // The three ids read in onCreate are passed on under the same keys they were read
            // from.
            Bundle bob_rdbalen = new Bundle();
            bob_rdbalen.putString("id_usuario", id_usuario);
            bob_rdbalen.putString("id_paciente", id_paciente);
            bob_rdbalen.putString("clave_entrada", clave_entrada);

            intent_rdbalen.putExtras(bob_rdbalen);

            // The message text is built before the counters are zeroed below, so it carries this
            // round's counts. alerta receives that text, the dbaLen intent, 0, this activity and
            // null.
            alerta("Votaciones diagnóstico: " +
                            "Trastorno Déficit de Atención: " + num_votos_tda +
                            "   *Trastorno Déficit de Atención con hiperactividad: " + num_votos_tdah +
                            "  *Trastorno Negativo Desafiante: " + num_votos_tnd+
                            "  *Trastorno Obsesivo Compulsivo: " + num_votos_toc+
                            "  *Trastorno del Espectro Autista: " + num_votos_tea+
                            "  *Trastorno Déficit de la coordinación: " + num_votos_tdc+" ",
                            intent_rdbalen, 0, this,null);
            // Only the vote counters start over. The nuim positions are left alone, so the
            // pictures continue their cycles into the next round.
            num_votos_tda = 0;
            num_votos_tdah = 0;
            num_votos_tnd = 0;
            num_votos_toc = 0;
            num_votos_tea = 0;
            num_votos_tdc = 0;
            num_diag_votos = 0;
        }
    }

    //metodo controlador para num_img 261
    public void controller261(){
        // Thirteen-step cycle for toc: positions 1 to 13 show img_diag_2 through 14. Starting at
        // 4, the first click shows img_diag_5, and the tenth shows img_diag_14 before the position
        // wraps to 1.
        switch (nuim_diag_toc)
        {
            case 1:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_2);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 2:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_3);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 3:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_4);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 4:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_5);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 5:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_6);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 6:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_7);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 7:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_8);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 8:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_9);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 9:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_10);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 10:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_11);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 11:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_12);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 12:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_13);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                break;
            case 13:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_14);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                // Position 13 ends the cycle. Out-of-range values below fall back to the same
                // picture and the same reset.
                nuim_diag_toc = 0;
                break;

            default:
                img_diag_toc = ContextCompat.getDrawable(this,R.drawable.img_diag_14);    //Recibiendo imagen
                b_img_diag_toc.setBackground(img_diag_toc);
                nuim_diag_toc = 0;
                break;
        }
        nuim_diag_toc = nuim_diag_toc + 1;
    }

    //metodo controlador para num_img 262
    public void controller262(){
        // Three-step cycle for tea showing img_diag_1, 2 and 4. From the start value 2, clicks
        // show 2, 4, 1, 2, 4 and so on.
        switch (nuim_diag_tea)
        {
            case 1:
                img_diag_tea = ContextCompat.getDrawable(this,R.drawable.img_diag_1);    //Recibiendo imagen
                b_img_diag_tea.setBackground(img_diag_tea);

                break;
            case 2:
                img_diag_tea = ContextCompat.getDrawable(this,R.drawable.img_diag_2);    //Recibiendo imagen
                b_img_diag_tea.setBackground(img_diag_tea);
                break;
            case 3:
                img_diag_tea = ContextCompat.getDrawable(this,R.drawable.img_diag_4);    //Recibiendo imagen
                b_img_diag_tea.setBackground(img_diag_tea);
                // Reset after the third picture so the increment below makes position 1 the next
                // one.
                nuim_diag_tea = 0;//indicando el termino de las consignas 262
                break;
            default:
                img_diag_tea = ContextCompat.getDrawable(this,R.drawable.img_diag_4);    //Recibiendo imagen
                b_img_diag_tea.setBackground(img_diag_tea);
                nuim_diag_tea =0;
                break;
        }
        // The same advance-after-display rule as the other controllers applies, so the field
        // always holds the next position to show.
        nuim_diag_tea = nuim_diag_tea+1;
    }

    //metodo controlador para num_img 263
    public void controller263(){
        // Seven-step cycle for tdc: positions 1 to 7 show img_diag_4, 6, 7, 8, 9, 12 and 15.
        // Starting at 3, the fifth click reaches img_diag_15 and the sixth shows img_diag_4.
        switch (nuim_diag_tdc)
        {
            case 1:
                img_diag_tdc = ContextCompat.getDrawable(this,R.drawable.img_diag_4);    //Recibiendo imagen
                b_img_diag_tdc.setBackground(img_diag_tdc);
                break;
            case 2:
                img_diag_tdc = ContextCompat.getDrawable(this,R.drawable.img_diag_6);    //Recibiendo imagen
                b_img_diag_tdc.setBackground(img_diag_tdc);
                break;
            case 3:
                img_diag_tdc = ContextCompat.getDrawable(this,R.drawable.img_diag_7);    //Recibiendo imagen
                b_img_diag_tdc.setBackground(img_diag_tdc);
                break;
            case 4:
                img_diag_tdc = ContextCompat.getDrawable(this,R.drawable.img_diag_8);    //Recibiendo imagen
                b_img_diag_tdc.setBackground(img_diag_tdc);
                break;
            case 5:
                img_diag_tdc = ContextCompat.getDrawable(this,R.drawable.img_diag_9);    //Recibiendo imagen
                b_img_diag_tdc.setBackground(img_diag_tdc);
                break;
            case 6:
                img_diag_tdc = ContextCompat.getDrawable(this,R.drawable.img_diag_12);    //Recibiendo imagen
                b_img_diag_tdc.setBackground(img_diag_tdc);
                break;
            case 7:
                img_diag_tdc = ContextCompat.getDrawable(this,R.drawable.img_diag_15);    //Recibiendo imagen
                b_img_diag_tdc.setBackground(img_diag_tdc);
                // This is the last position, so reset to 0 and let the increment below start the
                // cycle again at 1.
                nuim_diag_tdc = 0;//indicando el termino de las consignas 263
                break;
            default:
                img_diag_tdc = ContextCompat.getDrawable(this,R.drawable.img_diag_15);    //Recibiendo imagen
                b_img_diag_tdc.setBackground(img_diag_tdc);
                nuim_diag_tdc = 0;//indicando el termino de las consignas
                break;
        }
        // Every path through the switch leaves a value from 0 to 6, so after this increment the
        // position always lies between 1 and 7.
        nuim_diag_tdc = nuim_diag_tdc + 1;
    }
}
