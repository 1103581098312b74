/*
 * Contract for the cart's operations: permission, loading and submitting checks, goods operations
 * with retry and cancel, order adjustment, clearing and cancelling, weight and stock updates, and
 * a set of validation checks. Most methods return RxJava Single, Observable or Maybe values, while
 * goods operations report through a GoodsCallback. Callback2, supplied through registerCallback,
 * gives the implementation hooks into the caller.
 */
package com.sankuai.ng.business.shoppingcart.common.interfaces;

import com.sankuai.ng.business.goods.common.events.GoodsChangeEvent;
import com.sankuai.ng.business.shoppingcart.common.bean.AdjustRequestParams;
import com.sankuai.ng.business.shoppingcart.common.bean.CancelOrderParams;
import com.sankuai.ng.business.shoppingcart.common.bean.CheckMandatoryEnum;
import com.sankuai.ng.business.shoppingcart.common.bean.GoodsOperateParam;
import com.sankuai.ng.business.shoppingcart.common.bean.MandatorySdkMatchResVO;
import com.sankuai.ng.business.shoppingcart.common.bean.PickCheckParam;
import com.sankuai.ng.business.shoppingcart.common.bean.StockResultTO;
import com.sankuai.ng.business.shoppingcart.common.bean.WightModifyInfo;
import com.sankuai.ng.business.shoppingcart.common.bean.select.ConfirmDialogParam;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface ShoppingCartOperations {

    /**
     * addDisposable hands subscriptions to the caller's hook, and onMandatoryChecked passes a
     * SingleObserver of Boolean for the hook to deliver its answer into.
     */
    public interface Callback2 {
        void onCancel();

        void onMandatoryChecked(SingleObserver<Boolean> result, MandatorySdkMatchResVO mandatorySdkMatchResVO, CheckMandatoryEnum checkMandatoryEnum);

        void addDisposable(io.reactivex.disposables.Disposable disposable);

        void dismiss();

        void onFeeLoaded(OrderServiceFee orderServiceFee);

        Single<Boolean> verifyCredentials(String str, String str2);
    }

    Single<Boolean> checkPermission();

    void onGoodsEvent(GoodsChangeEvent goodsChangeEvent);

    /**
     * retryOperateGoods and cancelOperateGoods take the same three parameters, so a failed
     * operation can be retried or cancelled with identical arguments.
     */
    void operateGoods(GoodsOperateParam goodsOperateParam, int i, GoodsCallback goodsCallback);

    List<String> listGoodsNames(int i);

    <T> void showConfirmDialog(ConfirmDialogParam confirmDialogParam);

    Observable<Boolean> checkGoodsList(List<IGoods> list);

    void retryOperateGoods(GoodsOperateParam goodsOperateParam, int i, GoodsCallback goodsCallback);

    void cancelOperateGoods(GoodsOperateParam goodsOperateParam, int i, GoodsCallback goodsCallback);

    Single<Boolean> isLoading();

    Single<Boolean> isSubmitting();

    void registerCallback(Callback2 callback2);

    /**
     * observeAdjust yields a Maybe of the same request type, so its subscribers must handle
     * completion with no value.
     */
    Observable<OrderTO> adjustOrder(AdjustRequestParams adjustRequestParams, LoadingView<?> loadingView2);

    @Deprecated
    void setOrderLocked(String str, boolean locked);

    void clearOrder(String str);

    Single<Integer> queryTableCount(int i);

    void setEditable(boolean editable);

    boolean canEdit();

    boolean isOrderPaid(Order order);

    Maybe<AdjustRequestParams> observeAdjust(int i);

    void reset();

    void refreshCart();

    /**
     * Emits a pair of booleans rather than one flag, so subscribers must read both parts.
     */
    Observable<Pair<Boolean, Boolean>> cancelOrder(CancelOrderParams cancelOrderParams);

    Observable<IGoods> modifyWeight(WightModifyInfo wightModifyInfo);

    Observable<Boolean> checkMandatory(Order order, CheckMandatoryEnum checkMandatoryEnum);

    boolean checkGoodsStock(String str, long j, List<GoodsCountCheckResult> list);

    void updateStock(long j, StockResultTO stockResultTO);

    Single<Integer> queryGoodsStock(int i, String str, String str2);

    Single<Boolean> checkGoodsById(long j);

    Single<Boolean> checkGoodsCount(int i);

    Single<Boolean> checkPick(PickCheckParam pickCheckParam);

    /**
     * Result2 is used raw here and in queryDiscount, so getData returns Object and callers must
     * cast.
     */
    Single<Result2> checkOrderInfo(OrderInfo2 orderInfo2);

    Single<Boolean> checkOrderChange(String str, OrderTO orderTO, OrderTO anotherOrderTO);

    Single<Result2> queryDiscount(String str, String str2, String str3, Object obj);

    void release();
}
