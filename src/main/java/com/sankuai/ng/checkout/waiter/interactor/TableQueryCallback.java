/*
 * Reacts to the table lookup shown while a snack checkout is running. The loaded table fills the
 * quick-pay table info, and the flow then either opens the customer-count dialog or resets the
 * view and continues to payment.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.commonutils.StringUtils;

class TableQueryCallback implements TableQueryParams.TableQueryListener {

    final SnackCallbackImpl parent;

    TableQueryCallback(SnackCallbackImpl service) {
        parent = service;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onTableLoaded(TableTO table) {
        String tableNo;
        int customerCount;
        // Example: a table named A5 with 4 seats, with counting required, opens the count dialog
        // prefilled from getCustomerCount(4); a null or unnamed table uses an empty name and one
        // customer.
        if (table == null || StringUtils.isEmpty(table.getName())) {
            tableNo = "";
            customerCount = 1;//设置默认值
        } else {
            tableNo = table.getName();
            customerCount = table.getSeats();
        }

        parent.interactor.getQuickPayView().showTableInfo(tableNo, table);
        if (TableNoHelper.needCheckCustomerCount()) {
            parent.openCashierWithTable(tableNo, customerCount);

        } else {
            parent.interactor.getQuickPayView().resetState();
            parent.interactor.proceedToPay();
        }
    }

    @Override
    public void onFinish() {
        // Uses the helper's stored table name and size one, as QuickPayTableCallback does when its
        // dialog is shown.
        if (TableNoHelper.needCheckCustomerCount()) {
            parent.openCashierWithTable(TableNoHelper.getTableName(), 1);

        } else {
            parent.interactor.proceedToPay();
        }
    }

}
