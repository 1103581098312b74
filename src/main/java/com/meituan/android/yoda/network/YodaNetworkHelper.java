/*
 * Declares the request operations of the verification network layer as abstract methods and
 * supplies shared parts: the singleton accessor, an enabled flag, the fingerprint lookup and
 * addCommonParams, which fills the fixed fields for verify and upload requests. getInstance always
 * returns the DefaultYodaNetwork singleton, which implements the operations by queuing tasks for a
 * wrapped helper.
 */
package com.meituan.android.yoda.network;

import android.content.Context;
import android.graphics.Bitmap;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.model.behavior.BehaviorFacade;
import com.meituan.android.yoda.plugins.PluginManager;
import com.meituan.android.yoda.util.YodaUtils;
import com.sankuai.meituan.retrofit2.ResponseBody;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 网络操作辅助类
 */
public abstract class YodaNetworkHelper {

    /**
     * Read once when the class is initialized and reused as every request's feVersion value.
     */
    protected static final String feVersion = YodaUtils.getVersion();
    /**
     * 是否可用标志, 默认为true
     */
    AtomicBoolean enabled = new AtomicBoolean(true);

    public static YodaNetworkHelper getInstance() {
        return DefaultYodaNetwork.instance();
    }

    public abstract YodaNetworkHelper init(Context context);

    public final YodaNetworkHelper enable() {
        // compareAndSet only flips false to true, so calling this when already enabled changes
        // nothing.
        enabled.compareAndSet(false, true);
        return this;
    }

    /**
     * 刷新底层的网络实现
     */
    protected abstract YodaNetworkHelper refresh();

    /**
     * @param callback 结果回调
     */
    public abstract void sendSms(String bizId, ResultCallback<YodaResult> callback);

    /**
     * @param callback 结果回调
     */
    public abstract void fetchImage(String imageKey, String scene, ResultCallback<ImageResult> callback);

    public abstract void fetchImageAsync(String imageKey, ResultCallback<ImageResult> callback);

    /**
     * @param listIndex   列表位置
     * @param callback    结果回调
     */
    public abstract void submitVerify(String bizId, int stepCode, String requestCode, String listIndex, String scene,
                                      HashMap<String, String> params, ResultCallback<YodaResult> callback);

    public abstract void submitVerifyAsync(String bizId, int stepCode, String requestCode, String listIndex,
                                           String scene, HashMap<String, String> params,
                                           ResultCallback<YodaResult> callback);

    /**
     * @param listIndex   列表位置
     * @param file        文件
     * @param callback    结果回调
     */
    public abstract void uploadFile(String bizId, int stepCode, String requestCode, String listIndex, String scene,
                                    File file, String fileKey, HashMap<String, String> params,
                                    ResultCallback<YodaResult> callback);

    public abstract void downloadFile(String verifyToken, String fileId, ResultCallback<ResponseBody> callback);

    protected String getFingerprint() {
        // Queries the plugin manager's fingerprint provider on every call instead of caching the
        // value.
        return PluginManager.getInstance().getFingerprintProvider().getFingerprint();
    }

    /**
     * 添加通用请求参数
     *
     * @param listIndex   列表位置
     * @param params      待添加的参数对, 为空时新建
     * @return 通用参数对
     */
    protected HashMap<String, String> addCommonParams(int stepCode, String requestCode, String listIndex,
                                                      HashMap<String, String> params) {
        // A null map is replaced with a new one of capacity 8; a non-null map is filled in place,
        // so the caller's own map is changed and returned.
        if (params == null) {
            params = new HashMap<>(8);
        }

        // stepCode is sent under the key "id" as decimal text, so 4 becomes "4"; these puts
        // overwrite any same-named entries the caller passed.
        params.put("id", String.valueOf(stepCode));

        params.put("request_code", requestCode);
        params.put("listIndex", listIndex);

        params.put("feVersion", feVersion);

        params.put("fingerprint", getFingerprint());

        // The map goes to BehaviorFacade.attachToken only after the fixed fields are set.
        BehaviorFacade.attachToken(params);

        return params;
    }

    /**
     * Plain holder with public fields for an image fetch result: a Bitmap and a text.
     */
    public static class ImageResult {
        public Bitmap bitmap;
        public String text;
    }
}
