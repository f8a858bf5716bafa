/*
 * Checks the PIAR screen, which shows a page in a WebView and sends each form section to the
 * server as a GET query. Opened with a patient and ver_piar, it loads that patient's plan; with
 * only a user id, it loads the index page. Showing a section hides the WebView, and saving or
 * leaving a section loads a URL whose query lists that section's fields, then id_usuario and the
 * form number. The tests read that URL back from the shadow WebView.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PiarTest {
    /**
     * Base address every expected URL is built from.
     */
    private static final String SERVIDOR = "https://app-server.example/neae/";

    private static String url(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview_p)).getLastLoadedUrl();
    }

    /**
     * Builds the Intent by hand because ver_piar is a boolean extra, which abrir's string pairs
     * cannot express.
     */
    private piar dePaciente() {
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), piar.class)
                .putExtra("id_usuario", "10").putExtra("clave_entrada", "c")
                .putExtra("id_paciente", "501").putExtra("ver_piar", true);
        return org.robolectric.Robolectric.buildActivity(piar.class, i).setup().get();
    }

    @Test
    public void muestraElPiarDelPacienteOElIndice() {
        assertEquals(SERVIDOR + "model/ver_piar_app.php?id_paciente=501&id_usuario=10&clave=c", url(dePaciente()));
        assertEquals(SERVIDOR + "index_neae_app.html", url(abrir(piar.class, "id_usuario", "10")));
    }

    @Test
    public void nuevasRecomendacionesSeMuestranYSeEnvian() {
        piar p = dePaciente();
        pulsar(p, "Nuevas recomendaciones");
        assertEquals(View.GONE, p.findViewById(R.id.l_web_view).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.piar_form_11).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.l_b_guardar_recomendaciones).getVisibility());
        escribir(p, R.id.recomendaciones_familia_piar, "Leer & jugar");
        escribir(p, R.id.recomendaciones_docentes_piar, "Apoyo");
        pulsar(p, "Guardar recomendaciones");
        // Empty fields still appear with an empty value, ñ stays as typed while & and spaces are
        // encoded, and form=11 names this section.
        String consulta = "?id_paciente=501&recomendaciones_familia=Leer%20%26%20jugar&recomendaciones_docentes=Apoyo"
                + "&recomendaciones_directivos=&recomendaciones_administrativos=&recomendaciones_compañeros="
                + "&id_usuario=10&form=11";
        // The alert shows the same query string that is sent.
        assertEquals(consulta, alerta());
        assertEquals(SERVIDOR + "model/actualiza_piar_neaeapp.php" + consulta, url(p));
    }

    @Test
    public void recorreLasSeccionesYEnviaCadaUna() {
        piar p = dePaciente();
        int[] secciones = {R.id.piar_form_1, R.id.piar_form_2, R.id.piar_form_3, R.id.piar_form_4, R.id.piar_form_5,
                R.id.piar_form_6, R.id.piar_form_7, R.id.piar_form_8, R.id.piar_form_9, R.id.piar_form_10};
        int[] campos = {R.id.nombres_piar, R.id.nombres_madre_piar, R.id.nombres_padre_piar, R.id.nombres_cuidador_piar,
                R.id.subsidio_piar, R.id.eps_piar, R.id.autoestima_piar, R.id.lectura_piar,
                R.id.objetivo1_ajuste_piar, R.id.objetivo2_ajuste_piar};
        String[] claves = {"nombres", "nombres_ma", "nombres_pa", "nombres_cu", "subsidio", "eps", "autoestima",
                "intelectual_lectura", "objetivo1_ajustes", "objetivo2_ajustes"};
        // The first Siguiente leaves the web view and opens section 1.
        pulsar(p, "Siguiente");
        for (int n = 0; n < 10; n++) {
            assertEquals(View.VISIBLE, p.findViewById(secciones[n]).getVisibility());
            assertEquals(View.GONE, p.findViewById(R.id.l_web_view).getVisibility());
            escribir(p, campos[n], "valor" + (n + 1));
            // Leaving section n with either button sends it; the last step uses Anterior, so from
            // section 10 the screen goes back to 9.
            pulsar(p, n < 9 ? "Siguiente" : "Anterior");
            assertEquals(View.GONE, p.findViewById(secciones[n]).getVisibility());
            String u = url(p);
            assertTrue(u, u.contains("&" + claves[n] + "=valor" + (n + 1)));
            // The pattern requires the number to end the URL or be followed by &, so form=1 does
            // not match form=10.
            assertTrue(u, u.matches(".*&form=" + (n + 1) + "(&.*)?"));
        }
        assertEquals(View.VISIBLE, p.findViewById(R.id.piar_form_9).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.piar_form_10).getVisibility());
    }
}
