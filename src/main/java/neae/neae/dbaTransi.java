/*
 * Runs a nine-button shape-matching exercise. Each tap moves one button's counter through seven
 * shapes and a hidden state, and when all nine buttons show the same shape, that shape is marked
 * as achieved. controller216 handles every tap: it updates a counter and then calls
 * actualizarImagenBoton, which draws the image for that counter and folds out-of-range values back
 * to 0. A match sets siguiente_figura, so the next tap changes no counter and instead scrambles
 * the board into a descending pattern derived from the first counter. When all seven shapes have
 * been achieved, the state is reset and dbaTransi2 is started with the same user, patient and
 * entry-key extras.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class dbaTransi extends AppCompatActivity {
    /**
     * Holds one flag per shape, set to true when all nine buttons show that shape together. The
     * flags are only cleared all at once after the seventh is set, so matching a shape a second
     * time adds nothing.
     */
    Boolean figura_rombo;
    Boolean figura_pentagono;
    Boolean figura_triangulo;
    Boolean figura_circulo;
    Boolean figura_corazon;
    Boolean figura_estrella;
    Boolean figura_cuadro;


    /**
     * Each counter holds the shape its button shows: 1 rombo, 2 pentagono, 3 triangulo, 4 circulo,
     * 5 corazon, 6 estrella, 7 cuadrado, and 0 for the hidden image. contador_transicion1 also
     * picks which flag is set on a match and seeds the scrambled pattern.
     */
    int contador_transicion1;
    int contador_transicion2;
    int contador_transicion3;
    int contador_transicion4;
    int contador_transicion5;
    int contador_transicion6;
    int contador_transicion7;
    int contador_transicion8;
    int contador_transicion9;

    /**
     * Bound in onCreate and compared by view id in controller216 to find which of the nine buttons
     * was tapped.
     */
    ImageButton b_transicion1;
    ImageButton b_transicion2;
    ImageButton b_transicion3;
    ImageButton b_transicion4;
    ImageButton b_transicion5;
    ImageButton b_transicion6;
    ImageButton b_transicion7;
    ImageButton b_transicion8;
    ImageButton b_transicion9;

    int siguiente_figura; //0 = no hay figura pausada ; 1 siguiente es completar cuadro , 2 siguiente es figura oculta

    /**
     * Read from the launching intent and only passed on, unchanged, to dbaTransi2.
     */
    String id_paciente;
    String id_usuario;
    String clave_entrada;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_transi);

        // The launching intent must carry extras, because getExtras returns null when there are
        // none and the getString calls below would then throw.
        Bundle bundle = getIntent().getExtras();
        id_usuario = bundle.getString("id_usuario");
        id_paciente = bundle.getString("id_paciente");
        clave_entrada = bundle.getString("clave_entrada");

        b_transicion1 = (ImageButton)findViewById(R.id.b_transicion1);
        b_transicion2 = (ImageButton)findViewById(R.id.b_transicion2);
        b_transicion3 = (ImageButton)findViewById(R.id.b_transicion3);
        b_transicion4 = (ImageButton)findViewById(R.id.b_transicion4);
        b_transicion5 = (ImageButton)findViewById(R.id.b_transicion5);
        b_transicion6 = (ImageButton)findViewById(R.id.b_transicion6);
        b_transicion7 = (ImageButton)findViewById(R.id.b_transicion7);
        b_transicion8 = (ImageButton)findViewById(R.id.b_transicion8);
        b_transicion9 = (ImageButton)findViewById(R.id.b_transicion9);

        // Only the first button starts on a shape and the rest start hidden, so one way to reach
        // the first match is six taps on each of the other eight buttons (0 up to 6, estrella).
        contador_transicion1=6; //estrella
        contador_transicion2=0;
        contador_transicion3=0;
        contador_transicion4=0;
        contador_transicion5=0;
        contador_transicion6=0;
        contador_transicion7=0;
        contador_transicion8=0;
        contador_transicion9=0;

        // Only this button is drawn here; the other eight keep the image from the layout until
        // they are tapped or the board is redrawn.
        b_transicion1.setImageResource(R.drawable.estrella1);


        figura_rombo= false;
        figura_pentagono= false;
        figura_triangulo= false;
        figura_circulo= false;
        figura_corazon= false;
        figura_estrella= false;
        figura_cuadro= false;

        // Starts unpaused, so the first taps advance counters.
        siguiente_figura = 0;
    }


    /**
     * Tap handler for all nine buttons. It treats the view as an ImageButton and finds which
     * button it is by id before running the match check.
     */
    public void controller216(View view)
    {
        // This is the value written into the matched shape's flag, and it is always true.
        Boolean activado = true;
        ImageButton boton_v = (ImageButton)view;

        // A view whose id matches none of the nine changes no counter, but it still reaches the
        // match check below.
        if(boton_v.getId()==b_transicion1.getId()){
            // While a match is pending (siguiente_figura is 1), the tap leaves the counter
            // unchanged; the tap only serves to trigger the scramble further down.
            if(siguiente_figura!=1){
                contador_transicion1++;
            }
            // Redrawing after the increment also wraps the counter: 7 becomes 8, which falls to
            // the default case and is stored back as 0, so each button cycles 0, 1, …, 7, 0.
            actualizarImagenBoton("b_transicion1");
        }else if(boton_v.getId()==b_transicion2.getId()){
            if(siguiente_figura!=1){contador_transicion2++;}
            actualizarImagenBoton("b_transicion2");
        }else if(boton_v.getId()==b_transicion3.getId()){
            if(siguiente_figura!=1){contador_transicion3++;}
            actualizarImagenBoton("b_transicion3");
        }else if(boton_v.getId()==b_transicion4.getId()){
            if(siguiente_figura!=1){contador_transicion4++;}
            actualizarImagenBoton("b_transicion4");
        }else if(boton_v.getId()==b_transicion5.getId()){
            if(siguiente_figura!=1){contador_transicion5++;}
            actualizarImagenBoton("b_transicion5");
        }else if(boton_v.getId()==b_transicion6.getId()){
            if(siguiente_figura!=1){contador_transicion6++;}
            actualizarImagenBoton("b_transicion6");
        }else if(boton_v.getId()==b_transicion7.getId()){
            if(siguiente_figura!=1){contador_transicion7++;}
            actualizarImagenBoton("b_transicion7");
        }else if(boton_v.getId()==b_transicion8.getId()){
            if(siguiente_figura!=1){contador_transicion8++;}
            actualizarImagenBoton("b_transicion8");
        }else if(boton_v.getId()==b_transicion9.getId()){
            if(siguiente_figura!=1){contador_transicion9++;}
            actualizarImagenBoton("b_transicion9");
        }










        //condicion para cambiar de figura y sumar
        if(    (((contador_transicion1==contador_transicion2)&&(contador_transicion3==contador_transicion4))&&((contador_transicion5==contador_transicion6)&&(contador_transicion7==contador_transicion8)) || siguiente_figura==1)   &&   (((contador_transicion1==contador_transicion3)&&(contador_transicion5==contador_transicion7)) || siguiente_figura==1)       &&      (((contador_transicion1==contador_transicion5)) || siguiente_figura==1)   &&     (((contador_transicion1==contador_transicion9)&&(contador_transicion1!=0)) || siguiente_figura==1)       ){

            // The block is entered in two cases. With siguiente_figura at 0, it is entered only
            // when the pairwise equalities chain every counter to contador_transicion1 and that
            // value is not 0, meaning all nine buttons show one shape; this pauses the board (0 to
            // 1). With siguiente_figura at 1, any tap enters, moving it to 2, which triggers the
            // scramble below.
            if(siguiente_figura==0){ siguiente_figura=1; }else{siguiente_figura=2;}

            // Marks the shape shown by the first button. contador_transicion1 cannot change while
            // paused, so the pausing tap and the tap after it set the same flag; for example, both
            // set figura_estrella on a board of 6s.
            switch (contador_transicion1){
                case 1:
                    figura_rombo = activado;
                    break;
                case 2:
                    figura_pentagono = activado;
                    break;
                case 3:
                    figura_triangulo = activado;
                    break;
                case 4:
                    figura_circulo = activado;
                    break;
                case 5:
                    figura_corazon = activado;
                    break;
                case 6:
                    figura_estrella = activado;
                    break;
                case 7:
                    figura_cuadro = activado;
                    break;
            }

            // Scramble on the tap after a match. The first counter drops by 2, with a result of 0
            // (or an already hidden first counter) replaced by 5. Each following counter is the
            // previous one minus 1, taken as an absolute value so the run bounces at 0. For
            // example, a board of 6s becomes 4,3,2,1,0,1,0,1,0.
            if(siguiente_figura==2){
                if(contador_transicion1==0){ //figura oculta
                    contador_transicion1=5; //corazon
                }else {
                    // For example, 7 gives 5, 4 gives 2, 1 gives |1-2| = 1, and 2 gives 0, which
                    // the next check turns into 5.
                    contador_transicion1 = Math.abs(contador_transicion1 - 2);
                    if(contador_transicion1==0){
                        contador_transicion1=5;
                    }
                }
                // These lines must run in this order because each reads the value written just
                // above it; from a first counter of 5, the other eight become 4,3,2,1,0,1,0,1.
                contador_transicion2=Math.abs(contador_transicion1-1);
                contador_transicion3=Math.abs(contador_transicion2-1);
                contador_transicion4=Math.abs(contador_transicion3-1);
                contador_transicion5=Math.abs(contador_transicion4-1);
                contador_transicion6=Math.abs(contador_transicion5-1);
                contador_transicion7=Math.abs(contador_transicion6-1);
                contador_transicion8=Math.abs(contador_transicion7-1);
                contador_transicion9=Math.abs(contador_transicion8-1);

                // All nine buttons are redrawn because every counter changed, and counters at 0
                // show the hidden image.
                actualizarImagenBoton("b_transicion1");
                actualizarImagenBoton("b_transicion2");
                actualizarImagenBoton("b_transicion3");
                actualizarImagenBoton("b_transicion4");
                actualizarImagenBoton("b_transicion5");
                actualizarImagenBoton("b_transicion6");
                actualizarImagenBoton("b_transicion7");
                actualizarImagenBoton("b_transicion8");
                actualizarImagenBoton("b_transicion9");

                // Unpauses, so later taps advance counters again.
                siguiente_figura=0;
            }




            // Checked on every pass through the block, including the pausing tap, so a match that
            // sets the seventh flag resets the game at once and no scramble follows it.
            if(figura_rombo && figura_pentagono && figura_triangulo && figura_circulo && figura_corazon && figura_estrella && figura_cuadro){
                figura_rombo= false;
                figura_pentagono= false;
                figura_triangulo= false;
                figura_circulo= false;
                figura_corazon= false;
                figura_estrella= false;
                figura_cuadro= false;


                // The next round starts like onCreate, with only the first button showing a shape,
                // but on a different shape than the first round.
                contador_transicion1=4; //circulo
                contador_transicion2=0;
                contador_transicion3=0;
                contador_transicion4=0;
                contador_transicion5=0;
                contador_transicion6=0;
                contador_transicion7=0;
                contador_transicion8=0;
                contador_transicion9=0;

                actualizarImagenBoton("b_transicion1");
                actualizarImagenBoton("b_transicion2");
                actualizarImagenBoton("b_transicion3");
                actualizarImagenBoton("b_transicion4");
                actualizarImagenBoton("b_transicion5");
                actualizarImagenBoton("b_transicion6");
                actualizarImagenBoton("b_transicion7");
                actualizarImagenBoton("b_transicion8");
                actualizarImagenBoton("b_transicion9");

                // Needed when the reset happens on the pausing tap, where siguiente_figura is
                // still 1.
                siguiente_figura=0;
                // This activity is not finished, so it stays on the back stack in its reset state.
                Intent anterior = new Intent(this,dbaTransi2.class);
                // Forwards the three values read in onCreate under the same keys.
                Bundle b = new Bundle();
                b.putString("id_usuario", id_usuario);
                b.putString("id_paciente", id_paciente);
                b.putString("clave_entrada", clave_entrada);
                anterior.putExtras(b);

                startActivity(anterior);
            }
        }

    }




    /**
     * Redraws one button, chosen by the name string passed in, from its counter. Any counter
     * outside 1 to 7 shows img_oculto and is written back as 0, which is how a tap past cuadrado
     * (8) wraps around and how a hidden value stays at 0.
     */
    private void actualizarImagenBoton(String boton_figura_transicion)
    {
        if(boton_figura_transicion=="b_transicion1"){

            switch (contador_transicion1){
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

                // Writing 0 back here keeps every counter within 0 to 7 for the equality checks in
                // controller216.
                default:   b_transicion1.setImageResource(R.drawable.img_oculto);  contador_transicion1=0;
                    break;

            }

        }else if(boton_figura_transicion=="b_transicion2"){
            // Uses the same shape mapping as the first button; only the first counter also drives
            // the flags and the scramble.
            switch (contador_transicion2){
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

                default:   b_transicion2.setImageResource(R.drawable.img_oculto);     contador_transicion2=0;
                    break;

            }

        }else if(boton_figura_transicion=="b_transicion3"){
            switch (contador_transicion3){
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

                default:   b_transicion3.setImageResource(R.drawable.img_oculto);    contador_transicion3=0;
                    break;

            }

        }else if(boton_figura_transicion=="b_transicion4"){
            switch (contador_transicion4){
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

                default:   b_transicion4.setImageResource(R.drawable.img_oculto);     contador_transicion4=0;
                    break;

            }

        }else if(boton_figura_transicion=="b_transicion5"){
            switch (contador_transicion5){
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

                default:   b_transicion5.setImageResource(R.drawable.img_oculto);      contador_transicion5=0;
                    break;

            }

        }else if(boton_figura_transicion=="b_transicion6"){
            switch (contador_transicion6){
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

                default:   b_transicion6.setImageResource(R.drawable.img_oculto);  contador_transicion6=0;
                    break;

            }

        }else if(boton_figura_transicion=="b_transicion7"){
            switch (contador_transicion7){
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

                default:   b_transicion7.setImageResource(R.drawable.img_oculto);     contador_transicion7=0;
                    break;

            }

        }else if(boton_figura_transicion=="b_transicion8"){
            switch (contador_transicion8){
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

                default:   b_transicion8.setImageResource(R.drawable.img_oculto);      contador_transicion8=0;
                    break;

            }

        }else if(boton_figura_transicion=="b_transicion9"){
            switch (contador_transicion9){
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

                default:   b_transicion9.setImageResource(R.drawable.img_oculto);  contador_transicion9=0;
                    break;

            }
        }

    }//fin actualizarImagenBoton

}//fin actividad
