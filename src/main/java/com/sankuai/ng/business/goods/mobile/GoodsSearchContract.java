/*
 * Specialises the goods menu contracts for the search screen, binding the view to
 * SearchPresenterContract and the presenter to SearchViewContract. The view adds result,
 * empty-state, shopping cart and animation calls. The presenter adds keyword input, search start
 * and cart refresh.
 */
package com.sankuai.ng.business.goods.mobile;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;

import java.util.List;

public interface GoodsSearchContract {

    interface SearchViewContract extends GoodsMenuContract.MenuViewContract<SearchPresenterContract> {

        void showGoodsList(List<GoodsItemVO> goodsItemVOS);

        void selectKeywordAndShowKeyboard();

        void showEmpty();

        void showEmptyGoodsListUI();

        void updateGoodsListUI();

        void finish();

        void showOpenDealChoice(List<MandatoryGroupVO> mandatoryGroups);

        void updateShoppingCartInfo(int goodsCount, long goodsTotalPrice, boolean needAnim);

        void startParabolaAnimation(Object goodsItem, int summaryGoodsCount);

        @Override
        void jumpToPlaceOrderPage();
    }


    interface SearchPresenterContract extends GoodsMenuContract.MenuPresenterContract<SearchViewContract> {

        void setKeyword(String keyword);

        void startSearch();

        void addGoodsItem2(GoodsItemVO itemVO);

        void updateShoppingCartInfo2(boolean needAnim);

        /**
         * Same signature as the base contract, redeclared with the second parameter named
         * needAnim.
         */
        @Override
        void onGoodsCountChanged(long spuOrComboId, boolean needAnim);

        void refreshGoodsList(boolean needRefresh);
    }
}
