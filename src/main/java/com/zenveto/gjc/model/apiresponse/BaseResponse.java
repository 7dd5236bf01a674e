/*
 * Common API reply envelope holding a success flag, a message and an int error code, all fixed at
 * construction and extended by each response type here.
 */
package com.zenveto.gjc.model.apiresponse;

public class BaseResponse {
    /**
     * The only error code named in this class; other codes travel as plain ints.
     */
    public static final int ERR_CODE_INVALID_SESSION = 5;

    private final boolean success;
    private final String message;
    private final int errCode;

    /**
     * Package-private, so only classes in this package can call it.
     */
    BaseResponse(boolean success, String message, int errCode) {
        this.success = success;
        this.message = message;
        this.errCode = errCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrCode() {
        return errCode;
    }
}
