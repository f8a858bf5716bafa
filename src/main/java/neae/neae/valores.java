/*
 * Shows a measurements form (sex, weight, height, age in years and months, physical-activity
 * level) that is prefilled from the extras of the launching intent when they are present. The
 * activity bar is stepped in tenths by controller200 and controller201. controller202 checks the
 * form with controller203 and sends the values to fsintetica. The fields both hold what was
 * received and what is sent on.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

public class valores extends pantallaprincipal {
    /*
    ++++++++++            objetos             ++++++++++++++
    */
    ProgressBar progress_bar_medidas;
    EditText peso_medidas, estatura_medidas, anios_medidas, meses_medidas;
    Spinner sexo_medidas;
    /**
     * Replaced in onCreate by the intent extras.
     */
    Bundle bundle_recibe = new Bundle();
    /*
    ++++++++++            objetos             ++++++++++++++
    */
    //parámetros de salida
    double nivel_act_fisica = 0, peso_medidas_d = 0, estatura_medidas_d;
    int anios_medidas_i = 0, meses_medidas_i = 0;
    String sexo_medidas_s = "";
    //fecha de nacimiento
    String fecha_nac;
    /*
    ++++++++++            métodos             ++++++++++++++
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valores);
        //llamado objetos
        progress_bar_medidas = (ProgressBar) findViewById(R.id.progressBar_medidas);
        peso_medidas = (EditText) findViewById(R.id.peso_medidas);
        sexo_medidas = (Spinner) findViewById(R.id.sexo_medidas);
        estatura_medidas = (EditText) findViewById(R.id.estatura_medidas);
        anios_medidas = (EditText) findViewById(R.id.anios_medidas);
        meses_medidas = (EditText) findViewById(R.id.meses_medidas);
        //toma los parámetros recibidos del paciente
        try {
            // Any exception in this block, such as missing extras, is swallowed, leaving the
            // fields not yet filled empty.
            bundle_recibe = getIntent().getExtras();
            sexo_medidas_s = bundle_recibe.getString("sexo");
            peso_medidas_d = bundle_recibe.getDouble("peso");
            estatura_medidas_d = bundle_recibe.getDouble("estatura");
            nivel_act_fisica = bundle_recibe.getDouble("nivel_a_f");
            fecha_nac = String.valueOf(bundle_recibe.getInt("fecha_nac"));
            /*
            el número de la fecha de nacimiento se convierte en un array con los elementos
            que definen números para la cuenta correspondiente a años y meses luego de aplicar
            la fórmula edadDesdeNacimiento
            */
            int[] edad_asistido = new int[2];
            // edadDesdeNacimiento takes the yyyymmdd number; index 0 is read as years and index 1
            // as months.
            edad_asistido = edadDesdeNacimiento(bundle_recibe.getInt("fecha_nac"));
            anios_medidas_i = edad_asistido[0];
            meses_medidas_i = edad_asistido[1];
            /*
            carga los datos del paciente en la pantalla de forma automática.
             */
            peso_medidas.setText(String.valueOf(peso_medidas_d));
            estatura_medidas.setText(String.valueOf(estatura_medidas_d));
            anios_medidas.setText(String.valueOf(anios_medidas_i));
            meses_medidas.setText(String.valueOf(meses_medidas_i));
            // The received level is in units and the bar in tenths, so 1.7 becomes 17; round
            // avoids losing a tenth to floating-point error.
            progress_bar_medidas.setProgress((int) Math.round(nivel_act_fisica * 10));
        } catch (Exception e){}
        //permite regresar a la pantalla anterior al presionar el botón "atrás" si se requiere.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            // Returns to the main screen carrying only the session values.
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(valores.this, pantallaprincipal.class);
                Bundle bundle = new Bundle();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                bundle.putString("id_usuario", id_usuario);
                bundle.putString("clave_entrada", clave_entrada);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }
    /*
    ++++++++++ controller 200
    Aumenta la escala del ProgressBar par ir a valorar el nivel de actividad física
    ++++++++++
    */
    public void controller200(View v){
        // Same stepping as controller603 in registroPaciente: the result stays in 15 to 24, e.g.
        // 14 becomes 15 and 24 stays 24.
        double nivel_actividad_fisica = progress_bar_medidas.getProgress();
        if (nivel_actividad_fisica < 14){
            nivel_actividad_fisica = 14;
        }
        if (nivel_actividad_fisica >= 24){
            nivel_actividad_fisica = 23;
        }
        nivel_actividad_fisica++;
        progress_bar_medidas.setProgress((int) nivel_actividad_fisica);
        TextView texto_nivel_act_fis = (TextView) findViewById(R.id.texto_nivel_act_fisica);
        texto_nivel_act_fis.setText("Nivel de actividad física: "+
                String.valueOf(nivel_actividad_fisica / 10));
        // Colour bands: below 17 blue, 17 to 19 yellow, 20 and above red.
        if (nivel_actividad_fisica < 17){
            progress_bar_medidas.setBackgroundColor(getResources().getColor(R.color.azul));
        } else if (nivel_actividad_fisica >= 17 && nivel_actividad_fisica < 20) {
            progress_bar_medidas.setBackgroundColor(getResources().getColor(R.color.amarillo));
        } else if (nivel_actividad_fisica >= 20) {
            progress_bar_medidas.setBackgroundColor(getResources().getColor(R.color.rojo));
        }
    }
    /*
    ++++++++++ controller 201
    Disminuye la escala del ProgressBar para ir a valorar el nivel de actividad física
    ++++++++++
    */
    public void controller201(View v){
        // Looks the bar up again and shadows the field; both refer to the same view. The result
        // stays in 14 to 23, e.g. 15 becomes 14.
        ProgressBar progress_bar_medidas =  (ProgressBar) findViewById(R.id.progressBar_medidas);
        double nivel_actividad_fisica = progress_bar_medidas.getProgress();
        //14 - 24
        if (nivel_actividad_fisica <= 14){
            nivel_actividad_fisica = 15;
        }
        if (nivel_actividad_fisica > 24){
            nivel_actividad_fisica = 24;
        }
        nivel_actividad_fisica--;
        progress_bar_medidas.setProgress((int) nivel_actividad_fisica);
        TextView texto_nivel_act_fis = (TextView) findViewById(R.id.texto_nivel_act_fisica);
        texto_nivel_act_fis.setText("Nivel de actividad física: "+
                String.valueOf(nivel_actividad_fisica / 10));
        if (nivel_actividad_fisica < 17){
            progress_bar_medidas.setBackgroundColor(getResources().getColor(R.color.azul));
        } else if (nivel_actividad_fisica >= 17 && nivel_actividad_fisica < 20) {
            progress_bar_medidas.setBackgroundColor(getResources().getColor(R.color.amarillo));
        } else if (nivel_actividad_fisica >= 20) {
            progress_bar_medidas.setBackgroundColor(getResources().getColor(R.color.rojo));
        }
    }
    /*
    ++++++++++ controller 202
    Este método envía los datos del participante a la actividad fsintetica.
    ++++++++++
    */
    public void controller202(View v){
        // The numbers are parsed only after controller203 confirms that no field is empty.
        if (controller203()){
            // Dividing by 10.0 keeps the decimal, e.g. a progress of 18 gives 1.8.
            nivel_act_fisica = progress_bar_medidas.getProgress() / 10.0;
            peso_medidas_d = Double.parseDouble(peso_medidas.getText().toString());
            anios_medidas_i = Integer.parseInt(anios_medidas.getText().toString());
            meses_medidas_i = Integer.parseInt(meses_medidas.getText().toString());
            estatura_medidas_d = Double.parseDouble(estatura_medidas.getText().toString());
            sexo_medidas_s = sexo_medidas.getSelectedItem().toString();
            Bundle bundle = new Bundle();
            Intent intent = new Intent(this, fsintetica.class);
            bundle.putString("sexo", sexo_medidas_s);
            // Sent under "nivel_actividad_fisica", not the "nivel_a_f" key this screen reads.
            bundle.putDouble("nivel_actividad_fisica", nivel_act_fisica);
            bundle.putDouble("peso", peso_medidas_d);
            bundle.putInt("anios", anios_medidas_i);
            bundle.putInt("meses", meses_medidas_i);
            bundle.putDouble("estatura", estatura_medidas_d);
            intent.putExtras(bundle);
            // Only CLEAR_TOP is set, without the SINGLE_TOP used on the back path.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            String mensaje = "Por favor completar todos los campos.";
            alerta(mensaje, null, 0, this, null);
        }
    }
    /*
    ++++++++++ controller 203
    Controla que todos los parámetros estén completos
    ++++++++++
    */
    public boolean controller203(){
        boolean respuesta;
        // Checks stop at the first failure; only text fields get an error mark, and a spinner left
        // on "Seleccionar" fails with no field error.
        if (sexo_medidas.getSelectedItem().toString().equals("Seleccionar")) {
            respuesta = false;
        } else if (peso_medidas.getText().toString().equals("")) {
            respuesta = false;
            peso_medidas.setError("Por favor completa este campo.");
        } else if (estatura_medidas.getText().toString().equals("")) {
            respuesta = false;
            estatura_medidas.setError("Por favor completa este campo.");
        } else if (anios_medidas.getText().toString().equals("")) {
            respuesta = false;
            anios_medidas.setError("Por favor completa este campo.");
        } else if (meses_medidas.getText().toString().equals("")) {
            respuesta = false;
            meses_medidas.setError("Por favor completa este campo.");
        } else  {
            respuesta = true;
        }
        return respuesta;
    }
}
