/*
 * Error side of a cart command subscription. It keeps the command and the callback that were
 * current when the subscription was made and hands them to presenter.onTaskError, together with
 * the error cast to Throwable.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.sankuai.ng.business.shoppingcart.mobile.logic.command.ShoppingCartCommand;

import io.reactivex.functions.Consumer;

/**
 * Passes the error of a cart command to the presenter.
 */
class CommandErrorConsumer implements Consumer<Object> {
    private final BaseOrderConfirmPresenter presenter;
    private final ShoppingCartCommand command;
    /**
     * An RxJava 1 Action1 carried through untouched, although this consumer itself is RxJava 2.
     */
    private final rx.functions.Action1 callback;

    public CommandErrorConsumer(BaseOrderConfirmPresenter presenter,
                                 ShoppingCartCommand command,
                                 rx.functions.Action1 callback) {
        this.presenter = presenter;
        this.command = command;
        this.callback = callback;
    }

    @Override
    public void accept(Object error) throws Exception {
        this.presenter.onTaskError(this.command, this.callback, (Throwable) error);
    }
}
