package app.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's DebouncingOnClickListener under the names the generated view bindings use: the
 * click, after debouncing, goes to b.
 */
public abstract class x91 extends DebouncingOnClickListener {
    public abstract void b(View v);

    @Override
    public void doClick(View v) {
        b(v);
    }
}
