/*
 * Bridges server errors to the Yoda verification library. buildYodaConfig reads a ServerException
 * and returns a builder saying whether verification is needed and which code to send. The caller
 * adds a callback and builds a YodaConfig, which startVerification hands to YodaConfirm so that a
 * Yoda response reaches that callback. setYodaNetEnv separately registers a Yoda plugin that picks
 * the network environment from HostConstants.HOST_PRIORITIES.
 */
package com.meituan.epassport.base;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.plugins.PluginManager;
import com.meituan.android.yoda.plugins.YodaPlugin;
import com.meituan.epassport.base.constants.ErrorCodes2;
import com.meituan.epassport.base.network.HostConstants;
import com.meituan.epassport.base.network.errorhandling.ServerException;

import rx.functions.Func2;

public class YodaVerifier {

    /**
     * Creates a YodaConfirm bound to the activity and starts it with config's request code. The
     * config must carry a callback, since a Yoda response invokes it directly with both codes and
     * no null check.
     */
    public static void startVerification(final FragmentActivity activity, final YodaConfig config) throws Exception {
        YodaConfirm.create(activity, new YodaResponseListener() {
            @Override
            public void onYodaResponse(String requestCode, String responseCode) {
                config.callback.call(requestCode, responseCode);
            }

            @Override
            public void onCancel(String requestCode) {
            }

            @Override
            public void onError(String requestCode, com.meituan.android.yoda.retrofit.Error error) {
            }
        }).confirm(config.getRequestCode());
    }

    /**
     * Only codes 2001, 2010, 2017 and 2019 can require verification, and only when the exception
     * carries a request code or, failing that, a captcha token; the request code wins when both
     * are present. Example: code 2017 with an empty request code and a non-empty token gives
     * verifyRequired true with the token as request code. If both are empty, the builder keeps its
     * default false. The builder is returned unbuilt so the caller can set a callback first.
     */
    public static YodaConfig.Builder2 buildYodaConfig(ServerException e) {
        YodaConfig.Builder2 builder = new YodaConfig.Builder2();
        switch (e.code) {
            case ErrorCodes2.ERROR_2001:
            case ErrorCodes2.ERROR_2010:
            case ErrorCodes2.ERROR_2017:
            case ErrorCodes2.ERROR_2019:
                if (!TextUtils.isEmpty(e.getRequestCode())) {
                    builder.setVerifyRequired(true);
                    builder.setRequestCode(e.getRequestCode());
                } else if (!TextUtils.isEmpty(e.getCaptchaToken())) {
                    builder.setVerifyRequired(true);
                    builder.setRequestCode(e.getCaptchaToken());
                }
                break;
            default:
                builder.setVerifyRequired(false);
                break;
        }
        return builder;
    }

    public static void setYodaNetEnv(int env) {
        // Negative values, or values at or past the array length, fall back to index 0, so env -1
        // selects the same entry as env 0.
        final int e = env >= 0 && env < HostConstants.HOST_PRIORITIES.length ? env : 0;
        // The anonymous plugin captures the clamped index, so the environment it reports is fixed
        // when it is registered.
        PluginManager.getInstance().registerPlugin(new YodaPlugin() {
            @Override
            public int getNetEnv() {
                return HostConstants.HOST_PRIORITIES[e];
            }
        });
    }

    /**
     * Holds a snapshot of a builder's three values; the private constructor means instances come
     * only from Builder2.build.
     */
    public static final class YodaConfig {
        private boolean verifyRequired;
        private Func2<String, String, Void> callback;
        private String requestCode;

        public boolean isVerifyRequired() {
            return verifyRequired;
        }

        public Func2<String, String, Void> getCallback() {
            return callback;
        }

        public String getRequestCode() {
            return requestCode;
        }

        private YodaConfig(Builder2 builder2) {
            this.verifyRequired = builder2.verifyRequired;
            this.callback = builder2.callback;
            this.requestCode = builder2.requestCode;
        }

        public static final class Builder2 {
            private boolean verifyRequired;
            private Func2<String, String, Void> callback;
            private String requestCode;

            public boolean isVerifyRequired() {
                return verifyRequired;
            }

            public Builder2 setCallback(Func2<String, String, Void> callback) {
                this.callback = callback;
                return this;
            }

            public Builder2 setRequestCode(String requestCode) {
                this.requestCode = requestCode;
                return this;
            }

            public Builder2 setVerifyRequired(boolean verifyRequired) {
                this.verifyRequired = verifyRequired;
                return this;
            }

            public YodaConfig build() {
                return new YodaConfig(this);
            }
        }
    }
}
