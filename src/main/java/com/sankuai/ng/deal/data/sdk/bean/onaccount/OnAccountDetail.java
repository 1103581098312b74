package com.sankuai.ng.deal.data.sdk.bean.onaccount;

import java.io.Serializable;

/**
 * 挂账主体的基本信息（/hang-bills/subject/base-info）。
 */
public class OnAccountDetail implements Serializable {
    private OnAccountSubjectTo subject;

    public OnAccountSubjectTo getSubject() {
        return subject;
    }

    public void setSubject(OnAccountSubjectTo subject) {
        this.subject = subject;
    }
}
