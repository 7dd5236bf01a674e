/*
 * Reply carrying a list of FeedbackLink items on top of the base success, message and error code.
 */
package com.zenveto.gjc.model.apiresponse;

import com.zenveto.gjc.model.FeedbackLink;

import java.util.List;

public class GetFeedbackLinksResponse extends BaseResponse {
    private final List<FeedbackLink> arrFeedbackLink;

    public GetFeedbackLinksResponse(boolean success, String message, List<FeedbackLink> arrFeedbackLink, int errCode) {
        super(success, message, errCode);
        // Keeps the list reference as passed; null or empty lists are not replaced.
        this.arrFeedbackLink = arrFeedbackLink;
    }

    public List<FeedbackLink> getArrFeedbackLink() {
        return arrFeedbackLink;
    }
}
