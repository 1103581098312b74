package com.sankuai.erp.waiter.ng.scanorder.contract;

import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageConfirm;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessagesRsp;
import com.sankuai.erp.waiter.ng.scanorder.bean.Notice;

/**
 * The message screens: the screen itself (latest notice), the new-message list (fetch, handle a
 * message) and the processed list (paged load).
 */
public interface MessagesContract {

    /**
     * The message screen: shows the latest notice.
     */
    interface IView {
        void showNotice(Notice notice);

        void onRequestFail();
    }

    interface IPresenter {
        /**
         * Loads the latest notice for the screen.
         */
        void refreshNotice();
    }

    /**
     * The new-message list.
     */
    interface View {
        void showMessages(MessagesRsp rsp);

        void onMessagesUpdated(MessagesRsp rsp);

        void onMessageConfirmed(MessageConfirm confirm, int tableId);

        void onLoadFailed();
    }

    interface Presenter {
        /**
         * Messages of a status for the tables (a JSON array of table ids), one page.
         */
        void fetchMessages(int status, String tableIds, int pageNo, int pageSize);

        /**
         * Sets a message's status (e.g. handled) with a remark.
         */
        void operateMessage(long messageId, int status, int tableId, String remark);

        void destroy();
    }

    /**
     * The processed-message list.
     */
    interface MessageView {
        void onMessagesLoaded(MessagesRsp rsp);

        void onMoreMessagesLoaded(MessagesRsp rsp);

        void onMessageConfirm(MessageConfirm confirm, int itemPosition);

        void onLoadFailed();
    }

    interface MessagePresenter {
        void loadMessages(int status, String tableIds, int pageNo, int pageSize);

        void loadMoreMessages(int status, String tableIds, int pageNo, int pageSize);

        void detach();
    }
}
