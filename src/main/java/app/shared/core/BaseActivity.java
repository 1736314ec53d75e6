package app.shared.core;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the older screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Back on these screens closes the screen. */
    public void handleBackPressed() {
        finish();
    }
}
