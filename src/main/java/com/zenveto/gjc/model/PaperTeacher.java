/*
 * Mutable pairing of a TeacherPaper with a Teacher under its own suid.
 */
package com.zenveto.gjc.model;

public class PaperTeacher {
    private String suid;
    private TeacherPaper paper;
    private Teacher teacher;

    /**
     * Stores the given references directly, so later changes to either object show through this
     * pairing.
     */
    public PaperTeacher(String suid, TeacherPaper paper, Teacher teacher) {
        this.suid = suid;
        this.paper = paper;
        this.teacher = teacher;
    }

    public String getSuid() {
        return suid;
    }

    public TeacherPaper getPaper() {
        return paper;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public void setPaper(TeacherPaper paper) {
        this.paper = paper;
    }

    public void setTeacher(Teacher teacher) {
        this.teacher = teacher;
    }
}
