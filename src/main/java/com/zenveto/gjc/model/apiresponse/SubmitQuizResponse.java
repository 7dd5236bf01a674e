/*
 * Reply carrying an int score with the base status fields.
 */
package com.zenveto.gjc.model.apiresponse;

public class SubmitQuizResponse extends BaseResponse {
    private final int score;

    /**
     * score is a primitive, so a failed reply still carries some number.
     */
    public SubmitQuizResponse(boolean success, String message, int score, int errCode) {
        super(success, message, errCode);
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
