/*
 * Immutable result entry with seat number, result text, creation timestamp and status, all Strings
 * with getters only.
 */
package com.zenveto.gjc.model;

public class Result {

    private final String sSeatNumber;

    /**
     * The result is plain text with no parsing here.
     */
    private final String sResult;

    private final String dtCreated;

    /**
     * A String here, unlike ResultLink's int bStatus.
     */
    private final String bStatus;

    public Result(String sSeatNumber, String sResult, String dtCreated, String bStatus) {
        this.sSeatNumber = sSeatNumber;
        this.sResult = sResult;
        this.dtCreated = dtCreated;
        this.bStatus = bStatus;
    }

    public String getsSeatNumber() {
        return sSeatNumber;
    }

    public String getsResult() {
        return sResult;
    }

    public String getDtCreated() {
        return dtCreated;
    }

    public String getbStatus() {
        return bStatus;
    }

}
