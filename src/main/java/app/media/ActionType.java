package app.media;

/** What a Roku remote request asks of the TV. */
public enum ActionType {
    keypress, launch
}
