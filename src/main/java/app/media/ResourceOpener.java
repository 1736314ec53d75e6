package app.media;

import java.io.IOException;

/**
 * Opens named resources; failures surface as IOException.
 */
public interface ResourceOpener {
    /**
     * Opens the named resource.
     *
     * @param name resource name
     * @return an {@link OpenedResource} for the named resource.
     * @throws java.io.IOException if the resource can't be opened.
     */
    OpenedResource open(String name) throws IOException;
}
