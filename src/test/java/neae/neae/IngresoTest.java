/*
 * Checks user registration and login against the local SQLite database and the WebView.
 * registrarUsuario fills the registro form. The checks then query the usuarios row, the new
 * per-user patients table and the calimentos table, and read the URL last loaded into the WebView.
 * MainActivity login is checked with a wrong key, an unknown id and the correct key, in that
 * order.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IngresoTest {

    @Test
    public void registraUsuarioYCreaSusTablas() {
        registro r = registrarUsuario("1234", "secreta");

        assertEquals("Ana: Muy bien. Ya estás registrado.", alerta());
        Cursor u = consulta("SELECT nombres, clave FROM usuarios WHERE idusuario=?", "1234");
        assertEquals("Ana", u.getString(0));
        assertEquals("secreta", u.getString(1));
        // The patients table name is pacientes followed by the id, so user 1234 gets
        // pacientes1234, empty right after registration.
        assertEquals(0, consulta("SELECT COUNT(*) FROM pacientes1234").getInt(0));
        // One registration leaves 55 rows in calimentos.
        assertEquals(55, consulta("SELECT COUNT(*) FROM calimentos").getInt(0));
        String url = shadowOf((WebView) r.findViewById(R.id.webview)).getLastLoadedUrl();
        // The accented é of the surname travels URL-encoded as its UTF-8 bytes %C3%A9.
        assertTrue(url, url.contains("registraUSIneaeApp.php?nombres=Ana&apellidos=P%C3%A9rez"));
        assertTrue(url, url.contains("&identificacion=1234&fecha_nac=1990-03-15"));
    }

    @Test
    public void rechazaClavesDistintasCamposVaciosYUnIdRepetido() {
        registro r = abrir(registro.class);
        // Pressing on the untouched form must be refused before anything is stored.
        pulsar(r, "Registrar");
        assertEquals("Por favor verifica que todos los campos estén llenos.", alerta());

        // Id 55 registers with key una; only the confirmation field is then changed, to otra, so
        // the mismatch is the sole fault.
        r = registrarUsuario("55", "una");
        escribir(r, R.id.clave2_reg, "otra");
        pulsar(r, "Registrar");
        assertEquals("Las claves no coinciden.", alerta());

        // Another id registers, its phone sent as typed; the same id again is refused.
        escribir(r, R.id.clave2_reg, "una");
        escribir(r, R.id.num_identificacion, "56");
        // The leading zero of the phone must survive into the URL, so the phone is not sent as a
        // number.
        escribir(r, R.id.telefono_reg, "0341234");
        pulsar(r, "Registrar");
        assertEquals("Ana: Muy bien. Ya estás registrado.", alerta());
        String url = shadowOf((WebView) r.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("&telefono=0341234&"));
        // The form still holds id 56, now present in usuarios, so this second press must fail.
        pulsar(r, "Registrar");
        assertEquals("No fucionó algo en el registro.", alerta());
    }

    @Test
    public void ingresaConClaveCorrectaYRechazaLasDemas() {
        registrarUsuario("77", "clave7");
        MainActivity m = abrir(MainActivity.class);
        escribir(m, R.id.usuarioET, "77");
        escribir(m, R.id.claveET, "otra");
        pulsar(m, "Ingresar");
        assertEquals("Acceso denegado.", alerta());
        // A denied login must not start any screen.
        assertNull(siguiente(m));

        // Only the user field changes and the key is still otra, so the unknown-user message takes
        // precedence over a key check.
        escribir(m, R.id.usuarioET, "78");
        pulsar(m, "Ingresar");
        assertEquals("Usuario no registrado.", alerta());

        escribir(m, R.id.usuarioET, "77");
        escribir(m, R.id.claveET, "clave7");
        pulsar(m, "Ingresar");
        Intent i = siguiente(m);
        // The right key opens pantallaprincipal and forwards both the user id and the typed key.
        assertEquals(pantallaprincipal.class.getName(), i.getComponent().getClassName());
        assertEquals("77", extra(i, "id_usuario"));
        assertEquals("clave7", extra(i, "clave_entrada"));
    }
}
