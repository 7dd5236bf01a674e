/*
 * Immutable holder for three int values h, i and s, stored as given and exposed through matching
 * getters with no range checks.
 */
package com.zenveto.gjc.model;

public class RemainingTime {

    private final int h;
    private final int i;
    private final int s;

    public RemainingTime(int h, int i, int s) {
        this.h = h;
        this.i = i;
        this.s = s;
    }

    public int getH() {
        return h;
    }

    public int getI() {
        return i;
    }

    public int getS() {
        return s;
    }
}
