/*
 * Shows messages whose status is OPERATED as a paged list of ten per page and keeps that list
 * current. Each time the fragment becomes visible, page 1 is requested through the presenter along
 * with the JSON-serialized queue from MessageQueueManager. The presenter answers through
 * onMessagesLoaded, onMoreMessagesLoaded or onLoadFailed. Scrolling to the end triggers onLoadMore
 * for the next page. RxBus insert events add single messages at a given index. The messages list
 * is shared by loads, appends and inserts, and the adapter is handed that same list.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessagesContract;
import com.sankuai.erp.waiter.ng.scanorder.MessageDetailActivity;
import com.sankuai.erp.waiter.ng.scanorder.adapter.MessageAdapter;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessage;
import com.sankuai.erp.waiter.ng.scanorder.bean.BuffetMessageStatusEnum;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageConfirm;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessagesRsp;
import com.sankuai.erp.waiter.ng.scanorder.bean.Page;
import com.sankuai.erp.waiter.ng.scanorder.message.MessageQueueManager;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.MessageEvents;
import com.sankuai.erp.waiter.ng.scanorder.utils.NoticeUrlBuilder;
import com.sankuai.erp.waiter.ng.scanorder.widget.LoadMoreRecyclerView;
import com.sankuai.erp.waiter.ng.scanorder.widget.SpacingItemDecoration;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * 功能描述：已处理信息fragment
 *
 */
public class ProcessedMessagesFragment extends WaiterBaseFragment implements MessagesContract.MessageView, LoadMoreRecyclerView.OnLoadMoreListener {

    private static final String TAG = "ProcessedMessagesFragment";

    /**
     * Created in initData and detached in onDestroyView; reportDuration and onLoadMore call it, so
     * initData must have run first.
     */
    private MessagesContract.MessagePresenter presenter;

    /**
     * Replaced wholesale by a first-page load, appended to by load-more and inserted into by RxBus
     * events; stays null until one of those runs.
     */
    private List<BuffetMessage> messages;

    @BindView(R.id.loadMoreRecyclerView)
    public LoadMoreRecyclerView mLoadMoreRecyclerView;

    @BindView(R.id.ll_empty_message_layout)
    public LinearLayout mLinearEmptyMessageLayout;

    /**
     * Captured in onAttach so initAdapter can build the adapter later.
     */
    private Context context;

    private RecyclerView recyclerView;
    private MessageAdapter adapter;

    /**
     * Status filter sent with every first-page and load-more request.
     */
    private static final int operatedStatus = BuffetMessageStatusEnum.OPERATED.getStatus();

    public ProcessedMessagesFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initData() {
        setToolbarVisible(false);
        // A non-null recyclerView is what lets reportDuration proceed, so requests made before
        // this line are ignored.
        recyclerView = mLoadMoreRecyclerView.getRecyclerView();
        mLoadMoreRecyclerView.setFooterViewText("加载中...");
        mLoadMoreRecyclerView.setLinearLayout();
        mLoadMoreRecyclerView.setOnLoadMoreListener(this);

        recyclerView.addItemDecoration(new SpacingItemDecoration(1));
        subscribeMessageEvents();

        presenter = new MessagePresenterImpl(this);
    }

    @Override
    public boolean hasTransparentBackground() {
        return true;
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
    public int getLayoutResId() {
        return R.layout.nw_fragment_messages_list;
    }

    /**
     * Fires on every change of visibility, so each time the fragment is shown again the first page
     * is reloaded and the current list is replaced.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            reportDuration();
        }
    }

    /**
     * setUserVisibleHint can arrive before the view exists, while recyclerView is still null and
     * reportDuration does nothing; this repeats the request for a fragment that is already
     * visible.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            reportDuration();
        }
    }

    /**
     * Shows the loading view, which onMessagesLoaded or onLoadFailed dismisses, and asks for page
     * 1 with page size 10.
     */
    private void reportDuration() {
        if (recyclerView == null) {
            return;
        }

        // Adapter没有数据，初始化的时候默认需要加载loadingview
        showLoading();
        Queue<Integer> queue = MessageQueueManager.getInstance().getQueue();
        presenter.loadMessages(operatedStatus, JsonUtils.toJson(queue), 1, 10);
    }

    /**
     * A null response or an empty page clears the list and shows the empty layout. Otherwise the
     * page becomes the new list, and hasMore is set only for a full page: 10 items give true and 7
     * give false.
     */
    @Override
    public void onMessagesLoaded(MessagesRsp rsp) {
        dismissLoading();
        if (rsp == null) {
            showEmptyView();
            return;
        }
        messages = (List<BuffetMessage>) rsp.getData();
        if (messages == null || messages.isEmpty()) {
            showEmptyView();
        } else {
            if (adapter == null) {
                initAdapter();
            }
            adapter.setData(messages);
            mLinearEmptyMessageLayout.setVisibility(View.GONE);
            mLoadMoreRecyclerView.setHasMore(messages.size() >= 10);
        }

        //更新显示红点的数量
        Page page = rsp.getPage();
        if (page != null) {
            RxBus.getInstance().post(new MessageEvents.MessageCountEvent(page.getWctMessageCount()));
        }
    }

    /**
     * Tapping a row opens MessageDetailActivity, passing the id as a long under the "messageId"
     * extra.
     */
    private void initAdapter() {
        adapter = new MessageAdapter(context, new MessageAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(long messageId) {
                Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
                intent.putExtra("messageId", messageId);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears the list in place and gives the adapter null, so later inserts start from an empty
     * list.
     */
    private void showEmptyView() {
        if (messages != null) {
            messages.clear();
        }
        if (adapter != null) {
            adapter.setData((List<BuffetMessage>) null);
        }
        if (mLinearEmptyMessageLayout != null) {
            mLinearEmptyMessageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The footer is released before the null check, so even a null response ends the load-more
     * state. An empty page turns further paging off.
     */
    @Override
    public void onMoreMessagesLoaded(MessagesRsp rsp) {
        if (mLoadMoreRecyclerView == null) {
            return;
        }

        mLoadMoreRecyclerView.setPullLoadMoreCompleted();
        if (rsp == null) {
            return;
        }
        // This local shadows the field; this.messages is the accumulated list that the new page is
        // added to.
        List<BuffetMessage> messages = (List<BuffetMessage>) rsp.getData();
        if (messages == null || messages.isEmpty()) {
            mLoadMoreRecyclerView.setHasMore(false);
        } else {
            this.messages.addAll(messages);
            if (adapter != null) {
                adapter.setData(this.messages);
            }
            mLoadMoreRecyclerView.setHasMore(messages.size() >= 10);
        }
    }

    @Override
    public void onMessageConfirm(MessageConfirm successData, int itemPosition) {
        // 暂无逻辑
    }

    /**
     * Ends both the first-load spinner and the load-more footer, leaving the shown list as it was.
     */
    @Override
    public void onLoadFailed() {
        dismissLoading();
        if (mLoadMoreRecyclerView != null) {
            mLoadMoreRecyclerView.setPullLoadMoreCompleted();
        }
    }

    /**
     * Events are delivered on the main thread, and the subscription is kept in the inherited
     * disposables container. Only MessageInsertEvent is acted on; other MessageEvent types are
     * ignored, and stream errors are only logged.
     */
    private void subscribeMessageEvents() {
        disposables.add(RxBus.getInstance().observe(MessageEvents.MessageEvent.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Consumer<MessageEvents.MessageEvent>() {
                            @Override
                            public void accept(MessageEvents.MessageEvent messageEvent) throws Exception {
                                onMessageEvent(messageEvent);
                            }

                            public void onMessageEvent(MessageEvents.MessageEvent event) throws Exception {
                                if (event instanceof MessageEvents.MessageInsertEvent) {
                                    insertMessage(event.getMessage(), event.getPosition());
                                    return;
                                }

                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError(throwable);
                            }

                            public void onError(Throwable e) throws Exception {
                                Logger.error(TAG, "---setMessageEventListener---error = " + e.getMessage());
                            }
                        }));
    }

    /**
     * If no adapter exists yet, one is built and given the whole list. Otherwise the insert is
     * announced and the rows after it are refreshed. For example, inserting at 1 into 3 items
     * gives size 4, so notifyItemRangeChanged(1, 3) rebinds indices 1 to 3; the list then scrolls
     * to the new row.
     */
    private synchronized void insertMessage(BuffetMessage message, final int position) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(position, message);

        if (this.adapter == null) {
            initAdapter();
            this.adapter.setData(messages);
        } else {
            this.adapter.notifyItemInserted(position);

            if (position != messages.size()) {
                this.adapter.notifyItemRangeChanged(position, messages.size() - position);
            }

            recyclerView.scrollToPosition(position);
        }

        // Any insert means the list is non-empty, so the empty layout is hidden.
        mLinearEmptyMessageLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        // The next page number is derived from the current list with page size 10, using the same
        // status and queue as the first load.
        int pageNo = NoticeUrlBuilder.getNextPageNo(messages, 10);
        Queue<Integer> queue = MessageQueueManager.getInstance().getQueue();
        presenter.loadMoreMessages(operatedStatus, JsonUtils.toJson(queue), pageNo, 10);
    }


    @Override
    public void onDestroyView() {
        // Detached here because the presenter was created in initData and belongs to this view.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
