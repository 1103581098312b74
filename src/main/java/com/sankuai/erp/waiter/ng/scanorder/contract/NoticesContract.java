package com.sankuai.erp.waiter.ng.scanorder.contract;

import com.sankuai.erp.platform.component.net.base.ApiResponse;

/**
 * The notice list: first page and following pages.
 */
public interface NoticesContract {

    interface NoticesView {
        void showNotices(ApiResponse response);

        void appendNotices(ApiResponse response);

        void showLoadError();

        void closeActivity();
    }

    interface NoticesPresenter {
        void loadNotices();

        /**
         * The page after the notice lastId.
         */
        void loadMoreNotices(int lastId);

        void destroy();
    }
}
