/*
 * Immutable description of a feedback link: reference number, title, description, start and end
 * times, a teacher-feedback flag, timestamps, status, suid and whether feedback was recorded.
 */
package com.zenveto.gjc.model;

public class FeedbackLink {

    private final String sRefNo;

    private final String sFeedbackLinkTitle;

    private final String sFeedbackLinkDescription;

    private final String dtStart;

    private final String dtEnd;

    /**
     * Stored as an int, not a boolean, so callers decide which values count as set.
     */
    private final int fIsTeacherFeedback;

    private final String dtCreated;

    private final String dtModified;

    /**
     * An int here, unlike the String bStatus of Course, Division and FeedbackQuestion.
     */
    private final int bStatus;

    private final String suid;

    /**
     * The only boolean in the class; the other flag-like fields are ints.
     */
    private final boolean fFeedbackRecorded;

    /**
     * Eleven values are assigned by position. Swapping two adjacent String arguments, such as
     * dtStart and dtEnd, still compiles, so call sites must keep this order.
     */
    public FeedbackLink(String sRefNo, String sFeedbackLinkTitle, String sFeedbackLinkDescription, String dtStart, String dtEnd, int fIsTeacherFeedback, String dtCreated, String dtModified, int bStatus, String suid, boolean fFeedbackRecorded) {
        this.sRefNo = sRefNo;
        this.sFeedbackLinkTitle = sFeedbackLinkTitle;
        this.sFeedbackLinkDescription = sFeedbackLinkDescription;
        this.dtStart = dtStart;
        this.dtEnd = dtEnd;
        this.fIsTeacherFeedback = fIsTeacherFeedback;
        this.dtCreated = dtCreated;
        this.dtModified = dtModified;
        this.bStatus = bStatus;
        this.suid = suid;
        this.fFeedbackRecorded = fFeedbackRecorded;
    }

    public String getsRefNo() {
        return sRefNo;
    }

    public String getsFeedbackLinkTitle() {
        return sFeedbackLinkTitle;
    }

    public String getsFeedbackLinkDescription() {
        return sFeedbackLinkDescription;
    }

    public String getDtStart() {
        return dtStart;
    }

    public String getDtEnd() {
        return dtEnd;
    }

    public int getfIsTeacherFeedback() {
        return fIsTeacherFeedback;
    }

    public String getDtCreated() {
        return dtCreated;
    }

    public String getDtModified() {
        return dtModified;
    }

    public int getbStatus() {
        return bStatus;
    }

    public String getSuid() {
        return suid;
    }

    public boolean isfFeedbackRecorded() {
        return fFeedbackRecorded;
    }
}
