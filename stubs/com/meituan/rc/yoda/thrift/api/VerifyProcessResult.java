// Stand-in for the verification service's result of a step (com.meituan.rc.yoda.thrift.api, not
// served by any registry): status 1 done, 0 refused with an error.
package com.meituan.rc.yoda.thrift.api;

public class VerifyProcessResult {
    private int status;
    private YodaError error;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public YodaError getError() {
        return error;
    }

    public void setError(YodaError error) {
        this.error = error;
    }
}
