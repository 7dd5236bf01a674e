/*
 * Immutable link entry with title, description, created and modified timestamps, int status and
 * suid, exposed through getters only.
 */
package com.zenveto.gjc.model;

public class ResultLink {

    private final String sTitle;

    private final String sDescription;

    private final String dtCreated;

    private final String dtModified;

    /**
     * An int here, while Result keeps its status as a String, so the two cannot be compared
     * without conversion.
     */
    private final int bStatus;

    private final String suid;

    /**
     * Six values are assigned by position with no checks.
     */
    public ResultLink(String sTitle, String sDescription, String dtCreated, String dtModified, int bStatus, String suid) {
        this.sTitle = sTitle;
        this.sDescription = sDescription;
        this.dtCreated = dtCreated;
        this.dtModified = dtModified;
        this.bStatus = bStatus;
        this.suid = suid;
    }

    public String getsTitle() {
        return sTitle;
    }

    public String getsDescription() {
        return sDescription;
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
}
