/*
 * Runs the login screen and supplies helpers shared with other screens. A click handler validates
 * the id and password fields and looks the id up in the usuarios table of the private neae_bd
 * database. It compares the stored id and password column with what was typed, and on a match
 * opens the main screen with both values as extras. The lookup reads its argument from the
 * id_usuario field and leaves its cursor in respuesta_bus, so the field must be set before the
 * query and the caller closes the cursor. The remaining methods build alert dialogs, check
 * required inputs, format numbers and turn yyyymmdd integers into dates and ages.
 */
package neae.neae;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewDatabase;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Cursor from the most recent user lookup; controller001 closes it once the row has been read.
     */
    Cursor respuesta_bus = null;
    WebViewDatabase base_datos_web;
    /**
     * Set by controller001 from the typed values; controller003 binds id_usuario as its query
     * argument.
     */
    String id_usuario,clave_entrada;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Login click handler. Only the first two arguments of the field check are non-null, so an
     * empty id or password stops here with an inline error on that field.
     */
    public void controller001(View view){

        final EditText idUsET = findViewById(R.id.usuarioET);
        final EditText claveET = findViewById(R.id.claveET);

        if (!MainActivity.this.checkAllFields(idUsET,claveET,null,null,null,null,null,null,null,null,
                null,null,null,null,null,null,null,null,MainActivity.this)) return;

        // Must be assigned before controller003 runs, because the query takes its argument from
        // this field.
        id_usuario=idUsET.getText().toString();
        respuesta_bus = controller003();

        if (respuesta_bus != null) {
            try {
                // The stored id is read as a number and printed with format 4, so the typed text
                // must match that rendering exactly: a stored 42 gives "42", and a typed "0042"
                // falls through to the mismatch message.
                String id_usuario_bd = formatearNumero(respuesta_bus.getDouble(0),4,"");
                if (id_usuario.equals(id_usuario_bd)) {
                    clave_entrada = claveET.getText().toString();
                    // Column 14 of the usuarios row holds the password compared below.
                    String clave_bd = respuesta_bus.getString(14);

                    if (clave_entrada.equals(clave_bd)) {
                        Intent intent = new Intent(this, pantallaprincipal.class);
                        // With CLEAR_TOP and SINGLE_TOP, an instance of the main screen already on
                        // the back stack is reused and the activities above it are removed,
                        // instead of a new copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle bundle = new Bundle();
                        bundle.putString("id_usuario",id_usuario);
                        bundle.putString("clave_entrada",clave_entrada);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        MainActivity.this.alerta("Acceso denegado.",null,0,this,null);
                    }
                } else {
                    MainActivity.this.alerta("Usuario o contraseña incorrectos.",null,0,
                            this,null);
                }
            } catch (Exception e){
                MainActivity.this.alerta("Usuario no registrado.", null,0,
                        this,null);
            }
            // Reached after the success, mismatch and error paths alike, once the row has been
            // read.
            respuesta_bus.close();
        }
    }

    public void controller002(View view) {
        Intent intent = new Intent(this, registro.class);
        startActivity(intent);
    }

    /**
     * Shows a titled alert whose buttons depend on accion: 0 only dismisses; 1 dismisses and
     * starts intent; 2 starts intent on Acepto and only dismisses on Cancelar; 3 starts intent on
     * Acepto and intent2 on Cancelar; any other value starts intent2 from a single OK. The dialog
     * is built on contexto, but the activities are started from this instance.
     */
    public void alerta(String mensaje, final Intent intent, int accion, final Context contexto, final Intent intent2){

        AlertDialog alertDialog = new AlertDialog.Builder(contexto).create();
        alertDialog.setTitle("Alerta");
        alertDialog.setMessage(mensaje);
        switch (accion) {
            case 0:
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            case 1:
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                startActivity(intent);
                            }
                        });
                break;
            case 2:
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Acepto",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                startActivity(intent);
                            }
                        });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
            case 3:
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Acepto",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                startActivity(intent);
                            }
                        });
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancelar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                startActivity(intent2);
                            }
                        });
                break;
            default:
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                startActivity(intent2);
                            }
                        });
        }
        alertDialog.show();
    }

    /**
     * Queries the user whose idusuario equals the id_usuario field and positions the cursor on the
     * last matching row. On an exception it shows the alert and returns whatever respuesta_bus
     * already holds, which is null before any lookup has succeeded.
     */
    public Cursor controller003(){
        // The handle is closed on leaving the try; moveToLast has already read the row into the
        // cursor.
        try (SQLiteDatabase neae_bd = this.openOrCreateDatabase("neae_bd", Context.MODE_PRIVATE, null)) {
            String argumentos[] = {id_usuario};
            respuesta_bus = neae_bd.rawQuery("SELECT * FROM usuarios WHERE idusuario=?", argumentos);
            respuesta_bus.moveToLast();
        } catch (Exception e) {
            MainActivity.this.alerta("Al parecer no hay usuarios registrados", null,0,
                    MainActivity.this,null);
        }
        return respuesta_bus;
    }

    /**
     * Produces a date as a yyyymmdd number. With caso 1 it opens a date picker set to today and
     * writes the picked date as text into et_origen when the user confirms; the returned value is
     * then the initial 20000101, because the picker reports only later. Any other caso returns
     * today's date at once.
     */
    public int controller020(Context context, int caso, final EditText et_origen) {

        final String fecha_s[] = {"20000101"};
        final Calendar calendar = Calendar.getInstance();

        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        String mes;
        String dia;

        switch (caso){
            case 1:
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker calendario, int year, int month, int day) {
                        String fecha_s = "";
                        String mes;
                        String dia;
                        // Calendar months start at 0, so indexes 0 to 8 are months 1 to 9 and need
                        // a leading zero: month index 2 with day 5 appends "03" and then "05".
                        if (month < 9) {
                            mes = "0" + String.valueOf(month+1);
                            fecha_s = String.valueOf(year) + mes;
                            if (day < 10) {
                                dia = "0" + String.valueOf(day);
                                fecha_s = fecha_s + dia;
                            } else {
                                fecha_s = fecha_s + String.valueOf(day);
                            }
                        } else {
                            if (day < 10) {
                                mes = String.valueOf(month+1);
                                dia = "0" + String.valueOf(day);
                                fecha_s = String.valueOf(year) + mes + dia;
                            } else {
                                fecha_s = String.valueOf(year) + String.valueOf(month+1)
                                        + String.valueOf(day);
                            }

                        }
                        et_origen.setText(fecha_s);
                    }
                }, year, month, day).show();
                break;
            default:
                // Same padding as in the picker: month index 9 (month 10) with day 7 appends "10"
                // and then "07".
                if (month < 9) {
                    mes = "0" + String.valueOf(month+1);
                    fecha_s[0] = String.valueOf(year) + mes;
                    if (day < 10) {
                        dia = "0" + String.valueOf(day);
                        fecha_s[0] = fecha_s[0] + dia;
                    } else {
                        fecha_s[0] = fecha_s[0] + String.valueOf(day);
                    }
                } else {
                    if (day < 10) {
                        mes = String.valueOf(month+1);
                        dia = "0" + String.valueOf(day);
                        fecha_s[0] = String.valueOf(year) + mes + dia;
                    } else {
                        fecha_s[0] = String.valueOf(year) + String.valueOf(month+1) + String.valueOf(day);
                    }

                }
        }
        return Integer.parseInt(fecha_s[0]);
    }


    /**
     * Formats a number according to caso and returns an empty string for any other caso. 1 groups
     * thousands and keeps one decimal, so 1234567.89 gives "1,234,567.9". 2 ignores valor, strips
     * commas from valor2 and keeps one decimal, so "1,234.56" gives "1234.6". 3 truncates toward
     * zero, so 3.9 gives "3". 4 rounds to a whole number with DecimalFormat's half-even rule, so
     * 2.5 gives "2".
     */
    public String formatearNumero(double valor, int caso, String valor2) {
        String respuesta = "";
        DecimalFormat num;
        DecimalFormat num_entero;
        double valor2double;
        DecimalFormat numS;
        int numi;
        switch (caso) {
            case 1:
                // The symbols come from the default locale, so the comma and point in this pattern
                // print as that locale's grouping and decimal marks.
                num = new DecimalFormat("##,###,###.0");
                respuesta = num.format(valor);
                break;
            case 2:
                // A valor2 that is not a number once its commas are removed throws
                // NumberFormatException, and a null valor2 throws before parsing.
                valor2double = Double.parseDouble(valor2.replace(",",""));
                numS = new DecimalFormat("#.0");
                respuesta = numS.format(valor2double);
                break;
            case 3:
                numi = (int) valor;
                respuesta = String.valueOf(numi);
                break;
            case 4:
                num_entero = new DecimalFormat("#");
                respuesta = num_entero.format(valor);
                break;
        }
        return respuesta;
    }

    /**
     * Checks the given inputs in parameter order and stops at the first failure, so only one error
     * shows at a time. A null argument is skipped. An empty text field gets an inline error, a
     * spinner still on "Seleccionar" raises an alert on contexto1, and an unchecked box gets an
     * inline error. Returns true only when every non-null input passes.
     */
    public boolean checkAllFields(EditText edit_text1, EditText edit_text2, EditText edit_text3,
                                  EditText edit_text4, EditText edit_text5, EditText edit_text6,
                                  EditText edit_text7, EditText edit_text8, EditText edit_text9,
                                  EditText edit_text10, EditText edit_text11, EditText edit_text12,
                                  EditText edit_text13, EditText edit_text14, EditText edit_text15,
                                  Spinner spinner1, Spinner spinner2, CheckBox checkBox,
                                  Context contexto1) {

        if (edit_text1 != null && edit_text1.length() == 0) {
            edit_text1.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text2 != null && edit_text2.length() == 0) {
            edit_text2.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text3 != null && edit_text3.length() == 0) {
            edit_text3.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text4 != null && edit_text4.length() == 0) {
            edit_text4.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text5 != null && edit_text5.length() == 0) {
            edit_text5.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text6 != null && edit_text6.length() == 0) {
            edit_text6.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text7 != null && edit_text7.length() == 0) {
            edit_text7.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text8 != null && edit_text8.length() == 0) {
            edit_text8.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text9 != null && edit_text9.length() == 0) {
            edit_text9.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text10 != null && edit_text10.length() == 0) {
            edit_text10.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text11 != null && edit_text11.length() == 0) {
            edit_text11.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text12 != null && edit_text12.length() == 0) {
            edit_text12.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text13 != null && edit_text13.length() == 0) {
            edit_text13.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text14 != null && edit_text14.length() == 0) {
            edit_text14.setError("Por favor completa este campo.");
            return false;
        }
        if (edit_text15 != null && edit_text15.length() == 0) {
            edit_text15.setError("Por favor completa este campo.");
            return false;
        }
        if (spinner1 != null && spinner1.getSelectedItem().toString().equals("Seleccionar")) {
            alerta("Por favor realizar las selecciones.",null,0,
                    contexto1,null);
            return false;
        }
        if (spinner2 != null && spinner2.getSelectedItem().toString().equals("Seleccionar")) {
            alerta("Por favor realizar las selecciones.",null,0,
                    contexto1,null);
            return false;
        }
        if (checkBox != null)
            if (!checkBox.isChecked()) {
                checkBox.setError("Por favor completa este campo.");
                return false;
            }
        return true;
    }

    /**
     * Takes a birth date as a yyyymmdd number and returns nine values: years, months and days of
     * age, then today's year, month (1 to 12) and day, then the birth year, month and day. The
     * number must have exactly eight digits, because the year is read from the first four.
     */
    public int[] edadDesdeNacimiento(int fecha_nac){
        String fecha_nac_s = String.valueOf(fecha_nac);

        int anio_nac = Integer.parseInt(fecha_nac_s.substring(0,4));
        int mes_nac = Integer.parseInt(fecha_nac_s.substring(4,6));
        int dia_nac = Integer.parseInt(fecha_nac_s.substring(6));

        final Calendar calendar = Calendar.getInstance();

        final int mYear = calendar.get(Calendar.YEAR);
        final int mMonth = calendar.get(Calendar.MONTH) + 1;
        final int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        int[] edad={0,0,0,0,0,0,0,0,0};
        edad[3]= mYear;
        edad[4]= mMonth;
        edad[5]= mDay;
        edad[6]= anio_nac;
        edad[7]= mes_nac;
        edad[8]= dia_nac;

        // A birth month still ahead this year costs one year: born in month 5 and seen in month 3,
        // the months come to 12 - 5 + 3 = 10.
        if (mMonth<mes_nac){
            edad[0] = mYear - anio_nac -1;
            edad[1] = 12 - mes_nac + mMonth;
            edad[2] = mDay-dia_nac;
        }  else if (mMonth>mes_nac){
            edad[0] = mYear - anio_nac;
            edad[1] = mMonth - mes_nac;
            edad[2] = mDay-dia_nac;
        } else {
            edad[0] = mYear - anio_nac;
            edad[1] = 0;
            edad[2] = mDay-dia_nac;
        }
        // While the birth day is still ahead this month, the month under way is not complete: one
        // month is borrowed (and one year when no month is left), and the days count from the
        // same day of the previous month.
        if (edad[2] < 0) {
            // Example: birth day 20 seen on day 10 gives -10 days, so the months drop by one and
            // the length of the previous month is added, and a 28-day month leaves 18 days. With
            // equal months the count goes from 0 to -1, which becomes 11 with one year less.
            edad[1]--;
            // Moving the calendar back one month makes getActualMaximum report that month's
            // length, leap-year February included.
            calendar.add(Calendar.MONTH, -1);
            edad[2] += calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (edad[1] < 0) {
                edad[0]--;
                edad[1] = 11;
            }
        }
        return edad;
    }

    /**
     * Rounds to two decimals by formatting and parsing back, half-even: 3.14159 gives "3.14" and
     * so 3.14, and 0.456 gives ".46", which parseDouble still reads as 0.46.
     */
    public double round2(double valor){

        // The point is fixed so that parseDouble reads the text back on any locale.
        DecimalFormat numS = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.ROOT));
        double respuesta = Double.parseDouble(numS.format(valor));
        return respuesta;
    }
}
