/*
 * Runs a screen of eight image buttons, one per area named in the summary text, where each press
 * adds one vote to the pressed area and then moves every button's background image one step
 * through its own fixed list of drawables. onCreate reads three identifiers from the launching
 * intent, wires the eight click listeners, and seeds each image counter at 2 and each vote at 0.
 * The eight controller methods share the per-button counters: each shows the drawable for the
 * current counter value and then increments it, and its default branch wraps back to the first
 * image. The administration cycle, at 34 steps the longest, also builds the vote summary and an
 * intent for diagTDAH carrying the three identifiers, hands both to alerta, and clears the votes.
 */
package neae.neae;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

/**
 * Extends dbaLen, which supplies the alerta method used in controller256. The counters and votes
 * are plain instance fields, so a new instance starts over from the values seeded at the end of
 * onCreate.
 */
public class dbaLeng2 extends dbaLen {

    //contadores de la imagen que muestra cada boton
    int nuim_len2_agricultura,nuim_len2_docencia,nuim_len2_salud,nuim_len2_construccion,nuim_len2_cyt,nuim_len2_comercio,nuim_len2_administracion,nuim_len2_religion;

    /**
     * One button per area, each looked up in onCreate. The controllers call setBackground on these
     * buttons, so every one must be assigned before the first click. onCreate assigns all eight
     * before it returns.
     */
    ImageButton b_img_leng2_agricultura,b_img_leng2_docencia,b_img_leng2_salud,b_img_leng2_construccion,b_img_leng2_cyt,b_img_leng2_comercio,b_img_leng2_administracion,b_img_leng2_religion;

    /**
     * Holds the drawable most recently loaded for each button. Each controller overwrites its
     * field just before passing it to setBackground, and nothing in this class reads these fields
     * afterwards.
     */
    Drawable img_leng2_agricultura,img_leng2_docencia,img_leng2_salud,img_leng2_construccion,img_leng2_cyt,img_leng2_comercio,img_leng2_administracion,img_leng2_religion;

    // valoracion q toma
    int num_votos_agricultura,num_votos_docencia,num_votos_salud,num_votos_construccion,num_votos_cyt,num_votos_comercio,num_votos_administracion,num_votos_religion;


    /**
     * These three strings are read from the launching intent. controller256 copies them, under the
     * same keys, into the bundle it builds for diagTDAH, so they pass through this screen
     * unchanged.
     */
    String id_paciente;
    String id_usuario;
    String clave_entrada;


    /**
     * Inflates the layout, reads the extras, and then wires the listeners. The counters and votes
     * are seeded last. Clicks are delivered on the main thread only after onCreate returns, so no
     * listener can see unseeded values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run; if it is left out, the framework
        // throws once onCreate returns.
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below; without the layout in place those
        // lookups return null and the setOnClickListener calls fail.
        setContentView(R.layout.activity_dba_leng2);


        // Precondition: the launching intent must carry extras. getExtras returns null when there
        // are none, and the three reads below would then throw. Each value is cast to String, so a
        // missing key simply yields null and is passed on as null.
        Bundle b = getIntent().getExtras();
        id_paciente=(String) b.get("id_paciente");
        id_usuario=(String) b.get("id_usuario");
        clave_entrada =(String) b.get("clave_entrada");

        // Every listener follows the same pattern. It adds the pressed area's vote first and then
        // runs all eight controllers in a fixed order. Every button's picture therefore advances
        // on every press, and if controller256 emits the summary during this press, the vote is
        // already counted.
        b_img_leng2_agricultura=(ImageButton)findViewById(R.id.b_leng2_agricultura);
        b_img_leng2_agricultura.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The vote is added before the controllers run. For example, on the 34th press
                // overall, controller256 includes this vote in the summary text and then zeroes
                // it.
                num_votos_agricultura=num_votos_agricultura +1;
                // The eight calls do not depend on one another's counters. The one exception is
                // that controller256 may emit the summary and clear the votes. controller257 still
                // runs after it, so the religion image advances on that press too.
                controller250();
                controller251();
                controller252();
                controller253();
                controller254();
                controller255();
                controller256();
                controller257();

            }
        });


        // Wired the same way as the agriculture button; only the vote it increments differs.
        b_img_leng2_docencia=(ImageButton)findViewById(R.id.b_leng2_docencia);
        b_img_leng2_docencia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Only the docencia vote depends on which button was pressed. The image counters
                // move the same way whatever button is pressed, so the images shown say nothing
                // about the chosen area.
                num_votos_docencia=num_votos_docencia +1;
                controller250();
                controller251();
                controller252();
                controller253();
                controller254();
                controller255();
                controller256();
                controller257();

            }
        });

        // The salud button is the same as the others apart from its own vote counter.
        b_img_leng2_salud=(ImageButton)findViewById(R.id.b_leng2_salud);
        b_img_leng2_salud.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Adds one salud vote. As with every button, the image changes that follow are
                // identical to those of any other press.
                num_votos_salud=num_votos_salud +1;
                controller250();
                controller251();
                controller252();
                controller253();
                controller254();
                controller255();
                controller256();
                controller257();

            }
        });


        // The construccion button is wired identically. Its own image cycle, in controller253, is
        // the shortest but one, at 7 steps.
        b_img_leng2_construccion=(ImageButton)findViewById(R.id.b_leng2_construccion);
        b_img_leng2_construccion.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Adds one construccion vote before all eight images advance.
                num_votos_construccion=num_votos_construccion +1;
                controller250();
                controller251();
                controller252();
                controller253();
                controller254();
                controller255();
                controller256();
                controller257();

            }
        });


        // The layout id for this button is b_leng2_cienciaytecnologia; the field and vote counter
        // use the cyt spelling.
        b_img_leng2_cyt=(ImageButton)findViewById(R.id.b_leng2_cienciaytecnologia);
        b_img_leng2_cyt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Adds one cyt vote. That vote appears under the label for this area in the
                // summary built by controller256.
                num_votos_cyt=num_votos_cyt +1;
                controller250();
                controller251();
                controller252();
                controller253();
                controller254();
                controller255();
                controller256();
                controller257();

            }
        });


        // The comercio button is wired like the rest.
        b_img_leng2_comercio=(ImageButton)findViewById(R.id.b_leng2_comercio);
        b_img_leng2_comercio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Adds one comercio vote before the eight controllers run.
                num_votos_comercio=num_votos_comercio +1;
                controller250();
                controller251();
                controller252();
                controller253();
                controller254();
                controller255();
                controller256();
                controller257();

            }
        });


        // The administracion button has no special role. The summary is triggered by the total
        // number of presses counted in controller256's image counter, not by presses of this
        // button.
        b_img_leng2_administracion=(ImageButton)findViewById(R.id.b_leng2_administracion);
        b_img_leng2_administracion.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Adds one administracion vote. Pressing this button reaches the summary no sooner
                // than pressing any other button.
                num_votos_administracion=num_votos_administracion +1;
                controller250();
                controller251();
                controller252();
                controller253();
                controller254();
                controller255();
                controller256();
                controller257();

            }
        });


        // The religion button, wired like the rest; its image cycle in controller257 is the
        // shortest, at 5 steps.
        b_img_leng2_religion=(ImageButton)findViewById(R.id.b_leng2_religion);
        b_img_leng2_religion.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Adds one religion vote before the controllers run.
                num_votos_religion=num_votos_religion +1;
                controller250();
                controller251();
                controller252();
                controller253();
                controller254();
                controller255();
                controller256();
                controller257();

            }
        });

        // The counters start at 2, so the first press shows each cycle's case-2 drawable. For
        // agriculture, press 1 shows case 2 and leaves the counter at 3, and press 12 shows case
        // 13. Press 13 falls to default, shows the case-1 drawable and brings the counter back to
        // 2. The cycle therefore repeats every 13 presses.
        nuim_len2_agricultura=2;
        nuim_len2_docencia=2;
        nuim_len2_salud=2;
        nuim_len2_construccion=2;
        nuim_len2_cyt=2;
        nuim_len2_comercio=2;
        nuim_len2_administracion=2;
        nuim_len2_religion=2;

        // Besides here, the votes are cleared only in controller256, after the summary text has
        // been built from them.
        num_votos_agricultura=0;
        num_votos_docencia=0;
        num_votos_salud=0;
        num_votos_construccion=0;
        num_votos_cyt=0;
        num_votos_comercio=0;
        num_votos_administracion=0;
        num_votos_religion=0;

    }



    /**
     * Advances the agriculture button through 13 positions. It shows the drawable mapped to the
     * current counter and then increments the counter. Any value outside 1 to 13 lands in default.
     * Drawable resources are shared between cycles, such as responsabilidad42, which appears here
     * and in four other controllers, so changing one resource changes several buttons.
     */
    public  void  controller250(){
        // CAMBIAR LAS 13 IMAGENES
        switch (nuim_len2_agricultura){

            case 1:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad36);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;

            case 2:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad37);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;

            case 3:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad38);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;

            case 4:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad39);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;

            case 5:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad41);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;

            case 6:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad42);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;

            case 7:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad43);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;

            case 8:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad44);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;


            case 9:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad45);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;


            case 10:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad46);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;


            case 11:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad47);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;

            case 12:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad52);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;


            case 13:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad58);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                break;



            // Reached when the counter is 14, right after the press that showed case 13. It shows
            // the same drawable as case 1 and writes 1. The shared increment below then makes the
            // next press resume at case 2.
            default:
                img_leng2_agricultura= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad36);
                b_img_leng2_agricultura.setBackground(img_leng2_agricultura);
                nuim_len2_agricultura=1;
                break;

        }
        // Runs after every branch, default included, so the counter always ends one past the value
        // just shown. Because of this shared increment, each default branch writes 1 rather than
        // 2.
        nuim_len2_agricultura=nuim_len2_agricultura+1;
    }


    /**
     * Advances the docencia button through 11 positions in the same way. Starting from the seeded
     * 2, press 10 shows case 11 and press 11 reaches default.
     */
    public  void  controller251(){

        switch (nuim_len2_docencia){

            case 1:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad40);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;

            case 2:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad42);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;

            case 3:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad43);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;

            case 4:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad50);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;

            case 5:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad51);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;

            case 6:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad54);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;

            case 7:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad66);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;

            case 8:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad67);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;


            case 9:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad74);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;


            case 10:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad80);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;


            case 11:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad27);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                break;

            // Reached when the counter is 12. It shows the case-1 drawable and resets the counter
            // so the next press shows case 2.
            default:
                img_leng2_docencia= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad40);
                b_img_leng2_docencia.setBackground(img_leng2_docencia);
                nuim_len2_docencia=1;
                break;

        }
        // The counter always ends one past the shown value, which keeps it in the range 2 to 12
        // between presses.
        nuim_len2_docencia=nuim_len2_docencia+1;
    }


    /**
     * Advances the salud button through 11 positions, the same length as docencia. The two buttons
     * therefore wrap on the same presses, although their drawables differ.
     */
    public  void  controller252(){

        switch (nuim_len2_salud){

            case 1:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad30);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;

            case 2:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad50);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;

            case 3:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad51);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;

            case 4:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad60);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;

            case 5:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad61);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;

            case 6:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad71);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;


            case 7:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad72);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;

            case 8:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad85);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;

            case 9:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad87);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;


            case 10:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad88);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;


            case 11:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad89);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                break;


            // Reached when the counter is 12. It shows the case-1 drawable and resets the counter
            // to 1 so the increment restarts the cycle at case 2.
            default:
                img_leng2_salud= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad30);
                b_img_leng2_salud.setBackground(img_leng2_salud);
                nuim_len2_salud=1;
                break;

        }
        // The increment that follows every branch moves salud one step per press.
        nuim_len2_salud=nuim_len2_salud+1;
    }


    /**
     * Advances the construccion button through 7 positions. From the seeded 2, press 6 shows case
     * 7, press 7 reaches default, and press 8 shows case 2 again.
     */
    public  void  controller253(){

        switch (nuim_len2_construccion){

            case 1:
                img_leng2_construccion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad33);
                b_img_leng2_construccion.setBackground(img_leng2_construccion);
                break;

            case 2:
                img_leng2_construccion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad34);
                b_img_leng2_construccion.setBackground(img_leng2_construccion);
                break;

            case 3:
                img_leng2_construccion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad35);
                b_img_leng2_construccion.setBackground(img_leng2_construccion);
                break;

            case 4:
                img_leng2_construccion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad53);
                b_img_leng2_construccion.setBackground(img_leng2_construccion);
                break;

            case 5:
                img_leng2_construccion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad57);
                b_img_leng2_construccion.setBackground(img_leng2_construccion);
                break;

            case 6:
                img_leng2_construccion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad59);
                b_img_leng2_construccion.setBackground(img_leng2_construccion);
                break;


            case 7:
                img_leng2_construccion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad60);
                b_img_leng2_construccion.setBackground(img_leng2_construccion);
                break;


            // Reached when the counter is 8. It shows the case-1 drawable and sets the counter to
            // 1 ahead of the increment.
            default:
                img_leng2_construccion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad33);
                b_img_leng2_construccion.setBackground(img_leng2_construccion);
                nuim_len2_construccion=1;
                break;

        }
        // The shared increment leaves the counter between 2 and 8 after each press.
        nuim_len2_construccion=nuim_len2_construccion+1;
    }

    /**
     * Advances the cyt button through 26 positions, reaching default on press 26 and on every 26th
     * press after it. Its list includes drawables that also appear in the agriculture, docencia
     * and comercio cycles.
     */
    public  void  controller254(){

        switch (nuim_len2_cyt){

            case 1:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad27);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 2:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad42);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 3:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad43);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 4:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad45);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 5:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad46);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 6:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad47);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 7:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad48);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 8:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad49);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 9:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad50);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 10:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad51);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 11:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad54);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 12:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad57);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 13:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad58);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 14:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad59);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 15:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad60);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 16:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad61);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 17:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad62);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 18:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad63);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 19:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad75);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 20:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad76);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 21:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad77);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 22:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad78);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 23:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad79);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 24:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad36);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;


            case 25:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad88);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;

            case 26:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad89);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                break;



            // Reached when the counter is 27. It shows the case-1 drawable and resets the counter
            // to 1 so the increment below resumes at case 2.
            default:
                img_leng2_cyt= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad27);
                b_img_leng2_cyt.setBackground(img_leng2_cyt);
                nuim_len2_cyt=1;
                break;

        }
        // The counter ends one past the value shown, in the range 2 to 27 between presses.
        nuim_len2_cyt=nuim_len2_cyt+1;
    }



    /**
     * Advances the comercio button through 31 positions; default is reached on press 31 and every
     * 31 presses thereafter.
     */
    public  void  controller255(){

        switch (nuim_len2_comercio){

            case 1:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad28);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 2:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad29);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 3:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad32);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 4:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad40);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 5:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad42);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 6:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad43);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 7:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad45);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 8:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad46);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 9:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad47);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 10:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad50);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 11:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad52);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 12:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad53);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 13:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad54);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 14:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad57);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 15:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad58);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 16:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad59);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 17:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad62);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 18:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad63);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 19:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad65);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 20:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad68);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 21:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad69);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 22:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad70);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 23:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad74);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 24:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad75);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 25:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad76);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 26:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad77);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 27:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad78);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 28:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad79);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 29:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad30);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;


            case 30:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad85);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;

            case 31:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad86);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                break;



            // Reached when the counter is 32. It shows the case-1 drawable, and the reset to 1
            // plus the increment below restart the cycle at case 2.
            default:
                img_leng2_comercio= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad28);
                b_img_leng2_comercio.setBackground(img_leng2_comercio);
                nuim_len2_comercio=1;
                break;

        }
        // The shared increment leaves the comercio counter between 2 and 32 after each press.
        nuim_len2_comercio=nuim_len2_comercio+1;
    }



    /**
     * Advances the administracion button through 34 positions and also drives the summary. From
     * the seeded 2, press 33 shows case 34 and leaves the counter at 35. Press 34 then reaches
     * default, and the summary is emitted there. Because each press adds exactly one vote, the
     * eight votes in each summary add up to 34 in the flow shown.
     */
    public  void  controller256(){

        switch (nuim_len2_administracion){

            case 1:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad31);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 2:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad39);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 3:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad40);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 4:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad41);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 5:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad42);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 6:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad43);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 7:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad44);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 8:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad45);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 9:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad46);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 10:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad47);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 11:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad50);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 12:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad52);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 13:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad53);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 14:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad54);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 15:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad57);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 16:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad58);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 17:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad59);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 18:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad62);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 19:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad63);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 20:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad65);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 21:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad68);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 22:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad69);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 23:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad70);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 24:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad74);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 25:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad75);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 26:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad76);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 27:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad77);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 28:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad78);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 29:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad79);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 30:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad27);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 31:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad28);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;

            case 32:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad29);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 33:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad30);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;


            case 34:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad86);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);
                break;



            // Reached when the counter is 35, after case 34 was shown. The case-1 drawable is set
            // before the summary work, so the button already shows its restart image when alerta
            // is called.
            default:
                img_leng2_administracion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad31);
                b_img_leng2_administracion.setBackground(img_leng2_administracion);

                // With the counter moving one step per press from 2, this branch only sees 35, so
                // the test holds each time default is reached here. The check limits the summary
                // to values above 33, the last ones before the cycle restarts.
                if(nuim_len2_administracion>33){
                    // CAMBIAR LAS 34 IMAGENES Y ENVIAR A LA SIGUIENTE ACTIVITY
                    Intent intent_diag = new Intent(this,  diagTDAH.class);
                    // The bundle repeats the three identifiers this screen received, under the
                    // same keys, so the next screen can read them the same way this onCreate does.
                    Bundle b = new Bundle();
                    b.putString("id_usuario", id_usuario);
                    b.putString("id_paciente", id_paciente);
                    b.putString("clave_entrada",clave_entrada);
                    intent_diag.putExtras(b);

                    // The text is built before the votes are zeroed below, so it carries the
                    // totals of the round just finished. alerta is inherited from dbaLen and
                    // receives the text, the prepared intent, 0, this activity and null. The
                    // accented letter in the cyt label is written as a Java Unicode escape.
                    alerta("Perfil ocupacional: agricultura: "+num_votos_agricultura+"  *docencia: "+num_votos_docencia+" *salud: "+num_votos_salud+" *construccion: "
                            +num_votos_construccion+" *ciencia y tecnolog\u00eda: "+num_votos_cyt+" *comercio: "+num_votos_comercio+" *administracion: "+num_votos_administracion+" *religion: "+num_votos_religion, intent_diag,0, this,null);

                    // Clearing the votes after the call makes each summary cover only the 34
                    // presses since the previous summary, or since onCreate for the first one.
                    num_votos_agricultura=0;
                    num_votos_docencia=0;
                    num_votos_salud=0;
                    num_votos_construccion=0;
                    num_votos_cyt=0;
                    num_votos_comercio=0;
                    num_votos_administracion=0;
                    num_votos_religion=0;

                }
                // Runs whether or not the summary branch ran. Together with the increment below,
                // it restarts the cycle at case 2, so the next summary comes 34 presses later.
                nuim_len2_administracion=1;
                break;

        }
        // The shared increment leaves the administracion counter between 2 and 35 after each
        // press.
        nuim_len2_administracion=nuim_len2_administracion+1;
    }



    /**
     * Advances the religion button through 5 positions: press 4 shows case 5, press 5 reaches
     * default, and press 6 shows case 2. This call runs last in each listener, after any summary
     * controller256 emitted on the same press.
     */
    public  void  controller257(){

        switch (nuim_len2_religion){

            case 1:
                img_leng2_religion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad81);
                b_img_leng2_religion.setBackground(img_leng2_religion);
                break;

            case 2:
                img_leng2_religion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad82);
                b_img_leng2_religion.setBackground(img_leng2_religion);
                break;

            case 3:
                img_leng2_religion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad83);
                b_img_leng2_religion.setBackground(img_leng2_religion);
                break;

            case 4:
                img_leng2_religion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad27);
                b_img_leng2_religion.setBackground(img_leng2_religion);
                break;

            case 5:
                img_leng2_religion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad29);
                b_img_leng2_religion.setBackground(img_leng2_religion);
                break;

            // Reached when the counter is 6. It shows the case-1 drawable and sets the counter to
            // 1 ahead of the increment.
            default:
                img_leng2_religion= ContextCompat.getDrawable(this,R.drawable.img_len2_responsabilidad81);
                b_img_leng2_religion.setBackground(img_leng2_religion);
                nuim_len2_religion=1;
                break;

        }
        // The shared increment leaves the religion counter between 2 and 6 after each press.
        nuim_len2_religion=nuim_len2_religion+1;
    }


}
