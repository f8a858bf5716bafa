/*
 * Checks patient handling for user 10, who registers before each check. registrarPaciente saves
 * patients through registroPaciente. pacientes lists them in a table whose seven-child rows are
 * patients, and child 3 deletes, 4 opens valores, 5 opens terapiasb and 6 opens piar. valores
 * computes age from the stored birth date and sends the measurements to fsintetica.
 */
package neae.neae;

import static neae.neae.Pantallas.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PacientesTest {

    @Before
    public void usuario() {
        // Runs before each check, so every one starts with user 10 and its pacientes10 table.
        registrarUsuario("10", "c");
    }

    private pacientes listar() {
        pacientes p = abrir(pacientes.class, "id_usuario", "10", "clave_entrada", "c");
        // The table only fills after Ver pacientes is pressed.
        pulsar(p, "Ver pacientes");
        return p;
    }

    /** Rows of the patients table that show a patient (the others are separators). */
    private int filas(pacientes p) {
        TableLayout t = p.findViewById(R.id.tabla_pacientes);
        int n = 0;
        // A row counts only when it has exactly 7 children, the shape of a patient row.
        for (int i = 0; i < t.getChildCount(); i++) if (((TableRow) t.getChildAt(i)).getChildCount() == 7) n++;
        return n;
    }

    private void botonDeFila(pacientes p, int boton) {
        // Child 0 of the table is the first patient row, 501 when 501 is registered first.
        TableRow fila = (TableRow) ((TableLayout) p.findViewById(R.id.tabla_pacientes)).getChildAt(0);
        fila.getChildAt(boton).performClick();
    }

    @Test
    public void registraUnPacienteYRechazaUnCampoVacio() {
        registroPaciente r = abrir(registroPaciente.class, "id_usuario", "10", "clave_entrada", "c");
        // Only the sex is chosen and every other field is empty, so saving must be refused.
        elegir(r, R.id.sexo_paciente, "Masculino");
        pulsar(r, "Guardar paciente");
        assertEquals("Por favor verificar que todos los campos estén completos.", alerta());

        // Arguments are user, patient id, sex, birth date as yyyyMMdd, weight and height; the
        // stored name is Luis followed by the id.
        r = registrarPaciente("10", "501", "Masculino", "20150620", "30.5", "130");
        assertEquals("¿Datos iniciales guardados. Desea continuar con el registro del PIAR?.", alerta());
        Cursor c = consulta("SELECT nombres, sexo, fecha_nac, peso, estatura, nivel_a_f FROM pacientes10 WHERE id=?", "501");
        assertEquals("Luis501", c.getString(0));
        assertEquals("Masculino", c.getString(1));
        assertEquals(20150620, c.getInt(2));
        assertEquals(30.5, c.getDouble(3), 0);
        // Column 5 is the activity level; 1.4 is the level left untouched, compared with a small
        // tolerance for floating point.
        assertEquals(1.4, c.getDouble(5), 1e-9);
        String url = shadowOf((WebView) r.findViewById(R.id.webview_rp)).getLastLoadedUrl();
        assertTrue(url, url.contains("registra_piar_neaeapp.php?id_paciente=501&form=12&nombres=Luis501"));
        assertTrue(url, url.contains("&telefono=6011234&"));

        // Accepting the PIAR question opens piar for this patient with ver_piar set to true.
        responder(DialogInterface.BUTTON_POSITIVE);
        Intent i = siguiente(r);
        assertEquals(piar.class.getName(), i.getComponent().getClassName());
        assertEquals("501", extra(i, "id_paciente"));
        assertEquals("true", extra(i, "ver_piar"));

        // The same id again is refused and nothing is sent.
        r = registrarPaciente("10", "501", "Masculino", "20150620", "30.5", "130");
        assertEquals("Error al guardar datos de paciente.", alerta());
        // A duplicate id stops before the WebView loads any URL.
        assertNull(shadowOf((WebView) r.findViewById(R.id.webview_rp)).getLastLoadedUrl());
        // An empty weight is asked for; a phone that starts with zero is sent as typed.
        escribir(r, R.id.identi_paciente, "502");
        escribir(r, R.id.peso_paciente, "");
        pulsar(r, "Guardar paciente");
        assertEquals("Por favor verificar que todos los campos estén completos.", alerta());
        escribir(r, R.id.peso_paciente, "20");
        escribir(r, R.id.telefono_paciente, "06011234");
        pulsar(r, "Guardar paciente");
        url = shadowOf((WebView) r.findViewById(R.id.webview_rp)).getLastLoadedUrl();
        assertTrue(url, url.contains("&telefono=06011234&"));
    }

    @Test
    public void elNivelDeActividadQuedaEntre14y24() {
        registroPaciente r = abrir(registroPaciente.class, "id_usuario", "10", "clave_entrada", "c");
        // Twelve presses either way exceed the span, so the level stops at 2.4 and at 1.4.
        for (int k = 0; k < 12; k++) pulsar(r, "Más actividad");
        assertEquals("Nivel de actividad física: 2.4", ((TextView) r.findViewById(R.id.texto_nivel_a_f)).getText().toString());
        for (int k = 0; k < 12; k++) pulsar(r, "Menos actividad");
        assertEquals("Nivel de actividad física: 1.4", ((TextView) r.findViewById(R.id.texto_nivel_a_f)).getText().toString());
    }

    @Test
    public void listaLosPacientesDelUsuario() {
        listar();
        assertEquals("Al parecer todavía no hay registros de pacientes.", alerta());
        registrarPaciente("10", "501", "Masculino", "20150620", "30.5", "130");
        registrarPaciente("10", "502", "Femenino", "20180101", "18", "105");
        pacientes p = listar();
        assertEquals(2, filas(p));
        TableRow fila = (TableRow) ((TableLayout) p.findViewById(R.id.tabla_pacientes)).getChildAt(0);
        assertEquals("501", ((TextView) fila.getChildAt(0)).getText().toString());
        assertEquals("Luis501", ((TextView) fila.getChildAt(1)).getText().toString());
    }

    @Test
    public void borraUnPacienteTrasConfirmar() {
        registrarPaciente("10", "501", "Masculino", "20150620", "30.5", "130");
        registrarPaciente("10", "502", "Femenino", "20180101", "18", "105");
        pacientes p = listar();
        // Child 3 asks for confirmation; accepting removes only 501, leaving one patient.
        botonDeFila(p, 3);
        assertEquals("¿Estás seguro de que deseas eliminar el registro?", alerta());
        responder(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, consulta("SELECT COUNT(*) FROM pacientes10 WHERE id=?", "501").getInt(0));
        assertEquals(1, consulta("SELECT COUNT(*) FROM pacientes10").getInt(0));
    }

    @Test
    public void lasMedidasPasanDeLaListaAValoresYAFsintetica() {
        registrarPaciente("10", "501", "Masculino", "20150620", "30.5", "130");
        pacientes p = listar();
        botonDeFila(p, 4);
        Intent i = siguiente(p);
        assertEquals(valores.class.getName(), i.getComponent().getClassName());
        valores v = org.robolectric.Robolectric.buildActivity(valores.class, i).setup().get();
        assertEquals("30.5", ((EditText) v.findViewById(R.id.peso_medidas)).getText().toString());
        // Height stored as a double comes back as 130.0.
        assertEquals("130.0", ((EditText) v.findViewById(R.id.estatura_medidas)).getText().toString());
        // Birth days still ahead this month leave a month, or a year, incomplete.
        java.time.LocalDate hoy = java.time.LocalDate.now();
        // Born six years ago plus one day, the birthday is tomorrow, so age is 5 years 11 months;
        // a month earlier plus one day gives 6 years 0 months, the month still incomplete.
        java.time.LocalDate[] nacimientos = {hoy.minusYears(6).plusDays(1), hoy.minusYears(6).minusMonths(1).plusDays(1)};
        String[][] edades = {{"5", "11"}, {"6", "0"}};
        for (int k = 0; k < 2; k++) {
            // The birth date is passed as an int in yyyyMMdd form, as the table stores it.
            Intent n = new Intent(i).putExtra("fecha_nac", Integer.parseInt(nacimientos[k].format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));
            valores e = org.robolectric.Robolectric.buildActivity(valores.class, n).setup().get();
            assertEquals(edades[k][0], ((EditText) e.findViewById(R.id.anios_medidas)).getText().toString());
            assertEquals(edades[k][1], ((EditText) e.findViewById(R.id.meses_medidas)).getText().toString());
        }
        pulsar(v, "Calcular");
        assertEquals("Por favor completar todos los campos.", alerta());

        elegir(v, R.id.sexo_medidas, "Masculino");
        // One press raises the level from 1.4 to 1.5.
        pulsar(v, "Más actividad");
        pulsar(v, "Calcular");
        i = siguiente(v);
        assertEquals(fsintetica.class.getName(), i.getComponent().getClassName());
        assertEquals("Masculino", extra(i, "sexo"));
        assertEquals("30.5", extra(i, "peso"));
        assertEquals("1.5", extra(i, "nivel_actividad_fisica"));
        // Years are compared with valores' own computation for the stored date so the check does
        // not depend on today's date.
        assertEquals(String.valueOf(v.edadDesdeNacimiento(20150620)[0]), extra(i, "anios"));

        // p is still the list activity, so its row buttons work after valores was opened.
        botonDeFila(p, 5);
        i = siguiente(p);
        assertEquals(terapiasb.class.getName(), i.getComponent().getClassName());
        assertEquals("501", extra(i, "id_paciente"));
        botonDeFila(p, 6);
        i = siguiente(p);
        assertEquals(piar.class.getName(), i.getComponent().getClassName());
        assertEquals("true", extra(i, "ver_piar"));
    }
}
