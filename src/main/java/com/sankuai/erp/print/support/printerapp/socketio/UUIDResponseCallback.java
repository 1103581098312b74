/*
 * Gives each callback a random UUID when it is constructed. sendRequest uses that UUID as both the
 * message id and the reply event name, so reusing an instance reuses the id.
 */
package com.sankuai.erp.print.support.printerapp.socketio;

import android.support.annotation.Keep;

import java.util.UUID;

@Keep
public abstract class UUIDResponseCallback<T> implements ResponseCallback<T> {
    private String uuid;

    public UUIDResponseCallback() {
        this.uuid = UUID.randomUUID().toString();
    }

    public String getUuid() {
        return uuid;
    }
}
