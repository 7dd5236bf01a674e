/*
 * Immutable record of a quiz attendance: start time, valid-till time, int status and suid.
 */
package com.zenveto.gjc.model;

public class QuizAttendance {

    private final String dtStart;
    /**
     * Kept as a raw String, so any comparison against the current time is left to callers.
     */
    private final String dtValidTill;
    private final int bStatus;
    private final String suid;

    public QuizAttendance(String dtStart, String dtValidTill, int bStatus, String suid) {
        this.dtStart = dtStart;
        this.dtValidTill = dtValidTill;
        this.bStatus = bStatus;
        this.suid = suid;
    }

    public String getDtStart() {
        return dtStart;
    }

    public String getDtValidTill() {
        return dtValidTill;
    }

    public int getbStatus() {
        return bStatus;
    }

    public String getSuid() {
        return suid;
    }
}
