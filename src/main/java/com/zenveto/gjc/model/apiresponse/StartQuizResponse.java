/*
 * Reply wrapping the QuizDetails object, held in the quiz field, alongside the base status fields.
 */
package com.zenveto.gjc.model.apiresponse;

import com.zenveto.gjc.model.QuizDetails;

public class StartQuizResponse extends BaseResponse {
    private final QuizDetails quiz;

    public StartQuizResponse(boolean success, String message, QuizDetails quiz, int errCode) {
        super(success, message, errCode);
        this.quiz = quiz;
    }

    public QuizDetails getQuiz() {
        return quiz;
    }
}
