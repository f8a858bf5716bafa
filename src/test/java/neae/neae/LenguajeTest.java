/*
 * Checks the language subject screens: metaphor slides, the three navigation buttons, the diagTDAH
 * vote summary, the dbaLeng2 occupational profile, the dbaTransi shape game and the dbaTransi2
 * bins. Every screen opens with the EXTRAS triple. The shape game is solved by reading each
 * button's drawable through figura and computing how many taps reach the wanted shape.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LenguajeTest {
    private static final String[] EXTRAS = {"id_usuario", "30", "id_paciente", "601", "clave_entrada", "c"};

    @Test
    public void lasMetaforasDanLaVuelta() {
        dbaLen l = abrir(dbaLen.class, EXTRAS);
        // Four taps pass through every metaphor and bring the first one back into view.
        for (int k = 1; k <= 4; k++) tocar(l, "b_metafora" + k);
        assertEquals(View.VISIBLE, l.findViewById(R.id.b_metafora1).getVisibility());
    }

    @Test
    public void losTresBotonesAbrenSuPantallaConLosDatos() {
        dbaLen l = abrir(dbaLen.class, EXTRAS);
        int[] botones = {R.id.b_pre_diagnostico, R.id.b_autismo_l, R.id.b_ocupacion};
        Class<?>[] pantallas = {diagTDAH.class, autismo.class, dbaLeng2.class};
        for (int k = 0; k < 3; k++) {
            l.findViewById(botones[k]).performClick();
            Intent i = siguiente(l);
            assertEquals(pantallas[k].getName(), i.getComponent().getClassName());
            assertEquals("30", extra(i, "id_usuario"));
            assertEquals("601", extra(i, "id_paciente"));
            assertEquals("c", extra(i, "clave_entrada"));
        }
    }

    @Test
    public void quinceVotosDanElResumenDelDiagnostico() {
        diagTDAH d = abrir(diagTDAH.class, EXTRAS);
        // Nine taps on button 1 and four on button 2 match the first two counts of the summary;
        // with 14 votes in total no dialog may appear yet.
        for (int k = 0; k < 9; k++) d.findViewById(R.id.b_diag_tdah_1).performClick();
        for (int k = 0; k < 4; k++) d.findViewById(R.id.b_diag_tdah_2).performClick();
        d.findViewById(R.id.b_diag_tdah_4).performClick();
        assertNull(alerta());
        // The fifteenth vote triggers the summary, which also counts the single taps on buttons 4
        // and 5.
        d.findViewById(R.id.b_diag_tdah_5).performClick();
        assertEquals("Votaciones diagnóstico: Trastorno Déficit de Atención: 9"
                + "   *Trastorno Déficit de Atención con hiperactividad: 4"
                + "  *Trastorno Negativo Desafiante: 0  *Trastorno Obsesivo Compulsivo: 1"
                + "  *Trastorno del Espectro Autista: 1  *Trastorno Déficit de la coordinación: 0 ", alerta());
    }

    @Test
    public void treintaYCuatroToquesDanElPerfilOcupacional() {
        dbaLeng2 d = abrir(dbaLeng2.class, EXTRAS);
        // 20 salud plus 13 docencia taps make 33 with no dialog; the thirty-fourth, on religion,
        // shows the profile with religion at 1.
        for (int k = 0; k < 20; k++) d.findViewById(R.id.b_leng2_salud).performClick();
        for (int k = 0; k < 13; k++) d.findViewById(R.id.b_leng2_docencia).performClick();
        assertNull(alerta());
        d.findViewById(R.id.b_leng2_religion).performClick();
        assertEquals("Perfil ocupacional: agricultura: 0  *docencia: 13 *salud: 20 *construccion: 0"
                + " *ciencia y tecnología: 0 *comercio: 0 *administracion: 0 *religion: 1", alerta());
    }

    /**
     * Index in this array is the shape number returned by figura, so its order must match the
     * game's cycle; index 0 is the hidden picture.
     */
    private static final String[] FIGURAS = {"img_oculto", "rombo1", "pentagono1", "triangulo1", "circulo1", "corazon1", "estrella1", "cuadrado1"};

    /** The shape number (0 hidden, 1 to 7) that a button shows. */
    private static int figura(dbaTransi t, int boton) {
        // The button's drawable resource id is compared with each named drawable; a picture
        // outside the list fails the check.
        int r = recurso(((ImageButton) t.findViewById(boton)).getDrawable());
        for (int f = 0; f < FIGURAS.length; f++) if (dibujo(t, FIGURAS[f]) == r) return f;
        throw new AssertionError("figura desconocida");
    }

    @Test
    public void elJuegoDeFigurasCompletoAbreLasCanecas() {
        dbaTransi t = abrir(dbaTransi.class, EXTRAS);
        int[] botones = {R.id.b_transicion1, R.id.b_transicion2, R.id.b_transicion3, R.id.b_transicion4,
                R.id.b_transicion5, R.id.b_transicion6, R.id.b_transicion7, R.id.b_transicion8, R.id.b_transicion9};
        // Target shape for each of the seven rounds, in the order the board asks for them.
        int[] objetivos = {6, 1, 2, 3, 4, 5, 7};
        for (int o = 0; o < objetivos.length; o++) {
            for (int b : botones) {
                // Each tap advances a button by one shape in a cycle of 8. A button showing 6 with
                // target 1 needs (1 - 6 + 8) % 8 = 3 taps (6, 7, 0, 1); the +8 keeps the remainder
                // non-negative, since Java % keeps the sign.
                int veces = (objetivos[o] - figura(t, b) + 8) % 8;
                for (int k = 0; k < veces; k++) t.findViewById(b).performClick();
            }
            // After the final round no pause tap is made, because the match must start dbaTransi2.
            if (o == objetivos.length - 1) break;
            assertNull(siguiente(t));
            // A further tap ends the pause on the matched board and lays out the next pattern.
            t.findViewById(R.id.b_transicion1).performClick();
        }
        Intent i = siguiente(t);
        assertEquals(dbaTransi2.class.getName(), i.getComponent().getClassName());
        dbaTransi2 t2 = Robolectric.buildActivity(dbaTransi2.class, i).setup().get();
        assertEquals("30", t2.id_usuario);
        assertEquals("601", t2.id_paciente);
        assertEquals("c", t2.clave_entrada);
        // After completion the old board shows shape 4 on button 1 and hides button 9.
        assertEquals(4, figura(t, R.id.b_transicion1));
        assertEquals(0, figura(t, R.id.b_transicion9));
    }

    @Test
    public void lasCanecasAceptanLaCorrectaYRechazanLaOtra() {
        dbaTransi2 t = abrir(dbaTransi2.class, EXTRAS);
        // Organic is the wrong bin and recyclable the right one, which also swaps the picture to
        // img_reciclable2.
        t.findViewById(R.id.b_bote_organicos).performClick();
        assertEquals("Error, por favor selecciona la opción correcta.", alerta());
        t.findViewById(R.id.b_bote_reciclables).performClick();
        assertEquals("Muy Bien.", alerta());
        assertEquals(R.drawable.img_reciclable2, recurso(t.findViewById(R.id.b_transi2_img).getBackground()));
    }
}
