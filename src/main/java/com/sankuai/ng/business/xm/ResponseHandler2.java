/*
 * Receives data from the large-data channel and turns it into request callbacks or push
 * dispatches. onEnd and onData pass raw bytes to parseAndDispatch, which parses JSON into XMData
 * and routes by type. Type 2 completes the pending request whose header session id matches, type 3
 * goes to MessageDispatcher2, and any other type is dropped. completeTask builds an XMResponse
 * from the ResponseData and picks the content type and body decoding from its headers. onError
 * fails the task found through its transport UUID, and connection events are accepted but ignored.
 */
package com.sankuai.ng.business.xm;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.sankuai.erp.xm.SliceMessenger;
import com.sankuai.erp.xm.UserInfo;
import com.sankuai.erp.xm.listener.ReceiveListener;
import com.sankuai.ng.business.xm.bean.RequestTask;
import com.sankuai.ng.business.xm.bean.ResponseData;
import com.sankuai.ng.business.xm.bean.XMData;
import com.sankuai.ng.business.xm.utils.XMJsonUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EncodeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.xm.login.beans.LoginInfo2;
import com.sankuai.xm.login.manager.ConnectionListener;

public final class ResponseHandler2 implements ReceiveListener, ConnectionListener {

    public static final String CONTENT_ENCODING = "Content-Encoding";

    private SliceMessenger binaryHandler;

    public ResponseHandler2() {
        binaryHandler = new SliceMessenger();
    }

    @Override
    public void onBegin(String taskUuid, UserInfo upyunPath, short dataType, int totalSize) {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onAuth(LoginInfo2 loginInfo2) {

    }

    @Override
    public void onKickedOut(long l, int i) {

    }

    @Override
    public void onLogoff(boolean b) {

    }

    @Override
    public void onProgress(String taskUuid, UserInfo upyunPath, short dataType, int currentSize) {

    }

    @Override
    public void onEnd(String taskUuid, UserInfo msg, short dataType, byte[] data) {
        parseAndDispatch(taskUuid, data);
    }

    private void parseAndDispatch(String taskUuid, byte[] data) {
        if (data == null || data.length <= 0) {
            return;
        }

        // The bytes are decoded with the platform default charset.
        String msg = new String(data);
        try {
            XMData xmData = XMJsonUtils.getGson().fromJson(msg, XMData.class);
            dispatchData(taskUuid, xmData);
        } catch (JsonSyntaxException e) {
            LogHelper.logError("xm解析数据错误", e);
        }
    }

    private void dispatchData(String taskUuid, XMData xmData) {
        // A message that parses to null has no header, so the task is found through the transport
        // UUID. Coming from onData the UUID is empty, nothing is found, and only a log line
        // results.
        if (xmData == null) {
            String sessionAuth = RequestManager.getInstance().takeSessionIdByUuid(taskUuid);
            XMLog.log("receive response, but xmData is null");
            completeTask(sessionAuth, null);
            return;
        }

        switch (xmData.type) {
            case 2:
                completeTask(xmData.header.sessionId, xmData.data);
                break;
            case 3:
                XMLog.logPush(xmData.data);
                MessageDispatcher2.getInstance().dispatch(xmData.data);
                break;
            default:
                return;
        }
    }

    private void completeTask(String sessionId, Object data) {
        // takeTask also cancels the timeout. A null result means a timeout, an error or a send
        // failure already completed this request.
        RequestTask task = RequestManager.getInstance().takeTask(sessionId);
        if (task == null || task.callBack == null) {
            XMLog.log("receive response： " + sessionId);
            XMLog.log("receive response： request task is null!");
            return;
        }

        // Anything other than ResponseData counts as no data, which yields code 204 and a null
        // body.
        if (!(data instanceof ResponseData)) {
            data = null;
        } else {
            XMLog.logResponse(task, XMJsonUtils.getGson().toJson(data));
        }

        ResponseData responseData = (ResponseData) data;
        String contentType = "application/json; charset=UTF-8";

        // The first header whose name matches content-type in any case wins; without one, the JSON
        // default stays.
        if (responseData != null && responseData.headers != null) {
            for (Header header : responseData.headers) {
                if (TextUtils.equals(header.getName().toLowerCase(), "content-type")) {
                    contentType = header.getValue();
                    break;
                }
            }
        }

        boolean isGzipped;
        isGzipped = isGzipEncoded((ResponseData) data);


        XMResponse.XMResponseBuilder builder = new XMResponse.XMResponseBuilder()
                .setCode((data == null ? XMException.CODE_NO_CONTENT : ((ResponseData) data).code))
                .setReason("")
                .setUrl(task.request == null ? "" : task.request.getPath() + "?" + task.request.getQuery())
                .setContentType(contentType);


        if (responseData == null || responseData.body == null) {
            builder.setBodyBytes((byte[]) null);
        } else {
            // Gzip encoding takes precedence over the content type.
            if (isGzipped) {
                builder.setBodyBytes(EncodeUtils.decodeBody(responseData.body, 2));
            } else {
                // The check asks whether either literal contains contentType. For example,
                // "application/json" passes and the body string's bytes are used directly, while
                // "text/plain" goes through EncodeUtils.decode.
                if ("application/json; charset=UTF-8".contains(contentType)
                        || "application/json;charset=utf-8".contains(contentType)) {
                    builder.setBodyBytes(responseData.body.getBytes());
                } else {
                    builder.setBodyBytes(EncodeUtils.decode(responseData.body));
                }
            }
        }

        task.callBack.onSuccess(builder.build());
    }

    @Override
    public void onError(String taskUuid, UserInfo msg, short dataType, int code) {
        // The transport reports only the UUID, so it is mapped back to the session id first. An
        // unknown UUID gives null, takeTask then returns null, and no callback runs.
        String sessionId = RequestManager.getInstance().takeSessionIdByUuid(taskUuid);
        RequestTask task = RequestManager.getInstance().takeTask(sessionId);
        if (task == null || task.callBack == null) {
            return;
        }

        task.callBack.onFailure(new Throwable("xm response data error! code=" + code));
    }

    @Override
    public void onData(int dataType, byte[] bytes) {
        // this data type is handed to the slice messenger instead of being parsed as json
        if(dataType == 72155148){
            binaryHandler.dispatch(bytes);
        }else {
            parseAndDispatch("", bytes);
        }
    }

    /**
     * The name is matched with "Content-Encoding" ignoring case; the value is compared
     * case-insensitively with "gzip".
     */
    private boolean isGzipEncoded(ResponseData responseData) {
        // The first Content-Encoding header decides the result; later ones are not examined.
        if (responseData == null || CollectionUtils.isEmpty(responseData.headers)) {
            return false;
        } else {
            for (Header parameter : responseData.headers) {
                if (CONTENT_ENCODING.equalsIgnoreCase(parameter.getName())) {
                    if (StringUtils.isEmpty(parameter.getName())) {
                        return false;
                    } else {
                        return StringUtils.contentEquals("gzip", (CharSequence) parameter.getValue().toLowerCase());
                    }
                }
            }
            return false;
        }
    }

}
