/*
 * Shows a dish's specifications as a flow of labels with one selected. setSpecList builds a
 * GoodsSpecListAdapter from the spec group and preselects the item whose sku id equals the group's
 * selected sku id. handleSpecClick ignores the item already selected and otherwise notifies the
 * OnSpecClickListener without changing the selection itself. selectSpec marks a spec as selected.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSkuSpec;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup2;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter.GoodsSpecListAdapter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.view.FlowLayout;

/**
 * 菜品多规格组
 */
public class GoodsSpecView extends AttrLabelLayout {
    public static final String TAG = "GoodsSpecView";
    private OnSpecClickListener specClickListener;
    private GoodsSpecListAdapter adapter;

    public GoodsSpecView(Context context) {
        this(context, null);
    }

    public GoodsSpecView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsSpecView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(GoodsSpecView.VERTICAL);
        // The per-line count and spacing are applied right after inflation. The null check allows
        // a layout without the flow view.
        LayoutInflater.from(context).inflate(R.layout.shopping_mobile_nw_spec_choose_layout, this, true);
        FlowLayout specFl = (FlowLayout) findViewById(R.id.dish_multi_spec_flowlayout);
        if (specFl != null) {
            specFl.setLineBinCount(getCountOneLine());
            specFl.setHSpaceing(getSpace());
            specFl.setVSpaceing(getSpace());
        }
    }

    /**
     * 设置菜品多规格布局
     */
    public void setSpecList(GoodsSpecGroup2 spec) {
        // Unlike the constructor, this expects the flow view to exist. Every call replaces any
        // previous adapter with a new one.
        FlowLayout specFl = (FlowLayout) findViewById(R.id.dish_multi_spec_flowlayout);
        specFl.setVisibility(VISIBLE);
        adapter = new GoodsSpecListAdapter(spec.getItems());
        adapter.setListener(new GoodsSpecSelectListener(this));
        int space = getSpace();
        specFl.setHSpaceing(space);
        specFl.setVSpaceing(space);
        adapter.setBold(true);
        for (GoodsSkuSpec vo : spec.getItems()) {
            // Only the first item whose sku id equals the selected sku id is preselected; if none
            // matches, nothing is selected.
            if (vo.getSkuId() == spec.getSelectedSkuId()) {
                adapter.setSelected(vo);
                break;
            }
        }
        specFl.setAdapter(adapter);
    }

    final void handleSpecClick(GoodsSkuSpec vo, boolean fromKeyBoard) {
        // Clicking the current selection does nothing. Otherwise the listener is told, and the
        // selection is left for selectSpec to change.
        if (adapter.isSelected(vo)) {
            return;
        }
        if (specClickListener != null) {
            specClickListener.onSpecClick(vo);
        }
    }

    public void selectSpec(GoodsSkuSpec vo) {
        // If selectSpec runs before setSpecList, an adapter is built from the spec's own group so
        // the selection is recorded. That adapter is not attached to the flow view.
        if (adapter == null) {
            LogHelper.debug(TAG, "mMultiSpecAdapter为null");
            GoodsSpecGroup2 spec = vo.getSpecGroup();
            adapter = new GoodsSpecListAdapter(spec.getItems());
        }
        adapter.setSelected(vo);
    }

    public void setOnSpecClickListener(OnSpecClickListener listener) {
        specClickListener = listener;
    }

    public interface OnSpecClickListener {
        /**
         * 规格点击事件
         *
         * @param method 被点击的规格
         */
        boolean onSpecClick(GoodsSkuSpec method);
    }
}
