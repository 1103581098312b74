package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PayResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 会员支付撤销结果查询：按退款流水号向云端查询，全部为已撤销时为 true，存在撤销失败时为 false，
 * 查不到或仍在撤销中时以 PayUnknownResultException 结束，由调用方提示重试。
 */
final class MemberPayResultHelper {

    private static final String TAG = "MEMBER";

    private MemberPayResultHelper() {
    }

    static Observable<Boolean> confirmPayResult(Order order, String tradeNo, PayContract.PayView view) {
        view.showLoading(ResourceUtils.getString(R.string.nw_checkout_querying));
        LogHelper.info(TAG, "[会员支付]查询撤销结果 orderId={}, tradeNo={}",
                order == null ? "" : order.getOrderId(), tradeNo);
        return DealOperations.getMemberOperation().queryPayByTradeNo(tradeNo)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading)
                .map(MemberPayResultHelper::isCancelled);
    }

    private static Boolean isCancelled(PayQueryResp resp) throws Exception {
        if (resp == null || CollectionUtils.isEmpty(resp.payList)) {
            throw new PayUnknownResultException("未查询到撤销结果");
        }
        boolean cancelled = true;
        for (PayResult pay : resp.payList) {
            if (pay == null) {
                continue;
            }
            if (pay.status == OrderPayStatusEnum.REFUNDING.getStatus()) {
                throw new PayUnknownResultException("撤销中，请稍后查询");
            }
            if (pay.status != OrderPayStatusEnum.CANCEL.getStatus()) {
                cancelled = false;
            }
        }
        return cancelled;
    }
}
