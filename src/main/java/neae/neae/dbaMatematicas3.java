/*
 * Runs an addition screen in which each tap moves a shared index from 1 to 50 and shows a matching
 * pair of images, one on the addend button and one on the result button. Each time controller223
 * reaches index 50, a lap counter grows and valores picks the index the next lap restarts from, so
 * laps three to ten begin further along, in steps of six. After the tenth lap, the addend and
 * result buttons get their own click listeners. These move sumandos and numl_resultado separately
 * through 1 to 50, redrawing through controller232 and controller233. controller224 marks the pair
 * right when both indices are equal, which holds only because all three switch tables give index n
 * the same pair of images. controller225 opens the next screen.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class dbaMatematicas3 extends AppCompatActivity {

    /**
     * Index 1 to 50 into the shared image table for the addend button. controller223 advances it
     * during the laps, the addend listener advances it afterwards, and controller224 compares it.
     */
    int sumandos;
    /**
     * Index into the same table for the result button. It stays 0 until the tenth lap sets it to
     * 41, and after that only the result listener changes it, wrapping from 50 back to 1.
     */
    int numl_resultado;
    /**
     * aprendizaje_mat3 counts how often controller223 has reached index 50. posicion_valores is
     * the next slot passed to valores, 0 to 8, and valores resets it once it passes 8.
     */
    int aprendizaje_mat3, posicion_valores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the layout holding b_sumandos_mat3, b_resultados_mat3 and b_verifica_mat3, which
        // every handler below looks up by id on each call.
        setContentView(R.layout.activity_dba_matematicas3);


        // Nothing is written to or read from savedInstanceState, so each time the activity is
        // created these counters begin at zero and the laps start over from index 1.
        sumandos = 0;
        numl_resultado = 0;
        aprendizaje_mat3 = 0;
        posicion_valores = 0;
    }


    /**
     * Advances the laps by one step per call. It increments sumandos before drawing, so the first
     * call after onCreate shows index 1. The View parameter is never read; the signature is the
     * one android:onClick needs. A sumandos value outside 1 to 50 matches no case and only resets
     * the check image.
     */
    public void controller223(View v) {

        sumandos++;



        ImageButton b_sumandos_mat3 = (ImageButton) findViewById(R.id.b_sumandos_mat3);
        ImageButton b_resultado_mat3 = (ImageButton) findViewById(R.id.b_resultados_mat3);
        ImageButton b_verifica_mat3 = (ImageButton) findViewById(R.id.b_verifica_mat3);

        // Puts back the neutral check image so that a right or wrong mark from controller224 does
        // not stay over the new pair.
        b_verifica_mat3.setImageResource(R.drawable.img_ver2);

        switch (sumandos) {

            // Case n sets the addend image and the result image for index n. controller232 and
            // controller233 repeat these same pairs for each button alone, and controller224
            // depends on that, so a change to any pair here must be made in all three switches.
            case 1:
                b_sumandos_mat3.setImageResource(R.drawable.suma1y1);
                b_resultado_mat3.setImageResource(R.drawable.elementos2n);
                break;
            case 2:
                b_sumandos_mat3.setImageResource(R.drawable.suma2y1);
                b_resultado_mat3.setImageResource(R.drawable.elementos3n);
                break;
            case 3:
                b_sumandos_mat3.setImageResource(R.drawable.suma2y2);
                b_resultado_mat3.setImageResource(R.drawable.elementos4n);
                break;
            case 4:
                b_sumandos_mat3.setImageResource(R.drawable.suma3y2);
                b_resultado_mat3.setImageResource(R.drawable.elementos5n);
                break;
            case 5:
                b_sumandos_mat3.setImageResource(R.drawable.suma4y2);
                b_resultado_mat3.setImageResource(R.drawable.elementos6n);
                break;
            case 6:
                b_sumandos_mat3.setImageResource(R.drawable.suma4y3);
                b_resultado_mat3.setImageResource(R.drawable.elementos7n);
                break;
            case 7:
                b_sumandos_mat3.setImageResource(R.drawable.suma4y4);
                b_resultado_mat3.setImageResource(R.drawable.elementos8n);
                break;
            case 8:
                b_sumandos_mat3.setImageResource(R.drawable.suma5y4);
                b_resultado_mat3.setImageResource(R.drawable.elementos9n);
                break;
            case 9:
                b_sumandos_mat3.setImageResource(R.drawable.suma5y5);
                b_resultado_mat3.setImageResource(R.drawable.elementos10n);
                break;
            case 10:
                b_sumandos_mat3.setImageResource(R.drawable.suma6y5);
                b_resultado_mat3.setImageResource(R.drawable.elementos11n);
                break;
            case 11:
                b_sumandos_mat3.setImageResource(R.drawable.suma6y6);
                b_resultado_mat3.setImageResource(R.drawable.elementos12n);
                break;
            // From index 12 the result images change from the elementos family to the img_l
            // family. The code compares only indices, never resource names.
            case 12:
                b_sumandos_mat3.setImageResource(R.drawable.suma30y10);
                b_resultado_mat3.setImageResource(R.drawable.img_l40);
                break;
            case 13:
                b_sumandos_mat3.setImageResource(R.drawable.suma40y10);
                b_resultado_mat3.setImageResource(R.drawable.img_l50);
                break;
            case 14:
                b_sumandos_mat3.setImageResource(R.drawable.suma50y10);
                b_resultado_mat3.setImageResource(R.drawable.img_l60);
                break;
            case 15:
                b_sumandos_mat3.setImageResource(R.drawable.suma60y10);
                b_resultado_mat3.setImageResource(R.drawable.img_l70);
                break;
            case 16:
                b_sumandos_mat3.setImageResource(R.drawable.suma70y10);
                b_resultado_mat3.setImageResource(R.drawable.img_l80);
                break;
            case 17:
                b_sumandos_mat3.setImageResource(R.drawable.suma80y10);
                b_resultado_mat3.setImageResource(R.drawable.img_l90);
                break;
            case 18:
                b_sumandos_mat3.setImageResource(R.drawable.suma90y10);
                b_resultado_mat3.setImageResource(R.drawable.img_l100);
                break;
            case 19:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y1);
                b_resultado_mat3.setImageResource(R.drawable.img_l101);
                break;
            case 20:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y2);
                b_resultado_mat3.setImageResource(R.drawable.img_l102);
                break;
            case 21:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y3);
                b_resultado_mat3.setImageResource(R.drawable.img_l103);
                break;
            case 22:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y4);
                b_resultado_mat3.setImageResource(R.drawable.img_l104);
                break;
            case 23:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y5);
                b_resultado_mat3.setImageResource(R.drawable.img_l105);
                break;
            case 24:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y6);
                b_resultado_mat3.setImageResource(R.drawable.img_l106);
                break;
            case 25:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y7);
                b_resultado_mat3.setImageResource(R.drawable.img_l107);
                break;
            case 26:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y8);
                b_resultado_mat3.setImageResource(R.drawable.img_l108);
                break;
            case 27:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y9);
                b_resultado_mat3.setImageResource(R.drawable.img_l109);
                break;
            case 28:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y10);
                b_resultado_mat3.setImageResource(R.drawable.img_l110);
                break;
            case 29:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y11);
                b_resultado_mat3.setImageResource(R.drawable.img_l111);
                break;
            case 30:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y12);
                b_resultado_mat3.setImageResource(R.drawable.img_l112);
                break;
            case 31:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y13);
                b_resultado_mat3.setImageResource(R.drawable.img_l113);
                break;
            case 32:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y14);
                b_resultado_mat3.setImageResource(R.drawable.img_l114);
                break;
            case 33:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y15);
                b_resultado_mat3.setImageResource(R.drawable.img_l115);
                break;
            case 34:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y16);
                b_resultado_mat3.setImageResource(R.drawable.img_l116);
                break;
            case 35:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y17);
                b_resultado_mat3.setImageResource(R.drawable.img_l117);
                break;
            case 36:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y18);
                b_resultado_mat3.setImageResource(R.drawable.img_l118);
                break;
            case 37:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y19);
                b_resultado_mat3.setImageResource(R.drawable.img_l119);
                break;
            case 38:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y20);
                b_resultado_mat3.setImageResource(R.drawable.img_l120);
                break;
            case 39:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y21);
                b_resultado_mat3.setImageResource(R.drawable.img_l121);
                break;
            case 40:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y22);
                b_resultado_mat3.setImageResource(R.drawable.img_l122);
                break;
            case 41:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y23);
                b_resultado_mat3.setImageResource(R.drawable.img_l123);
                break;
            case 42:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y100);
                b_resultado_mat3.setImageResource(R.drawable.img_l200);
                break;
            case 43:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y200);
                b_resultado_mat3.setImageResource(R.drawable.img_l300);
                break;
            case 44:
                b_sumandos_mat3.setImageResource(R.drawable.suma200y200);
                b_resultado_mat3.setImageResource(R.drawable.img_l400);
                break;

            case 45:
                b_sumandos_mat3.setImageResource(R.drawable.suma200y300);
                b_resultado_mat3.setImageResource(R.drawable.img_l500);
                break;

            case 46:
                b_sumandos_mat3.setImageResource(R.drawable.suma200y400);
                b_resultado_mat3.setImageResource(R.drawable.img_l600);
                break;

            case 47:
                b_sumandos_mat3.setImageResource(R.drawable.suma300y400);
                b_resultado_mat3.setImageResource(R.drawable.img_l700);
                break;
            case 48:
                b_sumandos_mat3.setImageResource(R.drawable.suma300y500);
                b_resultado_mat3.setImageResource(R.drawable.img_l800);
                break;
            case 49:
                b_sumandos_mat3.setImageResource(R.drawable.suma300y600);
                b_resultado_mat3.setImageResource(R.drawable.img_l900);
                break;
            // Index 50 ends a lap. The next call shows sumandos plus one, so the value chosen
            // below decides where the next lap begins.
            case 50:
                b_sumandos_mat3.setImageResource(R.drawable.suma400y600);
                b_resultado_mat3.setImageResource(R.drawable.img_l1000);
                sumandos = 0;

                // Counts completed laps; the test below reads it.
                aprendizaje_mat3++;
                // Completion k passes position k minus 1, and valores returns 6 times that
                // position. For example, completion 1 gives 0, so lap 2 starts at 1. Completion 2
                // gives 6, so lap 3 starts at 7. Completion 9 gives 48, so lap 10 starts at 49.
                sumandos = valores(1, 50, posicion_valores);
                // Moves to the next slot. On the tenth completion valores has just reset the field
                // to 0, so this leaves it at 1.
                posicion_valores++;
                // On the tenth completion aprendizaje_mat3 becomes 10. valores was passed 9 and
                // returned 0, so sumandos is 0 when the listeners are installed. Every later
                // completion passes this test as well and installs fresh listeners.
                if (aprendizaje_mat3 > 9) {

                    b_verifica_mat3 = (ImageButton) findViewById(R.id.b_verifica_mat3);
                    // Makes the check button visible from this point on.
                    b_verifica_mat3.setVisibility(View.VISIBLE);
                    // b_verifica_mat3 is assigned twice in this method, so it is not effectively
                    // final and the anonymous listeners below cannot capture it. They use this
                    // final copy instead.
                    final ImageButton finalB_verifica_mat = b_verifica_mat3;

                    // Makes sure the result button reacts to taps; setOnClickListener below would
                    // also mark it clickable.
                    b_resultado_mat3.setClickable(true);

                    // Each tap on the result button clears the check mark, steps numl_resultado
                    // through 1 to 50 and redraws it with controller233. Starting from 41, the
                    // first tap gives 42 and shows img_l200.
                    View.OnClickListener busca_resultados = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            finalB_verifica_mat.setImageResource(R.drawable.img_ver2);
                            numl_resultado++;
                            // The wrap keeps numl_resultado inside the table. Without it, values
                            // above 50 would match no case in controller233 and the picture would
                            // stop changing.
                            if (numl_resultado > 50) {
                                numl_resultado = 1;
                            }
                            controller233();
                        }
                    };

                    // The addend button starts on an info image while sumandos is 0, so the first
                    // addend tap shows index 1.
                    b_sumandos_mat3.setImageResource(R.drawable.img_info2);
                    b_resultado_mat3.setImageResource(R.drawable.img_l123);
                    b_resultado_mat3.setOnClickListener(busca_resultados);
                    // Must match the image set just above: controller233 shows img_l123 for index
                    // 41, so the first result tap moves from 41 to 42 without skipping a picture.
                    numl_resultado = 41;
                    // Works like the result listener for the addend button: clear the mark, step
                    // sumandos with the same 50-to-1 wrap, then redraw through controller232,
                    // which changes only the addend image.
                    View.OnClickListener busca_sumandos = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            finalB_verifica_mat.setImageResource(R.drawable.img_ver2);
                            sumandos++;
                            if (sumandos > 50) {
                                sumandos = 1;
                            }
                            controller232();
                        }
                    };

                    // setOnClickListener replaces any listener the button had before, so from here
                    // on taps on the addend button run this code.
                    b_sumandos_mat3.setOnClickListener(busca_sumandos);


                }


                break;
        }

    }

    /**
     * Judges the pair by comparing the two indices, not the images, and relies on index n meaning
     * the same pair in every switch. Example: sumandos 3 shows suma2y2 and numl_resultado 3 shows
     * elementos4n, so img_bien is shown. sumandos 1 against numl_resultado 41 shows img_mal.
     */
    public void controller224(View v) {

        ImageButton b_verifica_mat3 = (ImageButton) findViewById(R.id.b_verifica_mat3);

        // The verdict image stays until controller223, either listener or controller233 resets it
        // to img_ver2.
        if (sumandos == numl_resultado) {
            b_verifica_mat3.setImageResource(R.drawable.img_bien);
        }
        else
            {
            b_verifica_mat3.setImageResource(R.drawable.img_mal);
        }



    }


    /**
     * Opens dbaMatematicas4 with an explicit intent. This activity is not finished here, and none
     * of its counters are passed to the next screen.
     */
    public void controller225(View v) {


        Intent intent = new Intent(this, dbaMatematicas4.class);
            startActivity(intent);

    }

    // Splits the range into eight equal steps and returns the offset at the given position
    private int valores(int inicio, int fin, int posicion) {

        // Positions past 8 wrap to 0, and the field posicion_valores is reset too. The caller
        // increments it afterwards, leaving 1. On the tenth lap the caller passes 9, so this
        // branch returns valor[0], which is 0.
        if (posicion > 8) {
            posicion = 0;
            posicion_valores = 0;
        }


        // Nine slots hold the values for positions 0 to 8, and slot 0 is always 0.
        int valor[] = new int[9];
        int mod_rango, rango, i;
        double fraccion;

        valor[0] = 0;

        // For the only call shown, inicio 1 and fin 50, rango is 49 and mod_rango is 1.
        rango = fin - inicio;
        mod_rango = rango % 8;

        // When rango is a multiple of 8, this block is skipped and every slot keeps Java's default
        // 0, so the method then returns 0 for any position.
        if (mod_rango != 0) {
            // Takes an eighth of rango after dropping the remainder: 0.125 times (49 minus 1) is
            // 6.0.
            fraccion = 0.125 * (rango - mod_rango);

            for (i = 1; i <= 8; i++) {
                // Each slot adds one step to the slot before it, giving 0, 6, 12, 18, 24, 30, 36,
                // 42, 48 for the range 1 to 50.
                valor[i] = (int) (fraccion) + valor[i - 1];
            }
        }


        // Position 2, for instance, returns 12.
        return valor[posicion];
    }

    /**
     * Redraws only the addend button for the current sumandos. The addend listener calls it after
     * wrapping sumandos into 1 to 50. It leaves the check image alone because the listener has
     * already reset it.
     */
    private void controller232() {
        ImageButton b_sumandos_mat3 = (ImageButton) findViewById(R.id.b_sumandos_mat3);

        // Uses the same index-to-image table as the addend half of controller223. A value with no
        // case leaves the current image unchanged.
        switch (sumandos) {

            case 1:
                b_sumandos_mat3.setImageResource(R.drawable.suma1y1);
                break;
            case 2:
                b_sumandos_mat3.setImageResource(R.drawable.suma2y1);
                break;
            case 3:
                b_sumandos_mat3.setImageResource(R.drawable.suma2y2);
                break;
            case 4:
                b_sumandos_mat3.setImageResource(R.drawable.suma3y2);
                break;
            case 5:
                b_sumandos_mat3.setImageResource(R.drawable.suma4y2);
                break;
            case 6:
                b_sumandos_mat3.setImageResource(R.drawable.suma4y3);
                break;
            case 7:
                b_sumandos_mat3.setImageResource(R.drawable.suma4y4);
                break;
            case 8:
                b_sumandos_mat3.setImageResource(R.drawable.suma5y4);
                break;
            case 9:
                b_sumandos_mat3.setImageResource(R.drawable.suma5y5);
                break;
            case 10:
                b_sumandos_mat3.setImageResource(R.drawable.suma6y5);
                break;
            case 11:
                b_sumandos_mat3.setImageResource(R.drawable.suma6y6);
                break;
            case 12:
                // From 12 onward the addend images must stay aligned with controller223 case by
                // case, or controller224 will judge pairs the user cannot see.
                b_sumandos_mat3.setImageResource(R.drawable.suma30y10);
                break;
            case 13:
                b_sumandos_mat3.setImageResource(R.drawable.suma40y10);
                break;
            case 14:
                b_sumandos_mat3.setImageResource(R.drawable.suma50y10);
                break;
            case 15:
                b_sumandos_mat3.setImageResource(R.drawable.suma60y10);
                break;
            case 16:
                b_sumandos_mat3.setImageResource(R.drawable.suma70y10);
                break;
            case 17:
                b_sumandos_mat3.setImageResource(R.drawable.suma80y10);
                break;
            case 18:
                b_sumandos_mat3.setImageResource(R.drawable.suma90y10);
                break;
            case 19:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y1);
                break;
            case 20:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y2);
                break;
            case 21:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y3);
                break;
            case 22:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y4);
                break;
            case 23:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y5);
                break;
            case 24:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y6);
                break;
            case 25:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y7);
                break;
            case 26:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y8);
                break;
            case 27:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y9);
                break;
            case 28:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y10);
                break;
            case 29:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y11);
                break;
            case 30:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y12);
                break;
            case 31:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y13);
                break;
            case 32:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y14);
                break;
            case 33:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y15);
                break;
            case 34:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y16);
                break;
            case 35:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y17);
                break;
            case 36:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y18);
                break;
            case 37:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y19);
                break;
            case 38:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y20);
                break;
            case 39:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y21);
                break;
            case 40:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y22);
                break;
            case 41:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y23);
                break;
            case 42:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y100);
                break;
            case 43:
                b_sumandos_mat3.setImageResource(R.drawable.suma100y200);
                break;
            case 44:
                b_sumandos_mat3.setImageResource(R.drawable.suma200y200);
                break;

            case 45:
                b_sumandos_mat3.setImageResource(R.drawable.suma200y300);
                break;

            case 46:
                b_sumandos_mat3.setImageResource(R.drawable.suma200y400);
                break;

            case 47:
                b_sumandos_mat3.setImageResource(R.drawable.suma300y400);
                break;
            case 48:
                b_sumandos_mat3.setImageResource(R.drawable.suma300y500);
                break;
            case 49:
                b_sumandos_mat3.setImageResource(R.drawable.suma300y600);
                break;
            // Index 50 has no lap logic here; the listener alone handles the wrap back to 1.
            case 50:
                b_sumandos_mat3.setImageResource(R.drawable.suma400y600);

                break;
        }


    }

    /**
     * Redraws only the result button for numl_resultado and clears the check image. It takes no
     * View, so it cannot be a layout onClick target; the result listener calls it.
     */
    public void controller233() {

        ImageButton b_resultado_mat3 = (ImageButton) findViewById(R.id.b_resultados_mat3);
        ImageButton b_verifica_mat3 = (ImageButton) findViewById(R.id.b_verifica_mat3);

        // Clears the check mark whenever this method runs, even though the result listener has
        // just done the same.
        b_verifica_mat3.setImageResource(R.drawable.img_ver2);

        // Case n shows the result image that controller223 pairs with index n. Because the
        // listener wraps, only values 1 to 50 arrive from the result button.
        switch (numl_resultado) {

            case 1:
                b_resultado_mat3.setImageResource(R.drawable.elementos2n);
                break;
            case 2:
                b_resultado_mat3.setImageResource(R.drawable.elementos3n);
                break;
            case 3:
                b_resultado_mat3.setImageResource(R.drawable.elementos4n);
                break;
            case 4:
                b_resultado_mat3.setImageResource(R.drawable.elementos5n);
                break;
            case 5:
                b_resultado_mat3.setImageResource(R.drawable.elementos6n);
                break;
            case 6:
                b_resultado_mat3.setImageResource(R.drawable.elementos7n);
                break;
            case 7:
                b_resultado_mat3.setImageResource(R.drawable.elementos8n);
                break;
            case 8:
                b_resultado_mat3.setImageResource(R.drawable.elementos9n);
                break;
            case 9:
                b_resultado_mat3.setImageResource(R.drawable.elementos10n);
                break;
            case 10:
                b_resultado_mat3.setImageResource(R.drawable.elementos11n);
                break;
            case 11:
                b_resultado_mat3.setImageResource(R.drawable.elementos12n);
                break;
            case 12:
                // At 12 the result images move to the img_l family, exactly as in controller223.
                b_resultado_mat3.setImageResource(R.drawable.img_l40);
                break;
            case 13:
                b_resultado_mat3.setImageResource(R.drawable.img_l50);
                break;
            case 14:
                b_resultado_mat3.setImageResource(R.drawable.img_l60);
                break;
            case 15:
                b_resultado_mat3.setImageResource(R.drawable.img_l70);
                break;
            case 16:
                b_resultado_mat3.setImageResource(R.drawable.img_l80);
                break;
            case 17:
                b_resultado_mat3.setImageResource(R.drawable.img_l90);
                break;
            case 18:
                b_resultado_mat3.setImageResource(R.drawable.img_l100);
                break;
            case 19:
                b_resultado_mat3.setImageResource(R.drawable.img_l101);
                break;
            case 20:
                b_resultado_mat3.setImageResource(R.drawable.img_l102);
                break;
            case 21:
                b_resultado_mat3.setImageResource(R.drawable.img_l103);
                break;
            case 22:
                b_resultado_mat3.setImageResource(R.drawable.img_l104);
                break;
            case 23:
                b_resultado_mat3.setImageResource(R.drawable.img_l105);
                break;
            case 24:
                b_resultado_mat3.setImageResource(R.drawable.img_l106);
                break;
            case 25:
                b_resultado_mat3.setImageResource(R.drawable.img_l107);
                break;
            case 26:
                b_resultado_mat3.setImageResource(R.drawable.img_l108);
                break;
            case 27:
                b_resultado_mat3.setImageResource(R.drawable.img_l109);
                break;
            case 28:
                b_resultado_mat3.setImageResource(R.drawable.img_l110);
                break;
            case 29:
                b_resultado_mat3.setImageResource(R.drawable.img_l111);
                break;
            case 30:
                b_resultado_mat3.setImageResource(R.drawable.img_l112);
                break;
            case 31:
                b_resultado_mat3.setImageResource(R.drawable.img_l113);
                break;
            case 32:
                b_resultado_mat3.setImageResource(R.drawable.img_l114);
                break;
            case 33:
                b_resultado_mat3.setImageResource(R.drawable.img_l115);
                break;
            case 34:
                b_resultado_mat3.setImageResource(R.drawable.img_l116);
                break;
            case 35:
                b_resultado_mat3.setImageResource(R.drawable.img_l117);
                break;
            case 36:
                b_resultado_mat3.setImageResource(R.drawable.img_l118);
                break;
            case 37:
                b_resultado_mat3.setImageResource(R.drawable.img_l119);
                break;
            case 38:
                b_resultado_mat3.setImageResource(R.drawable.img_l120);
                break;
            case 39:
                b_resultado_mat3.setImageResource(R.drawable.img_l121);
                break;
            case 40:
                b_resultado_mat3.setImageResource(R.drawable.img_l122);
                break;
            case 41:
                // 41 is the start value set when the listeners are installed, matching the
                // img_l123 shown at that moment.
                b_resultado_mat3.setImageResource(R.drawable.img_l123);
                break;
            case 42:
                b_resultado_mat3.setImageResource(R.drawable.img_l200);
                break;
            case 43:
                b_resultado_mat3.setImageResource(R.drawable.img_l300);
                break;
            case 44:
                b_resultado_mat3.setImageResource(R.drawable.img_l400);
                break;
            case 45:
                b_resultado_mat3.setImageResource(R.drawable.img_l500);
                break;
            case 46:
                b_resultado_mat3.setImageResource(R.drawable.img_l600);
                break;
            case 47:
                b_resultado_mat3.setImageResource(R.drawable.img_l700);
                break;
            case 48:
                b_resultado_mat3.setImageResource(R.drawable.img_l800);
                break;
            case 49:
                b_resultado_mat3.setImageResource(R.drawable.img_l900);
                break;
            case 50:
                // This is the last index. The next result tap wraps numl_resultado to 1 and shows
                // elementos2n.
                b_resultado_mat3.setImageResource(R.drawable.img_l1000);
                break;


        }


    }
}
