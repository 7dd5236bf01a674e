/*
 * Reply carrying a list of Notice items with the base status fields.
 */
package com.zenveto.gjc.model.apiresponse;

import java.util.List;

public class GetNoticesResponse extends BaseResponse {
    private final List<Notice> arrNotice;

    public GetNoticesResponse(boolean success, String message, List<Notice> arrNotice, int errCode) {
        super(success, message, errCode);
        this.arrNotice = arrNotice;
    }

    public List<Notice> getArrNotice() {
        return arrNotice;
    }
}
