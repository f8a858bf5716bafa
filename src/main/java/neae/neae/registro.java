/*
 * Registers a new user from a form. controller100 validates the widgets through checkAllFields,
 * copies their values into the shared valores_reg and identificacion_reg fields and, when both
 * password fields match, calls guardarUsuario. guardarUsuario writes the row into the local SQLite
 * database neae_bd, reads it back by id, creates a per-user pacientes table and the calimentos
 * food table, and calls enviarDatosServidor. enviarDatosServidor sends the same values as a GET
 * query string through the layout's WebView. Both later methods read the shared fields instead of
 * taking parameters, so controller100 must fill them first.
 */
package neae.neae;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * alerta, controller020 and formatearNumero are not declared in this class, so they are inherited
 * through MainActivity; every message shown to the user goes through alerta with a null intent and
 * 0, except the success message.
 */
public class registro extends MainActivity {
    /**
     * Filled by controller100 and read by enviarDatosServidor; its keys are the usuarios column
     * names, so guardarUsuario can insert the map as it stands.
     */
    ContentValues valores_reg;
    /**
     * Set by controller100 from the id field. guardarUsuario uses this field, not the copy in
     * valores_reg, for its read-back query and for the pacientes table name.
     */
    Double identificacion_reg = 0.0;
    String solicitud_sql;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);

        final EditText fecha_nac_reg_tv = (EditText) findViewById(R.id.fecha_nacimiento_reg);
        // Each tap replaces the birth-date text with String.valueOf of whatever controller020
        // returns for this field; enviarDatosServidor later splits that text after its fourth and
        // sixth characters.
        fecha_nac_reg_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fecha_nac_reg_tv.setText(String.valueOf(controller020(registro.this, 1, fecha_nac_reg_tv)));
            }
        });
    }

    /**
     * Takes a View, the signature Android uses for layout onClick handlers. Order is validate,
     * collect, compare passwords, save; each failing step shows one message and stops, and only a
     * returned cursor leads to the success message.
     */
    public void controller100(View view){
        int fecha_nac;
        EditText nombres_et = (EditText) findViewById(R.id.nombres_reg);
        EditText apellidos_et = (EditText) findViewById(R.id.apellidos_reg);
        Spinner sexo_spinner = (Spinner) findViewById(R.id.spinner_sexo_reg);
        EditText identificacion_et = (EditText) findViewById(R.id.num_identificacion);
        EditText fecha_nac_et = (EditText) findViewById(R.id.fecha_nacimiento_reg);
        EditText pais_et = (EditText) findViewById(R.id.pais_reg);
        EditText ciudad_et = (EditText) findViewById(R.id.ciudad_reg);
        EditText departamento_et = (EditText) findViewById(R.id.departamento_reg);
        EditText direccion_et = (EditText) findViewById(R.id.direccion_reg);
        EditText correo_e_reg_et = (EditText) findViewById(R.id.correo_e_reg);
        EditText telefono_reg_et = (EditText) findViewById(R.id.telefono_reg);
        EditText ocupacion_reg_et = (EditText) findViewById(R.id.ocupacion_reg);
        EditText empresa_reg_et = (EditText) findViewById(R.id.empresa_reg);
        EditText mensaje_reg_et = (EditText) findViewById(R.id.mensaje_reg);
        EditText clave1_reg_et = (EditText) findViewById(R.id.clave1_reg);
        EditText clave2_reg_et = (EditText) findViewById(R.id.clave2_reg);
        CheckBox acepta_normas_reg_cb = (CheckBox) findViewById(R.id.acepta_normas_reg);
        //Definición de las reglas para aceptar cada campo del formulario.
        if(checkAllFields(nombres_et, apellidos_et, identificacion_et, fecha_nac_et, pais_et, ciudad_et, departamento_et, direccion_et, correo_e_reg_et, telefono_reg_et, ocupacion_reg_et, empresa_reg_et, mensaje_reg_et, clave1_reg_et, clave2_reg_et, sexo_spinner, null, acepta_normas_reg_cb, registro.this) == true) {//Si todos los campos están completos se continúa, de lo contrario se alerta al usuario.
            //Se reúnen los valores del formulario que se guardarán en la base de datos.
            valores_reg = new ContentValues();
            // This parse runs before the try block below, so a NumberFormatException from
            // non-numeric id text is not caught by that block and leaves controller100.
            identificacion_reg=Double.parseDouble(identificacion_et.getText().toString());
            valores_reg.put("idusuario",identificacion_reg);
            String nombres_reg = nombres_et.getText().toString();
            valores_reg.put("nombres", nombres_reg);
            String apellidos_reg = apellidos_et.getText().toString();
            valores_reg.put("apellidos", apellidos_reg);
            String sexo_reg = sexo_spinner.getSelectedItem().toString();
            valores_reg.put("sexo", sexo_reg);
            // The birth date is stored as one integer, so the field must hold digits only; for
            // example "19900215" becomes 19900215.
            fecha_nac = Integer.parseInt(fecha_nac_et.getText().toString());
            valores_reg.put("fecha_nac", fecha_nac);
            String pais_reg = pais_et.getText().toString();
            valores_reg.put("pais", pais_reg);
            String departamento_reg = departamento_et.getText().toString();
            valores_reg.put("departamento", departamento_reg);
            String ciudad_reg = ciudad_et.getText().toString();
            valores_reg.put("ciudad", ciudad_reg);
            String direccion_reg = direccion_et.getText().toString();
            valores_reg.put("direccion", direccion_reg);
            String correo_e_reg = correo_e_reg_et.getText().toString();
            valores_reg.put("correo_e", correo_e_reg);
            // The phone is stored as a Double; enviarDatosServidor sends the raw field text
            // instead, because a large number such as 3001234567 prints from a Double as
            // "3.001234567E9".
            Double telefono_reg = Double.parseDouble(telefono_reg_et.getText().toString());
            valores_reg.put("telefono", telefono_reg);
            String ocupacion_reg = ocupacion_reg_et.getText().toString();
            valores_reg.put("ocupacion", ocupacion_reg);
            String empresa_reg = empresa_reg_et.getText().toString();
            valores_reg.put("empresa", empresa_reg);
            String mensaje_reg = mensaje_reg_et.getText().toString();
            valores_reg.put("mensaje", mensaje_reg);
            String clave1_reg = clave1_reg_et.getText().toString();
            valores_reg.put("clave", clave1_reg);
            // The second password is read only for the comparison below and never goes into
            // valores_reg.
            String clave2_reg = clave2_reg_et.getText().toString();
            boolean acepta_normas_reg = acepta_normas_reg_cb.isChecked();
            valores_reg.put("acepta_normas", acepta_normas_reg);
            // String.equals is exact, so case and trailing spaces must match.
            if (clave1_reg.equals(clave2_reg)) {
                try {
                    //se llama a la función guardarUsuario y se envían los datos que se guardarán
                    Cursor respuesta_reg=guardarUsuario(valores_reg);
                    // guardarUsuario returns null when the insert fails, for example on an id
                    // already stored, or when filling calimentos fails.
                    if(respuesta_reg==null) {
                        alerta("No fucionó algo en el registro.", null, 0, registro.this, null);
                    }//alertar
                    else{
                        // moveToLast returns false on an empty cursor; getString(1) then throws
                        // and the catch below shows the generic failure message. Column 1 of
                        // SELECT * is nombres in the usuarios table definition.
                        respuesta_reg.moveToLast();// Se mueve el cursor a la ultima posición
                        Intent menu_main2 = new Intent(registro.this, MainActivity.class);
                        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front
                        // and finishes the activities above it; the intent and 1 are handed to
                        // alerta.
                        menu_main2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|
                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        //retorna al menú principal y se recibe el nombre del usuario que acaba de ingresar para alertarlo
                        String nombre_usuario=respuesta_reg.getString(1);
                        respuesta_reg.close();
                        // guardarUsuario has already called enviarDatosServidor once, so a
                        // successful registration issues the request a second time here.
                        enviarDatosServidor();
                        alerta(nombre_usuario+": Muy bien. Ya estás registrado.", menu_main2, 1, registro.this, null);}//alertar
                }catch (Exception e)
                {alerta("No fue posible completar el registro.", null, 0, registro.this, null);}
            } else {alerta("Las claves no coinciden.", null, 0, registro.this, null);}
        }//if
        else{alerta("Por favor verifica que todos los campos estén llenos.", null, 0, registro.this, null);}//alertar
    }//controller100

    /**
     * Checks run in argument order and stop at the first failure, so only the first empty field
     * gets an error mark. A null argument is skipped, so callers pass null for widgets their form
     * lacks. length counts whitespace, so a field holding only spaces passes. Returns true only
     * when every non-null widget passes.
     */
    public boolean checkAllFields(EditText edit_text1, EditText edit_text2, EditText edit_text3, EditText edit_text4, EditText edit_text5, EditText edit_text6, EditText edit_text7, EditText edit_text8, EditText edit_text9, EditText edit_text10, EditText edit_text11, EditText edit_text12, EditText edit_text13, EditText edit_text14, EditText edit_text15, Spinner spinner1, Spinner spinner2, CheckBox checkBox, Context contexto1) {
        if (!(edit_text1 == null)) { if (edit_text1.length() == 0) {
            edit_text1.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text2 == null)) { if (edit_text2.length() == 0) {
            edit_text2.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text3 == null)) { if (edit_text3.length() == 0) {
            edit_text3.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text4 == null)) { if (edit_text4.length() == 0) {
            edit_text4.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text5 == null)) { if (edit_text5.length() == 0) {
            edit_text5.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text6 == null)) { if (edit_text6.length() == 0) {
            edit_text6.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text7 == null)) { if (edit_text7.length() == 0) {
            edit_text7.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text8 == null)) { if (edit_text8.length() == 0) {
            edit_text8.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text9 == null)) { if (edit_text9.length() == 0) {
            edit_text9.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text10 == null)) { if (edit_text10.length() == 0) {
            edit_text10.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text11 == null)) { if (edit_text11.length() == 0) {
            edit_text11.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text12 == null)) { if (edit_text12.length() == 0) {
            edit_text12.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text13 == null)) { if (edit_text13.length() == 0) {
            edit_text13.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text14 == null)) { if (edit_text14.length() == 0) {
            edit_text14.setError("Por favor completa este campo."); return false;}}
        if (!(edit_text15 == null)) { if (edit_text15.length() == 0) {
            edit_text15.setError("Por favor completa este campo."); return false;}}


        if (!(spinner1 == null)) {
            // "Seleccionar" is compared as the spinner's placeholder text; any other selected item
            // passes.
            if (spinner1.getSelectedItem().toString().equals("Seleccionar")) {
                alerta("Por favor realizar las selecciones.", null, 0, contexto1, null);
                return false;
            }
        }

        // Same rule as spinner1, written as one condition; && skips getSelectedItem when spinner2
        // is null.
        if (!(spinner2 == null) && spinner2.getSelectedItem().toString().equals("Seleccionar")) {
            alerta("Por favor realizar las selecciones.", null, 0, contexto1, null);
            return false;
        }

        // CheckBox inherits setError from TextView, so an unchecked box gets the same error mark
        // as an empty text field.
        if (!(checkBox == null)) { if (!checkBox.isChecked()) {
            checkBox.setError("Por favor completa este campo."); return false;}}
        return true;
    }
    /**
     * Returns a cursor over the new usuarios row, or null when the insert or the food-table step
     * fails. Relies on identificacion_reg having been set by controller100 for the same user as
     * valores.
     */
    Cursor guardarUsuario(ContentValues valores){
        // MODE_PRIVATE keeps the database file in this app's private storage; the same database is
        // opened again on every registration.
        SQLiteDatabase neae_bd=openOrCreateDatabase("neae_bd", MODE_PRIVATE, null);
        try {
            //se crea la tabla de usuarios con los campos respectivos
            neae_bd.execSQL("CREATE TABLE IF NOT EXISTS usuarios (idusuario DOUBLE PRIMARY KEY, nombres VARCHAR,"+
                    "apellidos VARCHAR, sexo VARCHAR,fecha_nac INTEGER,pais VARCHAR,departamento VARCHAR,"+
                    "ciudad VARCHAR,direccion VARCHAR,correo_e VARCHAR,telefono DOUBLE,ocupacion VARCHAR," + "empresa VARCHAR,mensaje VARCHAR,clave VARCHAR,acepta_normas BOOLEAN);");
        }//try
        catch (Exception e){
            // IF NOT EXISTS makes this statement succeed when usuarios already exists, so an
            // exception here comes from another cause.
            Intent menu_main2 = new Intent(registro.this, MainActivity.class);
            alerta("Al parecer la tabla de usuarios ya ha sido creada.",null,0, registro.this,null);
        }//cath
        try {
            // An id already registered throws, and no user is returned.
            neae_bd.insertOrThrow("usuarios", null, valores);
        }//try
        catch (Exception e){
            alerta("Error al guardar datos de usuario.",null,0, registro.this,null);
            // neae_bd is closed only on this path; the other paths leave it open while the
            // returned cursor is still in use.
            neae_bd.close();
            return null;
        }//cath
        Cursor respuesta_reg=null;
        try {
            // String.valueOf of a Double gives text such as "12345.0"; SQLite applies the column's
            // numeric affinity to the bound value, so it matches the REAL key stored by the
            // insert.
            String[] argumentos = {String.valueOf(identificacion_reg)};
            respuesta_reg = neae_bd.rawQuery("SELECT * FROM usuarios WHERE idusuario=?", argumentos);

        }//try
        catch (Exception e){
            alerta("Error al leer datos de usuario.",null,0, registro.this,null);
        }//cath
        // The table name ends with formatearNumero of the id, giving each registered user a
        // separate pacientes table.
        String solicitud_sql_pacientes="CREATE TABLE pacientes"+formatearNumero(identificacion_reg,4,"")+" (id DOUBLE PRIMARY KEY, nombres VARCHAR, apellidos VARCHAR, sexo VARCHAR, fecha_nac INTEGER, pais VARCHAR, provincia VARCHAR,ciudad VARCHAR, direccion VARCHAR,correo VARCHAR, telefono DOUBLE, eps VARCHAR, ocupacion VARCHAR, empresa VARCHAR, peso DOUBLE, estatura DOUBLE, nivel_a_f DOUBLE,tsbgi VARCHAR,tsbga VARCHAR,tsbgac VARCHAR,tsbgc VARCHAR, tsbgh VARCHAR, tsbgr VARCHAR, tsbge1 VARCHAR, tsbge2 VARCHAR,tsbgri VARCHAR,tsbgra VARCHAR,tsbgrac VARCHAR,tsbgrc VARCHAR, tsbgrh VARCHAR, tsbgrr VARCHAR, tsbgre1 VARCHAR, tsbgre2 VARCHAR,tsbsi VARCHAR,tsbsa VARCHAR,tsbsac VARCHAR,tsbsc VARCHAR, tsbsh VARCHAR, tsbsr VARCHAR, tsbse1 VARCHAR, tsbse2 VARCHAR,tsbini VARCHAR,tsbina VARCHAR,tsbinac VARCHAR,tsbinc VARCHAR, tsbinh VARCHAR, tsbinr VARCHAR, tsbine1 VARCHAR, tsbine2 VARCHAR,tsbespi VARCHAR,tsbespa VARCHAR,tsbespac VARCHAR,tsbespc VARCHAR, tsbesph VARCHAR, tsbespr VARCHAR, tsbespe1 VARCHAR, tsbespe2 VARCHAR,tsboi VARCHAR,tsboa VARCHAR,tsboac VARCHAR,tsboc VARCHAR, tsboh VARCHAR, tsbor VARCHAR, tsboe1 VARCHAR, tsboe2 VARCHAR,tsbdi VARCHAR,tsbda VARCHAR,tsbdac VARCHAR,tsbdc VARCHAR, tsbdh VARCHAR, tsbdr VARCHAR, tsbde1 VARCHAR, tsbde2 VARCHAR,tsbinspi VARCHAR,tsbinspa VARCHAR,tsbinspac VARCHAR,tsbinspc VARCHAR, tsbinsph VARCHAR, tsbinspr VARCHAR, tsbinspe1 VARCHAR, tsbinspe2 VARCHAR,tsbasoi VARCHAR,tsbasoa VARCHAR,tsbasoac VARCHAR,tsbasoc VARCHAR, tsbasoh VARCHAR, tsbasor VARCHAR, tsbasoe1 VARCHAR, tsbasoe2 VARCHAR,tsbami VARCHAR,tsbama VARCHAR,tsbamac VARCHAR,tsbamc VARCHAR, tsbamh VARCHAR, tsbamr VARCHAR, tsbame1 VARCHAR, tsbame2 VARCHAR,tcog_res1 VARCHAR,tcog_res2 VARCHAR,tcog_respon VARCHAR,tcog_sol1 VARCHAR,tcog_sol2 VARCHAR,tcog_buent1 VARCHAR ,tcog_buent2 VARCHAR,tcog_gustobt VARCHAR,tcog_tratootros VARCHAR,tratopaz VARCHAR,perdon VARCHAR,apperdon VARCHAR,perdonarsec VARCHAR,respcoi VARCHAR,responcoi VARCHAR,solicoi VARCHAR,tcog_eva1 VARCHAR,tcog_eva2 VARCHAR,tcog_eva3 VARCHAR,tcog_eva4 VARCHAR,tcog_eva5 VARCHAR,tcog_eva6 VARCHAR,tcog_eva7 VARCHAR,tcog_eva8 VARCHAR,tcog_eva9 VARCHAR,tcog_eva10 VARCHAR,tcog_eva11 VARCHAR,tcog_eva12 VARCHAR,tcog_eva13 VARCHAR,tcog_eva14 VARCHAR,tcog_eva15 VARCHAR,tcog_eva16 VARCHAR,tcog_eva17 VARCHAR,tcog_eva18 VARCHAR,tcog_eva19 VARCHAR,tcog_eva20 VARCHAR,tcog_eva21 VARCHAR,tcog_eva22 VARCHAR,tcog_eva23 VARCHAR,psicoph1_nom VARCHAR,psicoph2_nom VARCHAR,psicoph3_nom VARCHAR,psicoph4_nom VARCHAR,psicop2 VARCHAR,psicop3 VARCHAR,psicop4 VARCHAR,psicop5 VARCHAR,psicop6 VARCHAR,psicop7 VARCHAR,psicop8 VARCHAR,psicop9 VARCHAR,psicop10 VARCHAR,psicop11 VARCHAR,psicop12 VARCHAR,psicop13 VARCHAR,psicop14 VARCHAR,psicop15 VARCHAR,psicop16 VARCHAR,psicop17 VARCHAR,psicop18 VARCHAR,psicop19 VARCHAR,psicop20 VARCHAR,psicop21 VARCHAR,psicop22 VARCHAR ,psicop23 VARCHAR,psicop24 VARCHAR,psicop25 VARCHAR,psicop26 VARCHAR,psicop27 VARCHAR,psicop28 VARCHAR,psicop29 VARCHAR,psicop30 VARCHAR,psicop31 VARCHAR,psicop32 VARCHAR,psicop33 VARCHAR,psicop34 VARCHAR,psicop35 VARCHAR,psicop36 VARCHAR,psicop37 VARCHAR,psicop38 VARCHAR,psicop39 VARCHAR,psicop40 VARCHAR,psicop41 VARCHAR,psicop42 VARCHAR,psicop43 VARCHAR,psicop44 VARCHAR,psicop45 VARCHAR,psicop46 VARCHAR,psicop47 VARCHAR,psicop48 VARCHAR,psicop49 VARCHAR,psicop50 VARCHAR,psicop51 VARCHAR,psicop52 VARCHAR,psicop53 VARCHAR,psicop54 VARCHAR,psicop55 VARCHAR,psicop56 VARCHAR,psicop57 VARCHAR,psicop58 VARCHAR,psicop59 VARCHAR,psicop60 VARCHAR,psicop61 VARCHAR,psicop62 VARCHAR,psicop63 VARCHAR,psicop64 VARCHAR,psicop65 VARCHAR,psicop66 VARCHAR,psicop67 VARCHAR,psicop68 VARCHAR,psicop69 VARCHAR,psicop70 VARCHAR,psicop71 VARCHAR,psicop72 VARCHAR,psicop73 VARCHAR,psicop74 VARCHAR,psicop75 VARCHAR,psicop76 VARCHAR,psicop77 VARCHAR,psicop78 VARCHAR,psicop79 VARCHAR,psicop80 VARCHAR,psicop81 VARCHAR,psicop82 VARCHAR,psicop83 VARCHAR,psicop84 VARCHAR,psicop85 VARCHAR,antrop1 VARCHAR,antrop2 VARCHAR,antrop3 VARCHAR,antrop4 VARCHAR,antrop5 VARCHAR,antrop6 VARCHAR,antrop7 VARCHAR,fecha_registro INTEGER);";
        // Aqui se crea la tabla pacientes, con los nombres de las variables del modelo Android.
        try{
            // The statement has no IF NOT EXISTS, so a table already present for this id throws;
            // the catch shows the whole SQL text after the message and registration goes on.
            neae_bd.execSQL(solicitud_sql_pacientes);
        }
        catch (Exception e){
            String resultado1=solicitud_sql_pacientes;
            alerta("La tabla pacientes no fue creada."+resultado1,null,0, registro.this,null);
        }//cath
        try{
            // A failure of the request is only reported; it does not change the value returned.
            enviarDatosServidor();
        }
        catch (Exception e){
            String resultado1=solicitud_sql_pacientes;
            alerta("Los datos no fueron enviados al servidor remoto."+resultado1,null,0, registro.this,null);
        }//cath
        try{//llenando la tabla de calorias
            neae_bd.execSQL("CREATE TABLE IF NOT EXISTS calimentos (codigo INTEGER PRIMARY KEY, nombre VARCHAR,"+
                    "kcal INTEGER);");
            ContentValues valores_cal= new ContentValues();
            // i runs from 0 to 54 inclusive, 55 rows, with codigo 1000 to 1054. R.array.alimentos
            // is read in groups of three, name at i*3+1 and kcal at i*3+2, so it needs at least
            // 165 entries; entry i*3 is not used.
            for (int i=0; i<=54; i++) {
                valores_cal.put("codigo",i+1000);

                String[] alimentos=getResources().getStringArray(R.array.alimentos);
                String nombre_alimento=alimentos[i*3+1];
                valores_cal.put("nombre",nombre_alimento);
                valores_cal.put("kcal",alimentos[i*3+2]);
                // insert, unlike insertOrThrow, returns -1 on a duplicate codigo instead of
                // throwing, so a later registration that finds these rows already present does not
                // reach the catch.
                neae_bd.insert("calimentos",null,valores_cal);
            }
        } //try
        catch (Exception e){
            //Si falla el llenado de la tabla calimentos, no se devuelve el usuario y se avisa.
            respuesta_reg=null;
            Intent menu_main2 = new Intent(registro.this, MainActivity.class);
            menu_main2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            alerta("Al parecer la tabla de calorías ya ha sido creada.",null,0, registro.this,null);
        }//cath
        // Null when the read-back query threw, since respuesta_reg then keeps its initial null.
        return respuesta_reg;
    }
    //Aqui vamos a enviar los datos hacia el servidor remoto.
    private void enviarDatosServidor() {
        Bundle bundle1=new Bundle();
        // Needs valores_reg filled by controller100; a null map or a missing fecha_nac key throws
        // here.
        String fecha_nac_s=valores_reg.get("fecha_nac").toString();
        // Splits after the fourth and sixth characters, so "19900215" becomes "1990-02-15"; text
        // shorter than six characters makes substring throw StringIndexOutOfBoundsException.
        fecha_nac_s=fecha_nac_s.substring(0,4)+"-"+fecha_nac_s.substring(4,6)+"-"+fecha_nac_s.substring(6);
        bundle1.putString("valores","?nombres="+Uri.encode(String.valueOf(valores_reg.get("nombres")))+"&apellidos="+Uri.encode(String.valueOf(valores_reg.get("apellidos")))+
        "&sexo="+Uri.encode(String.valueOf(valores_reg.get("sexo")))+"&identificacion="+formatearNumero((Double) valores_reg.get("idusuario"),4,"")+
        "&fecha_nac="+fecha_nac_s+
        "&pais="+Uri.encode(String.valueOf(valores_reg.get("pais")))+"&departamento="+Uri.encode(String.valueOf(valores_reg.get("departamento")))+"&ciudad="+Uri.encode(String.valueOf(valores_reg.get("ciudad")))+
        "&direccion="+Uri.encode(String.valueOf(valores_reg.get("direccion")))+"&correo_e="+Uri.encode(String.valueOf(valores_reg.get("correo_e")))+"&telefono="+Uri.encode(((EditText) findViewById(R.id.telefono_reg)).getText().toString())+
        "&ocupacion="+Uri.encode(String.valueOf(valores_reg.get("ocupacion")))+"&empresa="+Uri.encode(String.valueOf(valores_reg.get("empresa")))+
        "&mensaje_personal="+Uri.encode(String.valueOf(valores_reg.get("mensaje")))+"&clave="+Uri.encode(String.valueOf(valores_reg.get("clave"))));

        //Aqui invocamos al REQUEST y enviamos los datos al php
        WebView myWebView = (WebView) findViewById(R.id.webview);
        // Every value except the id and the date goes through Uri.encode, so spaces, "&" and "="
        // inside a value cannot break the query string; the Bundle only holds that string until
        // loadUrl.
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // loadUrl makes a GET request for the address plus the query string, so the server
        // receives every value, the password included, as URL parameters.
        myWebView.loadUrl("https://www.neae-server.example/neae/model/registraUSIneaeApp.php"+bundle1.getString("valores"));
    }
}//class registro
