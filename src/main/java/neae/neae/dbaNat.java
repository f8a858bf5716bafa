/*
 * Shows a sequence of thirteen views one at a time and then opens dbaNat2. onCreate copies three
 * identifiers from the launching Intent. controller215 hides the tapped view and shows the next
 * one in a fixed order. When the last view is tapped, it forwards the identifiers to dbaNat2.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class dbaNat extends dba {
    /**
     * These are set only in onCreate and passed on unchanged; dbaNat2 inherits these fields and
     * this onCreate.
     */
    String clave_entrada, id_paciente, id_usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_nat);


        //Se obtienen los parametros dados desde la actividad anterior.
        Bundle datos = this.getIntent().getExtras();


        // The launching Intent must carry extras. The casts expect String values, and a missing
        // key leaves the field null.
        id_usuario = (String) datos.get("id_usuario");
        id_paciente = (String) datos.get("id_paciente");
        clave_entrada = (String) datos.get("clave_entrada");




    }






    /**
     * The tapped view is found by equality with each view in the sequence, and a view outside it
     * does nothing. The order is ecosistema1–6, deporte1, then fiebre_amarilla, aedes, vacuna,
     * advertencias, lugares and prevencion.
     */
    public void controller215(View view) {

        View img_ecosistema1_v = findViewById(R.id.b_ecosistema1);
        View img_ecosistema2_v = findViewById(R.id.b_ecosistema2);
        View img_ecosistema3_v = findViewById(R.id.b_ecosistema3);
        View img_ecosistema4_v = findViewById(R.id.b_ecosistema4);
        View img_ecosistema5_v = findViewById(R.id.b_ecosistema5);
        View img_ecosistema6_v = findViewById(R.id.b_ecosistema6);
        View img_deporte1_v = findViewById(R.id.b_deporte1);
        View img_fiebre_amarilla_v = findViewById(R.id.b_fiebre_amarilla);
        View img_fiebre_aedes_v = findViewById(R.id.b_fiebre_aedes);
        View img_fiebre_vacuna_v = findViewById(R.id.b_fiebre_vacuna);
        View img_fiebre_advertencias_v = findViewById(R.id.b_fiebre_advertencias);
        View img_fiebre_lugares_v = findViewById(R.id.b_fiebre_lugares);
        View img_fiebre_prevencion_v = findViewById(R.id.b_fiebre_prevencion);



        if (view.equals(img_ecosistema1_v)) {
            img_ecosistema1_v.setVisibility(View.GONE);
            img_ecosistema2_v.setVisibility(View.VISIBLE);

        } else if (view.equals(img_ecosistema2_v)) {
            img_ecosistema2_v.setVisibility(View.GONE);
            img_ecosistema3_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_ecosistema3_v)) {
            img_ecosistema3_v.setVisibility(View.GONE);
            img_ecosistema4_v.setVisibility(View.VISIBLE);
        } else if (view.equals(img_ecosistema4_v)) {
            img_ecosistema4_v.setVisibility(View.GONE);
            img_ecosistema5_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_ecosistema5_v)) {
            img_ecosistema5_v.setVisibility(View.GONE);
            img_ecosistema6_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_ecosistema6_v)) {
            img_ecosistema6_v.setVisibility(View.GONE);
            img_deporte1_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_deporte1_v)) {
            img_deporte1_v.setVisibility(View.GONE);
            img_fiebre_amarilla_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_fiebre_amarilla_v)) {
            img_fiebre_amarilla_v.setVisibility(View.GONE);
            img_fiebre_aedes_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_fiebre_aedes_v)) {
            img_fiebre_aedes_v.setVisibility(View.GONE);
            img_fiebre_vacuna_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_fiebre_vacuna_v)) {
            img_fiebre_vacuna_v.setVisibility(View.GONE);
            img_fiebre_advertencias_v.setVisibility(View.VISIBLE);
        } else if (view.equals(img_fiebre_advertencias_v)) {
            img_fiebre_advertencias_v.setVisibility(View.GONE);
            img_fiebre_lugares_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_fiebre_lugares_v)) {
            img_fiebre_lugares_v.setVisibility(View.GONE);
            img_fiebre_prevencion_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_fiebre_prevencion_v)) {

            // Showing ecosistema1 again resets the sequence, so coming back to this screen starts
            // from the first view.
            img_fiebre_prevencion_v.setVisibility(View.GONE);
            img_ecosistema1_v.setVisibility(View.VISIBLE);
            // The three ids must be forwarded because dbaNat2 extends this class, and its onCreate
            // runs this onCreate, which reads them from the new Intent.
            Intent boton = new Intent(dbaNat.this, dbaNat2.class);
            Bundle bundle = new Bundle();
            bundle.putString("id_usuario", id_usuario);
            bundle.putString("id_paciente", id_paciente);
            bundle.putString("clave_entrada", clave_entrada);
            boton.putExtras(bundle);
            startActivity(boton);

        }



    }




}
