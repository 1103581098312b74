/*
 * Declares two view interfaces for the payment screen. BillView shows the bill's amounts, service
 * fees, discounts, reductions and system erase. ReduceView manages the reduction input panel and
 * its keyboard. Bill amounts arrive as formatted strings in updateAmount and updateMemberDiscount,
 * but as raw longs for the erase, the business discount and the reduce popup's two recommended
 * values.
 */
package com.sankuai.ng.checkout.waiter.contract;

import android.content.Context;

import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.checkout.bean.enums.ReduceTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.List;

public interface PayContract {
    interface BillView {
        void updateAmount(String originPrice, String shouldPayPrice);

        void updateServiceFees(List<OrderServiceFee> feeItemList);

        void updateOrderDiscount(DiscountInfoEntity discountInfo, String amount, boolean isShow);

        void showMemberDiscount(boolean show);

        void updateMemberDiscount(String amount);

        void updateOrderReduce(String desc, String reduceAmount, boolean isShowReduceTips);

        /**
         * The sign of systemReduced tells wipe-down (positive) from wipe-up (negative).
         */
        void updateSystemErase(long systemReduced, boolean isShow);

        void updateBusinessDiscount(long amount);

        void showReducePopup(long recommendOfflineCash, long recommendOnlineReduce);
    }

    interface ReduceView {
        void updatePrice(Context context);

        void showReduceFragment();

        void removeReduceLayout();

        void closeKeyboard();

        void setReduceParams(ReduceTypeEnum type, long price, long originalPriceCents, String hint);
    }
}
