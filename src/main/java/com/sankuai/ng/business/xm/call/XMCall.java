/*
 * Runs one retrofit2 request through XMClient, acting as both the call and the interceptor chain.
 * execute() may run once: it marks the call executed, rejects canceled calls and the main thread,
 * converts the request into an XMRequest and hands itself to XMClient. XMClient blocks until a
 * response is stored through setResponse or the wait ends.
 */
package com.sankuai.ng.business.xm.call;

import android.os.Looper;

import com.sankuai.ng.business.xm.XMException;
import com.sankuai.ng.business.xm.XMRequest;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;

public final class XMCall implements Interceptor2.Chain, Call2, Cloneable {

    private final Request request;
    /**
     * Volatile so isExecuted and isCanceled see changes made on other threads.
     */
    private volatile boolean executed;
    private volatile boolean canceled;
    private final XMClient client;
    private XMRequest xmRequest;
    private Response2 rawResponse;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public XMCall(Request request, XMClient client) {
        this.request = request;
        this.client = client;
    }

    public Call2 copy() throws CloneNotSupportedException {
        // A copy is a fresh call for the same request, so it can run even if this call has run or
        // been canceled.
        return new XMCall(request, client);
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * The argument is ignored; the chain proceeds with this call's own request, and only once.
     */
    @Override
    public Response2 proceed(Request request) throws IOException {
        return execute();
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public Request request() {
        return request;
    }

    public XMRequest getXmRequest() {
        return xmRequest;
    }

    public Response2 getResponse() {
        return rawResponse;
    }

    /**
     * 用于XMClient设置接收到的rawResponse
     */
    public void setResponse(Response2 response) {
        this.rawResponse = response;
    }

    @Override
    public Response2 execute() throws IOException {
        // Check and set under the lock so two threads cannot both pass; a second execute throws
        // IllegalStateException.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        // Cancel is checked only here; it does not end a request already waiting in XMClient.
        if (canceled) {
            throw new java.io.IOException("Already canceled");
        }
        // XMClient parks the calling thread until a reply or timeout, so the main thread would
        // freeze; code 600 reports this.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            throw new XMException(600,
                    "Plese don't set httpExecutor of Retrofit on UI thread,it may be block");
        }
        xmRequest = new XMRequest.XMRequestBuilder().fromRequest(request).build();
        return client.execute(this);
    }
}
