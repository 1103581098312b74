/*
 * MVP contract for the report screen. The presenter loads the page, preferring a cache when one
 * exists, refreshes the menu and reacts to menu selections. The view shows either the menu data or
 * a failure.
 */
package com.sankuai.ng.report.sdk;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.report.sdk.to.ReportTo;

import io.reactivex.annotations.Nullable;

public interface ReportContract {
    interface ReportPresenter extends Presenter<ReportView> {

        /**
         * 刷新报表菜单
         */
        void refresh();

        /**
         * 菜单点击，@param report == null时，报表菜单加载失败
         * @param report
         */
        void onReportSelected(@Nullable ReportTo.Report report);

        /**
         * 首次加载，如果缓存文件存在，则优先加载缓存
         */
        void loadReportPage();

    }

    interface ReportView extends LoadingView<ReportPresenter> {
        /**
         * 展示报表参数
         * @param report 报表菜单基础数据
         */
        void showReport(ReportTo report);


        /**
         * Shown when loading fails, with a numeric code and the message text.
         */
        void showFailure(int code, String text);
    }
}
