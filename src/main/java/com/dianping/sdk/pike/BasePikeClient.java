/*
 * Base for a push client tied to one bizId, whose lifecycle hinges on the shared started flag and
 * the rawClient field. start() sets the flag once, then on PikeExecutor gets the shared RawClient,
 * starts it, begins the alias retry loop if an alias is configured, and calls onStart. addAlias,
 * bindTag and unbindTag each pass isReady, reject empty input, build a packet and hand it with the
 * callback to rawClient. stop() calls onStop, cancels the retry loop, sends a logout packet and
 * clears the flag. Local failures reach callbacks on the main thread through notifyFailure.
 */
package com.dianping.sdk.pike;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.dianping.nvtunnelkit.core.TaskScheduler;
import com.dianping.nvtunnelkit.utils.NetUtils2;
import com.dianping.nvtunnelkit.utils.StringUtils;
import com.dianping.sdk.pike.packet.AddAliasPacket;
import com.dianping.sdk.pike.packet.BizLogoutPacket;
import com.dianping.sdk.pike.packet.TagPacket2;
import com.dianping.sdk.pike.service.RawClient;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * pike client
 */
public abstract class BasePikeClient {

    private static final String TAG = "PikeBaseClient";

    /**
     * Caps retryCount, so the retry delay stops growing at fibonacci(10) seconds.
     */
    private static final int MAX_RETRY_COUNT = 10;

    private Context appContext;
    protected final PikeConfig config;
    /**
     * 添加alias的重试次数，用于计算重试延迟，最大为MAX_RETRY_COUNT
     */
    private int retryCount;
    /**
     * 标识client是否启动
     */
    private final AtomicBoolean started;
    /**
     * 底层连接客户端
     */
    protected volatile RawClient rawClient;
    /**
     * Created on the first getHandler call, not in the constructor.
     */
    private Handler mainHandler;

    /**
     * Only the application context is kept; an empty bizId is just logged here, and start() is
     * what refuses it.
     */
    protected BasePikeClient(@NonNull Context context, @NonNull PikeConfig config) {
        appContext = context.getApplicationContext();
        this.config = config;
        started = new AtomicBoolean(false);
        if (StringUtils.isEmpty(config.getBizId())) {
            PikeLogger.error(TAG, "biz id can not be empty.");
        }
    }

    /**
     * client启动服务
     */
    public void start() {
        // When disabled, started is never set, so isReady also rejects every later request.
        if (!PikeSettings.isPikeEnabled()) {
            PikeLogger.info(TAG, "pike disable.");
            return;
        }
        final String bizId = config.getBizId();
        if (StringUtils.isEmpty(bizId)) {
            PikeLogger.error(TAG, "biz id can not be empty.");
            return;
        }

        // compareAndSet lets only the first of repeated start calls schedule work; after stop()
        // clears the flag, start can run again.
        if (started.compareAndSet(false, true)) {
            PikeExecutor.execute(new Runnable() {
                /**
                 * 创建PikeClient，启动底层连接，有alias时添加alias
                 */
                @Override
                public void run() {
                    // stop() may have cleared the flag before this task ran, in which case no
                    // RawClient is fetched or started.
                    if (!started.get()) {
                        return;
                    }
                    // rawClient is set on the executor thread. Calls made before this point pass
                    // isReady() but fail with a not-started error.
                    rawClient = RawClient.getInstance(appContext);
                    rawClient.start();
                    if (StringUtils.isNotEmpty(config.getAlias())) {
                        // Posted with no delay, so the first alias attempt happens right after the
                        // raw client starts.
                        TaskScheduler.getInstance().post(retryRunnable);
                    } else {
                        PikeLogger.info(TAG, "start-> bizId: " + bizId + ", add alias is null.");
                    }
                    onStart(bizId);
                }
            });

        }
    }

    /**
     * 停止服务
     */
    public void stop() {
        if (!PikeSettings.isPikeEnabled()) {
            PikeLogger.info(TAG, "pike disable.");
            return;
        }
        // Stopping a client that was never started returns early, so onStop is not called.
        if (!started.get()) {
            PikeLogger.info(TAG, "stop pike, not started.");
            return;
        }
        final String bizId = config.getBizId();
        if (StringUtils.isEmpty(bizId)) {
            PikeLogger.error(TAG, "biz id can not be empty.");
            return;
        }

        // onStop runs while started is still true, so isReady still passes inside it.
        onStop(bizId);
        // 移除retryRunnable
        TaskScheduler.getInstance().remove(retryRunnable);

        // If stop comes before the start task has set rawClient, no logout packet is sent; the
        // field is not cleared afterwards.
        if (rawClient != null) {
            BizLogoutPacket blp = new BizLogoutPacket();
            blp.bizId = bizId;
            rawClient.send(blp, null);
        }
        // 标识为非登录态
        started.set(false);
    }

    /**
     * 添加静默推送alias，异步
     *
     * @param alias 静默推送alias
     */
    public void addAlias(String alias) {
        addAlias(alias, null);
    }

    /**
     * 添加静默推送alias，异步
     *
     * @param alias      静默推送alias
     * @param pikeResult 回调
     */
    public void addAlias(String alias, PikeCallback pikeResult) {
        // All three send methods check in the same order: isReady, then empty input, then a
        // non-null rawClient, each failure going to the callback with its own code.
        if (!isReady()) {
            notifyFailure(pikeResult, PikeErrorCode.ERROR_NOT_STARTED, "start client first");
            return;
        }
        if (StringUtils.isEmpty(alias)) {
            notifyFailure(pikeResult, PikeErrorCode.ERROR_ALIAS_EMPTY, "add alias is null.");
            return;
        }
        if (rawClient != null) {
            AddAliasPacket aap = new AddAliasPacket();
            aap.alias = alias;
            aap.bizId = config.getBizId();
            rawClient.send(aap, pikeResult);
        } else {
            notifyFailure(pikeResult, PikeErrorCode.ERROR_NOT_STARTED, "start client first");
        }
    }

    /**
     * 绑定tag，异步
     *
     * @param tag 标签
     */
    public void bindTag(String tag) {
        bindTag(tag, null);
    }

    /**
     * 绑定tag，异步
     *
     * @param tag        标签
     * @param pikeResult 回调
     */
    public void bindTag(String tag, PikeCallback pikeResult) {
        if (!isReady()) {
            notifyFailure(pikeResult, PikeErrorCode.ERROR_NOT_STARTED, "start client first");
            return;
        }
        if (StringUtils.isEmpty(tag)) {
            notifyFailure(pikeResult, PikeErrorCode.ERROR_BIND_TAG_EMPTY, "bind tag is null.");
            return;
        }
        if (rawClient != null) {
            TagPacket2 tp = new TagPacket2();
            tp.bizId = config.getBizId();
            tp.tag = tag;
            // action 1 binds the tag; unbindTag sends the same packet with 0.
            tp.action = 1;
            rawClient.send(tp, pikeResult);
        } else {
            notifyFailure(pikeResult, PikeErrorCode.ERROR_NOT_STARTED, "start client first");
        }
    }

    /**
     * 解绑tag，异步
     *
     * @param tag 标签
     */
    public void unbindTag(String tag) {
        unbindTag(tag, null);
    }

    /**
     * 解绑tag，异步
     *
     * @param tag        标签
     * @param pikeResult 回调
     */
    public void unbindTag(String tag, PikeCallback pikeResult) {
        if (!isReady()) {
            notifyFailure(pikeResult, PikeErrorCode.ERROR_NOT_STARTED, "start client first");
            return;
        }
        if (StringUtils.isEmpty(tag)) {
            notifyFailure(pikeResult, PikeErrorCode.ERROR_UNBIND_TAG_EMPTY, "unbind tag is null.");
            return;
        }
        if (rawClient != null) {
            TagPacket2 tp = new TagPacket2();
            tp.bizId = config.getBizId();
            tp.tag = tag;
            tp.action = 0;
            rawClient.send(tp, pikeResult);
        } else {
            notifyFailure(pikeResult, PikeErrorCode.ERROR_NOT_STARTED, "start client first");
        }
    }

    /**
     * 添加alias，失败后按重试次数延迟重试，延迟单位s
     */
    private Runnable retryRunnable = new Runnable() {

        @Override
        public void run() {
            // First run: retryCount becomes 1, giving a delay of fibonacci(1) seconds; after ten
            // failures it stays at 10. It is not reset on success or stop, so a restarted client
            // continues from the grown count.
            retryCount++;
            if (retryCount > MAX_RETRY_COUNT) {
                retryCount = MAX_RETRY_COUNT;
            }
            // Computed before the attempt and used only if that attempt fails.
            final long delayMillis = NetUtils2.fibonacci(retryCount) * 1000L;
            // Goes through isReady, so once stopped this fails with ERROR_NOT_STARTED and the
            // started check below ends the loop.
            addAlias(config.getAlias(), new PikeCallback() {
                @Override
                public void onSuccess(String msg) {

                }

                @Override
                public void onError(int code, String errMsg) {
                    // Success or a stopped client posts nothing, which ends the loop.
                    if (started.get()) {
                        TaskScheduler.getInstance().postDelayed(retryRunnable, delayMillis);
                    }
                }
            });
        }
    };

    /**
     * 检查client是否开启
     *
     * @return 是否进行下一步
     */
    protected boolean isReady() {
        // Checks only the setting and the flag, not whether rawClient has been set yet.
        if (!PikeSettings.isPikeEnabled()) {
            PikeLogger.info(TAG, "pike disable.");
            return false;
        }
        if (!started.get()) {
            PikeLogger.info(TAG, "pike not started, plz call start first.");
            return false;
        }
        return true;
    }

    /**
     * 获取主线程控制器
     */
    public Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * 在主线程中执行，延迟时间大于0时延迟投递
     *
     * @param r       runnable
     * @param millSec 延迟时间
     */
    public void runOnMainThread(final Runnable r, long millSec) {
        // A positive delay always posts, even on the main thread; with 0 or less the runnable runs
        // inline on the main thread and is posted from any other thread.
        if (millSec > 0) {
            getHandler().postDelayed(r, millSec);
        } else if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            getHandler().post(r);
        }
    }

    /**
     * 请求成功通知回调
     *
     * @param pikeResult 临时回调
     * @param msg        成功信息或者回调结果
     */
    public void notifySuccess(final PikeCallback pikeResult, final String msg) {
        // A null callback still posts a no-op runnable; the message is logged right away, possibly
        // before the callback runs.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (pikeResult != null) {
                    pikeResult.onSuccess(msg);
                }
            }
        }, 0);
        PikeLogger.info(TAG, msg);
    }

    /**
     * 请求失败通知回调
     *
     * @param pikeResult 临时回调
     * @param code       错误码
     * @param errMsg     错误信息
     */
    public void notifyFailure(final PikeCallback pikeResult, final int code, final String errMsg) {
        // Same as notifySuccess, but calls onError with the code and message.
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (pikeResult != null) {
                    pikeResult.onError(code, errMsg);
                }
            }
        }, 0);
        PikeLogger.info(TAG, errMsg);
    }

    /**
     * 服务开始
     */
    protected abstract void onStart(@NonNull String bizId);

    /**
     * 服务停止
     */
    protected abstract void onStop(@NonNull String bizId);

}
