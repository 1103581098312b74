/*
 * Binds one cart row's order item to a swipeable row on the order-confirmation screen. The row
 * shows the dish name, detail, total price, promotion badge, and either a count stepper or weight
 * controls, with comment, serve-later and delete actions behind the swipe. bindItem must run
 * before any listener fires, because every handler reads the order item stored there. In normal
 * mode, actions change that item directly. In multi-select mode, they write a checked count into
 * the adapter instead. Either way the row is then re-notified through the adapter, which also
 * holds the single opened-swipe position shared by all rows.
 */
package com.sankuai.erp.waiter.ng.dish.confirm;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.dish.menu.data.CartRow;
import com.sankuai.erp.waiter.ng.dish.menu.data.ComboItem;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishAttrInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishIconResolver;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishPricing;
import com.sankuai.erp.waiter.ng.dish.menu.data.WeighedMenuItem;
import com.sankuai.erp.waiter.ng.dish.menu.view.ChangeWeightNumberFragment;
import com.sankuai.erp.waiter.ng.util.DialogBuilder;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.ng.widget.dialog.CommentDialog;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.views.SwipeLayout;
import com.sankuai.erp.platform.component.log.Logger;

/**
 * One holder serves as the listener for clicks, touches, weight edits, stepper callbacks and swipe
 * events, so every callback works on the same bound order item.
 */
public class MenuConfirmViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener, ChangeWeightNumberFragment.WeightChangeListener, NumberPeekLayout.NumberPeekCallback, SwipeLayout.OnSwipeListener {
    private static final Logger LOG = new Logger(MenuConfirmViewHolder.class);
    /**
     * Tag under which the combo-delete confirmation dialog is shown.
     */
    public static final String TAG_DELETE_COMBO = "tag_delete_combo";
    private static final String TAG_FRAGMENT_DISH = "tag_fragment_dish";
    /**
     * Tag passed to ChangeWeightNumberFragment.obtain together with the adapter's FragmentManager.
     */
    private static final String TAG_FRAGMENT_WEIGHT_DISH = "tag_fragment_weight_dish";
    @BindView(R.layout.nw_pop_flow_item_small)
    public TextView mDishName;
    @BindView(R.layout.nw_p_printer_add_keyboard_item)
    public TextView mDishDetail;
    @BindView(2131493381)
    public TextView mItemTotalPrice;
    @BindView(R.layout.nw_inner_pay_number_panel)
    public SwipeLayout mContainerSl;
    @BindView(2131493341)
    public ImageButton mIbWeightReduce;
    @BindView(2131493391)
    public ImageView mIvIndicator;
    @BindView(2131494193)
    public TextView mUnit;
    @BindView(2131493474)
    public LinearLayout mLlWeightDish;
    @BindView(2131493510)
    public RelativeLayout mMenuItem;
    @BindView(2131493903)
    public View mSwipeContent;
    @BindView(2131493398)
    public ImageView mIVPreferential;
    @BindView(2131494030)
    public TextView mTvComment; // 备注
    @BindView(2131494154)
    public TextView mTvServeLater; // 稍后再上
    @BindView(2131494189)
    public TextView mTvWeight; // 称重
    @BindView(2131493585)
    public NumberPeekLayout mNumberpeek;
    @BindView(2131494046)
    public TextView mTvDelete;
    /**
     * Obtained once in the constructor and reused for every weight edit on this holder.
     */
    private ChangeWeightNumberFragment mChangeWeightFragment;
    private MenuConfirmAdapter mAdapter;
    /**
     * The order item currently bound; it stays null until the first bindItem call with a non-null
     * order item.
     */
    private DishPricing.MenuOrderItem mMenuRecorder;
    /**
     * Mode flag from the last bind; every callback branches on it.
     */
    private boolean mMultiSelect;

    /**
     * Static accessors that let the anonymous dialog listener in confirmDelete reach this holder's
     * adapter and item.
     */
    public static MenuConfirmAdapter getAdapter(MenuConfirmViewHolder holder) {
        return holder.mAdapter;
    }

    public static DishPricing.MenuOrderItem getItem(MenuConfirmViewHolder holder) {
        return holder.mMenuRecorder;
    }

    public MenuConfirmViewHolder(final View itemView, MenuConfirmAdapter adapter) {
        super(itemView);
        mAdapter = adapter;
        ButterKnife.bind(this, itemView);

        mNumberpeek.setIsZeroDismiss(false);//	不需要点击外部后count==0则隐藏
        mNumberpeek.setCallback(this);
        mNumberpeek.setNumberEditable(false);//不可输入

        mTvComment.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mTvServeLater.setOnClickListener(this);
        mMenuItem.setOnClickListener(this);
        mMenuItem.setOnTouchListener(this);
        mContainerSl.setOnSwipeListener(this);
        mIbWeightReduce.setOnClickListener(this);
        mTvWeight.setOnClickListener(this);
        // The adapter must already supply a FragmentManager here, since the fragment is obtained
        // during construction.
        mChangeWeightFragment = ChangeWeightNumberFragment.obtain(mAdapter.getFragmentManager(), TAG_FRAGMENT_WEIGHT_DISH, ChangeWeightNumberFragment.class);
        mChangeWeightFragment.setOnWeightChangedListener(this);
    }

    /**
     * 设置菜品信息
     * @param item  购物车数据类
     * @param multiSelect 是否可以处于多选状态
     */
    public void bindItem(CartRow item, boolean multiSelect) {
        // A null row or order item leaves the holder showing, and holding, whatever it was bound
        // to before.
        if (item == null || item.orderItem == null) {
            return;
        }
        this.mMultiSelect = multiSelect;
        mMenuRecorder = item.orderItem;

        mDishName.setText(mMenuRecorder.getDishInfo().getName());

        if (mMenuRecorder.hasPromotion() && mMenuRecorder.isPromotionApplied()) {
            mIVPreferential.setImageResource(DishIconResolver.getPromotionIcon(mMenuRecorder.getDishInfo().getPromotionType()));
            mIVPreferential.setVisibility(View.VISIBLE);
        } else {
            mIVPreferential.setVisibility(View.GONE);
        }
        mItemTotalPrice.setText(NumberUtils.formatMoney(mMenuRecorder.getTotalPrice(), NumberUtils.MONEY_UNIT.RMB, (String[]) null));
        // Every bind closes the swipe panel; the opened row animates shut, while recycled rows
        // snap shut so they never appear open.
        if (getAdapterPosition() == mAdapter.getOpenedPosition()) {
            mContainerSl.smoothClose();
        } else {
            mContainerSl.close();
        }
        String detail = mMenuRecorder.getDetailText();
        mDishDetail.setText(detail);
        // An empty detail string hides the line entirely rather than leaving a blank gap.
        mDishDetail.setVisibility(TextUtils.isEmpty(detail) ? View.GONE : View.VISIBLE);

        if (mMenuRecorder.getDishInfo() != null) {
            mNumberpeek.setNumberInputWindowParams(mMenuRecorder.getDishInfo().getName());
        }
        // Order matters: updateControls runs second so its editability and plus/reduce visibility
        // override what updateCountState set.
        updateCountState(multiSelect, mMenuRecorder.getCount());
        updateControls(multiSelect);
    }

    /**
     * A row is editable only for non-combo items, and in multi-select only while checked.
     * Non-weighed items also lose editing when a discount with a non-zero type or an applied
     * promotion is present. For example, a checked plain dish carrying a type-2 discount shows no
     * plus/reduce buttons.
     */
    private void updateControls(boolean multiSelect) {
        if (mMenuRecorder.isWeighed()) {
            mLlWeightDish.setVisibility(View.VISIBLE);
            mNumberpeek.setVisibility(View.INVISIBLE);
            DishAttrInfo attrInfos = mMenuRecorder.getAttrInfos();
            if (attrInfos instanceof WeighedMenuItem) {
                WeighedMenuItem item = (WeighedMenuItem) attrInfos;
                mTvWeight.setText(String.format("%s", item.getWeight()));
                // The unit comes from casting the dish info to ComboItem, so weighed dishes are
                // expected to carry ComboItem info.
                mUnit.setText(((ComboItem) mMenuRecorder.getDishInfo()).getUnit());
            }
        } else {
            mLlWeightDish.setVisibility(View.GONE);
            mNumberpeek.setVisibility(View.VISIBLE);
        }
        // Swiping is turned off during multi-select so that taps toggle selection instead of
        // opening actions.
        mContainerSl.setCansSwipe(!multiSelect);
        boolean canEdit = (!mMenuRecorder.isCombo() && (!multiSelect || mAdapter.isChecked(getCurrentItem())));
        if (multiSelect && !mMenuRecorder.isWeighed()) {
            if (mMenuRecorder.getDiscount() != null && mMenuRecorder.getDiscount().getType() != 0) {
                canEdit = false;
            }
            if (mMenuRecorder.isPromotionApplied() && mMenuRecorder.hasPromotion()) {
                canEdit = false;
            }
            mNumberpeek.setPlusAndReduceVisibility(canEdit);
        }
        mNumberpeek.setNumberEditable(canEdit);
    }

    /**
     * In multi-select the stepper picks how many of the item to select, within the range 1 to
     * count. In normal mode it edits the order count itself, capped by the remaining stock.
     */
    private void updateCountState(boolean multiSelect, int count) {
        if (multiSelect) {
            mIvIndicator.setVisibility(View.VISIBLE);
            if (mAdapter.isChecked(getCurrentItem())) {
                mIvIndicator.setImageResource(R.mipmap.nw_ic_checkbox_checked);
            } else {
                mIvIndicator.setImageResource(R.mipmap.nw_ic_checkbox_uncheck);
            }
            if (!mMenuRecorder.isWeighed()) {
                int selectedCount = mAdapter.getCheckedCount(getCurrentItem());
                mNumberpeek.setMaxCount(count);
                mNumberpeek.setMinCount(1);
                // With nothing selected the stepper displays the full count but is disabled. For
                // example, with count 3 and selectedCount 0 it shows 3 and hides plus/reduce; with
                // selectedCount 2 it shows 2 and is enabled.
                mNumberpeek.setCount(selectedCount == 0 ? count : selectedCount);

                boolean check = selectedCount != 0;
                mNumberpeek.setPlusAndReduceVisibility(check);
                if (!check) {
                    mNumberpeek.setEnabled(check);
                } else {
                    mNumberpeek.setEnabled(check);
                }
            } else {
                // Weighed items can't be partially selected, so their delete button is hidden in
                // this mode.
                mIbWeightReduce.setVisibility(View.INVISIBLE);
            }
        } else {
            // status 1: serve later
            boolean isServeLater = mMenuRecorder.isServeStatus(1);
            mIvIndicator.setVisibility(isServeLater ? View.VISIBLE : View.GONE);
            if (isServeLater) {
                mIvIndicator.setImageResource(R.mipmap.nw_ic_serve_later);
            }
            if (!mMenuRecorder.isWeighed()) {
                // Integer.MIN_VALUE marks an item with no remaining-count limit, and 99999 is then
                // used as the cap. Otherwise the cap is the remainder plus what is already
                // ordered: a remainder of 5 and a count of 2 give 7.
                int max = mMenuRecorder.getRemainCount();
                if (max != Integer.MIN_VALUE) {
                    mNumberpeek.setMaxCount(max + count);
                } else {
                    mNumberpeek.setMaxCount(99999);
                }
                // A minimum of 0 lets the stepper reach zero, and onReduceClick removes the row at
                // that point.
                mNumberpeek.setMinCount(0);
                // The count rule's minimum applies only to typed input, so the reduce button can
                // still go below it.
                int canDowngradeCount = mMenuRecorder.getCountRule().getMinCount(mMenuRecorder.getDishInfo(), mMenuRecorder.getCount());
                mNumberpeek.setInputMinCountOnly(canDowngradeCount);
                mNumberpeek.setCount(count);
                mNumberpeek.setPlusAndReduceVisibility(true);
            } else {
                mIbWeightReduce.setVisibility(View.VISIBLE);
            }
            // The button offers the opposite of the current state, so it reads as cancel while the
            // item is marked serve later.
            mTvServeLater.setText(
                    isServeLater ? R.string.nw_serve_later_not : R.string.nw_serve_later);
        }
    }

    private DishPricing.MenuOrderItem getCurrentItem() {
        return mMenuRecorder;
    }

    /**
     * In multi-select a plus raises the adapter's checked count by one from the displayed value.
     * Otherwise it increments the order item, then the row is re-notified.
     */
    @Override
    public boolean onPlusClick(View plusView, int currentCount) {

        if (mMultiSelect) {
            mAdapter.setCheckedCount(getCurrentItem(), currentCount + 1);
        } else {
            mMenuRecorder.increase();
        }
        refreshItem();
        return false;
    }

    /**
     * In normal mode, reducing to zero removes the row through the adapter instead of refreshing
     * it.
     */
    @Override
    public boolean onReduceClick(View reduceView, int currentCount) {
        if (mMultiSelect) {
            mAdapter.setCheckedCount(getCurrentItem(), currentCount - 1);
            refreshItem();
        } else {
            mMenuRecorder.decrease();
            if (mMenuRecorder.getCount() == 0) {
                mAdapter.removeItem(getAdapterPosition());
            } else {
                refreshItem();
            }
        }
        return false;
    }

    /**
     * Handles a count set directly rather than by a step, routed the same way as plus and reduce.
     */
    @Override
    public void onNumberChanged(View inputView, int count) {
        if (mMultiSelect) {
            mAdapter.setCheckedCount(getCurrentItem(), count);
            refreshItem();
        } else {
            mMenuRecorder.setCount(count);
            refreshItem();
        }
    }

    @Override
    public boolean onInputNumber(WaiterNumberInputPopupWindowFragment inputFragment, View inputView, double count) {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == mTvComment) {
            showCommentDialog(mAdapter.getFragmentManager());
        } else if (v == mTvDelete || v == mIbWeightReduce) {
            confirmDelete();
        } else if (v == mTvServeLater) {
            // The status change applies to the item's whole current count, toggling between status
            // 1 (serve later) and status 0.
            if (mMenuRecorder.isServeStatus(1)) {  // 上菜
                mMenuRecorder.setServeStatus(0, mMenuRecorder.getCount());
            } else { // 稍后上
                mMenuRecorder.setServeStatus(1, mMenuRecorder.getCount());
            }
            refreshItem();
        } else if (v == mTvWeight) {
            if (!this.mMultiSelect && mMenuRecorder.isWeighed()) {
                showChangeWeightDialog();
            }
        } else if (v == mMenuItem) {
            // Tapping a row in multi-select toggles it: an unchecked row is checked with its full
            // count, and a checked row is set to 0.
            if (this.mMultiSelect) {
                if (mAdapter.isChecked(getCurrentItem())) { // uncheck
                    mAdapter.setCheckedCount(getCurrentItem(), 0);
                } else {
                    mAdapter.setCheckedCount(getCurrentItem(), mMenuRecorder.getCount());
                }
                refreshItem();
            } else {
                // Outside multi-select, a row tap only closes an open swipe panel.
                if (mContainerSl.isOpened()) {
                    mContainerSl.smoothClose();
                }
            }
        }
    }

    /**
     * Reached only for weighed items outside multi-select, so the attribute info is cast to
     * WeighedMenuItem.
     */
    private void showChangeWeightDialog() {
        DishInfo dataInfo = mMenuRecorder.getDishInfo();
        WeighedMenuItem item = (WeighedMenuItem) mMenuRecorder.getAttrInfos();
        double price = this.mMenuRecorder.getUnitPrice();

        mChangeWeightFragment.setData(dataInfo.getName(), item.getWeight(), ((ComboItem) dataInfo).getUnit(), price);
        mChangeWeightFragment.show(mAdapter.getFragmentManager());
    }

    /**
     * The holder's current adapter position is looked up at call time, so the row is found even
     * after earlier items have moved.
     */
    private void refreshItem() {
        mAdapter.notifyItemChanged(getAdapterPosition());
    }

    /**
     * Combos need confirmation before both the item and its row are removed; other items are
     * removed at once.
     */
    private void confirmDelete() {
        DishPricing.MenuOrderItem item = mMenuRecorder;
        if (item.isCombo()) {
            DialogBuilder.showConfirmDialog(mAdapter.getFragmentManager(), AppContextHolder.getContext().getString(R.string.nw_menu_delete_combo_title),
                    AppContextHolder.getContext().getString(R.string.nw_menu_delete_combo_content), AppContextHolder.getContext().getString(R.string.nw_menu_confirm_delete),
                    AppContextHolder.getContext().getString(R.string.nw_menu_return), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MenuConfirmViewHolder.getItem(MenuConfirmViewHolder.this).remove();
                            // The position is read when the confirm button is pressed, not when
                            // the dialog opened.
                            MenuConfirmViewHolder.getAdapter(MenuConfirmViewHolder.this).removeItem(getAdapterPosition());
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, TAG_DELETE_COMBO);
        } else {
            mMenuRecorder.remove();
            mAdapter.removeItem(getAdapterPosition());
        }
    }

    /**
     * Records this row as the single opened one so a later bind or touch can close it.
     */
    @Override
    public void onOpened(SwipeLayout swipeLayout) {
        mAdapter.setOpenedPosition(getAdapterPosition());
    }

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
        mSwipeContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClosed(SwipeLayout swipeLayout) {
        mSwipeContent.setVisibility(View.GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On touch-down on a different row, the opened row is re-notified so its next bind closes
        // its swipe panel.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int selectedOffset  = mAdapter.getOpenedPosition();
            if (selectedOffset != getAdapterPosition()) {
                mAdapter.notifyItemChanged(selectedOffset);
            }
        }
        // Returning false leaves the event unconsumed, so the row's click handler still runs.
        return false;
    }

    /**
     * Calls for non-weighed items are ignored.
     */
    @Override
    public void onWeightChanged(double weight) {
        if ((mMenuRecorder.isWeighed())) {
            WeighedMenuItem item = (WeighedMenuItem) mMenuRecorder.getAttrInfos();
            // The old weight is cleared before the new one is set, and the item is then updated
            // and re-notified.
            item.clearWeight();
            item.setWeight(weight);
            // The new total is the dish price times the weight, rounded to the nearest long. For
            // example, a price of 1200 and a weight of 1.5 give 1800.
            mMenuRecorder.setTotalPrice(Math.round(mMenuRecorder.getDishInfo().getPrice() * weight));
            mMenuRecorder.update();
            refreshItem();
        }
    }

    private void showCommentDialog(FragmentManager fm) {
        // The dialog is prefilled with the current comment, or null when there is none.
        CommentDialog dialog = CommentDialog.newInstance(1102, getAttrText());
        // The listener is handed this holder so a committed comment can come back into it.
        dialog.setListener(new CommentCommitListener(this));
        dialog.show(fm, TAG_FRAGMENT_DISH);
    }


    /**
     * Applies the comment first, then closes the dialog.
     */
    public final void commitComment(CommentDialog dlg, String comment) {
        applyComment(comment);
        dlg.dismiss();
    }

    /**
     * Returns null rather than an empty string when there is no attribute info or its comment is
     * empty.
     */
    public String getAttrText() {
        String attrText = null;

        DishAttrInfo attrInfos = mMenuRecorder.getAttrInfos();
        LOG.d("mMenuRecorder = " + mMenuRecorder + ", attrInfos = " + attrInfos);
        if (attrInfos != null && !TextUtils.isEmpty(attrInfos.getComment())) {
            attrText = attrInfos.getComment();
        }
        return attrText;
    }

    public void applyComment(String comment) {
        LOG.d("mMenuRecorder = " + mMenuRecorder + ", onCommentCommit = " + comment + ",mMenuRecorder.getAttrInfos() = " + mMenuRecorder.getAttrInfos());
        // This expects the item to have attribute info, unlike getAttrText, which allows it to be
        // null.
        mMenuRecorder.getAttrInfos().setComment(comment);
        mMenuRecorder.update();
        refreshItem();
    }
}
