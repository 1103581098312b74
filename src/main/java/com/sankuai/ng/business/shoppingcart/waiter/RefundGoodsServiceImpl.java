/*
 * Runs the waiter's goods refund. startRefund builds the selectable list from the current order
 * and opens the batch-select page, and canRefund decides from the order type and goods status
 * whether a refund applies. confirmRefund shows the refund dialog with a RefundDialogCallback that
 * holds this service and a subject, and returns that subject. checkAndRetreatGoods drops zero
 * counts and runs the discount-removal check. On confirmation it submits the retreat, then reports
 * the result or error through the subject it is given.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.GoodsRemoveCheckParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.common.mobile.android.interfaces.IRefundGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.GoodsRefundsDialog;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 描述: 退菜服务
 */
@ServiceInterface(interfaceClass = IRefundGoodsService.class, key = "refundGoods")
public class RefundGoodsServiceImpl implements IRefundGoodsService {

    private static final String LOG_TAG = "RefundGoodsServiceImpl";

    /**
     * Its only use here is as the activity request code of the batch page, so that page's result
     * comes back under 1000.
     */
    private static final int MAX_BATCH_COUNT = 1000;

    @Override
    public void startRefund(Activity activity, List<String> goodsNos) {
        // A null activity or empty goodsNos only logs and returns; no page is opened.
        if (activity == null) {
            LogHelper.error(LOG_TAG, "[method = showBatchRetreatGoodsDialog]: activity is null");
            return;
        }

        if (CollectionUtils.isEmpty(goodsNos)) {
            LogHelper.error(LOG_TAG, "[method = showBatchRetreatGoodsDialog]: goodsNos is null");
            return;
        }

        // Stream.ofNullable turns a null goods list into an empty stream, which ends in the toast
        // below. The peeks run in order for each item, so the enable flag is set before
        // RefundItemConsumer sees the item; a cancelled goods, for instance, passes the first
        // filter but is disabled.
        List<BatchSelectGoodsItem> selectGoods = Stream.ofNullable(OrderDataCenter.getInstance().getGoodsList())
                //过滤 可退菜的菜品
                .filter(RefundableGoodsFilter.INSTANCE)
                //过滤 内部菜品
                .filterNot(InnerDishFilter.INSTANCE)
                //item 转换
                .map(BatchSelectItemMapper.INSTANCE)
                //设置 item enable
                .peek(ItemEnableConsumer.INSTANCE)
                //根据传入的内容设置item选中状态
                .peek(new RefundItemConsumer(this, goodsNos))
                .toList();

        if (CollectionUtils.isEmpty(selectGoods)) {
            LogHelper.error(LOG_TAG, "[method = batchRetreatGoods]: selectGoods is null");
            ToastUtils.show("没有可操作的菜品");
            return;
        }

        // The list is copied into an ArrayList for the goods_list extra, and the page title is the
        // returnGoods action label.
        new com.sankuai.waimai.router.common.ContextPageRequest(activity, "/shopping/batch")
                .putExtra("goods_list", new ArrayList<BatchSelectGoodsItem>(selectGoods))
                .putExtra("action_title", OrderMenuActions.GoodsActions.returnGoods.label)
                .activityRequestCode(MAX_BATCH_COUNT)
                .start();
    }

    /**
     * Ordered and cancelled goods both count as retreatable; goods in any other status are left
     * out of the refund list.
     */
    static boolean canRetreatGoods(IGoods goods) {
        return GoodsHelper.isOrdered(goods) || GoodsHelper.isCancelled(goods);
    }

    /**
     * Disables cancelled goods; every other goods is enabled.
     */
    static void setItemEnable(BatchSelectGoodsItem item) {
        item.setEnable(!GoodsHelper.isCancelled(item.getGoods()));
    }

    /**
     * setSelected must run first, because isOriginallySelected reads item.isSelected() and so sees
     * the value just set. With goodsNos ["a"], goods "a" gets selected true and original false, a
     * cancelled goods "b" gets both true, and an ordered goods "c" gets both false.
     */
    final void updateItemSelection(List<String> goodsNos, BatchSelectGoodsItem item) {
        item.setSelected(isSelectedForRetreat(goodsNos, item));
        item.setOriginalSelected(isOriginallySelected(goodsNos, item));
    }

    /**
     * Selected when the goods UUID is in goodsNos or the goods is cancelled; empty goodsNos or a
     * missing item or goods logs and returns false.
     */
    private boolean isSelectedForRetreat(List<String> goodsNos, BatchSelectGoodsItem item) {
        if (CollectionUtils.isEmpty(goodsNos) || item == null || item.getGoods() == null) {
            LogHelper.error(LOG_TAG, "[method = filterNotSelectGoods]: invalid argument");
            return false;
        }

        return goodsNos.contains(item.getGoods().getUUID()) || GoodsHelper.isCancelled(item.getGoods());
    }

    /**
     * True only for goods outside goodsNos that are already selected, which after the step before
     * means cancelled goods; invalid input logs and returns false.
     */
    private boolean isOriginallySelected(List<String> goodsNos, BatchSelectGoodsItem item) {
        if (CollectionUtils.isEmpty(goodsNos) || item == null || item.getGoods() == null) {
            LogHelper.error(LOG_TAG, "[method = filterNotSelectGoods]: invalid argument");
            return false;
        }

        return !goodsNos.contains(item.getGoods().getUUID()) && item.isSelected();
    }

    @Override
    public boolean canRefund(final List<String> goodsUUIDs) {
        if (EmptyUtils.isEmptyObject(goodsUUIDs)) {
            return false;
        }
        // Dinner orders need at least one goods in ORDER status. Fast-food orders use ORDER once
        // getStrikeCount() is above 0 and TEMP otherwise, so with strike count 0 only TEMP goods
        // qualify. A missing base or any other business type gives false.
        final Order order = OrderDataCenter.getInstance().getOrder();
        if (order.getBase() !=null && order.getBase().getBusinessType() == OrderBusinessTypeEnum.DINNER) {
            return hasGoodsWithStatus(goodsUUIDs, GoodsStatusEnum.ORDER);
        } else if(order.getBase() != null && order.getBase().getBusinessType() == OrderBusinessTypeEnum.FAST_FOOD) {
            if (order.getBase().getStrikeCount() > 0) {
                return hasGoodsWithStatus(goodsUUIDs, GoodsStatusEnum.ORDER);
            } else {
                return hasGoodsWithStatus(goodsUUIDs, GoodsStatusEnum.TEMP);
            }
        }
        return false;
    }

    /**
     * Returns true at the first UUID whose cart goods has the given status; UUIDs the cart cannot
     * find are skipped, so a list of only unknown UUIDs gives false.
     */
    private boolean hasGoodsWithStatus(List<String> goodsUUIDs, GoodsStatusEnum status) {
        if (EmptyUtils.isEmptyObject(goodsUUIDs)) {
            return false;
        }
        for (String uuid : goodsUUIDs) {
            IGoods goods = DealOperations.getShoppingCartOperation().findGoods(uuid);
            if (goods == null) {
                continue;
            }
            if (goods.getStatus() == status) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Observable<Boolean> confirmRefund(FragmentManager fragmentManager, List<IGoods> goodsList) {
        // A null fragment manager or an empty list fails at once with an error Observable, and no
        // dialog is shown.
        if (fragmentManager == null) {
            LogHelper.error(LOG_TAG, "[method = showConfirmRefundGoodsDialog]: fragmentManager is null");
            return Observable.error(new Throwable("invalid fragmentManager"));
        }

        if (CollectionUtils.isEmpty(goodsList)) {
            LogHelper.error(LOG_TAG, "[method = showConfirmRefundGoodsDialog]: goodsList is null");
            return Observable.error(new Throwable("invalid goodsList"));
        }

        // A PublishSubject delivers values only to observers already subscribed, so the caller
        // must subscribe before the dialog can finish a refund, or the result is lost.
        final PublishSubject<Boolean> publishSubject = PublishSubject
                .create();
        GoodsRefundsDialog refundsDialog = new GoodsRefundsDialog();
        refundsDialog.setGoodsList(goodsList);
        refundsDialog.setRefundCallback(new RefundDialogCallback(this, publishSubject));
        refundsDialog.showDialog(fragmentManager);
        return publishSubject;
    }

    /**
     * 批量退菜
     *
     * @param reason     退菜原因
     */
    void checkAndRetreatGoods(final Subject<Boolean> subject, final DialogFragment pickDialogFragment, Map<String, GoodsRetreatCountBean> uuidCountMap, ReturnDishContinueSellCanSaleType soldOutType, final String reason, boolean retreatPriceFree) {
        // Forwards to checkDiscountAndRefund, with the subject as the channel for the outcome.
        checkDiscountAndRefund(uuidCountMap, soldOutType, reason, retreatPriceFree, subject);
    }

    private void checkDiscountAndRefund(final Map<String, GoodsRetreatCountBean> uuidCountMap, final ReturnDishContinueSellCanSaleType soldOutType, final String reason, final boolean retreatPriceFree, final Subject<Boolean> subject) {
        // Keys are copied into a new set so entries can be removed from uuidCountMap inside the
        // loop without a ConcurrentModificationException. The caller's map is changed in place:
        // {a: 2, b: 0} becomes {a: 2}, and a null bean is kept.
        Set<String> goodsUUIDs = new HashSet<>(uuidCountMap.keySet());
        for (String uuid : goodsUUIDs) {
            GoodsRetreatCountBean countBean = uuidCountMap.get(uuid);
            if (countBean != null && countBean.getCount() <= 0) {
                // 去掉退单数量为0的情况
                uuidCountMap.remove(uuid);
            }
        }
        LogHelper.info(LOG_TAG, "退菜优惠检查");
        // The check gets the current order and the counts converted to BigDecimal, plus the prompt
        // to show if removing the goods changes a discount activity.
        GoodsRemoveCheckParam removeParam = new GoodsRemoveCheckParam(OrderDataCenter.getInstance().getOrder(), buildRetreatCountMap(uuidCountMap), "退菜后将导致活动变化，是否继续？");
        final IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);

        discountCheckService
                .checkGoodsRemoveForSaleType(removeParam, soldOutType)
                .subscribe((SingleObserver) new SingleObserver<CheckResult<Boolean>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Hands the check's disposable to the subject as its upstream.
                        subject.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(@NonNull CheckResult<Boolean> booleanCheckResult) {
                        if (booleanCheckResult.isConfirm()) {
                            LogHelper.info(LOG_TAG, "退菜优惠检查结果，checkResult=" + booleanCheckResult.isConfirm());
                            // Mode is 1 when the confirmed result carries data true, and 2 when
                            // the data is false or null; it reaches retreatGoods as the discount
                            // status.
                            int mode = 2;
                            if (booleanCheckResult.getData() != null && booleanCheckResult.getData()) {
                                mode = 1;
                            }
                            submitRefund(uuidCountMap, reason, soldOutType, retreatPriceFree, mode, subject);
                        } else {
                            LogHelper.error(LOG_TAG, "退菜优惠检查结果，checkResult=" + booleanCheckResult.isConfirm());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed check reaches the caller as an error on the subject.
                        LogHelper.error(LOG_TAG, "退菜错误", e);
                        subject.onError(e);
                    }
                });
    }

    private void submitRefund(Map<String, GoodsRetreatCountBean> uuidCountMap, String reason, ReturnDishContinueSellCanSaleType soldOutType, boolean retreatPriceFree, int withDiscountStatus, final Subject<Boolean> subject) {
        LogHelper.info(LOG_TAG, "退菜,uuidCountMap=" + GsonUtils.toJson(uuidCountMap));
        // The last flag is true only when more than one goods remains after zero counts were
        // removed. Callbacks run on ThreadUtils's scheduler.
        DealOperations.getShoppingCartOperation().retreatGoods(uuidCountMap, reason, false, soldOutType, retreatPriceFree, withDiscountStatus, uuidCountMap != null && uuidCountMap.size() > 1).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The retreat's disposable also goes to the subject, after the one from the check.
                subject.onSubscribe(disposable);
            }

            @Override
            public void onNext(Boolean checkResult) {
                LogHelper.info(LOG_TAG, "退菜，checkResult=" + checkResult);
                // A result is emitted once, then the subject completes.
                subject.onNext(checkResult);
                subject.onComplete();
            }

            @Override
            public void onApiError(ApiException err) {
                LogHelper.error(LOG_TAG, " 退菜err", err);
                // The message is toasted only when the error marks itself handled; the error is
                // forwarded either way.
                if (err.isHandle()) {
                    ToastUtils.show(err.getErrorMsg());
                }
                subject.onError(err);
            }
        });
    }

    /**
     * Maps each UUID to its bean's count as a BigDecimal, so {a: bean with count 3} gives {a: 3};
     * a null or empty input returns an immutable empty map.
     */
    public static Map<String, BigDecimal> buildRetreatCountMap(Map<String, GoodsRetreatCountBean> retreatCountMap) {
        if (CollectionUtils.isEmpty(retreatCountMap)) {
            return Collections.emptyMap();
        }
        Map<String, BigDecimal> bigDecimalMap = new HashMap<>();
        for (Map.Entry<String, GoodsRetreatCountBean> entry : retreatCountMap.entrySet()){
            bigDecimalMap.put(entry.getKey(), BigDecimal.valueOf(entry.getValue().getCount()));
        }
        return bigDecimalMap;
    }
}
