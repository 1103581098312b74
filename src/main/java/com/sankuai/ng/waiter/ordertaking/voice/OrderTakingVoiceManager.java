package com.sankuai.ng.waiter.ordertaking.voice;

import com.sankuai.ng.business.setting.ui.util.PoiSpUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.TtsFacade;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

/**
 * 扫码点餐接单语音播报：新订单、自动接单、催单、申请取消的推送到达时，若"接单语音"开关（odc_tts，默认开）
 * 打开，就把该消息类型的描述交给 TTS 播报。
 */
public class OrderTakingVoiceManager implements MessageHandler {
    private static final String TAG = "OrderTakingVoiceManager";

    /**
     * 需要播报的推送类型；播报内容为各类型的描述
     */
    private static final MessageEnum[] VOICE_MESSAGES = {
            MessageEnum.ODC_NEW_ORDER, MessageEnum.ODC_AUTO_ACCEPT_SUCCESS, MessageEnum.ODC_URGE_ORDER,
            MessageEnum.ODC_APPLY_CANCEL_ORDER, MessageEnum.PRE_ODC_NEW_ORDER,
            MessageEnum.PRE_ODC_AUTO_ACCEPT_SUCCESS, MessageEnum.PRE_ODC_URGE_ORDER,
            MessageEnum.PRE_ODC_APPLY_CANCEL_ORDER
    };

    private static final OrderTakingVoiceManager INSTANCE = new OrderTakingVoiceManager();

    private SocketConnection messageClient;

    public static OrderTakingVoiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * 在本地服务连接上订阅需要播报的消息；重复调用时先退订上一次的连接，不会重复播报。
     */
    public synchronized void registerMessageListeners() {
        SocketConnection client = ServerRegistry.getInstance().getLocalServer();
        if (client == null) {
            LogHelper.info(TAG, "local server is null");
            return;
        }
        for (MessageEnum type : VOICE_MESSAGES) {
            if (messageClient != null) {
                messageClient.unsubscribe(type.getType(), this);
            }
            client.subscribe(type.getType(), this);
        }
        messageClient = client;
    }

    @Override
    public void handleMessage(Message message) {
        MessageEnum type = MessageEnum.getByType(message.msgType);
        if (type == null || !PoiSpUtil.isPlayVoice()) {
            return;
        }
        TtsFacade.playText(type.getDescription());
    }
}
