/*
 * Shows one buffet call message in detail and lets a waiter mark it handled. initData reads a
 * serialized BuffetMessage from the arguments and bindData fills the header views. setupToolbar
 * then picks one of three layouts from the message status: operated, timed out, or still pending
 * with a countdown. The status is shared state that three paths change before calling setupToolbar
 * again: the countdown finishing, an RxBus event saying the message was handled elsewhere, and a
 * successful confirm. The bottom button either just goes back on a timed-out call or shows loading
 * and asks the presenter to confirm; onConfirmSuccess then broadcasts the change, sends an
 * instruction and closes the screen.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessageDetailContract;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMNSInstruction;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageStatusEnum;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageConfirm;
import com.sankuai.erp.waiter.ng.scanorder.constant.UserTypeEnum;
import com.sankuai.erp.waiter.ng.scanorder.dispatcher.BuffetDispatcher;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.MessageEvents;
import com.sankuai.erp.waiter.ng.scanorder.utils.TimeUtils;
import com.sankuai.erp.waiter.ng.scanorder.widget.CircleImageView;
import com.sankuai.erp.waiter.ng.scanorder.widget.CountDownTextView;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Date;

import rx.Subscription;

/**
 * Implements the detail view contract, so the presenter built in initData with this fragment can
 * report back through onConfirmSuccess, reportDuration and onMessageLoaded.
 */
public class MessageCallDetailFragment extends WaiterBaseFragment implements MessageDetailContract.DishDetailView {

    /**
     * Read by the PatchProxy guards in this class: when PatchProxy.isSupport reports a redirect
     * for a method, PatchProxy.accessDispatch runs it instead and the body below the guard is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "MessageCallDetailFragment";

    /**
     * These public view fields are assigned directly by MessageCallDetailFragment_ViewBinding and
     * set back to null by its unbind, so they are only usable while the view is bound.
     */
    @BindView(R.id.tv_message_status)
    public TextView mTvMessageStatus;

    @BindView(R.id.v_status_divider)
    public View mVStatusDivider;

    @BindView(R.id.iv_head)
    public CircleImageView mIvHead;

    @BindView(R.id.tv_name)
    public TextView mTvName;

    @BindView(R.id.tv_user_type)
    public TextView mTvUserType;

    @BindView(R.id.tv_time)
    public TextView mTvTime;

    @BindView(R.id.tv_table_no)
    public TextView mTvTableNo;

    @BindView(R.id.tv_message_des)
    public TextView mTvMessageDes;

    @BindView(R.id.ll_time)
    public LinearLayout mLinearTime;

    /**
     * Drives the pending state: setupToolbar starts it, and its onFinish listener turns the call
     * into TIME_OUT.
     */
    @BindView(R.id.tv_time_des)
    public CountDownTextView mTvTimeDes;

    @BindView(R.id.tv_marker_processed)
    public TextView mTvMarkerProcessed;


    /**
     * The message on display, taken from the arguments; its status is changed in place by the
     * countdown, the handled-elsewhere event and a successful confirm, and each change is followed
     * by setupToolbar.
     */
    private BuffetMessage message;
    /**
     * setupToolbar reads strings and colors through this context, so it must be set before the
     * view is populated.
     */
    private Context context;

    private Subscription subscription;

    /**
     * Created in initData and detached in onDestroyView; onClick sends the confirm request through
     * it.
     */
    private MessageDetailContract.ActionBarListener presenter;

    public MessageCallDetailFragment() {
        // The guard is the whole constructor body; when no redirect exists nothing else runs.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "22ed131e1f02e9145c63985296ce95b0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "22ed131e1f02e9145c63985296ce95b0", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "244078de31c1c2af808aede0f266b14d", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "244078de31c1c2af808aede0f266b14d", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // The super call comes first so the fragment is attached before the context is kept.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "4c61213ae101b1d62de441ddfc060339", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "4c61213ae101b1d62de441ddfc060339", new Class[0], Void.TYPE);
            return;
        }
        setToolbarVisible(false);
        // Created before the message null check, so onDestroyView can detach it even when the
        // screen shows nothing.
        presenter = new MessageDetailPresenterImpl(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            message = (BuffetMessage) bundle.getSerializable("messageDetail");
        }
        // Covers both a missing arguments bundle and a bundle without a messageDetail entry; the
        // views then stay unfilled, no events are subscribed and no countdown starts.
        if (message == null) {
            Logger.w(TAG, "data fetch fail, mMessageDetail is null.");
            ToastUtils.show("数据获取失败");
            return;
        }
        // Both steps need a non-null message; they are reached only after the check above.
        subscribeEvents();
        bindData();
    }

    private void bindData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "60f8f2b54ad78eda23fc43806c8ce80e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "60f8f2b54ad78eda23fc43806c8ce80e", new Class[0], Void.TYPE);
            return;
        }
        // Glide loads the head image asynchronously and ties the request to this fragment's
        // lifecycle.
        Glide.with(this).load(message.getHeadImgUrl()).into(mIvHead);
        mTvName.setText(message.getUserName());
        mTvUserType.setText(UserTypeEnum.getShowName(message.getUserType()));
        // createdTime is a millisecond epoch value, since it is passed straight to new Date(long).
        mTvTime.setText(TimeUtils.DateFormatter.format(new Date(message.getCreatedTime())));
        mTvTableNo.setText(message.getServiceNo());
        mTvMessageDes.setText(message.getContent());

        setupToolbar();
    }

    /**
     * Redraws the status area from message.getStatus() and is called again after every status
     * change, so each branch sets the visibility of the status text, divider, time row and button
     * itself, rather than relying on an earlier pass.
     */
    public void setupToolbar() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "da0b1fedc46bd338dd411a30f301c483", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "da0b1fedc46bd338dd411a30f301c483", new Class[0], Void.TYPE);
            return;
        }
        // Handled: the time row and the button are hidden, so onClick cannot fire in this state.
        if (BuffetMessageStatusEnum.OPERATED.getStatus() == message.getStatus()) {
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            mTvMessageStatus.setText(context.getString(R.string.nw_messages_detail_processed_status_text));
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_operator_status_color));
            mLinearTime.setVisibility(View.GONE);
            mTvMarkerProcessed.setVisibility(View.GONE);
        } else if (BuffetMessageStatusEnum.TIME_OUT.getStatus() == message.getStatus()) {
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            mTvMessageStatus.setText(context.getString(R.string.nw_messages_detail_call_time_out_status_text));
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_timeout_status_color));
            mLinearTime.setVisibility(View.GONE);
            mTvMarkerProcessed.setVisibility(View.VISIBLE);
            mTvMarkerProcessed.setText(context.getString(R.string.nw_messages_button_i_know));
        } else {
            mTvMessageStatus.setVisibility(View.GONE);
            mVStatusDivider.setVisibility(View.GONE);
            mTvMarkerProcessed.setVisibility(View.VISIBLE);
            mTvMarkerProcessed.setText(context.getString(R.string.nw_messages_button_mark_processed));


            mLinearTime.setVisibility(View.VISIBLE);

            // a call times out 120000 ms after it was created
            final long remainingTime = TimeUtils.getRemainingTime(message.getCreatedTime(), 120000L);

            // Only a remaining time within 0 to 120000 ms starts the countdown; for example, 90000
            // counts down from 90000 out of a 120000 total. A negative or larger value is only
            // logged, so the time row stays visible without a countdown and the call stays pending
            // on this screen.
            if (remainingTime >= 0 && remainingTime <= 120000L) {
                mTvTimeDes.start(remainingTime, 120000L, new CountDownTextView.CountDownListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFinish() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "08e7830a264c73121212b25e912a0440", 4611686018427387904L, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "08e7830a264c73121212b25e912a0440", new Class[0], Void.TYPE);
                            return;
                        }
                        // The second setupToolbar pass takes the TIME_OUT branch, so it hides the
                        // time row and starts no new countdown.
                        message.setStatus(BuffetMessageStatusEnum.TIME_OUT.getStatus());
                        setupToolbar();
                    }
                });
            } else {
                Logger.w(TAG, "phone's time not correct, don't set timeout listener");
            }
        }
    }

    /**
     * Listens for MessageEvent posts and delivers them on the main thread, where the views may be
     * touched; the subscription goes into the disposables container inherited from the base
     * fragment.
     */
    private void subscribeEvents() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2ac4ec1b566fb39594c7ab2343f6f0f0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2ac4ec1b566fb39594c7ab2343f6f0f0", new Class[0], Void.TYPE);
            return;
        }
        disposables.add(RxBus.getInstance().observe(MessageEvents.MessageEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<MessageEvents.MessageEvent>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void accept(MessageEvents.MessageEvent event) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, "6e1a627d8159d11366e357ea654aae81", 4611686018427387904L, new Class[]{MessageEvents.MessageEvent.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, "6e1a627d8159d11366e357ea654aae81", new Class[]{MessageEvents.MessageEvent.class}, Void.TYPE);
                            return;
                        }
                        handleMessageEvent(event);
                    }
                }, new Consumer<Throwable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, "a744736c458ae0a34fb4a68594cb9043", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, "a744736c458ae0a34fb4a68594cb9043", new Class[]{Throwable.class}, Void.TYPE);
                            return;
                        }
                        // Stream errors are only logged; the screen keeps its current state.
                        Logger.e(TAG, "setMessageEventListener---error = " + throwable.getMessage());
                    }
                }));
    }

    /**
     * Reacts only to events whose message has the same id as the one shown, and of those only to
     * MessageHandledElsewhereEvent.
     */
    private void handleMessageEvent(final MessageEvents.MessageEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, "df358ae55fa44da82a208ed23c905c65", 4611686018427387904L, new Class[]{MessageEvents.MessageEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, "df358ae55fa44da82a208ed23c905c65", new Class[]{MessageEvents.MessageEvent.class}, Void.TYPE);
            return;
        }
        final BuffetMessage messageFromEvent = event.getMessage();
        // Events without a message are dropped before the id comparison, which would otherwise
        // dereference null.
        if (messageFromEvent == null) {
            return;
        }

        if (messageFromEvent.getId() == message.getId()) {
            if (event instanceof MessageEvents.MessageHandledElsewhereEvent) {
                ToastUtils.show("该消息在其他端已处理");
                // OPERATED makes setupToolbar hide the time row and the button. The countdown is
                // then stopped; if it kept running, its onFinish would overwrite OPERATED with
                // TIME_OUT and redraw.
                message.setStatus(BuffetMessageStatusEnum.OPERATED.getStatus());
                setupToolbar();
                mTvTimeDes.stop();
            }
        }
    }

    @Override
    public void onMessageLoaded(BuffetMessage message) {
        // ignore
    }

    /**
     * Runs after the presenter reports a successful confirm: clears the loading shown by onClick,
     * then updates and broadcasts the status, notifies through BuffetDispatcher and leaves the
     * screen.
     */
    @Override
    public void onConfirmSuccess(MessageConfirm messageConfirm) {
        if (PatchProxy.isSupport(new Object[]{messageConfirm}, this, changeQuickRedirect, false, "3f6bc80dafffaef526644ce8e49c4c02", 4611686018427387904L, new Class[]{MessageConfirm.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{messageConfirm}, this, changeQuickRedirect, false, "3f6bc80dafffaef526644ce8e49c4c02", new Class[]{MessageConfirm.class}, Void.TYPE);
            return;
        }
        dismissLoading();
        ToastUtils.show("该消息已处理");

        // The status is set before posting, so subscribers receive the message already marked
        // OPERATED.
        message.setStatus(BuffetMessageStatusEnum.OPERATED.getStatus());
        RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(message, 2));

        BuffetMNSInstruction instruction = new BuffetMNSInstruction();
        // The id comes from the confirm result, converted to a string, while type and table id
        // come from the displayed message.
        instruction.setMessageId(String.valueOf(messageConfirm.getMessageId()));
        instruction.setType(message.getType());
        instruction.setTableId(message.getTableId());

        // The instruction is serialized to JSON before dispatch.
        BuffetDispatcher.sendInstruction(JsonUtils.toJson(instruction));

        // Leaves through the activity's back handling, as the timed-out button does.
        getActivity().onBackPressed();
    }

    /**
     * Only clears the loading indicator; the status is not changed, so the mark-processed button
     * stays available for another attempt.
     */
    @Override
    public void reportDuration() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "be4315a77cd043f4ef60e266ab5ad35d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "be4315a77cd043f4ef60e266ab5ad35d", new Class[0], Void.TYPE);
            return;
        }
        dismissLoading();
    }

    @OnClick(R.id.tv_marker_processed)
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "b34834bad89784fff9cff9904455e37d", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "b34834bad89784fff9cff9904455e37d", new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The button is visible only in the TIME_OUT and pending states, so these two branches
        // cover every click.
        if (BuffetMessageStatusEnum.TIME_OUT.getStatus() == message.getStatus()) {
            getActivity().onBackPressed();
        } else {
            showLoading();
            // Asks for OPERATED with an empty third argument; the loading shown here is cleared by
            // onConfirmSuccess or reportDuration.
            presenter.confirmMessage(message.getId(), BuffetMessageStatusEnum.OPERATED.getStatus(), "");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_fragment_message_call_detail;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "f2bd6650e376aaf07c78b751fe211acd", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "f2bd6650e376aaf07c78b751fe211acd", new Class[0], Void.TYPE);
            return;
        }
        // Assumes initData has run, since the presenter is only created there; detaching happens
        // before the view is torn down by super.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c00471ee5ef75f1dad9b45b9942c507e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c00471ee5ef75f1dad9b45b9942c507e", new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
    }
}
