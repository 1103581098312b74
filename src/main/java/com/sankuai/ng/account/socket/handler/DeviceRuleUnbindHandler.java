/*
 * Handles the RMS device-rule change message and forces the device off only for a current unbind.
 * The JSON data is parsed into a RuleChangeMsg, which must be an unbind message with a version no
 * older than the device-rule config version stored locally. Only then is a DeviceRuleUnbindEvent
 * sent to the factory's handler.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.DeviceRuleUnbindEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.devicerule.model.RuleChangeMsg;

/**
 * rms解绑消息
 */
public class DeviceRuleUnbindHandler implements MessageHandler {

    @Override
    public void handleMessage(Message message) {
        if (message == null || message.data == null) {
            LogHelper.error("AccountSocketHandle", "收到解绑消息 -> 数据为空");
            return;
        }
        if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor("AccountSocketHandle", "收到解绑消息-> POS未登录");
            return;
        }
        // The parse result is null-checked below; a null result ends handling with a log line.
        RuleChangeMsg ruleChangeMsg = GsonUtils.fromJson(message.data, RuleChangeMsg.class);
        if (ruleChangeMsg == null) {
            LogHelper.monitor("AccountSocketHandle", "收到解绑消息 ruleChangeMsg = null");
            return;
        }
        LogHelper.monitor("AccountSocketHandle", "收到解绑消息: " + ruleChangeMsg);
        // Rule changes that are not unbinds are ignored, and a missing version is rejected here so
        // that the comparison below never unboxes a null Long.
        if (!ruleChangeMsg.isUnbindMsg() || ruleChangeMsg.getVersion() == null) {
            return;
        }
        Long version = ruleChangeMsg.getVersion();
        long localMaxVersion = StoreManager.getInstance().getDeviceRuleConfigVersion();
        // Stale messages are dropped: with a local version of 5, a message version of 4 returns
        // here while 5 or 6 goes on, so an equal version still triggers the unbind.
        if (version < localMaxVersion) {
            return;
        }
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        if (factory == null) {
            return;
        }
        // The event carries the enum's description text rather than the message data.
        factory.deviceRuleUnbindHandler().handleWithMessage(new DeviceRuleUnbindEvent(MessageEnum.DEVICE_RULE_UNBIND.getDescription()), true, message);
    }
}
