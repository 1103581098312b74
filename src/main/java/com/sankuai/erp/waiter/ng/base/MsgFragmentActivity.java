/*
 * Base activity for order screens that listens for order push messages and tells the waiter when
 * another device has changed the order on screen. onCreate registers the activity with
 * WsNetChecker for eleven order message types, and onDestroy unregisters the same set.
 * handleMessage parses each message's JSON into a BroadcastDataTO and drops it unless it concerns
 * this screen's order and came from another device; otherwise it posts the matching show*Dialog
 * call to the main thread. Each show*Dialog call goes through onOrderChanged, which reuses one
 * confirm dialog whose button either returns to the table screen or calls the subclass's
 * refreshOrder.
 */
package com.sankuai.erp.waiter.ng.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.metrics.MetricsAbsFragmentActivity;
import com.sankuai.erp.waiter.ng.dish.menu.data.event.DishEvents;
import com.sankuai.erp.waiter.ng.net.ws.WsNetChecker;
import com.sankuai.erp.waiter.ng.navigate.NavigateMainActivity;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.DialogUtils;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialogFragment;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.common.BroadcastDataTO;

/**
 * 消息基类，记录需要处理的消息。
 */
public abstract class MsgFragmentActivity extends MetricsAbsFragmentActivity implements MessageHandler {
    /**
     * Checked by PatchProxy at the top of each method: when isSupport reports a patch for that
     * method, accessDispatch runs the patch and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created on the first onOrderChanged call and reused for every later notice, so only its
     * message and confirm listener change between calls.
     */
    private ConfirmDialogFragment mOrderChangeConfirmDialog;

    public MsgFragmentActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1381efd01ac3415a536ebf4243132055", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1381efd01ac3415a536ebf4243132055", new Class[0], Void.TYPE);
        }
    }

    /**
     * The types registered here must match the ones unregistered in unRegisterMsgHandler and the
     * branches in handleMessage. A new type needs all three, or it is either never received or
     * received but ignored.
     */
    public void registerMsgHandler() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "25143d5c0e1a950282b1d45b2b2081db", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "25143d5c0e1a950282b1d45b2b2081db", new Class[0], Void.TYPE);
            return;
        }
        // Each call subscribes this activity, as a MessageHandler, to one message type;
        // handleMessage then receives every message of these eleven types.
        WsNetChecker.register(MessageEnum.ORDER_CHECKOUT.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_PLACE.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_CANCEL.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_STRIKE.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_PAY_CHANGED.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_DISCOUNT_CHANGED.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_GOODS_CHANGED.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_TABLE_CHANGED.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_TABLE_MERGE.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_TABLE_UNION.getType(), this);
        WsNetChecker.register(MessageEnum.ORDER_SERVICE_FEE_CHANGED.getType(), this);
    }

    /**
     * Mirrors registerMsgHandler type for type, so that once the activity is destroyed
     * WsNetChecker no longer calls it.
     */
    public void unRegisterMsgHandler() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b926d0ae76f9361c242e5eaf140fd968", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b926d0ae76f9361c242e5eaf140fd968", new Class[0], Void.TYPE);
            return;
        }
        WsNetChecker.unregister(MessageEnum.ORDER_CHECKOUT.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_PLACE.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_CANCEL.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_STRIKE.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_PAY_CHANGED.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_DISCOUNT_CHANGED.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_GOODS_CHANGED.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_TABLE_CHANGED.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_TABLE_MERGE.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_TABLE_UNION.getType(), this);
        WsNetChecker.unregister(MessageEnum.ORDER_SERVICE_FEE_CHANGED.getType(), this);
    }

    /**
     * Used when a change means the order can no longer be worked on here, such as checkout,
     * cancel, strike, union or merge away.
     */
    public void jumpToTable() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "470697337ecb0f03942b8ca7d10deb29", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "470697337ecb0f03942b8ca7d10deb29", new Class[0], Void.TYPE);
        } else {
            // Opens NavigateMainActivity, the table screen; this activity is not finished here.
            startActivity(new Intent(this, NavigateMainActivity.class));
        }
    }

    /**
     * Shows the shared confirm dialog with message msgResId. shouldJump decides the confirm
     * action: true opens the table screen through jumpToTable, false keeps the user here and calls
     * refreshOrder.
     */
    public void onOrderChanged(final boolean shouldJump, int msgResId) {
        if (PatchProxy.isSupport(new Object[]{new Byte(shouldJump ? (byte) 1 : (byte) 0), new Integer(msgResId)}, this, changeQuickRedirect, false, "2a69954be422e7a5be84f1735a22c947", 4611686018427387904L, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(shouldJump ? (byte) 1 : (byte) 0), new Integer(msgResId)}, this, changeQuickRedirect, false, "2a69954be422e7a5be84f1735a22c947", new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The type, cancelable flag and confirm text are the same for every notice, so they are
        // set only when the dialog is first built.
        if (mOrderChangeConfirmDialog == null) {
            mOrderChangeConfirmDialog = new ConfirmDialogFragment();
            mOrderChangeConfirmDialog.setType(ConfirmDialogFragment.TYPE_SECONDARY);
            // Because the dialog cannot be cancelled, the waiter must press confirm, which always
            // runs the listener below.
            mOrderChangeConfirmDialog.setCancelable(false);
            mOrderChangeConfirmDialog.setConfirmText(R.string.nw_messages_button_i_know);
        }
        // Message and listener are reset on every call, because the same dialog instance serves
        // notices with different text and jump behaviour.
        mOrderChangeConfirmDialog.setMessage(msgResId);
        // A new listener is installed each time so that it captures the shouldJump value of this
        // call, not of an earlier one.
        mOrderChangeConfirmDialog.setConfirmListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "f558839f550ccfab1aab64d9698bbfa0", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "f558839f550ccfab1aab64d9698bbfa0", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Posted before either branch, so RxBus subscribers learn of the change whether
                // the user leaves the screen or stays on it.
                RxBus.getInstance().post(new DishEvents.OrderChangedEvent());
                if (shouldJump) {
                    MsgFragmentActivity.this.jumpToTable();
                } else {
                    MsgFragmentActivity.this.refreshOrder();
                }
            }
        });
        // DialogUtils.show receives this activity and the shared dialog on every call, including
        // when the same instance was shown before.
        DialogUtils.show(this, mOrderChangeConfirmDialog);
    }


    /**
     * Runs on whatever thread WsNetChecker delivers on; dialog work is posted to the main thread
     * through ResourceUtils.runOnMainThread, but handleOrderMsg is called directly on the calling
     * thread.
     */
    @Override
    public void handleMessage(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, "6a949838596c49a21fe4523aba49159b", 4611686018427387904L, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, "6a949838596c49a21fe4523aba49159b", new Class[]{Message.class}, Void.TYPE);
            return;
        }
        // A null message or empty payload carries no order ids, so it is dropped before parsing.
        if (msg == null || TextUtils.isEmpty(msg.data)) {
            return;
        }

        // A null parse result is dropped below instead of being dereferenced.
        BroadcastDataTO data = JsonUtils.fromJson(msg.data, BroadcastDataTO.class);
        if (data == null) {
            return;
        }

        // The message counts for this screen if either its source order or its target order is the
        // current order. For example, with current order A, a merge from B into A passes through
        // the target id.
        if (!TextUtils.equals(data.getOrderId(), getOrderId()) && !TextUtils.equals(data.getTargetOrderId(), getOrderId())) {
            return;
        }

        // 发起人忽略消息，其他端需要提示
        if (AppContextHolder.getDeviceId() == msg.fromDeviceId) {
            return;
        }

        // First chain: changes after which the order is still valid here, so the dialog refreshes
        // in place. At most one branch runs per message.
        if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_PAY_CHANGED.getType())) {
            ResourceUtils.runOnMainThread(() -> {
                showChangeNoJumpDialog();
            });
        } else if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_DISCOUNT_CHANGED.getType())) {
            ResourceUtils.runOnMainThread(() -> {
                showChangeDiscountDialog();
            });
        } else if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_GOODS_CHANGED.getType())) {
            ResourceUtils.runOnMainThread(() -> {
                showChangeGoodsDialog();
            });
        } else if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_TABLE_CHANGED.getType())) {
            ResourceUtils.runOnMainThread(() -> {
                showChangeTableDialog();
            });
        } else if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_TABLE_MERGE.getType())
                && TextUtils.equals(data.getTargetOrderId(), getOrderId())) {
            // Merge where this order is the target: the other order was merged into ours, so the
            // screen stays. With current order A, orderId B and targetOrderId A, this branch runs
            // and the merge branch of the second chain does not.
            ResourceUtils.runOnMainThread(() -> {
                showMergeTableNoJumpDialog();
            });
        } else if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_SERVICE_FEE_CHANGED.getType())
                && TextUtils.equals(data.getOrderId(), getOrderId())) {
            // Unlike the other types, this branch requires the message's own orderId to match, so
            // a message that matches only through targetOrderId shows nothing.
            ResourceUtils.runOnMainThread(() -> {
                showServiceFeeChangedDialog();
            });
        }

        // 以下消息提示后跳转回桌台页
        if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_CHECKOUT.getType())) {
            // Second chain: changes after which the order cannot continue here, so confirming
            // jumps to the table screen. It is checked separately from the first chain, and only
            // ORDER_TABLE_MERGE appears in both.
            ResourceUtils.runOnMainThread(() -> {
                showCheckoutDialog();
            });
        } else if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_CANCEL.getType())) {
            ResourceUtils.runOnMainThread(() -> {
                showDefaultJumpDialog();
            });
        } else if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_STRIKE.getType())) {
            ResourceUtils.runOnMainThread(() -> {
                showDefaultJumpDialogAgain();
            });
        } else if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_TABLE_UNION.getType())) {
            ResourceUtils.runOnMainThread(() -> {
                showUnionDialog();
            });
        } else if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_TABLE_MERGE.getType())
                && TextUtils.equals(data.getOrderId(), getOrderId())) {
            ResourceUtils.runOnMainThread(() -> {
                // Merge where this order is the source: it was merged into another order, so the
                // user is sent back. With current order A, orderId A and targetOrderId C, only
                // this merge branch runs.
                showMergeTableJumpDialog();
            });
        }
        // ORDER_PLACE gets no dialog here; it is passed to the subclass hook, which by default
        // does nothing.
        if (TextUtils.equals(msg.msgType, MessageEnum.ORDER_PLACE.getType())) {
            handleOrderMsg(msg);
        }
    }

    /**
     * Hook for ORDER_PLACE messages that have already passed the order and device filters.
     * Overrides run on the message delivery thread, not necessarily the main thread.
     */
    public void handleOrderMsg(Message orderMsg) {
    }

    /**
     * Id of the order this screen shows; handleMessage compares it with the message's orderId and
     * targetOrderId to decide whether a message applies.
     */
    public abstract String getOrderId();

    /**
     * Called on confirm for notices that keep the user on this screen, after OrderChangedEvent has
     * been posted.
     */
    public abstract void refreshOrder();

    /**
     * The show* methods are final, so each message type keeps a fixed pairing of message text and
     * jump flag; only refreshOrder and the hooks can be changed by subclasses.
     */
    public final void showChangeNoJumpDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "58e3d601e7fffe28807c4d82f424ffcb", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "58e3d601e7fffe28807c4d82f424ffcb", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(false, R.string.nw_order_msg_change_no_jump);
        }
    }

    public final void showChangeDiscountDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "47665c877e9818bcbbbb450bbc07b666", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "47665c877e9818bcbbbb450bbc07b666", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(false, R.string.nw_order_msg_change_discount);
        }
    }

    public final void showChangeGoodsDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8a37b9569eaef9a0a1701f8588135bd7", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8a37b9569eaef9a0a1701f8588135bd7", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(false, R.string.nw_order_msg_change_goods);
        }
    }

    public final void showChangeTableDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "353c33fc9d34f1f98ec752a5ab583d39", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "353c33fc9d34f1f98ec752a5ab583d39", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(false, R.string.nw_order_msg_change_table);
        }
    }

    /**
     * Same message text as showMergeTableJumpDialog but with no jump, used when this order is the
     * merge target.
     */
    public final void showMergeTableNoJumpDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6525bf8c436355244835d3e4c2cfba28", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6525bf8c436355244835d3e4c2cfba28", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(false, R.string.nw_order_msg_change_merge_table);
        }
    }

    public final void showServiceFeeChangedDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b262262229e73da661d072d72b0d0907", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b262262229e73da661d072d72b0d0907", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(false, R.string.nw_order_msg_service_fee_changed);
        }
    }

    public final void showCheckoutDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "abdbfd411f550d1a92a6526e299dd591", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "abdbfd411f550d1a92a6526e299dd591", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(true, R.string.nw_order_msg_checkout);
        }
    }

    /**
     * Used for ORDER_CANCEL.
     */
    public final void showDefaultJumpDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "deb85fc2be276cfe0310b7f30252d936", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "deb85fc2be276cfe0310b7f30252d936", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(true, R.string.nw_order_msg_default);
        }
    }

    /**
     * Used for ORDER_STRIKE; it has the same text and jump flag as showDefaultJumpDialog and
     * differs only in its own patch key.
     */
    public final void showDefaultJumpDialogAgain() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "f609e535fcd8867524a04c4fe0892b4e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "f609e535fcd8867524a04c4fe0892b4e", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(true, R.string.nw_order_msg_default);
        }
    }

    public final void showUnionDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "bebb15e2a7b341c28fc8650fd5e96eec", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "bebb15e2a7b341c28fc8650fd5e96eec", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(true, R.string.nw_order_msg_union);
        }
    }

    /**
     * Used when this order is the merge source, so confirming leaves the screen.
     */
    public final void showMergeTableJumpDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3e322b325d48dce190eb08ec74c4a106", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3e322b325d48dce190eb08ec74c4a106", new Class[0], Void.TYPE);
        } else {
            onOrderChanged(true, R.string.nw_order_msg_change_merge_table);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "15e8d8034e7e6f086e4a056ab70b1036", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "15e8d8034e7e6f086e4a056ab70b1036", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Registration happens only after super.onCreate, so messages can start arriving once the
        // base activity is set up.
        registerMsgHandler();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5cb646495c6e6ffae9f98e71acbb00eb", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5cb646495c6e6ffae9f98e71acbb00eb", new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // Unregistering here ends message delivery for this activity.
        unRegisterMsgHandler();
    }
}
