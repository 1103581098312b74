/*
 * Pairs a combined-payment refund presenter with its view: the presenter computes the unallocated
 * remainder, formats it as text, applies an edited payment type and collects per-type amounts,
 * while the view only renders a RefundCombPayVO.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPaymentOperateParam;
import com.sankuai.ng.waimai.sdk.vo.RefundCombPayVO;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public interface RefundCombPayContract {

    interface RefundCombPayPresenter extends Presenter<RefundCombPayView> {
        void refreshView(@NonNull RefundCombPayVO combPayVO);

        long calculateRemaining(RefundCombPayVO combPayVO);

        String formatRemainingText(long left);

        void applyRefundType(RefundCombPayVO.RefundType type, RefundCombPayVO combPayVO);

        /**
         * The collected list is delivered through an RxJava Consumer rather than returned.
         */
        void collectPayParams(RefundCombPayVO combPayVO, Consumer<List<WmPaymentOperateParam>> onParamResultReady);
    }

    interface RefundCombPayView extends MvpView<RefundCombPayPresenter> {
        void showRefundCombPay(@NonNull RefundCombPayVO vo);
    }
}
