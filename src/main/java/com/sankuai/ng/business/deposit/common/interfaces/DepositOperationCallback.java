/*
 * Submission contract for a deposit's title, remark, name and note, with results reported to a
 * listener.
 */
package com.sankuai.ng.business.deposit.common.interfaces;

public interface DepositOperationCallback {

    void submit(String title, String remark, String name, String note, ResultListener callback);

    interface ResultListener {
        void onResult(String result, DoneCallback callback);

        void onComplete();
    }

    interface DoneCallback {
        void call();
    }

    abstract class DefaultResultListener implements ResultListener {
        @Override
        public void onResult(String result, DoneCallback callback) {
            // Passes the result to onMessage, then calls callback.call() at once; a null callback
            // throws NullPointerException.
            onMessage(result);
            callback.call();
        }

        @Override
        public void onComplete() {
        }

        public void onMessage(String result) {
        }
    }
}
