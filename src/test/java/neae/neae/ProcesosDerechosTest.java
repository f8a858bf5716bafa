/*
 * Checks two screens that show one button at a time and move to the next when it is clicked,
 * wrapping from the last to the first. anillo walks the whole ring plus one step and, before each
 * click, asserts that only the expected view is visible.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcesosDerechosTest {

    /** Clicks the one visible view of ids in turn, checking each step shows the next one. */
    private void anillo(android.app.Activity a, int[] ids, Runnable cadaPaso) {
        // ids.length + 1 rounds let the final check see the first view again, proving the last
        // click wraps; with 4 ids, round 4 maps to index 0.
        for (int vuelta = 0; vuelta <= ids.length; vuelta++) {
            int i = vuelta % ids.length;
            for (int j = 0; j < ids.length; j++) {
                assertEquals(j == i ? View.VISIBLE : View.GONE, a.findViewById(ids[j]).getVisibility());
            }
            // Runs before the click, so the procedure check sees the text of the step on screen.
            if (cadaPaso != null) cadaPaso.run();
            a.findViewById(ids[i]).performClick();
        }
    }

    @Test
    public void elProcedimientoRecorreSusCuatroPasosYVuelve() {
        procesos p = abrir(procesos.class);
        TextView tv = p.findViewById(R.id.tv_procesos);
        int[] textos = {R.string.procedimiento1, R.string.procedimiento2, R.string.procedimiento3, R.string.procedimiento4};
        int[] paso = {0};
        anillo(p, new int[]{R.id.b_proceso1, R.id.b_proceso2, R.id.b_proceso3, R.id.b_proceso4},
                () -> assertEquals(p.getString(textos[paso[0]++ % 4]), tv.getText().toString()));
    }

    @Test
    public void losDerechosDanLaVuelta() {
        derechos d = abrir(derechos.class, "id_usuario", "1", "clave_entrada", "c");
        anillo(d, new int[]{R.id.b_derecho_apoyo, R.id.b_derecho_salud, R.id.b_derecho_rehabilitacion,
                R.id.b_derecho_educacion, R.id.b_derecho_educacion2, R.id.b_derecho_educacion3,
                R.id.b_derecho_social, R.id.b_derecho_igualdad, R.id.b_mensaje}, null);
    }
}
