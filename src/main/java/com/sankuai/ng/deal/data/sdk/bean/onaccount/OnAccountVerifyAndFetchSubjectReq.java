/*
 * Serializable request bean holding a subject id and a transaction amount, both long. Both read as
 * 0 until their setters are called.
 */
package com.sankuai.ng.deal.data.sdk.bean.onaccount;

import java.io.Serializable;

public class OnAccountVerifyAndFetchSubjectReq implements Serializable {
    private long subjectId;
    private long transMoney;

    public long getTransMoney() {
        return this.transMoney;
    }

    public void setTransMoney(long transMoney) {
        this.transMoney = transMoney;
    }

    public long getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }
}
