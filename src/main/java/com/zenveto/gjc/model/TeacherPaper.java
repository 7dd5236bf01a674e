/*
 * Immutable holder for one paper name, fixed at construction.
 */
package com.zenveto.gjc.model;

public class TeacherPaper {
    private final String sPaperName;

    public TeacherPaper(String sPaperName) {
        this.sPaperName = sPaperName;
    }

    public String getsPaperName() {
        return sPaperName;
    }
}
