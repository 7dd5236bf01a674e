/*
 * Mutable aggregate for a student, holding its suid, its roll number and references to a User,
 * Division, ObjClass and Course.
 */
package com.zenveto.gjc.model;

public class Student {
    private String suid;
    private User user;
    private Division division;
    private ObjClass objClass;
    private Course course;
    /**
     * The roll number has a getter but no setter, so it is fixed after construction while the
     * other fields can be replaced.
     */
    private String sRollNumber;

    /**
     * References are stored as given. Division, ObjClass and Course each carry their own parent
     * suid, and nothing here checks that they agree.
     */
    public Student(String suid, User user, Division division, ObjClass objClass, Course course, String sRollNumber) {
        this.suid = suid;
        this.user = user;
        this.division = division;
        this.objClass = objClass;
        this.course = course;
        this.sRollNumber = sRollNumber;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getSRollNumber() {
        return sRollNumber;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Division getDivision() {
        return division;
    }

    public void setDivision(Division division) {
        this.division = division;
    }

    public ObjClass getObjClass() {
        return objClass;
    }

    public void setObjClass(ObjClass objClass) {
        this.objClass = objClass;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }
}
