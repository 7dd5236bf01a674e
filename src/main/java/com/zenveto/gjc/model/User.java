/*
 * Mutable record of one person's name, birth, address, contact, login and account data, with every
 * value kept as a plain String and never parsed or validated. The 23-argument constructor fills
 * every field. Every field except dtBirthDate then has a getter and a setter that read or
 * overwrite it directly. The two birth fields are independent: dtBirth can be changed later, while
 * dtBirthDate keeps its constructor value. Teacher reads the first and last names through this
 * class.
 */
package com.zenveto.gjc.model;

public class User {
    /**
     * Name parts; Teacher reads the first and last, and the middle name is only held here.
     */
    private String sNameFirst;
    private String sNameMiddle;
    private String sNameLast;
    /**
     * Gender and birth date as raw strings, in whatever format the caller supplies.
     */
    private String eGender;
    private String dtBirth;

    /**
     * Postal address split into lines and regions; none of these fields is checked or normalised
     * here.
     */
    private String sAddressLine1;
    private String sAddressLine2;
    private String sPostalCode;
    private String sCity;
    private String sDistrict;
    private String sState;
    private String sCountryRegionCode;

    /**
     * Contact details, stored verbatim.
     */
    private String sMobileNumber;
    private String sEmail;

    /**
     * Login id and password hash; this class only holds the hash it is given and computes none.
     */
    private String sUserId;
    private String sPasswordHash;

    /**
     * Creation, modification and validity timestamps are strings, so any ordering or expiry check
     * must parse them first.
     */
    private String dtCreated;
    private String dtModified;
    private String dtValidTill;

    /**
     * Role and status are Strings, so any text can be stored in them, not only two states.
     */
    private String bRole;
    private String bStatus;

    /**
     * Record id, plus a second birth date field separate from dtBirth; setting dtBirth never
     * changes this one.
     */
    private String suid;
    private String dtBirthDate;

    /**
     * All 23 parameters are Strings, so the compiler cannot catch two arguments swapped; callers
     * must follow this exact order, with suid and dtBirthDate last.
     */
    public User(String sNameFirst, String sNameMiddle, String sNameLast, String eGender, String dtBirth,
                String sAddressLine1, String sAddressLine2, String sPostalCode, String sCity, String sDistrict,
                String sState, String sCountryRegionCode, String sMobileNumber, String sEmail, String sUserId,
                String sPasswordHash, String dtCreated, String dtModified, String dtValidTill, String bRole,
                String bStatus, String suid, String dtBirthDate) {
        this.sNameFirst = sNameFirst;
        this.sNameMiddle = sNameMiddle;
        this.sNameLast = sNameLast;
        this.eGender = eGender;
        this.dtBirth = dtBirth;
        this.sAddressLine1 = sAddressLine1;
        this.sAddressLine2 = sAddressLine2;
        this.sPostalCode = sPostalCode;
        this.sCity = sCity;
        this.sDistrict = sDistrict;
        this.sState = sState;
        this.sCountryRegionCode = sCountryRegionCode;
        this.sMobileNumber = sMobileNumber;
        this.sEmail = sEmail;
        this.sUserId = sUserId;
        this.sPasswordHash = sPasswordHash;
        this.dtCreated = dtCreated;
        this.dtModified = dtModified;
        this.dtValidTill = dtValidTill;
        this.bRole = bRole;
        this.bStatus = bStatus;
        this.suid = suid;
        this.dtBirthDate = dtBirthDate;
    }

    public String getsNameFirst() {
        return sNameFirst;
    }

    public void setsNameFirst(String sNameFirst) {
        this.sNameFirst = sNameFirst;
    }

    public String getsNameMiddle() {
        return sNameMiddle;
    }

    public void setsNameMiddle(String sNameMiddle) {
        this.sNameMiddle = sNameMiddle;
    }

    public String getsNameLast() {
        return sNameLast;
    }

    public void setsNameLast(String sNameLast) {
        this.sNameLast = sNameLast;
    }

    public String geteGender() {
        return eGender;
    }

    public void seteGender(String eGender) {
        this.eGender = eGender;
    }

    public String getDtBirth() {
        return dtBirth;
    }

    public void setDtBirth(String dtBirth) {
        this.dtBirth = dtBirth;
    }

    /**
     * There is no matching setter, so dtBirthDate keeps the value passed to the constructor.
     */
    public String getDtBirthDate() {
        return dtBirthDate;
    }

    public String getsAddressLine1() {
        return sAddressLine1;
    }

    public void setsAddressLine1(String sAddressLine1) {
        this.sAddressLine1 = sAddressLine1;
    }

    public String getsAddressLine2() {
        return sAddressLine2;
    }

    public void setsAddressLine2(String sAddressLine2) {
        this.sAddressLine2 = sAddressLine2;
    }

    public String getsPostalCode() {
        return sPostalCode;
    }

    public void setsPostalCode(String sPostalCode) {
        this.sPostalCode = sPostalCode;
    }

    public String getsCity() {
        return sCity;
    }

    public void setsCity(String sCity) {
        this.sCity = sCity;
    }

    public String getsDistrict() {
        return sDistrict;
    }

    public void setsDistrict(String sDistrict) {
        this.sDistrict = sDistrict;
    }

    public String getsState() {
        return sState;
    }

    public void setsState(String sState) {
        this.sState = sState;
    }

    public String getsCountryRegionCode() {
        return sCountryRegionCode;
    }

    public void setsCountryRegionCode(String sCountryRegionCode) {
        this.sCountryRegionCode = sCountryRegionCode;
    }

    public String getsMobileNumber() {
        return sMobileNumber;
    }

    public void setsMobileNumber(String sMobileNumber) {
        this.sMobileNumber = sMobileNumber;
    }

    public String getsEmail() {
        return sEmail;
    }

    public void setsEmail(String sEmail) {
        this.sEmail = sEmail;
    }

    public String getsUserId() {
        return sUserId;
    }

    public void setsUserId(String sUserId) {
        this.sUserId = sUserId;
    }

    public String getsPasswordHash() {
        return sPasswordHash;
    }

    /**
     * Stores the given text as is; no hashing or checking happens here.
     */
    public void setsPasswordHash(String sPasswordHash) {
        this.sPasswordHash = sPasswordHash;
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

    public String getDtValidTill() {
        return dtValidTill;
    }

    /**
     * Replaces the validity timestamp without comparing it to dtCreated or dtModified.
     */
    public void setDtValidTill(String dtValidTill) {
        this.dtValidTill = dtValidTill;
    }

    public String getbRole() {
        return bRole;
    }

    public void setbRole(String bRole) {
        this.bRole = bRole;
    }

    public String getbStatus() {
        return bStatus;
    }

    public void setbStatus(String bStatus) {
        this.bStatus = bStatus;
    }

    public String getSuid() {
        return suid;
    }

    /**
     * Overwrites the record id; nothing here ties it to sUserId.
     */
    public void setSuid(String suid) {
        this.suid = suid;
    }
}
