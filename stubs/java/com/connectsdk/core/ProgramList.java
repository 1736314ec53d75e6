// Stands in for ConnectSDK's com.connectsdk.core.ProgramList (not served by any registry): the
// program guide a TVControl.getProgramList call brings back from the TV.
package com.connectsdk.core;

import java.util.List;

public class ProgramList {
    private final List<String> programs;

    public ProgramList(List<String> programs) {
        this.programs = programs;
    }

    public List<String> getPrograms() {
        return programs;
    }
}
