package com.sankuai.xm.network.setting;

import com.sankuai.xm.base.proto.protosingal.LvsIpInfo;
import com.sankuai.xm.base.util.StringUtils2;
import com.sankuai.xm.extendwrapper.ConfigFileWrapper;
import com.sankuai.xm.login.LoginConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The IM server settings of one environment: the login server host and port (system properties
 * "xm.server.host"/"xm.server.port" first, then the SDK config store, else this machine on the
 * default port), the URL of the address service and the addresses it last returned.
 */
public class Setting {
    private final EnvType env;
    private volatile String lvsUrl = "";
    private volatile List<LvsIpInfo> lvsAddresses = Collections.emptyList();

    public Setting(EnvType env) {
        this.env = env;
    }

    public EnvType getEnv() {
        return env;
    }

    private static String value(String key, String defValue) {
        String value = System.getProperty(key);
        if (StringUtils2.isEmpty(value)) {
            value = ConfigFileWrapper.getInstance().getString(key, defValue);
        }
        return StringUtils2.isEmpty(value) ? defValue : value;
    }

    public String getHost() {
        return value(LoginConstants.Server.KEY_HOST, LoginConstants.Server.DEFAULT_HOST);
    }

    public int getPort() {
        try {
            return Integer.parseInt(value(LoginConstants.Server.KEY_PORT, String.valueOf(LoginConstants.Server.DEFAULT_PORT)));
        } catch (NumberFormatException e) {
            return LoginConstants.Server.DEFAULT_PORT;
        }
    }

    public String getLvsUrl() {
        return lvsUrl;
    }

    public void setLvsUrl(String lvsUrl) {
        this.lvsUrl = lvsUrl == null ? "" : lvsUrl;
    }

    public List<LvsIpInfo> getLvsAddresses() {
        return lvsAddresses;
    }

    public void setLvsAddresses(List<LvsIpInfo> addresses) {
        this.lvsAddresses = addresses == null ? Collections.<LvsIpInfo>emptyList() : new ArrayList<>(addresses);
    }
}
