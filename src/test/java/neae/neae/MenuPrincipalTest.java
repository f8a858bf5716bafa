/*
 * Checks that each main-menu label opens its screen and forwards the user id and entry key. abre
 * builds a fresh pantallaprincipal per call with user 77 and key c7, taps the label and asserts
 * the started class. The extras of each returned intent are then checked where the screen needs
 * them.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPrincipalTest {

    private Intent abre(String boton, Class<?> pantalla) {
        // A fresh activity per call means the intent read next belongs only to this tap.
        pantallaprincipal p = abrir(pantallaprincipal.class, "id_usuario", "77", "clave_entrada", "c7");
        pulsar(p, boton);
        Intent i = siguiente(p);
        assertEquals(pantalla.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void cadaBotonAbreSuPantallaConSusDatos() {
        Intent i = abre("Derechos", derechos.class);
        assertEquals("77", extra(i, "id_usuario"));
        assertEquals("c7", extra(i, "clave_entrada"));
        // Only the started class is checked for this screen and for Información.
        abre("Procedimiento de atención", procesos.class);
        i = abre("PIAR", piar.class);
        assertEquals("77", extra(i, "id_usuario"));
        i = abre("Pacientes", pacientes.class);
        assertEquals("77", extra(i, "id_usuario"));
        assertEquals("c7", extra(i, "clave_entrada"));
        abre("Información", info.class);
        i = abre("Perfil", perfil.class);
        assertEquals("77", extra(i, "id_usuario"));
        i = abre("DBA", dba.class);
        assertEquals("77", extra(i, "id_usuario"));
        // The main menu has no chosen patient, and DBA receives the literal nn as patient id.
        assertEquals("nn", extra(i, "id_paciente"));
        assertEquals("c7", extra(i, "clave_entrada"));
    }
}
