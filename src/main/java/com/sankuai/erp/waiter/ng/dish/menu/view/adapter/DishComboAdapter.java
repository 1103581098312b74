/*
 * Turns a combo's flat row list into a two-column picker. Group rows render as text headers and
 * dish rows render as selectable cards with plus and minus controls, a status line and attribute
 * text. Clicks and dialog submissions change dishList in place: they change counts, replace rows,
 * merge rows, insert rows or remove rows, and each change ends in notifyDataChanged, which also
 * tells the optional listener. Most counting helpers scan the whole list and match rows by
 * reference identity of their extra or parent objects. Stock checks multiply per-sku quantities by
 * the remaining count of comboParent and use either the row itself or, in retain mode, the
 * matching row in the snapshot taken at construction.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.data.AttachMessageBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishDialogManager;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishCartUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.KeyCharUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.DishComboDetailFragment;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.utils.ViewClickUtils;
import com.sankuai.erp.waiter.utils.PriceSpanBuilder;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.ComboSkuOptionEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsGroupTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合内容适配器
 */
public class DishComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag passed to LoganLogger when updateCount logs how many units are already selected in a
     * group.
     */
    public static final String TAG = "DishComboAdapter";
    private static final String EMPTY = "";
    private static final String BLANK = "";
    /**
     * View types returned by getItemViewType: rows with isGroup set use TYPE_HEADER, all others
     * use TYPE_ITEM.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private Context context;
    /**
     * Held by reference, not copied, so the caller's list sees every insertion and removal made
     * here; it must therefore be mutable. Item rows point at their group row through parent.
     */
    private List<OrderDishBean> dishList;
    /**
     * Snapshot of the non-group rows, taken once in the constructor. Rows inserted later by
     * addCallbackOf are not added, so findFilteredDish never returns them.
     */
    private List<OrderDishBean> filteredDishes;
    /**
     * Its remaining count scales every stock check, and its dish.count is copied into spuCount
     * before a dish dialog opens.
     */
    private OrderDishBean comboParent;
    /**
     * 是否保值模式
     */
    private boolean retainMode;

    /**
     * Computed once in the constructor. When true, each row inserted by addCallbackOf is also
     * passed to DishCartUtils.addCombo.
     */
    private boolean hasUnavailable;

    /**
     * Builds the non-group snapshot and the cart flag from the list as it is at this moment. Later
     * changes to the list affect neither.
     */
    public DishComboAdapter(Context context, List<OrderDishBean> list, OrderDishBean comboParent) {
        this.context = context;
        this.dishList = list;
        this.comboParent = comboParent;
        this.filteredDishes = CollectionUtils2.filter(list, item -> !item.isGroup());
        this.hasUnavailable = hasUnavailableItems();
    }

    /**
     * Stops at the first row that DishCartUtils.isCombo accepts; an empty list gives false.
     */
    private boolean hasUnavailableItems() {
        for (OrderDishBean orderDishBean : dishList) {
            if (DishCartUtils.isCombo(orderDishBean)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Read on every bind and click, so a change affects the next bind or click. True routes stock
     * checks through checkRetainStock on the snapshot row; false routes them through checkStock on
     * the row itself.
     */
    public void setRetainMode(boolean retainMode) {
        this.retainMode = retainMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Header and item rows come from the same list, so the view type depends only on the row's
        // isGroup flag.
        return dishList.get(position).isGroup() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the context stored in the adapter rather than the parent's context.
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (TYPE_HEADER == viewType)
            return new HeaderViewHolder(inflater.inflate(R.layout.nw_combo_header, parent, false));
        else
            return new ViewHolder(inflater.inflate(R.layout.nw_combo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts assume onCreateViewHolder built the holder for the same view type, which holds
        // because both methods call getItemViewType.
        if (TYPE_HEADER == getItemViewType(position))
            ((HeaderViewHolder) HeaderViewHolder.class.cast(holder)).bindHeader(dishList.get(position));
        else {
            // 两列布局，按屏幕宽度计算条目宽度
            holder.itemView.getLayoutParams().width = (ToastUtils.getScreenInfo().width - ToastUtils.getDimensionPixelSize(R.dimen.dp_15) * 3) / 2 + ToastUtils.getDimensionPixelSize(R.dimen.dp_15);
            ((ViewHolder) ViewHolder.class.cast(holder)).bindComboItem(dishList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(dishList);
    }

    /**
     * 套餐是否已选够
     *
     * @return 是否已选够
     */
    public boolean isComboSatisfied() {
        // Checks only group rows whose extra is a PosComboGroupV1TO with type equal to 2; all
        // other groups count as satisfied, and an empty list returns true. For example, a group
        // with amount 3 and two selected units returns false. An interval group whose lowerCount
        // is 0 never fails.
        for (OrderDishBean bean : dishList) {
            if (bean.isGroup()) {
                if (PosComboGroupV1TO.class.isInstance(bean.extra) &&
                        PosComboGroupV1TO.class.cast(bean.extra).type == 2) {
                    PosComboGroupV1TO group = PosComboGroupV1TO.class.cast(bean.extra);
                    // 区间分组至少选 lowerCount 份（可为 0），其它可选分组选够 amount 份，只算本组的菜
                    if (countSameParentExtra(bean) < (ComboSkuOptionEnum.isIntervalOption(group.optionType) ? group.lowerCount : group.amount)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 应用保值
     *
     * @param bean  bean
     * @param count count
     * @param tip   是否提示
     * @return 应用结果
     */
    private boolean applySellingOff(OrderDishBean bean, double count, boolean tip) {
        // In retain mode the row is swapped for the first snapshot row with the same skuId. That
        // lookup gives null when no snapshot row matches, and the null is passed straight to the
        // stock manager.
        if (retainMode) {
            bean = findFilteredDish(bean);
            return SellingOffManager.getInstance().checkRetainStock(bean, count, tip);
        } else {
            return SellingOffManager.getInstance().checkStock(bean, count, tip);
        }
    }

    /**
     * 统计相同菜品的已选数量
     *
     * @param dish dish
     * @return 数量
     */
    private int countSameExtra(OrderDishBean dish) {
        // Sums the positive counts of every row whose extra is the same object as the argument's
        // extra. The argument must not be null. The reduce listener uses this sum to decide
        // whether a decrement is allowed.
        int count = 0;
        if (ListUtils.isEmpty(dishList)) return count;
        for (OrderDishBean item : dishList) {
            if (item.extra == dish.extra && item.dish != null && item.dish.count > 0) {
                count += item.dish.count;
            }
        }
        return count;
    }

    /**
     * 统计相同sku的数量
     *
     * @param dish dish
     * @return 数量
     */
    private int countSameSku(OrderDishBean dish) {
        // Sums the counts of every row with the same skuId in all groups, and unlike the other
        // helpers it does not skip zero or negative counts. A null argument, or an argument
        // without a dish, gives 0.
        int count = 0;
        if (ListUtils.isEmpty(dishList) || dish == null || dish.dish == null)
            return count;
        for (OrderDishBean item : dishList) {
            if (item.dish == null) {
                continue;
            }
            if (item.dish.skuId == dish.dish.skuId) {
                count += item.dish.count;
            }
        }
        return count;
    }

    @Nullable
    private OrderDishBean findFilteredDish(OrderDishBean dish) {
        if (CollectionUtils2.isEmpty(filteredDishes) || dish == null || dish.dish == null)
            return null;
        for (OrderDishBean item : filteredDishes) {
            if (item.dish == null) {
                continue;
            }
            if (item.dish.skuId == dish.dish.skuId) {
                return item;
            }
        }
        return null;
    }

    /**
     * 从后往前查找所属分组的位置
     *
     * @param dish dish
     * @return index
     */
    private int indexOfParent(OrderDishBean dish) {
        // Scans from the end and returns the index of the last row whose extra is the same object
        // as the argument's parent extra, which is normally that group's header row. It returns -1
        // when none is found. The argument's parent must not be null.
        int index = -1;
        if (ListUtils.isEmpty(dishList)) return index;
        for (int i = dishList.size() - 1; i >= 0; i--) {
            if (dish.parent.extra == dishList.get(i).extra) {
                return i;
            }
        }
        return index;
    }

    /**
     * 统计相同组中排在前面的菜品数量
     *
     * @param dish dish
     * @return count
     */
    private int countBeforeInCombo(OrderDishBean dish) {
        // Sums the positive counts of rows in the same group that come before the argument,
        // stopping when it reaches the argument itself (by reference). If the argument is not in
        // the list, the whole group is summed. The argument's parent must be non-null whenever
        // some row has a parent.
        int count = 0;
        if (ListUtils.isEmpty(dishList) || dish == null) return count;
        for (OrderDishBean item : dishList) {
            if (item == dish) break;
            if (item.parent != null && item.parent.extra == dish.parent.extra && item.dish != null && item.dish.count > 0) {
                count += item.dish.count;
            }
        }
        return count;
    }


    /**
     * 统计相同组中所有子项的总数量
     *
     * @param dish dish
     * @return count
     */
    private int countSameParentExtra(OrderDishBean dish) {
        // Expects a group row, not an item row. It sums the positive counts of items whose parent
        // extra is that group's extra. The header, isGroupFull, isComboSatisfied and the dialog
        // limit in addDishToCombo all use this sum.
        int count = 0;
        if (ListUtils.isEmpty(dishList) || dish == null) return count;
        for (OrderDishBean item : dishList) {
            if (item.parent != null && item.parent.extra == dish.extra && item.dish != null && item.dish.count > 0) {
                count += item.dish.count;
            }
        }
        return count;
    }

    /**
     * The listener is told before the RecyclerView refresh, so any summary it recomputes reads the
     * list as it is after the change.
     */
    private void notifyDataChanged() {
        if (listener != null) listener.onDataChanged();
        super.notifyDataSetChanged();
    }

    /**
     * Refreshes a single position, such as a group header, but still tells the listener.
     */
    private void notifyItemChangedAt(int index) {
        if (listener != null) listener.onDataChanged();
        super.notifyItemChanged(index);
    }

    /**
     * Optional; while it is null, only the RecyclerView is notified.
     */
    private OnDataChangedListener listener;

    public void setDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Called on every change made through notifyDataChanged or notifyItemChangedAt, including
     * changes made by click handlers and dialog callbacks.
     */
    public interface OnDataChangedListener {
        void onDataChanged();
    }

    /**
     * 套餐内菜品View
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        // 菜品标题
        @BindView(R.id.combo_title)
        public TextView comboTitle;
        // 售卖状态
        @BindView(R.id.combo_status)
        public TextView comboStatus;
        // 边框，选中时置为 selected
        @BindView(R.id.combo_border)
        public View comboBorder;
        //属性值
        @BindView(R.id.combo_attr)
        public TextView comboAttr;
        //'+'、'-' 及选中数量的布局
        @BindView(R.id.combo_layout)
        public LinearLayout comboLayout;
        /**
         * “+”部分
         */
        @BindView(R.id.combo_plus)
        public View comboPlus;
        /**
         * “+”的“+”号
         */
        @BindView(R.id.combo_plus_iv)
        public ImageView comboPlusIv;
        /**
         * “-”部分
         */
        @BindView(R.id.combo_reduce)
        public View comboReduce;
        //选中数量
        @BindView(R.id.combo_count)
        public TextView comboCount;
        //附加信息
        @BindView(R.id.combo_info)
        public TextView comboInfo;
        //备注信息
        @BindView(R.id.combo_comment)
        public TextView comboComment;
        @BindView(R.id.shadow_container)
        public RelativeLayout shadowContainer;

        /**
         * ButterKnife fills the annotated view fields here; they are null until this call runs.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 查找 spu 中指定 id 的 sku
         *
         * @param spuTO spuTO
         * @param skuId skuId
         * @return skuTO
         */
        private PosGoodsSkuV1TO findSkuById(PosGoodsSpuV1TO spuTO, long skuId) {
            // Linear search of the spu's sku list by id. It returns null when the list is empty or
            // has no match.
            if (ListUtils.isEmpty(spuTO.goodsSkuList))
                return null;
            for (PosGoodsSkuV1TO skuTO : spuTO.goodsSkuList) {
                if (skuTO.id == skuId)
                    return skuTO;
            }
            return null;
        }

        /**
         * Returns without touching any view unless the row is a combo sku whose spu is known,
         * whose parent is a group, and whose sku id is found in the spu.
         */
        private void bindComboItem(OrderDishBean dish) {
            if (!PosComboSkuV1TO.class.isInstance(dish.extra)) return;
            PosComboSkuV1TO sku = (PosComboSkuV1TO) dish.extra;
            PosGoodsSpuV1TO spuTO = DishMenuManager.getInstance().getGoodsSpu(sku.skuId);
            if (spuTO == null || dish.parent == null ||
                    !PosComboGroupV1TO.class.isInstance(dish.parent.extra)) return;

            PosComboGroupV1TO group = (PosComboGroupV1TO) PosComboGroupV1TO.class.cast(dish.parent.extra);

            if (group == null) return;

            PosGoodsSkuV1TO skuTO = findSkuById(spuTO, sku.skuId);

            if (skuTO == null) return;

            // Uses the ordered dish's name when there is one and falls back to the spu name.
            String spuName = dish.dish == null ? spuTO.name : dish.dish.name;

            comboTitle.setText(spuName);
            // Fixed groups show attribute text and a status line but no plus or minus controls.
            // All other groups show the controls and count through updateCount.
            boolean isFixedGroup = group.type == GoodsGroupTypeEnum.FIX.getType();

            if (isFixedGroup) {
                final StringBuilder attr = new StringBuilder();
                // The spec is shown only when the spu has more than one sku. For example, spec
                // "large", count 2 and unit "bowl" give "large  2bowl  " followed by the
                // original-price label.
                if (ListUtils.size(spuTO.goodsSkuList) > 1) {
                    attr.append(skuTO.spec);
                    if (attr.length() > 0) {
                        attr.append("  ");
                    }
                }
                // A missing dish, or a count of zero or less, is shown as 1.
                int dishCount = dish.dish == null || dish.dish.count <= 0 ? 1 : dish.dish.count;
                attr.append(dishCount)
                        .append(spuTO.unitName)
                        .append("  ")
                        .append(ResourceUtils.getString(R.string.nw_dish_original_price));

                comboAttr.setVisibility(View.VISIBLE);
                comboAttr.setText(attr.toString());
                comboLayout.setVisibility(View.GONE);
                comboStatus.setVisibility(View.VISIBLE);
                // The sold-out check changes only the status colour.
                if (DishUtils.isSoldOut(spuTO, false)) {
                    comboStatus.setTextColor(context.getResources().getColor(R.color.NcAssistOrange));
                    comboStatus.setText(EMPTY);
                } else {
                    comboStatus.setTextColor(context.getResources().getColor(R.color.NcButtonColor));
                    comboStatus.setText(EMPTY);
                }
                comboCount.setVisibility(View.GONE);
            } else {
                // From here on the row must have a non-null dish, because comboAddPrice and count
                // are read directly.
                StringBuilder attrBuilder = new StringBuilder();
                // A surcharge goes first in the text, so the highlight below can find it at the
                // first "+".
                if (dish.dish.comboAddPrice != 0) {
                    attrBuilder.append("+")
                            .append(NumberUtils.formatMoney(dish.dish.comboAddPrice, NumberUtils.MONEY_UNIT.RMB))
                            .append("    ");
                }
                //说明存在多个SKU，展示出来
                if (ListUtils.size(spuTO.goodsSkuList) > 1 && !TextUtils.isEmpty(skuTO.spec)) {
                    attrBuilder.append(skuTO.spec).append("    ");
                }

                attrBuilder.append(ResourceUtils.getString(R.string.nw_dish_original_price));

                // The attribute view is hidden only when nothing was appended.
                if (attrBuilder.length() > 0) {
                    comboAttr.setVisibility(View.VISIBLE);
                    String attr = attrBuilder.toString();
                    // The highlight covers the text from the "+" up to the first four-space run,
                    // which is the one right after the surcharge. For example, if the formatted
                    // money is 5 characters long, the span covers indices 0 to 6.
                    if (dish.dish.comboAddPrice != 0) {
                        int start = attr.indexOf("+");
                        int end = attr.indexOf("    ");
                        comboAttr.setText(KeyCharUtils.highlight(attr, start, end, ResourceUtils.getColor(R.color.NcWarningRed)));
                    } else
                        comboAttr.setText(attr);
                } else
                    comboAttr.setVisibility(View.GONE);

                comboLayout.setVisibility(View.VISIBLE);
                comboStatus.setVisibility(View.GONE);
                comboCount.setVisibility(View.VISIBLE);
            }

            // Only non-fixed groups go through updateCount, which also caps the row's count at
            // what remains of the group amount.
            if (!isFixedGroup) {
                updateCount(dish, false);
            }

            // The attach message goes into the info line. The comment then takes the info line
            // when there is no message, and otherwise goes into the separate comment line.
            String extraMsg = AttachMessageBuilder.of(dish).buildText();
            if (!TextUtils.isEmpty(extraMsg))
                comboInfo.setText(extraMsg);
            else
                comboInfo.setText(BLANK);
            //备注

            if (!TextUtils.isEmpty(dish.dish.comment)) {
                if (TextUtils.isEmpty(extraMsg))
                    comboInfo.setText(dish.dish.comment);
                else
                    comboComment.setText(dish.dish.comment);
            } else
                comboComment.setText(BLANK);
            // The row is stored in the tags so that one listener instance can find which row was
            // clicked.
            comboPlus.setTag(dish);
            // Because && binds tighter than ||, plus is disabled when the group is full, or when
            // the group has canCheckBox of 0 or less and this row already has at least one unit.
            boolean isDisabled = isGroupFull(dish) || group.canCheckBox <= 0 && dish.dish.count >= 1;
            comboPlusIv.setEnabled(!isDisabled);
            // New listener objects are created on every bind.
            comboPlus.setOnClickListener(createPlusListener());
            comboReduce.setTag(dish);
            comboReduce.setOnClickListener(createReduceListener());
            itemView.setTag(dish);
            itemView.setOnClickListener(createItemClickListener());

            // A dish that is not on sale skips the stock check completely. Each of the two paths
            // sets the enabled state itself.
            if (!DishUtils.isOnSale(dish)) {
                showNotOnSale(dish);
            } else {
                bindRetainState(dish);
            }
        }

        /**
         * Disables the card and hides the count and controls, so only the "not on sale" status
         * stays visible.
         */
        private void showNotOnSale(OrderDishBean dish) {
            itemView.setEnabled(false);
            comboTitle.setEnabled(false);
            comboAttr.setEnabled(false);
            comboBorder.setEnabled(false);
            comboStatus.setTextColor(context.getResources().getColor(R.color.NcButtonColor));
            comboStatus.setText(ResourceUtils.getString(R.string.nw_dish_not_start_sale));
            comboStatus.setVisibility(View.VISIBLE);
            comboCount.setVisibility(View.GONE);
            comboLayout.setVisibility(View.GONE);
        }

        /**
         * Asks SellingOffManager how much remains for the combo's remaining count. In retain mode
         * the snapshot row is used and the last flag is true.
         */
        private void bindRetainState(OrderDishBean dish) {
            SellingOffManager.RetainResult result;
            if (retainMode) {
                result = SellingOffManager.getInstance().getRetainResult(findFilteredDish(dish), DishUtils.getRemainCount(comboParent), true);
            } else {
                result = SellingOffManager.getInstance().getRetainResult(dish, DishUtils.getRemainCount(comboParent), false);
            }
            boolean isDisabled =
                    result.type == SellingOffManager.RetainResult.Type.NONE || result.type == SellingOffManager.RetainResult.Type.NOT_ENOUGH;
            // The card is disabled only when the row's own remaining count is zero or less and the
            // result type is NONE or NOT_ENOUGH; in every other case it is enabled.
            if (DishUtils.getRemainCount(dish) <= 0 && isDisabled) {
                isDisabled = true;
            } else {
                isDisabled = false;
            }
            itemView.setEnabled(!isDisabled);
            comboTitle.setEnabled(!isDisabled);
            comboAttr.setEnabled(!isDisabled);
            comboBorder.setEnabled(!isDisabled);
            if (isDisabled) {
                comboStatus.setTextColor(context.getResources().getColor(R.color.NcButtonColor));
                comboStatus.setText(result.type.desc);
                comboStatus.setVisibility(View.VISIBLE);
                comboCount.setVisibility(View.GONE);
                comboLayout.setVisibility(View.GONE);
            }
            // Checks whether one more unit of this sku, counted across the whole combo, fits in
            // stock; if not, it disables plus without any prompt. For example, with 2 units
            // selected and a combo remaining count of 3, it checks (2 + 1) × 3 = 9.
            int dishCount = countSameSku(dish) + 1;
            double fixedPrice = NumberUtils.multiply(dishCount, DishUtils.getRemainCount(comboParent), 3);
            if (!applySellingOff(dish, fixedPrice, false)) {
                comboPlusIv.setEnabled(false);
            }
        }

        /**
         * selectedCount covers every row that shares this row's extra object, not just this row.
         */
        private View.OnClickListener createReduceListener() {
            return new DialogClickListener() {
                @Override
                public void onViewClick(View v) {
                    final OrderDishBean dish = (OrderDishBean) v.getTag();
                    int selectedCount = countSameExtra(dish);
                    int oldCount = dish.dish.count;
                    int newCount = oldCount - 1;
                    boolean isRequiredDish = PosComboSkuV1TO.class.isInstance(dish.extra) &&
                            ((PosComboSkuV1TO) PosComboSkuV1TO.class.cast(dish.extra)).requiredSku;
                    // A required dish shows the toast whenever the new count would be zero or
                    // less. It is decremented only when more than one unit shares its extra. For
                    // example, two rows of the same required sku with one unit each give
                    // selectedCount 2, so tapping minus on one of them shows the toast and still
                    // takes that row to 0 and removes it.
                    if (isRequiredDish) {
                        if (newCount <= 0) {
                            ToastUtils.show("必选菜品不可取消");
                        }
                        if (selectedCount > 1) {
                            // The count is written before DishUtils is called: a row at zero goes
                            // to removeDish, otherwise updateDishCount receives the old count.
                            // Then updateCount(created = true) may drop the row from dishList.
                            dish.dish.count = newCount;
                            if (dish.dish.count <= 0)
                                DishUtils.removeDish(dish);
                            else {
                                DishUtils.updateDishCount(dish, oldCount);
                            }
                            updateCount(dish, true);
                            notifyDataChanged();
                        }
                    } else {
                        // A dish that is not required can be decremented whenever any unit is
                        // selected.
                        if (selectedCount > 0) {
                            dish.dish.count = newCount;
                            if (dish.dish.count <= 0)
                                DishUtils.removeDish(dish);
                            else {
                                DishUtils.updateDishCount(dish, oldCount);
                            }
                            updateCount(dish, true);
                            notifyDataChanged();
                        }
                    }
                }
            };
        }

        /**
         * The checks run in this order: group, sku, spu, full group, single-choice limit, then
         * stock with a prompt. Only after all of them pass does it add the dish.
         */
        private View.OnClickListener createPlusListener() {
            return new DialogClickListener() {
                @Override
                public void onViewClick(View v) {
                    OrderDishBean dish = (OrderDishBean) v.getTag();
                    if (dish.parent == null || !PosComboGroupV1TO.class.isInstance(dish.parent.extra))
                        return;
                    PosComboGroupV1TO group = (PosComboGroupV1TO) PosComboGroupV1TO.class.cast(dish.parent.extra);
                    if (group == null) return;
                    PosComboSkuV1TO sku = (PosComboSkuV1TO) dish.extra;
                    if (sku == null) return;
                    PosGoodsSpuV1TO spuTO = DishMenuManager.getInstance().getGoodsSpu(sku.skuId);
                    if (spuTO == null) return;
                    if (isGroupFull(dish)) {
                        Toast.makeText(context, "已选够，请点击已选菜品取消", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A group with canCheckBox of 0 or less stops silently at one unit per row.
                    if (group.canCheckBox <= 0 && dish.dish.count >= 1) return;

                    int dishCount = countSameSku(dish) + 1;
                    // Same quantity as the silent check in bindRetainState, but with tip set to
                    // true, so a failure shows a prompt.
                    double warnPrice = NumberUtils.multiply(dishCount, DishUtils.getRemainCount(comboParent), 3);
                    if (!applySellingOff(dish, warnPrice, true)) {
                        return;
                    }
                    // A temporary bean carrying only the spu goes to DishUtils.addDish. When that
                    // returns true, the row's count simply goes up by one; otherwise the dish
                    // dialog opens through addDishToCombo in add mode.
                    OrderDishBean bean = new OrderDishBean();
                    bean.extra = spuTO;
                    boolean specHit = DishUtils.addDish(bean, false);
                    if (specHit) {
                        dish.dish.count = dish.dish.count + 1;
                        notifyDataChanged();
                    } else {
                        addDishToCombo(dish, false);
                    }
                }
            };
        }

        private View.OnClickListener createItemClickListener() {
            return new DialogClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Blocks repeat taps on this view for the interval given by 600.
                    ViewClickUtils.preventDoubleClick(v, 600);
                    OrderDishBean dish = (OrderDishBean) v.getTag();
                    // Only unselected rows are refused when the group is full; selected rows, and
                    // rows without a dish, open the dialog in edit mode.
                    if (dish.dish != null && dish.dish.count <= 0 && isGroupFull(dish)) {
                        Toast.makeText(context, "已选够，请点击已选菜品取消", Toast.LENGTH_SHORT).show();
                    } else {
                        addDishToCombo(dish, true);
                    }
                }
            };
        }

        /**
         * Builds a separate working bean for the dialog, so the row shown in the list does not
         * change until a callback writes the result back.
         */
        private void addDishToCombo(final OrderDishBean dish, boolean edit) {
            if (!PosComboSkuV1TO.class.isInstance(dish.extra)) return;
            PosComboSkuV1TO sku = (PosComboSkuV1TO) dish.extra;
            if (sku == null || dish.parent == null) return;
            // Add mode repeats the full-group check because addDishToCombo is also reached from
            // the plus listener.
            if (!edit && isGroupFull(dish)) {
                Toast.makeText(context, "已选够，请点击已选菜品取消", Toast.LENGTH_SHORT).show();
                return;
            }

            OrderDishBean bean = new OrderDishBean();
            bean.extra = DishMenuManager.getInstance().getGoodsSpu(sku.skuId);
            if (edit) {
                // Edit mode copies the dish and makes a new children list. That list is filled by
                // addAll, so it holds the same child objects.
                bean.dish = DishUtils.copyDish(dish.dish);
                if (!ListUtils.isEmpty(dish.children)) {
                    bean.children = new ArrayList<>();
                    bean.children.addAll(dish.children);
                }
            } else {//新加菜品需要下面这些属性
                // Add mode builds a fresh dish and copies the row's combo flags, surcharge, skuId
                // and specs onto it.
                bean.dish = null;
                bean.dish = DishUtils.createDish(bean);
                bean.dish.isCombo = dish.dish.isCombo;
                bean.dish.isComboContainMethodPrice = dish.dish.isComboContainMethodPrice;
                bean.dish.isComboContainSidePrice = dish.dish.isComboContainSidePrice;
                bean.dish.comboAddPrice = dish.dish.comboAddPrice;
                bean.dish.skuId = dish.dish.skuId;
                bean.dish.specs = dish.dish.specs;
            }
            // Fixed groups keep the unlimited maximum.
            int maxCount = Integer.MAX_VALUE;
            if (PosComboGroupV1TO.class.isInstance(dish.parent.extra)) {
                PosComboGroupV1TO group = (PosComboGroupV1TO) PosComboGroupV1TO.class.cast(dish.parent.extra);
                if (group != null && group.type != GoodsGroupTypeEnum.FIX.getType()) {
                    if (group.canCheckBox <= 0) {
                        bean.dish.count = 1;
                        maxCount = 1;
                    } else {
                        // The maximum is the group amount minus the group's selected total plus
                        // this bean's count, and the count is then kept between 1 and that
                        // maximum. For example, with amount 3, 2 units selected in the group and
                        // an edited row holding 1, the maximum is 3 − 2 + 1 = 2. A result of zero
                        // or less is raised to 1.
                        maxCount = ((PosComboGroupV1TO) dish.parent.extra).getAmount() - countSameParentExtra(dish.parent) + bean.dish.count;
                        if (maxCount <= 0) {
                            bean.dish.count = 1;
                            maxCount = 1;
                        }
                        if (bean.dish.count <= 0) bean.dish.count = 1;
                        if (bean.dish.count > maxCount) bean.dish.count = maxCount;
                    }
                }
            }
            // Writes the combo's count into the source row before the dialog reads it.
            dish.dish.spuCount = comboParent.dish.count;

            // Edit mode gets replaceCallbackOf and add mode gets addCallbackOf. Both callbacks
            // capture the source row.
            DishDialogManager.getInstance()
                    .show(bean, dish, findFilteredDish(bean), maxCount, comboParent, retainMode, edit, edit ? replaceCallbackOf(dish) : addCallbackOf(dish));
        }

        private int countChildSku(OrderDishBean parent, long skuId) {
            int count = 0;
            if (ListUtils.isEmpty(dishList)) return count;
            for (OrderDishBean child : dishList) {
                if (child.parent == parent && PosComboSkuV1TO.class.isInstance(child.extra) && ((PosComboSkuV1TO) PosComboSkuV1TO.class.cast(child.extra)).skuId == skuId && child.dish != null) {
                    count += child.dish.count;
                }
            }
            return count;
        }


        /**
         * A row without a parent is never full. Otherwise the parent's extra is cast to a group,
         * and the group is full once its selected total reaches its amount. For example, with
         * amount 2 and rows of 1 and 1, it is full.
         */
        private boolean isGroupFull(OrderDishBean dish) {
            final OrderDishBean parent = dish.parent;
            if (parent == null)
                return false;
            return countSameParentExtra(parent) >= ((PosComboGroupV1TO) parent.extra).getAmount();
        }

        /**
         * Replaces the dish and children of the captured row only when that row is still in the
         * list and the submitted bean has the same extra object. Otherwise only the group header
         * found through indexOfParent is refreshed, which needs the submitted bean's parent to be
         * non-null.
         */
        private DishComboDetailFragment.OnSubmitListener replaceCallbackOf(final OrderDishBean dish) {
            return new DishComboDetailFragment.OnSubmitListener() {
                @Override
                public void onSubmit(OrderDishBean orderDishBean) {
                    if (ListUtils.isEmpty(dishList)) return;
                    if (!PosComboSkuV1TO.class.isInstance(dish.extra)) return;

                    int i = 0;
                    for (; i < dishList.size(); i++) {
                        OrderDishBean bean = dishList.get(i);
                        if (bean == dish && bean.extra == orderDishBean.extra) {
                            bean.dish = orderDishBean.dish;
                            bean.children = orderDishBean.children;
                            notifyDataChanged();
                            break;
                        }
                    }

                    if (i >= dishList.size()) {
                        int index = indexOfParent(orderDishBean);
                        if (-1 != index) {
                            notifyItemChangedAt(index);
                        }
                    }

                }
            };
        }

        /**
         * Looks through the rows for one with the same extra object and a parent. A fixed-group
         * row or an empty row is overwritten. A row whose compare-mode attach message equals the
         * submitted one is merged through DishUtils.mergeDish. If the messages differ, the search
         * goes on.
         */
        private DishComboDetailFragment.OnSubmitListener addCallbackOf(final OrderDishBean dish) {
            return new DishComboDetailFragment.OnSubmitListener() {
                @Override
                public void onSubmit(OrderDishBean orderDishBean) {
                    if (ListUtils.isEmpty(dishList))
                        return;
                    int i = 0;
                    for (i = 0; i < dishList.size(); i++) {
                        OrderDishBean bean = dishList.get(i);
                        if (bean.extra == orderDishBean.extra && bean.parent != null) {
                            // Unchecked cast: the parent of any row with the same extra must be a
                            // group or null; a null group skips the row.
                            PosComboGroupV1TO group = (PosComboGroupV1TO) bean.parent.extra;
                            if (group == null)
                                continue;
                            if (group.type == GoodsGroupTypeEnum.FIX.getType()) {
                                bean.dish = orderDishBean.dish;
                                bean.children = orderDishBean.children;
                                notifyDataChanged();
                                break;
                            }

                            if (bean.dish == null || bean.dish.count <= 0) {
                                bean.dish = orderDishBean.dish;
                                bean.children = orderDishBean.children;
                                notifyDataChanged();
                                break;
                            }
                            String newMsg = AttachMessageBuilder.of(bean).forCompare(true).buildText();
                            String oldMsg = AttachMessageBuilder.of(orderDishBean).forCompare(true).buildText();
                            if (TextUtils.equals(newMsg, oldMsg)) {
                                DishUtils.mergeDish(orderDishBean, bean, true);
                                notifyDataChanged();
                                break;
                            }
                        }
                    }

                    // Reaching the end of the list means nothing was merged, so the submitted bean
                    // becomes a new row after the run of rows that share its parent object. For
                    // example, in [G1, a, b, G2, c], a new row under G1 goes in at index 3. When
                    // the run reaches the end of the list, or no row shares the parent, the new
                    // row is appended.
                    if (i == dishList.size()) {
                        // 插入到同组最后一项之后
                        int insertIndex = 0;
                        boolean findStart = false;
                        for (; insertIndex < dishList.size(); insertIndex++) {
                            OrderDishBean item = dishList.get(insertIndex);
                            if (item.parent == orderDishBean.parent) {
                                findStart = true;
                            } else {
                                if (findStart) {
                                    break;
                                }
                            }
                        }
                        if (insertIndex > 0 && insertIndex < dishList.size()) {
                            dishList.add(insertIndex, orderDishBean);
                        } else {
                            dishList.add(orderDishBean);
                        }
                        // Inserted rows are registered with the cart only when the initial list
                        // passed the check made in the constructor.
                        if (hasUnavailable) {
                            DishCartUtils.addCombo(orderDishBean);
                        }
                        notifyDataChanged();
                    }
                }
            };
        }

        /**
         * Shows the count controls, with minus only for a positive count. Rows placed earlier in
         * the same group are served first, and the count is capped at what they leave of the group
         * amount. For example, with amount 3, earlier rows holding 2 and this row holding 2, 2 + 2
         * > 3, so the count becomes 1; if the earlier rows already hold 3, it becomes 0.
         */
        private void updateCount(OrderDishBean dish, boolean created) {
            OrderGoods orderGoods = dish.dish;
            comboStatus.setVisibility(View.GONE);
            comboLayout.setVisibility(View.VISIBLE);
            comboReduce.setVisibility(orderGoods.getCount() > 0 ? View.VISIBLE : View.GONE);
            int current = countBeforeInCombo(dish);
            int allAmount = 0;
            // Reads dish.parent without a null check; bindComboItem and the reduce listener only
            // get here for rows with a group parent.
            if (PosComboGroupV1TO.class.isInstance(dish.parent.extra)) {
                allAmount = ((PosComboGroupV1TO) PosComboGroupV1TO.class.cast(dish.parent.extra)).getAmount();
            }
            LoganLogger.info(TAG, "该分组已经选择的数量是："+ current);
            // This clamp changes the order data itself during binding, not just what is shown.
            if (orderGoods.getCount() + current > allAmount) {
                orderGoods.setCount(current < allAmount ? allAmount - current : 0);
            }

            if (orderGoods.getCount() > 0) {
                comboCount.setVisibility(View.VISIBLE);
                comboCount.setText(orderGoods.getCount() + BLANK);
                comboBorder.setSelected(true);
            } else {
                comboCount.setVisibility(View.GONE);
                comboBorder.setSelected(false);
            }
            // Rows that still hold units stop here; only a row at zero can be removed below.
            if (orderGoods.count > 0) {
                return;
            }

            // After a user decrement takes the row to zero, the row is removed only if another row
            // shares its extra object, so at least one card for each sku stays visible. The list
            // is then refreshed in full.
            if (created) {
                int refCount = 0;
                for (int i = 0; i < dishList.size(); i++) {
                    if (PosComboSkuV1TO.class.isInstance(dishList.get(i).extra) && dishList.get(i).extra == dish.extra) {
                        refCount++;
                    }
                }
                if (refCount > 1) {
                    dishList.remove(dish);
                }
                notifyDataChanged();
            }
        }
    }

    /**
     * The header layout's root view is a TextView, and bindHeader casts itemView to it.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Fixed groups show the group name and the number of selected units. Other groups show the
         * name, the number of skus, the amount and the selected count capped at the amount; for
         * example, amount 2 with 3 selected shows 2.
         */
        public void bindHeader(OrderDishBean dish) {
            if (!PosComboGroupV1TO.class.isInstance(dish.extra)) return;
            PosComboGroupV1TO group = (PosComboGroupV1TO) PosComboGroupV1TO.class.cast(dish.extra);
            if (group == null) return;
            if (group.type == GoodsGroupTypeEnum.FIX.getType()) {
                PriceSpanBuilder priceSpanBuilder = new PriceSpanBuilder()
                        .appendWithSpans(dish.dishGroup, new AbsoluteSizeSpan(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.sp_14)))
                        .append(BLANK)
                        .appendWithSpans(String.valueOf(countSameParentExtra(dish)), new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningDarkRed)))
                        .append(BLANK);
                ((TextView) TextView.class.cast(itemView)).setText(priceSpanBuilder);

            } else {
                // The selected count comes from the same sum that isGroupFull and isComboSatisfied
                // use.
                int hasSelectedCount = countSameParentExtra(dish);
                PriceSpanBuilder priceSpanBuilder = new PriceSpanBuilder()
                        .appendWithSpans(dish.dishGroup, new AbsoluteSizeSpan(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.sp_14)))
                        .append(BLANK)
                        .append(String.valueOf(ListUtils.size(group.comboSkuList)))
                        .append(BLANK)
                        .append(String.valueOf(group.getAmount()))
                        .append(" ").append(group.canCheckBox == 1 ? BLANK : BLANK)
                        .append(BLANK).append(BLANK)
                        .appendWithSpans(String.valueOf(Math.min(hasSelectedCount, group.getAmount())), new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningDarkRed)))
                        .append(BLANK);
                ((TextView) TextView.class.cast(itemView)).setText(priceSpanBuilder);
            }

        }
    }
}
