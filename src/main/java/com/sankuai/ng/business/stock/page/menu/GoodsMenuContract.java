/*
 * Declares the view and presenter pair for a stock page that browses goods by main category and,
 * when the repository has them, by second-level category: the presenter receives category
 * selections and hands category lists and the matching stock list to the view.
 */
package com.sankuai.ng.business.stock.page.menu;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.page.pager.base.StockPagerContract;

import java.util.List;

/**
 * 二级分类合约
 */
public interface GoodsMenuContract {

    interface View2 extends StockPagerContract.StockPagerView<Presenter> {

        void showSubCategories(List<SubCategoryVO> categoryList);

        void showMainCategories(List<MainCategoryVO> categoryList, boolean hasSubCategory);

        /**
         * The presenter passes totalCategory as true only for the all-stock load when
         * sub-categories exist, and mainCategoryGoodsCount as the size of stocks.
         */
        void showStocks(List<StockVO> stocks, boolean totalCategory, int mainCategoryGoodsCount);

    }

    interface Presenter extends StockPagerContract.StockPagerPresenter<View2> {

        void selectMainCategory(MainCategoryVO category);

        void selectSubCategory(SubCategoryVO category);

        void loadMainCategories();

        MainCategoryVO getSelectedMainCategory();

        SubCategoryVO getSelectedSubCategory();

        boolean isHasSubCategory();
    }
}
