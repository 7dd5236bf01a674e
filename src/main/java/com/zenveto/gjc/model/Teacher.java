/*
 * Pairs a teacher id with a User and reads the names straight from that user, so a null user makes
 * each name call throw.
 */
package com.zenveto.gjc.model;

public class Teacher {
    private final String suid;
    private final User user;

    public Teacher(String suid, User user) {
        this.suid = suid;
        this.user = user;
    }

    public String getSuid() {
        return suid;
    }

    public String getsNameFirst() {
        return user.getsNameFirst();
    }

    public String getsNameLast() {
        return user.getsNameLast();
    }

    /**
     * Joins first and last name with one space, e.g. "Ann" and "Lee" give "Ann Lee".
     */
    @Override
    public String toString() {
        return user.getsNameFirst() + " " + user.getsNameLast();
    }
}
