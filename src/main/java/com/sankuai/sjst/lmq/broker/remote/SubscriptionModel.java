/*
 * Static helper that calls LmqCloudApi synchronously and unwraps the response through NetUtils. It
 * stamps the result with the current time. On any exception it logs the error and returns null.
 */
package com.sankuai.sjst.lmq.broker.remote;

import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.sjst.lmq.base.utils.TimeUtils;
import com.sankuai.sjst.lmq.broker.remote.to.SubscriptionListTO;
import com.sankuai.sjst.lmq.broker.utils.NetUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * lmq model
 */
public class SubscriptionModel {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionModel.class);

    /**
     * The private constructor prevents instances; the class is used only through its static
     * method.
     */
    private SubscriptionModel() {
    }

    public static SubscriptionListTO querySubscriptionList(String groupName, long targetVersion) {
        try {
            // execute() runs the call synchronously on the caller's thread.
            SubscriptionListTO r = NetUtils.handleResponse(NetworkManager.getService(LmqCloudApi.class).
                    querySubscriptionList(groupName, targetVersion).execute());
            // If handleResponse yields null, this call throws NullPointerException; the catch
            // below handles it, so the method returns null.
            r.setLastUpdateTime(TimeUtils.getTime());
            return r;
        } catch (Exception e) {
            log.error("query subscription error", e);
        }
        return null;
    }
}
