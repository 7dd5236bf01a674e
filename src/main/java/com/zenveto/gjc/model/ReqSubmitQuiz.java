/*
 * Request object for submitting a quiz, carrying the session suid, the quiz attendance suid and
 * the list of Param answers, with a getter and setter for each.
 */
package com.zenveto.gjc.model;

import java.util.List;

public class ReqSubmitQuiz {

    String suidSession;
    String suidQuizAttendance;
    /**
     * Holds the caller's list by reference, so adding Param entries to that list after
     * construction changes this request too.
     */
    List<Param> arrQuizAnswer;

    public ReqSubmitQuiz(String suidSession, String suidQuizAttendance, List<Param> arrQuizAnswer) {
        this.suidSession = suidSession;
        this.suidQuizAttendance = suidQuizAttendance;
        this.arrQuizAnswer = arrQuizAnswer;
    }

    public String getSuidSession() {
        return suidSession;
    }

    public String getSuidQuizAttendance() {
        return suidQuizAttendance;
    }

    public List<Param> getArrQuizAnswer() {
        return arrQuizAnswer;
    }

    public void setSuidSession(String suidSession) {
        this.suidSession = suidSession;
    }

    public void setSuidQuizAttendance(String suidQuizAttendance) {
        this.suidQuizAttendance = suidQuizAttendance;
    }

    public void setArrQuizAnswer(List<Param> arrQuizAnswer) {
        this.arrQuizAnswer = arrQuizAnswer;
    }
}
