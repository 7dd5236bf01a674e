/*
 * Immutable row of a leaderboard, holding a student's name, roll number, course, class, division,
 * score and rank.
 */
package com.zenveto.gjc.model;

public class LeaderboardEntry {

    private final String sStudentName;
    private final String sRollNo;
    private final String sCourse;
    private final String sClass;
    private final String sDivision;
    /**
     * The score stays a String while the rank is an int, so only nRank compares numerically.
     * Compared as text, "9" sorts after "10".
     */
    private final String sScore;
    private final int nRank;

    public LeaderboardEntry(String sStudentName, String sRollNo, String sCourse, String sClass, String sDivision, String sScore, int nRank) {
        this.sStudentName = sStudentName;
        this.sRollNo = sRollNo;
        this.sCourse = sCourse;
        this.sClass = sClass;
        this.sDivision = sDivision;
        this.sScore = sScore;
        this.nRank = nRank;
    }

    public String getStudentName() {
        return sStudentName;
    }

    public String getCourse() {
        return sCourse;
    }

    /**
     * Returns sClass, though the getter name differs from the field name.
     */
    public String getStudentClass() {
        return sClass;
    }

    public String getDivision() {
        return sDivision;
    }

    public String getRollNo() {
        return sRollNo;
    }

    public String getScore() {
        return sScore;
    }

    public int getnRank() {
        return nRank;
    }

}
