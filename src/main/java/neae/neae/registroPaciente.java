/*
 * Registers a patient: controller602 reads the form, checks it and packs the values into a
 * ContentValues, and controller600 inserts that row into the local SQLite database. controller600
 * then sends the same data to the server as a GET request loaded in a WebView, and asks through
 * alerta whether to continue to the piar screen. controller601 fills the birth date as yyyymmdd
 * with a date picker. controller603 and controller604 step the physical-activity ProgressBar.
 * onCreate loads the session values that the other methods use.
 */
package neae.neae;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import java.util.Calendar;

/**
 * Uses the inherited id_usuario, clave_entrada and id_paciente; onCreate fills them from the
 * launching intent, controller602 overwrites id_paciente, and controller600 sends all three.
 */
public class registroPaciente extends pacientes {
    /*
    ++++++++++             objetos            +++++++++++++++
    */
    EditText id_paciente_tv, nombres_tv, apellidos_tv, fecha_nac_tv,
            pais_tv, provincia_tv, ciudad_tv, direccion_tv, correo_tv,
            eps_tv, telefono_tv, ocupacion_tv, empresa_tv, estatura_tv, peso_tv;
    Spinner sexo_spinner;
    // barras de nivel de actividad física
    ProgressBar barr_nivel_a_f;
    //Layout webview
    LinearLayout l_webview_rp;
    /**
     * Never displayed by this class; it only issues the registration request by loading a URL.
     */
    WebView webview_rp;
    //bundle recibido y parámetros enviados por http
    Bundle bundle = new Bundle();
    /*
    ++++++++++             métodos           ++++++++++++++
    */
    /*
    ++++++++++ controller 600
    Guarda los datos aportados en el formulario en la BD local
    ++++++++++
    */
    public void controller600(View v){
        // Opened on every save and closed at the end of the method, on both the valid and the
        // invalid path.
        SQLiteDatabase db = openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null);
        //tabla en la que almacenar los parámetros
        String tabla_pacientes_sql;
        //valores del paciente
        ContentValues cv_pacientes = new ContentValues();
        // A weight, height or phone that is not a number is reported like an incomplete form.
        try {
            // Besides returning the values, controller602 binds the form fields, such as
            // fecha_nac_tv and telefono_tv, that are read further down, so it must run first.
            cv_pacientes = controller602();
        } catch (NumberFormatException e) {
            // After the exception cv_pacientes is still the empty object created above, so it
            // holds only this flag and the else branch shows the incomplete-form message.
            cv_pacientes.put("chequeo_controller", false);
        }
        // Never null here, because both controller602 and the catch above always put this key.
        boolean revisa_datos_pacientes = cv_pacientes.getAsBoolean("chequeo_controller");
        if(revisa_datos_pacientes) {
            try {
                // The flag is not a patient column, so it is dropped before the row is inserted.
                cv_pacientes.remove("chequeo_controller");
                //insertar los paramentro del paciente
                tabla_pacientes_sql = "pacientes" + id_usuario;
                // An id already stored throws, so the catch reports it and nothing is sent.
                db.insertOrThrow(tabla_pacientes_sql, null, cv_pacientes);
                //le da formato a la fecha
                String fecha_consulta = fecha_nac_tv.getText().toString();
                // Turns the picker's yyyymmdd text into yyyy-mm-dd, e.g. "20150307" becomes
                // "2015-03-07"; it is not encoded because it holds only digits and dashes.
                fecha_consulta = fecha_consulta.substring(0, 4)+"-"+
                        fecha_consulta.substring(4,6)+"-"+fecha_consulta.substring(6);
                //los valores se codifican para que no alteren la consulta
                bundle.putString("valores", "?id_paciente="
                        +Uri.encode(String.valueOf(id_paciente))+"&form=12&nombres="+Uri.encode(String.valueOf(cv_pacientes.get("nombres")))
                        +"&apellidos="+Uri.encode(String.valueOf(cv_pacientes.get("apellidos")))
                        +"&lugar_nac="+Uri.encode(String.valueOf(cv_pacientes.get("ciudad")))
                        +"&sexo="+Uri.encode(String.valueOf(cv_pacientes.get("sexo")))
                        +"&fecha_nac="+fecha_consulta
                        +"&telefono="+Uri.encode(telefono_tv.getText().toString())
                        +"&correo_e="+Uri.encode(String.valueOf(cv_pacientes.get("correo")))
                        +"&eps="+Uri.encode(String.valueOf(cv_pacientes.get("eps")))
                        +"&id_usuario="+Uri.encode(String.valueOf(id_usuario))+"&clave="+Uri.encode(String.valueOf(clave_entrada)));
                // The WebView sends the query string as a GET request; its reply is not read here.
                webview_rp.loadUrl("https://registro-app.example/neae/model/registra_piar_neaeapp.php"+bundle.getString("valores"));
                // método salta a la siguiente pantalla
                Intent salta_piar = new Intent(this, piar.class);
                // Both targets reuse an existing instance on the back stack rather than stacking a
                // new copy.
                salta_piar.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                //intent secundario en caso de que le de click a no
                Intent ir_a_pantalla_principal = new Intent(this, pantallaprincipal.class);
                // This intent is given no extras, unlike salta_piar, which carries the session and
                // the new patient id.
                ir_a_pantalla_principal.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle_salida = new Bundle();
                bundle_salida.putString("id_usuario", id_usuario);
                bundle_salida.putString("clave_entrada", clave_entrada);
                bundle_salida.putString("id_paciente", id_paciente);
                bundle_salida.putBoolean("ver_piar", true);
                salta_piar.putExtras(bundle_salida);
                String mensaje = "¿Datos iniciales guardados. Desea continuar con el registro del PIAR?.";
                // Both intents go to alerta, which decides from the user's answer which one to
                // start.
                alerta(mensaje, salta_piar, 3, this, ir_a_pantalla_principal);
            } catch (Exception e) {
                // Reached by a failed insert and also by any exception from the date formatting or
                // request building after it; in that case the row is already stored.
                String mensaje = "Error al guardar datos de paciente.";
                alerta(mensaje, null, 0, this, null);
            }
        }else{
            String mensaje = "Por favor verificar que todos los campos estén completos.";
            alerta(mensaje, null, 0, this, null);
        }
        db.close();
    }
    /*
    ++++++++++ controller 601
    Selecciona la fecha de nacimiento del paciente
    ++++++++++
    */
    public void controller601(View v){
        // Declared final so the anonymous listener below can write the chosen date into it.
        final EditText fecha_nac_paciente_et;
        fecha_nac_paciente_et = (EditText) findViewById(R.id.fecha_nac_paciente);
        /*
        Fecha actual
        */
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so the dialog opens on today's date with no conversion
        // needed.
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        /*
        Diálogo que lanza el calendario
         */
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int dayOfMonth) {
                        // month is zero-based, so month < 9 covers months 1 to 9, which need a
                        // leading zero to keep the text at eight digits.
                        if (month < 9) {
                            String mes = "0" + String.valueOf(month + 1);
                            String fecha = String.valueOf(year) + mes;
                            // Example: 2015, month 2, day 7 gives "2015" + "03" + "07" =
                            // "20150307".
                            if (dayOfMonth < 10) {
                                String dia = "0" + dayOfMonth;
                                fecha += dia;
                                fecha_nac_paciente_et.setText(fecha);
                            } else {
                                fecha += dayOfMonth;
                                fecha_nac_paciente_et.setText(fecha);
                            }
                        } else {
                            // Months 10 to 12 already have two digits, so only a day below 10 is
                            // padded, e.g. 2015, month 10, day 5 gives "20151105".
                            if (dayOfMonth < 10) {
                                String mes = String.valueOf(month + 1);
                                String dia = "0" + dayOfMonth;
                                String fecha = String.valueOf(year)+mes+dia;
                                fecha_nac_paciente_et.setText(fecha);
                            } else {
                                String fecha = "";
                                fecha = String.valueOf(year) + String.valueOf(month + 1) + dayOfMonth;
                                fecha_nac_paciente_et.setText(fecha);
                            }
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
    /*
    ++++++++++ controller 602
    Reúne todos los parámetros para el registro de un paciente
    ++++++++++
    */
    public ContentValues controller602(){
        /*
        Se crea un objeto ContentValues en el que se va a guardar los datos que serán
        insertados al insertarlos en la BD
        */
        ContentValues cv_paciente = new ContentValues();
        /*
        Este parámetro sirve para revisar que los datos cargados en el formulario están
        completos. De esta instancia depende la alerta que se despliega en caso de error.
        */
        boolean chequeo_controller = false;
        // Stored as false up front, so every failing branch below returns false without putting
        // the key again.
        cv_paciente.put("chequeo_controller", chequeo_controller);
        // The views are looked up again on each call and kept in the fields that controller600
        // reads afterwards.
        id_paciente_tv = (EditText) findViewById(R.id.identi_paciente);
        nombres_tv = (EditText) findViewById(R.id.nombres_reg_paciente);
        apellidos_tv = (EditText) findViewById(R.id.apellidos_reg_paciente);
        sexo_spinner = (Spinner) findViewById(R.id.sexo_paciente);
        fecha_nac_tv = (EditText) findViewById(R.id.fecha_nac_paciente);
        pais_tv = (EditText) findViewById(R.id.pais_paciente);
        provincia_tv = (EditText) findViewById(R.id.provincia_paciente);
        ciudad_tv = (EditText) findViewById(R.id.ciudad_paciente);
        direccion_tv = (EditText) findViewById(R.id.direccion_paciente);
        telefono_tv = (EditText)  findViewById(R.id.telefono_paciente);
        eps_tv = (EditText)  findViewById(R.id.eps_paciente);
        correo_tv = (EditText) findViewById(R.id.correo_e_paciente);
        ocupacion_tv = (EditText) findViewById(R.id.ocupacion_paciente);
        empresa_tv = (EditText) findViewById(R.id.empresa_paciente);
        peso_tv = (EditText) findViewById(R.id.peso_paciente);
        estatura_tv = (EditText) findViewById(R.id.estatura_paciente);
        //barey de nivel de actividad física
        barr_nivel_a_f = (ProgressBar) findViewById (R.id.progressBar_nivel_a_f);
        /*
        Controla que los campos estén correctamente completos en el formulario
        */
        if (sexo_spinner.getSelectedItem().toString().equals("Seleccionar")) {
            chequeo_controller = false;
        } else if (nombres_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            nombres_tv.setError("Por favor completa este campo.");
        } else if (apellidos_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            apellidos_tv.setError("Por favor completa este campo.");
        } else if (id_paciente_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            id_paciente_tv.setError("Por favor completa este campo.");
        } else if (fecha_nac_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            fecha_nac_tv.setError("Por favor completa este campo.");
        } else if (pais_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            pais_tv.setError("Por favor completa este campo.");
        } else if (provincia_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            provincia_tv.setError("Por favor completa este campo.");
        } else if (ciudad_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            ciudad_tv.setError("Por favor completa este campo.");
        } else if (telefono_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            telefono_tv.setError("Por favor completa este campo.");
        } else if (correo_tv.getText().toString().equals("")) {
            chequeo_controller = false;
        } else if (ocupacion_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            ocupacion_tv.setError("Por favor completa este campo.");
        } else if (empresa_tv.getText().toString().equals("")) {
            chequeo_controller = false;
            empresa_tv.setError("Por favor completa este campo.");
        } else {
            // Dirección, EPS, weight and height are not checked here; empty weight or height text
            // makes parseDouble throw below.
            chequeo_controller = true;
            cv_paciente.put("chequeo_controller", chequeo_controller);
        }
        if (chequeo_controller) {
            //objetos del sistema
            id_paciente = id_paciente_tv.getText().toString();
            String nombres = nombres_tv.getText().toString();
            String apellidos = apellidos_tv.getText().toString();
            String sexo = sexo_spinner.getSelectedItem().toString();
            // The yyyymmdd text is stored as a number, e.g. "20150307" becomes 20150307.
            int fecha_nacimiento = Integer.parseInt(fecha_nac_tv.getText().toString());
            String pais = pais_tv.getText().toString();
            String provincia = provincia_tv.getText().toString();
            String ciudad = ciudad_tv.getText().toString();
            String direccion = direccion_tv.getText().toString();
            String correo = correo_tv.getText().toString();
            // Stored as a double; controller600 sends the raw field text to the server instead of
            // this value.
            double telefono = Double.parseDouble(telefono_tv.getText().toString());
            String eps = eps_tv.getText().toString();
            String ocupacion = ocupacion_tv.getText().toString();
            String empresa = empresa_tv.getText().toString();
            // A NumberFormatException here leaves the method, and controller600 treats it as an
            // incomplete form.
            double peso_paciente = Double.parseDouble(peso_tv.getText().toString());
            double estatura_paciente = Double.parseDouble(estatura_tv.getText().toString());
            double nivel_act_fisica = barr_nivel_a_f.getProgress();
            //agregar los objetos al ContentValues
            cv_paciente.put("id", id_paciente);
            cv_paciente.put("nombres", nombres);
            cv_paciente.put("apellidos", apellidos);
            cv_paciente.put("sexo", sexo);
            cv_paciente.put("fecha_nac", fecha_nacimiento);
            cv_paciente.put("pais", pais);
            cv_paciente.put("provincia", provincia);
            cv_paciente.put("ciudad", ciudad);
            cv_paciente.put("direccion", direccion);
            cv_paciente.put("correo", correo);
            cv_paciente.put("telefono", telefono);
            cv_paciente.put("eps", eps);
            cv_paciente.put("ocupacion", ocupacion);
            cv_paciente.put("empresa", empresa);
            cv_paciente.put("peso", peso_paciente);
            cv_paciente.put("estatura", estatura_paciente);
            // The bar holds tenths, so a progress of 17 is stored as 1.7.
            cv_paciente.put("nivel_a_f", nivel_act_fisica / 10);
            /*
            Agrega la fecha al valor correspondiente al parámetro "fecha_registro" mediante
            el método controller020
            */
            int fecha_actual = controller020(this, 0, null);
            cv_paciente.put("fecha_registro", fecha_actual);
        }
        // When validation fails the result holds only the false flag, with none of the patient
        // keys.
        return cv_paciente;
    }
    /*
    ++++++++++ controller 603
    Aumenta la escala del ProgressBar par ir a valorar el nivel de actividad física
    ++++++++++
    */
    public void controller603(View v){
        ProgressBar progress_bar_medidas =  (ProgressBar) findViewById(R.id.progressBar_nivel_a_f);
        // Read as a double so that the division by 10 below keeps the decimal, e.g. 15 / 10 = 1.5.
        double nivel_actividad_fisica = progress_bar_medidas.getProgress();
        // Clamped so the increment stays in 15 to 24: a progress of 0 gives 15, and 24 stays at
        // 24.
        if (nivel_actividad_fisica < 14){
            nivel_actividad_fisica = 14;
        }
        if (nivel_actividad_fisica >= 24){
            nivel_actividad_fisica = 23;
        }
        nivel_actividad_fisica++;
        progress_bar_medidas.setProgress((int) nivel_actividad_fisica);
        TextView texto_nivel_a_f = (TextView) findViewById(R.id.texto_nivel_a_f);
        texto_nivel_a_f.setText("Nivel de actividad física: "+
                String.valueOf(nivel_actividad_fisica / 10));
        // Colour bands on the new value: below 17 blue, 17 to 19 yellow, 20 and above red.
        if (nivel_actividad_fisica < 17){
            progress_bar_medidas.setBackgroundColor(getResources().getColor(R.color.azul));
        } else if (nivel_actividad_fisica >= 17 && nivel_actividad_fisica < 20) {
            progress_bar_medidas.setBackgroundColor(getResources().getColor(R.color.amarillo));
        } else if (nivel_actividad_fisica >= 20) {
            progress_bar_medidas.setBackgroundColor(getResources().getColor(R.color.rojo));
        }
    }
    /*
    ++++++++++ controller 604
    Disminuye la escala del ProgressBar para ir a valorar el nivel de actividad física
    ++++++++++
    */
    public void controller604(View v){
        ProgressBar progress_bar_nivel_a_f =  (ProgressBar) findViewById(R.id.progressBar_nivel_a_f);
        double nivel_actividad_fisica = progress_bar_nivel_a_f.getProgress();
        //14 - 24
        if (nivel_actividad_fisica <= 14){
            nivel_actividad_fisica = 15;
        }
        if (nivel_actividad_fisica > 24){
            nivel_actividad_fisica = 24;
        }
        nivel_actividad_fisica--;
        progress_bar_nivel_a_f.setProgress((int) nivel_actividad_fisica);
        TextView texto_nivel_a_f = (TextView) findViewById(R.id.texto_nivel_a_f);
        texto_nivel_a_f.setText("Nivel de actividad física: "+
                String.valueOf(nivel_actividad_fisica / 10));
        // Same colour bands as controller603, so the two buttons always agree on the colour for a
        // given value.
        if (nivel_actividad_fisica < 17){
            progress_bar_nivel_a_f.setBackgroundColor(getResources().getColor(R.color.azul));
        } else if (nivel_actividad_fisica >= 17 && nivel_actividad_fisica < 20) {
            progress_bar_nivel_a_f.setBackgroundColor(getResources().getColor(R.color.amarillo));
        } else if (nivel_actividad_fisica >= 20) {
            progress_bar_nivel_a_f.setBackgroundColor(getResources().getColor(R.color.rojo));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_paciente);
        // Replaces the field's initial empty Bundle with the intent extras; controller600 later
        // adds "valores" to this same object.
        bundle = getIntent().getExtras();
        //datos de sesión
        id_usuario = bundle.getString("id_usuario");
        clave_entrada = bundle.getString("clave_entrada");
        id_paciente = bundle.getString("id_paciente");
        webview_rp = (WebView) findViewById(R.id.webview_rp);
        l_webview_rp = (LinearLayout) findViewById(R.id.l_webview_rp);
        //permite regresar a la pantalla anterior al presionar el botón "atrás"
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(registroPaciente.this, pantallaprincipal.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle_salida = new Bundle();
                bundle_salida.putString("id_usuario", id_usuario);
                bundle_salida.putString("clave_entrada", clave_entrada);
                intent.putExtras(bundle_salida);
                startActivity(intent);
            }
        };
        // Registered with this activity as lifecycle owner, so the callback stops when the screen
        // is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }
}
