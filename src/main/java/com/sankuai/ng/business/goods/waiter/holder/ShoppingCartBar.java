/*
 * Binds the cart bar views of the host activity and wires its buttons to shared listeners, which
 * call back into the static click handlers here. refresh redraws the item count, discounted and
 * original prices, the empty-cart tip and the button's enabled state from OrderDataCenter.
 * calculatePayableAmount is a standalone helper that derives an amount from the order totals.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.goods.mobile.GoodsMenuContract;
import com.sankuai.ng.business.goods.mobile.utils.PageUtil;
import com.sankuai.ng.business.goods.waiter.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.view.VibrationTextView;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

/**
 * 购物车底部栏
 */
public class ShoppingCartBar {

    protected Activity hostActivity;
    private View bottomBar;
    public GoodsMenuContract.MenuPresenterContract<?> adapter;

    // View
    public VibrationTextView cartCountView;
    public TextView cartButton;
    public TextView totalPriceView;
    public TextView originalPriceView;
    public ConstraintLayout priceTipLayout;
    public TextView noGoodsTipView;

    public ShoppingCartBar(Activity hostActivity, GoodsMenuContract.MenuPresenterContract<?> adapter) {
        // The host activity must already contain these views. A missing cart button or bottom bar
        // makes bindClickListeners throw.
        this.cartCountView = (VibrationTextView) hostActivity.findViewById(R.id.dish_cart);
        this.totalPriceView = (TextView) hostActivity.findViewById(R.id.cart_total_price);
        this.originalPriceView = (TextView) hostActivity.findViewById(R.id.cart_total_origin_price);
        this.priceTipLayout = (ConstraintLayout) hostActivity.findViewById(R.id.dish_cart_price_tip);
        this.noGoodsTipView = (TextView) hostActivity.findViewById(R.id.dish_cart_no_goods_tip);
        this.cartButton = (TextView) hostActivity.findViewById(R.id.dish_cart_btn);
        this.bottomBar = hostActivity.findViewById(R.id.goods_bottom_bar);
        this.adapter = adapter;
        this.hostActivity = hostActivity;
        this.bindClickListeners();
    }

    private void bindClickListeners() {
        // Both listeners are shared singletons, so no reference to this bar is kept by them.
        this.cartButton.setOnClickListener(CartClickListener.INSTANCE);
        this.bottomBar.setOnClickListener(BottomBarClickListener.INSTANCE);
    }

    static void onShoppingCartClick(View v) {
        // Refreshes the business id and reports the cart-start metric before navigating, then
        // sends the click report and the event report.
        BizIdHelper.getInstance().refreshBizIdByKey("GOODS_MENU_TO_CART");
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU_TO_CART")
                .withAction("M_SHOPPINGCART_PAGE_START")
                .withDesc("")
                .withOrderId(OrderDataCenter.getInstance().getOrderId())
                .build());
        PageUtil.jumpToShoppingCart();
        CartReportHelper.reportClick("");
        MonitorHelper.reportEvent("点击去购物车");
    }

    /**
     * The bar's listener makes it clickable, so taps on its empty area only log here.
     */
    static void onBottomBarClick(View v) {
        LogHelper.info("");
    }

    public void setBottomBarVisibility(int visibility) {
        if (bottomBar == null) {
            return;
        }
        bottomBar.setVisibility(visibility);
    }

    public static long calculatePayableAmount(Order order) {
        // Receivable minus service fee, plus both oddment values, floored at zero. For example,
        // 5000 − 500 + 20 + 0 = 4520; a fee of 6000 gives −980, so the result is 0.
        long receivable = order.getBase().getReceivable() - order.getBase().getServiceFee() + order.getBase().getOddment() + order.getBase().getAutoOddment();

        return Math.max(receivable, 0);
    }

    /**
     * 刷新购物车数量、折扣价、价格
     */
    public void refresh(boolean vibrate) {

        // 购物车数量
        int remainingCount = OrderDataCenter.getInstance().getRemainingCount();
        // Zero or a negative count shows "0" and switches the tip and button to their empty state
        // below.
        boolean showZeroCount = remainingCount <= 0;
        if (showZeroCount) {
            this.cartCountView.setVibration("0", false);
        } else {
            if (vibrate) {
                String currentText = this.cartCountView.getText().toString();
                // Vibrates only when the new count's string sorts after the current text, compared
                // character by character. For example, going from 2 to 3 vibrates, and empty
                // current text never vibrates.
                if (!TextUtils.isEmpty(currentText) && (String.valueOf(remainingCount).compareTo(currentText) > 0)) {
                    this.cartCountView.setVibration(String.valueOf(remainingCount), true);
                } else {
                    this.cartCountView.setVibration(String.valueOf(remainingCount), false);
                }
            } else {
                this.cartCountView.setVibration(String.valueOf(remainingCount), false);
            }
        }

        // 全部菜品打折后的总价
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            long originTotalPrice = order.getBase().getGoodsActualTotalPrice();
            // A negative discounted total leaves the price blank instead of showing a negative
            // amount.
            if (originTotalPrice < 0) {
                this.totalPriceView.setText("");
                LogHelper.info("极端情况菜品优惠满减后小于服务费价格");
            } else {
                this.totalPriceView.setText(NumberUtils.formatMoneyLong(originTotalPrice, NumberUtils.MONEYUNIT.RMB, null));
            }
            // 打折前
            if (originTotalPrice != order.getBase().getGoodsAmount()) {
                SpannableString content = new SpannableString(
                        NumberUtils.formatMoneyLong(
                                order.getBase().getGoodsAmount(),
                                NumberUtils.MONEYUNIT.RMB,
                                null));
                content.setSpan(new StrikethroughSpan(), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                this.originalPriceView.setText(content);
                this.originalPriceView.setVisibility(View.VISIBLE);
            } else {
                this.originalPriceView.setVisibility(View.GONE);
            }
        } else {
            // With no order or base, only the total is cleared; the original price view keeps its
            // previous state.
            this.totalPriceView.setText("");
        }

        // 是否显示无商品提示文案
        if (showZeroCount) {
            // INVISIBLE rather than GONE keeps the layout space, so the bar does not shift when
            // the cart empties.
            this.priceTipLayout.setVisibility(View.INVISIBLE);
            this.noGoodsTipView.setVisibility(View.VISIBLE);
        } else {
            this.priceTipLayout.setVisibility(View.VISIBLE);
            this.noGoodsTipView.setVisibility(View.INVISIBLE);
        }

        // 是否允许点击
        boolean clickable = true;
        // Reads the remaining count again, so the button is disabled whenever the count is zero or
        // below.
        if (OrderDataCenter.getInstance().getRemainingCount() <= 0) {
            clickable = false;
        }
        this.cartButton.setEnabled(clickable);
    }
}
