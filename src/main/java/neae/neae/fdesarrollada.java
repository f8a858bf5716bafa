/*
 * Lets the user split a daily energy figure among protein, a fat group and carbohydrate shares,
 * pick foods for each share, and turn those choices into gram amounts shown on the next screen.
 * The four step buttons (controller400–403) move the protein and fat progress bars within fixed
 * bounds, and each one then calls controller404. controller404 keeps carbohydrates at 100 minus
 * the other two shares and pulls protein back when protein plus fat exceeds 50. controller406
 * reads the energy label and all three bars and binds the sixteen spinners into fields. It then
 * checks the spinners through controller407, looks up each food's kcal with controller405, and
 * sends the names and grams to fdesarrollada2 in matching index order.
 */
package neae.neae;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

public class fdesarrollada extends pantallaprincipal {
    /**
     * Shows the daily energy; controller406 parses this label's text rather than using the
     * ger_diario field, so whatever is displayed here drives the calculation.
     */
    TextView ger_diario_et;
    /**
     * Daily energy taken from the launching intent; 0 when the extra is absent.
     */
    int ger_diario = 0;
    /**
     * These spinner fields stay null until controller406 binds them, and controller407
     * dereferences them, so that check must only run after the binding.
     */
    Spinner prot1; Spinner prot2; Spinner prot3;
    Spinner grasas_leg; Spinner grasas_verdura; Spinner grasas_hor1; Spinner grasas_hor2; Spinner grasas_hor3;
    Spinner grasas_fru; Spinner grasas_aceite;
    Spinner carbo1; Spinner carbo2; Spinner carbo3;  Spinner carbo4; Spinner carbo5; Spinner carbo6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fdesarrollada);
        // fsintetica.controller300 sends the daily energy that controller406 reads back.
        ger_diario = getIntent().getIntExtra("ger_diario", 0);
        ger_diario_et = (TextView) findViewById(R.id.gasto_er_diario_tv);
        // String.valueOf keeps the label a plain integer, so Integer.parseInt in controller406 can
        // read it back.
        ger_diario_et.setText(String.valueOf(ger_diario));
    }

    /**
     * Raises the protein share by one point. Values below 14 are first lifted to 14 and values of
     * 20 or more are capped at 19, so the result always lands in 15–20: from 0 it jumps to 15,
     * from 17 it goes to 18, and at 20 it stays 20.
     */
    public void controller400(View view){
        //Aumento rango de protenas
        ProgressBar barr_proteinas = (ProgressBar) findViewById(R.id.progressBar_proteinas);
        int progreso_proteinas = barr_proteinas.getProgress();

        if (progreso_proteinas < 14 ){progreso_proteinas=14;}
        if (progreso_proteinas >= 20)  {progreso_proteinas=19;}

        progreso_proteinas++;

        barr_proteinas.setProgress(progreso_proteinas);
        TextView texto_rango_proteinas = (TextView) findViewById(R.id.texto_rango_proteinas);
        texto_rango_proteinas.setText("Rango de proteinas: "+String.valueOf(progreso_proteinas)+"% de energía");
        // Recomputes carbohydrates; this can also undo the step just made if protein plus fat now
        // exceeds 50.
        controller404();
    }

    /**
     * Lowers the protein share by one point, clamped so the result lies in 14–19: 14 or less is
     * treated as 15 and becomes 14, 25 is treated as 20 and becomes 19, and 17 becomes 16.
     */
    public void controller401(View view){
        //Disminuyo rango de protenas
        ProgressBar barr_proteinas = (ProgressBar) findViewById(R.id.progressBar_proteinas);
        int progreso_proteinas = barr_proteinas.getProgress();

        if (progreso_proteinas <= 14 ){progreso_proteinas=15;}
        if (progreso_proteinas > 20)  {progreso_proteinas=20;}

        progreso_proteinas--;

        barr_proteinas.setProgress(progreso_proteinas);
        TextView texto_rango_proteinas = (TextView) findViewById(R.id.texto_rango_proteinas);
        texto_rango_proteinas.setText("Rango de proteinas: "+String.valueOf(progreso_proteinas)+"% de energía");
        controller404();
    }

    /**
     * Lowers the fat-group share by one point. 21 or less becomes 21 and anything over 35 becomes
     * 34, so results stay in 21–34; for example, 30 gives 29.
     */
    public void controller402(View view) {
        //Disminuyo rango de grasas
        ProgressBar barr_grasas = (ProgressBar) findViewById(R.id.progressBar_grasas);
        int progreso_grasas = barr_grasas.getProgress();
        if (progreso_grasas <= 21 ){progreso_grasas=22;}
        if (progreso_grasas > 35)  {progreso_grasas=35;}

        progreso_grasas--;
        barr_grasas.setProgress(progreso_grasas);
        TextView texto_rango_grasas = (TextView) findViewById(R.id.texto_rango_grasas);
        texto_rango_grasas.setText("Rango> grasas, legumbres, hortalizas: "+String.valueOf(progreso_grasas)+"% de energía");
        controller404();
    }

    /**
     * Raises the fat-group share by one point. Below 21 becomes 22 and 35 or more stays 35, giving
     * 22–35; for example, 30 gives 31.
     */
    public void controller403(View view) {
        //Aumento rango de grasas
        ProgressBar barr_grasas = (ProgressBar) findViewById(R.id.progressBar_grasas);
        int progreso_grasas = barr_grasas.getProgress();
        if (progreso_grasas < 21 ){progreso_grasas=21;}
        if (progreso_grasas >= 35)  {progreso_grasas=34;}

        progreso_grasas++;
        barr_grasas.setProgress(progreso_grasas);
        TextView texto_rango_grasas = (TextView) findViewById(R.id.texto_rango_grasas);
        texto_rango_grasas.setText("Rango> grasas, legumbres, hortalizas: "+String.valueOf(progreso_grasas)+"% de energía");
        controller404();
    }

    /**
     * Derives the carbohydrate share as what remains of 100 after protein and fat. It runs after
     * each of the four step buttons, so the three bars are brought back into one split after every
     * step.
     */
    public void controller404(){
        TextView texto_rango_car_tv = (TextView) findViewById(R.id.texto_rango_car);
        TextView texto_rango_pro_tv = (TextView) findViewById(R.id.texto_rango_proteinas);
        //Obter rangos de grasas, proteinas y carbohidratos actuales del laiout iniciar fdesarrollada
        ProgressBar barr_grasas = (ProgressBar) findViewById(R.id.progressBar_grasas);
        int progreso_grasas = barr_grasas.getProgress();
        ProgressBar barr_proteinas = (ProgressBar) findViewById(R.id.progressBar_proteinas);
        int progreso_proteinas = barr_proteinas.getProgress();
        ProgressBar barr_carbo = (ProgressBar) findViewById(R.id.progressBar_carbo);

        //Obtengo valores de proteinas y grasas combinado y despues le retiro al 100 para obtener los de carbohidratos
        int prot_mas_gras= progreso_grasas+progreso_proteinas;

        // Above 50 the protein bar is reset to 15 instead of the fat step being rejected. Example:
        // protein 18 and fat 35 give 53, so protein becomes 15, the sum becomes 50 and
        // carbohydrates get 50. With fat inside the 21–35 the buttons allow, the reset sum cannot
        // exceed 50.
        if (prot_mas_gras>50){

            alerta("Rango de (proteinas + grasas) excedió el 50% ",null,0,this,null);
            progreso_proteinas = 15;
            texto_rango_pro_tv.setText("Rango de proteinas: "+String.valueOf(progreso_proteinas)+"% de energía");
            barr_proteinas.setProgress(progreso_proteinas);

            // Recomputed so the carbohydrate value below reflects the reset protein.
            prot_mas_gras= progreso_grasas+progreso_proteinas;
        }

        // Example: protein 15 and fat 25 give 40, so carbohydrates get 60.
        int progreso_carbo = 100-prot_mas_gras;
        barr_carbo.setProgress(progreso_carbo);
        texto_rango_car_tv.setText("Rango de carbohidratos: "+String.valueOf(progreso_carbo)+"% de energía");
    }

    /**
     * Returns the kcal stored for the named food in calimentos, read from the third column of the
     * row the cursor reaches with moveToLast. When no row matches, moveToLast fails and getInt
     * throws. The catch then shows an alert and 0 is returned, and the try-with-resources closes
     * the database on both paths.
     */
    public int controller405(String nombre_alimento){

        int kcal=0;
        String nombre2 = "";
        // The name is passed as a bound argument for the ? placeholder rather than concatenated
        // into the SQL.
        String[] nombre_alimento_a = {nombre_alimento};
        try (SQLiteDatabase neae_bd = openOrCreateDatabase("neae_bd", MODE_PRIVATE, null)) {

            Cursor consulta_ali = neae_bd.rawQuery("SELECT * FROM calimentos WHERE nombre=?", nombre_alimento_a);
            consulta_ali.moveToLast();

            kcal = consulta_ali.getInt(2);
            nombre2 = consulta_ali.getString(1);
            consulta_ali.close();
        }catch(Exception e){
            alerta("Error al consultar calorías.",null,0, this,null);
        }
        return kcal;
    }

    /**
     * Click handler that turns the chosen shares and foods into grams. Any exception inside it,
     * such as a non-numeric energy label, ends in the single calculation-error alert with no
     * navigation.
     */
    public void controller406(View view){

        try {
            TextView ger_diario_tv = (TextView) findViewById(R.id.gasto_er_diario_tv);
            int ger_diario = Integer.parseInt(ger_diario_tv.getText().toString());
            ProgressBar barr_proteinas = (ProgressBar) findViewById(R.id.progressBar_proteinas);
            ProgressBar barr_grasas = (ProgressBar) findViewById(R.id.progressBar_grasas);
            ProgressBar barr_carbo = (ProgressBar) findViewById(R.id.progressBar_carbo);
            int rango_proteinas = barr_proteinas.getProgress();
            int rango_grasas = barr_grasas.getProgress();
            int rango_carbo = barr_carbo.getProgress();

            // Binding into fields has to happen before controller407 runs, since that check reads
            // these fields instead of looking the views up itself.
            prot1 = (Spinner)findViewById(R.id.ali_prote1);
            prot2 = (Spinner)findViewById(R.id.ali_prote2);
            prot3 = (Spinner)findViewById(R.id.ali_prote3);


            grasas_leg = (Spinner)findViewById(R.id.ali_gra_leg);
            grasas_verdura = (Spinner)findViewById(R.id.ali_ver);
            grasas_hor1 = (Spinner)findViewById(R.id.ali_hor1);
            grasas_hor2 = (Spinner)findViewById(R.id.ali_hor2);
            grasas_hor3 = (Spinner)findViewById(R.id.ali_hor3);
            grasas_fru = (Spinner)findViewById(R.id.ali_fru);
            grasas_aceite = (Spinner)findViewById(R.id.ali_aceite);

            carbo1 = (Spinner)findViewById(R.id.ali_carbo1);
            carbo2 = (Spinner)findViewById(R.id.ali_carbo2);
            carbo3 = (Spinner)findViewById(R.id.ali_carbo3);
            carbo4 = (Spinner)findViewById(R.id.ali_carbo4);
            carbo5 = (Spinner)findViewById(R.id.ali_carbo5);
            carbo6 = (Spinner)findViewById(R.id.ali_carbo6);
            boolean chequeo = controller407();
            if (chequeo){
                //Realizo los calculos de calorías por alimento.
                double cal_prot1 = round2(ger_diario*(rango_proteinas/100.0)*0.40);
                double cal_prot2 = round2(ger_diario*(rango_proteinas/100.0)*0.35);
                double cal_prot3 = round2(ger_diario*(rango_proteinas/100.0)*0.25);

                // The fat-group fractions 0.50, 0.20, 0.04, 0.03, 0.03, 0.10 and 0.10 also add up
                // to 1.
                double cal_leguminosa = round2(ger_diario*(rango_grasas/100.0)*0.50);
                double cal_verdura = round2(ger_diario*(rango_grasas/100.0)*0.20);
                double cal_hor1 = round2(ger_diario*(rango_grasas/100.0)*0.04);
                double cal_hor2 = round2(ger_diario*(rango_grasas/100.0)*0.03);
                double cal_hor3 = round2(ger_diario*(rango_grasas/100.0)*0.03);
                double cal_fruta = round2(ger_diario*(rango_grasas/100.0)*0.10);
                double cal_aceite = round2(ger_diario*(rango_grasas/100.0)*0.10);

                // The carbohydrate fractions 0.35, 0.20, 0.15 and three times 0.10 add up to 1; at
                // 2000 kcal and a 60% share the first item gets 420 kcal.
                double cal_car1 = round2(ger_diario*(rango_carbo/100.0)*0.35);
                double cal_car2 = round2(ger_diario*(rango_carbo/100.0)*0.20);
                double cal_car3 = round2(ger_diario*(rango_carbo/100.0)*0.15);
                double cal_car4 = round2(ger_diario*(rango_carbo/100.0)*0.10);
                double cal_car5 = round2(ger_diario*(rango_carbo/100.0)*0.10);
                double cal_car6 = round2(ger_diario*(rango_carbo/100.0)*0.10);

                //Optener el nombre de cada alimento para luego consular calorias en bd
                String nombre_ali_prot1 = prot1.getSelectedItem().toString();
                // Each selection opens the database and runs its own query through controller405,
                // sixteen lookups in all. A failed lookup shows its own alert and yields 0 here
                // without leaving this try.
                int kcal_prot1 =  controller405(nombre_ali_prot1);
                String nombre_ali_prot2 = prot2.getSelectedItem().toString();
                int kcal_prot2 =  controller405(nombre_ali_prot2);
                String nombre_ali_prot3 = prot3.getSelectedItem().toString();
                int kcal_prot3 = controller405(nombre_ali_prot3);

                String nombre_ali_leg = grasas_leg.getSelectedItem().toString();
                int kcal_leg =  controller405(nombre_ali_leg);
                String nombre_ali_verdura = grasas_verdura.getSelectedItem().toString();
                int kcal_verdura =  controller405(nombre_ali_verdura);
                String nombre_ali_hor1 = grasas_hor1.getSelectedItem().toString();
                int kcal_hor1 =  controller405(nombre_ali_hor1);
                String nombre_ali_hor2 = grasas_hor2.getSelectedItem().toString();
                int kcal_hor2 =  controller405(nombre_ali_hor2);
                String nombre_ali_hor3 = grasas_hor3.getSelectedItem().toString();
                int kcal_hor3 = controller405(nombre_ali_hor3);
                String nombre_ali_fru = grasas_fru.getSelectedItem().toString();
                int kcal_fru =  controller405(nombre_ali_fru);
                String nombre_ali_aceite = grasas_aceite.getSelectedItem().toString();
                int kcal_aceite =  controller405(nombre_ali_aceite);

                String nombre_ali_carbo1 = carbo1.getSelectedItem().toString();
                int kcal_carbo1 =  controller405(nombre_ali_carbo1);
                String nombre_ali_carbo2 = carbo2.getSelectedItem().toString();
                int kcal_carbo2 =  controller405(nombre_ali_carbo2);
                String nombre_ali_carbo3 = carbo3.getSelectedItem().toString();
                int kcal_carbo3 =  controller405(nombre_ali_carbo3);
                String nombre_ali_carbo4 = carbo4.getSelectedItem().toString();
                int kcal_carbo4 =  controller405(nombre_ali_carbo4);
                String nombre_ali_carbo5 = carbo5.getSelectedItem().toString();
                int kcal_carbo5 =  controller405(nombre_ali_carbo5);
                String nombre_ali_carbo6 = carbo6.getSelectedItem().toString();
                int kcal_carbo6 =  controller405(nombre_ali_carbo6);

                //Calculo los gramos que deberia comer del alimento segun calorías del mismo.
                double p_ali_prot1 = round2((cal_prot1*100)/kcal_prot1);
                double p_ali_prot2 = round2((cal_prot2*100)/kcal_prot2);
                double p_ali_prot3 = round2((cal_prot3*100)/kcal_prot3);

                double p_ali_leg = round2((cal_leguminosa*100)/kcal_leg);
                double p_ali_verdura = round2((cal_verdura*100)/kcal_verdura);
                double p_ali_hor1 = round2((cal_hor1*100)/kcal_hor1);
                double p_ali_hor2 = round2((cal_hor2*100)/kcal_hor2);
                double p_ali_hor3 = round2((cal_hor3*100)/kcal_hor3);
                double p_ali_fruta = round2((cal_fruta*100)/kcal_fru);
                double p_ali_aceite = round2((cal_aceite*100)/kcal_aceite);

                double p_ali_carbo1 = round2((cal_car1*100)/kcal_carbo1);
                double p_ali_carbo2 = round2((cal_car2*100)/kcal_carbo2);
                double p_ali_carbo3 = round2((cal_car3*100)/kcal_carbo3);
                double p_ali_carbo4 = round2((cal_car4*100)/kcal_carbo4);
                double p_ali_carbo5 = round2((cal_car5*100)/kcal_carbo5);
                double p_ali_carbo6 = round2((cal_car6*100)/kcal_carbo6);

                //Hora dejare en string en un array todos los nombres, como en otro array sus gramos
                //alimentos seran enviado a la activity nueva.
                Bundle bundle = new Bundle();
                // The index order here must match gramos_ali and the fixed indices fdesarrollada2
                // reads: proteins 0–2, legume 3, vegetable 4, hor1–hor3 5–7, fruit 8, oil 9,
                // carbohydrates 10–15.
                String[] nombres = {nombre_ali_prot1, nombre_ali_prot2, nombre_ali_prot3, nombre_ali_leg, nombre_ali_verdura, nombre_ali_hor1, nombre_ali_hor2,
                        nombre_ali_hor3, nombre_ali_fru, nombre_ali_aceite, nombre_ali_carbo1, nombre_ali_carbo2, nombre_ali_carbo3,nombre_ali_carbo4,
                        nombre_ali_carbo5,nombre_ali_carbo6 };
                bundle.putStringArray("nombres", nombres);
                double[] gramos_ali = {p_ali_prot1, p_ali_prot2, p_ali_prot3, p_ali_leg, p_ali_verdura, p_ali_hor1, p_ali_hor2,
                        p_ali_hor3, p_ali_fruta, p_ali_aceite, p_ali_carbo1, p_ali_carbo2, p_ali_carbo3,p_ali_carbo4,
                        p_ali_carbo5,p_ali_carbo6 };
                bundle.putDoubleArray("gramos_ali", gramos_ali);

                //Envio datos a la otra activity
                Intent intent = new Intent(this,fdesarrollada2.class);
                intent.putExtras(bundle);
                // CLEAR_TOP with SINGLE_TOP removes any activities above an existing
                // fdesarrollada2 in the task and delivers the intent to that instance instead of
                // stacking a second one. With none in the task, a new instance is created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            else{
                // Reached when controller407 finds a spinner still on its placeholder; nothing is
                // calculated or queried.
                alerta("Por favor completar todas las selecciones.",null,0,this,null);
            }
        }catch(Exception e){
            alerta("Error al realizar los cálculos",null,0,this,null);
        }
    }

    /**
     * Returns false as soon as one spinner, checked in the same order as the arrays, still shows
     * the "Seleccionar" placeholder, and true only when all sixteen hold a real choice. On an
     * empty spinner getSelectedItem returns null, so toString throws and the caller's catch
     * reports a calculation error.
     */
    public boolean controller407(){

        boolean chequeo= true;
        if(prot1.getSelectedItem().toString().equals("Seleccionar")) {

            chequeo = false;
        }else if(prot2.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(prot3.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(grasas_leg.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(grasas_verdura.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(grasas_hor1.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(grasas_hor2.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(grasas_hor3.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(grasas_fru.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(grasas_aceite.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }
        else if(carbo1.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(carbo2.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        } else if(carbo3.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(carbo4.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(carbo5.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }else if(carbo6.getSelectedItem().toString().equals("Seleccionar")){
            chequeo = false;
        }

        return chequeo;
    }
}
