/*
 * Keeps one process-wide buffer of operation-log records and uploads it to the server. Records
 * arrive through addOperationLog, addOperation or addOperations. Each add clears the pending order
 * and flushes; the flush uploads at once when the operation type's templator is not enabled, and
 * otherwise only after three minutes since the last upload. An order-change event on RxBus stores
 * the event's order and schedules a ContainerFlushTask for 500 ms later. That task calls
 * onOrderPriced, which fills record actions from templates, drops repeats and records that are
 * still not pending, then flushes. An upload sends only pending records and takes them out of the
 * buffer; on an API error they are appended back. All list edits hold the static LOCK.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.AppType;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.api.GoodsOperateApi;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.common.sdk.event.OrderChangeEvent;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.operation.model.req.LogOperationReqV2;
import com.sankuai.sjst.rms.ls.operation.model.resp.LogOperationResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 操作日志容器
 */
public final class OperationContainer implements ContainerFlushTask.OrderCallback {

    /** tag 名 */
    private static final String LOG_TAG = "OperationContainner";
    /** 退菜日志配置 key */
    private static final String RETURN_DISH_CONFIG_KEY = "return_dish_log_before_order_config";

    /** 缓存大小 */
    private static final int MAX_CACHE_SIZE = 100;
    /** 锁 */
    private static final Object LOCK = new Object();

    /** 刷新间隔时间，毫秒 */
    private static final Long FLUSH_INTERVAL_MS = 3 * 60 * 1000L;
    /** 表示多久后执行定时任务，毫秒 */
    private static final Long TIMER_DELAY_MS = 500L;
    /** 控制上传的最低版本。 */
    private static final int MIN_VERSION_CODE = 5281000;

    /** 推迟开始 */
    private Timer flushTimer;
    /** 刷新定时任务 */
    private TimerTask flushTask;

    /** 待上传的操作 */
    private final LinkedList<OperationRecord> operations = new LinkedList<>();
    /** 上次上传时间 */
    private long lastUploadTime;
    /** 等待被算价后回调的订单 */
    private OrderTO pendingOrder;
    /** 是否算价中 */
    private boolean calculating;

    /**
     * 单例模式
     *
     * @return 操作日志容器
     */
    public static OperationContainer getInstance() {
        // Holder idiom: the instance, and with it the RxBus subscription, is created on the first
        // call, and class initialization guarantees only one instance across threads.
        return InstanceHolder.INSTANCE;
    }

    /**
     * 单例持有
     */
    private static class InstanceHolder {
        /** 单例 */
        private static final OperationContainer INSTANCE = new OperationContainer();
    }

    /**
     * 构造函数
     */
    private OperationContainer() {
        // The order-change subscription lives as long as the singleton; the Disposable it returns
        // is not kept, so nothing here disposes it.
        subscribeEvents();
    }

    /**
     * 重新组装 operations
     */
    public void reloadOperations() {
        // Reprocesses the buffer against the order OrderDataCenter currently holds. onOrderPriced
        // returns early if that order is null, the buffer is empty, or the calculating flag is
        // set.
        onOrderPriced(OrderDataCenter.getInstance().getOrder());
    }

    /**
     * 算价结束后回调
     *
     * @param order 订单
     */
    @Override
    public void onOrderPriced(final Order order) {
        if (order == null || EmptyUtils.isEmptyObject(operations)) {
            return;
        }
        // 订单算价中则直接返回
        if(isCalculating()){
            return;
        }
        LogHelper.info(LOG_TAG, "算价结束，当前的操作长度是：" + operations.size());
        // Example: the buffer holds A and B, both not pending and both with key k. A gets actions
        // from its templates and becomes pending, so currentBatchKey becomes k. B then matches k
        // and is removed without its templates being applied. A record that was already pending
        // never sets the key and is never removed as a repeat.
        synchronized (LOCK) {
            String currentBatchKey = "";
            final Iterator<OperationRecord> iterator = operations.iterator();
            while (iterator.hasNext()) {
                final OperationRecord operation = iterator.next();
                if (operation == null) {
                    continue;
                }

                // The state is captured before applyTemplates, so only a record that becomes
                // pending in this pass starts a new run of repeats.
                boolean wasPending = operation.isPending();
                final String key = operation.getKey();
                if (!wasPending && StringUtils.contentEquals(currentBatchKey, key)) {
                    // 与上一条相同的操作，删除当前的
                    iterator.remove();
                    continue;
                }

                // Fills actions only when the operation has none; an already-filled operation is
                // left as it is.
                operation.applyTemplates(order);
                // 应用模板后仍未写入模板数据的从缓存中移除
                if (operation.isPending()) {
                    if (!wasPending) {
                        currentBatchKey = key;
                    }
                } else {
                    // A record that still fails isPending after templating is dropped here, not
                    // kept for a later pass.
                    iterator.remove();
                }

            }
            // Non-immediate flush: the upload happens only if FLUSH_INTERVAL_MS has passed since
            // lastUploadTime.
            flushOperations(false);
        }
    }

    /**
     * 添加多条操作
     *
     * @param records 数据
     */
    public void addOperations(final List<OperationRecord> records) {
        synchronized (LOCK) {
            if (EmptyUtils.isEmptyObject(records)) {
                return;
            }
            // Any add clears pendingOrder, so an already scheduled ContainerFlushTask finds no
            // order and does nothing, unless a new order-change event comes first.
            pendingOrder = null;
            operations.addAll(records);
            // The first record's type decides for the whole batch. The upload is immediate when
            // its templator is not enabled, or when getOrDefault falls back to false, because the
            // result is negated.
            flushOperations(!NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
                @Override
                public Boolean get() {
                    return isTemplateRequired(records.get(0).getOperation().getOperationType());
                }
            }, false));
        }
    }

    /**
     * 添加一条操作
     *
     * @param record 数据
     */
    public void addOperation(final OperationRecord record) {
        synchronized (LOCK) {
            if (record == null) {
                return;
            }
            pendingOrder = null;
            operations.addLast(record);
            // Same rule as addOperations, decided by this one record's type.
            flushOperations(!NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Boolean>() {
                @Override
                public Boolean get() {
                    return isTemplateRequired(record.getOperation().getOperationType());
                }
            }, false));
        }
    }

    /**
     * 合并数据
     *
     * @param operations 操作列表
     */
    private void mergeOperations(final List<OperationRecord> operations) {
        synchronized (LOCK) {
            if (EmptyUtils.isEmptyObject(operations)) {
                return;
            }
            for (OperationRecord operation : operations) {
                // OperationRecord does not override equals, so contains compares identity. Records
                // freshly wrapped from a failed request are new objects and are always appended at
                // the end.
                if (this.operations.contains(operation)) {
                    continue;
                }
                // Wrapped records carry only the operation, with no targetId or templates, so
                // applyTemplates leaves their actions as they were uploaded.
                this.operations.add(operation);
            }
        }
    }

    /**
     * 添加一条操作日志
     *
     * @param request 操作请求
     */
    @SuppressWarnings("unchecked")
    public void addOperationLog(final OperationRequest request) {
        // Pad app types never record operation logs.
        if (DealInitializer.getInstance().getAppType() == AppType.PAD_ANDROID
                || DealInitializer.getInstance().getAppType() == AppType.PAD_IOS){
            return;
        }
        //限制版本
        if(getCurrentVersion()  < 5291000){
            // A request is dropped when the master POS version code is below this literal floor;
            // an unreadable version counts as 0.
            return;
        }
        pendingOrder = null;
        // The before-order dish-return type is recorded only when the config switch equals "1".
        if (!isReturnDishLogBeforeOrder() && request.getOperationType() == ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType()) {
            return;
        }
        // The factory turns one request into zero or more records; addOperations ignores a null or
        // empty result.
        final List<OperationRecord> operations = ServiceLocator.getService(OperationFactory.class).getOperations(request);
        LogHelper.info(LOG_TAG, "添加操作日志->" + (operations != null ? operations.size() : 0));
        addOperations(operations);
    }

    /**
     * 上传操作
     */
    public void uploadOperations() {
        // Building the request already takes the selected records out of the buffer.
        final LogOperationReqV2 request = buildUploadRequest();
        if (request == null || CollectionUtils.isEmpty(request.getOperations())) {
            return;
        }
        // This check comes after buildUploadRequest, so the records it selected are already out of
        // the buffer at this point.
        if (isVersionTooOld()) {
            return;
        }
        LogHelper.monitor(LOG_TAG, "当前上报的是：" + request.toString());
        // Set before the call finishes, so a failed upload still restarts the FLUSH_INTERVAL_MS
        // window.
        lastUploadTime = System.currentTimeMillis();
        // Subscribed on the io scheduler, so this method returns before any response arrives.
        NetworkManager.getService(GoodsOperateApi.class).logOperation(request)
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResponse((LogOperationResp) o);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(LOG_TAG, "上报操作日志失败", e);
                        // The sent OperationTOV2 objects are wrapped back into records and
                        // appended, to be tried again by a later upload.
                        mergeOperations(Stream.ofNullable(request.getOperations()).map(OperationWrapper.getInstance()).toList());
                    }

                    public void handleResponse(@NonNull LogOperationResp logOperationResp) {
                        LogHelper.monitor("上报操作日志成功");
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                });
    }

    /**
     * 刷新操作
     *
     * @param immediately 是否立即刷新
     */
    private void flushOperations(final boolean immediately) {
        // Checked without LOCK; every caller in this class already holds it.
        if (EmptyUtils.isEmptyObject(operations)) {
            return;
        }
        synchronized (LOCK) {
            // 检查是否需要移除多余的，保持缓存大小
            final int delta = operations.size() - MAX_CACHE_SIZE;
            LogHelper.monitor(LOG_TAG, "当前缓存列表超长了，" + delta);
            // Trims the oldest entries so that at most MAX_CACHE_SIZE remain. Example: 103 records
            // give a delta of 3, and the first three added are removed. A zero or negative delta
            // skips the loop, though the message is logged either way.
            for (int sic = delta; sic > 0; sic--) {
                operations.removeFirst();
            }
        }

        // lastUploadTime starts at 0, so the first flush after startup always uploads, because the
        // elapsed time far exceeds three minutes.
        if ((System.currentTimeMillis() - lastUploadTime) >= FLUSH_INTERVAL_MS || immediately) {
            // Called while the caller holds LOCK; the synchronized block in buildUploadRequest
            // re-enters it, since Java monitors are reentrant.
            uploadOperations();
        }
    }

    /**
     * 构建上传请求
     *
     * @return 上传请求
     */
    private LogOperationReqV2 buildUploadRequest() {
        synchronized (LOCK) {
            if (EmptyUtils.isEmptyObject(operations)) {
                return null;
            }
            LogOperationReqV2 request = new LogOperationReqV2();
            // Only records passing isPending are sent; the rest stay buffered until templating
            // makes them pending or trimming drops them.
            request.operations = Stream.ofNullable(operations).filter(PendingOperationFilter.getInstance()).map(OperationTOExtractor.getInstance()).toList();
            if (!EmptyUtils.isEmptyObject(request.operations)) {
                final Iterator<OperationRecord> iterator = operations.iterator();
                while (iterator.hasNext()) {
                    OperationRecord record = iterator.next();
                    // Removes each buffered record whose operation is in the sent list, as judged
                    // by OperationTOV2 equals.
                    if (request.operations.contains(record.getOperation())) {
                        iterator.remove();
                    }
                }
            }
            // The list can be empty when nothing is pending; uploadOperations then returns without
            // a call.
            return request;
        }
    }

    /**
     * 获取是否算价中
     *
     * @return 是否算价中
     */
    public boolean isCalculating() {
        return calculating;
    }

    /**
     * 设置是否算价中
     * @param calculating 是否算价中
     */
    public void setCalculating(boolean calculating){
        // Set from outside; while true, onOrderPriced returns without touching the buffer.
        this.calculating = calculating;
    }

    /**
     * 订阅算价成功事件
     */
    private void subscribeEvents() {
        // Each allowed event restarts the 500 ms timer, so a burst of events gives one flush using
        // the latest non-null order.
        RxBus.getInstance().observe(OrderChangeEvent.class).subscribe(new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object event) {
                OrderChangeEvent orderChangeEvent = (OrderChangeEvent) event;
                if(isVersionTooOld()){
                    return;
                }
                if (!isReturnDishLogBeforeOrder()){
                    // 控制开关
                    return;
                }
                try {
                    // An event without an order keeps the previous pendingOrder and still
                    // reschedules.
                    if (orderChangeEvent != null && orderChangeEvent.getOrder() != null) {
                        pendingOrder = orderChangeEvent.getOrder();
                    }
                    LogHelper.error("Templator", "收到算价结束的信号");
                    scheduleFlush();
                } catch (Exception e) {
                    LogHelper.monitor(LOG_TAG, "发生了异常:", e);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 安排等待执行刷新任务
     */
    private void scheduleFlush() {
        // Cancelling first cancels both the old task and its Timer thread, so at most one flush is
        // waiting at a time.
        cancelFlush();
        // 把要执行的任务新建出来
        flushTask = new ContainerFlushTask(this);
        flushTimer = new Timer(LOG_TAG + "#Timer");
        // Runs once after TIMER_DELAY_MS on a new Timer's own thread.
        flushTimer.schedule(flushTask, TIMER_DELAY_MS);
    }

    /**
     * 取消刷新
     */
    private void cancelFlush() {
        if (flushTask != null) {
            flushTask.cancel();
            flushTask = null;
        }
        if (flushTimer != null) {
            flushTimer.cancel();
            flushTimer = null;
        }
    }

    /**
     * 获取是否包含退菜配置
     *
     * @return 是否包含
     */
    private boolean isReturnDishLogBeforeOrder() {
        // The switch is on only when the value is exactly "1"; null or any other value turns it
        // off.
        return "1".equals(DealInitializer.getInstance().getOptConfigValue(RETURN_DISH_CONFIG_KEY));
    }

    /**
     * 模板是否是必须的
     *
     * @param type 类型
     * @return 是否是必须的
     */
    private boolean isTemplateRequired(int type) {
        // A null factory or templator throws NullPointerException here; the add methods reach this
        // through NullSafeUtils.getOrDefault.
        return ServiceLocator.getService(OperationFactory.class).getTemplator(type).isEnabled();
    }

    /**
     * 获取待算价的订单
     *
     * @return 待算价的订单
     */
    @Override
    public OrderTO getPendingOrder() {
        // Read by ContainerFlushTask on the timer thread; it is null if an add has happened since
        // the last order-change event.
        return pendingOrder;
    }

    /**
     * 获取当前版本code
     *
     * @return versionCode
     */
    private int getCurrentVersion() {
        return NullSafeUtils.getOrDefault(new NullSafeUtils.SafeGetter<Integer>() {
            @Override
            public Integer get() {
                // When no value is available, getOrDefault gives 0, which falls below both version
                // floors.
                return UserCenter2.getInstance().getMasterPosVersionCode();
            }
        }, 0);
    }

    /**
     * 当前版本是否低于最低版本
     *
     * @return 是否是过时版本
     */
    private boolean isVersionTooOld() {
        return getCurrentVersion() < MIN_VERSION_CODE;
    }
}
