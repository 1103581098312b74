/*
 * Stand-in for the verification service's network client (the captcha/SMS verification server of
 * the sign-in SDK, which is not rebuilt here). The helper it hands out answers every request with
 * the SDK's own network error, as a device without that server would see it.
 */
package com.meituan.android.yoda.network.retrofit;

import android.content.Context;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.YodaNetworkHelper;
import com.meituan.android.yoda.util.YodaUtils;
import com.sankuai.meituan.retrofit2.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class RetrofitNetworkFactory {

    private static final RetrofitNetworkFactory INSTANCE = new RetrofitNetworkFactory();

    public static RetrofitNetworkFactory getInstance() {
        return INSTANCE;
    }

    public YodaNetworkHelper initNetwork(Context context) {
        return new Unreachable().init(context);
    }

    private static final class Unreachable extends YodaNetworkHelper {

        private static <T> void fail(String requestCode, ResultCallback<T> callback) {
            if (callback != null) {
                callback.onError(requestCode, YodaUtils.newNetworkError(new IOException("no verification server")));
            }
        }

        @Override
        public YodaNetworkHelper init(Context context) {
            return this;
        }

        @Override
        protected YodaNetworkHelper refresh() {
            return this;
        }

        @Override
        public void sendSms(String bizId, ResultCallback<YodaResult> callback) {
            fail(bizId, callback);
        }

        @Override
        public void fetchImage(String imageKey, String scene, ResultCallback<ImageResult> callback) {
            fail(imageKey, callback);
        }

        @Override
        public void fetchImageAsync(String imageKey, ResultCallback<ImageResult> callback) {
            fail(imageKey, callback);
        }

        @Override
        public void submitVerify(String bizId, int stepCode, String requestCode, String listIndex, String scene,
                                 HashMap<String, String> params, ResultCallback<YodaResult> callback) {
            fail(requestCode, callback);
        }

        @Override
        public void submitVerifyAsync(String bizId, int stepCode, String requestCode, String listIndex,
                                      String scene, HashMap<String, String> params,
                                      ResultCallback<YodaResult> callback) {
            fail(requestCode, callback);
        }

        @Override
        public void uploadFile(String bizId, int stepCode, String requestCode, String listIndex, String scene,
                               File file, String fileKey, HashMap<String, String> params,
                               ResultCallback<YodaResult> callback) {
            fail(requestCode, callback);
        }

        @Override
        public void downloadFile(String verifyToken, String fileId, ResultCallback<ResponseBody> callback) {
            fail(fileId, callback);
        }
    }
}
