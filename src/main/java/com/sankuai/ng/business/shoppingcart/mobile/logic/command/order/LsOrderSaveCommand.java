/*
 * Chooses the save command by the cart's mode: a snack cart gets SnackOrderSaveCommand and any
 * other cart gets DinnerOrderSaveCommand. This command's toggle options are copied to the chosen
 * command before its Single is returned.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.Single;

/**
 * @description: LS正餐存单命令
 */
public class LsOrderSaveCommand extends OrderCommand {

    @Override
    protected Single<Boolean> createObservable() {
        if (getCartModel().isSnack()) {
            SnackOrderSaveCommand snackOrderSaveCommand = new SnackOrderSaveCommand();
            snackOrderSaveCommand.setOptions(getOptions());
            return snackOrderSaveCommand.execute();
        }
        DinnerOrderSaveCommand orderSaveTask = new DinnerOrderSaveCommand();
        orderSaveTask.setOptions(getOptions());
        return orderSaveTask.execute();
    }

    @Override
    public String getDescription() {
        return "LS-存单";
    }
}
