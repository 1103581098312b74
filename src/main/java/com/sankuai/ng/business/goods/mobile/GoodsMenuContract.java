/*
 * Declares the view and presenter contracts shared by the goods menu screens. The two interfaces
 * are generic in each other, so a concrete view fixes its presenter type and a concrete presenter
 * fixes its view type. Views extend the event view base and expose UI steps such as refreshing the
 * order button, showing an order review or verify-code dialog, and jumping to the place-order
 * page. Presenters extend the event presenter base and cover lifecycle calls, loading and
 * filtering goods, and reacting to order changes. They also offer three ways of adding a goods
 * item that report back through a BiFunction handler.
 */
package com.sankuai.ng.business.goods.mobile;

import android.os.Bundle;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class GoodsMenuContract {


    public interface MenuViewContract<P extends MenuPresenterContract> extends EventContracts.EventView<P> {

        boolean isExisting();

        void refreshMakeOrderButton();

        void showOrderReviewDialog();

        boolean shouldStartOrderReview();

        /**
         * Returns a Single, so callers chain on the dialog outcome instead of passing a callback.
         */
        Single<Boolean> showVerifyCodeDialog();

        void jumpToPlaceOrderPage();

        void onGoodsImageTypeChange();
    }


    public interface MenuPresenterContract<V extends MenuViewContract> extends EventContracts.EventPresenter<V> {

        void initialize();

        void loadGoodsList();

        void handleError(Throwable error);

        Observable<Boolean> observeLoading();

        Observable<Boolean> observeShowLoading();

        void onDetach();

        GoodsItemVO findGoodsItem(List<GoodsItemVO> datas, int spuOrComboId);

        Map<Long, List<GoodsItemVO>> groupGoodsBySpu(List<GoodsItemVO> goodsItemVOS);

        void onResume();

        void onPause();

        void refreshGoods();

        OrderBusinessTypeEnum getBusinessType2();

        void restoreState(Bundle bundle);

        List<GoodsItemVO> filterSaleableGoods(List<GoodsItemVO> goodsItemVOS);

        void addGoodsItem(GoodsItemVO goodsItemVO);

        void handleLoadError(Throwable e);

        void refreshOrderButton();

        void clearSearchState();

        boolean isOrderChanged(Order order);

        void onOrderChanged();

        void showMandatoryGroups(List<MandatoryGroupVO> mandatoryGroups);

        void onGoodsCountChanged(long spuId, boolean b);

        void updateGoodsList(List<GoodsItemVO> mandatoryGoodsList);

        /**
         * The add variants take a handler that receives the resulting ItemState and a Boolean
         * flag; the count variant also carries an explicit pick count.
         */
        void addGoodsItemChecked(GoodsItemVO goodsItem, BiFunction<ItemState, Boolean, Object> addHandler);

        void addGoodsItemWithCount(GoodsItemVO goodsItem, int pickCount, BiFunction<ItemState, Boolean, Object> addHandler);

        void addGoodsItemWithCallback(GoodsItemVO goodsItem, BiFunction<ItemState, Boolean, Object> addHandler);
    }
}
