package com.sankuai.sjst.rms.ls.odc.msg;

import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.odc.common.OdcActionEnum;
import com.sankuai.sjst.rms.ls.odc.common.TaskStatusEnum;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderBase;
import com.sankuai.sjst.rms.ls.odc.service.impl.OdcManager;
import com.sankuai.sjst.rms.ls.odc.to.MnsMsgData;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 接单中心任务消息: the cloud tells the store of a customer's order task (poi, task id, action).
 * An order, added dishes or a payment becomes a new task the accept flow takes up; a cancel or a
 * timeout reject ends the task.
 */
@Slf4j
@Singleton
public class OdcMsgHandler extends MnsMsgHandler {

    @Inject
    OdcManager odcManager;

    @Inject
    public OdcMsgHandler() {
    }

    @Override
    protected void handle(String data, String rawMsg, String msgUniqueId) {
        if (StringUtils.isEmpty(data)) {
            log.warn("odc msg data is empty, msgUniqueId = {}", msgUniqueId);
            return;
        }
        log.info("odc msg, data = {}, msgUniqueId = {}", data, msgUniqueId);
        MnsMsgData msgData = GsonUtil.getGson().fromJson(data, MnsMsgData.class);
        // A message for another store is not this server's.
        if (msgData == null || (MasterPosContext.getPoiId() != 0 && msgData.getPoiId() != MasterPosContext.getPoiId())) {
            log.warn("odc msg not for this poi, data = {}", data);
            return;
        }
        OdcActionEnum action = OdcActionEnum.getByCode(msgData.getAction());
        if (action == null) {
            log.warn("odc msg unknown action, data = {}", data);
            return;
        }
        switch (action) {
            case CANCEL_ORDER:
                odcManager.cancelOrder(msgData.getTaskId());
                break;
            case REJECT_WITH_TIMEOUT:
                odcManager.timeoutRejectOrder(msgData.getTaskId());
                break;
            default:
                OdcOrderBase base = new OdcOrderBase();
                base.setTaskId(msgData.getTaskId());
                base.setOrderAction(msgData.getAction());
                base.setTaskStatus(TaskStatusEnum.INIT.getCode());
                odcManager.placeOrder(base);
                break;
        }
    }
}
