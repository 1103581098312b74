/*
 * Sends the waiter flow to one of three openings on the callback. The choice depends on the
 * table-number and customer-count checks that TableNoHelper makes for the current order.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.checkout.mobile.interactor.MobileCheckoutInteractor;

/**
 * @Description 点餐收银桌台逻辑，
**/
public class SnackTableInteractor extends MobileCheckoutInteractor {
    interface SnackCallback{
        void openCashier();
        void openCashierWithTable(String table, int customerCount);
        void openOtherPay();
    }

    private SnackCallback callback;

    public SnackTableInteractor(SnackCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void doExecute() {
        // The table-number check is tested first. The customer-count branch is reached only when
        // it fails, and it always passes a customer count of 1 with the table name.
        if(TableNoHelper.needCheckTableNoForCurrentOrder()){
            callback.openCashier();
        } else if(TableNoHelper.needCheckCustomerCount()){
            callback.openCashierWithTable(TableNoHelper.getTableName(), 1);
        } else{
            callback.openOtherPay();
        }
    }

    @Override
    protected String getTag() {
        return "snack_table_no";
    }
}
