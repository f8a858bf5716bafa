/*
 * Drives a multi-section patient record form that works next to a web view talking to a remote PHP
 * backend. onCreate reads the user, key and patient identifiers from the launching intent, wires
 * the buttons, and loads either the patient's record page or an index page into the shared web
 * view. The previous and next buttons move a counter through ten form layouts. Each time a
 * numbered section is left, its fields are turned into a query string and sent by loading an
 * update URL into that same web view. A separate pair of buttons swaps the web view for an
 * eleventh section and sends it on save, and the back key returns to the main screen with the user
 * id and key.
 */
package neae.neae;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.OnBackPressedCallback;

import java.net.MalformedURLException;

/**
 * Extends pantallaprincipal, so the unqualified calls to controller020 and alerta resolve to
 * methods inherited from it or its ancestors. The identifiers read in onCreate are kept in fields
 * so that every later request built here can append them.
 */
public class piar extends pantallaprincipal  {
    /**
     * Wraps the web view. It is visible only while form_actual is 0 and is hidden when section 11
     * is opened.
     */
    LinearLayout l_web_view;
    /**
     * Holds the save button for section 11. It is made visible by controller301.
     */
    LinearLayout l_b_guardar_recomendaciones;
    /**
     * Holds the button that opens section 11. It is hidden once that section is shown.
     */
    LinearLayout l_b_nuevas_recomendaciones;

    /**
     * Sections 1 to 10 are stepped through by controller304 through an array built in this order;
     * form11 is reached only through controller301.
     */
    LinearLayout form1;
    LinearLayout form2;
    LinearLayout form3;
    LinearLayout form4;
    LinearLayout form5;
    LinearLayout form6;
    LinearLayout form7;
    LinearLayout form8;
    LinearLayout form9;
    LinearLayout form10;
    LinearLayout form11;
    /**
     * Birth date field for section 1. Tapping it hands it to controller020, and controller302
     * later reads its text for the fecha_nac parameter.
     */
    EditText fecha_nac_piar;
    Button b_nuevas_recomendaciones;
    Button b_guardar_recomendaciones;
    Button anterior_b_piar;
    Button siguiente_b_piar;

    /**
     * Key from the launching intent. It is sent as clave when the record page loads and is passed
     * back to the main screen on back.
     */
    String clave_entrada;
    /**
     * User id from the launching intent. It is appended to the record page load and to every
     * section request, and is passed back on back.
     */
    String id_usuario;
    /**
     * Patient id from the launching intent. It leads the query string of the record page and of
     * the section requests.
     */
    String id_paciente;
    /**
     * Boxed Boolean that chooses which page controller303 loads. It is auto-unboxed in that if.
     */
    Boolean ver_piar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.activity_piar);

        Bundle parametros = new Bundle();
        // Replaces the empty Bundle just created with the intent's extras. The four reads below
        // depend on the launching screen having put these keys.
        parametros = this.getIntent().getExtras();
        id_usuario = parametros.getString("id_usuario");
        clave_entrada = parametros.getString("clave_entrada");
        id_paciente = parametros.getString("id_paciente");
        // getBoolean yields false when the key is missing, so a launch without ver_piar loads the
        // index page instead of the record page.
        ver_piar = parametros.getBoolean("ver_piar");

        l_web_view = (LinearLayout) findViewById(R.id.l_web_view);
        l_b_guardar_recomendaciones = (LinearLayout) findViewById(R.id.l_b_guardar_recomendaciones);
        l_b_nuevas_recomendaciones = (LinearLayout) findViewById(R.id.l_b_nuevas_recomendaciones);

        form1 = (LinearLayout) findViewById(R.id.piar_form_1);
        fecha_nac_piar = (EditText) findViewById(R.id.fecha_nac_piar);
        fecha_nac_piar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-points the field at the clicked view, which is the same EditText this
                // listener was set on.
                fecha_nac_piar = (EditText) view;
                // Passes this activity, the value 1 and the birth date field to the inherited
                // controller020.
                controller020(piar.this,1,fecha_nac_piar);
            }
        });

        form2 = (LinearLayout) findViewById(R.id.piar_form_2);
        form3 = (LinearLayout) findViewById(R.id.piar_form_3);
        form4 = (LinearLayout) findViewById(R.id.piar_form_4);
        form5 = (LinearLayout) findViewById(R.id.piar_form_5);
        form6 = (LinearLayout) findViewById(R.id.piar_form_6);
        form7 = (LinearLayout) findViewById(R.id.piar_form_7);
        form8 = (LinearLayout) findViewById(R.id.piar_form_8);
        form9 = (LinearLayout) findViewById(R.id.piar_form_9);
        form10 = (LinearLayout) findViewById(R.id.piar_form_10);
        form11 = (LinearLayout) findViewById(R.id.piar_form_11);

        b_nuevas_recomendaciones = (Button) findViewById(R.id.b_nuevas_recomendaciones);
        // Opens section 11 in place of the web view. controller301 checks the clicked id itself,
        // so this listener does no filtering.
        b_nuevas_recomendaciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    controller301(view);
                } catch (MalformedURLException e) {
                    // A MalformedURLException from the handler is only printed to the stack trace
                    // and not shown to the user.
                    e.printStackTrace();
                }
            }
        });

        b_guardar_recomendaciones = (Button) findViewById(R.id.b_guardar_recomendaciones) ;
        b_guardar_recomendaciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Sends section 11 with an empty button label. It does not change form_actual
                    // or which layout is shown.
                    controller302(11,"");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        });

        anterior_b_piar = (Button) findViewById(R.id.boton_piar_anterior);
        siguiente_b_piar = (Button) findViewById(R.id.boton_piar_siguiente);
        // One listener serves both buttons, and controller304 tells them apart by view id. The
        // same catch-and-print handling as above applies.
        View.OnClickListener navegar = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    controller304(view);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        };
        anterior_b_piar.setOnClickListener(navegar);
        siguiente_b_piar.setOnClickListener(navegar);

        // Runs after all listeners are set and picks the first page for the web view from
        // ver_piar.
        controller303();

        // Created enabled, so while this activity is started, back is handled here instead of by
        // the default behaviour of finishing the activity.
        OnBackPressedCallback callback = new OnBackPressedCallback(true
        ) {

            @Override
            public void handleOnBackPressed() {
                Intent i = new Intent(piar.this,pantallaprincipal.class);
                // CLEAR_TOP with SINGLE_TOP: if the main screen is already in the task, the
                // activities above it, this one included, are finished, and that instance receives
                // the intent through onNewIntent instead of being recreated.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle = new Bundle();
                // Only the user id and key are passed back; the patient id and any unsent section
                // values are not.
                bundle.putString("id_usuario",id_usuario);
                bundle.putString("clave_entrada",clave_entrada);
                i.putExtras(bundle);
                startActivity(i);
            }
        };
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this,callback);
    }

    // Loads either the patient's PIAR view or the app index page into the web view
    private void controller303() {
        // True loads the patient's record page with the patient id, user id and key in the query;
        // false loads a fixed index page with no parameters.
        if(ver_piar){
            WebView webview_piar = (WebView) (findViewById(R.id.webview_p));
            WebSettings webSettings = webview_piar.getSettings();
            // JavaScript is enabled before loading in both branches. controller302 enables it
            // again on the same web view before each update request.
            webSettings.setJavaScriptEnabled(true);

            // The Bundle only carries the query string under valores until the next line reads it
            // back. It is local and is not passed anywhere else.
            Bundle bundle = new Bundle();
            String link = "https://app-server.example/neae/model/ver_piar_app.php";
            // Each value is percent-encoded by Uri.encode, so characters such as & or spaces
            // cannot split the query; for example, a key a&b is sent as a%26b.
            bundle.putString("valores","?id_paciente="+Uri.encode(id_paciente)+
                    "&id_usuario="+Uri.encode(id_usuario)+
                    "&clave="+Uri.encode(clave_entrada)+"");
            webview_piar.loadUrl(link+bundle.getString("valores"));
        }
         else{
            // Same web view id as the other branch, so both pages and all later update requests
            // share one WebView.
            WebView webview_piar = (WebView) (findViewById(R.id.webview_p));
            WebSettings webSettings = webview_piar.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webview_piar.loadUrl("https://app-server.example/neae/index_neae_app.html");
        }
    }

    /**
     * Swaps the web view for section 11 by hiding the web view and the open button and showing
     * form11 and its save button. Any other view id does nothing, and form_actual is left
     * unchanged.
     */
    public void controller301(View view) throws MalformedURLException {
        if (b_nuevas_recomendaciones.getId()==view.getId()){
            l_web_view.setVisibility(View.GONE);
            l_b_nuevas_recomendaciones.setVisibility(View.GONE);
            form11.setVisibility(View.VISIBLE);
            l_b_guardar_recomendaciones.setVisibility(View.VISIBLE);
        }


    }

    // Steps through sections 1 to 10 (0 is the web view); leaving a section sends its fields.
    int form_actual = 0;
    /**
     * Walks form_actual through 0 to 10, where 0 means the web view and n means forms[n-1]. It
     * first sends and hides the section being left, then clamps the new index and shows either the
     * web view or the new section.
     */
    public void controller304(View view) throws MalformedURLException {
        // Rebuilt from the fields on each call. Index i holds section i+1, which is why the
        // lookups below subtract one from form_actual.
        LinearLayout[] forms = {form1, form2, form3, form4, form5, form6, form7, form8, form9, form10};
        // Any id other than the next button counts as previous.
        String boton = view.getId() == R.id.boton_piar_siguiente ? "siguiente" : "anterior";
        // Section 0 is the web view and has no fields, so nothing is sent when leaving it.
        if (form_actual > 0) {
            // Sends the section being left before moving, so its values go to the server in either
            // direction. Example: at 3, pressing previous sends section 3 and then shows section
            // 2.
            controller302(form_actual, boton);
            // Hides the section being left, so this path never leaves two numbered sections
            // visible at once.
            forms[form_actual - 1].setVisibility(View.GONE);
        }
        // Clamps to 0..10. Example: at 10, pressing next sends section 10, hides forms[9], stays
        // at 10 and shows forms[9] again. At 0, pressing previous stays at 0 and only re-shows the
        // web view.
        form_actual = Math.max(0, Math.min(10, form_actual + (boton.equals("siguiente") ? 1 : -1)));
        // The web view is visible only at index 0 and is hidden for every numbered section.
        l_web_view.setVisibility(form_actual == 0 ? View.VISIBLE : View.GONE);
        if (form_actual > 0) {
            forms[form_actual - 1].setVisibility(View.VISIBLE);
        }
    }

    // Builds the query string for the given form section and sends it to the server through the web view
    public void controller302(int form, String boton) throws MalformedURLException {
        // Every field of every section is looked up on each call, although only the case for the
        // given form uses its own fields. The boton argument does not enter the query.
        Bundle nuevos_valores = new Bundle();
        // Same web view as the record page, so each send replaces what it was showing with the
        // update page's response.
        WebView myWebView = (WebView) findViewById(R.id.webview_p);
        myWebView.getSettings().setJavaScriptEnabled(true);

        EditText num_identificacion = findViewById(R.id.num_identificacion_piar);
        EditText nombres = findViewById(R.id.nombres_piar);
        EditText apellidos = findViewById(R.id.apellidos_piar);
        EditText lugar_nacimiento = findViewById(R.id.lug_nac_piar);
        EditText sexo = findViewById(R.id.sexo_piar);
        // A local variable with the same name shadows the field. Both come from the same view id,
        // so they refer to the same field.
        EditText fecha_nac_piar = findViewById(R.id.fecha_nac_piar);
        EditText direccion = findViewById(R.id.direccion_piar);
        EditText barrio = findViewById(R.id.barrio_piar);
        EditText correo_e = findViewById(R.id.correo_e_piar);
        Spinner grado = findViewById(R.id.grado_piar);
        EditText grupo_etnico = findViewById(R.id.grupo_etnico_piar);
        EditText telefono = findViewById(R.id.telefono_piar);
        Spinner tipo_sangre = findViewById(R.id.tipo_sangre_piar);
        Spinner rh = findViewById(R.id.rh_piar);
        CheckBox vive_ma = findViewById(R.id.vive_madre_piar);

        EditText nombres_madre = findViewById(R.id.nombres_madre_piar);
        EditText apellidos_madre = findViewById(R.id.apellidos_madre_piar);
        EditText ocupacion_madre = findViewById(R.id.ocupacion_madre_piar);
        EditText identificacion_madre = findViewById(R.id.identificacion_madre_piar);
        EditText correo_e_madre = findViewById(R.id.correo_e_madre_piar);
        EditText telefono_madre = findViewById(R.id.telefono_madre_piar);

        CheckBox vive_padre = findViewById(R.id.vive_padre_piar);
        EditText nombres_padre = findViewById(R.id.nombres_padre_piar);
        EditText apellidos_padre = findViewById(R.id.apellidos_padre_piar);
        EditText ocupacion_padre = findViewById(R.id.ocupacion_padre_piar);
        EditText identificacion_padre = findViewById(R.id.identificacion_padre_piar);
        EditText correo_e_padre = findViewById(R.id.correo_e_padre_piar);
        EditText telefono_padre = findViewById(R.id.telefono_padre_piar);
        Spinner grado_padre = findViewById(R.id.grado_padre_piar);

        CheckBox cuidador = findViewById(R.id.cuidador_piar);
        EditText nombres_cu = findViewById(R.id.nombres_cuidador_piar);
        EditText apellidos_cu = findViewById(R.id.apellidos_cuidador_piar);
        EditText identificacion_cu = findViewById(R.id.identificacion_cuidador_piar);
        EditText correo_e_cu = findViewById(R.id.correo_e_cuidador_piar);
        EditText telefono_cu = findViewById(R.id.telefono_cuidador_piar);
        EditText parentesco_cu = findViewById(R.id.parentesco_cuidador_piar);
        Spinner grado_cu = findViewById(R.id.grado_cuidador_piar);
        EditText per_vive = findViewById(R.id.per_vive_piar);
        EditText per_apoyan = findViewById(R.id.per_apoyan_piar);

        EditText subsidio = findViewById(R.id.subsidio_piar);
        EditText condiciones_materiales = findViewById(R.id.condiciones_materiales_piar);
        EditText situacion_afectiva = findViewById(R.id.situacion_afectiva_piar);
        EditText trato_familiar = findViewById(R.id.trato_familiar_piar);
        EditText traumas = findViewById(R.id.traumas_piar);
        EditText situaciones_positivas_piar = findViewById(R.id.situaciones_positivas_piar);

        EditText eps = findViewById(R.id.eps_piar);
        Spinner regimen_salud = findViewById(R.id.regimen_eps_piar);
        EditText lugar_atencion_medica = findViewById(R.id.lugar_amedica_piar);
        EditText atencion_salud = findViewById(R.id.atencion_salud_piar);
        EditText diagnostico_medico = findViewById(R.id.diagnostico_piar);
        EditText terapias = findViewById(R.id.terapias_piar);
        EditText tratamiento_medico = findViewById(R.id.tratamiento_medico_piar);
        EditText tratamiento_farmacologico = findViewById(R.id.tratamiento_farmacologico_piar);
        EditText otros_servicios = findViewById(R.id.otros_servicios_piar);
        EditText otras_fortalezas_diagnosticos = findViewById(R.id.otras_fortalezas_piar);

        EditText normas_escuela_piar = findViewById(R.id.normas_escuela_piar);
        EditText acata_normas_familia = findViewById(R.id.normas_familia_piar);
        EditText autoestima = findViewById(R.id.autoestima_piar);
        EditText normas_reglas = findViewById(R.id.normas_reglas_piar);
        EditText fortalezas_emocionales = findViewById(R.id.fortalezas_emocionales_piar);
        EditText ultimo_grado = findViewById(R.id.ultimo_grado_cursado_piar);
        EditText informe_precedente_piar = findViewById(R.id.informe_precedente_piar);
        EditText actividades_extracurriculares = findViewById(R.id.extracurriculares_piar);
        EditText situaciones_positivas_educacion = findViewById(R.id.s_positivas_educacion_piar);

        EditText intelectual_atencion = findViewById(R.id.intelectual_atencion_piar);
        EditText intelectual_memoria = findViewById(R.id.intelectual_memoria_piar);
        EditText intelectual_hipotesis = findViewById(R.id.intelectual_hipotesis_piar);
        EditText intelectual_lectura = findViewById(R.id.lectura_piar);
        EditText intelectual_orden = findViewById(R.id.intelectual_orden_piar);
        EditText intelectual_comunicacion = findViewById(R.id.intelectual_comunicacion_piar);
        EditText intelectual_conocimientos = findViewById(R.id.intelectual_conocimientos_piar);
        EditText intelectual_s_positivas = findViewById(R.id.intelectual_s_positivas_piar);

        EditText caracteristicas_gustos = findViewById(R.id.caracteristicas_gustos_piar);
        EditText caracteristicas_capacidades = findViewById(R.id.caracteristicas_capacidades_piar);

        EditText objetivo1_ajustes = findViewById(R.id.objetivo1_ajuste_piar);
        EditText barreras1_ajustes = findViewById(R.id.barreras1_ajustes_piar);
        EditText ajustes_razonables1= findViewById(R.id.ajustes_razonables1_piar);
        EditText evaluacion_ajustes1 = findViewById(R.id.evaluacion_ajustes1);

        EditText objetivo2_ajustes = findViewById(R.id.objetivo2_ajuste_piar);
        EditText barreras2_ajustes = findViewById(R.id.barreras2_ajustes_piar);
        EditText ajustes_razonables2= findViewById(R.id.ajustes_razonables2_piar);
        EditText evaluacion_ajustes2 = findViewById(R.id.evaluacion_ajustes2);

        EditText recomendaciones_familia = findViewById(R.id.recomendaciones_familia_piar);
        EditText recomendaciones_docentes = findViewById(R.id.recomendaciones_docentes_piar);
        EditText recomendaciones_directivos = findViewById(R.id.recomendaciones_directivos_piar);
        EditText recomendaciones_administrativos = findViewById(R.id.recomendaciones_administrativos);
        EditText recomendaciones_compañeros = findViewById(R.id.recomendaciones_compañeros);

        // Each case builds one query that starts with id_paciente and ends with id_usuario and
        // form, so the server can tell which section's fields arrived. A form outside 1 to 11
        // falls to default and stores nothing under valores.
        switch (form){
            case 1:
                // Checkbox states are sent as the text true or false, and spinners as the toString
                // of the selected item. Text fields are percent-encoded one by one.
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&nombres="+Uri.encode(nombres.getText().toString())+"&apellidos="+Uri.encode(apellidos.getText().toString())+
                                "&lugar_nac="+Uri.encode(lugar_nacimiento.getText().toString())+
                                "&sexo="+Uri.encode(sexo.getText().toString())+"&fecha_nac="+Uri.encode(fecha_nac_piar.getText().toString())+
                                "&direccion="+Uri.encode(direccion.getText().toString())+"&barrio="+Uri.encode(barrio.getText().toString())+
                                "&correo_e="+Uri.encode(correo_e.getText().toString())+"&grado="+Uri.encode(grado.getSelectedItem().toString())+
                                "&grupo_etnico="+Uri.encode(grupo_etnico.getText().toString())+
                                "&telefono="+Uri.encode(telefono.getText().toString())+
                                "&tipo_sangre="+Uri.encode(tipo_sangre.getSelectedItem().toString())+
                                "&rh="+Uri.encode(rh.getSelectedItem().toString())+
                                "&vive_ma="+vive_ma.isChecked()+
                                "&form="+form+"&id_usuario="+id_usuario);
                break;
            case 2:
                // This spinner is looked up only in this case, inside the switch scope, unlike the
                // other section views fetched above.
                Spinner grado_madre = findViewById(R.id.grado_madre_piar);
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&nombres_ma="+Uri.encode(nombres_madre.getText().toString())+
                                "&apellidos_ma="+Uri.encode(apellidos_madre.getText().toString())+
                                "&ocupacion_ma="+Uri.encode(ocupacion_madre.getText().toString())+
                                "&identificacion_madre="+Uri.encode(identificacion_madre.getText().toString())+
                                "&correo_e_madre="+Uri.encode(correo_e_madre.getText().toString())+
                                "&telefono_madre="+Uri.encode(telefono_madre.getText().toString())+
                                "&grado_madre="+Uri.encode(grado_madre.getSelectedItem().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            case 3:
                // The father section sends the checkbox state first and then the text fields and
                // grado spinner in the same pattern as the mother section.
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&vive_padre="+vive_padre.isChecked()+
                                "&nombres_pa="+Uri.encode(nombres_padre.getText().toString())+
                                "&apellidos_pa="+Uri.encode(apellidos_padre.getText().toString())+
                                "&ocupacion_pa="+Uri.encode(ocupacion_padre.getText().toString())+
                                "&identificacion_padre="+Uri.encode(identificacion_padre.getText().toString())+
                                "&correo_e_padre="+Uri.encode(correo_e_padre.getText().toString())+
                                "&telefono_padre="+Uri.encode(telefono_padre.getText().toString())+
                                "&grado_padre="+Uri.encode(grado_padre.getSelectedItem().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            case 4:
                // The caregiver section also carries who the patient lives with and who supports
                // them, taken from per_vive and per_apoyan.
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&cuidador="+cuidador.isChecked()+
                                "&nombres_cu="+Uri.encode(nombres_cu.getText().toString())+
                                "&apellidos_cu="+Uri.encode(apellidos_cu.getText().toString())+
                                "&identificacion_cu="+Uri.encode(identificacion_cu.getText().toString())+
                                "&correo_e_cu="+Uri.encode(correo_e_cu.getText().toString())+
                                "&telefono_cu="+Uri.encode(telefono_cu.getText().toString())+
                                "&parentesco_cu="+Uri.encode(parentesco_cu.getText().toString())+
                                "&grado_cu="+Uri.encode(grado_cu.getSelectedItem().toString())+
                                "&per_vive="+Uri.encode(per_vive.getText().toString())+
                                "&per_apoyan="+Uri.encode(per_apoyan.getText().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            case 5:
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&subsidio="+Uri.encode(subsidio.getText().toString())+
                                "&condiciones_materiales="+Uri.encode(condiciones_materiales.getText().toString())+
                                "&situacion_afectiva="+Uri.encode(situacion_afectiva.getText().toString())+
                                "&trato_familiar="+Uri.encode(trato_familiar.getText().toString())+
                                "&traumas="+Uri.encode(traumas.getText().toString())+
                                "&situaciones_positivas_piar="+Uri.encode(situaciones_positivas_piar.getText().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            case 6:
                // Only regimen_salud comes from a spinner in this section; the rest are free-text
                // fields.
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&eps="+Uri.encode(eps.getText().toString())+
                                "&regimen_salud="+Uri.encode(regimen_salud.getSelectedItem().toString())+
                                "&lugar_atencion_medica="+Uri.encode(lugar_atencion_medica.getText().toString())+
                                "&atencion_salud="+Uri.encode(atencion_salud.getText().toString())+
                                "&diagnostico_medico="+Uri.encode(diagnostico_medico.getText().toString())+
                                "&terapias="+Uri.encode(terapias.getText().toString())+
                                "&tratamiento_medico="+Uri.encode(tratamiento_medico.getText().toString())+
                                "&tratamiento_farmacologico="+Uri.encode(tratamiento_farmacologico.getText().toString())+
                                "&otros_servicios="+Uri.encode(otros_servicios.getText().toString())+
                                "&otras_fortalezas_diagnostico="+Uri.encode(otras_fortalezas_diagnosticos.getText().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            case 7:
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&normas_escuela_piar="+Uri.encode(normas_escuela_piar.getText().toString())+
                                "&acata_normas_familia="+Uri.encode(acata_normas_familia.getText().toString())+
                                "&autoestima="+Uri.encode(autoestima.getText().toString())+
                                "&normas_reglas="+Uri.encode(normas_reglas.getText().toString())+
                                "&fortalezas_emocionales="+Uri.encode(fortalezas_emocionales.getText().toString())+
                                "&ultimo_grado="+Uri.encode(ultimo_grado.getText().toString())+
                                "&informe_precedente_piar="+Uri.encode(informe_precedente_piar.getText().toString())+
                                "&actividades_extracurriculares="+Uri.encode(actividades_extracurriculares.getText().toString())+
                                "&situaciones_positivas_educacion="+Uri.encode(situaciones_positivas_educacion.getText().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            case 8:
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&intelectual_atencion="+Uri.encode(intelectual_atencion.getText().toString())+
                                "&intelectual_memoria="+Uri.encode(intelectual_memoria.getText().toString())+
                                "&intelectual_hipotesis="+Uri.encode(intelectual_hipotesis.getText().toString())+
                                "&intelectual_lectura="+Uri.encode(intelectual_lectura.getText().toString())+
                                "&intelectual_orden="+Uri.encode(intelectual_orden.getText().toString())+
                                "&intelectual_comunicacion="+Uri.encode(intelectual_comunicacion.getText().toString())+
                                "&intelectual_conocimientos="+Uri.encode(intelectual_conocimientos.getText().toString())+
                                "&intelectual_s_positivas="+Uri.encode(intelectual_s_positivas.getText().toString())+
                                "&caracteristicas_gustos="+Uri.encode(caracteristicas_gustos.getText().toString())+
                                "&caracteristicas_capacidades="+Uri.encode(caracteristicas_capacidades.getText().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            case 9:
                // Sections 9 and 10 each carry one objective with its barriers, adjustments and
                // evaluation, numbered 1 and 2 in the parameter names.
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&objetivo1_ajustes="+Uri.encode(objetivo1_ajustes.getText().toString())+
                                "&barreras1_ajustes="+Uri.encode(barreras1_ajustes.getText().toString())+
                                "&ajustes_razonables1="+Uri.encode(ajustes_razonables1.getText().toString())+
                                "&evaluacion_ajustes1="+Uri.encode(evaluacion_ajustes1.getText().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            case 10:
                nuevos_valores.putString("valores",
                        "?id_paciente="+Uri.encode(num_identificacion.getText().toString())+
                                "&objetivo2_ajustes="+Uri.encode(objetivo2_ajustes.getText().toString())+
                                "&barreras2_ajustes="+Uri.encode(barreras2_ajustes.getText().toString())+
                                "&ajustes_razonables2="+Uri.encode(ajustes_razonables2.getText().toString())+
                                "&evaluacion_ajustes2="+Uri.encode(evaluacion_ajustes2.getText().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            // Reached only from the save button, since controller304 never passes a value above
            // 10.
            case 11:
                nuevos_valores.putString("valores",
                        "?id_paciente="+id_paciente+
                                "&recomendaciones_familia="+Uri.encode(recomendaciones_familia.getText().toString())+
                                "&recomendaciones_docentes="+Uri.encode(recomendaciones_docentes.getText().toString())+
                                "&recomendaciones_directivos="+Uri.encode(recomendaciones_directivos.getText().toString())+
                                "&recomendaciones_administrativos="+Uri.encode(recomendaciones_administrativos.getText().toString())+
                                "&recomendaciones_compañeros="+Uri.encode(recomendaciones_compañeros.getText().toString())+
                                "&id_usuario="+id_usuario+
                                "&form="+form);
                break;
            default:
                break;
        }

        // Shows the query string through the inherited alerta before sending, with null and 0 for
        // the remaining arguments.
        alerta(nuevos_valores.getString("valores"), null, 0, this, null);

        String add_url = "https://app-server.example/neae/model/actualiza_piar_neaeapp.php";
        // Appends the query to the update URL. Example: form 9 with patient 7, user 3 and empty
        // fields gives
        // ?id_paciente=7&objetivo1_ajustes=&barreras1_ajustes=&ajustes_razonables1=&evaluacion_ajustes1=&id_usuario=3&form=9.
        myWebView.loadUrl(add_url+nuevos_valores.getString("valores"));

    }

    /**
     * Its getData carries the JavascriptInterface annotation, which lets page script call the
     * method once an instance is registered on a web view.
     */
    class BundleJs{
        @JavascriptInterface
        public String getData(WebView wv, String url){

            // Loads the url into the given web view, then wraps the same url in a
            // DownloadManager.Request only to put its toString text into the returned message. No
            // download is enqueued.
            wv.loadUrl(url);
            DownloadManager.Request requerimiento= new DownloadManager.Request(Uri.parse(url));
            String s_requerimiento = requerimiento.toString();
            String valor = "WebPage in WebView readed! Requerimiento: "+s_requerimiento;
            return valor;
        }
    }


}
