/*
 * Declares the view and presenter pair for a paged list of props-control check results. The
 * presenter turns check results into PropsCheckInfo items and answers paging and count queries;
 * the view is only asked to show a given position and page.
 */
package com.sankuai.ng.business.shoppingcart.presenter.control;

import com.sankuai.ng.business.shoppingcart.vo.PropsCheckInfo;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;

import java.util.List;

public interface PropsControlContract {

    interface PropsControlView extends MvpView<PropsControlPresenter> {

        void showPage(int position, int page);
    }

    interface PropsControlPresenter extends Presenter<PropsControlView> {

        /**
         * 根据管控检查结果生成列表数据
         *
         * @param results
         */
        void loadCheckResults(List<PropsControlCheckResult> results);

        /**
         * 获取分页列表数据
         *
         * @param pageIndex
         * @param pageSize
         * @return
         */
        List<PropsCheckInfo> getPageItems(int pageIndex, int pageSize);

        /**
         * 获得分页数量
         *
         * @param pageSize
         * @return
         */
        int getPageCount(int pageSize);

        /**
         * 获取列表项数
         *
         * @return
         */
        int getItemCount();

        /**
         * The implementation returns null when no items are loaded.
         */
        PropsCheckInfo getFirstItem();
    }
}
