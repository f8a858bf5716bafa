/*
 * Runs a two-phase picture exercise. In the first phase, each call to controller226 moves sumsus
 * from 1 to 6, pairing resta6_N on one button with elementos(6-N)n on the other, and each sixth
 * step counts a finished pass in aprendizaje_mat4. After the third pass, both buttons get their
 * own listeners that cycle their indices separately through controller234 and controller235.
 * controller228 then reports whether the two indices are equal.
 */
package neae.neae;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class dbaMatematicas4 extends AppCompatActivity {
    /**
     * sumsus and resultado_mat4 are image indices from 1 to 6 (0 at start), and aprendizaje_mat4
     * counts completed first-phase passes.
     */
    int sumsus, resultado_mat4, aprendizaje_mat4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_matematicas4);
        sumsus = 0;
        resultado_mat4 = 0;
        aprendizaje_mat4 = 0;



    }



    public void controller226(View view) {
        // The increment comes before the switch, so the first call shows step 1; a value above 6
        // matches no case and changes nothing.
        sumsus++;



        ImageButton b_sumsus_mat4 = (ImageButton) findViewById(R.id.b_sumsus_mat4);
        ImageButton b_resultado_mat4 = (ImageButton) findViewById(R.id.b_resultados_mat4);

        // The two image numbers always add to 6: call 3 shows resta6_3 with elementos3n, and call
        // 6 shows resta6_6 with elementos0n.
        switch (sumsus) {
            case 1 :
                b_sumsus_mat4.setImageResource(R.drawable.resta6_1);
                b_resultado_mat4.setImageResource(R.drawable.elementos5n);
                break;
            case 2 :
                b_sumsus_mat4.setImageResource(R.drawable.resta6_2);
                b_resultado_mat4.setImageResource(R.drawable.elementos4n);
                break;
            case 3 :
                b_sumsus_mat4.setImageResource(R.drawable.resta6_3);
                b_resultado_mat4.setImageResource(R.drawable.elementos3n);
                break;
            case 4 :
                b_sumsus_mat4.setImageResource(R.drawable.resta6_4);
                b_resultado_mat4.setImageResource(R.drawable.elementos2n);
                break;
            case 5 :
                b_sumsus_mat4.setImageResource(R.drawable.resta6_5);
                b_resultado_mat4.setImageResource(R.drawable.elementos1n);
                break;
            case 6 :
                b_sumsus_mat4.setImageResource(R.drawable.resta6_6);
                b_resultado_mat4.setImageResource(R.drawable.elementos0n);

                aprendizaje_mat4 ++;
                // Going back to 0 makes the next call start at step 1 again.
                sumsus = 0;


                // This is true on the third completed pass, when aprendizaje_mat4 reaches 3; the
                // passes before it only loop.
                if (aprendizaje_mat4 > 2){



                    ImageButton b_verifica_mat4 = (ImageButton) findViewById(R.id.b_verifica_mat4);



                    b_verifica_mat4.setImageResource(R.drawable.img_ver2);
                    b_verifica_mat4.setVisibility(View.VISIBLE);

                    // The practice phase opens with resultado index 3 and sumsus index 6 (set
                    // below), so checking at once gives img_mal.
                    b_resultado_mat4.setImageResource(R.drawable.elementos3n);
                    b_resultado_mat4.setClickable(true);

                    sumsus = 6;




                    // Each tap resets the check image to img_ver2 and moves sumsus on, wrapping 6
                    // to 1, so the first tap from 6 shows resta6_1.
                    View.OnClickListener busca_sumsus = new View.OnClickListener(){
                        @Override
                        public void onClick(View v){


                            b_verifica_mat4.setImageResource(R.drawable.img_ver2);

                            sumsus ++;

                            if(sumsus > 6){
                                sumsus = 1;
                            }
                            controller234();

                        }
                    };

                    // A view keeps only one OnClickListener, so from here on, taps on this button
                    // no longer reach the handler it had before.
                    b_sumsus_mat4.setOnClickListener(busca_sumsus);



                    View.OnClickListener busca_resultado_mat4 = new View.OnClickListener(){
                        @Override
                        public void onClick(View v){

                            b_verifica_mat4.setImageResource(R.drawable.img_ver2);
                            resultado_mat4 ++;
                            if (resultado_mat4>6){
                                resultado_mat4 = 1;
                            }

                            controller235();

                        }
                    };

                    b_resultado_mat4.setOnClickListener(busca_resultado_mat4);




                    // This must match the elementos3n set above, since controller235 maps index 3
                    // to that image.
                    resultado_mat4 = 3;


                }
                break;
        }







    }

    public void controller227(View view) {

    }

    /**
     * This compares indices only; for example, 3 and 3 show resta6_3 with elementos3n, the same
     * pair the first phase shows together. Before the practice phase, resultado_mat4 stays 0, so
     * it matches only while sumsus is 0.
     */
    public void controller228(View view) {


        ImageButton b_verifica_mat4 = (ImageButton) findViewById(R.id.b_verifica_mat4);




        if (sumsus == resultado_mat4){
            b_verifica_mat4.setImageResource(R.drawable.img_bien);







        }
        else {
            b_verifica_mat4.setImageResource(R.drawable.img_mal);
        }

    }

    public void controller229(View view) {

    }

    /**
     * This uses the same index-to-image table as the first phase; an index outside 1..6 leaves the
     * image as it is.
     */
    public void controller234() {


        ImageButton b_sumsus_mat4 = (ImageButton) findViewById(R.id.b_sumsus_mat4);


        switch (sumsus) {
            case 1:
                b_sumsus_mat4.setImageResource(R.drawable.resta6_1);
                break;
            case 2:
                b_sumsus_mat4.setImageResource(R.drawable.resta6_2);
                break;
            case 3:
                b_sumsus_mat4.setImageResource(R.drawable.resta6_3);
                break;
            case 4:
                b_sumsus_mat4.setImageResource(R.drawable.resta6_4);
                break;
            case 5:
                b_sumsus_mat4.setImageResource(R.drawable.resta6_5);
                break;
            case 6:
                b_sumsus_mat4.setImageResource(R.drawable.resta6_6);
                break;
        }



    }


    /**
     * Index N gives elementos(6-N)n, as in the first phase; any other value changes nothing.
     */
    public void controller235() {



        ImageButton b_resultado_mat4 = (ImageButton) findViewById(R.id.b_resultados_mat4);

        switch (resultado_mat4) {
            case 1:
                b_resultado_mat4.setImageResource(R.drawable.elementos5n);
                break;
            case 2:
                b_resultado_mat4.setImageResource(R.drawable.elementos4n);
                break;

            case 3:
                b_resultado_mat4.setImageResource(R.drawable.elementos3n);
                break;
            case 4:
                b_resultado_mat4.setImageResource(R.drawable.elementos2n);
                break;

            case 5:
                b_resultado_mat4.setImageResource(R.drawable.elementos1n);
                break;
            case 6:
                b_resultado_mat4.setImageResource(R.drawable.elementos0n);
                break;
        }


    }
}
