package com.sankuai.erp.print.support.printerapp.socketio;

/**
 * Receives the Response that SocketIOClient builds from a reply to sendRequest.
 */
public interface ResponseCallback<T> {
    void onResponse(Response<T> response);
}
