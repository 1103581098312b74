/*
 * Serves a fixed set of four named values through the CookieStore interface, computing each value
 * on demand by passing the stored Context to an abstract getter that a subclass implements.
 */
package com.sankuai.titans;

import android.content.Context;

import com.sankuai.titans.protocol.services.CookieStore;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseCommonParams implements CookieStore {

    /**
     * Names returned by getCookieNames; each one has a matching case in getCookieValue.
     */
    private static final Set<String> paramNames = new HashSet<String>(){{
        add("cityid");
        add("network");
        add("token");
        add("uuid");
    }};

    private static final Set<String> trustedDomains = new HashSet<String>() {{
        add(".acme.example");
        add(".acme-movies.example");
        add(".acme-corp.example");
        add(".acmereview.example");
        add("");
        add(".acme-corp-info.example");
        add(".acme-test.example");
        add(".acmebike.example");
        add("");
        add("");
        add("");
    }};

    /**
     * Kept from construction and handed to every abstract getter.
     */
    private final Context context;

    public BaseCommonParams(Context context) {
        this.context = context;
    }

    @Override
    public Set<String> getCookieNames() {
        return paramNames;
    }

    @Override
    public Set<String> getCookies(String url) {
        return trustedDomains;
    }

    @Override
    public String getCookieValue(String cookieName) {
        // String switch: a null cookieName throws NullPointerException, and any name outside the
        // four cases yields null rather than an empty value.
        switch (cookieName) {
            case "cityid":
                return getCityId(context);
            case "uuid":
                return getUuid(context);
            case "network":
                return getNetworkType(context);
            case "token":
                return getToken(context);
            default:
                return null;
        }
    }

    protected abstract String getCityId(final Context context);

    protected abstract String getUuid(final Context context);

    protected abstract String getNetworkType(final Context context);

    protected abstract String getToken(final Context context);

}
