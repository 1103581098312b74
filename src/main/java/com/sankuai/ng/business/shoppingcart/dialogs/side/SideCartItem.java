/*
 * Holds one selectable side dish: the side group it belongs to, the combo goods and its timed
 * spec, plus mutable state such as quantity, enabled, marked, stock status, note, printable and
 * tag. Identity comes from the group set id and spec spu id through getUniqueKey. equals compares
 * every field, while hashCode mixes the ids with the mutable flags, so changing quantity or a flag
 * changes the hash. toVo packs the key and that hash into a CompositeKey.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.side;

import com.sankuai.ng.business.shoppingcart.dialogs.spec.KeyProvider;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.VoProvider;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.business.shoppingcart.vo.CompositeKey;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

import java.util.Objects;

public class SideCartItem implements KeyProvider, VoProvider {
    private final SideGoodsGroup group;

    private final ComboGroup2 goods;

    private final TimedGoods<ComboSkuSpuItem> spec;

    /**
     * Count chosen for this item; SideGroup seeds it from the quantity map, with a missing entry
     * giving 0.
     */
    private int quantity;

    private boolean enabled = true;

    @Deprecated
    private String legacyName;

    private String remark;
    @Deprecated
    private boolean legacyFlag;

    private boolean marked;

    private boolean sellable = true;

    /**
     * Defaults to StockState.EMPTY; isSellable dereferences it, so it must not be set to null.
     */
    private StockState stockStatus = StockState.EMPTY;
    private String note;
    private boolean checkable = true;

    private boolean printable = true;

    private String tag;


    /**
     * Quantity starts at 0 and the flags at their defaults; SideGroup.createItem sets marked and
     * quantity right after construction.
     */
    public SideCartItem(SideGoodsGroup group, ComboGroup2 goods, TimedGoods<ComboSkuSpuItem> spec) {
        this.group = group;
        this.goods = goods;
        this.spec = spec;
    }


    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public String getGoodsName() {
        return goods.getComboName();
    }

    public String getDisplayCode() {
        return MoneyUtils.formatYuanWithSymbol(spec.startTime);
    }


    /**
     * Reads the spu id from the goods wrapped in the timed spec, not from the combo.
     */
    public long getSkuId() {
        return spec.goods.getSpuId();
    }

    public long getGoodsId() {
        return goods.getComboId();
    }

    public long getGroupId() {
        return group.getGroupSetId();
    }

    public String getGroupName() {
        return group.getGroupSetName();
    }

    public SideGoodsGroup getGroup() {
        return group;
    }

    @Deprecated
    public String getLegacyName() {
        return legacyName;
    }

    @Deprecated
    public void setLegacyName(String legacyName) {
        this.legacyName = legacyName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Deprecated
    public boolean isLegacyFlag() {
        return legacyFlag;
    }

    @Deprecated
    public void setLegacyFlag(boolean legacyFlag) {
        this.legacyFlag = legacyFlag;
    }

    public StockState getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(StockState stockStatus) {
        this.stockStatus = stockStatus;
    }

    /**
     * True when stock is reported enough or the item already has a positive quantity, so an item
     * that was already chosen still counts as sellable after its stock runs out.
     */
    public boolean isSellable() {
        return stockStatus.isEnough() || quantity > 0;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public boolean isMarked() {
        return marked;
    }

    public boolean hasQuantity() {
        return quantity > 0;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public boolean isPrintable() {
        return printable;
    }

    public void setPrintable(boolean printable) {
        this.printable = printable;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The group set id fills the upper bits and the sku id is added into the low 32 bits, e.g.
     * group 3 and sku 7 give 3 × 2^32 + 7 = 12884901895.
     */
    @Override
    public long getUniqueKey() {
        return (getGroupId() << 32) + getSkuId();
    }

    /**
     * Builds a flag-and-tag string: printable with tag "A" gives "1-A", and not printable with a
     * null tag gives "0-".
     */
    public String getSignature() {
        return (printable ? "1" : "0") + "-" + (tag == null ? "" : tag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SideCartItem)) {
            return false;
        }
        SideCartItem that = (SideCartItem) o;
        // Any single mismatch, including in the deprecated fields, yields false; only when every
        // field matches does the chain fall through to true.
        return enabled != that.enabled ||
                legacyFlag != that.legacyFlag ||
                marked != that.marked ||
                sellable != that.sellable ||
                quantity != that.quantity ||
                checkable != that.checkable ||
                printable != that.printable ||
                !Objects.equals(group, that.group) ||
                !Objects.equals(goods, that.goods) ||
                !Objects.equals(spec, that.spec) ||
                !Objects.equals(legacyName, that.legacyName) ||
                !Objects.equals(remark, that.remark) ||
                !Objects.equals(stockStatus, that.stockStatus) ||
                !Objects.equals(note, that.note) ||
                !Objects.equals(this.tag, that.tag) ? false : true;

    }

    /**
     * Hashes the ids rather than the group, goods and spec objects, and includes mutable fields,
     * so an item must not be mutated while it is stored in a hashed collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getGroupId(), getGoodsId(), getSkuId(), enabled, legacyName, remark, legacyFlag, marked, sellable, note, quantity, checkable, printable, tag);
    }

    /**
     * The label is the decimal hashCode, so it changes whenever quantity or any other hashed field
     * changes.
     */
    @Override
    public CompositeKey toVo() {
        CompositeKey compositeKey = new CompositeKey();
        compositeKey.setSeqNo(getKey());
        compositeKey.setLabel("" + hashCode());
        return compositeKey;
    }
}
