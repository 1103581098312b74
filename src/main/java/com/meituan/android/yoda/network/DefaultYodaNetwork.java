/*
 * Acts as the process-wide YodaNetworkHelper: each public request method wraps its arguments in a
 * small Runnable task and posts it to a shared AsyncExecutor. Each task later calls the same
 * method on the wrapped networkHelper built by RetrofitNetworkFactory. initNetwork must run first
 * because it creates both the executor and the wrapped helper, and post drops tasks while the
 * executor is null. A listener registered with PluginManager at init calls refresh, which forwards
 * to the wrapped helper.
 */
package com.meituan.android.yoda.network;

import android.content.Context;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.network.retrofit.RetrofitNetworkFactory;
import com.meituan.android.yoda.plugins.PluginManager;
import com.meituan.android.yoda.util.AsyncExecutor;
import com.meituan.android.yoda.util.YodaLog;
import com.sankuai.meituan.retrofit2.ResponseBody;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 网络请求实现
 */
public class DefaultYodaNetwork extends YodaNetworkHelper {

    /**
     * Log tag passed to YodaLog.
     */
    private static final String TAG = "c";

    /**
     * Static, so it is shared; it stays null until the first initNetwork call.
     */
    private static AsyncExecutor executor;

    /**
     * Guards the one-time setup in initNetwork.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The helper that performs the requests; it is package-visible so the task classes can read it
     * when they run.
     */
    YodaNetworkHelper networkHelper;

    @Override
    public YodaNetworkHelper init(Context context) {
        return initNetwork(context);
    }

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first loaded, which happens on the
     * first call here.
     */
    static DefaultYodaNetwork instance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Synchronized and guarded by compareAndSet, so setup runs once and later calls only log and
     * return this; the application context is used, not the one passed in.
     */
    public synchronized DefaultYodaNetwork initNetwork(Context context) {
        if (initialized.compareAndSet(false, true)) {
            networkHelper = RetrofitNetworkFactory.getInstance().initNetwork(context.getApplicationContext());
            // The listener holds this instance and calls refresh from its onComplete.
            PluginManager.getInstance().registerListener(RefreshCallback.create(this));
            executor = AsyncExecutor.create();
        }
        YodaLog.logWhenAllowed(TAG, "init,mNetworkHelper:" + networkHelper);
        return this;
    }

    @Override
    protected synchronized YodaNetworkHelper refresh() {
        if (networkHelper != null) {
            networkHelper.refresh();
        }
        return this;
    }

    /**
     * 发送短信
     *
     * @param callback 结果回调
     */
    @Override
    public void sendSms(String bizId, ResultCallback<YodaResult> callback) {
        post(SmsSendTask.create(this, bizId, callback));
    }

    /**
     * 获取验证码图片
     *
     * @param callback 结果回调
     */
    @Override
    public void fetchImage(String imageKey, String bizId, ResultCallback<ImageResult> callback) {
        post(ImageFetchTask.create(this, imageKey, bizId, callback));
    }

    @Override
    public void fetchImageAsync(String imageKey, ResultCallback<ImageResult> callback) {
        post(ImageFetchAsyncTask.create(this, imageKey, callback));
    }

    /**
     * 提交验证
     *
     * @param listIndex   列表位置
     * @param callback    结果回调
     */
    @Override
    public void submitVerify(String bizId, int stepCode, String requestCode, String listIndex, String scene,
                             HashMap<String, String> params, ResultCallback<YodaResult> callback) {
        post(VerifySubmitTask.create(this, bizId, stepCode, requestCode, listIndex, scene, params, callback));
    }

    @Override
    public void submitVerifyAsync(String bizId, int stepCode, String requestCode, String listIndex, String scene,
                                  HashMap<String, String> params, ResultCallback<YodaResult> callback) {
        post(VerifySubmitAsyncTask.create(this, bizId, stepCode, requestCode, listIndex, scene, params, callback));
    }

    /**
     * 上传文件
     *
     * @param listIndex   列表位置
     * @param file        文件
     * @param callback    结果回调
     */
    @Override
    public void uploadFile(String bizId, int stepCode, String requestCode, String listIndex, String scene, File file,
                           String fileKey, HashMap<String, String> params, ResultCallback<YodaResult> callback) {
        post(FileUploadTask.create(this, bizId, stepCode, requestCode, listIndex, scene, file, fileKey, params,
                callback));
    }

    @Override
    public void downloadFile(String verifyToken, String fileId, ResultCallback<ResponseBody> callback) {
        post(FileDownloadTask.create(this, verifyToken, fileId, callback));
    }

    /**
     * Only hands the task off, and the request runs later on the executor; with no executor yet
     * the task is discarded and its callback is never called.
     */
    private synchronized void post(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        }
    }

    /**
     * 单例持有类
     */
    private static class SingletonHolder {
        static DefaultYodaNetwork INSTANCE = new DefaultYodaNetwork();
    }
}
