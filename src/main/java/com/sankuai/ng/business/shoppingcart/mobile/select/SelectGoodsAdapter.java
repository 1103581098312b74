/*
 * Backs the batch-select list and tracks selection in three bit sets indexed by list position: the
 * current selection, the original selection, and the target for select-all. setItems fills the
 * bits from each item's flags. Row toggles, selectAll and deselectAll keep the item flags and the
 * current bits in step. The activity reads the count, the all-selected state and whether anything
 * changed from the bits, while the returned UUIDs come from the item flags.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.BitSet;
import java.util.List;

public class SelectGoodsAdapter extends RecyclerView.Adapter<GoodsViewHolder> {

    private BitSet selectedBits;
    private BitSet originalSelectedBits;
    // 全选时应选中的位：可用或已选中的商品
    private BitSet enableBits;
    private OnItemCheckListener itemCheckListener;
    private List<BatchSelectGoodsItem> goodsItems;
    /**
     * Becomes true once any item passed to setItems is enabled; it is OR-accumulated and never
     * reset.
     */
    private boolean hasEnabledItem;

    public void setItems(List<BatchSelectGoodsItem> goodsItems) {
        this.goodsItems = goodsItems;
        // goodsItems is assigned first, so getItemCount sizes the new bit sets from this list.
        originalSelectedBits = new BitSet(getItemCount());
        selectedBits = new BitSet(getItemCount());
        enableBits = new BitSet(getItemCount());
        if (!CollectionUtils.isEmpty(goodsItems)) {
            for (int i = 0; i < goodsItems.size(); i++) {
                BatchSelectGoodsItem item = goodsItems.get(i);
                selectedBits.set(i, item.isSelected());
                originalSelectedBits.set(i, item.isOriginalSelected());
                // Selected disabled items count as targets, because selectAll leaves them selected
                // and deselectAll never clears them.
                enableBits.set(i, item.isEnable() || item.isSelected());
                hasEnabledItem |= item.isEnable();
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GoodsViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        holder.bind(goodsItems.get(position));
        holder.setItemCheckListener(new OnItemCheckListener() {
            @Override
            public void onItemChecked(BatchSelectGoodsItem item, boolean isChecked) {
                // The position is found with indexOf, so the bit is set for the first equal item
                // in the list.
                selectedBits.set(goodsItems.indexOf(item), isChecked);
                if (itemCheckListener != null) {
                    itemCheckListener.onItemChecked(item, isChecked);
                }
            }
        });
    }

    private boolean isValidGoods(IGoods goods) {
        return true;
    }

    @Override
    public int getItemCount() {
        return goodsItems == null ? 0 : goodsItems.size();
    }

    public List<String> getSelectedUuids() {
        return Stream.ofNullable(goodsItems)
                .filter(EnableFilter.INSTANCE)
                .filter(SelectedFilter.INSTANCE)
                .map(GoodsMapper.INSTANCE)
                .map(UuidMapper.INSTANCE)
                .toList();
    }

    public boolean isAllSelected() {
        // Example: an enabled unselected item and a disabled selected one give targets {0,1}.
        // After selectAll the current bits are {0,1}, so this returns true. A selection of zero
        // never counts as all selected.
        return getSelectedCount() != 0 && selectedBits.equals(enableBits);
    }

    public boolean hasChanges() {
        // This is also true from the start if an item's selected flag differs from its original
        // flag.
        return hasEnabledItem && !selectedBits.equals(originalSelectedBits);
    }

    public void deselectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            BatchSelectGoodsItem item = goodsItems.get(i);
            // Only enabled items change, in both the item flag and the bit; notifyDataSetChanged
            // then rebinds the rows to show it.
            if (item.isEnable()) {
                item.setSelected(false);
                selectedBits.set(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        for (int i = 0; i < getItemCount(); i++) {
            BatchSelectGoodsItem item = goodsItems.get(i);
            if (item.isEnable()) {
                item.setSelected(true);
                selectedBits.set(i, true);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isSelectable() {
        return hasEnabledItem;
    }

    public int getSelectedCount() {
        return selectedBits.cardinality();
    }

    public void setOnItemCheckListener(OnItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    public interface OnItemCheckListener {
        void onItemChecked(BatchSelectGoodsItem item, boolean isSelected);
    }
}
