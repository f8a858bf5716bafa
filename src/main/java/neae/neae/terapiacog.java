package neae.neae;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

/**
 * Screen for a question sequence that moves one step at a time through a fixed list of database
 * columns. Its fields id_usuario, id_paciente, clave_entrada and respuesta_bus, and the method
 * alerta, are not declared in this class and are inherited from dba.
 */
public class terapiacog extends dba {
    /**
     * Together these fields cover the 39 steps of the sequence, one button per column in col's
     * list. Only one of them should be visible at any time.
     */
    ImageButton img_respeto_a_v;  // con el fin de ajustar propiedades de los botones seleccionados; ocultar y hacer visible; habilitar y deshabilitar.
    ImageButton img_respeto_b_v;
    ImageButton img_responsabilidad_v;
    ImageButton img_solidaridad_a_v;
    ImageButton img_solidaridad_b_v;
    ImageButton img_trato_a_v;
    ImageButton img_trato_b_v;
    ImageButton img_pregunta6_v;
    ImageButton img_pregunta7_v;
    ImageButton img_pregunta8_v;
    ImageButton img_pregunta9_v;
    ImageButton img_pregunta10_v;
    ImageButton img_pregunta11_v;
    ImageButton img_respeto_ref_v;
    ImageButton img_responsabilidad_ref_v;
    ImageButton img_solidaridad_ref_v;
    ImageButton img_evaluacion1_v;

    ImageButton img_evaluacion2_v;
    ImageButton img_evaluacion3_v;
    ImageButton img_evaluacion4_v;
    ImageButton img_evaluacion5_v;
    ImageButton img_evaluacion6_v;
    ImageButton img_evaluacion7_v;
    ImageButton img_evaluacion8_v;
    ImageButton img_evaluacion9_v;
    ImageButton img_evaluacion10_v;
    ImageButton img_evaluacion11_v;
    ImageButton img_evaluacion12_v;
    ImageButton img_evaluacion13_v;

    ImageButton img_evaluacion14_v;
    ImageButton img_evaluacion15_v;
    ImageButton img_evaluacion16_v;
    ImageButton img_evaluacion17_v;
    ImageButton img_evaluacion18_v;
    ImageButton img_evaluacion19_v;
    ImageButton img_evaluacion20_v;
    ImageButton img_evaluacion21_v;
    ImageButton img_evaluacion22_v;
    ImageButton img_evaluacion23_v;

    ImageButton imageb_guardar_rtcog;
    /**
     * Always holds one of the fixed column names used in the switch statements below: tcog_res1,
     * tcog_res2, tcog_respon, tcog_sol1, tcog_sol2, tcog_buent1, tcog_buent2, tcog_gustobt,
     * tcog_tratootros, tratopaz, perdon, apperdon, perdonarsec, respcoi, responcoi, solicoi, then
     * tcog_eva1 to tcog_eva23. That is 39 steps in one cycle. It names the column of the answer
     * button that is currently visible. It is concatenated into SQL as an identifier, so it must
     * never take a value that does not come from this list.
     */
    String col; // Columna con datos de respuesta para la solicitud en la base de datos.
    // Variable col: Declarada globalmente para ser usada en métodos de este tipo para lograr acceder a su valor.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terapiacog);

        // Datos que logran el enlace justo con los enviados desde la actividad Menú.
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the launching Intent carries no extras, and this line then
        // throws. The caller must supply both "id_usuario" and "id_paciente". id_paciente is also
        // compared with equals below, so it must not be null.
        id_usuario = bundle.getString("id_usuario");
        id_paciente = bundle.getString("id_paciente");

        // Lenguaje Iniciación.
        final ImageButton img_respeto_a_v1 = findViewById(R.id.b_respeto_a); // Identificación del botón de la respuesta respeto_a.
        ImageButton img_respeto_b_v1 = findViewById(R.id.b_respeto_b); // Identificación del botón de la respuesta respeto_b.
        ImageButton img_responsabilidad_v1 = findViewById(R.id.b_responsabilidad); // Identificación del botón de la tecla Responsabilidad.
        ImageButton img_solidaridad_a_v1 = findViewById(R.id.b_solidaridad1); //  Identificación del botón de la tecla Solidaridad_a.
        ImageButton img_solidaridad_b_v1 = findViewById(R.id.b_solidaridad2); //  Identificación del botón de la tecla Solidaridad_b.
        ImageButton img_trato_a_v1 = findViewById(R.id.b_trato_a); //  Identificación del botón de la tecla Trato_a.
        ImageButton img_trato_b_v1 = findViewById(R.id.b_trato_b); //  Identificación del botón de la tecla Trato_b.
        ImageButton img_pregunta6_v1 = findViewById(R.id.b_pregunta6); //  Identificación de la pregunta 6.
        ImageButton img_pregunta7_v1 = findViewById(R.id.b_pregunta7); // Identificación de la pregunta 7.
        ImageButton img_pregunta8_v1 = findViewById(R.id.b_pregunta8); // Identificación de la pregunta 8.
        ImageButton img_pregunta9_v1 = findViewById(R.id.b_pregunta9); // Identificación de la pregunta 9.
        ImageButton img_pregunta10_v1 = findViewById(R.id.b_pregunta10); // Identificación de la pregunta 10.
        ImageButton img_pregunta11_v1 = findViewById(R.id.b_pregunta11); // Identificación de la pregunta 11.
        ImageButton img_respeto_ref_v1 = findViewById(R.id.b_respeto_ref); // Identificación del botón de la respuesta respeto_ref.
        ImageButton img_responsabilidad_ref_v1 = findViewById(R.id.b_responsabilidad_ref); // Identificación del botón de la tecla responsabilidad_ref.
        ImageButton img_solidaridad_ref_v1 = findViewById(R.id.b_solidaridad_ref); //  Identificación del botón de la tecla Solidaridad_ref.
        ImageButton img_evaluacion1_v1 = findViewById(R.id.b_evaluacion1); //  Identificación del botón de la tecla evalucion1.
        ImageButton img_evaluacion2_v1 = findViewById(R.id.b_evaluacion2); //  Identificación del botón de la tecla evalucion2.
        ImageButton img_evaluacion3_v1 = findViewById(R.id.b_evaluacion3); //  Identificación del botón de la tecla evalucion3.
        ImageButton img_evaluacion4_v1 = findViewById(R.id.b_evaluacion4); //  Identificación del botón de la tecla evalucion4.
        ImageButton img_evaluacion5_v1 = findViewById(R.id.b_evaluacion5); //  Identificación del botón de la tecla evalucion5.
        ImageButton img_evaluacion6_v1 = findViewById(R.id.b_evaluacion6); //  Identificación del botón de la tecla evalucion6.
        ImageButton img_evaluacion7_v1 = findViewById(R.id.b_evaluacion7); //  Identificación del botón de la tecla evalucion7.
        ImageButton img_evaluacion8_v1 = findViewById(R.id.b_evaluacion8); //  Identificación del botón de la tecla evalucion8.
        ImageButton img_evaluacion9_v1 = findViewById(R.id.b_evaluacion9); //  Identificación del botón de la tecla evalucion9.
        ImageButton img_evaluacion10_v1 = findViewById(R.id.b_evaluacion10); //  Identificación del botón de la tecla evalucion10.
        ImageButton img_evaluacion11_v1 = findViewById(R.id.b_evaluacion11); //  Identificación del botón de la tecla evalucion11.
        ImageButton img_evaluacion12_v1 = findViewById(R.id.b_evaluacion12); //  Identificación del botón de la tecla evalucion12.
        ImageButton img_evaluacion13_v1 = findViewById(R.id.b_evaluacion13); //  Identificación del botón de la tecla evalucion13.
        ImageButton img_evaluacion14_v1 = findViewById(R.id.b_evaluacion14); //  Identificación del botón de la tecla evalucion14.
        ImageButton img_evaluacion15_v1 = findViewById(R.id.b_evaluacion15); //  Identificación de la respuesta-botón a la evaluación15.
        ImageButton img_evaluacion16_v1 = findViewById(R.id.b_evaluacion16); //  Identificación de la respuesta-botón a la evaluación16.
        ImageButton img_evaluacion17_v1 = findViewById(R.id.b_evaluacion17); //  Identificación de la respuesta-botón a la evaluación17.
        ImageButton img_evaluacion18_v1 = findViewById(R.id.b_evaluacion18); //  Identificación de la respuesta-botón a la evaluación18.
        ImageButton img_evaluacion19_v1 = findViewById(R.id.b_evaluacion19); //  Identificación de la respuesta-botón a la evaluación19.
        ImageButton img_evaluacion20_v1 = findViewById(R.id.b_evaluacion20); //  Identificación de la respuesta-botón a la evaluación20.
        ImageButton img_evaluacion21_v1 = findViewById(R.id.b_evaluacion21); //  Identificación de la respuesta-botón a la evaluación21.
        ImageButton img_evaluacion22_v1 = findViewById(R.id.b_evaluacion22); //  Identificación de la respuesta-botón a la evaluación22.
        ImageButton img_evaluacion23_v1 = findViewById(R.id.b_evaluacion23); //  Identificación de la respuesta-botón a la evaluación23.

        // The save button is wired here, while the answer buttons reach controller240 through the
        // public View parameter signature.
        imageb_guardar_rtcog = findViewById(R.id.imageb_guardar_rtcog); //  Identificación del botón para  guardar la respuesta.
        // The save button is the only path that writes an answer. Clicking an answer button goes
        // through controller240, which does not save.
        View.OnClickListener onclick_bguardar_tcog = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller242();
            }
        };
        imageb_guardar_rtcog.setOnClickListener(onclick_bguardar_tcog);
        // The lookups are copied into fields because controller240 and controller242 run after
        // onCreate returns and reach the buttons only through these fields.
        img_respeto_a_v = img_respeto_a_v1;
        img_respeto_b_v = img_respeto_b_v1;
        img_responsabilidad_v = img_responsabilidad_v1;
        img_solidaridad_a_v = img_solidaridad_a_v1;
        img_solidaridad_b_v = img_solidaridad_b_v1;
        img_trato_a_v = img_trato_a_v1;
        img_trato_b_v = img_trato_b_v1;
        img_pregunta6_v = img_pregunta6_v1;
        img_pregunta7_v = img_pregunta7_v1;
        img_pregunta8_v = img_pregunta8_v1;
        img_pregunta9_v = img_pregunta9_v1;
        img_pregunta10_v = img_pregunta10_v1;
        img_pregunta11_v = img_pregunta11_v1;
        img_respeto_ref_v = img_respeto_ref_v1;
        img_responsabilidad_ref_v = img_responsabilidad_ref_v1;
        img_solidaridad_ref_v = img_solidaridad_ref_v1;
        img_evaluacion1_v = img_evaluacion1_v1;
        img_evaluacion2_v = img_evaluacion2_v1;
        img_evaluacion3_v = img_evaluacion3_v1;
        img_evaluacion4_v = img_evaluacion4_v1;
        img_evaluacion5_v = img_evaluacion5_v1;
        img_evaluacion6_v = img_evaluacion6_v1;
        img_evaluacion7_v = img_evaluacion7_v1;
        img_evaluacion8_v = img_evaluacion8_v1;
        img_evaluacion9_v = img_evaluacion9_v1;
        img_evaluacion10_v = img_evaluacion10_v1;
        img_evaluacion11_v = img_evaluacion11_v1;
        img_evaluacion12_v = img_evaluacion12_v1;
        img_evaluacion13_v = img_evaluacion13_v1;
        img_evaluacion14_v = img_evaluacion14_v1;
        img_evaluacion15_v = img_evaluacion15_v1;
        img_evaluacion16_v = img_evaluacion16_v1;
        img_evaluacion17_v = img_evaluacion17_v1;
        img_evaluacion18_v = img_evaluacion18_v1;
        img_evaluacion19_v = img_evaluacion19_v1;
        img_evaluacion20_v = img_evaluacion20_v1;
        img_evaluacion21_v = img_evaluacion21_v1;
        img_evaluacion22_v = img_evaluacion22_v1;
        img_evaluacion23_v = img_evaluacion23_v1;
        // col must be set before controller243 runs a few lines below, because that query selects
        // the column named by col. Starting at "tcog_res1" matches the first answer button and the
        // "pregunta2" text.
        col = "tcog_res1"; //Inicialización de variable col de tipo String.

        // manejo de clic en las imágenes de las respuestas-botones
        if(id_paciente.equals("nn")){
            img_respeto_a_v1.setClickable(true); // Paciente no registrado: la respuesta-botón queda habilitada.
        }
        else{
            // Mostrar la respuesta almacenada en la base de datos.
            controller243();
            // Only the first answer button is made unclickable for a registered patient. The
            // buttons shown later keep the clickability they have in the layout.
            img_respeto_a_v1.setClickable(false); // Cuando se muestra la respuesta la tecla queda deshabilitada.
        }

        // Back does not simply pop this screen. It opens dba with id_usuario, id_paciente and
        // clave_entrada, which dba needs to open this screen again.
        final OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Intent dbaventana = new Intent(terapiacog.this, dba.class);
                // With CLEAR_TOP, an existing dba instance in the task is reused and the
                // activities above it, including this one, are finished. SINGLE_TOP delivers the
                // Intent to that instance instead of recreating it.
                dbaventana.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle = new Bundle();
                bundle.putString("id_usuario",id_usuario);
                bundle.putString("clave_entrada",clave_entrada);
                bundle.putString("id_paciente",id_paciente);
                dbaventana.putExtras(bundle);
                startActivity(dbaventana); // Para regresar al menú.
            }
        };
        // Registering with this as the LifecycleOwner ties the callback to this activity. It is
        // active only while the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    // Método que permite la habilitación progresiva de las respuestas respecto a cada una de las preguntas-guía,
    // Depende de la elección oportuna de la respuesta-botón, al siguiente botón se le retira la propiedad de ocultar.
    // La variable col toma el valor respectivo de la columna en la tabla de la base de datos.
    public void controller240(View view){
        // The question text view is looked up on every click, and only some branches change it:
        // the "a" to "b" steps of questions 2 and 4 leave it alone.
        TextView texto_tercog = (TextView) findViewById(R.id.texto_tercog);
        //Se hace evaluación a través de cada condicional para cada imagen de las respuestas-botones escogidas.
        if(view.equals((findViewById(R.id.b_respeto_a)))) { // Lenguaje Iniciación.
            // Every transition hides one button and shows exactly one other, so only one answer
            // button is visible at a time.
            img_respeto_a_v.setVisibility(View.GONE); // Ocultar la respuesta-botón "a" a la pregunta 2.
            img_respeto_b_v.setVisibility(View.VISIBLE); // Aparecer el botón "b" de la respuesta a la pregunta 2.
            col = "tcog_res2"; // Nombre de columna debe coincidir con columna en tabla de la base de datos.
        }
        else if(view.equals((findViewById(R.id.b_respeto_b)))) { // Respuesta 2 con clave de agrupación "b".
            img_respeto_b_v.setVisibility(View.GONE); // Se retira respuesta "b":
            img_responsabilidad_v.setVisibility(View.VISIBLE); // Hacer visible la pregunta de respuesta "Responsable".
            texto_tercog.setText(R.string.pregunta3); // Presentar la pregunta 3.
            col = "tcog_respon"; // Nombre de columna para almacenar respuesta a la pregunta 3.
        }
        else if(view.equals((findViewById(R.id.b_responsabilidad)))) { // Responsabilidad pregunta 3.
            img_responsabilidad_v.setVisibility(View.GONE); // Ocultar la respuesta "Responsable".
            img_solidaridad_a_v.setVisibility(View.VISIBLE); // Aparecer botón "a" de la respuesta a la pregunta 4.
            texto_tercog.setText(R.string.pregunta4); // Presentar pregunta 4.
            col = "tcog_sol1"; // Nombre de columna para almacenar respuesta a la pregunta 4.
        }
        else if(view.equals((findViewById(R.id.b_solidaridad1)))) { // Respuesta con clave de agrupación "a" a la pregunta 4 : Solidaridad.
            img_solidaridad_a_v.setVisibility(View.GONE); // Se retira respuesta "Solidaridad_a".
            img_solidaridad_b_v.setVisibility(View.VISIBLE);// Se habilita respuesta "Solidaridad_b", para validar veracidad de respuesta.
            col = "tcog_sol2"; // Nombre de columna para almacenar respuesta a la pregunta 4 con clave "b".
        }
        else if(view.equals((findViewById(R.id.b_solidaridad2)))) { // Respuesta con clave de agrupación "b" a la pregunta 4: Solidaridad.
            img_solidaridad_b_v.setVisibility(View.GONE); // Se retira respuesta "Solidaridad_b".
            img_trato_a_v.setVisibility(View.VISIBLE); // Se hace visible la imagen de la respuesta "Trato_a" a la pregunta 5. Clave "a"
            texto_tercog.setText(R.string.pregunta5); // Presentar la pregunta 5.
            col = "tcog_buent1"; // Nombre de columna para almacenar respuesta a la pregunta 5.
        }
        else if(view.equals((findViewById(R.id.b_trato_a)))) { // Pregunta 5, respuesta con clave de agrupación "a".
            img_trato_a_v.setVisibility(View.GONE); // Se retira respuesta "Trato_a".
            img_trato_b_v.setVisibility(View.VISIBLE);// Se habilita pregunta 5 con clave "b".
            texto_tercog.setText(R.string.pregunta5); // Presentar la pregunta 5.
            col = "tcog_buent2"; // Nombre de columna para almacenar respuesta a la pregunta 5.
        }
        else if(view.equals((findViewById(R.id.b_trato_b)))) { // Respuesta con clave de agrupación "b" a la pregunta 5: Trato_b.
            img_trato_b_v.setVisibility(View.GONE); // Se retira respuesta "Trato_b".
            img_pregunta6_v.setVisibility(View.VISIBLE); // Se hace visible la imagen de la respuesta "Pregunta 6". Clave "a".
            texto_tercog.setText(R.string.pregunta6); // Presentar la pregunta 6.
            col = "tcog_gustobt"; // Nombre de columna para almacenar respuesta a la pregunta 6.
        }
        else if(view.equals((findViewById(R.id.b_pregunta6)))) { // Respuesta con clave de agrupación "a" a la pregunta 6.
            img_pregunta6_v.setVisibility(View.GONE); // Se retira respuesta "Pregunta6".
            img_pregunta7_v.setVisibility(View.VISIBLE); // Se hace visible la imagen de la respuesta "Pregunta_7".
            texto_tercog.setText(R.string.pregunta7); // Presentar la pregunta 7.
            col = "tcog_tratootros"; // Nombre de columna para almacenar respuesta a la pregunta 7 - Trato con otros.
        }
        //Pregunta 7, responder columna.
        else if(view.equals((findViewById(R.id.b_pregunta7)))) { // Pregunta 7, respuesta con clave de agrupación "a".
            img_pregunta7_v.setVisibility(View.GONE); // Se retira respuesta  "Pregunta7".
            img_pregunta8_v.setVisibility(View.VISIBLE);// Se habilita pregunta 8 con clave "a".
            texto_tercog.setText(R.string.pregunta8); // Presentar la pregunta 8.
            col = "tratopaz"; // Nombre de columna para almacenar respuesta a la pregunta 8 - Trato a otros con paz.
        }
        else if(view.equals((findViewById(R.id.b_pregunta8)))) { // Respuesta con clave de agrupación "a" a la pregunta 8 - Trato con paz.
            img_pregunta8_v.setVisibility(View.GONE); // Se retira respuesta "Pregunta8".
            img_pregunta9_v.setVisibility(View.VISIBLE); // Se hace visible la imagen de la respuesta "Pregunta_9". Clave "a"
            texto_tercog.setText(R.string.pregunta9); // Presentar la pregunta 9.
            col = "perdon"; // Nombre de columna para almacenar respuesta a la pregunta 9.
        }
        else if(view.equals((findViewById(R.id.b_pregunta9)))) { // Pregunta 9, respuesta con clave de agrupación "a" a la pregunta 9 - Perdonar.
            img_pregunta9_v.setVisibility(View.GONE); // Se retira respuesta  "Pregunta9".
            img_pregunta10_v.setVisibility(View.VISIBLE); // Se hace visible la imagen de la respuesta "Pregunta_10". Clave "a"
            texto_tercog.setText(R.string.pregunta10);//  Presentar la pregunta 10.
            col = "apperdon"; // Nombre de columna para almacenar respuesta a la pregunta 10 - Aceptar el perdón.
        }
        else if(view.equals((findViewById(R.id.b_pregunta10)))) { // Pregunta 10, respuesta con clave de agrupación "a" a la pregunta 10.
            img_pregunta10_v.setVisibility(View.GONE); // Se retira respuesta "Pregunta10".
            img_pregunta11_v.setVisibility(View.VISIBLE); //  Presentar la respuesta "Pregunta11".
            texto_tercog.setText(R.string.pregunta11); // Presentar la pregunta 11.
            col = "perdonarsec"; // Nombre de columna para almacenar respuesta a la pregunta 11 - Perdonarse a sí mismo..
        }
        else if(view.equals((findViewById(R.id.b_pregunta11)))) { // Pregunta 11, respuesta con clave de agrupación "a" a la pregunta 11.
            img_pregunta11_v.setVisibility(View.GONE); // Se retira respuesta "Pregunta11".
            img_respeto_ref_v.setVisibility(View.VISIBLE); //  Presentar la respuesta "respeto_coi".
            texto_tercog.setText(R.string.pregunta12); //  Presentar la pregunta 12.
            col = "respcoi"; // Nombre de columna para almacenar respuesta a la pregunta 12 - Respeto al otro.
        }
        else if(view.equals((findViewById(R.id.b_respeto_ref)))) { // Respuesta "a" a la pregunta 12, respecto al otro, aceptación.
            img_respeto_ref_v.setVisibility(View.GONE); // Se retira respuesta "respeto_coi".
            img_responsabilidad_ref_v.setVisibility(View.VISIBLE); //  Presentar la respuesta "responsabilidad_coi".
            texto_tercog.setText(R.string.pregunta13); //  Presentar la pregunta 13.
            col = "responcoi"; // Nombre de columna para almacenar respuesta a la pregunta 13 - Responsabilidad con el otro.
        }
        else if(view.equals((findViewById(R.id.b_responsabilidad_ref)))) { // Respuesta "a" a la pregunta 13 (clave a).
            img_responsabilidad_ref_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_solidaridad_ref_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 14 clave "a".
            texto_tercog.setText(R.string.pregunta14); // Presentar pregunta 14.
            col = "solicoi"; // Nombre de columna para almacenar respuesta a la pregunta 14 - Solidaridad con el otro.
        }
        else if(view.equals((findViewById(R.id.b_solidaridad_ref)))) { // Respuesta "a" a la pregunta 14 (clave a).
            img_solidaridad_ref_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion1_v.setVisibility(View.VISIBLE); // Aparecer botón de la respuesta "evaluacion1".
            // From this point, evaluation columns and question texts are offset by 14. For
            // example, tcog_eva1 is shown with pregunta15 and tcog_eva7 with pregunta21, up to
            // tcog_eva23 with pregunta37.
            texto_tercog.setText(R.string.pregunta15); // Presentar pregunta 15.
            col = "tcog_eva1"; // Nombre de columna para almacenar respuesta a la pregunta 15.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion1)))) { // Respuesta "a" a la pregunta 15.
            img_evaluacion1_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion1".
            img_evaluacion2_v.setVisibility(View.VISIBLE); //  Presentar la respuesta "evaluacion2".
            texto_tercog.setText(R.string.pregunta16); //  Presentar la pregunta 16.
            col = "tcog_eva2"; // Nombre de columna para almacenar respuesta a la pregunta 16.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion2)))) { // Respuesta "a" a la pregunta 16 (clave a).
            img_evaluacion2_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion3_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 17 clave "a".
            texto_tercog.setText(R.string.pregunta17); // Presentar pregunta 17.
            col = "tcog_eva3"; // Nombre de columna para almacenar respuesta a la pregunta 17.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion3)))) { // Respuesta "a" a la pregunta 17 (clave a).
            img_evaluacion3_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion3".
            img_evaluacion4_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 18, clave "a".
            texto_tercog.setText(R.string.pregunta18); //  Presentar la pregunta 18.
            col = "tcog_eva4"; // Nombre de columna para almacenar respuesta a la pregunta 18.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion4)))) { // Respuesta "a" a la pregunta 18 (clave a).
            img_evaluacion4_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion5_v.setVisibility(View.VISIBLE); //  Aparecer botón de la pregunta 19.
            texto_tercog.setText(R.string.pregunta19); // presentar pregunta 19
            col = "tcog_eva5"; // Nombre de columna para almacenar respuesta a la pregunta 19.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion5)))) { // Respuesta "a" a la pregunta 19 (clave a).
            img_evaluacion5_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion5".
            img_evaluacion6_v.setVisibility(View.VISIBLE); //  Presentar la respuesta "evaluacion6".
            texto_tercog.setText(R.string.pregunta20); //  Presentar la pregunta 20.
            col = "tcog_eva6"; // Nombre de columna para almacenar respuesta a la pregunta 20.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion6)))) { // Respuesta "a" a la pregunta 20 (clave a).
            img_evaluacion6_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion6".
            img_evaluacion7_v.setVisibility(View.VISIBLE); //  Presentar la respuesta "evaluacion7".
            texto_tercog.setText(R.string.pregunta21); //  Presentar la pregunta 21.
            col = "tcog_eva7"; // Nombre de columna para almacenar respuesta a la pregunta 21 - Evaluación 7.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion7)))) { // Respuesta "a" a la pregunta 21 (clave a).
            img_evaluacion7_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion8_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 22 clave "a".
            texto_tercog.setText(R.string.pregunta22); //  Presentar la pregunta 22.
            col = "tcog_eva8"; // Nombre de columna para almacenar respuesta a la pregunta 22.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion8)))) { // Respuesta "a" a la pregunta 22 (clave a).
            img_evaluacion8_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion8".
            img_evaluacion9_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 23 clave "a".
            texto_tercog.setText(R.string.pregunta23); //  Presentar la pregunta 23.
            col = "tcog_eva9"; // Nombre de columna para almacenar respuesta a la pregunta 23.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion9)))) { // Respuesta "a" a la pregunta 23 (clave a).
            img_evaluacion9_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion9".
            img_evaluacion10_v.setVisibility(View.VISIBLE); //  Presentar la respuesta "evaluacion10".
            texto_tercog.setText(R.string.pregunta24); //  Presentar la pregunta 24.
            col = "tcog_eva10"; // Nombre de columna para almacenar respuesta a la pregunta 24.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion10)))) { // Respuesta "a" a la pregunta 24 (clave a).
            img_evaluacion10_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion11_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 25 clave "a".
            texto_tercog.setText(R.string.pregunta25); // Presentar pregunta 25.
            col = "tcog_eva11"; // Nombre de columna para almacenar respuesta a la pregunta 25.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion11)))) { // Respuesta "a" a la pregunta 25 (clave a).
            img_evaluacion11_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion11".
            img_evaluacion12_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 26 clave "a".
            texto_tercog.setText(R.string.pregunta26); // Presentar pregunta 26.
            col = "tcog_eva12"; // Nombre de columna para almacenar respuesta a la pregunta 26
        }
        else if(view.equals((findViewById(R.id.b_evaluacion12)))) { // Respuesta "a" a la pregunta 26 (clave a).
            img_evaluacion12_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion13_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 27 clave "a".
            texto_tercog.setText(R.string.pregunta27); // Presentar pregunta 27.
            col = "tcog_eva13"; // Nombre de columna para almacenar respuesta a la pregunta 27.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion13)))) { // Respuesta "a" a la pregunta 27 (clave a).
            img_evaluacion13_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion14_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 28 clave "a".
            texto_tercog.setText(R.string.pregunta28); // Presentar pregunta 28.
            col = "tcog_eva14"; // Nombre de columna para almacenar respuesta a la pregunta 28.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion14)))) { // Respuesta "a" a la pregunta 28 (clave a).
            img_evaluacion14_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion14".
            img_evaluacion15_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 29 clave "a".
            texto_tercog.setText(R.string.pregunta29); // Presentar pregunta 29.
            col = "tcog_eva15"; // Nombre de columna para almacenar respuesta a la pregunta 29.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion15)))) { // Respuesta "a" a la pregunta 29 clave a
            img_evaluacion15_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion16_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 30 clave "a".
            texto_tercog.setText(R.string.pregunta30); // Presentar pregunta 30.
            col = "tcog_eva16"; // Nombre de columna para almacenar respuesta a la pregunta 30.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion16)))) { // Respuesta "a" a la pregunta 30 (clave a).
            img_evaluacion16_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion17_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 31 clave "a".
            texto_tercog.setText(R.string.pregunta31); // Presentar pregunta 31.
            col = "tcog_eva17"; // Nombre de columna para almacenar respuesta a la pregunta 31.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion17)))) { // Respuesta "a" a la pregunta 31 (clave a).
            img_evaluacion17_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion18_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 32 clave "a".
            texto_tercog.setText(R.string.pregunta32); // Presentar pregunta 32.
            col = "tcog_eva18"; // Nombre de columna para almacenar respuesta a la pregunta 32.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion18)))) { // Respuesta "a" a la pregunta 32 (clave a).
            img_evaluacion18_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion18".
            img_evaluacion19_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 33 clave "a".
            texto_tercog.setText(R.string.pregunta33); // Presentar pregunta 33.
            col = "tcog_eva19"; // Nombre de columna para almacenar respuesta a la pregunta 33.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion19)))) { // Respuesta "a" a la pregunta 33.
            img_evaluacion19_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion19".
            img_evaluacion20_v.setVisibility(View.VISIBLE); //  Presentar la respuesta "evaluacion20".
            texto_tercog.setText(R.string.pregunta34); //  Presentar la pregunta 34.
            col = "tcog_eva20"; // Nombre de columna para almacenar respuesta a la pregunta 34.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion20)))) { // Respuesta "a" a la pregunta 34 (clave a).
            img_evaluacion20_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion21_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 35 clave "a".
            texto_tercog.setText(R.string.pregunta35); // Presentar pregunta 35.
            col = "tcog_eva21"; // Nombre de columna para almacenar respuesta a la pregunta 35.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion21)))) { // Respuesta "a" a la pregunta 35 (clave a).
            img_evaluacion21_v.setVisibility(View.GONE); // Se retira respuesta "a".
            img_evaluacion22_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 36 clave "a".
            texto_tercog.setText(R.string.pregunta36); // Presentar pregunta 36.
            col = "tcog_eva22"; // Nombre de columna para almacenar respuesta a la pregunta 36.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion22)))) { // Respuesta "a" a la pregunta 36 (clave a).
            img_evaluacion22_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion22".
            img_evaluacion23_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 37 clave "a".
            texto_tercog.setText(R.string.pregunta37); // Presentar pregunta 37.
            col = "tcog_eva23"; // Nombre de columna para almacenar respuesta a la pregunta 37.
        }
        else if(view.equals((findViewById(R.id.b_evaluacion23)))) { // Respuesta "a" a la pregunta 37 (clave a).
            img_evaluacion23_v.setVisibility(View.GONE); // Se retira respuesta "evaluacion23".
            // Wrap-around: after the last evaluation, the cycle returns to the first answer
            // button, col "tcog_res1" and the "pregunta2" text. For a registered patient, a later
            // save overwrites the answers already stored in that column.
            img_respeto_a_v.setVisibility(View.VISIBLE); // Aparecer botón de la respuesta 2 clave "a" cerrando así el listado de preguntas.
            texto_tercog.setText(R.string.pregunta2); // Presentar pregunta 2.
            col = "tcog_res1"; // Nombre de columna para almacenar respuesta a la pregunta 2.
        }
    }

    // Método para guardar la respuesta contenida en texto en la base de datos y avanzar a la siguiente pregunta.
    private void controller242 (){
        // Looked up here because the advancing switch below sets the next question text on both
        // branches.
        TextView texto_tercog = (TextView) findViewById(R.id.texto_tercog);
        // The database name "neae_bd" must match the one used by the screens that create the
        // patient tables, or the query fails and the catch reports it.
        SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", MODE_PRIVATE, null); // Apertura o creación de la base de datos.
        // The patient id is passed as a string argument for the "id=?" placeholder in both the
        // update and the read-back.
        String[] argumentos = new String[]{id_paciente}; //vector con un argumento.
        // This is the same field that controller243 fills, so a save writes back whatever was
        // loaded, edited or newly typed.
        EditText respuesta_tcog_v = findViewById(R.id.et_respuesta_tcog); // Identificación del campo del texto de respuesta.
        if (id_paciente.equals("nn")) { // Paciente no registrado.
            // The remaining arguments to alerta are passed exactly as in the other calls in this
            // class.
            alerta("Paciente no registrado, no es posible almacenar las respuestas.", null, 0, this, null);
            // For an unregistered patient nothing is written. The alert is shown on every press,
            // and the form still advances to the next question. controller243 is not called on
            // this path, so the typed text stays in the field when the next question appears.
            switch (col) { // Número de pregunta.
                // Questions 2 and 4 each span two columns, "a" then "b". The step from "a" to "b"
                // swaps the button but leaves the question text as it is.
                case "tcog_res1":{
                    col = "tcog_res2";
                    img_respeto_a_v.setVisibility(View.GONE); // Se retira respuesta "a":
                    img_respeto_b_v.setVisibility(View.VISIBLE); // se hace visible la respuesta "b".
                    break;
                }
                case "tcog_res2": {
                    col = "tcog_respon";
                    img_respeto_b_v.setVisibility(View.GONE); // Se retira respuesta "b":
                    img_responsabilidad_v.setVisibility(View.VISIBLE); // Hacer visible la pregunta de respuesta "Responsable".
                    texto_tercog.setText(R.string.pregunta3); // Presentar la pregunta 3.
                    break;
                }
                case "tcog_respon": { // Responsabilidad pregunta 3.
                    col = "tcog_sol1";
                    img_responsabilidad_v.setVisibility(View.GONE); // Ocultar la respuesta "Responsable".
                    img_solidaridad_a_v.setVisibility(View.VISIBLE); // Aparecer botón "a" de la respuesta a la pregunta 4.
                    texto_tercog.setText(R.string.pregunta4); // Presentar pregunta 4.
                    break;
                }
                case "tcog_sol1": { // Respuesta 4 con clave de agrupación "a":
                    col = "tcog_sol2";
                    img_solidaridad_a_v.setVisibility(View.GONE); // Se retira respuesta "a":
                    img_solidaridad_b_v.setVisibility(View.VISIBLE); // se hace visible la pregunta de respuesta "b".
                    break;
                }
                case "tcog_sol2": { // Respuesta a pregunta 4 con clave de agrupación "b".
                    col = "tcog_buent1"; // col para almacenar respuesta a la pregunta 5.
                    img_solidaridad_b_v.setVisibility(View.GONE); // Se retira respuesta "b":
                    img_trato_a_v.setVisibility(View.VISIBLE); // Hacer visible la pregunta de respuesta "trato_a".
                    texto_tercog.setText(R.string.pregunta5); // Presentar la pregunta 5.
                    break;
                }
                // Question 5 also spans two columns. Here the text is set to pregunta5 again,
                // which leaves the same question on screen.
                case "tcog_buent1":{ // Pregunta 5 con clave de agrupación "a".
                    col = "tcog_buent2";
                    img_trato_a_v.setVisibility(View.GONE); // Se retira respuesta "Trato_a":
                    img_trato_b_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 5 clave "b".
                    texto_tercog.setText(R.string.pregunta5); // Presentar la pregunta 5.
                    break;
                }
                case "tcog_buent2":{ // Pregunta 5 con clave de agrupación "b".
                    col = "tcog_gustobt";
                    img_trato_b_v.setVisibility(View.GONE); // Se retira respuesta "Trato_b":
                    img_pregunta6_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 6 clave "a".
                    texto_tercog.setText(R.string.pregunta6); // Presentar la pregunta 6.
                    break;
                }
                case "tcog_gustobt":{  // Respuesta pregunta 6 con clave de agrupación "a":
                    col = "tcog_tratootros"; // texto pregunta 7.
                    img_pregunta6_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta7_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta7); // Presentar la pregunta 7.
                    break;
                }
                case "tcog_tratootros":{  // Respuesta pregunta 7 con clave de agrupación "a":
                    col = "tratopaz"; // texto pregunta 8.
                    img_pregunta7_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta8_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta8); // Presentar la pregunta 8.
                    break;
                }
                case "tratopaz":{  // Respuesta pregunta 8 con clave de agrupación "a":
                    col = "perdon"; // texto pregunta 9.
                    img_pregunta8_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta9_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta9); // Presentar la pregunta 9.
                    break;
                }
                case "perdon":{  // Respuesta pregunta 9 con clave de agrupación "a":
                    col = "apperdon"; // texto pregunta 10.
                    img_pregunta9_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta10_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta10); // Presentar la pregunta 10.
                    break;
                }
                case "apperdon":{  // Respuesta pregunta 10 con clave de agrupación "a":
                    col = "perdonarsec"; // texto pregunta 11.
                    img_pregunta10_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta11_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta11); // Presentar la pregunta 11.
                    break;
                }
                case "perdonarsec":{  // Respuesta pregunta 11 con clave de agrupación "a":
                    col = "respcoi"; // texto pregunta 12.
                    img_pregunta11_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_respeto_ref_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta12); // Presentar la pregunta 12.
                    break;
                }
                case "respcoi":{  // Respuesta  con clave de agrupación "a":
                    col = "responcoi"; // texto pregunta 13.
                    img_respeto_ref_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_responsabilidad_ref_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta13); // Presentar la pregunta 13.
                    break;
                }
                case "responcoi":{  // Respuesta  con clave de agrupación "a":
                    col = "solicoi"; // texto pregunta 14.
                    img_responsabilidad_ref_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_solidaridad_ref_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta14); // Presentar la pregunta 14.
                    break;
                }
                case "solicoi":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva1"; // texto pregunta 15.
                    img_solidaridad_ref_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion1_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta15); // Presentar la pregunta 15.
                    break;
                }
                case "tcog_eva1":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva2"; // texto pregunta 16.
                    img_evaluacion1_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion2_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta16); // Presentar la pregunta 16.
                    break;
                }
                case "tcog_eva2":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva3"; // texto pregunta 17.
                    img_evaluacion2_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion3_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta17); // Presentar la pregunta 17.
                    break;
                }
                case "tcog_eva3":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva4"; // texto pregunta 18.
                    img_evaluacion3_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion4_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta18); // Presentar la pregunta 18.
                    break;
                }
                case "tcog_eva4":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva5"; // texto pregunta 19.
                    img_evaluacion4_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion5_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta19); // Presentar la pregunta 19.
                    break;
                }
                case "tcog_eva5":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva6"; // texto pregunta 20.
                    img_evaluacion5_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion6_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta20); // Presentar la pregunta 20.
                    break;
                }
                case "tcog_eva6":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva7"; // texto pregunta 21.
                    img_evaluacion6_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion7_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta21); // Presentar la pregunta 21.
                    break;
                }
                case "tcog_eva7":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva8"; // texto pregunta 22.
                    img_evaluacion7_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion8_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta22); // Presentar la pregunta 22.
                    break;
                }
                case "tcog_eva8":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva9"; // texto pregunta 23.
                    img_evaluacion8_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion9_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta23); // Presentar la pregunta 23.
                    break;
                }
                case "tcog_eva9":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva10"; // texto pregunta 24.
                    img_evaluacion9_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion10_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta24); // Presentar la pregunta 24.
                    break;
                }
                case "tcog_eva10":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva11"; // texto pregunta 25.
                    img_evaluacion10_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion11_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta25); // Presentar la pregunta 25.
                    break;
                }
                case "tcog_eva11":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva12"; // texto pregunta 26.
                    img_evaluacion11_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion12_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta26); // Presentar la pregunta 26.
                    break;
                }
                case "tcog_eva12":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva13"; // texto pregunta 27.
                    img_evaluacion12_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion13_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta27); // Presentar la pregunta 27.
                    break;
                }
                case "tcog_eva13":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva14"; // texto pregunta 28.
                    img_evaluacion13_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion14_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta28); // Presentar la pregunta 28.
                    break;
                }
                case "tcog_eva14":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva15"; // texto pregunta 29.
                    img_evaluacion14_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion15_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta29); // Presentar la pregunta 29.
                    break;
                }
                case "tcog_eva15":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva16"; // texto pregunta 30.
                    img_evaluacion15_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion16_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta30); // Presentar la pregunta 30.
                    break;
                }
                case "tcog_eva16":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva17"; // texto pregunta 31.
                    img_evaluacion16_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion17_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta31); // Presentar la pregunta 31.
                    break;
                }
                case "tcog_eva17":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva18"; // texto pregunta 32.
                    img_evaluacion17_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion18_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta32); // Presentar la pregunta 32.
                    break;
                }
                case "tcog_eva18":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva19"; // texto pregunta 33.
                    img_evaluacion18_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion19_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta33); // Presentar la pregunta 33.
                    break;
                }
                case "tcog_eva19":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva20"; // texto pregunta 34.
                    img_evaluacion19_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion20_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta34); // Presentar la pregunta 34.
                    break;
                }
                case "tcog_eva20":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva21"; // texto pregunta 35.
                    img_evaluacion20_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion21_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta35); // Presentar la pregunta 35.
                    break;
                }
                case "tcog_eva21":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva22"; // texto pregunta 36.
                    img_evaluacion21_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion22_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta36); // Presentar la pregunta 36.
                    break;
                }
                case "tcog_eva22":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva23"; // texto pregunta 37.
                    img_evaluacion22_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion23_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta37); // Presentar la pregunta 37.
                    break;
                }
                // Same wrap-around as in controller240. After tcog_eva23 the sequence starts again
                // at tcog_res1 with the "pregunta2" text.
                case "tcog_eva23":{  // Respuesta pregunta 37 con clave de agrupación "a":
                    col = "tcog_res1"; // texto pregunta 2.
                    img_evaluacion23_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_respeto_a_v.setVisibility(View.VISIBLE); // Se vuelve a la primera respuesta.
                    texto_tercog.setText(R.string.pregunta2); // Presentar la pregunta 2.
                    break;
                }
            }
        }
        else { // Paciente registrado
            // Only the single column named by col is put into these values, so the update touches
            // one answer and leaves the rest of the row unchanged.
            ContentValues valores = new ContentValues(); // Creación de un nuevo objeto conjunto de valores para ser emparejados con los valores de las columnas de la base de datos.
            // The field text is stored as typed. An empty field stores an empty string, not NULL,
            // so on reload it shows empty in either case.
            valores.put(col, respuesta_tcog_v.getText().toString()); // La respuesta registrada (texto plano) en el campo de texto se está ingresando a la columna col.
            // Each user has a separate patient table named "pacientes" followed by id_usuario.
            // Table and column names cannot be bound with "?" in SQLite, so they are built by
            // string concatenation. Only the patient id travels as a bound argument.
            String solicitud_sql = "pacientes" + id_usuario; // Nombre de la tabla de pacientes del usuario.
            try{
                // The number of updated rows is not checked here. An id that matches nothing
                // changes zero rows without throwing, and only the read-back below notices it.
                neae_bd.update(solicitud_sql, valores, "id=?", argumentos); // Actualización de la respuesta del paciente con dicho id_paciente.
                // Se verifica que la respuesta ha sido cargada correctamente mediante la siguiente consulta.
                String solicitud_sql1 = "SELECT " + col + " FROM " + "pacientes" + id_usuario + " WHERE id=?"; // solicitud para buscar un paciente con dicho id.
                // This local variable hides the inherited respuesta_bus that controller243 writes
                // to, so this cursor and that field are separate.
                Cursor respuesta_bus = neae_bd.rawQuery(solicitud_sql1, argumentos); // se trae el registro consultado y lo almacena con el curso respuesta_bus
                // The read-back takes the last row, as controller243 does, so both read the same
                // row when ids repeat.
                respuesta_bus.moveToLast(); // Se mueve hasta el último registro.
                // If no row matches id_paciente, the cursor is empty and moveToLast returns false.
                // Reading column 0 then throws, and the catch shows the "not saved" alert. The
                // read-back is therefore what detects a missing patient row.
                String resp= respuesta_bus.getString(0); // Se ubica en la primera columna.
                respuesta_bus.close();
                // The text shown is the value now stored in the database, which confirms the write
                // reached the row for id_paciente.
                alerta("Respuesta:  " + resp + ".  Ha sido guardada.", null, 0, this, null);
            }catch (Exception e){
                // col still names the column that failed, because the advancing switch has not run
                // yet at this point.
                alerta("No fue posible guardar la respuesta...col: " + col, null, 0, this, null);
            }
            // This switch runs after the try/catch whatever happened to the save, so the form
            // moves on to the next question even when the save alert reported a failure. Each case
            // hides the current button, shows the next one and sets col to the next column. The
            // order of cases must stay identical to the one in controller240 and in the
            // unregistered-patient branch, or the two paths will disagree about which column a
            // button stands for.
            switch (col) { // col es el número de pregunta.
                // The step from res1 to res2 does not change the question text, because both
                // columns belong to question 2.
                case "tcog_res1":{
                    col = "tcog_res2";
                    img_respeto_a_v.setVisibility(View.GONE); // Se retira respuesta "a":
                    img_respeto_b_v.setVisibility(View.VISIBLE); // se hace visible la pregunta de respuesta "b":.
                    break;
                }
                case "tcog_res2": {
                    col = "tcog_respon";
                    img_respeto_b_v.setVisibility(View.GONE); // Se retira respuesta "b":
                    img_responsabilidad_v.setVisibility(View.VISIBLE); // Hacer visible la pregunta de respuesta "Responsable".
                    texto_tercog.setText(R.string.pregunta3); // Presentar la pregunta 3.
                    break;
                }
                case "tcog_respon": { // Responsabilidad pregunta 3.
                    col = "tcog_sol1";
                    img_responsabilidad_v.setVisibility(View.GONE); // Ocultar la respuesta "Responsable".
                    img_solidaridad_a_v.setVisibility(View.VISIBLE); // Aparecer botón "a" de la respuesta a la pregunta 4.
                    texto_tercog.setText(R.string.pregunta4); // Presentar pregunta 4.
                    break;
                }
                // The step from sol1 to sol2 keeps the question 4 text, because both columns
                // belong to question 4.
                case "tcog_sol1": { // Respuesta 4 con clave de agrupación "a":
                    col = "tcog_sol2";
                    img_solidaridad_a_v.setVisibility(View.GONE); // Se retira respuesta "a":
                    img_solidaridad_b_v.setVisibility(View.VISIBLE); // se hace visible la pregunta de respuesta "b".
                    break;
                }
                case "tcog_sol2": { // Respuesta a pregunta 4 con clave de agrupación "b".
                    col = "tcog_buent1"; // col para almacenar respuesta a la pregunta 5.
                    img_solidaridad_b_v.setVisibility(View.GONE); // Se retira respuesta "b":
                    img_trato_a_v.setVisibility(View.VISIBLE); // Hacer visible la pregunta de respuesta "trato_a".
                    texto_tercog.setText(R.string.pregunta5); // Presentar la pregunta 5.
                    break;
                }
                case "tcog_buent1":{ // Pregunta 5 con clave de agrupación "a".
                    col = "tcog_buent2";
                    img_trato_a_v.setVisibility(View.GONE); // Se retira respuesta "Trato_a":
                    img_trato_b_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 5 clave "b".
                    texto_tercog.setText(R.string.pregunta5); // Presentar la pregunta 5.
                    break;
                }
                case "tcog_buent2":{ // Pregunta 5 con clave de agrupación "b".
                    col = "tcog_gustobt";
                    img_trato_b_v.setVisibility(View.GONE); // Se retira respuesta "Trato_b":
                    img_pregunta6_v.setVisibility(View.VISIBLE); // Aparecer botón de la pregunta 6 clave "a".
                    texto_tercog.setText(R.string.pregunta6); // Presentar la pregunta 6.
                    break;
                }
                case "tcog_gustobt":{  // Respuesta pregunta 6 con clave de agrupación "a":
                    col = "tcog_tratootros"; // texto pregunta 7.
                    img_pregunta6_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta7_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta7); // Presentar la pregunta 7.
                    break;
                }
                case "tcog_tratootros":{  // Respuesta pregunta 7 con clave de agrupación "a":
                    col = "tratopaz"; // texto pregunta 8.
                    img_pregunta7_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta8_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta8); // Presentar la pregunta 8.
                    break;
                }
                case "tratopaz":{  // Respuesta pregunta 8 con clave de agrupación "a":
                    col = "perdon"; // texto pregunta 9.
                    img_pregunta8_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta9_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta9); // Presentar la pregunta 9.
                    break;
                }
                case "perdon":{  // Respuesta pregunta 9 con clave de agrupación "a":
                    col = "apperdon"; // texto pregunta 10.
                    img_pregunta9_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta10_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta10); // Presentar la pregunta 10.
                    break;
                }
                case "apperdon":{  // Respuesta pregunta 10 con clave de agrupación "a":
                    col = "perdonarsec"; // texto pregunta 11.
                    img_pregunta10_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_pregunta11_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta11); // Presentar la pregunta 11.
                    break;
                }
                case "perdonarsec":{  // Respuesta pregunta 11 con clave de agrupación "a":
                    col = "respcoi"; // texto pregunta 12.
                    img_pregunta11_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_respeto_ref_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta12); // Presentar la pregunta 12.
                    break;
                }
                case "respcoi":{  // Respuesta  con clave de agrupación "a":
                    col = "responcoi"; // texto pregunta 13.
                    img_respeto_ref_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_responsabilidad_ref_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta13); // Presentar la pregunta 13.
                    break;
                }
                case "responcoi":{  // Respuesta  con clave de agrupación "a":
                    col = "solicoi"; // texto pregunta 14.
                    img_responsabilidad_ref_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_solidaridad_ref_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta14); // Presentar la pregunta 14.
                    break;
                }
                case "solicoi":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva1"; // texto pregunta 15.
                    img_solidaridad_ref_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion1_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta15); // Presentar la pregunta 15.
                    break;
                }
                case "tcog_eva1":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva2"; // texto pregunta 16.
                    img_evaluacion1_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion2_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta16); // Presentar la pregunta 16.
                    break;
                }
                case "tcog_eva2":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva3"; // texto pregunta 17.
                    img_evaluacion2_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion3_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta17); // Presentar la pregunta 17.
                    break;
                }
                case "tcog_eva3":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva4"; // texto pregunta 18.
                    img_evaluacion3_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion4_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta18); // Presentar la pregunta 18.
                    break;
                }
                case "tcog_eva4":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva5"; // texto pregunta 19.
                    img_evaluacion4_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion5_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta19); // Presentar la pregunta 19.
                    break;
                }
                case "tcog_eva5":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva6"; // texto pregunta 20.
                    img_evaluacion5_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion6_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta20); // Presentar la pregunta 20.
                    break;
                }
                case "tcog_eva6":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva7"; // texto pregunta 21.
                    img_evaluacion6_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion7_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta21); // Presentar la pregunta 21.
                    break;
                }
                case "tcog_eva7":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva8"; // texto pregunta 22.
                    img_evaluacion7_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion8_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta22); // Presentar la pregunta 22.
                    break;
                }
                case "tcog_eva8":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva9"; // texto pregunta 23.
                    img_evaluacion8_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion9_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta23); // Presentar la pregunta 23.
                    break;
                }
                case "tcog_eva9":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva10"; // texto pregunta 24.
                    img_evaluacion9_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion10_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta24); // Presentar la pregunta 24.
                    break;
                }
                case "tcog_eva10":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva11"; // texto pregunta 25.
                    img_evaluacion10_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion11_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta25); // Presentar la pregunta 25.
                    break;
                }
                case "tcog_eva11":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva12"; // texto pregunta 26.
                    img_evaluacion11_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion12_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta26); // Presentar la pregunta 26.
                    break;
                }
                case "tcog_eva12":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva13"; // texto pregunta 27.
                    img_evaluacion12_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion13_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta27); // Presentar la pregunta 27.
                    break;
                }
                case "tcog_eva13":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva14"; // texto pregunta 28.
                    img_evaluacion13_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion14_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta28); // Presentar la pregunta 28.
                    break;
                }
                case "tcog_eva14":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva15"; // texto pregunta 29.
                    img_evaluacion14_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion15_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta29); // Presentar la pregunta 29.
                    break;
                }
                case "tcog_eva15":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva16"; // texto pregunta 30.
                    img_evaluacion15_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion16_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta30); // Presentar la pregunta 30.
                    break;
                }
                case "tcog_eva16":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva17"; // texto pregunta 31.
                    img_evaluacion16_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion17_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta31); // Presentar la pregunta 31.
                    break;
                }
                case "tcog_eva17":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva18"; // texto pregunta 32.
                    img_evaluacion17_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion18_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta32); // Presentar la pregunta 32.
                    break;
                }
                case "tcog_eva18":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva19"; // texto pregunta 33.
                    img_evaluacion18_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion19_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta33); // Presentar la pregunta 33.
                    break;
                }
                case "tcog_eva19":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva20"; // texto pregunta 34.
                    img_evaluacion19_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion20_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta34); // Presentar la pregunta 34.
                    break;
                }
                case "tcog_eva20":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva21"; // texto pregunta 35.
                    img_evaluacion20_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion21_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta35); // Presentar la pregunta 35.
                    break;
                }
                case "tcog_eva21":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva22"; // texto pregunta 36.
                    img_evaluacion21_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion22_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta36); // Presentar la pregunta 36.
                    break;
                }
                case "tcog_eva22":{  // Respuesta  con clave de agrupación "a":
                    col = "tcog_eva23"; // texto pregunta 37.
                    img_evaluacion22_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_evaluacion23_v.setVisibility(View.VISIBLE); // Se hace visible la siguiente respuesta.
                    texto_tercog.setText(R.string.pregunta37); // Presentar la pregunta 37.
                    break;
                }
                // After the last column the cycle restarts at tcog_res1. The controller243 call
                // below then reloads the first stored answer, and saving again overwrites it.
                case "tcog_eva23":{  // Respuesta pregunta 37 con clave de agrupación "a":
                    col = "tcog_res1"; // texto pregunta 2.
                    img_evaluacion23_v.setVisibility(View.GONE); // Se retira la respuesta actual.
                    img_respeto_a_v.setVisibility(View.VISIBLE); // Se vuelve a la primera respuesta.
                    texto_tercog.setText(R.string.pregunta2); // Presentar la pregunta 2.
                    break;
                }
            }
            // This call must come after the switch, because controller243 reads the column now
            // held in col. The text field then shows whatever is already stored for the next
            // question, or stays empty. This replaces the text that was just saved.
            controller243(); // Método para mostrar la respuesta y proceder a hacer el ingreso de la nueva respuesta.
        }
        neae_bd.close();
    }

    // Método para mostrar en el campo de texto la respuesta almacenada en la columna col.
    private void controller243 (){
        // This opens the same "neae_bd" database as controller242. The two must use the same name
        // for the saved answer to be read back.
        SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", MODE_PRIVATE, null); // Apertura o creación de la base de datos.
        String[] argumentos = new String[]{id_paciente}; //vector con un solo argumento.
        EditText respuesta_tcog_v = findViewById(R.id.et_respuesta_tcog); // Identificación del campo del texto de respuesta.
        String respuesta_parcial;
        try{
            // buscar un paciente, con sus respuestas, teniendo como dato el id_paciente y col.
            String solicitud_sql = "SELECT " + col + " FROM " + "pacientes" + id_usuario + " WHERE id=?";
            // This assigns the inherited respuesta_bus field rather than a local; the cursor is
            // closed once the answer is read.
            respuesta_bus = neae_bd.rawQuery(solicitud_sql, argumentos); // se trae el registro consultado y lo almacena con el curso respuesta_bus
            // If several rows share the id, the last one returned is used. If there are none, the
            // next read throws and the catch below handles it.
            respuesta_bus.moveToLast(); // Se mueve hasta el último registro.
            // When the stored column value is NULL, for example for a question never answered, the
            // field is cleared instead of showing stale text from the previous question.
            if (respuesta_bus.getString(0)!=null)  {  //Verificación si se obtiene información de la solicitud.
                respuesta_parcial=respuesta_bus.getString(0);  // Se ubica en la columna col en primera posición de la columna.
                respuesta_tcog_v.setText(respuesta_parcial);  // texto de la respuesta va a mostrar la respuesta colocada.
            }
            else {respuesta_tcog_v.setText("");} // Si no hay respuesta, el campo queda vacío.
            respuesta_bus.close();
        }catch (Exception e){
            // This is reached when the query or the read fails. That happens, for example, when
            // the table lacks the column named by col or has no row for id_paciente. The text
            // field then keeps whatever it showed before.
            alerta("Al parecer no se pudo realizar la consulta de columna:" + col, null, 0, this, null);
        }
        neae_bd.close();
    }
}
