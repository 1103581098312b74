/*
 * Shows the current order's cart as a bottom popup: a pinned-header list where each category row
 * is followed by its order item rows, with totals, an order comment and buttons to clear the cart
 * or finish. onCreateView inflates and binds once, caching rootView, and reloadCartItems flattens
 * menuData.order into cartItems, the list that CartAdapter and CartHolder read by position. Row
 * edits from the counter, weight editor and per-row menu either change the MenuOrderItem directly
 * or go to the CartActionListener. refreshCartItem, reloadCartItems and refreshCartSummary are the
 * public ways to redraw after the order changes. setMenuData must run before the first
 * onCreateView, because reloadCartItems reads menuData.order.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.metrics.MetricsPopupWindowFragment;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.dish.menu.data.ComboItem;
import com.sankuai.erp.waiter.ng.dish.menu.data.ComboSubItem;
import com.sankuai.erp.waiter.ng.dish.menu.data.CartRow;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishAttrInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishIconResolver;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishPricing;
import com.sankuai.erp.waiter.ng.dish.menu.data.MenuData;
import com.sankuai.erp.waiter.ng.dish.menu.data.WeighedMenuItem;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.WeighNumberEditLayout;
import com.sankuai.erp.waiter.ng.util.ContextUtils;
import com.sankuai.erp.waiter.ng.util.DialogBuilder;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.CommentDialog;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;
import com.sankuai.erp.waiter.service.core.views.PinnedHeaderLayout;
import com.sankuai.erp.waiter.service.core.views.PopupMenu;
import com.sankuai.erp.waiter.service.core.views.TipView;
import com.sankuai.erp.waiter.service.core.views.WeightFrameLayout;
import com.sankuai.erp.waiter.service.core.widget.IconTextView;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own click listener for the bottom bar and its own popup visibility listener,
 * registered in performEnterAnimation. As a MenuDataConsumer it receives the order through
 * setMenuData.
 */
@Deprecated
public class MenuCartFragment extends MetricsPopupWindowFragment
        implements View.OnClickListener, PopupWindowFragment.PopupWindowListener, MenuDataConsumer {
    /**
     * Fragment tag for the order comment dialog in the child fragment manager; CartHolder declares
     * the same string for its per-dish comment dialog.
     */
    private static final String orderCommentTag = "order_comment_popup_window";

    private static final Logger logger = new Logger(MenuCartFragment.class, WeightFrameLayout.class);
    private static final String className = MenuCartFragment.class.getSimpleName();

    @BindView(R.id.no_state_linear_layout)
    public View mNoStateLinearLayout;
    @BindView(R.id.cart_list)
    public PinnedHeaderLayout mCartList;
    @BindView(R.id.clear_cart)
    public View mClearCart;
    @BindView(R.id.ll_order_comment)
    public View mLLOrderComment;
    @BindView(R.id.order_comment)
    public View mOrderComment;
    @BindView(R.id.tv_order_comment)
    public TextView mTVOrderComment;
    @BindView(R.id.tip)
    public TipView mTipView;
    @BindView(R.id.sum_price)
    public TextView mTVSumPrice;
    @BindView(R.id.original_sum_price)
    public TextView mTVOriginalSumPrice;
    @BindView(R.id.view_cart_image)
    public View mViewCartImage;
    @BindView(R.id.select_over_btn)
    public TextView mTVSelectOver;

    /**
     * Set from SystemClock.uptimeMillis in onStart, so a duration built from it leaves out time
     * the device spent in deep sleep.
     */
    private long openTimeMillis = 0;

    /**
     * Stays null until the first onCreateView; reloadCartItems checks it before notifying, so it
     * can also run before the view exists.
     */
    private CartAdapter cartAdapter = null;
    private MenuData menuData;
    /**
     * While this is non-null, onCreateView skips inflating, binding and wiring, returns the same
     * view and only refreshes the totals.
     */
    private FrameLayout rootView;
    /**
     * Flattened rows in adapter order: a header row for each category from getCategories, followed
     * by one row per item in that category. A position in this list is the adapter position.
     */
    private List<CartRow> cartItems = new ArrayList<>();

    /**
     * May be null; each use checks for null first, so actions are silently dropped when no
     * listener is set.
     */
    private CartActionListener actionListener = null;

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        if (null == rootView) {
            menuData = getMenuData();
            cartAdapter = new CartAdapter();
            rootView = (FrameLayout) inflater.inflate(R.layout.nw_fragment_menuscart, container, false);
            ButterKnife.bind(this, rootView);
            // Runs after ButterKnife.bind because it enables mClearCart, and after the adapter
            // exists so the adapter is notified. If the order has no categories, the list is empty
            // and the window is dismissed during creation.
            reloadCartItems();
            mCartList.setAdapter(cartAdapter);
            mClearCart.setOnClickListener(this);
            mOrderComment.setOnClickListener(this);
            mViewCartImage.setOnClickListener(this);
            mTVSelectOver.setOnClickListener(this);
            if (getMenuData() != null) {
                setOrderCommentText(getMenuOrder().getComment());
            }
        }

        // Runs on every onCreateView, including when the cached rootView is reused, so the badge
        // and prices match the order each time the view is shown.
        refreshCartSummary();
        return rootView;
    }

    /**
     * Reads the count and prices from the order each time. With a discount, the real price is the
     * main figure and the original price is shown struck through. For example, original 5000 and
     * real 4200 show 4200 with 5000 crossed out. Without a discount, the original price is the
     * main figure.
     */
    public void refreshCartSummary() {
        mTipView.setTip(String.valueOf(getMenuOrder().getTotalCount()), false);
        DishPricing.MenuOrder subTotal = getMenuOrder();
        final boolean preferential = subTotal.hasDiscount();
        final long originalPrice = subTotal.getOriginalPrice();
        final long realPrice = subTotal.getRealPrice();
        if (preferential) {
            mTVSumPrice.setText(NumberUtils.formatMoney(realPrice, NumberUtils.MONEY_UNIT.RMB, (String[]) null));
            mTVOriginalSumPrice.setText(NumberUtils.formatMoney(originalPrice, NumberUtils.MONEY_UNIT.RMB, (String[]) null));

            mTVOriginalSumPrice.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's flags rather than adding to them, so anti-alias is set
            // again together with strike-through.
            mTVOriginalSumPrice.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG
                            | Paint.ANTI_ALIAS_FLAG);
        } else {
            mTVSumPrice.setText(NumberUtils.formatMoney(originalPrice, NumberUtils.MONEY_UNIT.RMB, (String[]) null));
            // INVISIBLE rather than GONE, so the hidden original price still holds its space in
            // the layout.
            mTVOriginalSumPrice.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void performEnterAnimation() {
        // Sets the popup to animation style 0, bottom gravity, the window background colour and
        // 0.7 dim. Registering this as the visibility listener is what starts animateCartIntoView
        // when the popup appears.
        setAnimationStyle(0).setGravity(Gravity.BOTTOM)
                .setBackgroundColor(getResources().getColor(R.color.nw_WindowBackgroundColor)).setDimAmount(0.7f);
        setOnVisibleChangeListener(this);
    }

    @Override
    public void setupTouchListener() {
        super.setupTouchListener();
        // Any ACTION_UP that reaches the content view starts the exit animation. Returning true
        // consumes every event this listener receives. Touches that a child view handles itself do
        // not reach this listener, by normal Android dispatch.
        getContentView().setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    runExitAnimation(null);
                }
                return true;
            }
        });
    }

    @Override
    public void setMenuData(MenuData menuData) {
        // Only the order comment label is refreshed here; the list rows are rebuilt only by
        // reloadCartItems.
        this.menuData = menuData;
        if (rootView != null) {
            setOrderCommentText(getMenuOrder().getComment());
        }
    }

    public MenuData getMenuData() {
        return menuData;
    }

    public DishPricing.MenuOrder getMenuOrder() {
        // Throws NullPointerException when menuData has not been set.
        return menuData.order;
    }

    @Override
    public void onStart() {
        super.onStart();
        openTimeMillis = SystemClock.uptimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != getOrderComment()) {
            reportDuration();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void reportDuration() {
        // Elapsed uptime since onStart, stored under the "duration" key.
        long duration = SystemClock.uptimeMillis() - openTimeMillis;
        Map map = new HashMap();
        map.put("duration", duration);
    }

    private void animateCartIntoView() {
        // Waits for a global layout pass so that getHeight and getWidth return measured sizes
        // before the offsets are computed.
        mNoStateLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        float translationY = (float) mNoStateLinearLayout.getHeight();
                        Logger.info(className, "[performExitAnimation] translationY = " + translationY);
                        // The cart image starts lower than the bar by its own height, minus the
                        // top margin. For example, bar height 120, image height 80 and margin 16
                        // give a start offset of 120 - 80 + 16 = 56.
                        float imageTranslationY = translationY - mViewCartImage.getHeight() + AppContextHolder.getContext()
                                .getResources().
                                        getDimension(R.dimen.nw_waiter_cart_image_top_margin);

                        ObjectAnimator cartImageView
                                = ObjectAnimator.ofFloat(mViewCartImage, "translationY", imageTranslationY, 0f);
                        ObjectAnimator cartImageParentView
                                = ObjectAnimator.ofFloat(mNoStateLinearLayout, "translationY", translationY, 0f);

                        // The price texts shift left by the cart image's width while the bar and
                        // image slide up from below. All four animators run together for 250 ms.
                        float translationX = (float) -mViewCartImage.getWidth();
                        Logger.info(className, "[performEnterAnimation] translationX = " + translationX);
                        ObjectAnimator enterSumPrice
                                = ObjectAnimator.ofFloat(mTVSumPrice, "translationX", 0f, translationX);
                        ObjectAnimator originalSumPrice
                                = ObjectAnimator.ofFloat(mTVOriginalSumPrice, "translationX", 0f, translationX);

                        AnimatorSet animatorSet = new AnimatorSet().setDuration(250);

                        animatorSet.playTogether(
                                (Animator) cartImageView, (Animator) cartImageParentView,
                                (Animator) enterSumPrice,
                                (Animator) originalSumPrice);
                        animatorSet.start();

                        mCartList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    private void runExitAnimation(final ResultCallback<Object> callback) {
        // Uses the sizes of views that are already on screen, so no layout wait is needed. The
        // offsets match animateCartIntoView but run in the other direction: the bar and image
        // slide down and the prices move back to 0.
        float translationY = (float) mNoStateLinearLayout.getHeight();
        Logger.info(className, "[performExitAnimation] translationY = " + translationY);
        float imageTranslationY = translationY - mViewCartImage.getHeight() + AppContextHolder.getContext()
                .getResources().
                        getDimension(R.dimen.nw_waiter_cart_image_top_margin);

        ObjectAnimator cartImage = ObjectAnimator.ofFloat(mViewCartImage, "translationY", 0f, imageTranslationY);
        ObjectAnimator cardImageParent = ObjectAnimator.ofFloat(mNoStateLinearLayout, "translationY", 0f, translationY);
        float translationX = (float) -mViewCartImage.getWidth();
        Logger.info(className, "[performExitAnimation] translationX = " + translationX);
        ObjectAnimator sumPrice = ObjectAnimator.ofFloat(mTVSumPrice, "translationX", translationX, 0f);
        ObjectAnimator originalSumPrice = ObjectAnimator.ofFloat(mTVOriginalSumPrice, "translationX", translationX, 0f);

        AnimatorSet animatorSet = new AnimatorSet().setDuration(250);

        animatorSet.playTogether(
                (Animator) cartImage, (Animator) cardImageParent,
                (Animator) sumPrice, (Animator) originalSumPrice);
        // The window is dismissed only after the animation ends, so the callback runs after the
        // popup has closed.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismissWindow();
                if (callback != null) {
                    callback.onResult(this);
                }
            }
        });
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        // Clearing goes straight to the listener without animating. Finishing waits for the exit
        // animation and calls onSelectOver from its end callback.
        if (v.getId() == R.id.clear_cart) {
            if (null != actionListener) {
                actionListener.onClearCart();
            }
        } else if (v.getId() == R.id.select_over_btn) {
            runExitAnimation(new ResultCallback<Object>() {
                @Override
                public void onResult(Object data) {
                    if (null != actionListener) {
                        actionListener.onSelectOver();
                    }
                }
            });
        } else if (v.getId() == R.id.vibration_layout) {
            runExitAnimation(null);
        } else if (v.getId() == R.id.order_comment) {
            showOrderCommentDialog();
        }
    }

    public void showOrderCommentDialog() {
        // Opens the dialog with the order's current comment as its starting text; a fragment with
        // the same tag can be shown by a row's comment action.
        CommentDialog commentDialog = CommentDialog.newInstance(3002,
                getMenuOrder().getComment(), R.string.nw_input_order_comment_please);
        commentDialog.setListener(this::saveOrderComment);
        commentDialog.show(getChildFragmentManager(), orderCommentTag);
    }

    private void saveOrderComment(CommentDialog dialog, String comment) {
        // Writes the comment to the order model and closes the dialog; the label under the cart is
        // drawn by setOrderCommentText.
        getMenuOrder().setComment(comment);
        dialog.dismiss();
    }

    public void setOrderCommentText(String orderCommemnt) {
        // Null or empty hides the whole comment row (GONE), so it takes no space.
        if (TextUtils.isEmpty(orderCommemnt)) {
            mLLOrderComment.setVisibility(View.GONE);
        } else {
            mLLOrderComment.setVisibility(View.VISIBLE);
            mTVOrderComment.setText(orderCommemnt);
        }
    }

    public String getOrderComment() {
        return null;
    }

    @Override
    public void onPopupWindowVisibleChange(boolean visible, PopupWindowFragment popupWindow) {
        // Only the visible transition starts the slide-in animation; closing goes through
        // runExitAnimation.
        if (visible) {
            animateCartIntoView();
        }
    }

    /**
     * Adapter indexed directly on cartItems. A row counts as a pinned header when its CartRow
     * reports isHeader. Header and item views both use CartHolder, and each layout fills only the
     * bindings it contains.
     */
    private class CartAdapter extends PinnedHeaderLayout.PinnedHeaderAdapter {

        public CartHolder createHeaderHolder(ViewGroup parent) {
            // Falls back to the application context for inflating when the fragment has no
            // activity.
            View headerView = LayoutInflater.from(getActivity() != null ? getActivity()
                    : ContextUtils.getAppContext()).inflate(
                    R.layout.nw_fragment_ordermenus_item_menuheader, parent, false);
            return new CartHolder(headerView);
        }

        public void bindHeader(CartHolder holder, int position) {
            // Expects a header row at this position and reads its category to show the name.
            CartRow item = cartItems.get(position);
            final DishPricing.MenuCategory category = item.category;
            if (null != holder.titleTextView) {
                holder.titleTextView.setText(category.getCategoryInfo().getName());
            }
        }

        @Override
        public void bindPinnedHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindHeader((CartHolder)viewHolder, position);
        }

        @Override
        public RecyclerView.ViewHolder createPinnedHeaderViewHolder(ViewGroup parent) {
            return createHeaderHolder(parent);
        }

        @Override
        public boolean isPinnedHeaderPosition(int position) {
            // Out-of-range positions report false instead of throwing.
            if (CollectionUtils2.isValidIndex(cartItems, position)) {
                CartRow item = cartItems.get(position);
                return item.isHeader();
            }
            return false;
        }

        @Override
        public boolean isPinnedHeaderEnabled() {
            return true;
        }

        public CartHolder createItemHolder(ViewGroup parent) {
            View view = LayoutInflater.from(getActivity() != null ? getActivity()
                    : ContextUtils.getAppContext()).inflate(
                    R.layout.nw_fragment_cart_item_menuitem, parent, false);
            return new CartHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
            return createItemHolder(parent);
        }

        public void bindItem(CartHolder holder, int position) {
            // Expects an item row and passes its MenuOrderItem to the holder together with the
            // position.
            CartRow item = cartItems.get(position);
            holder.bind(item.orderItem, position);
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindItem((CartHolder) viewHolder, position);
        }

        @Override
        public int getItemCount() {
            return cartItems.size();
        }
    }

    public void setActionListener(CartActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Holder used for both header and item layouts; fields whose view is not in the inflated
     * layout stay null. bind and the callbacks expect the item layout. It receives callbacks from
     * the counter, the weight editor and the comment popup.
     */
    public class CartHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CommentPopupWindowFragment.CommentCallback,
            WeighNumberEditLayout.OnWeightNumberEditListener, NumberPeekLayout.NumberPeekCallback {
        /**
         * Action values given to the PopupMenu and compared in its item listener.
         */
        private static final int ACTION_EDIT = 0;
        private static final int ACTION_COMMENT = 1;

        private static final int ACTION_DELAY = 2;
        private static final int ACTION_DELETE = 3;
        private static final String orderCommentTag = "order_comment_popup_window";
        @BindView(R.id.dish_title_name)
        @Nullable
        public IconTextView menuTitleTextView;
        @BindView(R.id.dish_content)
        @Nullable
        public TextView attachTextView;
        @BindView(R.id.dish_price)
        @Nullable
        public TextView priceTextView;
        @BindView(R.id.ib_more_op)
        @Nullable
        public ImageButton mIBMoreOp;
        @BindView(R.id.peek_layout)
        @Nullable
        public NumberPeekLayout numberPeekLayout;

        @BindView(R.id.weight_number_edit_layout)
        @Nullable
        public WeighNumberEditLayout mWeighNumberEditLayout;

        @BindView(R.id.delay)
        @Nullable
        public View delay;
        @BindView(R.id.product_preferential)
        @Nullable
        public ImageView mPreferentialIcon;
        @BindView(R.id.divider)
        @Nullable
        public View mDivider;

        @BindView(R.id.title)
        @Nullable
        public TextView titleTextView;

        /**
         * Set by bind and read by every callback, so callbacks on a holder that has not been bound
         * would find it null.
         */
        private DishPricing.MenuOrderItem cartItem;

        public CartHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Listeners are attached only when the view exists in the layout; header rows have
            // none of these views.
            if (numberPeekLayout != null) {
                numberPeekLayout.setCallback(this);
            }
            if (mWeighNumberEditLayout != null) {
                mWeighNumberEditLayout.setOnWeightNumberEditListener(this);
            }
            if (mIBMoreOp != null) {
                mIBMoreOp.setOnClickListener(this);
            }
        }

        public void bind(final DishPricing.MenuOrderItem recorder, int position) {
            this.cartItem = recorder;

            final String comment = recorder.getCommentText();
            // The divider is hidden only on the adapter's last row. With 5 rows, the row at
            // position 4 has no divider.
            if (position == cartAdapter.getItemCount() - 1) {
                mDivider.setVisibility(View.GONE);
            } else {
                mDivider.setVisibility(View.VISIBLE);
            }
            if (!StringUtils2.isEmpty(comment)) {
                attachTextView.setVisibility(View.VISIBLE);
                attachTextView.setText(comment);
            } else {
                attachTextView.setVisibility(View.GONE);
            }

            menuTitleTextView.setText(recorder.getDishInfo().getName());
            // The discount icon needs both a discount and a valid discount; the icon resource
            // depends on the dish's discount type.
            if (recorder.hasDiscount() && recorder.isDiscountValid()) {
                mPreferentialIcon.setImageResource(DishIconResolver.getIconRes(recorder.getDishInfo().getDiscountType()));
                mPreferentialIcon.setVisibility(View.VISIBLE);
            } else {
                mPreferentialIcon.setVisibility(View.GONE);
            }

            // Status 1 shows the delay marker; toggleDelay switches the same status.
            if (recorder.hasStatus(1)) {
                delay.setVisibility(View.VISIBLE);
            } else {
                delay.setVisibility(View.GONE);
            }
            priceTextView.setText(NumberUtils.formatMoney(recorder.getPrice(), NumberUtils.MONEY_UNIT.RMB, (String[]) null));

            // The dish name is given to the counter's number input window.
            if (null != cartItem.getDishInfo()) {
                // 设置数量控制文案
                numberPeekLayout.setNumberInputWindowParams(
                        cartItem.getDishInfo().getName());
            }
            bindCountControls(recorder);

        }

        private void bindCountControls(final DishPricing.MenuOrderItem recorder) {
            // weighed dishes show the weight editor instead of the counter
            if (recorder.isWeighed()) {
                numberPeekLayout.setVisibility(View.GONE);
                mWeighNumberEditLayout.setVisibility(View.VISIBLE);

                // Weighed items are expected to carry a WeighedMenuItem as their attr info; any
                // other type fails this cast.
                WeighedMenuItem weighedMenuItem = (WeighedMenuItem) recorder.getAttrInfos();

                mWeighNumberEditLayout.setNumber(weighedMenuItem.getWeight());

                // The unit is set only when as(ComboItem.class) returns a ComboItem; otherwise the
                // editor keeps the unit it already had.
                ComboItem comboItem = recorder.getDishInfo().as(ComboItem.class);
                if (null != comboItem) {
                    mWeighNumberEditLayout.setUnit(comboItem.getUnitName());
                }
            } else {
                mWeighNumberEditLayout.setVisibility(View.GONE);

                // Reads the dish from cartItem, which bind has just set to recorder.
                DishInfo dishInfo = cartItem.getDishInfo();
                boolean canChangeNumber = true;
                boolean isComboNetPriceMode = false;
                if (dishInfo.isCombo()) {
                    ComboItem comboItem = dishInfo.as(ComboItem.class);
                    if (null != comboItem.getComboInfo() && comboItem.getComboInfo().isNetPriceMode()) {
                        isComboNetPriceMode = true;
                    }
                }
                // The counter is editable unless the dish is a combo in net-price mode, the item's
                // count is fixed, or the dish's number is fixed. For example, a net-price combo
                // gets a read-only counter.
                canChangeNumber &= !(isComboNetPriceMode || cartItem.isCountFixed() || dishInfo.isNumberFixed());
                numberPeekLayout.setNumberEditable(canChangeNumber);
                numberPeekLayout.setVisibility(View.VISIBLE);

                // The plus and minus views carry the bound order item as their tag.
                numberPeekLayout.getPlusView().setTag(recorder);
                numberPeekLayout.getReduceView().setTag(recorder);
                numberPeekLayout.setCount(recorder.getCount());

                // 根据下限控制最小可减少份数
                int minCount = getMenuOrder().getMinSellCount(recorder.getDishInfo(), recorder.getCount());
                logger.d("---->min can sell count = " + minCount);
                // The order gives the lowest count this dish may drop to, based on the current
                // count.
                numberPeekLayout.setInputMinCountOnly(minCount);

                int maxCount = recorder.getMaxCount();
                // Integer.MIN_VALUE is treated as no limit and mapped to 99999.
                if (maxCount == Integer.MIN_VALUE) {
                    maxCount = 99999;
                }

                // Caps any limit at 99999. For example, 150000 becomes 99999 and 20 stays 20.
                maxCount = Math.min(maxCount, 99999);
                numberPeekLayout.setMaxCount(maxCount);
                Logger.info(MenuCartFragment.class.getSimpleName(), "maxCount: " + maxCount);
            }
        }

        @Override
        public boolean onPlusClick(View v, int newCount) {
            // Changes the model by one step and ignores newCount; returns true in every case.
            cartItem.increase();
            return true;
        }

        @Override
        public boolean onReduceClick(View v, int newCount) {
            logger.d("onReduce " + newCount);
            cartItem.decrease();
            return true;
        }

        @Override
        public void onNumberChanged(View v, int newCount) {
            // Leaves the model untouched when the entered number equals the current count.
            if (cartItem.getCount() == newCount) {
                return;
            }
            cartItem.setCount(newCount);
        }

        @Override
        public void onReduceClick(View v) {
            // Weight editor's reduce button; decreases the model item directly.
            cartItem.decrease();
        }

        @Override
        public void onWeightClick(View clickedView, double wieldweight) {
            // Passes the bound item to onItemDelayChanged; the weight value is not used.
            if (null != actionListener) {
                actionListener.onItemDelayChanged(cartItem);
            }
        }

        @Override
        public String getComment() {
            DishAttrInfo attrInfos = cartItem.getAttrInfos();
            Logger.debug("mMenuRecorder = " + cartItem + ", attrInfos = " + attrInfos);
            // Null attrs or an empty comment both give null, so the dialog gets no empty string as
            // starting text.
            if (null == attrInfos || TextUtils.isEmpty(attrInfos.getComment())) {
                return null;
            }
            return attrInfos.getComment();
        }

        @Override
        public void onConfirm(String comment) {
            Logger.debug("mMenuRecorder = " + cartItem + ", onCommentCommit = " + comment + ",mMenuRecorder.getAttrInfos() = " + cartItem.getAttrInfos());

            // Requires the item to have attr info. After writing the comment, the model is told it
            // changed and the row is redrawn at the holder's current adapter position.
            DishAttrInfo attrInfos = cartItem.getAttrInfos();
            attrInfos.setComment(comment);
            cartItem.notifyChanged();
            cartAdapter.notifyItemChanged(getAdapterPosition());
        }

        @Override
        public boolean onInputNumber(WaiterNumberInputPopupWindowFragment fragment, View clickedView, double inputNumber) {
            // Accepts any input number without changing the model.
            return true;
        }

        @Override
        public void onClick(View v) {
            // Only the more-options button is routed here.
            if (v.getId() == R.id.ib_more_op) {
                showMoreMenu();
            }
        }

        private void showMoreMenu() {
            PopupMenu.PopupMenuBuilder menuBuilder = PopupMenu.PopupMenuBuilder.with(getContext()).setCancelable(false)
                    .setOutsideTouchable(true);
            // The menu's Edit entry depends on the dish's flags, computed below from the dish
            // info.
            DishInfo dishInfo = cartItem.getDishInfo();
            int flags;

            // A combo whose combo info is in net-price mode.
            boolean isComboGroupMenu = false;
            if (dishInfo.isCombo()) {
                ComboItem comboItem = dishInfo.as(ComboItem.class);
                if (null != comboItem.getComboInfo() && comboItem.getComboInfo().isNetPriceMode()) {
                    isComboGroupMenu = true;
                }
            }
            // For a combo with combo info, this reads the group configuration.
            boolean canCategoryGroup = dishInfo.isCombo()
                    && null != dishInfo.as(ComboItem.class).getComboInfo()
                    && !CollectionUtils2.isEmpty(dishInfo.as(ComboItem.class).getComboInfo().groupConfig.getGroups());
            // Set when the dish has a price rule.
            boolean clearPriceRule = dishInfo.hasPriceRule();

            boolean canCreateCategoryGroup = false;
            // Only a ComboItem that is not a ComboSubItem is checked for a groupable spec.
            if (ComboItem.class.isInstance(dishInfo) && !ComboSubItem.class.isInstance(dishInfo)) {
                ComboItem comboItem = (ComboItem) dishInfo;
                canCreateCategoryGroup = comboItem.spec.isGroupable();
            }

            // Bit 0: not a combo; bit 1: net-price combo; bit 2: combo with groups; bit 3: price
            // rule; bit 4: groupable combo; bit 5 (below): customizable. For example, a
            // customizable non-combo dish with a price rule gives 1 | 8 | 32 = 41.
            flags = (!dishInfo.isCombo() ? 1 : 0) |
                    (isComboGroupMenu ? (1 << 1) : 0) |
                    (canCategoryGroup ? (1 << 2) : 0) |
                    (clearPriceRule ? (1 << 3) : 0) |
                    (canCreateCategoryGroup ? (1 << 4) : 0);

            boolean flagsDelay = dishInfo.customizable;
            if (flagsDelay) {
                flags = flags | (1 << 5);
            }
            // Final copy of the flags for the anonymous item listener.
            final int menuFlags = flags;

            // Edit is offered only when at least one bit is set. Comment, Delay (or Cancel delay
            // when status 1 is set) and Delete are always added.
            if (flags != 0)
                menuBuilder.addItem(ResourceUtils.getString(R.string.nw_menu_edit), ACTION_EDIT);
            menuBuilder.addItem(ResourceUtils.getString(R.string.nw_menu_comment), ACTION_COMMENT)
                    .addItem(ResourceUtils.getString(cartItem.hasStatus(1) ? R.string.nw_menu_cancel_delay : R.string.nw_menu_delay), ACTION_DELAY)
                    .addItem(ResourceUtils.getString(R.string.nw_menu_delete), ACTION_DELETE).setOnItemClickListener(new PopupMenu.PopupMenuItemListener() {
                @Override
                public void onItemClick(PopupMenu menu, int index, long action) {
                    if (ACTION_EDIT == action) {
                        performAction(menuFlags);
                    } else if (ACTION_COMMENT == action) {
                        showCommentDialog();
                    } else if (ACTION_DELAY == action) {
                        toggleDelay();
                    } else if (ACTION_DELETE == action) {
                        confirmDelete();
                    }
                }
            }).build().show();
        }

        //执行操作处理
        private void performAction(int action) {
            // The flags value is compared against the action codes first, so a flags value of 0
            // stops here, and a value of 1 takes the comment branch only for a combo sub-item.
            if (ACTION_EDIT == action) {
                return;
            }

            // Without a listener, no edit action can be delivered.
            if (null == actionListener) {
                return;
            }

            // For a combo sub-item, the listener is told whether a comment was added or removed,
            // based on the sub-item's hasComment.
            if (ACTION_COMMENT == action && ComboSubItem.class.isInstance(cartItem.getDishInfo())) {
                if (cartItem.getDishInfo().as(ComboSubItem.class).hasComment()) {
                    actionListener.onItemCommentAdded(cartItem);
                } else {
                    actionListener.onItemCommentRemoved(cartItem);
                }
                return;
            }

            // Bit 5 (customizable) wins: the cart window is dismissed and then onItemEdit runs.
            // Next comes bit 3 (price rule), which goes to onItemDelayChanged, and anything else
            // goes to onItemOtherAction. For example, flags 41 lead to onItemEdit and flags 9 lead
            // to onItemDelayChanged.
            if ((action & (1 << 5)) != 0) {
                dismissWindow();
                actionListener.onItemEdit(cartItem);
            } else if ((action & (1 << 3)) != 0) {
                actionListener.onItemDelayChanged(cartItem);
            } else {
                actionListener.onItemOtherAction(cartItem);
            }
        }

        private void showCommentDialog() {
            // Returns early when the fragment is not attached or has no activity, before the child
            // fragment manager is used.
            if (!isAdded() || isDetached() || getActivity() == null) {
                return;
            }
            // Opens with the row's current comment, or null when it has none; saving goes through
            // onConfirm.
            CommentDialog commentPopup = CommentDialog.newInstance(3005, getComment());
            commentPopup.setListener(this::saveComment);
            commentPopup.show(getChildFragmentManager(), orderCommentTag);
        }

        private void saveComment(CommentDialog dialog, String comment) {
            // Writes the comment and redraws the row first, then closes the dialog.
            onConfirm(comment);
            dialog.dismiss();
        }


        private void toggleDelay() {
            // Switches status between 1 and 0 and passes the item's current count to setStatus.
            // The row is then redrawn so the delay marker and the menu label follow the new
            // status.
            if (cartItem.hasStatus(1)) {
                cartItem.setStatus(0, cartItem.getCount());
            } else {
                cartItem.setStatus(1, cartItem.getCount());
            }
            cartAdapter.notifyItemChanged(getAdapterPosition());
        }

        private void confirmDelete() {
            // Asks before deleting. Only the positive button calls cartItem.delete(); the row
            // stays in cartItems until reloadCartItems or refreshCartItem removes it.
            DialogBuilder.create().setFragmentManager(getFragmentManager())
                    .setTitle(ResourceUtils.getString(R.string.nw_menu_delete_dish_title))
                    .setMessage(ResourceUtils.getString(R.string.nw_menu_delete_dish, cartItem.getDishInfo().getName()))
                    .setNegativeText(ResourceUtils.getString(R.string.nw_menu_negative_text))
                    .setNegativeTextColor(ResourceUtils.getColor(R.color.ns_black_33))
                    .setOnNegativeClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveText(ResourceUtils.getString(R.string.nw_menu_delete))
                    .setPositiveTextColor(ResourceUtils.getColor(R.color.ns_orange_fd7))
                    .setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            cartItem.delete();
                        }
                    }).show();
        }
    }

    public void reloadCartItems() {
        // Rebuilds the rows from scratch. A category with no items still adds a header row. For
        // example, two categories with 3 items and 1 item give 6 rows, with headers at positions 0
        // and 4.
        cartItems.clear();
        for (DishPricing.MenuCategory category : menuData.order.getCategories()) {
            cartItems.add(new CartRow(category));
            for (DishPricing.MenuOrderItem cartItem : category.getItems()) {
                CartRow item = new CartRow(cartItem);
                cartItems.add(item);
            }
        }

        // The clear button is disabled when there are no rows.
        mClearCart.setEnabled(!cartItems.isEmpty());

        if (cartAdapter != null) {
            cartAdapter.notifyDataSetChanged();
        }
        // An empty cart closes the popup.
        if (cartItems.isEmpty()) {
            dismissWindow();
        }
    }

    public void refreshCartItem(DishPricing.MenuOrderItem cartItem) {
        // Finds the row by reference (==), not by equals; -1 means the item is not in the list.
        int position = -1;
        if (!CollectionUtils2.isEmpty(cartItems)) {
            int index = 0;
            for (CartRow row : cartItems) {
                if (row.orderItem == cartItem) {
                    position = index;
                    break;
                }
                index++;
            }
        }
        logger.d("position = " + position);
        if (position != -1) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
            // off-screen rows are neither rebound nor removed here.
            CartHolder holder = (CartHolder) (mCartList.getRecyclerView().findViewHolderForAdapterPosition(position));
            logger.d("holder = " + holder);
            if (null != holder) {
                logger.d("recorder.getcount = " + cartItem.getCount());
                // A positive count rebinds the visible row. A zero or negative count removes just
                // that row; its category header stays. For example, rows [H, A, B] with B at 0
                // become [H, A].
                if (cartItem.getCount() > 0) {
                    holder.bind(cartItem, position);
                } else {
                    cartItems.remove(position);
                    cartAdapter.notifyItemRemoved(position);
                }
            }
        }
    }


    /**
     * Callbacks from the cart. onSelectOver runs after the exit animation has dismissed the
     * window, and onItemEdit runs right after dismissWindow.
     */
    public interface CartActionListener {
        void onClearCart();

        void onItemEdit(DishPricing.MenuOrderItem recorder);

        void onSelectOver();

        void onItemDelayChanged(DishPricing.MenuOrderItem recorder);

        void onItemOtherAction(DishPricing.MenuOrderItem recorder);

        void onItemCommentAdded(DishPricing.MenuOrderItem recorder);

        void onItemCommentRemoved(DishPricing.MenuOrderItem recorder);
    }
}
