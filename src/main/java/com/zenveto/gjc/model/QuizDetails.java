/*
 * A Quiz extended with its question list, a RemainingTime and a QuizAttendance.
 */
package com.zenveto.gjc.model;

import java.util.List;

public class QuizDetails extends Quiz {

    private final List<Question> arrQuizQuestion;
    private final RemainingTime remainingTime;
    private final QuizAttendance quizAttendance;

    public QuizDetails(String suid, String sQuizTitle, String sQuizDescription,
                       String dtCreated, String dtStart, String dtEnd, int bStatus, String dtModified,
                       List<Question> option, RemainingTime remainingTime, QuizAttendance quizAttendance, int jShowResult) {
        // Passes false, 0 and 0 for fAttempted, score and questionCount. Those getters return
        // these defaults on this type regardless of the question list size.
        super(suid, sQuizTitle, sQuizDescription, dtCreated, dtStart, dtEnd, bStatus, dtModified, false, 0, 0, jShowResult);
        // The parameter named option is the question list, and it is stored by reference, not
        // copied.
        this.arrQuizQuestion = option;
        this.remainingTime = remainingTime;
        this.quizAttendance = quizAttendance;
    }

    public List<Question> getArrQuizQuestion() {
        return arrQuizQuestion;
    }

    public RemainingTime getRemainingTime() {
        return remainingTime;
    }

    public QuizAttendance getQuizAttendance() {
        return quizAttendance;
    }

}
