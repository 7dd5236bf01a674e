/*
 * One chosen answer, pairing a question's suid with the suid of the selected option; ReqSubmitQuiz
 * holds a list of these.
 */
package com.zenveto.gjc.model;

public class Param {

    String suidQuestion;
    String suidChosenOption;

    public Param(String suidQuestion, String suidChosenOption) {
        this.suidQuestion = suidQuestion;
        this.suidChosenOption = suidChosenOption;
    }

    public String getSuidQuestion() {
        return suidQuestion;
    }

    public String getSuidChosenOption() {
        return suidChosenOption;
    }

}
