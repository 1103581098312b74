package com.sankuai.erp.waiter.ng.scanorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.util.ClockUtils;
import com.sankuai.erp.waiter.helper.DisposableHelper;
import com.sankuai.erp.waiter.ng.base.WaiterBaseActivity;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessagesContract;
import com.sankuai.erp.waiter.ng.scanorder.adapter.MessageFragmentPagerAdapter;
import com.sankuai.erp.waiter.ng.scanorder.bean.MessageCount;
import com.sankuai.erp.waiter.ng.scanorder.bean.Notice;
import com.sankuai.erp.waiter.ng.scanorder.fragment.NewMessagesFragment;
import com.sankuai.erp.waiter.ng.scanorder.fragment.ProcessedMessagesFragment;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.MessageEvents;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.NoticeEvents;
import com.sankuai.erp.waiter.ng.scanorder.tablayout.SlidingTabLayout;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 消息展示页面
 * <p>
 *
 */
public class MessagesActivity extends WaiterBaseActivity implements MessagesContract.IView {
    private static final String TAG = "MessagesActivity";

    private static final String[] TAB_TITLES = new String[]{
            "", ""
    };

    @BindView(R.id.vp_fragments)
    public ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.v_notice_dot)
    public View mNoticeDot;
    @BindView(R.id.tv_notice_time)
    public TextView mTvNoticeTime;
    @BindView(R.id.tv_notice_content)
    public TextView mTvNoticeContent;
    @BindView(R.id.rl_notice_layout)
    public RelativeLayout mRelativeNoticeLayout;
    protected CompositeDisposable disposable = new CompositeDisposable();

    private MessageFragmentPagerAdapter mAdapter;
    private List<WaiterBaseFragment> messageFragments;
    private WaiterBaseFragment newMessageFragment;
    private WaiterBaseFragment processMessageFragment;

    private MessageCount mMessageCount;

    private MessagesContract.IPresenter messagesPresent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (com.sankuai.erp.waiter.ng.net.NetConfig.isNoticeDisabled()) {
            mRelativeNoticeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void init() {
        messagesPresent = new MessagesPresenter(this);
        mViewPager = (ViewPager) findViewById(R.id.vp_fragments);
        mViewPager.removeAllViews();
        mViewPager.setOffscreenPageLimit(TAB_TITLES.length);
        newMessageFragment = new NewMessagesFragment();
        processMessageFragment = new ProcessedMessagesFragment();
        messageFragments = new ArrayList<>();
        messageFragments.add(newMessageFragment);
        messageFragments.add(processMessageFragment);
        setTabRefreshListener();
        setNoticeRefreshListener();
        refreshData();
        RxBus.getInstance().post(new NoticeEvents.RequestNoticeEvent());
    }

    @Override
    public void onResume() {
        messagesPresent.refreshNotice();
        super.onResume();
    }

    public void setTabRefreshListener() {
        disposable.add(
                RxBus.getInstance().observe(MessageEvents.MessageEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<MessageEvents.MessageEvent>() {
                                @Override
                                public void accept(MessageEvents.MessageEvent messageEvent) throws Exception {
                                    handleEvent(messageEvent);
                                }

                                public void handleEvent(MessageEvents.MessageEvent messageEvent) throws Exception {
                                    if (messageEvent instanceof MessageEvents.MessageCountRefreshEvent) {
                                        refreshTabTitle(messageEvent.getMessageCount());
                                    } else if (messageEvent instanceof MessageEvents.MessageCountChangeEvent) {
                                        refreshTabTitleCount(messageEvent.getMessageCount());
                                    }
                                }
                            }
                                , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    handleError(throwable);
                                }

                                public void handleError(Throwable throwable) throws Exception {
                                    Logger.fatal(TAG, "setTabRefreshListener---error = " + throwable.getMessage());
                                }
                            }
                        ));
    }

    private void refreshData() {
        mAdapter = new MessageFragmentPagerAdapter(getSupportFragmentManager(), messageFragments,
                new MessageFragmentPagerAdapter.PageTitleProvider() {
                    @Override
                    public String getTitle(int position) {
                        String ret = "";
                        switch (position) {
                            case 0:
                                ret = TAB_TITLES[position];
                                break;
                            case 1:
                                ret = TAB_TITLES[position];
                                break;
                            default:
                                break;
                        }
                        return ret;
                    }
                });
        mViewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(mViewPager);
    }

    public synchronized void refreshTabTitle(MessageCount messageCount) {
        Logger.info(TAG, "--refreshTabTitle--" + messageCount.toString());
        mMessageCount = messageCount;
        if (tabLayout != null) {
            int newCount = messageCount.getNewCount();
            int oldCount = messageCount.getOldCount();
            if (newCount >= 0) {
                tabLayout.showMsg(0, newCount);
            }
            if (oldCount >= 0) {
                String oldTitle = TAB_TITLES[1];
                if (oldCount > 0 && oldCount < 100) {
                    oldTitle += "(" + oldCount + ")";
                } else if (oldCount >= 100) {
                    oldTitle += "(99+)";
                }
                tabLayout.getTitleView(1).setText(oldTitle);
            }
        }
    }

    public synchronized void refreshTabTitleCount(MessageCount messageCount) {
        Logger.info(TAG, "--refreshTabTitleCount--" + messageCount.toString());
        if (tabLayout != null) {
            int newCount = messageCount.getNewCount();
            int oldCount = messageCount.getOldCount();
            if (mMessageCount != null) {
                newCount += mMessageCount.getNewCount();
                oldCount += mMessageCount.getOldCount();
            }
            if (mMessageCount == null) {
                mMessageCount = new MessageCount();
            }
            mMessageCount.setNewCount(newCount);
            mMessageCount.setOldCount(oldCount);
            if (newCount >= 0) {
                tabLayout.showMsg(0, newCount);
            }
            if (oldCount >= 0) {
                String oldTitle = TAB_TITLES[1];
                if (oldCount > 0 && oldCount < 100) {
                    oldTitle += "(" + oldCount + ")";
                } else if (oldCount >= 100) {
                    oldTitle += "(99+)";
                }
                tabLayout.getTitleView(1).setText(oldTitle);
            }
        }
    }

    @Override
    public void showNotice(Notice noticeInfo) {
        if (mNoticeDot == null || mTvNoticeTime == null || mTvNoticeContent == null) {
            return;
        }
        if (noticeInfo == null) {
            mTvNoticeTime.setText(ClockUtils.format(System.currentTimeMillis(), ""));
            mTvNoticeContent.setText("暂无公告消息");
            mNoticeDot.setVisibility(View.GONE);
        } else {
            mNoticeDot.setVisibility(noticeInfo.getStatus() == 1 ? View.VISIBLE : View.GONE);
            mTvNoticeTime.setText(ClockUtils.format(noticeInfo.getCreatedTime(), ""));
            mTvNoticeContent.setText(noticeInfo.getTitle());
        }
    }

    /**
     * 监听公告消息的rxbus
     */
    private void setNoticeRefreshListener() {
        disposable.add(RxBus.getInstance()
                .observe(NoticeEvents.NoticeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoticeEvents.NoticeEvent>() {
                        @Override
                        public void accept(NoticeEvents.NoticeEvent bean) throws Exception {
                            handleEvent(bean);
                        }

                        public void handleEvent(NoticeEvents.NoticeEvent bean) throws Exception {
                            if (bean instanceof NoticeEvents.NoticeUpdateEvent) {
                                showNotice(bean.getNotice());
                            }
                        }
                    }
                        , new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handleError(throwable);
                        }

                        public void handleError(Throwable throwable) throws Exception {
                            Logger.error("-MessagesActivity-", "error = " + throwable.getMessage());
                        }
                    }
                )
        );
    }

    @Override
    public void onRequestFail() {
        mTvNoticeContent.setText("获取公告消息失败");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_activity_msg;
    }

    @Override
    public int getTitleResId() {
        return R.string.nw_messages_activity_message_title;
    }

    @Override
    public boolean isShowBack() {
        return true;
    }

    @OnClick(R.id.rl_notice_layout)
    public void onClick(View view) {
        Intent intent = new Intent(MessagesActivity.this, NoticesActivity.class);
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        DisposableHelper.dispose(disposable);
        super.onDestroy();
    }
}
