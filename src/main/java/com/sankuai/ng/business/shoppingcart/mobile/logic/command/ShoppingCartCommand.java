/*
 * Abstract base for cart commands. A subclass supplies a description, a monitoring action and the
 * Single built by createObservable, which execute returns unchanged. Each instance constructs and
 * keeps its own DealCartDataSource, reachable through getCartModel.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command;

import com.sankuai.ng.business.shoppingcart.mobile.model.CartDataSource;
import com.sankuai.ng.business.shoppingcart.mobile.model.DealCartDataSource;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;

import io.reactivex.Single;

/**
 * @desc: 购物车命令接口
 */
public abstract class ShoppingCartCommand<T> {

  private final CartDataSource cartModel = new DealCartDataSource();

  protected ShoppingCartCommand() {
  }

  protected CartDataSource getCartModel() {
    return cartModel;
  }

  public abstract String getDescription();

  public abstract MonitorHelper.Actions getAction();


  /**
   * execute does not subscribe. createObservable runs right away, but the work inside the returned
   * Single starts only when the caller subscribes.
   */
  public Single<T> execute() {
    return createObservable();
  }

  protected final void showToast(String msg) {
    ToastUtils.show(msg);
  }

  protected abstract Single<T> createObservable();


}
