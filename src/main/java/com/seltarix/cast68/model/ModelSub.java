/*
 * Holds two lists of ObjectIDTest entries, iap_intro and iap_main. If the class is filled by
 * field-name mapping, the source keys must match these exact names. Both lists stay null until
 * they are set.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ModelSub {
    private List<ObjectIDTest> iap_intro;
    private List<ObjectIDTest> iap_main;

    public ModelSub() {
    }

    public ModelSub(List<ObjectIDTest> iap_intro, List<ObjectIDTest> iap_main) {
        this.iap_intro = iap_intro;
        this.iap_main = iap_main;
    }

    public List<ObjectIDTest> getIap_intro() {
        return iap_intro;
    }

    public List<ObjectIDTest> getIap_main() {
        return iap_main;
    }

    public void setIap_intro(List<ObjectIDTest> iap_intro) {
        this.iap_intro = iap_intro;
    }

    public void setIap_main(List<ObjectIDTest> iap_main) {
        this.iap_main = iap_main;
    }
}
