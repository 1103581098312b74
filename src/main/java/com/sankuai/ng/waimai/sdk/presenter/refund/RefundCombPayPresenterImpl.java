/*
 * Implements the combined-payment presenter over one shared RefundCombPayVO: an edit is copied
 * into the VO's refundTypes map, RefundCombPayUtil.distributeRefund reallocates the entries after
 * it, and the view is redrawn with the same VO. The remainder is totalMoney minus the sum of all
 * inputs, and collectPayParams converts each entry into a WmPaymentOperateParam for the caller.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPaymentOperateParam;
import com.sankuai.ng.waimai.sdk.vo.RefundCombPayVO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import lombok.SneakyThrows;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RefundCombPayPresenterImpl extends BasePresenter<RefundCombPayContract.RefundCombPayView> implements RefundCombPayContract.RefundCombPayPresenter {
    private static final String TAG = "WM_LOG_WmRefundCombPayPresenter";

    @Override
    public void refreshView(@NonNull RefundCombPayVO combPayVO) {
        getView().showRefundCombPay(combPayVO);
    }

    @Override
    public long calculateRemaining(RefundCombPayVO combPayVO) {
        // With totalMoney 10000 and inputs 6000 and 3000 the result is 1000; inputs summing past
        // the total give a negative value.
        long retain = 0;

        for (Map.Entry<Integer, RefundCombPayVO.RefundType> entry : combPayVO.refundTypes.entrySet()) {
            retain += entry.getValue().input;
        }

        return combPayVO.totalMoney - retain;
    }

    @Override
    public String formatRemainingText(long left) {
        // Positive and negative remainders each get their own formatted message, the negative one
        // built from the absolute value; zero gets a fixed text.
        if (left > 0) return MessageFormat.format("\u8fd8\u5dee{0}", MoneyUtils.formatYuanBoxed(Long.valueOf(left)));
        if (left < 0) return MessageFormat.format("\u8d85\u51fa{0}", MoneyUtils.formatYuanWithSymbol(Math.abs(left)));

        return "\u786e\u8ba4\u9000\u6b3e";
    }

    @Override
    public void applyRefundType(RefundCombPayVO.RefundType type, RefundCombPayVO combPayVO) {
        // The stored entry is updated in place, so the map's insertion order that distributeRefund
        // walks stays the same; type.payType must already be a key or this throws
        // NullPointerException.
        RefundCombPayVO.RefundType refundType = combPayVO.refundTypes.get(type.payType);
        refundType.input = type.input;
        refundType.money = type.money;

        RefundCombPayUtil.distributeRefund(combPayVO, type.payType);
        getView().showRefundCombPay(combPayVO);
    }

    /**
     * Consumer.accept declares throws Exception; SneakyThrows lets it propagate without a throws
     * clause.
     */
    @SneakyThrows
    @Override
    public void collectPayParams(RefundCombPayVO combPayVO, Consumer<List<WmPaymentOperateParam>> onParamResultReady) {
        if (onParamResultReady == null) return;

        // With no VO or no entries the consumer is never called at all.
        if (combPayVO == null || CollectionUtils.isEmpty(combPayVO.refundTypes)) return;

        List<WmPaymentOperateParam> refundParamList = new ArrayList<>();

        for (Map.Entry<Integer, RefundCombPayVO.RefundType> entry : combPayVO.refundTypes.entrySet()) {
            if (entry.getValue() == null) continue;

            refundParamList.add(WmPaymentOperateParam.builder()
                    .payType(entry.getKey())
                    .payed(Long.valueOf(entry.getValue().input))
                    .build());
        }

        onParamResultReady.accept(refundParamList);
    }
}
