/*
 * Counting drill from 1 to 30 that later turns into a self-check. controller220 advances
 * num_elementos and shows the matching picture and numeral together. Each time it reaches 30, it
 * counts a pass and restarts from a start point chosen by valores. On the tenth pass it reveals
 * the verify button and gives both image buttons new listeners, which step the picture and the
 * numeral separately through mostrarElemento and mostrarLetraNumero. controller221 then marks
 * right or wrong by comparing the two counters, and controller222 moves on to dbaMatematicas3.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class dbaMat2 extends AppCompatActivity {
    /**
     * Picture count shown on b_elementos_mat2, starting at Java's default 0; controller220
     * advances it, and in verify mode the busca_elementos listener does.
     */
    int num_elementos;
    /**
     * Set to 15 when verify mode opens and stepped through 1 to 30 by busca_lnumero; controller221
     * compares it with num_elementos.
     */
    int letra_numero; //esta sirve para cuando se realiza la verificación del alumno
    /**
     * Counts passes that reached 30; the check in case 30 is true on the tenth such pass and on
     * any later one.
     */
    int apren_1_30;
    /**
     * Index into the nine start points that valores computes; it is advanced after each pass, and
     * valores wraps it once it passes 8.
     */
    int posicion_valores;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_mat2);

        apren_1_30 = 0;           //cuando llegue a 10 es porque ya aprendió los números del 1 al 30 y comenzaré a realizar una verificación
        // num_elementos and letra_numero are not set here and keep Java's default 0 until first
        // changed.
        posicion_valores = 0;

    }

    //Metodo para el botón elementos
    public void controller220(View view){
        // Incremented before the switch, so a counter at 0 shows picture 1 and numeral 1.
        num_elementos++;
        final ImageButton b_elementos_mat2 = (ImageButton)findViewById(R.id.b_elementos_mat2);
        ImageButton b_lnumeros_mat2 = (ImageButton)findViewById(R.id.b_lnumeros_mat2);
        ImageButton b_verifica_mat2 = (ImageButton)findViewById(R.id.b_verifica_mat2);
        // Every step puts the verify button back to its neutral image, clearing an earlier right
        // or wrong mark.
        b_verifica_mat2.setImageResource(R.drawable.img_ver2);
        // Cases 1 to 29 only redraw the picture and numeral for that count; case 30 also ends a
        // pass.
        switch (num_elementos){
            case 1:
                b_elementos_mat2.setImageResource(R.drawable.elementos1);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l1);
                break;
            case 2:
                b_elementos_mat2.setImageResource(R.drawable.elementos2);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l2);
                break;
            case 3:
                b_elementos_mat2.setImageResource(R.drawable.elementos3);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l3);
                break;
            case 4:
                b_elementos_mat2.setImageResource(R.drawable.elementos4);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l4);
                break;
            case 5:
                b_elementos_mat2.setImageResource(R.drawable.elementos5);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l5);
                break;
            case 6:
                b_elementos_mat2.setImageResource(R.drawable.elementos6);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l6);
                break;
            case 7:
                b_elementos_mat2.setImageResource(R.drawable.elementos7);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l7);
                break;
            case 8:
                b_elementos_mat2.setImageResource(R.drawable.elementos8);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l8);
                break;
            case 9:
                b_elementos_mat2.setImageResource(R.drawable.elementos9);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l9);
                break;
            case 10:
                b_elementos_mat2.setImageResource(R.drawable.elementos10);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l10);
                break;
            case 11:
                b_elementos_mat2.setImageResource(R.drawable.elementos11);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l11);
                break;
            case 12:
                b_elementos_mat2.setImageResource(R.drawable.elementos12);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l12);
                break;
            case 13:
                b_elementos_mat2.setImageResource(R.drawable.elementos13);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l13);
                break;
            case 14:
                b_elementos_mat2.setImageResource(R.drawable.elementos14);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l14);
                break;
            case 15:
                b_elementos_mat2.setImageResource(R.drawable.elementos15);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l15);
                break;
            case 16:
                b_elementos_mat2.setImageResource(R.drawable.elementos16);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l16);
                break;
            case 17:
                b_elementos_mat2.setImageResource(R.drawable.elementos17);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l17);
                break;
            case 18:
                b_elementos_mat2.setImageResource(R.drawable.elementos18);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l18);
                break;
            case 19:
                b_elementos_mat2.setImageResource(R.drawable.elementos19);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l19);
                break;
            case 20:
                b_elementos_mat2.setImageResource(R.drawable.elementos20);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l20);
                break;
            case 21:
                b_elementos_mat2.setImageResource(R.drawable.elementos21);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l21);
                break;
            case 22:
                b_elementos_mat2.setImageResource(R.drawable.elementos22);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l22);
                break;
            case 23:
                b_elementos_mat2.setImageResource(R.drawable.elementos23);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l23);
                break;
            case 24:
                b_elementos_mat2.setImageResource(R.drawable.elementos24);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l24);
                break;
            case 25:
                b_elementos_mat2.setImageResource(R.drawable.elementos25);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l25);
                break;
            case 26:
                b_elementos_mat2.setImageResource(R.drawable.elementos26);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l26);
                break;
            case 27:
                b_elementos_mat2.setImageResource(R.drawable.elementos27);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l27);
                break;
            case 28:
                b_elementos_mat2.setImageResource(R.drawable.elementos28);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l28);
                break;
            case 29:
                b_elementos_mat2.setImageResource(R.drawable.elementos29);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l29);
                break;
            case 30:
                b_elementos_mat2.setImageResource(R.drawable.elementos30);
                b_lnumeros_mat2.setImageResource(R.drawable.img_l30);
                apren_1_30++;
                num_elementos = 0;  //Se resetea la posicion para evitar sobre imagenes

                // From the tenth pass on, both image buttons get new click listeners. A View keeps
                // a single click listener, so these replace whatever handled those clicks before.
                if(apren_1_30 > 9) {
                    // Looked up by the same id as b_verifica_mat2 and held final so both listeners
                    // can reset its image.
                    final ImageButton b_verifica_mat3 = (ImageButton) findViewById(R.id.b_verifica_mat2);
                    b_verifica_mat3.setVisibility(View.VISIBLE);  //Se activa el botón verifica sol si ya se aprendieron los 30 números

                    b_lnumeros_mat2.setClickable(true);

                    // The numeral starts at 15, and the numeral button is redrawn as img_l15 below
                    // to match; the picture button shows img_info2 until it is first clicked.
                    letra_numero = 15;
                    View.OnClickListener busca_lnumero = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            b_verifica_mat3.setImageResource(R.drawable.img_ver2);
                            // Steps the numeral through 16, 17 and on to 30, then wraps to 1.
                            letra_numero++;
                            if (letra_numero > 30) letra_numero = 1;
                            mostrarLetraNumero();
                        }
                    };
                    b_lnumeros_mat2.setOnClickListener(busca_lnumero);
                    b_elementos_mat2.setImageResource(R.drawable.img_info2);
                    b_lnumeros_mat2.setImageResource(R.drawable.img_l15);

                    View.OnClickListener busca_elementos = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            b_verifica_mat3.setImageResource(R.drawable.img_ver2);
                            // The first click continues from the start point that valores stores
                            // below, not from 1. Past 30 the count becomes 0, which
                            // mostrarElemento draws as the blank image, so the cycle runs 30,
                            // blank, 1.
                            num_elementos++;
                            if (num_elementos > 30) num_elementos = 0;
                            mostrarElemento();
                        }
                    };
                    b_elementos_mat2.setOnClickListener(busca_elementos);
                }
                // Worked trace with posicion_valores at 0, 1 and 2: valores returns 0, 3 and 6, so
                // the next click after each pass shows picture 1, 4 or 7. This runs after the
                // verify block too, so it sets where busca_elementos starts counting.
                num_elementos = valores (1,30,posicion_valores);
                // Advanced after the call, so valores sees the index from before the increment.
                posicion_valores++;
                break;
        }
    }

    /**
     * Redraws only the picture for num_elementos; 0 or any value outside 1 to 30 shows white2 and
     * sets the counter to 0.
     */
    private void mostrarElemento() {
        final ImageButton b_elementos_mat2 = (ImageButton) findViewById(R.id.b_elementos_mat2);
        switch (num_elementos) {
            case 1:
                b_elementos_mat2.setImageResource(R.drawable.elementos1);
                break;
            case 2:
                b_elementos_mat2.setImageResource(R.drawable.elementos2);
                break;
            case 3:
                b_elementos_mat2.setImageResource(R.drawable.elementos3);
                break;
            case 4:
                b_elementos_mat2.setImageResource(R.drawable.elementos4);
                break;
            case 5:
                b_elementos_mat2.setImageResource(R.drawable.elementos5);
                break;
            case 6:
                b_elementos_mat2.setImageResource(R.drawable.elementos6);
                break;
            case 7:
                b_elementos_mat2.setImageResource(R.drawable.elementos7);
                break;
            case 8:
                b_elementos_mat2.setImageResource(R.drawable.elementos8);
                break;
            case 9:
                b_elementos_mat2.setImageResource(R.drawable.elementos9);
                break;
            case 10:
                b_elementos_mat2.setImageResource(R.drawable.elementos10);
                break;
            case 11:
                b_elementos_mat2.setImageResource(R.drawable.elementos11);
                break;
            case 12:
                b_elementos_mat2.setImageResource(R.drawable.elementos12);
                break;
            case 13:
                b_elementos_mat2.setImageResource(R.drawable.elementos13);
                break;
            case 14:
                b_elementos_mat2.setImageResource(R.drawable.elementos14);
                break;
            case 15:
                b_elementos_mat2.setImageResource(R.drawable.elementos15);
                break;
            case 16:
                b_elementos_mat2.setImageResource(R.drawable.elementos16);
                break;
            case 17:
                b_elementos_mat2.setImageResource(R.drawable.elementos17);
                break;
            case 18:
                b_elementos_mat2.setImageResource(R.drawable.elementos18);
                break;
            case 19:
                b_elementos_mat2.setImageResource(R.drawable.elementos19);
                break;
            case 20:
                b_elementos_mat2.setImageResource(R.drawable.elementos20);
                break;
            case 21:
                b_elementos_mat2.setImageResource(R.drawable.elementos21);
                break;
            case 22:
                b_elementos_mat2.setImageResource(R.drawable.elementos22);
                break;
            case 23:
                b_elementos_mat2.setImageResource(R.drawable.elementos23);
                break;
            case 24:
                b_elementos_mat2.setImageResource(R.drawable.elementos24);
                break;
            case 25:
                b_elementos_mat2.setImageResource(R.drawable.elementos25);
                break;
            case 26:
                b_elementos_mat2.setImageResource(R.drawable.elementos26);
                break;
            case 27:
                b_elementos_mat2.setImageResource(R.drawable.elementos27);
                break;
            case 28:
                b_elementos_mat2.setImageResource(R.drawable.elementos28);
                break;
            case 29:
                b_elementos_mat2.setImageResource(R.drawable.elementos29);
                break;
            case 30:
                b_elementos_mat2.setImageResource(R.drawable.elementos30);
                break;
            default:
                b_elementos_mat2.setImageResource(R.drawable.white2);
                num_elementos = 0;     //Se resetea la posicion para evitar sobre imagenes
                break;
        }
    }

    //Metodo para el botón verifica
    public void controller221(View view){
        // Compares the two counters directly: picture 15 with numeral 15 shows img_bien, and
        // picture 14 with numeral 15 shows img_mal. The clicked view is cast to ImageButton, so it
        // must be an ImageButton.
        View b_verifica_mat3_v = view;
        ImageButton b_verifica_mat3 = (ImageButton)b_verifica_mat3_v;
        if(num_elementos == letra_numero) b_verifica_mat3.setImageResource(R.drawable.img_bien);
        else b_verifica_mat3.setImageResource(R.drawable.img_mal);
    }

    //Método para el botón de "siguiente" que realiza la llamada al a interfaz
    public void controller222(View view){
        Intent intent = new Intent(this, dbaMatematicas3.class);
        startActivity(intent);
    }

    //Método auxiliar para calcular valores.
    private int valores(int vi, int vf, int posicion) {
        // An index above 8 would fall outside the nine-entry table, so it folds back to 0 and
        // resets the shared posicion_valores with it; the caller's increment afterwards makes the
        // next index 1.
        if (posicion > 8) {
            posicion = 0;
            posicion_valores =0;
        }
        double fraccion;
        // Nine entries: index 0 is fixed at 0, followed by eight evenly spaced steps.
        int valor [] = new int [9];

        valor [0] = 0;
        // Worked for vi 1 and vf 30: rango is 29, mod_rango is 5, fraccion is (29 - 5) * 0.125 =
        // 3.0, and the table fills as 0, 3, 6 and so on up to 24.
        int rango = vf - vi;
        int mod_rango = rango % 8;
        // When rango is an exact multiple of 8, this branch is skipped and every entry keeps the 0
        // that Java puts in a new int array.
        if (mod_rango!=0){
            fraccion = (rango - mod_rango)*0.125;
            for (int i = 1; i <= 8; i++){
                valor[i]=(int)fraccion+valor[i-1];
            }
        }
        // With vi 1, vf 30 and posicion 4, this returns 12.
        return valor[posicion];
    }

    //Metodo para mostrar letra - número
    public void mostrarLetraNumero() {
        // Redraws the numeral for letra_numero and resets the verify mark; a value outside 1 to 30
        // leaves the image as it was and sets letra_numero to 0, so the next busca_lnumero click
        // shows 1.
        final ImageButton b_lnumeros_mat2 = (ImageButton)findViewById(R.id.b_lnumeros_mat2);
        ImageButton b_verifica_mat3 = (ImageButton)findViewById(R.id.b_verifica_mat2);
        b_verifica_mat3.setImageResource(R.drawable.img_ver2);
        switch (letra_numero) {
            case 1:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l1);
                break;
            case 2:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l2);
                break;
            case 3:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l3);
                break;
            case 4:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l4);
                break;
            case 5:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l5);
                break;
            case 6:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l6);
                break;
            case 7:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l7);
                break;
            case 8:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l8);
                break;
            case 9:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l9);
                break;
            case 10:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l10);
                break;
            case 11:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l11);
                break;
            case 12:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l12);
                break;
            case 13:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l13);
                break;
            case 14:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l14);
                break;
            case 15:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l15);
                break;
            case 16:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l16);
                break;
            case 17:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l17);
                break;
            case 18:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l18);
                break;
            case 19:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l19);
                break;
            case 20:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l20);
                break;
            case 21:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l21);
                break;
            case 22:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l22);
                break;
            case 23:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l23);
                break;
            case 24:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l24);
                break;
            case 25:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l25);
                break;
            case 26:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l26);
                break;
            case 27:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l27);
                break;
            case 28:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l28);
                break;
            case 29:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l29);
                break;
            case 30:
                b_lnumeros_mat2.setImageResource(R.drawable.img_l30);
                break;
            default:
                letra_numero = 0;       //Se resetea la posicion para evitar sobre-imagenes
                break;
        }
    }
  }//Fin de la clase dbaMat2
