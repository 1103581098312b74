package com.meituan.android.yoda.callbacks;

import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.retrofit.Error;

/**
 * Handles the verify response of a YodaConfirm like ResponseHandler2, on the confirm's activity.
 * The verification ends with the first final answer (passed, cancelled or failed): the answer is
 * passed to the caller's listener, then the confirm is released.
 */
public class ResponseCallback extends ResponseHandler2 {

    public ResponseCallback(YodaConfirm.ConfirmHost host, YodaResponseListener listener) {
        super(host.getActivity(), new ReleasingListener(host, listener));
    }

    private static final class ReleasingListener implements YodaResponseListener {
        private final YodaConfirm.ConfirmHost host;
        private final YodaResponseListener listener;

        ReleasingListener(YodaConfirm.ConfirmHost host, YodaResponseListener listener) {
            this.host = host;
            this.listener = listener;
        }

        @Override
        public void onYodaResponse(String requestCode, String responseCode) {
            try {
                listener.onYodaResponse(requestCode, responseCode);
            } finally {
                host.release();
            }
        }

        @Override
        public void onCancel(String requestCode) {
            try {
                listener.onCancel(requestCode);
            } finally {
                host.release();
            }
        }

        @Override
        public void onError(String requestCode, Error error) {
            try {
                listener.onError(requestCode, error);
            } finally {
                host.release();
            }
        }
    }
}
