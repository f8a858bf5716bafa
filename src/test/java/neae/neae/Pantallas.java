/*
 * Drives app screens under Robolectric the way a user would. abrir builds an activity from an
 * Intent carrying string extras, escribir and elegir fill fields, and pulsar finds a view by its
 * exact text and clicks it. Tests then read back the latest alert, the next started Intent and the
 * app's SQLite file. pulsar and responder drain the main looper after clicking, so dialogs and
 * view changes exist before the caller asserts. registrarUsuario and registrarPaciente chain these
 * calls to store a full user or patient, so tests that need records call them first.
 */
package neae.neae;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Test helpers: open a screen, type, click a labelled button, read the alert and the database. */
final class Pantallas {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Pantallas() {}

    static <T extends Activity> T abrir(Class<T> clase, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), clase);
        // Extras come in key, value pairs; i + 1 < length skips a trailing key with no value, so
        // abrir(c, "a", "1", "b") sets only a=1.
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and findable when this returns.
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the view with this id is not an EditText.
     */
    static void escribir(Activity a, int id, String texto) {
        ((EditText) a.findViewById(id)).setText(texto);
    }

    static void elegir(Activity a, int id, String opcion) {
        Spinner s = a.findViewById(id);
        // Compares each adapter item's toString exactly, so the label must be spelled as the
        // spinner shows it; the first match wins.
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(opcion)) { s.setSelection(i); return; }
        }
        // Reached only when no item matched, so the test fails instead of keeping the old
        // selection.
        throw new AssertionError("sin opción " + opcion);
    }

    /** Clicks the view whose text is texto, as a user would tap the button. */
    static void pulsar(Activity a, String texto) {
        // Searches from the window's decor view, so any TextView subclass in the layout, such as a
        // Button, can match.
        View v = buscar(a.getWindow().getDecorView(), texto);
        if (v == null) throw new AssertionError("sin botón " + texto);
        v.performClick();
        // Runs the tasks the click posted to the main looper, so dialogs and screen changes exist
        // before the caller checks them.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks the tree depth first, children in index order, and returns the first view whose whole
     * text equals texto, so with two equal labels the earlier one in the tree wins.
     */
    private static View buscar(View v, String texto) {
        if (v instanceof TextView && texto.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = buscar(g.getChildAt(i), texto);
                if (r != null) return r;
            }
        }
        return null;
    }

    static String alerta() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : shadowOf(d).getMessage().toString();
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the alert on screen. */
    static void responder(int boton) {
        // Throws NullPointerException if no alert has been shown, because getLatestAlertDialog
        // then returns null.
        ShadowAlertDialog.getLatestAlertDialog().getButton(boton).performClick();
        ShadowLooper.idleMainLooper();
    }

    static Intent siguiente(Activity a) {
        // Each call takes one started Intent off the shadow's queue, so repeated calls return
        // later starts and null once none is left.
        return shadowOf(a).getNextStartedActivity();
    }

    static String extra(Intent i, String clave) {
        Bundle b = i.getExtras();
        // String.valueOf turns a missing key into the text "null", so real null comes back only
        // when the Intent has no Bundle.
        return b == null ? null : String.valueOf(b.get(clave));
    }

    static Cursor consulta(String sql, String... args) {
        Context c = RuntimeEnvironment.getApplication();
        // Opens the app's database file by name, creating it if absent, so tests see what the
        // screens wrote.
        SQLiteDatabase bd = c.openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null);
        Cursor cur = bd.rawQuery(sql, args);
        // Moves to the first row so callers can read columns at once; on an empty result the
        // getters throw.
        cur.moveToFirst();
        return cur;
    }

    /** Registers a user on the registro screen and returns that screen. */
    static registro registrarUsuario(String id, String clave) {
        registro r = abrir(registro.class);
        escribir(r, R.id.nombres_reg, "Ana");
        escribir(r, R.id.apellidos_reg, "Pérez");
        elegir(r, R.id.spinner_sexo_reg, "Femenino");
        escribir(r, R.id.num_identificacion, id);
        escribir(r, R.id.fecha_nacimiento_reg, "19900315");
        escribir(r, R.id.pais_reg, "Colombia");
        escribir(r, R.id.departamento_reg, "Antioquia");
        escribir(r, R.id.ciudad_reg, "Medellín");
        escribir(r, R.id.direccion_reg, "Calle 1");
        escribir(r, R.id.correo_e_reg, "ana@correo.co");
        escribir(r, R.id.telefono_reg, "3001234567");
        escribir(r, R.id.ocupacion_reg, "Docente");
        escribir(r, R.id.empresa_reg, "Escuela");
        escribir(r, R.id.mensaje_reg, "Hola");
        escribir(r, R.id.clave1_reg, clave);
        escribir(r, R.id.clave2_reg, clave);
        ((android.widget.CheckBox) r.findViewById(R.id.acepta_normas_reg)).setChecked(true);
        // Every field is filled, both password fields get the same clave and the rules box is
        // ticked before the Registrar button is clicked.
        pulsar(r, "Registrar");
        return r;
    }

    /** Fills the registroPaciente form for user usuario and saves it; returns that screen. */
    static registroPaciente registrarPaciente(String usuario, String id, String sexo, String fechaNac,
                                              String peso, String estatura) {
        // Opens the form as if from a logged-in session, passing the owner's id and a fixed entry
        // key as extras.
        registroPaciente r = abrir(registroPaciente.class, "id_usuario", usuario, "clave_entrada", "c");
        escribir(r, R.id.identi_paciente, id);
        // Appends id to the first name, so patients registered in one test also differ by name.
        escribir(r, R.id.nombres_reg_paciente, "Luis" + id);
        escribir(r, R.id.apellidos_reg_paciente, "Gómez");
        elegir(r, R.id.sexo_paciente, sexo);
        escribir(r, R.id.fecha_nac_paciente, fechaNac);
        escribir(r, R.id.pais_paciente, "Colombia");
        escribir(r, R.id.provincia_paciente, "Cundinamarca");
        escribir(r, R.id.ciudad_paciente, "Bogotá");
        escribir(r, R.id.direccion_paciente, "Carrera 2");
        escribir(r, R.id.telefono_paciente, "6011234");
        escribir(r, R.id.eps_paciente, "Salud");
        escribir(r, R.id.correo_e_paciente, "luis@correo.co");
        escribir(r, R.id.ocupacion_paciente, "Estudiante");
        escribir(r, R.id.empresa_paciente, "Colegio");
        escribir(r, R.id.peso_paciente, peso);
        escribir(r, R.id.estatura_paciente, estatura);
        pulsar(r, "Guardar paciente");
        return r;
    }

    static int recurso(Drawable d) {
        // Returns the resource id the Drawable was inflated from, so tests compare backgrounds by
        // source rather than by object.
        return shadowOf(d).getCreatedFromResId();
    }

    static int dibujo(Activity a, String nombre) {
        // Looks up a drawable id by name at run time; getIdentifier returns 0 when no such
        // drawable exists.
        return a.getResources().getIdentifier(nombre, "drawable", a.getPackageName());
    }

    /** Taps the slide with this id, which must be the one on screen, and checks that it leaves. */
    static void tocar(Activity a, String id) {
        // Turns the id name into a resource id; a mistyped name gives 0, findViewById returns null
        // and the next line throws.
        View v = a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
        // The id name doubles as the assertion message, naming the slide that failed.
        assertEquals(id, View.VISIBLE, v.getVisibility());
        v.performClick();
        assertEquals(id, View.GONE, v.getVisibility());
    }
}
