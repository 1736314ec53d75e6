package app.shared.core;

import androidx.fragment.app.Fragment;

import com.seltarix.cast68.model.MessageEvent;

import org.greenrobot.eventbus.Subscribe;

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

    /**
     * The IR remote registers with EventBus, which takes only subscribers with an event method: the
     * app's MessageEvents reach it here, and none of them changes the IR remote.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }
}
