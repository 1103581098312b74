/*
 * Backs the goods-picking screen of one campaign. It turns the campaign's available levels into
 * level items of cart rows, recomputes each row's cap, availability and colored description as
 * picks change, and converts picked rows back into CampaignUseLevel values. Cart rows reuse
 * fields: totalPrice holds the sku id, unitPrice the spu id, comboKey the level key and sortOrder
 * the row's count cap. Stock queries and updates go through a DiscountStockHelper, several of them
 * only in campaign mode. Retreat, restore and goods checks are forwarded to a
 * CampaignRetreatHelper.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.CampaignGoodsHelper;
import com.sankuai.ng.business.discount.DiscountStockHelper;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.utils.CampaignNoticeHelper;
import com.sankuai.ng.business.shoppingcart.sdk.helper.ColorTextHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGroup;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpuType;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsSpecs;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货品选择模式的基本实现类
 */
public abstract class BaseCampaignDelegate implements CampaignDelegate {
    /**
     * Navy and gray are the normal and unavailable text colors in buildGoodsDescription.
     */
    protected static final String COLOR_NAVY = "#1A2C43";
    protected static final String COLOR_GRAY = "#BBBBBB";
    protected static final String COLOR_RED = "#FF4A4A";

    /**
     * Taken from chooseParam; its type decides isCampaignMode and its per-sku and per-order limits
     * feed the count checks.
     */
    ICampaign campaign;
    List<CampaignLevel> availableLevels;
    /**
     * Available levels indexed by level key through LevelKeyFunction; getLevelByKey returns null
     * for a key not in the map.
     */
    Map<Long, CampaignLevel> levelMap;
    /**
     * Holds the order from which goods lookups, level goods and preselected levels are read.
     */
    DiscountGoodsChooseParam chooseParam;
    /**
     * 已选中的等级
     */
    List<CampaignUseLevel> selectedUseLevels;
    /**
     * 库存处理类
     */
    DiscountStockHelper stockManager;
    private Map<IGoods, Integer> goodsCountMap;

    /**
     * Filled by recordStockChange with one deep copy per unit removed or added.
     */
    private List<IGoods> removedGoods = new ArrayList<>();
    private List<IGoods> addedGoods = new ArrayList<>();
    private CampaignGoodsOperator campaignGoodsHandler;

    public BaseCampaignDelegate(DiscountGoodsChooseParam chooseParam) {
        this.campaign = chooseParam.getCampaign();
        this.chooseParam = chooseParam;
        this.availableLevels = campaign.getAvailableLevels();
        this.levelMap = ConverterFactory.toHashMap(availableLevels, LevelKeyFunction.getInstance());
        // Runs after campaign, chooseParam and levelMap are assigned because it reads campaign
        // and, through resetSelectedAdditions, the order; stockManager and the retreat helper are
        // not needed for it.
        this.selectedUseLevels = buildSelectedUseLevels(chooseParam.getOrder());
        this.stockManager = DiscountStockHelper.getInstance();
        // The retreat, restore, goods-check and row-building calls at the end of the class are
        // forwarded to this helper.
        this.campaignGoodsHandler = new CampaignRetreatHelper();
    }

    @Override
    public Iterable<CampaignLevel> getAvailableLevels() {
        return this.availableLevels;
    }

    @Override
    public int getMaxCount() {
        // Campaign-wide maximum, also used by calcRemainingQuota as an upper bound.
        return this.campaign.getMaxCount().intValue();
    }

    @Override
    public String getDismissText() {
        return this.chooseParam.isAutoApply() ? "不再提示此活动" : "不使用当前活动";
    }

    @Override
    public boolean isCampaignMode() {
        // This mode gates stock work in refreshCartItem, recordStockChange, queryStock and
        // ResetCartItemConsumer.
        return OrderDiscountUtils.isVipCampaignType(DiscountMode.CAMPAIGN, this.campaign.getCampaignType().getValue());
    }

    @Override
    public CampaignLevel getLevelByKey(long levelKey) {
        return this.levelMap.get(levelKey);
    }

    @Override
    public String getLimitText(CartItem cartItem) {
        GoodsSpecs goodsSpecs = new GoodsSpecs(cartItem.getTotalPrice(),
                cartItem.getUnitPrice(), 0);
        // Returns null, which buildGoodsDescription then skips, when the goods is not limited or
        // no remaining count is known; otherwise 2 remaining gives "限2份". The level here is looked
        // up by skuKey.
        if (CampaignNoticeHelper.isGoodsLimitedByCampaign(campaign, goodsSpecs)) {
            Integer integer = CampaignNoticeHelper.getCampaignRemainingCount(this.campaign,
                    cartItem.getTotalPrice(), getLevelByKey(cartItem.getSkuKey()));
            if (integer != null) {
                return String.format("限%d份", integer);
            }
        }
        return null;
    }

    /**
     * 默认货品描述
     */
    @Override
    public String buildGoodsDescription(CartItem cartItem) {
        // The color of the unit and stock text follows availability; spec, limit and comment text
        // stay navy.
        String defaultColor = cartItem.isAvailable() ? COLOR_NAVY : COLOR_GRAY;
        cartItem.isAvailable();

        StringBuilder builder = new StringBuilder();
        // Segments go in a fixed order: spec, unit name, limit, comment, unit, stock message;
        // empty segments are skipped and each colored one ends with a space.
        appendColored(builder, cartItem.getSpecName(), COLOR_NAVY);
        String unitName = cartItem.getUnitName();
        if (!StringUtils.isEmpty(unitName)) {
            // The unit name, which fillCartItem sets to startTime formatted as yuan, is gray and
            // struck through when a spec name exists, and ends with a semicolon instead of a
            // space.
            if (!StringUtils.isEmpty(cartItem.getSpecName())) {
                builder.append(String.format("<s><font color=\"%s\">%s</font></s>","#999999", unitName));
                builder.append(";");
            } else {
                builder.append(String.format("<font color=\"%s\">%s</font>", "#999999", unitName));
                builder.append(";");
            }
        }
        appendColored(builder, getLimitText(cartItem), COLOR_NAVY);
        appendColored(builder, cartItem.getComment(), COLOR_NAVY);
        appendColored(builder, cartItem.getUnit(), defaultColor);
        StockState stockStatus = cartItem.getStockStatus();
        // A shortage message is drawn in a darker red; a none status adds nothing.
        if (!stockStatus.isNone()) {
            appendColored(builder, stockStatus.getMessage(), stockStatus.isShortage() ? "#C33B3D" : defaultColor);
        }
        return builder.toString();
    }

    protected void appendColored(StringBuilder builder, String content, String color) {
        // A null builder or empty content is a no-op, so optional text such as a null limit text
        // can be passed straight in.
        if (builder == null || StringUtils.isEmpty(content)) return;
        builder.append(ColorTextHelper.wrapWithColorTag(color, content));
        builder.append(" ");
    }

    @Override
    public CartItem fillCartItem(CartItem cartItem, GoodsSpu spu, TimedGoods<GoodsSku> timedGoods) {
        // Any null argument returns the row untouched, with none of the fields below set.
        if (cartItem == null || timedGoods == null || spu == null) {
            return cartItem;
        }
        String title = "";
        // The title is the spu name when the spu has exactly one sku, the name plus the sku name
        // in parentheses when it has several (spu A, sku B gives A(B)), and empty when it has no
        // skus.
        if (!CollectionUtils.isEmpty(spu.getSkus())) {
            if (spu.getSkus().size() == 1) {
                title = spu.getName();
            } else {
                title = spu.getName() + "(" + timedGoods.goods.getName() + ")";
            }
        }
        cartItem.setCostPrice(timedGoods.startTime);
        cartItem.setTitle(title);
        cartItem.setTotalPrice(timedGoods.goods.getSkuId());
        cartItem.setUnitPrice(spu.getSpuId());
        // Stock is looked up by the sku id just stored.
        cartItem.setStockStatus(GoodsStockUtil.buildStockResult(queryStockOf(cartItem), cartItem.getDescription()));
        cartItem.setUnitName(MoneyUtils.formatYuanWithSymbol(timedGoods.startTime));
        // Must follow the sku and spu assignments above, since getLimitText reads them.
        cartItem.setBarcode(getLimitText(cartItem));
        cartItem.setSplitCount(1);
        // Weigh-price spus are marked checked, and only checked rows get a unit of a slash plus
        // the spu creator; other rows get null, which buildGoodsDescription skips.
        cartItem.setChecked(spu.getSpuType() == GoodsSpuType.WEIGH_PRICE);
        cartItem.setUnit(cartItem.isChecked() ? "/" + spu.getCreator() : null);
        // The gift flag is set when the spu has production groups or sku groups.
        cartItem.setGift(!CollectionUtils.isEmpty(spu.getProductionGroups()) || !CollectionUtils.isEmpty(spu.getSkuGroups()));
        return cartItem;
    }

    @Override
    public int getMaxSelectableCount(CampaignLevel campaignLevel, Long skuId) {
        int count = 0;
        // Integer.MAX_VALUE stands for no limit from that source and the smaller limit wins, e.g.
        // a level map value of 3 and a campaign map value of 5 give 3.
        int limit1 = Integer.MAX_VALUE;
        int limit2 = Integer.MAX_VALUE;
        if (!CollectionUtils.isEmpty(campaignLevel.getSkuCountMap())) {
            limit1 = NumberUtils.orDefaultInt(campaignLevel.getSkuCountMap().get(skuId), Integer.MAX_VALUE);
        }
        if (!CollectionUtils.isEmpty(campaign.getMaxSelectAbleSkuCount())) {
            limit2 = NumberUtils.orDefaultInt(campaign.getMaxSelectAbleSkuCount().get(skuId), Integer.MAX_VALUE);
        }
        count = Math.min(limit1, limit2);
        // When neither map limits this sku the result is 0, not MAX_VALUE.
        if (count == Integer.MAX_VALUE) {
            return 0;
        }
        return count;
    }

    @Override
    public CartItemGoods findLevelItem(long key, List<CartItemGoods> levelItems) {
        // Returns the first level item matching the key, or null for a null list or no match.
        return Stream.ofNullable(levelItems)
                .filter(LongValuePredicate.of(key))
                .findFirst()
                .orElse(null);
    }

    /**
     * 判断菜品数量是否超过菜品、所在等级或总数量的上限
     */
    @Override
    public boolean isOverLimit(CartItem cartItem, int limit, List<CartItemGoods> levelItems) {
        // The row's own cap is checked before any level lookup, so it applies even when no level
        // item is found.
        if (cartItem.getCount() >= cartItem.getSortOrder()) {
            return true;
        }
        CartItemGoods levelItem = findLevelItem(cartItem.getComboKey(), levelItems);
        // With no level item only the row cap applies.
        if (levelItem == null) {
            return false;
        }
        int selectedCount = levelItem.getSelectedCount();
        if (selectedCount >= levelItem.getMaxCount()) {
            return true;
        }

        // One more split must still fit the level cap: level max 3, 2 selected and split 1 give 3,
        // which is not over.
        if ((selectedCount + cartItem.getSplitCount()) > levelItem.getMaxCount()) {
            return true;
        }
        // Last, the total across all levels is checked against limit: a total of 4, split 1 and
        // limit 4 give 5, which is over.
        int totalSelectedCount = sumItemCount(levelItems);
        if ((totalSelectedCount + cartItem.getSplitCount()) > limit) {
            return true;
        }
        return false;
    }

    @Override
    public int sumItemCount(List<CartItemGoods> levelItems) {
        // A null list sums to 0.
        return Stream.ofNullable(levelItems)
                .mapToInt(ItemCountExtractor.getInstance())
                .sum();
    }

    @Override
    public int sumSelectedCount(Map<Long, Map<Long, Integer>> selectedGoods, CartItem cartItem) {
        // Null or non-placeable rows count 0; otherwise the inner entries of the nested map are
        // matched against the row's sku id and summed, and a null map gives 0.
        if (cartItem == null || !cartItem.isPlaceable()) {
            return 0;
        }
        long skuId = cartItem.getTotalPrice();
        return Stream.ofNullable(selectedGoods)
                .flatMap(EntryValueMapper.getInstance())
                .filter(EntryIdPredicate.of(skuId))
                .mapToInt(EntryIntMapper.getInstance())
                .sum();
    }

    @Override
    public int countItemsBySku(long skuId, List<CartItemGoods> levelItems) {
        // A null list gives 0.
        return Stream.ofNullable(levelItems)
                .flatMap(ItemMapper.getInstance())
                .filter(CartItemIdPredicate.of(skuId))
                .mapToInt(CartItemIntExtractor.getInstance())
                .sum();
    }

    @Override
    public void resetItems(List<CartItemGoods> cartItemGoods) {
        // Every row of every level is cleared through ResetCartItemConsumer, which also hands its
        // goods back to stock in campaign mode; level items with null row lists contribute
        // nothing.
        Stream.ofNullable(cartItemGoods)
                .flatMap(OrderItemGoodsFunction.getInstance())
                .forEach(ResetCartItemConsumer.of(this));
    }

    /**
     * 判断限购菜品在添加后是否超过整单或单品的限购数量
     */
    @Override
    public boolean isCartItemSelectable(CartItem cartItem, List<CartItemGoods> levelItems) {
        // True means adding one split would exceed a limit; goods the campaign does not limit
        // return false.
        if (CampaignNoticeHelper.isGoodsLimitedByCampaign(this.campaign,
                new GoodsSpecs(cartItem.getTotalPrice(), cartItem.getUnitPrice(), 0))) {
            int maxCountInCampaign = Integer.MAX_VALUE;
            Integer goodsCountForOrder = null;
            if (this.campaign.getCampaign().getPurchaseLimit() != null) {
                goodsCountForOrder = this.campaign.getCampaign().getPurchaseLimit().getGoodsCountForOrder();
            }
            // A null or non-positive per-order count means no order cap and leaves
            // maxCountInCampaign at MAX_VALUE; with a cap of 5, 4 picked across levels and split
            // 2, the total of 6 is over.
            if (goodsCountForOrder != null && goodsCountForOrder > 0) {
                maxCountInCampaign = goodsCountForOrder;
                if (sumItemCount(levelItems) + cartItem.getSplitCount() > goodsCountForOrder) {
                    return true;
                }
            }

            Integer countItem = CampaignNoticeHelper.getCampaignCount(this.campaign,
                    cartItem.getTotalPrice(), getLevelByKey(cartItem.getComboKey()), 0);
            // The per-goods count is capped by the order cap: countItem 3 with cap 5 gives 3, and
            // count 2 plus split 1 is 3, not over. A null or non-positive count means no per-goods
            // limit.
            if (countItem != null && countItem > 0) {
                int finalMaxCount = maxCountInCampaign >= countItem ? countItem : maxCountInCampaign;
                return cartItem.getCount() + cartItem.getSplitCount() > finalMaxCount;
            }
        }
        return false;
    }

    @Override
    public List<IGoods> getSelectedGoods(CartItem cartItem) {
        // A row with count 0 has no selected goods, so the campaign map is not read.
        if (cartItem.getCount() == 0) {
            return new ArrayList<>();
        }
        // Each selected entry's goods id is resolved in the order, and the goods is kept when it
        // is non-null and its sku id matches the row's.
        return Stream.ofNullable(this.campaign.getSelectedGoodsMap())
                .map(EntryGoodsFunction.of(this))
                .filter(SkuMatchPredicate.of(cartItem))
                .toList();
    }

    @Override
    public List<CartItemGoods> buildLevelItems(CampaignGoodsHelper.SkuIdFilter skuIdFilter) {
        List<CartItemGoods> levelItems = new ArrayList<>();
        // Builds one level item per available level, in level order; each copies the level's money
        // values and available goods count.
        for (CampaignLevel level : getAvailableLevels()) {
            CartItemGoods levelItem = buildLevelItem(this.campaign.getCampaignType(), level);
            levelItem.setExtraMoneyValue(level.getExtraMoneyValue());
            levelItem.setConditionMoneyValue(level.getConditionMoneyValue());
            levelItem.setAvailableGoodsCount(level.getAvailableGoodsCount());
            List<CartItem> cartItems = CampaignGoodsHelper.getCampaignGoods(this.chooseParam.getOrder(), this.campaign, level, skuIdFilter);
            // A level with no campaign goods gets a single placeholder row whose title is the
            // empty message, so the row list is never empty; the message for buy-free and
            // order-full-reduce campaigns leaves weighed dishes out of the warning.
            if (CollectionUtils.isEmpty(cartItems)) {
                cartItems = new ArrayList<>();
                CartItem mustDishCartItem = new CartItem(2, "");
                cartItems.add(mustDishCartItem);
                levelItem.setEmpty(true);
                levelItem.setEmptyMessage(this.campaign.getCampaignType() == CampaignType.GOODS_BUY_FREE
                        || this.campaign.getCampaignType() == CampaignType.ORDER_FULL_GOODS_REDUCE
                        ? "没有可选的优惠菜品，优惠菜品可能被删除、停售或在非可售卖时段。请不要将优惠菜品设置为时价菜、仅套餐可售菜品。"
                        : "没有可选的优惠菜品，优惠菜品可能被删除、停售或在非可售卖时段。请不要将优惠菜品设置为称重菜、时价菜、仅套餐可售菜品。");
                mustDishCartItem.setTitle(levelItem.getEmptyMessage());
            } else {
                levelItem.setEmpty(false);
            }
            levelItem.setCartItems(cartItems);
            levelItems.add(levelItem);
        }
        return levelItems;
    }

    @Override
    public void refreshCartItem(CartItem cartItem, List<CartItemGoods> levelItems, int totalLimit) {
        // Null or non-placeable rows are left as they are.
        if (cartItem == null || !cartItem.isPlaceable()) {
            return;
        }
        // Stock status is refreshed only in campaign mode.
        if (isCampaignMode()) {
            cartItem.setStockStatus(GoodsStockUtil.buildStockResult(stockManager.queryCartStock(cartItem), cartItem.getDescription()));
        }

        if (!CollectionUtils.isEmpty(campaign.getMaxSelectAbleSkuCount())) {
            int selected = countItemsBySku(cartItem.getTotalPrice(), levelItems);
            // The row's own count is added back so its current picks do not count against it: a
            // sku max of 5 with 3 picked across levels, 2 of them in this row, gives 4. The
            // level's per-sku count then caps that value when present.
            int limit = campaign.getMaxSelectAbleSkuCount().get(cartItem.getTotalPrice()) - selected + cartItem.getCount();
            int count = NumberUtils.orDefaultInt(getLevelByKey(cartItem.getComboKey()).getSkuCountMap().get(cartItem.getTotalPrice()), limit);
            cartItem.setSortOrder(Math.min(count, limit));
            cartItem.setComment(getOptionalCountText(cartItem.getSortOrder()));
        }

        GoodsSpecs goodsSpecs = new GoodsSpecs(cartItem.getTotalPrice(), cartItem.getUnitPrice(), 0);
        // For campaign-limited goods this replaces the cap set above with the room left under
        // totalLimit plus the row's count, bounded by getMaxSelectableCount: totalLimit 6, 4
        // picked, count 1 and max 2 give 2.
        if (campaign.isCampaignLimitGoods() && campaign.isGoodsMatchCampaign(goodsSpecs)) {
            int maxSelectableCount = getMaxSelectableCount(getLevelByKey(cartItem.getComboKey()), cartItem.getTotalPrice());
            cartItem.setSortOrder(Math.min(totalLimit - sumItemCount(levelItems) + cartItem.getCount(), maxSelectableCount));
            cartItem.setComment(getOptionalCountText(cartItem.getSortOrder()));
        }

        // Availability and description come last, because buildGoodsDescription colors by
        // availability and shows the comment set above.
        cartItem.setAvailable(!isOverLimit(cartItem, totalLimit, levelItems));
        cartItem.setKitchenNote(buildGoodsDescription(cartItem));
    }

    @Override
    public IGoods getGoodsOf(CartItem cartItem) {
        // Builds goods of count 1 from the row's spu id and sku id.
        return DealOperations.getShoppingCartOperation().createGoods(cartItem.getUnitPrice(),
                cartItem.getTotalPrice(), 1D);
    }

    @Override
    public List<CampaignUseLevel> buildUseLevels(List<CartItemGoods> levelItems) {
        // A null list gives an empty list.
        return Stream.ofNullable(levelItems)
                .filter(CartItemPredicate.getInstance())
                .map(CartItemMapper.of(this))
                .toList();
    }

    @Override
    public boolean hasSelection(List<CampaignUseLevel> selectedUseLevels) {
        // Null or empty means no selection; otherwise every use level must pass
        // CampaignUseLevelPredicate.
        return !CollectionUtils.isEmpty(selectedUseLevels) && Stream.of(selectedUseLevels)
                .allMatch(CampaignUseLevelPredicate.getInstance());
    }

    /**
     * 统计下活动内的数量
     *
     * @return key - skuId； value - count
     */
    private HashMap<Long, Integer> buildSkuCountMap(Order order, Map<String, Integer> campaignGoodsUseCounts) {
        // Turns a goods id to count map into a sku id to count map using the order's flattened
        // goods. Ids not found in the order are skipped and counts of the same sku add up: goods a
        // and b of sku 10 with counts 1 and 2 give {10: 3}. Empty input or a null goods map gives
        // an empty map.
        if (campaignGoodsUseCounts == null || campaignGoodsUseCounts.size() == 0) {
            return new HashMap<>();
        }
        HashMap<Long, Integer> skuCountMap = new HashMap<>();
        Map<String, IGoods> goodsMap = GoodsUtils.flatUnionGoodsMap(order.getGoodsMap());
        if (goodsMap == null) {
            return new HashMap<>();
        }
        for (Map.Entry<String, Integer> countEntry : campaignGoodsUseCounts.entrySet()) {
            String goodsId = countEntry.getKey();
            IGoods goods = goodsMap.get(goodsId);
            if (goods == null) {
                continue;
            }
            int count = countEntry.getValue();
            if (skuCountMap.containsKey(goods.getSkuId())) {
                count += skuCountMap.get(goods.getSkuId());
            }
            skuCountMap.put(goods.getSkuId(), count);
        }
        return skuCountMap;
    }

    private List<CampaignUseLevel> buildSelectedUseLevels(Order order) {
        // Each of the campaign's selected levels goes through CampaignUseLevelMapper with the
        // order; null selected levels give an empty list.
        return Stream.ofNullable(this.campaign.getSelectedLevels())
                .map(CampaignUseLevelMapper.of(this, order))
                .toList();
    }

    static CampaignUseLevel resetSelectedAdditions(BaseCampaignDelegate delegate, Order order, CampaignUseLevel level) {
        // Changes the level in place and returns the same instance.
        level.resetSelectedAdditions(delegate.buildSkuCountMap(order, level.getSelectedGoodsMap()));
        return level;
    }

    @Override
    public List<CampaignUseLevel> getUseLevels() {
        // Returns the list built in the constructor itself, so callers share it.
        return selectedUseLevels;
    }

    @Override
    public void recordStockChange(IGoods goods, int count) {
        // Nothing happens outside campaign mode, for null goods or for a count of 0.
        if (isCampaignMode() && goods != null) {
            // Runs once per unit: a count of -2 stores two deep copies in removedGoods and makes
            // two stock updates with plus false.
            for (int i = 0; i < Math.abs(count); i++) {
                if (count > 0) {
                    addedGoods.add(goods.deepCopy());
                } else {
                    removedGoods.add(goods.deepCopy());
                }
                stockManager.updateGoodsStock(Collections.singletonList(goods), count > 0);
            }
        }
    }

    @Override
    public void updateStock(List<IGoods> oldGoods, boolean plus) {
        if (CollectionUtils.isEmpty(oldGoods)) {
            return;
        }
        // The whole list is updated in one call, unlike the per-unit calls in recordStockChange.
        stockManager.updateGoodsStock(oldGoods, plus);
    }

    /**
     * 重量菜品库存查询
     */
    @Override
    public StockResult queryStock(long skuId, BigDecimal weight) {
        // Outside campaign mode no stock is queried and the default result is returned.
        if (isCampaignMode()) {
            return stockManager.querySkuStock(skuId, weight);
        } else {
            return StockResult.Companion.defaultResult();
        }
    }

    @Override
    public int calcRemainingQuota(CartItem cartItem, List<CartItemGoods> levelItems, int campaignLimit) {
        // The quota is the smallest of the room left under campaignLimit, the room left under the
        // row cap, and the sku and campaign max counts. With sortOrder 4, count 1, campaign max 5,
        // no sku max, limit 6 and 4 picked, the result is 2. It turns negative once picks exceed
        // campaignLimit.
        int skuMaxCount = NumberUtils.orDefaultInt(campaign.getMaxSelectAbleSkuCount().get(cartItem.getTotalPrice()), Integer.MAX_VALUE);
        int maxCampaignLimit = Math.min(skuMaxCount, this.campaign.getMaxCount().intValue());
        int restSortOrder = Math.min(cartItem.getSortOrder() - cartItem.getCount(), maxCampaignLimit);
        return Math.min(campaignLimit - sumItemCount(levelItems), restSortOrder);
    }

    @Override
    public StockManager getStockHandler() {
        return stockManager.getStockManager();
    }

    @Override
    public StockResult queryStockOf(CartItem cartItem) {
        // Unlike queryStock, this method and queryStockForCart query regardless of campaign mode.
        return this.stockManager.queryCartStock(cartItem);
    }

    @Override
    public StockResult queryStockForCart(CartItem cartItem) {
        return this.stockManager.queryCartStockAll(cartItem);
    }

    @Override
    public boolean checkCampaignGoods(ICampaign campaign, List<IGoods> goodsList) {
        return campaignGoodsHandler.checkCampaignGoods(campaign, goodsList);
    }

    @Override
    public CampaignGoodsRetreatParams buildRetreatParams(long orderPayId, List<? extends CartItemGroup> cartItems, List<IGoods> retreatGoods) {
        return campaignGoodsHandler.buildRetreatParams(orderPayId, cartItems, retreatGoods);
    }

    @Override
    public void applyRetreat(List<? extends CartItemGroup> cartItems, CampaignGoodsRetreatParams campaignGoodsRetreatParams) {
        campaignGoodsHandler.applyRetreat(cartItems, campaignGoodsRetreatParams);
    }

    @Override
    public List<IGoods> retreatGoods(List<IGoods> goods) {
        return campaignGoodsHandler.retreatGoods(goods);
    }

    @Override
    public List<IGoods> retreatCartItems(Collection<? extends CartItemGroup> cartItemGroups) {
        return campaignGoodsHandler.retreatCartItems(cartItemGroups);
    }

    @Override
    public List<IGoods> restoreGoods(List<IGoods> goods) {
        return campaignGoodsHandler.restoreGoods(goods);
    }

    @Override
    public CartItem buildCartItemFromGoods(Collection<? extends CartItemGroup> cartItemGroups, long maxCount, long count) {
        return campaignGoodsHandler.buildCartItemFromGoods(cartItemGroups, maxCount, count);
    }

    // Bodies of the lambdas above under the names their split-out lambda classes of this package
    // call (EntryValueMapper, LongValuePredicate, CartItemMapper, ...).

    static Stream<Map.Entry<Long, Integer>> getEntryValue(Map.Entry<Long, Map<Long, Integer>> entry) {
        // A null inner map gives an empty stream.
        return Stream.ofNullable(entry.getValue());
    }

    static boolean matchEntryId(long skuId, Map.Entry<Long, Integer> entry) {
        // A null key never matches, and the null check runs before the key is unboxed for the
        // comparison.
        return entry.getKey() != null && entry.getKey() == skuId;
    }

    static int getEntryInt(Map.Entry<Long, Integer> entry) {
        // A null count counts as 0.
        return NumberUtils.orDefaultInt(entry.getValue(), 0);
    }

    static Stream<CartItem> mapItem(CartItemGoods levelItem) {
        // Null cart items give an empty stream.
        return Stream.ofNullable(levelItem.getCartItems());
    }

    static boolean matchCartItemId(long skuId, CartItem cartItem) {
        // Only placeable rows count, matched on the sku id kept in totalPrice.
        return cartItem.isPlaceable() && cartItem.getTotalPrice() == skuId;
    }

    /** The level item of a level: its group key is the level key. */
    static boolean access$26000(long levelKey, CartItemGoods levelItem) {
        return levelItem.getId() == levelKey;
    }

    /** Levels with goods picked become use levels. */
    static boolean access$27500(CartItemGoods levelItem) {
        // Empty placeholder levels and levels with nothing picked are left out.
        return !levelItem.isEmpty() && levelItem.getSelectedCount() > 0;
    }

    /** The use level of a level item: the level's values, with the picked counts per sku id. */
    static CampaignUseLevel access$27900(BaseCampaignDelegate delegate, CartItemGoods levelItem) {
        CampaignLevel level = delegate.getLevelByKey(levelItem.getId());
        Map<Long, Integer> skuCounts = new HashMap<>();
        // Picked rows of the same sku add up: two rows of sku 7 with counts 1 and 2 give {7: 3}.
        for (CartItem cartItem : levelItem.getCartItems()) {
            if (cartItem.isPlaceable() && cartItem.getCount() > 0) {
                skuCounts.put(cartItem.getTotalPrice(),
                        NumberUtils.orDefaultInt(skuCounts.get(cartItem.getTotalPrice()), 0) + cartItem.getCount());
            }
        }
        return new CampaignUseLevel.Builder()
                .setConditionMoneyValue(level.getConditionMoneyValue())
                .setExtraMoneyValue(level.getExtraMoneyValue())
                .setReduceMoney(level.getReduceMoney())
                .setDiscountRate(level.getDiscountRate())
                .setThresholdGoodsCount(level.getThresholdGoodsCount())
                .setAdditionalSkuIds(skuCounts)
                .build();
    }

    /** A use level counts as chosen when it carries picked sku counts. */
    static boolean access$28200(CampaignUseLevel level) {
        return !CollectionUtils.isEmpty(level.getAdditionalSkuIds());
    }

    static CampaignUseLevel access$28500(BaseCampaignDelegate delegate, Order order, CampaignUseLevel level) {
        // Forwards to resetSelectedAdditions, so the level is changed in place.
        return resetSelectedAdditions(delegate, order, level);
    }

    /** A cart row that is picked: a placeable goods row with a count. */
    static boolean access$28000(CartItem cartItem) {
        return cartItem.isPlaceable() && cartItem.getCount() > 0;
    }

    /** Adds a picked row to the level key -> (sku id -> count) map that sumSelectedCount reads. */
    static void accumulateSelectedCount(Map<Long, Map<Long, Integer>> selectedGoods, CartItem cartItem) {
        if (!access$28000(cartItem)) {
            return;
        }
        // The inner map for a level key is created on the first picked row of that level.
        Map<Long, Integer> skuCounts = selectedGoods.get(cartItem.getComboKey());
        if (skuCounts == null) {
            skuCounts = new HashMap<>();
            selectedGoods.put(cartItem.getComboKey(), skuCounts);
        }
        // Counts of the same sku in one level add up: adding a count of 2 to an existing 1 stores
        // 3.
        skuCounts.put(cartItem.getTotalPrice(),
                NumberUtils.orDefaultInt(skuCounts.get(cartItem.getTotalPrice()), 0) + cartItem.getCount());
    }

}
