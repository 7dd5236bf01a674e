/*
 * Immutable holder for one feedback question: its text, created and modified timestamps, status
 * and suid, all kept as Strings with getters only.
 */
package com.zenveto.gjc.model;

public class FeedbackQuestion {

    private final String sQuestionText;

    private final String dtCreated;

    private final String dtModified;

    private final String bStatus;

    private final String suid;

    /**
     * There are no setters, so a changed question means building a new object.
     */
    public FeedbackQuestion(String sQuestionText, String dtCreated, String dtModified, String bStatus, String suid) {
        this.sQuestionText = sQuestionText;
        this.dtCreated = dtCreated;
        this.dtModified = dtModified;
        this.bStatus = bStatus;
        this.suid = suid;
    }

    public String getsQuestionText() {
        return sQuestionText;
    }

    public String getDtCreated() {
        return dtCreated;
    }

    public String getDtModified() {
        return dtModified;
    }

    public String getbStatus() {
        return bStatus;
    }

    public String getSuid() {
        return suid;
    }
}
