package app.shared.core;

/** An action a screen runs once its gate lets it. */
public interface ActionCallback {
    void onAction();
}
