package com.sankuai.sjst.rms.ls.common.cloud;

import com.meituan.android.httpdns.HttpDnsStorage;
import com.sankuai.ng.common.network.dns.HttpDnsFactory;
import com.sankuai.ng.common.network.dns.HttpDnsManager;
import com.sankuai.ng.common.network.dns.HttpDnsProvider;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Dns;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the local server's HttpDns with HttpDnsManager. Hosts on the provider's white list (and
 * not on its black list) are resolved with the system resolver; each good answer is cached in
 * memory and saved in the storage, and when the resolver fails the last saved addresses are used,
 * so cloud hosts stay reachable through a DNS outage. Other hosts resolve as usual.
 */
public final class HttpDnsTool {

    private static final Logger log = LoggerFactory.getLogger(HttpDnsTool.class);

    private HttpDnsTool() {
    }

    public static void regHttpDns(final HttpDnsProvider provider, final HttpDnsStorage storage) {
        final List<String> white = provider.getHostWhiteList() == null
                ? Collections.<String>emptyList() : new ArrayList<>(provider.getHostWhiteList());
        final List<String> black = provider.getHostBlackList() == null
                ? Collections.<String>emptyList() : new ArrayList<>(provider.getHostBlackList());
        final boolean enabled = provider.isUseHttpDns();
        final Dns cacheDns = new StoredDns(enabled, white, black, storage);
        HttpDnsManager.getInstance().setFactory(new HttpDnsFactory() {
            @Override
            public Dns createNewDns() {
                return new StoredDns(enabled, white, black, storage);
            }

            @Override
            public Dns createCacheDns() {
                return cacheDns;
            }
        });
        log.info("httpdns registered, appId={}, enabled={}, hosts={}", provider.getAppId(), enabled, white.size());
    }

    static final class StoredDns implements Dns {
        private final boolean enabled;
        private final List<String> white;
        private final List<String> black;
        private final HttpDnsStorage storage;
        private final Map<String, List<InetAddress>> cache = new ConcurrentHashMap<>();

        StoredDns(boolean enabled, List<String> white, List<String> black, HttpDnsStorage storage) {
            this.enabled = enabled;
            this.white = white;
            this.black = black;
            this.storage = storage;
        }

        private boolean managed(String host) {
            return enabled && white.contains(host) && !black.contains(host);
        }

        @Override
        public List<InetAddress> lookup(String host) throws UnknownHostException {
            if (host == null) {
                throw new UnknownHostException("hostname == null");
            }
            if (!managed(host)) {
                // InetAddress directly, not Dns.SYSTEM: that field may be pointed at this Dns.
                return Arrays.asList(InetAddress.getAllByName(host));
            }
            try {
                List<InetAddress> list = Arrays.asList(InetAddress.getAllByName(host));
                cache.put(host, list);
                save(host, list);
                return list;
            } catch (UnknownHostException e) {
                List<InetAddress> saved = cache.get(host);
                if (saved == null) {
                    saved = load(host);
                }
                if (saved == null || saved.isEmpty()) {
                    throw e;
                }
                log.warn("dns lookup of {} failed, using saved {}", host, saved);
                return saved;
            }
        }

        private void save(String host, List<InetAddress> list) {
            if (storage == null) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            for (InetAddress a : list) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(a.getHostAddress());
            }
            try {
                storage.saveValue(host, sb.toString());
            } catch (Exception e) {
                log.warn("save dns of {} fail", host, e);
            }
        }

        private List<InetAddress> load(String host) {
            if (storage == null) {
                return null;
            }
            String value;
            try {
                value = storage.getValue(host);
            } catch (Exception e) {
                return null;
            }
            if (value == null || value.isEmpty()) {
                return null;
            }
            List<InetAddress> list = new ArrayList<>();
            for (String ip : value.split(",")) {
                try {
                    // a literal address: no lookup is made
                    list.add(InetAddress.getByAddress(host, InetAddress.getByName(ip.trim()).getAddress()));
                } catch (UnknownHostException ignored) {
                }
            }
            cache.put(host, list);
            return list;
        }
    }
}
