/*
 * Process-wide singleton that lazily builds and caches OkHttp clients, each with 10-second
 * connect, read and write timeouts. The four named clients share one Dispatcher, so their
 * concurrent requests count against a single limit of 20. The legacy client has its own dispatcher
 * with the same limits. Every getter and release are synchronized on the instance, so each client
 * is created at most once until release. release cancels the shared dispatcher's calls and drops
 * the four clients, so the next getter call rebuilds them on a new dispatcher, while the legacy
 * client and its dispatcher stay as they are.
 */
package com.meituan.msi.util.network;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class OkHttpClientManager {

    /**
     * 10 * 1000 = 10000 ms, i.e. 10 seconds, used for all four timeout fields.
     */
    public static final long DEFAULT_TIMEOUT_MS = 10 * 1000L;

    /**
     * Created eagerly when the class loads.
     */
    private static final OkHttpClientManager INSTANCE = new OkHttpClientManager();
    private OkHttpClient primaryClient;
    private OkHttpClient secondaryClient;
    private OkHttpClient tertiaryClient;
    private OkHttpClient quaternaryClient;
    private OkHttpClient legacyClient;

    /**
     * Shared by the primary, secondary, tertiary and quaternary clients; recreated on demand after
     * release clears it.
     */
    private Dispatcher dispatcher;
    // 仅供 legacyClient 使用的线程池
    private Dispatcher legacyDispatcher;

    private final long connectTimeout = DEFAULT_TIMEOUT_MS;
    private final long readTimeout = DEFAULT_TIMEOUT_MS;
    private final long writeTimeout = DEFAULT_TIMEOUT_MS;
    private final long callTimeout = DEFAULT_TIMEOUT_MS;

    private OkHttpClientManager() {
    }

    public static OkHttpClientManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reached only from synchronized getters, so the instance lock is already held and re-entered
     * here.
     */
    private synchronized Dispatcher getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new Dispatcher();
            dispatcher.setMaxRequests(20);
            // The per-host cap equals the total, so requests to one host can take all 20 slots.
            dispatcher.setMaxRequestsPerHost(20);
        }
        return dispatcher;
    }

    private synchronized Dispatcher getLegacyDispatcher() {
        if (legacyDispatcher == null) {
            legacyDispatcher = new Dispatcher();
            legacyDispatcher.setMaxRequests(20);
            legacyDispatcher.setMaxRequestsPerHost(20);
        }
        return legacyDispatcher;
    }

    /**
     * The first call builds the client; later calls return the same instance until release.
     */
    public synchronized OkHttpClient getPrimaryClient() {
        if (primaryClient == null) {
            primaryClient = new OkHttpClient.Builder()
                    .dispatcher(getDispatcher())
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return primaryClient;
    }

    public synchronized OkHttpClient getSecondaryClient() {
        if (secondaryClient == null) {
            secondaryClient = new OkHttpClient.Builder()
                    .dispatcher(getDispatcher())
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return secondaryClient;
    }

    public synchronized OkHttpClient getTertiaryClient() {
        if (tertiaryClient == null) {
            tertiaryClient = new OkHttpClient.Builder()
                    .dispatcher(getDispatcher())
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return tertiaryClient;
    }

    public synchronized OkHttpClient getQuaternaryClient() {
        if (quaternaryClient == null) {
            quaternaryClient = new OkHttpClient.Builder()
                    .dispatcher(getDispatcher())
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return quaternaryClient;
    }

    /**
     * Its separate dispatcher keeps its calls out of the shared 20-request limit and out of reach
     * of release.
     */
    @Deprecated
    public synchronized OkHttpClient getLegacyClient() {
        if (legacyClient == null) {
            legacyClient = new OkHttpClient.Builder()
                    .dispatcher(getLegacyDispatcher())
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return legacyClient;
    }

    /**
     * Does nothing when the shared dispatcher was never built or was already released.
     */
    public synchronized void release() {
        if (dispatcher != null) {
            // Cancels queued and running calls of all four shared clients at once. Callers still
            // holding an old client keep using the cancelled dispatcher.
            dispatcher.cancelAll();
            dispatcher = null;
            primaryClient = null;
            secondaryClient = null;
            tertiaryClient = null;
            quaternaryClient = null;

        }
    }

}
