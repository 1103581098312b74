/*
 * Process-wide holder that stores the service and context passed to init and lazily builds one
 * shared MApiClient from them. init must run before the first getClient call, because later init
 * calls do not change a client that already exists.
 */
package com.dianping.babel.client;

import android.content.Context;

import com.dianping.dataservice.mapi.MApiService;

public class ClientManager {

    private MApiService mapiHandler;
    /**
     * volatile so the double-checked lock in getClient hands other threads a fully built client.
     */
    private volatile MApiClient client;
    private Context context;

    public static class InstanceHolder {
        static ClientManager INSTANCE = new ClientManager();
    }

    private ClientManager() {
    }

    public static ClientManager getInstance() {
        return ClientManager.InstanceHolder.INSTANCE;
    }

    public void init(Context context, MApiService mapiHandler) {
        this.context = context;
        this.mapiHandler = mapiHandler;
    }

    public MApiClient getClient() {
        if(client == null) {
            synchronized (ClientManager.class) {
                if(client == null) {
                    client = new MApiClient(mapiHandler, context);
                }
            }
        }
        return client;
    }
}
