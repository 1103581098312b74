/*
 * Hosts the goods ordering title bar as a MotionLayout and inflates a bar layout that contains a
 * GoodsHeaderView. Clicks on the bar's views are forwarded to a single
 * GoodsTopHolder.ActionListener. setOnActionClickListener also hands that listener to the header,
 * so one object gets events from both. updateHeader and setMemberInfo pass the header data and
 * member info straight on to the header. The service control container is exposed so callers can
 * put their own views in it.
 */
package com.sankuai.ng.business.goods.waiter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.constraint.motion.MotionLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.business.goods.waiter.R;
import com.sankuai.ng.business.goods.waiter.holder.GoodsTopHolder;
import com.sankuai.ng.common.widget.mobile.view.TipView;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

public class GoodsTopBarView extends MotionLayout {

    private GoodsHeaderView headerView;
    /**
     * Null until setOnActionClickListener is called; clicks before that are dropped.
     */
    private GoodsTopHolder.ActionListener actionListener;

    private FrameLayout serviceControlContainer;

    private TextView menuView;
    private ImageView menuIconView;
    private TextView titleView;
    private TextView loginView;
    private TextView couponView;

    private TipView tipView;

    public GoodsTopBarView(Context context) {
        this(context, null);
    }

    public GoodsTopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint({"ClickableViewAccessibility", "CutPasteId"})
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.goods_waiter_activity_title_bar, this, true);
        headerView = findViewById(R.id.view_header);
        menuIconView = findViewById(R.id.iv_dish_title_menu);
        titleView = findViewById(R.id.dish_title_text);
        menuView = findViewById(R.id.dish_title_menu);
        loginView = findViewById(R.id.dish_title_mlogin);
        // Clicks map to listener callbacks as follows: back calls onShowMore, menu calls
        // onCancelOrder, login calls onChangeTable, search calls onMergeTable and coupon calls
        // onUnlockTable.
        menuView.setOnClickListener(this::onMenuClick);
        findViewById(R.id.container_dish_title_menu_back).setOnClickListener(this::onBackClick);
        loginView.setOnClickListener(this::onLoginClick);
        findViewById(R.id.container_search_box).setOnClickListener(this::onSearchClick);

        serviceControlContainer = findViewById(R.id.container_service_control);
        tipView = findViewById(R.id.iv_toolbar_left_tip);

        couponView = findViewById(R.id.dish_title_coupon_verify);
        couponView.setOnClickListener(this::onCouponClick);
    }

    private void onMenuClick(View view) {
        notifyMenu();
    }

    private void onBackClick(View view) {
        notifyBack();
    }

    private void onLoginClick(View view) {
        notifyLogin();
    }

    private void onSearchClick(View view) {
        notifySearch();
    }

    private void onCouponClick(View view) {
        notifyCoupon();
    }

    public FrameLayout getServiceControlContainer() {
        return serviceControlContainer;
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, not a boolean.
     */
    public void setTipViewVisible(int tipViewVisible) {
        tipView.setVisibility(tipViewVisible);
    }

    public void setTipViewContent(String content) {
        tipView.setTip(content, true);
    }

    public void setMenuIcon(boolean isRoot) {
        // When isRoot is true the menu selector icon is shown; when it is false the light back
        // arrow is shown.
        menuIconView.setImageResource(isRoot ? R.drawable.nw_ic_topbar_menu_selector : R.drawable.nw_ic_title_bar_back_light);
    }

    public void setMenuVisible(boolean visible) {
        menuView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void notifyBack() {
        if (actionListener != null) {
            actionListener.onShowMore();
        }
    }

    private void notifyCoupon() {
        if (actionListener != null) {
            actionListener.onUnlockTable();
        }
    }

    private void notifyMenu() {
        if (actionListener != null) {
            actionListener.onCancelOrder();
        }
    }

    private void notifyLogin() {
        if (actionListener != null) {
            actionListener.onChangeTable();
        }
    }

    private void notifySearch() {
        if (actionListener != null) {
            actionListener.onMergeTable();
        }
    }

    public void setLoginVisible(boolean visible) {
        loginView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnActionClickListener(GoodsTopHolder.ActionListener actionListener) {
        this.actionListener = actionListener;
        // The header gets the same listener, so its title and notice clicks reach onShareTable and
        // onLockTable on this object.
        headerView.setOnActionClickListener(actionListener);
    }

    public void updateHeader(String tableName, String tableNotice, String serviceFee) {
        // The table title is hidden when OrderDataCenter reports isSnack3 and is shown otherwise.
        headerView.setTableTitleVisible(!OrderDataCenter.getInstance().isSnack3());
        // Null arguments become empty strings, so a null notice or fee hides that header row
        // instead of failing.
        headerView.setTableTitle(tableName == null ? "" : tableName);
        headerView.setTableComment(tableNotice == null ? "" : tableNotice);
        headerView.setServiceFee(serviceFee == null ? "" : serviceFee);
    }

    public void setMemberInfo(GoodsHeaderView.MemberInfoSupplier supplier) {
        headerView.setMemberInfo(supplier);
    }

    public void setCouponVisible(boolean visible) {
        couponView.setVisibility(visible ? VISIBLE : GONE);
    }
}
