/*
 * Adapts XmdPushConfig to the PushTunnel interface by calling static methods of h. connect enables
 * vendor channels selected by config flags and keys, then registers the service config, app name
 * and channel. After that it optionally sets the raw extra and passes the enabled2 flag. start and
 * stop delegate to h, most getters read straight from the config, and the tunnel name and push
 * token both come from h.f(context).
 */
package com.sankuai.ng.common.xmd;

import android.app.Application;
import android.content.Context;

import com.dianping.base.push.pushservice.h;
import com.dianping.huaweipush.HuaweiPush;
import com.dianping.meizupush.MeizuPush;
import com.dianping.oppopush.OppoPush;
import com.dianping.vivopush.VivoPush;
import com.dianping.xiaomipush.XiaomiPush;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushTunnel;
import com.sankuai.ng.common.xmd.config.XmdPushConfig;
import com.sankuai.ng.common.xmd.util.PushConfigAdapter;
import com.sankuai.ng.commonutils.StringUtils;

public class XmdPushTunnel implements PushTunnel {

    private Context context;

    private XmdPushConfig config;

    /**
     * Nulls are rejected up front because connect and most getters dereference both fields.
     */
    public XmdPushTunnel(Context context, XmdPushConfig config) {
        if (context == null || config == null) {
            throw new IllegalArgumentException("params can not be null");
        }
        this.context = context;
        this.config = config;
    }

    @Override
    public void connect() {
        // Each vendor channel is enabled on its own condition. One exception skips the remaining
        // enables but is only logged, so the registration after the try still runs.
        try {
            if (config.isSound()) {
                // The cast requires the context given to the constructor to be an Application, and
                // any other context throws ClassCastException, which the catch only logs.
                h.enable(context, new HuaweiPush((Application) context));
            }
            if (config.isPassThrough()) {
                h.enable(context, new VivoPush(context));
            }
            if (config.getFallbackKey() != null) {
                //fallbackKey 为小米的Key;
                h.enable(context, new XiaomiPush(config.getFallbackKey().getAppId(), config.getFallbackKey().getKey()));
            }
            if (config.getAlternateKey() != null) {
                h.enable(context, new MeizuPush(config.getAlternateKey().getAppId(), config.getAlternateKey().getKey()));
            }
            if (config.getAppIdKey() != null) {
                h.enable(context, new OppoPush(config.getAppIdKey().getAppId(), config.getAppIdKey().getKey()));
            }
        } catch (Exception e) {
            PushLog.warn("XmdPushTunnel", "init::" + StringUtils.getStackTraceString(e));
        }
        // This call sits outside the try, so it runs even when a vendor enable failed, and an
        // exception here reaches the caller.
        h.a(context, PushConfigAdapter.toPushService(config), config.getAppName(), config.getChannel());

        // h.h_3 is assigned only when a raw extra is present, so an empty one leaves the previous
        // value in place.
        if (!StringUtils.isEmpty(config.getRawExtra())) {
            h.h_3 = config.getRawExtra();
        }
        h.a(context, config.isEnabled2());

    }

    @Override
    public String getServerAddress() {
        return config.getServerAddress();
    }

    @Override
    public void setDeviceToken(String accessToken) {
        //NOOP
    }

    @Override
    public String getTunnelName() {
        return h.f(context);
    }

    @Override
    public int getStatus() {
        return config.getStatus();
    }

    @Override
    public int getRetryCount() {
        // The count is fixed at one regardless of the config.
        return 1;
    }

    @Override
    public String getPushToken() {
        return h.f(context);
    }

    @Override
    public String getDeviceId() {
        return config.getUnionId();
    }

    @Override
    public int getAppId() {
        return config.getAppId();
    }

    @Override
    public int getPlatform() {
        return config.getPlatform();
    }

    @Override
    public void start() {
        h.a(context);
    }

    @Override
    public void stop() {
        h.d(context);
    }
}
