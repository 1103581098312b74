/*
 * Samples requests by a rotating counter against the provider's Cat filter, throttles each host to
 * one report per 30 seconds, and resolves the host on a pooled executor, uploading its IP
 * addresses through the Cat reporter. Reporting errors are swallowed, so the request always
 * proceeds unchanged.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.business.common.monitor.cat.CatReporterManager;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按抽样上报请求域名的 DNS 解析结果
 */
public class DnsReportInterceptor implements Interceptor2 {

    /**
     * Last report time in milliseconds per host; read and written by concurrent request threads.
     */
    private ConcurrentHashMap<String, Long> lastReportTimes = new ConcurrentHashMap<>();

    private BaseConfigProvider provider;

    /**
     * Cycles through 0 to 99 under this object's lock.
     */
    private int sampleCounter;

    private static final int REPORT_INTERVAL_MS = 30 * 1000;

    /**
     * Without a provider reportDns returns before reporting, so this instance never uploads
     * anything.
     */
    public DnsReportInterceptor() {
    }

    public DnsReportInterceptor(BaseConfigProvider provider) {
        this.provider = provider;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Parse failures or a null host from a malformed URL are swallowed here, so DNS reporting
        // can never fail the request.
        try {
            HttpUrl httpUrl = HttpUrl.parse(request.url());
            String host = httpUrl.host();
            reportDns(host);
        } catch (Exception e) {
        }
        return chain.proceed(request);
    }

    /**
     * 上报DNS信息，仅在配置了 provider 时按计数抽样上报
     */
    private void reportDns(final String host) {
        int sample;
        synchronized (this) {
            // With a Cat filter of 10, only counter values 0 to 9 pass, which is 10 of every 100
            // calls; a filter of 0 reports nothing and 100 or more reports all.
            sampleCounter = (sampleCounter + 1) % 100;
            sample = sampleCounter;
        }
        if (provider == null || sample >= provider.getCatFilter()) {
            return;
        }

        // A host never reported gives 0, so its first sampled request always passes the 30-second
        // check.
        long lastTime = lastReportTimes.get(host) == null ? 0 : lastReportTimes.get(host);
        // Example: reported at t=0, a request at t=30000 is skipped because of the <= check, one
        // at t=30001 is reported.
        long now = System.currentTimeMillis();
        //30s内不上报相同host
        if (now - lastTime <= REPORT_INTERVAL_MS) {
            return;
        }
        lastReportTimes.put(host, now);
        // The lookup runs off the request thread because InetAddress.getAllByName can block on the
        // network.
        ThreadPools.newPooledExecutor("DNS-reporter").execute(new Runnable() {
            @Override
            public void run() {
                List<String> result = new ArrayList<>();
                if (StringUtils.isEmpty(host)) {
                    return;
                }
                // A failed lookup leaves the list empty, and an empty list is never uploaded.
                try {
                    InetAddress[] addresses = InetAddress.getAllByName(host);
                    for (InetAddress address : addresses) {
                        String ip = address.getHostAddress();
                        if (!StringUtils.isEmpty(ip)) {
                            result.add(ip);
                        }
                    }
                } catch (Exception e) {
                }

                if (!CollectionUtils.isEmpty(result)) {
                    CatReporterManager.getInstance().getReporter().uploadDns(host, result);
                }
            }
        });
    }
}
