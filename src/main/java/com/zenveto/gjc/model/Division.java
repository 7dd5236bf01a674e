/*
 * Mutable data holder for a division record, linked to its class by suidClass. Its name,
 * timestamps, status and suid are String fields, each with a getter and setter.
 */
package com.zenveto.gjc.model;

public class Division {

    private String sDivisionName;
    private String dtCreated;
    private String dtModified;
    private String bStatus;
    /**
     * Only the parent class's suid is stored. Student holds the Division and the ObjClass as
     * separate references, so nothing here keeps the two in agreement.
     */
    private String suidClass;
    private String suid;

    /**
     * Values are stored as given with no null or format checks.
     */
    public Division(String sDivisionName, String dtCreated, String dtModified, String bStatus, String suidClass, String suid) {
        this.sDivisionName = sDivisionName;
        this.dtCreated = dtCreated;
        this.dtModified = dtModified;
        this.bStatus = bStatus;
        this.suidClass = suidClass;
        this.suid = suid;
    }

    public String getsDivisionName() {
        return sDivisionName;
    }

    public void setsDivisionName(String sDivisionName) {
        this.sDivisionName = sDivisionName;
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

    public String getSuidClass() {
        return suidClass;
    }

    public void setSuidClass(String suidClass) {
        this.suidClass = suidClass;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }
}
