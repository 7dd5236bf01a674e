/*
 * Data holder for a quiz. Identity, title, description, timing strings and status can change
 * through setters, while the attempted flag, score, question count and jShowResult are fixed at
 * construction. QuizDetails extends it and passes fixed defaults for three of those.
 */
package com.zenveto.gjc.model;

public class Quiz {

    private String suid;
    private String sQuizTitle;
    private String sQuizDescription;
    private String dtCreated;
    private String dtStart;
    private String dtEnd;
    /**
     * Status is an int here, unlike the String bStatus of Course and Division.
     */
    private int bStatus;
    private String dtModified;
    /**
     * These four fields are final and have no setters, so they keep their constructor values.
     */
    private final boolean fAttempted;
    private final int score;
    private final int questionCount;
    private final int jShowResult;

    /**
     * Takes twelve positional arguments. dtModified comes after bStatus rather than beside
     * dtCreated, so call sites must follow this exact order.
     */
    public Quiz(String suid, String sQuizTitle, String sQuizDescription,
                String dtCreated, String dtStart, String dtEnd, int bStatus, String dtModified, boolean fAttempted, int score, int questionCount, int jShowResult) {
        this.suid = suid;
        this.sQuizTitle = sQuizTitle;
        this.sQuizDescription = sQuizDescription;
        this.dtCreated = dtCreated;
        this.dtStart = dtStart;
        this.dtEnd = dtEnd;
        this.bStatus = bStatus;
        this.dtModified = dtModified;
        this.fAttempted = fAttempted;
        this.score = score;
        this.questionCount = questionCount;
        this.jShowResult = jShowResult;
    }

    public String getDtCreated() {
        return dtCreated;
    }

    public void setDtCreated(String dtCreated) {
        this.dtCreated = dtCreated;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getsQuizTitle() {
        return sQuizTitle;
    }

    public void setsQuizTitle(String sQuizTitle) {
        this.sQuizTitle = sQuizTitle;
    }

    public String getsQuizDescription() {
        return sQuizDescription;
    }

    public void setsQuizDescription(String sQuizDescription) {
        this.sQuizDescription = sQuizDescription;
    }

    public String getDtStart() {
        return dtStart;
    }

    public void setDtStart(String dtStart) {
        this.dtStart = dtStart;
    }

    public String getDtEnd() {
        return dtEnd;
    }

    public void setDtEnd(String dtEnd) {
        this.dtEnd = dtEnd;
    }

    public int getbStatus() {
        return bStatus;
    }

    public void setbStatus(int bStatus) {
        this.bStatus = bStatus;
    }

    public String getDtModified() {
        return dtModified;
    }

    public void setDtModified(String dtModified) {
        this.dtModified = dtModified;
    }

    /**
     * For a QuizDetails this is always false, because its constructor passes false.
     */
    public boolean isfAttempted() {
        return fAttempted;
    }

    public int getScore() {
        return score;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    /**
     * Returns the stored int unchanged with no mapping to a boolean, so callers interpret its
     * values.
     */
    public int isjShowResult() {
        return jShowResult;
    }
}
