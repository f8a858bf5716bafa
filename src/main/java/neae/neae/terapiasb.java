/*
 * Records a patient's written answers across a grid of ten emotions by eight virtues, with one
 * answer per database column, and walks the user through that grid one cell at a time. onCreate
 * reads the user and patient ids from the launching intent and wires the save button and the
 * emotion spinner to controller900, which is the only method in this class that touches the
 * database. Three fields carry the position between calls: emocion names the row, col names the
 * column the next save writes, and virtud names the virtue that save will move to. Choosing a
 * spinner entry loads the first cell of that emotion, or for three navigation entries opens
 * another activity. A save writes the field, reads it back to confirm, and advances one cell,
 * wrapping from the last emotion back to the first.
 */
package neae.neae;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

/**
 * Every message to the user goes through alerta, which is inherited through pantallaprincipal.
 */
public class terapiasb extends pantallaprincipal {
    /**
     * Save button; each tap runs controller900 with "guardar".
     */
    ImageButton imageb_guardar_rtsb;
    /**
     * One marker per virtue, in the order the save cycle visits them. controller900 hides all
     * eight and then shows the one for the column col points at, so the visible marker tells the
     * user which cell the text field belongs to.
     */
    ImageButton ib_intelectual, ib_aprendizaje, ib_actitud, ib_ciudadania, ib_humanidades, ib_responsabilidad, ib_espiritual1, ib_espiritual2;
    /**
     * Cycle state shared by every call of controller900: col is the column the next save writes,
     * virtud names the virtue after col, and emocion is the current emotion. Example: after
     * loading GOZO, col is tsbgi and virtud is aprendizaje; one save writes tsbgi, then sets col
     * to tsbga and virtud to actitud.
     */
    String id_paciente, id_usuario, virtud,emocion,col;
    EditText et_respuesta;
    /**
     * Emotion spinner. controller900 assumes the ten emotions sit at positions 0 to 9, in the
     * order of its setSelection calls, and the three navigation labels are also items of this
     * spinner.
     */
    Spinner s_emocion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terapiasb);

        // Both ids must arrive as extras: id_usuario is appended to "pacientes" to name the table,
        // and id_paciente selects the row by its id.
        Bundle bundle = getIntent().getExtras();
        id_usuario = bundle.getString("id_usuario");
        id_paciente = bundle.getString("id_paciente");
        imageb_guardar_rtsb = findViewById(R.id.imageb_guardar_rtsb);
        // A save writes to col, so it relies on a spinner selection having already run
        // controller900 and set col.
        imageb_guardar_rtsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller900("guardar");
            }
        });
        ib_intelectual=findViewById(R.id.b_intelectual);
        ib_aprendizaje=findViewById(R.id.b_aprendizaje);
        ib_actitud=findViewById(R.id.b_actitud);
        ib_ciudadania=findViewById(R.id.b_ciudadania);
        ib_humanidades=findViewById(R.id.b_humanidades);
        ib_responsabilidad=findViewById(R.id.b_responsabilidad);
        ib_espiritual1=findViewById(R.id.b_espiritual1);
        ib_espiritual2=findViewById(R.id.b_espiritual2);
        et_respuesta=findViewById(R.id.et_respuesta);
        // Defaults used until the spinner reports a selection; the first successful load
        // overwrites virtud anyway.
        emocion="GOZO";
        virtud="intelectual";
        s_emocion=findViewById(R.id.tv_emocion);
        // Fires for user choices and for setSelection calls that change the position, including
        // those controller900 makes when a save moves on to a new emotion.
        s_emocion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected label becomes emocion as is, so a navigation label is held there
                // until that entry resets the spinner.
                emocion=s_emocion.getSelectedItem().toString();
                // Any action other than "guardar" means load rather than save.
                controller900("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // "guardar": guarda la respuesta en la columna actual y avanza a la siguiente virtud/emoción;
    // cualquier otra acción: carga la primera columna de la emoción seleccionada o abre otra terapia.
    private void controller900(String accion) {
        // Opened at the start of each call and closed at the end, so one action never leaves the
        // database handle open for the next.
        SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null);
        String solicitud_sql="";
        Cursor respuesta_bus;
        ContentValues valores;
        String aprendizaje="aprendizaje";
        String respuesta_parcial="";
        // The single argument binds id_paciente to the id=? placeholder in the update and in every
        // select below.
        String[] argumentos = new String[1];
        argumentos[0] = id_paciente;
        // Hide every marker first; each path below shows at most one again.
        ib_intelectual.setVisibility(View.GONE);
        ib_aprendizaje.setVisibility(View.GONE);
        ib_actitud.setVisibility(View.GONE);
        ib_ciudadania.setVisibility(View.GONE);
        ib_humanidades.setVisibility(View.GONE);
        ib_responsabilidad.setVisibility(View.GONE);
        ib_espiritual1.setVisibility(View.GONE);
        ib_espiritual2.setVisibility(View.GONE);
        // Save path: write the text to col, confirm by reading it back, then advance col and
        // virtud one step.
        if(accion=="guardar"){
            valores=new ContentValues();
            // The whole field is stored, including empty text, and overwrites whatever the column
            // held.
            valores.put(col, et_respuesta.getText().toString());
            try {
                // Each user has their own patients table, named "pacientes" followed by
                // id_usuario.
                solicitud_sql = "pacientes" + id_usuario;
                // When no row has this id, update changes zero rows without throwing, and the
                // read-back below is what fails.
                neae_bd.update(solicitud_sql, valores, "id=?", argumentos);
                solicitud_sql = "SELECT " + col + " FROM pacientes" + id_usuario + " WHERE id=?";
                respuesta_bus = neae_bd.rawQuery(solicitud_sql, argumentos);
                // With no matching row, moveToLast finds nothing, getString throws, and the catch
                // reports the save as failed.
                respuesta_bus.moveToLast();
                respuesta_parcial = respuesta_bus.getString(0);
                respuesta_bus.close();
                // Echoes the value actually read back from the database, not the text in the
                // field.
                alerta("Respuesta:  " + respuesta_parcial + ".  Ha sido guardada.", null, 0, this, null);
            }catch (Exception e){
                // Shows col so that a missing column or table can be identified; the cycle still
                // advances below, even after this failure.
                alerta("No fue posible guardar la respuesta...col: "+col,null,0,this,null);
            }
            // Advance one cell. Within an emotion the virtues run intelectual, aprendizaje,
            // actitud, ciudadania, humanidades, responsabilidad, espiritual1, espiritual2. Each
            // branch sets col to the column of the virtue virtud currently names and moves virtud
            // to the next one. The espiritual2 branch also sets emocion to the next emotion and
            // puts virtud back at intelectual.
            switch (emocion){
                case "GOZO":
                    // First save of a new emotion row. setSelection moves the spinner to this
                    // emotion's position, from 0 for GOZO up to 9 for AMOR. If that changes the
                    // position, the listener loads this same first cell again.
                    if(virtud=="intelectual"){col="tsbgi"; virtud=aprendizaje;ib_intelectual.setVisibility(View.VISIBLE);s_emocion.setSelection(0);}
                    else if(virtud==aprendizaje){col="tsbga"; virtud="actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsbgac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsbgc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsbgh";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbgr"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsbge1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsbge2"; virtud="intelectual";emocion="GRATITUD";ib_espiritual2.setVisibility(View.VISIBLE);}
                    break;

                // Example: with col at tsbge1 and virtud at espiritual2, a save writes tsbge1,
                // sets col to tsbge2 and switches to GRATITUD. The next save writes tsbge2 and
                // then lands on tsbgri with the spinner at position 1.
                case "GRATITUD":
                    if(virtud=="intelectual"){col="tsbgri";virtud=aprendizaje; ib_intelectual.setVisibility(View.VISIBLE); s_emocion.setSelection(1);}
                    else if(virtud==aprendizaje){col="tsbgra"; virtud= "actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsbgrac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsbgrc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsbgrh";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbgrr"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsbgre1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsbgre2"; virtud="intelectual";emocion="SERENIDAD";ib_espiritual2.setVisibility(View.VISIBLE);}
                    break;
                case "SERENIDAD":
                    if(virtud=="intelectual"){col="tsbsi";virtud=aprendizaje; ib_intelectual.setVisibility(View.VISIBLE);s_emocion.setSelection(2);}
                    else if(virtud==aprendizaje){col="tsbsa"; virtud="actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsbsac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsbsc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsbsh";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbsr"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsbse1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsbse2"; virtud="intelectual";emocion="INTERÉS";ib_espiritual2.setVisibility(View.VISIBLE);}
                    break;

                // Labels are matched exactly, accents and case included. An emotion that matches
                // no case leaves col and virtud unchanged, so the next save writes the same column
                // again.
                case "INTERÉS":

                    if(virtud=="intelectual"){col="tsbini";virtud=aprendizaje; ib_intelectual.setVisibility(View.VISIBLE);s_emocion.setSelection(3);}
                    else if(virtud==aprendizaje){col="tsbina"; virtud="actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsbinac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsbinc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsbinh";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbinr"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsbine1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsbine2"; virtud="intelectual";emocion="ESPERANZA";ib_espiritual2.setVisibility(View.VISIBLE);}
                    break;


                case "ESPERANZA":
                    if(virtud=="intelectual"){col="tsbespi";virtud=aprendizaje; ib_intelectual.setVisibility(View.VISIBLE);s_emocion.setSelection(4);}
                    else if(virtud==aprendizaje){col="tsbespa"; virtud="actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsbespac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsbespc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsbesph";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbespr"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsbespe1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsbespe2"; virtud="intelectual";emocion="ORGULLO";ib_espiritual2.setVisibility(View.VISIBLE);}
                    break;


                case "ORGULLO":
                    if(virtud=="intelectual"){col="tsboi";virtud=aprendizaje;ib_intelectual.setVisibility(View.VISIBLE);  s_emocion.setSelection(5);}
                    else if(virtud==aprendizaje){col="tsboa"; virtud="actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsboac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsboc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsboh";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbor"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsboe1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsboe2"; virtud="intelectual";emocion="DIVERSIÓN";ib_espiritual2.setVisibility(View.VISIBLE);}
                    break;


                case "DIVERSIÓN":
                    if(virtud=="intelectual"){col="tsbdi";virtud=aprendizaje; ib_intelectual.setVisibility(View.VISIBLE);s_emocion.setSelection(6);}
                    else if(virtud==aprendizaje){col="tsbda"; virtud="actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsbdac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsbdc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsbdh";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbdr"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsbde1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsbde2"; virtud="intelectual";emocion="INSPIRACIÓN";ib_espiritual2.setVisibility(View.VISIBLE);}
                    break;


                case  "INSPIRACIÓN":
                    if(virtud=="intelectual"){col="tsbinspi";virtud=aprendizaje; ib_intelectual.setVisibility(View.VISIBLE); s_emocion.setSelection(7);}
                    else if(virtud==aprendizaje){col="tsbinspa"; virtud="actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsbinspac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsbinspc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsbinsph";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbinspr"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsbinspe1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsbinspe2"; virtud="intelectual";emocion="ASOMBRO";ib_espiritual2.setVisibility(View.VISIBLE);}
                    break;

                case "ASOMBRO":
                    if(virtud=="intelectual"){col="tsbasoi";virtud=aprendizaje; ib_intelectual.setVisibility(View.VISIBLE); s_emocion.setSelection(8);}
                    else if(virtud==aprendizaje){col="tsbasoa"; virtud="actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsbasoac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsbasoc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsbasoh";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbasor"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsbasoe1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsbasoe2"; virtud="intelectual";emocion="AMOR";ib_espiritual2.setVisibility(View.VISIBLE);}
                    break;

                case "AMOR":
                    // Last row: its espiritual2 branch wraps emocion back to GOZO, so saving never
                    // runs out of cells.
                    if(virtud=="intelectual"){col="tsbami";virtud=aprendizaje;ib_intelectual.setVisibility(View.VISIBLE); s_emocion.setSelection(9);}
                    else if(virtud==aprendizaje){col="tsbama"; virtud="actitud";ib_aprendizaje.setVisibility(View.VISIBLE);}
                    else if(virtud=="actitud"){col="tsbamac"; virtud="ciudadania";ib_actitud.setVisibility(View.VISIBLE);}
                    else if(virtud=="ciudadania"){col="tsbamc"; virtud="humanidades";ib_ciudadania.setVisibility(View.VISIBLE);}
                    else if(virtud=="humanidades"){col="tsbamh";virtud="responsabilidad";ib_humanidades.setVisibility(View.VISIBLE);}
                    else if(virtud=="responsabilidad"){col="tsbamr"; virtud="espiritual1";ib_responsabilidad.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual1"){col="tsbame1"; virtud="espiritual2";ib_espiritual1.setVisibility(View.VISIBLE);}
                    else if(virtud=="espiritual2"){col="tsbame2"; virtud="intelectual";emocion="GOZO";ib_espiritual2.setVisibility(View.VISIBLE);}
                    // Runs on every AMOR step, not only at the wrap. The read below refills the
                    // field, so this clear only shows when that read fails.
                    et_respuesta.setText("");
                    break;

            }

                // Load the new col into the field so the user sees any answer already stored for
                // the cell being entered.
                try {
                    solicitud_sql = "SELECT " + col + " FROM pacientes" + id_usuario + " WHERE id=?";
                    respuesta_bus = neae_bd.rawQuery(solicitud_sql, argumentos);
                    respuesta_bus.moveToLast();
                    // A column that was never written holds NULL, which is shown as an empty
                    // field.
                    if(respuesta_bus.getString(0)!=null) {
                        et_respuesta.setText(respuesta_bus.getString(0));
                    }else{et_respuesta.setText("");}
                    respuesta_bus.close();
                }catch (Exception e){
                    alerta("Al parecer no se pudo realizar la consulta de columna:"+col, null, 0, this, null);
                }
        }else {
            // Load path: pick the first column, intelectual, of the selected emotion.
            switch (emocion) {
                case "GOZO":
                    col = "tsbgi";
                    break;
                case "GRATITUD":
                    col = "tsbgri";
                    break;
                case "SERENIDAD":
                    col = "tsbsi";
                    break;
                case "INTERÉS":
                    col = "tsbini";
                    break;
                case "ESPERANZA":
                    col = "tsbespi";
                    break;
                case "ORGULLO":
                    col = "tsboi";
                    break;
                case "DIVERSIÓN":
                    col = "tsbdi";
                    break;
                case "INSPIRACIÓN":
                    col = "tsbinspi";
                    break;
                case "ASOMBRO":
                    col = "tsbasoi";
                    break;
                case "AMOR":
                    col = "tsbami";
                    break;
                // The navigation entries leave col as it was. The query after this switch
                // therefore re-reads the previous column, and virtud is still reset to
                // aprendizaje. Each one also puts the spinner back on GOZO, so that a save made
                // back on this screen finds an emotion and not the navigation label.
                case "TERAPIA COGNITIVA":
                    // Passes on the same two ids this activity received.
                    Bundle b = new Bundle();
                    b.putString("id_paciente", id_paciente);
                    b.putString("id_usuario", id_usuario);
                    Intent i = new Intent(this, terapiacog.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in this
                    // task and drops the activities above it, instead of stacking a new copy.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    i.putExtras(b);
                    startActivity(i);
                    s_emocion.setSelection(0);
                    break;
                case "PSICOLOGÍA POSITIVA":
                    Bundle bundlepp = new Bundle();
                    bundlepp.putString("id_paciente", id_paciente);
                    bundlepp.putString("id_usuario", id_usuario);
                    Intent intentpp = new Intent(this, psicologiaP.class);
                    intentpp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intentpp.putExtras(bundlepp);
                    startActivity(intentpp);
                    s_emocion.setSelection(0);
                    break;
                case "ANTROPOLOGÍA":
                    Bundle bundle_antro = new Bundle();
                    bundle_antro.putString("id_paciente", id_paciente);
                    bundle_antro.putString("id_usuario", id_usuario);
                    Intent intent_antro = new Intent(this, antropolog.class);
                    intent_antro.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent_antro.putExtras(bundle_antro);
                    startActivity(intent_antro);
                    s_emocion.setSelection(0);
                    break;
            }
            // Cleared before the read, so a failed query leaves an empty field rather than the
            // previous cell's text.
            et_respuesta.setText("");
            // On this path the marker always shows intelectual, even after a navigation entry.
            ib_intelectual.setVisibility(View.VISIBLE);
            try {
                solicitud_sql = "SELECT " + col + " FROM pacientes" + id_usuario + " WHERE id=?";
                respuesta_bus = neae_bd.rawQuery(solicitud_sql, argumentos);
                respuesta_bus.moveToLast();
                et_respuesta.setText(respuesta_bus.getString(0));
                respuesta_bus.close();
                // Set only after a successful read, so the next save writes the intelectual column
                // and then moves col to aprendizaje. If the read fails, virtud keeps its previous
                // value and the next save advances from there.
                virtud = aprendizaje;
            } catch (Exception e) {
                alerta("Al parecer no se pudo realizar la consulta de col:" + col, null, 0, this, null);
            }
        }
        // Closed at the end of each call, after the cursors used above have been closed.
        neae_bd.close();

    }

}
