/*
 * Contracts for the manual takeaway record screen: the view supplies the entered pay bean as an
 * observable, and the presenter provides input defaults read from the order.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.bean.ManualRecordInputParams;
import com.sankuai.ng.checkout.mobile.bean.ManualRecordPayBean;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.Observable;

/**
 * Description : 仅记录外卖平台的订单
 */
public class ManualRecordContract {

    public interface ManualPayView extends PayContract.PayView {
        Observable<ManualRecordPayBean> getManualPayBean();
    }

    public interface InputParamsProvider {
        ManualRecordInputParams getInputParams();
    }
}
