/*
 * Contract between a view that lists selectable areas and a presenter that loads them; the view
 * also receives loading state and error messages.
 */
package com.sankuai.ng.presenter.banquetpresenter;

import com.sankuai.ng.business.table.common.bean.AreaVO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface BanquetSelectTableContract {


    interface BanquetSelectTablePresenter extends Presenter<BanquetSelectTableView> {

        void loadTables();
    }

    interface BanquetSelectTableView<P extends BanquetSelectTablePresenter> extends LoadingView<P> {

        void showAreas(List<AreaVO> areaVOList);

        void showError(String error);
    }

}
