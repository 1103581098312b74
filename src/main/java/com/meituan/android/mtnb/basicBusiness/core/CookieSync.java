/*
 * Turns a JavaScript request's result into up to five HTTP cookies and hands each one to
 * CookieHelper.syncCookie. handleRequest casts the result to CookieParams, then calls one builder
 * per cookie. A builder returns null when its source field is empty or unset, and that null is
 * still passed on. Lifetimes differ by cookie: uuid and cityid last 3640 days, network one day and
 * latlng one hour, while token gets no max age.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import android.text.TextUtils;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.util.CookieHelper;

import java.net.HttpCookie;

public class CookieSync extends JsCallbackHandler {
    public CookieSync(MtnbBridge bridge) {
        super(bridge);
    }

    @Override
    public void handleRequest(JsRequest jsRequest) {
        if (jsRequest == null) return;
        // A result that can't be cast ends the request before any cookie is built.
        CookieParams params = castTo(jsRequest.getResult(), CookieParams.class);
        if (params == null)
            return;
        // The five syncCookie calls run no matter which fields were supplied, because each
        // builder's possible null result is passed on unchanged.
        CookieHelper.syncCookie(buildCityCookie(params));
        CookieHelper.syncCookie(buildUuidCookie(params));
        CookieHelper.syncCookie(buildNetworkCookie(params));
        CookieHelper.syncCookie(buildTokenCookie(params));
        CookieHelper.syncCookie(buildLatLngCookie(params));
    }

    private HttpCookie buildTokenCookie(CookieParams params) {
        if (params == null) return null;
        if (TextUtils.isEmpty(params.getToken())) return null;
        return new HttpCookie("token", params.getToken());
    }


    private HttpCookie buildUuidCookie(CookieParams params) {
        if (params == null) return null;
        if (TextUtils.isEmpty(params.getUuid())) return null;
        //uuid cookie 10 年有效期
        HttpCookie httpCookie = new HttpCookie("uuid", params.getUuid());
        // 60 * 60 * 24 * 3640 = 314,496,000 seconds, which is 3640 days.
        httpCookie.setMaxAge(60 * 60 * 24 * 3640L);
        return httpCookie;
    }

    private HttpCookie buildCityCookie(CookieParams params) {
        if (params == null) return null;
        // cityId starts at NO_CITY (-1), so a request that never sets it produces no cityid
        // cookie. A cityId of 10 gives the cookie value "10".
        if (params.getCityId() == CookieParams.NO_CITY) return null;
        //cityid cookie 10 年有效期
        HttpCookie httpCookie = new HttpCookie("cityid", "" + params.getCityId());
        httpCookie.setMaxAge(60 * 60 * 24 * 3640L);
        return httpCookie;
    }


    private HttpCookie buildLatLngCookie(CookieParams params) {
        if (params == null) return null;
        if (TextUtils.isEmpty(params.getLat())) return null;
        // Only lat decides whether this cookie exists. Lat 39.9, lng 116.4 and accuracy 30 give
        // the value "39.9,116.4,30".
        HttpCookie httpCookie = new HttpCookie("latlng", params.getLat() + "," + params.getLng() + "," + params.getAccuracy());
        //latlng 1 小时有效期
        httpCookie.setMaxAge(60 * 60L);
        return httpCookie;
    }

    private HttpCookie buildNetworkCookie(CookieParams params) {
        if (params == null) return null;
        if (TextUtils.isEmpty(params.getNetwork())) return null;
        //network cookie 1 天有效期
        HttpCookie httpCookie = new HttpCookie("network", params.getNetwork());
        httpCookie.setMaxAge(60 * 60 * 24L);
        return httpCookie;
    }

    /**
     * Holds the values a request supplies. Each empty or unset field suppresses its cookie, and
     * cityId uses NO_CITY as its unset marker.
     */
    public static class CookieParams {
        public static transient int NO_CITY = -1;
        String uuid;
        String lng;
        String lat;
        String accuracy;
        String network;
        long cityId = NO_CITY;
        String token;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public String getNetwork() {
            return network;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public long getCityId() {
            return cityId;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
