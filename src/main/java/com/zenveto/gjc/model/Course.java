/*
 * Mutable data holder for a course record with a name, an abbreviation, created and modified
 * timestamps, a status, a faculty suid and its own suid. Every field is a String with a plain
 * getter and setter.
 */
package com.zenveto.gjc.model;

public class Course {
    private String sCourseName;
    private String sCourseNameAbbr;
    /**
     * Timestamps are stored as raw Strings, and no parsing or format check is done here.
     */
    private String dtCreated;
    private String dtModified;
    /**
     * Status is a String here, while Quiz, FeedbackLink and ResultLink keep bStatus as an int.
     */
    private String bStatus;
    /**
     * Links the course to a faculty record by suid only; no object reference is kept.
     */
    private String suidFaculty;
    private String suid;

    public Course(String sCourseName, String sCourseNameAbbr, String dtCreated, String dtModified, String bStatus, String suidFaculty, String suid) {
        this.sCourseName = sCourseName;
        this.sCourseNameAbbr = sCourseNameAbbr;
        this.dtCreated = dtCreated;
        this.dtModified = dtModified;
        this.bStatus = bStatus;
        this.suidFaculty = suidFaculty;
        this.suid = suid;
    }

    public String getsCourseName() {
        return sCourseName;
    }

    public void setsCourseName(String sCourseName) {
        this.sCourseName = sCourseName;
    }

    public String getsCourseNameAbbr() {
        return sCourseNameAbbr;
    }

    public void setsCourseNameAbbr(String sCourseNameAbbr) {
        this.sCourseNameAbbr = sCourseNameAbbr;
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

    public String getSuidFaculty() {
        return suidFaculty;
    }

    public void setSuidFaculty(String suidFaculty) {
        this.suidFaculty = suidFaculty;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }
}
