/*
 * Contract for the category menu of the damage page. The presenter takes main and sub category
 * selections, loads main categories, and reports the current selection and whether all-stock mode
 * is on. The view shows main categories, sub categories and breakage item lists.
 */
package com.sankuai.ng.business.stock.damage.page.menu;

import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.stock.damage.page.base.DamageChildContract;
import com.sankuai.ng.business.stock.damage.to.BreakageItemDTO;

import java.util.List;

public interface DamageMenuContract {
    interface DamageMenuPresenterApi extends DamageChildContract.DamageChildPresenter<DamageMenuViewApi> {

        void setSelectedMainCategory(MainCategoryVO mainCategory);
        void setSelectedSubCategory(SubCategoryVO subCategory);

        void loadMainCategories();

        MainCategoryVO getSelectedMainCategory();
        SubCategoryVO getSelectedSubCategory();

        boolean isAllStockMode();
    }

    interface DamageMenuViewApi extends DamageChildContract.DamageChildView<DamageMenuPresenterApi> {
        void showMainCategories(List<MainCategoryVO> tabs, boolean isAllStock);

        /**
         * entries is the item count the presenter takes before it labels the items.
         */
        void showBreakageItems(List<BreakageItemDTO> items, boolean itemGroup, int entries);

        void showSubCategories(List<SubCategoryVO> subCategoryVOList);
    }
}
