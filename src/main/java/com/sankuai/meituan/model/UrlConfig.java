/*
 * Keeps the base URLs the app uses for its services in public static fields. The final fields and
 * the starting values of the others are set once at class load, mostly by passing a fixed address
 * through HostSetting.url. After that, setters replace single URLs at run time, and three of them
 * also rebuild URLs derived from a shared base. Fields are read directly, so any later read sees a
 * change, and the last setter called for a field decides its value.
 */
package com.sankuai.meituan.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.sankuai.ng.common.env.HostSetting;

public final class UrlConfig {
    /**
     * These seven URLs are final, so no setter can replace them; they keep whatever
     * HostSetting.url returned at class load.
     */
    public static final String mpayUrl = HostSetting.url("http://mpay.deals.example/mpay");
    public static final String aopUrl = HostSetting.url("http://aop.deals.example");
    public static final String openGisUrl = HostSetting.url("http://open-gis.deals.example");
    public static final String lvxingUrl = HostSetting.url("http://lvxing.deals.example");
    public static final String openShoppingUrl = HostSetting.url("http://open.shopping.deals.example");
    public static final String ugcOldUrl = HostSetting.url("http://mapi.reviews.example/mapi/ugcmtold");
    public static final String verifyUrl = HostSetting.url("https://verify.deals.example/");
    /**
     * Maps a plain host name to its SPDY host; it becomes read-only once the static block wraps
     * it.
     */
    public static final Map<String, String> spdyHostMap;
    public static String apiUrl;
    public static String apiMobileUrl;
    public static String apiMobileBaseUrl;
    public static String groupUrl;
    public static String gctUrl;
    public static String movieUrl;
    public static String hotelUrl;
    public static String apiHotelUrl;
    public static String hotelGroupUrl;
    public static String campaignsUrl;
    public static String advertUrl;
    public static String configUrl;
    public static String comboUrl;
    public static String ugcUrl;
    public static String ktvUrl;
    public static String lvyouUrl;
    public static String thamesUrl;
    public static String volgaUrl;
    public static String domainSuffix;
    public static String wwwUrl;
    public static String openUrl;
    public static String openHttpsUrl;
    public static String webUrl;
    public static String apiPathUrl;
    public static String mobileRpcUrl;
    public static String passportUrl;
    public static String iUrl;
    public static String mpayHttpsUrl;
    public static String payUrl;
    public static String rpcMobileRpcUrl;
    public static String waimaiUrl;

    static {
        // Hosts that have a SPDY counterpart.
        Map<String, String> map = new HashMap<>();
        map.put("rpc.deals.example", "rpc-spdy.deals.example");
        map.put("open.deals.example", "open-spdy.deals.example");
        map.put("mpay.deals.example", "mpay-spdy.deals.example");
        // After wrapping, any put or remove throws UnsupportedOperationException; the underlying
        // HashMap is held only by a local variable.
        spdyHostMap = Collections.unmodifiableMap(map);
        apiUrl = HostSetting.url("http://api.deals.example");
        apiMobileUrl = HostSetting.url("http://apimobile.deals.example");
        apiMobileBaseUrl = HostSetting.url("http://apimobile.deals.example");
        groupUrl = HostSetting.url("http://apimobile.deals.example/group");
        gctUrl = HostSetting.url("http://apimobile.deals.example/gct");
        movieUrl = HostSetting.url("http://apimobile.deals.example/dianying");
        hotelUrl = HostSetting.url("http://apimobile.deals.example/hotel");
        apiHotelUrl = HostSetting.url("http://apihotel.deals.example");
        // hotelGroupUrl and campaignsUrl append a path to the already resolved apiHotelUrl instead
        // of calling HostSetting.url themselves, so apiHotelUrl must be assigned before them.
        hotelGroupUrl = apiHotelUrl + "/group";
        campaignsUrl = apiHotelUrl + "/campaigns";
        advertUrl = HostSetting.url("http://apimobile.deals.example/advert");
        configUrl = HostSetting.url("http://apimobile.deals.example/config");
        comboUrl = HostSetting.url("http://apimobile.deals.example/combo");
        ugcUrl = HostSetting.url("http://apimobile.deals.example/ugc");
        ktvUrl = HostSetting.url("http://ktv.deals.example/api");
        lvyouUrl = HostSetting.url("http://lvyou.deals.example/meilv");
        thamesUrl = HostSetting.url("http://lvyou.corp.example/thames");
        volgaUrl = HostSetting.url("http://lvyou.deals.example/volga/api");
        // Stored as given, without HostSetting.url; the URLs below start from full addresses, not
        // from this field.
        domainSuffix = ".deals.example";
        wwwUrl = HostSetting.url("http://www.deals.example");
        openUrl = HostSetting.url("http://open.deals.example");
        openHttpsUrl = HostSetting.url("https://open.deals.example");
        webUrl = HostSetting.url("http://www.deals.example");
        apiPathUrl = HostSetting.url("http://www.deals.example/api");
        mobileRpcUrl = HostSetting.url("http://www.deals.example/api/mobilerpc");
        passportUrl = HostSetting.url("https://passport.deals.example/api");
        iUrl = HostSetting.url("http://i.deals.example");
        mpayHttpsUrl = HostSetting.url("https://mpay.deals.example/mpay");
        payUrl = HostSetting.url("https://pay.deals.example");
        rpcMobileRpcUrl = HostSetting.url("http://rpc.deals.example/api/mobilerpc");
        waimaiUrl = HostSetting.url("http://mobile.waimai.deals.example/");
    }

    public static void setWaimaiUrl(String set) {
        waimaiUrl = set;
    }

    public static void setApiMobileBaseUrl(String apiMobileBaseUrl) {
        UrlConfig.apiMobileBaseUrl = apiMobileBaseUrl;
        groupUrl = apiMobileBaseUrl + "/group";
        movieUrl = apiMobileBaseUrl + "/dianying";
        hotelUrl = apiMobileBaseUrl + "/hotel";
        advertUrl = apiMobileBaseUrl + "/advert";
        configUrl = apiMobileBaseUrl + "/config";
        comboUrl = apiMobileBaseUrl + "/combo";
        ugcUrl = apiMobileBaseUrl + "/ugc";
    }

    /**
     * Only hotelGroupUrl is rebuilt; campaignsUrl keeps the value computed from apiHotelUrl at
     * class load.
     */
    public static void setApiHotelUrl(String apiHotelUrl) {
        UrlConfig.apiHotelUrl = apiHotelUrl;
        hotelGroupUrl = apiHotelUrl + "/group";
    }

    /**
     * Rebuilds the URLs derived from the domain suffix.
     */
    public static void setDomainSuffix(String domainSuffix) {
        UrlConfig.domainSuffix = domainSuffix;
        wwwUrl = "http://www" + domainSuffix;
        openUrl = "http://open" + domainSuffix;
        openHttpsUrl = "https://open" + domainSuffix;
        apiPathUrl = "http://www" + domainSuffix + "/api";
        mobileRpcUrl = "http://www" + domainSuffix + "/api/mobilerpc";
        passportUrl = "https://passport" + domainSuffix + "/api";
        mpayHttpsUrl = "https://mpay" + domainSuffix + "/mpay";
        rpcMobileRpcUrl = "http://rpc" + domainSuffix + "/api/mobilerpc";
    }

    /**
     * Replaces only this field; a later setApiMobileBaseUrl call overwrites it.
     */
    public static void setGroupUrl(String groupUrl) {
        UrlConfig.groupUrl = groupUrl;
    }

    public static void setMovieUrl(String movieUrl) {
        UrlConfig.movieUrl = movieUrl;
    }

    public static void setHotelUrl(String hotelUrl) {
        UrlConfig.hotelUrl = hotelUrl;
    }

    public static void setAdvertUrl(String advertUrl) {
        UrlConfig.advertUrl = advertUrl;
    }

    public static void setComboUrl(String comboUrl) {
        UrlConfig.comboUrl = comboUrl;
    }

    public static void setConfigUrl(String configUrl) {
        UrlConfig.configUrl = configUrl;
    }

    public static void setUgcUrl(String ugcUrl) {
        UrlConfig.ugcUrl = ugcUrl;
    }

    public static void setWwwUrl(String wwwUrl) {
        UrlConfig.wwwUrl = wwwUrl;
    }

    public static void setOpenUrl(String openUrl) {
        UrlConfig.openUrl = openUrl;
    }

    public static void setOpenHttpsUrl(String openHttpsUrl) {
        UrlConfig.openHttpsUrl = openHttpsUrl;
    }

    public static void setApiPathUrl(String apiPathUrl) {
        UrlConfig.apiPathUrl = apiPathUrl;
    }

    public static void setMobileRpcUrl(String mobileRpcUrl) {
        UrlConfig.mobileRpcUrl = mobileRpcUrl;
    }

    public static void setPassportUrl(String passportUrl) {
        UrlConfig.passportUrl = passportUrl;
    }

    public static void setIUrl(String iUrl) {
        UrlConfig.iUrl = iUrl;
    }

    public static void setMpayHttpsUrl(String mpayHttpsUrl) {
        UrlConfig.mpayHttpsUrl = mpayHttpsUrl;
    }

    public static void setRpcMobileRpcUrl(String rpcMobileRpcUrl) {
        UrlConfig.rpcMobileRpcUrl = rpcMobileRpcUrl;
    }

    /**
     * The only getter here; every other field is read directly.
     */
    public static String getKtvUrl() {
        return ktvUrl;
    }

    public static void setKtvUrl(String ktvUrl) {
        UrlConfig.ktvUrl = ktvUrl;
    }

    public static void setLvyouUrl(String lvyouUrl) {
        UrlConfig.lvyouUrl = lvyouUrl;
    }

    public static void setThamesUrl(String thamesUrl) {
        UrlConfig.thamesUrl = thamesUrl;
    }

    public static void setVolgaUrl(String volgaUrl) {
        UrlConfig.volgaUrl = volgaUrl;
    }
}
