/*
 * Lazily builds one OkHttpClient and one Gson converter factory that every caller shares, each
 * guarded by double-checked locking on the class.
 */
package com.sankuai.sjst.rms.storemonitor.client.network.configuration;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitConfig {

    private static volatile OkHttpClient client;
    private static volatile Converter.Factory factory;

    public static OkHttpClient buildClient() {
        if (null == client) {
            synchronized (RetrofitConfig.class) {
                if (null == client) {
                    Dispatcher dispatcher;
                    dispatcher = new Dispatcher();
                    // Caps asynchronous calls at 50 in flight overall and 10 per host; further
                    // enqueued calls wait in the dispatcher.
                    dispatcher.setMaxRequests(50);
                    dispatcher.setMaxRequestsPerHost(10);
                    // Keeps at most 5 idle connections, each evicted after 5 minutes unused.
                    ConnectionPool pool = new ConnectionPool(5, 5L, TimeUnit.MINUTES);
                    // Timeouts are 10 s to connect and 30 s for reads and writes; with
                    // retryOnConnectionFailure(false) OkHttp does not silently retry a failed
                    // connection, so such failures reach the caller.
                    client = new OkHttpClient.Builder()
                            .dispatcher(dispatcher)
                            .connectionPool(pool)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(false)
                            .build();
                }
            }
        }
        return client;
    }

    public static Converter.Factory buildConverterFactory() {
        if (null == factory) {
            synchronized (RetrofitConfig.class) {
                if (null == factory) {
                    // Lenient parsing lets Gson accept slightly malformed JSON from the server
                    // instead of throwing.
                    factory = GsonConverterFactory.create(new GsonBuilder()
                            .setLenient()
                            .create());
                }
            }
        }
        return factory;
    }

}
