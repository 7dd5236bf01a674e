/*
 * Immutable notice record with an id, title, body and footer text, plus publish and archive dates,
 * all set once through the constructor. It is a plain value type and does not extend BaseResponse.
 */
package com.zenveto.gjc.model.apiresponse;

public class Notice {
    private final String suid;
    private final String sNoticeTitleText;
    private final String sNoticeBodyText;
    private final String sNoticeFooterText;
    /**
     * Both dates are raw strings, so any check of whether a notice is live must parse them.
     */
    private final String dtPublish;
    private final String dtArchive;

    /**
     * Six Strings in a fixed order; swapping two compiles without error.
     */
    public Notice(String suid, String sNoticeTitleText, String sNoticeBodyText, String sNoticeFooterText, String dtPublish, String dtArchive) {
        this.suid = suid;
        this.sNoticeTitleText = sNoticeTitleText;
        this.sNoticeBodyText = sNoticeBodyText;
        this.sNoticeFooterText = sNoticeFooterText;
        this.dtPublish = dtPublish;
        this.dtArchive = dtArchive;
    }

    public String getSuid() {
        return suid;
    }

    public String getsNoticeTitleText() {
        return sNoticeTitleText;
    }

    public String getsNoticeBodyText() {
        return sNoticeBodyText;
    }

    public String getsNoticeFooterText() {
        return sNoticeFooterText;
    }

    public String getDtPublish() {
        return dtPublish;
    }

    public String getDtArchive() {
        return dtArchive;
    }
}
