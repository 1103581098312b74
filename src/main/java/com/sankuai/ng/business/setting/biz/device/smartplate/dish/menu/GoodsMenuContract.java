/*
 * Defines the view and presenter for browsing dishes by main and sub category: the presenter loads
 * categories and dishes as selections change, and the view shows both category lists and the dish
 * list with its total count.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.menu;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishItem2;
import com.sankuai.ng.common.mvp.LoadingStateView;

import java.util.List;

public interface GoodsMenuContract {
    interface View2 extends LoadingStateView<Presenter> {
        /**
         * 显示菜品二级分类集合列表
         */
        void showSubCategories(List<SubCategoryVO> list);

        /**
         * 显示菜品一级分类集合列表
         * @param isHasSubSubCategory 是否有二级分类
         */
        void showMainCategories(List<MainCategoryVO> list, boolean isHasSubSubCategory);

        /**
         * 显示菜品列表
         */
        void showStock(List<DishItem2> list, boolean isGoodsSubSubCategory, int totalGoodsSize);

    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        /**
         * 点击一级分类，保存一级分类；若为全部则展示所有商品，若存在二级分类则请求二级分类数据，否则展示该一级分类下商品
         */
        void selectMainCategory(MainCategoryVO categoryVO);

        /**
         * 点击二级分类，保存二级分类，如果二级分类为默认，展示一级分类下所有商品，否则请求次级分类下商品
         */
        void selectSubCategory(SubCategoryVO categoryVO);

        /**
         * 刷新数据
         */
        void reload();

        /**
         * Starts listening for goods configuration updates, each of which triggers reload.
         */
        void start();

        /**
         * Releases the presenter's subscriptions; it pairs with start.
         */
        void stop();

        MainCategoryVO getSelectedMainCategory();

        SubCategoryVO getSelectedSubCategory();

        /**
         * True when the last reload found that the source has categories; a non-total main
         * category then loads its sub categories first.
         */
        boolean isStockEnabled();

    }
}
