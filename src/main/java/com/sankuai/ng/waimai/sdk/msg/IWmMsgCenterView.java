/*
 * Callback contract for a view that shows the refund-verification dialog for a takeaway order. The
 * caller passes the order id, platform, operation, initial abort type, goods list and initial
 * states for the report-loss button and receipt printing, and the view reports the user's choice
 * back through an RxJava 1 Action1 taking a RefundVerifyEvent.
 */
package com.sankuai.ng.waimai.sdk.msg;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.presenter.event.RefundVerifyEvent;
import com.sankuai.ng.waimai.sdk.vo.RetreatGoodsInfoVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

@Keep
public interface IWmMsgCenterView {
    String KEY = "WmMsgCenterView";

    /**
     * 展示退款核验的对话框
     */
    void showRefundVerifyDialog(@NonNull String orderId, @NonNull WmPlatformTypeEnum platformType,
                                  @NonNull OperationVO operationVO, @NonNull WmAbortTypeEnum initAbortType, boolean reportGoodsLossButtonInit, @NonNull ArrayList<RetreatGoodsInfoVO> retreatGoodsInfoVOList, boolean printReceiptInit, @NonNull rx.functions.Action1<RefundVerifyEvent> responseS, boolean mshopCallIntercept);


}
