/*
 * Drives a partial-refund screen for delivery orders: it tracks a refund count per dish, prices
 * and submits the refund, then follows the refund until it finishes. Each dish's refundQuantity is
 * a Pair whose first value is the committed count and whose second is a pending count awaiting a
 * price calculation. For self-run orders a calculation result is cached in refundCalculateCache;
 * confirmSelfRunRefund and submitRefund do nothing until a calculation has succeeded. Confirmation
 * then leads to status polling (refreshRefundInfoWithFlag with handleQueryResult), and two
 * disposables keep only the latest calculation and the latest poll alive.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.OperateGoodsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPaymentOperateParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundCalculateDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundQueryParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundValidateCombinedParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundCalculateDishTO;
import com.sankuai.ng.waimai.sdk.constant.WmOperateGoodsTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.model.refund.RefundModelApi;
import com.sankuai.ng.waimai.sdk.presenter.event.RefundParamEvent;
import com.sankuai.ng.waimai.sdk.presenter.event.RxBusUtils;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;
import com.sankuai.ng.waimai.sdk.util.OrderBookingReporter;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.util.ReportLossConfig;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundCalculateDishVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;
import com.sankuai.sjst.rms.ls.common.event.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every server call goes through refundModel with an ApiSingleObserver, reports request, success
 * and failure to OrderBookingReporter, and drives the screen only through getView2().
 */
public class RefundPresenter extends BasePresenter<PartRefundContract.PartRefundView> implements PartRefundContract.PartRefundPresenter {

    public static final String TAG = "WM_LOG_WmRefundPresenter";

    private final RefundModelApi refundModel;
    /**
     * The result of the last successful price calculation, written by the onNext of both
     * calculation calls and cleared in detachView. A failed calculation leaves the previous value
     * in place.
     */
    private WmRefundCalculateDishVO refundCalculateCache;

    /**
     * Upper bound on how many polling rounds handleQueryResult allows before it stops offering
     * another round; read once from config at construction.
     */
    private final long maxRetryTimes;
    /**
     * Number of ticks in one polling round; it is also the value that marks a round as used up in
     * handleQueryResult.
     */
    private final long maxIntervalTimes;
    /**
     * Seconds between polling ticks, and the spacing passed to the per-query retry in
     * queryRefundStatus.
     */
    private final long intervalSeconds;

    /**
     * Subscription of the current status poll; showEmptyState disposes it.
     */
    private Disposable queryDisposable;
    /**
     * Subscription of the current price calculation; hideProgress disposes it so that only the
     * newest calculation can write the cache.
     */
    private Disposable calculateDisposable;

    public RefundPresenter() {
        this(PlatformModels.getRefundModel());
    }

    /**
     * Takes the model as a parameter so a different RefundModelApi can be supplied. Config limits
     * are read only here, so later config changes do not reach an existing presenter.
     */
    RefundPresenter(RefundModelApi model) {
        refundModel = model;
        maxRetryTimes = RefundConfigHelper.getMaxRefundRetryTimes();
        maxIntervalTimes = RefundConfigHelper.getMaxRefundIntervalTimes();
        intervalSeconds = 2L;
        LogHelper.warn(TAG, MessageFormat.format("mMaxRetryTimes={0},mMaxIntervalTimes={1},mIntervalSeconds={2}",maxRetryTimes, maxIntervalTimes, intervalSeconds));
    }

    @Override
    public int countRefundDishes(@Nullable List<OrderDetailVO.Dish.DishInfo> optionalGoods) {
        if (CollectionUtils.isEmpty(optionalGoods)) {
            LogHelper.warn(TAG, "getSelectedRefund: goods is null");
            return 0;
        }

        int selectedRefund = 0;
        for (OrderDetailVO.Dish.DishInfo item : optionalGoods) {
            selectedRefund += item.refundQuantity.first;
        }

        LogHelper.info(TAG, "getSelectedRefund: total=" + selectedRefund);
        return selectedRefund;
    }

    @Override
    public void updateRefundChecked(@Nullable PartRefundVO refund, boolean checked) {
        if (refund == null) {
            LogHelper.warn(TAG, "onSelectedAllDish: partRefund is null");
            return;
        }

        boolean complete = WmStatusEnum.COMPLETE == refund.wmStatus;
        if (complete) {
            LogHelper.warn(TAG, "onSelectedAllDish: order status is complete, not support select all!");
            return;
        }

        boolean canSaleType = ReportLossConfig.getReportLossCanSaleType() == ReturnDishContinueSellCanSaleType.MANUAL_SELECTION;

        for (OrderDetailVO.Dish.DishInfo dish : refund.optionalGoods) {
            // dish.quantity is parsed here into the most this dish can refund.
            int maxEnabledRefundNum = OrderUtils3.parseQualityWithoutPrefix(dish.quantity);
            if (!checked) {
                maxEnabledRefundNum = 0;
            }
            //同时更新退款数和缓存的退款数
            dish.refundQuantity = Pair.of(maxEnabledRefundNum, maxEnabledRefundNum);
            if (canSaleType) {
                //同步更新报损数量
                dish.reportLossQuantity = maxEnabledRefundNum;
            }
        }

        if (checked) {
            getView2().showRefundAmount(refund.refundAmount);
        } else {
            getView2().dismissView();
        }

        // The second button can only be enabled when report loss is set to manual selection and
        // all dishes were checked.
        getView2().setButtonsEnabled(checked, canSaleType ? checked : false);

        getView2().resetView();
    }

    @Override
    public void selectDish(@Nullable PartRefundVO refund, @NonNull OrderDetailVO.Dish.DishInfo dish, int total, int position) {
        if (refund == null) {
            LogHelper.warn(TAG, "changeRefundDish: partRefund is null");
            return;
        }

        //如果是自配送，则需要调用算价接口
        if (WmPlatformTypeEnum.SELF_RUN.equals(refund.platform)) {
            changeSelfRunRefundDish(refund, dish, total, position);
        } else {
            updateRefundSelection(refund, dish, position);
        }
    }

    /**
     * Writes the new count only into the pending slot, then prices the pending counts of every
     * dish. The dish is committed only if the calculation succeeds. For example, a dish at (2,2)
     * set to 3 becomes (2,3) and the request carries 3. Success gives (3,3); failure rolls it back
     * to (2,2).
     */
    private void changeSelfRunRefundDish(@NonNull PartRefundVO partRefund, @NonNull OrderDetailVO.Dish.DishInfo goodsItem, int totalCount, int maxCount) {
        // step1: 先更新退菜数量
        goodsItem.refundQuantity = Pair.of(goodsItem.refundQuantity.first, maxCount);

        List<OperateGoodsParam> refundGoods = new ArrayList<>();
        for (OrderDetailVO.Dish.DishInfo item : partRefund.optionalGoods) {
            // The pending value is used because, outside an open change, pending equals committed
            // for every other dish.
            if (item.refundQuantity.second != 0) {
                refundGoods.add(
                        OperateGoodsParam.builder()
                                .itemNo(item.itemNo)
                                .platformSku(item.platformSku)
                                .operateType(WmOperateGoodsTypeEnum.REFUND.type)
                                .quantity(String.valueOf(item.refundQuantity.second))
                                .build()
                );
            }
        }

        // No dish has a pending count, so no calculation is needed. The count is committed at
        // once, the amount shows zero, and any calculation still in flight is disposed so its
        // result cannot arrive later.
        if (CollectionUtils.isEmpty(refundGoods)) {
            goodsItem.refundQuantity = Pair.of(maxCount, maxCount);

            getView2().showDishCount(totalCount);

            getView2().showMessage(MoneyUtils.formatYuanBoxed(0L));
            hideProgress();
            return;
        }
        //调用算价接口获取退款金额
        WmRefundCalculateDishParam calParams = WmRefundCalculateDishParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(partRefund.orderId))
                .refundGoods(refundGoods)
                .build();
        refundModel.calculateDishRefund(calParams, new ApiSingleObserver<WmRefundCalculateDishVO>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogHelper.info(TAG, "calculateDishRefund onSubscribe:" + calParams.orderId);
                OrderBookingReporter.RefundBookingReporter.reportCalculateDishRefundRequest(calParams);
                getView2().hideProgress();
                // hideProgress runs before calculateDisposable is reassigned, so it disposes the
                // previous calculation and not the one just subscribed.
                hideProgress();
                RefundPresenter.this.onChanged(disposable);
                calculateDisposable = disposable;
            }

            @Override
            public void onNext(@NonNull WmRefundCalculateDishVO calculateDish) {
                LogHelper.info(TAG, "calculateDishRefund onNext:" + calculateDish.orderId);
                OrderBookingReporter.RefundBookingReporter.reportCalculateDishRefundSuccess(calParams, calculateDish);
                getView2().showEmptyState();

                // 缓存 [算价] 数据
                refundCalculateCache = calculateDish;

                // 展示[算价]退款金额
                getView2().showMessage(MoneyUtils.formatYuanBoxed(calculateDish.totalRefundAmt));

                // 算价成功，更新该菜品的退款数
                goodsItem.refundQuantity = Pair.of(maxCount, maxCount);

                // 更新菜品下面的选中标记
                getView2().showDishCount(totalCount);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "calculateDishRefund onError:", ex);
                OrderBookingReporter.RefundBookingReporter.reportCalculateDishRefundFailure(calParams, ex);
                getView2().showEmptyState();

                // 展示接口异常
                getView2().showToast(ex.getErrorMsg());

                // 失败了要把退款数改回来
                goodsItem.refundQuantity = Pair.of(goodsItem.refundQuantity.first, goodsItem.refundQuantity.first);

                // 更新菜品选中标记
                getView2().showDishCount(totalCount);
            }
        });
    }

    /**
     * Disposes the in-flight calculation, if any. It is called before each new calculation starts,
     * when the selection becomes empty, and on detach.
     */
    private void hideProgress() {
        if (calculateDisposable != null && !calculateDisposable.isDisposed()) {
            calculateDisposable.dispose();
        }
    }

    /**
     * Local selection for platforms other than self-run: the count is committed at once without
     * any server calculation. The refund counts as complete when the summed committed count equals
     * totalGoodCount.
     */
    private void updateRefundSelection(@NonNull PartRefundVO refund, @NonNull OrderDetailVO.Dish.DishInfo dish, int maxCount) {
        // step1: 更新退款数量和总的退的菜品数量
        dish.refundQuantity = Pair.of(maxCount, maxCount);
        int refundDishCount = countRefundDishes(refund.optionalGoods);
        boolean complete = refundDishCount == refund.totalGoodCount;

        // 反向退款时全部菜品被选中则按全选处理
        if (refund.isReverseRefund && complete) {
            // updateRefundChecked resets every dish to its full quantity and updates buttons and
            // amount, so this method stops here.
            updateRefundChecked(refund, true);
            return;
        }

        // step2: 更新按钮状态
        getView2().setButtonsEnabled(complete, false);

        // 报损数量不能超过退款数量
        ReturnDishContinueSellCanSaleType reportLoss = ReportLossConfig.getReportLossCanSaleType();
        // A loss count above the new refund count is clamped. For example, a loss of 3 with a new
        // refund count of 2 becomes 2, and the view is reset to show it.
        if (reportLoss == ReturnDishContinueSellCanSaleType.MANUAL_SELECTION && dish.reportLossQuantity > maxCount) {
            dish.reportLossQuantity = maxCount;
            getView2().resetView();
        }

        if (complete) {
            getView2().showRefundAmount(refund.refundAmount);
        } else {
            getView2().dismissView();
        }
    }

    @Override
    public void applyRefundReason(@Nullable PartRefundVO refund, @Nullable String reason, Boolean needReceipt) {
        if (refund == null) {
            LogHelper.warn(TAG, "onConfirmRefund: partRefund is null");
            return;
        }

        // step1: 退款菜品数量检查
        int refundDishCount = countRefundDishes(refund.optionalGoods);
        // Reverse refunds use different wording in every prompt of this method.
        String refundPrefix = refund.isReverseRefund ? "退单" : "退款";
        if (refundDishCount == 0) {
            getView2().showToast(String.format("请先选择需要%s的菜品", refundPrefix));
            return;
        }

        // step2: 全部商品退款校验
        if (WmPlatformTypeEnum.ELE.equals(refund.platform)) {
            // A full refund is refused here. The customer must cancel in the app, and only partial
            // refunds reach the reason check.
            if (refundDishCount == refund.totalGoodCount) {
                getView2().showToast(String.format("全部商品%s请让顾客在饿了么APP上取消", refundPrefix));
                return;
            }
        }
        else if (refundDishCount == refund.totalGoodCount) {
            // A full selection returns on every platform branch, so only partial refunds get past
            // this point. A reverse refund directs the user to have the customer apply in the app;
            // otherwise the user is pointed to order cancellation.
            if (refund.isReverseRefund) {
                getView2().showToast(String.format("全部商品%s请让顾客在美团APP上申请退款", refundPrefix));
            } else {
                getView2().showToast("全部商品退款请点击取消订单");
            }
            return;
        }
        // 退款原因为必填
        if (StringUtils.isEmpty(reason)) {
            getView2().showToast(String.format("请选择%s原因", refundPrefix));
            return;
        }

        ReturnDishContinueSellCanSaleType reportLoss = ReportLossConfig.getReportLossCanSaleType();

        // step3: 组装退款提交数据
        List<OperateGoodsParam> goodsItemList = new ArrayList<>();
        List<OperateGoodsParam> reportLossItemList = new ArrayList<>();
        for (OrderDetailVO.Dish.DishInfo dish : refund.optionalGoods) {
            // 退款数量不能低于报损数量
            if (dish.refundQuantity.first < dish.reportLossQuantity) {
                getView2().showToast(String.format("报损数量需小于%s数量,请修改后重试", refundPrefix));
                return;
            }
            if (dish.refundQuantity.first != 0) {
                goodsItemList.add(
                        OperateGoodsParam.builder()
                                .itemNo(dish.itemNo)
                                .platformSku(dish.platformSku)
                                .operateType(WmOperateGoodsTypeEnum.REFUND.type)
                                .quantity(String.valueOf(dish.refundQuantity.first))
                                .build()
                );
            } else {
                // Dishes with a zero refund count are left out of both the refund list and the
                // report-loss list.
                continue;
            }

            //选择了可否继续销售，并且报损数量不为0
            if (reportLoss == ReturnDishContinueSellCanSaleType.MANUAL_SELECTION && dish.reportLossQuantity != 0) {
                reportLossItemList.add(
                        OperateGoodsParam.builder()
                                .itemNo(dish.itemNo)
                                .platformSku(dish.platformSku)
                                .operateType(WmOperateGoodsTypeEnum.REPORT_LOSS.type)
                                .quantity(String.valueOf(dish.reportLossQuantity))
                                .build()
                );
            }
        }

        RefundParam param = RefundParam.builder()
                .orderId(refund.orderId)
                .refundGoods(goodsItemList)
                .reason(reason)
                .printReceipt(needReceipt)
                .wmOperateGoodsList(reportLossItemList)
                .build();

        if (WmPlatformTypeEnum.SELF_RUN.equals(refund.platform)) {
            confirmSelfRunRefund(refund, param);
        } else {
            // The param is handed off through RxBus instead of being sent from this method.
            RxBus.getInstance().post(RefundParamEvent.of(WmPlatformTypeEnum.OPEN_PLATFORM, param));

            getView2().refreshRefundState();
        }
    }

    /**
     * Needs a successful calculation first. If that calculation returned discount reminders, the
     * view shows them before anything is submitted; otherwise the refund goes straight to
     * submitRefund.
     */
    private void confirmSelfRunRefund(@NonNull PartRefundVO refund, @NonNull RefundParam param) {
        if (refundCalculateCache == null) {
            LogHelper.warn(TAG, "onConfirmRefundForSelfRun: mRefundCalculateDishCache is null");
            return;
        }

        // 有优惠提醒内容时先交给页面展示，否则直接提交
        if (!CollectionUtils.isEmpty(refundCalculateCache.discountRemindContents)) {
            getView2().showPartRefundResult(refund, param, refundCalculateCache);
        } else {
            submitRefund(param);
        }
    }

    @Override
    public void applyOrderRefund(@NonNull PartRefundVO refund, @NonNull WmRefundCalculateDishVO dish) {
        if (CollectionUtils.isEmpty(refund.optionalGoods)) {
            LogHelper.warn(TAG, "getDiscountRemindItemNos: optionalGoods is empty");
            return;
        }

        if (CollectionUtils.isEmpty(dish.discountRemindItems)) {
            LogHelper.warn(TAG, "getDiscountRemindItemNos: discountRemindItemNos is empty");
            return;
        }

        List<OperateGoodsParam> refundGoods = new ArrayList<>();
        for (OrderDetailVO.Dish.DishInfo item : refund.optionalGoods) {
            if (dish.discountRemindItems.containsKey(item.itemNo)) {
                int remindNum = dish.discountRemindItems.get(item.itemNo);
                item.refundQuantity = Pair.of(item.refundQuantity.first, remindNum);
            }

            // Dishes not in the map are still included if their own pending count is nonzero.
            if (item.refundQuantity.second != 0) {
                refundGoods.add(
                        OperateGoodsParam.builder()
                                .itemNo(item.itemNo)
                                .platformSku(item.platformSku)
                                .operateType(WmOperateGoodsTypeEnum.REFUND.type)
                                .quantity(String.valueOf(item.refundQuantity.second))
                                .build()
                );
            }

        }
        getView2().showLoadingDialog();

        WmRefundCalculateDishParam param = WmRefundCalculateDishParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(refund.orderId))
                .refundGoods(refundGoods)
                .build();
        getView2().calculatePartRefund(refund, param);
    }

    @Override
    public void calculatePartRefund(@NonNull PartRefundVO refund, @NonNull WmRefundCalculateDishParam param) {
        if (CollectionUtils.isEmpty(param.refundGoods)) {
            LogHelper.warn(TAG, "reCalculateDishRefund: refundGoods is empty");
            getView2().resetView();
            getView2().showMessage(MoneyUtils.formatYuanBoxed(0L));
            return;
        }

        refundModel.calculateDishRefund(param, new ApiSingleObserver<WmRefundCalculateDishVO>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogHelper.info(TAG, "reCalculateDishRefund onSubscribe:" + param.orderId);
                OrderBookingReporter.RefundBookingReporter.reportCalculateDishRefundRequest(param);
                getView2().hideProgress();
                hideProgress();
                // The previous calculation was disposed just above, before this new subscription
                // was stored.
                calculateDisposable = disposable;
                RefundPresenter.this.onChanged(disposable);
            }

            @Override
            public void onNext(@NonNull WmRefundCalculateDishVO calculateDish) {
                LogHelper.info(TAG, "reCalculateDishRefund onNext:" + calculateDish.orderId);
                OrderBookingReporter.RefundBookingReporter.reportCalculateDishRefundSuccess(param, calculateDish);
                getView2().showEmptyState();

                // 缓存 [算价] 数据
                refundCalculateCache = calculateDish;

                // 展示[算价]退款金额
                getView2().showMessage(MoneyUtils.formatYuanBoxed(calculateDish.totalRefundAmt));

                // 算价成功，更新菜品的退款数
                for (OrderDetailVO.Dish.DishInfo goodsItem : refund.optionalGoods) {
                    // Unlike the single-dish path, every dish is committed here.
                    goodsItem.refundQuantity = Pair.of(goodsItem.refundQuantity.second, goodsItem.refundQuantity.second);
                }
                getView2().resetView();
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "reCalculateDishRefund onError:", ex);
                OrderBookingReporter.RefundBookingReporter.reportCalculateDishRefundFailure(param, ex);
                getView2().showEmptyState();

                getView2().showToast(ex.getErrorMsg());
                for (OrderDetailVO.Dish.DishInfo goodsItem : refund.optionalGoods) {
                    goodsItem.refundQuantity = Pair.of(goodsItem.refundQuantity.first, goodsItem.refundQuantity.first);
                }
                getView2().resetView();
            }
        });
    }

    @Override
    public void submitRefund(@NonNull RefundParam param) {
        if (refundCalculateCache == null) {
            LogHelper.warn(TAG, "getRefundPayments: mRefundCalculateDishCache is null");
            return;
        }

        // 退款金额为0时直接提交退款
        if (refundCalculateCache.totalRefundAmt == 0) {
            retryRefund(param);
        } else {
            submitRefundWithOrder(param, refundCalculateCache);
        }
    }

    @Override
    public void submitRefundWithOrder(@NonNull RefundParam param, @NonNull WmRefundCalculateDishVO calculateDish){
        List<WmPaymentOperateParam> paymentItemList = new ArrayList<>();
        // The list is attached before it is filled, so entries added below are already part of
        // param.
        param.refundPayments = paymentItemList;

        if (calculateDish.totalPaymentTypes == 1) {
            //单种支付方式
            //积分校验
            if (calculateDish.memberPointPayment != null) {
                if (checkMemberPointLimit(calculateDish.totalRefundAmt, calculateDish.memberPointPayment, 0)) {
                    return;
                }
                paymentItemList.add(WmPaymentOperateParam.builder()
                        .payType(calculateDish.memberPointPayment.payType)
                        .payed(calculateDish.totalRefundAmt)
                        .build());
            } else if (calculateDish.onlinePayment != null) {
                paymentItemList.add(WmPaymentOperateParam.builder()
                        .payType(calculateDish.onlinePayment.payType)
                        .payed(calculateDish.totalRefundAmt)
                        .build());
            } else if (calculateDish.memberAssetsPayment != null) {
                paymentItemList.add(WmPaymentOperateParam.builder()
                        .payType(calculateDish.memberAssetsPayment.payType)
                        .payed(calculateDish.totalRefundAmt)
                        .build());
            }
            // If none of the three payment sources is present, the confirmation is still sent with
            // an empty payment list.
            retryRefund(param);
        } else if (calculateDish.memberPointPayment != null) {
            //含积分支付
            long totalRefundMoney = calculateDish.totalRefundAmt;
            long currentRefundAmt = calculateDish.memberPointPayment.totalRefund;
            // The part of the paid amount that points do not refund; it goes into the points-limit
            // check as the amount that can absorb a remainder.
            long disabledRemindAmt = calculateDish.totalPaymentAmt - currentRefundAmt;

            if (checkMemberPointLimit(totalRefundMoney, calculateDish.memberPointPayment, disabledRemindAmt)) {
                return;
            }
            getView2().submitRefundWithOrder(param, calculateDish);
        } else {
            //其他支付方式
            getView2().submitRefundWithOrder(param, calculateDish);
        }
    }

    /**
     * Returns true and shows a prompt when points would have to refund an amount that is not a
     * whole multiple of asMoney and the other payments cannot cover the leftover. For example,
     * with total 250, asMoney 100, points refundable 300 and other 0, the leftover is 250-200=50
     * and 0<50 blocks. With other 60 the refund is allowed, and a total of 200 leaves 0 and is
     * allowed.
     */
    private boolean checkMemberPointLimit(long totalRefundMoney, @NonNull WmRefundCalculateDishTO.MemberPointPayment memberPointPayment,
                                          long disabledRemindAmt) {
        if (memberPointPayment.totalRefund > totalRefundMoney && disabledRemindAmt < totalRefundMoney && disabledRemindAmt < totalRefundMoney
                - totalRefundMoney / memberPointPayment.asMoney * memberPointPayment.asMoney) {
            String content = MessageFormat.format("积分不支持退{0}元，只支持退{1}或{1}的整数倍金额。请调整要退的菜，确保退款金额符合积分退款规则",
                    MoneyUtils.formatYuan(totalRefundMoney), MoneyUtils.formatYuan(memberPointPayment.asMoney));
            getView2().chooseGoods(content);
            return true;
        }
        return false;
    }

    @Override
    public void retryRefund(@NonNull RefundParam param) {
        refundModel.confirmRefund(param, new ApiSingleObserver<WmRefundResultVO>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogHelper.info(TAG, "confirmRefund onSubscribe:" + param.toString());
                OrderBookingReporter.RefundBookingReporter.reportPartConfirmRefundRequest(param);
                getView2().hideProgress();
                RefundPresenter.this.onChanged(disposable);
            }

            @Override
            public void onNext(@NonNull WmRefundResultVO refundResult) {
                LogHelper.info(TAG, "confirmRefund onNext:", refundResult.refundStatus);
                OrderBookingReporter.RefundBookingReporter.reportPartConfirmRefundSuccess(param, refundResult);

                showRefundDetail(refundResult);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "confirmRefund onError:", ex);
                OrderBookingReporter.RefundBookingReporter.reportPartConfirmRefundFailure(param, ex);

                showMessage(ex.getErrorMsg());
            }
        });
    }

    private void showRefundDetail(@NonNull WmRefundResultVO refundResult) {
        // Seeds the retry state before polling: the limit comes from config and the count starts
        // at 1, so the automatic first round counts as round one.
        refundResult.maxRetryTimes = maxRetryTimes;
        refundResult.currentRetryTimes = 1L;

        //确认退款请求返回正在退款中
        if (WmRefundStatusEnum.REFUND_ING.equals(refundResult.refundStatus)) {
            // Stops any earlier poll before a new one starts.
            getView2().showEmptyState();
            //轮询退款状态接口
            refreshRefundInfoWithFlag(true, refundResult);
        } else if (WmRefundStatusEnum.CONFIRMED.equals(refundResult.refundStatus)) {
            //退款成功
            chooseGoods(refundResult.getRefundMsg());
        } else {
            // 其他状态都认为是退款失败
            showMessage(refundResult.getRefundMsg());
        }
    }

    /**
     * Failure path: stops polling, hides the confirm UI and shows a dialog with the server
     * message.
     */
    private void showMessage(String message) {
        LogHelper.warn(TAG, "dismissDialogWithFail");

        getView2().showEmptyState();
        getView2().hideConfirm();

        String title = "退款失败，请重试";
        String content = MessageFormat.format("失败原因：{0}", message);
        getView2().showDialog(title, content, "我知道了");
    }

    /**
     * Success path: stops polling, shows the message, then refreshes the list and posts the global
     * refresh event.
     */
    private void chooseGoods(String message) {
        LogHelper.warn(TAG, "dismissDialogWithSuccess");

        getView2().showEmptyState();
        getView2().hideConfirm();

        getView2().showToast(message);

        refreshRefundState();
    }

    @Override
    public void submitRefundWithPayments(@NonNull RefundParam param, @NonNull List<WmPaymentOperateParam> payments) {
        // 校验组合退的数据
        WmRefundValidateCombinedParam comRefundParam = WmRefundValidateCombinedParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(param.orderId))
                .refundGoods(param.refundGoods)
                .refundPayments(payments)
                .build();

        refundModel.validateCombinedRefund(comRefundParam, new ApiSingleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogHelper.info(TAG, "validateCombinedRefund onSubscribe:" + comRefundParam.toString());
                OrderBookingReporter.RefundBookingReporter.reportValidateCombinedRefundRequest(comRefundParam);
                getView2().hideProgress();
                RefundPresenter.this.onChanged(disposable);
            }

            @Override
            public void onNext(@NonNull Boolean result) {
                LogHelper.info(TAG, "validateCombinedRefund onNext:", result);
                OrderBookingReporter.RefundBookingReporter.reportValidateCombinedRefundSuccess(comRefundParam);
                getView2().showEmptyState();
                getView2().hideLoadingDialog();
                // 设置组合退款的支付方式
                param.refundPayments = payments;
                retryRefund(param);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "validateCombinedRefund onError:", ex);
                OrderBookingReporter.RefundBookingReporter.reportValidateCombinedRefundFailure(comRefundParam, ex);
                getView2().showEmptyState();
                getView2().showToast(ex.getErrorMsg());
            }
        });
    }

    @Override
    public void refreshRefundInfoWithFlag(boolean isAutoRefresh, @NonNull WmRefundResultVO result) {
        WmRefundQueryParam queryParam = WmRefundQueryParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(result.orderId))
                .wmPlatformType(UnifiedWmPlatformTypeEnum.SELF_RUN)
                .refundTradeNo(result.refundTradeNo)
                .build();

        Observable.intervalRange(1, maxIntervalTimes,
                0, intervalSeconds, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .flatMap(new RefundQueryFunction(this, queryParam))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver<WmRefundResultVO>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        LogHelper.info(TAG, "intervalQueryResultRefund onSubscribe:" + queryParam.toString());
                        OrderBookingReporter.RefundBookingReporter.reportQueryRefundResultRequest(queryParam);
                        // Disposes the previous poll before storing this one, so at most one poll
                        // is alive.
                        showEmptyState();
                        queryDisposable = disposable;
                        RefundPresenter.this.onChanged(disposable);
                        //展示获取退款结果的提示
                        getView2().showError("正在获取退款结果中，请稍后...");
                        // The round's counters are reset on the seed result that every later
                        // response copies from.
                        result.autoRetry = isAutoRefresh;
                        result.currentIntervalTimes = 0L;
                    }

                    @Override
                    public void onNext(@NonNull WmRefundResultVO refundResult) {
                        // Responses arrive without this presenter's retry state, so it is copied
                        // from the seed result before handling.
                        refundResult.autoRetry = result.autoRetry;
                        refundResult.maxRetryTimes = result.maxRetryTimes;
                        refundResult.currentRetryTimes = result.currentRetryTimes;
                        LogHelper.info(TAG, "intervalQueryResultRefund onNext:" + refundResult.toString());
                        OrderBookingReporter.RefundBookingReporter.reportQueryRefundResultSuccess(queryParam, refundResult);

                        handleQueryResult(refundResult);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.info(TAG, "intervalQueryResultRefund onError");
                        OrderBookingReporter.RefundBookingReporter.reportQueryRefundResultFailure(queryParam, ex);
                        // On an error the round is marked as used up and the seed result is
                        // handled instead. When the seed came from showRefundDetail its status is
                        // in progress, so this leads to the round-end logic.
                        result.currentIntervalTimes = maxIntervalTimes;

                        handleQueryResult(result);
                    }
                });
    }

    /**
     * Queries one tick. The param is copied with the tick number, and failures are retried with a
     * budget of maxIntervalTimes minus the tick, spaced by intervalSeconds in milliseconds. With 5
     * ticks, tick 2 gets a budget of 3 and the last tick gets 0, so retries cannot extend past the
     * round.
     */
    ObservableSource<WmRefundResultVO> queryRefundStatus(WmRefundQueryParam queryParam, Long interval) throws Exception {
        WmRefundQueryParam newParam = queryParam.copy(interval);
        LogHelper.warn(TAG, "intervalQueryResultRefund flatMap:" + newParam.toString());
        return refundModel.queryRefundObservable(newParam)
                .retryWhen(new RetryWithDelay((int) (maxIntervalTimes - interval), DateTimeUtil.secondsToMillis(intervalSeconds)));
    }

    private void handleQueryResult(@NonNull WmRefundResultVO refundResult) {
        // An in-progress status is acted on only when currentIntervalTimes has reached
        // maxIntervalTimes. Earlier in-progress responses are ignored and the round keeps polling.
        if (WmRefundStatusEnum.REFUND_ING.equals(refundResult.refundStatus)) {
            //间隔轮询次数已达上限，状态还是退款中
            if (refundResult.currentIntervalTimes == maxIntervalTimes) {
                getView2().hideConfirm();
                //重试次数未达上限
                if (refundResult.currentRetryTimes < maxRetryTimes) {

                    //非自动重试时重试次数加1
                    if (!refundResult.autoRetry) {
                        // Automatic rounds leave the count unchanged, so only rounds started with
                        // isAutoRefresh false use up the limit.
                        refundResult.currentRetryTimes += 1;
                    }
                    getView2().refreshRefundInfo(refundResult);
                } else {
                    //重试次数已达上限，状态还是退款中
                    refreshRefundInfo(refundResult);
                    //展示退款进度
                    getView2().showRefundDetail(refundResult);
                }
            }
        } else if (WmRefundStatusEnum.CONFIRMED.equals(refundResult.refundStatus)) {
            //退款成功
            showEmptyState();
            // A final status, success or failure, ends polling before the result is shown.
            chooseGoods(refundResult.getRefundMsg());
        } else {
            //退款失败
            showEmptyState();
            showMessage(refundResult.getRefundMsg());
        }
    }

    /**
     * Stops the status poll. It is separate from the view's showEmptyState, which this class also
     * calls.
     */
    private void showEmptyState() {
        //结束轮询
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }
    }

    @Override
    public void refreshRefundInfo(@NonNull WmRefundResultVO result) {
        WmRefundQueryParam queryParam = WmRefundQueryParam.builder()
                .orderId(OrderUtils3.parseLongOrZero(result.orderId))
                .wmPlatformType(UnifiedWmPlatformTypeEnum.SELF_RUN)
                .refundTradeNo(result.refundTradeNo)
                .build();

        refundModel.queryRefund(queryParam, new ApiSingleObserver<WmRefundResultVO>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                LogHelper.info(TAG, "tagConfirmRefund onSubscribe:" + queryParam.toString());
                OrderBookingReporter.RefundBookingReporter.reportTagConfirmRefundRequest(queryParam);
                RefundPresenter.this.onChanged(disposable);
            }

            @Override
            public void onNext(@NonNull WmRefundResultVO refundResult) {
                LogHelper.info(TAG, "tagConfirmRefund onNext:", refundResult.refundStatus);
                OrderBookingReporter.RefundBookingReporter.reportTagConfirmRefundSuccess(queryParam, refundResult);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "tagConfirmRefund onError:", ex);
                OrderBookingReporter.RefundBookingReporter.reportTagConfirmRefundFailure(queryParam, ex);
                getView2().showToast(ex.getErrorMsg());
            }
        });
    }

    @Override
    public void refreshRefundState() {
        // 刷新列表中数据
        getView2().refreshRefundState();
        //发送全局事件
        RxBusUtils.postRefresh();
    }

    @Override
    public void detachView() {
        super.detachView();
        refundCalculateCache = null;
        getView2().showEmptyState();
        getView2().disableSubmit();
        getView2().hideLoadingDialog();
        getView2().dismissTipDialog();
        getView2().dismissAmountDialog();
        getView2().dismissResultDialog();
        refreshRefundState();
        hideProgress();
        showEmptyState();
    }
}
