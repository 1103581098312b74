/*
 * Shows the promotion-campaign strip either under the ordering cart or on the checkout page, with
 * the mode chosen once from the nw_style attribute when the view is built. Hosts pass an Order to
 * bindCart or bindCheckout. Each of these does nothing in the other style, stores the order, and
 * may first push it into DishMenuManager and the order's DishCart through applyCampaignToMenu. A
 * tap logs a click for the activity on top. Unless hideCampaign has cleared the visible flag, the
 * tap then opens the campaign chooser with the stored order, the cached campaign list and the
 * callback set through setOnCampaignChooseCallback. Every method first asks PatchProxy whether it
 * should take the call; when it does, the body is skipped.
 */
package com.sankuai.erp.waiter.ng.campaign.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.campaign.CampaignChooseFragment;
import com.sankuai.erp.waiter.ng.campaign.data.CampaignDataManager;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignTextFormatter;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils2;
import com.sankuai.erp.waiter.ng.checkoutnew.main.CheckoutActivity;
import com.sankuai.erp.waiter.ng.dish.menu.DishCartActivity;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishCartManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.order.OrderActivity;
import com.sankuai.erp.waiter.ng.order.model.OrderViewModel;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.List;

/**
 * Works in one of two styles, STYLE_CART or STYLE_CHECKOUT; the public methods check the style
 * before touching either section of the layout.
 */
public class CampaignTipView extends RelativeLayout {

    /**
     * 点餐购物车样式
     */
    private static final int STYLE_CART = 1;

    /**
     * 结账页样式
     */
    private static final int STYLE_CHECKOUT = 2;

    /**
     * Shared by all instances and passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * These fields are filled by CampaignTipView_ViewBinding when init calls ButterKnife.bind, so
     * they stay null until inflation is done; they are public so that class can assign them
     * directly.
     */
    @BindView(R.id.campaign_cart_layout)
    public RelativeLayout mCarLayout;

    @BindView(R.id.cart_campaign_ed)
    public TextView mCartCampaignEdit;

    @BindView(R.id.cart_campaign_label)
    public ImageView mCampaignLabel;

    @BindView(R.id.cart_campaign_info)
    public TextView mCartCampaignInfo;

    @BindView(R.id.order_discount_info)
    public LinearLayout mCheckoutLayout;

    @BindView(R.id.tv_order_discount)
    public TextView mCampaignTotalPrice;

    /**
     * Stays STYLE_CART when no attributes are given, as with the one-argument constructor.
     */
    private int style = STYLE_CART;
    /**
     * Last order passed to bindCart or bindCheckout; it is null until one of them runs, and the
     * click listener and applyCampaignToMenu read it.
     */
    private Order order;
    /**
     * Parsed only in init from the campaign config held by CacheManager, so later changes to that
     * cache do not reach this view.
     */
    private List<AbstractCampaign> campaigns;
    /**
     * Cleared by hideCampaign and set by showCampaign; volatile so the click handler reads the
     * latest write.
     */
    private volatile boolean visible = true;
    /**
     * Read at click time, so it may be set before or after binding.
     */
    private CampaignChooseFragment.OnConfirmListener campaignCallback;

    private DialogClickListener clickListener = new DialogClickListener() {
        @Override
        public void onViewClick(View view) {
            if (PatchProxy.isSupport(new Object[]{view}, this, quickRedirect, false, "20c20c0368dd8fb02b2af40a7ab5cb0c", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{view}, this, quickRedirect, false, "20c20c0368dd8fb02b2af40a7ab5cb0c", new Class[]{View.class}, void.class);
                return;
            }
            // The click event id is chosen by the top activity's class; any other activity logs
            // nothing.
            Activity activity = ResourceUtils.getTopActivity();
            if (DishCartActivity.class.isInstance(activity)) {
                EventTracker.logClick(AppContextHolder.generatePageKey(activity), "b_eco_bc29jk4a_mc", null, "c_eco_174d7gwc");
            } else if (OrderActivity.class.isInstance(activity)) {
                EventTracker.logClick(AppContextHolder.generatePageKey(this), "b_eco_yj6njpk6_mc", null, "c_eco_410l8euu");
            } else if (CheckoutActivity.class.isInstance(activity)) {
                EventTracker.logClick(AppContextHolder.generatePageKey(this), "b_eco_pkcoagtq_mc", null, "c_eco_r2nay3zv");
            }
            // The visible check comes after logging, so taps made while hidden are still tracked
            // but open nothing.
            if (!visible) {
                return;
            }
            Order tempOrder = ObjectConverter.convert(order, Order.class);
            // The chooser needs a support FragmentManager, so a top activity that is not a
            // FragmentActivity ends the click with no dialog.
            if (!FragmentActivity.class.isInstance(activity)) {
                return;
            }
            CampaignDataManager
                    .getInstance()
                    .showChooseDialog(FragmentActivity.class.cast(activity).getSupportFragmentManager(), tempOrder,
                            campaigns, campaignCallback
                    );
        }
    };

    /**
     * A view created in code has no attributes, so it starts in cart style.
     */
    public CampaignTipView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, quickRedirect, false, "0be6122375035091a66a7f2a240b890d", 4611686018427387904L, new Class[]{Context.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, quickRedirect, false, "0be6122375035091a66a7f2a240b890d", new Class[]{Context.class}, void.class);
            return;
        }
        init(context, null);
    }

    public CampaignTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, quickRedirect, false, "37385f5207c32ab863708dcdbe5130da", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, quickRedirect, false, "37385f5207c32ab863708dcdbe5130da", new Class[]{Context.class, AttributeSet.class}, void.class);
            return;
        }
        init(context, attrs);
    }

    public CampaignTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, quickRedirect, false, "2e4bc6ba2998bddcb445c0afae6a4b26", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, quickRedirect, false, "2e4bc6ba2998bddcb445c0afae6a4b26", new Class[]{Context.class, AttributeSet.class, int.class}, void.class);
            return;
        }
        init(context, attrs);
    }

    /**
     * Inflates nw_campaign_tip into this view and binds the fields, then picks the style. Binding
     * must come before the visibility calls below, or the fields would still be null.
     */
    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, quickRedirect, false, "ff4e3b2795613fa2ad00fef7654bfbbb", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, quickRedirect, false, "ff4e3b2795613fa2ad00fef7654bfbbb", new Class[]{Context.class, AttributeSet.class}, void.class);
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.nw_campaign_tip, this, true);
        ButterKnife.bind(this, this);
        campaigns = CampaignUtils2.parseCampaigns(CacheManager.getInstance().getCampaignConfig());
        if (attrs != null) {
            // Reads only nw_style. If the attribute is absent, getInt falls back to STYLE_CART;
            // nw_style=2 gives STYLE_CHECKOUT.
            TypedArray array = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.nw_style});
            if (array != null) {
                style = array.getInt(0, STYLE_CART);
                array.recycle();
            }
        }
        // Only one section is shown. Any style other than 1 shows the checkout section, while
        // bindCheckout acts only when the style is exactly 2.
        if (STYLE_CART == style) {
            mCarLayout.setVisibility(VISIBLE);
            mCheckoutLayout.setVisibility(GONE);
        } else {
            mCarLayout.setVisibility(GONE);
            mCheckoutLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns true when there is campaign text to show and the view is clickable. Returns false in
     * checkout style, or when the formatter yields empty text, in which case the click listener is
     * removed. With refresh true, the order is first synced into the menu and cart, and the
     * formatter gets false as its last argument.
     */
    public boolean bindCart(Order order, boolean refresh) {
        if (PatchProxy.isSupport(new Object[]{order, new Byte(refresh ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "8b4fdc69fb057bf425e6fe699a7a10ea", 4611686018427387904L, new Class[]{Order.class, boolean.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{order, new Byte(refresh ? (byte) 1 : (byte) 0)}, this, quickRedirect, false, "8b4fdc69fb057bf425e6fe699a7a10ea", new Class[]{Order.class, boolean.class}, boolean.class);
        }
        if (STYLE_CART != style) {
            return false;
        }
        this.order = order;
        if (refresh) {
            applyCampaignToMenu(this.order);
        }
        // At least one campaign discount on the order sets the action label to 修改; with none it
        // reads 去选择.
        if (CollectionUtils2.size(CampaignUtils2.getCampaignDiscounts(this.order.discounts)) >= 1) {
            mCartCampaignEdit.setText("修改");
        } else {
            mCartCampaignEdit.setText("去选择");
        }
        String info = CampaignTextFormatter.format(this.order, campaigns, !refresh);
        // Empty info leaves the earlier text in mCartCampaignInfo and only removes the click
        // listener.
        if (TextUtils.isEmpty(info)) {
            setOnClickListener(null);
            return false;
        }
        mCartCampaignInfo.setText(info);
        setOnClickListener(clickListener);
        return true;
    }

    /**
     * Unlike bindCart, this always syncs the order into the menu and cart and always turns clicks
     * on, with no text check.
     */
    public void bindCheckout(Order order, long price) {
        if (PatchProxy.isSupport(new Object[]{order, new Long(price)}, this, quickRedirect, false, "1a3f1a9a2c2aacd38ad50a79ff300f11", 4611686018427387904L, new Class[]{Order.class, long.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{order, new Long(price)}, this, quickRedirect, false, "1a3f1a9a2c2aacd38ad50a79ff300f11", new Class[]{Order.class, long.class}, void.class);
            return;
        }
        if (STYLE_CHECKOUT != style) {
            return;
        }
        this.order = order;
        applyCampaignToMenu(this.order);
        // Zero or a negative price hides the amount with INVISIBLE, which keeps its space in the
        // layout. For example, a price of 500 shows "- " followed by MoneyUtils.formatPrice(500,
        // true).
        if (price > 0) {
            mCampaignTotalPrice.setVisibility(VISIBLE);
            String priceText = "- " + MoneyUtils.formatPrice(price, true);
            mCampaignTotalPrice.setText(priceText);
        } else {
            mCampaignTotalPrice.setVisibility(INVISIBLE);
        }

        setOnClickListener(clickListener);
    }

    /**
     * Syncs the dishes and then the order into DishMenuManager, then clears the changed flag on
     * the order's cart and replaces its view model. The cart is looked up by the order field, so
     * callers set that field to the same order first, as both bind methods do.
     */
    private void applyCampaignToMenu(Order order) {
        if (PatchProxy.isSupport(new Object[]{order}, this, quickRedirect, false, "3390e70d81df2d922ab78ad04a3ce809", 4611686018427387904L, new Class[]{Order.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{order}, this, quickRedirect, false, "3390e70d81df2d922ab78ad04a3ce809", new Class[]{Order.class}, void.class);
            return;
        }
        DishMenuManager.getInstance().syncDishes(order);
        DishMenuManager.getInstance().syncOrder(order);
        DishCart cart = DishCartManager.getInstance().getCart(this.order.getOrderId());
        cart.setChanged(false);
        cart.setOrderViewModel(OrderViewModel.from(order));
    }

    /**
     * Hides the action label and icon with INVISIBLE so the layout does not shift, and stops taps
     * from opening the chooser. The info text and click logging stay.
     */
    public void hideCampaign() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "25c8fd863c20cb93080ecf712307c1a9", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "25c8fd863c20cb93080ecf712307c1a9", new Class[0], void.class);
            return;
        }
        visible = false;
        mCartCampaignEdit.setVisibility(INVISIBLE);
        mCampaignLabel.setVisibility(INVISIBLE);
    }

    /**
     * Undoes hideCampaign: the label and icon show again and taps open the chooser.
     */
    public void showCampaign() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "2054b07a949a3f0f76ec305da6759ffe", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "2054b07a949a3f0f76ec305da6759ffe", new Class[0], void.class);
            return;
        }
        visible = true;
        mCartCampaignEdit.setVisibility(VISIBLE);
        mCampaignLabel.setVisibility(VISIBLE);
    }

    public void setOnCampaignChooseCallback(CampaignChooseFragment.OnConfirmListener campaignCallback) {
        this.campaignCallback = campaignCallback;
    }
}
