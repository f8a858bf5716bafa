/*
 * Shows the activity_dba_reli layout and nothing else; it does not read its Intent.
 */
package neae.neae;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class dbaReli extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_reli);
    }
}
