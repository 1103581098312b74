/*
 * Drives the ordering screen for one table's order: it loads the order, the linked member card and
 * sell-off status, then shows a group list beside a pinned dish list, plus a bottom bar with
 * count, price and cart entry. Loading runs as a chain of messages on mUiHandler: loadDishMenu
 * fetches the order, onMenuLoaded posts to loadMember, and its completion posts to loadSellingOff,
 * which builds the views. The table info comes from the launch intent or the saved state, and the
 * cart comes from DishCartManager by order id. Cart observers, the timed refresh and app-bar
 * scroll effects keep the views current until onDestroy removes the observers, stops the timer and
 * disposes the subscriptions.
 */
package com.sankuai.erp.waiter.ng.dish.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.ng.waiter.R2;
import com.sankuai.erp.platform.util.DelayedHandler;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.helper.DisposableHelper;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.dish.menu.view.DishTempFragment;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishAdapter;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishGroupAdapter;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.VibrationTextView;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishModeConstants;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.event.action.ClearVipEvent;
import com.sankuai.erp.waiter.ng.event.action.DishActionEvent;
import com.sankuai.erp.waiter.ng.load.NgLoadingActivity;
import com.sankuai.erp.waiter.ng.member.activity.login.MemberLoginActivity;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteCardInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardUtils;
import com.sankuai.erp.waiter.ng.member.view.MemberLoginView;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.ws.ConnectionLostExceptionHandler;
import com.sankuai.erp.waiter.ng.network.PayService;
import com.sankuai.erp.waiter.ng.order.OrderStateChecker;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.erp.waiter.ng.table.TableComment;
import com.sankuai.erp.waiter.ng.table.TableOperationManager;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.erp.waiter.ng.widget.dialog.ActionSheetDialogFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.WelcomeDishModeDialogFragment;
import com.sankuai.erp.waiter.service.actions.pay.PayManager;
import com.sankuai.erp.waiter.service.actions.scan.ActionNetMonitor;
import com.sankuai.erp.waiter.service.actions.scan.MonitorScope;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.utils.ViewClickUtils;
import com.sankuai.erp.waiter.service.core.views.ParabolaLayout;
import com.sankuai.erp.waiter.service.core.views.PinnedHeaderLayout;
import com.sankuai.erp.waiter.service.core.views.TipView;
import com.sankuai.ng.checkout.mobile.util.KeyboardUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 点菜界面
 *
 * @see DishBaseActivity
 */
@ActionNetMonitor(scope = MonitorScope.ACTION)
public class DishActivity extends DishBaseActivity {

    /**
     * Message code for mTimerSaleHandler only, so it shares the value 0 with nothing in
     * mUiHandler's switch.
     */
    private static final int MSG_TIMER_SALE_UPDATE = 0;

    // 加载正餐配置
    private static final int MSG_LOAD_MENUS_BEGIN = 1;
    /**
     * mUiHandler routes MSG_LOAD_MENUS_END to loadMember; init also sends it directly to skip the
     * order fetch when table info was restored from saved state.
     */
    private static final int MSG_LOAD_MENUS_END = 2;
    private static final int MSG_LOAD_MENUS_FAIL = 3;
    // 加载会员配置
    private static final int MSG_LOAD_MEMBER_END = 4;
    /**
     * Delay between refreshes of the dish list by onTimerSaleTick, 60 * 1000 ms = one minute.
     */
    private static final long TIMER_SALE_UPDATE_INTERVAL = 60 * 1000L;
    /**
     * Bundle flag set only by onClearVip; when true, loadMember refreshes the content view itself
     * and skips the sell-off step.
     */
    private static final String KEY_MEMBER_INOUT_UPDATE = "member_inout_update";
    private static final String LOG_TAG = "DishActivity";
    /**
     * Debounce window in milliseconds shared by the group and child click listeners; a second
     * click within 800 ms of the last accepted one is dropped.
     */
    private static final long TIME_STAMP = 800;
    @BindView(R.layout.nw_recyclerview_loadmore_layout)
    public PinnedHeaderLayout mContentLayout;
    @BindView(R.layout.nw_p_printer_add_keyboard_1_delete_item)
    public View mDishContentView;
    @BindView(R.layout.nw_p_printer_delete_confirm_dialog)
    public View mDishEmptyView;

    @BindView(R.layout.nw_navigation_view_shop_header)
    public VibrationTextView mDishCount;
    @BindView(R.layout.nw_nw_pay_number_panel)
    public ConstraintLayout mPriceLayout;
    @BindView(R.layout.nw_dialog_member_verify)
    public TextView mDishSum;
    @BindView(R.layout.nw_number_input_layout)
    public TextView mGoCart;
    @BindView(R.layout.nw_nw_inputnumber_layout)
    public TextView mPriceEmptyTextView;
    @BindView(R.layout.nw_p_printer_toolbar)
    public ExpandableListView mMenuListView;
    @BindView(R.layout.nw_dialog_left_g_confirm)
    public TextView mDishSumOrigin;
    @BindView(R.layout.platform_table_header_item)
    public ImageView mSearch;

    @BindView(R.layout.platform_select_count_widget)
    public View mMemberLoginBtn;
    @BindView(R.layout.nw_adapter_dish_cart)
    public MemberLoginView memberLoginView;
    @BindView(R.layout.nw_activity_ordermenus)
    public ViewGroup cardInfoLayout;
    @BindView(R.layout.nw_inner_ipinput_layout)
    public View containerLight;
    @BindView(R.layout.nw_inner_guess_price_item_layout)
    public View containerDark;
    @BindView(R2.id.dish_title_content)
    public TextView mTitleTxt;
    @BindView(R2.id.tv_service_fee)
    public TextView mServiceFeeTv;
    /**
     * 界面加载流程消息处理
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            // Each case is one stage of the loading chain; a stage ends by sending the next code,
            // so the order is always order fetch, then member, then sell-off and view build.
            switch (msg.what) {
                case MSG_LOAD_MENUS_BEGIN:
                    // Begins with a network fetch; its success path posts MSG_LOAD_MENUS_END
                    // carrying this same message's Bundle.
                    loadDishMenu(msg);
                    break;
                case MSG_LOAD_MENUS_END:
                    // Posts MSG_LOAD_MEMBER_END when done unless the KEY_MEMBER_INOUT_UPDATE flag
                    // in the Bundle is true.
                    loadMember(msg);
                    break;
                case MSG_LOAD_MEMBER_END:
                    // Final stage: builds the content views and refreshes sell-off status.
                    loadSellingOff(msg);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Table being ordered for; set from the intent or saved state, and updated in place with the
     * order id, version and guest count after each order fetch.
     */
    private TableInfo mTableInfo;

    private ConfirmDialog confirmDialog;

    /**
     * Self-rescheduling timer: onTimerSaleTick re-arms it on every tick, and stopTimerSaleInterval
     * in onDestroy ends the cycle.
     */
    private DelayedHandler mTimerSaleHandler = new DelayedHandler(this::onTimerSaleTick);
    private CompleteCardInfoDTO mCompleteCardInfo;

    private DishGroupAdapter mDishGroupAdapter;
    private DishAdapter mDishAdapter;

    private List<OrderDishBean> mOrderDishes;
    /**
     * Holds SystemClock.uptimeMillis() taken each time initView starts a load.
     */
    public long mMenusPageTimeGap = 0L;

    private boolean currentStatusBarThemeLight = false;

    /**
     * 首次进入时是否需要按点菜模式跳转搜索界面
     */
    private boolean mNeedJumpByDishMode = true;

    /**
     * Refreshes the dish list, then schedules the next tick one interval later, so ticks repeat
     * every 60 s from the first schedule; returning true marks every message as handled.
     */
    public final boolean onTimerSaleTick(Message msg) {
        if (msg.what == MSG_TIMER_SALE_UPDATE) {
            updateDishContent();
            mTimerSaleHandler.schedule(MSG_TIMER_SALE_UPDATE, TIMER_SALE_UPDATE_INTERVAL);
        }
        return true;
    }

    /**
     * Cart for mTableInfo's order from DishCartManager; fetched again in initData and set to null
     * in onDestroy after its observers are removed.
     */
    DishCart mDishCart;
    @BindView(2131494241)
    public ViewGroup mTableCommentView;
    private TableComment mTableComment = new TableComment();
    /**
     * Collects the order, member and sell-off subscriptions so onDestroy can end them together.
     */
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private void prepareDish() {
        // A null order here means the fetch or restore produced nothing to show, so the user gets
        // the dialog that leads to a full reload instead of an empty menu.
        if (DishMenuManager.getInstance().getOrder() == null) {
            // 订单不存在时弹出提示框
            showEmptyDialog();
        } else {
            updateContentView();
        }
    }

    /**
     * The table info travels under the same extra key that onSaveInstanceState writes, so
     * initIntentData and initSavedInstanceStateData read one key.
     */
    public static void launch(Context context, TableInfo tableInfo) {
        Intent intent = new Intent(context, DishActivity.class);
        intent.putExtra("tans_table_open_order", tableInfo);
        context.startActivity(intent);
    }

    /**
     * 点菜返回时指定结果码
     */
    public static void launchForResult(Activity context, TableInfo tableInfo, int requestCode) {
        // requestCode is carried only as the RESULT_CODE extra; the request code passed to
        // startActivityForResult is 1, which is what onActivityResult here checks.
        Intent intent = new Intent(context, DishActivity.class);
        intent.putExtra("tans_table_open_order", tableInfo);
        intent.putExtra("RESULT_CODE", requestCode);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Keeps the card part of the response for updateMemberView and hands the whole response, or
     * null when there is none, to DishMenuManager so menu pricing sees the same member state.
     */
    private void initMemberInfo(CompleteCardInfoResp cardInfoResp) {
        if (cardInfoResp == null) {
            mCompleteCardInfo = null;
        } else {
            mCompleteCardInfo = cardInfoResp.card;
        }
        DishMenuManager.getInstance().setMemberInfo(cardInfoResp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run right after setContentView, because initScrollLayout and the
        // rest of onCreate use the bound views.
        setContentView(R.layout.nw_activity_dish);
        ButterKnife.bind(this);
        initScrollLayout();
        // When the stored dish mode is -1, a dialog asks for one before ordering; its callback may
        // jump to search through onDishModeSelected.
        if (PoiSpUtil.getDishMode() == -1) {
            // 进入点菜前，弹窗提示选择模式
            WelcomeDishModeDialogFragment.showWelcomeDishModeDialog(getSupportFragmentManager(), (dishMode) -> {
                onDishModeSelected(dishMode);
            });
            LoganLogger.info("");
        }
        // False only when saved state had table info but DishMenuManager holds neither an order
        // cache nor cached dishes; there is nothing to restore, so the activity closes before init
        // runs.
        if (!initSavedInstanceStateData(savedInstanceState)) {
            this.finish();
            return;
        }
        // false: reload from the network only when no table info was restored; otherwise init
        // reuses the cached order.
        init(false);
        initEventBus();
        EventTracker.track(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey((Object) this), "", null);
    }

    /**
     * dishMode is ignored; the decision reads the stored mode through isSearchMode. Clearing
     * mNeedJumpByDishMode stops initData from jumping to search a second time.
     */
    public void onDishModeSelected(int dishMode) {
        if (mSearch == null) {
            return;
        }
        if (isSearchMode()) {
            mSearch.performClick();
            mNeedJumpByDishMode = false;
        }
    }

    public void initEventBus() {
        if (null != mTableInfo) {
            // Clearing the member triggers a reload of the order; this subscription is made only
            // when a table is known, since the reload needs its order id.
            disposable.add(RxBus.getInstance().observe(ClearVipEvent.class).subscribe(this::onClearVip));
        }
        // Dish actions only need a redraw of the dish list, so no reload is started.
        disposable.add(RxBus.getInstance().observe(DishActionEvent.class).subscribe(this::onDishActionEvent));
    }

    public final void onClearVip(ClearVipEvent action) throws Exception {
        // Starts the loading chain from the order fetch with KEY_MEMBER_INOUT_UPDATE true, so
        // loadMember later refreshes the content view directly instead of running the sell-off
        // stage.
        Message msg = mUiHandler.obtainMessage();
        msg.what = MSG_LOAD_MENUS_BEGIN;
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_MEMBER_INOUT_UPDATE, true);
        msg.setData(bundle);
        mUiHandler.sendMessage(msg);
    }

    public final void onDishActionEvent(DishActionEvent event) throws Exception {
        if (mDishAdapter != null) {
            mDishAdapter.notifyDataSetChanged();
        }
    }

    private void loadDishMenu(Message msg) {
        // msg.getData() lazily creates an empty Bundle on Android when none was set, so bundle is
        // not null and is handed on to loadMember unchanged.
        Bundle bundle = msg.getData();

        // 开始菜单加载流程
        showLoading("\u6b63\u5728\u52a0\u8f7d\u83dc\u5355...");
        // initData(result) in doOnNext updates the table, the cart comment and DishMenuManager
        // before onMenuLoaded runs; a RuntimeException from it turns into the error path
        // (onMenuLoadError, then onMenuLoadFailed).
        mCompositeSubscription.add(ServiceFactory.create(PayService.class).fetchOrder(mTableInfo.getOrderId(), true)
                .compose(ConnectionLostExceptionHandler.connectionLostTransformer())
                .doOnNext(this::initData)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onMenuLoadError)
                .subscribe(p -> onMenuLoaded(bundle, p), this::onMenuLoadFailed));
    }

    /**
     * Runs from doOnError before the subscriber's error callback, so loading is hidden before
     * onMenuLoadFailed shows the dialog.
     */
    public final void onMenuLoadError(Throwable e) {
        dismissLoading();
    }

    /**
     * res is not used here because initData already consumed it in doOnNext; only the Bundle is
     * passed on to the member stage.
     */
    public final void onMenuLoaded(Bundle inBundle, RestThriftResponse<OrderTO> res) {
        Message message = mUiHandler.obtainMessage();
        message.what = MSG_LOAD_MENUS_END;
        message.setData(inBundle);
        mUiHandler.sendMessage(message);
    }

    public final void onMenuLoadFailed(Throwable e) {
        // 订单初始化失败，弹出提示框
        showEmptyDialog();
    }

    private void loadMember(Message msg) {
        // Default true: every path except onClearVip carries an empty Bundle, so the flag reads
        // false and the chain goes on to the sell-off stage.
        boolean updateMemberInfoOnly = true;
        Bundle data = msg.getData();
        if (data != null) {
            updateMemberInfoOnly = !data.getBoolean(KEY_MEMBER_INOUT_UPDATE, false);
        }
        long vipCardId;
        // A missing order or order base throws NullPointerException here; it is logged and treated
        // like an order with no card, id 0.
        try {
            vipCardId = DishMenuManager.getInstance().getOrder().base.vipCardId;
        } catch (NullPointerException e) {
            LoganLogger.logThrowable(e);
            vipCardId = 0;
        }

        // Example: vipCardId 0 with the default flag calls initMemberInfo(null) and posts
        // MSG_LOAD_MEMBER_END at once; from onClearVip it instead hides loading and redraws the
        // content.
        if (vipCardId != 0) {
            showLoading("\u6b63\u5728\u52a0\u8f7d\u4f1a\u5458...");
            final boolean finalUpdateMemberInfoOnly = updateMemberInfoOnly;
            // doAfterTerminate fires after success or error, so a failed member fetch still
            // advances the chain; doOnError only shows the error's message as a toast.
            mCompositeSubscription.add(MemberManager.getInstance().fetchMember(vipCardId)
                    .doOnNext(this::initMemberInfo)
                    .doOnError(this::showEmptyMemberMessage)
                    .doAfterTerminate(() -> onMemberInfoDone(finalUpdateMemberInfoOnly))
                    .subscribe(p -> onMemberCardLoaded(finalUpdateMemberInfoOnly, p), this::onMemberLoadError));
        } else {
            initMemberInfo(null);
            if (updateMemberInfoOnly) {
                mUiHandler.sendEmptyMessage(MSG_LOAD_MEMBER_END);
            } else {
                dismissLoading();
                updateContentView();
            }
        }
    }

    public final void onMemberLoadError(Throwable e) {
        dismissLoading();
    }

    /**
     * With the default flag this posts the sell-off stage even after a member fetch error; with
     * the flag from onClearVip it only hides loading, because onMemberCardLoaded already redrew on
     * success.
     */
    public final void onMemberInfoDone(boolean updateMemberInfoOnly) {
        if (updateMemberInfoOnly) {
            mUiHandler.sendEmptyMessage(MSG_LOAD_MEMBER_END);
        } else {
            dismissLoading();
        }
    }

    /**
     * Redraws only in the onClearVip case; on the default path the redraw comes later from
     * loadSellingOff via prepareDish.
     */
    public final void onMemberCardLoaded(boolean updateMemberInfoOnly, CompleteCardInfoResp cardInfoResp) {
        if (!updateMemberInfoOnly) {
            updateContentView();
        }
    }

    private void loadSellingOff(Message msg) {
        // Views are built from the cached order before sell-off status arrives; onSellingOffLoaded
        // then refreshes both adapters with the new status.
        prepareDish();
        mCompositeSubscription.add(SellingOffManager.getInstance()
                .loadSellingOffStatus()
                .subscribe(RxUtils.wrap(this::onSellingOffLoaded)));
        // Called right after subscribing, so loading is hidden without waiting for the sell-off
        // result.
        dismissLoading();
    }

    /**
     * isSuccess is ignored; both adapters redraw after any result, and either may still be null if
     * prepareDish showed the empty dialog.
     */
    public final void onSellingOffLoaded(Boolean isSuccess) {
        if (mDishAdapter != null) {
            mDishAdapter.notifyDataSetChanged();
        }
        if (mDishGroupAdapter != null) {
            mDishGroupAdapter.notifyDataSetChanged();
        }
    }

    private void init(boolean refreshCacheData) {
        int mode;
        // Example: first launch has no table info, so mode is BEGIN; a restore with table info and
        // refreshCacheData false gives END and skips the order fetch; init(true) from reconnect or
        // a guest-count change always gives BEGIN.
        if (mTableInfo == null || refreshCacheData) {
            // 从头开始加载
            mode = MSG_LOAD_MENUS_BEGIN;
        } else {
            mode = MSG_LOAD_MENUS_END;
        }
        // initIntentData shows the empty dialog itself before returning false, so nothing more is
        // done here.
        if (mTableInfo == null && !initIntentData()) {
            return;
        }

        // The cached order dishes are re-read only on the END path; on BEGIN the order fetch fills
        // mOrderDishes.
        initData(mode == MSG_LOAD_MENUS_END);
        initView(mode);
    }

    @Override
    public void onNetReconnect() {
        // Reloads from scratch only while no dishes were ever loaded, so a reconnect does not
        // rebuild a screen already in use.
        if (ListUtils.isEmpty(mOrderDishes) && mTableInfo != null) {
            init(true);
        }
    }

    private boolean initSavedInstanceStateData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return true;
        }
        // Restoring needs the order dishes still cached in DishMenuManager; without table info the
        // normal intent path in init takes over.
        mTableInfo = (TableInfo) savedInstanceState.getParcelable("tans_table_open_order");
        if (mTableInfo == null) {
            return true;
        }
        if (DishMenuManager.getInstance().getOrderCache() == null
                && ListUtils.isEmpty(DishMenuManager.getInstance().getCachedDishes())) {
            return false;
        }
        mDishCart = DishCartManager.getInstance().getCart(mTableInfo.getOrderId());
        mOrderDishes = DishMenuManager.getInstance().getOrderDishes();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the table info is saved; orders and dishes are taken from the DishMenuManager cache
        // on restore.
        outState.putParcelable("tans_table_open_order", mTableInfo);
    }

    private boolean initIntentData() {
        Intent intent = getIntent();
        // The assignment inside the condition stores the intent's table info; a null intent,
        // missing extra or empty order id each end in the empty dialog and a false result.
        if (intent == null || (mTableInfo = (TableInfo) intent.getParcelableExtra("tans_table_open_order")) == null
                || TextUtils.isEmpty(mTableInfo.getOrderId())) {
            LoganLogger.warn(getClass().getSimpleName(), "[onCreate] mTableInfo == null");
            showEmptyDialog();
            return false;
        }
        return true;
    }

    private void initData(boolean refreshCart) {
        if (mTableInfo == null) {
            return;
        }

        mDishCart = DishCartManager.getInstance().getCart(mTableInfo.getOrderId());
        // Only the restore path re-reads order dishes; the cart is fetched again on every call so
        // it matches the current order id.
        if (refreshCart) {
            mOrderDishes = DishMenuManager.getInstance().getOrderDishes();
        }
    }

    private void initData(RestThriftResponse<OrderTO> result) {
        if (mTableInfo == null) {
            return;
        }
        // Any missing level in the response throws, which the Rx chain in loadDishMenu sends to
        // the error path and the empty dialog.
        if (result != null && result.getData() != null && result.getData().getOrder() != null) {
            Order order = result.getData().getOrder();
            memberLoginView.setOrder(order);
            mTableInfo.setOrderVersion(order.orderVersion);
            // Copies the server's order id, version and guest count into mTableInfo before
            // DishMenuManager.updateOrder uses them.
            mTableInfo.setOrderId(order.getOrderId());
            mTableInfo.setCustomersCount(order.base.customerCount);
            DishMenuManager.getInstance().setMenu(CacheManager.getInstance().getGoodsConfig());
            DishMenuManager.getInstance().updateOrder(mTableInfo, order);
            mOrderDishes = DishMenuManager.getInstance().getOrderDishes();
            // A union order is not edited here: after the warning toast exitDish leaves the
            // screen, and the return skips the service fee, comment and search steps.
            if (OrderStateChecker.isUnionOrder(order.base)) {
                LoganLogger.error("DishActivity", "");
                ToastUtils.show(R.string.nw_order_union_warning);
                exitDish();
                return;
            }
            // 更新服务费显示信息
            if (order.serviceFee != null && order.serviceFee.rule != null) {
                mServiceFeeTv.setVisibility(View.VISIBLE);
                mServiceFeeTv.setText(ResourceUtils.getString(R.string.nw_dish_service_fee_remind));
            } else {
                mServiceFeeTv.setVisibility(View.GONE);
            }
            String comment = null;
            if (order.base != null) {
                // Example: an 80-character comment is cut to its first 50 characters; an empty
                // comment leaves the cart comment as it was.
                if (!TextUtils.isEmpty(order.base.comment)) {
                    // 订单备注字数限制，截取50
                    comment = order.base.comment.length() > 50 ? order.base.comment.substring(0, 50)
                            : order.base.comment;
                }
            }
            if (!TextUtils.isEmpty(comment)) {
                mDishCart.setComment(comment);
            }

            // 点菜界面，显示订单备注
            mTableComment.setOrder(order).setTheme(TableComment.Theme.EDITABLE)
                    .setCommentListener(this::refreshOrderInfo).attachTo(mTableCommentView);

            // Jumps to search only on the first order load and only in search mode;
            // mNeedJumpByDishMode is cleared so later reloads and onDishModeSelected do not jump
            // again.
            if (mNeedJumpByDishMode && mSearch != null && isSearchMode()) {
                LoganLogger.info("\u9996\u6b21\u8fdb\u5165\u4e14\u5728\u641c\u7d22\u6a21\u5f0f\uff0c\u9700\u8981\u8df3\u8f6c");
                mNeedJumpByDishMode = false;
                mSearch.performClick();
            } else {
                LoganLogger.info("\u540e\u7eed\u5237\u65b0\u6216\u4e0d\u662f\u641c\u7d22\u6a21\u5f0f\uff0c\u4e0d\u9700\u8981\u8df3\u8f6c");
            }
        } else {
            throw new RuntimeException("");
        }
    }

    private void refreshOrderInfo() {
        // Sends no Bundle, so the reload takes the default path through member and sell-off
        // stages.
        mUiHandler.sendEmptyMessage(MSG_LOAD_MENUS_BEGIN);
    }

    private void showDishEmpty() {
        mDishEmptyView.setVisibility(View.VISIBLE);
        mDishContentView.setVisibility(View.GONE);
    }

    private void hideDishEmpty() {
        mDishContentView.setVisibility(View.VISIBLE);
        mDishEmptyView.setVisibility(View.GONE);
    }

    private void updateContentView() {
        // An empty dish list shows a toast and the empty view; observers, adapters and the timer
        // are then not set up.
        if (ListUtils.isEmpty(mOrderDishes)) {
            ToastUtils.show("\u5546\u54c1\u540c\u6b65\u6570\u636e\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5");
            showDishEmpty();
            return;
        }

        // java.util.Observable ignores an observer it already holds, so later calls here do not
        // register mCartObserver twice.
        mDishCart.addObserver(mCartObserver);

        // 初始化沽清监听
        mDishCart.addObserver(SellingOffManager.getInstance().getObserver());
        // The sell-off manager gets the current cart items, and its observer above keeps it told
        // of later cart changes.
        SellingOffManager.getInstance().setItems(mDishCart.getDishes());

        hideDishEmpty();

        // 分类列表初始化
        mDishGroupAdapter = new DishGroupAdapter(this, mOrderDishes, mDishCart);
        // Group 0 starts selected and expanded; the selection listener scrolls the group list so
        // the selected row sits near 40% of its height.
        mDishGroupAdapter.setSelection(0, 0);
        mDishGroupAdapter.setOnSelectionChangedListener(this::scrollGroupListToCenter);
        mMenuListView.addFooterView(LayoutInflater.from(this).inflate(R.layout.nw_adapter_dish_group_footer, mMenuListView, false));
        mMenuListView.setAdapter(mDishGroupAdapter);
        mMenuListView.expandGroup(0);
        mMenuListView.setOnGroupExpandListener(mOnGroupExpandListener);
        mMenuListView.setOnGroupClickListener(mOnGroupClickListener);
        mMenuListView.setOnChildClickListener(mOnChildClickListener);

        // 设置Adapter
        mDishAdapter = new DishAdapter(this, mOrderDishes, mDishCart, mOnNumberPeekLayoutCallback, mCreateSelectViewOnClickListener);
        // The pinned header layout and the dish adapter share one RecyclerView, which is what
        // group and child clicks scroll by dish index.
        mDishAdapter.setRecyclerView(mContentLayout.getRecyclerView());
        mContentLayout.setPinnedHeaderView(mDishAdapter.createHeaderView(mContentLayout));
        mContentLayout.setOnPinnedHeaderLayoutListener(mOnPinnedHeaderLayoutListener);
        mContentLayout.setAdapter(mDishAdapter);

        // 初始化购物车
        updateBottomUI(false);

        //更新会员信息
        updateMemberView();

        // 启动时间更新
        startTimerSaleInterval();

        performUpdateTitle();
    }

    /**
     * Callback handed to DishAdapter for the number picker on each dish row.
     */
    private NumberPeekLayoutV2.Callback2 mOnNumberPeekLayoutCallback = new DishActivityClosure6(this);


    /**
     * Keeps at most one group expanded: when one expands, every other expanded group collapses;
     * any exception from the adapter or list is only logged.
     */
    private ExpandableListView.OnGroupExpandListener mOnGroupExpandListener = (groupPosition) -> {
        try {
            final int groupCount = mDishGroupAdapter.getGroupCount();
            for (int idx = 0; idx < groupCount; idx++) {
                if (idx != groupPosition && mMenuListView.isGroupExpanded(idx)) {
                    mMenuListView.collapseGroup(idx);
                }
            }
        } catch (Exception e) {
            LoganLogger.logThrowable(e);
        }
    };
    /**
     * 菜品规格选择点击
     */
    private View.OnClickListener mCreateSelectViewOnClickListener = new DialogClickListener() {
        @Override
        public void onViewClick(View v) {
            // Dish rows put their OrderDishBean in the view tag; a view without one is ignored.
            OrderDishBean orderDishBean = (OrderDishBean) v.getTag();
            if (orderDishBean == null) {
                return;
            }
            // The keyboard is hidden first so it does not stay over the spec or combo dialog.
            KeyboardUtils.hideKeyboard(v);
            onComplexSelectClick(orderDishBean);
            EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
        }
    };
    /**
     * pin头布局改变事件
     */
    private PinnedHeaderLayout.OnPinnedHeaderLayoutListener mOnPinnedHeaderLayoutListener = new PinnedHeaderLayout.OnPinnedHeaderLayoutListener() {
        @Override
        public void onHeaderPositionChanged(int pinPosition) {

        }

        @Override
        public void onHeaderCleared() {
            // Reads the dish at the position where the pinned header was; only a group known to
            // the group adapter expands the selected group and redraws the list.
            OrderDishBean pinDishBean = mDishAdapter.getItem(mContentLayout.getCurrentPinnedHeaderViewPosition());
            if (pinDishBean != null && mDishGroupAdapter.containsGroup(pinDishBean)) {
                if (!mMenuListView.isGroupExpanded(mDishGroupAdapter.getSelectedGroup())) {
                    mMenuListView.expandGroup(mDishGroupAdapter.getSelectedGroup());
                }
                mDishGroupAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * GroupListView 相关回调事件
     */
    private ExpandableListView.OnGroupClickListener mOnGroupClickListener = new ExpandableListView.OnGroupClickListener() {

        // Time of the last accepted group click, read against TIME_STAMP.
        private long lastClickTime = 0;

        // A group whose dishGroup matches this constant opens the temporary dish dialog instead of
        // expanding.
        private boolean isAddableGroup(OrderDishBean group) {
            return group.isGroup() && TextUtils.equals("", group.dishGroup);
        }

        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

            OrderDishBean group = (OrderDishBean) mDishGroupAdapter.getGroup(groupPosition);

            long currentTime = System.currentTimeMillis();
            // Returning true within the debounce window consumes the click, so the list neither
            // expands nor collapses.
            if (currentTime - lastClickTime < TIME_STAMP) {
                return true;
            }
            // A click on an already expanded normal group is consumed so it stays open; addable
            // groups pass through.
            if (parent.isGroupExpanded(groupPosition) && !isAddableGroup(group)) {
                return true;
            }
            lastClickTime = System.currentTimeMillis();
            LoganLogger.info("");
            if (isAddableGroup(group)) {
                // A temporary dish needs the loaded config and at least one kitchen printer;
                // returning false here lets the list handle the click as usual.
                if (!CacheManager.getInstance().isLoaded()) {
                    return false;
                }
                if (ListUtils.isEmpty(CacheManager.getInstance().getPrinters())) {
                    ToastUtils.show("\u540c\u6b65\u540e\u53a8\u6253\u5370\u673a\u5931\u8d25\uff0c\u8bf7\u53ca\u65f6\u540c\u6b65\u6570\u636e");
                    return false;
                }
                DishDialogManager.getInstance().showDishDialog(getSupportFragmentManager(), null, mOnTempDishAddListener);
                EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
            } else {

                // For a group whose children are themselves groups, the first child is selected
                // and the child listener is called with null views and id -1, which runs that
                // listener's own debounce and scroll.
                if (!ListUtils.isEmpty(group.children) && group.children.get(0).isGroup()) {
                    if (mDishGroupAdapter.getChildrenCount(groupPosition) > 0) {
                        mDishGroupAdapter.setSelection(groupPosition, 0);
                        mOnChildClickListener.onChildClick(null, null, groupPosition, 0, -1);
                    }
                } else {
                    // Otherwise the dish list scrolls to the group's own header row, and child -1
                    // marks the group itself as selected.
                    int position = mDishAdapter.indexOf(group);
                    if (position > -1) {
                        RecyclerView recyclerView = mContentLayout.getRecyclerView();
                        recyclerView.scrollToPosition(position);
                    }
                    mDishGroupAdapter.setSelection(groupPosition, -1);
                }

                EventTracker.track(AppContextHolder.getPageName(this), "", null, "");

                if (group.isGroup() && TextUtils.equals(group.dishGroup, "")) {
                    EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
                }
            }

            mDishGroupAdapter.notifyDataSetChanged();
            // Returning false lets ExpandableListView expand the group, which fires
            // mOnGroupExpandListener and collapses the others.
            return false;
        }
    };
    private ExpandableListView.OnChildClickListener mOnChildClickListener = new ExpandableListView.OnChildClickListener() {

        private long lastClickTime = 0;

        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // Inside the debounce window the click is ignored without changing the selection;
            // false still lets the list handle it.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime < TIME_STAMP) {
                return false;
            }
            lastClickTime = System.currentTimeMillis();
            OrderDishBean dish = (OrderDishBean) mDishGroupAdapter.getChild(groupPosition, childPosition);
            // indexOf returns -1 for a dish not in the dish list; then only the selection changes
            // and nothing scrolls.
            int position = mDishAdapter.indexOf(dish);
            if (position > -1) {
                RecyclerView recyclerView = mContentLayout.getRecyclerView();
                recyclerView.scrollToPosition(position);
            }
            mDishGroupAdapter.setSelection(groupPosition, childPosition);
            mDishGroupAdapter.notifyDataSetChanged();
            EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
            return false;
        }
    };
    /**
     * 购物车变化监听
     */
    private Observer mCartObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            // Any cart change redraws both lists and the bottom bar with animation allowed, so
            // counts and prices follow the cart.
            mDishAdapter.notifyDataSetChanged();
            mDishGroupAdapter.notifyDataSetChanged();
            updateBottomUI(true);
        }
    };

    private DishTempFragment.OnDishConfirmListener mOnTempDishAddListener = new DishTempFragment.OnDishConfirmListener() {
        @Override
        public void onConfirm(OrderDishBean oldDish, OrderDishBean newDish) {
            // The new temporary dish goes into the group list and into the cart; the cart add also
            // notifies mCartObserver.
            mDishGroupAdapter.addDish(newDish);
            mDishCart.addItem(newDish);
            mDishGroupAdapter.notifyDataSetChanged();
            EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private void initScrollLayout() {
        // The status bar is made translucent before the offset listener starts switching its
        // theme.
        StatusBarUtils.setTranslucentStatusBar(this);
        final View toolbar = findViewById(R.id.view_title_bar);
        final View toolbar_dark = findViewById(R.id.dish_title_back_dark);
        final View toolbar_light = findViewById(R.id.dish_title_back_light);
        final TextView menu_light = (TextView) findViewById(R.id.dish_title_mlogin);
        final TextView menu_dark = (TextView) findViewById(R.id.dish_title_menu);
        final View searchBox = findViewById(R.id.container_search_box);
        final View searchBoxText = findViewById(R.id.et_search);
        final View searchBoxDark = findViewById(R.id.dish_title_search);
        final View searchBoxMaxWidth = findViewById(R.id.view_search_box_max_width);
        final AppBarLayout titleAppBar = (AppBarLayout) findViewById(R.id.app_bar_title_info);

        // onScrollTouch sends the field's touches to its parent and consumes them, so the text
        // field itself never handles a touch.
        searchBoxText.setOnTouchListener((v, event) -> onScrollTouch(v, event));

        searchBox.setOnClickListener(v -> onSearchBoxClick(v));

        searchBoxDark.setOnClickListener(v -> onSearchIconClick(v));

        // dp_68 is the largest top padding given to the dish content when the app bar is fully
        // collapsed.
        final float searchBoxDragMarginLeftWidth = ResourceUtils.getResources().getDimension(R.dimen.dp_68);
        final int toolBarTextDarkColor = ResourceUtils.getResources().getColor(R.color.NcWhite);
        final int toolBarTextDarkColorLight = ResourceUtils.getResources().getColor(R.color.NcContentColor);
        titleAppBar.addOnOffsetChangedListener(
                (appBarLayout, offset) ->
                        onAppBarOffsetChanged(toolbar,
                                searchBoxDragMarginLeftWidth,
                                toolbar_dark,
                                toolbar_light,
                                toolBarTextDarkColor,
                                toolBarTextDarkColorLight,
                                menu_light,
                                menu_dark,
                                searchBoxDark,
                                searchBoxText,
                                searchBox,
                                searchBoxMaxWidth,
                                appBarLayout,
                                offset)
        );
    }

    /**
     * Returning true consumes every event, so the view never gets its own touch handling; only the
     * parent sees it.
     */
    public static final boolean onScrollTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            ((View) parent).onTouchEvent(event);
        }
        return true;
    }

    public final void onSearchBoxClick(View v) {
        toSearchActivity();
    }

    public final void onSearchIconClick(View v) {
        toSearchActivity();
    }

    public final void onAppBarOffsetChanged(View toolbar, float searchBoxDragMarginLeftWidth, View toolbar_dark, View toolbar_light, int toolBarTextDarkColor, int toolBarTextDarkColorLight, TextView menu_light, TextView menu_dark, View searchBoxBtn, View searchBoxText, View searchBox, View searchBoxMaxWidth, AppBarLayout appBarLayout, int verticalOffset) {
        // Collapse ratio from 0 to 1; example: range 200 and offset -100 give 0.5, the clamps keep
        // it within 0 and 1.
        float alphaViewRate = (float) Math.abs(Math.abs(verticalOffset) * 1.0 / appBarLayout.getTotalScrollRange());
        if (alphaViewRate <= 0.0F) {
            alphaViewRate = 0.0F;
        }
        if (alphaViewRate >= 1.0F) {
            alphaViewRate = 1.0F;
        }
        // At ratio 0.5 the toolbar background alpha is (int)(255 * 0.5) = 127, and the content
        // padding is half of dp_68.
        toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, (int) (0xFF * alphaViewRate)));
        mDishContentView.setPadding(0, (int) (searchBoxDragMarginLeftWidth * alphaViewRate), 0, 0);
        toolbar_dark.setAlpha(alphaViewRate);
        toolbar_light.setAlpha(1.0F - alphaViewRate);
        // Text color moves from the first color at ratio 0 to the second at ratio 1.
        int selectedTextColor = ViewClickUtils.blendColor(toolBarTextDarkColor, toolBarTextDarkColorLight, alphaViewRate);
        menu_light.setTextColor(selectedTextColor);
        menu_dark.setTextColor(selectedTextColor);


        // The search icon shrinks from dp_20 by up to dp_5 and fades out over the first tenth of
        // the collapse; from ratio 0.1 on, searchBtnStep stays 1.
        float searchBtnStep = (float) (Math.min(alphaViewRate, 0.1) * 1.0 / 0.1);
        ViewGroup.LayoutParams params = searchBoxBtn.getLayoutParams();
        int targetSize = (int) (ResourceUtils.getResources().getDimension(R.dimen.dp_20) - ResourceUtils.getResources().getDimension(R.dimen.dp_5) * searchBtnStep);
        params.width = params.height = targetSize;
        searchBoxBtn.setLayoutParams(params);
        searchBoxBtn.setAlpha(1.0f - searchBtnStep);

        // The search text appears only in the last fifth: ratio 0.9 gives (0.9 - 0.8) / 0.2 = 0.5
        // alpha, ratio 0.8 or less gives 0.
        searchBoxText.setAlpha((float) (Math.max(0.0, alphaViewRate - 0.8) * 1.0 / 0.2));


        ViewGroup.LayoutParams params1 = searchBox.getLayoutParams();
        // The search box grows with the ratio up to the measured width of the max-width view; at
        // ratio 0.5 it is half that width.
        int rightPadding = (int) (searchBoxMaxWidth.getMeasuredWidth() * alphaViewRate);
        params1.width = rightPadding;
        searchBox.setLayoutParams(params1);
        searchBox.setAlpha(alphaViewRate);

        // The status bar theme switches once the app bar is more than half collapsed.
        updateStatusBarTheme(alphaViewRate > 0.5);
    }

    private void updateStatusBarTheme(boolean isLight) {
        // Offset changes arrive on every scroll frame, so the status bar is touched only when the
        // theme actually flips.
        if (isLight == currentStatusBarThemeLight) {
            return;
        }
        StatusBarUtils.setStatusBarDarkMode(this, isLight);
        currentStatusBarThemeLight = isLight;
    }

    private void startTimerSaleInterval() {
        // Started from updateContentView, so the one-minute refresh begins only once dishes are
        // shown.
        if (mTimerSaleHandler != null) {
            mTimerSaleHandler.schedule(MSG_TIMER_SALE_UPDATE, TIMER_SALE_UPDATE_INTERVAL);
        }
    }

    /**
     * 停止时间更新
     */
    private void stopTimerSaleInterval() {
        if (mTimerSaleHandler != null) {
            // Removing the pending message ends the cycle, because onTimerSaleTick is the only
            // place that re-arms it.
            mTimerSaleHandler.removeMessages(MSG_TIMER_SALE_UPDATE);
        }
    }

    private void updateDishContent() {
        if (mDishAdapter != null)
            mDishAdapter.notifyDataSetChanged();
    }

    private void updateMemberView() {
        // A card on the order shows the card panel and hides the login button; scrollLayoutExpand
        // then resizes the header for the new layout.
        if (MemberCardUtils.hasCard(DishMenuManager.getInstance().getOrder())) {
            memberLoginView.setLogin(true);
            memberLoginView.setCardInfoDTO(mCompleteCardInfo, this);
            cardInfoLayout.setVisibility(View.VISIBLE);
            mMemberLoginBtn.setVisibility(View.GONE);
            scrollLayoutExpand(true);
        } else {
            memberLoginView.setLogin(false);
            cardInfoLayout.setVisibility(View.GONE);
            mMemberLoginBtn.setVisibility(View.VISIBLE);
            scrollLayoutExpand(false);
        }
        updateMemberPrice();
    }

    /**
     * 更新会员价格
     */
    private void updateMemberPrice() {
        // Member prices live in the dish rows, so a redraw of the adapter is enough; before the
        // adapter exists there is nothing to redraw.
        if (mDishAdapter == null) {
            return;
        }
        mDishAdapter.notifyDataSetChanged();
    }

    private void scrollLayoutExpand(boolean hasMember) {
        final View header = findViewById(R.id.container_header);
        final View spaceView = findViewById(R.id.view_header_bottom_space);
        // The spacer and light container show only when there is a member card.
        spaceView.setVisibility(hasMember ? View.VISIBLE : View.GONE);
        containerLight.setVisibility(hasMember ? View.VISIBLE : View.GONE);
        // Posted so the header height is read after the visibility change has been laid out.
        spaceView.post(() -> onHeaderMeasured(header));
    }

    public final void onHeaderMeasured(View header) {
        // The dark container is kept dp_68 taller than the measured header.
        int height = (int) (header.getMeasuredHeight() + ResourceUtils.getResources().getDimension(R.dimen.dp_68));
        ViewGroup.LayoutParams params = containerDark.getLayoutParams();
        params.height = height;
        containerDark.setLayoutParams(params);
    }

    private void initView(int mode) {
        // A dialog from an earlier failed load is removed before the new load starts.
        dismissEmptyDialog();
        performUpdateTitle();
        // Starts the loading chain at the stage chosen by init.
        mUiHandler.sendEmptyMessage(mode);
        mMenusPageTimeGap = SystemClock.uptimeMillis();
        // PayManager is refreshed along with every load.
        PayManager.getInstance().refresh();
    }

    private void showEmptyDialog() {
        // Used for a missing order, a failed order fetch or missing intent data; the only button
        // starts the full config load and closes this screen.
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage("\u6ca1\u6709\u83dc\u54c1\u6570\u636e\uff0c\u8bf7\u9000\u51fa\u5e94\u7528\u540e\u91cd\u8bd5");
        confirmDialog.setConfirmListener(new DialogClickListener() {
            @Override
            public void onViewClick(View v) {
                LoganLogger.debug("\u6ca1\u6709\u83dc\u54c1\u6570\u636e\uff0c\u8fdb\u5165Loading\u6d41\u7a0b\u62c9\u53d6\u914d\u7f6e");
                NgLoadingActivity.launch(ResourceUtils.getContext(), "launch_type_config_full");
                DishActivity.this.finish();
            }
        });
        confirmDialog.setStyle(ConfirmDialog.STYLE_ONE_BUTTON);
        confirmDialog.show();
    }

    private void showEmptyMemberMessage(Throwable msg) {
        // Called from the member fetch's doOnError; the toast shows the error's own message.
        ToastUtils.show(msg.getMessage());
    }

    private void dismissEmptyDialog() {
        // The reference is cleared only when a showing dialog was dismissed.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    private void performUpdateTitle() {
        // Without table info there is neither a title nor a diner count to change.
        if (mTableInfo == null) {
            return;
        }
        mTitleTxt.setText(String.format("", mTableInfo.getTableName(), mTableInfo.getCustomersCount()));
        mTitleTxt.setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View view) {
                // Tapping the title changes the guest count; when it is saved, init(true) reloads
                // from the order fetch so the screen shows the new count.
                TableOperationManager.getInstance().modifyDinerCount(DishActivity.this, mTableInfo.getTableName(),
                        mTableInfo.getOrderId(), mTableInfo.getCustomersCount()).subscribe(RxUtils.wrap(v -> {
                    onDinersSaved(v);
                }));
            }

            public final void onDinersSaved(Integer v) {
                init(true);
            }
        });
    }

    /**
     * 更新购物车底部
     *
     * @param needChange 是否需要添加动画
     */
    private void updateBottomUI(boolean needChange) {
        Order order = DishMenuManager.getInstance().getOrder();

        //计算菜数量
        int dishCount = OrderStateChecker.getDishCount(order);
        // A zero count sets the count text to "0" without vibration and later hides the price for
        // the empty prompt.
        boolean isEmpty = dishCount == 0;

        if (isEmpty) {
            mDishCount.setVibration("0", false);
        } else if (needChange) {
            String textPrevious = mDishCount.getText().toString();
            // Vibrates only on an animated update whose new count text sorts after the previous
            // one, e.g. from "2" to "3" but not from "3" to "2".
            if (!TextUtils.isEmpty(textPrevious) && String.valueOf(dishCount).compareTo(textPrevious) > 0) {
                mDishCount.setVibration(String.valueOf(dishCount), true);
            } else {
                mDishCount.setVibration(String.valueOf(dishCount), false);
            }
        } else {
            mDishCount.setVibration(String.valueOf(dishCount), false);

        }
        OrderCalculateResult calculateResult = DishUtils.calculate(order);
        if (calculateResult != null) {
            // 有服务费时，扣除服务费后显示
            if (order.serviceFee != null && order.serviceFee.valid && order.serviceFee.totalPrice != 0) {
                mDishSum.setText(NumberUtils.format(calculateResult.getReductionBasePrice() - order.serviceFee.totalPrice, NumberUtils.MONEY_UNIT.RMB, (String[]) null));
            } else {
                mDishSum.setText(NumberUtils.format(calculateResult.getReductionBasePrice(), NumberUtils.MONEY_UNIT.RMB, (String[]) null));
            }
            // 优惠前金额
            if (calculateResult.getGoodsAmount() > calculateResult.getReductionBasePrice()) {
                SpannableString s = new SpannableString(NumberUtils.format(calculateResult.getGoodsAmount(), NumberUtils.MONEY_UNIT.RMB, (String[]) null));
                s.setSpan(new StrikethroughSpan(), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mDishSumOrigin.setText(s);
                mDishSumOrigin.setVisibility(View.VISIBLE);
            } else {
                mDishSumOrigin.setVisibility(View.GONE);
            }
        } else {
            mDishSum.setText("");
        }
        if (isEmpty) {
            // INVISIBLE keeps the price layout's space so the empty prompt replaces it without
            // moving the bar.
            mPriceLayout.setVisibility(View.INVISIBLE);
            mPriceEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            mPriceLayout.setVisibility(View.VISIBLE);
            mPriceEmptyTextView.setVisibility(View.INVISIBLE);
        }

        //只有加菜过才可以去购物车
        int cartSize = OrderStateChecker.getCartCount(order);
        // onClick opens the cart only while this button is enabled, i.e. while the cart count is
        // above 0.
        mGoCart.setEnabled(cartSize > 0);
    }

    private void scrollGroupListToCenter() {
        // The selected row is brought to 40% of the list's height from its top.
        final int maxScrollDistance = (int) (mMenuListView.getHeight() * 0.4);

        final Object selectedItem = mDishGroupAdapter.getSelectedItem();
        final int visibleCount = mMenuListView.getChildCount();
        if (selectedItem == null || visibleCount <= 0) {
            return;
        }

        View selectedChild = null;
        for (int idx = 0; idx < visibleCount; idx++) {
            View child = mMenuListView.getChildAt(idx);
            // Rows are matched by identity against their tag; a selected item with no visible row
            // does nothing.
            if (selectedItem == child.getTag()) {
                selectedChild = child;
                break;
            }
        }
        if (selectedChild == null) {
            return;
        }
        // Example: list height 1000 and row top 700 give distance 300 and 300 ms; top 100 gives
        // -300, scrolling up, also 300 ms; the duration is capped at 860 ms.
        int distance = selectedChild.getTop() - maxScrollDistance;
        int duration = Math.min(Math.abs(distance), 860);
        mMenuListView.smoothScrollBy(distance, duration);
    }


    /**
     * 菜品加入购物车动画
     */
    final void startParabolaAnimation(View tipSrc, int quantity, Runnable delegate) {
        ParabolaLayout parabolaLayout = new ParabolaLayout(this);
        // delegate runs when the parabola animation reports back.
        parabolaLayout.setOnParabolaCallback(delegate::run);

        final View tipView = getLayoutInflater().inflate(R.layout.nw_tip_view, parabolaLayout, false);
        TipView tipCount = (TipView) tipView.findViewById(R.id.tip_count);
        tipCount.setText(String.valueOf(quantity));
        parabolaLayout.setContent(tipView);

        // The tip showing quantity flies from the tapped view to the bottom count view.
        parabolaLayout.startParabola(this, tipSrc, mDishCount);
    }

    /**
     * 点菜界面组合/时价菜响应
     *
     * @param orderDishBean 菜品信息
     */
    public void onComplexSelectClick(final OrderDishBean orderDishBean) {
        // Dishes with no extra data, or not sellable now, open no dialog.
        if (orderDishBean == null || isFinishing()) {
            return;
        }

        if (orderDishBean.extra == null) {
            return;
        }
        if (!SellingOffManager.getInstance().isSellable(orderDishBean)) {
            return;
        }
        // The type of extra picks the dialog: spu goods open the spec dialog, combos the combo
        // dialog; any other type opens none but still records the click.
        if (PosGoodsSpuV1TO.class.isInstance(orderDishBean.extra)) { // 普通商品规格
            DishDialogManager.getInstance().showDishDialog(getSupportFragmentManager(), orderDishBean, mDishCart);
        } else if (PosComboV1TO.class.isInstance(orderDishBean.extra)) { // 套餐
            DishDialogManager.getInstance().showComboDialog(getSupportFragmentManager(), orderDishBean, mDishCart);
        }

        EventTracker.trackClick(AppContextHolder.getPageName(this), "", null, "");
    }


    @OnClick({2131493255, 2131493258, 2131493260, 2131493216, 2131493219, 2131493259})
    public void onClick(View view) {
        // Returns early while isShake() is true; otherwise updateShakeTime() is called before the
        // click is handled.
        if (isShake()) {
            return;
        }
        updateShakeTime();
        int id = view.getId();
        if (R.id.dish_title_back == id) {
            finish();
            EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
        } else if (R.id.dish_title_menu == id) {
            // The action sheet's item set depends on whether DishMenuManager is in menu mode.
            DishDialogManager.getInstance().showActionSheet(getSupportFragmentManager(),
                    DishMenuManager.getInstance().isMenuMode() ? DishModeConstants.MODE_WITH_ORDER : DishModeConstants.MODE_WITHOUT_ORDER,
                    true,
                    mOnActionSheetClickListener);
            EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
        } else if (R.id.dish_title_search == id) {

            toSearchActivity();
        } else if (R.id.dish_cart_btn == id || R.id.dish_cart_sum == id) {
            LoganLogger.debug(LOG_TAG, "\u70b9\u51fb\u4e86\u53bb\u8d2d\u7269\u8f66");
            // The disabled state set by updateBottomUI decides here whether the cart opens.
            if (mGoCart.isEnabled()) {
                DishCartActivity.launch(this, mTableInfo.getOrderId());
                EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
            } else {
                LoganLogger.debug(LOG_TAG, "\u5f53\u524d\u53bb\u8d2d\u7269\u8f66\u672a\u4f7f\u80fd\uff0c\u65e0\u9700\u8df3\u8f6c");
            }
        } else if (R.id.dish_title_mlogin == id) {
            MemberLoginActivity.toMemberLogin(this, DishMenuManager.getInstance().getOrder());
            EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
        }
    }

    private ActionSheetDialogFragment.ItemSelectListener<String> mOnActionSheetClickListener =
            new ActionSheetDialogFragment.ItemSelectListener<String>() {
                @Override
                public void onItemSelected(DialogFragment fragment, String text) {
                    // The sheet is closed with state loss allowed before the chosen table or order
                    // action runs.
                    fragment.dismissAllowingStateLoss();
                    if (TextUtils.equals(DishModeConstants.ACTION_CANCEL_TABLE, text)) {
                        cancelTable();
                        EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
                    } else if (TextUtils.equals(DishModeConstants.ACTION_CANCEL_ORDER, text)) {
                        cancelOrder();
                        EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
                    } else if (TextUtils.equals(DishModeConstants.ACTION_SHARE_TABLE, text)) {
                        shareTable();
                        EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
                    } else if (TextUtils.equals(DishModeConstants.ACTION_CHANGE_TABLE, text)) {
                        changeTable();
                        EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
                    } else if (TextUtils.equals(DishModeConstants.ACTION_MERGE_TABLE, text)) {
                        mergeTableOrder();
                        EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
                    }
                }
            };
    private void toSearchActivity() {
        // Needs mTableInfo with an order id; both search entries in the title bar and the
        // search-mode jumps come here.
        DishSearchActivity.launch(this, mTableInfo.getOrderId());
        EventTracker.track(AppContextHolder.getPageName(this), "", null, "");
    }

    /**
     * 判断是否需要播放动画
     * <p>
     * 当不在前台，或者存在Fragment回退栈时，不播放动画
     */
    final boolean isNeedToStartAnimation() {
        // True only while the activity is resumed and no fragment is on the back stack.
        return isActivityResume() && getSupportFragmentManager().getBackStackEntryCount() == 0;
    }


    @Override
    public void onDestroy() {
        if (mDishCart != null) {
            // Both observers are removed before the reference is dropped, so later cart changes
            // reach neither mCartObserver nor the sell-off observer from this activity.
            mDishCart.deleteObserver(SellingOffManager.getInstance().getObserver());
            mDishCart.deleteObserver(mCartObserver);
            mDishCart = null;
        }
        stopTimerSaleInterval();
        // Ends the order, member and sell-off subscriptions before the base class is destroyed.
        DisposableHelper.dispose(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one launchForResult uses; with result code 2 and search mode the
        // search screen opens again.
        if (requestCode == 1 && resultCode == 2) {
            if (mSearch != null && isSearchMode()) {
                mSearch.performClick();
            }
        }
    }

    private boolean isSearchMode() {
        // Search mode is one stored dish mode value read from PoiSpUtil; onCreate,
        // onDishModeSelected, initData and onActivityResult all decide through this check.
        return PoiSpUtil.getDishMode() == 2;
    }
}
