/*
 * Collects what is needed to open a broker connection: host, port, merchant, token, device, app
 * code, app name and topics. create fills it from the environment and its nested connection
 * context. toClientIdContext copies the identity fields into a client-id context.
 */
package com.sankuai.sjst.lmq.base.pike;

import com.sankuai.sjst.lmq.base.env.ILmqEnvironment;
import com.sankuai.sjst.lmq.base.env.LmqPikeContext;
import com.sankuai.sjst.lmq.common.pikeIoT.PikeIoTClientIDUtils;

import java.util.List;

import lombok.Data;

@Data
public class PikeConnectContext {

    String host;

    String port;

    String merchantNo;

    String loginToken;

    Integer deviceId;

    Integer appCode;

    String appName;

    List<String> topics;

    /**
     * Only app name, app code, device ID and merchant number reach the client-id context. Host,
     * port, token and topics are not copied.
     */
    public PikeIoTClientIDUtils.ClientIdContext toClientIdContext() {
        PikeIoTClientIDUtils.ClientIdContext context = new PikeIoTClientIDUtils.ClientIdContext();
        context.setAppName(appName);
        context.setAppCode(appCode);
        context.setDeviceId(deviceId);
        context.setMerchantNo(merchantNo);
        return context;
    }

    public static PikeConnectContext create(ILmqEnvironment environment, List<String> topics) {
        PikeConnectContext context = new PikeConnectContext();
        LmqPikeContext pikeContext = environment.getPikeContext();
        context.setHost(pikeContext.getPikeIoTBroker().getHost());
        context.setPort(pikeContext.getPikeIoTBroker().getPort());
        context.setMerchantNo(pikeContext.getMerchantNo());
        context.setLoginToken(pikeContext.getLoginToken());
        context.setAppCode(pikeContext.getAppCode());
        context.setDeviceId(environment.getDeviceId());
        context.setAppName(environment.getAppName());
        context.setTopics(topics);
        return context;
    }
}
