package com.sankuai.sjst.rms.ls.common.pikeiot;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.PlatformUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * pike iot 消息监控上报
 */
public class PikeIotMonitor {

    private static final Logger log = LoggerFactory.getLogger(PikeIotMonitor.class);

    /**
     * Every report from this class uses this module type.
     */
    private static final int MODULE = 6001047;

    private static final String androidWaiterAppCode = "45";
    private static final String iOSWaiterAppCode = "46";
    private static final String androidPadAppCode = "58";
    private static final String iOSPadAppCode = "59";


    /**
     * 发送Req
     * @param businessId businessId 业务id
     * @param msgId msgId
     * @param msgType msgType
     * @param targetPlatformId 目标平台
     */
    public static void reportSendReq(String businessId, String msgId, String msgType, Integer targetPlatformId) {

        // 获取当前平台
        MonitorPlatform sourcePlatform = MonitorPlatform.UNKNOWN_PLATFORM;
        // Platform detection is repeated in reportReceiveResp; edits should be kept in step.
        if(PlatformUtils.isAndroid()){
            sourcePlatform = MonitorPlatform.ANDROID_PLATFORM;
        }
        // Windows is checked after Android, so if both report true the source is Windows.
        if(PlatformUtils.isWindows()){
            sourcePlatform = MonitorPlatform.WINDOWS_PLATFORM;
        }
        // The anonymous map subclass below can capture only effectively final locals, hence this
        // copy.
        final MonitorPlatform finalSourcePlatform = sourcePlatform;

        // Result is always 0 here; the send request is recorded without an outcome.
        RmsMonitorManager.getInstance().reportImmediately(CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(MODULE)
                .withBusinessId(businessId)
                .withAction(MonitorAction.SEND_REQ.getAction())
                .withDesc(MonitorAction.SEND_REQ.getDesc())
                .withEventTime(DateUtils.getTime())
                .withResult(0)
                .withContext(new HashMap<String, Object>() {
                    {
                        put("msgId", msgId);
                        put("msgType", msgType);
                        put("target_platform", targetPlatformId);
                        put("source_platform", finalSourcePlatform.getPlatformId());
                    }
                }).build());

    }

    /**
     * 收到RESP
     * @param businessId businessId
     * @param msgId msgId
     * @param msgType msgType
     * @param targetPlatformId targetPlatformId
     */
    public static void reportReceiveResp(String businessId, String msgId, String msgType, Integer targetPlatformId) {

        // 获取当前平台
        MonitorPlatform sourcePlatform = MonitorPlatform.UNKNOWN_PLATFORM;
        if(PlatformUtils.isAndroid()){
            sourcePlatform = MonitorPlatform.ANDROID_PLATFORM;
        }
        if(PlatformUtils.isWindows()){
            sourcePlatform = MonitorPlatform.WINDOWS_PLATFORM;
        }
        final MonitorPlatform finalSourcePlatform = sourcePlatform;

        // Same payload shape as reportSendReq, tagged with the RECEIVE_RESP action.
        RmsMonitorManager.getInstance().reportImmediately(CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(MODULE)
                .withBusinessId(businessId)
                .withAction(MonitorAction.RECEIVE_RESP.getAction())
                .withDesc(MonitorAction.RECEIVE_RESP.getDesc())
                .withEventTime(DateUtils.getTime())
                .withResult(0)
                .withContext(new HashMap<String, Object>() {
                    {
                        put("msgId", msgId);
                        put("msgType", msgType);
                        put("target_platform", targetPlatformId);
                        put("source_platform", finalSourcePlatform.getPlatformId());
                    }
                }).build());

    }

    /**
     * 收到下行消息
     * @param businessId businessId
     * @param topic topic
     * @param path path
     * @param method method
     * @param taskId taskId
     */
    public static void reportReceiveDownMsg(String businessId, String topic, String path, String method, String taskId) {

        // Down and up message reports share one context key set (topic, path, method, taskId), so
        // they can be matched by taskId.
        RmsMonitorManager.getInstance().reportImmediately(CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(MODULE)
                .withBusinessId(businessId)
                .withAction(MonitorAction.RECEIVE_DOWN_MSG.getAction())
                .withDesc(MonitorAction.RECEIVE_DOWN_MSG.getDesc())
                .withEventTime(DateUtils.getTime())
                .withResult(0)
                .withContext(new HashMap<String, Object>() {
                    {
                        put("topic", topic);
                        put("path", path);
                        put("method", method);
                        put("taskId", taskId);
                    }
                }).build());

    }

    /**
     * 发送上行消息
     * @param businessId businessId
     * @param topic topic
     * @param path path
     * @param method method
     * @param taskId taskId
     */
    public static void reportSendUpMsg(String businessId, String topic, String path, String method, String taskId) {

        // Same shape as reportReceiveDownMsg, tagged with the SEND_UP_MSG action.
        RmsMonitorManager.getInstance().reportImmediately(CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withModuleType(MODULE)
                .withBusinessId(businessId)
                .withAction(MonitorAction.SEND_UP_MSG.getAction())
                .withDesc(MonitorAction.SEND_UP_MSG.getDesc())
                .withEventTime(DateUtils.getTime())
                .withResult(0)
                .withContext(new HashMap<String, Object>() {
                    {
                        put("topic", topic);
                        put("path", path);
                        put("method", method);
                        put("taskId", taskId);
                    }
                }).build());

    }

    /**
     * 根据客户端身份标记（clientId）末两位的应用编码获取目标端登录的设备是什么平台的，
     * 无法识别时返回未知平台
     * @param clientId
     * @return Integer
     */
    public static Integer getTargetPlatformId(String clientId) {

        // Null, empty or one-character ids cannot hold a two-character app code, so they map to
        // the unknown platform.
        if(StringUtils.isEmpty(clientId) || clientId.length() < 2){
            log.info("PikeIotMonitor，method = getTargetPlatformId，参数异常，返回未知平台, clientId = {}", clientId);
            return MonitorPlatform.UNKNOWN_PLATFORM.getPlatformId();
        }

        try{
            // Only the last two characters count, e.g. "abc45" gives "45" (Android) and "x59"
            // gives "59" (iOS).
            String targetAppCode = clientId.substring(clientId.length() - 2);
            log.info("PikeIotMonitor，method = getTargetPlatformId，targetAppCode = {}", targetAppCode);
            if(targetAppCode.equals(androidWaiterAppCode) || targetAppCode.equals(androidPadAppCode)){
                return MonitorPlatform.ANDROID_PLATFORM.getPlatformId();
            } else if(targetAppCode.equals(iOSPadAppCode) || targetAppCode.equals(iOSWaiterAppCode)){
                return MonitorPlatform.IOS_PLATFORM.getPlatformId();
            }
        }catch (Exception e){
            log.info("PikeIotMonitor，method = getTargetPlatformId，try-catch-exception = {}", e.toString());
        }

        // Reached for any unlisted suffix, such as "12", or after an exception.
        return MonitorPlatform.UNKNOWN_PLATFORM.getPlatformId();
    }

    /**
     * The action string goes into the report's action field and the description into its desc
     * field.
     */
    private enum MonitorAction {

        SEND_REQ("SEND_REQ", "发送push消息"),
        RECEIVE_RESP("RECEIVE_RESP", "收到客户端push消息ACK"),
        RECEIVE_DOWN_MSG("RECEIVE_DOWN_MSG", "收到下行消息"),
        SEND_UP_MSG("SEND_UP_MSG", "发送上行消息"),
        ;

        private String action;
        private String desc;

        public String getAction() {
            return action;
        }

        public String getDesc() {
            return desc;
        }

        MonitorAction(String action, String desc) {
            this.action = action;
            this.desc = desc;
        }

    }

}
