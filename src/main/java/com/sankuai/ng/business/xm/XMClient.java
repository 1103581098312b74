/*
 * Static entry point for the package. Requests go to RequestManager, connection control goes to
 * XmConnector, and push listeners go to MessageDispatcher2, while acknowledgements are built and
 * sent here directly. init wires the parts together: it registers ResponseHandler2 as the receiver
 * for data type 1023 and for connection events. Without init, replies to sendRequest never reach
 * their callbacks, and the requests end by timeout.
 */
package com.sankuai.ng.business.xm;

import android.content.Context;
import android.support.annotation.NonNull;

import com.sankuai.erp.xm.LargeDataController;
import com.sankuai.erp.xm.UserInfo;
import com.sankuai.ng.business.channel.common.ConnectResultCallback;
import com.sankuai.ng.business.xm.bean.XMData;
import com.sankuai.ng.business.xm.callback.CompletionCallback;
import com.sankuai.ng.business.xm.callback.ItemResultListener;
import com.sankuai.ng.business.xm.message.MessageCallback;
import com.sankuai.ng.business.xm.utils.XMJsonUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.websocket.AckMessage;
import com.sankuai.xm.log.LogManager;
import com.sankuai.xm.login.ConnectionClient;
import com.sankuai.xm.network.setting.EnvType;

import java.util.List;
import java.util.UUID;

public final class XMClient {

    private XMClient() {
    }

    public static void sendRequest(XMRequest request, RequestCallback callback) {
        RequestManager.getInstance().sendRequest(request, callback);
    }

    public static void connect(ConnectResultCallback callback) {
        XmConnector.getInstance().connect(callback);
    }

    public static void disconnect() {
        XmConnector.getInstance().disconnect();
    }

    public static boolean isLoggedIn() {
        // State 4 is also the state XmConnector.onAuth treats as a successful login.
        return ConnectionClient.getInstance().getState() == 4;
    }

    public static void addListener(MessageCallback listener) {
        MessageDispatcher2.getInstance().addListener(listener);
    }

    public static void removeListener(MessageCallback listener) {
        MessageDispatcher2.getInstance().removeListener(listener);
    }

    public static void init(Context context, EnvType env, @NonNull XMConfig config, CompletionCallback callback) {
        LogManager.getInstance().init("", AppContext.getContext());
        ConnectionClient.getInstance().init(context, config.getAppId(), env);

        // A single handler serves both replies on data type 1023 and connection events. Each init
        // call creates and registers a new one.
        ResponseHandler2 handler = new ResponseHandler2();
        LargeDataController.getInstance().setReceiveListener((short) 1023, handler);
        ConnectionClient.getInstance().addListener(handler);
        // Stores the config in XMSessionManager; sendRequest, sendAck and connect check its
        // passport first.
        XMSessionManager.getInstance().setPassport(config);
        XmConnector.getInstance().setListener(callback);

    }

    /**
     * Sends a type-4 acknowledgement carrying msgId and returns silently without a valid passport
     * or users. No task or timeout is registered and the send result is ignored, so failures go
     * unreported.
     */
    public static void sendAck(String msgId){
        boolean hasPassport = XMSessionManager.getInstance().isPassportValid();
        if(! hasPassport){
            return;
        }

        List<UserInfo> userInfos = XMSessionManager.getInstance().getUserInfos();
        if(userInfos == null || userInfos.isEmpty()){
            return;
        }
        AckMessage msg = new AckMessage();
        msg.msgId = msgId;

        XMData<AckMessage> xmData = new XMData<>();
        xmData.type = 4;
        xmData.data = msg;
        xmData.header = RequestManager.getInstance().buildHeader();
        String taskUuid = UUID.randomUUID().toString();
        String msgStr = XMJsonUtils.getGson().toJson(xmData);
        LargeDataController.getInstance().send(
                msgStr.getBytes(),
                taskUuid,
                (short) 1023,
                userInfos,
                ItemResultListener.getInstance());

    }

}
