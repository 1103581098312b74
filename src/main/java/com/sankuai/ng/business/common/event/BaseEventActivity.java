/*
 * Turns event messages delivered to an activity view into actions, shown first as a toast or a
 * confirm dialog where the message needs one. onMsgOperation decides how the message is presented,
 * then doMsgOperation routes on the checkout event type or the ops code to a reload hook,
 * navigation, or finishing the current activity. The presenter's loading flag is raised while a
 * confirm dialog waits and cleared after a reload or a confirm click. reloadOrder and
 * reloadLSOrder are empty here, so a subclass must override them for ops 1 and 2 to refresh
 * anything.
 */
package com.sankuai.ng.business.common.event;

import android.app.Activity;
import android.view.View;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;

public abstract class BaseEventActivity<P extends EventContracts.EventPresenter<?>> extends BaseMobileMvpActivity<P> implements EventContracts.EventView<P> {
    /**
     * Within this class it is set true by launchMainActivity before any navigation and never
     * reset; it is read through isExisting.
     */
    private boolean isExisting;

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
            // Type 1 shows the message as a toast and runs the operation at once without touching
            // the loading flag; any other type with a message waits for the dialog's right button.
            if (1 == eventMsg.getType()) {
                ToastUtils.show(eventMsg.getMsg());
                doMsgOperation(eventMsg);
                return;
            }
            //暂停页面活动，等待操作结果
            ((EventContracts.EventPresenter) getPresenter()).setLoading(true);
            // Only the right button gets a listener, and that listener is the one place on this
            // path that lowers the loading flag raised just above.
            ConfirmDialog confirmDialog = new ConfirmDialog(BaseEventActivity.this);
            confirmDialog.setButtonMode(2);
            confirmDialog.setConfirmTitle(eventMsg.getMsg());
            confirmDialog.setRightText(eventMsg.getBtnText());
            confirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    ((EventContracts.EventPresenter) getPresenter()).setLoading(false);
                    // Loading is cleared before the operation runs, so the operation starts with
                    // it false; ops 1 and 2 then clear it a second time.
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

        // A CHECK_OUT event takes precedence over any ops value. Ops is then matched by equality
        // against 4, 2, 1, 16 and 8, so any other value, for example 3, falls through every branch
        // and does nothing.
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
            // Ops 2 and 1 call the matching reload hook and then end loading; the other branches
            // leave the loading flag as it is.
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
            // Ops 8 finishes whichever activity ActivityUtils reports as current, which need not
            // be this one; a null result is skipped.
            Activity activity = ActivityUtils.getCurrentActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Refuses and only logs while the inherited mIsResumed flag is false. Otherwise it marks
     * existing, then routes by the current order snapshot: a dinner-process order goes to the
     * table main page, a snack order to the launcher, and a null or other order goes nowhere while
     * existing stays true.
     */
    public void launchMainActivity() {
        if (!mIsResumed) {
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
     * After checkout only a dinner-process order navigates; a snack or null order leaves the page
     * where it is, and the loading flag is left untouched.
     */
    private void onCheckoutFinish() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && order.isOnDinnerProcess()) {
            // 堂食
            PageNavigator.jumpToTableMain();
        }
    }


    public void setExisting(boolean existing) {
        this.isExisting = existing;
    }

    public boolean isExisting() {
        return isExisting;
    }
}
