/*
 * Displays the food names and gram amounts computed by fdesarrollada. onCreate reads both arrays
 * from the launching intent's extras, then each name and gram pair is written into a fixed pair of
 * TextViews. controller500 relies on the sixteen-entry index order fdesarrollada builds, with
 * proteins first and carbohydrates last.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class fdesarrollada2 extends fdesarrollada {
    /**
     * Extras of the launching intent, kept for the two arrays read from it.
     */
    Bundle bundle = null;
    /**
     * These start empty and are replaced in onCreate; controller500 indexes 0–15, so an array with
     * fewer entries would raise ArrayIndexOutOfBoundsException.
     */
    String [] nombres = new String[0];
    double[] gramos_ali = new double[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs fdesarrollada's setup, which inflates that layout and fills its
        // energy label. The following setContentView replaces that layout, so the lookups below
        // resolve in activity_fdesarrollada2.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fdesarrollada2);

        //Obtengo datos de la otra activity - Siendo el array de nombres y gramos de todos los alimentos elegidos
        Intent intent = getIntent();
        bundle = intent.getExtras();
        nombres = bundle.getStringArray("nombres");
        gramos_ali = bundle.getDoubleArray("gramos_ali");
        // Must come after setContentView and the array reads, since controller500 reads both this
        // layout's views and these fields.
        controller500();

    }

    /**
     * Copies each name and its grams into paired views by index, so the name and gram value at the
     * same index appear side by side.
     */
    private void controller500(){

        TextView nombre_prot1_tv = (TextView) findViewById(R.id.nombre_prot1);
        TextView gramos_prot1_tv = (TextView) findViewById(R.id.gramos_prot1);
        nombre_prot1_tv.setText(nombres[0]);
        // String.valueOf on a double prints at least one decimal, so 75 g shows as "75.0".
        gramos_prot1_tv.setText(String.valueOf(gramos_ali[0]));

        TextView nombre_prot2_tv = (TextView) findViewById(R.id.nombre_prot2);
        TextView gramos_prot2_tv = (TextView) findViewById(R.id.gramos_prot2);
        nombre_prot2_tv.setText(nombres[1]);
        gramos_prot2_tv.setText(String.valueOf(gramos_ali[1]));

        TextView nombre_prot3_tv = (TextView) findViewById(R.id.nombre_prot3);
        TextView gramos_prot3_tv = (TextView) findViewById(R.id.gramos_prot3);
        nombre_prot3_tv.setText(nombres[2]);
        gramos_prot3_tv.setText(String.valueOf(gramos_ali[2]));

        // Indices 3 to 9 hold the fat group: legume, vegetable, hor1–hor3, fruit and oil.
        TextView nombre_leg_tv = (TextView) findViewById(R.id.nombre_leg);
        TextView gramos_leg_tv = (TextView) findViewById(R.id.gramos_leg);
        nombre_leg_tv.setText(nombres[3]);
        gramos_leg_tv.setText(String.valueOf(gramos_ali[3]));

        TextView nombre_verdura_tv = (TextView) findViewById(R.id.nombre_ver);
        TextView gramos_verdura_tv = (TextView) findViewById(R.id.gramos_ver);
        nombre_verdura_tv.setText(nombres[4]);
        gramos_verdura_tv.setText(String.valueOf(gramos_ali[4]));

        TextView nombre_hor1_tv = (TextView) findViewById(R.id.nombre_hor1);
        TextView gramos_hor1_tv = (TextView) findViewById(R.id.gramos_hor1);
        nombre_hor1_tv.setText(nombres[5]);
        gramos_hor1_tv.setText(String.valueOf(gramos_ali[5]));

        TextView nombre_hor2_tv = (TextView) findViewById(R.id.nombre_hor2);
        TextView gramos_hor2_tv = (TextView) findViewById(R.id.gramos_hor2);
        nombre_hor2_tv.setText(nombres[6]);
        gramos_hor2_tv.setText(String.valueOf(gramos_ali[6]));

        TextView nombre_hor3_tv = (TextView) findViewById(R.id.nombre_hor3);
        TextView gramos_hor3_tv = (TextView) findViewById(R.id.gramos_hor3);
        nombre_hor3_tv.setText(nombres[7]);
        gramos_hor3_tv.setText(String.valueOf(gramos_ali[7]));

        TextView nombre_fru_tv = (TextView) findViewById(R.id.nombre_fru);
        TextView gramos_fru_tv = (TextView) findViewById(R.id.gramos_fru);
        nombre_fru_tv.setText(nombres[8]);
        gramos_fru_tv.setText(String.valueOf(gramos_ali[8]));

        TextView nombre_aceite_tv = (TextView) findViewById(R.id.nombre_aceite);
        TextView gramos_aceite_tv = (TextView) findViewById(R.id.gramos_aceite);
        nombre_aceite_tv.setText(nombres[9]);
        gramos_aceite_tv.setText(String.valueOf(gramos_ali[9]));

        // Indices 10–15 are the six carbohydrate foods, in carbo1–carbo6 spinner order.
        TextView nombre_carbo1_tv = (TextView) findViewById(R.id.nombre_carbo1);
        TextView gramos_carbo1_tv = (TextView) findViewById(R.id.gramos_carbo1);
        nombre_carbo1_tv.setText(nombres[10]);
        gramos_carbo1_tv.setText(String.valueOf(gramos_ali[10]));

        TextView nombre_carbo2_tv = (TextView) findViewById(R.id.nombre_carbo2);
        TextView gramos_carbo2_tv = (TextView) findViewById(R.id.gramos_carbo2);
        nombre_carbo2_tv.setText(nombres[11]);
        gramos_carbo2_tv.setText(String.valueOf(gramos_ali[11]));

        TextView nombre_carbo3_tv = (TextView) findViewById(R.id.nombre_carbo3);
        TextView gramos_carbo3_tv = (TextView) findViewById(R.id.gramos_carbo3);
        nombre_carbo3_tv.setText(nombres[12]);
        gramos_carbo3_tv.setText(String.valueOf(gramos_ali[12]));

        TextView nombre_carbo4_tv = (TextView) findViewById(R.id.nombre_carbo4);
        TextView gramos_carbo4_tv = (TextView) findViewById(R.id.gramos_carbo4);
        nombre_carbo4_tv.setText(nombres[13]);
        gramos_carbo4_tv.setText(String.valueOf(gramos_ali[13]));

        TextView nombre_carbo5_tv = (TextView) findViewById(R.id.nombre_carbo5);
        TextView gramos_carbo5_tv = (TextView) findViewById(R.id.gramos_carbo5);
        nombre_carbo5_tv.setText(nombres[14]);
        gramos_carbo5_tv.setText(String.valueOf(gramos_ali[14]));

        TextView nombre_carbo6_tv = (TextView) findViewById(R.id.nombre_carbo6);
        TextView gramos_carbo6_tv = (TextView) findViewById(R.id.gramos_carbo6);
        nombre_carbo6_tv.setText(nombres[15]);
        gramos_carbo6_tv.setText(String.valueOf(gramos_ali[15]));
    }
}
