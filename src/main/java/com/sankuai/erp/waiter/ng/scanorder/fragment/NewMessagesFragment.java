/*
 * Shows the list of new buffet messages and removes each one as it is handled, times out or
 * changes elsewhere. When the fragment becomes visible it asks the presenter for messages, sending
 * the pending ids from MessageQueueManager as JSON. The response fills the adapter, starts a
 * countdown timer for service-call and pay-last messages, and posts the unread count. Removals
 * come from presenter confirmations, expired timers and RxBus message events, and all of them go
 * through updateAndRemoveMessage. Each removal notifies the adapter, posts count and removal
 * events, and cancels that message's timer, while a speed meter measures how long the screen takes
 * to become usable.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.metrics.speedmeter.SpeedMeterTask;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.common.utils.MetricsUtils;
import com.sankuai.erp.waiter.ng.metrics.MetricsWaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessagesContract;
import com.sankuai.erp.waiter.ng.scanorder.MessageDetailActivity;
import com.sankuai.erp.waiter.ng.scanorder.adapter.MessageAdapter;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMNSInstruction;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageStatusEnum;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageTypeEnum;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageConfirm;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageCount;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessagesRsp;
import com.sankuai.erp.waiter.ng.scanorder.bean.Page;
import com.sankuai.erp.waiter.ng.scanorder.dispatcher.BuffetDispatcher;
import com.sankuai.erp.waiter.ng.scanorder.message.MessageQueueManager;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.MessageEvents;
import com.sankuai.erp.waiter.ng.scanorder.utils.TimeUtils;
import com.sankuai.erp.waiter.ng.scanorder.widget.ScanOrderItemDecoration;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the MessagesContract view: the presenter calls back into showMessages, onLoadFailed and
 * onMessageConfirmed.
 */
public class NewMessagesFragment extends MetricsWaiterBaseFragment implements MessagesContract.View {

    private static final String TAG = "NewMessagesFragment";
    @BindView(R.id.rv_message_list)
    public RecyclerView mRvMessageList;
    /**
     * Made visible whenever the list becomes empty and hidden when showMessages receives at least
     * one message.
     */
    @BindView(R.id.linear_empty_layout)
    public LinearLayout mLinearEmptyMessageLayout;
    @BindView(R.id.tv_empty_message_des)
    public TextView mTvEmptyMsgDes;
    @BindView(R.id.tv_empty_message_title)
    public TextView mTvEmptyMsgTitle;
    /**
     * Stored in onAttach and used for the layout manager and the adapter.
     */
    private Context context;
    private MessageAdapter messageAdapter;
    private Subscription subscription;
    /**
     * Pending timeout timers keyed by message id. It is null until the first non-empty response
     * and again after unsubscribeAll, so readers must check for null.
     */
    private Map<Long, Subscription> timeoutSubscriptions;
    /**
     * Holds the rows from the latest response. Removal indexes computed on this list are passed to
     * the adapter as item positions, so its order must match the adapter's.
     */
    private List<BuffetMessage> messages;
    private MessagesContract.Presenter presenter;
    /**
     * Status code sent with every fetch. It is static so the RxBus consumer can read it through
     * getNewMessageStatus.
     */
    private static final int newMessageStatus = BuffetMessageStatusEnum.NEW_MESSAGE.getStatus();
    private SpeedMeterTask speedMeter;
    /**
     * Passed to every MetricsUtils call and replaced by the result of finishMonitoring, so later
     * monitoring calls follow that result.
     */
    private boolean tracing = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For this class the meter is named "NewMessagesFragment_operable".
        speedMeter = MetricsUtils.createSpeedMeter(getClass().getSimpleName() + "_operable");
    }

    /**
     * The presenter is created before subscribeRxBus because the event handler reaches it through
     * getPresenter.
     */
    @Override
    public void initData() {
        setToolbarVisible(false);
        mRvMessageList.setLayoutManager(new LinearLayoutManager(context));
        mRvMessageList.addItemDecoration(new ScanOrderItemDecoration(1));
        mTvEmptyMsgTitle.setText("暂无新消息");
        mTvEmptyMsgDes.setText(getString(R.string.nw_messages_new_empty_text));
        presenter = new MessagesPresenter(this);
        subscribeRxBus();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Monitoring starts when the view is created; onStart resumes it and showMessages finishes
        // it.
        MetricsUtils.startMonitoring(speedMeter, tracing);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reloads every time the fragment becomes visible to the user. onActivityCreated covers a
     * fragment that is already visible when it is created.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadMessages();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            loadMessages();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MetricsUtils.resumeMonitoring(speedMeter, tracing);
    }

    @Override
    public void onResume() {
        super.onResume();
        MetricsUtils.updateMonitoring(speedMeter, tracing, false);
    }

    private void loadMessages() {
        // A visibility change before the views are bound would otherwise reach a null presenter
        // and unbound views, so it does nothing.
        if (mRvMessageList == null) {
            return;
        }
        showLoading();
        Queue<Integer> queue = MessageQueueManager.getInstance().getPendingIds();
        // Sends the new-message status, the pending id queue serialized to JSON, and the fixed
        // arguments 1 and 100.
        presenter.fetchMessages(newMessageStatus, JsonUtils.toJson(queue), 1, 100);
    }

    @Override
    public void showMessages(MessagesRsp rsp) {
        dismissLoading();
        // A null response is treated as an empty list, and monitoring still finishes so the speed
        // meter is closed on this path too.
        if (rsp == null) {
            showEmptyState();
            tracing = MetricsUtils.finishMonitoring(speedMeter, true);
            return;
        }
        // Unchecked cast: the response's data is assumed to hold BuffetMessage items.
        messages = (List<BuffetMessage>) rsp.getData();
        // Cancels every timer from the previous list before the list is replaced. Without this,
        // stale timers would fire, and scheduleTimeouts would overwrite the map and lose their
        // handles.
        unsubscribeAll();
        if (messages != null && !messages.isEmpty()) {
            // The adapter is created lazily on the first non-empty response and reused after that.
            if (messageAdapter == null) {
                initAdapter();
            }
            messageAdapter.setData(messages);
            mLinearEmptyMessageLayout.setVisibility(View.GONE);
            scheduleTimeouts(messages);
        } else {
            showEmptyState();
        }
        // 通知更新消息数量
        Page page = rsp.getPage();
        if (page != null) {
            // The unread count is posted even when the list is empty, as long as the response
            // carries a page.
            RxBus.getInstance().post(new MessageEvents.UnreadCountEvent(page.getWctMessageCount()));
        }
        tracing = MetricsUtils.finishMonitoring(speedMeter, true);
    }

    private void initAdapter() {
        // A detail click opens MessageDetailActivity with the id under the "messageId" extra. A
        // handle click shows loading, and onMessageConfirmed or onLoadFailed dismiss it.
        messageAdapter = new MessageAdapter(context, new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onMessageDetailClick(long messageId) {
                Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
                intent.putExtra("messageId", messageId);
                startActivity(intent);
            }

            @Override
            public void onMessageHandleClick(BuffetMessage message, int tableId) {
                showLoading();
                // The tableId argument is not used here; the message's own table id is sent,
                // together with the OPERATED status and an empty string.
                getPresenter(NewMessagesFragment.this).operateMessage(message.getId(), BuffetMessageStatusEnum
                        .OPERATED.getStatus(), message.getTableId(),
                        "");
            }
        });
        mRvMessageList.setAdapter(messageAdapter);
    }

    private void showEmptyState() {
        // Every step is null-checked because this can run before any data, adapter or view exists.
        if (messages != null) {
            messages.clear();
        }
        if (messageAdapter != null) {
            messageAdapter.setData(null);
        }
        if (mLinearEmptyMessageLayout != null) {
            mLinearEmptyMessageLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onMessageConfirmed(MessageConfirm confirm, int tableId) {
        dismissLoading();
        ToastUtils.show("该消息已处理");
        // Removes the confirmed message by id using a placeholder BuffetMessage that carries only
        // the id and the OPERATED status.
        updateAndRemoveMessage(new BuffetMessage(confirm.getMessageId(), BuffetMessageStatusEnum
                .OPERATED.getStatus()), false);
        // The instruction sent to BuffetDispatcher carries the id as a string, the OPERATED status
        // as its type, and the table id of the confirmed table.
        BuffetMNSInstruction instruction = new BuffetMNSInstruction();
        instruction.setMessageId(String.valueOf(confirm.getMessageId()));
        instruction.setType(BuffetMessageStatusEnum.OPERATED.getStatus());
        instruction.setTableId(tableId);
        BuffetDispatcher.dispatch(JsonUtils.toJson(instruction));
    }

    @Override
    public void onMessagesUpdated(MessagesRsp rsp) {

    }

    private void unsubscribeAll() {
        // An existing but empty map is left in place. A non-empty one has each live timer
        // cancelled, and is then cleared and set to null.
        if (timeoutSubscriptions != null && timeoutSubscriptions.size() > 0) {
            for (Map.Entry<Long, Subscription> entry : timeoutSubscriptions.entrySet()) {
                Subscription subscription = entry.getValue();
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
            timeoutSubscriptions.clear();
            timeoutSubscriptions = null;
        }
    }

    /**
     * 为消息倒计时，到达超时时间后设为失效状态
     */
    private void scheduleTimeouts(List<BuffetMessage> messages) {
        // The initial capacity is 1.5 times the message count, so 10 messages give a capacity of
        // 15.
        timeoutSubscriptions = new HashMap<>(messages.size() * 3 / 2);
        for (int i = 0; i < messages.size(); i++) {
            scheduleTimeout(messages.get(i));
        }
    }

    private void scheduleTimeout(BuffetMessage message) {
        long messageId = message.getId();
        long timeOut;
        // Checkout, pay-first and any unlisted type get no timer and stay until an event or
        // confirmation removes them.
        if (BuffetMessageTypeEnum.CHECKOUT.getStatus() == message.getType() || BuffetMessageTypeEnum.PAY_FIRST
                .getStatus() == message.getType()) {
            return;
        } else if (BuffetMessageTypeEnum.SERVICE_CALL.getStatus() == message.getType()) {
            // Service calls expire after 120000 ms, which is two minutes.
            timeOut = 120000L;
        } else if (BuffetMessageTypeEnum.PAY_LAST.getStatus() == message.getType()) {
            // Pay-last messages expire after 300000 ms, which is five minutes.
            timeOut = 300000L;
        } else {
            return;
        }
        // The remaining time is the timeout minus the time elapsed since the message was modified.
        // For a service call with 30000 ms elapsed, the delay is 120000 - 30000 = 90000 ms.
        long delay = timeOut - TimeUtils.getElapsedTime(message.getModifyTime(), timeOut);
        // 如果本机与服务器时间相差过大，不设置超时监听
        if (delay < 0 || delay > timeOut) {
            Logger.warn(TAG, "phone's time not correct, don't set timeout listener---messageId:" + message.getId());
        } else {
            // 保存下来，在不需要的地方unsubscribe
            Subscription subscription = rx.Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            handleMessageUpdate(NewMessagesFragment.this, new BuffetMessage(messageId,
                                    BuffetMessageStatusEnum.TIME_OUT.getStatus()), true);
                        }
                    });
            // Stored by id so that removeItem or unsubscribeAll can cancel the timer later.
            timeoutSubscriptions.put(message.getId(), subscription);
        }
    }

    private void subscribeRxBus() {
        // Events are delivered on the main thread, so list changes happen on the UI thread.
        disposables.add(RxBus.getInstance().observe(MessageEvents.MessageEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageEvents.MessageEvent>() {
                    @Override
                    public void accept(MessageEvents.MessageEvent messageEvent) throws Exception {
                        onEvent(messageEvent);
                    }

                    /**
                     * 处理各种消息事件，并更新UI变化
                     * @param messageEvent
                     * @throws Exception
                     */
                    public void onEvent(MessageEvents.MessageEvent messageEvent) throws Exception {
                        if (messageEvent instanceof MessageEvents.BuffetMessageEvent) {
                            // Event type 2 removes the carried message. Event type 1 fetches the
                            // list again with the same arguments as loadMessages.
                            if (messageEvent.getEventType() == 2) {
                                BuffetMessage message = messageEvent.getMessage();
                                handleMessageUpdate(NewMessagesFragment.this, message, false);
                            } else if (messageEvent.getEventType() == 1) {
                                // Skipped while the views are unbound, matching the guard in
                                // loadMessages.
                                if (mRvMessageList == null) {
                                    return;
                                }
                                Queue<Integer> queue = MessageQueueManager.getInstance().getPendingIds();
                                getPresenter(NewMessagesFragment.this).fetchMessages(getNewMessageStatus(), JsonUtils
                                        .toJson(queue), 1, 100);
                            }
                        } else {
                            // The five listed event classes remove the carried message; all other
                            // events are ignored.
                            if (messageEvent instanceof MessageEvents.MessageCreatedEvent ||
                                    messageEvent instanceof MessageEvents.MessageUpdatedEvent ||
                                    messageEvent instanceof MessageEvents.MessageHandledElsewhereEvent ||
                                    messageEvent instanceof MessageEvents.MessageCancelledEvent ||
                                    messageEvent instanceof MessageEvents.MessageTimeoutEvent) {
                                handleMessageUpdate(NewMessagesFragment.this, messageEvent.getMessage(), false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                       // Errors are only logged.
                       onError(throwable);
                    }

                    public void onError(Throwable throwable) throws Exception {
                        com.sankuai.erp.platform.component.log.Logger.error("-NewMessageFragment-", "error = " + throwable
                                .getMessage());
                    }
                }));
    }

    /**
     * Static entry point used from the anonymous timer and event handlers; it forwards to the
     * private remover.
     */
    public static void handleMessageUpdate(NewMessagesFragment fragment, BuffetMessage message, boolean
            shouldNotifyAll) {
        fragment.updateAndRemoveMessage(message, shouldNotifyAll);
    }

    /**
     * 删除指定消息对象，并刷新相应的UI
     */
    private synchronized void updateAndRemoveMessage(BuffetMessage message, boolean shouldNotifyAll) {
        if (message != null && messages != null) {
            long messageId = message.getId();
            Iterator<BuffetMessage> it = messages.iterator();
            int index = -1;
            while (it.hasNext()) {
                ++index;
                final BuffetMessage buMessage = it.next();
                if (messageId == buMessage.getId()) {
                    buMessage.setStatus(message.getStatus());
                    it.remove();
                    removeItem(index, buMessage, false);
                    return;
                }
            }
        }
    }

    /**
     * The index is the removed item's position, and messages has already shrunk by one when this
     * runs.
     */
    private void removeItem(int index, BuffetMessage message, boolean shouldNotifyAll) {
        if (messages != null && messageAdapter != null) {
            messageAdapter.notifyItemRemoved(index);
            // Rows after the removed one are refreshed. With 3 rows, removing index 1 leaves size
            // 2, so positions 1 to 1 are updated. Removing index 2 leaves size 2, which equals the
            // index, so nothing is refreshed.
            if (index != messages.size()) {
                messageAdapter.notifyItemRangeChanged(index, messages.size() - index);// 刷新被删除数据，以及其后面的数据
            }
            MessageCount count = new MessageCount();
            // Posts a delta of -1 for the new count and +1 for the old count for each removed
            // message.
            count.setNewCount(-1);
            count.setOldCount(1);
            RxBus.getInstance().post(new MessageEvents.MessageCountChangedEvent(count));
            RxBus.getInstance().post(new MessageEvents.MessageRemovedEvent(message));
            if (messages.isEmpty()) {
                mLinearEmptyMessageLayout.setVisibility(View.VISIBLE);
            }
            if (timeoutSubscriptions != null) {
                // Cancels and forgets the removed message's timer, so a message can't be removed
                // twice by its own timeout.
                Subscription subscription = timeoutSubscriptions.get(message.getId());
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                timeoutSubscriptions.remove(message.getId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Timers are cancelled and the presenter destroyed before the view goes away, so no
        // callback reaches unbound views.
        unsubscribeAll();
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static accessor used by the anonymous classes to reach the presenter.
     */
    public static MessagesContract.Presenter getPresenter(NewMessagesFragment fragment) {
        return fragment.presenter;
    }

    public static int getNewMessageStatus() {
        return newMessageStatus;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_fragment_message_list;
    }

    /**
     * The toolbar is hidden in initData, and these answers tell the base class there is no back
     * button, the background is transparent, and there is no title resource.
     */
    @Override
    public boolean isBackVisible() {
        return false;
    }

    @Override
    public boolean hasTransparentBackground() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
