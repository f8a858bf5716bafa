/*
 * Robolectric checks that drive the DBA subject screens through taps. Each check opens an activity
 * with the EXTRAS triple, taps labelled buttons or named slides, and compares the next started
 * intent with the expected activity class and forwarded extras. It also compares alert texts and
 * shown drawable resources with expected values. The sound check sets the ShadowMediaPlayer hooks
 * before building dbaSoc, because the player it inspects only exists once the slides are tapped.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DbaTest {
    /**
     * Key/value pairs in order; the same three values are read back from outgoing intents to prove
     * each screen forwards user, patient and entry key unchanged.
     */
    private static final String[] EXTRAS = {"id_usuario", "30", "id_paciente", "601", "clave_entrada", "c"};

    @Test
    public void cadaBotonDelMenuAbreSuPantallaConLosDatos() {
        dba d = abrir(dba.class, EXTRAS);
        // botones and pantallas are parallel arrays: the label at index k must open the class at
        // index k, so reordering one without the other breaks the check.
        String[] botones = {"Ciencias naturales", "Matemáticas", "Lenguaje", "Ciencias sociales", "Transición", "Terapia cognitiva", "Religión"};
        Class<?>[] pantallas = {dbaNat.class, dbaMat.class, dbaLen.class, dbaSoc.class, dbaTransi.class, terapiacog.class, dbaReli.class};
        for (int k = 0; k < botones.length; k++) {
            pulsar(d, botones[k]);
            // The intent is read right after each click, so each loop pass checks only the screen
            // opened by that button.
            Intent i = siguiente(d);
            assertEquals(pantallas[k].getName(), i.getComponent().getClassName());
            assertEquals("30", extra(i, "id_usuario"));
            assertEquals("601", extra(i, "id_paciente"));
            assertEquals("c", extra(i, "clave_entrada"));
        }
    }

    @Test
    public void lasCienciasNaturalesLleganASeresVivosYObjetos() {
        dbaNat n = abrir(dbaNat.class, EXTRAS);
        // Slide names tapped in sequence; only after the last one is a dbaNat2 intent expected.
        String[] diapositivas = {"b_ecosistema1", "b_ecosistema2", "b_ecosistema3", "b_ecosistema4", "b_ecosistema5",
                "b_ecosistema6", "b_deporte1", "b_fiebre_amarilla", "b_fiebre_aedes", "b_fiebre_vacuna",
                "b_fiebre_advertencias", "b_fiebre_lugares", "b_fiebre_prevencion"};
        for (String s : diapositivas) tocar(n, s);
        Intent i = siguiente(n);
        assertEquals(dbaNat2.class.getName(), i.getComponent().getClassName());
        assertEquals("601", extra(i, "id_paciente"));

        // dbaNat2 is built from the very intent dbaNat produced, so it receives the forwarded
        // extras as it would on a device.
        dbaNat2 n2 = Robolectric.buildActivity(dbaNat2.class, i).setup().get();
        n2.findViewById(R.id.b_cn_ser_vivo).performClick();
        assertEquals("Muy Bien.", alerta());
        assertEquals(R.drawable.img_cn_arbol, recurso(n2.findViewById(R.id.b_dbaNat2_img).getBackground()));
        // A wrong choice shows the error text but leaves the tree picture in place, the same as
        // after the right choice.
        n2.findViewById(R.id.b_cn_objeto_inerte).performClick();
        assertEquals("Error, por favor selecciona la opción correcta.", alerta());
        assertEquals(R.drawable.img_cn_arbol, recurso(n2.findViewById(R.id.b_dbaNat2_img).getBackground()));
    }

    @Test
    public void lasCienciasSocialesSuenanYLlevanAObmis() {
        // Every data source reports a 500 ms length and no preparation delay, so a player created
        // by the screen can prepare and start inside the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // One-element array so the lambda can store the player; the listener overwrites it, so it
        // holds the last player created.
        MediaPlayer[] sonido = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sonido[0] = player);
        dbaSoc s = abrir(dbaSoc.class, EXTRAS);
        for (int k = 1; k <= 13; k++) tocar(s, "b_sociales" + k);
        // After the thirteenth slide a sound must be playing.
        assertTrue(sonido[0].isPlaying());
        for (int k = 14; k <= 19; k++) tocar(s, "b_sociales" + k);
        Intent i = siguiente(s);
        assertEquals(obmis.class.getName(), i.getComponent().getClassName());
        assertEquals("30", extra(i, "id_usuario"));
        assertEquals("c", extra(i, "clave_entrada"));
        // After all nineteen slides the first one is visible again, so the slides wrap round.
        assertEquals(View.VISIBLE, s.findViewById(R.id.b_sociales1).getVisibility());
    }

    /** Taps the picture until omN shows. */
    private static void mostrar(obmis o, int n) {
        // The picture changes on each tap; the 15-tap limit turns a picture that never appears
        // into a failure instead of an endless loop.
        ImageButton b = o.findViewById(R.id.button_first);
        for (int k = 0; k < 15; k++) {
            b.performClick();
            if (recurso(b.getDrawable()) == dibujo(o, "om" + n)) return;
        }
        fail("sin om" + n);
    }

    @Test
    public void obmisAciertaFallaYTrasCatorceAbreAutismo() {
        obmis o = abrir(obmis.class, EXTRAS);
        ImageButton b = o.findViewById(R.id.button_first);
        // om14 is shown while the prompt text is som1, so verifying this pair must mark it wrong.
        mostrar(o, 14);
        assertEquals(o.getString(R.string.som1), ((TextView) o.findViewById(R.id.textview_first)).getText().toString());
        o.findViewById(R.id.button_verificar).performClick();
        assertEquals(R.drawable.img_mal, recurso(b.getDrawable()));
        // Each of om1 to om14 is matched and verified in turn; no intent may start before the
        // fourteenth right answer, and autismo must start after it.
        for (int n = 1; n <= 14; n++) {
            mostrar(o, n);
            assertNull(siguiente(o));
            o.findViewById(R.id.button_verificar).performClick();
            assertEquals(R.drawable.img_bien, recurso(b.getDrawable()));
        }
        Intent i = siguiente(o);
        assertEquals(autismo.class.getName(), i.getComponent().getClassName());
        assertEquals("601", extra(i, "id_paciente"));
    }

    @Test
    public void autismoEnsenaLasEmocionesYCuentaLosVotos() {
        autismo a = abrir(autismo.class, EXTRAS);
        pulsar(a, "Tristeza");
        assertEquals("Error, por favor vuelve a intentarlo.", alerta());
        // Tapping these ten emotions in this order completes the learning round that reveals
        // b_autismo with the ciremo1 text.
        String[] objetivos = {"Gratitud", "Gozo", "Tranquilidad", "Amor", "Despreocupado", "Asombro", "Diversión", "Esperanza", "Enojo", "Tristeza"};
        for (String o : objetivos) pulsar(a, o);
        assertEquals(View.VISIBLE, a.findViewById(R.id.b_autismo).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.b_autismo_i).getVisibility());
        assertEquals(a.getString(R.string.ciremo1), ((Button) a.findViewById(R.id.b_autismo)).getText().toString());
        // 5 Ira taps and 7 Tristeza taps must give Ira:5 and Tristeza:7, so the learning taps,
        // including the last Tristeza, are not counted as votes.
        for (int k = 0; k < 5; k++) pulsar(a, "Ira");
        for (int k = 0; k < 7; k++) pulsar(a, "Tristeza");
        // The alert text is passed as the failure message so a mismatch shows what was actually
        // displayed.
        assertTrue(alerta(), alerta().startsWith("Resultados: Ira:5   Enfado:0   Ansiedad:0   Desánimo:0   Tristeza:7"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.b_autismo_i).getVisibility());
    }
}
