/*
 * Runs a popup in which the user picks a quantity and a comment for one combo sub item. Subclasses
 * supply the middle content through createContentView, and this base wires the close button, count
 * stepper, comment row, price text and confirm button around it. Data comes in through setMenuData
 * and then either setMenuOrderItem, to edit an existing order line, or setComboSubItem, for a new
 * pick. refreshViews turns that data into count and maxCount and pushes them into the views. Count
 * changes go through CountChangeListener, comment edits through CommentBinder, and confirm writes
 * back to the order line or hands a new combo to ComboListener. setMenuData must come before
 * setupViews, because calculateDefaultCount reads menuData there.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.dish.menu.data.ComboSubItem;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishAttrInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.MenuData;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishPricing.MenuOrder;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishPricing.MenuOrderItem;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishCountRegulateLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishTitleLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.MenuCommentLayout;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.utils.RecyclerBin;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;

/**
 * 套餐弹窗基类。
 */

@Deprecated
public abstract class AbsComboPopupWindowFragment extends BaseMenuPopupWindowFragment implements MenuDataConsumer,
        NumberPeekLayout.NumberPeekCallback {

    /**
     * Static hook checked at the top of every method below: when PatchProxy.isSupport reports a
     * handler, the call is forwarded through PatchProxy.accessDispatch and the method's own body
     * does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String logTag = AbsComboPopupWindowFragment.class.getSimpleName();

    private CloseClickListener closeClickListener;

    private MenuData menuData;
    private CommentBinder commentBinder;

    private CountChangeListener countChangeListener;
    private ConfirmClickListener confirmClickListener;

    /**
     * View pool built with the argument 15 in the constructor, handed to subclasses through
     * getViewRecycler and cleared in onDetach.
     */
    private RecyclerBin<View> viewRecycler;

    @BindView(R.layout.nw_fragment_side_dish_list)
    public MenuCommentLayout mCommentLayout;

    @BindView(R.layout.nw_p_printer_add_keyboard_2_item)
    public DishCountRegulateLayout mDishCountRegulateLayout;

    @BindView(R.layout.nw_item_message_detail_dish_list)
    public FrameLayout mContentContainer;

    @BindView(2131494037)
    protected TextView mDishCountRequired;

    @BindView(2131494038)
    protected TextView mDishCountSelected;

    @BindView(2131493970)
    public DishTitleLayout mDishTitleLayout;

    /**
     * Non-null only while an existing order line is being edited; this switches the branches in
     * refreshViews, refreshMaxCount, calculateDefaultCount and ConfirmClickListener between edit
     * and new-pick behaviour.
     */
    protected MenuOrderItem menuOrderItem;
    protected ComboListener comboListener;

    /**
     * Upper limit for the stepper. Integer.MIN_VALUE is treated as no limit: refreshDisplay then
     * hides the remaining-count label and refreshMaxCount caps the stepper at 99999 instead.
     */
    protected int maxCount;
    /**
     * Current quantity. It starts at 1, is reset to 1 on detach, and is replaced by
     * calculateDefaultCount in setupViews or by the order line's count when editing.
     */
    private int count;
    /**
     * Local copy of the comment. CommentBinder.getComment reads it, and it is written by
     * CommentBinder.onConfirm and by refreshDisplay when an order line is present.
     */
    private String comment;
    private NumberPeekLayout numberPeekLayout;

    /**
     * Null until onCreateView runs; setComboSubItem checks it to decide whether there are views to
     * refresh yet.
     */
    private View rootView;

    private ComboSubItem comboSubItem;

    public AbsComboPopupWindowFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e7ed5d078543fd4db28d5d33bbef70d8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e7ed5d078543fd4db28d5d33bbef70d8", new Class[0], Void.TYPE);
        } else {
            // Listeners are created once per fragment instance and reused for every show; count
            // starts at 1 and maxCount at 0 until refreshViews computes real values.
            comboListener = null;
            countChangeListener = new CountChangeListener();
            confirmClickListener = new ConfirmClickListener();
            closeClickListener = new CloseClickListener();
            menuData = null;
            commentBinder = new CommentBinder();
            viewRecycler = new RecyclerBin<>(15);
            comment = null;
            count = 1;
            maxCount = 0;
        }
    }

    @Override
    public final View onCreateView(ViewGroup container, LayoutInflater layoutInflater, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{container, layoutInflater, savedInstanceState}, this, changeQuickRedirect, false, "d8bbe49c0dd5e9ff03e073cbf5b26e7d", 4611686018427387904L, new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{container, layoutInflater, savedInstanceState}, this, changeQuickRedirect, false, "d8bbe49c0dd5e9ff03e073cbf5b26e7d", new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class);
        } else {
            // The layout is inflated without a parent and ButterKnife then fills the @BindView
            // fields from it, so every bound view field is null before this method has run.
            rootView = layoutInflater.inflate(R.layout.nw_fragment_combo, null);
            ButterKnife.bind(this, rootView);
            return rootView;
        }
    }

    /**
     * 获取该菜单项弹窗用于复用 View 的 Recycler。
     *
     * @return 该菜单项弹窗独有的 Recycler
     */
    public final RecyclerBin<View> getViewRecycler() {
        return viewRecycler;
    }

    @Override
    public void onDetach() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "6da95794921f1add6dcde95d5938c5fa", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "6da95794921f1add6dcde95d5938c5fa", new Class[0], Void.TYPE);
        } else {
            // Only the per-show state is reset here: the recycler, the comment (also in the
            // layout), count and the edited order line. comboSubItem and menuData keep their
            // values.
            super.onDetach();
            viewRecycler.clear();

            comment = null;
            mCommentLayout.setComment(comment);
            count = 1;

            menuOrderItem = null;
        }
    }

    @Override
    public void setupViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "df150091de1399091b592dc46608fca0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "df150091de1399091b592dc46608fca0", new Class[0], Void.TYPE);
        } else {
            // Order matters: count is computed before the stepper is fetched, the subclass content
            // is added, and refreshViews runs last so that it sees the stepper and the content
            // view.
            mDishTitleLayout.setOnCloseClickListener(closeClickListener);
            mDishCountRegulateLayout.setConfirmText(getString(R.string.nw_confirm_dish));
            mDishCountRegulateLayout.setOnConfirmClickListener(confirmClickListener);

            count = calculateDefaultCount();

            // Placeholder price of zero; refreshPriceAndCount overwrites it with count times unit
            // price once a sub item is bound.
            setPrice(NumberUtils.formatPrice(0));

            numberPeekLayout = mDishCountRegulateLayout.getNumberPeekLayout();
            // Minimum zero and no typing, so the count changes only through the plus and minus
            // buttons; the fragment itself is the first callback, until refreshPriceAndCount
            // installs countChangeListener.
            numberPeekLayout.setMinCount(0);
            numberPeekLayout.setCallback(this);
            numberPeekLayout.setNumberEditable(false);

            mCommentLayout.setOnAddCommentClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "e1329f8065b73b44d45785be70b7dc97", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "e1329f8065b73b44d45785be70b7dc97", new Class[]{View.class}, Void.TYPE);
                    } else if (comboListener != null) {
                        comboListener.onCommentSubmit(commentBinder);
                    }
                }
            });

            View contentView = createContentView(mContentContainer);
            mContentContainer.addView(contentView);

            refreshViews();
        }
    }

    public final DishCountRegulateLayout getDishCountRegulateLayout() {
        return mDishCountRegulateLayout;
    }

    public final void setPrice(String price) {
        if (PatchProxy.isSupport(new Object[]{price}, this, changeQuickRedirect, false, "c62a008c5d34128c22ce667589f00935", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{price}, this, changeQuickRedirect, false, "c62a008c5d34128c22ce667589f00935", new Class[]{String.class}, Void.TYPE);
        } else {
            mDishCountRegulateLayout.setPriceStr(price);
            try {
                // The colour is looked up through the application context; any exception is only
                // logged, and the price text set above stays in place.
                mDishCountRegulateLayout.setPriceTextColor(AppContextHolder.getContext().getResources().getColor(R.color.np_orange));
            } catch (Exception e) {
                Logger.error(this + "getActivity() gets null", e);
            }
        }
    }

    public final void setComboSubItem(ComboSubItem comboSubItem) {
        if (PatchProxy.isSupport(new Object[]{comboSubItem}, this, changeQuickRedirect, false, "28fdec80f48ae0672bdebcccecf490c3", 4611686018427387904L, new Class[]{ComboSubItem.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{comboSubItem}, this, changeQuickRedirect, false, "28fdec80f48ae0672bdebcccecf490c3", new Class[]{ComboSubItem.class}, Void.TYPE);
        } else {
            // The sub item is stored and the subclass hook runs first. Views are refreshed only
            // when onCreateView has already run; otherwise the refreshViews call at the end of
            // setupViews picks up the stored item.
            this.comboSubItem = comboSubItem;

            onBindComboSubItem(comboSubItem);

            if (rootView != null) {
                refreshViews();
            }
        }
    }

    public final void setMenuOrderItem(MenuOrderItem menuOrderItem) {
        if (PatchProxy.isSupport(new Object[]{menuOrderItem}, this, changeQuickRedirect, false, "f6f637f132ecd328d20422150a128a8f", 4611686018427387904L, new Class[]{MenuOrderItem.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{menuOrderItem}, this, changeQuickRedirect, false, "f6f637f132ecd328d20422150a128a8f", new Class[]{MenuOrderItem.class}, Void.TYPE);
        } else {
            this.menuOrderItem = menuOrderItem;
            // When editing, the count comes from the order line, and the sub item is read from the
            // order line's data keyed by the ComboSubItem class, so the caller does not pass it
            // separately.
            count = menuOrderItem.getCount();

            setComboSubItem(menuOrderItem.getData().get(ComboSubItem.class));
        }
    }

    /**
     * 子项设置后调用，子类可覆写。
     *
     * @param subItem 待绑定的子项
     */
    public void onBindComboSubItem(ComboSubItem subItem) {

    }

    /**
     * 获取当前子项
     *
     * @return 当前子项
     */
    public final ComboSubItem getComboSubItem() {
        return comboSubItem;
    }

    //region 视图刷新

    /**
     * 刷新剩余份数与备注展示
     */
    public void refreshDisplay() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7ca01cb19682f9b1201aaf6c027f0a7e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7ca01cb19682f9b1201aaf6c027f0a7e", new Class[0], Void.TYPE);
        } else {
            // The label shows maxCount minus count; for example a stock of 10 with 3 chosen gives
            // "(仅剩7份)".
            if (maxCount == Integer.MIN_VALUE) {
                mDishTitleLayout.setRetain(null);
            } else {
                mDishTitleLayout.setRetain("(仅剩" + (maxCount - count) + "份)");
            }

            // When editing, the comment is reloaded from the order line's attribute info, which
            // replaces whatever comment this popup held locally.
            if (menuOrderItem != null) {
                comment = menuOrderItem.getAttrInfos().getComment();
                mCommentLayout.setComment(comment);
            }
        }
    }


    public void refreshPriceAndCount() {


        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2483212bdf4f53cea585b3881b4bac63", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2483212bdf4f53cea585b3881b4bac63", new Class[0], Void.TYPE);
        } else {
            ComboSubItem comboSubItem = getComboSubItem();

            // Count is set before the limit, refreshMaxCount then recomputes maxCount and applies
            // it, and only then is the stepper's callback switched from the fragment to
            // countChangeListener.
            if (numberPeekLayout != null) {
                numberPeekLayout.setNumberInputWindowParams(comboSubItem.getName());
                numberPeekLayout.setCount(count);
                numberPeekLayout.setMaxCount(maxCount);
                refreshMaxCount();
                numberPeekLayout.setCallback(countChangeListener);
            }

            if (mDishCountRegulateLayout != null) {
                // The shown price is the unit price times the current count; for example a unit
                // price of 1500 with count 2 gives 3000, formatted as RMB.
                boolean enable = isConfirmEnabled();
                String content;
                content = NumberUtils.formatMoney(getTotalPrice() * getCurrentCount(), NumberUtils.MONEY_UNIT.RMB, (String[]) null);

                mDishCountRegulateLayout.setPriceStr(content);
                mDishCountRegulateLayout.setConfirmEnable(enable);
            }
        }
    }

    public void refreshMaxCount() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7f468c6454eec05a561675abe476c02d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7f468c6454eec05a561675abe476c02d", new Class[0], Void.TYPE);
        } else {
            // For a new pick the limit is the stock that MenuOrder reports for the sub item; for
            // an edit it is the order line's own max count. This is called only inside
            // refreshPriceAndCount's null check, so numberPeekLayout is set here.
            if (menuOrderItem == null) {
                maxCount = menuData.order.getStock(getComboSubItem());
            } else {
                maxCount = menuOrderItem.getMaxCount();
            }

            if (maxCount == Integer.MIN_VALUE)
                numberPeekLayout.setMaxCount(99999);
            else
                numberPeekLayout.setMaxCount(maxCount);
        }
    }

    private void refreshViews() {



            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "9b6caaa6153354837b815a3d67a061f5", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "9b6caaa6153354837b815a3d67a061f5", new Class[0], Void.TYPE);
            } else {
                // Nothing is refreshed until a sub item is bound. A new pick uses the default
                // count and the stock as limit; an edit uses the order line's count and max count.
                // Price, label and the subclass hook then follow in that order.
                if (comboSubItem != null) {
                    if (mDishTitleLayout != null) {
                        mDishTitleLayout.setTitle(comboSubItem.getName());
                    }

                    if (menuOrderItem == null) {
                        count = calculateDefaultCount();
                        maxCount = menuData.order.getStock(getComboSubItem());
                    } else {
                        count = menuOrderItem.getCount();
                        maxCount = menuOrderItem.getMaxCount();
                    }

                    refreshPriceAndCount();
                    refreshDisplay();

                    onViewsRefreshed();
                }
            }
        

        
    }

    private int calculateDefaultCount() {
        int result = 0;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1ff9dcd66427c3e0aaff477674f90224", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return (int)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1ff9dcd66427c3e0aaff477674f90224", new Class[0], Integer.TYPE);
        } else {
            // The starting count is the order line's count when editing and 0 otherwise;
            // MenuOrder.getDefaultCount then decides the result for this sub item, so menuData
            // must already be set.
            int originCount = (menuOrderItem != null) ? menuOrderItem.getCount() : result;

            result = getMenuOrder().getDefaultCount(getComboSubItem(), originCount);
        }
        return result;
    }

    /**
     * 获取当前数量
     *
     * @return 当前数量
     */
    public final int getCurrentCount() {
        return count;
    }

    /**
     * 数量发生变化时调用该方法。子类重写本方法。
     * <p>
     * {@link #count}修改后调用。
     *
     * @param currentCount 当前的数量
     */
    public void onCountValueChanged(int currentCount) {

    }

    /**
     * 返回确定按钮是否可用，子类可覆写以自定义。 默认返回 {@code true}；
     *
     * @return 确定按钮是否可用
     */
    public boolean isConfirmEnabled() {
        return true;
    }

    /**
     * 视图刷新完毕时调用，子类可覆写。
     */
    public void onViewsRefreshed() {

    }

    //endregion


    //region 子弹窗监听实现

    @Override
    public boolean onPlusClick(View currView, int orderCount) {
        // The fragment's own stepper callbacks accept every change and do nothing with it; they
        // are in effect only until refreshPriceAndCount installs countChangeListener.
        return true;
    }

    @Override
    public boolean onReduceClick(View currView, int orderCount) {
        return true;
    }

    @Override
    public void onNumberChanged(View currView, int orderCount) {

    }

    @Override
    public boolean onInputNumber(WaiterNumberInputPopupWindowFragment currFragment, View currView, double orderCount) {
        return true;
    }

    //endregion


    //region 菜品基础数据


    @Override
    public final void setMenuData(MenuData menuData) {
        // Must be called before setupViews, refreshViews or any count callback, since each of them
        // reaches menuData.order.
        this.menuData = menuData;
    }

    public final MenuData getMenuData() {
        return menuData;
    }

    public final MenuOrder getMenuOrder() {
        return menuData.order;
    }

    //endregion


    //region 对外通讯接口

    public interface ComboListener {

        /**
         * 为套餐创建对应的OrderItem并推入购物车。
         *
         * @param subItem         被购买的子项
         * @param extraInfo       多语言等属性
         * @param attrValueBOList 购买的属性
         * @param totalPrice      总单价
         */
        void onComboCreated(ComboSubItem subItem, String extraInfo, DishAttrInfo
                attrValueBOList, int number, int totalPrice);

        /**
         * 备注提交处理。
         *
         * @param commentCallback 备注回调
         */

        void onCommentSubmit(CommentPopupWindowFragment.CommentCallback commentCallback);
    }

    public void setComboListener(ComboListener comboListener) {
        this.comboListener = comboListener;
    }

    /**
     * Forwards the comment callback to the listener when one is set; otherwise the call has no
     * effect.
     */
    public void onCommentSubmit(CommentPopupWindowFragment.CommentCallback commentCallback) {
        if (PatchProxy.isSupport(new Object[]{commentCallback}, this, changeQuickRedirect, false, "fcd5df02044fd2a09b4adf1e527fd121", 4611686018427387904L, new Class[]{CommentPopupWindowFragment.CommentCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{commentCallback}, this, changeQuickRedirect, false, "fcd5df02044fd2a09b4adf1e527fd121", new Class[]{CommentPopupWindowFragment.CommentCallback.class}, Void.TYPE);
        } else {
            if (comboListener != null) {
                comboListener.onCommentSubmit(commentCallback);
            }
        }
    }

    //endregion


    //region 各种监听器的实现

    private class CloseClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CloseClickListener() {
            if (PatchProxy.isSupport(new Object[]{AbsComboPopupWindowFragment.this}, this, changeQuickRedirect, false, "1b769b72a085a1f542ec9dbb146bbaf2", 4611686018427387904L, new Class[]{AbsComboPopupWindowFragment.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{AbsComboPopupWindowFragment.this}, this, changeQuickRedirect, false, "1b769b72a085a1f542ec9dbb146bbaf2", new Class[]{AbsComboPopupWindowFragment.class}, Void.TYPE);
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "3ec7a46345657df21d250548e31ad271", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "3ec7a46345657df21d250548e31ad271", new Class[]{View.class}, Void.TYPE);
            } else {
                // Closes the popup without writing count, price or comment anywhere.
                dismiss();
            }
        }
    }

    private class ConfirmClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ConfirmClickListener() {
            if (PatchProxy.isSupport(new Object[]{AbsComboPopupWindowFragment.this}, this, changeQuickRedirect, false, "aa0ffeb69c52144f55b55b89ce891cad", 4611686018427387904L, new Class[]{AbsComboPopupWindowFragment.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{AbsComboPopupWindowFragment.this}, this, changeQuickRedirect, false, "aa0ffeb69c52144f55b55b89ce891cad", new Class[]{AbsComboPopupWindowFragment.class}, Void.TYPE);
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "5cb812407684cd69bf9209cff3fd1c22", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "5cb812407684cd69bf9209cff3fd1c22", new Class[]{View.class}, Void.TYPE);
            } else {
                // Edit path: attribute info, count and unit price are written to the order line
                // before update. New-pick path: the combo goes to the listener. With neither an
                // order line nor a listener the popup just closes.
                if (menuOrderItem != null) {
                    menuOrderItem.setAttrInfo(getDishAttrInfo());
                    menuOrderItem.setCountAndPrice(count, getTotalPrice());
                    menuOrderItem.update();
                } else if (comboListener != null) {
                    Logger.info(logTag, "onCreateComboAndPushCart " + getTotalPrice());

                    // getTotalPrice returns a long, while onComboCreated takes an int, so larger
                    // values show a toast and return before dismiss, which leaves the popup open
                    // for another choice.
                    if (getTotalPrice() > Integer.MAX_VALUE) {
                        ToastUtils.show("所选菜品金额超过订单限额，请重新选择");
                        return;
                    }

                    comboListener.onComboCreated(getComboSubItem(), getExtraInfo(), getDishAttrInfo(), getCurrentCount(), (int) getTotalPrice());
                }
                dismiss();
            }

        }
    }

    private class CountChangeListener implements NumberPeekLayout.NumberPeekCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CountChangeListener() {
            if (PatchProxy.isSupport(new Object[]{AbsComboPopupWindowFragment.this}, this, changeQuickRedirect, false, "a451caae95adb8cd8c0c7a80462a0d92", 4611686018427387904L, new Class[]{AbsComboPopupWindowFragment.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{AbsComboPopupWindowFragment.this}, this, changeQuickRedirect, false, "a451caae95adb8cd8c0c7a80462a0d92", new Class[]{AbsComboPopupWindowFragment.class}, Void.TYPE);
            }
        }

        @Override
        public boolean onPlusClick(View currView, int orderCount) {
            if (PatchProxy.isSupport(new Object[]{currView, new Integer(orderCount)}, this, changeQuickRedirect, false, "083fbb976c5298f55f00d7c793dfb9de", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                return (boolean)PatchProxy.accessDispatch(new Object[]{currView, new Integer(orderCount)}, this, changeQuickRedirect, false, "083fbb976c5298f55f00d7c793dfb9de", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE);
            } else {
                // Adds one and then raises the count to the default if it is below it; for example
                // a default of 2 with count 0 goes 0, then 1, then 2. orderCount is ignored
                // because the field is the source of truth.
                count++;
                if (count < calculateDefaultCount()) {
                    count = calculateDefaultCount();
                }
                numberPeekLayout.setCount(count);
                onCountValueChanged(count);
                refreshDisplay();
                if (mDishCountRegulateLayout != null) {
                    // Price and confirm state are recomputed here because refreshDisplay only
                    // updates the remaining label and the comment.
                    mDishCountRegulateLayout.setPriceStr(NumberUtils.formatMoney(getTotalPrice() * getCurrentCount(), NumberUtils.MONEY_UNIT.RMB, (String[]) null));
                    mDishCountRegulateLayout.setConfirmEnable(isConfirmEnabled());
                }
                return true;
            }

        }

        @Override
        public boolean onReduceClick(View currView, int orderCount) {
            if (PatchProxy.isSupport(new Object[]{currView, new Integer(orderCount)}, this, changeQuickRedirect, false, "94329a985bb5a7d2b7064a59f08f672e", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                return (boolean)PatchProxy.accessDispatch(new Object[]{currView, new Integer(orderCount)}, this, changeQuickRedirect, false, "94329a985bb5a7d2b7064a59f08f672e", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE);
            } else {
                // At zero the count does not change. Otherwise it drops by one, and if it falls
                // below the default it goes straight to zero; for example a default of 2 with
                // count 2 goes 2, then 1, then 0.
                if (count > 0) {
                    count--;
                    if (calculateDefaultCount() > count) {
                        count = 0;
                    }
                    numberPeekLayout.setCount(count);
                    onCountValueChanged(count);
                    refreshDisplay();

                    // A zero count disables confirm here. refreshPriceAndCount or a plus click sets
                    // it back from isConfirmEnabled.
                    if (count == 0 && mDishCountRegulateLayout != null) {
                        mDishCountRegulateLayout.setConfirmEnable(false);
                    }
                }
                return true;
            }

        }

        @Override
        public void onNumberChanged(View currView, int orderCount) {
            if (PatchProxy.isSupport(new Object[]{currView, new Integer(orderCount)}, this, changeQuickRedirect, false, "e168a00475b934d7a262e0c0405fe0f9", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{currView, new Integer(orderCount)}, this, changeQuickRedirect, false, "e168a00475b934d7a262e0c0405fe0f9", new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            } else {
                // Takes the stepper's number but never goes below the default count; for example 1
                // with a default of 2 becomes 2.
                count = Math.max(orderCount, calculateDefaultCount());
                numberPeekLayout.setCount(count);
                onCountValueChanged(count);
                refreshDisplay();
            }

        }

        @Override
        public boolean onInputNumber(WaiterNumberInputPopupWindowFragment currFragment, View currView, double orderCount) {
            // Typed input is accepted without checks, since setupViews turns number editing off.
            return true;
        }
    }

    private class CommentBinder implements CommentPopupWindowFragment.CommentCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CommentBinder() {
            if (PatchProxy.isSupport(new Object[]{AbsComboPopupWindowFragment.this}, this, changeQuickRedirect, false, "f202e412667180b03d8ac9c847d2e5ef", 4611686018427387904L, new Class[]{AbsComboPopupWindowFragment.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{AbsComboPopupWindowFragment.this}, this, changeQuickRedirect, false, "f202e412667180b03d8ac9c847d2e5ef", new Class[]{AbsComboPopupWindowFragment.class}, Void.TYPE);
            }
        }

        @Override
        public String getComment() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d04e3552f1625cdec0c82ccfe6027d5a", 4611686018427387904L, new Class[0], String.class)) {
                return (String)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d04e3552f1625cdec0c82ccfe6027d5a", new Class[0], String.class);
            } else {
                // Returns the fragment's comment field, so the comment editor opens with the
                // latest confirmed or reloaded text.
                return comment;
            }

        }

        @Override
        public void onConfirm(String comment) {
            if (PatchProxy.isSupport(new Object[]{comment}, this, changeQuickRedirect, false, "305b74160feca60fd6dba3aa222862e4", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{comment}, this, changeQuickRedirect, false, "305b74160feca60fd6dba3aa222862e4", new Class[]{String.class}, Void.TYPE);
            } else {
                // The outer field is named explicitly because the parameter shadows it. Equal
                // text, as judged by StringUtils2.isEqual, skips the refresh.
                if (!StringUtils2.isEqual(AbsComboPopupWindowFragment.this.comment, comment)) {
                    AbsComboPopupWindowFragment.this.comment = comment;
                    refreshComment();
                }
            }

        }
    }

    public final String getCommentText() {
        return comment;
    }

    public void refreshComment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1426bb555bb133f4dc114bc4569b872d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1426bb555bb133f4dc114bc4569b872d", new Class[0], Void.TYPE);
        } else {
            // The layout always gets the new comment. The attribute info is updated only when a
            // subclass returns one, because the base getDishAttrInfo returns null.
            mCommentLayout.setComment(getCommentText());

            DishAttrInfo attrValueBO = getDishAttrInfo();
            if (attrValueBO != null) {
                attrValueBO.setComment(getCommentText());
            }
        }

    }

    //endregion


    //region 各种数据读取接口

    public String getExtraInfo() {
        // Default has no extra info; the value is passed as-is to onComboCreated, so subclasses
        // override this to supply it.
        return null;
    }

    /**
     * Default of null means confirm writes a null attribute info onto an edited order line and
     * refreshComment skips the attribute update; subclasses override this to supply real
     * attributes.
     */
    public DishAttrInfo getDishAttrInfo() {
        return null;
    }

    public long getTotalPrice() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8bf8ab9d3314c7fd8be87adb46fa32a4", 4611686018427387904L, new Class[0], Long.TYPE)) {
            return (long)PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8bf8ab9d3314c7fd8be87adb46fa32a4", new Class[0], Long.TYPE);
        } else {
            // Unit price of the bound sub item. Callers multiply it by count for the displayed
            // price, and confirm passes it alongside count. The method is not final, so subclasses
            // can change the price used everywhere.
            return getComboSubItem().getPrice();
        }

    }

    //endregion

    public abstract View createContentView(ViewGroup container);
}
