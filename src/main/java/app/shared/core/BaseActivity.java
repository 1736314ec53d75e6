package app.shared.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the older screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Back on these screens closes the screen. */
    public void handleBackPressed() {
        finish();
    }
}
