/*
 * Runs a sorting exercise in which one image button shows waste items in a fixed cycle of eleven
 * pictures and three bin buttons accept or reject the current one. imagen_transi2 holds the
 * position of the picture on screen: 1 to 3 are organic items, 4 to 8 recyclable, and 9 to 11
 * unusable. controller246 draws the next picture and advances that position. controller247 checks
 * the tapped bin against the position's range, advances only on a correct choice, and reports the
 * outcome through alerta.
 */
package neae.neae;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

/**
 * alerta, used for every answer message, is inherited from dba.
 */
public class dbaTransi2 extends dba {
    ImageButton b_img_transi2;
    ImageButton b_bote_organicos;
    ImageButton b_bote_reciclables;
    ImageButton b_bote_inservibles;
    Drawable img_transi2_drawable;
    /**
     * Position 1 to 11 of the picture on screen; controller246 increments it after each draw so
     * that it names the picture just shown.
     */
    int imagen_transi2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_transi2);

        //inicializar contador
        imagen_transi2=4; // img_reciclable1
        //inicializar boton
        b_img_transi2 = (ImageButton)findViewById(R.id.b_transi2_img);

        // Tapping the picture itself advances to the next item without any check.
        b_img_transi2.setOnClickListener(v -> controller246());
        //seguir en controller246
        img_transi2_drawable = getDrawable(R.drawable.img_reciclable1);


        //inicializar boton bote organicos
        b_bote_organicos = (ImageButton)findViewById(R.id.b_bote_organicos);
        // All three bins share one handler, which tells them apart by comparing the view with each
        // field.
        b_bote_organicos.setOnClickListener(this::controller247);
        //inicializar boton bote reciclables
        b_bote_reciclables = (ImageButton)findViewById(R.id.b_bote_reciclables);
        b_bote_reciclables.setOnClickListener(this::controller247);
        //inicializar boton bote inservibles
        b_bote_inservibles = (ImageButton)findViewById(R.id.b_bote_inservibles);
        b_bote_inservibles.setOnClickListener(this::controller247);

    }

    public void controller219() {

    }


    /**
     * Each case draws the picture that follows the current position, and the increment at the end
     * makes the index match it. For example, at 4 (img_reciclable1) it draws img_reciclable2 and
     * leaves the index at 5.
     */
    public void controller246(){
        //onlick al clickear la imagen
        //solo obtener valor de siguiente y setear

        switch (imagen_transi2){

            case 1:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_organicos2);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            case 2:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_organicos3);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            case 3:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_reciclable1);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            case 4:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_reciclable2);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            case 5:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_reciclable3);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            case 6:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_reciclable4);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            case 7:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_reciclable5);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            case 8:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_inservible1);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            case 9:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_inservible2);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            case 10:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_inservible3);
                b_img_transi2.setBackground(img_transi2_drawable);
                break;

            // The last picture wraps to the first: the index is set to 0 so that the increment
            // leaves 1 for img_organicos1.
            case 11:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_organicos1);
                b_img_transi2.setBackground(img_transi2_drawable);
                imagen_transi2 = 0; //el sig se cambiara al ppio img a organicos 2
                break;

            // Any other value draws img_organicos2, and the increment then leaves the index at 1.
            default:
                img_transi2_drawable = ContextCompat.getDrawable(this,R.drawable.img_organicos2);
                b_img_transi2.setBackground(img_transi2_drawable);
                imagen_transi2 = 0;
                break;

        }


        imagen_transi2++;

    }

    /**
     * The range check reads the index before controller246 moves it, so a correct bin advances to
     * the next picture, while a wrong bin leaves the picture and index unchanged.
     */
    public void controller247(View view){

        if(view.equals(b_bote_inservibles)){
            // Unusable items are positions 9, 10 and 11.
            if(imagen_transi2<12 && imagen_transi2>8){
                //primero llamo al metodo siguiente img y
                //aviso
                controller246();
                alerta("Muy Bien.",null,0,this,null);
            }else{
                //alert
                alerta("Error, por favor selecciona la opción correcta.",null,0,this,null);
            }
        }else if(view.equals(b_bote_reciclables)){
            // Recyclable items are positions 4 to 8.
            if(imagen_transi2<=8 && imagen_transi2 > 3){
                controller246();
                //alert
                alerta("Muy Bien.",null,0,this,null);
            }else{
                //alert
                alerta("Error, por favor selecciona la opción correcta.",null,0,this,null);
            }
        }else{
            // Reached for the organic bin and any other view, where positions 1 to 3 count as
            // correct.
            if(imagen_transi2<=3){
                controller246();
                alerta("Muy Bien.",null,0,this,null);
            }else{
                //alert
                alerta("Error, por favor selecciona la opción correcta.",null,0,this,null);
            }
        }

    }




}//fin activity
