/*
 * Produces a string made of a fixed four-byte prefix plus text from an NBridge.SIUACollector,
 * returns it as bytes and caches it in a lazily created singleton. siua() reuses the cache while
 * it is at most 5000 ms old and regenerates it otherwise: main-thread callers regenerate without
 * the lock, and other threads regenerate under it with a recheck. The callback overload runs
 * generation on an executor, reports through SIUACallBack and uses a counter to cap pending tasks.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.collection.siua;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meituan.android.common.dfingerprint.raptor.RaptorUtil;
import com.meituan.android.common.mtguard.NBridge;
import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;
import com.sankuai.android.jarvis.JarvisExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public class SIUA {

    private static volatile SIUA siuaIns = null;

    /**
     * With a null context the collector, lock and timestamp stay null, and genSiua then always
     * returns null.
     */
    private SIUA(Context ctx) {
        if (ctx == null) return;
        mCollector = new NBridge.SIUACollector(ctx);
        lock = new ReentrantLock();
        cache_time = new AtomicLong(0);
    }

    /**
     * Double-checked creation: only the first call that builds the instance uses its context, and
     * later calls ignore their argument.
     */
    public static SIUA getSiuaInstance(Context ctx) {
        if (siuaIns == null) {
            synchronized (SIUA.class) {
                if (siuaIns == null) {
                    siuaIns = new SIUA(ctx);
                }
            }
        }
        return siuaIns;
    }

    private NBridge.SIUACollector mCollector = null;
    private byte[] SIUA_PREFIX = {'a', '2', '.', '1'};

    /**
     * 获取siua串
     */
    public byte[] siua() {
        long ctime = System.currentTimeMillis();
        byte[] siua_getted = genSiua();
        RaptorUtil.raptorFakeAPI("siua", System.currentTimeMillis() - ctime);
        if (siua_getted == null) return null;
        return siua_getted;
    }

    /**
     * 获取缓存数据
     */
    public byte[] siuaCache() {
        // Queues a background collection and returns the current cache straight away without
        // waiting for that refresh.
        updateInternalSIUA();
        if (siua_cache != null)
            return siua_cache.getBytes();
        return null;
    }


    /**
     * <b>非线程堵塞</b>
     * 在后台线程生成,通过callback的方式返回结果
     */
    public void siua(final SIUACallBack callBack) {
        //    非线程堵塞
        if (siuaUpdateTaskCount.get() > MAX_TASK_SIZE) {
            // Drops the request without calling the callback once the pending counter exceeds
            // MAX_TASK_SIZE (15).
            return;
        }

        final Executor worker = JarvisExecutor.getExecutor();
        if (worker == null) {
            callBack.onFailed(-1, "empty executor");
            return;
        }
        // The counter goes up before submission and comes down at the end of run(), after the
        // callback has returned.
        siuaUpdateTaskCount.incrementAndGet();
        worker.execute(new Runnable() {
            @Override
            public void run() {
                byte[] code = genSiuaInternal();
                if (code == null) {
                    callBack.onFailed(-2, "gen siua internal error");
                } else {
                    callBack.onSuccess(code);
                }
                siuaUpdateTaskCount.decrementAndGet();
            }
        });

    }

    private AtomicInteger siuaUpdateTaskCount = new AtomicInteger(0);

    private static final int MAX_TASK_SIZE = 15;

    /**
     * Runs one collection and, on a non-empty result, stores prefix plus result in siua_cache and
     * returns its bytes. It never sets cache_time, so callers must do that. An empty result or any
     * Throwable gives null.
     */
    private byte[] genSiuaInternal() {

        long ctime = System.currentTimeMillis();

        if (mCollector == null) return null;
        try {
            String siuaString = mCollector.startCollection();
            if (!TextUtils.isEmpty(siuaString)) {
                siua_cache = new String(SIUA_PREFIX) + siuaString;
                RaptorUtil.raptorFakeAPI("genSiuaInternal", System.currentTimeMillis() - ctime);
                return siua_cache.getBytes();
            }
        } catch (Throwable e) {
            return null;
        }

        return null;
    }
    private byte[] genSiua() {
        if (mCollector == null) return null;
        if (lock == null) return null;
        if (cache_time == null) return null;

        try {

            boolean is_main_thread = (Thread.currentThread() == Looper.getMainLooper().getThread());

            if (is_main_thread) {
                if (siua_cache == null || is_expired()) {
                    byte[] ret = genSiuaInternal();
                    if (ret != null) {
                        cache_time.set(SystemClock.elapsedRealtime());
                        return ret;
                    }
                    return null;
                } else {
                    return siua_cache.getBytes();
                }
            } else {
                if (siua_cache == null || is_expired()) {
                    byte[] ret = null;
                    try {
                        lock.lock();
                        // Rechecks under the lock so that threads which waited reuse the value
                        // another thread just produced instead of collecting again.
                        if (siua_cache == null || is_expired()) {
                            ret = genSiuaInternal();
                            if (ret != null)
                                cache_time.set(SystemClock.elapsedRealtime());
                        } else {
                            ret = siua_cache.getBytes();
                        }

                    } catch (Throwable th) {
                        return null;
                    } finally {
                        lock.unlock();
                    }
                    return ret == null ? null : ret;


                } else {
                    // The cache is fresh, so it is returned now, but a background collection is
                    // also queued whose success refreshes cache_time.
                    updateInternalSIUA();
                    return siua_cache.getBytes();
                }
            }
        } catch (Throwable th) {
            MTGuardLog.error(th);
            return null;
        }
    }
    private ReentrantLock lock = null;
    private String siua_cache = null;
    private AtomicLong cache_time = null;

    private void updateInternalSIUA() {
        siua(new InternalSIUA());
    }

    /**
     * The cache is stale once more than 5000 ms of elapsed realtime have passed since cache_time.
     * With the initial 0 this holds as soon as the device has been up for more than 5 s.
     */
    private boolean is_expired() {
        return SystemClock.elapsedRealtime() - cache_time.get() > 5000;
    }

    /**
     * Callback for background refreshes: success only updates cache_time, because genSiuaInternal
     * has already stored the new string.
     */
    private class InternalSIUA implements SIUACallBack {
        @Override
        public void onSuccess(byte[] siua) {
            cache_time.set(SystemClock.elapsedRealtime());
        }

        @Override
        public void onFailed(int errcode, String errmsg) {
            // ignored.
        }
    }

}
