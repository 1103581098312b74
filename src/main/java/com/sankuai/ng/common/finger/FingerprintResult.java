/*
 * Gson-mapped body of the fingerprint upload. The reporter treats only a result of Boolean TRUE as
 * success, so null or false count as failure.
 */
package com.sankuai.ng.common.finger;

import com.google.gson.annotations.SerializedName;

public class FingerprintResult {

    @SerializedName("result")
    private Boolean result;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "FingerPrintResult{" +
                "result=" + result +
                '}';
    }
}
