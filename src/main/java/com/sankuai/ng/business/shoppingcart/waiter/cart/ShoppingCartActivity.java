package com.sankuai.ng.business.shoppingcart.waiter.cart;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.common.event.BaseEventActivity;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.discount.common.bean.DiscountTipResult;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.SwitchVO;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.TableNoAndCustomerCountParams;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.ShoppingCartPresenter;
import com.sankuai.ng.business.shoppingcart.mobile.helper.MobileDeleteGoodsHelper;
import com.sankuai.ng.business.shoppingcart.mobile.utils.SelectGoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.TableNoUtil;
import com.sankuai.ng.business.shoppingcart.waiter.cart.holder.PriceTotalHolder;
import com.sankuai.ng.business.shoppingcart.waiter.cart.info.GoodsInfoDialogFragment;
import com.sankuai.ng.business.shoppingcart.waiter.order.dialog.BatchGoodsPresentDialog;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.service.common.bean.GoodsPreActionEnum;
import com.sankuai.ng.checkout.service.quickpay.IQuickPayCheckoutModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.dialog.CommentDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.MoreActionPopup;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.mobile.table.dialog.CustomInputDialog;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The waiter's shopping cart, opened through the "/shopping/cart" route once goods are picked on
 * the menu. The list rows (member, meal card, totals, goods, service fees) come from
 * ShoppingCartPresenter; the bottom bar places the order or places it and goes on to pay.
 */
@RouterPage(path = "/shopping/cart")
public class ShoppingCartActivity extends BaseEventActivity<CartWaiter.CartWaiterPresenter> implements CartWaiter.CartWaiterView {

    private static final String TAG = "ShoppingCartActivity";

    /**
     * Request codes of the batch goods selection page: the action's priority is added to this base.
     */
    private static final int REQUEST_CODE_BATCH = 2000;
    private static final int REQUEST_CODE_MEMBER = 6;

    private View mBackView;
    private TextView mMemberLoginView;
    private TextView mActionView;
    private RecyclerView mCartRv;
    private View mCampaignLayout;
    private TextView mCampaignTipView;
    private LinearLayout mSwitchLayout;
    private TextView mPlaceOrderView;
    private TextView mCheckoutView;
    private View mQuickPayContainer;

    private CartAdapter mAdapter;
    private MoreActionPopup mMoreActionWindow;

    /**
     * Whether the cart holds goods that can still be placed; the quick pay entry follows it.
     */
    private boolean mHasOperableGoods;

    /**
     * The meal card number typed last, kept until the table lookup for it answers.
     */
    private String mMealCardNo;

    /**
     * Pending batch action: its goods come back from the selection page.
     */
    private MoreActionItem mBatchAction;

    @Override
    public int getLayoutId() {
        return R.layout.shopping_waiter_shopping_cart_activity;
    }

    @Override
    public CartWaiter.CartWaiterPresenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    public void initView() {
        mBackView = findViewById(R.id.cart_ic_back);
        mMemberLoginView = findViewById(R.id.tv_member);
        mActionView = findViewById(R.id.tv_action);
        mCartRv = findViewById(R.id.cart_rv);
        mCampaignLayout = findViewById(R.id.cart_campaign_layout);
        mCampaignTipView = findViewById(R.id.cart_campaign_tip);
        mSwitchLayout = findViewById(R.id.cart_ops);
        mPlaceOrderView = findViewById(R.id.cart_do_order);
        mCheckoutView = findViewById(R.id.checkout_view);
        mQuickPayContainer = findViewById(R.id.fragment_container);

        mAdapter = new CartAdapter(this);
        mAdapter.setHasStableIds(true);
        mAdapter.setGoodsClickListener(new GoodsClickListener(this));
        mAdapter.setGoodsChangeListener(new GoodsSelectListener(this));
        mAdapter.setGoodsSelectListener(new ModifyWeightListener(this));
        mAdapter.setPriceChangeListener(getPresenter());
        mAdapter.setQuantityListener(new HolderCallback(this));
        mAdapter.setAddGoodsClickListener(new ActivityClickListenerT(this));
        mAdapter.setRemarkListener(new PriceTotalHolder.PriceTotalListener() {
            @Override
            public void onClear() {
                // Asks first; the confirm dialog then clears through refreshBottomButtons(false).
                getPresenter().refreshBottomButtons(true);
            }

            @Override
            public void onComment() {
                ((ShoppingCartPresenter) getPresenter()).showOrderComment();
            }
        });
        mCartRv.setLayoutManager(new LinearLayoutManager(this));
        mCartRv.setAdapter(mAdapter);

        mBackView.setOnClickListener(new ActivityClickListenerS(this));
        mActionView.setOnClickListener(new ActivityClickListenerA(this));
        mPlaceOrderView.setOnClickListener(new ActivityClickListenerD(this));
        mCheckoutView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().requestCheckout();
            }
        });
        mMemberLoginView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ((ShoppingCartPresenter) getPresenter()).loginMember();
            }
        });
        addQuickPay();
        getPresenter().refreshCart();
    }

    /**
     * The quick pay entry of the checkout module, when that module is present.
     */
    private void addQuickPay() {
        IQuickPayCheckoutModule quickPay = ServiceLocator.getService(IQuickPayCheckoutModule.class);
        if (quickPay == null || mQuickPayContainer == null) {
            return;
        }
        Fragment fragment = quickPay.createFragment(new QuickPayCallback(this));
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onStart2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().onStop();
    }

    @Override
    protected void onDestroy() {
        getPresenter().onDestroy2();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        ((ShoppingCartPresenter) getPresenter()).saveOrder();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MEMBER) {
            getPresenter().onReloadCart();
            return;
        }
        MoreActionItem action = mBatchAction;
        mBatchAction = null;
        if (resultCode != RESULT_OK || action == null || requestCode != REQUEST_CODE_BATCH + action.priority) {
            return;
        }
        onBatchSelected(action, data);
    }

    /**
     * The goods chosen on the batch page, applied with the action that opened it.
     */
    private void onBatchSelected(MoreActionItem action, Intent data) {
        List<String> added = SelectGoodsHelper.getDiffAddSelectList(data);
        List<String> cancelled = SelectGoodsHelper.getDiffCancelSelectList(data);
        CartWaiter.CartWaiterPresenter presenter = getPresenter();
        if (action == com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.laterGoods) {
            presenter.updateTags(added, cancelled);
        } else if (action == com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.rush) {
            presenter.addTags(added, cancelled);
        } else if (action == com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.packGoods) {
            presenter.removeTags(added, cancelled);
        } else {
            List<IGoods> goodsList = Stream.ofNullable(SelectGoodsHelper.getSelectList(data))
                    .map(StringToObjectFunction.INSTANCE)
                    .filter(com.annimon.stream.function.Predicate.Util.notNull())
                    .map(goods -> (IGoods) goods)
                    .toList();
            if (CollectionUtils.isEmpty(goodsList)) {
                return;
            }
            if (action == com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.presentGoods) {
                showPresentDialog(goodsList);
            } else if (action == com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.dishRemark) {
                showGoodsCommentDialog(goodsList);
            } else if (action == com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.deleteGoods) {
                getPresenter().confirmRemoveMandatoryGoods(Stream.of(goodsList).map(IGoods::getUUID).toList(), false);
            }
        }
    }

    // ---- CartView ----

    @Override
    public void refreshBottomButtonGroup(boolean isSnack) {
        // Snack orders pay right away, so only the pay button is shown for them.
        mPlaceOrderView.setVisibility(isSnack ? View.GONE : View.VISIBLE);
        mCheckoutView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateCartView() {
        getPresenter().onClearCart();
    }

    @Override
    public void onSetListener(Order order) {
        boolean editable = order != null && !order.isUnionOrder();
        mActionView.setEnabled(editable);
    }

    @Override
    public void onCloseShoppingCart() {
        getPresenter().setLoading(false);
        finish();
    }

    @Override
    public void onUpdateComment(@Nullable CharSequence comment) {
        mAdapter.updateOrderComment(comment == null ? "" : comment.toString());
    }

    @Override
    public void onUpdateCampaignTips(DiscountTipResult discountTipResult) {
        if (discountTipResult == null || TextUtils.isEmpty(discountTipResult.getTips())) {
            mCampaignLayout.setVisibility(View.GONE);
        } else {
            mCampaignLayout.setVisibility(View.VISIBLE);
            mCampaignTipView.setText(discountTipResult.getTips());
        }
    }

    @Override
    public void onUpdateList(@Nullable List<CartGoodsItemVO> itemModels) {
        mAdapter.setItems(itemModels == null ? new ArrayList<>() : itemModels);
    }

    @Override
    public void onUpdateGoodsInfo(long uuid, long skuId, int position) {
        if (position >= 0 && position < mAdapter.getItemCount()) {
            mAdapter.notifyItemChanged(position);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShowActionSheet(List<MoreActionItem> actionItems) {
        if (CollectionUtils.isEmpty(actionItems)) {
            return;
        }
        mMoreActionWindow = new MoreActionPopup(mActionView, false, actionItems)
                .setOnItemClickListener(new MoreActionClickListener(this))
                .setGravity(272)
                .setHorizontalOffsetRes(R.dimen.dp_5)
                .setVerticalOffsetRes(R.dimen.dp_6)
                .setArrowGravity(257)
                .setArrowOffsetRes(R.dimen.dp_12);
        mMoreActionWindow.show();
    }

    @Override
    public void onShowGoodsActionSheet(IGoods goods, List<MoreActionItem> actionItems, View anchor) {
        if (CollectionUtils.isEmpty(actionItems) || anchor == null) {
            LogHelper.info(TAG, "没有可进行的操作");
            return;
        }
        new MoreActionPopup(anchor, false, actionItems)
                .setOnItemClickListener(item -> getPresenter().showGoodsMoreAction(goods, item))
                .setGravity(80)
                .setVerticalOffset(ResourceUtils.getDimensionPixelSize(R.dimen.dp_6))
                .setArrowGravity(65)
                .setArrowOffset(anchor.getWidth() / 2)
                .show();
    }

    @Override
    public void onShowClearCartConfirmDialog(String alertTip) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setConfirmTitle(alertTip);
        dialog.setLeftText(ResourceUtils.getString(R.string.shopping_mobile_cancel));
        dialog.setRightText(ResourceUtils.getString(R.string.shopping_mobile_nw_common_confirm));
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                getPresenter().refreshBottomButtons(false);
            }
        });
        dialog.show();
    }

    @Override
    public void onShowConfirmRemoveMandatoryGoodsDialog(List<String> removeGoodsNames, boolean isPresentedGoods) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setConfirmTitle(ResourceUtils.getString(R.string.shopping_mobile_cart_mandatory_warning));
        dialog.setMainTips(TextUtils.join("、", removeGoodsNames));
        dialog.setLeftText(ResourceUtils.getString(R.string.shopping_mobile_cancel));
        dialog.setRightText(ResourceUtils.getString(R.string.shopping_mobile_nw_common_confirm));
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                getPresenter().confirmRemoveMandatoryGoods(removeGoodsNames, isPresentedGoods);
            }
        });
        dialog.show();
    }

    @Override
    public Observable<Boolean> cancelCoupon() {
        return MobileDeleteGoodsHelper.getRefundGoodsAndCouponService()
                .cancelCoupon(this, MobileDeleteGoodsHelper.getCanRetreatCouponMap());
    }

    @Override
    public Observable<Boolean> onShowDeleteAndRefundCouponDialog() {
        return MobileDeleteGoodsHelper.getRefundGoodsAndCouponService()
                .showRetreatGoodsAndCouponDialog(this, MobileDeleteGoodsHelper.getCanRetreatCouponMap(), GoodsPreActionEnum.DELETE);
    }

    @Override
    public void showPresentGoodsDialog(IGoods goods) {
        List<IGoods> goodsList = new ArrayList<>();
        goodsList.add(goods);
        showPresentDialog(goodsList);
    }

    /**
     * One dialog for one or more goods: with one goods of several pieces the count can be changed.
     */
    private void showPresentDialog(List<IGoods> goodsList) {
        IGoods goods = goodsList.get(0);
        boolean isBatch = goodsList.size() > 1;
        Map<String, Integer> presents = new HashMap<>();
        for (IGoods item : goodsList) {
            presents.put(item.getUUID(), item.getCount());
        }
        // Weighed goods count as one piece.
        Object total = Stream.of(goodsList).map(GoodsToObjectFunction.INSTANCE)
                .reduce(IntegerPairFunction.INSTANCE).orElse(0);
        int count = (Integer) total;
        BatchGoodsPresentDialog dialog = new BatchGoodsPresentDialog();
        StringBuilder name = new StringBuilder(goods.getName());
        if (isBatch) {
            name.append(ResourceUtils.getString(R.string.shopping_waiter_order_goods_name_more, goodsList.size()));
            dialog.setBatchMode(true);
        }
        dialog.setGoodsName(name.toString());
        dialog.setCount(count);
        dialog.toggleMetrics(!isBatch && count > 1);
        dialog.setListener(new BatchPresentCallback(this, isBatch, presents, goods, goodsList));
        dialog.show(getSupportFragmentManager());
    }

    private void showGoodsCommentDialog(List<IGoods> goodsList) {
        List<String> uuids = Stream.of(goodsList).map(IGoods::getUUID).toList();
        String comment = goodsList.size() == 1 ? goodsList.get(0).getComment() : "";
        CommentDialog dialog = CommentDialog.newInstance(new ArrayList<String>(), comment, "", true);
        dialog.onSubscribed((d, text) -> {
            getPresenter().updateGoodsComment(uuids, text);
            d.dismiss();
        });
        dialog.show(getSupportFragmentManager());
    }

    // ---- CartWaiterView ----

    @Override
    public void jumpToMemberDetail(String orderId, long cardId) {
        new com.sankuai.waimai.router.common.PageRequest(this, "/mobile/member/detail")
                .putExtra("key_card_id", cardId)
                .putExtra("key_order", orderId)
                .activityRequestCode(REQUEST_CODE_MEMBER)
                .start();
    }

    @Override
    public void goToMainActivity() {
        launchMainActivity();
        finish();
    }

    @Override
    public void goToCheckout() {
        PageNavigator.jumpToCheckout();
        finish();
    }

    @Override
    public void goToLoadingActivity() {
        PageNavigator.jumpToLinkPage();
    }

    @Override
    public void showGoodsDetailWindow(IGoods goods) {
        GoodsInfoDialogFragment.newInstance(goods).show(getSupportFragmentManager());
    }

    @Override
    public void onSetGoodsComment(IGoods goods) {
        List<IGoods> goodsList = new ArrayList<>();
        goodsList.add(goods);
        showGoodsCommentDialog(goodsList);
    }

    @Override
    public void showCommentDialog(String comment, List<String> comments) {
        CommentDialog dialog = CommentDialog.newInstance(comments == null ? new ArrayList<String>() : comments, comment, "", true);
        dialog.onSubscribed((d, text) -> {
            getPresenter().showMessage(text);
            d.dismiss();
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void showNoteDialog(String title, String note, String remark) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setButtonMode(ConfirmDialog.MODE_RIGHT_ONLY);
        dialog.setTitleText(title);
        dialog.setConfirmTitle(note);
        dialog.setRightText(TextUtils.isEmpty(remark) ? "我知道了" : remark);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The meal card number is typed; a table already bound to the order is kept with it.
     */
    @Override
    public void showInputMealCardDialog(String mealCardNo, String customerCount) {
        CustomInputDialog.newInstance(TableNoUtil.getTableInputPrompt(), 50, true, (dialog, text) -> {
            mMealCardNo = text;
            long tableId = TableNoUtil.getTableId2();
            ITableComponentWaiter tableComponent = ServiceLocator.getService(ITableComponentWaiter.class);
            if (tableId > 0 && tableComponent != null) {
                getPresenter().addDisposable(tableComponent.queryTable(tableId)
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new TableConsumer(this), ErrorConsumer.INSTANCE));
            } else {
                applyTable(null);
            }
            if (!TextUtils.isEmpty(customerCount)) {
                getPresenter().updateCustomerCount(new TableNoAndCustomerCountParams.Builder().customerCount(customerCount).build());
            }
        }).show(getSupportFragmentManager());
    }

    private void applyTable(TableTO table) {
        getPresenter().setTableParams(new TableNoAndCustomerCountParams.Builder()
                .tableNumber(mMealCardNo).tableTO(table).build());
        mAdapter.updateItemData(mMealCardNo);
    }

    @Override
    public void showModifyWeight(IGoods goods) {
        NumberInputDialog weightDialog = new NumberInputDialog();
        String price = MoneyUtils.formatYuan(goods.getPrice());
        weightDialog.setTitleText(goods.getName());
        weightDialog.setContentText(ResourceUtils.getString(R.string.shopping_mobile_weight_price_tip, price, goods.getUnit()));
        weightDialog.setMinValue(0.001);
        weightDialog.setDecimalDigits(3);
        weightDialog.setMaxValue(99999);
        weightDialog.setMaxLength(9);
        weightDialog.setAutoClear(true);
        weightDialog.setDoubleZeroEnabled(true);
        weightDialog.setInteractive(true);
        weightDialog.setLastValue(goods.getWeight());
        weightDialog.setResultListener((weight, valueText, maxValue) -> getPresenter().updateGoodsCount(goods, weight));
        weightDialog.show(getSupportFragmentManager());
    }

    @Override
    public void showMemberLoginActivity(String orderId) {
        new com.sankuai.waimai.router.common.PageRequest(this, "/mobile/member/login")
                .putExtra("key_order", orderId)
                .activityRequestCode(REQUEST_CODE_MEMBER)
                .start();
    }

    @Override
    public void setMemberLoginBtnVisible(boolean visible) {
        mMemberLoginView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdateBtnStatus(boolean visible) {
        mHasOperableGoods = visible;
        mPlaceOrderView.setEnabled(visible);
        mCheckoutView.setEnabled(visible);
        mQuickPayContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdateBtnStatus(Order order) {
        mActionView.setVisibility(order == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Price of goods sold at the current price, typed in yuan and passed on in cents.
     */
    @Override
    public void showRealTimePrice(IGoods goods) {
        long oldValue = goods.getActualPrice() > 0 ? goods.getActualPrice() : goods.getPrice();
        NumberInputDialog priceDialog = new NumberInputDialog();
        String unit = goods.getUnit();
        String title = ResourceUtils.getString(R.string.shopping_mobile_nw_real_time_price_input);
        priceDialog.setTitleText(TextUtils.isEmpty(unit) ? title : title + "/" + unit);
        priceDialog.setMaxValue(999999.99);
        priceDialog.setMinValue(0);
        priceDialog.setMaxLength(9);
        priceDialog.setLastValue(Double.parseDouble(MoneyUtils.formatYuan(oldValue)));
        priceDialog.setDecimalDigits(2);
        priceDialog.setAutoClear(true);
        priceDialog.setDoubleZeroEnabled(true);
        priceDialog.setInteractive(true);
        priceDialog.setResultListener(new NumberInputCallback(this, oldValue, goods));
        priceDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onBatchDeleteCall(List<BatchSelectGoodsItem> batchGoodsList) {
        startBatch(batchGoodsList, com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.deleteGoods);
    }

    @Override
    public void onBatchWaitCall(List<BatchSelectGoodsItem> batchGoodsList) {
        startBatch(batchGoodsList, com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.laterGoods);
    }

    @Override
    public void onBatchPresentCall(List<BatchSelectGoodsItem> batchGoodsList) {
        startBatch(batchGoodsList, com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.presentGoods);
    }

    @Override
    public void onBatchCommentCall(List<BatchSelectGoodsItem> batchGoodsList) {
        startBatch(batchGoodsList, com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.dishRemark);
    }

    @Override
    public void onBatchPackCall(List<BatchSelectGoodsItem> batchGoodsList) {
        startBatch(batchGoodsList, com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.packGoods);
    }

    @Override
    public void onBatchUrgePlus(List<BatchSelectGoodsItem> batchGoodsList) {
        startBatch(batchGoodsList, com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions.rush);
    }

    /**
     * Opens the batch selection page with the goods the action applies to.
     */
    private void startBatch(List<BatchSelectGoodsItem> batchGoodsList, MoreActionItem action) {
        if (CollectionUtils.isEmpty(batchGoodsList)) {
            showToast(ResourceUtils.getString(R.string.shopping_mobile_order_no_goods));
            return;
        }
        mBatchAction = action;
        new com.sankuai.waimai.router.common.ContextPageRequest(this, "/shopping/batch")
                .putExtra("goods_list", new ArrayList<>(batchGoodsList))
                .putExtra("action_title", action.label)
                .activityRequestCode(REQUEST_CODE_BATCH + action.priority)
                .start();
    }

    @Override
    public Observable<Boolean> onShowConfirmDialog(String title, String content, String cancel, String confirm) {
        return Observable.create(emitter -> {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setTitleText(title);
            dialog.setConfirmTitle(content);
            dialog.setLeftText(cancel);
            dialog.setRightText(confirm);
            dialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    dialog.dismiss();
                    emitter.onNext(Boolean.FALSE);
                    emitter.onComplete();
                }
            });
            dialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    dialog.dismiss();
                    emitter.onNext(Boolean.TRUE);
                    emitter.onComplete();
                }
            });
            dialog.show();
        });
    }

    /**
     * One toggle per print/pack option; a tap flips it through the presenter.
     */
    @Override
    public void onSetPrintStatus(List<SwitchVO> list) {
        mSwitchLayout.removeAllViews();
        if (CollectionUtils.isEmpty(list)) {
            mSwitchLayout.setVisibility(View.GONE);
            return;
        }
        mSwitchLayout.setVisibility(View.VISIBLE);
        for (SwitchVO item : list) {
            TextView view = new TextView(this);
            view.setText(item.mSwitch.switchText());
            view.setSelected(item.status == SwitchVO.Status.CHECKED);
            view.setEnabled(item.isEnable);
            view.setOnClickListener(new SwitchClickListener(this, item));
            mSwitchLayout.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        getPresenter().addDisposable(disposable);
    }

    @Override
    public void reloadOrder() {
        getPresenter().onReloadCart();
    }

    @Override
    public void reloadLSOrder() {
        runOnUiThread(new ActivityRefreshRunnable(this));
    }

    @Override
    public String getCid() {
        return "";
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    // ---- forwarded from the listener classes of this package ----

    static void accessor$ShoppingCartActivity$lambda0(ShoppingCartActivity activity, TableTO table) {
        activity.applyTable(table);
    }

    static void accessor$ShoppingCartActivity$lambda1(Throwable throwable) {
        LogHelper.error(TAG, "查询桌台失败: " + throwable.getMessage());
    }

    static void accessor$ShoppingCartActivity$lambda2(ShoppingCartActivity activity, SwitchVO item, View view) {
        if (!item.isEnable) {
            return;
        }
        activity.getPresenter().updateSwitch(item);
    }

    static void accessor$ShoppingCartActivity$lambda3(ShoppingCartActivity activity, IGoods goods) {
        activity.onSetGoodsComment(goods);
    }

    static void accessor$ShoppingCartActivity$lambda4(ShoppingCartActivity activity, IGoods goods, View view) {
        activity.getPresenter().showGoodsActionSheet(goods, view);
    }

    static void accessor$ShoppingCartActivity$lambda6(ShoppingCartActivity activity) {
        ((ShoppingCartPresenter) activity.getPresenter()).inputMealCard();
    }

    /**
     * The typed price in yuan; the goods changes only when it differs from the old price in cents.
     */
    static void accessor$ShoppingCartActivity$lambda7(ShoppingCartActivity activity, long oldPrice, IGoods goods, double value, String valueText, double maxValue) {
        long newPrice = MoneyUtils.toCents(value);
        if (newPrice != oldPrice) {
            activity.getPresenter().changeGoodsPrice(goods, newPrice);
        }
    }

    static void accessor$ShoppingCartActivity$lambda8(ShoppingCartActivity activity, View view) {
        activity.onBackPressed();
    }

    static void accessor$ShoppingCartActivity$lambda9(ShoppingCartActivity activity, View view) {
        ((ShoppingCartPresenter) activity.getPresenter()).onMemberCardClick();
    }

    static void accessor$ShoppingCartActivity$lambda10(ShoppingCartActivity activity, View view) {
        activity.getPresenter().onRequestCancelCoupon();
    }

    static void accessor$ShoppingCartActivity$lambda11(ShoppingCartActivity activity, View view) {
        ((ShoppingCartPresenter) activity.getPresenter()).placeOrder();
    }

    static boolean accessor$ShoppingCartActivity$lambda12(ShoppingCartActivity activity) {
        return activity.mHasOperableGoods && !activity.getPresenter().isLoading();
    }

    static void accessor$ShoppingCartActivity$lambda13(ShoppingCartActivity activity, MoreActionItem item) {
        activity.mMoreActionWindow = null;
        activity.getPresenter().showMoreAction(item);
    }

    static Object accessor$ShoppingCartActivity$lambda15(String uuid) {
        return GoodsManager.getInstance().resolveGoods(uuid);
    }

    static Object accessor$ShoppingCartActivity$lambda16(IGoods goods) {
        return goods.isWeight() ? 1 : goods.getCount();
    }

    static Object accessor$ShoppingCartActivity$lambda17(Integer first, Integer second) {
        return first + second;
    }

    /**
     * With one goods of several pieces the dialog's count replaces its own.
     */
    static void accessor$ShoppingCartActivity$lambda18(ShoppingCartActivity activity, boolean isBatch, Map presents, IGoods goods, List goodsList, int count, String memo) {
        if (!isBatch && goodsList.size() == 1) {
            presents.put(goods.getUUID(), count);
        }
        activity.getPresenter().applyMultiOptions(presents, memo, new HashMap<>());
    }

    static void accessor$ShoppingCartActivity$lambda19(ShoppingCartActivity activity) {
        activity.getPresenter().onReloadCart();
    }
}
