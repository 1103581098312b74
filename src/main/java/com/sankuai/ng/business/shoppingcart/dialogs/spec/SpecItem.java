/*
 * Represents one option inside a GoodsSpecGroup, backed by a GoodsPriceChange. Its selected state
 * is read from the goods' selected attribute ids in the shared SpecUpdateData, not from the
 * inherited field. Its enabled state comes from that plus the stock result. getLabel appends the
 * price change unless it is suppressed. getUniqueKey and hashCode feed toVo, which packs them into
 * a CompositeKey. setGroup must be called before getUniqueKey or toVo, because both dereference
 * the group.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.business.shoppingcart.vo.CompositeKey;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.config.sdk.goods.GoodsChangePriceType;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;

import java.util.List;
import java.util.Objects;

public class SpecItem extends SpecOption implements KeyProvider, VoProvider {

    private GoodsSpecGroup group;

    private StockResult stock;

    private final SpecUpdateData context;

    private final GoodsPriceChange goodsInfo;

    public SpecItem(SpecUpdateData context, GoodsPriceChange goodsInfo) {
        this.context = context;
        this.goodsInfo = goodsInfo;
    }

    public String getLabel() {
        return decorateLabel(goodsInfo.getChangeName());
    }

    /**
     * Returns the label unchanged when the price type is NONE, the amount is zero, or the goods is
     * a combo that includes method price changes. Otherwise it appends two spaces and the
     * formatted amount; only positive amounts get an explicit plus.
     */
    private String decorateLabel(String label) {
        if (goodsInfo.getChangePriceType() == GoodsChangePriceType.NONE) {
            return label;
        }

        if (goodsInfo.getChangeTime() == 0) {
            return label;
        }

        if (context.getGoods().isCombo() && context.getGoods().isComboIncludeMethodChangePrice()) {
            return label;
        }

        if (goodsInfo.getChangeTime() > 0) {
            return label + "  " + "+" + MoneyUtils.formatYuanWithSymbol(goodsInfo.getChangeTime());
        }

        return label + "  " + MoneyUtils.formatYuanWithSymbol(goodsInfo.getChangeTime());
    }

    public Long getId() {
        return goodsInfo.getChangeKey();
    }

    public StockResult getStock() {
        return stock;
    }

    public void setStock(StockResult stock) {
        this.stock = stock;
    }

    @Override
    public boolean isEnabled() {
        // A selected item stays enabled even when stock is short, so it can still be toggled off.
        // An unselected item is enabled when no stock result is set or the stock is enough.
        if (isSelected()) {
            return true;
        }

        return stock == null || stock.isEnough();
    }

    @Override
    public boolean isSelected() {
        // Reads the live selection from the goods, so SpecOption.setSelected has no effect on this
        // result.
        List<Long> selectAttrIds = context.getGoods().getSelectAttrIds();

        if (CollectionUtils.isEmpty(selectAttrIds)) {
            return false;
        }

        return selectAttrIds.contains(getId());
    }

    public GoodsSpecGroup getGroup() {
        return group;
    }

    public void setGroup(GoodsSpecGroup group) {
        this.group = group;
    }

    public GoodsPriceChange getGoodsInfo() {
        return goodsInfo;
    }

    @Override
    public long getUniqueKey() {
        // Puts the group id in the high 32 bits and the change key in the low bits. For example,
        // group 3 and id 7 give (3<<32)+7 = 12884901895.
        return (group.getGroup().getGroupId() << 32) + getId();
    }

    /**
     * Consider `null-safe` standard equality
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SpecItem)) {
            return false;
        }

        // Includes the stored SpecOption fields, not the computed selected and enabled states.
        if (!super.equals(o)) {
            return false;
        }

        SpecItem specItem = (SpecItem) o;
        return Objects.equals(this.context, specItem.context) &&
                Objects.equals(this.goodsInfo, specItem.goodsInfo) &&
                Objects.equals(this.group, specItem.group) &&
                Objects.equals(this.stock, specItem.stock);
    }

    /**
     * Consider `null-safe` hash code calculation
     */
    @Override
    public int hashCode() {
        // Mixes in the computed selection, enablement and stock text, so the hash changes whenever
        // any of them changes.
        return Objects.hash(super.hashCode(), context, goodsInfo, isSelected(),
                group != null ? group.getGroupKey() : 0L, isEnabled(),
                GoodsStockUtil.getStockStatusText(stock));
    }

    @Override
    public CompositeKey toVo() {
        CompositeKey ck = new CompositeKey();
        ck.setSeqNo(getUniqueKey());
        // Carries the hash as text, so the same seqNo gets a different label after a change in
        // selection, enablement or stock.
        ck.setLabel("" + hashCode());
        return ck;
    }
}
