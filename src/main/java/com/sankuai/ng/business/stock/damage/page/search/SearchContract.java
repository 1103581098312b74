/*
 * Pairs the damage page's search view and presenter: the presenter searches and the view receives
 * the matching items.
 */
package com.sankuai.ng.business.stock.damage.page.search;

import com.sankuai.ng.business.stock.damage.page.base.DamageChildContract;
import com.sankuai.ng.business.stock.damage.to.BreakageItemDTO;

import java.util.List;

/**
 * 介绍: 报损-菜品搜索契约接口
 */

public interface SearchContract {
    interface SearchView extends DamageChildContract.DamageChildView<SearchPresenter> {
        void showSearchResult(List<BreakageItemDTO> list);
    }

    interface SearchPresenter extends DamageChildContract.DamageChildPresenter<SearchView> {
        /**
         * DamageSearchPresenter treats this argument as the search keyword.
         */
        void search(String originId);
    }
}
