/*
 * Renders a dish's method groups as stacked rows, each with a title, an optional property label
 * and a flow layout of selectable items backed by a MethodAdapter. setSpec rebuilds every row:
 * attribute groups first, then, when price-group selection is enabled, price groups, with a
 * divider between them for spu type 1. Adapters are kept in adapters so updateAdapters can later
 * push a selection held elsewhere into them. onMethodClick forwards a click to the registered
 * listener.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;
import com.sankuai.ng.business.shoppingcart.logic.control.GoodsSelectionRules;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter.SelectableListAdapter;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.business.shoppingcart.vo.GoodsPropertyVo;
import com.sankuai.ng.common.posui.widgets.PropertyLabel;
import com.sankuai.ng.common.widget.mobile.view.FlowLayout;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.GoodsChangePriceType;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品详情方法组控件
 */

public class DishDetailMethodView extends AttrLabelLayout {

    /**
     * Group data from the latest setSpec call. Row titles, property labels and adapter labels all
     * read it, so it must be set before rows are built.
     */
    private GoodsSpecGroup2 spec;
    /**
     * One adapter per inflated row, in row order. It is recreated on each setSpec, so adapters
     * from old rows are dropped.
     */
    private List<MethodAdapter> adapters;
    private OnMethodClickListener clickListener;

    public DishDetailMethodView(Context context) {
        this(context, null);
    }

    public DishDetailMethodView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DishDetailMethodView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setMethodVoClickListener(OnMethodClickListener listener) {
        clickListener = listener;
    }

    /**
     * 设置方法组数据
     */
    public void setSpec(GoodsSpecGroup2 spec) {
        this.spec = spec;
        // Views and adapters are cleared first, so a null or non-adjustable spec leaves the view
        // empty instead of showing the previous dish.
        this.removeAllViews();
        adapters = new ArrayList<>();
        if (this.spec == null || !this.spec.isAdjust()) {
            return;
        }
        boolean validate = this.spec.isSpuValid();
        // Attribute groups are added with isMultiSelectSpec true, which also makes their rows look
        // up a property label.
        for (GoodsSpecGroup dto : this.spec.getAttrSpecs()) {
            addMethodRow(validate, dto, true);
        }
        List<GoodsSpecGroup> mutualMethodGroup = this.spec.getPriceSpecs();
        //判断是否可以添加互斥方式节点（可多选且有互斥组）
        if (isMultiSelectable() && !CollectionUtils.isEmpty(mutualMethodGroup)) {
            //两类方法组都有的情况下需要展示分割线
            if (!CollectionUtils.isEmpty(this.spec.getAttrSpecs())) {
                // The divider and its view report appear only when both kinds of groups exist and
                // the spu type code is 1.
                if (this.spec.getSpu().getSpuType().getType() == 1) {
                    CartReportHelper.reportView("b_eco_zryd5twd_mv");
                    LayoutInflater.from(getContext()).inflate(R.layout.shopping_mobile_unrelated_divider, this, true);
                }
            }
            if (CollectionUtils.isEmpty(mutualMethodGroup)) {
                return;
            }
            // Price groups use isMultiSelectSpec false, which keeps their adapters distinct from
            // attribute-group adapters in matchesMethod.
            for (GoodsSpecGroup dto : mutualMethodGroup) {
                addMethodRow(validate, dto, false);
            }
        }
    }

    /**
     * Overridable hook that reads spec, so it may be called only once spec is non-null; setSpec
     * calls it after its null check.
     */
    protected boolean isMultiSelectable() {
        return spec.isPriceGroupEnabled();
    }

    public void updateAdapters(List<GoodsSpecGroup> selectedList) {
        // Stream.ofNullable makes this a no-op before the first setSpec call, while adapters is
        // still null.
        Stream.ofNullable(adapters).forEach(new DishMethodConsumer(selectedList));
    }

    /**
     * Takes the first group in multiSelectedList that SpecIdMatcher accepts for the adapter's
     * group key and applies that group's selected items to the adapter. With no match or a null
     * list, the adapter receives an empty array, which clears its selection.
     */
    static void assignSelectedSpecs(List<GoodsSpecGroup> multiSelectedList, MethodAdapter adapter) {
        final Long id = adapter.getSpec().getGroupKey();
        GoodsSpecGroup theSpec = (GoodsSpecGroup) Stream.ofNullable(multiSelectedList).filter(new SpecIdMatcher(id, adapter)).findFirst().orElse(null);
        SpecItem[] specs = theSpec == null ? new SpecItem[]{} : theSpec.getSelectedItems().toArray(new SpecItem[]{});
        adapter.setSelected(specs);
    }

    static boolean matchesMethod(Long id, MethodAdapter adapter, GoodsSpecGroup spec) {
        // Compares the group key with id and the multi-select flag with the adapter's flag, so
        // groups with the same key from the attribute and price lists are told apart.
        return spec.getGroupKey() == id && spec.isMultiSelect() == adapter.isMultiSelect();
    }

    private void addMethodRow(boolean validate, GoodsSpecGroup dto, boolean isMultiSelectSpec) {
        // A group without items gets no row and no adapter, so adapters can hold fewer entries
        // than there are groups.
        if (CollectionUtils.isEmpty(dto.getItems())) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.shopping_mobile_nw_dish_detail_attr_view, this, false);
        TextView titleTv = (TextView) view.findViewById(R.id.dish_attr_title);
        // For a combo child, the title notes whether this group is free or charged extra,
        // depending on the combo's price-change setting.
        if (spec.isChildCombo()) {
            if (spec.isComboIncludeMethodChangePrice2()) {
                titleTv.setText(dto.getName() + "（免费）");
            } else {
                titleTv.setText(dto.getName() + "（另外收费）");
            }
        } else {
            titleTv.setText(dto.getName());
        }
        if (isMultiSelectSpec) {
            GoodsPropertyVo labelVo = GoodsSelectionRules.getAttrGroupLabel(spec.getSpu().getSpuId(), dto.getGroupId());
            PropertyLabel labelPtv = (PropertyLabel) view.findViewById(R.id.dish_attr_title_label);
            // The label is shown only when both text parts are non-empty. Price rows skip this
            // block and keep the layout's default label visibility.
            if (labelVo == null || EmptyUtils.isEmptyObject(labelVo.getText1()) || EmptyUtils.isEmptyObject(labelVo.getText2())) {
                labelPtv.setVisibility(GONE);
            } else {
                labelPtv.setVisibility(VISIBLE);
                labelPtv.setText1(labelVo.getText1());
                labelPtv.setText2(labelVo.getText2());
            }
        }
        FlowLayout flowLayout = (FlowLayout) view.findViewById(R.id.dish_attr_flowlayout);
        // Spacing and the per-line count come from the base layout attributes, so every row uses
        // the same grid.
        int space = getSpace();
        flowLayout.setHSpaceing(space);
        flowLayout.setVSpaceing(space);
        flowLayout.setLineBinCount(getCountOneLine());
        // The adapter starts from the group's current selection. Its listener receives this view
        // and the group.
        MethodAdapter adapter = new MethodAdapter(dto, isMultiSelectSpec);
        adapter.setListener(new DishSpecSelectListener(this, dto));
        adapter.setBold(true);
        flowLayout.setAdapter(adapter);
        adapters.add(adapter);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    void onMethodClick(GoodsSpecGroup spec, SpecItem method, boolean fromKeyBoard) {
        // Does nothing when no listener is registered, and the listener's boolean result is
        // ignored.
        if (clickListener != null) {
            clickListener.onMethodClick(spec, method, fromKeyBoard);
        }
    }

    /**
     * Adapter for one group's items. It remembers the group and whether the group came from the
     * attribute list (true) or the price list (false).
     */
    protected class MethodAdapter extends SelectableListAdapter<SpecItem> {

        private String title;
        private GoodsSpecGroup spec;
        private boolean multiSelect;

        public GoodsSpecGroup getSpec() {
            return spec;
        }

        private void setSpec(GoodsSpecGroup spec) {
            this.spec = spec;
        }

        public boolean isMultiSelect() {
            return multiSelect;
        }

        private void setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
        }

        public MethodAdapter(GoodsSpecGroup spec, boolean multiSelect) {
            super(spec.getItems());
            this.spec = spec;
            this.title = spec.getName();
            setSelected(spec.getSelectedItems().toArray(new SpecItem[0]));
            this.multiSelect = multiSelect;
        }

        @Override
        public String getLabel(int position) {
            SpecItem vo = getItemAt(position);
            String stockMsg = "";
            // Stock text is shown only for insufficient stock. A positive increase price
            // below replaces it rather than being appended.
            if (vo.getStock() != null && !vo.getStock().isEnough()) {
                stockMsg = " " + GoodsStockUtil.getStockStatusText(vo.getStock());
            }
            // A suffix is added for a fixed or percent increase, but only when changeTime is
            // positive. Example: changeTime 300 with PERCENT_INCREASE on a weighed-price spu
            // becomes the formatted 300 plus "/" and the sale unit, or 公斤 when the unit is empty.
            GoodsChangePriceType priceType = vo.getGoodsInfo().getChangePriceType();
            if (priceType == GoodsChangePriceType.FIX_INCREASE ||
                    priceType == GoodsChangePriceType.PERCENT_INCREASE) {//固定加价或按比例加价
                long price = vo.getGoodsInfo().getChangeTime();
                if (price > 0) {
                    stockMsg = " " + MoneyUtils.formatYuanWithSymbol(price);
                    if (DishDetailMethodView.this.spec.isWeighPrice()) {
                        // 按比例加价时追加单位
                        if (priceType == GoodsChangePriceType.PERCENT_INCREASE) {
                            String wei = DishDetailMethodView.this.spec.getSpu().getSaleUnit();
                            stockMsg = stockMsg + "/" + (StringUtils.isEmpty(wei) ? "公斤" : wei);
                        }
                    }
                }
            }
            // The suffix already begins with a space, so it is appended directly to the change
            // name.
            if (!TextUtils.isEmpty(stockMsg)) {
                return vo.getGoodsInfo().getChangeName() + stockMsg;
            } else {
                return vo.getGoodsInfo().getChangeName();
            }
        }
    }

    /**
     * Callback for a method click.
     */
    public interface OnMethodClickListener {
        /**
         * 方法点击事件
         *
         * @param spec   所属方法组
         * @param method 被点击的方式
         */
        boolean onMethodClick(GoodsSpecGroup spec, SpecItem method, boolean selected);
    }
}
