package neae.neae;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Questionnaire paged in sections 0 to 27 through one save button. Sections 0 to 3 store a child's
 * name plus three answers, and sections 4 to 27 store three answers. Each click saves the section
 * on screen and then loads the next one. After section 27 it wraps back to 0.
 */
public class psicologiaP extends dba {
    ImageButton imageb_guardar_psicop;

    View layout_historia;

    TextView texto_psicop_1, texto_psicop_2, texto_psicop_3, texto_psicop_4, texto_psicoph;

    EditText et_nomh_psicop, et_psicop_2, et_psicop_3, et_psicop_4;

    /**
     * After onCreate and after each click this holds the section to show next, one ahead of the
     * section on screen, while col1 to col4 still belong to the section on screen.
     */
    int sec_preg_psicop;     //Un número para saber cuál pregunta/respuesta estoy escribiendo.

    /**
     * col4 set to "" marks a three-column section. The checks use != "", which compares
     * references, so col4 must only be given the literal "" to mean no fourth column.
     */
    String col1 = "", col2 = "", col3 = "", col4 = "";     //Columnas donde se guardan las respuestas en la base de datos.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psicologia_p);

        imageb_guardar_psicop = (ImageButton) findViewById(R.id.imageb_guardar_psicop);

        View.OnClickListener onclick_bguardar_psicop = new View.OnClickListener() {    //Con este botón se guardan las respuestas.
            @Override
            public void onClick(View v) {
                siguientePregunta();
            }
        };
        imageb_guardar_psicop.setOnClickListener(onclick_bguardar_psicop);

        layout_historia = findViewById(R.id.layout_historia);

        texto_psicop_1 = (TextView) findViewById(R.id.texto_psicopp1);
        texto_psicoph = (TextView) findViewById(R.id.texto_psicoph);
        texto_psicop_2 = (TextView) findViewById(R.id.texto_psicop_2);
        texto_psicop_3 = (TextView) findViewById(R.id.texto_psicop_3);
        texto_psicop_4 = (TextView) findViewById(R.id.texto_psicop_4);

        et_nomh_psicop = (EditText) findViewById(R.id.et_nomh_psicop);
        et_psicop_2 = (EditText) findViewById(R.id.et_psicop_2);
        et_psicop_3 = (EditText) findViewById(R.id.et_psicop_3);
        et_psicop_4 = (EditText) findViewById(R.id.et_psicop_4);

        // Section 0 is loaded through the default branch of asignarColumnas. The counter then
        // moves to 1, so the first click saves section 0 and shows section 1.
        sec_preg_psicop = 0;

        asignarColumnas();
        mostrarRespuestas(sec_preg_psicop);

        sec_preg_psicop++;
    }

    /**
     * Saving must come before asignarColumnas, because the save writes through col1 to col4 of the
     * section still on screen. Reassigning first would store these answers under the next
     * section's columns. The switch then sets the labels of section sec_preg_psicop.
     */
    private void siguientePregunta() {
        guardarRespuestas();
        switch(sec_preg_psicop) {
            case 1:
                texto_psicoph.setText(R.string.psicoph2);
                texto_psicop_2.setText(R.string.psicopp5);
                texto_psicop_3.setText(R.string.psicopp6);
                texto_psicop_4.setText(R.string.psicopp7);
                break;
            case 2:
                texto_psicoph.setText(R.string.psicoph3);
                texto_psicop_2.setText(R.string.psicopp8);
                texto_psicop_3.setText(R.string.psicopp9);
                texto_psicop_4.setText(R.string.psicopp10);
                break;
            case 3:
                texto_psicoph.setText(R.string.psicoph4);
                texto_psicop_2.setText(R.string.psicopp11);
                texto_psicop_3.setText(R.string.psicopp12);
                texto_psicop_4.setText(R.string.psicopp13);
                break;
            // This is the first section without a child's name. The name row and its label stay
            // hidden until the wrap back to section 0 shows them again.
            case 4:
                layout_historia.setVisibility(View.GONE);
                texto_psicop_1.setVisibility(View.GONE);

                texto_psicop_2.setText(R.string.psicopp14);
                texto_psicop_3.setText(R.string.psicopp15);
                texto_psicop_4.setText(R.string.psicopp16);
                break;
            case 5:
                texto_psicop_2.setText(R.string.psicopp17);
                texto_psicop_3.setText(R.string.psicopp18);
                texto_psicop_4.setText(R.string.psicopp19);
                break;
            case 6:
                texto_psicop_2.setText(R.string.psicopp20);
                texto_psicop_3.setText(R.string.psicopp21);
                texto_psicop_4.setText(R.string.psicopp22);
                break;
            case 7:
                texto_psicop_2.setText(R.string.psicopp23);
                texto_psicop_3.setText(R.string.psicopp24);
                texto_psicop_4.setText(R.string.psicopp25);
                break;
            case 8:
                texto_psicop_2.setText(R.string.psicopp26);
                texto_psicop_3.setText(R.string.psicopp27);
                texto_psicop_4.setText(R.string.psicopp28);
                break;
            case 9:
                texto_psicop_2.setText(R.string.psicopp29);
                texto_psicop_3.setText(R.string.psicopp30);
                texto_psicop_4.setText(R.string.psicopp31);
                break;
            case 10:
                texto_psicop_2.setText(R.string.psicopp32);
                texto_psicop_3.setText(R.string.psicopp33);
                texto_psicop_4.setText(R.string.psicopp34);
                break;
            case 11:
                texto_psicop_2.setText(R.string.psicopp35);
                texto_psicop_3.setText(R.string.psicopp36);
                texto_psicop_4.setText(R.string.psicopp37);
                break;
            case 12:
                texto_psicop_2.setText(R.string.psicopp38);
                texto_psicop_3.setText(R.string.psicopp39);
                texto_psicop_4.setText(R.string.psicopp40);
                break;
            case 13:
                texto_psicop_2.setText(R.string.psicopp41);
                texto_psicop_3.setText(R.string.psicopp42);
                texto_psicop_4.setText(R.string.psicopp43);
                break;
            case 14:
                texto_psicop_2.setText(R.string.psicopp44);
                texto_psicop_3.setText(R.string.psicopp45);
                texto_psicop_4.setText(R.string.psicopp46);
                break;
            case 15:
                texto_psicop_2.setText(R.string.psicopp47);
                texto_psicop_3.setText(R.string.psicopp48);
                texto_psicop_4.setText(R.string.psicopp49);
                break;
            case 16:
                texto_psicop_2.setText(R.string.psicopp50);
                texto_psicop_3.setText(R.string.psicopp51);
                texto_psicop_4.setText(R.string.psicopp52);
                break;
            case 17:
                texto_psicop_2.setText(R.string.psicopp53);
                texto_psicop_3.setText(R.string.psicopp54);
                texto_psicop_4.setText(R.string.psicopp55);
                break;
            case 18:
                texto_psicop_2.setText(R.string.psicopp56);
                texto_psicop_3.setText(R.string.psicopp57);
                texto_psicop_4.setText(R.string.psicopp58);
                break;
            case 19:
                texto_psicop_2.setText(R.string.psicopp59);
                texto_psicop_3.setText(R.string.psicopp60);
                texto_psicop_4.setText(R.string.psicopp61);
                break;
            case 20:
                texto_psicop_2.setText(R.string.psicopp62);
                texto_psicop_3.setText(R.string.psicopp63);
                texto_psicop_4.setText(R.string.psicopp64);
                break;
            case 21:
                texto_psicop_2.setText(R.string.psicopp65);
                texto_psicop_3.setText(R.string.psicopp66);
                texto_psicop_4.setText(R.string.psicopp67);
                break;
            case 22:
                texto_psicop_2.setText(R.string.psicopp68);
                texto_psicop_3.setText(R.string.psicopp69);
                texto_psicop_4.setText(R.string.psicopp70);
                break;
            case 23:
                texto_psicop_2.setText(R.string.psicopp71);
                texto_psicop_3.setText(R.string.psicopp72);
                texto_psicop_4.setText(R.string.psicopp73);
                break;
            case 24:
                texto_psicop_2.setText(R.string.psicopp74);
                texto_psicop_3.setText(R.string.psicopp75);
                texto_psicop_4.setText(R.string.psicopp76);
                break;
            case 25:
                texto_psicop_2.setText(R.string.psicopp77);
                texto_psicop_3.setText(R.string.psicopp78);
                texto_psicop_4.setText(R.string.psicopp79);
                break;
            case 26:
                texto_psicop_2.setText(R.string.psicopp80);
                texto_psicop_3.setText(R.string.psicopp81);
                texto_psicop_4.setText(R.string.psicopp82);
                break;
            case 27:
                texto_psicop_2.setText(R.string.psicopp83);
                texto_psicop_3.setText(R.string.psicopp84);
                texto_psicop_4.setText(R.string.psicopp85);
                break;
            // This is reached with 28, right after section 27 is saved. It restores section 0's
            // labels and the name row hidden at section 4.
            default:
                texto_psicoph.setText(R.string.psicoph1);
                texto_psicop_2.setText(R.string.psicopp2);
                texto_psicop_3.setText(R.string.psicopp3);
                texto_psicop_4.setText(R.string.psicopp4);
                layout_historia.setVisibility(View.VISIBLE);
                texto_psicop_1.setVisibility(View.VISIBLE);
                break;
        }
        // This is the wrap after the last section. For example, with 27 on screen the counter is
        // 28: section 27 is saved, section 0's labels are shown, 28 becomes 0 so section 0's
        // columns are picked, and the increment leaves 1.
        if (sec_preg_psicop > 27) {
            sec_preg_psicop = 0;
        }
        asignarColumnas();
        mostrarRespuestas(sec_preg_psicop);
        sec_preg_psicop++;
    }

    /**
     * Loads the stored answers of one section for patient id_paciente into the edit fields. It
     * reads from the table "pacientes" followed by id_usuario, using the col1 to col4 set
     * beforehand.
     */
    private void mostrarRespuestas(int seccion) {
        SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null);   //Abro la base de datos neae_bd.
        String [] argumentos = new String[] {id_paciente};    //Es un arreglo que tiene la información para buscar la id del paciente en la base de datos.
        String solicitud_sql;    //Aquí se guarda la solicitud sql.
        // Column names are joined into the SQL text and come only from the fixed names in
        // asignarColumnas. The patient id goes in through the ? argument.
        if (col4 != "") {    //Si existen 4 columnas.
            solicitud_sql = "SELECT " + col1 + "," + col2 + "," + col3 + "," + col4 + " FROM pacientes" + id_usuario + " WHERE id=?";   //Solicito los datos de las 4 columnas.
        } else {    //Si no.
            solicitud_sql = "SELECT " + col1 + "," + col2 + "," + col3 + " FROM pacientes" + id_usuario + " WHERE id=?";    //Solcito los datos de las 3 columnas.
        }
        try {
            respuesta_bus = neae_bd.rawQuery(solicitud_sql, argumentos);    //Busco el paciente si lo hay y guardo los resultados en la variable respuesta_bus.
            // If the patient has no row, the cursor is empty and getString throws. That lands in
            // the catch and shows the alert, and the fields keep whatever text they already had.
            respuesta_bus.moveToLast();     //Me muevo a la última fila de respuesta_bus.
            // Four columns are selected only for sections 0 to 3, and then index 0 is the child's
            // name and indexes 1 to 3 are the answers. For sections 4 to 27 only three columns
            // come back, and they map to the answer fields in order. A name not stored yet
            // clears the name field.
            if (seccion <= 3) {  //Cuatro columnas: el nombre dado al hijo y las respuestas.
                et_nomh_psicop.setText(respuesta_bus.getString(0));    //Escribo dicho nombre.
                et_psicop_2.setText(respuesta_bus.getString(1));   //Escribo la respuesta en el campo de texto.
                et_psicop_3.setText(respuesta_bus.getString(2));   //Escribo la respuesta en el campo de texto.
                et_psicop_4.setText(respuesta_bus.getString(3));   //Escribo la respuesta en el campo de texto.
            } else {
                et_psicop_2.setText(respuesta_bus.getString(0));   //Escribo la respuesta en el campo de texto.
                et_psicop_3.setText(respuesta_bus.getString(1));   //Escribo la respuesta en el campo de texto.
                et_psicop_4.setText(respuesta_bus.getString(2));   //Escribo la respuesta en el campo de texto.
            }
            respuesta_bus.close();
        } catch (Exception e) {
           alerta("Al parecer todavía no hay respuesta guardada. " + col1, null, 0, psicologiaP.this, null);    //aparecerá un mensaje avisándome que todavía no hay información guardada.
        }
        neae_bd.close();
    }

    /**
     * Writes the three or four fields to the columns of the section on screen, for the current
     * patient's row. Empty fields are stored as empty strings. If no row has that id, update
     * changes nothing and no alert appears. Any exception only shows an alert, and
     * siguientePregunta still moves on to the next section.
     */
    private void guardarRespuestas() {
        try (SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null)) {   //Abro la base de datos neae_bd.
            String [] argumentos = new String[] {id_paciente};    //Es un arreglo que tiene la información para buscar la id del paciente en la base de datos.
            ContentValues valores = new ContentValues();    //Se prepara un arreglo de valores donde se almecena la infotmación para guardarse en la base de datos.
            // This uses the same split as mostrarRespuestas: with four columns, col1 receives the
            // name field.
            if (col4 != "") {    //Si existen 4 columnas.
                valores.put(col1, et_nomh_psicop.getText().toString());
                valores.put(col2, et_psicop_2.getText().toString());    //Agrego un par de clave/valor donde la clave es el nombre de la columna de la base de datos y el valor es el texto escrito.
                valores.put(col3, et_psicop_3.getText().toString());    //Agrego un par de clave/valor donde la clave es el nombre de la columna de la base de datos y el valor es el texto escrito.
                valores.put(col4, et_psicop_4.getText().toString());    //Agrego un par de clave/valor donde la clave es el nombre de la columna de la base de datos y el valor es el texto escrito.
            } else {    //Si no.
                valores.put(col1, et_psicop_2.getText().toString());    //Agrego un par de clave/valor donde la clave es el nombre de la columna de la base de datos y el valor es el texto escrito.
                valores.put(col2, et_psicop_3.getText().toString());    //Agrego un par de clave/valor donde la clave es el nombre de la columna de la base de datos y el valor es el texto escrito.
                valores.put(col3, et_psicop_4.getText().toString());    //Agrego un par de clave/valor donde la clave es el nombre de la columna de la base de datos y el valor es el texto escrito.
            }
            // Each user has a separate table, named "pacientes" followed by id_usuario, and the
            // row is picked by id_paciente.
            String pacientes_usuario = "pacientes" + id_usuario;
            neae_bd.update(pacientes_usuario, valores, "id=?", argumentos);     //Actualiza la tabla con el id correspondiente.
            valores.clear();    //limpia el "contenedor" de valores.
            // Sections 4 to 27 set no header in siguientePregunta, so clearing it here keeps the
            // header blank for them.
            texto_psicoph.setText("");    //borra el título de seccio en la pantalla.
        } catch (Exception e) {
            alerta("Error al guardar las respuestas.", null, 0, psicologiaP.this, null);    //Mensaje de error.
        }
    }

    /**
     * Maps sec_preg_psicop to the column names of that section. Any value outside 1 to 27,
     * including 0, selects section 0's columns. Only sections 0 to 3 set col4, and the rest set it
     * to "" so reading and saving switch to three columns. These names must stay in step with the
     * labels in siguientePregunta and with the table's columns.
     */
    private void asignarColumnas() {
        switch (sec_preg_psicop) {
            case 1:
                col1 = "psicoph2_nom";
                col2 = "psicop5";
                col3 = "psicop6";
                col4 = "psicop7";
                break;
            case 2:
                col1 = "psicoph3_nom";
                col2 = "psicop8";
                col3 = "psicop9";
                col4 = "psicop10";
                break;
            case 3:
                col1 = "psicoph4_nom";
                col2 = "psicop11";
                col3 = "psicop12";
                col4 = "psicop13";
                break;
            case 4:
                col1 = "psicop14";
                col2 = "psicop15";
                col3 = "psicop16";
                col4 = "";
                break;
            case 5:
                col1 = "psicop17";
                col2 = "psicop18";
                col3 = "psicop19";
                col4 = "";
                break;
            case 6:
                col1 = "psicop20";
                col2 = "psicop21";
                col3 = "psicop22";
                col4 = "";
                break;
            case 7:
                col1 = "psicop23";
                col2 = "psicop24";
                col3 = "psicop25";
                col4 = "";
                break;
            case 8:
                col1 = "psicop26";
                col2 = "psicop27";
                col3 = "psicop28";
                col4 = "";
                break;
            case 9:
                col1 = "psicop29";
                col2 = "psicop30";
                col3 = "psicop31";
                col4 = "";
                break;
            case 10:
                col1 = "psicop32";
                col2 = "psicop33";
                col3 = "psicop34";
                col4 = "";
                break;
            case 11:
                col1 = "psicop35";
                col2 = "psicop36";
                col3 = "psicop37";
                col4 = "";
                break;
            case 12:
                col1 = "psicop38";
                col2 = "psicop39";
                col3 = "psicop40";
                col4 = "";
                break;
            case 13:
                col1 = "psicop41";
                col2 = "psicop42";
                col3 = "psicop43";
                col4 = "";
                break;
            case 14:
                col1 = "psicop44";
                col2 = "psicop45";
                col3 = "psicop46";
                col4 = "";
                break;
            case 15:
                col1 = "psicop47";
                col2 = "psicop48";
                col3 = "psicop49";
                col4 = "";
                break;
            case 16:
                col1 = "psicop50";
                col2 = "psicop51";
                col3 = "psicop52";
                col4 = "";
                break;
            case 17:
                col1 = "psicop53";
                col2 = "psicop54";
                col3 = "psicop55";
                col4 = "";
                break;
            case 18:
                col1 = "psicop56";
                col2 = "psicop57";
                col3 = "psicop58";
                col4 = "";
                break;
            case 19:
                col1 = "psicop59";
                col2 = "psicop60";
                col3 = "psicop61";
                col4 = "";
                break;
            case 20:
                col1 = "psicop62";
                col2 = "psicop63";
                col3 = "psicop64";
                col4 = "";
                break;
            case 21:
                col1 = "psicop65";
                col2 = "psicop66";
                col3 = "psicop67";
                col4 = "";
                break;
            case 22:
                col1 = "psicop68";
                col2 = "psicop69";
                col3 = "psicop70";
                col4 = "";
                break;
            case 23:
                col1 = "psicop71";
                col2 = "psicop72";
                col3 = "psicop73";
                col4 = "";
                break;
            case 24:
                col1 = "psicop74";
                col2 = "psicop75";
                col3 = "psicop76";
                col4 = "";
                break;
            case 25:
                col1 = "psicop77";
                col2 = "psicop78";
                col3 = "psicop79";
                col4 = "";
                break;
            case 26:
                col1 = "psicop80";
                col2 = "psicop81";
                col3 = "psicop82";
                col4 = "";
                break;
            case 27:
                col1 = "psicop83";
                col2 = "psicop84";
                col3 = "psicop85";
                col4 = "";
                break;
            default:
                col1 = "psicoph1_nom";
                col2 = "psicop2";
                col3 = "psicop3";
                col4 = "psicop4";
                break;
        }
    }

}
