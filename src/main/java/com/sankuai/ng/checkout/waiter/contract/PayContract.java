package com.sankuai.ng.checkout.waiter.contract;

import android.content.Context;

import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.checkout.bean.enums.ReduceTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.List;

/**
 * BillView receives the bill figures. ReduceView drives the price reduction panel.
 */
public interface PayContract {
    interface BillView {
        void setServiceFees(List<OrderServiceFee> fees);

        void setDiscountInfo(String message, String unit);

        void setDiscountedAmount(long discount, long couponDiscount);

        void setNoDiscount(long value);

        /**
         * The boolean tells the view whether an order-level discount applies to the old total.
         */
        void setOrderDiscount(long oldTotalPrice, boolean orderDiscount);

        void setDiscountDetail(DiscountInfoEntity infoEntity, String totalReduction, boolean hasReduction);

        void setHasOrderDiscount(boolean hasOrderDiscount);

        void updateCurrentAmount(String totalAmount, String discountAmount, boolean hasOrderDiscount);

        void setCurrentPrice(String currentPrice);
    }

    interface ReduceView {
        void updatePrice(Context context);

        void showReduceFragment();

        void removeReduceLayout();

        void closeKeyboard();

        /**
         * The reduce type selects the mode. The hint is shown with the current price and the price
         * named in cents.
         */
        void setReduceParams(ReduceTypeEnum type, long price, long originalPriceCents, String hint);
    }
}
