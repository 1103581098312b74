/*
 * Defines a unit of shopping-cart work and the executor that runs it. TaskExecutor.execute writes
 * its own view, cart and itself into the task, logs the task's class name, then calls run
 * synchronously. As a result, getView, getCart, addDisposable and executeWith only see non-null
 * values once the task has gone through execute. A task chains further work through executeWith,
 * which reuses the same executor and so hands the next task the same view and cart.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.tasks;

import com.google.common.base.Preconditions;
import com.sankuai.ng.business.shoppingcart.mobile.cart.ShoppingCartContract;
import com.sankuai.ng.business.shoppingcart.mobile.model.ShoppingCart;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;

public abstract class Task<TView extends ShoppingCartContract.CartView> {
    private TView view;
    private ShoppingCart cart;
    private TaskExecutor<TView> executor;

    /**
     * Before the task has been executed there is no view, so the disposable is not added anywhere.
     */
    protected final void addDisposable(Disposable disposable) {
        if (view != null) {
            view.addDisposable(disposable);
        }
    }

    protected void executeWith(Task<TView> task) {
        if (executor != null) {
            executor.execute(task);
        }
    }

    protected abstract void run();

    @Nullable
    protected ShoppingCart getCart() {
        return cart;
    }

    @Nullable
    protected TView getView() {
        return view;
    }

    public static class TaskExecutor<TView extends ShoppingCartContract.CartView> {
        public static final String TAG = "TaskExecutor";
        private final TView view;
        private final ShoppingCart cart;

        public TaskExecutor(TView view, ShoppingCart model) {
            this.view = view;
            this.cart = model;
        }

        public void execute(Task<TView> task) {
            Preconditions.checkNotNull(task);

            task.view = view;
            task.cart = cart;
            task.executor = this;

            LogHelper.info(TAG, "execute: " + task.getClass().getName());
            task.run();
        }
    }
}
