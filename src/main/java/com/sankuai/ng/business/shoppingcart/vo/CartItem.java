/*
 * Holds one cart row for display: type, sku, prices, counts and flags, plus the goods list that
 * backs it. Keys for diffing come from getComboKey, getSkuKey and getUniqueKey, each built
 * arithmetically from sku, quantity, type and total price. The goods list grows through addGoods
 * and shrinks from its end through removeLastGoods. getPendingGoods reads the tail beyond count
 * minus multiplier and keeps only goods in place-order state.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.KeyProvider;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * The KeyProvider contract is met by getUniqueKey, which adds type, combo key and total price.
 */
public class CartItem implements KeyProvider {

    /**
     * 数量限制
     */
    Integer limit;

    /**
     * 库存状态
     */
    StockState stockStatus = StockState.EMPTY;

    /**
     * 名称
     */
    String title;
    /**
     * 类型
     */
    int type;

    long skuId;

    long batchId;

    long sequenceNo;

    /**
     * 规格
     */
    String specName;

    /**
     * 数量
     */
    int quantity;

    /**
     * 数量单位
     */
    String unitName;

    boolean available;

    /**
     * count is kept apart from quantity: hasPositiveCount, getPendingGoods and group sums read
     * count, while the keys read quantity.
     */
    int count;

    /**
     * 价格
     */
    long unitPrice;

    /**
     * 总价
     */
    long totalPrice;
    /**
     * 商品的条码
     */
    String barcode;

    /**
     * 排序值 排序使用
     */
    int sortOrder;

    /**
     * 原成本价
     */
    long costPrice;

    /**
     * 重量
     */

    double weight;

    /**
     * 是否含税
     */
    boolean taxable;

    boolean packed;

    String description;

    /**
     * 乘数
     */
    Integer multiplier = 1;

    /**
     * 额外价格
     */
    private long extraAmount;

    /**
     * 备注
     */
    private String comment;

    private int splitCount = 1;

    /**
     * 是否被选中
     */
    private boolean checked;

    /**
     * 单位
     */
    private String unit;

    /**
     * 菜品备注
     */
    private String kitchenNote;

    /**
     * 是否赠品
     */
    private boolean gift;

    /**
     * 关联的菜品列表
     */
    private List<IGoods> goods;

    /**
     * 已退
     */
    private boolean returned;

    /**
     * Sets quantity and count from separate arguments; sku and batch stay 0.
     */
    public CartItem(int type, int quantity, int count) {
        this.quantity = quantity;
        this.count = count;
        this.type = type;
    }

    /**
     * Sets quantity only and leaves count at 0, so hasPositiveCount is false and
     * CartItemGroup.collectGoods skips this row until setCount is called.
     */
    public CartItem(int type, long skuId, int quantity) {
        this.skuId = skuId;
        this.quantity = quantity;
        this.type = type;
    }

    /**
     * The third argument goes into count, not quantity; quantity stays 0, so the combo and sku
     * keys reduce to skuId.
     */
    public CartItem(int type, long skuId, int quantity, long batchId) {
        this.skuId = skuId;
        this.count = quantity;
        this.batchId = batchId;
        this.type = type;
    }

    /**
     * Title-only row: sku, counts and prices all stay 0.
     */
    public CartItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public Integer getMultiplier() {
        return multiplier;
    }

    /**
     * getPendingGoods unboxes this Integer, so setting null here makes that method throw.
     */
    public void setMultiplier(Integer multiplier) {
        this.multiplier = multiplier;
    }


    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }


    public long getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(long unitPrice) {
        this.unitPrice = unitPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public StockState getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(StockState stockStatus) {
        this.stockStatus = stockStatus;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }


    /**
     * Reads count, not quantity.
     */
    public boolean hasPositiveCount() {
        return count > 0;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }


    /**
     * quantity * 31 is computed as an int and then widened; for example skuId 100 and quantity 2
     * give 100 + 62 = 162.
     */
    public long getComboKey() {
        return skuId + quantity * 31;
    }


    public long getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(long costPrice) {
        this.costPrice = costPrice;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public int getSplitCount() {
        return splitCount;
    }

    public void setSplitCount(int splitCount) {
        this.splitCount = splitCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getKitchenNote() {
        return kitchenNote;
    }

    public void setKitchenNote(String kitchenNote) {
        this.kitchenNote = kitchenNote;
    }

    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    /**
     * Null until setGoods or addGoods runs.
     */
    public List<IGoods> getGoods() {
        return goods;
    }

    /**
     * Creates the list on first use and appends in order, so later additions are the ones
     * getLastGoods and removeLastGoods reach; a null argument makes addAll throw.
     */
    public void addGoods(List<IGoods> additions) {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        goods.addAll(additions);
    }

    /**
     * Stores the caller's list reference, so addGoods and removeLastGoods then change that same
     * list.
     */
    public void setGoods(List<IGoods> goods) {
        this.goods = goods;
    }

    /**
     * Returns null when the list is null or empty.
     */
    public IGoods getLastGoods() {
        if (!CollectionUtils.isEmpty(goods)) {
            return goods.get(goods.size() - 1);
        }
        return null;
    }

    /**
     * 从列表末尾取出超出部分中处于下单状态的菜品
     */
    public List<IGoods> getPendingGoods() {
        final List<IGoods> result = new ArrayList<>();
        // Goods past this many, counted from the start, are the candidates; for example count 5
        // and multiplier 1 give 4.
        final int toBePlacedCount = count - multiplier;
        if (!CollectionUtils.isEmpty(goods) && toBePlacedCount < goods.size()) {
            // With 6 goods and 4 to be placed, unplaced is 2, so the goods at indexes 5 and then 4
            // are taken in reverse list order; with 4 or fewer goods nothing is taken.
            int unplaced = goods.size() - toBePlacedCount;
            for (int i = 1; i <= unplaced; i++) {
                result.add(goods.get(goods.size() - i));
            }
        }
        // Only goods in place-order state pass the filter, and the result is a new list.
        return Stream.ofNullable(result).filter(PlacedGoodsPredicate.instance()).toList();
    }

    /**
     * Null-safe check shared with PlacedGoodsPredicate.
     */
    static boolean isPlacedGoods(IGoods goods) {
        return goods != null && goods.isPlaceOrderState();
    }

    /**
     * Returns and drops the tail element, or returns null when there is none; the list reference
     * itself is kept.
     */
    public IGoods removeLastGoods() {
        if (!CollectionUtils.isEmpty(goods)) {
            IGoods goods = this.goods.get(this.goods.size() - 1);
            this.goods.remove(goods);
            return goods;
        }

        return null;
    }

    public boolean isReturned() {
        return returned;
    }

    public void setReturned(boolean returned) {
        this.returned = returned;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public boolean isPacked() {
        return packed;
    }

    public void setPacked(boolean packed) {
        this.packed = packed;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Only type values 4 and 1 count as placeable; CartItemGroup.collectGoods skips every other
     * type.
     */
    public boolean isPlaceable() {
        return this.type == 4 || this.type == 1;
    }

    /**
     * Same value as getComboKey.
     */
    public long getSkuKey() {
        return quantity * 31 + skuId;
    }

    @Override
    public long getUniqueKey() {
        // type << 8 is shifted as an int before the addition; for example type 1, skuId 100,
        // quantity 2 and total price 500 give 256 + 162 + 500 = 918.
        return (getType() << 8) + getComboKey() + getTotalPrice();
    }

    public void setExtraAmount(long extraAmount) {
        this.extraAmount = extraAmount;
    }

    public long getExtraAmount() {
        return extraAmount;
    }
}
