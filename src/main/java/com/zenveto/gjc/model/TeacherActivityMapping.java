/*
 * Links a record id to one TeacherActivity, both fixed at construction, and shows the activity's
 * name as its text form.
 */
package com.zenveto.gjc.model;

public class TeacherActivityMapping {
    private final String suid;
    private final TeacherActivity teacherActivity;

    public TeacherActivityMapping(String suid, TeacherActivity teacherActivity) {
        this.suid = suid;
        this.teacherActivity = teacherActivity;
    }

    public String getSuid() {
        return suid;
    }

    public TeacherActivity getTeacherActivity() {
        return teacherActivity;
    }

    /**
     * Returns "" instead of null when either the activity or its name is missing, so the result is
     * never null.
     */
    @Override
    public String toString() {
        return (teacherActivity == null || teacherActivity.getsActivityName() == null) ? "" : teacherActivity.getsActivityName();
    }
}
