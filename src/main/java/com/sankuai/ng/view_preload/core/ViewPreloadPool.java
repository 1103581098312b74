/*
 * Keeps a pool of Android views created ahead of use, keyed by view id. initPreload (or init)
 * builds index slots from the creator's counts; startPreload then spreads indices 0..totalCount-1
 * over parallel RxJava rails on the io scheduler. Each rail maps an index to its view id, creates
 * the view and stores it, either directly or through a per-rail buffer in shared mode. obtain pops
 * a preloaded view or returns null, while acquire falls back to creating one synchronously.
 * clearAll and disable stop or filter storing through the released flag and disabledKeys, which
 * the rails check.
 */
package com.sankuai.ng.view_preload.core;

import android.content.Context;
import android.view.View;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * View 预加载池，管理View预加载的过程
 * <ol>
 *     <li>调用{@link #init(Context)} 初始化池子，初始化后会触发预加载行为</li>
 *     <li>调用obtain或者acquire获得预加载好的或者新创建的View</li>
 * </ol>
 * 共享模式下，预加载时先放入订阅者各自的Buffer，预加载完成后再将Buffer内容加入到池子中。
 */
public final class ViewPreloadPool {
    private static final String TAG = "ViewPreloadPool";

    /**
     * Views ready for handout per id, oldest first; reads and writes synchronize on this map
     * itself, including those from the preload rails.
     */
    final Map<String, List<View>> cache = new HashMap<>();

    /**
     * Sum of all positive per-id counts, set by buildSlots; it is the number of indices the
     * preload stream emits.
     */
    int totalCount;

    /**
     * Volatile so the unlocked checks in initPreload and checkInitialized see a write made on
     * another thread.
     */
    private volatile boolean initialized;
    // 是否共享池化，默认是true
    boolean shared = true;
    // 池子是否被释放
    volatile boolean released;

    /**
     * Ids passed to disable, each stored with the value TRUE; the rails consult it so views
     * created after disabling are not cached.
     */
    final Map<String, Boolean> disabledKeys = new ConcurrentHashMap<>();
    // view创建者，用于创建预加载的View
    ViewCreator creator;

    // 标识View的存储索引
    private List<Slot> slots;
    // 并行数量
    private int parallelism;
    // 上下文
    Context appContext;

    private volatile static ViewPreloadPool instance;

    private ViewPreloadPool(ViewCreator viewCreator) {
        // The default is the processor count; setParallelism must run before initialization to
        // affect the preload.
        this.parallelism = Runtime.getRuntime().availableProcessors();
        this.creator = viewCreator;
    }

    /**
     * 获取全局池子实例，使用所有注册的ViewCreator
     */
    public static ViewPreloadPool getInstance() {
        // Double-checked locking on the volatile field builds the global instance once, backed by
        // every router-registered creator.
        if (instance == null) {
            synchronized (ViewPreloadPool.class) {
                if (instance == null) {
                    instance = new ViewPreloadPool(new CompositeViewCreator());
                }
            }
        }
        return instance;
    }

    /**
     * 使用指定的ViewCreator创建池子实例
     */
    public static ViewPreloadPool createWithCreator(ViewCreator viewCreator) {
        // Returns an independent pool that getInstance does not return; it needs its own
        // initialization.
        return new ViewPreloadPool(viewCreator);
    }
    /**
     * 设置共享使用
     */
    public void setShared(boolean shared) {
        // Read by the rails for each stored view and at each rail's completion, so set it before
        // init.
        this.shared = shared;
    }
    /**
     * 设置并行数量
     */
    public void setParallelism(int parallelism) {
        if (parallelism <= 0) {
            throw new IllegalArgumentException("parallelism must large than 0");
        }
        this.parallelism = parallelism;
    }
    /**
     * 初始化，preload为true时会自动触发预加载行为
     */
    public void initPreload(Context context, boolean preload) {
        // The unlocked check skips the lock once initialized; the second check inside the lock
        // stops two racing callers from building slots and preloading twice.
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (!initialized) {
                // Only the application context is kept; preloaded views and views built by acquire
                // are all created with it.
                appContext = context.getApplicationContext();
                // Slots are built even without preloading, so totalCount is set either way.
                buildSlots();
                if (preload) {
                    LogHelper.info(TAG + " switcher open, use preload");
                    // The flag is raised before preloading starts, so obtain and acquire already
                    // work while rails are still filling the pool.
                    initialized = true;
                    startPreload();
                } else {
                    LogHelper.info(TAG + " switcher close, no use preload");
                    initialized = true;
                }
            }
        }
    }
    /**
     * 初始化
     */
    public void init(Context context) {
        this.initPreload(context, true);
    }
    /**
     * 根据数量数据构建存储索引
     */
    private void buildSlots() {
        // Each id with a positive count gets a contiguous closed index range in map order; with
        // counts {a=2, b=3}: a=[0,1], b=[2,4], totalCount 5. Ids with zero or negative counts get
        // no slot and are never preloaded.
        List<Slot> slots = new ArrayList<>();
        int allCount = 0;
        for (Map.Entry<String, Integer> entry : creator.getCounts().entrySet()) {
            int count = entry.getValue();
            if (count <= 0) {
                continue;
            }
            Slot slot = new Slot(allCount, allCount + count - 1, entry.getKey());
            allCount += count;
            slots.add(slot);
        }
        this.slots = slots;
        totalCount = allCount;
    }
    /**
     * 根据索引查找存放的ViewId
     */
    private static String findViewId(List<Slot> slots, int index) {
        // 二分查找，标识了某个区间到某个标识的映射关系
        int left = 0;
        // Search over slots sorted by start: with a=[0,1], b=[2,4] and index 3, mid=1 hits b; for
        // index 0, b.start 2 > 0 gives right=1, then mid=0 hits a. The index must lie inside some
        // slot, which holds for every value in [0, totalCount).
        int right = slots.size();   // 开区间

        while (true) {
            int mid = (right + left) / 2;
            Slot slot = slots.get(mid);
            if (slot.start <= index && index <= slot.end) {
                return slot.viewId;
            }
            if (slot.start > index) {
                right = mid;
            }
            if (slot.end < index) {
                left = mid;
                right = slots.size();
            }
        }
    }
    /**
     * 开始预加载，按并行数量创建多个订阅者并发创建View
     */
    private void startPreload() {
        if (CollectionUtils.isEmpty(creator.getCounts())) {
            return;
        }
        if (totalCount <= 0) {
            return;
        }

        // 实际订阅者数量
        final int parallelism = Math.min(this.parallelism, totalCount);
        // 并发计数
        final AtomicInteger concurrency = new AtomicInteger(parallelism);
        final long startTime = System.currentTimeMillis();

        // 创建多份预加载订阅者，用于操作加载
        List<Subscriber<String>> list = Observable.range(1, parallelism)
                .map(new Function<Integer, Subscriber<String>>() {
                    @Override
                    public Subscriber<String> apply(@NonNull Integer integer) throws Exception {
                        return new PreloadSubscriber(concurrency, startTime);
                    }
                })
                .toList()
                .blockingGet();
        // The array length equals the rail count, which ParallelFlowable.subscribe requires.
        Subscriber<String>[] subscribers = list.toArray(new Subscriber[parallelism]);

        // Each index is mapped to its view id on an io thread, and the rail's subscriber then
        // creates that view.
        Flowable.range(0, totalCount)      // 创建一个[0, totalCount)的Flowable
                .parallel(parallelism)      // 按parallelism的并行度拆分
                .runOn(Schedulers.io())                        // 异步预加载
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(@NonNull Integer index) throws Exception {
                        return findViewId(slots, index);
                    }
                })
                .subscribe(subscribers);        // 订阅读取
    }
    /**
     * 添加到指定的列表中
     */
    void addToCache(String key, View view, Map<String, List<View>> cache) {
        // Locks the target map, whether the shared cache or a rail's private buffer.
        synchronized (cache) {
            List<View> views = cache.get(key);
            if (views == null) {
                views = new LinkedList<>();
                cache.put(key, views);
            }
            views.add(view);
        }
    }
    /**
     * 获取预加载好的View，如果没有预加载好，则会返回null
     */
    @Nullable
    public View obtain(String id) {
        checkInitialized();
        long startTime = System.nanoTime();
        // 从预加载列表获取
        synchronized (cache) {
            // Logs how long the wait for the cache lock took, in nanoseconds.
            LogHelper.info(TAG, "obtainCachedView gain lock cost " + (System.nanoTime() - startTime) + " ns");
            List<View> list = cache.get(id);
            // Nothing is ready for this id: not yet preloaded, already used up, disabled or
            // cleared.
            if (list == null || list.isEmpty()) {
                return null;
            }
            // Removing from the head hands views out oldest first, and each view only once.
            View view = list.remove(0);
            return view;
        }
    }
    /**
     * 获取View，如果没有预加载好，会同步创建新的View来应对
     */
    @NonNull
    public View acquire(String id) {
        checkInitialized();
        View view = obtain(id);
        if (view == null) {
            // On a miss the view is built synchronously on the calling thread, and a null result
            // throws.
            view = creator.createView(id, appContext);
            checkViewCreated(view, id);
        }
        return view;
    }
    /**
     * 清空预加载好的View缓存，并标记池子已释放
     */
    public void clearAll() {
        checkInitialized();
        synchronized (cache) {
            // Setting released under the cache lock orders it with the rails' merges, which check
            // it under the same lock and clear instead of adding.
            released = true;
            cache.clear();
        }
    }
    /**
     * 取消某个预加载
     *
     * @param id 取消预加载的ID
     */
    public void disable(String id) {
        checkInitialized();
        synchronized (cache) {
            // Recording the id and removing its views under the lock means later locked stores by
            // the rails see the id and drop its views.
            disabledKeys.put(id, true);
            // 只从预加载列表里面清除
            cache.remove(id);
        }
    }
    /**
     * 检查View一定需要创建出来
     */
    private static void checkViewCreated(View view, String id) {
        if (view == null) {
            // Preloading and acquire both treat a null view as a creator error.
            throw new NullPointerException("create view by " + id + " return null");
        }
    }
    /**
     * 检查是否已经初始化
     */
    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("ViewPreloadPool must init first");
        }
    }

    /**
     * View存放的区间信息
     * [start, end]形成一个封闭区间，标识viewId存放的位置
     */
    private static class Slot {
        final int start;
        final int end;
        final String viewId;

        public Slot(int start, int end, String viewId) {
            this.start = start;
            this.end = end;
            this.viewId = viewId;
        }
    }
    /**
     * 预加载的订阅者
     * 每收到一个ViewId就创建对应的View，然后请求下一个。
     */
    class PreloadSubscriber implements Subscriber<String> {
        /**
         * Views created by this rail in shared mode; only this rail's thread touches it until
         * onComplete merges it.
         */
        private final Map<String, List<View>> buffer = new HashMap<>();
        private Subscription subscription;
        private final AtomicInteger concurrency;
        private final long startTime;

        PreloadSubscriber(AtomicInteger concurrency, long startTime) {
            this.concurrency = concurrency;
            this.startTime = startTime;
        }

        @Override
        public void onSubscribe(Subscription s) {
            this.subscription = s;
            // Requests one id at a time; preloadView requests the next only after the current view
            // is created.
            subscription.request(1);
        }

        @Override
        public void onNext(String s) {
            preloadView(s);
        }

        @Override
        public void onError(Throwable t) {
            LogHelper.logError(TAG, t);
            // Views already buffered by this rail are dropped and never reach the pool.
            buffer.clear();
        }

        @Override
        public void onComplete() {
            // 转移预加载列表到公共列表中
            for (Map.Entry<String, List<View>> entry : buffer.entrySet()) {
                String key = entry.getKey();
                List<View> value = entry.getValue();

                if (shared) {
                    synchronized (cache) {
                        // After clearAll the merge is abandoned: the cache is emptied and the rest
                        // of this buffer is not added.
                        if (released) {
                            // 池子信息已经释放，缓存数据动作不必要了
                            cache.clear();
                            return;
                        }
                        // Covers disable calls made while this rail was still buffering views for
                        // the id.
                        if (disabledKeys.get(key) == Boolean.TRUE) {
                            // 这个组件被取消，可能出现预加载结束前被取消的场景
                            cache.remove(key);
                            continue;
                        }
                        List<View> list = cache.get(key);
                        if (list == null) {
                            list = new LinkedList<>();
                            cache.put(key, list);
                        }
                        list.addAll(value);
                    }
                }
            }
            buffer.clear();
            if (concurrency.decrementAndGet() == 0) {
                // 所有订阅者都已完成，输出总耗时
                final long runTime = System.currentTimeMillis();
                LogHelper.info(TAG, "load " + totalCount + " views total cost " + (runTime - startTime) + " ms");
            }
        }

        public void preloadView(String id) {
            // Checked before each creation so that after clearAll the rail stops creating views.
            if (!released) {
                View v = creator.createView(id, appContext);
                checkViewCreated(v, id);
                // Shared mode buffers privately and publishes at completion; otherwise each view
                // goes straight into the cache unless its id is disabled.
                if (shared) {
                    addToCache(id, v, buffer);
                } else {
                    synchronized (cache) {
                        if (disabledKeys.get(id) != Boolean.TRUE) {
                            addToCache(id, v, cache);
                        }
                    }
                }
                subscription.request(1);
            } else {
                // 池子已经释放，取消对应的预加载
                buffer.clear();
                synchronized (cache) {
                    cache.clear();
                }
                // Cancelling ends this rail's stream, so no more ids arrive.
                subscription.cancel();
            }
        }
    }
}
