/*
 * Steps through a four-stage attention procedure on one screen. onCreate sets the title and keeps
 * the text view, and controller202 gets each clicked button, replaces the text with the next
 * stage's string, hides that button and shows the next, so the buttons run 1, 2, 3, 4, then back
 * to 1.
 */
package neae.neae;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class procesos extends AppCompatActivity {
    /**
     * Set in onCreate, which must run before controller202 writes to it.
     */
    TextView tv_procesos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procesos);

        tv_procesos = (TextView) findViewById(R.id.tv_procesos);

        setTitle("Procedimiento de atención:");

    }

    /**
     * Matches the clicked view against the four buttons; any other view changes nothing.
     */
    public void controller202(View view) {
        final View img_proceso1 = findViewById(R.id.b_proceso1);
        final View img_proceso2 = findViewById(R.id.b_proceso2);
        final View img_proceso3 = findViewById(R.id.b_proceso3);
        final View img_proceso4 = findViewById(R.id.b_proceso4);

        if (view.equals(img_proceso1)) {
            tv_procesos.setText(R.string.procedimiento2);
            img_proceso1.setVisibility(View.GONE);
            img_proceso2.setVisibility(View.VISIBLE);
        } else if (view.equals(img_proceso2)) {
            tv_procesos.setText(R.string.procedimiento3);
            img_proceso2.setVisibility(View.GONE);
            img_proceso3.setVisibility(View.VISIBLE);
        } else if (view.equals(img_proceso3)) {
            tv_procesos.setText(R.string.procedimiento4);
            img_proceso3.setVisibility(View.GONE);
            img_proceso4.setVisibility(View.VISIBLE);
        } else if (view.equals(img_proceso4)) {
            // Clicking the fourth button wraps around to the first stage's text and brings back
            // the first button.
            tv_procesos.setText(R.string.procedimiento1);
            img_proceso4.setVisibility(View.GONE);
            img_proceso1.setVisibility(View.VISIBLE);
        }
    }

}
