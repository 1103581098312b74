/*
 * Runs the sequence of prompts shown when the order page opens. start runs the snack-meal pickup
 * check if that service exists. When the check finishes, or at once if it is skipped, start adds
 * fixed mandatory dishes in snack mode and calls checkNextDialog. checkNextDialog walks fixed
 * steps: quick pay and dish mode when mode has the MODE_MENU bit, then the payment tip in snack
 * mode, then mandatory dishes. Each step keeps a three-state field, and a step that is not CHECKED
 * ends the pass until its callback sets CHECKED and calls checkNextDialog again. Saved search mode
 * sets modeChosen and jumps to search, which stops the remaining steps.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sankuai.checkout.common.interfaces.ISnackMealCheckService;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.goods.mobile.utils.PageUtil;
import com.sankuai.ng.business.goods.waiter.R;
import com.sankuai.ng.business.goods.waiter.fragment.DishModeDialogFragment;
import com.sankuai.ng.business.setting.ui.mobile.common.ISettingQuickPayService;
import com.sankuai.ng.business.setting.ui.mobile.common.SettingActionCallback;
import com.sankuai.ng.checkout.waiter.view.WaiterSnackMealCheckOp;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * 点单页弹框初始化管理类
 */
public class GoodsMenuInitHolder {

    /**
     * Three states for a prompt step: not started, waiting on a dialog or callback, and finished.
     * checkNextDialog only moves past a step that returns CHECKED.
     */
    public enum CHECK_DIALOG_STATE_ENUM {
        UN_CHECK(1),
        CHECKING(2),
        CHECKED(4);

        private int code;

        CHECK_DIALOG_STATE_ENUM(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Linear lookup by code. An unknown code falls back to UN_CHECK, e.g. getByType(3) returns
         * UN_CHECK.
         */
        public static CHECK_DIALOG_STATE_ENUM getByType(int code) {
            for (CHECK_DIALOG_STATE_ENUM paymentEvalEnum : CHECK_DIALOG_STATE_ENUM.values()) {
                if (paymentEvalEnum.code == code) {
                    return paymentEvalEnum;
                }
            }
            return UN_CHECK;
        }
    }

    public static final String TAG = "GoodsMenuInitHolder";

    // 模式选择-点餐
    public static final int MODE_MENU = 1;
    // 模式选择-搜索
    public static final int MODE_SEARCH = 2;


    // 点餐模式对话框状态
    private CHECK_DIALOG_STATE_ENUM dishModeState = CHECK_DIALOG_STATE_ENUM.UN_CHECK;
    // 支付提示对话框状态
    private CHECK_DIALOG_STATE_ENUM paymentCheckState = CHECK_DIALOG_STATE_ENUM.UN_CHECK;
    // 快捷付款弹框状态
    private CHECK_DIALOG_STATE_ENUM quickPayCheckState = CHECK_DIALOG_STATE_ENUM.UN_CHECK;
    // 是否已跳转到搜索点餐
    private boolean modeChosen;
    // 是否正在检测取餐
    private volatile boolean checkingPickup = false;
    // 是否已经检测过取餐
    private volatile boolean pickingShown = false;

    /**
     * Collects the meal-check subscription received in onSubscribe.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private boolean snackMode;

    private final Context context;
    private final int mode;
    /**
     * Snapshot of the order id at construction, which isSameOrder compares against the current id.
     */
    private final String orderId;
    private final MandatoryDishHolder mandatoryDishHelper;

    public GoodsMenuInitHolder(boolean snackMode, Context context, int mode) {
        this.snackMode = snackMode;
        this.context = context;
        this.mode = mode;
        orderId = OrderDataCenter.getInstance().getOrderId();
        mandatoryDishHelper = new MandatoryDishHolder(snackMode);
    }

    public void start() {
        checkPickupService();
    }

    private void checkPickupService() {
        // Prevents a second meal check while one is still in flight.
        if (checkingPickup) {
            return;
        }
        ISnackMealCheckService mealCheckService = ServiceLocator.getService(ISnackMealCheckService.class);
        // 取餐服务不存在或已检测过时，直接继续后续流程
        if (mealCheckService == null || pickingShown) {
            LogHelper.info(TAG, "mealCheckService is null: " + (mealCheckService == null)
                    + "mIsCheckedPickupNOAndPeople :" + checkingPickup
                    + "mIsPickingCheckedHasShow：" + pickingShown);
            fixMandatoryDish();
            checkNextDialog();
            return;
        }
        // pickingShown stays true after the check ends, so later start calls skip straight to the
        // dialog chain.
        checkingPickup = true;
        pickingShown = true;
        mealCheckService.checkSnackMeal(WaiterSnackMealCheckOp.getInstance())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        fixMandatoryDish();
                        checkNextDialog();
                        checkingPickup = false;
                    }
                })
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean isSuccess) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogHelper.error(TAG, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void fixMandatoryDish() {
        // In snack mode the current order must be non-null here, because it is dereferenced
        // without a check.
        Order order = OrderDataCenter.getInstance().getOrder();
        // 快餐先添加完餐服务费再添加必点菜
        if (snackMode && !order.isAddFixMandatoryDish()) {
            // Skipped when the order reports that fixed mandatory dishes were already added, so
            // repeated passes do not add them twice.
            mandatoryDishHelper.addFixMandatoryDishes();
        }
    }

    /**
     * This method is re-entrant: start, the quick-pay callbacks and onModeSelected all call it.
     * Steps already marked CHECKED return immediately, so each pass resumes at the first
     * unfinished step.
     */
    public void checkNextDialog() {
        //判断快捷付款
        if ((mode & MODE_MENU) != 0) {
            // A CHECKING result means a quick-pay callback is pending, and that callback calls
            // this method again.
            if (checkQuickPay() != CHECK_DIALOG_STATE_ENUM.CHECKED) {
                return;
            }
        }

        //判断是菜单模式or搜索模式
        if ((mode & MODE_MENU) != 0) {
            if (checkDishMode() != CHECK_DIALOG_STATE_ENUM.CHECKED) {
                return;
            }
        }

        //检查快餐是否有支付订单
        if (!snackMode || !checkPaymentDialog()) {
            // 弹出必点菜弹框
            showMandatoryDialog();
        }
    }


    /**
     * 显示必点菜的弹框，已跳转搜索点餐或搜索点餐模式未就绪时不弹。
     */
    private void showMandatoryDialog() {
        if (modeChosen) {
            return;
        }
        if (isSearchModeUnset()) {
            return;
        }
        mandatoryDishHelper.loadMandatoryDishes();
    }

    /**
     * 入口要求搜索点餐，但已保存的点餐模式不是搜索点餐。
     */
    private boolean isSearchModeUnset() {
        // For example, with mode 2 and a saved mode of 1 this returns true, so the mandatory and
        // payment steps are held back.
        return mode == MODE_SEARCH && PoiSpUtil.getDishMode() != MODE_SEARCH;
    }


    /**
     * 是否是同一个订单
     */
    public boolean isSameOrder() {
        String curOrderId = OrderDataCenter.getInstance().getOrderId();
        // An empty id on either side counts as the same order.
        if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(curOrderId)) {
            return true;
        }
        return EmptyUtils.isEqual(curOrderId, orderId);
    }


    /**
     * 检测快捷付款是否需要弹窗
     */
    private CHECK_DIALOG_STATE_ENUM checkQuickPay() {
        // 已跳转搜索点餐时不再弹快捷付款
        if (modeChosen) {
            // After the jump to search, the state is returned unchanged, so a pending CHECKING
            // state stops the chain.
            return quickPayCheckState;
        }
        if (snackMode && quickPayCheckState == CHECK_DIALOG_STATE_ENUM.UN_CHECK) {
            // Moves to CHECKING before the service call. If the service is missing, the step stays
            // CHECKING and every later pass stops here.
            quickPayCheckState = CHECK_DIALOG_STATE_ENUM.CHECKING;
            ISettingQuickPayService settingQuickPayService = ServiceLocator.getService(ISettingQuickPayService.class);
            if (settingQuickPayService != null) {
                settingQuickPayService.setQuickPayCallback(getDialogContext(), new SettingActionCallback() {
                    @Override
                    public void onConfirm() {
                        // Confirm and cancel both finish the step and resume the chain.
                        quickPayCheckState = CHECK_DIALOG_STATE_ENUM.CHECKED;
                        checkNextDialog();
                    }

                    @Override
                    public void onCancel() {
                        quickPayCheckState = CHECK_DIALOG_STATE_ENUM.CHECKED;
                        checkNextDialog();
                    }
                });
            }
            return quickPayCheckState;
        } else if (quickPayCheckState == CHECK_DIALOG_STATE_ENUM.UN_CHECK) {
            // Outside snack mode this step never runs. UN_CHECK is reported as CHECKED without
            // changing the stored state.
            return CHECK_DIALOG_STATE_ENUM.CHECKED;
        } else {
            return quickPayCheckState;
        }
    }


    /**
     * 检测点餐模式弹框
     */
    private CHECK_DIALOG_STATE_ENUM checkDishMode() {
        // 已跳转搜索点餐时不再检测
        if (modeChosen) {
            return dishModeState;
        }
        // 扫码改单前修改订单
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info(TAG, "扫码点餐接单前修改订单，不弹弹窗");
            return dishModeState;
        }
        // Once started, later passes just return the current state, so the dialog is never shown
        // twice.
        if (dishModeState != CHECK_DIALOG_STATE_ENUM.UN_CHECK) {
            return dishModeState;
        }
        dishModeState = CHECK_DIALOG_STATE_ENUM.CHECKING;
        // A saved mode finishes the step without a dialog. A saved search mode also jumps to the
        // search page and stops the rest of the chain.
        if (PoiSpUtil.isDishMode()) {
            dishModeState = CHECK_DIALOG_STATE_ENUM.CHECKED;
            if (PoiSpUtil.getDishMode() == MODE_SEARCH) {
                modeChosen = true;
                PageUtil.jumpToGoodsSearch();
            }
            return dishModeState;
        }
        // Returns CHECKING, and onModeSelected resumes the chain once the user picks a mode.
        showDishModeDialog();
        return dishModeState;
    }

    /**
     * 显示点餐模式弹框
     */
    private void showDishModeDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        // Without a FragmentManager no dialog is shown, and the state stays CHECKING.
        if (fragmentManager == null) {
            return;
        }
        DishModeDialogFragment.showDialog(fragmentManager, new DishModeListener(this));
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU")
                .withAction("M_GOODS_MENU_CHOICE_END")
                .withDesc("展示出来点餐方式")
                .withOrderId(OrderDataCenter.getInstance().getOrderId())
                .build());
    }

    /**
     * Ignores its argument and reads the mode that DishModeDialogFragment saved just before
     * calling back. Search jumps to the search page; menu continues the chain.
     */
    final void onModeSelected(int mode) {
        dishModeState = CHECK_DIALOG_STATE_ENUM.CHECKED;
        if (PoiSpUtil.getDishMode() == MODE_SEARCH) {
            modeChosen = true;
            PageUtil.jumpToGoodsSearch();
        } else {
            checkNextDialog();
        }
    }


    /**
     * 检测是否需要弹出正在支付或已支付给快餐用户提示
     */
    private boolean checkPaymentDialog() {
        // 已跳转搜索点餐时不再弹
        if (modeChosen) {
            return false;
        }
        // 搜索点餐模式未就绪时跳过支付提示
        if (isSearchModeUnset()) {
            // Forcing CHECKED here makes the one-shot check below return false without touching
            // the order.
            paymentCheckState = CHECK_DIALOG_STATE_ENUM.CHECKED;
        }
        // The tip is checked at most once per holder, and every path below ends in CHECKED.
        if (paymentCheckState != CHECK_DIALOG_STATE_ENUM.UN_CHECK) {
            return false;
        } else {
            paymentCheckState = CHECK_DIALOG_STATE_ENUM.CHECKING;
        }

        // The tip appears only for an order still in the created or ordered state, not a union
        // order, that already has snack payments.
        if (!isOrderPlaced() && hasSnackPayments()) {
            showPaymentDialog();
            paymentCheckState = CHECK_DIALOG_STATE_ENUM.CHECKED;
            return true;
        }
        paymentCheckState = CHECK_DIALOG_STATE_ENUM.CHECKED;
        return false;
    }


    /**
     * 显示正在支付或已支付给快餐用户提示
     */
    public void showPaymentDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getDialogContext());
        // Only the right button gets a listener here; it opens the shopping cart.
        confirmDialog.setButtonMode(1);
        confirmDialog.setTitle(R.string.nw_order_has_payment_title);
        confirmDialog.setConfirmTitleRes(R.string.nw_order_has_payment_tips);
        confirmDialog.setLeftTextRes(R.string.nw_continue_order_goods);
        confirmDialog.setRightTextRes(R.string.nw_ordermenus_cart);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                PageUtil.jumpToShoppingCart();
            }
        });
        confirmDialog.show();
    }


    /**
     * 订单是否已不在创建/已下单状态，或为联台单
     */
    protected boolean isOrderPlaced() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            // && binds tighter than ||, so this is (status not CREATED and not ORDERED) or union.
            // For example, an ORDERED union order returns true. A null order or base returns
            // false.
            return order.getBase().getStatus() != OrderStatusEnum.CREATED
                    && order.getBase().getStatus() != OrderStatusEnum.ORDERED
                    || order.isUnionOrder();
        }
        return false;
    }


    /**
     * 当前订单中是否有快餐付款单
     */
    private boolean hasSnackPayments() {
        Order order = OrderDataCenter.getInstance().getOrder();
        // True only for a snack order whose pay list is non-empty.
        return order.isSnack() && !CollectionUtils.isEmpty(order.getPays());
    }

    /**
     * 获取弹窗Context，未传入时使用当前Activity
     */
    private Context getDialogContext() {
        // Falls back to the top Activity when no context was given.
        return context == null ? com.sankuai.ng.common.utils.ActivityUtils.getTopActivity() : context;
    }

    private FragmentManager getFragmentManager() {
        Activity activity;
        // Uses the given context when it is a FragmentActivity, otherwise the top Activity. null
        // is returned when neither is a FragmentActivity.
        if (context instanceof FragmentActivity) {
            activity = (Activity) context;
        } else {
            activity = com.sankuai.ng.common.utils.ActivityUtils.getTopActivity();
        }
        if (activity != null) {
            FragmentActivity fragmentActivity = null;
            if (activity instanceof FragmentActivity) {
                fragmentActivity = (FragmentActivity) activity;
            }
            if (fragmentActivity != null) {
                return fragmentActivity.getSupportFragmentManager();
            }
        }
        return null;
    }


}
