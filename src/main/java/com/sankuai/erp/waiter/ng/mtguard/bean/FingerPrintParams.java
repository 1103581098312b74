/*
 * Carries three values: a platform code, an app code and a device fingerprint string. They can be
 * set through the setters, through the all-arguments constructor, or collected step by step in the
 * nested builder, whose build() passes its three fields straight to that constructor. toString
 * renders the object as JSON through JsonUtils, while the builder prints a fixed field list. The
 * constructors, builder(), build() and both toString methods first ask PatchProxy whether a hot
 * patch replaces them; if one does, its result is returned instead of running the body below.
 */
package com.sankuai.erp.waiter.ng.mtguard.bean;

import android.support.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;

/**
 * 设备指纹相关参数：平台、应用及设备指纹
 */
@Keep
public class FingerPrintParams {
    /**
     * Hook passed to every PatchProxy.isSupport call in this class so an installed patch can claim
     * the method it is asked about.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 平台
     */
    private int platform;
    /**
     * 应用
     */
    private int app;
    /**
     * 设备指纹
     */
    private String fingerprint;

    public void setApp(int app) {
        this.app = app;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }


    /**
     * Returns a fresh builder whose fields start at 0, 0 and null, so any value not set before
     * build() keeps that default.
     */
    public static FingerPrintParamsBuilder builder() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, "a7703e960f04758a1e249b82875251c7", 4611686018427387904L, new Class[0], FingerPrintParamsBuilder.class)) {
            return (FingerPrintParamsBuilder) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, "a7703e960f04758a1e249b82875251c7", new Class[0], FingerPrintParamsBuilder.class);
        }
        return new FingerPrintParamsBuilder();
    }


    public int getPlatform() {
        return platform;
    }

    public int getApp() {
        return app;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    /**
     * Stores the three values exactly as given, with no validation, so a null fingerprint stays
     * null. When a patch claims the constructor, the early return skips these assignments and the
     * patch alone decides the fields.
     */
    public FingerPrintParams(int platform, int app, String fingerprint) {
        if (PatchProxy.isSupport(new Object[]{new Integer(platform), new Integer(app), fingerprint}, this, changeQuickRedirect, false, "a0977d1aaddc64d4ba7180db430df1f3", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(platform), new Integer(app), fingerprint}, this, changeQuickRedirect, false, "a0977d1aaddc64d4ba7180db430df1f3", new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        this.platform = platform;
        this.app = app;
        this.fingerprint = fingerprint;
    }

    @Override
    public String toString() {
        // Returns the JSON that JsonUtils produces for this object rather than a hand-built
        // string, so its layout follows whatever JsonUtils emits for the three fields.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "4f7276fa1566e076bb5a0584421f4f95", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "4f7276fa1566e076bb5a0584421f4f95", new Class[0], String.class);
        }
        return JsonUtils.toJson(this);
    }

    /**
     * Mutable builder whose setters each return this so calls chain. For example,
     * builder().platform(1).app(2).fingerprint("x").build() yields platform=1, app=2 and
     * fingerprint="x". Calling a setter twice keeps the last value.
     */
    public static class FingerPrintParamsBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int platform;
        private int app;

        private String fingerprint;

        public FingerPrintParamsBuilder() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "010cea25d526d17429b9af89180ca5ae", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "010cea25d526d17429b9af89180ca5ae", new Class[0], Void.TYPE);
            }
        }

        public FingerPrintParamsBuilder app(int app) {
            this.app = app;
            return this;
        }

        public FingerPrintParams build() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6e388e0bf919836768e8aba50c539cb3", 4611686018427387904L, new Class[0], FingerPrintParams.class)) {
                return (FingerPrintParams) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6e388e0bf919836768e8aba50c539cb3", new Class[0], FingerPrintParams.class);
            }
            // Each call creates a new FingerPrintParams from the current fields, so the builder
            // can be reused and later setter calls leave objects already built unchanged.
            return new FingerPrintParams(this.platform, this.app, this.fingerprint);
        }

        public FingerPrintParamsBuilder fingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        public FingerPrintParamsBuilder platform(int platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public String toString() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0f2157cde174dade2883d7afca6518d1", 4611686018427387904L, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0f2157cde174dade2883d7afca6518d1", new Class[0], String.class);
            }
            // Fixed-format text, unlike the outer class's JSON; a null fingerprint prints as the
            // word null.
            return "FingerPrintParams.FingerPrintParamsBuilder(platform=" + this.platform + ", app=" + this.app + ", fingerprint=" + this.fingerprint + ")";
        }
    }
}
