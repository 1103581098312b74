/*
 * Builds order-monitoring reports and sends them through RmsMonitorManager. Events made by
 * newReport() get this singleton; finished or failed events come back to onEventFinished or
 * onEventFailed, which pass through the optional ConditionMonitor filter and are then turned into
 * an OrderMainInfo by buildMainInfo, which merges event data with a snapshot of the event's or
 * data center's order. The deprecated reportEvent overloads and the RxJava transformers all end in
 * the six-argument reportEvent, which builds such an event. The static report* methods skip events
 * and fill an OrderMainInfo builder directly. Timing state is shared in the static startTimes map:
 * startTimer(key) should run before an event whose group is that key finishes, or its cost comes
 * out as 0.
 */
package com.sankuai.ng.deal.common.sdk.monitor;

import com.annimon.stream.Stream;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo.OrderMainInfoBuilder;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.sdk.campaign.DiscountActionInfo;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.interfaces.IOrderMonitorService;
import com.sankuai.ng.deal.data.sdk.util.OrderUuidUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.apache.commons.lang3.exception.ExceptionUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton that is both the listener for MonitorEvent results and the IOrderMonitorService; the
 * private constructor leaves INSTANCE as the only object.
 */
public final class MonitorHelper implements MonitorListener2, IOrderMonitorService {
    /**
     * Action names written into OrderMainInfo by the direct static report methods, as opposed to
     * the Actions step names used by events.
     */
    public static final String DISCOUNT_SAVE_ACTION = "DISCOUNT_SAVE";
    public static final String DISCOUNT_CHANGE_ACTION = "DISCOUNT_CHANGE";
    public static final String DISCOUNT_APPLY_ACTION = "DISCOUNT_APPLY";
    public static final String CALCULATE_ORDER_ACTION = "CALCULATE_ORDER";
    public static final String GOODS_CHANGE_ACTION = "GOODS_CHANGE";
    public static final String MERGE_ORDER_ACTION = "MERGE_ORDER";
    public static final String MENU_ERROR_ACTION = "MENU_ERROR";

    /**
     * Step names for events; the string passed to the constructor is what gets reported and
     * matched, and for some constants it is a Chinese label rather than the constant's own name.
     */
    public enum Actions {
        /**
         * 表示增删改商品
         */
        GOODS_CHANGE("菜品操作"),
        ORDER_CHANGE("订单操作"),
        LOAD_ORDER("LOAD_ORDER"),
        SAVE_ORDER("SAVE_ORDER"),
        DINNER_PLACE_ORDER("订单下单"),
        ENTER_CART_PAGE("ENTER_CART_PAGE");

        private String mActionName;

        Actions(String name) {
            mActionName = name;
        }

        public String getActionName() {
            return mActionName;
        }

        /**
         * Linear search on the stored action name, not on the enum name: of("LOAD_ORDER",
         * GOODS_CHANGE) returns LOAD_ORDER, while of("ORDER_CHANGE", GOODS_CHANGE) returns
         * GOODS_CHANGE because that constant's stored name is "订单操作".
         */
        public static Actions of(String value, Actions defValue) {
            for (Actions eventName : Actions.values()) {
                if (StringUtils.contentEquals(eventName.mActionName, value)) {
                    return eventName;
                }
            }
            return defValue;
        }
    }

    private static final String LOG_TAG = "MonitorHelper";
    /**
     * Generated once when the class loads, so every event that lacks both an operation and an
     * order id shares this one business id for the life of the process.
     */
    private static final String DEFAULT_BIZ_ID = OrderUuidUtils.generateUuid();

    /**
     * Start times in milliseconds keyed by operation or group name; written by startTimer, read by
     * elapsedSince, and removed by stopTimer. Because it is a ConcurrentHashMap, lookups with a
     * null key throw, so callers must pass non-null keys to elapsedSince and stopTimer.
     */
    private static final Map<String, Long> startTimes = new ConcurrentHashMap<>();
    private static final MonitorHelper INSTANCE = new MonitorHelper();
    /**
     * Current condition filter; while it is non-null, each event is offered to it first and is not
     * reported here when submitEvent returns true.
     */
    private ConditionMonitor filter;

    private MonitorHelper() {
    }

    public static MonitorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Reports with reportImmediately, whereas onEventFailed uses report; otherwise both run the
     * same duplicate check, filter and build steps.
     */
    @Override
    public void onEventFinished(MonitorEvent event) {
        // Runs before the filter, so duplicate-report and missing-description warnings are logged
        // even for events the filter then swallows.
        logMissingDescription(event);
        if (isFiltered(event)) {
            return;
        }
        OrderMainInfo orderMainInfo = buildMainInfo(event);
        if (orderMainInfo != null) {
            RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
            // Set only when a report was built; an event dropped for lack of an order stays
            // unfinished, so a later retry is not flagged as a duplicate.
            event.finished = true;
        }
    }

    @Override
    public void onEventFailed(MonitorEvent event) {
        logMissingDescription(event);
        if (isFiltered(event)) {
            return;
        }
        OrderMainInfo orderMainInfo = buildMainInfo(event);
        if (orderMainInfo != null) {
            RmsMonitorManager.getInstance().report(orderMainInfo);
            event.finished = true;
        }
    }

    private boolean isFiltered(MonitorEvent event) {
        // Reads the field once into a local so that a concurrent onConditionMet cannot null it
        // between the null check and the submitEvent call.
        ConditionMonitor monitor = filter;
        return monitor != null && monitor.submitEvent(event);
    }

    @Override
    public void onConditionMet(ConditionMonitor monitor) {
        if (monitor != null) {
            monitor.listener = this;
        }
        filter = monitor;
    }

    /**
     * Returns null, and nothing is reported, when neither the event nor OrderDataCenter supplies
     * an order with a base. Otherwise the builder gets the order summary, a merged context, the
     * error result, the elapsed time and a business id.
     */
    private OrderMainInfo buildMainInfo(final MonitorEvent event) {
        String action = event.stepName;
        Order order = event.order == null ? OrderDataCenter.getInstance().getOrder() : event.order;
        if (order == null || order.getBase() == null) {
            LogHelper.error("当前数据中心订单为空，不能上报订单信息");
            return null;
        }

        String desc = event.category;
        OrderMainInfoBuilder builder = buildOrderBuilder(action, order);
        // The event context is copied into a fresh map so the event's own map is not changed; the
        // order fields are put afterwards, so an event context key such as "pickupNo" is
        // overwritten by the order's value.
        Map<String, Object> context = new HashMap<>();
        if (!CollectionUtils.isEmpty(event.context)) {
            context.putAll(event.context);
        }
        context.put("vipCardId", order.getBase().getVipCardId());
        context.put("pickupNo", order.getBase().getPickup());
        context.put("strikeCount", order.getBase().getStrikeCount());
        context.put("goodsAmount", order.getBase().getGoodsAmount());
        context.put("goodsTotalPrice", order.getBase().getGoodsTotalPrice());
        context.put("serviceFee", order.getBase().getServiceFee());
        context.put("orderVersion", order.getOrderVersion());
        context.put("isManadatoryHandled", order.getBase().isManadatoryHandled());
        context.put("vipLoginSource", order.getBase().getVipLoginSource());
        builder.withContext(context);

        // These metrics are added to the event before setExtra(event.metrics) below, so they
        // travel in the report's extra data.
        event.putMetric("card_size_type", BusinessConfigHelper.getDishCardSize().getType());
        event.putMetric("biz_ui_style", BusinessConfigHelper.getBusinessStyle());

        Throwable error = event.error;
        // An ApiException with a negative code other than -10000 is logged with its full stack
        // trace, and any other code with only its server message; the code becomes the result.
        // Example: code -1 gives a stack trace and result -1; code 500 gives the message and
        // result 500. Any other throwable gives a stack trace and result -1.
        if (error != null) {
            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.getErrorCode() < 0 && e.getErrorCode() != -10000) {
                    builder.withErrMsg(ExceptionUtils.getStackTrace(error));
                } else {
                    builder.withErrMsg(e.getErrorMsg());
                }
                builder.withResult(e.getErrorCode());
            } else {
                builder.withErrMsg(ExceptionUtils.getStackTrace(error));
                builder.withResult(-1);
            }
            // Passes the step name, not the group, so only a step named "LOAD_ORDER" skips the
            // order snapshot; the map is the same object already handed to withContext above.
            fillOrderIntoContext(context, action, error);
        }

        long costMills;
        // When a group is set, the cost is measured from startTimer(group) and that start entry is
        // consumed; with no prior startTimer the cost is 0. Replacing action here only affects the
        // log line, because the builder's action was already set from the step name.
        if (!StringUtils.isEmpty(event.group)) {
            costMills = stopTimer(event.group);
            action = event.group;
        } else {
            costMills = event.getElapsedMillis();
        }
        if (costMills > 0) {
            LogHelper.info(LOG_TAG, action, " cost ", costMills, "ms");
        }

        // Business id priority: the event's operation, then the order id, then the process-wide
        // DEFAULT_BIZ_ID, which is logged as an error.
        String bizId = event.operation;
        if (StringUtils.isEmpty(bizId) && !StringUtils.isEmpty(order.getOrderId())) {
            bizId = order.getOrderId();
        }
        if (StringUtils.isEmpty(bizId)) {
            bizId = DEFAULT_BIZ_ID;
            LogHelper.error(LOG_TAG, "fall on bizId = " + bizId);
        }
        OrderMainInfo mainInfo = builder
                .withOperationType(1)
                .withOrderId(order.getOrderId())
                .withCostTime(costMills)
                .withDesc(desc)
                .withBusinessId(bizId)
                // 传入本次打点依赖的重要指标
                .setExtra(event.metrics)
                .build();

        // Event time and local time both come from the event, so the report reflects when the
        // event was made, not when it was sent.
        mainInfo.setEventTime(event.timestamp);
        mainInfo.setLocalTime(event.getTimestampMillis());
        return mainInfo;
    }

    /**
     * A null goods gives an empty mutable map; a null spec becomes "", and parent UUID and group
     * id are added only for inner dishes. Unlike goodsToJson, there is no isCombo entry.
     */
    public static Map<String, Object> goodsToMap(IGoods goods) {
        Map<String, Object> goodsMap = new HashMap<>();
        if (goods == null) {
            return goodsMap;
        }
        goodsMap.put("UUID", goods.getUUID());
        goodsMap.put("name", goods.getName());
        goodsMap.put("spec", goods.getSpecs() == null ? "" : goods.getSpecs());
        goodsMap.put("count", goods.getCount());
        goodsMap.put("weight", goods.getWeight());
        goodsMap.put("spuId", goods.getSpuId());
        goodsMap.put("skuId", goods.getSkuId());
        goodsMap.put("isWeight", goods.isWeight());
        goodsMap.put("totalPrice", goods.getTotalPrice());
        goodsMap.put("comment", goods.getComment());
        goodsMap.put("isInnerDish", goods.isInnerDish());
        goodsMap.put("createdTime", goods.getCreatedTime());
        if (goods.isInnerDish()) {
            goodsMap.put("parentUUID", goods.getParentUUID());
            goodsMap.put("groupId", goods.getGroupId());
        }
        return goodsMap;
    }

    public static String goodsToJsonString(IGoods goods) {
        return goodsToJson(goods).toString();
    }

    /**
     * Same fields and null handling as goodsToMap, plus isCombo; a null goods gives an empty JSON
     * object.
     */
    public static JsonObject goodsToJson(IGoods goods) {
        JsonObject jsonObject = new JsonObject();
        if (goods == null) {
            return jsonObject;
        }
        jsonObject.addProperty("UUID", goods.getUUID());
        jsonObject.addProperty("name", goods.getName());
        jsonObject.addProperty("spec", goods.getSpecs() == null ? "" : goods.getSpecs());
        jsonObject.addProperty("count", goods.getCount());
        jsonObject.addProperty("weight", goods.getWeight());
        jsonObject.addProperty("spuId", goods.getSpuId());
        jsonObject.addProperty("skuId", goods.getSkuId());
        jsonObject.addProperty("isWeight", goods.isWeight());
        jsonObject.addProperty("isCombo", goods.isCombo());
        jsonObject.addProperty("totalPrice", goods.getTotalPrice());
        jsonObject.addProperty("comment", goods.getComment());
        jsonObject.addProperty("isInnerDish", goods.isInnerDish());
        jsonObject.addProperty("createdTime", goods.getCreatedTime());
        if (goods.isInnerDish()) {
            jsonObject.addProperty("parentUUID", goods.getParentUUID());
            jsonObject.addProperty("groupId", goods.getGroupId());
        }
        return jsonObject;
    }

    /**
     * A null list gives an empty array; each null element becomes an empty object, because
     * goodsToJson returns {} for null.
     */
    public static JsonArray goodsListToJson(List<IGoods> goodsList) {
        JsonArray array = new JsonArray();
        if (goodsList == null) {
            return array;
        }
        for (IGoods goods : goodsList) {
            array.add(goodsToJson(goods));
        }
        return array;
    }

    public static String goodsListToJsonString(List<IGoods> goodsList) {
        return goodsListToJson(goodsList).toString();
    }

    @Deprecated
    public static void reportEvent(String stageId, String desc, Map<String, Object> loadContext, Throwable throwable) {
        reportEvent(null, stageId, desc, loadContext, throwable);
    }

    /**
     * @param eventName 如果为null，则赋值为"GOODS_CHANGE"
     */
    @Deprecated
    public static void reportEvent(Actions eventName, String stageId, String desc, Map<String, Object> loadContext, Throwable throwable) {
        reportEvent(eventName, stageId, desc, loadContext, null, throwable);
    }

    @Deprecated
    public static void reportEvent(Actions eventName, String stageId, String desc, Map<String, Object> loadContext,
            Map<String, Object> extra, Throwable throwable) {
        // The category falls back from desc to the action's name, and to "" when both are missing,
        // e.g. a null action and null desc give an empty category, which logMissingDescription
        // then logs with a stack trace.
        String operation = desc;
        if (StringUtils.isEmpty(operation)) {
            operation = eventName == null ? "" : eventName.getActionName();
        }
        Actions action = eventName == null ? Actions.GOODS_CHANGE : eventName;
        // stageId becomes the event group, so it is both the key whose startTimer entry is
        // consumed and the action name written to the log.
        newReport()
                .setStepName(action.getActionName())
                .setGroup(stageId)
                .setCategory(operation)
                .putAllContext(loadContext)
                .putAllMetrics(extra)
                .setError(throwable)
                .finish();
    }

    /**
     * Skipped for the LOAD_ORDER step and for an ApiException with code 0; otherwise it stores the
     * data center's current order, converted to OrderTO, even when the event carried its own
     * order.
     */
    private static void fillOrderIntoContext(Map<String, Object> context, String stageId, Throwable throwable) {
        if (StringUtils.contentEquals(stageId, Actions.LOAD_ORDER.getActionName())) {
            return;
        }
        if (!(throwable instanceof ApiException && ((ApiException) throwable).getErrorCode() == 0)) {
            OrderTO orderTO = ConverterFactory.getOrderConverter().to(OrderDataCenter.getInstance().getOrder());
            context.put("order", orderTO.getOrder());
        }
    }

    @Deprecated
    public static void reportEvent(Actions eventName, String stageId, Throwable throwable) {
        reportEvent(eventName, stageId, "", null, throwable);
    }

    /**
     * 用于不想传loadContext的情况
     */
    @Deprecated
    public static void reportEvent(String stageId) {
        reportEvent(stageId, (String) null, null, null);
    }

    /**
     * @param throwable 异常，如果没有异常可以为空
     */
    @Deprecated
    public static void reportEvent(String stageId, String desc, Throwable throwable) {
        // Null context; a non-empty desc becomes the category and avoids the missing-description
        // log.
        reportEvent(stageId, desc, null, throwable);
    }

    /**
     * 用于不想传loadContext参数和throwable参数的情况
     */
    @Deprecated
    public static void reportEvent(String stageId, String desc) {
        // No context and no error, so this reports a plain success for the stage.
        reportEvent(stageId, desc, null, null);
    }

    @Deprecated
    public static void reportEvent(String stageId, String desc, Map<String, Object> loadContext) {
        // Success report with a context but no error.
        reportEvent(stageId, desc, loadContext, null);
    }

    @Deprecated
    public static void reportEvent(String stageId, Map<String, Object> loadContext) {
        // No desc is given, so the category ends up empty, as for reportEvent(stageId).
        reportEvent(stageId, (String) null, loadContext, null);
    }

    /**
     * @param throwable 异常，如果没有异常可以为空
     */
    @Deprecated
    public static void reportEvent(String stageId, Throwable throwable) {
        // Error report with no desc, so the category is empty.
        reportEvent(stageId, (String) null, null, throwable);
    }

    /**
     * @param throwable   异常，如果没有异常可以为空
     */
    @Deprecated
    public static void reportEvent(String stageId, Map<String, Object> loadContext, Throwable throwable) {
        // Passes null desc, so the category is empty while context and error are kept.
        reportEvent(stageId, null, loadContext, throwable);
    }

    /**
     * @param infos 格式 key, value, key, value...，key 会转为字符串，value 不做限制
     */
    @Deprecated
    public static Map<String, Object> buildMap(Object... infos) {
        // A null array gives an immutable empty map, so callers must not add to the result in that
        // case.
        if (infos == null) {
            return Collections.emptyMap();
        }
        Map<String, Object> context = new HashMap<>();
        // Reads key, value pairs and drops an odd trailing key, e.g. ("a", 1, "b") gives {a=1};
        // keys go through Objects.toString, so a null key becomes "null", and a repeated key keeps
        // its last value.
        for (int i = 0; i < infos.length - 1; i += 2) {
            String key = Objects.toString(infos[i]);
            Object value = infos[i + 1];
            context.put(key, value);
        }
        return context;
    }

    public static <T> ObservableTransformer<T, T> monitorTransformer(String stageId, String... infos) {
        // Built once per transformer, so the same context map is shared by every subscription and
        // every report it makes.
        final Map<String, Object> context = buildMap(infos);
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Reports on every onNext, so a stream of three items reports three times, and
                // only the first report consumes the stage's timer. Errors are reported unless
                // they are ApiExceptions marked as handled. Completion is not reported, so an
                // empty stream reports nothing.
                return upstream.doOnEach(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        reportEvent(stageId, context);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!(e instanceof ApiException && ((ApiException) e).isHandle())) {
                            reportEvent(stageId, context, e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        };
    }

    @Deprecated
    public static <T> ObservableTransformer<T, T> monitorTransformer(Actions eventName, String stageId, String... infos) {
        final Map<String, Object> context = buildMap(infos);
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.doOnEach(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        reportEvent(eventName, stageId, "", context, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!(e instanceof ApiException && ((ApiException) e).isHandle())) {
                            reportEvent(eventName, stageId, "", context, e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        };
    }

    @Deprecated
    public static <T> ObservableTransformer<T, T> monitorTransformer(Actions eventName, String stageId,
            Map<String, Object> extra, String... infos) {
        final Map<String, Object> context = buildMap(infos);
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.doOnEach(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T t) {
                        reportEvent(eventName, stageId, "", context, extra, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!(e instanceof ApiException && ((ApiException) e).isHandle())) {
                            reportEvent(eventName, stageId, "", context, extra, e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        };
    }

    /**
     * A Single ends once, so each subscription reports once: success with no error, or the error
     * unless it is a handled ApiException.
     */
    public static <T> SingleTransformer<T, T> monitorSingleTransformer(Actions eventName, final String stageId, String... infos) {
        final Map<String, Object> context = buildMap(infos);
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream.doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!(throwable instanceof ApiException && ((ApiException) throwable).isHandle())) {
                            reportEvent(eventName, stageId, "", context, throwable);
                        }
                    }
                }).doOnSuccess(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        reportEvent(eventName, stageId, "", context, null);
                    }
                });
            }
        };
    }

    /**
     * Stage-only Single variant; the action defaults to GOODS_CHANGE and the category stays empty.
     */
    public static <T> SingleTransformer<T, T> monitorSingleTransformer(final String stageId, String... infos) {
        final Map<String, Object> context = buildMap(infos);
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream.doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!(throwable instanceof ApiException && ((ApiException) throwable).isHandle())) {
                            reportEvent(stageId, context, throwable);
                        }
                    }
                }).doOnSuccess(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        reportEvent(stageId, context);
                    }
                });
            }
        };
    }

    /**
     * Single variant that also passes extra as metrics on both the success and the error report.
     */
    public static <T> SingleTransformer<T, T> monitorSingleTransformer(final Actions eventName, final String stageId,
            final Map<String, Object> extra, String... infos) {
        final Map<String, Object> context = buildMap(infos);
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!(throwable instanceof ApiException && ((ApiException) throwable).isHandle())) {
                                    reportEvent(eventName, stageId, "", context, extra, throwable);
                                }
                            }
                        })
                        .doOnSuccess(new Consumer<T>() {
                            @Override
                            public void accept(T t) throws Exception {
                                reportEvent(eventName, stageId, "", context, extra, null);
                            }
                        });
            }
        };
    }


    /**
     * 启动计时器
     *
     * @param operation 计时业务标识
     * @return 开始事件的时间戳
     */
    public static long startTimer(String operation) {
        // The time is returned even for an empty key, but it is stored only for a non-empty one;
        // calling again with the same key overwrites the earlier start.
        long start = System.currentTimeMillis();
        if (!StringUtils.isEmpty(operation)) {
            startTimes.put(operation, start);
        }
        return start;
    }

    /**
     * 计算当前时间距离上次和operation打点的时间差(避免lost start的情况出现)
     *
     * @param operation 计时业务标识
     * @return 当前时间和上次打点路径operation时间差
     */
    public static long elapsedSince(String operation) {
        long now = System.currentTimeMillis();
        // Does not remove the entry, so repeated calls keep measuring from the same start; an
        // unknown key defaults the start to now, so the result is 0.
        long start = NumberUtils.orDefaultLong(startTimes.get(operation), now);
        return now - start;
    }

    /**
     * 结束一次计时，并且获取传入operation对应的开始事件的总耗时
     *
     * @param operation 计时业务标识
     * @return 计时时长
     */
    public static long stopTimer(String operation) {
        long now = System.currentTimeMillis();
        // Removes the entry, so the interval is counted once: startTimer("x") at 1000 and
        // stopTimer("x") at 1250 give 250, and a second stopTimer("x") gives 0.
        long start = NumberUtils.orDefaultLong(startTimes.remove(operation), now);
        return now - start;
    }

    /**********************************************OrderMainInfo 相关方法复用**********************************************************/
    private static void fillAndReport(OrderMainInfo.OrderMainInfoBuilder builder, Order order, int result, Throwable e, Map<String, Object> ext) {
        // A null builder gets a fresh one. The result is always set here; the error message only
        // when a throwable is given.
        builder = builder == null ? OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo() : builder;
        if (e != null) {
            builder.withErrMsg(StringUtils.getStackTraceString(e));
        }
        builder.withResult(result);
        Map<String, Object> infoContext = new HashMap<>();
        // A conversion failure is only logged, and the report is still sent without an "order"
        // entry.
        try {
            infoContext.put("order", ConverterFactory.getOrderConverter().to(order));
        } catch (Exception e1) {
            LogHelper.logError(LOG_TAG, e1);
        }
        // ext is merged after the converted order, so an "order" key in ext replaces it.
        if (!CollectionUtils.isEmpty(ext)) {
            infoContext.putAll(ext);
        }
        builder.withContext(infoContext);
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    public static void reportDiscountApply(DiscountActionInfo actionInfo, long costMills) {
        // actionInfo must be non-null; its own order is preferred, with the data center's current
        // order as the fallback.
        Order order = actionInfo.getOrder() == null ? OrderDataCenter.getInstance().getOrder() : actionInfo.getOrder();
        OrderMainInfoBuilder builder = buildDiscountBuilder(DISCOUNT_APPLY_ACTION, order, actionInfo.getDiscountMode(), actionInfo.getSubDiscountType());
        builder.withCostTime(costMills)
                // 优惠的参数，优惠请求的参数
                .withContext(buildMap("req", actionInfo.toString()))
                .withDesc("预测" + actionInfo.getActionDes());
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    public static void reportDiscountSave(Order order, DiscountMode discountMode, int subDiscountType, long costMills) {
        // A null desc makes the report use the default "保存优惠".
        reportDiscountSave(order, null, discountMode, subDiscountType, costMills);
    }

    public static void reportDiscountChange(DiscountActionInfo actionInfo, long costMills, Map extra) {
        // Same order fallback as reportDiscountApply; the report carries the caller's extra rather
        // than a request context.
        Order order = actionInfo.getOrder() == null ? OrderDataCenter.getInstance().getOrder() : actionInfo.getOrder();
        OrderMainInfoBuilder builder = buildDiscountBuilder(DISCOUNT_CHANGE_ACTION, order, actionInfo.getDiscountMode(), actionInfo.getSubDiscountType());
        builder.withCostTime(costMills)
                .withDesc("完成" + actionInfo.getActionDes())
                .setExtra(extra);
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    public static void reportDiscountSave(Order order, String desc, DiscountMode discountMode, int subDiscountType, long costMills) {
        // The only discount report here that sets operation type 1.
        OrderMainInfoBuilder builder = buildDiscountBuilder(DISCOUNT_SAVE_ACTION, order, discountMode, subDiscountType);
        builder.withCostTime(costMills)
                .withDesc(StringUtils.isEmpty(desc) ? "保存优惠" : desc)
                .withOperationType(1);
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    public static void reportDiscountChange(Order order, String desc, Map<String, Object> context) {
        OrderMainInfoBuilder builder = buildOrderBuilder(DISCOUNT_CHANGE_ACTION, order);
        builder.withDesc(desc);
        // The context is set only when non-empty, so the builder's context stays at whatever
        // anOrderMainInfo() gives.
        if (!CollectionUtils.isEmpty(context)) {
            builder.withContext(context);
        }
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    public static void reportCalculate(Order order, long costMills, Map extra) {
        // Records the calculation time with the caller's extra and a fixed "算价" description.
        OrderMainInfoBuilder builder = buildOrderBuilder(CALCULATE_ORDER_ACTION, order);
        builder.withCostTime(costMills);
        builder.setExtra(extra);
        builder.withDesc("算价");
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    private static OrderMainInfoBuilder buildDiscountBuilder(String action, Order order, DiscountMode discountMode, int subDiscountType) {
        OrderMainInfoBuilder builder = buildOrderBuilder(action, order);
        // A null mode is reported as DiscountMode.UNKNOWN's value.
        builder.withDiscountType(discountMode == null ? DiscountMode.UNKNOWN.getValue() : discountMode.getValue())
                .withSubDiscountType(subDiscountType);
        return builder;
    }

    private static OrderMainInfoBuilder buildBuilderFromTo(String action, OrderTO orderTO) {
        OrderMainInfoBuilder builder = OrderMainInfoBuilder.anOrderMainInfo();
        // Any exception in the chain, e.g. from a null order, is logged and the partly filled
        // builder is returned with the fields set before the failure. A missing order id is
        // replaced by the merchant number plus a new UUID. Discount price and pay fee are not set
        // here.
        try {
            builder.withAction(action)
                    .withBusinessId(StringUtils.isEmpty(orderTO.getOrder().orderId) ?
                            (UserCenter2.getInstance().getMerchantNo()
                                    + OrderUuidUtils.generateUuid()) :
                            orderTO.getOrder().orderId)
                    .withOrderType(orderTO.order.getBase().getBusinessType())
                    .withTotalPrice((int) orderTO.order.getBase().getAmount())
                    .withOrderStatus(orderTO.order.getBase().getStatus())
                    .withDiscountCount(CollectionUtils.isEmpty(orderTO.getOrder().getDiscounts()) ? 0 : orderTO.getOrder().getDiscounts().size())
                    .withDishCount(orderTO.getOrder().getGoodsSize());
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }
        return builder;
    }

    private static OrderMainInfoBuilder buildOrderBuilder(String action, Order order) {
        OrderMainInfoBuilder builder = OrderMainInfoBuilder.anOrderMainInfo();
        // Same partial-fill rule as buildBuilderFromTo; amounts are narrowed by (int) casts, and
        // the dish count is the number of goods map entries.
        try {
            builder.withAction(action)
                    .withBusinessId(StringUtils.isEmpty(order.getOrderId()) ?
                            (UserCenter2.getInstance().getMerchantNo()
                                    + OrderUuidUtils.generateUuid()) :
                            order.getOrderId())
                    .withOrderType(order.getBase().getBusinessType().getType())
                    .withTotalPrice((int) order.getBase().getAmount())
                    .withOrderStatus(order.getBase().getStatus().getStatus())
                    .withDiscountCount(CollectionUtils.isEmpty(order.getDiscounts()) ? 0 : order.getDiscounts().size())
                    .withDiscountPrice((int) order.getBase().getOrderDiscountTotalPrice())
                    .withDishCount(CollectionUtils.isEmpty(order.getGoodsMap()) ? 0 : order.getGoodsMap().size())
                    .withPayFee((int) order.getBase().getPayed());
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }
        return builder;
    }

    private static OrderMainInfoBuilder buildBuilderFromToFull(String action, OrderTO orderTO) {
        OrderMainInfoBuilder builder = OrderMainInfoBuilder.anOrderMainInfo();
        // Unlike buildBuilderFromTo, counts the goods list size and sets the pay fee; discount
        // price is still not set.
        try {
            builder.withAction(action)
                    .withBusinessId(StringUtils.isEmpty(orderTO.getOrder().getOrderId()) ?
                            (UserCenter2.getInstance().getMerchantNo()
                                    + OrderUuidUtils.generateUuid()) :
                            orderTO.getOrder().getOrderId())
                    .withOrderType(orderTO.getOrder().getBase().getBusinessType())
                    .withOrderStatus(orderTO.getOrder().getBase().getStatus())
                    .withTotalPrice((int) orderTO.getOrder().getBase().getAmount())
                    .withDiscountCount(CollectionUtils.isEmpty(orderTO.getOrder().getDiscounts()) ? 0 : orderTO.getOrder().getDiscounts().size())
                    .withDishCount(CollectionUtils.isEmpty(orderTO.getOrder().getGoods()) ? 0 : orderTO.getOrder().getGoods().size())
                    .withPayFee((int) orderTO.getOrder().getBase().getPayed());
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }
        return builder;
    }

    public static void reportCalculateError(Order order, int result, Exception e) {
        // Nothing is reported without both an order and an exception.
        if (order == null || e == null) {
            return;
        }
        OrderMainInfoBuilder builder = buildOrderBuilder(CALCULATE_ORDER_ACTION, order);
        builder.withDesc("算价出错");
        fillAndReport(builder, order, result, e, null);
    }


    public static void reportMenuError(Order order, String desc, String trace) {
        String bizId;
        // A null order or one without an id gets a merchant-number-plus-UUID id, used as both
        // business id and order id.
        if (order == null || StringUtils.isEmpty(order.getOrderId())) {
            bizId = UserCenter2.getInstance().getMerchantNo() +
                    OrderUuidUtils.generateUuid();
        } else {
            bizId = order.getOrderId();
        }
        OrderMainInfoBuilder builder = OrderMainInfoBuilder.anOrderMainInfo()
                .withAction(MENU_ERROR_ACTION)
                .withBusinessId(bizId)
                .withOrderId(bizId)
                .withErrMsg(trace)
                .withDesc(desc);
        // With a null throwable, fillAndReport keeps the trace as the error message and sets
        // result 0; a null order reaches its conversion step, which catches any exception.
        fillAndReport(builder, order, 0, null, null);
    }

    public static void reportDiscountError(Order order, String desc, int result, Throwable e, Map ext) {
        // Defaults to DiscountMode.UNKNOWN and sub-type 0.
        reportDiscountError(order, desc, result, e, DiscountMode.UNKNOWN, 0, ext);
    }

    public static void reportDiscountError(Order order, String desc, int result, Throwable e) {
        // Same defaults with no extra context.
        reportDiscountError(order, desc, result, e, DiscountMode.UNKNOWN, 0, null);
    }

    public static void reportDiscountError(Order order, String desc, int result, Exception e, DiscountMode discountMode, int subDiscountType) {
        // Keeps the caller's mode and sub-type but has no extra context.
        reportDiscountError(order, desc, result, e, discountMode, subDiscountType, null);
    }

    public static void reportDiscountError(Order order, String desc, int result, Throwable e, DiscountMode discountMode, int subDiscountType, Map ext) {
        // Silent without both an order and an error; any exception while building or reporting is
        // logged and dropped.
        if (order == null || e == null) {
            return;
        }
        try {
            OrderMainInfoBuilder builder = buildDiscountBuilder(DISCOUNT_CHANGE_ACTION, order, discountMode, subDiscountType);
            builder.withDesc(desc);
            fillAndReport(builder, order, result, e, ext);
        } catch (Exception e1) {
            LogHelper.error("monitor", "convert order failed", e1);
        }
    }

    public static void reportDiscountError(DiscountActionInfo actionInfo, int result, Throwable e) {
        // Silent without action info or an error; the request's toString is sent as the "req"
        // context.
        if (actionInfo == null || e == null) {
            return;
        }
        Order order = actionInfo.getOrder() == null ? OrderDataCenter.getInstance().getOrder() : actionInfo.getOrder();
        try {
            OrderMainInfoBuilder builder = buildDiscountBuilder(DISCOUNT_CHANGE_ACTION, order, actionInfo.getDiscountMode(), actionInfo.getSubDiscountType());
            builder.withDesc(actionInfo.getActionDes());
            fillAndReport(builder, order, result, e, buildMap("req", actionInfo.toString()));
        } catch (Exception e1) {
            LogHelper.error("monitor", "convert order failed", e1);
        }
    }

    public static void reportMerge(OrderTO orderTO, String desc, Map<String, Object> context, Throwable t) {
        // The OrderTO variant of the merge report; the summary fields come from
        // buildBuilderFromTo.
        OrderMainInfo.OrderMainInfoBuilder builder = buildBuilderFromTo(MERGE_ORDER_ACTION, orderTO);
        fillBuilderContext(desc, context, t, builder);
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * The context is copied into a new map. Any error, ApiException or not, is sent as its full
     * stack trace; the result is the error code or -1. Without an error, result and message stay
     * unset.
     */
    private static void fillBuilderContext(String desc, Map<String, Object> context, Throwable t, OrderMainInfoBuilder builder) {
        builder.withDesc(desc);
        Map<String, Object> ext = new HashMap<>();
        if (!CollectionUtils.isEmpty(context)) {
            ext.putAll(context);
        }
        builder.withContext(ext);
        if (t != null) {
            String errMsg = ExceptionUtils.getStackTrace(t);
            if (t instanceof ApiException) {
                ApiException ex = (ApiException) t;
                builder.withErrMsg(errMsg);
                builder.withResult(ex.getErrorCode());
            } else {
                builder.withErrMsg(errMsg);
                builder.withResult(-1);
            }
        }
    }

    public static void reportMerge(Order order, String desc, Map<String, Object> context, Throwable t) {
        // Same as the OrderTO variant, but the summary comes from buildOrderBuilder.
        OrderMainInfo.OrderMainInfoBuilder builder = buildOrderBuilder(MERGE_ORDER_ACTION, order);
        fillBuilderContext(desc, context, t, builder);
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    /**
     * @param infos 格式 key, value, key, value...
     */
    public static Map<String, Object> buildMap(String... infos) {
        if (infos == null) {
            return Collections.emptyMap();
        }
        Map<String, Object> context = new HashMap<>();
        for (int i = 0; i < infos.length - 1; i += 2) {
            String key = infos[i];
            Object value = infos[i + 1];
            context.put(key, value);
        }
        return context;
    }

    /**
     * @param orderTO
     * 检查订单中的商品数据，1.是否有重复的商品；
     */
    @Override
    public void checkOrderGoodsData(OrderTO orderTO) {
        if (orderTO == null || orderTO.getOrder() == null || CollectionUtils.isEmpty(orderTO.getOrder().getGoods())) {
            return;
        }
        //商品是否有重复信息
        HashSet<Object> tempList = new HashSet<>();
        StringBuilder sb = new StringBuilder();
        for (OrderGoods orderGoods : orderTO.getOrder().getGoods()) {
            if (tempList.contains(orderGoods.getNo())) {
                sb.append(orderGoods.getName())
                        .append(":source:")
                        .append(orderGoods.getSource())
                        .append(";");
            } else {
                tempList.add(orderGoods.getNo());
            }
        }

        if (sb.length() > 0) {
            //订单中有重复的商品，上报RMS埋点，metric type:1001
            OrderMainInfoBuilder builder = buildBuilderFromToFull(GOODS_CHANGE_ACTION, orderTO);
            builder.withDesc("重复商品");
            builder.withErrMsg(sb.toString())
                    .withResult(1001);

            Map<String, Object> context = new HashMap<>();
            // The report carries an OrderTO built from the input by its copy constructor rather
            // than the caller's object.
            final OrderTO orderTO1 = new OrderTO(orderTO);
            context.put("order", orderTO1);

            builder.withContext(context);
            RmsMonitorManager.getInstance().reportImmediately(builder.build());
        }
    }

    @Override
    public void reportLink(String action, String group, String category, Map<String, Object> context, Throwable throwable) {
        reportEvent(Actions.of(action, Actions.GOODS_CHANGE), group, category, context, throwable);
    }

    /**
     * The argument must be an earlier System.nanoTime() value; integer division truncates, so
     * 2,999,999 ns gives 2 ms.
     */
    public static long elapsedMillis(long nanoTime) {
        return (System.nanoTime() - nanoTime) / 1000000;
    }

    /**
     * Each call makes a new event bound to the singleton, which then receives its finish or
     * failure.
     */
    public static MonitorEvent newReport() {
        return new MonitorEvent(INSTANCE);
    }

    /**
     * Warns when an event that already reported arrives again, and when the category is empty it
     * logs where the report came from: it skips the two innermost stack frames and keeps at most
     * 15 of the remaining callers.
     */
    private static void logMissingDescription(MonitorEvent event) {
        if (event.isFinished()) {
            LogHelper.error(LOG_TAG, "请检查是否重复上报" + event.stepName);
        }
        if (StringUtils.isEmpty(event.category)) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();

            StringWriter stringWriter = new StringWriter();
            PrintWriter w = new PrintWriter(stringWriter, true);
            w.println("上报信息未指定描述，action = " + event.stepName);
            Stream.of(trace).skip(2).limit(15).forEach(element -> w.println("\tat " + element));

            LogHelper.error(LOG_TAG, stringWriter.getBuffer().toString());
        }
    }
}
