package com.meituan.android.time;

import android.content.Context;

import com.sankuai.ng.common.env.HostSetting;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps {@link ServerClock} in step with the server: {@link #sync()} asks the app's host for its
 * time (the HTTP Date header of a HEAD request), corrects it by half the round trip and stores the
 * offset to the local clock. Until a sync succeeds the server time is the local time.
 */
public final class ServerTimeManager {
    private static final ServerTimeManager INSTANCE = new ServerTimeManager();

    private static volatile Context appContext;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    private ServerTimeManager() {
    }

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static ServerTimeManager getInstance() {
        return INSTANCE;
    }

    public static long currentTimeMillis() {
        return ServerClock.currentTimeMillis();
    }

    /** Syncs on a background thread; a failed sync keeps the last offset. */
    public void sync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                syncNow();
            }
        }, "ServerTimeSync").start();
    }

    /** @return whether the offset was updated */
    boolean syncNow() {
        Request request = new Request.Builder().url(HostSetting.url("http://time.host/")).head().build();
        long sent = System.currentTimeMillis();
        try (Response response = client.newCall(request).execute()) {
            long received = System.currentTimeMillis();
            Date serverDate = response.headers().getDate("Date");
            if (serverDate == null) {
                return false;
            }
            long serverNow = serverDate.getTime() + (received - sent) / 2;
            ServerClock.setOffset(serverNow - received);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
