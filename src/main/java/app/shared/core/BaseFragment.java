package app.shared.core;

import androidx.fragment.app.Fragment;

/**
 * The IR remote's base screen. Its keys need no cast session (the phone's emitter drives the TV),
 * so runAction runs the action at once; an action that needs an update first (power, input, mute)
 * runs too, as there is no newer key set to fetch.
 */
public abstract class BaseFragment extends Fragment {
    public abstract String getScreenName();

    public void runAction(boolean needUpdate, ActionCallback callback) {
        if (callback != null) callback.onAction();
    }
}
