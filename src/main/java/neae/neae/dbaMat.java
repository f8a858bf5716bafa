/*
 * Counting exercise that pairs a growing number of empanadas with apples and judges whether the
 * counts fit. controller210 steps the empanada image through 1 to 8 and then a blank, and
 * controller211 steps the apple image through 1 to 4 and then a blank. controller212 compares the
 * two counters. The three handlers share the counters as state, and the ok button alternates
 * between judging and clearing its verdict. Until aprendido is set, the empanada handler draws
 * example apples itself; controller223 moves on to dbaMat2.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class dbaMat extends AppCompatActivity {
    /**
     * Ok-button state: 0 means the next ok click judges, while 1 or 2 means a correct or wrong
     * verdict is showing and the next click clears it.
     */
    int num_clik_b_ok;
    int num_img_empanadas;
    int num_img_manzanas;
    /**
     * Stays 0 until the apple button is clicked through the listener attached at empanada step 6;
     * while it is 0, the empanada handler draws the example apples and disables itself at step 6.
     */
    int aprendido;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_mat);

        // Starts at 1, and controller210 increments before drawing, so the first empanada click
        // shows two empanadas.
        num_img_empanadas = 1;
        num_img_manzanas = 0;
        num_clik_b_ok = 0;
        aprendido = 0;
    }

    //Metodo para el botón de las empanadas
    public void controller210 (View view){
        ImageButton b_empanadas = (ImageButton) view;
        final ImageButton b_manzanas = (ImageButton) findViewById(R.id.b_manzanas);
        ImageButton b_ok = (ImageButton) findViewById(R.id.b_ok);
        b_ok.setImageResource(R.drawable.img_ok);
        num_img_empanadas++;
        // Steps 2 and 4 show 1 and 2 apples as a worked pairing, and step 5 makes the apple button
        // clickable. Step 6 shows the ok button and routes apple clicks to controller211. Step 9
        // falls to default, blanks the image and resets to 0, so the next click shows one
        // empanada.
        switch (num_img_empanadas) {
            case 1:
                b_empanadas.setImageResource(R.drawable.img_1_empanada);
                break;
            case 2:
                b_empanadas.setImageResource(R.drawable.img_2_empanadas);
                if (aprendido == 0) {
                    b_manzanas.setImageResource(R.drawable.img_1_manzana);
                }
                break;
            case 3:
                b_empanadas.setImageResource(R.drawable.img_3_empanadas);
                break;
            case 4:
                b_empanadas.setImageResource(R.drawable.img_4_empanadas);
                if (aprendido == 0) {
                    b_manzanas.setImageResource(R.drawable.img_2_manzanas);
                }
                break;
            case 5:
                b_empanadas.setImageResource(R.drawable.img_5_empanadas);
                b_manzanas.setClickable(true);
                break;
            case 6:
                b_empanadas.setImageResource(R.drawable.img_6_empanadas);
                if (aprendido == 0) {
                    b_empanadas.setClickable(false);
                }
                b_manzanas.setClickable(true);
                View.OnClickListener click_boton_manzanas = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller211(b_manzanas);
                        aprendido = 1;    //Se activa la bandera ya que fue aprendida la relación 1 a 2
                    }
                };
                b_manzanas.setOnClickListener(click_boton_manzanas);
                if (aprendido == 0) {
                    b_manzanas.setImageResource(R.drawable.white);
                }
                b_ok.setClickable(true);
                b_ok.setVisibility(View.VISIBLE);
                break;
            case 7:
                b_empanadas.setImageResource(R.drawable.img_7_empanadas);
                break;
            case 8:
                b_empanadas.setImageResource(R.drawable.img_8_empanadas);
                break;
            default:
                b_empanadas.setImageResource(R.drawable.white);
                num_img_empanadas = 0;
                break;
        }
    }


    //Metodo para el botón de las manzanas
    public void controller211 (View view){

        ImageButton b_ok = (ImageButton)findViewById(R.id.b_ok);
        b_ok.setImageResource(R.drawable.img_ok);
        ImageButton b_manzanas = (ImageButton) view;
        // Reset so that the next ok click judges the new apple count rather than clearing an old
        // verdict.
        num_clik_b_ok=0;
        num_img_manzanas++;
        switch (num_img_manzanas){
            case 1:
                b_manzanas.setImageResource(R.drawable.img_1_manzana);
                break;
            case 2:
                b_manzanas.setImageResource(R.drawable.img_2_manzanas);
                break;
            case 3:
                b_manzanas.setImageResource(R.drawable.img_3_manzanas);
                break;
            case 4:
                b_manzanas.setImageResource(R.drawable.img_4_manzanas);
                break;
            default:
                num_img_manzanas = 0;
                b_manzanas.setImageResource(R.drawable.white);
                break;
        }
    }



    //Método para el botón de "ok"
    public void controller212(View view){
        ImageButton b_ok = (ImageButton)findViewById(R.id.b_ok);
        ImageButton b_empanadas = (ImageButton)findViewById(R.id.b_empanadas);
        ImageButton b_manzanas = (ImageButton)findViewById(R.id.b_manzanas);

        if (num_clik_b_ok == 0){
            // Correct when the empanadas are twice the apples, or twice plus one: 4 with 2 apples
            // passes as 4 == 2*2, 5 with 2 passes as 5 == 2*2+1, and 6 with 2 fails.
            if (num_img_empanadas == num_img_manzanas*2 || num_img_empanadas == (num_img_manzanas*2)+1) {
                b_ok.setImageResource(R.drawable.img_bien);
                b_empanadas.setClickable(true);
                b_manzanas.setClickable(true);
                num_clik_b_ok =1;
            }
            else {
                b_ok.setImageResource(R.drawable.img_mal);
                num_clik_b_ok = 2;
            }
        }
        else{
            // controller211 also sets the state back to 0, while controller210 only redraws the ok
            // image.
            num_clik_b_ok=0;
            b_ok.setImageResource(R.drawable.img_ok);
        }
    }


    //Método para el botón de "siguiente" que realiza la llamada a la interfaz dbaMat2
    public void controller223(View view){
        Intent intent = new Intent(this, dbaMat2.class);
        startActivity(intent);
    }
}
