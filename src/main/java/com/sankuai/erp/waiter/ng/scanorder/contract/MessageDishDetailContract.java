package com.sankuai.erp.waiter.ng.scanorder.contract;

import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.DcOrder;
import com.sankuai.erp.waiter.ng.scanorder.bean.DishVO;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageConfirm;

import java.util.List;

/**
 * The detail page of an order message: its dishes, reloading it, rejecting the order.
 */
public interface MessageDishDetailContract {

    interface DishDetailView {
        void onMessageDetailLoaded(BuffetMessage message);

        void onMessageDenied(MessageConfirm result);

        /**
         * A request ended without a result (failed): only the loading indicator is cleared.
         */
        void reportDuration();
    }

    interface Presenter {
        /**
         * The order's dishes as shown in the list.
         */
        List<DishVO> getDishList(DcOrder order);

        void loadMessageDetail(long messageId);

        void updateMessageStatus(long messageId, int status, String remark);

        void release();
    }
}
