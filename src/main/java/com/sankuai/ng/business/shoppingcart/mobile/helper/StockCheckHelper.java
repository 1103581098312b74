/*
 * Shows a stock-shortage warning dialog for a list of goods count check results and reports the
 * outcome as a Single<Boolean>. checkStockAndWarn returns a SingleSubject that
 * StockCheckWarningListener completes: true on confirm, false on a dismiss with no choice, and
 * false after the cart has been adjusted on cancel. On cancel, buildStockUpdateFlow computes new
 * goods amounts; without a refund service it only updates the cart, otherwise it also passes goods
 * whose new amount is zero to the refund service for deletion and reloads the order along the way.
 * The small function classes in this package are the steps of those RxJava chains, and each
 * delegates to a static method here.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import android.text.style.ForegroundColorSpan;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.checkout.service.common.IRefundGoodsAndCouponService;
import com.sankuai.ng.checkout.service.common.bean.GoodsPreActionEnum;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackLoadEnum;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StockCheckHelper {
    private static final String LOG_TAG = "StockWaringHelper";
    private static final String STOCK_CHECK_DIALOG_TAG = "StockCheckWarningDialog";

    /**
     * Read once when the class loads, then reused by appendWarningText for every shortage message.
     */
    private static int warningColor = ResourceUtils.getColor(R.color.NcTextWarning);

    private StockCheckHelper() {

    }

    /**
     * The listener gets the same subject the caller subscribes to, plus the original check
     * results, so that on cancel it can rebuild the stock update from them.
     */
    private static WarningDialogParams buildStockDialog(final SingleObserver<Boolean> singleSubject, final List<GoodsCountCheckResult> goodsCounts) {
        return new WarningDialogParams.WarningDialogParamsBuilder()
                .setCheckResults(goodsCounts).setTag(STOCK_CHECK_DIALOG_TAG).setCallback(new StockCheckWarningListener(singleSubject, goodsCounts)).build();
    }

    /**
     * An empty list completes at once with true and shows no dialog. Otherwise the returned Single
     * stays pending until the dialog listener emits, that is, until the user confirms, cancels or
     * dismisses.
     */
    public static Single<Boolean> checkStockAndWarn(final List<GoodsCountCheckResult> goodsCounts) {
        if (CollectionUtils.isEmpty(goodsCounts)) {
            return Single.just(Boolean.TRUE);
        }

        final SingleSubject<Boolean> singleSubject = SingleSubject.create();

        // 打开告警对话框
        IStockModule stockModule = ServiceLocator.getService(IStockModule.class);
        WarningDialogParams warningDialogParams = StockCheckHelper.buildStockDialog(singleSubject, goodsCounts);
        // Any dialog already found under the same tag is dismissed before the new one is shown, so
        // two stock warnings are not stacked.
        IWarningDialog existDialog = stockModule.createWarningDialogByTag(STOCK_CHECK_DIALOG_TAG);
        if (existDialog != null) {
            existDialog.dismiss();
        }
        final IWarningDialog warningDialog = stockModule.createWarningDialog(warningDialogParams);
        warningDialog.show();

        return singleSubject;
    }

    /**
     * Computes target amounts for the cart goods from the check results, passing null as the third
     * argument. An empty map emits false without touching the cart. Every branch of this flow ends
     * by emitting false, so callers use it only as a completion signal.
     */
    static Observable<Boolean> buildStockUpdateFlow(List<GoodsCountCheckResult> goodsCounts) {
        Map<String, Double> stockMap = StockHelper.computeStockUpdates(goodsCounts,
                DealOperations.getShoppingCartOperation().getAllGoods(),
                null);

        if (CollectionUtils.isEmpty(stockMap)) {
            return Observable.just(Boolean.FALSE);
        }

        // Goods whose new amount is exactly zero are the ones handed to the refund service with
        // the DELETE action.
        List<String> zeroStockGoodsIds = getZeroStockGoodsIds(stockMap);
        IRefundGoodsAndCouponService availableRefundService = ServiceLocator.getService(IRefundGoodsAndCouponService.class);
        // Without a refund service, the amounts go straight to the cart, and no goods or coupons
        // are cancelled.
        if (availableRefundService == null) {
            return DealOperations.getShoppingCartOperation()
                    .updateGoodsAmounts(stockMap)
                    .observeOn(ThreadUtils.getScheduler())
                    .compose(MonitorHelper.monitorTransformer("可售量不足批量更新菜品数量", new String[0]))
                    .map(FalseResultMapper.INSTANCE);

        } else {
            return cancelShortageGoods(stockMap, zeroStockGoodsIds, availableRefundService);
        }
    }

    /**
     * The observable handed to cancelGoodsAndCoupon first applies the new amounts to the cart,
     * then reloads the order and wraps it in a successful RetreatResult. The service also gets
     * zeroStockGoodsIds and the DELETE action. Afterwards the order is reloaded again only when a
     * coupon retreat succeeded. Errors are logged and replaced by the current order, results are
     * observed on ThreadUtils' scheduler, and the emitted value becomes false.
     */
    private static Observable<Boolean> cancelShortageGoods(Map<String, Double> stockMap, List<String> zeroStockGoodsIds,
                                                  IRefundGoodsAndCouponService availableRefundService) {
        return availableRefundService.cancelGoodsAndCoupon(
                Observable.just(true)
                        .flatMap(new CartMapApplier(stockMap))
                        .flatMap(CartSourceSelector.INSTANCE)
                        .map(RetreatOrderMapper.INSTANCE),
                zeroStockGoodsIds,
                GoodsPreActionEnum.DELETE
        )
                .flatMap(RetreatResultMapper.INSTANCE)
                .onErrorResumeNext(ErrorRecoveryMapper.INSTANCE)
                .observeOn(ThreadUtils.getScheduler())
                .compose(MonitorHelper.monitorTransformer("可售量不足批量更新菜品数量", new String[0]))
                .map(OrderFalseMapper.INSTANCE);
    }

    /**
     * Applies the computed amounts, keyed by goods id, to the shopping cart through the cart
     * operation.
     */
    static ObservableSource updateGoodsCount(Map statesMap, Boolean canceled) throws Exception {
        return DealOperations.getShoppingCartOperation().updateGoodsAmounts(statesMap);
    }

    /**
     * Snack3 orders are loaded with SnackLoadEnum.AUTO_LOAD; all others load the order detail.
     * Both use the current order id from OrderDataCenter.
     */
    static ObservableSource loadOrderSource(Boolean mapped) throws Exception {
        if (OrderDataCenter.getInstance().isSnack3()) {
            return DealOperations.getOrderOperation().loadSnackOrder(OrderDataCenter.getInstance().getOrderId(), SnackLoadEnum.AUTO_LOAD);
        }
        return DealOperations.getOrderOperation().loadOrderDetail(OrderDataCenter.getInstance().getOrderId());
    }

    /**
     * Only the goods retreat success flag is set here.
     */
    static RetreatResult createRetreatResult(Order order) throws Exception {
        RetreatResult result = new RetreatResult();
        result.setRetreatGoodsSuccess(true);
        return result;
    }

    static ObservableSource resolveRetreatRefund(RetreatResult retreatResult) throws Exception {
        // Reloads only when a coupon was both retreated and retreated successfully; otherwise the
        // order already in OrderDataCenter is emitted without a reload.
        if (retreatResult.isRetreatCoupon() && retreatResult.isRetreatCouponSuccess()) {
            return loadOrderSource(Boolean.TRUE);
        } else {
            return Observable.just(OrderDataCenter.getInstance().getOrder());
        }
    }

    /**
     * Swaps the error for the current order, so the chain completes normally and the final step
     * still emits false.
     */
    static ObservableSource handleUpdateError(Throwable throwable) throws Exception {
        LogHelper.error(LOG_TAG, "沽清删菜删券异常", throwable);
        return Observable.just(OrderDataCenter.getInstance().getOrder());
    }

    static Boolean falseForOrder(Order order) throws Exception {
        return Boolean.FALSE;
    }

    static Boolean falseOnResult(Boolean result) throws Exception {
        return Boolean.FALSE;
    }

    /**
     * Collects ids whose computed amount equals zero under Double.compare; for example {a=0.0,
     * b=2.0} gives [a].
     */
    private static List<String> getZeroStockGoodsIds(Map<String, Double> stockMap) {
        List<String> zeroStockGoodsIds = new ArrayList<>();
        for (Map.Entry<String, Double> entry : stockMap.entrySet()) {
            if (Double.compare(entry.getValue(), 0) == 0) {
                zeroStockGoodsIds.add(entry.getKey());
            }
        }
        // 关联换菜 获取所有沽清uuid
        if (OrderDataCenter.getInstance().getOrder().isUnionOrder()) {
            List<String> unionGoodsUuids = new ArrayList<>();
            Map<String, IGoods> dealGoodsMap = OrderDataCenter.getInstance().getOrder().getGoodsMap();
            for (String goodsUuid : zeroStockGoodsIds) {
                if (dealGoodsMap.containsKey(goodsUuid) && !CollectionUtils.isEmpty(dealGoodsMap.get(goodsUuid).getUnionsUUidList())) {
                    unionGoodsUuids.addAll(dealGoodsMap.get(goodsUuid).getUnionsUUidList());
                }
            }
            return unionGoodsUuids;
        }
        return zeroStockGoodsIds;
    }

    /**
     * Shortage messages are appended in the warning color; all others are appended as plain text.
     */
    public static void appendWarningText(SpanStringBuilder builder, StockState stockState) {
        if (stockState.isShortage()) {
            ForegroundColorSpan span = new ForegroundColorSpan(warningColor);
            builder.appendWithSpan(stockState.getMessage(), span);
        } else {
            builder.append(stockState.getMessage());
        }
    }
}
