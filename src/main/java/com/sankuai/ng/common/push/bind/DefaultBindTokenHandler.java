/*
 * Binds and unbinds this device's push token with the server through PushApis. Device id, app id,
 * platform and push token come from the PushManager tunnel, and application code, version and
 * business line come from TokenRequestConfig. When the temporary-token mode in TempTokenUtils is
 * on, binding sends a token built from TempTokenConfig instead. A shared reported flag then
 * prevents a second bind: a successful bindToken sets it, a successful unbindToken clears it, and
 * unbindTokenQuietly leaves it alone. All three calls are asynchronous and only log their outcome.
 */
package com.sankuai.ng.common.push.bind;

import com.google.gson.JsonObject;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.config.TempTokenConfig;
import com.sankuai.ng.common.push.config.TokenHandler;
import com.sankuai.ng.common.push.net.PushApis;
import com.sankuai.ng.common.push.net.TokenBindRequest;
import com.sankuai.ng.common.push.utils.TempTokenUtils;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.disposables.Disposable;

public class DefaultBindTokenHandler implements TokenHandler {

    private static final String TAG = "xpush::DefaultBindTokenHandler";

    @Override
    public void bindToken() {
        // Read up front but overwritten in temp-token mode, so the tunnel's push token is sent
        // only when that mode is off.
        String pushToken = PushManager.getInstance().getTunnel().getPushToken();
        // Without a passport login nothing is sent in either mode, and no flag changes.
        if (!PushManager.getInstance().getConfig().getPassportLoginInfo().isLogin()) {
            PushLog.warn(TAG, "loginToken is null, skip bindToken");
            return;
        }

        // 启用临时token时，改用临时token绑定，已上报过则不再重复绑定
        if (TempTokenUtils.isTempTokenEnabled()) {
            // After a temp-token bind has succeeded, later calls return here until unbindToken
            // clears the flag.
            if (TempTokenUtils.isTempTokenReported()) {
                return;
            }
            TempTokenConfig config = PushManager.getInstance().getConfig().getTempTokenConfig();
            if (config == null) {
                PushLog.warn(TAG, "tempTokenConfig is null, skip bindToken");
                return;
            }
            // Built from the union id, poi id and application code. It is passed to
            // reportTempToken before the bind request is made, while the reported flag is set only
            // after the server accepts the bind.
            pushToken = TempTokenUtils.buildTempToken(config.getUnionId(), config.getPoiId(), PushManager.getInstance().getConfig().getTokenRequestConfig().getApplicationNameCode());
            TempTokenUtils.reportTempToken(pushToken, config.getPoiId());
            PushLog.warn(TAG, "pushToken is null, use tmpToken");
        }

        // Catches a tunnel with no push token when temp mode is off, and an empty built temp token
        // when it is on.
        if (StringUtils.isEmpty(pushToken)) {
            PushLog.warn(TAG, "pushToken and tempToken both null, skip bindToken");
            return;
        }
        // This seven-argument form also carries the app version as a string and the platform,
        // which the unbind requests omit.
        TokenBindRequest request = new TokenBindRequest(PushManager.getInstance().getTunnel().getDeviceId(),
                PushManager.getInstance().getConfig().getTokenRequestConfig().getApplicationNameCode(),
                PushManager.getInstance().getTunnel().getAppId(), pushToken
                , String.valueOf(PushManager.getInstance().getConfig().getTokenRequestConfig().getAppVersion()), PushManager.getInstance().getTunnel().getPlatform(),
                PushManager.getInstance().getConfig().getTokenRequestConfig().getBusinessLine());

        PushApis.getTokenBindApi().bindToken(request)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object data) {
                        JsonObject result = (JsonObject) data;
                        onBindSuccess(result);
                    }

                    private void onBindSuccess(JsonObject result) {
                        PushLog.info(TAG, "bind token success");
                        // The mode is checked again when the response arrives, so if it was
                        // switched off while the request was in flight, the flag is not set.
                        if (TempTokenUtils.isTempTokenEnabled()) {
                            TempTokenUtils.setTempTokenReported(true);
                        }
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        PushLog.warn(TAG, "bind token error", ex);
                    }
                });
    }

    @Override
    public void unbindToken() {
        // Unbinding sends the tunnel push token even in temp-token mode, never the built temp
        // token.
        TokenBindRequest request = new TokenBindRequest(PushManager.getInstance().getTunnel().getDeviceId(),
                PushManager.getInstance().getConfig().getTokenRequestConfig().getApplicationNameCode(),
                PushManager.getInstance().getTunnel().getAppId(), PushManager.getInstance().getTunnel().getPushToken(), PushManager.getInstance().getConfig().getTokenRequestConfig().getBusinessLine());
        PushApis.getTokenBindApi().unbindToken(request)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object data) {
                        JsonObject result = (JsonObject) data;
                        onUnbindSuccess(result);
                    }

                    private void onUnbindSuccess(JsonObject result) {
                        PushLog.info(TAG, "unbind token success");
                        // Clearing the flag lets the next bindToken build, report and bind a temp
                        // token again.
                        if (TempTokenUtils.isTempTokenEnabled()) {
                            TempTokenUtils.setTempTokenReported(false);
                        }
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        PushLog.warn(TAG, "unbind token error", ex);
                    }
                });
    }

    @Override
    public void unbindTokenQuietly() {
        TokenBindRequest request = new TokenBindRequest(PushManager.getInstance().getTunnel().getDeviceId(),
                PushManager.getInstance().getConfig().getTokenRequestConfig().getApplicationNameCode(),
                PushManager.getInstance().getTunnel().getAppId(), PushManager.getInstance().getTunnel().getPushToken(), PushManager.getInstance().getConfig().getTokenRequestConfig().getBusinessLine());
        // Uses transformNoSubscribe rather than transform, and its success path never touches the
        // temp-token reported flag.
        PushApis.getTokenBindApi().unbindToken(request)
                .compose(ErpObservableTransformer.transformNoSubscribe())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object data) {
                        JsonObject result = (JsonObject) data;
                        onUnbindSuccess(result);
                    }

                    private void onUnbindSuccess(JsonObject result) {
                        PushLog.info(TAG, "unbind token success");
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        PushLog.warn(TAG, "unbind token error", ex);
                    }
                });
    }
}
