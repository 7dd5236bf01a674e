/*
 * Mutable data holder for a class record that belongs to a course through suidCourse. Its name,
 * abbreviation, timestamps, status and suid are String fields, each with a getter and setter.
 */
package com.zenveto.gjc.model;

public class ObjClass {

    private String sClassName;
    private String sClassNameAbbr;
    private String dtCreated;
    private String dtModified;
    /**
     * Status is a String, matching Course and Division rather than Quiz.
     */
    private String bStatus;
    /**
     * Only the parent course's suid is kept. Student stores its Course separately, so the two may
     * point to different courses unless callers keep them matched.
     */
    private String suidCourse;
    private String suid;

    /**
     * All seven values are stored unchecked. The argument order mirrors Course, with suidCourse in
     * the place of suidFaculty.
     */
    public ObjClass(String sClassName, String sClassNameAbbr, String dtCreated, String dtModified, String bStatus, String suidCourse, String suid) {
        this.sClassName = sClassName;
        this.sClassNameAbbr = sClassNameAbbr;
        this.dtCreated = dtCreated;
        this.dtModified = dtModified;
        this.bStatus = bStatus;
        this.suidCourse = suidCourse;
        this.suid = suid;
    }

    public String getsClassName() {
        return sClassName;
    }

    public void setsClassName(String sClassName) {
        this.sClassName = sClassName;
    }

    public String getsClassNameAbbr() {
        return sClassNameAbbr;
    }

    public void setsClassNameAbbr(String sClassNameAbbr) {
        this.sClassNameAbbr = sClassNameAbbr;
    }

    public String getDtCreated() {
        return dtCreated;
    }

    public void setDtCreated(String dtCreated) {
        this.dtCreated = dtCreated;
    }

    public String getDtModified() {
        return dtModified;
    }

    public void setDtModified(String dtModified) {
        this.dtModified = dtModified;
    }

    public String getbStatus() {
        return bStatus;
    }

    public void setbStatus(String bStatus) {
        this.bStatus = bStatus;
    }

    public String getSuidCourse() {
        return suidCourse;
    }

    public void setSuidCourse(String suidCourse) {
        this.suidCourse = suidCourse;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }
}
