/*
 * Handles leaving the menu page. When a modify-order session is active, it clears that session and
 * posts an IdEvent carrying the session's order id. Otherwise it checks the current order and may
 * show a confirm dialog. It then either opens the shopping cart or saves the order and routes to
 * the table or launcher page. The check result and the dialog choice travel as Single values. The
 * save runs IOrderFlowService.checkItemValid on the io scheduler, and its result is observed on
 * ThreadUtils' scheduler.
 */
package com.sankuai.ng.business.goods.mobile;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;

import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsExitService;
import com.sankuai.ng.business.goods.mobile.enums.CheckResultEnum;
import com.sankuai.ng.business.goods.mobile.events.IdEvent;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.ExitShoppingCartException;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialogUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 菜单页退出实现
 *
 */
@ServiceInterface(interfaceClass = IGoodsExitService.class, key = "goodsExitService")
public class GoodExitServiceImpl implements IGoodsExitService {


    static final String TAG = "GoodExitServiceImpl";

    @Override
    public void exit() {
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info(TAG,"扫码点餐接单前修改订单，退出菜单页");
            // The order id is read before clearData is called and then travels inside the posted
            // event.
            long orderId = ModifyOrderDataCenter.getInstance().getOrderId();
            IdEvent event = new IdEvent(orderId);
            ModifyOrderDataCenter.getInstance().clearData();
            RxBus.getInstance().post(event);
            return;
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        // SNACK_PAYS and UNPLACED_ORDER_TIPS each show a dialog. NORMAL yields false at once, so a
        // plain exit goes straight to saving.
        Single.create(new ExitOrderOnSubscribe(this, order))
              .flatMap(cre -> {
                  if (CheckResultEnum.SNACK_PAYS == cre) {
                      // 快餐支付提示
                      return buildExitConfirm("当前订单已发生支付，建议处理完当前订单后再离开", "去处理", "仍然离开");
                  } else if (CheckResultEnum.UNPLACED_ORDER_TIPS == cre) {
                      // 退出时候需要提示n菜单的点餐提示
                      return buildExitConfirm("购物车还有未下单的商品，确认退出吗？", "去处理", "确认退出");
                  } else {
                      return Single.just(false);
                  }
              }).subscribe(toExit -> {
            // True comes only from the dialog's right button. False comes from the left button,
            // from closing the dialog, from a dialog that failed to show, or from a NORMAL check.
            if (Boolean.TRUE.equals(toExit)) {
                // 去处理
                PageNavigator.jumpToShoppingCart();
            } else {
                // 先存单
                MonitorHelper.reportEvent("点击返回，存单完成");
                // These flags feed the ToggleOptions built in saveOrder. The onSuccess callback
                // routes away whatever success value it receives.
                OrderSaveParam param = OrderSaveParam
                        .builder()
                        .setShowLoading(true)
                        .setUpdateOrder(false)
                        .setSilence(true)
                        .setToastError(false)
                        .setConnectionLost(false)
                        .setDoGlobalError(false)
                        .setOnSuccess(this::onExitSaved)
                        .build();
                saveOrder(param);
            }
        });
    }

    /**
     * The flag is ignored, so both a successful save and a failed one reported through onSuccess
     * end in routeAfterExit.
     */
    void onExitSaved(Boolean success) throws Exception {
        routeAfterExit();
    }

    /**
     * Shows a loading dialog if asked, then runs checkItemValid with options mapped from the
     * params: update order to showPrice, silence to showStock, connection lost to showImages and
     * global error to showTags. A true result reports true to onSuccess, and false or null reports
     * false. Errors go to handleSaveError. The loading dialog is dismissed in the handler and
     * again after the stream terminates.
     */
    public void saveOrder(@NonNull OrderSaveParam params) {
        if (params.isShowLoading()) {
            LoadingDialogUtils.showLoading("正在存单...");
        }
        IOrderFlowService orderFlowService = ServiceLocator.getService(IOrderFlowService.class);

        ToggleOptions toggleOptions = ToggleOptions.builder()
                .setShowPrice(params.isUpdateOrder())
                .setShowStock(params.isSilence())
                .setShowImages(params.isConnectionLost())
                .setShowTags(params.isDoGlobalError())
                .build();
        orderFlowService.checkItemValid(toggleOptions)
                      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                      .observeOn(ThreadUtils.getScheduler())
                      .toObservable()
                      .doAfterTerminate(LoadingDialogUtils::dismissLoading)
                      .subscribe(result -> {
                          LoadingDialogUtils.dismissLoading();
                          if (result != null && result) {
                              if (params.getOnSuccess() != null) {
                                  params.getOnSuccess().accept(true);
                              }
                          } else {
                              LogHelper.error(TAG, "存单失败");
                              if (params.getOnSuccess() != null) {
                                  params.getOnSuccess().accept(false);
                              }
                          }
                      }, error -> handleSaveError(error, params.isToastError(), params.getOnSuccess()));

    }

    /**
     * An ExitShoppingCartException routes away at once without calling onSuccess. A handled
     * ApiException with code 1003 returns silently, leaving doAfterTerminate to dismiss the
     * loading dialog and calling back nothing. Any other error dismisses the dialog and reports
     * false, which in the exit flow still reaches routeAfterExit.
     */
    private void handleSaveError(Throwable error, boolean toastError, Consumer<Boolean> onSuccess) throws Exception {
        if (error instanceof ExitShoppingCartException) {
            LogHelper.error(TAG, "出现无法解决的异常，退出到桌台页面");
            routeAfterExit();
            return;
        }
        if (error instanceof ApiException) {
            ApiException ae = (ApiException) error;
            if (ae.isHandle() && ae.getErrorCode() == 1003) {
                return;
            }
        }

        LoadingDialogUtils.dismissLoading();
        if (onSuccess != null) {
            onSuccess.accept(false);
        }
    }

    /**
     * Dinner-process orders go to the table page and snack orders go to the launcher, with dinner
     * checked first. A null order, or one that is neither, leaves navigation unchanged.
     */
    private void routeAfterExit() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.isOnDinnerProcess()) {
            PageNavigator.jumpToTableMain();
        } else if (order != null && order.isSnack()) {
            PageNavigator.jumpToLauncher();
        }
    }

    /**
     * Wraps the confirm dialog in a Single whose value is the button choice.
     */
    private Single<Boolean> buildExitConfirm(String tips, String bottomText, String topText) {
        return Single.create(new ExitWithParamsOnSubscribe(this, tips, topText, bottomText));
    }

    final void showConfirmDialog(String tips, String bottomText, String topText, SingleEmitter<Boolean> emitter)
            throws Exception {
        // Starts false, so closing the dialog without a button click, or failing to show it, emits
        // false.
        AtomicBoolean result = new AtomicBoolean(false);
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity == null) {
            // With no current activity nothing is emitted, so the exit flow stops at this point.
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setConfirmTitle(tips);
        dialog.setLeftText(bottomText);
        dialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                result.set(false);
                // A click emits before calling dismiss. The dismiss listener's later emission is
                // then ignored, because a Single emitter delivers only its first success.
                emitter.onSuccess(result.get());
                dialog.dismiss();
            }
        });
        dialog.setRightText(topText);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                result.set(true);
                emitter.onSuccess(result.get());
                dialog.dismiss();
            }
        });
        // Covers a dialog closed without a button click and emits the current flag.
        dialog.setOnDismissListener(dialog1 -> onDialogDismissed(emitter, result, dialog1));
        if (!dialog.showSafely()) {
            emitter.onSuccess(result.get());
        }
    }

    /**
     * Emits the shared flag and ignores the dialog argument.
     */
    static void onDialogDismissed(SingleEmitter<Boolean> emitter, AtomicBoolean result, DialogInterface dialog1) {
        emitter.onSuccess(result.get());
    }

    /**
     * Runs the exit check on the given order and passes the result to the emitter.
     */
    final void emitCheckResult(Order order, SingleEmitter<CheckResultEnum> emitter) throws Exception {
        CheckResultEnum result = checkExitState(order);
        emitter.onSuccess(result);
    }

    /**
     * Snack payments take priority over the unplaced-goods tip. For example, a snack order that
     * has both pays and unplaced goods gives SNACK_PAYS.
     */
    private CheckResultEnum checkExitState(Order order) {
        if (hasSnackPayments(order)) {
            return CheckResultEnum.SNACK_PAYS;
        } else if (hasUnPlacedOrder(order)) {
            return CheckResultEnum.UNPLACED_ORDER_TIPS;
        } else {
            return CheckResultEnum.NORMAL;
        }

    }

    /**
     * True only for a non-null snack order whose pays list is non-empty.
     */
    private boolean hasSnackPayments(Order order) {
        return order != null && order.isSnack() && !CollectionUtils.isEmpty(order.getPays());
    }

    /**
     * A null order is treated as having no unplaced goods.
     */
    public boolean hasUnPlacedOrder(Order order) {
        // The config switch is checked first, so when the tips switch is off the order is not
        // consulted.
        return  BusinessConfigHelper.isOrderNotPlacedTipsEnabled() && order != null && order.hasUnPlacedGoods();
    }

}
