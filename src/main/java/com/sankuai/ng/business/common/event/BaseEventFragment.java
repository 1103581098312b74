/*
 * Handles event messages for a fragment view, presenting them as a toast or confirm dialog and
 * then running an action picked by checkout event type or ops code. The flow matches
 * BaseEventActivity except that the dialog is built on the activity ActivityUtils reports as
 * current, and launchMainActivity is gated by the presenter's loading flag instead of a resume
 * flag. The reload hooks are empty, so without a subclass override ops 1 and 2 only clear loading.
 */
package com.sankuai.ng.business.common.event;

import android.app.Activity;
import android.view.View;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

public abstract class BaseEventFragment<P extends EventContracts.EventPresenter<?>> extends MobileMvpFragment<P> implements EventContracts.EventView<P> {
    /**
     * Within this class it is set true by launchMainActivity and never reset; callers read it
     * through isExisting.
     */
    private boolean existing;

    @Override
    public void reloadOrder() {

    }

    @Override
    public void reloadLSOrder() {

    }


    @Override
    public void onMsgOperation(final EventMsg eventMsg) {
        if (null == eventMsg) {
            return;
        }

        // 不需要提示弹窗，直接执行操作
        if (EmptyUtils.isEmptyObject(eventMsg.getMsg())) {
            doMsgOperation(eventMsg);
        } else {
            // Type 1 with a message toasts and runs immediately without raising loading, so an ops
            // 4 message here reaches launchMainActivity's guard with whatever loading state the
            // presenter already had.
            if (1 == eventMsg.getType()) {
                ToastUtils.show(eventMsg.getMsg());
                doMsgOperation(eventMsg);
                return;
            }
            //暂停页面活动，等待操作结果
            ((EventContracts.EventPresenter) getPresenter()).setLoading(true);
            // The dialog's context is the activity ActivityUtils reports as current rather than
            // one taken from the fragment itself.
            ConfirmDialog confirmDialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
            confirmDialog.setButtonMode(2);
            confirmDialog.setConfirmTitle(eventMsg.getMsg());
            confirmDialog.setRightText(eventMsg.getBtnText());
            confirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    ((EventContracts.EventPresenter) getPresenter()).setLoading(false);
                    // Loading must be cleared before doMsgOperation runs: launchMainActivity
                    // refuses while isLoading is true, so for an ops 4 message the reversed order
                    // would block the navigation the user just confirmed.
                    doMsgOperation(eventMsg);
                }
            });
            confirmDialog.show();
        }
    }

    protected void doMsgOperation(EventMsg eventMsg) {
        if (null == eventMsg) {
            return;
        }

        int ops = eventMsg.getOps();

        // A CHECK_OUT event overrides ops entirely; ops values other than 4, 2, 1, 16 and 8 match
        // no branch and do nothing.
        boolean isCheckOutFinish = eventMsg.getEvent() != null && eventMsg.getEvent().getEventType() == EventTypeEnum.CHECK_OUT;
        if (isCheckOutFinish) {
            // 结账完成单独处理
            onCheckoutFinish();
            return;
        }

        if (4 == ops) {
            // 跳转至用餐界面
            launchMainActivity();
        } else if (2 == ops) {
            // Ops 2 and 1 run the reload hook and then end loading; the other branches leave the
            // flag unchanged.
            reloadLSOrder();
            // 结束加载
            ((EventContracts.EventPresenter) getPresenter()).setLoading(false);
        } else if (1 == ops) {
            reloadOrder();
            // 结束加载
            ((EventContracts.EventPresenter) getPresenter()).setLoading(false);
        } else if (16 == ops) {
            PageNavigator.jumpToLinkPage();
        } else if (8 == ops) {
            // Ops 8 finishes the activity ActivityUtils reports as current, skipping a null
            // result.
            Activity activity = ActivityUtils.getCurrentActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Because onMsgOperation raises loading before showing a dialog, a call made while that dialog
     * is pending is refused and only logged. Past the guard it marks existing before reading the
     * order, then sends dinner-process orders to the table main page and snack orders to the
     * launcher; a null or other order navigates nowhere.
     */
    public void launchMainActivity() {
        // Proceeds only while the presenter reports loading as false.
        if (((EventContracts.EventPresenter) getPresenter()).isLoading()) {
            LogHelper.error("BaseEventActivity", "page is paused, launchMainActivity denied");
            return;
        }
        this.setExisting(true);
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && order.isOnDinnerProcess()) {
            // 堂食
            PageNavigator.jumpToTableMain();
            return;
        }

        if (order != null && order.isSnack()) {
            // 随销随取
            PageNavigator.jumpToLauncher();
        }
    }

    /**
     * Only a dinner-process order navigates after checkout; snack or null orders stay put and
     * loading is not changed.
     */
    private void onCheckoutFinish() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && order.isOnDinnerProcess()) {
            // 堂食
            PageNavigator.jumpToTableMain();
        }
    }


    public void setExisting(boolean existing) {
        this.existing = existing;
    }

    public boolean isExisting() {
        return existing;
    }
}
