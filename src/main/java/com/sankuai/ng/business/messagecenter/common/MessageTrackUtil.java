/*
 * Builds monitoring records for message center events and sends each at once through
 * RmsMonitorManager. Most helpers fill a context map and pass a fixed action and description to
 * reportMessageEvent, which drops network-abnormal message types; reportEvent skips that filter.
 * The client receive and send helpers ignore empty trace ids and file their records under the
 * smart pay voice module. reportVoice picks payment voice messages and forwards them to
 * reportClientSend.
 */
package com.sankuai.ng.business.messagecenter.common;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.business.common.monitor.bean.manage.MessageCenterBuilder;
import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息埋点工具
 */
public final class MessageTrackUtil {

    /**
     * Action names that become each record's action; nothing in this class reassigns them.
     */
    private static String RECEIVE_MNS_ACTION = "receiveMNSMessage";

    private static String ADD_ACTION = "add";
    private static String UPDATE_ACTION = "update";
    private static String REMOVE_ACTION = "remove";
    private static String AUTO_REMOVE_ACTION = "autoRemove";
    private static String ADD_TODO_ACTION = "addTodo";

    private static String ADD_TO_WINDOW_ACTION = "addMessageToWindow";

    private static String PLAY_VOICE_ACTION = "playVoice";
    private static String PLAY_VOICE_FAIL_ACTION = "playVoiceFail";

    /**
     * The type filter runs first, so a null type is still reported; the message id becomes the
     * record's business id.
     */
    public static void reportMessageEvent(String messageId, String action, String desc, Map<String, Object> context, MessageTypeEnum messageType) {
        if (!isReportable(messageType)) {
            return;
        }
        // Context may be null here, since the add, update and remove helpers pass none.
        CommonBusinessInfo info = MessageCenterBuilder.aOrderBookingBuilder()
                .withBusinessId(messageId)
                .withAction(action)
                .withDesc(desc)
                .withContext(context)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(info);
    }

    /**
     * Has no type check, so every call reports.
     */
    public static void reportEvent(String businessTraceId, String action, String desc, Map<String, Object> context) {
        CommonBusinessInfo info = MessageCenterBuilder.aOrderBookingBuilder()
                .withBusinessId(businessTraceId)
                .withAction(action)
                .withDesc(desc)
                .withContext(context)
                .build();
        RmsMonitorManager.getInstance().reportImmediately(info);
    }

    /**
     * A null type is passed, so isReportable lets every MNS receipt through.
     */
    public static void reportReceiveMns(String messageId, String msg) {
        Map<String, Object> context = new HashMap<>();
        context.put("msg", msg);
        reportMessageEvent(messageId, RECEIVE_MNS_ACTION, "收到MNS消息", context, null);
    }

    public static void reportAdd(String messageId, MessageTypeEnum messageType) {
        reportMessageEvent(messageId, ADD_ACTION, "添加消息（包括手动添加和LS添加）", null, messageType);
    }

    public static void reportUpdate(String messageId, MessageTypeEnum messageType) {
        reportMessageEvent(messageId, UPDATE_ACTION, "更新消息", null, messageType);
    }

    public static void reportRemove(String messageId, MessageTypeEnum messageType) {
        reportMessageEvent(messageId, REMOVE_ACTION, "移除消息（包括手动移除和LS移除）", null, messageType);
    }

    public static void reportAutoRemove(String messageId, MessageTypeEnum messageType) {
        reportMessageEvent(messageId, AUTO_REMOVE_ACTION, "倒计时移除消息", null, messageType);
    }

    public static void reportAddTodo(String messageId, MessageTypeEnum messageType) {
        reportMessageEvent(messageId, ADD_TODO_ACTION, "添加到待办", null, messageType);
    }

    public static void reportAddToWindow(String messageId, MessageTypeEnum messageType) {
        reportMessageEvent(messageId, ADD_TO_WINDOW_ACTION, "添加消息弹窗到界面", null, messageType);
    }

    public static void reportPlayVoice(String messageId, String content, MessageTypeEnum messageType) {
        Map<String, Object> context = new HashMap<>();
        context.put("content", content);
        reportMessageEvent(messageId, PLAY_VOICE_ACTION, "语音播报", context, messageType);
    }

    /**
     * Goes through reportEvent, so it reports whatever the message type; the error text is
     * appended to the description, e.g. "语音播报失败:timeout".
     */
    public static void reportPlayVoiceFail(String messageId, String error, String content) {
        Map<String, Object> context = new HashMap<>();
        context.put("content", content);
        reportEvent(messageId, PLAY_VOICE_FAIL_ACTION, "语音播报失败:" + error, context);
    }

    /**
     * Passes a null type, so the click is reported for any message.
     */
    public static void reportOperation(String messageId, String action) {
        reportOperationWithType(messageId, action, null);
    }

    /**
     * Clicks reuse the addMessageToWindow action and are told apart by their description and the
     * operation key in the context.
     */
    public static void reportOperationWithType(String messageId, String action, MessageTypeEnum messageType) {
        Map<String, Object> context = new HashMap<>();
        context.put("operation", action);
        reportMessageEvent(messageId, ADD_TO_WINDOW_ACTION, "点击消息体操作", context, messageType);
    }

    /**
     * 传递data值
     */
    public static void reportOperationMap(String messageId, HashMap hashMap, MessageTypeEnum messageType) {
        // The caller's map is used as the context as it is, with no operation key added.
        reportMessageEvent(messageId, ADD_TO_WINDOW_ACTION, "点击消息体操作", hashMap, messageType);
    }

    public static void reportClientReceive(String businessTraceId, MessageTypeEnum messageType) {
        // Returns without reporting when StringUtils.isEmpty rejects the trace id.
        if (StringUtils.isEmpty(businessTraceId)) {
            return;
        }
        // The messageType put in the context is the enum value itself, which may be null.
        Map<String, Object> context = new HashMap<>();
        context.put("messageType", messageType);
        CommonBusinessInfo info = MessageCenterBuilder.aOrderBookingBuilder()
                .withBusinessId(businessTraceId)
                .withContext(context)
                .withAction("CLIENT_RECEIVE")
                .withDesc("端接收")
                .build();
        // The module type is set after build, filing these records under the smart pay voice
        // module.
        info.setModuleType(ManageModuleEnum.SMART_PAY_VOICE.getType());
        RmsMonitorManager.getInstance().reportImmediately(info);
    }

    public static void reportClientSend(String businessTraceId, MessageTypeEnum messageType, boolean isVoiceOpen) {
        if (StringUtils.isEmpty(businessTraceId)) {
            return;
        }
        Map<String, Object> context = new HashMap<>();
        // Records whether voice was on when the message was announced, next to the message type.
        context.put("isVoiceOpen", isVoiceOpen);
        context.put("messageType", messageType);
        CommonBusinessInfo info = MessageCenterBuilder.aOrderBookingBuilder()
                .withBusinessId(businessTraceId)
                .withAction("CLIENT_SEND")
                .withDesc("端播报")
                .withContext(context)
                .build();
        info.setModuleType(ManageModuleEnum.SMART_PAY_VOICE.getType());
        RmsMonitorManager.getInstance().reportImmediately(info);
    }

    /**
     * Only the three payment message types report, and only when their data is a String, which is
     * used as the trace id; other types or data shapes report nothing.
     */
    public static void reportVoice(MessageVO messageVO, boolean isExecuteUIVoiceChange) {
        if (messageVO == null) {
            return;
        }
        if (messageVO.getType() == MessageTypeEnum.PAY_FRONT_QR_CODE ||
                messageVO.getType() == MessageTypeEnum.PAY_C_SCAN_B ||
                messageVO.getType() == MessageTypeEnum.PAY_MEITUAN_APP) {
            Object data = messageVO.getData();
            // instanceof is already false for null, so this passes only for a String.
            if (data != null && data instanceof String) {
                reportClientSend((String) data, messageVO.getType(), isExecuteUIVoiceChange);
            }
        }
    }

    /**
     * Returns false only for the three network-abnormal types; null and every other type are
     * reported.
     */
    private static boolean isReportable(MessageTypeEnum messageType) {
        if (messageType == null) {
            // 未指定消息类型时也埋点
            return true;
        }
        if (messageType == MessageTypeEnum.NETWORK_DISCONNECT ||
                messageType == MessageTypeEnum.NETWORK_LOSS_LONG_WARING ||
                messageType == MessageTypeEnum.NETWORK_DISCONNECT_TIME_CHAKGE) {
            // 网络异常消息，不需要埋点
            return false;
        }
        return true;
    }
}
