/*
 * Reports smart-stock operations to the monitoring manager, either directly through reportMonitor
 * or by attaching monitorTransformer to an RxJava stream. Each report is built from a
 * StockMonitorInfo. Its operation supplies the action, description and type, and its start time
 * gives the cost. Any stored throwable sets the error message and result code, and the goods
 * source, id and name fill the context map. The transformer shares one info object with the
 * stream, so an error is written into that object before it is reported.
 */
package com.sankuai.ng.business.stock.util;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.StockMonitorInfo;
import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * Description: 智能库存监控工具类
 */
public final class StockMonitorUtil {

    private StockMonitorUtil() {
    }

    public static void reportMonitor(final StockMonitorInfo info) {
        // 通用监控
        CommonBusinessInfo.CommonBusinessInfoBuilder builder = CommonBusinessInfo.CommonBusinessInfoBuilder
                .aCommonBusinessInfo().withAction(String.valueOf(info.getOperation().getAction()))
                .withBusinessId(UUID.randomUUID().toString())
                .withDesc(info.getOperation().getDesc()).withModuleType(ManageModuleEnum.SMART_STOCK.getType());
        // Cost is measured at report time, and only when the caller asked for it and set a start
        // time. A zero start time is taken as unset.
        if (info.isNeedStartTime() && info.getStartTime() != 0) {
            builder.withCostTime(System.currentTimeMillis() - info.getStartTime());
        }
        Throwable throwable = info.getThrowable();
        if (throwable != null) {
            String errMsg = org.apache.commons.lang3.exception.ExceptionUtils.getStackTrace(throwable);
            // API errors report their own error code as the result, and other throwables report
            // -1. Both carry the full stack trace as the message.
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                builder.withErrMsg(errMsg);
                builder.withResult(apiException.getErrorCode());
            } else {
                builder.withErrMsg(errMsg);
                builder.withResult(-1);
            }
        }

        //扩展字段
        Map<String, Object> context = new HashMap<>();
        context.put("source", getSourceCode(info.getGoodsSourceType()));
        context.put("operation", info.getOperation().getType());
        // A goods id of 0 or an empty name is left out of the context instead of being sent as a
        // placeholder.
        if (info.getGoodsId() != 0) {
            context.put("goodsId", info.getGoodsId());
        }
        if (!StringUtils.isEmpty((CharSequence) info.getGoodsName())) {
            context.put("goodsName", info.getGoodsName());
        }

        builder.withContext(context);
        RmsMonitorManager.getInstance().reportImmediately(builder.build());
    }

    public static int getSourceCode(GoodsSourceType goodsSourceType) {
        // goodsSourceType must be non-null, because switching on a null enum throws. Any source
        // outside the three listed maps to 0.
        switch (goodsSourceType) {
            case SHOP: {
                return 1;
            }
            case WAIMAI_MEITUAN: {
                return 2;
            }
            case WAIMAI_ELEME: {
                return 3;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * 监控的包装，数据下发后及出错时上报监控
     *
     * @param info 监控信息
     * @param <T>  数据类型
     * @return 转换器
     */
    public static <T> ObservableTransformer<T, T> monitorTransformer(final StockMonitorInfo info) {
        return new ObservableTransformer<T, T>() {
            @Override
            @NonNull
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // doAfterNext reports once per item after the item has gone downstream. A stream
                // with several items therefore reports several times, and a stream that completes
                // empty reports nothing.
                return upstream.doAfterNext(new Consumer<T>() {
                    @Override
                    public void accept(T event) throws Exception {
                        reportMonitor(info);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        this.handleError(e);
                    }

                    public void handleError(Throwable e) throws Exception {
                        // The throwable is stored on the shared info before reporting, so it stays
                        // on that object for any later report that uses it.
                        info.updateThrowable(e);
                        reportMonitor(info);
                    }
                });
            }
        };
    }
}
