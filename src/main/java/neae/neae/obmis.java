/*
 * Runs a matching drill. Each tap on the image button moves one image down the cycle 14, 13, …, 1
 * and then back to 14, and also shows the text prompt for the current step. The check button
 * compares the image index with the prompt index. A match shows a success image and moves on to
 * the next prompt. After fourteen matches the screen opens autismo and passes along the inherited
 * id_usuario and id_paciente.
 */
package neae.neae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class obmis extends dba {

    ImageButton buttonFirst;
    Button buttonVerificar;
    TextView textviewFirst;

    /**
     * Index of the image now shown; it starts at 15 so that the first tap shows image 14.
     */
    int contador=15;
    /**
     * Index of the prompt the user must match, from 1 to 14; 0 means the drill has not started or
     * has just finished, and the next tap turns it into 1.
     */
    int contador2=0;
    /**
     * Flips on each wrong answer, so the prompt text is rewritten on every second miss.
     */
    boolean vieneDeE= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obmis);

        buttonFirst = (ImageButton) findViewById(R.id.button_first);
        buttonVerificar = (Button) findViewById(R.id.button_verificar);
        textviewFirst = (TextView) findViewById(R.id.textview_first);

        buttonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is decremented before the switch: from 1 it reaches 0, and the
                // default case turns that back into image 14, so the images wrap around without
                // ever showing 15.
                contador--;
                switch (contador){
                    case 1:buttonFirst.setImageResource(R.drawable.om1); break;
                    case 2:buttonFirst.setImageResource(R.drawable.om2); break;
                    case 3:buttonFirst.setImageResource(R.drawable.om3); break;
                    case 4:buttonFirst.setImageResource(R.drawable.om4); break;
                    case 5:buttonFirst.setImageResource(R.drawable.om5); break;
                    case 6:buttonFirst.setImageResource(R.drawable.om6); break;
                    case 7:buttonFirst.setImageResource(R.drawable.om7); break;
                    case 8:buttonFirst.setImageResource(R.drawable.om8); break;
                    case 9:buttonFirst.setImageResource(R.drawable.om9); break;
                    case 10:buttonFirst.setImageResource(R.drawable.om10); break;
                    case 11:buttonFirst.setImageResource(R.drawable.om11); break;
                    case 12:buttonFirst.setImageResource(R.drawable.om12); break;
                    case 13:buttonFirst.setImageResource(R.drawable.om13); break;
                    case 14:buttonFirst.setImageResource(R.drawable.om14); break;
                    default:buttonFirst.setImageResource(R.drawable.om14); contador=14;break;
                }
                // Maps the not-started value 0 and the finished value 15 to prompt 1 before the
                // text is chosen.
                if(contador2>=15 || contador2 == 0) contador2=1;
                switch (contador2){
                    case 1:textviewFirst.setText(R.string.som1); break;
                    case 2:textviewFirst.setText(R.string.som2); break;
                    case 3:textviewFirst.setText(R.string.som3); break;
                    case 4:textviewFirst.setText(R.string.som4); break;
                    case 5:textviewFirst.setText(R.string.som5); break;
                    case 6:textviewFirst.setText(R.string.som6); break;
                    case 7:textviewFirst.setText(R.string.som7); break;
                    case 8:textviewFirst.setText(R.string.som8); break;
                    case 9:textviewFirst.setText(R.string.som9); break;
                    case 10:textviewFirst.setText(R.string.som10); break;
                    case 11:textviewFirst.setText(R.string.som11); break;
                    case 12:textviewFirst.setText(R.string.som12); break;
                    case 13:textviewFirst.setText(R.string.som13); break;
                    case 14:textviewFirst.setText(R.string.som14); break;
                    default:textviewFirst.setText(R.string.som1);break;
                }
                if (contador<1) contador=15;
            }
        });
        buttonVerificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the image left by the last tap. For example, prompt 1 matches
                // after 14 taps from the start; the counter then stays at 1, so reaching prompt 2
                // takes one tap to wrap to 14 and twelve more taps after that.
                if (contador==contador2) {
                    buttonFirst.setImageResource(R.drawable.img_bien);
                    contador2++;
                }
                else {
                    buttonFirst.setImageResource(R.drawable.img_mal);
                    // Only every second miss rewrites the prompt, using the same index-to-string
                    // mapping as the tap handler.
                    if(vieneDeE){
                        switch (contador2){
                            case 1:textviewFirst.setText(R.string.som1); break;
                            case 2:textviewFirst.setText(R.string.som2); break;
                            case 3:textviewFirst.setText(R.string.som3); break;
                            case 4:textviewFirst.setText(R.string.som4); break;
                            case 5:textviewFirst.setText(R.string.som5); break;
                            case 6:textviewFirst.setText(R.string.som6); break;
                            case 7:textviewFirst.setText(R.string.som7); break;
                            case 8:textviewFirst.setText(R.string.som8); break;
                            case 9:textviewFirst.setText(R.string.som9); break;
                            case 10:textviewFirst.setText(R.string.som10); break;
                            case 11:textviewFirst.setText(R.string.som11); break;
                            case 12:textviewFirst.setText(R.string.som12); break;
                            case 13:textviewFirst.setText(R.string.som13); break;
                            case 14:textviewFirst.setText(R.string.som14); break;
                            default:textviewFirst.setText(R.string.som1);break;
                        }
                        vieneDeE=false;
                    }
                    else{
                        vieneDeE=true;
                    }
                }
                // Fourteen matches push the prompt index to 15; it is reset to 0 first so that, if
                // this screen is shown again, the next tap restarts at prompt 1.
                if(contador2>=15) {
                    contador2=0;
                    Intent intent_autismo = new Intent(obmis.this, autismo.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id_usuario",id_usuario);
                    bundle.putString("id_paciente",id_paciente);
                    intent_autismo.putExtras(bundle);
                    startActivity(intent_autismo);
                }
            }
        });
    }
}
