/*
 * Carries the outcome of a sensitive-content check as two flags and a message, filled either
 * through the setters or through the chained Builder.
 */
package com.sankuai.ng.business.common.sensitive.bean;

public class SensitiveCheckResult {

    /**
     * 校验是否通过
     */
    boolean isPass;

    /**
     * 错误信息
     */
    String errInfo;

    /**
     * 是否超时
     */
    boolean isTimeOut;

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public String getErrInfo() {
        return errInfo;
    }

    public void setErrInfo(String errInfo) {
        this.errInfo = errInfo;
    }

    public boolean isTimeOut() {
        return isTimeOut;
    }

    public void setTimeOut(boolean timeOut) {
        isTimeOut = timeOut;
    }

    public static class Builder {

        /**
         * A single instance is created in the constructor and build returns that same object every
         * time, so builder calls made after build still change the result already returned.
         */
        SensitiveCheckResult result;

        public Builder() {
            result = new SensitiveCheckResult();
        }

        public Builder setSuccess(boolean success) {
            // Fields left unset keep their defaults: false for isPass and isTimeOut, null for
            // errInfo.
            result.isPass = success;
            return this;
        }

        public Builder setErrInfo(String errorInfo) {
            result.errInfo = errorInfo;
            return this;
        }

        public Builder setTimeOut(boolean isTimeOut) {
            result.isTimeOut = isTimeOut;
            return this;
        }

        public SensitiveCheckResult build() {
            return result;
        }

    }

}
