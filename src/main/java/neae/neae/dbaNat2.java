/*
 * Runs a sorting quiz. One image button cycles through seventeen pictures, and two answer buttons
 * judge the picture currently shown. controller248 moves to the next picture and leaves
 * imagen_nat2 at the shown case number plus one. controller249 reads that value to judge an answer
 * and moves the picture on only when the answer is right.
 */
package neae.neae;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

public class dbaNat2 extends dbaNat {

    Drawable img_nat2_drawable;

    ImageButton b_img_nat2;

    ImageButton b_cn_seres_vivos;
    ImageButton b_cn_objetos_inertes;

    /**
     * After each controller248 call, this holds the shown case plus one, with case 19 counted as 2
     * and default as 1. Its starting value is 18.
     */
    int imagen_nat2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs dbaNat's onCreate, which reads the three extras and sets dbaNat's layout; the
        // setContentView below replaces that layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_nat2);

        imagen_nat2 = 18;

        View.OnClickListener listener_c248 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                controller248();

            }
        };

        b_img_nat2 = (ImageButton) findViewById(R.id.b_dbaNat2_img);
        b_img_nat2.setOnClickListener(listener_c248);




        img_nat2_drawable = getDrawable(R.drawable.img_cn_oveja);



        View.OnClickListener listener_c249 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                controller249(v);
            }
        };

        b_cn_seres_vivos =  (ImageButton) findViewById(R.id.b_cn_ser_vivo);
        b_cn_seres_vivos.setOnClickListener(listener_c249);

        b_cn_objetos_inertes = (ImageButton) findViewById(R.id.b_cn_objeto_inerte);
        b_cn_objetos_inertes.setOnClickListener(listener_c249);

    }


    /**
     * Each call adds 2 in total. Starting from 18 it shows arbol, oveja, pez, zorro, luna, roca,
     * silla and zapato; then 18 falls to default, showing persona, then caballo, perro, planta,
     * agua, madera, ropa, sol and pajaro; then 19 shows arbol again. All seventeen pictures appear
     * once per cycle.
     */
    public void controller248() {

        imagen_nat2 ++;

        switch (imagen_nat2) {
            case 1 :

                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_persona);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 2 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_arbol);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 3 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_caballo);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 4 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_oveja);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 5 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_perro);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 6 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_pez);
                b_img_nat2.setBackground(img_nat2_drawable);



                break;
            case 7 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_planta);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 8 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_zorro);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 9 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_agua);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 10 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_luna);
                b_img_nat2.setBackground(img_nat2_drawable);

                break;
            case 11 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_madera);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 12 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_roca);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 13 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_ropa);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 14 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_silla);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 15 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_sol);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 16 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_zapato);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            case 17 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_pajaro);
                b_img_nat2.setBackground(img_nat2_drawable);


                break;
            // Setting 2 here makes the final increment leave 3, the same state as after case 2,
            // which shows the same picture.
            case 19 :
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_arbol);
                b_img_nat2.setBackground(img_nat2_drawable);

                imagen_nat2 = 2;
                break;


            // This covers 18 and anything above 19; treating it as case 1 leaves the counter at 2.
            default:
                img_nat2_drawable =  ContextCompat.getDrawable(this, R.drawable.img_cn_persona);
                b_img_nat2.setBackground(img_nat2_drawable);

                imagen_nat2 = 1;
                break;
        }
        // This second increment is what makes the stored value the shown case plus one.
        imagen_nat2 ++;
    }


    /**
     * With v being the shown case plus one, v from 10 to 17 (agua through zapato) is correct for
     * b_cn_objetos_inertes. v from 2 to 9 (persona through zorro) and v of 18 (pajaro, or the
     * start) are correct for the other button. A right answer moves to the next picture before
     * alerta runs; a wrong one keeps the picture.
     */
    public void controller249(View view) {

        // imagen_nat2 vale la posición de la imagen mostrada más uno.
        if (view.equals(b_cn_objetos_inertes)) {
            if (imagen_nat2 > 9 && imagen_nat2 < 18) {
                controller248();
                alerta("Muy Bien.",null,0,this,null);
            }
            else {
                alerta("Error, por favor selecciona la opción correcta.",null,0,this,null);
            }
        }

        else {
            if (imagen_nat2 > 9 && imagen_nat2 != 18) {
                alerta("Error, por favor selecciona la opción correcta.",null,0,this,null);
            }
            else {
                controller248();
                alerta("Muy Bien.",null,0,this,null);
            }
        }



    }
}
