/*
 * Declares the view and presenter pair for the receipt-printing settings screen: the view shows a
 * loading state and a ticket list, while the presenter refreshes that list and clears print jobs.
 */
package com.sankuai.ng.business.setting.ui.printer;

import com.sankuai.ng.business.setting.ui.printer.bean.TicketConfigBean;
import com.sankuai.ng.common.mvp.IPresenter;
import com.sankuai.ng.common.mvp.LoadingStateView;

import java.util.List;

/**
 * 打印小票约定
 */
public class PrinterTicketContract {
    public interface View2 extends LoadingStateView<Presenter> {
        /**
         * 刷新配置项
         */
        void refreshTicketList(List<TicketConfigBean> ticketConfigList);
    }

    public interface Presenter extends IPresenter<View2> {

        //刷新小票列表
        void refreshTickets();

        //清除打印任务
        void clearPrintTasks();
    }
}
