/*
 * Connects OkHttp's per-call event callbacks to a NetworkEvent. The factory makes one listener per
 * Call, callStart builds the event with the request URL and a trace ID, and each later callback
 * stamps its phase on that same event. The config switch is checked at start and again in every
 * callback, so monitoring can stop partway through a call. Lines are written on connect failure,
 * call end and call failure, so a call whose first connect attempt fails and which then completes
 * writes more than one line.
 */
package com.sankuai.ng.common.network.eventlistener;

import com.sankuai.ng.commonutils.StringUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络事件监听类
 */
public class NetworkEventListener extends EventListener {
    private static final String TAG = "NetworkEventListener";

    private NetworkEvent event;
    private String traceId;

    public static boolean enabled = false;

    // 工厂模式，生产eventListener
    public static Factory factory() {
        // A new listener per call keeps event and traceId private to that call; one shared
        // instance would mix phases from concurrent calls.
        return new Factory() {
            @Override
            public EventListener create(Call call) {
                return new NetworkEventListener();
            }
        };
    }

    @Override
    public void callStart(Call call) {
        // When disabled, event stays null. Later callbacks treat a null event as disabled, so a
        // call that started while disabled is not monitored.
        if (!NetworkEventManager.getInstance().getConfig().isEnabled()) {
            return;
        }
        // Reuses an ID sent in the Monitor-TraceId header so log lines can be matched to the
        // request; otherwise a random UUID is used.
        traceId = call.request().header("Monitor-TraceId");
        if (StringUtils.isEmpty(traceId)) {
            traceId = UUID.randomUUID().toString();
        }
        // The event must exist before CALL_START is stamped, and every later callback relies on it
        // being non-null.
        event = new NetworkEvent(call.request().url().toString(), traceId);
        super.callStart(call);
        event.recordEventTime(NetworkEvent.EventType.CALL_START);
    }

    // DNS解析开始
    @Override
    public void dnsStart(Call call, String domainName) {
        if (isDisabled()) {
            return;
        }
        super.dnsStart(call, domainName);

        event.recordEventTime(NetworkEvent.EventType.DNS_START);
    }

    // DNS解析结束
    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        if (isDisabled()) {
            return;
        }
        super.dnsEnd(call, domainName, inetAddressList);
        // Goes through finishDns rather than recordEventTime so the domain and the resolved
        // address list are stored with the DNS cost.
        event.finishDns(String.format("domainName:%s,inetAddress:%s", domainName, inetAddressList));
    }

    // connect开始
    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        if (isDisabled()) {
            return;
        }
        super.connectStart(call, inetSocketAddress, proxy);
        event.recordEventTime(NetworkEvent.EventType.CONNECT_START);
    }

    // https安全连接开始
    @Override
    public void secureConnectStart(Call call) {
        if (isDisabled()) {
            return;
        }
        super.secureConnectStart(call);
        event.recordEventTime(NetworkEvent.EventType.SECURE_START);

    }

    // https安全连接结束
    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        if (isDisabled()) {
            return;
        }
        super.secureConnectEnd(call, handshake);
        event.recordEventTime(NetworkEvent.EventType.SECURE_END);
    }

    // connect结束
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        if (isDisabled()) {
            return;
        }
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // Stores the route, the proxy and the negotiated protocol together with the connect cost.
        event.finishConnect(String.format("inetSocketAddress:%s,proxy:%s，protocol:%s", inetSocketAddress, proxy, protocol));
    }

    // connect失败
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        if (isDisabled()) {
            return;
        }
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        // A failed connect attempt is logged at once with the IOException trace, even though
        // OkHttp may still try another route within the same call.
        event.recordFailure(NetworkEvent.EventType.CONNECT_FAILED, ioe);
        event.saveLogAsync();
    }

    // request headers 开始
    @Override
    public void requestHeadersStart(Call call) {
        if (isDisabled()) {
            return;
        }
        super.requestHeadersStart(call);
        event.recordEventTime(NetworkEvent.EventType.REQUEST_HEADER_START);
    }

    // request headers 结束
    @Override
    public void requestHeadersEnd(Call call, Request request) {
        if (isDisabled()) {
            return;
        }
        super.requestHeadersEnd(call, request);
        event.recordEventTime(NetworkEvent.EventType.REQUEST_HEADER_END);
    }

    // request body 开始
    @Override
    public void requestBodyStart(Call call) {
        if (isDisabled()) {
            return;
        }
        super.requestBodyStart(call);
        event.recordEventTime(NetworkEvent.EventType.REQUEST_BODY_START);

    }

    // request body 结束
    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        if (isDisabled()) {
            return;
        }
        super.requestBodyEnd(call, byteCount);
        event.recordEventTime(NetworkEvent.EventType.REQUEST_BODY_END);
    }

    // response headers 开始
    @Override
    public void responseHeadersStart(Call call) {
        if (isDisabled()) {
            return;
        }
        super.responseHeadersStart(call);
        event.recordEventTime(NetworkEvent.EventType.RESPONSE_HEADER_START);
    }

    // response headers 结束
    @Override
    public void responseHeadersEnd(Call call, Response response) {
        if (isDisabled()) {
            return;
        }
        super.responseHeadersEnd(call, response);
        event.recordEventTime(NetworkEvent.EventType.RESPONSE_HEADER_END);
    }

    // response body 开始
    @Override
    public void responseBodyStart(Call call) {
        if (isDisabled()) {
            return;
        }
        super.responseBodyStart(call);
        event.recordEventTime(NetworkEvent.EventType.RESPONSE_BODY_START);
    }

    // response body 结束
    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        if (isDisabled()) {
            return;
        }
        super.responseBodyEnd(call, byteCount);
        event.recordEventTime(NetworkEvent.EventType.RESPONSE_BODY_END);
    }

    @Override
    public void callEnd(Call call) {
        if (isDisabled()) {
            return;
        }
        super.callEnd(call);

        // Stamping CALL_END computes callCostTime before the log write is queued.
        event.recordEventTime(NetworkEvent.EventType.CALL_END);
        event.saveLogAsync();
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        if (isDisabled()) {
            return;
        }
        super.callFailed(call, ioe);

        // Stores the failure trace and closes the call timing the same way callEnd does, then
        // logs.
        event.recordFailure(NetworkEvent.EventType.CALL_FAILED, ioe);
        event.saveLogAsync();
    }

    /**
     * True when the call was not started under monitoring or the switch has been turned off since;
     * in either case the callback does nothing.
     */
    private boolean isDisabled() {
        return event == null || !NetworkEventManager.getInstance().getConfig().isEnabled();
    }


}
