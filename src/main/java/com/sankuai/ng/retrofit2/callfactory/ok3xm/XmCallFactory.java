package com.sankuai.ng.retrofit2.callfactory.ok3xm;

import com.sankuai.ng.business.xm.call.XMClient;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.raw.Call2;

import okhttp3.OkHttpClient;

/**
 * Creates calls sent through the {@link XMClient} while the switch says XM is on, else through
 * the {@link OkHttpClient}. The switch is asked for every request, so a channel change applies to
 * the next call.
 */
public final class XmCallFactory implements Call2.Factory2 {

    private final OkHttpCallFactory2 okFactory;
    private final com.sankuai.ng.retrofit2.callfactory.xm.XmCallFactory xmFactory;
    private final XmSwitch xmSwitch;

    private XmCallFactory(OkHttpClient client, XMClient xmClient, XmSwitch xmSwitch) {
        if (xmSwitch == null) {
            throw new NullPointerException("xmSwitch == null");
        }
        this.okFactory = OkHttpCallFactory2.create(client);
        this.xmFactory = com.sankuai.ng.retrofit2.callfactory.xm.XmCallFactory.create(xmClient);
        this.xmSwitch = xmSwitch;
    }

    public static XmCallFactory create(OkHttpClient client, XMClient xmClient, XmSwitch xmSwitch) {
        return new XmCallFactory(client, xmClient, xmSwitch);
    }

    @Override
    public Call2 get(Request request) {
        return xmSwitch.isXmEnabled() ? xmFactory.get(request) : okFactory.get(request);
    }

    public interface XmSwitch {
        boolean isXmEnabled();
    }
}
