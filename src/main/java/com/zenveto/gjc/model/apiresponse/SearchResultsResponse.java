/*
 * Reply wrapping a single Result object together with the base status fields.
 */
package com.zenveto.gjc.model.apiresponse;

import com.zenveto.gjc.model.Result;

public class SearchResultsResponse extends BaseResponse {
    private final Result result;

    public SearchResultsResponse(boolean success, String message, Result result, int errCode) {
        super(success, message, errCode);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
