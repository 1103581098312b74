/*
 * Declares the search dialog's view and presenter: the presenter runs a network search for scales
 * and feeds the found list and search state to the view. It also lets the user add a found scale
 * by IP or open the manual add dialog.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.search;

import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScale;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface SearchDialogContract {


    interface SearchDialogView extends LoadingView<SearchDialogPresenter> {

        void showScales(List<LabelScale> scaleList);

        void setTitle(String title);

        void setSearchStatus(boolean finished, String title);

        void showAddScaleDialog();

        void resetSearchView();

        void setSearchButton(boolean enable, String text);
    }


    interface SearchDialogPresenter extends Presenter<SearchDialogView> {

        void init();

        /**
         * 停止搜索，仅在搜索中时生效
         */
        void stopSearch();

        /**
         * 完成搜索
         */
        void finishSearch();

        void startSearch();

        void addScale(String ip);

        void addManually();

    }

}
