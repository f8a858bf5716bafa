/*
 * Marks one child's measurements as filled red dots on a set of chart views. onCreate reads caso,
 * edad_meses, imc, peso_kg and talla_cm from the launching intent's extras, sizes the charts area
 * from the screen, and then calls controller700. controller700 turns each value into pixel
 * coordinates inside anonymous Drawables, gives those Drawables to the matching ImageViews, and
 * shows only the containers that caso selects. controller701 handles taps on a chart: every second
 * tap on the same view switches its container between two layout weights, adjusts the shared alto
 * and alto1 sizes, and reruns controller700 so the dots follow the new sizes. The flags map keeps
 * each view's tap count and expanded state between taps.
 */
package neae.neae;

import android.content.ContentValues;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Activity whose drawing depends entirely on fields set in onCreate, so controller700 and
 * controller701 rely on onCreate having run first; alerta is not defined here and comes from the
 * fsintetica ancestry.
 */
public class graficos extends fsintetica {

    /**
     * ancho and alto are the pixel size of one chart slot; controller701 halves and doubles alto.
     * flag_click counts the charts that are enlarged, so alto is doubled only once for them all.
     */
    int caso = 0, edad_meses, talla_cm = 0, ancho, alto, radio, id_image_view, num_click = 0, flag_click = 0, ancho_pantalla, alto_pantalla;
    /**
     * imc and peso_kg keep their 0 initial values if the intent lacks them; ancho1 and alto1 are
     * the plot width and height inside one chart slot, used by the cases built on the slot size.
     */
    double imc = 0, peso_kg = 0, ancho1, alto1;

    /**
     * controller700 shows or hides these containers rather than the images inside them; each *_ll
     * name pairs with the *_iv image of the same chart in the next field.
     */
    LinearLayout linear_layout_graficas, imc_02_oms_masculino_ll, imc_25_oms_masculino_ll, peso_edad_02_oms_masculino_ll, peso_edad_25_oms_masculino_ll, talla_edad_02_oms_masculino_ll, talla_edad_25_oms_masculino_ll, peso_talla_02_oms_masculino_ll, peso_talla_25_oms_masculino_ll, imc_joven_oms_masculino_ll, imc_02_oms_femenino_ll, imc_25_oms_femenino_ll, peso_edad_02_oms_femenino_ll, peso_edad_25_oms_femenino_ll, talla_edad_02_oms_femenino_ll, talla_edad_25_oms_femenino_ll, peso_talla_02_oms_femenino_ll, peso_talla_25_oms_femenino_ll, imc_joven_oms_femenino_ll, linear_layout_imc_02_oms_masculino, linear_layout_imc_02_oms_femenino;

    /**
     * Each image receives the Drawable for its own chart, and its view id is the key under which
     * controller701 counts taps.
     */
    ImageView imc_02_oms_masculino_iv, imc_25_oms_masculino_iv, peso_edad_02_oms_masculino_iv, peso_edad_25_oms_masculino_iv, talla_edad_02_oms_masculino_iv, talla_edad_25_oms_masculino_iv, peso_talla_02_oms_masculino_iv, peso_talla_25_oms_masculino_iv, imc_joven_oms_masculino_iv, imc_02_oms_femenino_iv, imc_25_oms_femenino_iv, peso_edad_02_oms_femenino_iv, peso_edad_25_oms_femenino_iv, talla_edad_02_oms_femenino_iv, talla_edad_25_oms_femenino_iv, peso_talla_02_oms_femenino_iv, peso_talla_25_oms_femenino_iv, imc_joven_oms_femenino_iv;

    /**
     * Per-view tap state for controller701, keyed by the view id as a string: the bare key holds
     * the tap count as an Integer, and the key followed by "expanded" holds a Boolean for whether
     * that chart is enlarged; a missing count key means the view was never tapped.
     */
    ContentValues flags = new ContentValues();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run before setContentView and before any findViewById call
        // below.
        super.onCreate(savedInstanceState);
        // Every id looked up here and in controller700 must exist in this layout, because the code
        // calls methods on each lookup without checking it.
        setContentView(R.layout.activity_graficos);

        Bundle bundle_intent = getIntent().getExtras();  //Recibe el bundle de intent del activity que lo invoca
        // The intent must carry extras, since getExtras gives null otherwise; Bundle getters
        // return 0 or 0.0 for a missing key, so an absent caso matches no branch in controller700
        // and no visibility changes.
        caso = bundle_intent.getInt("caso"); //Recibe el objeto desde el activity llamdor
        imc = bundle_intent.getDouble("imc"); //Recibe el objeto desde el activity llamdor
        edad_meses = bundle_intent.getInt("edad_meses");
        peso_kg = bundle_intent.getDouble("peso_kg");
        // talla_cm is an int, so heights arrive in whole centimetres and subtract exactly in the
        // height formulas.
        talla_cm = bundle_intent.getInt("talla_cm");

        // The screen size in pixels is read once here, and every later size is a fraction of it;
        // the examples in this class assume 1080 × 1920.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        ancho_pantalla = size.x; //ancho de la pantalla en pixeles
        alto_pantalla = size.y; //alto de la pantalla en pixeles

        linear_layout_graficas = (LinearLayout) findViewById(R.id.linear_layout_graficas);
        // The charts area spans the full width and 80% of the height, for example (int)(1920 ×
        // 0.8) = 1536 px.
        LinearLayout.LayoutParams parametros_layout_graficas = new LinearLayout.LayoutParams(ancho_pantalla, (int) (alto_pantalla*0.8));
        linear_layout_graficas.setLayoutParams(parametros_layout_graficas);

        // One chart slot is a quarter of the charts area: (int)(1920 × 0.8 × 0.25) = 384, with the
        // full 1080 px width.
        alto = (int) (alto_pantalla * 0.8* 0.25);
        ancho = ancho_pantalla;

        // On a 1080 × 1920 screen the plot region is alto1 = 384 × 0.845 = 324.48 by ancho1 = 1080
        // × 0.83 = 896.4; the Drawables read alto1 each time they draw, so a value changed by
        // controller701 takes effect at the next redraw.
        alto1 = alto*0.845;
        ancho1 = ancho*0.83;

        //Invoca al controlador para realizar la impresion en el imageview correspondiente al caso particular.
        controller700(caso);


    } // end_on_create,


    /**
     * Builds and installs the dots for one caso. Cases 1, 2, 4 and 5 each build four charts (imc,
     * peso_kg and talla_cm against edad_meses, and peso_kg against talla_cm), while cases 3 and 6
     * build only one imc chart. Each draw maps a value v to y = top padding + plot height / range
     * × (top value − v), so larger values sit higher, and maps age or height linearly to x.
     * Calling the method again rebuilds every Drawable from the current alto, which is how
     * controller701 applies a resize.
     */
    private void controller700(int caso) {

        // The lookups repeat on each call and fetch the same views from the current layout, so a
        // rerun only replaces the Drawables and resets visibility.
        imc_02_oms_masculino_ll = (LinearLayout) findViewById(R.id.imc_02_oms_masculino_ll);
        imc_25_oms_masculino_ll = (LinearLayout) findViewById(R.id.imc_25_oms_masculino_ll);
        peso_edad_02_oms_masculino_ll = (LinearLayout) findViewById(R.id.peso_edad_02_oms_masculino_ll);
        peso_edad_25_oms_masculino_ll = (LinearLayout) findViewById(R.id.peso_edad_25_oms_masculino_ll);
        talla_edad_02_oms_masculino_ll = (LinearLayout) findViewById(R.id.talla_edad_02_oms_masculino_ll);
        talla_edad_25_oms_masculino_ll = (LinearLayout) findViewById(R.id.talla_edad_25_oms_masculino_ll);
        peso_talla_02_oms_masculino_ll = (LinearLayout) findViewById(R.id.peso_talla_02_oms_masculino_ll);
        peso_talla_25_oms_masculino_ll = (LinearLayout) findViewById(R.id.peso_talla_25_oms_masculino_ll);
        imc_joven_oms_masculino_ll = (LinearLayout) findViewById(R.id.imc_joven_oms_masculino_ll);

        imc_02_oms_femenino_ll = (LinearLayout) findViewById(R.id.imc_02_oms_femenino_ll);
        imc_25_oms_femenino_ll = (LinearLayout) findViewById(R.id.imc_25_oms_femenino_ll);
        peso_edad_02_oms_femenino_ll = (LinearLayout) findViewById(R.id.peso_edad_02_oms_femenino_ll);
        peso_edad_25_oms_femenino_ll = (LinearLayout) findViewById(R.id.peso_edad_25_oms_femenino_ll);
        talla_edad_02_oms_femenino_ll = (LinearLayout) findViewById(R.id.talla_edad_02_oms_femenino_ll);
        talla_edad_25_oms_femenino_ll = (LinearLayout) findViewById(R.id.talla_edad_25_oms_femenino_ll);
        peso_talla_02_oms_femenino_ll = (LinearLayout) findViewById(R.id.peso_talla_02_oms_femenino_ll);
        peso_talla_25_oms_femenino_ll = (LinearLayout) findViewById(R.id.peso_talla_25_oms_femenino_ll);
        imc_joven_oms_femenino_ll = (LinearLayout) findViewById(R.id.imc_joven_oms_femenino_ll);



        imc_02_oms_masculino_iv = (ImageView) findViewById(R.id.imc_02_oms_masculino_iv);
        imc_25_oms_masculino_iv = (ImageView) findViewById(R.id.imc_25_oms_masculino_iv);
        peso_edad_02_oms_masculino_iv = (ImageView) findViewById(R.id.peso_edad_02_oms_masculino_iv);
        peso_edad_25_oms_masculino_iv = (ImageView) findViewById(R.id.peso_edad_25_oms_masculino_iv);
        talla_edad_02_oms_masculino_iv = (ImageView) findViewById(R.id.talla_edad_02_oms_masculino_iv);
        talla_edad_25_oms_masculino_iv = (ImageView) findViewById(R.id.talla_edad_25_oms_masculino_iv);
        peso_talla_02_oms_masculino_iv = (ImageView) findViewById(R.id.peso_talla_02_oms_masculino_iv);
        peso_talla_25_oms_masculino_iv = (ImageView) findViewById(R.id.peso_talla_25_oms_masculino_iv);
        imc_joven_oms_masculino_iv = (ImageView) findViewById(R.id.imc_joven_oms_masculino_iv);

        imc_02_oms_femenino_iv = (ImageView) findViewById(R.id.imc_02_oms_femenino_iv);
        imc_25_oms_femenino_iv = (ImageView) findViewById(R.id.imc_25_oms_femenino_iv);
        peso_edad_02_oms_femenino_iv = (ImageView) findViewById(R.id.peso_edad_02_oms_femenino_iv);
        peso_edad_25_oms_femenino_iv = (ImageView) findViewById(R.id.peso_edad_25_oms_femenino_iv);
        talla_edad_02_oms_femenino_iv = (ImageView) findViewById(R.id.talla_edad_02_oms_femenino_iv);
        talla_edad_25_oms_femenino_iv = (ImageView) findViewById(R.id.talla_edad_25_oms_femenino_iv);
        peso_talla_02_oms_femenino_iv = (ImageView) findViewById(R.id.peso_talla_02_oms_femenino_iv);
        peso_talla_25_oms_femenino_iv = (ImageView) findViewById(R.id.peso_talla_25_oms_femenino_iv);
        imc_joven_oms_femenino_iv = (ImageView) findViewById(R.id.imc_joven_oms_femenino_iv);



        // This single Paint is captured by every Drawable built in this call, so all dots share
        // its red fill-and-stroke style.
        Paint    paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(getResources().getColor(R.color.rojo));
        paint.setTextSize((int) (ancho * 0.1));


        //Correcciones de pixeles

        int padding_left = (int)(ancho*0.07);
        // padding_top is taken from alto at call time and captured as a local by cases 1, 2, 4 and
        // 5, and padding_left is used only by cases 1 and 4. With ancho 1080, padding_left =
        // (int)75.6 = 75; with alto 384, padding_top = (int)15.36 = 15, and after controller701
        // doubles alto to 768 the next call gives 30.
        int padding_top = (int)(alto*0.04);



        // Each branch sets all eighteen containers explicitly, so the result does not depend on
        // what an earlier call left visible; only the containers whose Drawable was just built
        // become visible.
        switch(caso){
            case 1: //NIÑO menores de 2 años
                //IMC para la edad
                Drawable imc_02_oms_masculino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        // The step per month is (int)(896.4 × 0.042) = 37 px, truncated before it
                        // is multiplied by edad_meses, so 12 months lands at 75 + 37 × 12 = 519.
                        int x = padding_left + (int)(ancho1*0.042)*edad_meses;
                        // The imc axis puts 22.8 at padding_top and spans 13.6 units over alto1:
                        // an imc of 17 gives 324.48 / 13.6 × 5.8 = 138.4, so y = 15 + 138 = 153,
                        // and any imc above 22.8 lands above padding_top.
                        int y = padding_top + (int)(alto1/13.6*(22.8-imc));
                        // The radius is 1% of the width (10 px at 1080); getBounds is not
                        // consulted, so the dot's position comes only from these formulas in the
                        // host view's canvas coordinates.
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);
                    }

                    // Alpha and colour-filter requests leave the paint unchanged, so the dot keeps
                    // the colour set in controller700.
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter cf) {
                    }

                    @Override
                    public int getOpacity() {
                        // UNKNOWN states no opacity for this Drawable to the view that hosts it.
                        return PixelFormat.UNKNOWN;
                    }
                };

                //			PESO /POR EDAD
                Drawable peso_edad_02_oms_masculino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        int x = padding_left + (int)(ancho1*0.042)*edad_meses;
                        // The peso_kg axis tops at 17.8 over a 16.2-unit range: 10 kg gives 324.48
                        // / 16.2 × 7.8 = 156.2, so y = 15 + 156 = 171.
                        int y = padding_top + (int)(alto1/16.2*(17.8-peso_kg));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);
                    }

                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter cf) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			TALLA/POR EDAD
                Drawable talla_edad_02_oms_masculino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        int x = padding_left + (int)(ancho1*0.042)*edad_meses;
                        // The talla_cm axis tops at 99 over 57 cm: 75 cm gives 324.48 / 57 × 24 =
                        // 136.6, so y = 15 + 136 = 151.
                        int y = padding_top + (int)(alto1/57*(99-talla_cm));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);
                    }

                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter cf) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			PESO/POR TALLA
                Drawable peso_talla_02_oms_masculino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        // The height axis starts at 44 cm and steps (int)(896.4 / 65) = 13 px per
                        // cm, so 75 cm gives 75 + 13 × 31 = 478, and heights below 44 give an x
                        // left of padding_left.
                        int x = padding_left + (int)(ancho1/65)*(talla_cm-44);
                        // The peso_kg axis tops at 26.5 over 26 units: 10 kg gives 324.48 / 26 ×
                        // 16.5 = 205.9, so y = 15 + 205 = 220.
                        int y = padding_top + (int)(alto1/26*(26.5-peso_kg));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);
                    }

                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter cf) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };

                //SETEOS DRAWABLES PARA MOSTRAR O NO.

                //IMC POR EDAD
                imc_02_oms_masculino_iv.setImageDrawable(imc_02_oms_masculino);
                // Only the 0–2 versions of the four charts are shown, and their 2–5 siblings are
                // hidden in the same step.
                imc_02_oms_masculino_ll.setVisibility(LinearLayout.VISIBLE);
                imc_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                //PESO POR EDAD
                peso_edad_02_oms_masculino_iv.setImageDrawable(peso_edad_02_oms_masculino);
                peso_edad_02_oms_masculino_ll.setVisibility(LinearLayout.VISIBLE);
                peso_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                //TALLA POR EDAD
                talla_edad_02_oms_masculino_iv.setImageDrawable(talla_edad_02_oms_masculino);
                talla_edad_02_oms_masculino_ll.setVisibility(LinearLayout.VISIBLE);
                talla_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                //PESO POR TALLA
                peso_talla_02_oms_masculino_iv.setImageDrawable(peso_talla_02_oms_masculino);
                peso_talla_02_oms_masculino_ll.setVisibility(LinearLayout.VISIBLE);
                peso_talla_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                //Dejo GONE al resto de los objetos layout para que no los reconozca.
                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                imc_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                imc_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                imc_joven_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                break; //end_case1

            case 2:  //NIÑO de 2 a 5 años

                //Correcciones por pixel de graficos

                int padding_leftm25 = (int)(ancho*0.075);
                // The 2–5 charts use their own horizontal geometry, padding_leftm25 = (int)81.0 =
                // 81 and a width of 1080 × 0.825 = 891, and share only padding_top and alto1 with
                // cases 1 and 4.
                double ancho125 = ancho*0.825; //ancho hasta el cual puede graficar los puntos

                //IMC POR EDAD
                Drawable imc_25_oms_masculino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {

                        // The age axis starts at 24 months with a step of (int)(891 / 36) = 24 px,
                        // truncated before the multiply, so 36 months gives 81 + 24 × 12 = 369,
                        // and ages under 24 land left of the padding.
                        int x = padding_leftm25 + (int)(ancho125/36)*(edad_meses-24);
                        // The imc axis tops at 21 over 9.4 units: an imc of 16 gives 324.48 / 9.4
                        // × 5 = 172.6, so y = 15 + 172 = 187.
                        int y = padding_top + (int)(alto1/9.4*(21-imc));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			PESO /POR EDAD
                Drawable peso_edad_25_oms_masculino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        int x = padding_leftm25 + (int)(ancho125/36)*(edad_meses-24);
                        // The peso_kg axis tops at 28 over 20 units: 14 kg gives 324.48 / 20 × 14
                        // = 227.1, so y = 15 + 227 = 242.
                        int y = padding_top + (int)(alto1/20*(28-peso_kg));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			TALLA/POR EDAD
                Drawable talla_edad_25_oms_masculino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        int x = padding_leftm25 + (int)(ancho125/36)*(edad_meses-24);
                        // The talla_cm axis tops at 125 over 49 cm: 95 cm gives 324.48 / 49 × 30 =
                        // 198.7, so y = 15 + 198 = 213.
                        int y = padding_top + (int)(alto1/49*(125-talla_cm));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			PESO/POR TALLA
                Drawable peso_talla_25_oms_masculino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        // Here the cast wraps the whole product, so no per-cm rounding builds up:
                        // 95 cm gives 891 / 55 × 30 = 486, so x = 81 + 486 = 567, and the axis
                        // starts at 65 cm.
                        int x = padding_leftm25 + (int)(ancho125/55*(talla_cm-65));
                        // The peso_kg axis tops at 31 over 26 units: 14 kg gives 324.48 / 26 × 17
                        // = 212.2, so y = 15 + 212 = 227.
                        int y = padding_top + (int)(alto1/26*(31-peso_kg));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };

                //SETEOS DRAWABLES PARA MOSTRAR O NO.

                imc_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                // The 2–5 container becomes visible and its 0–2 sibling is hidden, mirroring case
                // 1.
                imc_25_oms_masculino_ll.setVisibility(LinearLayout.VISIBLE);
                imc_25_oms_masculino_iv.setImageDrawable(imc_25_oms_masculino);

                peso_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_masculino_ll.setVisibility(LinearLayout.VISIBLE);
                peso_edad_25_oms_masculino_iv.setImageDrawable(peso_edad_25_oms_masculino);

                talla_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_masculino_ll.setVisibility(LinearLayout.VISIBLE);
                talla_edad_25_oms_masculino_iv.setImageDrawable(talla_edad_25_oms_masculino);

                peso_talla_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_masculino_ll.setVisibility(LinearLayout.VISIBLE);
                peso_talla_25_oms_masculino_iv.setImageDrawable(peso_talla_25_oms_masculino);

                //Dejo GONE al resto de los objetos layout para que no los reconozca.
                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                imc_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                imc_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                imc_joven_oms_femenino_ll.setVisibility(LinearLayout.GONE);


                break; //end_case2


            case 3: //NIÑO de 5 a 15 años

                //Correcciones por pixel de graficos

                int padding_leftjm = (int)(ancho*0.084);
                // This chart is measured against the whole charts area rather than one slot: with
                // a 1920 px screen, the top offset is (int)(1536 × 0.045) = 69 and the plot height
                // is 1536 × 0.849 = 1304.064. Because these come from alto_pantalla, the changes
                // controller701 makes to alto and alto1 do not move this dot.
                int padding_topjm = (int)(alto_pantalla*0.8*0.045);
                // The left offset is (int)(1080 × 0.084) = 90 and the plot width is 1080 × 0.86 =
                // 928.8.
                double ancho1jm = ancho*0.86; //ancho hasta el cual puede graficar los puntos
                double alto1jm = alto_pantalla*0.8*0.849;

                //IMC POR EDAD
                Drawable imc_joven_oms_masculino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {


                        // The age axis spans 180 months from 60: 120 months gives 928.8 / 180 × 60
                        // = 309.6, so x = 90 + 309 = 399.
                        int x = padding_leftjm + (int)(ancho1jm/180*(edad_meses - 60));
                        // The imc axis tops at 32 over 22 units: an imc of 18 gives 1304.064 / 22
                        // × 14 = 829.9, so y = 69 + 829 = 898.
                        int y = padding_topjm + (int)(alto1jm/22*(32-imc));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };

                //SETEOS DRAWABLES PARA MOSTRAR O NO.

                imc_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                imc_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                peso_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                talla_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                peso_talla_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                // Only this later call decides the container's visibility, so it ends up visible.
                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.VISIBLE);
                imc_joven_oms_masculino_iv.setImageDrawable(imc_joven_oms_masculino);

                //Dejo GONE al resto de los objetos layout para que no los reconozca.
                imc_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                imc_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                imc_joven_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                break; //end_case3

            case 4: //NIÑA de 0 a 2 años
                //IMC POR EDAD
                Drawable imc_02_oms_femenino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        // This uses the same mapping as case 1, so equal inputs land on the same
                        // pixel in either sex's chart.
                        int x = padding_left + (int)(ancho1*0.042)*edad_meses;
                        int y = padding_top + (int)(alto1/13.6*(22.8-imc));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			PESO /POR EDAD
                Drawable peso_edad_02_oms_femenino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        int x = padding_left + (int)(ancho1*0.042)*edad_meses;
                        // The peso_kg axis matches case 1, topping at 17.8 over a 16.2-unit range.
                        int y = padding_top + (int)(alto1/16.2*(17.8-peso_kg));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			TALLA/POR EDAD
                Drawable talla_edad_02_oms_femenino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        int x = padding_left + (int)(ancho1*0.042)*edad_meses;
                        // The talla_cm axis matches case 1, topping at 99 over 57 cm.
                        int y = padding_top + (int)(alto1/57*(99-talla_cm));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			PESO/POR TALLA
                Drawable peso_talla_02_oms_femenino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        // The height axis matches case 1: it starts at 44 cm with a 13 px step at
                        // 1080 px wide.
                        int x = padding_left + (int)(ancho1/65)*(talla_cm-44);
                        // The peso_kg axis matches case 1, topping at 26.5 over 26 units.
                        int y = padding_top + (int)(alto1/26*(26.5-peso_kg));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };

                //SETEOS DRAWABLES PARA MOSTRAR O NO.

                imc_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                imc_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                peso_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                talla_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                peso_talla_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                // Only the four 0–2 containers in this group become visible, and each receives its
                // Drawable right after it is shown.
                imc_02_oms_femenino_ll.setVisibility(LinearLayout.VISIBLE);
                imc_02_oms_femenino_iv.setImageDrawable(imc_02_oms_femenino);

                imc_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                peso_edad_02_oms_femenino_ll.setVisibility(LinearLayout.VISIBLE);
                peso_edad_02_oms_femenino_iv.setImageDrawable(peso_edad_02_oms_femenino);

                peso_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                talla_edad_02_oms_femenino_ll.setVisibility(LinearLayout.VISIBLE);
                talla_edad_02_oms_femenino_iv.setImageDrawable(talla_edad_02_oms_femenino);

                talla_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                peso_talla_02_oms_femenino_ll.setVisibility(LinearLayout.VISIBLE);
                peso_talla_02_oms_femenino_iv.setImageDrawable(peso_talla_02_oms_femenino);

                peso_talla_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                imc_joven_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                break; // end_case4

            case 5: //NIÑA de  2 a 5 años
                //Correcciones por pixel de graficosf

                int padding_leftf25 = (int)(ancho*0.075);
                // This width is narrower than in case 2 (1080 × 0.82 = 885.6), and the cast comes
                // after the product: 36 months gives 81 + (int)(24.6 × 12) = 81 + 295 = 376,
                // against 369 in case 2.
                double ancho125f = ancho*0.82; //ancho hasta el cual puede graficar los puntos
                //IMC POR EDAD
                Drawable imc_25_oms_femenino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        // The same age axis starts at 24 months, so the x for ages under 24 lands
                        // left of padding_leftf25.
                        int x = padding_leftf25 + (int)(ancho125f/36*(edad_meses-24));
                        int y = padding_top + (int)(alto1/9.4*(21-imc));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);
                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			PESO /POR EDAD
                Drawable peso_edad_25_oms_femenino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        int x = padding_leftf25 + (int)(ancho125f/36*(edad_meses-24));
                        // The peso_kg axis matches case 2, topping at 28 over 20 units.
                        int y = padding_top + (int)(alto1/20*(28-peso_kg));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);
                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			TALLA/POR EDAD
                Drawable talla_edad_25_oms_femenino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        int x = padding_leftf25 + (int)(ancho125f/36*(edad_meses-24));
                        // The talla_cm axis matches case 2, topping at 125 over 49 cm.
                        int y = padding_top + (int)(alto1/49*(125-talla_cm));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);
                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
                //			PESO/POR TALLA
                Drawable peso_talla_25_oms_femenino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {
                        // 95 cm gives 885.6 / 55 × 30 = 483.1, so x = 81 + 483 = 564.
                        int x = padding_leftf25 + (int)(ancho125f/55*(talla_cm-65));
                        // Unlike case 2, this axis tops at 32 over 27.5 units: 14 kg gives 324.48
                        // / 27.5 × 18 = 212.4, so y = 15 + 212 = 227.
                        int y = padding_top + (int)(alto1/27.5*(32-peso_kg));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);

                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };

                //SETEOS DRAWABLES PARA MOSTRAR O NO.

                imc_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                imc_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                peso_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                talla_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                peso_talla_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                imc_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                imc_25_oms_femenino_ll.setVisibility(LinearLayout.VISIBLE);
                imc_25_oms_femenino_iv.setImageDrawable(imc_25_oms_femenino);

                peso_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_femenino_ll.setVisibility(LinearLayout.VISIBLE);
                peso_edad_25_oms_femenino_iv.setImageDrawable(peso_edad_25_oms_femenino);

                talla_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_femenino_ll.setVisibility(LinearLayout.VISIBLE);
                talla_edad_25_oms_femenino_iv.setImageDrawable(talla_edad_25_oms_femenino);

                peso_talla_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_femenino_ll.setVisibility(LinearLayout.VISIBLE);
                peso_talla_25_oms_femenino_iv.setImageDrawable(peso_talla_25_oms_femenino);

                imc_joven_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                break; // end_case5

            case 6: //NIÑA de 5 a 15 años
                //Correcciones por pixel de graficos

                int padding_leftjf = (int)(ancho*0.084);
                // This uses the same full-area geometry as case 3, taken from alto_pantalla: 69 px
                // top offset, 90 px left offset, 928.8 by 1304.064 plot on 1080 × 1920.
                int padding_topjf = (int)(alto_pantalla*0.8*0.045);
                double ancho1jf = ancho*0.86; //ancho hasta el cual puede graficar los puntos
                double alto1jf = alto_pantalla*0.8*0.849;


                //IMC POR EDAD
                Drawable imc_joven_oms_femenino = new Drawable() {
                    @Override
                    public void draw(Canvas canvas) {

                        // 120 months gives 928.8 / 180 × 60 = 309.6, so x = 90 + 309 = 399, and
                        // ages under 60 land left of the padding.
                        int x = padding_leftjf + (int)(ancho1jf/180*(edad_meses-60));
                        // An imc of 18 gives 1304.064 / 22 × 14 = 829.9, so y = 69 + 829 = 898.
                        int y = padding_topjf + (int)(alto1jf/22*(32-imc));
                        canvas.drawCircle(x,y,(int)(ancho*0.01),paint);
                    }
                    @Override
                    public void setAlpha(int alpha) {
                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {
                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };

                //SETEOS DRAWABLES PARA MOSTRAR O NO.

                imc_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                imc_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                peso_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                talla_edad_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                peso_talla_02_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.GONE);
                imc_joven_oms_masculino_ll.setVisibility(LinearLayout.GONE);

                imc_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                imc_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                peso_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                talla_edad_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                talla_edad_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                peso_talla_02_oms_femenino_ll.setVisibility(LinearLayout.GONE);
                peso_talla_25_oms_femenino_ll.setVisibility(LinearLayout.GONE);

                // Only this single container is left visible.
                imc_joven_oms_femenino_ll.setVisibility(LinearLayout.VISIBLE);
                imc_joven_oms_femenino_iv.setImageDrawable(imc_joven_oms_femenino);

                break; //end_case6

        } //end_switch
    } //end_controller


    //Cada dos clics sobre un mismo grafico alterna entre expandirlo y contraerlo
    public void controller701(View image_view){
        // The view id is the key for both flags entries, so views sharing an id share one tap
        // count and one expanded state.
        id_image_view = image_view.getId();

        // On the first tap the count becomes 1 and expanded becomes false, and nothing is resized
        // yet.
        if(flags.get(String.valueOf(id_image_view))==null){
            flags.put(String.valueOf(id_image_view),1);
            flags.put(String.valueOf(id_image_view)+"expanded", false);
            // The message passed to alerta reads "Primer click. Expanded: false".
            alerta("Primer click. Expanded: "+flags.getAsBoolean(String.valueOf(id_image_view) + "expanded"), null, 0, graficos.this, null);
        }

        else {
            // Each later tap reads the stored count and adds one. Traced: tap 1 stores 1; tap 2
            // reaches 2, toggles and stores 0; tap 3 stores 1; tap 4 toggles again. The stored
            // value is always 0 or 1, because both toggle branches reset it to 0.
            num_click = (int)flags.get(String.valueOf(id_image_view)); //El caso sera el ID del ImageView.
            num_click++;

            if(num_click >= 2){
                // The tapped chart's container is the one resized.
                View contenedor = (View) image_view.getParent();

                // The expanded entry exists whenever the count does, because the first tap stores
                // both together.
                if (flags.getAsBoolean(String.valueOf(id_image_view)+ "expanded")){

                    // The tapped view's parent must carry LinearLayout.LayoutParams, that is, it
                    // must sit inside a LinearLayout, or this cast throws.
                    LinearLayout.LayoutParams  parametros_contenedor = (LinearLayout.LayoutParams) contenedor.getLayoutParams();
                    // Weight 0.1 is the collapsed share and 0.3 the enlarged one, and the
                    // LinearLayout splits its spare space among siblings in proportion to their
                    // weights.
                    parametros_contenedor.weight = 0.1f;

                    // Passing the params back through setLayoutParams is what makes the parent lay
                    // out again with the new weight.
                    contenedor.setLayoutParams(parametros_contenedor);

                    flags.put(String.valueOf(id_image_view) + "expanded", false);

                    // The cast applies before the division, so the halving is integer division.
                    // Example: 648 becomes 324 and alto 768 becomes 384. Only the last enlarged
                    // chart to shrink halves them.
                    flag_click--;
                    if (flag_click == 0) {
                        alto1 = (int) alto1/2;
                        alto = (int) alto/2;
                    }

                    // The rerun recomputes padding_top from the new alto, while alto1 is read
                    // directly by each draw.
                    controller700(caso);

                    num_click = 0;
                }//end_if_flag_expanded
                else{
                    LinearLayout.LayoutParams  parametros_contenedor = (LinearLayout.LayoutParams) contenedor.getLayoutParams();
                    parametros_contenedor.weight = 0.3f;
                    contenedor.setLayoutParams(parametros_contenedor);

                    // The cast drops the fraction of alto1. Example: 324.48 becomes 648, so the
                    // next halving gives 324, not 324.48. Only the first chart to be enlarged
                    // doubles them.
                    if (flag_click == 0) {
                        alto1 = (int) alto1*2;
                        alto = (int) alto*2;
                    }
                    // The counter is raised after the check, so only the first enlargement sees 0
                    // and doubles the sizes.
                    flag_click++;

                    controller700(caso);

                    num_click = 0;
                    // Once this is set, the next toggle for the same view takes the shrink branch.
                    flags.put(String.valueOf(id_image_view) + "expanded", true);

                }//end_else_flag_expanded
            }//end_if_mayor_2

            // The stored count is 0 after a toggle and 1 otherwise.
            flags.put(String.valueOf(id_image_view),num_click);
            // The message passed to alerta reports the count just stored for this view.
            alerta("click: "+flags.get(String.valueOf(id_image_view)), null, 0, graficos.this, null);

        } //end_else_if_null
	} //end_controller701
} //end_prog
