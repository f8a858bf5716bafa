/*
 * Runs a two-phase emotion exercise on one screen. In the learning phase the picture button shows
 * an image and b1 to b3 offer labels. controller242 accepts a tapped label only if it equals
 * imagen_autismo, then moves along the fixed chain Gratitud, Gozo, Tranquilidad, Amor,
 * Despreocupado, Asombro, Diversión, Esperanza, Enojo, Tristeza. Matching Tristeza starts the
 * questionnaire phase: b_autismo shows one of twelve question strings and the answer buttons show
 * emotion names. Each tap there adds a vote in its listener and then advances the question through
 * num_ciremo; the twelfth answer reports the totals and returns to the learning phase.
 */
package neae.neae;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The fields are view references bound in onCreate plus the state that the listeners and
 * controller242 share; onCreate sets all of it again whenever the activity is created.
 */
public class autismo extends dbaSoc {
    /**
     * Question button: hidden in the learning phase, and in the questionnaire it shows the current
     * question string, from R.string.ciremo1 to ciremo12.
     */
    Button b_autismo;
    /**
     * Picture button: its background is the image whose label imagen_autismo currently expects,
     * and it is visible only in the learning phase.
     */
    ImageButton b_autismo_i;
    /**
     * Answer buttons: b1 to b3 carry the labels in the learning phase, b1 to b11 carry emotion
     * names in the questionnaire, and button N always counts into num_votos_emoN.
     */
    Button b1_autismo;
    Button b2_autismo;
    Button b3_autismo;
    Button b4_autismo;
    Button b5_autismo;
    Button b6_autismo;
    Button b7_autismo;
    Button b8_autismo;
    Button b9_autismo;
    Button b10_autismo;
    Button b11_autismo;
    Button b12_autismo;
    /**
     * Instruction text; the Tristeza case switches it to R.string.instru_autismo_2, and the reset
     * after the twelfth answer does not switch it back.
     */
    TextView enunciado_autismo;
    /**
     * Label the current picture expects; a tapped label is accepted only when it equals this
     * value.
     */
    String imagen_autismo;
    /**
     * Question progress: 0 in the learning phase and 1 to 12 in the questionnaire, where it equals
     * the number of the question shown on b_autismo; it is -1 only briefly during the reset in
     * controller242.
     */
    int num_ciremo;
    /**
     * Vote totals, one per answer button. Any b1 to b3 tap in the learning phase sets them back to
     * 0, so each questionnaire round starts from zero.
     */
    int num_votos_emo1;
    int num_votos_emo2;
    int num_votos_emo3;
    int num_votos_emo4;
    int num_votos_emo5;
    int num_votos_emo6;
    int num_votos_emo7;
    int num_votos_emo8;
    int num_votos_emo9;
    int num_votos_emo10;
    int num_votos_emo11;
    int num_votos_emo12;
    /**
     * False in the learning phase and true in the questionnaire; it decides whether b1 to b3 add a
     * vote or clear the counters, while b4 to b12 add a vote in either phase.
     */
    Boolean aprendido;

    /**
     * Binds the views, puts the screen in the learning phase and attaches one listener to each
     * answer button. Every listener updates the counters first and then calls controller242, so
     * controller242 always sees counts that already include the current tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autismo);

        b_autismo = (Button) findViewById(R.id.b_autismo);
        b_autismo_i = (ImageButton) findViewById(R.id.b_autismo_i);
        b1_autismo = (Button) findViewById(R.id.b1_autismo);
        b2_autismo = (Button) findViewById(R.id.b2_autismo);
        b3_autismo = (Button) findViewById(R.id.b3_autismo);
        b4_autismo = (Button) findViewById(R.id.b4_autismo);
        b5_autismo = (Button) findViewById(R.id.b5_autismo);
        b6_autismo = (Button) findViewById(R.id.b6_autismo);
        b7_autismo = (Button) findViewById(R.id.b7_autismo);
        b8_autismo = (Button) findViewById(R.id.b8_autismo);
        b9_autismo = (Button) findViewById(R.id.b9_autismo);
        b10_autismo = (Button) findViewById(R.id.b10_autismo);
        b11_autismo = (Button) findViewById(R.id.b11_autismo);
        b12_autismo = (Button) findViewById(R.id.b12_autismo);
        enunciado_autismo = (TextView) findViewById(R.id.enunciado_autismo);
        // Start in the learning phase, with Gratitud as the expected label.
        imagen_autismo = "Gratitud";
        aprendido = false;

        num_ciremo = 0;
        num_votos_emo1 = 0;
        num_votos_emo2 = 0;
        num_votos_emo3 = 0;
        num_votos_emo4 = 0;
        num_votos_emo5 = 0;
        num_votos_emo6 = 0;
        num_votos_emo7 = 0;
        num_votos_emo8 = 0;
        num_votos_emo9 = 0;
        num_votos_emo10 = 0;
        num_votos_emo11 = 0;
        num_votos_emo12 = 0;

        // In the questionnaire this adds a vote for button 1; in the learning phase it clears all
        // counters and num_ciremo instead. Clearing happens before controller242 runs, so the
        // Tristeza tap that ends the learning phase leaves every counter at 0 when the
        // questionnaire begins.
        View.OnClickListener listener_b1autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aprendido == true)  {
                    num_votos_emo1++;
                }
                else {
                    num_votos_emo1 = 0;
                    num_votos_emo2 = 0;
                    num_votos_emo3 = 0;
                    num_votos_emo4 = 0;
                    num_votos_emo5 = 0;
                    num_votos_emo6 = 0;
                    num_votos_emo7 = 0;
                    num_votos_emo8 = 0;
                    num_votos_emo9 = 0;
                    num_votos_emo10 = 0;
                    num_votos_emo11 = 0;
                    num_votos_emo12 = 0;
                    num_ciremo = 0;
                }
                controller242(v);
            }
        };

        // Same pattern as button 1, counting into num_votos_emo2. When Tristeza is the expected
        // label, this is the button that carries it.
        View.OnClickListener listener_b2autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aprendido == true)  {
                    num_votos_emo2++;
                }
                else {
                    num_votos_emo1 = 0;
                    num_votos_emo2 = 0;
                    num_votos_emo3 = 0;
                    num_votos_emo4 = 0;
                    num_votos_emo5 = 0;
                    num_votos_emo6 = 0;
                    num_votos_emo7 = 0;
                    num_votos_emo8 = 0;
                    num_votos_emo9 = 0;
                    num_votos_emo10 = 0;
                    num_votos_emo11 = 0;
                    num_votos_emo12 = 0;
                    num_ciremo = 0;
                }
                controller242(v);
            }
        };

        // Same pattern as button 1, counting into num_votos_emo3.
        View.OnClickListener listener_b3autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aprendido == true) {
                    num_votos_emo3++;
                }
                else {
                    num_votos_emo1 = 0;
                    num_votos_emo2 = 0;
                    num_votos_emo3 = 0;
                    num_votos_emo4 = 0;
                    num_votos_emo5 = 0;
                    num_votos_emo6 = 0;
                    num_votos_emo7 = 0;
                    num_votos_emo8 = 0;
                    num_votos_emo9 = 0;
                    num_votos_emo10 = 0;
                    num_votos_emo11 = 0;
                    num_votos_emo12 = 0;
                    num_ciremo = 0;
                }
                controller242(v);
            }
        };

        // Buttons 4 to 12 add a vote in either phase. After a reset their text is a single space,
        // which matches no case in controller242, and the next b1 to b3 tap in the learning phase
        // clears the stray count.
        View.OnClickListener listener_b4autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_emo4++;
                controller242(v);
            }
        };

        View.OnClickListener listener_b5autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_emo5++;
                controller242(v);
            }
        };

        View.OnClickListener listener_b6autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_emo6++;
                controller242(v);
            }
        };

        View.OnClickListener listener_b7autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_emo7++;
                controller242(v);
            }
        };

        View.OnClickListener listener_b8autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_emo8++;
                controller242(v);
            }
        };

        View.OnClickListener listener_b9autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_emo9++;
                controller242(v);
            }
        };

        View.OnClickListener listener_b10autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_emo10++;
                controller242(v);
            }
        };

        View.OnClickListener listener_b11autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_emo11++;
                controller242(v);
            }
        };

        // controller242 only ever sets b12's text to a single space, and the results text lists
        // counters 1 to 11.
        View.OnClickListener listener_b12autismo = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num_votos_emo12++;
                controller242(v);
            }
        };

        b1_autismo.setOnClickListener(listener_b1autismo);
        b2_autismo.setOnClickListener(listener_b2autismo);
        b3_autismo.setOnClickListener(listener_b3autismo);
        b4_autismo.setOnClickListener(listener_b4autismo);
        b5_autismo.setOnClickListener(listener_b5autismo);
        b6_autismo.setOnClickListener(listener_b6autismo);
        b7_autismo.setOnClickListener(listener_b7autismo);
        b8_autismo.setOnClickListener(listener_b8autismo);
        b9_autismo.setOnClickListener(listener_b9autismo);
        b10_autismo.setOnClickListener(listener_b10autismo);
        b11_autismo.setOnClickListener(listener_b11autismo);
        b12_autismo.setOnClickListener(listener_b12autismo);
    }

    /**
     * Shared click handler for the answer buttons. In the questionnaire (num_ciremo above 0) it
     * ignores the tapped text and builds the switch key from num_ciremo, so any answer button
     * moves to the next question. In the learning phase the key is the tapped label: a match sets
     * the next expected label, picture and three choices, and a mismatch only passes an error
     * message to alerta.
     */
    public void controller242(View view) {

        // Every listener above passes its own Button, so the cast holds for them.
        Button boton = (Button) view;
        String texto_boton = boton.getText().toString();

        if (num_ciremo > 0) {
            // Twelfth answer. The listener has already added its vote, so the totals passed to
            // alerta include it. Example: taps made while num_ciremo is 1, 2, up to 12 give twelve
            // votes, and the tap made at 12 lands here.
            if (num_ciremo >= 12) {
                alerta("Resultados: Ira:"+num_votos_emo1+"   Enfado:"+num_votos_emo2+
                        "   Ansiedad:"+num_votos_emo3+"   Desánimo:"+num_votos_emo4+"   Tristeza:"+num_votos_emo5+
                        "   Desasociego:"+num_votos_emo6+"   Pereza:"+num_votos_emo7+"   Excitación:"+num_votos_emo8+
                        "   Baja Autoestima:"+num_votos_emo9+"   Desorden Alimenticio:"+num_votos_emo10+
                        "   Egoismo:"+num_votos_emo11, null, 0, this, null);
                // Back to the learning phase: the question button is reset to the first question
                // and hidden, the picture button is shown, b1 to b3 get Enojo, Tristeza and
                // Gratitud, and the rest are blanked.
                b_autismo.setText(R.string.ciremo1);

                // Set to -1 so that the increment below leaves 0, the learning round.
                num_ciremo = -1;
                b_autismo.setVisibility(View.GONE);
                b_autismo_i.setVisibility(View.VISIBLE);
                b1_autismo.setText(R.string.enojo);
                b2_autismo.setText(R.string.tristeza);
                b3_autismo.setText(R.string.gratitud);
                b4_autismo.setText(" ");
                b5_autismo.setText(" ");
                b6_autismo.setText(" ");
                b7_autismo.setText(" ");
                b8_autismo.setText(" ");
                b9_autismo.setText(" ");
                b10_autismo.setText(" ");
                b11_autismo.setText(" ");
                b12_autismo.setText(" ");
                // The picture button still holds img_gratitud from the Tristeza case, so expecting
                // Gratitud keeps picture and expected label in step.
                aprendido = false;
                imagen_autismo = "Gratitud";
            }
            // Example: with num_ciremo 5 the label becomes "ciremo5", whose case shows question 6,
            // and num_ciremo becomes 6. Right after the reset above, the label is "ciremo-1", which
            // matches no case, and num_ciremo is left at 0.
            texto_boton = "ciremo"+num_ciremo;
            num_ciremo++;
        }

        // Default value only; each branch that sets a background replaces it first.
        Drawable fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_gozo);

        // A String switch compares contents, so a learning case fires only when the button text
        // equals the literal exactly, accents included; R.string.gozo and the other label strings
        // must resolve to these texts.
        switch(texto_boton) {
            // Each learning case advances one link of the chain. Example: Gratitud expected and
            // the Gratitud button tapped gives Gozo expected, img_gozo shown and the choices Gozo,
            // Tristeza, Enojo. Tapping Tristeza there would run the Tristeza case instead, find
            // Gratitud expected and report the error.
            case "Gratitud":
                // This checks reference equality. It matches because imagen_autismo is only ever
                // assigned string literals, and Java shares one instance per literal text.
                if (imagen_autismo == "Gratitud") {
                    imagen_autismo = "Gozo";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_gozo);
                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.gozo);
                    b2_autismo.setText(R.string.tristeza);
                    b3_autismo.setText(R.string.enojo);
                }
                else
                {
                    // A wrong label leaves the expected label, picture and choices unchanged, so
                    // the same picture is asked again.
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            case "Gozo":
                if (imagen_autismo == "Gozo") {
                    imagen_autismo = "Tranquilidad";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_tranquilidad);
                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.tristeza);
                    b2_autismo.setText(R.string.tranquilidad);
                    b3_autismo.setText(R.string.despreocupado);
                }
                else
                {
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            case "Tranquilidad":
                if (imagen_autismo == "Tranquilidad") {
                    imagen_autismo = "Amor";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_amor);
                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.enojo);
                    b2_autismo.setText(R.string.tristeza);
                    b3_autismo.setText(R.string.amor);
                }
                else
                {
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            case "Amor":
                if (imagen_autismo == "Amor") {
                    imagen_autismo = "Despreocupado";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_despreocupado);
                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.tristeza);
                    b2_autismo.setText(R.string.despreocupado);
                    b3_autismo.setText(R.string.enojo);
                }
                else
                {
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            case "Despreocupado":
                if (imagen_autismo == "Despreocupado") {
                    imagen_autismo = "Asombro";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_asombro);
                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.despreocupado);
                    b2_autismo.setText(R.string.asombro);
                    b3_autismo.setText(R.string.tristeza);
                }
                else
                {
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            case "Asombro":
                if (imagen_autismo == "Asombro") {
                    imagen_autismo = "Diversión";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_diversion);
                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.enojo);
                    b2_autismo.setText(R.string.tristeza);
                    b3_autismo.setText(R.string.diversion);
                }
                else
                {
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            case "Diversión":
                if (imagen_autismo == "Diversión") {
                    imagen_autismo = "Esperanza";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_esperanza);
                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.esperanza);
                    b2_autismo.setText(R.string.tristeza);
                    b3_autismo.setText(R.string.enojo);
                }
                else
                {
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            // Both this case and the Enojo case offer the same choices, Esperanza, Tristeza and
            // Enojo; only the picture and the expected label differ.
            case "Esperanza":
                if (imagen_autismo == "Esperanza") {
                    imagen_autismo = "Enojo";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_enojo);
                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.esperanza);
                    b2_autismo.setText(R.string.tristeza);
                    b3_autismo.setText(R.string.enojo);
                }
                else
                {
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            case "Enojo":
                if (imagen_autismo == "Enojo") {
                    imagen_autismo = "Tristeza";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_tristeza);
                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.esperanza);
                    b2_autismo.setText(R.string.tristeza);
                    b3_autismo.setText(R.string.enojo);
                }
                else
                {
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            // Last link: it closes the chain back to Gratitud and starts the questionnaire with
            // the eleven emotion names.
            case "Tristeza":
                if (imagen_autismo == "Tristeza") {
                    imagen_autismo = "Gratitud";
                    fondo_autismo = ContextCompat.getDrawable(this, R.drawable.img_gratitud);

                    b_autismo_i.setBackground(fondo_autismo);
                    b1_autismo.setText(R.string.ira);
                    b2_autismo.setText(R.string.enfado);
                    b3_autismo.setText(R.string.ansiedad);
                    b4_autismo.setText(R.string.desanimo);
                    b5_autismo.setText(R.string.tristeza);
                    b6_autismo.setText(R.string.desasociego);
                    b7_autismo.setText(R.string.pereza);
                    b8_autismo.setText(R.string.excitacion);
                    b9_autismo.setText(R.string.bajaautoestima);
                    b10_autismo.setText(R.string.desordenalimenticio);
                    b11_autismo.setText(R.string.egoismo);
                    // Swap the picture button for the question button.
                    b_autismo_i.setVisibility(View.GONE);
                    b_autismo.setVisibility(View.VISIBLE);
                    enunciado_autismo.setText(R.string.instru_autismo_2);
                    b_autismo.setText(R.string.ciremo1);

                    // With num_ciremo at 1, question 1 is shown. The next tap builds the key
                    // ciremo1, which moves the question button to question 2.
                    aprendido = true;
                    num_ciremo = 1;
                }
                else
                {
                    alerta("Error, por favor vuelve a intentarlo.", null, 0, this, null);
                }
                break;
            // Questionnaire cases only move b_autismo on by one question, because the vote was
            // already counted in the listener; key ciremoN shows question N+1.
            case "ciremo1":
                b_autismo.setText(R.string.ciremo2);
                break;
            case "ciremo2":
                b_autismo.setText(R.string.ciremo3);
                break;
            case "ciremo3":
                b_autismo.setText(R.string.ciremo4);
                break;
            case "ciremo4":
                b_autismo.setText(R.string.ciremo5);
                break;
            case "ciremo5":
                b_autismo.setText(R.string.ciremo6);
                break;
            case "ciremo6":
                b_autismo.setText(R.string.ciremo7);
                break;
            case "ciremo7":
                b_autismo.setText(R.string.ciremo8);
                break;
            case "ciremo8":
                b_autismo.setText(R.string.ciremo9);
                break;
            case "ciremo9":
                b_autismo.setText(R.string.ciremo10);
                break;
            case "ciremo10":
                b_autismo.setText(R.string.ciremo11);
                break;
            case "ciremo11":
                b_autismo.setText(R.string.ciremo12);
                break;
            case "ciremo12":
                b_autismo.setText(R.string.ciremo1);
                num_ciremo = 0;
                b_autismo.setVisibility(View.GONE);

                b_autismo_i.setVisibility(View.VISIBLE);
                b1_autismo.setText(R.string.esperanza);
                b2_autismo.setText(R.string.desanimo);
                b3_autismo.setText(R.string.gratitud);
                b4_autismo.setText(" ");
                b5_autismo.setText(" ");
                b6_autismo.setText(" ");
                b7_autismo.setText(" ");
                b8_autismo.setText(" ");
                b9_autismo.setText(" ");
                b10_autismo.setText(" ");
                b11_autismo.setText(" ");
                b12_autismo.setText(" ");
                break;
        }
    }
}
