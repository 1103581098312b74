/*
 * Pairs a view that shows loading and receives either the opened table or an ApiException with a
 * presenter that has a single call to open a table for a diner count and a manual pickup number.
 */
package com.sankuai.ng.mobile.table.open.contract;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.network.exception.ApiException;

public interface OpenTableContract {
    interface View2<P extends Presenter> extends MvpView<P> {

        void onTableOpened(TableTO table);

        void onOpenFailed(ApiException ex);

        void dismissLoading();

        void showLoading();

    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {

        /**
         * @param db 桌台信息
         * @param customCount 用餐人数
         * @param goCMenuID 手动取餐号
         */
        void openTable(TableTO db, int customCount, String goCMenuID);
    }
}
