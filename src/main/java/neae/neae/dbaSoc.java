/*
 * Steps through nineteen views, b_sociales1 to b_sociales19, one tap at a time and then opens
 * obmis. controller214 hides the tapped view and shows the next. The last step brings back the
 * first view and sends the user identifiers, which come from the base class because this class
 * does not declare them.
 */
package neae.neae;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

public class dbaSoc extends dba {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_soc);
    }


    /**
     * The tapped view is found by comparing it with each view in order, and a view outside the
     * nineteen does nothing. Only one branch runs per tap, so each tap moves exactly one step.
     */
    public void controller214(View view) {

        View img_sociales1_v = findViewById(R.id.b_sociales1);
        View img_sociales2_v = findViewById(R.id.b_sociales2);
        View img_sociales3_v = findViewById(R.id.b_sociales3);
        View img_sociales4_v = findViewById(R.id.b_sociales4);
        View img_sociales5_v = findViewById(R.id.b_sociales5);
        View img_sociales6_v = findViewById(R.id.b_sociales6);
        View img_sociales7_v = findViewById(R.id.b_sociales7);
        View img_sociales8_v = findViewById(R.id.b_sociales8);
        View img_sociales9_v = findViewById(R.id.b_sociales9);
        View img_sociales10_v = findViewById(R.id.b_sociales10);
        View img_sociales11_v = findViewById(R.id.b_sociales11);
        View img_sociales12_v = findViewById(R.id.b_sociales12);
        View img_sociales13_v = findViewById(R.id.b_sociales13);
        View img_sociales14_v = findViewById(R.id.b_sociales14);
        View img_sociales15_v = findViewById(R.id.b_sociales15);
        View img_sociales16_v = findViewById(R.id.b_sociales16);
        View img_sociales17_v = findViewById(R.id.b_sociales17);
        View img_sociales18_v = findViewById(R.id.b_sociales18);
        View img_sociales19_v = findViewById(R.id.b_sociales19);



        if (view.equals(img_sociales1_v)) {
            img_sociales1_v.setVisibility(View.GONE);
            img_sociales2_v.setVisibility(View.VISIBLE);

        } else if (view.equals(img_sociales2_v)) {
            img_sociales2_v.setVisibility(View.GONE);
            img_sociales3_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales3_v)) {
            img_sociales3_v.setVisibility(View.GONE);
            img_sociales4_v.setVisibility(View.VISIBLE);
        } else if (view.equals(img_sociales4_v)) {
            img_sociales4_v.setVisibility(View.GONE);
            img_sociales5_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales5_v)) {
            img_sociales5_v.setVisibility(View.GONE);
            img_sociales6_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales6_v)) {
            img_sociales6_v.setVisibility(View.GONE);
            img_sociales7_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales7_v)) {
            img_sociales7_v.setVisibility(View.GONE);
            img_sociales8_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales8_v)) {
            img_sociales8_v.setVisibility(View.GONE);
            img_sociales9_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales9_v)) {
            img_sociales9_v.setVisibility(View.GONE);
            img_sociales10_v.setVisibility(View.VISIBLE);
        } else if (view.equals(img_sociales10_v)) {
            img_sociales10_v.setVisibility(View.GONE);
            img_sociales11_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales11_v)) {
            img_sociales11_v.setVisibility(View.GONE);
            img_sociales12_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales12_v)) {
            img_sociales12_v.setVisibility(View.GONE);
            img_sociales13_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales13_v)) {
            img_sociales13_v.setVisibility(View.GONE);
            img_sociales14_v.setVisibility(View.VISIBLE);
            // Moving from slide 13 to 14 also plays elamor. Every such tap creates a new
            // MediaPlayer, released when it finishes.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.elamor);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }else if (view.equals(img_sociales14_v)) {
            img_sociales14_v.setVisibility(View.GONE);
            img_sociales15_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales15_v)) {
            img_sociales15_v.setVisibility(View.GONE);
            img_sociales16_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales16_v)) {
            img_sociales16_v.setVisibility(View.GONE);
            img_sociales17_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales17_v)) {
            img_sociales17_v.setVisibility(View.GONE);
            img_sociales18_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales18_v)) {
            img_sociales18_v.setVisibility(View.GONE);
            img_sociales19_v.setVisibility(View.VISIBLE);
        }else if (view.equals(img_sociales19_v)) {

            // Showing the first view again means that if this screen is shown again, the sequence
            // starts at b_sociales1.
            img_sociales19_v.setVisibility(View.GONE);
            img_sociales1_v.setVisibility(View.VISIBLE);


            Intent intent = new Intent(this, obmis.class);
            // With CLEAR_TOP and SINGLE_TOP together, an obmis already in the task has the
            // activities above it finished and gets this Intent through onNewIntent instead of
            // being recreated. Otherwise, a new obmis is started.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Only these two keys are sent; unlike the hand-off in dbaNat, id_paciente is not
            // included.
            Bundle bundle = new Bundle();
            bundle.putString("id_usuario", id_usuario);
            bundle.putString("clave_entrada", clave_entrada);
            intent.putExtras(bundle);

            startActivity(intent);

        }



    }
}
