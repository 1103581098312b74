/*
 * Shows a single buffet order message passed in the fragment arguments and lets staff accept or
 * reject it. The fragment shows the sender, order number, open time and dish list, then sets the
 * status banner and the accept/reject bar from the message status. While a message still awaits
 * action, an RxJava 1 timer switches the page to its timeout look when the five-minute window from
 * the message's creation time ends. Accept and reject results come back either through RxBus
 * message events (RxJava 2, filtered by message id) or through the view callbacks, and each change
 * is posted back on the bus so the message list can refresh.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.util.ClockUtils;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessageDishDetailContract;
import com.sankuai.erp.waiter.ng.scanorder.adapter.MessageDishAdapter;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMNSInstruction;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageStatusEnum;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageTypeEnum;
import com.sankuai.erp.waiter.ng.scanorder.bean.DcOrder;
import com.sankuai.erp.waiter.ng.scanorder.bean.DcOrderBase;
import com.sankuai.erp.waiter.ng.scanorder.bean.DishVO;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageConfirm;
import com.sankuai.erp.waiter.ng.scanorder.constant.UserTypeEnum;
import com.sankuai.erp.waiter.ng.scanorder.dispatcher.AcceptOrderThread;
import com.sankuai.erp.waiter.ng.scanorder.dispatcher.BuffetDispatcher;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.MessageEvents;
import com.sankuai.erp.waiter.ng.scanorder.utils.TimeUtils;
import com.sankuai.erp.waiter.ng.scanorder.widget.CircleImageView;
import com.sankuai.erp.waiter.ng.scanorder.widget.DishListDivider;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 消息详情页面
 */
public class MessageDishDetailFragment extends WaiterBaseFragment implements MessageDishDetailContract.DishDetailView {

    private static final String TAG = "MessageDishDetailFragment";

    @BindView(R.id.iv_head)
    public CircleImageView mIvHead;
    @BindView(R.id.tv_user_type)
    public TextView mTvUserType;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_order_no)
    public TextView mTvOrderNo;
    @BindView(R.id.tv_order_open_time)
    public TextView mTvOrderOpenTime;
    @BindView(R.id.rc_dish_list)
    public RecyclerView mRcDishList;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLinearBottom;
    @BindView(R.id.tv_accept_order)
    public TextView mTvAcceptOrder;
    @BindView(R.id.tv_reject_order)
    public TextView mTvRejectOrder;
    @BindView(R.id.tv_message_status)
    public TextView mTvMessageStatus;
    @BindView(R.id.v_status_divider)
    public View mVStatusDivider;

    /**
     * Built in initData with this fragment as its view and released in onDestroyView, so it is
     * only valid between those two calls.
     */
    private MessageDishDetailContract.Presenter presenter;

    /**
     * The message being shown; it is replaced when a fresh copy is loaded, and its status is
     * changed locally as events arrive.
     */
    private BuffetMessage buffetMessage;

    private MessageDishAdapter adapter;
    /**
     * Captured in onAttach and used for Glide, string and colour lookups, so those calls rely on
     * the fragment having been attached.
     */
    private Context context;

    /**
     * Taken from the current message on every bind; updateStatusView reads orderBase for the tips
     * text in the handled state.
     */
    private DcOrder order;
    private DcOrderBase orderBase;

    /**
     * The pending five-minute timeout timer, if any; every path that settles the message cancels
     * it so the timeout banner cannot overwrite a newer state.
     */
    private Subscription subscription;
    /**
     * Bound to the main looper because the timer emits off the UI thread and timeoutRunnable
     * touches views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initData() {
        setToolbarVisible(false);

        // Created before the arguments are read because bindMessageInfo needs it to build the dish
        // list.
        presenter = new MessageDetailPresenterImpl(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The message travels in the arguments as a Serializable under this key; without it
            // nothing is bound or subscribed.
            buffetMessage = (BuffetMessage) bundle.getSerializable("messageDetail");
            if (buffetMessage != null) {
                // Subscribes before binding so events for this message id are handled from the
                // moment the page is populated.
                subscribeMessageEvents();
                bindMessageInfo();
                updateStatusView();
                return;
            }
        }
        // Reached when there are no arguments or no message under the key; the views then stay
        // empty.
        Logger.warn(TAG, "data fetch fail, mMessageDetail is null.");
        ToastUtils.show("\u6570\u636e\u83b7\u53d6\u5931\u8d25");
    }

    @Override
    public int getTitleResId() {
        // Zero means no title resource, matching the toolbar that initData hides.
        return 0;
    }

    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_fragment_message_dish_detail;
    }

    private void bindMessageInfo() {
        // Also called again from onMessageDetailLoaded, so every field here is rewritten from the
        // newest copy of the message.
        Glide.with(context).load(buffetMessage.getHeadImgUrl()).into(mIvHead);
        mTvName.setText(buffetMessage.getUserName());
        mTvUserType.setText(UserTypeEnum.getShowName(buffetMessage.getUserType()));
        mTvTime.setText(ClockUtils.format(buffetMessage.getCreatedTime(), "yyyy.MM.dd HH:mm:ss"));
        order = buffetMessage.getOrder();
        orderBase = order.getOrderBase();
        mTvOrderNo.setText(String.valueOf(orderBase.getId()));
        mTvOrderOpenTime.setText(ClockUtils.format(orderBase.getCreatedTime(), "yyyy/MM/dd HH:mm"));
        // The presenter turns the order into display rows, and a new adapter is set on each bind
        // rather than updating the old one.
        List<DishVO> dishList = presenter.getDishList(order);
        mRcDishList.setLayoutManager(new LinearLayoutManager(context));
        // A null adapter means this is the first bind since the view was created, so the divider
        // is added only once per view; a reload keeps the existing decoration instead of stacking
        // a second one.
        if (adapter == null) {
            mRcDishList.addItemDecoration(new DishListDivider(1));
        }
        adapter = new MessageDishAdapter(context, dishList);
        mRcDishList.setAdapter(adapter);
    }

    private void subscribeMessageEvents() {
        // The bus carries events for every message, so the id check below keeps only those for the
        // message on screen, and handling happens on the main thread because the handler changes
        // views.
        disposables.add(RxBus.getInstance().observe(MessageEvents.MessageEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageEvents.MessageEvent>() {
                    @Override
                    public void accept(MessageEvents.MessageEvent event) throws Exception {
                        BuffetMessage message = event.getMessage();
                        // Events without a message are dropped as well.
                        if (message != null && message.getId() == buffetMessage.getId()) {
                            handleMessageEvent(message, event);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Logger.error(TAG, "setMessageEventListener---error = " + e.getMessage());
                    }
                }));
    }

    private void updateStatusView() {
        // Each finished state (handled, timed out, denied, auto-accepted) shows the status banner
        // and hides the accept/reject bar; only the final branch can leave the bar visible.
        if (BuffetMessageStatusEnum.OPERATED.getStatus() == buffetMessage.getStatus()) {
            // 已处理
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            // Tips from the order base take priority over the default handled text when present.
            if (orderBase != null && !TextUtils.isEmpty(orderBase.getTips())) {
                mTvMessageStatus.setText(orderBase.getTips());
            } else {
                mTvMessageStatus.setText(context.getString(R.string.nw_messages_detail_processed_status_text));
            }
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_operator_status_color));
            mLinearBottom.setVisibility(View.GONE);

        } else if (BuffetMessageStatusEnum.TIME_OUT.getStatus() == buffetMessage.getStatus()) {
            // 已超时
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            mTvMessageStatus.setText(context.getString(R.string.nw_messages_detail_dish_time_out_status_text));
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_timeout_status_color));
            mLinearBottom.setVisibility(View.GONE);

        } else if (BuffetMessageStatusEnum.DENIED.getStatus() == buffetMessage.getStatus()) {
            // 拒单
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            mTvMessageStatus.setText(context.getString(R.string.nw_messages_detail_deny_status_text));
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_timeout_status_color));
            mLinearBottom.setVisibility(View.GONE);

        } else if (BuffetMessageStatusEnum.AUTO_OPERATION.getStatus() == buffetMessage.getStatus()) {
            // 已自动接单
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            mTvMessageStatus.setText(context.getString(R.string.nw_messages_detail_auto_accept_status_text));
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_auto_accept_status_color));
            mLinearBottom.setVisibility(View.GONE);

        } else {
            // 需要处理
            mTvMessageStatus.setVisibility(View.GONE);
            mVStatusDivider.setVisibility(View.GONE);
            // 先付类型的消息只做通知，直接更新消息状态为已操作
            if (BuffetMessageTypeEnum.PAY_FIRST.getStatus() == buffetMessage.getType()) {
                mLinearBottom.setVisibility(View.GONE);
                // 通知列表刷新消息状态
                buffetMessage.setStatus(BuffetMessageStatusEnum.OPERATED.getStatus());
                // Posts the changed status back on the bus so the list shows it as handled,
                // without any accept or reject step.
                RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(buffetMessage, 2));
            } else {
                // 等待接单或拒单，消息创建5分钟后显示超时
                mLinearBottom.setVisibility(View.VISIBLE);
                // The delay is 300000 ms minus the value TimeUtils reports for the creation time;
                // for example, a result of 120000 gives a 180000 ms timer, so the page times out
                // three minutes from now.
                long time = 300000L - TimeUtils.getElapsedTime(buffetMessage.getCreatedTime(), 300000L);
                // A value outside 0 to 300000 ms cannot be used as a timer delay, so no timeout is
                // scheduled and the buttons remain until an event arrives.
                if (time >= 0L && time <= 300000L) {
                    // Cancels any earlier timer before starting a new one, since this method runs
                    // again after each reload.
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                    }
                    // Observable.timer runs on RxJava's computation scheduler by default, which is
                    // why onNext does not touch views directly.
                    subscription = Observable.timer(time, TimeUnit.MILLISECONDS)
                            .subscribe(new Subscriber<Long>() {
                                   @Override
                                   public void onCompleted() {
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       Logger.error(TAG, "timeout timer error = " + e.getMessage());
                                   }

                                   @Override
                                   public void onNext(Long aLong) {
                                       // Hands the timeout work to the main-looper handler so view
                                       // changes happen on the UI thread.
                                       handler.post(timeoutRunnable);
                                       // The timer emits just once; unsubscribing marks the stored
                                       // subscription as finished so later isUnsubscribed checks
                                       // skip it.
                                       unsubscribe();
                                   }
                               }
                            );
                } else {
                    Logger.warn(TAG, "phone's time not correct, don't set timeout listener");
                }
            }
        }
    }

    private void handleMessageEvent(BuffetMessage message, MessageEvents.MessageEvent event) {
        // Each branch below first dismisses the loading shown by the accept or reject click, and
        // all but the reload branch end by cancelling the timeout timer.
        if (event instanceof MessageEvents.AcceptSuccessEvent) {
            // 接单成功
            dismissLoading();
            // Only an accept made from this device posts OrderAcceptedEvent; both cases close the
            // page.
            if (event.isSelf()) {
                ToastUtils.show("\u63a5\u5355\u6210\u529f\uff0c\u5df2\u540c\u6b65\u540e\u53a8");
                RxBus.getInstance().post(new MessageEvents.OrderAcceptedEvent(buffetMessage));
            } else {
                // 其他端已接单
                ToastUtils.show("\u5176\u4ed6\u7aef\u63a5\u5355\u6210\u529f\uff0c\u5df2\u540c\u6b65\u540e\u53a8");
            }
            // Leaving the page ends the flow; the status shown on the list relies on events posted
            // elsewhere.
            getActivity().onBackPressed();

        } else if (event instanceof MessageEvents.RejectedByOtherEvent) {
            // 其他端已拒单
            dismissLoading();
            ToastUtils.show("\u5176\u4ed6\u7aef\u5df2\u62d2\u5355\uff0c\u8ba2\u5355\u88ab\u53d6\u6d88");
            // The status is set before updateStatusView, so its denied branch shows the banner
            // before the page closes.
            buffetMessage.setStatus(BuffetMessageStatusEnum.DENIED.getStatus());
            updateStatusView();
            getActivity().onBackPressed();

        } else if (event instanceof MessageEvents.AcceptTipsEvent) {
            // 接单成功，显示消息提示
            dismissLoading();
            ToastUtils.show("\u63a5\u5355\u6210\u529f\uff0c\u5df2\u540c\u6b65\u540e\u53a8");
            buffetMessage.setStatus(BuffetMessageStatusEnum.OPERATED.getStatus());
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            // Uses the tips of the event's message, not those of the held copy.
            mTvMessageStatus.setText(message.getTips());
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_operator_status_color));
            mLinearBottom.setVisibility(View.GONE);

            // 通知列表刷新消息状态
            RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(buffetMessage, 2));

        } else if (event instanceof MessageEvents.RepeatOrderEvent) {
            // 重复下单
            dismissLoading();
            ToastUtils.show("\u91cd\u590d\u4e0b\u5355");
            buffetMessage.setStatus(BuffetMessageStatusEnum.OPERATED.getStatus());
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            mTvMessageStatus.setText("\u91cd\u590d\u4e0b\u5355");
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_operator_status_color));
            mLinearBottom.setVisibility(View.GONE);

            // 通知列表刷新消息状态
            RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(buffetMessage, 2));

        } else if (event instanceof MessageEvents.AcceptFailEvent) {
            // 接单失败
            dismissLoading();
            ToastUtils.show("\u63a5\u5355\u5931\u8d25");
            buffetMessage.setStatus(BuffetMessageStatusEnum.OPERATED.getStatus());
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            mTvMessageStatus.setText(message.getTips());
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_operator_status_color));
            mLinearBottom.setVisibility(View.GONE);

            // 通知列表刷新消息状态
            RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(buffetMessage, 2));

        } else if (event instanceof MessageEvents.AcceptResultEvent) {
            // 接单-区分是消息状态已变更，还是接单失败
            dismissLoading();
            // When another device changed the message, the detail is reloaded and
            // onMessageDetailLoaded rebuilds the page; returning here keeps the timer running
            // until the new status is known.
            if (!event.isSelf()) {
                // 消息状态已变更，重新获取消息详情
                ToastUtils.show("\u6d88\u606f\u72b6\u6001\u6709\u66f4\u65b0");
                showLoading();
                // Loading stays visible until onMessageDetailLoaded dismisses it.
                presenter.loadMessageDetail(buffetMessage.getId());
                return;
            } else {
                // 接单失败
                ToastUtils.show("\u63a5\u5355\u5931\u8d25");
                mTvMessageStatus.setVisibility(View.VISIBLE);
                mVStatusDivider.setVisibility(View.VISIBLE);
                mTvMessageStatus.setText(context.getString(R.string.nw_messages_detail_fail_status_text));
                mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_operator_status_color));
                mLinearBottom.setVisibility(View.GONE);
            }
        }
        // Runs after every branch except the reload one, so the timeout banner cannot replace the
        // result just shown.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onMessageDetailLoaded(BuffetMessage message) {
        dismissLoading();
        // A null result only hides the loading and keeps the current contents.
        if (message != null) {
            this.buffetMessage = message;
            // 如果消息状态非"新消息", 就更新消息状态
            if (this.buffetMessage.getStatus() != BuffetMessageStatusEnum.NEW_MESSAGE.getStatus()) {
                // 通知消息列表更新消息状态
                RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(this.buffetMessage, 2));
                // A settled message no longer needs the timeout; if it is still new,
                // updateStatusView below resets the timer anyway.
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
            // 绑定消息最新详情信息，更新页面状态
            bindMessageInfo();
            // Must follow bindMessageInfo so the handled branch reads the orderBase of the new
            // message.
            updateStatusView();
        }
    }

    @OnClick(R.id.tv_accept_order)
    public void onClick(View view) {
        showLoading();
        // Accepting runs on its own thread; the result arrives as a bus event that
        // handleMessageEvent handles, which also dismisses this loading.
        new AcceptOrderThread(buffetMessage).start();
    }

    @OnClick(R.id.tv_reject_order)
    public void onClick1(View view) {
        showLoading();
        // Rejecting goes through the presenter with empty remark text; loading stays visible until
        // onMessageDenied or reportDuration hides it.
        presenter.updateMessageStatus(buffetMessage.getId(), BuffetMessageStatusEnum.DENIED.getStatus(), "");
    }

    @Override
    public void onMessageDenied(MessageConfirm result) {
        dismissLoading();
        ToastUtils.show("\u5df2\u62d2\u5355\uff0c\u8ba2\u5355\u88ab\u53d6\u6d88");
        buffetMessage.setStatus(BuffetMessageStatusEnum.DENIED.getStatus());
        // 发送拒单指令
        BuffetMNSInstruction instruction = new BuffetMNSInstruction();
        // The instruction takes the message id from the server reply, while type and table id come
        // from the held message.
        instruction.setMessageId(String.valueOf(result.getMessageId()));
        instruction.setType(buffetMessage.getType());
        instruction.setTableId(buffetMessage.getTableId());
        // The instruction is sent as JSON to the dispatcher before the list update is posted.
        BuffetDispatcher.sendInstruction(JsonUtils.toJson(instruction));
        RxBus.getInstance().post(new MessageEvents.BuffetMessageEvent(buffetMessage, 2));
        // The page closes right away, so the denied status is never drawn here.
        getActivity().onBackPressed();
    }

    @Override
    public void reportDuration() {
        // Only hides the loading indicator and leaves the rest of the page unchanged.
        dismissLoading();
    }

    // 处理接单超时，UI线程
    private Runnable timeoutRunnable = new Runnable() {
        // Does the same as the timeout branch of updateStatusView, without changing the message's
        // stored status.
        @Override
        public void run() {
            mTvMessageStatus.setVisibility(View.VISIBLE);
            mVStatusDivider.setVisibility(View.VISIBLE);
            mTvMessageStatus.setText(
                    context.getString(R.string.nw_messages_detail_dish_time_out_status_text));
            mTvMessageStatus.setTextColor(context.getResources().getColor(R.color.nw_msg_text_timeout_status_color));
            mLinearBottom.setVisibility(View.GONE);
            // Cancels the timer that scheduled this run, which onNext has already unsubscribed.
            subscription.unsubscribe();
        }
    };

    @Override
    public void onDestroyView() {
        // 移除超时回调，取消超时定时器，释放presenter
        handler.removeCallbacks(timeoutRunnable);
        // Together with removing the queued runnable, this keeps any timeout from reaching views
        // that no longer exist.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // After release the presenter must not be used, and only initData creates a new one.
        presenter.release();
        // A recreated view has a new list without the divider, so the next bind adds it again.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the parent's teardown.
        super.onDestroy();
    }
}
