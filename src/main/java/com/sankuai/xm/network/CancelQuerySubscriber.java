package com.sankuai.xm.network;

/**
 * Receives the outcome of one NetRequest: onComplete with the response of a request answered with
 * a 2xx status, onFailure otherwise. The request links itself in through setRequest.
 */
public abstract class CancelQuerySubscriber {
    private NetRequest request;

    public void setRequest(NetRequest request) {
        this.request = request;
    }

    public NetRequest getRequest() {
        return request;
    }

    public abstract void onComplete(NetResponse response);

    public abstract void onFailure(NetRequest request);
}
