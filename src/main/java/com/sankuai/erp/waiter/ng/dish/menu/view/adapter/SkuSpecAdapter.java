package com.sankuai.erp.waiter.ng.dish.menu.view.adapter;

import com.sankuai.erp.waiter.ng.dish.menu.view.widget.AttrFlowAdapter;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;

import java.util.List;

/**
 * 详情面板上多规格菜品的规格选择：每个 sku 一格，显示规格名；已卖光的规格不可选。
 * 选中的规格变化时通知 {@link SkuSpecListener}。
 */
public class SkuSpecAdapter extends AttrFlowAdapter<PosGoodsSkuV1TO> {

    private PosGoodsSkuV1TO selectedSku;
    private SkuSpecListener skuSpecListener;

    public interface SkuSpecListener {
        void onSkuChanged();
    }

    public SkuSpecAdapter(List<PosGoodsSkuV1TO> skus) {
        super(skus);
    }

    public void setSkuSpecListener(SkuSpecListener listener) {
        this.skuSpecListener = listener;
    }

    public void setSingleSelect(boolean singleSelect) {
        setMultiSelect(!singleSelect);
    }

    public void setAllowDeselect(boolean allowDeselect) {
        setDeselectable(allowDeselect);
    }

    /**
     * 打开面板时选中的规格（不通知）
     */
    public void setInitialSku(PosGoodsSkuV1TO sku) {
        selectedSku = sku;
        selectOnly(sku);
        notifyDataSetChanged();
    }

    /**
     * 新加菜品时默认选中的规格（不通知）
     */
    public void setDefaultSku(PosGoodsSkuV1TO sku) {
        setInitialSku(sku);
    }

    /**
     * 选中规格并通知；position 不用时传 -1
     */
    public void selectSku(PosGoodsSkuV1TO sku, int position) {
        setInitialSku(sku);
        if (skuSpecListener != null) {
            skuSpecListener.onSkuChanged();
        }
    }

    public PosGoodsSkuV1TO getSelectedSku() {
        return selectedSku;
    }

    @Override
    public String getItemName(int i) {
        PosGoodsSkuV1TO sku = getItemAt(i);
        return sku == null || sku.spec == null ? "" : sku.spec;
    }

    @Override
    public boolean isItemEnabled(int position) {
        PosGoodsSkuV1TO sku = getItemAt(position);
        return sku != null && !SellingOffManager.getInstance().isSkuSoldOut(sku.id, false);
    }

    @Override
    public void onItemSelected(PosGoodsSkuV1TO item, int position) {
        selectedSku = item;
        if (skuSpecListener != null) {
            skuSpecListener.onSkuChanged();
        }
    }

    @Override
    public void onItemDeselected(PosGoodsSkuV1TO item, int position) {
        if (item == selectedSku) {
            selectedSku = null;
            if (skuSpecListener != null) {
                skuSpecListener.onSkuChanged();
            }
        }
    }
}
