package com.sankuai.sjst.rms.ls.odc.msg;

import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.odc.helper.MsgSendHelper;
import com.sankuai.sjst.rms.ls.odc.to.CallWaiterMsg;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 在线点餐呼叫服务员: a customer at a table calls a waiter from the online menu; the call goes to
 * every device of the store (ODC_CALL_WAITER), where the waiter app shows it.
 */
@Slf4j
@Singleton
public class WaiterMsgHandler extends MnsMsgHandler {

    @Inject
    MsgSendHelper msgSendHelper;

    @Inject
    public WaiterMsgHandler() {
    }

    @Override
    protected void handle(String data, String rawMsg, String msgUniqueId) {
        if (StringUtils.isEmpty(data)) {
            log.warn("call waiter msg data is empty, msgUniqueId = {}", msgUniqueId);
            return;
        }
        log.info("call waiter msg, data = {}, msgUniqueId = {}", data, msgUniqueId);
        CallWaiterMsg callWaiterMsg = GsonUtil.getGson().fromJson(data, CallWaiterMsg.class);
        msgSendHelper.broadcastCallWaiterMessage(MessageEnum.ODC_CALL_WAITER, callWaiterMsg, null);
    }
}
