/*
 * Screen that takes a patient id, a user id and an entry key from the Intent that started it and
 * passes those same three strings on to whichever of three follow-up screens the user opens.
 * onCreate reads the extras once into fields. It then gives each button a listener that builds a
 * fresh Bundle from those fields and starts diagTDAH, autismo or dbaLeng2. Separately,
 * controller213 steps through four views in a ring, showing one at a time.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class dbaLen extends dba {
    /**
     * Copied from the launching Intent's extras in onCreate and read again by every click
     * listener, so each next screen receives the same three values.
     */
    String id_paciente;
    String id_usuario;
    String clave_entrada;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_len);

        // getExtras returns null when the launching Intent carries no extras, and each cast throws
        // if its key holds a non-String value, so whoever starts this screen must supply all three
        // keys as Strings.
        Bundle bundle = getIntent().getExtras();
        id_paciente = (String)bundle.get("id_paciente");
        id_usuario = (String)bundle.get("id_usuario");
        clave_entrada = (String)bundle.get("clave_entrada");

        //Cliclar en el botón de pre_diagnóstico
        View.OnClickListener diagnosticoListener = new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The Bundle built here shadows the one read in onCreate and is new on each click,
                // so every launch gets the three field values under the same keys the next screen
                // is expected to read.
                Intent intent_diag_tda = new Intent(dbaLen.this, diagTDAH.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_usuario",id_usuario);
                bundle.putString("id_paciente",id_paciente);
                bundle.putString("clave_entrada",clave_entrada);
                intent_diag_tda.putExtras(bundle);
                startActivity(intent_diag_tda);
            }
        };
        Button b_pre_diagnostico = (Button) findViewById(R.id.b_pre_diagnostico);
        b_pre_diagnostico.setOnClickListener(diagnosticoListener);

        //Cliclar en el botón de autismo
        View.OnClickListener listener_b_autismo_l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_b_autismo_l =new Intent(dbaLen.this,autismo.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_usuario",id_usuario);
                bundle.putString("id_paciente",id_paciente);
                bundle.putString("clave_entrada",clave_entrada);
                intent_b_autismo_l.putExtras(bundle);
                startActivity(intent_b_autismo_l);
            }
        };
        Button b_autismo_l = (Button)findViewById(R.id.b_autismo_l);
        b_autismo_l.setOnClickListener(listener_b_autismo_l);

        //Cliclar en el botón de pefil ocupacional
        View.OnClickListener ocupacionListener = new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent_ocupacion = new Intent(dbaLen.this, dbaLeng2.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_usuario",id_usuario);
                bundle.putString("id_paciente",id_paciente);
                bundle.putString("clave_entrada",clave_entrada);
                intent_ocupacion.putExtras(bundle);
                startActivity(intent_ocupacion);
            }
        };
        Button b_pefil_ocupacional = (Button) findViewById(R.id.b_ocupacion);
        b_pefil_ocupacional.setOnClickListener(ocupacionListener);
    }

    //Metodo de los botones circulares
    public void controller213(View view) {
        // Clicking one of the four views hides it and shows the next, and the fourth leads back to
        // the first; for example, a click on b_metafora3 leaves b_metafora4 visible, and a view
        // outside the four changes nothing.
        final View img_metafora1_v = findViewById(R.id.b_metafora1);
        final View img_metafora2_v = findViewById(R.id.b_metafora2);
        final View img_metafora3_v = findViewById(R.id.b_metafora3);
        final View img_metafora4_v = findViewById(R.id.b_metafora4);

        // equals on these views compares identity, so only the very view object found by id
        // matches.
        if (view.equals(img_metafora1_v)){
            img_metafora1_v.setVisibility(View.GONE);
            img_metafora2_v.setVisibility(View.VISIBLE);
        }
        else if (view.equals(img_metafora2_v)){
            img_metafora2_v.setVisibility(View.GONE);
            img_metafora3_v.setVisibility(View.VISIBLE);
        }
        else
        if (view.equals(img_metafora3_v)){
            img_metafora3_v.setVisibility(View.GONE);
            img_metafora4_v.setVisibility(View.VISIBLE);
        }
        else
        if (view.equals(img_metafora4_v)){
            img_metafora4_v.setVisibility(View.GONE);
            img_metafora1_v.setVisibility(View.VISIBLE);
        }
    }
    }//Fin de la clase dbaLen
