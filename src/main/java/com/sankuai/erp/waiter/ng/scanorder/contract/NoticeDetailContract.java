package com.sankuai.erp.waiter.ng.scanorder.contract;

/**
 * A notice's detail: the address of its page.
 */
public interface NoticeDetailContract {

    interface NoticeDetailView {
        void onUrlFetched(String url);

        void onLoadFailed();

        void closeActivity();
    }
}
