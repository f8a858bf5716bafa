/*
 * Shows the signed-in user's stored profile and handles two actions: changing the password and
 * deleting the account data. onCreate fills the form from the usuarios row through
 * mostrarDatosPerfil and controller801, and it wires the change button to onClick. onClick checks
 * that the two new entries match and calls controller802. controller802 compares the old password
 * with the stored one, updates it and loads a remote request in the WebView. controller803 reads
 * the stored password, and controller804 asks for it in a dialog before deleting the usuarios row
 * and the per-user pacientes table.
 */
package neae.neae;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

public class perfil extends pantallaprincipal implements View.OnClickListener {
    String clave = "";
    WebView webview_perfil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);
        // Runs before this method reads id_usuario below, which works because super.onCreate has
        // already set id_usuario from the same extras; it must follow setContentView since it
        // looks up the form fields.
        clave = mostrarDatosPerfil();

        Button cambia_clave = (Button) findViewById(R.id.b_cambia_clave);
        cambia_clave.setOnClickListener(this);
        setTitle(R.string.titulo_perfil);
        Bundle parametros=new Bundle();
        parametros=this.getIntent().getExtras();
        id_usuario=parametros.getString("id_usuario");
        // The WebView is used only later by controller802, after a button click, so assigning it
        // last here is enough.
        webview_perfil=(WebView) findViewById(R.id.webview_perfil);
    }
    /**
     * Fills the name fields from columns 1 and 2 and the message from column 13, and returns
     * column 14; any failure, such as no matching row, shows an alert and returns the placeholder
     * text instead.
     */
    public String mostrarDatosPerfil () {
        try{
            Cursor datos_usuario = controller801();
            EditText nombres_et = (EditText) findViewById(R.id.et_nombres_perfil);
            nombres_et.setText(datos_usuario.getString(1));
            EditText apellidos_et = (EditText) findViewById(R.id.et_apellidos_perfil);
            apellidos_et.setText(datos_usuario.getString(2));
            EditText mensaje_et = (EditText) findViewById(R.id.et_mensaje_perfil);
            mensaje_et.setText(datos_usuario.getString(13));
            EditText clave_anterior_tv = (EditText) findViewById(R.id.et_clave_cc);
            String clave = datos_usuario.getString(14);
            datos_usuario.close();
            return clave;
        }catch(Exception e){
            alerta("No encontrados datos de usuario",null,0,this,null);
        }
        return "Todavía nada.";
    }
    /**
     * Returns the cursor on the last row matching id_usuario, so duplicate ids resolve to the last
     * one; with no match moveToLast returns false and the caller's getString throws, and on a
     * query exception it returns null.
     */
    public Cursor controller801(){
        Cursor respuesta_bus = null;
        // The handle is closed on leaving the try; moveToLast has already read the row.
        try (SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null)) {
            // Hacer un if para verificar si la consulta se realizo OK posteriormente.
            String[] argumentos = {id_usuario};
            respuesta_bus = neae_bd.rawQuery("SELECT * FROM usuarios WHERE idusuario=?", argumentos);
            respuesta_bus.moveToLast();
            return respuesta_bus;
        } catch (Exception e) {
            alerta("No se consultaron los datos de usuario: "+id_usuario,null,0,perfil.this,null);
        }
        return respuesta_bus;
    }
    /**
     * The old password typed in et_clave_cc must equal the stored clave exactly, case included,
     * before the new one is written.
     */
    public void controller802(String clave_nueva) {
        try {
            EditText clave_anterior_tv = (EditText) findViewById(R.id.et_clave_cc);
            String clave_a_t = clave_anterior_tv.getText().toString();
            SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null);

            String[] argumentos = {id_usuario};
            Cursor respuesta_bus = neae_bd.rawQuery("SELECT idusuario,clave FROM usuarios WHERE idusuario=?", argumentos);
            respuesta_bus.moveToLast();

            String id_usuario_s = String.valueOf(id_usuario);
            // Column 1 of this two-column query is clave.
            String clave_a_usuario = respuesta_bus.getString(1);
            respuesta_bus.close();

            ContentValues valores = new ContentValues(); // Clave de usuario.
            valores.put("clave", clave_nueva);

            String[] argumentos1 = {id_usuario_s};

            if (clave_a_usuario.equals(clave_a_t)) {
                neae_bd.update("usuarios", valores, "idusuario=?", argumentos1);

                Bundle bundle_cambia_clave = new Bundle();
                // Solicitar la actualización vía real.
                bundle_cambia_clave.putString("valores","?id_usuario="+Uri.encode(id_usuario)+"&clave_anterior="+Uri.encode(clave_a_usuario)+"&clave_nueva="+Uri.encode(clave_nueva));
                alerta(bundle_cambia_clave.getString("valores"),null,0,perfil.this,null);

                // The remote change is only requested by loading the page; its outcome is not
                // checked, and the local update above has already been applied.
                webview_perfil.loadUrl("https://servidor-neae.example/neae/model/cambio_clave_app.php"+bundle_cambia_clave.getString("valores"));

                Intent actividad=new Intent(this, pantallaprincipal.class);
                actividad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                alerta("Contraseña actualizada.",actividad,0,perfil.this,null);
            }else{
                alerta("Error en clave anterior de usuario.",null,0,perfil.this,null);
            }
            neae_bd.close();
        } catch (Exception e) {
            alerta("Sin acceso a base de datos..",null, 0,perfil.this,null);
        }
    }
    //---------------------- Inicia Real -------------------------------------
    @Override
    public void onClick(View v) {
        // Only b_cambia_clave uses this listener, so v is not checked; exceptions here are caught
        // and ignored.
        try{
            EditText clave_nueva1_tv = (EditText) findViewById(R.id.et_n_clave1);
            EditText clave_nueva2_tv = (EditText) findViewById(R.id.et_n_clave2);
            String clave_nueva1 = clave_nueva1_tv.getText().toString();
            String clave_nueva2 = clave_nueva2_tv.getText().toString();
            if (clave_nueva1.equals(clave_nueva2)) {
                controller802(clave_nueva1);
            } else {
                alerta("Las claves no coinciden."+clave_nueva1+"----"+clave_nueva2,null,0,perfil.this,null);
            }
        }
        catch(Exception e){
        }
    }
    //---------------------- Termina Real -------------------------------------
    public void controller803 (View v) {
        // Reads the stored password once, so the dialog listener in controller804 can compare
        // against it as a final parameter without another query.
        String clave_usuario="";
        try (SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null)) {
            String[] argumentos = {id_usuario};
            Cursor respuesta_consulta_usuario=neae_bd.rawQuery("SELECT clave FROM usuarios WHERE idusuario=?", argumentos);
            respuesta_consulta_usuario.moveToFirst();
            clave_usuario = respuesta_consulta_usuario.getString(0);
            respuesta_consulta_usuario.close();
        }catch(Exception e){
            alerta("Error. No se consultó tabla de usuario.",null,0,perfil.this,null);
        }
        try {
            controller804("Por favor ingrese su clave personal.",clave_usuario,perfil.this);
        }catch(Exception e){
            try {
                alerta("No fue posible borrar la base de datos",null,0,perfil.this,null);
            }catch(Exception e1){
            }
        }
    }
    /**
     * Shows a dialog with the alerta3 layout; on OK the entered text is compared with
     * clave_usuario, and the user's row and patient data are removed only on a match.
     */
    public void controller804(String mensaje, final String clave_usuario, Context contexto1){
        final View view = View.inflate(perfil.this,R.layout.alerta3,null);
        AlertDialog alertDialogb = new AlertDialog.Builder(contexto1).create();
        alertDialogb.setTitle("Alerta");
        alertDialogb.setMessage(mensaje);
        alertDialogb.setView(view);
        alertDialogb.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        EditText et_clave_bbd=view.findViewById(R.id.et_clave_bbd);
                        String clave_bbd = et_clave_bbd.getText().toString();
                        if (clave_bbd.equals(clave_usuario)){
                            SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null);
                            try{
                                String solicitud_sql = "idusuario=?";
                                String[] argumentos = {id_usuario};
                                // The statements run without a transaction, so if the pacientes
                                // table is missing, the usuarios delete has already happened while
                                // the drop and the navigation are skipped.
                                neae_bd.delete("usuarios",solicitud_sql,argumentos);
                                // ---------------------
                                solicitud_sql="pacientes" + id_usuario;
                                // A null where clause deletes every row of the table before the
                                // DROP below removes it.
                                neae_bd.delete(solicitud_sql,null,null);
                                //---------------------
                                solicitud_sql = "DROP TABLE pacientes"+id_usuario;
                                neae_bd.execSQL(solicitud_sql);

                                Intent actividad=new Intent(perfil.this, MainActivity.class);
                                actividad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                alerta("Se ha borrado los datos de usuario.",actividad,1,perfil.this,null);
                            }catch(Exception e){
                                alerta("Error al borrar datos.",null,0,perfil.this,null);
                            }
                            neae_bd.close();
                        }else{
                            alerta("Las claves no coinciden.",null,0,perfil.this,null);
                        }

                    }
                }); // fin setButton
        alertDialogb.show();
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
