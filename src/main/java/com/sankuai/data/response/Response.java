/*
 * Base result holding a success flag with an error code and message; the flag starts false, so a
 * new instance reads as failed with code 0 and a null message.
 */
package com.sankuai.data.response;

public class Response {

    protected boolean isSuccess;

    protected int errCode;

    protected String errMsg;

    public boolean isSuccess() {
        return isSuccess;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Sets only the flag, so an errCode and errMsg left by an earlier setError stay in place.
     */
    public void setSuccess() {
        this.isSuccess = true;
    }

    public void setError(int errCode, String errMsg) {
        this.isSuccess = false;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return "Response{" + "isSuccess=" + isSuccess + ", errCode=" + errCode + ", errMsg='" + errMsg + '\'' + '}';
    }
}
