/*
 * Shows a bottom popup where a combo dish is set up before it goes into the cart: its sub-dishes
 * in a two-column grid, a count stepper, a comment, an optional box and a real-time price edit.
 * The caller passes the combo and the cart through setDataChangedListener, which works on a clone,
 * and refreshView then builds the sorted sub-dish list, the adapter and the stepper. Each count,
 * box or price change runs updatePriceView. When adding, that calls getConfirmPrice and so
 * syncDish, which writes the selected sub-dishes, count, comment and box back into the clone.
 * Confirm checks price, combo rules and stock, then adds the clone to the cart or replaces the
 * original.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.AppPlatform;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.metrics.MetricsPopupWindowFragment;
import com.sankuai.erp.waiter.ng.calculate.OrderCalculateBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishCampaignUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishCartUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.DishComboAdapter;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.member.utils.MemberCardUtils;
import com.sankuai.erp.waiter.ng.member.view.CheckerView;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.utils.ViewClickUtils;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.erp.waiter.utils.PriceSpanBuilder;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are bound by ButterKnife in onViewCreated and are unset before that, so
 * refreshView runs only once both the view and the data exist.
 */
public class DishComboPopupWindowFragment extends MetricsPopupWindowFragment {

    @BindView(R.layout.nw_order_dish_item_container)
    public TextView mAttachMsg;
    @BindView(2131493607)
    public RecyclerView mRecyclerView;
    @BindView(2131493608)
    public TextView mComboTitle;
    @BindView(2131493605)
    public TextView mComboPrice;

    @BindView(2131493604)
    public NumberPeekLayoutV2 mComboPriceNumberPeek;

    @BindView(2131493600)
    public TextView dishCommentEt;

    @BindView(2131493606)
    public TextView mRealTimePrice;

    @BindView(2131493610)
    public CheckerView mBoxCheckBox;
    @BindView(2131493641)
    public RelativeLayout mBoxLayout;
    @BindView(2131493630)
    public TextView mBoxTv;

    @BindView(2131493621)
    public View mMemberPriceView;
    @BindView(2131493633)
    public TextView mConfirmPriceTv;
    @BindView(2131493635)
    public TextView mMemberPriceTv;

    /**
     * Rebuilt on every refreshView; setDataChangedListener only updates its retain mode when it
     * already exists.
     */
    private DishComboAdapter adapter;

    /**
     * Working clone of the combo passed in; every edit in this popup lands here, and this is what
     * the cart receives on confirm.
     */
    private OrderDishBean dishBean;

    private DishCart dishData;

    /**
     * True when a combo already in the cart is being changed. It switches stock checks to the edit
     * variants, skips adjustStock, stops the confirm price refresh and makes confirm replace
     * instead of add.
     */
    private boolean isEditing;

    /**
     * The cart's own combo instance when editing, kept so stock can be checked against it and the
     * cart can swap it for dishBean.
     */
    private OrderDishBean originalDish;

    /**
     * Full sorted sub-dish list shown by the adapter; unlike dishBean.children it keeps unselected
     * items, so syncDish's filter never removes rows.
     */
    private List<OrderDishBean> subDishes;

    /**
     * Seeded from the combo's current box state and toggled by the box checker; syncDish adds or
     * removes the box on dishBean to match.
     */
    private boolean isBoxChecked;

    /**
     * Stepper callbacks; each finds its NumberPeekLayoutV2 two parents above the tapped view and
     * refreshes the price after changing the count.
     */
    private NumberPeekLayoutV2.Callback2 peekCallback = new NumberPeekLayoutV2.Callback2() {
        @Override
        public boolean onPlusClick(View view, int index) {
            int comboMinCount = ((PosComboV1TO) dishBean.extra).getMinCount();

            NumberPeekLayoutV2 plusRoot = (NumberPeekLayoutV2) view.getParent().getParent();

            // Stock is checked against the larger of the tentative count and the combo minimum,
            // because the count is raised to that minimum below; e.g. minimum 2 and tentative 1
            // checks stock for 2.
            int comboMaxCount = Math.max(plusRoot.getTryPlusCount(), comboMinCount);
            // When stock is short the count stays as it was.
            if (!checkStockEnough(dishBean, comboMaxCount)) {
                return true;
            }

            plusRoot.plus();

            // Raises a count that lands under the minimum, e.g. 1 becomes 2 when the minimum is 2.
            if (plusRoot.getCount() < comboMinCount) {
                plusRoot.setCount(comboMinCount);
            }

            updatePriceView();
            return true;
        }

        @Override
        public boolean onReduceClick(View view, int index) {
            // The floor here comes from DishUtils.getMinCount, not from the extra's getMinCount
            // used by the plus and number handlers.
            int comboDefaultCount = DishUtils.getMinCount(dishBean);

            NumberPeekLayoutV2 reduceRoot = (NumberPeekLayoutV2) view.getParent().getParent();

            reduceRoot.reduce();

            // Uses <=, so the toast also shows when the reduce lands exactly on the floor; e.g.
            // floor 2 and count 3 reduce to 2, toast, and stay at 2.
            if (reduceRoot.getCount() <= comboDefaultCount) {
                com.sankuai.erp.base.service.utils.ToastUtils.show(comboDefaultCount + "");
                reduceRoot.setCount(comboDefaultCount);
            }

            updatePriceView();
            return true;
        }

        @Override
        public void onNumberClick(View view, int index) {
            int comboMinCount = ((PosComboV1TO) dishBean.extra).getMinCount();

            NumberPeekLayoutV2 plusRoot = (NumberPeekLayoutV2) view.getParent().getParent();

            // Raises the count to the combo minimum only when the tapped index is below it.
            if (index < comboMinCount) {
                plusRoot.setCount(comboMinCount);
            }

            updatePriceView();
        }

        @Override
        public boolean onInputConfirm(WaiterNumberInputPopupWindowFragment dialog, View view, double number) {
            int comboDefaultCount = DishUtils.getMinCount(dishBean);

            // Values under the floor are rejected before any stock lookup.
            if (number < comboDefaultCount) {
                com.sankuai.erp.base.service.utils.ToastUtils.show(comboDefaultCount + "");
                return false;
            }

            boolean enough = checkStockEnough(dishBean, number);
            // On short stock the dialog is reset to the remaining count from calcPrice, and
            // returning false rejects the input.
            if (!enough && dialog != null) {
                dialog.setAmount(calcPrice(dishBean));
            }
            return enough;
        }
    };

    /**
     * Lets the comment dialog read and write the comment text view; syncDish later copies that
     * text into the dish.
     */
    private CommentPopupWindowFragment.CommentCallback commentCallback = new CommentPopupWindowFragment.CommentCallback() {
        @Override
        public String getComment() {
            try {
                return dishCommentEt.getText().toString();
            } catch (Exception e) {
                LoganLogger.error(e);
                return "";
            }
        }

        @Override
        public void onConfirm(String content) {
            dishCommentEt.setText(content);
        }
    };

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nw_combo_fragment, container, false);
    }

    @Override
    public void configureWindow() {
        // Full-width, white popup anchored to the bottom that a touch outside does not dismiss.
        setAnimationStyle(android.R.style.Animation_InputMethod).setGravity(Gravity.BOTTOM)
                .setPopupWidth(ViewGroup.LayoutParams.MATCH_PARENT).setCanceledOnTouchOutside(false)
                .setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before refreshView, which touches the bound views; refreshing here
        // covers data that arrived before the view.
        ButterKnife.bind(this, getView());
        if (dishBean != null) {
            refreshView();
        }
    }

    /**
     * Callers pass the cart as the second argument. Data whose extra is not a combo is ignored,
     * leaving any earlier state in place.
     */
    public final void setDataChangedListener(OrderDishBean data, DishCart dataChangedListener, boolean isEdit) {
        if (!PosComboV1TO.class.isInstance(data.extra)) {
            return;
        }

        isEditing = isEdit;
        isBoxChecked = DishCartUtils.hasBox(data);

        if (adapter != null) {
            adapter.setRetainMode(isEdit);
        }

        // Works on a clone so stepper and sub-dish changes don't touch the cart until confirm.
        dishBean = data.cloneCompleted();
        if (isEditing) {
            originalDish = data;
        } else {
            // A new combo gets its own number and is its own parent, and each child gets a fresh
            // number, so two added copies of one menu combo don't share numbers.
            dishBean.dish.no = UUIDUtil.randomUUID();
            dishBean.dish.parentNo = dishBean.dish.no;
            // 每份套餐的子菜有自己的单号（复制带来的是菜单中子菜的单号）
            for (OrderDishBean child : dishBean.children == null ? new ArrayList<OrderDishBean>() : dishBean.children) {
                if (child.dish != null) {
                    child.dish.no = UUIDUtil.randomUUID();
                }
            }
        }

        dishData = dataChangedListener;

        // Before the view exists, onViewCreated does the refresh instead.
        if (getView() != null) {
            refreshView();
        }
    }

    /**
     * Editing passes the original cart dish to checkEditStock; a new combo passes the given dish
     * to checkStock.
     */
    public boolean checkStockEnough(OrderDishBean combo, double number) {
        if (isEditing) {
            return SellingOffManager.getInstance().checkEditStock(originalDish, number);
        }
        return SellingOffManager.getInstance().checkStock(combo, number);
    }

    /**
     * Returns the remaining stock count from the same edit or add source that checkStockEnough
     * uses; the input dialog is reset to it.
     */
    private double calcPrice(OrderDishBean combo) {
        if (isEditing) {
            return SellingOffManager.getInstance().getEditRemainCount(originalDish);
        }
        return SellingOffManager.getInstance().getRemainCount(combo);
    }

    /**
     * Copies dishBean.children into subDishes and sorts it so each group header comes first,
     * followed by its items. With no combo or no children it returns an empty list and leaves
     * subDishes as it was.
     */
    private List<OrderDishBean> buildSubDishes() {
        if (dishBean == null || CollectionUtils2.isEmpty(dishBean.children)) {
            return CollectionUtils2.emptyList();
        } else {
            subDishes = new ArrayList<>(dishBean.children);
            // 子菜的 parent 是菜单中的分组头（复制时不随之复制），按分组的 extra 找它在套餐中的位置
            final List<Object> order = new ArrayList<>();
            // order gives each child's extra a position in the combo; indexOf matches by equals.
            for (OrderDishBean child : dishBean.children) {
                order.add(child.extra);
            }
            // groups keep the combo's order, each followed by its own items
            CollectionUtils2.sort(subDishes, (a, b) -> {
                // Items take the key of their parent group's extra, while groups and parentless
                // items use their own; e.g. children G1, a, b, G2, c give keys 0, 0, 0, 3, 3.
                int groupA = order.indexOf(a.isGroup() || a.parent == null ? a.extra : a.parent.extra);
                int groupB = order.indexOf(b.isGroup() || b.parent == null ? b.extra : b.parent.extra);
                if (groupA != groupB) {
                    return Integer.compare(groupA, groupB);
                }
                // Within one key, false (a group) sorts before true, so the header precedes its
                // items: G1, a, b, G2, c.
                return Boolean.compare(!a.isGroup(), !b.isGroup());
            });
            return subDishes;
        }
    }

    public static final boolean isPlainDish(OrderDishBean item) {
        return !item.isGroup() && !DishUtils.isComboDish(item);
    }

    private void refreshView() {
        // Needs both the combo and the cart; a combo with no sub-dishes leaves the popup unfilled.
        if (dishBean == null || dishData == null) {
            return;
        }

        PosComboV1TO comboV1TO = (PosComboV1TO) dishBean.extra;
        buildSubDishes();
        if (ListUtils.isEmpty(subDishes)) {
            return;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        // Group headers span both columns and items take one; a position that fails the lookup is
        // logged and treated as an item.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    OrderDishBean dish = subDishes.get(position);
                    if (dish.isGroup()) {
                        return 2;
                    }
                } catch (Exception e) {
                    LoganLogger.error(e);
                }
                return 1;
            }
        });

        adapter = new DishComboAdapter(getContext(), subDishes, dishBean);
        adapter.setRetainMode(isEditing);
        // Sub-dish selection changes reprice the combo.
        adapter.setDataChangedListener(this::updatePriceView);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        mComboTitle.setText(DishUtils.getDishName(dishBean));
        mComboPrice.setText("");

        mComboPriceNumberPeek.setCallback(peekCallback);

        // 套餐最小份数
        int comboDefaultCount = Math.max(DishUtils.getMinCount(dishBean), 1);
        // The floor is at least 1; e.g. a minimum of 3 shows "3" in the attach message, while a
        // minimum of 0 or 1 hides it.
        if (comboDefaultCount > 1) {
            mAttachMsg.setVisibility(View.VISIBLE);
            mAttachMsg.setText(comboDefaultCount + "");
        } else {
            mAttachMsg.setVisibility(View.GONE);
        }

        int attachStep = DishUtils.getIncrement(dishBean);

        int initialCount;
        // An edited combo keeps its cart count only when that is above the floor; e.g. floor 2
        // with count 5 starts at 5, and with count 1 starts at 2.
        if (isEditing && dishBean.dish != null && dishBean.dish.count > comboDefaultCount) {
            initialCount = dishBean.dish.count;
        } else {
            initialCount = comboDefaultCount;
        }
        mComboPriceNumberPeek.setCount(initialCount);
        // A zero or negative increment falls back to a step of 1.
        mComboPriceNumberPeek.setStep(Math.max(attachStep, 1));

        // The stepper's own range is 0 to 99999 and it stays shown at zero; the callbacks above
        // enforce the real floor.
        mComboPriceNumberPeek.setMaxCount(99999);
        mComboPriceNumberPeek.setMinCount(0);
        mComboPriceNumberPeek.setIsZeroDismiss(false);
        mComboPriceNumberPeek.setHightPlusWhenZero(false);

        if (dishBean.dish != null && !TextUtils.isEmpty(dishBean.dish.comment)) {
            dishCommentEt.setText(dishBean.dish.comment);
        }

        // The real-time price button shows only when the combo's priceChangeSupport is 1.
        mRealTimePrice.setVisibility(comboV1TO.priceChangeSupport == 1 ? View.VISIBLE : View.GONE);

        refreshBox();
        updatePriceView();

        // Stock is reserved after the adapter exists, and the final notify redraws any item whose
        // count adjustStock set to zero.
        adjustStock(subDishes);
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws the box row and prices without rebuilding the list.
     */
    public final void refresh() {
        refreshBox();
        updatePriceView();
    }

    private void refreshBox() {
        // The box row is shown only while editing a combo; when adding it stays hidden, though
        // syncDish still applies isBoxChecked.
        PosComboV1TO comboV1TO = null;
        if (isEditing) {
            if (dishBean.extra instanceof PosComboV1TO) {
                comboV1TO = (PosComboV1TO) dishBean.extra;
            }
        }

        if (comboV1TO == null) {
            mBoxLayout.setVisibility(View.GONE);
        } else {
            mBoxLayout.setVisibility(View.VISIBLE);

            // 从spu中拿
            String boxText;
            // Type 2 reads the box from its own spu: its name, the first sku's price and the box
            // count, at least 1. A missing spu, name or sku list falls back to the no-spu text.
            if (comboV1TO.boxConfigType == 2) {
                OrderDishBean boxSpu = DishMenuManager.getInstance().getSpuById(comboV1TO.getBoxId());
                String boxName;
                if (boxSpu != null && !TextUtils.isEmpty(boxName = DishUtils.getDishName(boxSpu))) {
                    PosGoodsSpuV1TO spuV1TO = null;
                    if (boxSpu.extra instanceof PosGoodsSpuV1TO) {
                        spuV1TO = (PosGoodsSpuV1TO) boxSpu.extra;
                    }
                    if (spuV1TO != null && !CollectionUtils2.isEmpty(spuV1TO.goodsSkuList)) {
                        // 盒子价格看，加上盒子个数
                        boxText = ResourceUtils.getString(R.string.nw_box_info, boxName,
                                NumberUtils.formatAmount(spuV1TO.goodsSkuList.get(0).price), Math.max(comboV1TO.relationBoxCount, 1));
                    } else {
                        boxText = ResourceUtils.getString(R.string.nw_box_info_spu_no);
                    }
                } else {
                    boxText = ResourceUtils.getString(R.string.nw_box_info_spu_no);
                }
            } else if (comboV1TO.boxConfigType == 1) {
                boxText = ResourceUtils.getString(R.string.nw_box_info_children);
            } else {
                boxText = ResourceUtils.getString(R.string.nw_box_info_children_no);
            }

            mBoxTv.setText(boxText);

            mBoxCheckBox.setSelected(isBoxChecked);
            // The checker reports toggles through setBoxChecked.
            mBoxCheckBox.setOnCheckerStatusChangeListener(this::setBoxChecked);
        }
    }

    /**
     * Reprices and redraws the sub-dish rows after a box toggle; it uses adapter, so it applies
     * only after refreshView.
     */
    public final void setBoxChecked(boolean checked) {
        this.isBoxChecked = checked;
        updatePriceView();

        adapter.notifyDataSetChanged();
    }

    private long calcBoxPrice() {
        if (CollectionUtils2.isEmpty(subDishes)) {
            return 0L;
        }

        long boxPrice = 0L;
        for (OrderDishBean orderDishBean : subDishes) {
            if (orderDishBean.dish != null && orderDishBean.dish.count > 0) {
                PosGoodsSkuV1TO sku = DishMenuManager.getInstance().getSkuById(orderDishBean.dish.skuId);
                if (sku != null) {
                    // 从盒子skuId拿spu
                    OrderDishBean boxSpu = DishMenuManager.getInstance().getSpuById(sku.getBoxId());
                    if (boxSpu != null) {
                        PosGoodsSpuV1TO spuV1TO = null;
                        if (boxSpu.extra instanceof PosGoodsSpuV1TO) {
                            spuV1TO = (PosGoodsSpuV1TO) boxSpu.extra;
                        }
                        if (spuV1TO != null && !CollectionUtils2.isEmpty(spuV1TO.goodsSkuList)) {
                            // 单价乘以relationBoxCount和份数
                            boxPrice += (long) (spuV1TO.goodsSkuList.get(0).price
                                    * Math.max(spuV1TO.goodsSkuList.get(0).relationBoxCount, 1) * orderDishBean.dish.count);
                        }
                    }
                }
            }
        }
        return boxPrice;
    }

    /**
     * When adding, reserves stock for each sub-dish sku at the combo count. Sub-dishes that can't
     * be reserved drop to count 0, which also keeps them out of dishBean.children in syncDish.
     */
    private void adjustStock(List<OrderDishBean> subDishes) {
        if (ListUtils.isEmpty(subDishes)) {
            return;
        }

        // Editing skips reservation entirely.
        if (isEditing) {
            return;
        }

        for (OrderDishBean subDish : subDishes) {
            // Items under a group whose type is 1 are skipped.
            if (subDish.parent != null && subDish.parent.extra instanceof PosComboGroupV1TO &&
                    ((PosComboGroupV1TO) subDish.parent.extra).type == 1) {
                continue;
            }

            if (subDish.extra instanceof PosComboSkuV1TO) {
                SellingOffManager.RetainResult result = SellingOffManager.getInstance().retain(subDish, DishUtils.getComboCount(dishBean), isEditing);
                if (result.type == SellingOffManager.RetainResult.Type.NOT_ENOUGH || result.type == SellingOffManager.RetainResult.Type.NONE) {
                    DishUtils.setCount(subDish, 0);
                }
            }
        }
    }

    /**
     * Uses the platform's current activity; returns null when there is none, and showPriceInput
     * then does nothing.
     */
    public FragmentManager getActivityFragmentManager() {
        FragmentActivity fragmentActivity = (FragmentActivity) AppPlatform.getInstance().getCurrentActivity();
        if (fragmentActivity == null) {
            return null;
        }
        return fragmentActivity.getSupportFragmentManager();
    }

    private void showPriceInput() {
        if (!PosComboV1TO.class.isInstance(dishBean.extra)) {
            return;
        }

        FragmentManager inputFragmentManager = getActivityFragmentManager();
        if (inputFragmentManager == null) {
            return;
        }

        // 获取菜单价格
        long menuPrice = dishBean.dish.price;
        long printPrice;
        // The member price is preset only with a valid member card and a member price above -1;
        // otherwise the menu price is used.
        if (!(DishMenuManager.getInstance().getMemberInfo() == null || DishMenuManager.getInstance().getMemberInfo().card == null) && MemberCardUtils.isValid(DishMenuManager.getInstance().getMemberInfo().card) && dishBean.dish.memberPrice > -1) {
            printPrice = dishBean.dish.memberPrice;
        } else {
            printPrice = menuPrice;
        }

        WaiterNumberInputPopupWindowFragment inputPopupWindowFragment =
                PopupWindowFragment.obtain(
                        inputFragmentManager, WaiterNumberInputPopupWindowFragment.class.getSimpleName(),
                        WaiterNumberInputPopupWindowFragment.class);
        inputPopupWindowFragment.setTitle(ResourceUtils.getString(R.string.nw_real_time_price_input));
        // Input is limited to 0 to 99999 with two decimals and no negative sign.
        inputPopupWindowFragment.setMaxAmount(99999.0);
        inputPopupWindowFragment.setMinAmount(0);
        inputPopupWindowFragment.setRemarkVisible(false);
        inputPopupWindowFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        // The long price is converted with MoneyUtils.toYuan for display; onPriceInput converts
        // the entry back with toFen.
        inputPopupWindowFragment.setPresetAmount(MoneyUtils.toYuan(printPrice));
        inputPopupWindowFragment.setMaxDecimals(2);
        inputPopupWindowFragment.setDecimalEnabled(true);
        inputPopupWindowFragment.setNegativeEnabled(false);
        inputPopupWindowFragment.setFirstInput(true);
        inputPopupWindowFragment.setNumberInputListener(this::onPriceInput);
        inputPopupWindowFragment.show(inputFragmentManager);
    }

    public final void onPriceInput(double value, String input, double beforeValue) {
        long newPrice = MoneyUtils.toFen(value);
        // Overwrites the clone's price; the cart sees it only after confirm.
        dishBean.dish.setPrice(newPrice);
        updatePriceView();
    }

    @OnClick({2131493154, 2131493598, 2131493600, 2131493606})
    public void onClick(View view) {
        int i = view.getId();
        if (R.id.nw_combo_close == i) {
            dismiss();
        } else if (R.id.confirm_layout == i) {
            confirm();
            EventTracker.trackClick(AppContextHolder.getPageName(this), "", null, "");
        } else if (R.id.nw_combo_comment_et == i) {
            EventTracker.trackClick(AppContextHolder.getPageName(this), "", null, "");
            ViewClickUtils.preventDoubleClick(view, 600);
            // The comment dialog goes on the activity's fragment manager when the context is a
            // FragmentActivity, and on this fragment's child manager otherwise.
            if (FragmentActivity.class.isInstance(view.getContext())) {
                FragmentActivity fragmentActivity = (FragmentActivity) view.getContext();
                DishDialogManager.getInstance().showCommentDialog(fragmentActivity.getSupportFragmentManager(),
                        1106, R.string.nw_input_comment_please, commentCallback);
            } else {
                DishDialogManager.getInstance().showCommentDialog(getChildFragmentManager(),
                        1106, R.string.nw_input_comment_please, commentCallback);
            }
        } else if (R.id.nw_combo_real_time_price == i) { // 实时改价
            showPriceInput();
        }
    }

    /**
     * Shows the combo's current unit price with a smaller currency mark; the member price row
     * appears only when DishCampaignUtils reports a price above -1.
     */
    private void updatePriceView() {
        PriceSpanBuilder priceBuilder = new PriceSpanBuilder()
                .appendWithSpans(NumberUtils.MONEY_UNIT.RMB.unit, new AbsoluteSizeSpan(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.sp_12)))
                .append(NumberUtils.formatAmount(dishBean.dish.price));
        mComboPrice.setText(priceBuilder);

        if (DishCampaignUtils.getMemberPrice(dishBean) > -1) {
            mMemberPriceView.setVisibility(View.VISIBLE);
            mMemberPriceTv.setText(NumberUtils.formatMoney(DishCampaignUtils.getMemberPrice(dishBean)));
        } else {
            mMemberPriceView.setVisibility(View.GONE);
        }
        updateConfirmPrice();
    }

    private void updateConfirmPrice() {
        // Editing leaves the confirm price text unchanged, which also means syncDish doesn't run
        // on each change.
        if (!isEditing) {
            long confirmPrice = getConfirmPrice();
            mConfirmPriceTv.setText(NumberUtils.formatMoney(confirmPrice));
        }
    }

    /**
     * Syncs the dish first, then calculates for the stepper count, at least 1, with box and member
     * price but no discount, and returns getReductionBasePrice.
     */
    public long getConfirmPrice() {
        syncDish();
        int attachCount = Math.max(mComboPriceNumberPeek.getCount(), 1);

        return OrderCalculateBuilder.from(dishBean).setCount(attachCount)
                .setEditing(isEditing).build()
                .setWithDiscount(false).setWithBox(true).setWithMember(true).calculate().getReductionBasePrice();
    }

    /**
     * Writes the popup state into dishBean: selected children, count, comment and box. It runs
     * before every price calculation, so it is called many times and has to give the same result
     * on repeated calls.
     */
    public void syncDish() {
        if (CollectionUtils2.isEmpty(subDishes)) {
            return;
        }

        // 只带上分组头与选中的子菜（未选的份数为 0，不能下单与算价）
        dishBean.children = CollectionUtils2.filter(subDishes, item -> item.isGroup() || item.dish.count > 0);

        // Creates the order goods record if the combo had none, so the count and comment can be
        // stored.
        if (dishBean.dish == null) {
            dishBean.dish = DishUtils.createOrderGoods(dishBean);
        }

        int attachCount = Math.max(mComboPriceNumberPeek.getCount(), 1);
        // spuCount and count both follow the stepper; confirm checks stock with spuCount.
        dishBean.dish.spuCount = attachCount;
        dishBean.dish.count = attachCount;

        dishBean.dish.comment = dishCommentEt.getText().toString();

        // The box follows isBoxChecked on every sync, so toggling it back and forth ends in a
        // matching state.
        if (isBoxChecked) {
            DishCartUtils.addBox(dishBean);
        } else {
            DishCartUtils.removeBox(dishBean);
        }
    }

    /**
     * Guards run in order: the total price must fit in an int, the adapter must report the combo
     * rules met, then stock must cover the synced count. Any failure keeps the popup open.
     */
    private void confirm() {
        // getConfirmPrice also syncs dishBean, so spuCount below is current.
        if (getConfirmPrice() > 2147483647L) {
            com.sankuai.erp.waiter.ng.widget.ToastUtils.show("");
            return;
        }

        if (!adapter.isComboSatisfied()) {
            com.sankuai.erp.waiter.ng.widget.ToastUtils.show("");
            return;
        }

        if (!checkStockEnough(dishBean, dishBean.dish.spuCount)) {
            return;
        }

        // Editing swaps the cart's original for the clone; adding inserts the clone.
        if (isEditing) {
            dishData.replaceDish(originalDish, dishBean);
        } else {
            dishData.addDish(dishBean);
        }

        dismiss();
    }
}
