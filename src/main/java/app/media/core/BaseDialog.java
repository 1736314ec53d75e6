package app.media.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * A dialog that shows the layout getLayoutId names and then lets the subclass find and set up its
 * views in initViews.
 */
public abstract class BaseDialog extends Dialog {
    protected final Context context;

    public BaseDialog(Activity activity) {
        super(activity);
        context = activity;
    }

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }
}
