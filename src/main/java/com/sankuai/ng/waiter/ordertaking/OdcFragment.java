/*
 * Shows the order-taking screen as two tabs over a pager, gated by a control status handled
 * through an OdcContainerPresenter. initView binds the views, applies the hide-setting option from
 * the arguments, and then starts the presenter. The ControlStatusView callbacks then act on those
 * views: setButtonsEnabled builds or hides the tabs and pager, showControlStatus swaps in an error
 * view for any non-available status, and the two count methods relabel the tabs. A tab listener
 * and a page listener keep the selected tab and the pager page in step, and reaching the second
 * page posts an OdcTabSelectedEvent on the bus. Monitoring reports mark the start and the end of
 * the control request.
 */
package com.sankuai.ng.waiter.ordertaking;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpFragment;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.event.OdcTabSelectedEvent;
import com.sankuai.ng.waiter.ordertaking.adapter.OdcPagerAdapter;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;
import com.sankuai.ng.waiter.ordertaking.contracts.ControlStatusContract;
import com.sankuai.ng.waiter.ordertaking.interfaces.SaasControlListener;
import com.sankuai.ng.waiter.ordertaking.presenters.OdcContainerPresenter;

/**
 * Description : 待办主页
 *
 */
public class OdcFragment extends MobileMvpFragment<ControlStatusContract.ControlStatusPresenter> implements View.OnClickListener, ControlStatusContract.ControlStatusView, SaasControlListener {
    public static final String TAG = "OdcFragment";
    /**
     * Argument key; when it is true in the bundle, initView hides the setting entry and the status
     * bar and attaches no click listener to the setting entry.
     */
    public static final String HIDE_SETTING_TITLE = "hide_setting_title";

    /**
     * 埋点动作：进入页面，开始请求管控
     */
    private static final String ACTION_START = "MOBILE_ORDER_TAKING_START";

    /**
     * 埋点动作：管控接口请求结束
     */
    private static final String ACTION_SAAS_CONTROL_END = "MOBILE_ORDER_TAKING_SAAS_CONTROL_END";

    /**
     * Views bound in initView; the methods and listeners below that use them assume initView has
     * already run.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    ConstraintLayout contentLayout;
    LinearLayout notOpenLayout;
    RelativeLayout testEnvHintLayout;
    View saasErrorView;
    TextView emptyContentTv;

    private final int defaultTab = 1;
    /**
     * Moves the pager to the tab's tag; initTabs tags each tab with an Integer equal to its index,
     * so unboxing the tag gives the page position, e.g. tag 1 selects page 1.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = (int) tab.getTag();
            viewPager.setCurrentItem(position);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selecting the matching tab triggers tabSelectedListener, which asks the pager for
            // the page it already shows.
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
            // Page 1 is the second tab; entering it posts the event so bus subscribers can react
            // to the switch.
            if (1 == position) {
                RxBus.getInstance().post(new OdcTabSelectedEvent());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public ControlStatusContract.ControlStatusPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setCheckoutEnabled(boolean enabled) {
        super.setCheckoutEnabled(enabled);
        // Only an enable stops the presenter; a false value just passes through to the superclass.
        if (enabled) {
            ControlStatusContract.ControlStatusPresenter presenter = getPresenter();
            presenter.onStop();
        }
    }

    @Override
    public void setButtonsEnabled(boolean enable, boolean isDeveloper) {
        // Reported before the early return below, so the end metric is sent even while the error
        // view is showing.
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MOBILE_ORDER_TAKING")
                .withAction(ACTION_SAAS_CONTROL_END)
                .withDesc("请求管控接口结束")
                .build()
        );

        // A visible error view wins, and the content layout, not-open layout and test hint stay as
        // they are; onControlStatusChanged sets that view, so a non-available status shown first
        // blocks this update.
        if (this.saasErrorView.getVisibility() != View.GONE) {
            return;
        }
        // Both helpers check for existing tabs or adapter, so a repeated enable adds no duplicate
        // tabs, adapters or listeners.
        if (enable) {
            contentLayout.setVisibility(View.VISIBLE);
            notOpenLayout.setVisibility(View.GONE);
            initTabs();
            initViewPager();
        } else {
            contentLayout.setVisibility(View.GONE);
            notOpenLayout.setVisibility(View.VISIBLE);
        }
        testEnvHintLayout.setVisibility(isDeveloper ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void updateHintVisible(boolean visible, int enabled) {
        super.updateHintVisible(visible, enabled);
    }

    @Override
    public void onClick(View v) {
        // Only the setting entry uses this fragment as its click listener; it opens the settings
        // page through the router path.
        if (v.getId() == R.id.odc_title_setting) {
            new com.sankuai.waimai.router.common.ContextPageRequest(getContext(), "/setting/odc").start();
        }
    }

    public ControlStatusContract.ControlStatusPresenter newPresenter() {
        return new OdcContainerPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ordertaking_fragment_main;
    }

    @Override
    public void initView() {
        tabLayout = findView(R.id.odc_tab_layout);
        viewPager = findView(R.id.odc_view_pager);
        contentLayout = findView(R.id.odc_content);
        notOpenLayout = findView(R.id.odc_not_open);
        saasErrorView = findView(R.id.odc_saas_error);
        emptyContentTv = findView(R.id.empty_content);
        testEnvHintLayout = findView(R.id.nw_testenv_hint);
        // The hint click only writes a log line.
        testEnvHintLayout.setOnClickListener(OdcFragment::onTestEnvHintClicked);
        View settingView = findView(R.id.odc_title_setting);
        View statusBar = findView(R.id.nw_toolbar_status_bar);
        Bundle bundle = getArguments();
        // Missing arguments or a false flag fall to the else branch, which shows the setting entry
        // and status bar.
        if (bundle != null && bundle.getBoolean(HIDE_SETTING_TITLE, false)) {
            settingView.setVisibility(View.GONE);
            statusBar.setVisibility(View.GONE);
        } else {
            settingView.setVisibility(View.VISIBLE);
            settingView.setOnClickListener(this);
            statusBar.setVisibility(View.VISIBLE);
        }
        // Starts the presenter only after every view is bound, since the view callbacks write to
        // these fields.
        loadData();

        // Refreshes the monitoring business id for the same key both reports use, before the start
        // report is sent.
        BizIdHelper.getInstance().refreshBizIdByKey("MOBILE_ORDER_TAKING");
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MOBILE_ORDER_TAKING")
                .withAction(ACTION_START)
                .withDesc("助手进入接单页面，开始请求管控")
                .build()
        );
    }

    private void loadData() {
        ControlStatusContract.ControlStatusPresenter presenter = getPresenter();
        presenter.onStart();
    }

    @Override
    public void showUrgeCount(int toCount) {
        // Tab 0 is the to-do tab; a count above zero uses the formatted label, e.g. 3 gives the
        // count string filled with 3, while zero or a negative value gives the plain label. Before
        // initTabs runs there is no tab, so the update is dropped.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab == null) {
            return;
        }
        if (toCount > 0) {
            tab.setText(ResourceUtils.getString(R.string.nw_odc_to_count, toCount));
        } else {
            tab.setText(ResourceUtils.getString(R.string.nw_odc_to));
        }
    }

    @Override
    public void showRemainCount(int odcedCount) {
        // Same rule for tab 1: only a count above zero is shown in the label.
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab == null) {
            return;
        }
        if (odcedCount > 0) {
            tab.setText(ResourceUtils.getString(R.string.nw_odced_count, odcedCount));
        } else {
            tab.setText(ResourceUtils.getString(R.string.nw_odced));
        }
    }

    @Override
    public void showControlStatus(SaasControlStatus controlStatus) {
        this.onControlStatusChanged(controlStatus);
    }

    private void initTabs() {
        // Runs once: tabs tagged 0 and 1, matching the pager positions, and the listener are added
        // only while the layout has no tabs.
        if (tabLayout.getTabCount() <= 0) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.nw_odc_to).setTag(Integer.valueOf(0)));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.nw_odced).setTag(Integer.valueOf(1)));
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
    }
    static void onTestEnvHintClicked(View v) {
        LogHelper.info(TAG, "testEnv ,testenvHint onClicked!");
    }
    private void initViewPager() {
        // The adapter is set once, with the child fragment manager and this fragment, which also
        // acts as a SaasControlListener.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new OdcPagerAdapter(getChildFragmentManager(), this));
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    @Override
    public void onControlStatusChanged(SaasControlStatus controlStatus) {
        // AVAILABLE shows the tab layout and pager and hides the error view; any other status,
        // null included, inverts that and also hides the not-open layout. EXPIRED and UNAVAILABLE
        // each set their own empty text, and other non-available statuses keep the text already
        // there.
        saasErrorView.setVisibility(SaasControlStatus.AVAILABLE == controlStatus ? View.GONE : View.VISIBLE);
        findView(R.id.odc_tab_layout).setVisibility(SaasControlStatus.AVAILABLE == controlStatus ? View.VISIBLE : View.GONE);
        viewPager.setVisibility(SaasControlStatus.AVAILABLE == controlStatus ? View.VISIBLE : View.GONE);
        if (SaasControlStatus.AVAILABLE != controlStatus) {
            notOpenLayout.setVisibility(View.GONE);
        }
        if (SaasControlStatus.EXPIRED == controlStatus) {
            emptyContentTv.setText(R.string.nw_odc_to_odc_expired);
        }
        if (SaasControlStatus.UNAVAILABLE == controlStatus) {
            emptyContentTv.setText(R.string.nw_odc_to_odc_unavailable);
        }
    }

}
