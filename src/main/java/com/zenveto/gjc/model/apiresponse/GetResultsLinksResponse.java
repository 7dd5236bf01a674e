/*
 * Reply carrying a list of ResultLink items with the base status fields.
 */
package com.zenveto.gjc.model.apiresponse;

import com.zenveto.gjc.model.ResultLink;

import java.util.List;

public class GetResultsLinksResponse extends BaseResponse {
    private final List<ResultLink> arrResultLink;

    /**
     * Package-private, unlike most sibling responses, so only code in this package can build one.
     */
    GetResultsLinksResponse(boolean success, String message, List<ResultLink> arrResultLink, int errCode) {
        super(success, message, errCode);
        this.arrResultLink = arrResultLink;
    }

    public List<ResultLink> getArrResultLink() {
        return arrResultLink;
    }
}
