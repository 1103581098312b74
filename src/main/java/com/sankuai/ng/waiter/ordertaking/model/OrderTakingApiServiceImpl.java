/*
 * Implements the order-taking calls over two remote interfaces, OdcOrderApi and RmsOrderApi,
 * fetched from NetworkManager on every call. Most methods only forward their arguments. Two
 * reshape data: getOrderWithFlags turns booleans into enum codes before the request, and
 * getControlUrlStatus reduces an expiry list to a three-state status after it. getPackageStatus
 * maps the raw response to a Boolean, counting two error codes as success. No field is ever
 * written, so the methods may be called in any order and from any thread.
 */
package com.sankuai.ng.waiter.ordertaking.model;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waiter.ordertaking.bean.ControlUrlResourceRespTO;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetail;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.QueryControlUrlExpiredTimeReq;
import com.sankuai.ng.waiter.ordertaking.bean.QueryControlUrlExpiredTimeResp;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;
import com.sankuai.ng.waiter.ordertaking.network.OdcOrderApi;
import com.sankuai.ng.waiter.ordertaking.network.RmsOrderApi;
import com.sankuai.ng.waiter.ordertaking.req.OdcOrderStatisticsReq;
import com.sankuai.ng.waiter.ordertaking.resp.OdcOrderStatisticsResult;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.order.common.ExcessRuleTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.List;

/**
 * Each call gets a network service, runs it through ErpObservableTransformer and delivers on
 * ThreadUtils's scheduler. getPackageStatus does not use the transformer, so it can read raw
 * error codes itself.
 */
public class OrderTakingApiServiceImpl implements OrderTakingApiService {

    private static final String TAG = "OrderTakingApiServiceImpl";

    /**
     * Sent to queryControlVerify when AppInfo.isDebug is true.
     */
    private final int enabledValue = 37671;
    /**
     * Sent to queryControlVerify in non-debug builds.
     */
    private final int disabledValue = 157;

    /**
     * Base for the two error codes that getPackageStatus still counts as true: 74401 and 74402.
     */
    public static final int ERROR_CODE_BASE = 74400;
    public static final int ERROR_CODE_SKIP_A = ERROR_CODE_BASE + 1;
    public static final int ERROR_CODE_SKIP_B = ERROR_CODE_BASE + 2;

    /**
     * 获取订单详情
     */
    @Override
    public Observable<OdcOrderDetail> getOrderDetail(long orderId) {
        return NetworkManager.getService(OdcOrderApi.class)
                .fetchOrderDetail(orderId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<OdcOrderItemList> getOrderItems(int page, int pageSize, int status) {
        // Delegates with isShowToast set to true.
        return getOrderItems(page, pageSize, status, true);
    }

    @Override
    public Observable<OdcOrderItemList> getOrderItems(int page, int pageSize, int status, boolean isShowToast) {
        // isShowToast goes to ErpObservableTransformer.transform, unlike the no-argument transform
        // used by most other calls here.
        return NetworkManager.getService(OdcOrderApi.class)
                .fetchOrders(page, pageSize, status)
                .compose(ErpObservableTransformer.transform(isShowToast))
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<List<OdcOrderStatisticsResult>> getOrderStatistics(OdcOrderStatisticsReq odcOrderStatisticsReq) {
        // Same chain as the order list, but against RmsOrderApi and always with transform(true).
        return NetworkManager.getService(RmsOrderApi.class)
                .queryOrderStatistics(odcOrderStatisticsReq)
                .compose(ErpObservableTransformer.transform(true))
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * 获取订单信息
     *
     * @param enableOverBooking 是否启用超卖
     * @param checkOverBooking  是否校验超卖
     * @param specialPrice      是否启用特价
     */
    @Override
    public Observable<OrderTO> getOrderWithFlags(long orderId, boolean enableOverBooking, boolean checkOverBooking, boolean specialPrice) {
        // Maps the flag to a server code, e.g. true sends AllowOversoldEnum.ALLOW_OVERSOLD's code
        // and false sends NO_OVERSOLD's.
        int code = (enableOverBooking) ? AllowOversoldEnum.ALLOW_OVERSOLD.getCode() : AllowOversoldEnum.NO_OVERSOLD.getCode();
        // Likewise, true sends ExcessRuleTypeEnum.SPECIAL_PRICE's code and false sends DEFAULT's.
        int ruleType = (specialPrice) ? ExcessRuleTypeEnum.SPECIAL_PRICE.getCode() : ExcessRuleTypeEnum.DEFAULT.getCode();
        // The request is acceptOrder; checkOverBooking is sent as given.
        return NetworkManager.getService(OdcOrderApi.class)
                .acceptOrder(orderId, code, checkOverBooking, ruleType)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<Boolean> checkOrderAvailable(long orderId) {
        // Sends rejectOrder for the id and emits the Boolean it returns after the transformer.
        return NetworkManager.getService(OdcOrderApi.class)
                .rejectOrder(orderId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<SaasControlStatus> getControlUrlStatus() {
        // The request body comes entirely from buildReq; this method adds no parameters.
        QueryControlUrlExpiredTimeReq req = QueryControlUrlExpiredTimeReq.buildReq();
        return NetworkManager.getService(OdcOrderApi.class)
                .queryControlUrlExpiredTime(req)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .map(new Function<QueryControlUrlExpiredTimeResp, SaasControlStatus>() {
                    @Override
                    public SaasControlStatus apply(@NonNull QueryControlUrlExpiredTimeResp resp) throws Exception {
                        // A null response or an empty resource list means no grant at all, so
                        // UNAVAILABLE rather than EXPIRED.
                        if (resp == null || CollectionUtils.isEmpty(resp.controlUrlResources)) {
                            return SaasControlStatus.UNAVAILABLE;
                        }
                        // The first entry whose url equals the accept path decides the result; any
                        // later match is never looked at.
                        for (ControlUrlResourceRespTO r : resp.controlUrlResources) {
                            if (StringUtils.contentEquals(r.url, "/api/v1/odc/orders/{taskId}/accept")) {
                                // AVAILABLE only while now is strictly before expiredTime; e.g.
                                // now 1000 with expiredTime 1000 gives EXPIRED, with 1001 gives
                                // AVAILABLE.
                                return (TimeManager2.getInstance().now() < r.expiredTime)
                                        ? SaasControlStatus.AVAILABLE : SaasControlStatus.EXPIRED;
                            }
                        }
                        // The list has entries but none for the accept path.
                        return SaasControlStatus.UNAVAILABLE;
                    }
                });
    }

    @Override
    public Observable<Boolean> getPackageStatus() {
        // Without the transformer the ApiResponse reaches map even when the server reports an
        // error, while a thrown network error still arrives as onError. Only this method sets
        // subscribeOn, putting the request on the io scheduler.
        return NetworkManager.getService(RmsOrderApi.class)
                .queryControlVerify(AppInfo.isDebug ? enabledValue : disabledValue)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .map(new Function<ApiResponse<String>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ApiResponse<String> response) throws Exception {
                        LogHelper.info(TAG, "获取第示例品牌小程序服务包状态, " +
                                "status = " + response.isSuccessful() + " errorCode = " + response.getErrorCode());
                        // True on success or on error code 74401 or 74402; any other code, e.g.
                        // 74400, gives false.
                        if (response.isSuccessful() || response.getErrorCode() == ERROR_CODE_SKIP_A || response.getErrorCode() == ERROR_CODE_SKIP_B) {
                            return true;
                        }

                        return false;

                    }
                });
    }
}
