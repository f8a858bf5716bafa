/*
 * Checks the nutrition flow: fsintetica body-mass and energy figures and alerts, the graficos
 * growth charts for a child, the fdesarrollada meal plan and its proportion limits. sintetica
 * builds fsintetica from hand-made extras. The plan check goes fsintetica to fdesarrollada to
 * fdesarrollada2, building each activity from the intent the previous one started.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NutricionTest {

    /** fsintetica opened with the extras that valores.controller202 sends. */
    private fsintetica sintetica(String sexo, double peso, int anios, int meses, double estatura, double nivel) {
        // Weight, height and activity level go in as double extras and years and months as int
        // extras.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), fsintetica.class);
        i.putExtra("sexo", sexo);
        i.putExtra("peso", peso);
        i.putExtra("anios", anios);
        i.putExtra("meses", meses);
        i.putExtra("estatura", estatura);
        i.putExtra("nivel_actividad_fisica", nivel);
        return Robolectric.buildActivity(fsintetica.class, i).setup().get();
    }

    private static String texto(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void imcYGastoDeEnergiaDeUnAdulto() {
        fsintetica f = sintetica("Masculino", 70, 25, 0, 175, 1.55);
        // 70 / 1.75² = 70 / 3.0625 = 22.857, shown with one decimal as 22.9.
        assertEquals("22.9", texto(f, R.id.imc));
        assertEquals("2706", texto(f, R.id.ged_er));
        pulsar(f, "Gráficas de crecimiento");
        assertEquals("Gráficos no disponibles para mayores de 18 años", alerta());
    }

    @Test
    public void imcFueraDeRangoNoDaGasto() {
        // 95 / 1.6² = 95 / 2.56 ≈ 37.1, above normal, so an alert appears, the energy figure stays
        // 0 and the plan is refused.
        fsintetica f = sintetica("Femenino", 95, 40, 0, 160, 1.5);
        assertEquals("Alerta, peso superior al normal", alerta());
        assertEquals("0", texto(f, R.id.ged_er));
        pulsar(f, "Plan de alimentación");
        assertEquals("No se ha ingresado el gasto de energía diario (Kcal).", alerta());
    }

    @Test
    public void unNinoTieneSuCasoYSusGraficas() {
        // A boy of 1 year 6 months: 12 + 6 = 18 months, sent as edad_meses with caso 1.
        fsintetica f = sintetica("Masculino", 12, 1, 6, 80, 1.4);
        pulsar(f, "Plan de alimentación");
        assertEquals("Fórmula desarrollada solo disponible para mayores de 18 años", alerta());
        pulsar(f, "Gráficas de crecimiento");
        Intent i = siguiente(f);
        assertEquals(graficos.class.getName(), i.getComponent().getClassName());
        assertEquals("1", extra(i, "caso"));
        assertEquals("18", extra(i, "edad_meses"));

        // Clears dialogs recorded so far so that alerta only sees what graficos shows.
        org.robolectric.shadows.ShadowAlertDialog.reset();
        graficos g = Robolectric.buildActivity(graficos.class, i).setup().get();
        assertNull(alerta());
        // For an 18-month boy the four male 0–2 charts are visible with a picture, while the
        // female and 2–5 containers are gone.
        for (int id : new int[]{R.id.imc_02_oms_masculino_iv, R.id.peso_edad_02_oms_masculino_iv,
                R.id.talla_edad_02_oms_masculino_iv, R.id.peso_talla_02_oms_masculino_iv}) {
            ImageView iv = g.findViewById(id);
            assertEquals(View.VISIBLE, ((View) iv.getParent()).getVisibility());
            assertNotNull(iv.getDrawable());
        }
        assertEquals(View.GONE, g.findViewById(R.id.imc_02_oms_femenino_ll).getVisibility());
        assertEquals(View.GONE, g.findViewById(R.id.imc_25_oms_masculino_ll).getVisibility());
        // A double tap enlarges the tapped chart's own container.
        int alto = g.alto;
        View peso = g.findViewById(R.id.peso_edad_02_oms_masculino_iv);
        peso.performClick();
        peso.performClick();
        // The enlarged container gets weight 0.3 and the others 0.1.
        assertEquals(0.3f, ((LinearLayout.LayoutParams) ((View) peso.getParent()).getLayoutParams()).weight, 0);
        assertEquals(0.1f, ((LinearLayout.LayoutParams) g.findViewById(R.id.imc_02_oms_masculino_ll).getLayoutParams()).weight, 0);
        // A second enlarged chart keeps the doubled scale; only the last one to shrink halves it.
        View talla = g.findViewById(R.id.talla_edad_02_oms_masculino_iv);
        for (int k = 0; k < 2; k++) talla.performClick();
        assertEquals(2 * alto, g.alto);
        for (int k = 0; k < 2; k++) peso.performClick();
        assertEquals(2 * alto, g.alto);
        for (int k = 0; k < 2; k++) talla.performClick();
        assertEquals(alto, g.alto);
    }

    @Test
    public void planDeAlimentacionDesdeElGastoDiario() {
        // On a Spanish device, where the decimal separator is a comma.
        java.util.Locale.setDefault(new java.util.Locale("es", "CO"));
        // Registration creates the calimentos rows counted in IngresoTest.
        registrarUsuario("20", "c");
        fsintetica f = sintetica("Masculino", 70, 25, 0, 175, 1.55);
        pulsar(f, "Plan de alimentación");
        Intent i = siguiente(f);
        fdesarrollada d = Robolectric.buildActivity(fdesarrollada.class, i).setup().get();
        assertEquals("2706", texto(d, R.id.gasto_er_diario_tv));
        pulsar(d, "Calcular plan");
        assertEquals("Por favor completar todas las selecciones.", alerta());

        int[] ids = {R.id.ali_prote1, R.id.ali_prote2, R.id.ali_prote3, R.id.ali_gra_leg, R.id.ali_ver,
                R.id.ali_hor1, R.id.ali_hor2, R.id.ali_hor3, R.id.ali_fru, R.id.ali_aceite, R.id.ali_carbo1,
                R.id.ali_carbo2, R.id.ali_carbo3, R.id.ali_carbo4, R.id.ali_carbo5, R.id.ali_carbo6};
        // Position 1 in each of the 16 food spinners; with their initial positions the plan was
        // refused just above.
        for (int id : ids) ((android.widget.Spinner) d.findViewById(id)).setSelection(1);
        pulsar(d, "Calcular plan");
        fdesarrollada2 d2 = Robolectric.buildActivity(fdesarrollada2.class, siguiente(d)).setup().get();
        // 2706 kcal * 15% proteins * 40% = 162.36 kcal of chicken breast at 165 kcal/100 g.
        assertEquals("Pechuga de pollo", texto(d2, R.id.nombre_prot1));
        assertEquals("98.4", texto(d2, R.id.gramos_prot1));
        // 2706 * 55% carbohydrates * 35% = 520.91 kcal of white rice at 130 kcal/100 g.
        assertEquals("Arroz blanco", texto(d2, R.id.nombre_carbo1));
        assertEquals("400.7", texto(d2, R.id.gramos_carbo1));
    }

    @Test
    public void proteinasMasGrasasNoPasanDel50() {
        // ger_diario is sent as an int of 2000 kcal.
        fdesarrollada d = Robolectric.buildActivity(fdesarrollada.class,
                new Intent(RuntimeEnvironment.getApplication(), fdesarrollada.class).putExtra("ger_diario", 2000)).setup().get();
        for (int k = 0; k < 10; k++) pulsar(d, "Más proteínas");
        // Ten increases leave proteins at 20%.
        assertEquals("Rango de proteinas: 20% de energía", texto(d, R.id.texto_rango_proteinas));
        for (int k = 0; k < 10; k++) pulsar(d, "Más grasas");
        // Ten fat increases push proteins plus fats past 50%; the alert appears and proteins
        // return to 15% with carbohydrates at 50%.
        assertEquals("Rango de (proteinas + grasas) excedió el 50% ", alerta());
        assertEquals("Rango de proteinas: 15% de energía", texto(d, R.id.texto_rango_proteinas));
        assertEquals("Rango de carbohidratos: 50% de energía", texto(d, R.id.texto_rango_car));
    }
}
