/*
 * Checks the profile screen for a user registered as 88 with key vieja before each test. The
 * fields show the stored data, a password change needs the current key and two equal new ones, and
 * deleting the data needs the key typed into a dialog. Each outcome is read from the alert text
 * and the usuarios table, and for password changes also from the URL the screen's WebView loaded,
 * whose query values must be percent-encoded.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteException;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PerfilTest {
    private perfil p;

    /**
     * Runs before each test, so every test starts with user 88 stored and the profile screen open.
     */
    @Before
    public void usuario() {
        registrarUsuario("88", "vieja");
        p = abrir(perfil.class, "id_usuario", "88");
    }

    @Test
    public void muestraElPerfil() {
        assertEquals("Ana", ((EditText) p.findViewById(R.id.et_nombres_perfil)).getText().toString());
        assertEquals("Pérez", ((EditText) p.findViewById(R.id.et_apellidos_perfil)).getText().toString());
        assertEquals("Hola", ((EditText) p.findViewById(R.id.et_mensaje_perfil)).getText().toString());
        assertEquals("Perfil de usuario", p.getTitle().toString());
    }

    @Test
    public void cambiaLaClaveSoloConLaActualYDosIguales() {
        escribir(p, R.id.et_clave_cc, "vieja");
        escribir(p, R.id.et_n_clave1, "nueva");
        escribir(p, R.id.et_n_clave2, "otra");
        p.findViewById(R.id.b_cambia_clave).performClick();
        // startsWith allows more text to follow this sentence in the alert.
        assertTrue(alerta().startsWith("Las claves no coinciden."));

        // The new pair now matches but the current key is wrong, so the stored key must stay
        // vieja.
        escribir(p, R.id.et_clave_cc, "mala");
        escribir(p, R.id.et_n_clave2, "nueva");
        p.findViewById(R.id.b_cambia_clave).performClick();
        assertEquals("Error en clave anterior de usuario.", alerta());
        assertEquals("vieja", consulta("SELECT clave FROM usuarios WHERE idusuario=?", "88").getString(0));

        escribir(p, R.id.et_clave_cc, "vieja");
        p.findViewById(R.id.b_cambia_clave).performClick();
        assertEquals("Contraseña actualizada.", alerta());
        assertEquals("nueva", consulta("SELECT clave FROM usuarios WHERE idusuario=?", "88").getString(0));
        String url = shadowOf((WebView) p.findViewById(R.id.webview_perfil)).getLastLoadedUrl();
        // A successful change loads a URL that carries the user id, the old key and the new key as
        // query values.
        assertTrue(url, url.endsWith("cambio_clave_app.php?id_usuario=88&clave_anterior=vieja&clave_nueva=nueva"));

        escribir(p, R.id.et_clave_cc, "nueva");
        escribir(p, R.id.et_n_clave1, "a&b c");
        escribir(p, R.id.et_n_clave2, "a&b c");
        p.findViewById(R.id.b_cambia_clave).performClick();
        url = shadowOf((WebView) p.findViewById(R.id.webview_perfil)).getLastLoadedUrl();
        // The & and the space in the new key must arrive as %26 and %20, so the & cannot start a
        // new parameter.
        assertTrue(url, url.endsWith("&clave_anterior=nueva&clave_nueva=a%26b%20c"));
    }

    /**
     * Opens the delete dialog, types clave into its field and presses its neutral button.
     */
    private void borrarCon(String clave) {
        pulsar(p, "Borrar mis datos");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.et_clave_bbd)).setText(clave);
        responder(DialogInterface.BUTTON_NEUTRAL);
    }

    @Test
    public void borraLosDatosSoloConLaClave() {
        borrarCon("mala");
        assertEquals("Las claves no coinciden.", alerta());
        assertEquals(1, consulta("SELECT COUNT(*) FROM usuarios WHERE idusuario=?", "88").getInt(0));

        borrarCon("vieja");
        assertEquals("Se ha borrado los datos de usuario.", alerta());
        assertEquals(0, consulta("SELECT COUNT(*) FROM usuarios WHERE idusuario=?", "88").getInt(0));
        // The table named pacientes plus the user id must be gone too, so querying it throws.
        assertThrows(SQLiteException.class, () -> consulta("SELECT * FROM pacientes88"));
        // Closing the success alert is what sends the user back to MainActivity.
        responder(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(MainActivity.class.getName(), siguiente(p).getComponent().getClassName());
    }
}
