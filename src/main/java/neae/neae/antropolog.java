/*
 * Edits seven measurement answers for one patient, stored in columns antrop1 to antrop7 of the
 * table whose name is pacientes followed by the user id. The user and patient ids arrive as intent
 * extras. An image button steps through seven images and moves the current column col and the next
 * column col_prox along with them. Saving writes the text box into col, loads the stored col_prox
 * value into the box and then steps forward, so the box shows the answer of the column that has
 * just become current.
 */
package neae.neae;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

public class antropolog extends dba {

    String solicitud_sql;
    /**
     * Steps taken since the first image; 0 means antrop1 is current.
     */
    int num_imagen;
    String col;
    String id_paciente;
    Drawable img_antropolog;
    EditText et_antropolog;
    /**
     * Column that the next step makes current; controller245 reads it before controller243 moves
     * on.
     */
    String col_prox;
    String id_usuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antropolog);
        Bundle extras = new Bundle();
        extras = getIntent().getExtras();
        id_usuario = extras.getString("id_usuario");
        id_paciente = extras.getString("id_paciente");
        num_imagen=0;
        et_antropolog = findViewById(R.id.et_antropolog);
        // The screen starts on the first column, which matches num_imagen 0.
        col = "antrop1";
        col_prox = "antrop2";

        View.OnClickListener listener_c243 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                antropolog.this.controller243();
            }
        };

        ImageButton boton_antrop = findViewById(R.id.b_antropolog);
        boton_antrop.setOnClickListener(listener_c243);

    }

    // Cycles through the seven images and the columns they belong to.
    public void controller243(){
        // A click on the image only moves the column; the text box keeps its contents until a save
        // reloads it.
        num_imagen+=1;
        ImageButton boton_antrop = findViewById(R.id.b_antropolog);

        switch (num_imagen){
            case 1:
                boton_antrop.setBackground(img_antropolog = getDrawable(R.drawable.img_antropolog2));
                col = "antrop2";
                col_prox = "antrop3";
                break;
            case 2:
                boton_antrop.setBackground(img_antropolog = getDrawable(R.drawable.img_antropolog3));
                col = "antrop3";
                col_prox = "antrop4";
                break;
            case 3:
                boton_antrop.setBackground(img_antropolog = getDrawable(R.drawable.img_antropolog4));
                col = "antrop4";
                col_prox = "antrop5";
                break;
            case 4:
                boton_antrop.setBackground(img_antropolog = getDrawable(R.drawable.img_antropolog5));
                col = "antrop5";
                col_prox = "antrop6";
                break;
            case 5:
                boton_antrop.setBackground(img_antropolog = getDrawable(R.drawable.img_antropolog6));
                col = "antrop6";
                col_prox = "antrop7";
                break;
            case 6:
                boton_antrop.setBackground(img_antropolog = getDrawable(R.drawable.img_antropolog7));
                col = "antrop7";
                col_prox = "antrop1";
                break;
            case 7:
                boton_antrop.setBackground(img_antropolog = getDrawable(R.drawable.img_antropolog1));
                col = "antrop1";
                col_prox = "antrop2";
                // The seventh step returns to the first image and antrop1 and resets the count, so
                // the next step goes to antrop2 again.
                num_imagen = 0;
                break;
            default:
                boton_antrop.setBackground(img_antropolog = getDrawable(R.drawable.img_antropolog1));
                col = "antrop1";
                col_prox = "antrop2";
        }
    }

    /**
     * Save handler. A patient id equal to the literal "id_paciente" means no registered patient
     * has been chosen, and nothing is written.
     */
    public void controller244 (View view) {
        if (!"id_paciente".equals(id_paciente)) {
            try (SQLiteDatabase neae_bd = antropolog.this.openOrCreateDatabase("neae_bd", this.MODE_PRIVATE, null)) {
                String[] argumentos = {id_paciente};

                ContentValues valores = new ContentValues();
                valores.put(col, et_antropolog.getText().toString());
                // Each user has a separate patients table whose name ends with the user id.
                solicitud_sql = "pacientes" + id_usuario;
                neae_bd.update(solicitud_sql, valores, "id=?", argumentos);
                // Order matters: controller245 loads col_prox before controller243 replaces it, so
                // the box shows the answer of the column that becomes current.
                controller245();
                controller243();
            } catch (Exception e) {
                alerta("No fue posible actualizar la base de datos.", null, 0,
                        antropolog.this, null);
            }
        } else {
            alerta("Primero debe seleccionar el paciente una vez haya sido registrado.", null, 0,
                    antropolog.this, null);
        }
    }

    /**
     * Loads the patient's stored answer from col_prox into the text box. A null value clears the
     * box, and a missing row or table ends in the alert with the box cleared.
     */
    public void controller245(){
        try (SQLiteDatabase neae_bd = this.openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null)) {
            solicitud_sql = "SELECT "+col_prox+" FROM pacientes"+id_usuario+" WHERE id=?";
            String argumentos[] = {id_paciente};
            respuesta_bus = neae_bd.rawQuery(solicitud_sql, argumentos);
            respuesta_bus.moveToLast();
            if (respuesta_bus.getString(0) != null) {
                et_antropolog.setText(respuesta_bus.getString(0));
            } else {
                et_antropolog.setText("");
            }
            respuesta_bus.close();

        } catch (Exception e) {
            alerta("No fue posible consultar respuestas del paciente", null, 0,
                    antropolog.this, null);
            et_antropolog.setText("");
        }
    }
}
