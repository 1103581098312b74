/*
 * Maps a payment reply onto BaseResult, adding a paid flag, a URL, an extra code and an optional
 * warning that is gated exactly as in OrderInfo.
 */
package com.sankuai.pay.model.bean;

import android.text.TextUtils;

import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.BaseResult;

@JsonBean
public class PayResult extends BaseResult {
    private int isPayed;
    private String url;
    private Warning warning;
    private int code;

    public boolean hasWarning() {
        if (warning != null && !TextUtils.isEmpty(warning.getMsg())) {
            return true;
        }
        return false;
    }

    public String getWarningMsg() {
        return hasWarning() ? warning.getMsg() : "";
    }

    public int getWarningCode() {
        return hasWarning() ? warning.getCode() : 0;
    }

    public void setWarning(Warning warning) {
        this.warning = warning;
    }


    /**
     * success is inherited from BaseResult; the value 2 is the one isCheckCodeError tests for.
     */
    public int getSuccess() {
        return success;
    }

    public int getPayed(){
        return isPayed;
    }

    public void setPayed(int isPayed){
        this.isPayed = isPayed;
    }

    public String getUrl(){
        return url;
    }

    public void setUrl(String url){
        this.url = url;
    }

    /**
     * Only an exact success of 2 matches; 0, 1 or any other value returns false.
     */
    public boolean isCheckCodeError(){
        return success == 2;
    }

    /**
     * getPayed exposes the raw int, while this returns true only when it equals 1; 0, 2 or -1 all
     * give false.
     */
    public boolean isPayed(){
        return isPayed == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
