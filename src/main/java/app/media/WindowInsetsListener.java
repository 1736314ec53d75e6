package app.media;

import android.view.View;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface WindowInsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
