/*
 * Shows the cart for one dish order and lets staff comment on it, change table, defer dishes,
 * clear it or place the order. onCreate binds the DishCart found by the id in the launching intent
 * and registers an observer on it. After that, every cart change recalculates the header price,
 * the service-fee row and the campaign banner, then reloads the list adapter. The order itself is
 * shared through the DishMenuManager singleton, and the header pricing syncs that order back into
 * the cart. Placing the order runs a sold-out check, then beforeDinnerCheck for stored campaign
 * discounts, then dispatches the order action. On success that action clears the cart and menu
 * state and posts a cart-changed event.
 */
package com.sankuai.erp.waiter.ng.dish.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.android.time.ServerClock;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.DialogUtils;
import com.sankuai.erp.base.service.utils.PreferenceHelper;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.base.service.utils.ViewUtils2;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.action.ActionDispatcher;
import com.sankuai.erp.waiter.ng.action.builder.ActionBuilder;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.campaign.CampaignChooseFragment;
import com.sankuai.erp.waiter.ng.campaign.factory.CampaignDiscountFactory;
import com.sankuai.erp.waiter.ng.campaign.factory.CampaignFactory;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils2;
import com.sankuai.erp.waiter.ng.campaign.view.CampaignTipView;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishModeConstants;
import com.sankuai.erp.waiter.ng.dish.menu.data.event.DishEvents;
import com.sankuai.erp.waiter.ng.dish.menu.factory.DishFactory;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.CommentPopupWindowFragment;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishCartAdapter;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.dish.stock.StockUtils;
import com.sankuai.erp.waiter.ng.env.config.EnvConfig;
import com.sankuai.erp.waiter.ng.order.OrderHelper;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.erp.waiter.ng.widget.MessageUtils;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.ng.widget.dialog.ActionSheetDialogFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.ng.widget.dialog.LaterDialog;
import com.sankuai.erp.waiter.ng.widget.tips.TipsPopup;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.TimeLimitUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import rx.android.schedulers.AndroidSchedulers;

public class DishCartActivity extends DishBaseActivity {
    /**
     * Request code passed to startActivityForResult by launch when this screen is opened.
     */
    public static final int CART_REQUEST_CODE = 1;
    public static final int CART_RESULT_CODE = 2;

    private static final String TAG = "";
    private static final String KEY_ORDER_ID = "";
    /**
     * Computed once at construction and passed as the page id to every EventTracker call in this
     * class.
     */
    private final String PAGE_ID = AppContextHolder.getPageId(this);

    @BindView(R.layout.nw_adapter_table_header)
    public FrameLayout mCampaignTipLayout;
    @BindView(R.layout.nw_adapter_table_item_binding)
    public CampaignTipView mCampaignTipView;
    @BindView(R.layout.nw_dialog_cancel_order)
    public TextView mPrice;
    @BindView(R.layout.nw_dialog_comment)
    public TextView mDishMsg;
    @BindView(R.layout.nw_dialog_confirm)
    public RecyclerView mRecyclerView;
    @BindView(R.layout.nw_adapter_table_manager_item)
    public TextView mComment;
    @BindView(R.layout.nw_campaign_tip)
    public TextView mDinnerOrder;
    @BindView(R.layout.nw_campaign_flow_item)
    public View mCartCover;
    @BindView(R.id.food_service_fee_tv)
    public TextView mServiceFeeTv;
    @BindView(R.id.food_service_fee_view)
    public View mServiceFeeView;

    /**
     * Built in onCreate only after initData succeeds; mCartObserver and the later-dialog handlers
     * drive its reloads and redraws.
     */
    public DishCartAdapter mAdapter;
    /**
     * Taken from DishCartManager using the intent's id; it stays null when that id is missing,
     * which is why onPrepareOrderDinner and onDestroy test it first.
     */
    private DishCart mDishCart;

    /**
     * Gives the comment dialog the cart's current comment and writes a confirmed comment to both
     * the label and the cart; onOrderDinner later reads the comment back from the label text.
     */
    private CommentPopupWindowFragment.CommentCallback mOnCommentCallback = new CommentPopupWindowFragment.CommentCallback() {
        @Override
        public String getComment() {
            return mDishCart.getComment();
        }

        @Override
        public void onConfirm(final String comment) {
            mComment.setText(comment);
            mDishCart.setComment(comment);
            //日志记录
            EventTracker.click(PAGE_ID, "", null, "");
        }
    };

    /**
     * Width in pixels available to the header price line, fixed in onCreate; updateHeaderPriceUI
     * subtracts the measured secondary text from it to get the room left for the price.
     */
    private int mHeaderPixel;

    /**
     * Compares the chosen text with each DishModeConstants action label and runs the matching
     * table or order operation; text matching none of them runs nothing, but the sheet is still
     * dismissed.
     */
    private ActionSheetDialogFragment.ItemSelectListener<String> mOnActionSheetClickListener = new ActionSheetDialogFragment.ItemSelectListener<String>() {
        @Override
        public void onItemSelected(DialogFragment dialog, String text) {
            if (TextUtils.equals(DishModeConstants.ACTION_CANCEL_TABLE, text)) {
                cancelTable();
                EventTracker.click(PAGE_ID, "", null, "");
            } else if (TextUtils.equals(DishModeConstants.ACTION_CANCEL_ORDER, text)) {
                cancelOrder();
                EventTracker.click(PAGE_ID, "", null, "");
            } else if (TextUtils.equals(DishModeConstants.ACTION_SHARE_TABLE, text)) {
                shareTable();
                EventTracker.click(PAGE_ID, "", null, "");
            } else if (TextUtils.equals(DishModeConstants.ACTION_CHANGE_TABLE, text)) {
                changeTable();
                EventTracker.click(PAGE_ID, "", null, "");
            } else if (TextUtils.equals(DishModeConstants.ACTION_MERGE_TABLE, text)) {
                mergeTableOrder();
                EventTracker.click(PAGE_ID, "", null, "");
            } else if (TextUtils.equals(DishModeConstants.ACTION_LATER, text)) {
                onLater();
                EventTracker.click(PAGE_ID, "", null, "");
            }

            dialog.dismissAllowingStateLoss();
        }
    };

    /**
     * Registered on the cart in initData. Each notification recomputes the header, fee row and
     * campaign banner from the shared order before the adapter reloads its dishes, so the list and
     * totals come from the same refreshed state.
     */
    private Observer mCartObserver = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            updateHeaderUI();
            updateServiceFee();
            updateCampaignUI();

            mAdapter.reloadDishes();
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Applies the result of the campaign picker. It marks the chosen dish SKUs as selected and
     * copies the picked order's discounts and goods into the shared order, then restores and
     * refreshes the cart, which fires mCartObserver.
     */
    private CampaignChooseFragment.OnConfirmListener mOnCampaignChooseCallback = new CampaignChooseFragment.OnConfirmListener() {
        @Override
        public void onConfirm(List<Long> selectedDishSkuIds, Order storageOrder, DishCart selectCart) {
            //更新订单菜品
            DishMenuManager.getInstance().setSelectedDishes(selectedDishSkuIds);
            //更新营销数据
            Order orderInDishMenuManager = DishMenuManager.getInstance().getOrder();
            if (orderInDishMenuManager.getDiscounts() == null) {
                orderInDishMenuManager.setDiscounts(new ArrayList<>());
            }
            // The existing lists are cleared and refilled rather than replaced, so the shared
            // order keeps the same list objects; a null list is first replaced by an empty one so
            // clear and addAll can run.
            orderInDishMenuManager.getDiscounts().clear();
            if (!CollectionUtils2.isEmpty(storageOrder.getDiscounts())) {
                orderInDishMenuManager.getDiscounts().addAll(storageOrder.getDiscounts());
            }
            //更新商品列表
            if (orderInDishMenuManager.getGoods() == null) {
                orderInDishMenuManager.setGoods(new ArrayList<>());
            }
            orderInDishMenuManager.getGoods().clear();
            if (!CollectionUtils2.isEmpty(storageOrder.getGoods())) {
                orderInDishMenuManager.getGoods().addAll(storageOrder.getGoods());
            }

            // refresh after restore notifies mCartObserver, which redraws the header, the banner
            // and the list from the updated order.
            mDishCart.restore(selectCart);
            mDishCart.refresh();
        }
    };

    /**
     * Opens the cart for a result; cartId is the key that initData later uses to fetch the cart
     * from DishCartManager.
     */
    public static void launch(Activity activity, String cartId) {
        Intent intent = new Intent(activity, DishCartActivity.class);
        intent.putExtra(KEY_ORDER_ID, cartId);
        activity.startActivityForResult(intent, CART_REQUEST_CODE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nw_activity_cart);
        ButterKnife.bind(this);
        // Example: a real screen width of 1080 px with sp_45 at 135 px and sp_15 at 45 px gives
        // 1080 - 135 - 45 - 30 = 870 px for the price line.
        mHeaderPixel = ViewUtils2.getRealScreenSize().width
                - ResourceUtils.getDimensionPixelSize(R.dimen.sp_45)
                - ResourceUtils.getDimensionPixelSize(R.dimen.sp_15)
                - 30;

        setStatusBarColor(getResources().getColor(R.color.NcMainBackgroundColor));

        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // When EnvConfig.needFinish reports true, the screen closes straight away, before any cart
        // is bound or observed.
        if (EnvConfig.needFinish()) {
            finishWithResult();
            return;
        }
        // Without a cart id, a toast is shown and the screen stays open, but no adapter, observer
        // or initial render is set up.
        if (!initData(intent)) {
            LoganLogger.e(TAG, "");
            ToastUtils.show("");
            return;
        }

        // The adapter gets the same cart and shared order that the header, fee and campaign
        // methods read.
        mAdapter = new DishCartAdapter(this, mDishCart, DishMenuManager.getInstance().getOrder());
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // First render is done by hand, because mCartObserver fires only on later cart changes.
        updateHeaderUI();
        updateServiceFee();
        updateCampaignUI();

        showTips();

        EventTracker.pageView(PAGE_ID, "", null);
    }

    private void showTips() {
        // The preference defaults to true, so the tip shows until DishUtils.KEY_CART_TIP is stored
        // as false; the 200 ms delay lets the list lay out the first row that the popup anchors
        // to.
        if (PreferenceHelper.getCommonPreferences().getBoolean(DishUtils.KEY_CART_TIP, true)) {
            AppContextHolder.postDelayed(this::showTipsDelayed, 200L);
        }
    }

    public final void showTipsDelayed() {
        // The popup needs an existing first row and a live activity; if either is missing, or the
        // row has no title view, no tip is shown.
        if (mRecyclerView.getChildCount() > 0 && !isFinishing() && !isDestroyed()) {
            View view = mRecyclerView.getChildAt(0).findViewById(R.id.cart_item_title);
            if (view != null) {
                mCartTipsView = new TipsPopup.Builder()
                        .tips(new String[]{ResourceUtils.getString(R.string.nw_cart_dish_tip)})
                        .context(this).direction(1)
                        .build().show(view, 1);
            }
        }
    }

    private TipsPopup mCartTipsView;

    private void updateCampaignUI() {
        final Order order = DishMenuManager.getInstance().getOrder();
        // bindCart decides whether the order has anything to show. Only then is the picker
        // callback attached, the module view logged and the banner shown; otherwise the banner is
        // removed from layout.
        if (mCampaignTipView.bindCart(order, false)) {
            EventTracker.moduleView(PAGE_ID, "", null, "");
            mCampaignTipView.setOnCampaignChooseCallback(mOnCampaignChooseCallback);
            mCampaignTipLayout.setVisibility(View.VISIBLE);
        } else {
            mCampaignTipLayout.setVisibility(View.GONE);
        }
    }

    private void updateServiceFee() {
        Order order = DishMenuManager.getInstance().getOrder();
        // The fee row appears only when the order has a service fee that carries a rule.
        if (order.serviceFee != null && order.serviceFee.rule != null) {
            mServiceFeeView.setVisibility(View.VISIBLE);
            mServiceFeeTv.setText(ResourceUtils.getString(R.string.nw_dish_service_fee_desc,
                    new Object[]{}));
        } else {
            mServiceFeeView.setVisibility(View.GONE);
        }
    }

    private boolean initData(Intent intent) {
        final String orderId = intent.getStringExtra(KEY_ORDER_ID);
        // A null or empty id returns false and leaves mDishCart null.
        if (TextUtils.isEmpty(orderId)) {
            return false;
        }
        mDishCart = DishCartManager.getInstance().getCart(orderId);
        // Paired with deleteObserver in onDestroy.
        mDishCart.addObserver(mCartObserver);
        return true;
    }


    private void updateHeaderUI() {
        final Order order = DishMenuManager.getInstance().getOrder();

        // Recalculated on every call so that the prices shown reflect the current discounts and
        // goods of the shared order.
        OrderCalculateResult result = DishUtils.calculate(order);

        LoganLogger.i(TAG, "" + JsonUtils.toJson(result));

        // Pushes the calculated order state into the cart before the cart's dishes and comment are
        // read below.
        DishUtils.syncOrderToCart(order, mDishCart);

        String reductedPriceString = "";
        String priceString;
        if (result != null) {
            OrderServiceFee serviceFee = order.serviceFee;
            long reductedServiceFee = 0;
            // Worked example: a reduction base of 5000 with a valid service fee total of 500 shows
            // 4500 as the price. A goods amount of 5200 differs from 4500, so 5200 becomes the
            // struck original price; if it were 4500, no struck price would be shown.
            if (serviceFee != null && order.serviceFee.valid && order.serviceFee.totalPrice != 0) {
                reductedServiceFee = order.serviceFee.totalPrice;
                priceString = MoneyUtils.formatPrice(result.getReductionBasePrice() - reductedServiceFee, false);
            } else {
                priceString = MoneyUtils.formatPrice(result.getReductionBasePrice(), false);
            }
            if (result.getGoodsAmount() != result.getReductionBasePrice() - reductedServiceFee) {
                reductedPriceString = MoneyUtils.formatPrice(result.getGoodsAmount(), false);
            }
        } else {
            // With no calculation result, the price text is empty and no struck price is shown.
            priceString = "";
        }

        updateHeaderPriceUI(priceString, reductedPriceString, getResources().getString(R.string.nw_dish_cart_tip8, OrderHelper.getDishCount(order)));

        // Placing an order is only allowed while the cart holds dishes.
        mDinnerOrder.setEnabled(!ListUtils.isEmpty(mDishCart.getDishes()));
        if (!TextUtils.isEmpty(mDishCart.getComment())) {
            mComment.setText(mDishCart.getComment());
        } else {
            mComment.setText("");
        }
    }

    /**
     * Builds two lines. mDishMsg holds the struck original price followed by the dish-count tip,
     * and mPrice holds the current price, shrunk so that it fits beside the secondary text.
     */
    private void updateHeaderPriceUI(String price, String reductedPrice, String tip) {
        String allPriceString = reductedPrice + tip;
        final int cutSize = ResourceUtils.getDimensionPixelSize(R.dimen.sp_12);
        float reductedPriceWidth = DishUtils.measureText(allPriceString, cutSize);
        SpannableString reductedPriceSS = new SpannableString(allPriceString);
        if (!TextUtils.isEmpty(reductedPrice)) {
            // Only the original-price part is struck through; the tip that follows keeps its
            // normal style.
            reductedPriceSS.setSpan(new StrikethroughSpan(), 0, reductedPrice.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        int delta = -3;
        int initSize = ResourceUtils.getDimensionPixelSize(R.dimen.sp_20);
        float restWidth = mHeaderPixel - reductedPriceWidth;
        price = "" + price;
        // Shrinks the price in 3 px steps from sp_20 until it fits. Example: 870 px total minus
        // 300 px of secondary text leaves 570 px; if the price measures 650 px at 60 px, sizes 57,
        // 54 and so on are tried until it measures at most 570. The loop also stops when the
        // measured width is zero.
        while (restWidth < DishUtils.measureText(price, initSize) && DishUtils.measureText(price, initSize) > 0) {//小于空间
            initSize = initSize + delta;
        }
        SpannableString priceSS = new SpannableString(price);
        ForegroundColorSpan span1 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcTitleColor));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcAssistOrange));

        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(initSize);
        priceSS.setSpan(span1, 0, "".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceSS.setSpan(span2, "".length(), price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        priceSS.setSpan(span3, 0, price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mPrice.setText(priceSS);
        // The secondary text uses sp_12 unless the price had to shrink below that size; in that
        // case it goes 3 px smaller than the price, so it never ends up larger than the price.
        if (initSize < cutSize) {
            initSize = initSize + delta;
        } else {
            initSize = cutSize;
        }
        reductedPriceSS.setSpan(new AbsoluteSizeSpan(initSize), 0, allPriceString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mDishMsg.setText(reductedPriceSS);
    }

    @OnClick({R.id.cart_ic_back, R.id.cart_ops, R.id.cart_do_order, R.id.cart_do_dish,
            R.id.cart_cover, R.id.cart_clear, R.id.cart_comment, R.id.cart_comment_more})
    public void onClick(View v) {
        //防止抖动
        if (isShake()) {
            return;
        }

        updateShakeTime();

        final int id = v.getId();
        if (R.id.cart_ic_back == id) {
            finishWithResult();
            EventTracker.click(PAGE_ID, "", null, "");
        } else if (R.id.cart_comment == id || R.id.cart_comment_more == id) {
            DishDialogManager.getInstance().showCommentDialog(getSupportFragmentManager(),
                    1102, R.string.nw_input_order_comment_please,
                    mOnCommentCallback);
        } else if (R.id.cart_ops == id) {
            EventTracker.click(PAGE_ID, "", null, "");
            // The action list depends on DishMenuManager.isOrdered, so an order that was already
            // placed gets ORDERED_ACTIONS instead of NEW_ORDER_ACTIONS.
            DishDialogManager.getInstance().showActionSheet(getSupportFragmentManager(),
                    DishMenuManager.getInstance().isOrdered() ? DishModeConstants.ORDERED_ACTIONS : DishModeConstants.NEW_ORDER_ACTIONS,
                    true, mOnActionSheetClickListener);
        } else if (R.id.cart_do_dish == id) {
            finishWithResult();
            EventTracker.click(PAGE_ID, "", null, "");
        } else if (R.id.cart_cover == id) {
            // The cover is hidden before DishUtils handles the cover tap.
            mCartCover.setVisibility(View.GONE);
            DishUtils.onCartCoverClicked(this);
            EventTracker.click(PAGE_ID, "", null, "");
        } else if (R.id.cart_clear == id) {
            EventTracker.click(PAGE_ID, "", null, "");
            showClearDishCartDialog();
        } else if (R.id.cart_do_order == id) {
            onPrepareOrderDinner();
        }
    }

    /**
     * The left button only dismisses the dialog; the right button empties the cart and closes the
     * screen.
     */
    private void showClearDishCartDialog() {
        ConfirmDialog dialog = new ConfirmDialog(ResourceUtils.getTopActivity());
        dialog.setMessageRes(R.string.nw_cart_clear_dish_warning);
        dialog.setLeftTextRes(R.string.nw_cancel);
        dialog.setOnLeftClickListener(new DialogClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setRightTextRes(R.string.nw_clear_all);
        dialog.setOnRightClickListener(new DialogClickListener() {
            @Override
            public void onClick(View v) {
                clearDishcart();
                finishWithResult();
            }
        });
        dialog.show();
    }

    private void clearDishcart() {
        Order order = DishMenuManager.getInstance().getOrder();
        Order snapshotOrder = DishMenuManager.getInstance().getOrderSnapshot();
        // For an order whose status is ORDERED and that has a snapshot, the live order is first
        // reset from that snapshot, then the cart is emptied.
        if (order != null && OrderStatusEnum.ORDERED.getStatus().intValue() == order.base.status
                && snapshotOrder != null) {
            OrderHelper.resetOrder(order, ObjectConverter.deepCopy(snapshotOrder, Order.class));
        }

        mDishCart.clear();
    }

    private void onPrepareOrderDinner() {
        // Guards the case where initData failed and no cart was bound.
        if (null == mDishCart) {
            return;
        }

        // The check is subscribed on a new thread. The later subscribeOn(mainThread), placed after
        // doOnSubscribe, makes showPrepareTip run on the main thread. doAfterTerminate hides the
        // message on both success and error before the next step continues.
        SellingOffManager.getInstance().checkSelling(mDishCart)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .doOnSubscribe(DishCartActivity::showPrepareTip)
                .subscribeOn(AndroidSchedulers.mainThread())//主线程
                .doAfterTerminate(MessageUtils::hide)
                .subscribe(RxUtils.subscriber(this::onStockChecked, this::onPrepareError));
    }

    public static final void showPrepareTip() {
        MessageUtils.show("");
    }

    public final void onStockChecked(List items) {
        // An empty result means nothing is sold out, so ordering continues; otherwise StockUtils
        // deals with the listed items against the cart and no order is sent.
        if (items.size() <= 0) {
            onOrderDinner();
        } else {
            StockUtils.checkStock(mDishCart, items);
        }
    }

    public final void onPrepareError(Throwable e) {
        LoganLogger.e(TAG, "", e);

        // An ApiException marked as handled is only logged; any other error opens the retry
        // dialog.
        if (e instanceof ApiException && ((ApiException) e).isHandle()) {
            LoganLogger.i(TAG, "");
            return;
        }

        showRetryDialog();
    }

    private void showRetryDialog() {
        // The dialog can't be cancelled, so the user must choose. The left button places the order
        // without a stock check, and the right button runs the stock check again.
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setStyle(1);
        dialog.setMessage("");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setLeftText("");
        dialog.setOnLeftClickListener(new DialogClickListener() {
            @Override
            public void onClick(View v) {
                onOrderDinner();
            }
        });
        dialog.setRightText("");
        dialog.setOnRightClickListener(new DialogClickListener() {
            @Override
            public void onClick(View v) {
                onPrepareOrderDinner();
            }
        });

        DialogUtils.showSafely(dialog);
    }

    private void onOrderDinner() {
        // An empty cart sends nothing.
        if (ListUtils.isEmpty(mDishCart.getDishes())) {
            return;
        }

        // The label text is copied into both the cart and the order base before the campaign check
        // builds its snapshot.
        mDishCart.setComment(mComment.getText().toString());
        final Order order = DishMenuManager.getInstance().getOrder();
        order.base.comment = mDishCart.getComment();
        // The callback only refreshes the cart when the campaign flow invokes it.
        beforeDinnerCheck(order, 3, newOrder -> refreshCart());
    }

    public final void refreshCart() {
        mDishCart.refresh();
    }

    private void onOrderDinnerInternal(Order order) {
        // Sends the converted order parameters for the current table.
        ActionDispatcher.dispatch(new ActionBuilder<OrderTO>(
                DishMenuManager.getInstance().getTableInfo(), DishUtils.toOrderParams(order)) {
            @Override
            public void onSuccess(OrderTO orderTO) {
                final TableInfo table = DishMenuManager.getInstance().getTableInfo();
                // On success, with no table, every cart is cleared; with a table, only that
                // table's cart is removed. Then the menu state is cleared and a CartChangedEvent
                // is posted.
                if (table == null) {
                    DishCartManager.getInstance().clear();
                } else {
                    DishCartManager.getInstance().remove(table.getOrderId());
                }

                DishMenuManager.getInstance().clear();
                RxBus.getInstance().post(new DishEvents.CartChangedEvent());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // 1044: stock is not enough for some dishes
                if (errorCode == 1044) {
                    // Error 1044 is parsed from its message into sold-out items, which are then
                    // applied to the cart through showSoldOut. Any other error shows its message
                    // as a warning, or an empty warning when there is no message.
                    StockUtils.checkStockFromMessage(mDishCart, errorMsg)
                            .subscribe(RxUtils.nextSubscriber(this::showSoldOut));

                } else {
                    ToastUtils.showWarning(TextUtils.isEmpty(errorMsg)
                            ? "" : errorMsg);
                }
            }

            public final void showSoldOut(List items) {
                StockUtils.checkStock(mDishCart, items);
            }
        });
    }


    /**
     * Runs the order through the campaign check. With no discounts it orders at once. Otherwise it
     * processes each stored campaign discount whose campaign has become unusable, and either
     * orders or hands control to CampaignFactory.
     */
    private void beforeDinnerCheck(Order order, int discountCheckType, DishFactory.DinnerCheckCallback dinnerCheckCallback) {
        if (order == null) {
            return;
        }
        // The copy is taken before any discount is processed, so CampaignFactory gets the
        // pre-check state as its snapshot.
        Order selectedOrder = ObjectConverter.deepCopy(order, Order.class);
        if (CollectionUtils2.isEmpty(selectedOrder.discounts)) {
            onOrderDinnerInternal(order);
            return;
        }

        List<AbstractCampaign> campaignList = CampaignUtils2.toCampaigns(CacheManager.getInstance().getCampaignData());
        int count = 0;
        // Walks from the last discount to the first, so the walk stays in range if executing a
        // factory removes the current discount from the list.
        for (int i = CollectionUtils2.size(order.discounts) - 1; i >= 0; i--) {
            OrderDiscount orderDiscount = order.discounts.get(i);
            // Only discounts with STORAGE status that transform into campaign details are
            // considered.
            if (orderDiscount.getStatus() != DiscountStatusEnum.STORAGE.getStatus().intValue()) {
                continue;
            }
            AbstractDiscountDetail discountDetail = DiscountTransformUtils.transform(orderDiscount);
            if (!(discountDetail instanceof AbstractCampaignDetail)) {
                continue;
            }
            final AbstractCampaignDetail campaignDiscountDetail = (AbstractCampaignDetail) discountDetail;
            AbstractCampaign campaign = null;
            if (!CollectionUtils2.isEmpty(campaignList)) {
                int size = campaignList.size();
                for (int j = 0; j < size; j++) {
                    AbstractCampaign targetCampaign = campaignList.get(j);
                    // Finds the matching campaign in the cached campaign data by id; the first
                    // match wins.
                    if (targetCampaign != null && campaignDiscountDetail.getCampaignId() == targetCampaign.getCampaignId()) {
                        campaign = targetCampaign;
                        break;
                    }
                }
            }

            // A discount is processed when its campaign is not in the cache, has no time limit, or
            // is not available at server time. Example: campaign 7 is cached and the time is
            // inside its limit, so it is kept; campaign 8 is not cached, so it is processed and
            // count becomes 1.
            if (campaign == null || campaign.getTimeLimit() == null
                    || !TimeLimitUtil.isCheckTimeAvailable(new Date(ServerClock.currentTimeMillis()), campaign.getTimeLimit())) {
                new CampaignDiscountFactory.Builder().cart(mDishCart).order(order).discount(orderDiscount).build().execute();
                count++;
            }
        }

        // When nothing was processed, the order goes out directly.
        if (count <= 0) {
            onOrderDinnerInternal(order);
            return;
        }

        final boolean flag = CampaignFactory.builder().callback(dinnerCheckCallback)
                .autoShow(true).order(order).snapshotOrder(selectedOrder)
                .checkType(discountCheckType).build().check();

        // When check returns false, the order is placed here; when it returns true, placing is
        // left to the campaign flow and its callback.
        if (!flag) {
            onOrderDinnerInternal(order);
        }
    }

    /**
     * 暂缓上菜
     */
    private void onLater() {
        // Offers the dishes that are not groups, have a dish with a count above zero and are still
        // served. Each one is marked selected and shown in a multi-select dialog, or a toast is
        // shown if there are none.
        if (ListUtils.isEmpty(mDishCart.getDishes())) {
            return;
        }
        List<OrderDishBean> selectedMenuList = new ArrayList<>();
        List<OrderDishBean> rawSelectedBeans = mDishCart.getDishes();
        for (OrderDishBean bean : rawSelectedBeans) {
            //结构数据过滤
            if (bean.isGroup()) {
                continue;
            }

            if ((bean.dish == null || bean.dish.count > 0)
                    && bean.dish != null && bean.dish.isServing) {
                bean.isSelected = true;
                selectedMenuList.add(bean);
            }
        }

        if (ListUtils.isEmpty(selectedMenuList)) {
            ToastUtils.show("");
            return;
        }

        LaterDialog laterDialog = new LaterDialog(this, selectedMenuList);
        laterDialog.setTitle("");
        laterDialog.setMultiSelect(true);
        laterDialog.show();
        // The confirm listener is attached after show, before any user choice can reach it.
        laterDialog.setOnConfirmListener(getOnLaterConfirmListener());
    }

    private LaterDialog.LaterConfirmListener getOnLaterConfirmListener() {
        return new LaterDialog.LaterConfirmListener() {
            @Override
            public void onConfirm(ArrayList<OrderDishBean> selectedList) {
                // An empty selection puts every non-group dish and non-group child back to served
                // and unselected, then only redraws the list; the cart is not refreshed.
                if (ListUtils.isEmpty(selectedList)) {
                    List<OrderDishBean> rawSelectedBeans = mDishCart.getDishes();
                    for (OrderDishBean bean : rawSelectedBeans) {
                        if (bean.isGroup()) {
                            continue;
                        }
                        bean.dish.isServing = true;
                        bean.isSelected = false;
                        if (!ListUtils.isEmpty(bean.children)) {
                            for (OrderDishBean child : bean.children) {
                                if (child.isGroup()) {
                                    continue;
                                }
                                child.dish.isServing = true;
                                child.isSelected = false;
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(DishCartActivity.this);
                    String confirmMsg = "";
                    // One dish is confirmed by name; several are confirmed by their count.
                    if (selectedList.size() == 1) {
                        OrderDishBean bean = selectedList.get(0);
                        if (bean != null) {
                            confirmMsg = ResourceUtils.getString(R.string.nw_order_action_later_warning,
                                    bean.dish.name);
                        }
                    } else {
                        confirmMsg = ResourceUtils.getString(R.string.nw_order_action_later_warning_multi,
                                selectedList.size());
                    }
                    confirmDialog.setMessage(confirmMsg);
                    confirmDialog.show();
                    confirmDialog.setOnRightClickListener(getOnLaterConfirmClickListener(selectedList));
                }
            }
        };
    }

    private DialogClickListener getOnLaterConfirmClickListener(final List<OrderDishBean> selectedBeans) {
        return new DialogClickListener() {
            @Override
            public void onClick(View v) {
                // Matches cart dishes to the confirmed ones by dish.no and stops at the first
                // match. A matched dish stops being served and is marked selected; for a combo
                // whose extra is PosComboV1TO, its children stop being served too.
                final List<OrderDishBean> rawSelectedBeans = mDishCart.getDishes();
                for (OrderDishBean oldBean : rawSelectedBeans) {
                    if (oldBean.dish == null) {
                        continue;
                    }

                    for (OrderDishBean targetBean : selectedBeans) {
                        if (targetBean.dish == null) {
                            continue;
                        }

                        if (TextUtils.equals(oldBean.dish.no, targetBean.dish.no)) {
                            oldBean.dish.isServing = false;
                            oldBean.isSelected = true;
                            if (PosComboV1TO.class.isInstance(oldBean.extra) && !ListUtils.isEmpty(oldBean.children)) {
                                for (OrderDishBean child : oldBean.children) {
                                    if (child.dish != null) {
                                        child.dish.isServing = false;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }

                // refresh notifies mCartObserver so the totals and the list reflect the deferred
                // dishes.
                mDishCart.refresh();
            }
        };
    }

    @Override
    public void onDestroy() {
        // The cart comes from the DishCartManager singleton, so this observer is removed here to
        // stop its updates from reaching this destroyed screen.
        if (null != mDishCart) {
            mDishCart.deleteObserver(mCartObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the back icon.
        finishWithResult();
    }

    private void finishWithResult() {
        finish();
        // Closes the screen with no transition animation.
        overridePendingTransition(0, 0);
    }
}
