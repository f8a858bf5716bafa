/*
 * Main menu reached after sign-in: onCreate reads id_usuario and clave_entrada from the intent,
 * and each controller00x click handler opens another screen, forwarding some of those values.
 * pacientes and perfil extend this class, so they inherit these fields and run this onCreate
 * first.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

public class pantallaprincipal extends MainActivity {
    String clave_entrada;
    String id_paciente;
    String id_usuario;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pantallaprincipal);
        Bundle parametros=new Bundle();
        // The activity must be started with extras, since getExtras returns null otherwise and the
        // next line throws.
        parametros=this.getIntent().getExtras();
        id_usuario=parametros.getString("id_usuario");
        clave_entrada=parametros.getString("clave_entrada");
        // controller009 forwards this value to dba as id_paciente.
        id_paciente="nn"; // no seleccionado, no asignado.

        OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
            @Override
            public void handleOnBackPressed() {
                Intent actividad=new Intent(pantallaprincipal.this, MainActivity.class);
                // If MainActivity is already in the task, the activities above it are finished and
                // it gets the intent through onNewIntent rather than a fresh onCreate.
                actividad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle parametros=new Bundle();
                parametros.putString("id_usuario",id_usuario);
                parametros.putString("clave_entrada",clave_entrada);
                actividad.putExtras(parametros);
                startActivity(actividad);
            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }
    /**
     * Only id_usuario is sent, so perfil's inherited onCreate reads clave_entrada as null.
     */
    public void controller008(View v) {
        Bundle datos=new Bundle();
        datos.putString("id_usuario",id_usuario);

        Intent actividad=new Intent(this, perfil.class);
        actividad.putExtras(datos);
        startActivity(actividad);
    }
    /**
     * info here and procesos in controller004 are started with no extras.
     */
    public void controller007(View v) {
        Intent actividad_005=new Intent(this, info.class);
        startActivity(actividad_005);
    }
    /**
     * pacientes needs both values, since its own onCreate reads them again after this class's
     * onCreate has run.
     */
    public void controller006(View v) {
        Bundle parametros=new Bundle();
        parametros.putString("id_usuario",id_usuario);
        parametros.putString("clave_entrada",clave_entrada);
        Intent actividad_006=new Intent(this, pacientes.class);
        actividad_006.putExtras(parametros);
        startActivity(actividad_006);
    }
    public void controller005(View v) {
        Bundle envio=new Bundle();
        envio.putString("id_usuario",id_usuario);
        Intent actividad_005=new Intent(this, piar.class);
        actividad_005.putExtras(envio);
        startActivity(actividad_005);
    }
    public void controller004(View v) {
        Intent actividad_006=new Intent(this, procesos.class);
        startActivity(actividad_006);    }
    public void controller003(View v) {
        Intent actividad_009=new Intent(this, derechos.class);
        Bundle parametros=new Bundle();
        parametros.putString("id_usuario",id_usuario);
        parametros.putString("clave_entrada",clave_entrada);

        actividad_009.putExtras(parametros);
        startActivity(actividad_009);
    }
    public void controller009(View v) {
        Intent actividad=new Intent(this, dba.class); // desde pantalla principal
        Bundle parametros=new Bundle();
        parametros.putString("id_usuario",id_usuario);
        parametros.putString("id_paciente",id_paciente);
        parametros.putString("clave_entrada",clave_entrada);
        actividad.putExtras(parametros);
        startActivity(actividad);
    }
}
