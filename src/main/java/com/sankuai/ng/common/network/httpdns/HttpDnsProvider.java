/*
 * Builds the OkHttp Dns resolver that the parent factory obtains through createDns, backed by
 * HttpDns and limited to the hosts in the config provider's white list. Every HttpDns log record
 * is serialized with Gson and every HttpDns message is passed through as is, both written to
 * LogHelper under the "HttpDns" tag.
 */
package com.sankuai.ng.common.network.httpdns;

import android.content.Context;

import com.meituan.android.httpdns.HttpDnsLog;
import com.meituan.android.httpdns.HttpDnsLogListener;
import com.meituan.android.httpdns.HttpDnsMessageListener;
import com.meituan.android.okhttp3dns.HttpDns;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.dns.AbstractHttpDnsFactory;
import com.sankuai.ng.common.network.dns.DnsConfigProvider;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.Collections;

import okhttp3.Dns;

public class HttpDnsProvider extends AbstractHttpDnsFactory {

    /**
     * Kept from construction because the resolver can only be built with it, when createDns runs.
     */
    private Context context;

    public HttpDnsProvider(DnsConfigProvider provider, Context context) {
        super(provider);
        this.context = context;
    }

    @Override
    protected Dns createDns() {
        // The white list is handed over as a read-only view, so the resolver cannot add or remove
        // hosts through it, though later changes to the provider's own list would show through.
        HttpDns.Builder builder = new HttpDns.Builder().setHostWhiteList(Collections.unmodifiableList(dnsConfigProvider.getHostWhiteList()))
                // 打开HttpDns相关日志打印
                .setLogListener(new HttpDnsLogListener() {
                    @Override
                    public void onLog(HttpDnsLog httpDnsLog) {
                        LogHelper.info("HttpDns" ,GsonUtils.toJson(httpDnsLog));
                    }
                }).setMessageListener(new HttpDnsMessageListener(){
                    @Override
                    public void onMessage(String s) {
                        LogHelper.info("HttpDns" , s);
                    }
                });
        return builder.build(context);
    }

}
