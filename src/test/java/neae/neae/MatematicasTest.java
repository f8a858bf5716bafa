/*
 * Checks four math screens whose buttons step through pictures on each tap. hasta taps one button
 * until a named picture shows, aprender taps until the verify button appears, and verificar chains
 * both: learn, set a matching pair, expect img_bien, disturb the pair with one tap, expect
 * img_mal. The first screen's Siguiente leads to dbaMat2, then dbaMatematicas3, then
 * dbaMatematicas4.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatematicasTest {

    private static int imagen(Activity a, int id) {
        // Resource id of the drawable an ImageButton shows, compared with R.drawable values or
        // with dibujo lookups.
        return recurso(((ImageButton) a.findViewById(id)).getDrawable());
    }

    /** Taps boton until it shows the picture called nombre. */
    private static void hasta(Activity a, int boton, String nombre) {
        // The 60-tap limit turns a picture that never appears into a failure rather than an
        // endless loop.
        for (int k = 0; k < 60; k++) {
            a.findViewById(boton).performClick();
            if (imagen(a, boton) == dibujo(a, nombre)) return;
        }
        fail("sin " + nombre);
    }

    /** Taps boton until the verify button appears, as the learning passes end. */
    private static void aprender(Activity a, int boton, int verifica) {
        // Stops as soon as the verify button shows; the 600-tap limit and the assertion after it
        // catch a screen that never reveals it.
        for (int k = 0; k < 600 && a.findViewById(verifica).getVisibility() != View.VISIBLE; k++) {
            a.findViewById(boton).performClick();
        }
        assertEquals(View.VISIBLE, a.findViewById(verifica).getVisibility());
    }

    /**
     * After the learning passes of boton, picks the pair imagenA/imagenB and checks that verifica
     * marks it right, then that one more tap on otro makes it wrong.
     */
    private static void verificar(Activity a, int boton, int botonB, String imagenA, String imagenB,
                                  int verifica, int otro) {
        // The verify button is hidden until the learning passes end, so aprender must run before
        // any pair is set.
        aprender(a, boton, verifica);
        hasta(a, boton, imagenA);
        hasta(a, botonB, imagenB);
        a.findViewById(verifica).performClick();
        assertEquals(R.drawable.img_bien, imagen(a, verifica));
        // otro is a button whose extra tap changes one side of the pair, so the same verify press
        // must now fail.
        a.findViewById(otro).performClick();
        a.findViewById(verifica).performClick();
        assertEquals(R.drawable.img_mal, imagen(a, verifica));
    }

    @Test
    public void proporcionDeEmpanadasYManzanas() {
        dbaMat m = abrir(dbaMat.class);
        // Five taps show six empanadas while the apples stay blank and the OK button is already
        // visible.
        for (int k = 0; k < 5; k++) m.findViewById(R.id.b_empanadas).performClick();
        assertEquals(R.drawable.img_6_empanadas, imagen(m, R.id.b_empanadas));
        assertEquals(R.drawable.white, imagen(m, R.id.b_manzanas));
        assertEquals(View.VISIBLE, m.findViewById(R.id.b_ok).getVisibility());
        // Three apple taps show three apples, the pair that OK marks as right; one more apple tap
        // makes it wrong.
        for (int k = 0; k < 3; k++) m.findViewById(R.id.b_manzanas).performClick();
        assertEquals(R.drawable.img_3_manzanas, imagen(m, R.id.b_manzanas));
        m.findViewById(R.id.b_ok).performClick();
        assertEquals(R.drawable.img_bien, imagen(m, R.id.b_ok));
        m.findViewById(R.id.b_manzanas).performClick();
        m.findViewById(R.id.b_ok).performClick();
        assertEquals(R.drawable.img_mal, imagen(m, R.id.b_ok));
        pulsar(m, "Siguiente");
        assertEquals(dbaMat2.class.getName(), siguiente(m).getComponent().getClassName());
    }

    @Test
    public void conteoDel1Al30YSuVerificacion() {
        dbaMat2 m = abrir(dbaMat2.class);
        // Tapping only the elements button moves the number picture with it: three taps show
        // elementos3 and img_l3.
        for (int k = 0; k < 3; k++) m.findViewById(R.id.b_elementos_mat2).performClick();
        assertEquals(R.drawable.elementos3, imagen(m, R.id.b_elementos_mat2));
        assertEquals(R.drawable.img_l3, imagen(m, R.id.b_lnumeros_mat2));
        // Twenty elements paired with the number 20; the disturbing tap goes to the elements
        // button.
        verificar(m, R.id.b_elementos_mat2, R.id.b_lnumeros_mat2, "elementos20", "img_l20",
                R.id.b_verifica_mat2, R.id.b_elementos_mat2);
        pulsar(m, "Siguiente");
        assertEquals(dbaMatematicas3.class.getName(), siguiente(m).getComponent().getClassName());
    }

    @Test
    public void sumasYSuVerificacion() {
        dbaMatematicas3 m = abrir(dbaMatematicas3.class);
        // One tap shows 1+1 with a two-element result; the verified pair is 2+1 with three
        // elements.
        m.findViewById(R.id.b_sumandos_mat3).performClick();
        assertEquals(R.drawable.suma1y1, imagen(m, R.id.b_sumandos_mat3));
        assertEquals(R.drawable.elementos2n, imagen(m, R.id.b_resultados_mat3));
        verificar(m, R.id.b_sumandos_mat3, R.id.b_resultados_mat3, "suma2y1", "elementos3n",
                R.id.b_verifica_mat3, R.id.b_resultados_mat3);
        pulsar(m, "Siguiente");
        assertEquals(dbaMatematicas4.class.getName(), siguiente(m).getComponent().getClassName());
    }

    @Test
    public void restasYSuVerificacion() {
        dbaMatematicas4 m = abrir(dbaMatematicas4.class);
        // One tap shows 6-1 with five elements; the verified pair is 6-2 with four, disturbed by
        // another tap on the operation button.
        m.findViewById(R.id.b_sumsus_mat4).performClick();
        assertEquals(R.drawable.resta6_1, imagen(m, R.id.b_sumsus_mat4));
        assertEquals(R.drawable.elementos5n, imagen(m, R.id.b_resultados_mat4));
        verificar(m, R.id.b_sumsus_mat4, R.id.b_resultados_mat4, "resta6_2", "elementos4n",
                R.id.b_verifica_mat4, R.id.b_sumsus_mat4);
    }
}
