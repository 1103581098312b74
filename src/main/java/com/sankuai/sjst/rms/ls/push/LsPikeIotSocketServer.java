/*
 * Delivers push messages to devices through a cloud pipe API instead of a local socket. start()
 * asks the cloud for the store's pipes and reconciles them into pipeMap, announcing new device
 * pipes through onConnection and vanished ones through onDisConnection. send() only queues a task
 * on a small pool; the task serialises the message to JSON, waits on the cloud call, reports
 * monitoring before and after it, and then acks the message to ackHandler. The started flag, set
 * by start and cleared by stop, gates send, and reset also empties the pipe map.
 */
package com.sankuai.sjst.rms.ls.push;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.rms.ls.common.constant.AppCodeEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.pikeiot.PikeIotMonitor;
import com.sankuai.sjst.rms.ls.common.push.AckMessage;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.push.cloud.MessageSendReq;
import com.sankuai.sjst.rms.ls.push.cloud.Pipe;
import com.sankuai.sjst.rms.ls.push.cloud.PushCloudApi;
import com.sankuai.sjst.rms.ls.push.constant.PushChannelEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class LsPikeIotSocketServer extends AbstractPushServer<String> {

    /**
     * Told about each message whose cloud send completed. It is called without a null check, so it
     * has to be set before tasks run, or every send ends in the generic failure log.
     */
    private AckHandler ackHandler;

    public void setAckHandler(AckHandler ackHandler) {
        this.ackHandler = ackHandler;
    }

    public AckHandler getAckHandler() {
        return this.ackHandler;
    }

    /**
     * Package-visible so the members injector can assign it after construction.
     */
    @Inject
    PushCloudApi pushCloudApi;
    /**
     * Keyed by the cloud pipe identity and written only by syncPipe and reset.
     */
    private Map<String, PushClient<String>> pipeMap = new ConcurrentHashMap<>();

    @Inject
    public LsPikeIotSocketServer() {
    }

    /**
     * 资源耗尽时丢弃老的任务
     */
    private ExecutorService executorService = ThreadUtil.getCustomThreadPool("LsPikeIotSocketServer", 3, 10000, new ThreadPoolExecutor.DiscardOldestPolicy());

    @Override
    void init() {
        log.info("PikeIot通道初始化");
    }

    @Override
    void start() {
        log.info("PikeIot通道启动");
        // The sync runs before started is set, so the map is filled before send accepts work.
        // syncPipe catches its own errors, so a failed cloud query still leaves the channel
        // started.
        syncPipe();
        started = true;
    }

    @Override
    void stop() {
        log.info("PikeIot通道关闭");
        // Only the flag is cleared: pipeMap and the pool stay as they are, and tasks already
        // queued still run.
        started = false;
    }

    @Override
    PushChannelEnum getChannelType() {
        return PushChannelEnum.PIKE_IOT;
    }

    @Override
    boolean send(Message message, String targetClient, PushClient<String> pushClient) {

        // When the channel is not started, nothing is queued and the caller sees false.
        if (!started) {
            log.warn("[PUSH] pike iot  not init, message:{}", message);
            return false;
        }
        // targetClient is only checked and logged; the pipe that is addressed comes from
        // pushClient.getClient().
        if (targetClient == null) {
            log.warn("[PUSH] pike iot targetClient == null");
            return false;
        }


        // Returns true as soon as the task is queued, before the cloud answers; the outcome shows
        // only in logs, monitoring and the ack.
        if (executorService != null) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // TOKEN_INVALID messages are dropped inside the task, after send has
                        // already reported success, and they are never acked.
                        if (message.getMsgType().equals(MessageEnum.TOKEN_INVALID.getType())) {
                            log.warn("[pike iot] 丢弃登录token失效消息");
                            return;
                        }
                        String pikeIotClient = pushClient.getClient();
                        // The random UUID becomes the request id and the key that pairs
                        // reportSendReq with reportReceiveResp. The pipe itself is addressed by
                        // pikeIotClient.
                        String pipeId = UUID.randomUUID().toString();
                        MessageSendReq sendMessage = MessageSendReq.builder()
                                .id(pipeId)
                                .pipeId(pikeIotClient)
                                .data(GsonUtil.t2Json(message))
                                .merchantNo(MasterPosContext.getDelayedMerchantNo())
                                .build();
                        PikeIotMonitor.reportSendReq(pipeId, message.getMsgId(), message.getMsgType(), PikeIotMonitor.getTargetPlatformId(pikeIotClient));
                        // get() blocks this pool thread until the cloud call finishes. If it
                        // throws, the receive report and the ack are both skipped.
                        pushCloudApi.sendMessage(sendMessage).get();
                        log.info("[PUSH] LsPikeIotSocketServer {} send message msgId={} success, originMsgId={}, target={}, client={}",
                                getChannelType().getName(), message.getMsgId(), message.getOriginMsgId(), targetClient, pushClient);
                        PikeIotMonitor.reportReceiveResp(pipeId, message.getMsgId(), message.getMsgType(), PikeIotMonitor.getTargetPlatformId(pikeIotClient));
                        // The ack carries only the msgId; ackHandler matches on that.
                        AckMessage ackMessage = new AckMessage();
                        ackMessage.setMsgId(message.getMsgId());
                        ackHandler.ackMessage(ackMessage, PushChannelEnum.PIKE_IOT);
                    } catch (CloudTimeoutException e) {
                        log.warn("[pike iot] network unavailable:{}", e.getMessage());
                    } catch (Exception e) {
                        log.warn("[pike iot] send fail", e);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Reconciles pipeMap with the cloud. Example: the map holds A and B, and the cloud returns A
     * and C, where C is a waiter app. A is kept, C is added and announced, and B is disconnected
     * and removed. Pipes with app code ANDROID_LS or WINDOWS_LS are never added.
     */
    public void syncPipe() {
        try {
            List<Pipe> pipes = pushCloudApi.queryPipes(MasterPosContext.getDelayedPoiId()).get();
            // Collects the identities to keep this round: those already known and those newly
            // added. Skipped pipes stay out of it.
            Set<String> pike = new HashSet<>();
            for (Pipe pipe : pipes) {
                if (pipeMap.containsKey(pipe.getIdentity())) {
                    pike.add(pipe.getIdentity());
                } else {
                    // This filter applies only to identities not yet in the map; a known identity
                    // is kept whatever its app code.
                    if (pipe.getAppCode() == AppCodeEnum.ANDROID_LS.getCode() || pipe.getAppCode() == AppCodeEnum.WINDOWS_LS.getCode()) {
                        continue;
                    }

                    DeviceType deviceType = trans(pipe.getAppCode());
                    if (deviceType == null) {
                        log.warn("[pike iot] unknown appCode:{}, pipe:{}", pipe.getAppCode(), pipe.getIdentity());
                        continue;
                    }
                    // The device type stored is the one mapped by trans, not the raw app code.
                    PushClient<String> pushClient = new PushClient<>(pipe.getPoiId(), pipe.getDeviceId(), deviceType.getType(), pipe.getAppCode(), "0.0.0.0", pipe.getIdentity());
                    pike.add(pipe.getIdentity());
                    pipeMap.put(pipe.getIdentity(), pushClient);
                    onConnection(pushClient);
                }
            }

            // Removals are gathered first and applied after the scan, so the map is not changed
            // while its keys are being walked.
            List<String> toRemove = new ArrayList<>();
            for (String deviceId : pipeMap.keySet()) {
                if (pike.contains(deviceId)) {
                    continue;
                }
                toRemove.add(deviceId);
            }

            for (String deviceId : toRemove) {
                // onDisConnection gets the client before the entry is removed.
                onDisConnection(pipeMap.get(deviceId));
                pipeMap.remove(deviceId);
            }
        } catch (Exception e) {
            log.warn("[pike iot] syncPipe fail", e);
        }
    }

    /**
     * Maps waiter app codes (Android, iOS) to WAITER_APP and pad codes (Android, iOS, SHOUDAN_POS)
     * to PAD. A null or any other code gives null, and syncPipe skips that pipe.
     */
    private DeviceType trans(Integer appCode) {
        if (appCode == null) {
            return null;
        }
        if (appCode.intValue() == AppCodeEnum.ANDROID_WAITER.getCode() || appCode.intValue() == AppCodeEnum.IOS_WAITER.getCode()) {
            return DeviceType.WAITER_APP;
        } else if (appCode.intValue() == AppCodeEnum.ANDROID_PAD.getCode() || appCode.intValue() == AppCodeEnum.IOS_PAD.getCode() || appCode.intValue() == AppCodeEnum.SHOUDAN_POS.getCode()) {
            return DeviceType.PAD;
        }
        return null;
    }


    @Override
    public void reset() {
        // The base state is reset first, then the pipes, so the next syncPipe treats every pipe as
        // new and announces it again.
        super.reset();
        pipeMap.clear();
    }
}
