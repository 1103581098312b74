/*
 * An Observable of goods states that, when subscribed, packs or unpacks goods of the current snack
 * order. With no order id it completes without emitting. Packing subscribes straight to the
 * subclass's goods source. Unpacking first asks the discount check service whether removing the
 * listed goods changes any activity, and continues into the source only when the check result is
 * confirmed. Subclasses supply the source and the goods uuids.
 */
package com.sankuai.ng.business.shoppingcart.logic.tasks;

import com.sankuai.ng.business.discount.common.bean.GoodsRemoveCheckParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.sdk.helper.ShoppingCartHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsState;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.sdk.DealOperations;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AbstractPackLogic extends Observable<GoodsState> {

    public static final String LOG_TAG = "AbsPackLogic";

    private boolean packageFlag;

    public AbstractPackLogic(boolean isPackage) {
        packageFlag = isPackage;
    }

    private Observable<GoodsState> buildPackLogic() {
        String orderId = OrderDataCenter.getInstance().getOrderId();
        LogHelper.info(LOG_TAG, String.format(Locale.getDefault(),
                "修改快餐是否打包 isPackage = %b, orderId = %s",
                packageFlag, orderId));

        // Without an order id nothing is emitted, and getGoodsSource is never called.
        if (StringUtils.isEmpty(orderId)) {
            return Observable.empty();
        }

        Observable<GoodsState> goodsSource = getGoodsSource();
        if (!packageFlag) {
            return confirmRemoval(goodsSource, getGoodsUuids());
        } else {
            return goodsSource;
        }
    }

    @Override
    protected void subscribeActual(Observer<? super GoodsState> observer) {
        // The chain is built anew on each subscription, so the order id, flag-driven source and
        // goods are read at subscribe time, not at construction.
        buildPackLogic().subscribe(observer);
    }

    private Observable<GoodsState> confirmRemoval(final Observable<GoodsState> source, List<String> goods) {
        // Nothing to remove, such as an empty uuid list or no sale counts, skips the discount
        // check and runs the source directly.
        if (CollectionUtils.isEmpty(goods)) {
            return source;
        }

        Map<String, BigDecimal> goodsCount = ShoppingCartHelper.goodsSaleCountMap(goods);
        if (CollectionUtils.isEmpty(goodsCount)) {
            return source;
        }

        // PackConfirmMapper turns the check result into either an empty stream, when it is not
        // confirmed, or the original source.
        return ServiceLocator.getService(IDiscountCheckService.class)
                .checkGoodsRemove(new GoodsRemoveCheckParam(OrderDataCenter.getInstance().getOrder(), goodsCount, "取消打包后将导致以下活动变化，是否继续？"))
                .toObservable()
                .flatMap(PackConfirmMapper.create(source));
    }

    public boolean isPackage() {
        return packageFlag;
    }

    protected abstract Observable<GoodsState> getGoodsSource();

    protected abstract List<String> getGoodsUuids();
}
