/*
 * Displays one order for a waiter and turns taps on it into calls on a WaiterContract presenter,
 * which answers through the View2 callbacks implemented here. initView reads the serialized
 * TableTO extra, binds the views and asks the presenter to load the order; the presenter then
 * fills the header, goods list, prices, service fees, comment, times, campaign banner and member
 * area through the onUpdate and onMember methods. The popups built in onShowOrderOptionView and
 * onShowGoodsOptionView pass their choices to the presenter or to goodsOption, often through a
 * confirm or input dialog first. Checkout, member and batch-selection pages are started with
 * request codes, and onActivityResult uses those codes to refresh the order or resume a batch
 * action. Many methods read the current order from the OrderDataCenter singleton rather than from
 * a field.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.function.Predicate;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.common.utils.StorageUtils;
import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountTipResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.mobile.member.pay.common.ui.IMemberPayUIComponent;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberLoginView;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberSceneEnum;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.ServiceFeeItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.option.ActionPermissionChecker;
import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print.PrintCustomerTicketDialog;
import com.sankuai.ng.business.shoppingcart.mobile.order.waiter.WaiterContract;
import com.sankuai.ng.business.shoppingcart.mobile.order.waiter.WaiterOrderDetailPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.utils.SelectGoodsHelper;
import com.sankuai.ng.business.shoppingcart.mobile.utils.ServiceFeeRuleRenderer;
import com.sankuai.ng.business.shoppingcart.mobile.utils.ViewSpaceChecker;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.business.shoppingcart.utils.TableUtil;
import com.sankuai.ng.business.shoppingcart.waiter.cart.info.GoodsInfoDialogFragment;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.BatchGoodsPresentDialog;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.ExchangeComboDialog;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.GoodsOptionDialog;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.GoodsRefundsDialog;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.SideGoodsRefundsDialog;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.box.GoodsBoxRefundsDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.MobileDialogManager;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.MoreActionPopup;
import com.sankuai.ng.common.widget.mobile.popwin.transformerstip.TransformersTipPopup;
import com.sankuai.ng.common.widget.mobile.utils.MobileToastUtils;
import com.sankuai.ng.common.widget.mobile.view.TextWithTagView;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.deal.shoppingcart.sdk.TransferGoodsException;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.ChangeGoods;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 订单详情页面
 */
@RouterPage(interceptors = {DinnerUriInterceptor.class}, path = "/order/detail")
public class OrderDetailActivity extends BaseMobileMvpActivity<WaiterContract.Presenter> implements WaiterContract.View2, CartReportHelper.ReportContext2 {
    // Log tag used by most LogHelper calls in this activity; a few calls log an empty message
    // without it.
    private static final String TAG = "OrderDetailActivity";

    // Request code for the checkout page; onActivityResult refreshes the order for this code
    // whatever the result code is, then stops.
    private final static int REFRESH_ORDER_REQUEST_CODE_FOR_CHECKOUT = 3;
    // Request codes for the member login and member detail pages; onActivityResult refreshes the
    // order for these only when the result is RESULT_OK.
    private final static int REFRESH_ORDER_REQUEST_CODE_FOR_MEMBER_LOGIN = 4;
    private final static int REFRESH_ORDER_REQUEST_CODE_FOR_MEMBER_DETAIL = 5;
    // Base of the batch-selection request codes: onPickBatchOptionGoods adds the chosen action's
    // priority to it, and onActivityResult compares the returned code with this base plus each
    // known action priority, so an action of priority 7 travels as request code 1007.
    private static final int REFRESH_ORDER_REQUEST_CODE_FOR_BATCH = 1000;

    private View mBackView;
    private View mMemberLoginTv;
    // Order-level action button: tapping it calls the presenter's refreshMemberInfo, and it
    // anchors the popup built in onShowOrderOptionView. Hidden for table types 3 and 4.
    private TextView mActionView;

    private View mGotoAddGoodsView;
    private TextView mTableNameTv;
    private TextView mTableCommentTv;

    // Customer-count label; tapping it runs showModifyTableCount. For table types 3 and 4 it is
    // disabled and loses its compound drawables.
    private TextView mCustomerCountTv;
    // Print button; its tap calls the presenter's refreshCart, and onUpdateHeaderInfo shows or
    // hides it from the hidePrintTicket flag.
    private View mPrintPreCheckoutTicketView;

    // Warning line made visible only by setUnionView, with a text chosen by table type.
    private TextView mUnionTipsTv;

    private TextView mGoodsCountTv;
    private RecyclerView mOrderGoodsRv;

    private TextView mAmountTv;
    private TextView mAmountTitleTv;
    private TextView mOriginAmountTv;
    // Container for the service-fee title row and one row per fee; onUpdateServiceFee empties and
    // rebuilds it on each call.
    private LinearLayout mServiceFeeLayout;


    private View mOrderCommentView;
    private TextView mOrderCommentTv;
    private TextView mOrderCreateTv;
    private TextView mOpenTableTimeTv;
    private TextView mOrderedTimeTv;

    // Campaign banner; its tap goes to the presenter's checkout and it is hidden when no discount
    // can be picked or changed.
    private View mCampaignView;
    private TextView mCampaignTipsTv;
    private TextView mCampaignOpsTv;
    // Checkout button; its tap calls the presenter's submitOrder. Disabled for table types 3 and
    // 4.
    private View mCheckoutView;

    // Member card view, created once by onMemberView and then reused; it stays null if no
    // IMemberPayUIComponent service is found, and onRefreshMemberView does nothing while it is
    // null.
    private MemberLoginView mMemberCardView;
    private ViewGroup mMemberContainerView;

    // Goods list adapter, created in setupViewBeforeData with stable ids; its items are replaced
    // on each onUpdateGoodsList with a non-empty list.
    private OrderItemAdapter mOrderDetailGoodsListAdapter;
    // Popup of order-level actions, kept so closeActionDialog can dismiss it; onMoreActionClick
    // drops the reference once an item is chosen.
    private TransformersTipPopup mMoreActionWindow;
    // The one note dialog owned by onShowNoteDialog; a new note dismisses and replaces a dialog
    // that is still showing.
    private ConfirmDialog mConfirmDialog;

    /**
     * 是否是被意外杀死的重新创建
     */
    private boolean mIsRecreate;
    // Order id taken from the intent's TableTO and passed to every initOrder call.
    private String mOrderId;

    // A non-null saved state means the system is rebuilding an activity it killed; the flag is
    // recorded before super.onCreate and is read in initView to decide whether the checkout
    // redirect may run again.
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mIsRecreate = savedInstanceState != null;
        if (mIsRecreate) {
            LogHelper.info(TAG, "onCreate 重建");
        }
        super.onCreate(savedInstanceState);
        // Autofill is switched off before any view setup so the input dialogs opened later do not
        // bring up autofill suggestions.
        disableAutofill();
        setTitlebarTheme(false);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcSelectedBackgroundColor));
        LogHelper.info(TAG, "进入订单页面");
    }

    @Override
    public void initView() {
        /**
         * tableTO是可序列化的，如果是意外销毁的，只能通过这个恢复界面信息
         * 但是某些特定的情况，我们不能通过恢复来恢复state：
         * 1. 进入购物车后有结账意图，页面转换为结账的intent中会有一个action：cart_oder_and_pay
         *    这种情况下，如果我们使用tableTO的数据，那就会重走跳转结账页面的逻辑，可能导致重复下单
         */
        TableTO tableTO = (TableTO) NullSafeUtils.getOrNull(() -> getIntent().getSerializableExtra("tableTO"));
        // With no TableTO there is no order to load, so the page logs, shows a toast and finishes;
        // returning here also keeps findOutView and initOrder from running.
        if (tableTO == null) {
            LogHelper.error(TAG, "没有桌台数据");
            com.sankuai.ng.commonutils.ToastUtils.show("");
            finish();
            return;
        }

        mOrderId = tableTO.getOrderId();
        // findOutView must run before setupViewBeforeData, which uses mOrderGoodsRv, mBackView and
        // the other fields that findOutView binds.
        findOutView();
        setupViewBeforeData(tableTO.getType());

        //正常进入userOrderIntent,根据当前订单补充tableTO信息
        if (mIsRecreate || !getIntent().getBooleanExtra("cart_oder_and_pay", false)) {
            getPresenter().initOrder(true, mOrderId, tableTO.getType());
        } else {//避免重走结账逻辑
            //复用已有的tableTO，避免其他异常
            jumpToCheckoutActivityWithTableTO(tableTO);
            //不需要加入数据中心了，有presenter来执行
            getPresenter().initOrder(false, mOrderId, tableTO.getType());
        }
    }

    // The presenter reloads the order view for each new intent. setIntent is not called, so
    // getIntent still returns the intent that first launched the page, and initView's TableTO and
    // cart_oder_and_pay flag stay unchanged.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 新的intent需要刷新一次
        getPresenter().refreshOrderView();
    }

    // On API 26 and above, marks the whole decor view tree as excluded from autofill; older
    // versions have no such flag and are left unchanged. A missing window or decor view just
    // returns. The lint suppression covers the flag value passed to setImportantForAutofill.
    @SuppressLint("WrongConstant")
    private void disableAutofill() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View rootView = window.getDecorView();
        if (rootView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rootView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    // Binds the view fields from the layout given by getLayoutId. The member card is the one
    // exception and is created later in onMemberView. Any method that touches these fields must
    // run after this one.
    protected void findOutView() {
        mBackView = findViewById(R.id.view_back);
        mMemberLoginTv = findViewById(R.id.tv_member);
        mActionView = findViewById(R.id.tv_action);

        mTableNameTv = findViewById(R.id.order_table_name);
        mCustomerCountTv = findViewById(R.id.customer_count_tv);
        mPrintPreCheckoutTicketView = findViewById(R.id.btn_action_print);
        mTableCommentTv = findViewById(R.id.table_comment);
        mUnionTipsTv = findViewById(R.id.union_waring);

        mOrderGoodsRv = findViewById(R.id.order_goods_rv);

        mGoodsCountTv = findViewById(R.id.goods_card_count_tv);
        mAmountTv = findViewById(R.id.tv_amount);
        mAmountTitleTv = findViewById(R.id.tv_amount_title);
        mOriginAmountTv = findViewById(R.id.tv_origin_amount);
        mServiceFeeLayout = findViewById(R.id.service_fee_view);

        mOrderCommentView = findViewById(R.id.order_comment_view);
        mOrderCommentTv = findViewById(R.id.order_comment_tv);
        mOrderCreateTv = findViewById(R.id.order_create_tv);
        mOpenTableTimeTv = findViewById(R.id.open_table_time_tv);
        mOrderedTimeTv = findViewById(R.id.ordered_time_tv);
        mCampaignView = findViewById(R.id.campaign_view);
        mCampaignTipsTv = findViewById(R.id.campaign_info);
        mCampaignOpsTv = findViewById(R.id.campaign_option);

        mGotoAddGoodsView = findViewById(R.id.goods_add_view);
        mCheckoutView = findViewById(R.id.checkout_view);
        mMemberContainerView = findViewById(R.id.member_container);
    }

    // Prepares the goods list before any data arrives. Nested scrolling is turned off on the
    // RecyclerView, five off-screen rows are cached, and the recycled pool for view type 2 may
    // hold up to ten views. Table types 3 and 4 switch to the restricted layout; every other type
    // gets a row click handler.
    private void setupViewBeforeData(int tableType) {
        mOrderDetailGoodsListAdapter = new OrderItemAdapter(this);
        mOrderDetailGoodsListAdapter.setHasStableIds(true);
        mOrderGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        mOrderGoodsRv.setAdapter(mOrderDetailGoodsListAdapter);
        mOrderGoodsRv.setNestedScrollingEnabled(false);
        mOrderGoodsRv.setItemViewCacheSize(5);
        mOrderGoodsRv.getRecycledViewPool().setMaxRecycledViews(
                2,
                10);
        // Only this toolbar button resets the dinner order in OrderDataCenter before leaving. The
        // system back key goes straight to onBackPressed, which also opens the table page and
        // finishes but does not reset the order.
        ViewUtils2.setOnSafeClickListener(mBackView, v -> {
            OrderDataCenter.getInstance().resetOrder(OrderBusinessTypeEnum.DINNER);
            onBackPressed();
        });
        // 3: 合并桌台，4: 宴会
        if (tableType == 3 || tableType == 4) {
            setUnionView(tableType);
        } else {
            // Each row reports its view; the handler acts only when the view tag is an IGoods and
            // passes that view and the goods to the presenter's onGoodsOptionClick. Any other tag
            // is ignored.
            mOrderDetailGoodsListAdapter.setItemClickListener(v -> {
                Object tag = v.getTag();
                if (tag instanceof IGoods) {
                    getPresenter().onGoodsOptionClick(v, (IGoods) tag);
                }
            });
        }
    }

    /**
     * 合并订单或宴会时,限制一些操作按钮的展示
     */
    public void setUnionView(int tableType) {
        // Called from setupViewBeforeData for table types 3 and 4. It hides the member, action,
        // print and amount views and removes row clicks. The checkout, add-goods and
        // customer-count views are disabled. The listeners that onSetListener adds later remain
        // attached, but Android does not deliver clicks to disabled views.
        mMemberLoginTv.setVisibility(View.GONE);
        mActionView.setVisibility(View.GONE);
        mPrintPreCheckoutTicketView.setVisibility(View.GONE);

        mAmountTv.setVisibility(View.GONE);
        mAmountTitleTv.setVisibility(View.GONE);
        mOriginAmountTv.setVisibility(View.GONE);
        // The cast chooses the OnClickListener overload of setItemClickListener for the null
        // argument, which clears the row handler.
        mOrderDetailGoodsListAdapter.setItemClickListener((View.OnClickListener) null);
        mCheckoutView.setEnabled(false);
        mGotoAddGoodsView.setEnabled(false);
        mCustomerCountTv.setEnabled(false);
        mCustomerCountTv.setCompoundDrawables(null, null, null, null);
        mUnionTipsTv.setVisibility(View.VISIBLE);
        if (tableType == 3) {
            mUnionTipsTv.setText(R.string.shopping_mobile_order_union_warning);
        } else if (tableType == 4) {
            mUnionTipsTv.setText(R.string.shopping_mobile_order_banquet_warning);
        }
    }

    @Override
    public void onUpdateHeaderInfo(String tableName, int customerCount,
                                   String tableComment, boolean hidePrintTicket) {
        // Fills the header. The count text comes from a format resource; an empty or null table
        // comment hides its line, and hidePrintTicket alone decides whether the print button
        // shows.
        mTableNameTv.setText(tableName);
        mCustomerCountTv.setText(ResourceUtils.getString(R.string.shopping_waiter_order_count, customerCount));
        mCustomerCountTv.setVisibility(View.VISIBLE);
        mTableCommentTv.setText(tableComment);
        mTableCommentTv.setVisibility(TextUtils.isEmpty(tableComment) ? View.GONE : View.VISIBLE);
        mPrintPreCheckoutTicketView.setVisibility(hidePrintTicket ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUpdateGoodsList(List<OrderItemVO> lsOrderGoodsVOS) {
        // The list must not be null. An empty list only hides the RecyclerView, and the adapter
        // keeps whatever items it held before.
        if (!lsOrderGoodsVOS.isEmpty()) {
            mOrderGoodsRv.setVisibility(View.VISIBLE);
            mOrderDetailGoodsListAdapter.setItems(lsOrderGoodsVOS);
        } else {
            mOrderGoodsRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdatePriceInfo(int goodCount, long allPrice, long originAllPrice, String suffix) {
        // The label is the formatted goods count, followed by "/" and the suffix when a suffix is
        // present. For example, a count of 5 with suffix "A" gives the count text, then "/A".
        StringBuilder sb = new StringBuilder();
        sb.append(ResourceUtils.getString(R.string.shopping_mobile_order_goods_count, goodCount));
        if (!TextUtils.isEmpty(suffix)) {
            sb.append("/");
            sb.append(suffix);
        }
        mGoodsCountTv.setText(sb.toString());
        mAmountTv.setText(MoneyUtils.formatYuanWithSymbol(allPrice));
        // The original price is shown, struck through, only when it differs from the charged
        // total. For example, allPrice 8800 with originAllPrice 10000 shows both values; equal
        // values hide the original line.
        if (allPrice == originAllPrice) {
            mOriginAmountTv.setVisibility(View.GONE);
        } else {
            mOriginAmountTv.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            SpannableStringBuilder originPriceString = SpanStringBuilder.create(
                    MoneyUtils.formatYuanWithSymbol(originAllPrice), strikethroughSpan)
                    .build();
            mOriginAmountTv.setText(originPriceString);
        }
    }

    @Override
    public void onUpdateServiceFee(List<ServiceFeeItemVO> lsServiceFee) {
        // A null or empty fee list hides the whole block. Otherwise the children are removed first
        // so that repeated updates do not stack rows.
        if (CollectionUtils.isEmpty(lsServiceFee)) {
            mServiceFeeLayout.setVisibility(View.GONE);
        } else {
            mServiceFeeLayout.setVisibility(View.VISIBLE);
            mServiceFeeLayout.removeAllViews();

            int titleColor = ResourceUtils.getColor(R.color.NcLinkTextColor);
            int itemColor = ResourceUtils.getColor(R.color.NcBorderColor);
            LayoutInflater inflater = LayoutInflater.from(this);
            // inflate with a root and no attach flag adds the title row to the container at once,
            // so it always comes before the fee rows.
            inflater.inflate(R.layout.shopping_waiter_order_detail_service_title, mServiceFeeLayout);

            for (ServiceFeeItemVO serviceFee : lsServiceFee) {
                SpanStringBuilder spanStringBuilder = SpanStringBuilder.create();
                // describeRule with true returns the base text of the rule. When it is empty, the
                // row is still added, with empty text and with its discount badge bound.
                String desc = ServiceFeeUtils.describeRule(serviceFee.getServiceFee().getRule(), true);//获取基础构成部分
                if (!TextUtils.isEmpty(desc)) {
                    // 根据是否有效选择颜色
                    ForegroundColorSpan fc = new ForegroundColorSpan(serviceFee.getServiceFee().isValid() ? titleColor : itemColor);
                    // 如果无效，在描述文字最后添加无效原因
                    String str = "";
                    str += serviceFee.getServiceFee().reason + "";
                    // The reason is appended straight after the description with no separator. For
                    // example, description "X" and reason "Y" give "XY" for an invalid fee and "X"
                    // for a valid one.
                    spanStringBuilder.appendWithSpan(desc + (serviceFee.getServiceFee().isValid() ? "" : str), fc);
                }

                SpannableStringBuilder serviceFeeDesc = spanStringBuilder.build();

                // Inflated with attachToRoot false so the row takes the container's layout params
                // but is added only once, by the addView call below.
                ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.shopping_waiter_order_detail_service_layout, mServiceFeeLayout, false);
                TextView serviceFeeTv = itemView.findViewById(R.id.service_fee_tv);
                serviceFeeTv.setText(serviceFeeDesc);

                TextView discountTv = itemView.findViewById(R.id.service_fee_icon);
                // The badge is bound from the item's goods discount info by
                // ServiceFeeRuleRenderer, separately from the description text.
                ServiceFeeRuleRenderer.bindDiscountBadge(discountTv, serviceFee.getGoodsDiscountInfo());
                mServiceFeeLayout.addView(itemView);
            }
        }
    }

    @Override
    public void onUpdateComment(CharSequence comment) {
        // A null or empty comment hides the comment block, so an older comment never stays on
        // screen.
        if (TextUtils.isEmpty(comment)) {
            mOrderCommentView.setVisibility(View.GONE);
        } else {
            mOrderCommentView.setVisibility(View.VISIBLE);
            mOrderCommentTv.setText(comment);
        }
    }

    @Override
    public void onUpdateOrderInfo(String operator, long openTableTime, long orderTime) {
        // Both times are epoch milliseconds in the "yyyy/MM/dd HH:mm" pattern; a value of 0 or
        // less hides its line instead of showing a 1970 date.
        mOrderCreateTv.setText(operator);
        if (openTableTime > 0) {
            mOpenTableTimeTv.setVisibility(View.VISIBLE);
            mOpenTableTimeTv.setText(DateUtils.formatMillisByPattern(openTableTime, "yyyy/MM/dd HH:mm"));
        } else {
            mOpenTableTimeTv.setVisibility(View.GONE);
        }
        if (orderTime > 0) {
            mOrderedTimeTv.setVisibility(View.VISIBLE);
            mOrderedTimeTv.setText(DateUtils.formatMillisByPattern(orderTime, "yyyy/MM/dd HH:mm"));
        } else {
            mOrderedTimeTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdateCampaignBanner(DiscountTipResult discountTipResult) {
        // The banner shows only when a tip result exists and allows picking or changing a
        // discount. The button text reads "modify" once at least one discount is used and "choose"
        // when none is. The tap listener is set again on each update and opens the presenter's
        // checkout.
        if (discountTipResult == null || !discountTipResult.isCanPickOrModify()) {
            mCampaignView.setVisibility(View.GONE);
        } else {
            mCampaignView.setVisibility(View.VISIBLE);
            mCampaignTipsTv.setText(discountTipResult.getTips());
            mCampaignOpsTv.setText(discountTipResult.getUsedDiscountCount() > 0 ? R.string.shopping_mobile_modify_campaign : R.string.shopping_mobile_campaign_choose);
            ViewUtils2.setOnSafeClickListener(mCampaignView, v -> getPresenter().checkout());
        }
    }

    private void cancelPack(final IGoods goods) {
        // Goods with no box items go straight to the presenter's showGoodsOptions. When box items
        // exist, GoodsBoxRefundsDialog lists them first, and the presenter is called only after
        // the user confirms. Both paths pass the same boxGoodsList.
        List<IGoods> boxGoodsList = GoodsHelper.getBoxGoodsList(goods);
        if (ListUtils.isEmpty(boxGoodsList)) {
            getPresenter().showGoodsOptions(goods, boxGoodsList);
        } else {
            GoodsBoxRefundsDialog boxRefundsDialog = new GoodsBoxRefundsDialog();
            boxRefundsDialog.setGoods(goods);
            boxRefundsDialog.setGoodsList(boxGoodsList);
            boxRefundsDialog.setConfirmListener(() -> getPresenter().showGoodsOptions(goods, boxGoodsList));
            boxRefundsDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onShowOrderOptionView(final List<MoreActionItem> orderAction) {
        // A null or empty action list only logs a monitor line and shows nothing.
        if (CollectionUtils.isEmpty(orderAction)) {
            LogHelper.monitor(TAG, "没有可进行的操作");
            return;
        }
        // The popup is kept in mMoreActionWindow so closeActionDialog can dismiss it. Item clicks
        // go to a MoreActionClickListener built with this activity, which is why onMoreActionClick
        // and orderPresenter are package-visible.
        mMoreActionWindow = new MoreActionPopup(mActionView, false, orderAction)
                .setOnItemClickListener(new MoreActionClickListener(this))
                .setGravity(272)
                .setHorizontalOffsetRes(R.dimen.dp_5)
                .setVerticalOffsetRes(R.dimen.dp_6)
                .setArrowGravity(257)
                .setArrowOffsetRes(R.dimen.dp_12)
                .show();
    }

    /**
     * 显示会员
     *
     * @param hasMemberInfo 是否有会员信息
     */
    @Override
    public void onMemberView(boolean hasMemberInfo) {
        // The login entry's visibility is first set from hasMemberInfo and the member-enabled
        // config. Four later checks can then only hide it: a union order, third-party member mode,
        // a non-null permission whose code is 1, and a manual order. For example, member support
        // on, no member logged in, but a manual order: the entry ends up hidden.
        LogHelper.info(TAG, "订单-会员，是否登录会员hasMember=" + hasMemberInfo);
        if (hasMemberInfo) {
            mMemberLoginTv.setVisibility(View.GONE);
            mMemberContainerView.setVisibility(View.VISIBLE);

            // 创建会员信息
            if (mMemberCardView == null) {
                // The container is cleared before the one card view is added. Because creation is
                // guarded by the null check, a missing service leaves the card null and creation
                // is tried again on the next call with member info.
                mMemberContainerView.removeAllViews();
                IMemberPayUIComponent iMemberPayUIComponent = ServiceLocator.getService(IMemberPayUIComponent.class);
                if (iMemberPayUIComponent != null) {
                    mMemberCardView = iMemberPayUIComponent.createLoginView(this, MemberSceneEnum.MemberOrderScene);
                    mMemberContainerView.addView(mMemberCardView);
                }
            }
        } else {
            if (!ConfigUtil.isMemberEnabled()) {
                mMemberLoginTv.setVisibility(View.GONE);
            } else {
                mMemberLoginTv.setVisibility(View.VISIBLE);
            }
            mMemberContainerView.setVisibility(View.GONE);
        }

        // 合并桌台不展示会员编辑操作
        if (OrderDataCenter.getInstance().getOrder().isUnionOrder()) {
            mMemberLoginTv.setVisibility(View.GONE);
        }

        // 第三方会员场景不让操作会员
        if (ConfigUtil.isThirdMemberEnabled()) {
            mMemberLoginTv.setVisibility(View.GONE);
        }
        Permission2 permission = Permissions2.ofAbility(Permissions.Member.MEMBER_ENTRANCE_DISPLAY).checkWithSaasControl2();
        if (permission != null && 1 == permission.getCode()) {
            mMemberLoginTv.setVisibility(View.GONE);
        }
        if (OrderDataCenter.getInstance().getOrder().isManualOrder()) {
            mMemberLoginTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshMemberView(long cardId) {
        // 信息刷新了再绑定一次信息，顺便处理跳转逻辑
        if (mMemberCardView != null) {
            // The bound info comes from OrderDataCenter, not from cardId; the cardId is used only
            // by the detail jump. The click handler is replaced on each refresh, so it always
            // holds the latest cardId.
            mMemberCardView.bindMemberInfo(OrderDataCenter.getInstance().getMemberCardInfo());
            mMemberCardView.setOnCardClick(v -> {
                // 宴会禁止进入会员详情
                Order order = OrderDataCenter.getInstance().getOrder();
                // The banquet check reads the current order when the card is tapped, not when the
                // listener is set.
                if (order.getBase().isBanquet()) {
                    com.sankuai.ng.commonutils.ToastUtils.show("宴会桌台请到收银机操作");
                    return;
                }
                jumpToMemberDetail(cardId);
            });
        }
    }

    @Override
    public void onSetListener() {
        // Attaches click handlers through the ViewUtils2 helper. The action button calls the
        // presenter's refreshMemberInfo and the print button calls refreshCart. Checkout goes
        // through submitOrder.
        ViewUtils2.setOnSafeClickListener(mActionView, v -> getPresenter().refreshMemberInfo());
        ViewUtils2.setOnSafeClickListener(mCustomerCountTv, v -> showModifyTableCount());
        ViewUtils2.setOnSafeClickListener(mGotoAddGoodsView, v -> jumpToAddGoods());
        ViewUtils2.setOnSafeClickListener(mCheckoutView, v -> getPresenter().submitOrder());
        ViewUtils2.setOnSafeClickListener(mPrintPreCheckoutTicketView, v -> getPresenter().refreshCart());
        // The union check runs once, when listeners are set, so the member login tap is never
        // wired for an order that is a union order at that moment.
        if (!OrderDataCenter.getInstance().getOrder().isUnionOrder()) {
            ViewUtils2.setOnSafeClickListener(mMemberLoginTv, v -> jumpToMemberLogin());
        }
    }

    private void modifyGoodsWeight(final IGoods goods) {
        // Weight input allows 0.001 to 99999 with three decimals. The maximum length of 9 fits
        // five whole digits, the point and three decimals, for example 12345.678. The dialog opens
        // with the current weight.
        NumberInputDialog weightDialog = new NumberInputDialog();
        String text = MoneyUtils.formatYuan(goods.getPrice());
        String hintText = ResourceUtils.getString(R.string.shopping_mobile_weight_price_tip, text, goods.getUnit());
        weightDialog.setTitleText(goods.getName());
        weightDialog.setContentText(hintText);
        weightDialog.setMinValue(0.001);
        weightDialog.setDecimalDigits(3);
        weightDialog.setMaxValue(99999);
        weightDialog.setMaxLength(9);
        weightDialog.setAutoClear(true);
        weightDialog.setDoubleZeroEnabled(true);
        weightDialog.setInteractive(true);
        weightDialog.setConfirmText(ResourceUtils.getString(com.sankuai.ng.business.shoppingcart.mobile.R.string.shopping_mobile_nw_common_confirm));
        weightDialog.setLastValue(goods.getWeight());
        Preferences2 sharePreference = PoiSpUtil.getPoiSp();
        // The print-on-weight-change choice is stored per POI under "modify_weight_print",
        // defaults to false and is shown as the starting state of the checkbox.
        boolean lastChecked = sharePreference.getBoolean("modify_weight_print", false);
        weightDialog.setCheckable(true, lastChecked, checked -> {
            LogHelper.info(TAG, "" + checked);
            // Each toggle saves the new choice with apply, so the write is asynchronous, and then
            // shows a one-button reminder whose text matches the new state.
            sharePreference.putBoolean("modify_weight_print", checked)
                    .apply();
            // 修改完重量打印状态 弹出提示
            ConfirmDialog reminderDialog = new ConfirmDialog(this);
            reminderDialog.setRightText("");
            reminderDialog.setButtonMode(2);
            reminderDialog.setConfirmTitleRes(checked ? R.string.shopping_waiter_order_weight_print_enable : R.string.shopping_waiter_order_weight_print_disable);
            reminderDialog.show();
        });
        // WeightGoodsQuantityChecker validates the entry before the result listener runs; the
        // confirmed value goes unchanged to the presenter's updateGoodsWeight.
        weightDialog.setValidator(new WeightGoodsQuantityChecker(goods, weightDialog));
        weightDialog.setResultListener((inputValue, valueString, isNull) -> {
            getPresenter().updateGoodsWeight(goods, inputValue);
        });
        weightDialog.show(getSupportFragmentManager());
    }

    private void modifyGoodsAmount(final IGoods goods) {
        // One dialog serves both kinds of goods. Weighed goods get a three-decimal entry seeded
        // with their weight. Counted goods get whole numbers up to 99999, seeded with their count.
        boolean weight = goods.isWeight();
        NumberInputDialog amountDialog = new NumberInputDialog();
        amountDialog.setTitleText(goods.getName());
        amountDialog.setHintText(ResourceUtils.getString(R.string.shopping_mobile_modify_amount_tip));
        // The minimum here is 0, unlike 0.001 in modifyGoodsWeight; StockQuantityChecker, built
        // with true, validates the value before the result is used.
        amountDialog.setMinValue(0);
        amountDialog.setAutoClear(true);
        amountDialog.setDoubleZeroEnabled(true);
        amountDialog.setConfirmText(ResourceUtils.getString(com.sankuai.ng.business.shoppingcart.mobile.R.string.shopping_mobile_nw_common_confirm));
        if (weight) {
            String text = MoneyUtils.formatYuan(goods.getPrice());
            String hintText = ResourceUtils.getString(R.string.shopping_mobile_weight_price_tip, text, goods.getUnit());
            amountDialog.setContentText(hintText);
            amountDialog.setDecimalDigits(3);
            amountDialog.setMaxValue(99999);
            amountDialog.setMaxLength(9);
            amountDialog.setInteractive(true);
            amountDialog.setLastValue(goods.getWeight());
        } else {
            int maxValue = 99999;
            amountDialog.setMaxValue(maxValue);
            // The length limit is derived from the maximum: "99999" has 5 characters, so at most
            // five digits can be typed, and going over the limit shows the menu maximum toast.
            amountDialog.setMaxLength(String.valueOf(maxValue).length());
            amountDialog.setInteractive(false);
            amountDialog.setLastValue(goods.getCount());
            amountDialog.setInputListener(new NumberInputDialog.InputListener() {
                @Override
                public void onOverLimit() {
                    MobileToastUtils.show(R.string.shopping_mobile_menu_max_tip);
                }

                @Override
                public void onValueChanged(String valueString) {

                }
            });
        }
        amountDialog.setValidator(new StockQuantityChecker(goods, amountDialog, true));
        // The confirmed value, whether weight or count, is passed to the presenter's
        // updateGoodsPrice.
        amountDialog.setResultListener((amount, valueString, isNull) -> {
            getPresenter().updateGoodsPrice(goods, amount);
        });
        amountDialog.show(getSupportFragmentManager());
    }

    private void modifyGoodsPrice(final IGoods goods) {
        // A positive actual price wins over the list price. For example, actualPrice 0 and price
        // 1250 give oldValue 1250, and the dialog opens with that amount as formatted by
        // MoneyUtils.formatYuan.
        long oldValue = (goods.getActualPrice() > 0) ? goods.getActualPrice() : goods.getPrice();
        NumberInputDialog priceDialog = new NumberInputDialog();
        String unit = goods.getUnit();
        if (TextUtils.isEmpty(unit)) {
            priceDialog.setTitleText(ResourceUtils.getString(R.string.shopping_mobile_nw_real_time_price_input));
        } else {
            priceDialog.setTitleText(ResourceUtils.getString(R.string.shopping_mobile_nw_real_time_price_input) + "/" + unit);
        }
        // The price limit is 999999.99 with two decimals. Its text "999999.99" is exactly nine
        // characters, matching the maximum length.
        priceDialog.setMaxValue(999999.99);
        priceDialog.setMinValue(0);
        priceDialog.setMaxLength(9);
        priceDialog.setConfirmText(ResourceUtils.getString(com.sankuai.ng.business.shoppingcart.mobile.R.string.shopping_mobile_nw_common_confirm));
        // The starting value is the formatted yuan string parsed back into a double, so it shows
        // the same two-decimal amount as the rest of the page.
        priceDialog.setLastValue(Double.parseDouble(MoneyUtils.formatYuan(oldValue)));
        priceDialog.setDecimalDigits(2);
        priceDialog.setAutoClear(true);
        priceDialog.setDoubleZeroEnabled(true);
        priceDialog.setInteractive(true);
        priceDialog.setResultListener((inputValue, valueString, isNull) -> {
            // The input is converted back with MoneyUtils.toCents and sent to the presenter's
            // updateGoodsCount only if it differs from oldValue. Confirming the unchanged amount,
            // for example one that converts back to 1250 when oldValue is 1250, sends nothing.
            long newValue = MoneyUtils.toCents(inputValue);
            if (oldValue != newValue) {
                getPresenter().updateGoodsCount(goods, newValue);
            }
        });
        priceDialog.show(getSupportFragmentManager());
    }

    @Override
    public void printCustomerTicket(Order order) {
        // Hands the given order to PrintCustomerTicketDialog, which is shown on the support
        // fragment manager.
        PrintCustomerTicketDialog dialog = new PrintCustomerTicketDialog();
        dialog.setOrder(order);
        dialog.show(getSupportFragmentManager());
    }

    private void showBatchRefundGoodsDialog(List<IGoods> goodsList) {
        GoodsRefundsDialog dialog = new GoodsRefundsDialog();
        dialog.setGoodsList(goodsList);
        // The refund map, sell mode, reason and side-dish choice from the dialog go straight to
        // the presenter's confirmRetreat. The third argument is false here and true in
        // refundSideGoods, the only difference between the two refund paths' presenter calls.
        dialog.setRefundCallback((dialog1, goodsRefundsMap, sellMode, reason, refundSideDish) -> {
            getPresenter().confirmRetreat(goodsRefundsMap,
                    sellMode,
                    false,
                    reason,
                    refundSideDish);
        });
        dialog.show(getSupportFragmentManager());
    }

    private void refundSideGoods(IGoods goods) {
        // Side-dish refunds work on one goods item, through SideGoodsRefundsDialog.
        SideGoodsRefundsDialog dialog = new SideGoodsRefundsDialog();
        dialog.setGoods(goods);
        dialog.setRefundCallback((dialog1, goodsRefundsMap, sellMode, reason, refundSideDish) -> {
            getPresenter().confirmRetreat(goodsRefundsMap,
                    sellMode,
                    true,
                    reason,
                    refundSideDish);
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onPickBatchOptionGoods(List<BatchSelectGoodsItem> goodItems, MoreActionItem actionOption) {
        // Opens the batch-selection page with a copy of the candidate goods and the action label.
        // The request code is 1000 plus the action's priority; a priority of 3, for example, comes
        // back as 1003 and is matched in onActivityResult.
        new com.sankuai.waimai.router.common.ContextPageRequest(this, "/shopping/batch")
                .putExtra("goods_list", new ArrayList<>(goodItems))
                .putExtra("action_title", actionOption.label)
                .activityRequestCode(actionOption.priority + REFRESH_ORDER_REQUEST_CODE_FOR_BATCH)
                .start();
    }

    @Override
    public void showTransferOrPresentGoodsOptionDialog(List<IGoods> goodsList, MoreActionItem
            actionOption) {
        // Only the present action is checked against discounts first. A non-null result that is
        // not confirmed and carries a String message blocks the dialog and shows that message; a
        // null result lets it continue.
        if ((actionOption.priority == OrderMenuActions.GoodsActions.presentGoods.priority)) {
            // 赠送的场景需要提前校验优惠
            List<String> goodsUuids = com.annimon.stream.Stream.of(goodsList).map(IGoods::getUUID).toList();
            CheckResult preCheckResult = ServiceLocator.getService(IDiscountCheckService.class).checkCustomDiscount(OrderDataCenter.getInstance().getOrder(), CustomType.GOODS_PRESENT, goodsUuids);
            if (preCheckResult != null) {
                if (!preCheckResult.isConfirm() && preCheckResult.getData() != null && preCheckResult.getData() instanceof String) {
                    String msg = (String) preCheckResult.getData();
                    showToast(msg);
                    return;
                }
            }
        }
        GoodsOptionDialog goodsOptionDialog = new GoodsOptionDialog();
        // goodsList must not be empty, since the first item supplies the name and, for single-item
        // edits, the uuid whose count may change.
        IGoods goods = goodsList.get(0);
        goodsOptionDialog.setDialogTitle(actionOption.label);
        StringBuilder stringBuilder = new StringBuilder(goods.getName());
        if (goodsList.size() > 1) {
            stringBuilder.append(ResourceUtils.getString(R.string.shopping_waiter_order_goods_name_more, goodsList.size()));
        }
        // The uuid to count map starts from each goods item's own count and is what the presenter
        // receives. Only the single-goods case can change it afterwards.
        Map<String, Integer> goodsUuid2Count = new HashMap<>();
        for (IGoods goodsItem : goodsList) {
            goodsUuid2Count.put(goodsItem.getUUID(), goodsItem.getCount());
        }
        // Example of the total: two goods with counts 2 and 3 plus one weighed goods give 6, and a
        // single weighed goods gives 1, so weighed goods never allow a count edit.
        Integer goodsCountTotal = com.annimon.stream.Stream.of(goodsList)
                .map(goodsItem -> goodsItem.isWeight() ? 1 : goodsItem.getCount())  //称重商品数量按照1来计算
                .reduce((count1, count2) -> count1 + count2).orElse(0);

        goodsOptionDialog.setCount(goodsCountTotal);
        goodsOptionDialog.toggleMetrics(goodsList.size() == 1 && goodsCountTotal > 1);
        goodsOptionDialog.setGoodsName(stringBuilder.toString());
        goodsOptionDialog.toggleMetrics(goodsList.size() == 1 && goodsCountTotal > 1);
        goodsOptionDialog.setType((actionOption.priority == OrderMenuActions.GoodsActions.transferGoods.priority)
                ? GoodsOptionDialog.Type.TRANSFER : GoodsOptionDialog.Type.PRESENT);
        // A count edited in the dialog is written back only when one goods item with a total above
        // 1 was shown. Transfer then calls the presenter's showTableGoods with the chosen table,
        // and present calls showPaymentResult with false and the remark.
        goodsOptionDialog.setListener((table, tableIndex, modifiedCount, remark) -> {
            if (goodsList.size() == 1 && goodsCountTotal > 1) {
                goodsUuid2Count.put(goods.getUUID(), modifiedCount);
            }
            if (actionOption.priority == OrderMenuActions.GoodsActions.transferGoods.priority) {
                getPresenter().showTableGoods(table, tableIndex, goodsUuid2Count);
            } else if (actionOption.priority == OrderMenuActions.GoodsActions.presentGoods.priority) {
                getPresenter().showPaymentResult(false, goodsUuid2Count, remark);
            }
        });
        goodsOptionDialog.show(getSupportFragmentManager());
    }

    @Override
    public void showPresentGoodsOptionDialog(List<IGoods> goodsList) {
        // Runs the same GOODS_PRESENT discount check as the transfer-or-present dialog; a blocking
        // String message ends the flow before any dialog is built.
        List<String> goodsUuids = com.annimon.stream.Stream.of(goodsList).map(IGoods::getUUID).toList();
        CheckResult preCheckResult = ServiceLocator.getService(IDiscountCheckService.class).checkCustomDiscount(OrderDataCenter.getInstance().getOrder(), CustomType.GOODS_PRESENT, goodsUuids);
        if (preCheckResult != null) {
            if (!preCheckResult.isConfirm() && preCheckResult.getData() != null && preCheckResult.getData() instanceof String) {
                String msg = (String) preCheckResult.getData();
                showToast(msg);
                return;
            }
        }

        BatchGoodsPresentDialog batchGoodsPresentDialog = new BatchGoodsPresentDialog();
        IGoods goods = goodsList.get(0);
        StringBuilder goodsNameBuilder = new StringBuilder(goods.getName());

        // Batch mode is set only for more than one goods item, together with the "and N more" name
        // suffix.
        if (goodsList.size() > 1) {
            goodsNameBuilder.append(ResourceUtils.getString(R.string.shopping_waiter_order_goods_name_more, goodsList.size()));
            batchGoodsPresentDialog.setBatchMode(true);
        }

        Map<String, Integer> goodsUuidCountMap = new HashMap<>();
        for (IGoods tmpGoods : goodsList) {
            goodsUuidCountMap.put(tmpGoods.getUUID(), tmpGoods.getCount());
        }

        Integer goodsCount = com.annimon.stream.Stream.of(goodsList).map(goodsItem -> goodsItem.isWeight() ? 1 : goodsItem.getCount())  //称重商品数量按照1来计算
                .reduce((count1, count2) -> count1 + count2).orElse(0);

        batchGoodsPresentDialog.setCount(goodsCount);

        // Same rule as the transfer dialog: for example, one goods item of count 4 gives a total
        // of 4 and allows editing, while two goods with count 1 each give 2 but do not.
        boolean isCountBadgeVisible = goodsList.size() == 1 && goodsCount > 1;

        batchGoodsPresentDialog.toggleMetrics(isCountBadgeVisible);
        batchGoodsPresentDialog.setGoodsName(goodsNameBuilder.toString());
        batchGoodsPresentDialog.toggleMetrics(isCountBadgeVisible);
        // The map, possibly with the edited count, and the remark go to the presenter's
        // showPaymentResult with false as the first argument.
        batchGoodsPresentDialog.setListener((modifiedCount, remark) -> {
            if (isCountBadgeVisible) {
                goodsUuidCountMap.put(goods.getUUID(), modifiedCount);
            }
            getPresenter().showPaymentResult(false, goodsUuidCountMap, remark);
        });
        batchGoodsPresentDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onShowTransferCampaignConfirm(Map<String, Integer> idCountMap, TableTO tableTO, int payResultCode, TransferGoodsException exception) {
        // Without an exception carrying a non-empty list of changed goods there is nothing to
        // confirm, so only a toast is shown.
        if (exception == null || ListUtils.isEmpty(exception.getChangeGoodsList())) {
            com.sankuai.ng.commonutils.ToastUtils.show("");
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleSingleLine(false);
        confirmDialog.setTitleLeftAligned(true);
        confirmDialog.setTitleText(ResourceUtils.getString(R.string.shopping_waiter_order_action_change_table_warning, ""));
        StringBuilder stringBuilder = new StringBuilder();
        // Each changed goods item adds one line built from its name, old price and new price
        // formatted with a currency symbol; every line ends with a newline.
        for (ChangeGoods changeGoods : exception.getChangeGoodsList()) {
            stringBuilder.append(ResourceUtils.getString(R.string.shopping_waiter_order_goods_price_change_desc, changeGoods.goodsName,
                    MoneyUtils.formatYuanWithSymbol(changeGoods.price), MoneyUtils.formatYuanWithSymbol(changeGoods.newPrice)));
            stringBuilder.append("\n");
        }
        confirmDialog.setConfirmTitle(stringBuilder.toString());
        confirmDialog.setLeftTextRes(R.string.na_dialog_cancel);
        confirmDialog.setRightTextRes(R.string.shopping_waiter_continue);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Continuing repeats the transfer through the presenter's showTableGoodsWithFlag
                // with the same table, result code and map, with the flag set to true.
                getPresenter().showTableGoodsWithFlag(tableTO, payResultCode, idCountMap, true);
            }
        });
        // Tracked by MobileDialogManager so that closeActionDialog and onDestroy can close it.
        MobileDialogManager.track(confirmDialog).show();
    }

    private void showWaitCallConfirm(List<IGoods> goodsList, MoreActionItem optionItem) {
        // Used for batch "later" results from onActivityResult. The single-goods laterGoods action
        // in goodsOption skips this confirmation and calls removeGoodsList directly.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setConfirmTitle(getGoodsOptionTips(goodsList, optionItem));
        confirmDialog.setTitleLeftAligned(false);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().removeGoodsList(goodsList);
            }
        });
        MobileDialogManager.track(confirmDialog).show();
    }

    private void showGoodsOptionConfirm(List<IGoods> goodsList, MoreActionItem actionOption) {
        // Confirming passes the same goods list and action to the presenter's showGoodsOptionList.
        // The tracked dialog is closed by closeActionDialog and cleared in onDestroy.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setConfirmTitle(getGoodsOptionTips(goodsList, actionOption));
        confirmDialog.setTitleLeftAligned(false);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().showGoodsOptionList(goodsList, actionOption);
            }
        });
        MobileDialogManager.track(confirmDialog).show();
    }

    private String getGoodsOptionTips(List<IGoods> goodsList, MoreActionItem optionItem) {
        // The message is picked by matching the action's priority. More than one goods item uses
        // the plural resource with the first name and the list size; the strike and cancel-strike
        // plurals use only the size. An unmatched priority returns an empty string. For example,
        // urgeDish with three goods gives the multi urge tip with the first name and 3.
        String message;
        if (optionItem.priority == OrderMenuActions.GoodsActions.urgeGoods.priority) {
            if (ListUtils.getSize(goodsList) > 1) {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_service_tips_multi,
                        goodsList.get(0).getName(), goodsList.size());
            } else {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_service_tips, goodsList.get(0).getName());
            }
        } else if (optionItem.priority == OrderMenuActions.GoodsActions.urgeDish.priority) {
            if (ListUtils.getSize(goodsList) > 1) {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_urge_tips_multi,
                        goodsList.get(0).getName(), goodsList.size());
            } else {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_urge_tips, goodsList.get(0).getName());
            }
        } else if (optionItem.priority == OrderMenuActions.GoodsActions.startDish.priority) {
            if (ListUtils.getSize(goodsList) > 1) {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_serve_tips_multi,
                        goodsList.get(0).getName(), goodsList.size());
            } else {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_serve_tips, goodsList.get(0).getName());
            }
        } else if (optionItem.priority == OrderMenuActions.GoodsActions.laterGoods.priority) {
            if (ListUtils.getSize(goodsList) > 1) {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_waitcall_tips_multi,
                        goodsList.get(0).getName(), goodsList.size());
            } else {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_waitcall_tips, goodsList.get(0).getName());
            }
        } else if (optionItem.priority == OrderMenuActions.GoodsActions.strikeGoods.priority) {
            if (ListUtils.getSize(goodsList) > 1) {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_line_multi, goodsList.size());
            } else {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_line, goodsList.get(0).getName());
            }
        } else if (optionItem.priority == OrderMenuActions.GoodsActions.cancelStrike.priority) {
            if (ListUtils.getSize(goodsList) > 1) {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_line_cancel_multi, goodsList.size());
            } else {
                message = ResourceUtils.getString(R.string.shopping_mobile_order_cancel_line, goodsList.get(0).getName());
            }
        } else {
            message = "";
        }
        return message;
    }

    /**
     * 修改桌台人数后，根据查询结果跳转加菜页面或刷新当前页面
     */
    void showModifyTableCount() {
        // The refund query's ItemFlags decides what follows a customer-count change. Visible flags
        // open the add-goods page; otherwise the order view is reloaded. The subscription is
        // handed to the presenter through addDisposable, and results are observed on the
        // ThreadUtils scheduler.
        Order order = OrderDataCenter.getInstance().getOrder();
        IOrderCommonService orderCommonService = ServiceLocator.getService(IOrderCommonService.class);
        if (order == null || orderCommonService == null) {
            LogHelper.error(TAG, "修改桌台人数异常，订单数据为空或IOrderCommonService为空");
            return;
        }
        orderCommonService.queryRefund(order.getOrderId())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ItemFlags>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getPresenter().addDisposable(d);
                    }

                    @Override
                    public void onNext(ItemFlags itemFlags) {
                        handleItemFlags(itemFlags);
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        // The failure toast is always shown. Only errors not yet marked handled
                        // are also logged.
                        showToast(ResourceUtils.getString(R.string.shopping_mobile_option_fail));
                        if (exception.isHandle()) {
                            return;
                        }
                        LogHelper.error(TAG, exception.getErrorMsg());
                    }

                    private void handleItemFlags(ItemFlags itemFlags) {
                        // The reported count is read from the data center when the result arrives,
                        // so it reflects the order at that moment.
                        MonitorHelper.reportEvent("修改桌台人数：" + OrderDataCenter.getInstance().getOrder().getTable().getCustomerCount());
                        if (itemFlags.isVisible()) {
                            jumpToAddGoods();
                        } else {
                            getPresenter().refreshOrderView();
                        }
                    }
                });
    }

    @Override
    public void showCustomerCountModifyDialog(String title, String hintText, String closeText, boolean isJump) {
        // A one-button notice. Its button dismisses the dialog and, when isJump is true, opens the
        // add-goods page, which finishes this activity once routing succeeds.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleText(title);
        confirmDialog.setConfirmTitle(hintText);
        confirmDialog.setButtonMode(2);
        confirmDialog.setRightText(closeText);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                LogHelper.info(TAG, "开台必点随人数修改，点击我知道了 jumpToAddGoods:" + isJump);
                confirmDialog.dismiss();
                if (isJump) {
                    jumpToAddGoods();
                }
            }
        });
        confirmDialog.show();
    }

    /* *
     * 构建操作提示标题
     * @param prefix 前缀
     * @param content 描述
     */
    private SpannableString buildTitle(String prefix, String content) {
        // Styles the prefix bold in the title colour and the content in normal weight in the
        // content colour. For example, prefix "AB" and content "C" give bold over [0,2) and normal
        // over [2,3). With inclusive-exclusive spans, text inserted at the start of a range takes
        // that range's style.
        SpannableString actionTitle = new SpannableString(prefix + content);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        actionTitle.setSpan(span, 0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan textSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleColor));
        actionTitle.setSpan(textSpan, 0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan contentSpan = new StyleSpan(Typeface.NORMAL);
        actionTitle.setSpan(contentSpan, prefix.length(), actionTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcContentTextColor));
        actionTitle.setSpan(foregroundColorSpan, prefix.length(), actionTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return actionTitle;
    }

    @Override
    public void onShowGoodsOptionView(View itemView, IGoods goods, List<MoreActionItem> actionItems) {
        // The popup is anchored on the row's goods name view; a row without that view, or an empty
        // action list, shows nothing.
        TextWithTagView goodsNameTag = itemView.findViewById(R.id.goods_name_ttv);
        if (goodsNameTag == null) {
            return;
        }
        if (CollectionUtils.isEmpty(actionItems)) {
            LogHelper.monitor(TAG, "没有可进行的操作");
            return;
        }
        // The flag from ViewSpaceChecker.hasRoomBelow picks mirrored settings. It swaps the two
        // gravity values between popup and arrow and turns the dp_6 vertical offset positive or
        // negative. Fewer than five actions use no horizontal shift and a dp_30 arrow offset. Five
        // or more shift by dp_26 and centre the arrow on the title width, for example at 60 px for
        // a 120 px title.
        boolean shouldTop = ViewSpaceChecker.hasRoomBelow(itemView, actionItems.size());
        new MoreActionPopup(goodsNameTag, false, actionItems)
                .setOnItemClickListener(action -> goodsOption(goods, action))
                .setGravity((shouldTop ? 80 : 65))
                .setVerticalOffset((shouldTop ? 1 : -1) * ResourceUtils.getDimensionPixelSize(R.dimen.dp_6))
                .setHorizontalOffsetRes((actionItems.size() < 5 ? R.dimen.dp_0 : R.dimen.dp_26))
                .setArrowGravity((!shouldTop ? 80 : 65))
                .setArrowOffset(actionItems.size() < 5 ? ResourceUtils.getDimensionPixelSize(R.dimen.dp_30) : goodsNameTag.getTitleTv().getWidth() / 2)
                .show();
    }

    // Dispatches one chosen action for one goods item. Actions are compared by reference against
    // the OrderMenuActions constants, so only those same instances match, while onActivityResult
    // matches by priority.
    void goodsOption(final IGoods goods, MoreActionItem action) {
        // Logs and reports the goods name and action label before any check, so denied actions are
        // recorded too.
        LogHelper.info(TAG, "", goods.getName(), "", action.label);
        MonitorHelper.reportEvent(MonitorHelper.Actions.GOODS_CHANGE, "点击菜品操作:" + action.label + "" + goods.getName(), (Throwable) null);
        // 前置权限校验
        if (action != OrderMenuActions.GoodsActions.returnGoods
                && action != OrderMenuActions.GoodsActions.returnExtraCharge
                && action != OrderMenuActions.GoodsActions.cancelReturn) {
            // Every other action must pass ActionPermissionChecker first; a false result stops
            // here. The two return actions and cancelReturn go ahead without this check.
            if (!ActionPermissionChecker.checkGoodsPermission(action, goods)) {
                return;
            }
        }

        if (action == OrderMenuActions.GoodsActions.transferGoods) {
            // Transfer goes through the presenter with the flag set to true, while batch transfers
            // from onActivityResult open the transfer dialog here instead.
            getPresenter().showGoodsOptionListWithFlag(Collections.singletonList(goods), action, true);
        } else if (action == OrderMenuActions.GoodsActions.returnGoods) {
            showBatchRefundGoodsDialog(Collections.singletonList(goods));
        } else if (action == OrderMenuActions.GoodsActions.returnExtraCharge) {
            refundSideGoods(goods);
        } else if (action == OrderMenuActions.GoodsActions.presentGoods) {
            showPresentGoodsOptionDialog(Collections.singletonList(goods));
        } else if (action == OrderMenuActions.GoodsActions.cancelPresent) {
            getPresenter().showCampaignGoods(CustomType.GOODS_PRESENT, Collections.singletonList(goods));
        } else if (action == OrderMenuActions.GoodsActions.modifyPrice) {
            modifyGoodsPrice(goods);
        } else if (action == OrderMenuActions.GoodsActions.modifyWeight) {
            modifyGoodsWeight(goods);
        } else if (action == OrderMenuActions.GoodsActions.modifyQuantity) {
            modifyGoodsAmount(goods);
        } else if (action == OrderMenuActions.GoodsActions.strikeGoods || action == OrderMenuActions.GoodsActions.urgeGoods) {
            // Strike and urge share the confirm dialog; only urge also sends a click report first.
            if (action == OrderMenuActions.GoodsActions.urgeGoods) {
                CartReportHelper.reportClick("");
            }
            showGoodsOptionConfirm(Collections.singletonList(goods), action);
        } else if (action == OrderMenuActions.GoodsActions.cancelPack) {
            CartReportHelper.reportClick("");
            cancelPack(goods);
        } else if (action == OrderMenuActions.GoodsActions.cancelReturn) {
            getPresenter().retreatGoods(goods);
        } else if (action == OrderMenuActions.GoodsActions.cancelStrike) {
            showGoodsOptionConfirm(Collections.singletonList(goods), action);
        } else if (action == OrderMenuActions.GoodsActions.discountOrReduce
                || action == OrderMenuActions.OrderActions.discountReduce) {
            getPresenter().showGoodsList(Collections.singletonList(goods));
        } else if (action == OrderMenuActions.GoodsActions.cancelDiscount) {
            // 取消折扣
            getPresenter().showCampaignGoods(CustomType.GOODS_CUSTOM, Collections.singletonList(goods));
        } else if (action == OrderMenuActions.GoodsActions.cancelReduce) {
            // 取消减免
            getPresenter().showCampaignGoods(CustomType.GOODS_REDUCE, Collections.singletonList(goods));
        } else if (action == OrderMenuActions.GoodsActions.viewDetail) {
            CartReportHelper.reportClick("");
            GoodsInfoDialogFragment dialogFragment = GoodsInfoDialogFragment.newInstance(goods);
            dialogFragment.show(getSupportFragmentManager());
        } else if (action == OrderMenuActions.GoodsActions.exchangeSetMeal) {
            CartReportHelper.reportClick("");
            getPresenter().removeGoods(goods);
        } else if (action == OrderMenuActions.GoodsActions.laterGoods) {
            // A single "later" goods item is removed from the list at once, with no confirmation,
            // unlike the batch path that uses showWaitCallConfirm.
            getPresenter().removeGoodsList(Collections.singletonList(goods));
        } else if (action == OrderMenuActions.GoodsActions.urgeDish) {
            showGoodsOptionConfirm(Collections.singletonList(goods), action);
        } else if (action == OrderMenuActions.GoodsActions.startDish) {
            showGoodsOptionConfirm(Collections.singletonList(goods), action);
        } else {
            // Any action not matched above shows a toast and logs an error, so no action passes
            // without a response.
            com.sankuai.ng.commonutils.ToastUtils.show("不支持的菜品操作");
            LogHelper.error(TAG, "goodsOption-不支持的菜品操作");
        }
    }


    @Override
    public void reloadLSOrder() {
        // Open popups and tracked dialogs are closed first so none of them keeps acting on the
        // order data being reloaded.
        closeActionDialog();
        getPresenter().refreshOrderView();
    }

    @Override
    public void reloadOrder() {
        // Closes popups and dialogs like reloadLSOrder, but then has the presenter clear the order
        // instead of refreshing it.
        closeActionDialog();
        getPresenter().clearOrder();
    }

    /**
     * 中转站事件处理
     */
    @Override
    public void onMsgOperation(EventMsg msg) {
        // A message with empty text is ignored completely, including its operation code.
        if (TextUtils.isEmpty(msg.getMsg())) {
            return;
        }
        closeActionDialog();
        // Type 1 shows a toast and runs the operation at once; any other type shows a note dialog
        // and runs the operation only after the user taps the button.
        if (1 == msg.getType()) {
            com.sankuai.ng.commonutils.ToastUtils.show(msg.getMsg());
            doMsgOperation(msg.getOps());
        } else {
            // 确认对话框
            onShowNoteDialog("", msg.getMsg(),
                    ResourceUtils.getString(R.string.shopping_mobile_i_known))
                    .subscribe(new io.reactivex.observers.DisposableSingleObserver<Boolean>() {

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // onShowNoteDialog only ever emits true, so the operation runs on
                            // every acknowledgement. The observer disposes itself after success or
                            // error, so it is not kept after one use.
                            handleAck(aBoolean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dispose();
                        }

                        private void handleAck(Boolean aBoolean) {
                            doMsgOperation(msg.getOps());
                            dispose();
                        }
                    });
        }
    }

    // Dismisses the stored order-action popup and drops its reference, then closes every dialog
    // tracked by MobileDialogManager. The goods popup from onShowGoodsOptionView is not stored
    // here.
    private void closeActionDialog() {
        LogHelper.info("");
        if (mMoreActionWindow != null) {
            mMoreActionWindow.dismiss();
            mMoreActionWindow = null;
        }
        MobileDialogManager.dismissAll(false);
    }

    private void doMsgOperation(int msgOps) {
        // 4 and 128 both open the table page, and 1 clears the order; any value not listed is
        // ignored.
        if (msgOps == 4 || msgOps == 128) {
            jumpToTableActivity();
        } else if (msgOps == 2) {// 重新加载订单信息
            getPresenter().refreshOrderView();
        } else if (msgOps == 1) {
            getPresenter().clearOrder();
        } else if (msgOps == 16) {// 重新加载应用
            goToLoadingActivity();
        }
    }

    @Override
    public void jumpToTableActivity() {
        // The snack mode switch opens the launcher page instead of the table page. Either way,
        // this activity finishes only after routing succeeds, so a failed route leaves the order
        // page open.
        String url = "/table/main";
        if (OrderDataCenter.getInstance().isSnack3()) {
            url = "/launcher/main";
        }
        LogHelper.info(TAG, "打开桌台页面");
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "打开桌台页面", (Throwable) null);
        new com.sankuai.waimai.router.common.ContextPageRequest(this, url)
                .onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull com.sankuai.waimai.router.core.RouteRequest result) {
                        LogHelper.info(TAG, "跳转桌台页面成功");
                        finish();
                    }

                    @Override
                    public void onRequestError(@NonNull com.sankuai.waimai.router.core.RouteRequest result, int errorCode) {
                        LogHelper.error(TAG, "跳转桌台页面失败");
                    }
                })
                .start();
    }

    @Override
    public void jumpToCheckoutActivity() {
        LogHelper.info(TAG, "打开结账页面");
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "打开结账页面", (Throwable) null);
        // The TableTO is looked up fresh from the current order's table id and order id, not taken
        // from the launching intent. The page stays open, and returning with request code 3
        // reloads the order.
        TableTO tableTO = TableUtil.findTable(
                OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                OrderDataCenter.getInstance().getOrderId());
        new com.sankuai.waimai.router.common.ContextPageRequest(this, "/checkout/main")
                .putExtra("tableTO", tableTO)
                .activityRequestCode(REFRESH_ORDER_REQUEST_CODE_FOR_CHECKOUT)
                .onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull com.sankuai.waimai.router.core.RouteRequest result) {
                        LogHelper.info(TAG, "跳转结账页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull com.sankuai.waimai.router.core.RouteRequest result, int errorCode) {
                        LogHelper.error(TAG, "跳转结账页面失败");
                    }
                })
                .start();
    }

    // Used only from initView's resume-checkout branch, with the TableTO from the intent; it uses
    // the same request code, so returning from checkout also reloads the order.
    public void jumpToCheckoutActivityWithTableTO(TableTO tableTO) {
        LogHelper.info(TAG, "打开结账页面");
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "打开结账页面", (Throwable) null);
        new com.sankuai.waimai.router.common.ContextPageRequest(this, "/checkout/main")
                .putExtra("tableTO", tableTO)
                .activityRequestCode(REFRESH_ORDER_REQUEST_CODE_FOR_CHECKOUT)
                .onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull com.sankuai.waimai.router.core.RouteRequest result) {
                        LogHelper.info(TAG, "跳转结账页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull com.sankuai.waimai.router.core.RouteRequest result, int errorCode) {
                        LogHelper.error(TAG, "跳转结账页面失败");
                    }
                })
                .start();
    }

    public void goToLoadingActivity() {
        LogHelper.info(TAG, "打开链接页面");
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "打开链接页面", (Throwable) null);
        // Starts the loading page in a new task with its launch extras; this activity is not
        // finished here.
        new com.sankuai.waimai.router.common.ContextPageRequest(this, "/account/loading").setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("intent_launch_from", "unknown")
                .putExtra("intent_launch_type", "launch_type_config")
                .from(2)
                .onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull com.sankuai.waimai.router.core.RouteRequest result) {
                        LogHelper.info(TAG, "跳转链接页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull com.sankuai.waimai.router.core.RouteRequest result, int errorCode) {
                        LogHelper.error(TAG, "跳转链接页面失败");
                    }
                })
                .start();
    }

    public void jumpToAddGoods() {
        LogHelper.info(TAG, "打开加菜页面");
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "", (Throwable) null);
        // Refreshes the GOODS_MENU business id and reports the start metric before routing.
        BizIdHelper.getInstance().refreshBizIdByKey("GOODS_MENU");
        RmsMonitorManager.getInstance().reportImmediately(
                MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU")
                        .withAction("M_ORDER_TO_GOODS_MENU_START")
                        .withDesc("")
                        .build());
        // The current table is looked up from the data center and passed as "tableTO" in the
        // extras map. This page finishes only when routing succeeds; a failure leaves it open and
        // silent.
        TableTO tableTO = TableUtil.findTable(
                OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                OrderDataCenter.getInstance().getOrderId());

        Map<String, Object> params = new HashMap<>();
        params.put("tableTO", tableTO);

        PageNavigator.jumpToGoodsMenuWithExtras(params,
                new com.sankuai.waimai.router.core.CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull @NotNull com.sankuai.waimai.router.core.RouteRequest result) {
                        // 跳转成功后关闭当前页面
                        finish();
                    }

                    @Override
                    public void onRequestError(@NonNull @NotNull com.sankuai.waimai.router.core.RouteRequest result, int errorCode) {

                    }
                });
    }


    void jumpToMemberLogin() {
        // The order id is read null-safely, so a missing order or data center entry gives an empty
        // id, and the method stops before routing.
        String orderId = NullSafeUtils.getOrNull(() -> OrderDataCenter.getInstance().getOrder().getOrderId());
        if (TextUtils.isEmpty(orderId)) {
            LogHelper.info("");
            return;
        }

        // Login needs the network, so offline taps show a toast and send a report instead of
        // opening the page.
        if (!StorageUtils.isNetworkAvailable(ActivityUtils.getContext())) {
            com.sankuai.ng.commonutils.ToastUtils.show("当前网络不可用，请检查你的网络设置");
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "当前网络不可用", (Throwable) null);
            return;
        }

        LogHelper.info(TAG, "开始跳转会员登录页面");
        // Starts member login with the order id and request code 4; a RESULT_OK return reloads the
        // order in onActivityResult.
        new com.sankuai.waimai.router.common.PageRequest(this, "/mobile/member/login")
                .putExtra("key_order", orderId)
                .activityRequestCode(REFRESH_ORDER_REQUEST_CODE_FOR_MEMBER_LOGIN)
                .onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull com.sankuai.waimai.router.core.RouteRequest result) {
                        LogHelper.info(TAG, "跳转会员登录页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull com.sankuai.waimai.router.core.RouteRequest result, int errorCode) {
                        LogHelper.error(TAG, "跳转会员登录页面失败");
                    }
                })
                .start();
    }

    void jumpToMemberDetail(long cardId) {
        // Needs a current order id like jumpToMemberLogin but skips the network check. It passes
        // the card id with request code 5, so a RESULT_OK return also reloads the order.
        String orderId = NullSafeUtils.getOrNull(() -> OrderDataCenter.getInstance().getOrder().getOrderId());
        if (TextUtils.isEmpty(orderId)) {
            LogHelper.info("");
            return;
        }

        LogHelper.info(TAG, "开始跳转会员详情页面");
        new com.sankuai.waimai.router.common.PageRequest(this, "/mobile/member/detail")
                .putExtra("key_card_id", cardId)
                .activityRequestCode(REFRESH_ORDER_REQUEST_CODE_FOR_MEMBER_DETAIL)
                .onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                    @Override
                    public void onRequestSuccess(@NonNull com.sankuai.waimai.router.core.RouteRequest result) {
                        LogHelper.info(TAG, "跳转会员详情页面成功");
                    }

                    @Override
                    public void onRequestError(@NonNull com.sankuai.waimai.router.core.RouteRequest result, int errorCode) {
                        LogHelper.error(TAG, "跳转会员详情页面失败");
                    }
                })
                .start();
    }

    @Override
    public void showExchangeComboDialog(IGoods removeGoods, IGoods comboGoods) {
        ExchangeComboDialog dialog = new ExchangeComboDialog();
        dialog.setComboGoods(comboGoods);
        dialog.setGoods(removeGoods);
        WaiterContract.Presenter presenter = getPresenter();
        // The method reference is bound to the presenter fetched here, so the dialog calls
        // checkRetreatGoods on that same instance.
        dialog.setExchangeListener(presenter::checkRetreatGoods);
        dialog.show(getSupportFragmentManager(), ExchangeComboDialog.class.getSimpleName());
    }

    @Override
    public Single<Boolean> onShowConfirmDialog(final String title, final String msg, final String cancelStr, final String confirmStr) {
        // The dialog is built and shown only when the Single is subscribed, and again for each new
        // subscription. The left button emits false, the right button true, and each button
        // dismisses the dialog first. No value is emitted if the dialog closes any other way.
        return Single.create((emitter) -> {
            ConfirmDialog oneButtonDialog = new ConfirmDialog(this);
            oneButtonDialog.setTitleText(title);
            oneButtonDialog.setConfirmTitle(msg);
            oneButtonDialog.setButtonMode(1);

            oneButtonDialog.setLeftText(cancelStr);
            oneButtonDialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    oneButtonDialog.dismiss();
                    emitter.onSuccess(false);
                }
            });
            oneButtonDialog.setRightText(confirmStr);
            oneButtonDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    oneButtonDialog.dismiss();
                    emitter.onSuccess(true);
                }
            });
            oneButtonDialog.show();
        });
    }

    @Override
    public Single<Boolean> onShowNoteDialog(final String title, final String msg, final String confirmStr) {
        return Single.create((emitter) -> {
            // A note that is still showing is dismissed and replaced. Its subscriber then gets no
            // value, because only the button emits.
            if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
                mConfirmDialog.dismiss();
                mConfirmDialog = null;
            }
            mConfirmDialog = new ConfirmDialog(this);
            mConfirmDialog.setTitleText(title);
            mConfirmDialog.setConfirmTitle(msg);
            mConfirmDialog.setTitleLeftAligned(false);
            mConfirmDialog.setButtonMode(2);

            mConfirmDialog.setRightText(confirmStr);
            mConfirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    mConfirmDialog.dismiss();
                    // Emits true only; there is no cancel button, so callers such as
                    // onMsgOperation treat any emission as an acknowledgement.
                    emitter.onSuccess(true);
                }
            });
            mConfirmDialog.show();
        });
    }

    @Override
    public int getLayoutId() {
        // The layout supplies every id that findOutView looks up.
        return R.layout.shopping_waiter_order_detail_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity as the CartReportHelper report context on each resume, so
        // reports carry this page's getPageInfoKey and getCid values, before the presenter
        // resumes.
        CartReportHelper.setContextRef(this);
        getPresenter().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the presenter after the base activity has paused.
        getPresenter().onPause();
    }

    @Override
    public WaiterContract.Presenter createPresenter() {
        // A new WaiterOrderDetailPresenter is created for the base activity, which getPresenter
        // then returns.
        return new WaiterOrderDetailPresenter();
    }

    /**
     * 处理结账、会员页面返回以及批量选菜返回的结果
     *
     * @param requestCode  请求
     * @param resultCode   结果
     * @param data         回传数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from checkout reloads the order for any result code and stops, so its data
        // never reaches the batch handling below. Member login or detail results reload only on
        // RESULT_OK and then fall through; any non-OK result ends at the next check.
        if (requestCode == REFRESH_ORDER_REQUEST_CODE_FOR_CHECKOUT) {
            LogHelper.info(TAG, "从结账页面回来刷新");
            getPresenter().refreshOrderView();
            return;
        } else if (resultCode == RESULT_OK && (requestCode == REFRESH_ORDER_REQUEST_CODE_FOR_MEMBER_LOGIN
                || requestCode == REFRESH_ORDER_REQUEST_CODE_FOR_MEMBER_DETAIL)) {
            // 来自会员登录/会员详情页面的更新
            LogHelper.info(TAG, "从会员登录/会员详情回来刷新");
            MonitorHelper.reportEvent("", "从会员登录/会员详情回来刷新");
            getPresenter().refreshOrderView();
        }

        if (resultCode != RESULT_OK) {
            return;
        }
        // The rest handles batch selection. The selected goods ids come from the result intent,
        // and an empty list ends here.
        List<String> goodsIdList = SelectGoodsHelper.getSelectList(data);
        if (CollectionUtils.isEmpty(goodsIdList)) {
            LogHelper.info(TAG, "onShowBatchGoodsOption-没有需要操作的菜品");
            return;
        }
        // Each id is resolved through GoodsManager, and ids that resolve to null are dropped. The
        // names of the remaining goods are reported before dispatching.
        List<IGoods> goodsList = com.annimon.stream.Stream.ofNullable(goodsIdList)
                .map((goodsId -> GoodsManager.getInstance().resolveGoods(goodsId)))
                .filter(Predicate.Util.notNull())
                .toList();
        MonitorHelper.reportEvent("批量选菜完成", "",
                Collections.singletonMap("", com.annimon.stream.Stream.of(goodsList)
                        .map(IGoods::getName)
                        .toList()));
        // The request code is matched against 1000 plus each supported action's priority. For
        // example, urgeDish with priority 2 would arrive as 1002 and open its confirmation. Codes
        // for the member pages and other actions fall through to the unsupported-operation toast.
        if (requestCode == (REFRESH_ORDER_REQUEST_CODE_FOR_BATCH + OrderMenuActions.GoodsActions.urgeGoods.priority)) {
            showGoodsOptionConfirm(goodsList, OrderMenuActions.GoodsActions.urgeGoods);
        } else if (requestCode == (REFRESH_ORDER_REQUEST_CODE_FOR_BATCH + OrderMenuActions.GoodsActions.urgeDish.priority)) {
            showGoodsOptionConfirm(goodsList, OrderMenuActions.GoodsActions.urgeDish);
        } else if (requestCode == (REFRESH_ORDER_REQUEST_CODE_FOR_BATCH + OrderMenuActions.GoodsActions.startDish.priority)) {
            showGoodsOptionConfirm(goodsList, OrderMenuActions.GoodsActions.startDish);
        } else if (requestCode == (REFRESH_ORDER_REQUEST_CODE_FOR_BATCH + OrderMenuActions.GoodsActions.strikeGoods.priority)) {
            showGoodsOptionConfirm(goodsList, OrderMenuActions.GoodsActions.strikeGoods);
        } else if (requestCode == (REFRESH_ORDER_REQUEST_CODE_FOR_BATCH + OrderMenuActions.GoodsActions.transferGoods.priority)) {
            /**
             * 转桌/赠送需要增加弹窗
             */
            showTransferOrPresentGoodsOptionDialog(goodsList, OrderMenuActions.GoodsActions.transferGoods);
        } else if (requestCode == (REFRESH_ORDER_REQUEST_CODE_FOR_BATCH + OrderMenuActions.GoodsActions.returnGoods.priority)) {
            showBatchRefundGoodsDialog(goodsList);
        } else if (requestCode == (REFRESH_ORDER_REQUEST_CODE_FOR_BATCH + OrderMenuActions.GoodsActions.presentGoods.priority)) { //赠送
            showPresentGoodsOptionDialog(goodsList);
        } else if (requestCode == (REFRESH_ORDER_REQUEST_CODE_FOR_BATCH + OrderMenuActions.GoodsActions.laterGoods.priority)) {
            //稍后上菜
            showWaitCallConfirm(goodsList, OrderMenuActions.GoodsActions.laterGoods);
        } else {
            showToast("不支持的操作");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every dialog tracked by MobileDialogManager once the activity is destroyed.
        MobileDialogManager.clearDialogs();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the table page is opened and this activity
        // finishes, without calling super.
        PageNavigator.jumpToTableMain();
        finish();
    }

    void onMoreActionClick(MoreActionItem action) {
        // Logs and reports the label, drops the popup reference so closeActionDialog will not
        // dismiss it again, and hands the action to the presenter's onDealStateEvent.
        LogHelper.info(TAG, "", action.label);
        MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "" + action.label, (Throwable) null);
        mMoreActionWindow = null;
        getPresenter().onDealStateEvent(action);
    }

    /**
     * For the listener classes of this package: getPresenter() is protected in the base activity.
     */
    WaiterContract.Presenter orderPresenter() {
        return getPresenter();
    }

    @Override
    public String getPageInfoKey() {
        // Empty page key and cid for CartReportHelper.ReportContext2, which onResume registers
        // this activity as.
        return "";
    }

    @Override
    public String getCid() {
        return "";
    }

    @Override
    public boolean hideSystemUI() {
        // Leaves the system UI visible for this page.
        return false;
    }
}
