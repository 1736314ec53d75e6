package app.media.common;

/** The ECP requests: a key press, launching a channel, asking for the active or installed channels. */
public enum RokuRequestType {
    keypress, launch, query_active_app, query_apps
}
