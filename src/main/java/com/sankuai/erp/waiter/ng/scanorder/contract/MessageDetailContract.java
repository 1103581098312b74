package com.sankuai.erp.waiter.ng.scanorder.contract;

import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageConfirm;

/**
 * A message's detail: the detail screen (loads the message and picks the page for its type) and
 * the call-waiter and pay pages (confirm the message).
 */
public interface MessageDetailContract {

    interface DetailView {
        void showMessageDetail(BuffetMessage message);

        void onRequestFail();
    }

    interface Presenter {
        void loadMessageDetail(long messageId);

        void release();
    }

    /**
     * The call-waiter and pay detail pages.
     */
    interface DishDetailView {
        void onConfirmSuccess(MessageConfirm confirm);

        void onMessageLoaded(BuffetMessage message);

        /**
         * A request ended without a result (failed): only the loading indicator is cleared.
         */
        void reportDuration();
    }

    interface ActionBarListener {
        /**
         * Sets the message's status (e.g. handled) with a remark.
         */
        void confirmMessage(long messageId, int status, String remark);

        void detachView();
    }
}
