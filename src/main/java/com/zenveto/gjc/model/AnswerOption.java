/*
 * Immutable holder for one answer option: its suid, display text and a correctness flag kept as a
 * String.
 */
package com.zenveto.gjc.model;

public class AnswerOption {

    private final String suid;
    private final String sOptionText;
    /**
     * Kept as a String, not a boolean, so callers must compare the text themselves.
     */
    private final String fIsCorrect;

    public AnswerOption(String suid, String sOptionText, String fIsCorrect) {
        this.suid = suid;
        this.sOptionText = sOptionText;
        this.fIsCorrect = fIsCorrect;
    }

    public String getSuid() {
        return suid;
    }

    public String getsOptionText() {
        return sOptionText;
    }

    public String getfIsCorrect() {
        return fIsCorrect;
    }
}
