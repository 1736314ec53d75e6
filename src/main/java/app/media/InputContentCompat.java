/*
 * Gives one API for keyboard-supplied content (a content URI, a clip description and an optional
 * link URI) across Android versions. The public methods forward to the InputContentInfo2 held in
 * impl. On SDK 25 and up that is Api25InputContentInfo, which wraps the platform InputContentInfo.
 * On older releases the URI constructor picks LegacyInputContentInfo, which only stores the three
 * values.
 */
package app.media;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
    public final InputContentInfo2 impl;

    /**
     * Every call is forwarded to the wrapped platform object, so permission handling and the raw
     * object come from the framework.
     */
    public static final class Api25InputContentInfo implements InputContentInfo2 {
        public final InputContentInfo info;

        public Api25InputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        public Api25InputContentInfo(Object inputContentInfo) {
            // The argument must be a platform InputContentInfo; any other type throws
            // ClassCastException here.
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Object getRawInfo() {
            return this.info;
        }
    }

    /**
     * Plain holder for pre-25 devices: requestPermission does nothing and getRawInfo returns null,
     * so callers must not rely on either.
     */
    public static final class LegacyInputContentInfo implements InputContentInfo2 {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public void requestPermission() {
        }

        @Override
        public Object getRawInfo() {
            return null;
        }
    }

    public InputContentCompat(InputContentInfo2 inputContentInfo2) {
        this.impl = inputContentInfo2;
    }

    /**
     * Returns null when given null or when running below SDK 25, so callers must check the result
     * before using it.
     */
    public static InputContentCompat wrap(Object inputContentInfo) {
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            return null;
        }
        return new InputContentCompat(new Api25InputContentInfo(inputContentInfo));
    }

    public Uri getContentUri() {
        return this.impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.impl.getDescription();
    }

    public Uri getLinkUri() {
        return this.impl.getLinkUri();
    }

    public void requestPermission() {
        this.impl.requestPermission();
    }

    public Object getRawInfo() {
        return this.impl.getRawInfo();
    }

    public InputContentCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        // The implementation is chosen from the running SDK level; passing the same arguments
        // gives Api25InputContentInfo on 25 and up and LegacyInputContentInfo below.
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new Api25InputContentInfo(contentUri, description, linkUri);
        } else {
            this.impl = new LegacyInputContentInfo(contentUri, description, linkUri);
        }
    }

    public interface InputContentInfo2 {
        Uri getContentUri();

        ClipDescription getDescription();

        Object getRawInfo();

        Uri getLinkUri();

        void requestPermission();
    }
}
