/*
 * A checked exception that can optionally wrap an underlying cause.
 */
package com.zenveto.gjc.exceptions;

public class SessionIdNotFoundException extends Exception {

    public SessionIdNotFoundException() {
    }

    public SessionIdNotFoundException(Throwable cause){
        super(cause);
    }
}
