/*
 * Builds a card verification request. The constructor fills the utmParam block from the passport
 * provider's client config, the shared AppInfo ip and a set of fixed literals. sign, merchantNo
 * and cardNo are left for the caller to set.
 */
package com.sankuai.ng.business.epassport.common.to;

import com.sankuai.ng.business.epassport.common.ClientInfo;
import com.sankuai.ng.business.epassport.common.EpassportManager;
import com.sankuai.ng.business.epassport.common.EpassportProvider;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.AppInfo;

/**
 * 实体卡
 */
@Keep
public class CardVertifyReqTO {
    public UtmParamTO utmParam;
    public String     sign;
    public String     merchantNo;
    public String     cardNo;

    public CardVertifyReqTO() {
        utmParam = new UtmParamTO();
        EpassportProvider provider = EpassportManager.getProvider();
        // Without a provider or a client config, bgSource, appkey, uuid and platform stay null,
        // but the ip and the fixed fields below are still set.
        if (provider != null) {
            ClientInfo clientInfo = provider.getConfig();
            if (clientInfo != null) {
                // Concatenating with an empty string turns whatever getBgSource returns into text;
                // a null object would become the text "null".
                utmParam.bgSource = "" + clientInfo.getBgSource();
                utmParam.appkey = clientInfo.getAppKey();
                utmParam.uuid = clientInfo.getUuid();
                utmParam.platform = clientInfo.getPlatform();
            }
        }
        // The ip is read once, here. A later change to AppInfo.ip does not reach an already built
        // request.
        utmParam.ip = AppInfo.ip;
        // These five values are fixed literals, identical in every request built here.
        utmParam.sdkVersion = "0.0.5";
        utmParam.ua = "ua";
        utmParam.fingerprint = "fingerprint";
        utmParam.rohrToken = "rohrToken";
        utmParam.version = "version";
    }


    @Keep
    public static class UtmParamTO {
        public String bgSource;
        public String appkey;
        public String ip;
        public String ua;
        public String uuid;
        public String sdkVersion;
        public String platform;
        public String fingerprint;
        public String rohrToken;
        public String version;

    }

}
