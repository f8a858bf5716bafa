/*
 * Lists the signed-in user's patients in a table and sends each row's buttons to four actions.
 * onCreate reads id_usuario and clave_entrada from the launching intent and empties the table.
 * controller500, a click handler, queries the per-user table pacientes<id_usuario> and calls
 * controller503 once per cursor row. While looping, it stores each row's fields in datos_pacientes
 * under keys ending in the row index. Every button listener captures that index, so controller502,
 * 504, 505 and 506 can read the row back. The back callback reopens pantallaprincipal with the
 * same two extras.
 */
package neae.neae;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

/**
 * Inherits id_usuario and onCreate from pantallaprincipal; the parent's onCreate runs first and
 * registers its own back callback, which this class's callback overrides because the dispatcher
 * calls the most recently added enabled callback.
 */
public class pacientes extends pantallaprincipal {
    TableLayout tabla_pacientes;
    /**
     * Scratch values for the row being built: controller500 overwrites them for each cursor row
     * and controller503 reads them, so after the loop they hold the last row; controller504 also
     * reuses id_paciente as the id to delete.
     */
    String id_paciente = "0";
    String nombres_paciente,apellidos_paciente,clave_entrada,sexo_paciente;
    double peso_paciente =0;
    double nivel_a_f = 0;
    double estatura_paciente =0;
    int fecha_nac_paciente =0;
    /**
     * Per-row store keyed by row index: the bare index ("0", "1", ...) maps to the formatted id,
     * and "sexo", "peso", "nivel_a_f", "estatura" and "fecha_nac" followed by the index hold the
     * rest, so row 2's weight is under "peso2".
     */
    ContentValues datos_pacientes = new ContentValues();

    String[] id_pacientes = {""};
    Double[] peso_pacientes = {0.0};
    Double[] nivel_af_pacientes = {0.0};
    Double[] estatura_pacientes = {0.0};
    int[] fecha_nac_pacientes = {0};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pacientes);
        Bundle parametros=new Bundle();
        // getExtras returns null when the intent carries no extras, so this activity must be
        // started with a Bundle or the next line throws.
        parametros=this.getIntent().getExtras();
        id_usuario=parametros.getString("id_usuario");
        clave_entrada=parametros.getString("clave_entrada");
        tabla_pacientes = (TableLayout) findViewById(R.id.tabla_pacientes);
        int num_hijos_p = tabla_pacientes.getChildCount();
        // Removes any rows the layout declares, so the table stays empty until controller500 fills
        // it.
        tabla_pacientes.removeViews(0,num_hijos_p);
        OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
            @Override
            public void handleOnBackPressed() {
                Intent actividad=new Intent(pacientes.this, pantallaprincipal.class);
                Bundle parametros=new Bundle();
                parametros.putString("id_usuario",id_usuario);
                parametros.putString("clave_entrada",clave_entrada);
                actividad.putExtras(parametros);
                startActivity(actividad);
            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }
    /**
     * The View argument is never read; the whole table is rebuilt on each call, so repeated taps
     * do not duplicate rows.
     */
    public void controller500(View v) {
        try (SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", MODE_PRIVATE, null)) {
            String solicitud_sql="SELECT * FROM pacientes";
            // The table name is "pacientes" joined directly to id_usuario, so id_usuario "7"
            // queries "SELECT * FROM pacientes7"; controller504 builds the same name for its
            // delete.
            solicitud_sql=solicitud_sql+id_usuario; // SQL Pacientes particulares.
            Cursor respuesta_consulta_pacientes= neae_bd.rawQuery(solicitud_sql, null);
            if (respuesta_consulta_pacientes!=null){
                // The result of moveToFirst is not checked: with zero rows the first getDouble
                // throws, which lands in the catch below and shows the "no records yet" message,
                // as a missing table also does.
                respuesta_consulta_pacientes.moveToFirst();
                TableLayout tabla_pacientes = (TableLayout) findViewById(R.id.tabla_pacientes);
                tabla_pacientes.removeViews(0,tabla_pacientes.getChildCount());
                int i=0;
                id_pacientes = new String[]{""};
                peso_pacientes = new Double[]{0.0};
                nivel_af_pacientes = new Double[]{0.0};
                estatura_pacientes = new Double[]{0.0};
                fecha_nac_pacientes = new int[]{0};
                // Cleared so keys from a longer earlier list do not survive; indices restart at 0
                // for each query.
                datos_pacientes.clear();
                do{
                    // This formatted id string is both what the row displays and what
                    // controller504 later binds as the id in its delete.
                    id_paciente = formatearNumero(respuesta_consulta_pacientes.getDouble(0),4,"");
                    datos_pacientes.put(String.valueOf(i),id_paciente);
                    nombres_paciente = respuesta_consulta_pacientes.getString(1);
                    apellidos_paciente = respuesta_consulta_pacientes.getString(2);
                    sexo_paciente =respuesta_consulta_pacientes.getString(3);
                    datos_pacientes.put("sexo"+i,sexo_paciente);
                    // Columns are read by position from SELECT *, so they follow the table's
                    // column order: 14 for peso, 15 for estatura, 16 for nivel_a_f and 4 for
                    // fecha_nac.
                    peso_paciente = respuesta_consulta_pacientes.getDouble(14);
                    // put with a double stores a boxed Double, and fecha_nac below an Integer,
                    // which is why controller502 can cast the values back to double and int.
                    datos_pacientes.put("peso"+i,peso_paciente);
                    nivel_a_f = respuesta_consulta_pacientes.getDouble(16);
                    datos_pacientes.put("nivel_a_f"+i,nivel_a_f);
                    estatura_paciente =respuesta_consulta_pacientes.getDouble(15);
                    datos_pacientes.put("estatura"+i,estatura_paciente);
                    fecha_nac_paciente = respuesta_consulta_pacientes.getInt(4);
                    datos_pacientes.put("fecha_nac"+i,fecha_nac_paciente);
                    // Must follow the assignments above, since controller503 reads the current row
                    // from the fields; i is passed so its buttons can find the row in
                    // datos_pacientes.
                    controller503(i);
                    i++;
                }while (respuesta_consulta_pacientes.moveToNext());
                respuesta_consulta_pacientes.close();
            }else{
                alerta("Error al mostrar información.",null,0,pacientes.this,null);
            }
        } catch (Exception e) {
            alerta("Al parecer todavía no hay registros de pacientes.",null,0,pacientes.this,null);
        }
    }
    public void controller501(View v) {
        Intent actividad=new Intent(this,registroPaciente.class);
        Bundle parametros=new Bundle();
        parametros.putString("id_usuario",id_usuario);
        parametros.putString("clave_entrada",clave_entrada);
        actividad.putExtras(parametros);
        startActivity(actividad);
    }
    /**
     * Appends one patient row and one separator row to tabla_pacientes, using the field values set
     * by controller500; each button listener captures the final index i.
     */
    public void controller503(final int i) {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int porcentaje_fila = 14; // de uno a cien.
        // Integer division happens before the multiply: a 1080-pixel-wide display gives 1080/100 =
        // 10, times 14 = 140, and padding (int)(140 * 0.03) = 4 pixels.
        int padd = (width/100)*porcentaje_fila;
        int padding = (int) (padd*0.03); // 3% del ancho de porcentaje_fila

        TableRow fila_tabla_pacientes = new TableRow(this);
        // The row fills the table width; each cell below gets width 0 and a weight, 0.20, 0.20 and
        // 0.25 for the texts and 0.10 for each of the four buttons.
        TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f);
        fila_tabla_pacientes.setLayoutParams(lp);

        TextView id_paciente_tv = new TextView(this);
        TableRow.LayoutParams lp1 = new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT,.20f);
        id_paciente_tv.setLayoutParams(lp1);
        id_paciente_tv.setPadding(padding,padding,padding,padding);
        id_paciente_tv.setText(id_paciente);
        // Text size shrinks uniformly between 10 and 17 in steps of 1, where unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP.
        id_paciente_tv.setAutoSizeTextTypeUniformWithConfiguration(10, 17, 1,1);
        fila_tabla_pacientes.addView(id_paciente_tv);

        TextView nombres_paciente_tv = new TextView(this);
        nombres_paciente_tv.setLayoutParams(new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT,0.20f));
        nombres_paciente_tv.setPadding(padding,padding,padding,padding);
        nombres_paciente_tv.setText(nombres_paciente);
        nombres_paciente_tv.setAutoSizeTextTypeUniformWithConfiguration(10, 17, 1,1);
        fila_tabla_pacientes.addView(nombres_paciente_tv);

        TextView apellidos_paciente_tv = new TextView(this);
        apellidos_paciente_tv.setLayoutParams(new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT,0.25f));
        apellidos_paciente_tv.setPadding(padding,padding,padding,padding);
        apellidos_paciente_tv.setText(apellidos_paciente);
        apellidos_paciente_tv.setAutoSizeTextTypeUniformWithConfiguration(10, 17, 1,1);
        fila_tabla_pacientes.addView(apellidos_paciente_tv);

        ImageButton boton_borrar = new ImageButton(this);
        boton_borrar.setImageResource(R.drawable.basura);
        boton_borrar.setLayoutParams(new TableRow.LayoutParams(0,90,0.10f));
        // The listener keeps the row index, not the id; controller504 looks the id up in
        // datos_pacientes when tapped.
        boton_borrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller504(i);
            }
        });
        fila_tabla_pacientes.addView(boton_borrar);

        ImageButton boton_ver = new ImageButton(this);
        boton_ver.setImageResource(R.drawable.ver);
        boton_ver.setLayoutParams(new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT,0.10f));
        boton_ver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller502(i);
            }
        });
        fila_tabla_pacientes.addView(boton_ver);

        ImageButton boton_tsb = new ImageButton(this);
        boton_tsb.setImageResource(R.drawable.tsb);
        boton_tsb.setLayoutParams(new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT,0.10f));
        boton_tsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller505(i);
            }
        });
        fila_tabla_pacientes.addView(boton_tsb);

        ImageButton boton_piar = new ImageButton(this);
        boton_piar.setImageResource(R.drawable.img_p_piar);
        boton_piar.setLayoutParams(new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT,0.10f));
        boton_piar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller506(i);
            }
        });
        fila_tabla_pacientes.addView(boton_piar);

        tabla_pacientes.addView(fila_tabla_pacientes);
        tabla_pacientes.setVisibility(View.VISIBLE);

        // Separator: one full-width TextView 9 pixels tall filled with the verde2 color, added as
        // its own row after each patient row.
        TableRow separador_fila = new TableRow(this);
        separador_fila.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT,1.0f));
        TextView separador_tp_tv = new TextView(this);
        separador_tp_tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,9,1));
        separador_tp_tv.setBackgroundColor(this.getResources().getColor(R.color.verde2));
        separador_fila.addView(separador_tp_tv);

        tabla_pacientes.addView(separador_fila);

    }
    /**
     * Writes the row's id into the shared id_paciente field because the dialog listener reads that
     * field when the positive button is pressed, not when the dialog is built.
     */
    private void controller504(int i){
        id_paciente = (String) datos_pacientes.get(String.valueOf(i));
        final String mensaje="¿Estás seguro de que deseas eliminar el registro?";
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        try (SQLiteDatabase neae_bd=openOrCreateDatabase("neae_bd", MODE_PRIVATE, null)) {
                            String solicitud_sql;
                            solicitud_sql="pacientes" + id_usuario;
                            String[] argumentos={id_paciente};
                            // The returned row count is ignored, so a delete that matches no row
                            // still navigates back as if it succeeded.
                            neae_bd.delete(solicitud_sql, "id=?", argumentos);
                            Intent actividad=new Intent(pacientes.this, pantallaprincipal.class);
                            // With CLEAR_TOP and SINGLE_TOP, an existing pantallaprincipal in the
                            // task is brought forward, the activities above it including this list
                            // are finished, and it receives the intent through onNewIntent instead
                            // of being recreated.
                            actividad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            Bundle envio=new Bundle();
                            envio.putString("id_usuario",id_usuario);
                            envio.putString("clave_entrada",clave_entrada);
                            actividad.putExtras(envio);
                            startActivity(actividad);
                        }catch(Exception e){
                            // Any failure, such as a missing pacientes table, leaves the list
                            // unchanged and shows this message.
                            alerta("Error. No se eliminó el registro.",null,0,pacientes.this,null);
                        }break;
                    case DialogInterface.BUTTON_NEGATIVE:        // Cancelado por el usuario
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog dialogo = new AlertDialog.Builder(pacientes.this)
                .setPositiveButton("Sí, eliminar",dialogClickListener)
                .setNegativeButton("Cancelar",dialogClickListener)
                .setTitle("Confirmar")
                .setMessage(mensaje)
                .create();
        dialogo.show();
    }
    /**
     * Reads the five stored values for row i and passes them to valores; every key exists because
     * controller500 writes all of them for an index before controller503 creates the button that
     * calls this.
     */
    public void controller502(final int i){
        id_paciente = (String) datos_pacientes.get(String.valueOf(i));
        Bundle valores_ver_procesos = new Bundle();
        // String.valueOf receives an Object here, so a null sexo column arrives as the text "null"
        // rather than null.
        String sexo_ver_procesos =String.valueOf(datos_pacientes.get("sexo"+i));
        double peso_ver_procesos = (double) datos_pacientes.get("peso"+i);
        double estatura_ver_procesos = (double) datos_pacientes.get("estatura"+i);
        int fecha_nac_ver_procesos = (int) datos_pacientes.get("fecha_nac"+i);
        double nivel_a_f_ver_procesos = (double) datos_pacientes.get("nivel_a_f"+i);
        valores_ver_procesos.putString("sexo", sexo_ver_procesos);
        valores_ver_procesos.putDouble("peso",peso_ver_procesos);
        valores_ver_procesos.putDouble("estatura",estatura_ver_procesos);
        valores_ver_procesos.putInt("fecha_nac",fecha_nac_ver_procesos);
        valores_ver_procesos.putDouble("nivel_a_f",nivel_a_f_ver_procesos);
        Intent actividad=new Intent(pacientes.this, valores.class);
        actividad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        actividad.putExtras(valores_ver_procesos);
        startActivity(actividad);
    }
    public void controller505(final int i){
        Bundle parametros = new Bundle();
        parametros.putString("id_paciente",(String) datos_pacientes.get(String.valueOf(i)));
        parametros.putString("id_usuario",id_usuario);
        Intent actividad=new Intent(this, terapiasb.class);
        actividad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        actividad.putExtras(parametros);
        startActivity(actividad);
    }
    public void controller506(final int i){
        Bundle parametros = new Bundle();
        parametros.putString("id_paciente",(String) datos_pacientes.get(String.valueOf(i)));
        parametros.putString("id_usuario",id_usuario);
        parametros.putString("clave_entrada",clave_entrada);
        parametros.putBoolean("ver_piar",true);
        Intent actividad=new Intent(this, piar.class);
        actividad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        actividad.putExtras(parametros);
        startActivity(actividad);
    }
}
