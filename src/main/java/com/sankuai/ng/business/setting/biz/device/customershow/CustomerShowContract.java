/*
 * MVP contract for the customer display settings screen. The presenter tells the view to list
 * displays, open add, view or test dialogs, and show info or confirmation dialogs.
 */
package com.sankuai.ng.business.setting.biz.device.customershow;

import com.sankuai.ng.business.setting.biz.device.customershow.dialog.CustomerShowType;
import com.sankuai.ng.common.mvp.LoadingStateView;

import java.util.List;

public interface CustomerShowContract {

    interface View2 extends LoadingStateView<Presenter> {
        void showCustomerShowDialog(CustomerShowType customerShowType, CustomerShowVO item);

        void showCustomerShowList(List<CustomerShowVO> list);

        void showInfoDialog(String content, String canceText,
                            String confirmText);

        void showConfirmDialog(String title, String content,
                               String confirmText);
    }

    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {


        void start();

        void openAddDialog(CustomerShowVO item);

        void openView();

        void testCustomerShow(CustomerShowVO item);

        /**
         * Only asks the view for confirmation; deleteCustomerShow does the actual removal.
         */
        void confirmDelete();

        void deleteCustomerShow();
    }
}
