/*
 * Exception that carries what is needed to restart a member pay start: the activity, the pay type
 * entries that PayFactory.createPayHandler scans in order, and whether it was a quick pay. The
 * constructor sets each field once, and after that they are only read.
 */
package com.sankuai.ng.checkout.mobile.member;

import android.app.Activity;

import com.sankuai.ng.checkout.mobile.pay.base.PayFactory;
import com.sankuai.ng.checkout.service.common.exception.PayBaseException;

import java.util.List;

/**
 * <pre>
 *     desc   : 支付启动异常
 * </pre>
 */
public class PayStartMemberException extends PayBaseException {
    private Activity fragmentActivity;
    private List<PayFactory.PayTypeEntry> payTypeList;
    private boolean isQuickPay = false;

    public PayStartMemberException(Activity fragmentActivity, List<PayFactory.PayTypeEntry> payTypeList, boolean isQuickPay) {
        this.fragmentActivity = fragmentActivity;
        this.payTypeList = payTypeList;
        this.isQuickPay = isQuickPay;
    }

    public Activity getFragmentActivity() {
        return fragmentActivity;
    }

    public List<PayFactory.PayTypeEntry> getPayTypeList() {
        return payTypeList;
    }

    public boolean isQuickPay() {
        return isQuickPay;
    }
}
