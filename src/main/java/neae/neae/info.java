/*
 * Shows the activity_info layout after the parent screen's own creation steps have run.
 */
package neae.neae;

import android.os.Bundle;

public class info extends MainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
