package app.media;

/**
 * An ItemList's source and a SourceRef's target; neither names a member of it.
 */
public interface Source {
}
