package com.sankuai.ng.account.waiter.forceoff.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * Expiry state of the store's services: status 0 is no control; otherwise tip is the line shown
 * and dialog the dialog to show.
 */
@Keep
public class ServiceControlBean implements Serializable {

    private int status;
    private String tip;
    private ServiceControlDialogBean dialog;

    public int getStatus() {
        return status;
    }

    public String getTip() {
        return tip;
    }

    public ServiceControlDialogBean getDialog() {
        return dialog;
    }

    @Override
    public String toString() {
        return "ServiceControlBean{status=" + status + ", tip='" + tip + "'}";
    }
}
