/*
 * Describes one subtitle track as mutable fields: a base URL, a language code, a translatable flag
 * and a nested name object that wraps display text.
 */
package com.seltarix.cast68.ytextractor.model;

public class YTSubtitles {
    /**
     * Package-private, so code in this package can set these fields without going through the
     * setters.
     */
    String baseUrl;
    SubtitleName name;
    String languageCode;
    boolean isTranslatable;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public SubtitleName getName() {
        return name;
    }


    public boolean isTranslatable() {
        return isTranslatable;
    }


    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setIsTranslatable(boolean isTranslatable) {
        this.isTranslatable = isTranslatable;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setName(SubtitleName name) {
        this.name = name;
    }

    /**
     * An inner, non-static class, so creating one needs an existing YTSubtitles, as in outer.new
     * SubtitleName(), and each instance holds a reference to that outer object.
     */
    public class SubtitleName {
        String simpleText;

        public String getSimpleText() {
            return simpleText;
        }

        public void setSimpleText(String simpleText) {
            this.simpleText = simpleText;
        }
    }
}
