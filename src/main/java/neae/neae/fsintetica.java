package neae.neae;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Screen that computes BMI and, for adults, daily energy expenditure from the values in the
 * starting Intent. caso and meses_totales are kept for the two navigation handlers.
 */
public class fsintetica extends pantallaprincipal {

    double imc_d, peso_kg, estatura;
    int meses_totales, caso=0;
    ContentValues valores = new ContentValues();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fsintetica);
        Bundle bundle = this.getIntent().getExtras();//Se obtienen los parametro de Bundle, de la activity q provoca el evento
        String sexo = bundle.getString("sexo");
        peso_kg = (bundle.getDouble("peso"));
        int anios = (bundle.getInt("anios"));
        int meses = (bundle.getInt("meses"));
        estatura = bundle.getDouble("estatura");
        double nivel_a_f = bundle.getDouble("nivel_actividad_fisica");
        try {
            valores.put("sexo", sexo);
            valores.put("peso", peso_kg);
            valores.put("anios", anios);
            valores.put("meses", meses);
            valores.put("estatura", estatura);
            valores.put("nivel_a_f", nivel_a_f);
            // If "sexo" is missing from the extras, it is stored as null, sexo.equals in
            // controller301 throws, and the alert below is shown instead.
            caso = controller301(valores);
        }catch (Exception e){
            alerta("Primero se deben ingresar los valores de peso, estatura, nivel de actividad física y edad, en el primer ícono de la pantalla principal",null,0,this,null);
        }
    }

    public void controller300(View v){
        // 216 months is 18 years, the same limit controller301 uses for its adult branch.
        if (meses_totales >= 216) {
            Intent i = new Intent (this, fdesarrollada.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //Bundle: para llevar los valores de la activada actual a la sgte
            Bundle bundle = new Bundle();
            TextView ged = (TextView)findViewById(R.id.ged_er);
            int ged_int = Integer.parseInt(ged.getText().toString());
            // controller301 writes "0" to ged_er when an adult BMI is outside 18.5 to 24.9, so
            // zero means no expenditure was computed.
            if (ged_int>0) {
                bundle.putInt("ger_diario", ged_int);
                i.putExtras(bundle);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP); //Cerrar actividades de mas (las abiertas) si existen
                startActivity(i);
            }else{
                alerta("No se ha ingresado el gasto de energía diario (Kcal).",null,0,this,null);
            }
        }else{
            alerta("Fórmula desarrollada solo disponible para mayores de 18 años",null,0,this,null);
        }
    }

    public int controller301(ContentValues valores){
        double peso = valores.getAsDouble("peso");
        int anios = valores.getAsInteger("anios");
        int meses = valores.getAsInteger("meses");
        double estatura = valores.getAsDouble("estatura");
        double nivel_a_f = valores.getAsDouble("nivel_a_f");
        String sexo = valores.getAsString("sexo");

        ContentValues datos = new ContentValues();
        //peso est con punto decimal xq (peso y estatura) estan en formatos decimales
        imc_d = (peso/((estatura*estatura)/(10000)));
        String imc_str = formatearNumero(imc_d,1,"");
        TextView imc = (TextView)findViewById(R.id.imc);
        imc.setText(String.valueOf(imc_str));
        TextView ged = (TextView)findViewById(R.id.ged_er);

        // Example: 18 years and 0 months give 216.
        int edad_meses = anios*12 + meses;
        meses_totales = edad_meses;

        //1 MEIF, 2 MNIF, 3 MEF, 4 FEIF, 5 FNIF, 6 FEF
        if((edad_meses >= 61) && (edad_meses < 216)){//5 a 18 años
            if (sexo.equals("Masculino")) {caso = 3;}else{caso = 6;}
        }else{
            if((edad_meses <= 60) && (edad_meses >= 24)){//2 a 5 años
                if (sexo.equals("Masculino")) {caso = 2;}else{caso = 5;}
            }else{
                if(edad_meses < 24){//menor de 2 años
                    if (sexo.equals("Masculino")) {caso = 1;}else{caso = 4;}
                }else{//desde 18 años
                    double tmb_f = 0;
                    if(imc_d < 18.5){//bajo peso
                        alerta("Alerta, peso inferior al normal",null,0,this,null);
                        ged.setText("0");
                    }else{
                        // A BMI of exactly 18.5 or 24.9 falls into the normal branch.
                        if(imc_d > 24.9){//sobre peso
                            alerta("Alerta, peso superior al normal",null,0,this,null);
                            ged.setText("0");
                        }else{//EUTROFIA
                            // The three bands cover every month count from 216 up, so tmb_f is
                            // always replaced here.
                            if ((edad_meses >= 216) && (edad_meses <= 360)) {//18 y 30 años, variable_edad es edad total en meses
                                if (sexo.equals("Masculino")) {tmb_f = 15.057*peso+692.2;}else{tmb_f = 14.818*peso+486.6;}
                            } else {
                                if ((edad_meses > 360) && (edad_meses < 720)) {//31 y 59 años, variable_edad es edad total en meses
                                    if (sexo.equals("Masculino")) {tmb_f = 11.472*peso+873.1;}else{tmb_f = 8.126*peso+845.6;}
                                } else {
                                    if (edad_meses >= 720) {//mayor a 60 años, variable_edad es edad total en meses
                                        if (sexo.equals("Masculino")) {tmb_f = 11.711*peso+587.7;}else{tmb_f = 9.082*peso+658.5;}
                                    }
                                }
                            }
                            // The cast truncates. Example: a 25-year-old male of 70 kg gives
                            // 15.057*70+692.2 = 1746.19; with level 1.55 that is 2706.59, shown as
                            // 2706.
                            int ger_diario = (int) (tmb_f * nivel_a_f);
                            ged.setText(String.valueOf(ger_diario));
                        }
                    }//fin else eutrofia
                }//fin else desde 18 años
            }
        }
        return caso;
    }

    public void controller302(View v){
        // This is the same 216-month limit, so charts are only offered for the under-18 cases 1 to
        // 6.
        if (meses_totales < 216) {
            Intent i = new Intent (this, graficos.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            //Bundle: para llevar los valores de la activada actual a la sgte
            // graficos extends this screen, so its onCreate reads these same extras first.
            Bundle bundle_graficas = new Bundle(getIntent().getExtras());
            bundle_graficas.putInt("caso",caso);
            bundle_graficas.putDouble("imc",imc_d);
            bundle_graficas.putInt("edad_meses", meses_totales);
            bundle_graficas.putDouble("peso_kg",peso_kg);
            // Height is truncated to whole centimetres for the chart screen.
            bundle_graficas.putInt("talla_cm",(int)estatura);
            i.putExtras(bundle_graficas);
            startActivity(i);
        }else{
            alerta("Gráficos no disponibles para mayores de 18 años",null,0,this,null);
        }
    }

}
