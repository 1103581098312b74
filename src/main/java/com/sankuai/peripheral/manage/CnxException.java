/*
 * Carries a CnxError code together with an optional extra message. getMessage joins the code's
 * text and the extra message as "errorMsg : detail", while getExtraMsg returns only the extra
 * part.
 */
package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.manage.constant.CnxError;
import com.sankuai.peripheral.util.Preconditions;

public class CnxException extends Exception {
    public final CnxError error;

    public CnxException(CnxError error) {
        Preconditions.requireNonNull(error, "error is null");
        this.error = error;
    }

    /**
     * A plain message is tagged OTHER, and getMessage then returns that message unchanged, with no
     * code text.
     */
    public CnxException(String msg) {
        super(msg);
        error = CnxError.OTHER;
    }

    public CnxException(CnxError error, String extraMsg) {
        super(extraMsg);
        Preconditions.requireNonNull(error, "error is null");
        this.error = error;
    }

    @Override
    public String getMessage() {
        if (error == null || error == CnxError.OTHER) {
            return super.getMessage();
        }
        return error.errorMsg + (super.getMessage() != null ? " : " + super.getMessage() : "");
    }

    public String getExtraMsg() {
        return super.getMessage();
    }
}
