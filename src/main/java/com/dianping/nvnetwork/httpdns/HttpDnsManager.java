/*
 * Singleton that keeps an in-memory map from lower-cased host name to pre-resolved IPs, filled
 * from the "sharkdns" entry of the linker's config store. Construction reads the stored config and
 * subscribes to later updates. Each config goes through parseConfig, which sets the enabled and
 * SNI switches, publishes the host list to HttpDnsHelper and replaces the cache as a whole.
 * Lookups take a read lock and replacements take a write lock, so a reader sees either the old map
 * or the new one, never a mix.
 */
package com.dianping.nvnetwork.httpdns;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dianping.com.nvlinker.NVLinkerFactory;
import dianping.com.nvlinker.stub.JsonSink;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class HttpDnsManager {

    private static final String CONFIG_KEY = "sharkdns";

    /**
     * Guarded by lock and only ever replaced as a whole through updateCache.
     */
    private HashMap<String, HostInfo> hostCache = new HashMap<>();

    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    private ReentrantReadWriteLock.ReadLock readLock = lock.readLock();

    private ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();

    private volatile boolean enabled = false;

    /**
     * Starts true and changes only when a config carries an "sni" key, so otherwise it keeps its
     * last value.
     */
    static boolean sniEnabled = true;

    private static volatile HttpDnsManager instance;

    public boolean isEnabled() {
        return enabled;
    }

    public static HttpDnsManager getInstance() {
        if (instance == null) {
            synchronized (HttpDnsManager.class) {
                if (instance == null) {
                    instance = new HttpDnsManager();
                }
            }
        }
        return instance;
    }

    private HttpDnsManager() {
        loadConfig();
    }

    private void parseConfig(JsonObject httpDnsConfig) {
        // Results are built in fresh collections and published only at the end, so a partly parsed
        // config never reaches the shared cache.
        HashMap<String, HostInfo> currentHostCache = new HashMap<>();
        final List<String> hostList = new LinkedList<>();
        Log.d("nvdns", "luban config " + httpDnsConfig);
        if (httpDnsConfig != null) {
            // "o2" takes precedence over the older "o" switch
            boolean httpDnsEnabled = false;
            if (httpDnsConfig.has("o2")) {
                httpDnsEnabled = httpDnsConfig.get("o2").getAsBoolean();
            } else if (httpDnsConfig.has("o")) {
                httpDnsEnabled = httpDnsConfig.get("o").getAsBoolean();
            }
            if(httpDnsConfig.has("sni")){
                sniEnabled = httpDnsConfig.get("sni").getAsBoolean();
            }
            if (!httpDnsEnabled) {
                enabled = false;
            }
            if (httpDnsEnabled) {
                JsonArray domainArray = httpDnsConfig.has("l") ? httpDnsConfig.get("l").getAsJsonArray() : null;
                // An enabled config with no "l" array returns here without touching enabled, the
                // host list or the cache, so their previous values stay.
                if (domainArray == null || domainArray.size() == 0) {
                    return;
                }
                enabled = true;
                for (int i = 0; i < domainArray.size(); i++) {
                    JsonObject domainItem = domainArray.get(i).getAsJsonObject();
                    String host = domainItem.get("h").getAsString();
                    JsonArray ips = domainItem.getAsJsonArray("l");
                    // A host without IPs still joins the host list but gets no cache entry.
                    if (!TextUtils.isEmpty(host)) {
                        host = host.toLowerCase();
                        hostList.add(host);
                    }
                    if (ips != null && ips.size() > 0) {
                        List<String> ipList = new LinkedList<>();
                        for (int j = 0; j < ips.size(); j++) {
                            ipList.add(ips.get(j).getAsString());
                        }

                        if (!ipList.isEmpty() && !TextUtils.isEmpty(host)) {

                            HostInfo hostInfo = new HostInfo();
                            hostInfo.setHost(host);
                            hostInfo.setIps(ipList);

                            if (hostInfo.isValid()) {
                                currentHostCache.put(host, hostInfo);
                            }
                        }
                    }
                }
            }

        } else {
            enabled = false;
        }
        // When the config is disabled, both calls receive empty collections, which clears the host
        // list and the cache.
        HttpDnsHelper.setHostList(hostList);
        updateCache(currentHostCache);
    }

    public HostInfo getHostInfo(String host) {
        try {
            readLock.lock();
            // Keys are stored lower-case, so a caller must pass a lower-cased name to get a hit;
            // an unknown host yields null.
            return hostCache.get(host);
        } finally {
            readLock.unlock();
        }

    }

    private void updateCache(Map<String, HostInfo> hostInfoMap) {
        try {
            writeLock.lock();
            hostCache.clear();
            hostCache.putAll(hostInfoMap);
        } finally {
            writeLock.unlock();
        }

    }

    private void loadConfig() {
        // Without a config store, the manager stays disabled and never subscribes.
        if(NVLinkerFactory.getConfigStore() == null){
            enabled = false;
            return;
        }

        // The listener is registered before the current value is read, so a change published after
        // registration still reaches parseConfig.
        NVLinkerFactory.registerConfigListener(CONFIG_KEY, configListener);
        JsonObject config = NVLinkerFactory.getConfigStore().get(CONFIG_KEY);
        if (config != null) {
            parseConfig(config);
        }

    }

    private JsonSink configListener = new JsonSink() {
        @Override
        public void send(String key, JsonObject value) {
            // A null push is ignored, which leaves the last parsed state in place.
            if (value != null) {
                parseConfig(value);
            }
        }
    };
}
