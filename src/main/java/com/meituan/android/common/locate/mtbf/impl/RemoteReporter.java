/*
 * RequestSender that passes a byte array to a LocateRemoteClient and wraps its boolean outcome in
 * a RemoteResult. With no client the result stays unsuccessful, and any exception from the client
 * is logged and also counts as failure.
 */
package com.meituan.android.common.locate.mtbf.impl;

import com.meituan.android.common.locate.mtbf.spec.RequestSender;
import com.meituan.android.common.locate.remote.LocateRemoteClient;
import com.meituan.android.common.locate.util.LogUtils;

/**
 * LocateRemoteClient请求执行器
 *
 */
public class RemoteReporter implements RequestSender<byte[], RemoteReporter.RemoteResult> {

    private LocateRemoteClient remoteClient;

    public RemoteReporter(LocateRemoteClient client) {
        remoteClient = client;
    }

    @Override
    public RemoteResult send(byte[] body) {
        // A fresh result starts unsuccessful, so a null client reports failure without any call
        // being made.
        RemoteResult result = new RemoteResult();
        if (remoteClient != null) {
            try {
                result.setSuccess(remoteClient.report(body));
            } catch (Throwable e) {
                LogUtils.log(e);
                result.setSuccess(false);
            }
        }

        return result;
    }

    /**
     * setSuccess is private but reachable from the enclosing RemoteReporter, so other code can
     * only read the flag.
     */
    public static class RemoteResult implements RequestSender.SendResult {
        private boolean success;

        public RemoteResult() {
            success = false;
        }

        private void setSuccess(boolean success) {
            this.success = success;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }
    }
}
