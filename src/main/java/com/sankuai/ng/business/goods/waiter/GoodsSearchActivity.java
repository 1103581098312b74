/*
 * Goods search screen, registered at the /goods/search route, that feeds the search box text to a
 * GoodsSearchContract presenter on every edit; the presenter answers through the view methods here
 * to show results, an empty list, the empty view or cart changes. initView wires the goods list
 * holder and ShoppingCartBar to the same presenter, attaches the text watcher, starts the search
 * and the menu init holder, and schedules the keyboard. Keyboard display and finishing run as
 * delayed messages on one Handler, which onDestroy clears. Every cart or list update goes through
 * updateBottomUI, which refreshes the bar and reselects the typed keyword.
 */
package com.sankuai.ng.business.goods.waiter;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.sankuai.ng.business.common.event.BaseEventActivity;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.mobile.GoodsSearchContract;
import com.sankuai.ng.business.goods.mobile.GoodsSearchPresenterImpl;
import com.sankuai.ng.business.goods.mobile.holder.GoodsItemHolder;
import com.sankuai.ng.business.goods.mobile.holder.GoodsItemViewHolder2;
import com.sankuai.ng.business.goods.mobile.view.ParabolaLayout;
import com.sankuai.ng.business.goods.waiter.fragment.MandatoryFragment;
import com.sankuai.ng.business.goods.waiter.holder.GoodsMenuInitHolder;
import com.sankuai.ng.business.goods.waiter.holder.ShoppingCartBar;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.view.TipView;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@RouterPage(interceptors = DinnerUriInterceptor.class, path = "/goods/search")
public class GoodsSearchActivity extends BaseEventActivity<GoodsSearchContract.SearchPresenterContract> implements View.OnClickListener, GoodsSearchContract.SearchViewContract {

    private static final String TAG = "GoodsSearchActivity";

    /**
     * Message codes read by mHandler; the show-keyboard and finish codes are posted with delays of
     * 400 ms and 100 ms.
     */
    private static final int WHAT_SHOW_KEYBOARD = 1;
    private static final int WHAT_HIDE_KEYBOARD = 2;
    private static final int WHAT_FINISH = 3;

    private EditText mSearchEt;
    private View mDelete;

    private ShoppingCartBar mBottomHolder;
    private GoodsItemHolder mItemHolder;//商品列表
    private GoodsMenuInitHolder mGoodsMenuInitHolder;

    /**
     * Set on the first onResume so statisticMV reports the page-shown metrics once per activity
     * instance, not on every resume.
     */
    private boolean isStatisticedMV;

    /**
     * Built during field initialization, so it uses the looper of the thread creating the
     * activity. Returning false lets Handler fall through to its own handleMessage, which does
     * nothing for this plain Handler.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            if (WHAT_SHOW_KEYBOARD == what) {//显示键盘
                // Focusable flags are set before requestFocus so the EditText can take focus and
                // the soft keyboard has a target.
                mSearchEt.setFocusable(true);
                mSearchEt.setFocusableInTouchMode(true);
                mSearchEt.requestFocus();
                KeyboardUtils.showSoftInput(GoodsSearchActivity.this);
            } else if (WHAT_FINISH == what) {
                finish();
            } else if (WHAT_HIDE_KEYBOARD == what) {
                KeyboardUtils.hideSoftInput(GoodsSearchActivity.this, mSearchEt);
            }
            return false;
        }
    });

    /**
     * Only afterTextChanged acts: every edit, including the clear done by the delete button,
     * starts a fresh search with the whole current text.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            //搜索
            if (null == editable) {
                return;
            }
            doSearch();
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.goods_waiter_search;
    }

    @Override
    public void initView() {

        bindView();

        // The list holder and the cart bar receive the same presenter instance.
        mItemHolder = new GoodsItemViewHolder2(this, getPresenter());
        mBottomHolder = new ShoppingCartBar(this, getPresenter());

        // The menu init holder is rebuilt only when absent or when isSameOrder is false; the
        // boolean argument is true for the FAST_FOOD business type, and 2 is passed as is.
        if (mGoodsMenuInitHolder == null || !mGoodsMenuInitHolder.isSameOrder()) {
            mGoodsMenuInitHolder = new GoodsMenuInitHolder(getPresenter().getBusinessType2() == OrderBusinessTypeEnum.FAST_FOOD, this, 2);
        }
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);

        mSearchEt.addTextChangedListener(mTextWatcher);

        // The watcher is attached before the search starts, so every later text change reaches the
        // presenter.
        getPresenter().startSearch();
        showContent();

        // The keyboard opens 400 ms later through mHandler, not right away.
        mHandler.sendEmptyMessageDelayed(WHAT_SHOW_KEYBOARD, 400);
        mGoodsMenuInitHolder.start();
    }

    private void bindView() {
        mSearchEt = findViewById(R.id.et_search);
        mDelete = findViewById(R.id.cart_search_delete);
        mDelete.setOnClickListener(this);

        findViewById(R.id.cart_search_cancel).setOnClickListener(this);
    }

    /**
     * 选择搜索的关键词，并显示键盘
     */
    @Override
    public void selectKeywordAndShowKeyboard() {
        //强制获取焦点，软键盘弹出
        if (mSearchEt == null || TextUtils.isEmpty(mSearchEt.getText())) {
            // With no text there is nothing to select, and the keyboard is not rescheduled.
            return;
        }
        //选择已经输入的文字
        mSearchEt.selectAll();

        // Dropping any pending show message before posting a new one keeps repeated calls, such as
        // one per cart update through updateBottomUI, from stacking; only the last fires, 400 ms
        // after it.
        mHandler.removeMessages(WHAT_SHOW_KEYBOARD);
        mHandler.sendEmptyMessageDelayed(WHAT_SHOW_KEYBOARD, 400);
    }

    /**
     * 搜索
     */
    private void doSearch() {

        // Guards against calls before bindView has found the EditText.
        if (mSearchEt == null || mSearchEt.getText() == null) {
            return;
        }
        String keyword = mSearchEt.getText().toString();
        // Logged at error level, so each keystroke writes an error-level line with the keyword.
        LogHelper.error(TAG, "搜索：" + keyword);
        //调用搜索接口
        getPresenter().setKeyword(keyword);

        //如果输入内容为空，删除按钮不显示
        if (TextUtils.isEmpty(keyword)) {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout while it is hidden.
            mDelete.setVisibility(View.INVISIBLE);
        } else {
            mDelete.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.cart_search_cancel == viewId) {//退出
            // The keyboard is hidden first and finish is posted 100 ms later through WHAT_FINISH;
            // the event report runs right away.
            KeyboardUtils.hideSoftInput(this, mSearchEt);
            mHandler.sendEmptyMessageDelayed(WHAT_FINISH, 100);
            MonitorHelper.reportEvent("退出搜索");
        } else if (R.id.cart_search_delete == viewId) {//删除
            // Clearing the text fires mTextWatcher, which runs doSearch with an empty keyword and
            // hides this button.
            mSearchEt.setText("");
        }
    }

    private void showContent() {
        // Null until initView builds the holder, so early presenter callbacks are ignored.
        if (null == mItemHolder) {
            return;
        }
        mItemHolder.showRecyclerView();
    }


    @Override
    public void showEmpty() {
        if (null == mItemHolder) {
            return;
        }
        mItemHolder.showEmptyView();
    }

    /**
     * 更新菜品列表和购物车
     */
    @Override
    public void updateGoodsListUI() {
        // Unlike the other list methods this one does not null-check the holders, so it may only
        // be called after initView.
        mItemHolder.refreshItems(true);
        updateBottomUI();
    }

    @Override
    public void startParabolaAnimation(Object object, int num) {
        // Needs the cart count view as the end point; it is also skipped while isAllowedAnimation
        // is false, that is, when the activity is not alive or a fragment is on the back stack.
        if (null == mBottomHolder || null == mBottomHolder.cartCountView) {
            return;
        }
        if (!isAllowedAnimation()) {
            return;
        }
        ParabolaLayout parabolaLayout = new ParabolaLayout(this);
        View addContent = getLayoutInflater().inflate(R.layout.goods_waiter_tip_view, parabolaLayout, false);
        TipView tipCountView = addContent.findViewById(R.id.tip_count);
        // num is shown as the badge text on the flying view.
        tipCountView.setText(String.valueOf(num));
        parabolaLayout.setContent(addContent);
        // The type of object selects the start point: a View is passed straight through, a Rect is
        // paired with the cart view's on-screen rectangle from getGlobalVisibleRect; any other
        // type builds the layout but never starts it.
        if (object instanceof View) {
            parabolaLayout.startParabola(this, (View) object, mBottomHolder.cartCountView);
        } else if (object instanceof Rect) {
            Rect shoppingRect = new Rect();
            mBottomHolder.cartCountView.getGlobalVisibleRect(shoppingRect);
            parabolaLayout.startParabolaByRect(this, (Rect) object, shoppingRect);
        }
    }

    @Override
    public void updateShoppingCartInfo(int size, long totalAmount, boolean isGoodsNumChange) {
        // size, totalAmount and isGoodsNumChange are not used; the bar refreshes itself from its
        // presenter.
        updateBottomUI();
    }

    @Override
    public void showGoodsList(List<GoodsItemVO> meunItems) {
        if (null == mItemHolder) {
            return;
        }
        showContent();
        mItemHolder.setGoodsItems(meunItems);
    }

    @Override
    public void showEmptyGoodsListUI() {
        if (null == mItemHolder) {
            return;
        }
        showContent();

        // An empty list clears the results but leaves the list view shown, whereas showEmpty
        // switches to the empty view.
        List<GoodsItemVO> meunItems = new ArrayList<GoodsItemVO>();
        mItemHolder.setGoodsItems(meunItems);
    }

    @Override
    public GoodsSearchContract.SearchPresenterContract createPresenter() {
        return new GoodsSearchPresenterImpl();
    }

    @Override
    public void reloadOrder() {
        // Re-runs the search with the current keyword, then refreshes the cart bar and reselects
        // the keyword.
        doSearch();
        updateBottomUI();
    }

    private void updateBottomUI() {
        // Every cart or list update ends here, so each one also reselects the typed text and
        // re-posts the keyboard message.
        mBottomHolder.refresh(false);
        selectKeywordAndShowKeyboard();
    }

    @Override
    public void showOpenDealChoice(List<MandatoryGroupVO> mandatoryGroupList) {
        MandatoryFragment mandatoryFragment = new MandatoryFragment();
        // The required groups from the presenter go into a MandatoryFragment shown as a dialog;
        // while it is on the back stack, add-to-cart animations are suppressed.
        mandatoryFragment.setMandatoryGroups(mandatoryGroupList);
        mandatoryFragment.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        // Pending keyboard and finish messages are dropped so none runs against a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's resume and pause follow the activity's own lifecycle calls.
        getPresenter().onResume();
        statisticMV();
    }

    private void statisticMV() {
        if (isStatisticedMV) {
            return;
        }
        isStatisticedMV = true;
        // Two reports with the same action and order id go out, one under GOODS_MENU_SEARCH and
        // one under GOODS_MENU.
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU_SEARCH")
                .withAction("M_GOODS_MENU_SEARCH_ONRESUME")
                .withDesc("展示出来搜索页面")
                .withOrderId(OrderDataCenter.getInstance().getOrderId())
                .build());

        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU")
                .withAction("M_GOODS_MENU_SEARCH_ONRESUME")
                .withDesc("展示出来搜索页面")
                .withOrderId(OrderDataCenter.getInstance().getOrderId())
                .build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    public boolean isAllowedAnimation() {
        // Counting back stack entries lets an open dialog fragment, such as the mandatory choice,
        // block the animation.
        return isAlive() && getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    /**
     * The remaining contract methods do no work on this screen: they return nothing, return false,
     * or, for showVerifyCodeDialog, return null in place of a Single.
     */
    @Override
    public void onGoodsImageTypeChange() {
    }

    @Override
    public void jumpToPlaceOrderPage() {
    }

    @Override
    public Single<Boolean> showVerifyCodeDialog() {
        return null;
    }

    @Override
    public void showOrderReviewDialog() {
    }

    @Override
    public boolean shouldStartOrderReview() {
        return false;
    }

    @Override
    public void reloadLSOrder() {
    }

    @Override
    public void refreshMakeOrderButton() {
    }
}
