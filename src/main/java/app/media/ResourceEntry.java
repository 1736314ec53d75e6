/*
 * Describes a named resource and opens its source path as a character Reader. The path is resolved
 * against base, which may be a File directory, a URL or null. openReaderAt tries base-relative
 * resolution first and falls back to the path as a plain file. On any exception it retries the
 * path as an absolute URL and returns null if that also fails. equals and hashCode use name,
 * optional, label, source and type but not base, so entries that differ only in base compare
 * equal.
 */
package app.media;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Objects;

public class ResourceEntry {
    public String name;
    public String label;
    public String type;
    public boolean optional;
    public ResourceSource source;
    public Object base;

    public ResourceEntry(String name, Object base) {
        this.name = name;
        this.base = base;
    }

    /**
     * Returns null when no source is set, instead of throwing.
     */
    public Reader openReader() {
        if (source == null)
            return null;
        return openReaderAt(source.path);
    }

    /**
     * A File base resolves newPath inside that directory: base "/data" with "a.txt" opens
     * "/data/a.txt". If that file is missing, the plain-path branch is skipped and control goes
     * straight to the URL retry. A relative path is not a valid URL, so the method then returns
     * null. A base of any other type reads newPath as a file path.
     */
    public Reader openReaderAt(String newPath) {
        try {
            if (base == null) {
                // fall through to string handling below
            } else if (base instanceof File) {
                File baseFile = (File) base;
                File entryFile = new File(baseFile, newPath);
                return new BufferedReader(new FileReader(entryFile));
            } else if (base instanceof URL) {
                URL entryURL = new URL((URL) base, newPath);
                return new BufferedReader(new InputStreamReader(entryURL.openStream()));
            }
            return new BufferedReader(new FileReader(newPath));
        } catch (Exception e) {
            // Reached on any failure above. It covers paths written as full URLs and returns null
            // rather than propagating an error.
            try {
                InputStream input = new URL(newPath).openStream();
                return new BufferedReader(new InputStreamReader(input));
            } catch (Exception e2) {
                return null;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof ResourceEntry))
            return false;
        ResourceEntry otherResource = (ResourceEntry) other;
        if (name == null) {
            if (otherResource.name != null)
                return false;
        } else if (!(name.equals(otherResource.name)))
            return false;
        if (optional != otherResource.optional)
            return false;
        if (label == null) {
            if (otherResource.label != null)
                return false;
        } else if (!(label.equals(otherResource.label)))
            return false;
        if (source == null) {
            if (otherResource.source != null)
                return false;
        } else if (!(source.equals(otherResource.source)))
            return false;
        if (type == null) {
            if (otherResource.type != null)
                return false;
        } else if (!(type.equals(otherResource.type)))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal entries get equal hashes.
        return Objects.hash(name, optional, label, source, type);
    }

    /**
     * Requires source to be set; a null source throws NullPointerException here.
     */
    public String getSourcePath() {
        return source.path;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public boolean isOptional() {
        return optional;
    }
}
