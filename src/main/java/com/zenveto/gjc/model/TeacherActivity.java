/*
 * Immutable holder for one activity name, set once by the constructor.
 */
package com.zenveto.gjc.model;

public class TeacherActivity {
    private final String sActivityName;

    public TeacherActivity(String sActivityName) {
        this.sActivityName = sActivityName;
    }

    public String getsActivityName() {
        return sActivityName;
    }
}
