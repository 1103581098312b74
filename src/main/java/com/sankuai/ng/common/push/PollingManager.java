package com.sankuai.ng.common.push;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.push.bean.PollingPullMsg;
import com.sankuai.ng.common.push.bean.PollingResult;
import com.sankuai.ng.common.push.net.AckRequest;
import com.sankuai.ng.common.push.net.PushApis;
import com.sankuai.ng.retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 同步拉取、确认某一业务类型的离线推送消息（例如登录时拉取离线期间的配置变更消息）。
 * Uses the pull api and the application name of the push config PushManager was started with.
 */
public final class PollingManager {

    private static final String TAG = "PollingManager";

    private static final PollingManager INSTANCE = new PollingManager();

    private PollingManager() {
    }

    public static PollingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Pulls the pending messages of one business type. A failed call throws, so the caller can
     * fall back; a successful call with no data gives an empty result.
     */
    public PollingResult pollMessages(int businessType) {
        Response<ApiResponse<PollingResult>> response;
        try {
            response = PushApis.getPullApi().pullByBusinessType(getApplicationName(), businessType).execute();
        } catch (IOException e) {
            throw new IllegalStateException("poll messages failed, businessType=" + businessType, e);
        }
        ApiResponse<PollingResult> body = response.body();
        if (!response.isSuccessful() || body == null || !body.isSuccessful()) {
            throw new IllegalStateException("poll messages failed, businessType=" + businessType
                    + ", error=" + (body == null ? null : body.getErrorMsg()));
        }
        PollingResult result = body.getData() == null ? new PollingResult() : body.getData();
        PushLog.info(TAG, "poll messages businessType=" + businessType + " count=" + result.getInstructions().size());
        return result;
    }

    /**
     * Acks every message of the result so the server stops delivering them; nothing is sent for
     * an empty result.
     */
    public void ackMessages(PollingResult pollingResult) {
        if (pollingResult == null || pollingResult.getInstructions() == null || pollingResult.getInstructions().isEmpty()) {
            return;
        }
        List<String> ackIds = new ArrayList<>();
        for (PollingPullMsg msg : pollingResult.getInstructions()) {
            ackIds.add(msg.getUniqueId());
        }
        PushApis.getPullApi().ackMessages(new AckRequest(ackIds, getApplicationName())).blockingFirst();
        PushLog.info(TAG, "ack messages " + ackIds);
    }

    private static int getApplicationName() {
        return PushManager.getInstance().getConfig().getTokenRequestConfig().getApplicationNameCode();
    }
}
