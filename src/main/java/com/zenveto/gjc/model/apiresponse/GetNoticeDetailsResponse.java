/*
 * Reply for one Notice; the notice may be null, since nothing checks it.
 */
package com.zenveto.gjc.model.apiresponse;

public class GetNoticeDetailsResponse extends BaseResponse {
    private final Notice notice;

    public GetNoticeDetailsResponse(boolean success, String message, Notice notice, int errCode) {
        super(success, message, errCode);
        this.notice = notice;
    }

    public Notice getNotice() {
        return notice;
    }
}
