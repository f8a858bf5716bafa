/*
 * Checks the therapy screens for one patient, 601, registered under user 30 before each test, so
 * answers land in that user's pacientes30 table. Each test types an answer, taps save, then reads
 * the alert, the column in the patient row and which view is now shown, tying each save to its
 * column and its next step. The menu test also follows the Intents that the therapy spinner
 * starts, including the extras they carry.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TerapiasTest {

    @Before
    public void pacienteRegistrado() {
        registrarUsuario("30", "c");
        registrarPaciente("30", "601", "Femenino", "20120405", "35", "140");
    }

    /**
     * Reads one column of patient 601; the column name is pasted into the SQL because only values
     * can be bound parameters.
     */
    private static String columna(String col) {
        return consulta("SELECT " + col + " FROM pacientes30 WHERE id=?", "601").getString(0);
    }

    private static String texto(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void terapiasbGuardaEnLaColumnaDeLaEmocionYPasaALaSiguienteVirtud() {
        terapiasb t = abrir(terapiasb.class, "id_usuario", "30", "id_paciente", "601");
        // Drains the main looper so work posted while the screen opened is done before typing.
        ShadowLooper.idleMainLooper();
        escribir(t, R.id.et_respuesta, "Me alegra jugar");
        t.findViewById(R.id.imageb_guardar_rtsb).performClick();
        // The alert repeats the answer with two spaces on each side, exactly as the screen builds
        // it.
        assertEquals("Respuesta:  Me alegra jugar.  Ha sido guardada.", alerta());
        assertEquals("Me alegra jugar", columna("tsbgi"));
        assertEquals(View.GONE, t.findViewById(R.id.b_intelectual).getVisibility());
        // Each save hides the current virtue's button and shows the next one.
        assertEquals(View.VISIBLE, t.findViewById(R.id.b_aprendizaje).getVisibility());

        escribir(t, R.id.et_respuesta, "Aprendo");
        t.findViewById(R.id.imageb_guardar_rtsb).performClick();
        assertEquals("Aprendo", columna("tsbga"));
        assertEquals(View.VISIBLE, t.findViewById(R.id.b_actitud).getVisibility());
    }

    @Test
    public void elMenuDeTerapiasAbreLasOtrasTres() {
        terapiasb t = abrir(terapiasb.class, "id_usuario", "30", "id_paciente", "601");
        ShadowLooper.idleMainLooper();
        Class<?>[] pantallas = {terapiacog.class, psicologiaP.class, antropolog.class};
        for (int k = 0; k < 3; k++) {
            ((Spinner) t.findViewById(R.id.tv_emocion)).setSelection(10 + k);
            ShadowLooper.idleMainLooper();
            // siguiente takes one Intent per selection, so each check reads the start that this
            // selection caused.
            Intent i = siguiente(t);
            assertEquals(pantallas[k].getName(), i.getComponent().getClassName());
            assertEquals("601", extra(i, "id_paciente"));
            assertEquals("30", extra(i, "id_usuario"));
        }
        // Saves made back on this screen go on from the first emotion.
        escribir(t, R.id.et_respuesta, "Vuelvo");
        t.findViewById(R.id.imageb_guardar_rtsb).performClick();
        escribir(t, R.id.et_respuesta, "Sigo");
        t.findViewById(R.id.imageb_guardar_rtsb).performClick();
        assertEquals("Vuelvo", columna("tsbgi"));
        assertEquals("Sigo", columna("tsbga"));
    }

    @Test
    public void antropologiaGuardaCadaImagenYMuestraLaGuardada() {
        antropolog a = abrir(antropolog.class, "id_usuario", "30", "id_paciente", "601");
        // Clears earlier dialogs, so assertNull proves that saving here shows no alert.
        ShadowAlertDialog.reset();
        for (int k = 1; k <= 7; k++) {
            escribir(a, R.id.et_antropolog, "imagen " + k);
            pulsar(a, "Guardar");
            assertNull(alerta());
            // The k-th save fills column antrop1 through antrop7, one per image.
            assertEquals("imagen " + k, columna("antrop" + k));
        }
        // After the seventh save the field shows the first image's saved text again.
        assertEquals("imagen 1", texto(a, R.id.et_antropolog));
        escribir(a, R.id.et_antropolog, "otra vez 1");
        pulsar(a, "Guardar");
        // Saving again moves on to image 2, whose stored text is shown.
        assertEquals("imagen 2", texto(a, R.id.et_antropolog));
        // Backgrounds are compared by the resource they came from, since two inflated drawables
        // are different objects.
        assertEquals(shadowOf(a.getDrawable(R.drawable.img_antropolog2)).getCreatedFromResId(),
                shadowOf(a.findViewById(R.id.b_antropolog).getBackground()).getCreatedFromResId());
    }

    @Test
    public void psicologiaPositivaGuardaUnaSeccionYMuestraLaSiguiente() {
        psicologiaP p = abrir(psicologiaP.class, "id_usuario", "30", "id_paciente", "601", "clave_entrada", "c");
        escribir(p, R.id.et_nomh_psicop, "Tomás");
        escribir(p, R.id.et_psicop_2, "Miedo");
        escribir(p, R.id.et_psicop_3, "Lloró");
        escribir(p, R.id.et_psicop_4, "Pedir ayuda");
        p.findViewById(R.id.imageb_guardar_psicop).performClick();
        assertEquals("Tomás", columna("psicoph1_nom"));
        assertEquals("Miedo", columna("psicop2"));
        assertEquals("Pedir ayuda", columna("psicop4"));
        // After the save the texts switch to the next section's strings.
        assertEquals(p.getString(R.string.psicoph2), texto(p, R.id.texto_psicoph));
        assertEquals(p.getString(R.string.psicopp5), texto(p, R.id.texto_psicop_2));
        // The name field is emptied for the next section.
        assertEquals("", texto(p, R.id.et_nomh_psicop));
    }

    @Test
    public void terapiaCognitivaGuardaYAvanzaOSoloAvanzaSinPaciente() {
        terapiacog t = abrir(terapiacog.class, "id_usuario", "30", "id_paciente", "601");
        escribir(t, R.id.et_respuesta_tcog, "Escucho");
        t.findViewById(R.id.imageb_guardar_rtcog).performClick();
        assertEquals("Respuesta:  Escucho.  Ha sido guardada.", alerta());
        assertEquals("Escucho", columna("tcog_res1"));
        assertEquals(View.VISIBLE, t.findViewById(R.id.b_respeto_b).getVisibility());
        // A second save, with no new text typed, moves on to the third question.
        t.findViewById(R.id.imageb_guardar_rtcog).performClick();
        assertEquals(t.getString(R.string.pregunta3), texto(t, R.id.texto_tercog));

        // Back leaves for the dba screen and passes the patient id along.
        t.getOnBackPressedDispatcher().onBackPressed();
        Intent i = siguiente(t);
        assertEquals(dba.class.getName(), i.getComponent().getClassName());
        assertEquals("601", extra(i, "id_paciente"));

        // Patient nn is not in the table, so the save is refused, yet the screen still advances
        // and the earlier answer stays unchanged.
        t = abrir(terapiacog.class, "id_usuario", "30", "id_paciente", "nn");
        escribir(t, R.id.et_respuesta_tcog, "Nada");
        t.findViewById(R.id.imageb_guardar_rtcog).performClick();
        assertEquals("Paciente no registrado, no es posible almacenar las respuestas.", alerta());
        assertEquals(View.VISIBLE, t.findViewById(R.id.b_respeto_b).getVisibility());
        assertEquals("Escucho", columna("tcog_res1"));
    }
}
