/*
 * Opens a second activity that runs dbaTransicion's setup first, then replaces the layout with its
 * own.
 */
package neae.neae;

import android.os.Bundle;
import android.view.View;

public class dbaTransicion2 extends dbaTransicion{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dba_transicion2);
    }

    public void controller219(View view){
    }
}
