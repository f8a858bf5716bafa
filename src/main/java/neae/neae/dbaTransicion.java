/*
 * Runs a nine-button figure puzzle: each click steps a button's counter through seven figures and
 * a hidden slot, and updateButtonImage redraws the button from that counter. controller216 handles
 * the clicks; when all nine counters hold the same nonzero value it records that figure, waits one
 * more click, then rewrites the counters into a new staggered row. The nine counters, the seven
 * figure flags and siguiente_figura are the shared state, with siguiente_figura moving 0, 1, 2,
 * then 0. onCreate must run before any click because the handlers use the buttons it finds, and
 * completing all seven figures resets everything and opens dbaTransicion2.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

/**
 * All puzzle state lives in instance fields, so it lasts only as long as this activity instance
 * and is set up again by each onCreate.
 */
public class dbaTransicion extends dba {

    //CONTADORES PARA CADA BOTON
    int contador_transicion1;
    /**
     * Each counter, this one and its siblings, holds the code of the figure its button shows, 1 to
     * 7, or 0 for a hidden button; updateButtonImage turns any other value back into 0, so after a
     * redraw they stay within 0 to 7.
     */
    int contador_transicion2;
    int contador_transicion3;
    int contador_transicion4;
    int contador_transicion5;
    int contador_transicion6;
    int contador_transicion7;
    int contador_transicion8;
    int contador_transicion9;

    //BOOLEANOS PARA CADA FIGURA
    Boolean figura_rombo;
    /**
     * A flag turns true when a full row of its figure is completed, rombo for 1 up to cuadro for
     * 7, and stays true until all seven are true, which triggers the reset in controller216.
     */
    Boolean figura_pentagono;
    Boolean figura_triangulo;
    Boolean figura_circulo;
    Boolean figura_corazon;
    Boolean figura_estrella;
    Boolean figura_cuadro;

    /*
   Esta variable controla si hay que mostrar una nueva figura y, por tanto, decrementar el contador de los botones
    si es igual a 1, se ha colocado una fila, asi que no se suman clicks a los botones
    si es igual a 0 no se ha colocado ninguna fila asi que los clicks suman en cada boton
    si es igual a 2 vuelve a resetear el contador para cada boton
     */
    int siguiente_figura;

    //BOTONES
    ImageButton b_transicion1;
    /**
     * Found in onCreate and compared by id in controller216; they stay null until onCreate has set
     * the layout and looked them up.
     */
    ImageButton b_transicion2;
    ImageButton b_transicion3;
    ImageButton b_transicion4;
    ImageButton b_transicion5;
    ImageButton b_transicion6;
    ImageButton b_transicion7;
    ImageButton b_transicion8;
    ImageButton b_transicion9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, otherwise they have no
        // views to search.
        setContentView(R.layout.activity_dba_transicion);


        // Each lookup casts straight to ImageButton, so each id must name an ImageButton in
        // activity_dba_transicion.
        b_transicion1=(ImageButton) findViewById(R.id.b_transicion1);
        b_transicion2=(ImageButton) findViewById(R.id.b_transicion2);
        b_transicion3=(ImageButton) findViewById(R.id.b_transicion3);
        b_transicion4=(ImageButton) findViewById(R.id.b_transicion4);
        b_transicion5=(ImageButton) findViewById(R.id.b_transicion5);
        b_transicion6=(ImageButton) findViewById(R.id.b_transicion6);
        b_transicion7=(ImageButton) findViewById(R.id.b_transicion7);
        b_transicion8=(ImageButton) findViewById(R.id.b_transicion8);
        b_transicion9=(ImageButton) findViewById(R.id.b_transicion9);

        //Siguiente paso es decirle cuantas veces se ha clickado cada boton, asi controlo que se han clicado el mismo numero u en el mismo orden
        contador_transicion1=6;
        // With the first counter at 6 and the rest at 0, the first row is completed by clicking
        // each of the other eight buttons six times, stepping them from rombo up to the estrella
        // already drawn on the first.
        contador_transicion2=0;
        contador_transicion3=0;
        contador_transicion4=0;
        contador_transicion5=0;
        contador_transicion6=0;
        contador_transicion7=0;
        contador_transicion8=0;
        contador_transicion9=0;

        //ESTABLECEMOS EL ESTADO INICIAL DE LAS FIGURAS
        b_transicion1.setImageResource(R.drawable.estrella1);

        // No figure starts as completed; these Boolean fields must be set here because
        // controller216 unboxes them in its checks and a null would throw.
        figura_rombo=false;
        figura_pentagono=false;
        figura_triangulo=false;
        figura_circulo=false;
        figura_corazon=false;
        figura_estrella=false;
        figura_cuadro=false;

        // State 0 means clicks advance counters and a row only counts once nine equal nonzero
        // counters are reached.
        siguiente_figura=0;
    }

    /**
     * Click handler shared by the nine buttons: it first advances and redraws the clicked button,
     * then tests the row rule and moves the state on. The clicked view must be an ImageButton
     * because of the cast below.
     */
    public void controller216(View view) {
        ImageButton boton_v = (ImageButton) view;
        // Matches the clicked view by id against the nine buttons in turn; a view with none of
        // these ids changes no counter but still reaches the row check below.
        if (boton_v.getId() == b_transicion1.getId()) {
            // While siguiente_figura is 1 a row has just been completed, so the click does not
            // advance the counter; it only triggers the redraw and the row check.
            if (siguiente_figura!=1){
                contador_transicion1 = contador_transicion1 + 1;
            }
            // Redraws right after the increment, which is also where an overflow wraps: a counter
            // at 7 (cuadro) becomes 8, falls to the default case, shows the hidden image and is
            // set to 0, so the next click shows rombo again.
            updateButtonImage("b_transicion1");
        } else {
            if (boton_v.getId() == b_transicion2.getId()) {
                if (siguiente_figura!=1){
                    contador_transicion2 = contador_transicion2 + 1;
                }
                updateButtonImage("b_transicion2");
            } else {
                if (boton_v.getId() == b_transicion3.getId()) {
                    if (siguiente_figura!=1){
                        contador_transicion3 = contador_transicion3 + 1;
                    }
                    updateButtonImage("b_transicion3");
                } else {
                    if (boton_v.getId() == b_transicion4.getId()) {
                        if (siguiente_figura!=1){
                            contador_transicion4 = contador_transicion4 + 1;
                        }
                        updateButtonImage("b_transicion4");
                    } else {
                        if (boton_v.getId() == b_transicion5.getId()) {
                            if (siguiente_figura!=1){
                                contador_transicion5 = contador_transicion5 + 1;
                            }
                            updateButtonImage("b_transicion5");
                        } else {
                            if (boton_v.getId() == b_transicion6.getId()) {
                                if (siguiente_figura!=1){
                                    contador_transicion6 = contador_transicion6 + 1;
                                }
                                updateButtonImage("b_transicion6");
                            } else {
                                if (boton_v.getId() == b_transicion7.getId()) {
                                    if (siguiente_figura!=1){
                                        contador_transicion7 = contador_transicion7 + 1;
                                    }
                                    updateButtonImage("b_transicion7");
                                } else {
                                    if (boton_v.getId() == b_transicion8.getId()) {
                                        if (siguiente_figura!=1){
                                            contador_transicion8 = contador_transicion8 + 1;
                                        }
                                        updateButtonImage("b_transicion8");
                                    } else {
                                        if (boton_v.getId() == b_transicion9.getId()) {
                                            if (siguiente_figura!=1){
                                                contador_transicion9 = contador_transicion9 + 1;
                                            }
                                            updateButtonImage("b_transicion9");

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        //Solo ejecuto estas condiciones si el numero de clicks de cada boton es el mismo (y distinto de 0) o si ya se ha colocado una fila
        if (((contador_transicion1 == contador_transicion2 && contador_transicion3 == contador_transicion4 && contador_transicion5 == contador_transicion6 && contador_transicion7 == contador_transicion8)||siguiente_figura==1)
                && ((contador_transicion1 == contador_transicion3 && contador_transicion5 == contador_transicion7)||siguiente_figura==1)
                && (contador_transicion1 == contador_transicion5||siguiente_figura==1) && ((contador_transicion1 == contador_transicion9 && contador_transicion1 != 0)||siguiente_figura==1)) {

            // Reached in state 0 only when all nine counters are equal and not 0 (the chained
            // equalities link button 1 to button 9, for example all at 6), and in state 1 on any
            // click. A first match moves state 0 to 1; the next click moves 1 to 2, which the
            // block below handles within the same call.
            if (siguiente_figura==0){
                siguiente_figura=1;
            }
            else{
                siguiente_figura=2;
            }

            // Marks the figure of the shared value, 1 rombo up to 7 cuadro. On the state-1 click
            // the counters were not advanced, so the same figure is marked again; a value outside
            // 1 to 7 marks nothing.
            switch (contador_transicion1) {
                case 1:
                    figura_rombo = true;
                    break;
                case 2:
                    figura_pentagono = true;
                    break;
                case 3:
                    figura_triangulo = true;
                    break;
                case 4:
                    figura_circulo = true;
                    break;
                case 5:
                    figura_corazon = true;
                    break;
                case 6:
                    figura_estrella = true;
                    break;
                case 7:
                    figura_cuadro = true;
                    break;
            }

            // On the state-2 click the row is replaced by a staggered one: the first counter drops
            // by 2 and each later counter is one less than the one before, with Math.abs turning a
            // step down from 0 into 1. A completed row of 6 gives 4, 3, 2, 1, 0, 1, 0, 1, 0; a row
            // of 1 gives 1, 0, 1, 0, 1, 0, 1, 0, 1.
            if (siguiente_figura==2){

                //RECALCULO LOS CONTADORES A PARTIR DEL PRIMER BOTON
                if (contador_transicion1==0){
                    // A first counter that is 0, or that becomes 0 after subtracting 2, restarts
                    // at 5; so a row of 2 gives 5, 4, 3, 2, 1, 0, 1, 0, 1, and a row of 7 also
                    // starts the new row at 5 through the subtraction.
                    contador_transicion1 = 5;
                }
                else{
                    contador_transicion1 = Math.abs(contador_transicion1 - 2);
                    if (contador_transicion1==0){
                        contador_transicion1 = 5;
                    }
                }
                // Each counter is derived from the one written just before it, so these
                // assignments must run in this order; reordering them would read values from the
                // old row.
                contador_transicion2 = Math.abs(contador_transicion1 - 1);
                contador_transicion3 = Math.abs(contador_transicion2 - 1);
                contador_transicion4 = Math.abs(contador_transicion3 - 1);
                contador_transicion5 = Math.abs(contador_transicion4 - 1);
                contador_transicion6 = Math.abs(contador_transicion5 - 1);
                contador_transicion7 = Math.abs(contador_transicion6 - 1);
                contador_transicion8 = Math.abs(contador_transicion7 - 1);
                contador_transicion9 = Math.abs(contador_transicion8 - 1);
                // Redraws all nine so the images match the rewritten counters; every 0 shows the
                // hidden image.
                updateButtonImage("b_transicion1");
                updateButtonImage("b_transicion2");
                updateButtonImage("b_transicion3");
                updateButtonImage("b_transicion4");
                updateButtonImage("b_transicion5");
                updateButtonImage("b_transicion6");
                updateButtonImage("b_transicion7");
                updateButtonImage("b_transicion8");
                updateButtonImage("b_transicion9");
                // Back in state 0, clicks advance counters again; the staggered row always has
                // neighbouring counters that differ, so the next row needs further clicks before
                // the check above can pass.
                siguiente_figura = 0;
            }


            // The seventh flag is set on the click that completes a row, so this fires on that
            // click, before the extra state-1 click; the reset below also puts siguiente_figura
            // back to 0 after it was just set to 1.
            if (figura_rombo && figura_pentagono && figura_triangulo && figura_circulo && figura_corazon && figura_estrella && figura_cuadro) {
                //Pongo todas las figuras a false y todo a 0 para resetearlo
                figura_rombo = false;
                figura_pentagono = false;
                figura_triangulo = false;
                figura_circulo = false;
                figura_corazon = false;
                figura_estrella = false;
                figura_cuadro = false;
                // The new game starts with circulo (4) on the first button and the other eight
                // hidden at 0, so the next row needs four clicks on each of them.
                contador_transicion1 = 4;
                contador_transicion2 = 0;
                contador_transicion3 = 0;
                contador_transicion4 = 0;
                contador_transicion5 = 0;
                contador_transicion6 = 0;
                contador_transicion7 = 0;
                contador_transicion8 = 0;
                contador_transicion9 = 0;
                // Redraws every button from the reset counters before the next activity is opened.
                updateButtonImage("b_transicion1");
                updateButtonImage("b_transicion2");
                updateButtonImage("b_transicion3");
                updateButtonImage("b_transicion4");
                updateButtonImage("b_transicion5");
                updateButtonImage("b_transicion6");
                updateButtonImage("b_transicion7");
                updateButtonImage("b_transicion8");
                updateButtonImage("b_transicion9");
                siguiente_figura = 0;


                //Vamos a la siguiente actividad
                Intent luz_viene = new Intent(dbaTransicion.this, dbaTransicion2.class);
                // Opens dbaTransicion2; the state above is already reset, so this instance holds
                // the fresh layout if it is shown again.
                startActivity(luz_viene);
            }
        }
    }

    /**
     * Redraws one button from its counter; the argument picks the button by matching one of the
     * nine literal names that controller216 passes, and a name that matches none changes nothing.
     */
    private void updateButtonImage(String boton_figura_transicion) {
        //Sustituyo la imagen del boton segun contador_x
        //1=rombo, 2=pentagono, 3 = triangulo, 4 = circulo, 5 = corazon, 6 = estrella, 7 = cuadro o mas = casilla vacia y resetear el click a 0
        if (boton_figura_transicion == "b_transicion1") {
            // Codes 1 to 7 map to the seven figure images; anything else, including 0 and the 8
            // reached by clicking past cuadro, shows the hidden image and stores 0, and this
            // write-back is what keeps every counter within 0 to 7.
            switch (contador_transicion1) {
                case 1:
                    b_transicion1.setImageResource(R.drawable.rombo1);
                    break;
                case 2:
                    b_transicion1.setImageResource(R.drawable.pentagono1);
                    break;
                case 3:
                    b_transicion1.setImageResource(R.drawable.triangulo1);
                    break;
                case 4:
                    b_transicion1.setImageResource(R.drawable.circulo1);
                    break;
                case 5:
                    b_transicion1.setImageResource(R.drawable.corazon1);
                    break;
                case 6:
                    b_transicion1.setImageResource(R.drawable.estrella1);
                    break;
                case 7:
                    b_transicion1.setImageResource(R.drawable.cuadrado1);
                    break;
                default:
                    b_transicion1.setImageResource(R.drawable.img_oculto);
                    contador_transicion1 = 0;
                    break;
            }
        } else {
            // The remaining eight branches repeat the same table for their own button and counter,
            // so a change to the figures has to be made in every branch and in the flag switch of
            // controller216.
            if (boton_figura_transicion == "b_transicion2") {
                switch (contador_transicion2) {
                    case 1:
                        b_transicion2.setImageResource(R.drawable.rombo1);
                        break;
                    case 2:
                        b_transicion2.setImageResource(R.drawable.pentagono1);
                        break;
                    case 3:
                        b_transicion2.setImageResource(R.drawable.triangulo1);
                        break;
                    case 4:
                        b_transicion2.setImageResource(R.drawable.circulo1);
                        break;
                    case 5:
                        b_transicion2.setImageResource(R.drawable.corazon1);
                        break;
                    case 6:
                        b_transicion2.setImageResource(R.drawable.estrella1);
                        break;
                    case 7:
                        b_transicion2.setImageResource(R.drawable.cuadrado1);
                        break;
                    default:
                        b_transicion2.setImageResource(R.drawable.img_oculto);
                        contador_transicion2 = 0;
                        break;
                }

            } else {
                if (boton_figura_transicion == "b_transicion3") {
                    switch (contador_transicion3) {
                        case 1:
                            b_transicion3.setImageResource(R.drawable.rombo1);
                            break;
                        case 2:
                            b_transicion3.setImageResource(R.drawable.pentagono1);
                            break;
                        case 3:
                            b_transicion3.setImageResource(R.drawable.triangulo1);
                            break;
                        case 4:
                            b_transicion3.setImageResource(R.drawable.circulo1);
                            break;
                        case 5:
                            b_transicion3.setImageResource(R.drawable.corazon1);
                            break;
                        case 6:
                            b_transicion3.setImageResource(R.drawable.estrella1);
                            break;
                        case 7:
                            b_transicion3.setImageResource(R.drawable.cuadrado1);
                            break;
                        default:
                            b_transicion3.setImageResource(R.drawable.img_oculto);
                            contador_transicion3 = 0;
                            break;
                    }

                } else {
                    if (boton_figura_transicion == "b_transicion4") {
                        switch (contador_transicion4) {
                            case 1:
                                b_transicion4.setImageResource(R.drawable.rombo1);
                                break;
                            case 2:
                                b_transicion4.setImageResource(R.drawable.pentagono1);
                                break;
                            case 3:
                                b_transicion4.setImageResource(R.drawable.triangulo1);
                                break;
                            case 4:
                                b_transicion4.setImageResource(R.drawable.circulo1);
                                break;
                            case 5:
                                b_transicion4.setImageResource(R.drawable.corazon1);
                                break;
                            case 6:
                                b_transicion4.setImageResource(R.drawable.estrella1);
                                break;
                            case 7:
                                b_transicion4.setImageResource(R.drawable.cuadrado1);
                                break;
                            default:
                                b_transicion4.setImageResource(R.drawable.img_oculto);
                                contador_transicion4 = 0;
                                break;
                        }

                    } else {
                        if (boton_figura_transicion == "b_transicion5") {
                            switch (contador_transicion5) {
                                case 1:
                                    b_transicion5.setImageResource(R.drawable.rombo1);
                                    break;
                                case 2:
                                    b_transicion5.setImageResource(R.drawable.pentagono1);
                                    break;
                                case 3:
                                    b_transicion5.setImageResource(R.drawable.triangulo1);
                                    break;
                                case 4:
                                    b_transicion5.setImageResource(R.drawable.circulo1);
                                    break;
                                case 5:
                                    b_transicion5.setImageResource(R.drawable.corazon1);
                                    break;
                                case 6:
                                    b_transicion5.setImageResource(R.drawable.estrella1);
                                    break;
                                case 7:
                                    b_transicion5.setImageResource(R.drawable.cuadrado1);
                                    break;
                                default:
                                    b_transicion5.setImageResource(R.drawable.img_oculto);
                                    contador_transicion5 = 0;
                                    break;
                            }

                        } else {
                            if (boton_figura_transicion == "b_transicion6") {
                                switch (contador_transicion6) {
                                    case 1:
                                        b_transicion6.setImageResource(R.drawable.rombo1);
                                        break;
                                    case 2:
                                        b_transicion6.setImageResource(R.drawable.pentagono1);
                                        break;
                                    case 3:
                                        b_transicion6.setImageResource(R.drawable.triangulo1);
                                        break;
                                    case 4:
                                        b_transicion6.setImageResource(R.drawable.circulo1);
                                        break;
                                    case 5:
                                        b_transicion6.setImageResource(R.drawable.corazon1);
                                        break;
                                    case 6:
                                        b_transicion6.setImageResource(R.drawable.estrella1);
                                        break;
                                    case 7:
                                        b_transicion6.setImageResource(R.drawable.cuadrado1);
                                        break;
                                    default:
                                        b_transicion6.setImageResource(R.drawable.img_oculto);
                                        contador_transicion6 = 0;
                                        break;
                                }

                            } else {
                                if (boton_figura_transicion == "b_transicion7") {
                                    switch (contador_transicion7) {
                                        case 1:
                                            b_transicion7.setImageResource(R.drawable.rombo1);
                                            break;
                                        case 2:
                                            b_transicion7.setImageResource(R.drawable.pentagono1);
                                            break;
                                        case 3:
                                            b_transicion7.setImageResource(R.drawable.triangulo1);
                                            break;
                                        case 4:
                                            b_transicion7.setImageResource(R.drawable.circulo1);
                                            break;
                                        case 5:
                                            b_transicion7.setImageResource(R.drawable.corazon1);
                                            break;
                                        case 6:
                                            b_transicion7.setImageResource(R.drawable.estrella1);
                                            break;
                                        case 7:
                                            b_transicion7.setImageResource(R.drawable.cuadrado1);
                                            break;
                                        default:
                                            b_transicion7.setImageResource(R.drawable.img_oculto);
                                            contador_transicion7 = 0;
                                            break;
                                    }

                                } else {
                                    if (boton_figura_transicion == "b_transicion8") {
                                        switch (contador_transicion8) {
                                            case 1:
                                                b_transicion8.setImageResource(R.drawable.rombo1);
                                                break;
                                            case 2:
                                                b_transicion8.setImageResource(R.drawable.pentagono1);
                                                break;
                                            case 3:
                                                b_transicion8.setImageResource(R.drawable.triangulo1);
                                                break;
                                            case 4:
                                                b_transicion8.setImageResource(R.drawable.circulo1);
                                                break;
                                            case 5:
                                                b_transicion8.setImageResource(R.drawable.corazon1);
                                                break;
                                            case 6:
                                                b_transicion8.setImageResource(R.drawable.estrella1);
                                                break;
                                            case 7:
                                                b_transicion8.setImageResource(R.drawable.cuadrado1);
                                                break;
                                            default:
                                                b_transicion8.setImageResource(R.drawable.img_oculto);
                                                contador_transicion8 = 0;
                                                break;
                                        }

                                    } else {
                                        if (boton_figura_transicion == "b_transicion9") {
                                            switch (contador_transicion9) {
                                                case 1:
                                                    b_transicion9.setImageResource(R.drawable.rombo1);
                                                    break;
                                                case 2:
                                                    b_transicion9.setImageResource(R.drawable.pentagono1);
                                                    break;
                                                case 3:
                                                    b_transicion9.setImageResource(R.drawable.triangulo1);
                                                    break;
                                                case 4:
                                                    b_transicion9.setImageResource(R.drawable.circulo1);
                                                    break;
                                                case 5:
                                                    b_transicion9.setImageResource(R.drawable.corazon1);
                                                    break;
                                                case 6:
                                                    b_transicion9.setImageResource(R.drawable.estrella1);
                                                    break;
                                                case 7:
                                                    b_transicion9.setImageResource(R.drawable.cuadrado1);
                                                    break;
                                                default:
                                                    b_transicion9.setImageResource(R.drawable.img_oculto);
                                                    // For the last button too, the write-back to 0 is
                                                    // what lets the next click on it start again at
                                                    // rombo.
                                                    contador_transicion9 = 0;
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    }

}
