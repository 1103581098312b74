/*
 * Declares GroupPayOperations, the type the pay-flow classes here hold as their presenter. It
 * extends PayContract.PayView with payOrder, which returns an Observable of PayResult for an
 * Order, and two methods that each take a GroupResultItemVO list plus a DebouncedClickListener.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

public class GroupPayContract {

    public interface GroupPayOperations extends PayContract.PayView {
        io.reactivex.Observable<PayResult> payOrder(Order order);

        void refreshCouponList(List<GroupResultItemVO> list, DebouncedClickListener debouncedClickListener);

        void showCouponList(List<GroupResultItemVO> list, DebouncedClickListener debouncedClickListener);
    }
}
