/*
 * Success side that mirrors CommandErrorConsumer. It hands the command, its Action1 callback and
 * the emitted result cast to Boolean to presenter.onTaskSuccess.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.sankuai.ng.business.shoppingcart.mobile.logic.command.ShoppingCartCommand;

import io.reactivex.functions.Consumer;

/**
 * Passes the result of a cart command to the presenter.
 */
class CommandResultConsumer implements Consumer<Object> {
    private final BaseOrderConfirmPresenter presenter;
    private final ShoppingCartCommand command;
    private final rx.functions.Action1 callback;

    public CommandResultConsumer(BaseOrderConfirmPresenter presenter,
                                  ShoppingCartCommand command,
                                  rx.functions.Action1 callback) {
        this.presenter = presenter;
        this.command = command;
        this.callback = callback;
    }

    @Override
    public void accept(Object result) throws Exception {
        // The upstream must emit Boolean; any other type throws ClassCastException here, before
        // the presenter is called.
        this.presenter.onTaskSuccess(this.command, this.callback, (Boolean) result);
    }
}
