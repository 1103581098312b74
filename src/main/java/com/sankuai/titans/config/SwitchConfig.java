/*
 * Feature switches for the web container. Gson builds the object through the no-argument
 * constructor, so the initializers run first, and a switch missing from the JSON keeps the default
 * set here.
 */
package com.sankuai.titans.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SwitchConfig {

    /**
     * Defaults: usingShark, usingOffline, checkSSLError and checkHttpError start true, and every
     * other switch starts false.
     */
    @Expose
    @SerializedName("usingShark")
    public boolean usingShark = true;

    @Expose
    @SerializedName("usingOffline")
    public boolean usingOffline = true;

    @Expose
    @SerializedName("usingOfflineMainFrame")
    public boolean usingOfflineMainFrame = false;

    @Expose
    @SerializedName("usingPreload")
    public boolean usingPreload = false;

    @Expose
    @SerializedName("usingAsyncInit")
    public boolean usingAsyncInit = false;

    @Expose
    @SerializedName("usingSlowDraw")
    public boolean usingSlowDraw = false;

    @Expose
    @SerializedName("checkSSLError")
    public boolean checkSSLError = true;

    /**
     * Package-private, unlike the other switches, so only this package can read it.
     */
    @Expose
    @SerializedName("checkHttpError")
    boolean checkHttpError = true;

    @Expose
    @SerializedName("clearWebViewCache")
    public boolean clearWebViewCache = false;

    @Expose
    @SerializedName("allowGeolocation")
    public boolean allowGeolocation = false;

    @Expose
    @SerializedName("debug")
    public boolean debug = false;
}
