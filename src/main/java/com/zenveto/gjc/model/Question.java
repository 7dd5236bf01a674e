/*
 * Immutable quiz question holding its text, its suid, a list of AnswerOption entries and an int
 * flag read through isHTML.
 */
package com.zenveto.gjc.model;

import java.util.List;

public class Question {

    private final String sQuestionText;
    private final String suid;
    private final List<AnswerOption> option;
    private final int isHTML;

    public Question(String sQuestionText, String suid, List<AnswerOption> option, int isHTML) {
        this.sQuestionText = sQuestionText;
        this.suid = suid;
        this.option = option;
        this.isHTML = isHTML;
    }

    public String getsQuestionText() {
        return sQuestionText;
    }

    public String getSuid() {
        return suid;
    }

    public List<AnswerOption> getOption() {
        return option;
    }

    /**
     * True only when the stored int is exactly 1; values such as 0, 2 or -1 all give false.
     */
    public boolean isHTML() {
        return this.isHTML == 1;
    }

}
