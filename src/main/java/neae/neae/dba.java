/*
 * Menu screen that reads id_usuario, id_paciente and clave_entrada from the intent that opened it,
 * and passes the same three extras to whichever section screen a button opens. Back returns to
 * pantallaprincipal with those extras.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

/**
 * The three fields come from pantallaprincipal and are set in onCreate. Every controller method
 * forwards them, so they hold whatever the opening intent carried, or null for a missing key.
 */
public class dba extends pantallaprincipal {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba);

        // getExtras returns null when the intent carries no extras, and the next line would then
        // throw; this screen must be started with a bundle.
        Bundle bundle = getIntent().getExtras();
        id_usuario = bundle.getString("id_usuario");
        id_paciente = bundle.getString("id_paciente");
        clave_entrada = bundle.getString("clave_entrada");

        // Registered with this activity as its lifecycle owner, so the callback only acts while
        // the activity is started and is removed when the activity is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* habilitado por defecto */) {
            @Override
            public void handleOnBackPressed() {
                // Al pulsar el botón Atrás, el sistema llama a este callback
                Intent intent_volver = new Intent(dba.this, pantallaprincipal.class);
                // If pantallaprincipal is already in the task, the activities above it are closed
                // and that instance receives this intent instead of a new one being created.
                intent_volver.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle_volver = new Bundle();
                bundle_volver.putString("id_usuario", id_usuario);
                bundle_volver.putString("id_paciente", id_paciente);
                bundle_volver.putString("clave_entrada", clave_entrada);
                intent_volver.putExtras(bundle_volver);
                startActivity(intent_volver);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Each controller method opens one section screen with the same three extras; only the keys
     * matter, not the order of the put calls.
     */
    public void controller206(View view){
        Intent intent207 = new Intent(this, dbaNat.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_usuario", id_usuario);
        bundle.putString("clave_entrada", clave_entrada);
        bundle.putString("id_paciente", id_paciente);
        intent207.putExtras(bundle);
        startActivity(intent207);
    }

    public void controller203(View view){
        Intent intent204 = new Intent(this, dbaMat.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_usuario", id_usuario);
        bundle.putString("clave_entrada", clave_entrada);
        bundle.putString("id_paciente", id_paciente);
        intent204.putExtras(bundle);
        startActivity(intent204);
    }

    public void controller204(View view){
        Intent intent205 = new Intent(this, dbaLen.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_usuario", id_usuario);
        bundle.putString("clave_entrada", clave_entrada);
        bundle.putString("id_paciente", id_paciente);
        intent205.putExtras(bundle);
        startActivity(intent205);
    }

    public void controller205(View view){
        Intent intent206 = new Intent(this, dbaSoc.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_usuario", id_usuario);
        bundle.putString("clave_entrada", clave_entrada);
        bundle.putString("id_paciente", id_paciente);
        intent206.putExtras(bundle);
        startActivity(intent206);
    }

    public void controller217(View view){
        Intent intent218 = new Intent(this, dbaTransi.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_usuario", id_usuario);
        bundle.putString("clave_entrada", clave_entrada);
        bundle.putString("id_paciente", id_paciente);
        intent218.putExtras(bundle);
        startActivity(intent218);
    }

    /**
     * Same forwarding, to terapiacog.
     */
    public void controller241(View view){
        Bundle bundle = new Bundle();
        bundle.putString("id_usuario", id_usuario);
        bundle.putString("id_paciente", id_paciente);
        bundle.putString("clave_entrada", clave_entrada);
        Intent intent = new Intent(this, terapiacog.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void controller250(View view){
        Intent intent251 = new Intent(this, dbaReli.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_usuario", id_usuario);
        bundle.putString("clave_entrada", clave_entrada);
        bundle.putString("id_paciente", id_paciente);
        intent251.putExtras(bundle);
        startActivity(intent251);
    }
}
