/*
 * Handles message type "35" from the cloud. It decodes the body as SyncLsMessage JSON and maps its
 * type through SyncLsType. It then tells MultiXmClient to drop one client, to reconnect and
 * resize, or to reset. A body that decodes to null, a type of 0 or an unknown type ends the call
 * with no action.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import com.sankuai.sjst.local.server.annotation.MsgHandler;
import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MsgHandler("35")
@Singleton
public class XmDisconnectMsgHandler extends MnsMsgHandler {

    private static final Logger log = LoggerFactory.getLogger(XmDisconnectMsgHandler.class);

    @Inject
    MultiXmClient xmClient;

    @Inject
    public XmDisconnectMsgHandler() {
    }

    @Override
    protected void handle(String msgBody, String msgId, String source) {
        // msgId is logged under the label data and source under uid; the body itself is not logged
        // here.
        log.info("recv xm disconnect msg , data={}, uid={}", msgId, source);
        SyncLsMessage message = GsonUtil.json2T(msgBody, SyncLsMessage.class);
        if (null == message) {
            log.warn("message is null");
            return;
        }
        // Zero is the int default when the JSON carries no type, so such messages stop before the
        // lookup.
        if (message.getType() == 0) {
            return;
        }
        SyncLsType syncLsType = SyncLsType.getByCode(message.getType());
        if (null == syncLsType) {
            return;
        }
        switch (syncLsType) {
            case CLIENT_DISCONNECT:
                log.info("cloud sync client disconnect, user={}", message.getUserInfo());

                /*
                 * 服务端明确告诉追踪某一个链接断开
                 */
                xmClient.clientDisconnect(message.getUserInfo());
                break;
            case SERVER_NO_AVAILABLE:
                log.info("cloud available is empty, resize");
                /*
                 * 服务端没有可用链接
                 */
                if (MasterPosContext.isLogin()) {
                    xmClient.reconnect();
                    // Passes false to resize, whereas the periodic XmCheckTask passes true.
                    xmClient.resize(false);
                }
                break;
            case RESET_LS:
                log.info("cloud trigger reset");
                // Reset runs with no login check, unlike the SERVER_NO_AVAILABLE branch.
                xmClient.reset();
                break;
            default:
        }
    }
}
