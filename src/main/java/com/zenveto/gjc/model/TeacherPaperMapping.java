/*
 * Links a record id to one TeacherPaper and uses the paper's name as its text form.
 */
package com.zenveto.gjc.model;

public class TeacherPaperMapping {
    private final String suid;
    private final TeacherPaper teacherPaper;

    public TeacherPaperMapping(String suid, TeacherPaper teacherPaper) {
        this.suid = suid;
        this.teacherPaper = teacherPaper;
    }

    public String getSuid() {
        return suid;
    }

    public TeacherPaper getTeacherPaper() {
        return teacherPaper;
    }

    /**
     * Falls back to "" when the paper or its name is null, so callers never get null.
     */
    @Override
    public String toString() {
        return (teacherPaper == null || teacherPaper.getsPaperName() == null) ? "" : teacherPaper.getsPaperName();
    }
}
