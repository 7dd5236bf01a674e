/*
 * Reply carrying two lists at once: the feedback questions and the PaperTeacher entries, alongside
 * the base status fields.
 */
package com.zenveto.gjc.model.apiresponse;

import com.zenveto.gjc.model.FeedbackQuestion;
import com.zenveto.gjc.model.PaperTeacher;

import java.util.List;

public class GetFeedbackQuestionsResponse extends BaseResponse {
    private final List<FeedbackQuestion> arrFeedbackQuestion;
    private final List<PaperTeacher> arrPaperTeacher;

    /**
     * errCode comes last, after both lists. Each list is stored as passed, with no check that it
     * is non-null or that the two lists match in size.
     */
    public GetFeedbackQuestionsResponse(boolean success, String message, List<FeedbackQuestion> arrFeedbackQuestion, List<PaperTeacher> arrPaperTeacher, int errCode) {
        super(success, message, errCode);
        this.arrFeedbackQuestion = arrFeedbackQuestion;
        this.arrPaperTeacher = arrPaperTeacher;
    }

    public List<FeedbackQuestion> getArrFeedbackQuestion() {
        return arrFeedbackQuestion;
    }

    public List<PaperTeacher> getArrPaperTeacher() {
        return arrPaperTeacher;
    }
}
