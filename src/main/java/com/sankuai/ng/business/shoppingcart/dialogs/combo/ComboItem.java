/*
 * Models one dish option inside a combo group: its sku config, the goods chosen for it, and the
 * amounts that turn those goods into portion counts for the plus and minus buttons. The selected
 * total changes only through setSelectedGoods and addGoods: unit amount times goods count for
 * weighed items, or the sum of goods counts otherwise. calculateSelectedCount then turns it into
 * portions using the first-portion unit amount and the per-click step amount. Button rules such as
 * canIncrease read the owning group's bounds and totals, so group must be set first.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.sdk.operate.ComboGoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComboItem {
    /**
     * Back reference to the owning group; canIncrease, isGroupLinked, getGroupType and getGroupId
     * read through it, and the no-argument constructor leaves it null.
     */
    private ComboGroup2 group;

    @NonNull
    private GoodsSkuDetail config;

    private String portionName;
    private boolean included;
    private String label;
    private long sequence;
    private int sortIndex;
    private IGoods attachedGoods;
    private StockState stockStatus = StockState.EMPTY;

    private List<IGoods> selectedGoods;
    /**
     * Zero means nothing chosen; only updateSelectedTotal rewrites it.
     */
    private BigDecimal selectedTotal = BigDecimal.ZERO;
    private boolean checked;

    private boolean pinned;
    private boolean manualPrice;
    private boolean locked;


    private boolean weighed;
    /**
     * Size of the first portion; calculateSelectedCount subtracts it once before counting steps.
     */
    private BigDecimal unitAmount;//单位数量
    /**
     * Size of each further portion and the divisor in calculateSelectedCount, so it must stay
     * nonzero.
     */
    private BigDecimal stepAmount;//几斤几斤的加

    private int displayCount;//数量
    private long displayPrice;

    /**
     * 还可选的份数：固定套餐为0；可选组内为组剩余可选数（不可重复选且已选时为0），由套餐弹窗按组重算
     */
    private int canChooseCount;

    public ComboItem() {

    }

    /**
     * Weighed items use the weight, floored at 0.001, for both amounts; other items floor the unit
     * at 1 from the weight and the step at 1 from config.getPrice(), so a non-weighed item with
     * weight 0 gets unit 1.
     */
    public ComboItem(ComboGroup2 group, GoodsSkuDetail config, String portionName, boolean weighed) {
        this.group = group;
        this.config = config;
        this.portionName = portionName;
        this.weighed = weighed;

        this.unitAmount = BigDecimal.valueOf(weighed ? Math.max(0.001, config.getWeight())
                : Math.max(1, config.getWeight()));
        this.stepAmount = BigDecimal.valueOf(weighed ? Math.max(0.001, config.getWeight())
                : Math.max(1, config.getPrice()));
    }


    /**
     * Rebuilds both amounts the same way the constructor does, then refreshes displayCount, which
     * the constructor leaves at 0.
     */
    public void resetAmounts() {
        unitAmount = BigDecimal.valueOf(weighed ? Math.max(0.001, config.getWeight())
                : Math.max(1, config.getWeight()));
        stepAmount = BigDecimal.valueOf(weighed ? Math.max(0.001, config.getWeight())
                : Math.max(1, config.getPrice()));

        updateDisplayCount();
    }

    /**
     * Sets both amounts to the goods' count, making the first portion and each extra one the same
     * size; displayCount and the selected total are not recomputed.
     */
    public void syncWithGoods(IGoods goods) {
        stepAmount = BigDecimal.valueOf(goods.getCount());
        unitAmount = BigDecimal.valueOf(goods.getCount());
    }

    /**
     * Copies identity, label, stock and price fields; selected goods, selected total, pinned,
     * locked and canChooseCount are not carried over.
     */
    public ComboItem copy() {
        ComboItem item = new ComboItem(group, config, portionName, weighed);
        item.setIncluded(included);
        item.setLabel(label);
        item.setSequence(sequence);
        item.setSortIndex(sortIndex);
        item.setAttachedGoods(attachedGoods);
        item.setStockStatus(stockStatus);
        item.setManualPrice(manualPrice);
        item.setDisplayPrice(displayPrice);
        item.resetAmounts();
        // Overwrites the config-derived amounts just set, so the copy keeps amounts changed by
        // syncWithGoods, while its displayCount still comes from the config values.
        item.unitAmount = unitAmount;
        item.stepAmount = stepAmount;

        return item;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public long getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(long displayPrice) {
        this.displayPrice = displayPrice;
    }

    public int getCanChooseCount() {
        return canChooseCount;
    }

    public void setCanChooseCount(int canChooseCount) {
        this.canChooseCount = canChooseCount;
    }

    public void updateDisplayCount() {
        // Weighed items always show 1; others show the unit amount's integer part, so 2.0 shows 2.
        if (weighed) {
            displayCount = 1;
        } else {
            displayCount = unitAmount.intValue();
        }
    }

    public boolean isWeighed() {
        return weighed;
    }

    public void setWeighed(boolean weighed) {
        this.weighed = weighed;
    }

    public ComboSkuGroupType getGroupType() {
        return this.group.getType();
    }

    public String getFormattedPrice() {
        return GoodsHelper.getSkuDisplayNameById(config.getSkuId());
    }

    // 已选数量加单位
    public String getSelectedCountText() {
        return GoodsHelper.formatThreeDecimals(selectedTotal.doubleValue()) + getPortionLabel();
    }

    public String getPortionLabel() {
        // Names over five characters are cut to five plus an ellipsis, so a seven-character name
        // keeps only its first five.
        if (portionName == null) {
            return "份";
        }
        return portionName.length() > 5 ?
                portionName.substring(0, 5) + "…" : portionName;
    }

    public double getSelectedTotalDouble() {
        return selectedTotal.doubleValue();
    }

    public int getSelectedCount() {
        // Weighed items count portions through calculateSelectedCount; others use the selected
        // total's integer part directly.
        return weighed ? calculateSelectedCount() : selectedTotal.intValue();
    }

    public int getAvailableCount() {
        IGoods goods = getFirstGoods();
        if (goods == null) {
            return 0;
        }
        // Only the first selected goods is read; weighed goods return the count as is, others
        // divide it by the unit's integer part, so count 7 with unit 2 gives 3 portions.
        int countNum = goods.getCount();
        if (countNum <= 0) {
            return 0;
        }
        if (goods.isWeight()) {
            return goods.getCount();
        } else {// 数量是支数，需要折算
            //剩余的可以折套餐份数
            return goods.getCount() / unitAmount.intValue();
        }
    }


    /**
     * 已选的商品数量，用于增减按钮
     */
    public int calculateSelectedCount() {
        // 如果总重量小于等于0，返回0
        if (selectedTotal.compareTo(BigDecimal.ZERO) <= 0) {
            return 0;
        }

        // Counts the first portion, then each step beyond it: total 5, unit 1, step 2 gives
        // (5-1)/2+1 = 3. The quotient keeps the difference's scale, so 0.7/0.5 stays 1.4, becomes
        // 2.4 and intValue cuts it to 2.
        return selectedTotal.subtract(unitAmount)
                .divide(stepAmount, RoundingMode.HALF_UP).add(BigDecimal.ONE).intValue();
    }

    public String getAttributeSummary() {
        StringBuilder summaryBuilder = new StringBuilder();
        if (!CollectionUtils.isEmpty(getSelectedGoods())) {
            boolean isCookMethodEmpty = true;
            // The first selected goods must return non-null cook method and side goods lists,
            // since both are iterated without a check.
            List<IGoodsAttrValue> cookMethodList = getFirstGoods().getCookMethods();
            List<IGoods> sideGoods = getFirstGoods().getSideGoodsPlacedList();
            //Map<sideGoodsId, List<IGoods>>
            Map<Long, List<IGoods>> groupBySkuId = (Map<Long, List<IGoods>>) Stream.ofNullable(sideGoods).collect(Collectors.groupingBy(SkuIdFunction.getInstance()));  //key商品的skuid，相同的商品分为一组。
            // Cook method values come first, joined by commas.
            for (IGoodsAttrValue goodsAttrValue : cookMethodList) {
                if (!isCookMethodEmpty) {
                    summaryBuilder.append(",");
                }
                summaryBuilder.append(goodsAttrValue.getValue());
                isCookMethodEmpty = false;
            }

            boolean isFirstSideGoods = true;

            // Walks side goods in list order and emits each sku once with its summed count: side
            // goods A×2, B×1, A×1 after cook method X give "X,Ax3,Bx1".
            for (IGoods sideGoodsPlacedVo : sideGoods) {
                if (!groupBySkuId.containsKey(sideGoodsPlacedVo.getSkuId())) {
                    continue;
                }
                //计算商品总数量
                int sum = Stream.ofNullable(groupBySkuId.get(sideGoodsPlacedVo.getSkuId()))
                        .mapToInt(GoodsCountFunction.getInstance()).sum();
                groupBySkuId.remove(sideGoodsPlacedVo.getSkuId());    //防止重复叠加
                // A comma precedes each side entry unless it is the first entry of the whole
                // summary.
                if (!isFirstSideGoods || !isCookMethodEmpty) {
                    summaryBuilder.append(",");
                }
                summaryBuilder.append(sideGoodsPlacedVo.getName());
                summaryBuilder.append("x").append(sum);
                isFirstSideGoods = false;
            }
        }
        return summaryBuilder.toString();
    }

    public List<IGoods> getSelectedGoods() {
        return selectedGoods;
    }

    public IGoods getFirstGoods() {
        return CollectionUtils.isEmpty(selectedGoods) ? null : selectedGoods.get(0);
    }

    public void setSelectedGoods(List<IGoods> selectedGoods) {
        // Null becomes an empty list so the total recomputes to zero; a non-null list is kept as
        // the same object.
        this.selectedGoods = selectedGoods == null ? new ArrayList<>() : selectedGoods;
        updateSelectedTotal();
    }

    private void updateSelectedTotal() {
        if (weighed) {
            // Weighed totals count entries, not each goods' own count: three goods with unit 0.5
            // give 1.5.
            selectedTotal = unitAmount.multiply(BigDecimal.valueOf(selectedGoods == null ? 0 : selectedGoods.size()));
        } else {
            // Non-weighed totals sum getCount, so counts 2 and 3 give 5.
            selectedTotal
                    = BigDecimal.valueOf(Stream
                            .ofNullable(selectedGoods).mapToInt(GoodsQuantityFunction.getInstance()).sum());
        }
        LogHelper.info("Combo-Case", "更新子菜VO上的已选数量,skuid=" + getSkuId() + ",mSelectSumOrWeigh=" + selectedTotal);
    }



    public String getPriceDeltaText() {
        // A plus-prefixed money amount from config.getStock() appears only when that value is
        // positive; otherwise the text is empty.
        if (config.getStock() > 0) {
            return "+" + MoneyUtils.formatYuanWithSymbol(config.getStock());
        }
        return "";
    }

    //按钮是否允许加1
    public boolean canIncrease() {
        // Any discountable item in the group holding at least one portion blocks further adds once
        // the group minimum is 1.
        for (ComboItem subItem : group.getItems()) {
            if (subItem.getConfig().isDiscountable()
                    && subItem.calculateSelectedCount() > 0
                    && group.getMinCount() == 1) {
                return false; //可减可选菜，临界点不应该允许增加，如01中选一，已经选00了就不应该允许选更多了
            }
        }

        // Otherwise adding needs the group total below its minimum, or, with minimum 1, this item
        // still at zero; plus being under its own maximum, in stock, and at zero when repeats are
        // off. Minimum 2 with total 1 passes the first test.
        return (group.getSelectedTotal() < group.getMinCount()
                || (group.getSelectedTotal() <= group.getMinCount()
                && group.getMinCount() == 1
                && calculateSelectedCount() < 1))
                && !isOverLimit()
                && isInStock()
                && (group.isAllowRepeat() || calculateSelectedCount() < 1); // 不允许重复选，则加到1为止
    }

    //是否在可选的范围内
    public boolean isGroupLinked() {

        if (CollectionUtils.isEmpty(group.getItems())) {
            return false;
        }

        // Sums portions across every group item with this sku, this one included.
        int num = Stream.ofNullable(group.getItems())
                .filter(SameSkuPredicate.of(this))
                .mapToInt(SelectedCountFunction.getInstance()).sum();

        // Discountable items count as linked only above one portion in total; others as soon as
        // this item has any selection.
        return (this.config.isDiscountable() && num > 1)
                || (!this.config.isDiscountable() && selectedTotal.compareTo(BigDecimal.ZERO) > 0);
        //可以减为0，不可以删除，不可选可以减为0
    }

    //判断有无选择
    public boolean hasSelection() {
        return selectedTotal.compareTo(BigDecimal.ZERO) > 0;
    }

    public boolean isInStock() {
        return stockStatus.isEnough();
    }

    public StockState getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(StockState stockStatus) {
        this.stockStatus = stockStatus;
    }


    public double getPriceValue(boolean add) {
        if (add) //点击加号标签 增
        {
            // The first add moves by the unit amount, later adds by the step; compareTo ignores
            // scale, so 0.0 counts as zero.
            BigDecimal num = selectedTotal.compareTo(BigDecimal.ZERO) == 0 ? unitAmount : stepAmount;
            return num.doubleValue();
        } else //点击减号 减
        {
            // When total equals unit, the last portion is taken back as the unit; otherwise the
            // step is, both negated. Unit 1, step 2: total 3 gives -2, total 1 gives -1.
            BigDecimal num = (selectedTotal.subtract(unitAmount)).compareTo(BigDecimal.ZERO) == 0 ? unitAmount : stepAmount;
            return -num.doubleValue();
        }
    }

    public long getSkuId() {
        return config.getSkuId();
    }

    public long getGroupId() {
        return group.getGroupId();
    }

    public GoodsSkuDetail getConfig() {
        return config;
    }

    public void setConfig(GoodsSkuDetail config) {
        this.config = config;
    }

    public ComboGroup2 getGroup() {
        return group;
    }

    public void setGroup(ComboGroup2 group) {
        this.group = group;
    }

    public boolean isSelectedInRequiredGroup() {
        //在必选分组内，已选
        return this.selectedTotal.compareTo(BigDecimal.ZERO) > 0 && this.group.isRequired();
    }

    public boolean isOverLimit() {
        return ComboGoodsHelper.isMaxCountReached(config, calculateSelectedCount());
    }

    /**
     * 可选分组中可选子菜调整数量
     */
    public boolean isSelectOptional() {
        return getGroupType() == ComboSkuGroupType.SELECT_COMBO && config.isDiscountable();
    }

    /**
     * 固定子菜调整数量、可减的可选子菜调整数量
     */
    public boolean isFixOrRequired() {
        return getGroupType() == ComboSkuGroupType.FIX_COMBO || config.isDiscountable();
    }

    public double getUnitAmountDouble() {
        return unitAmount.doubleValue();
    }

    public BigDecimal getUnitAmount() {
        return unitAmount;
    }

    public double getStepAmountDouble() {
        return stepAmount.doubleValue();
    }

    public boolean isIncluded() {
        return included;
    }

    public void setIncluded(boolean included) {
        this.included = included;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public IGoods getAttachedGoods() {
        return attachedGoods;
    }

    public void setAttachedGoods(IGoods attachedGoods) {
        this.attachedGoods = attachedGoods;
    }

    // 是否有可用的商品，至少 1 份
    public boolean hasAvailableGoods() {
        IGoods goods = getFirstGoods();
        // True when the stock state reports enough, or when the first selected goods still has a
        // positive count.
        return stockStatus.isEnough() || (goods != null && goods.getCount() > 0);
    }

    public boolean canSelect() {
        // A NONE stock state rules selection out even when hasAvailableGoods is true.
        return !stockStatus.isNone() && hasAvailableGoods();
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isManualPrice() {
        return manualPrice;
    }

    public void setManualPrice(boolean manualPrice) {
        this.manualPrice = manualPrice;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void addGoods(IGoods goods){
        // Null goods are ignored; a missing list is created on the first add, and the total is
        // recomputed afterwards.
        if(goods == null){
            return;
        }

        if(this.selectedGoods == null){
            this.selectedGoods = new ArrayList<>();
        }

        this.selectedGoods.add(goods);
        updateSelectedTotal();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("name=");
        builder.append(config.getRemark());
        builder.append(",spuid=");
        builder.append(config.getUpdateTime());
        builder.append(",count=");
        builder.append(this.getSelectedTotalDouble());
        builder.append(",summary=");
        if (selectedGoods == null || selectedGoods.isEmpty()) {
            builder.append("null");
        } else {
            for (IGoods goodsItem : selectedGoods) {
                builder.append(MonitorHelper.goodsToMap(goodsItem));
                builder.append("--");
            }
        }

        return builder.toString();
    }
}
