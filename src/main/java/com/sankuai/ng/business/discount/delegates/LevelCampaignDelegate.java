/*
 * Supplies the texts and level items for level-based campaigns: order-full addition, order-full
 * free gifts and the three goods-package types. Most methods switch on campaign type. Package
 * levels get a title such as 满3件减5元 built from levelMap. Their descriptions use
 * PACKAGE_SELECT_FORMAT, or its same-goods form when campaign.isConditionNeedSameGoods(), and
 * counts are wrapped in chooseParam's highlight color. getItemsDescription streams level items
 * through UnmatchedItemPredicate and DescriptionAppender, which call back into isItemUnmatched and
 * buildItemDescription.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.utils.CampaignNoticeHelper;
import com.sankuai.ng.business.shoppingcart.sdk.helper.ColorTextHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;

import com.annimon.stream.Stream;

import java.util.List;

/**
 * 层级权益委托
 */
public class LevelCampaignDelegate extends BaseCampaignDelegate {

    protected static final String GIFT_FORMAT = "满 %s 元，可赠送菜品，最多可选 %s 个";
    protected static final String ADDITION_FORMAT = "满 %s 元，可加价购菜品";
    /**
     * Slots in order: level title, level count twice (需选择 N 或 N 的倍数), most selectable, already
     * selected.
     */
    protected static final String PACKAGE_SELECT_FORMAT = "%s，需选择 %s 或 %s 的倍数个菜品，最多选 %s 个，已选 %s 个";
    /**
     * Same-goods form: title, level count twice, same-goods marker, most selectable; it has no
     * selected-count slot.
     */
    protected static final String PACKAGE_SELECT_SAME_FORMAT = "%s，需选择 %s 或 %s 的倍数个%s菜品，最多选 %s 个";
    protected static final String SAME_GOODS_TEXT = "相同的";

    public LevelCampaignDelegate(DiscountGoodsChooseParam chooseParam) {
        super(chooseParam);
    }

    /**
     * Returns false for null and for every type except the three goods-package types.
     */
    private boolean isGoodsPackageType(CampaignType campaignType) {
        if (campaignType == null) {
            return false;
        }
        switch (campaignType) {
            case GOODS_PACKAGE_DISCOUNT:
            case GOODS_PACKAGE_REDUCE:
            case GOODS_PACKAGE_SPECIAL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds the header text for one level. Types other than the five handled ones give an empty
     * string. Because it switches on campaignType, that argument must be non-null.
     */
    public String buildLevelDescription(CampaignType campaignType, CampaignLevel campaignLevel) {
        String description = "";
        switch (campaignType) {
            case ORDER_FULL_ADDITION:
                description = String.format(ADDITION_FORMAT, MoneyUtils.formatYuan(campaignLevel.getConditionMoneyValue()));
                break;
            case ORDER_FULL_FREE:
                description = String.format(GIFT_FORMAT, MoneyUtils.formatYuan(campaignLevel.getConditionMoneyValue()), campaignLevel.getAvailableGoodsCount());
                break;
            case GOODS_PACKAGE_SPECIAL:
            case GOODS_PACKAGE_REDUCE:
            case GOODS_PACKAGE_DISCOUNT:
                // Example, not same-goods: threshold 3 with 6 available gives <title>，需选择 3 或 3
                // 的倍数个菜品，最多选 6 个，已选 0 个, with 6 and 0 color-tagged. The selected count here is
                // always the literal 0.
                String countValue = String.valueOf(campaignLevel.getThresholdGoodsCount());
                description = campaign.isConditionNeedSameGoods() ? String.format(PACKAGE_SELECT_SAME_FORMAT, buildLevelTitle(campaignLevel.getLevelKey()), countValue, countValue, campaign.isConditionNeedSameGoods() ? ColorTextHelper.wrapWithColorTag(chooseParam.getHighLightColor(), SAME_GOODS_TEXT) : "", ColorTextHelper.wrapWithColorTag(chooseParam.getHighLightColor(), campaignLevel.getAvailableGoodsCount() + "")) : String.format(PACKAGE_SELECT_FORMAT, buildLevelTitle(campaignLevel.getLevelKey()), countValue, countValue, ColorTextHelper.wrapWithColorTag(chooseParam.getHighLightColor(), campaignLevel.getAvailableGoodsCount() + ""), ColorTextHelper.wrapWithColorTag(chooseParam.getHighLightColor(), "0"));
                break;
            default:
        }
        return description;
    }

    @Override
    public boolean isGoodsPackageCampaign() {
        return isGoodsPackageType(campaign.getCampaignType());
    }

    /**
     * Looks up the level by key in levelMap and uses the campaign's own type. An unknown key or a
     * non-package type returns an empty string.
     */
    private String buildLevelTitle(long levelKey) {
        String title = "";
        if (levelMap.containsKey(levelKey)) {
            CampaignLevel level = levelMap.get(levelKey);
            switch (campaign.getCampaignType()) {
                case GOODS_PACKAGE_DISCOUNT:
                    // The rate is divided by 10 before formatting, so a rate of 80 with threshold
                    // 3 gives 满3件, the formatted 8.0, then 折.
                    title = String.format("满%s件%s折", level.getThresholdGoodsCount(), OrderDiscountUtils.formatDecimal(level.getDiscountRate() / 10F));
                    break;
                case GOODS_PACKAGE_REDUCE:
                    title = String.format("满%s件减%s元", level.getThresholdGoodsCount(), MoneyUtils.formatYuan(level.getReduceMoney()));
                    break;
                case GOODS_PACKAGE_SPECIAL:
                    title = String.format("满%s件%s元", level.getThresholdGoodsCount(), MoneyUtils.formatYuan(level.getSpecialPrice()));
                    break;
                default:
                    break;
            }
        }
        return title;
    }

    @Override
    public String getActionText() {
        String actionText = "优惠";
        switch (campaign.getCampaignType()) {
            case ORDER_FULL_FREE:
                actionText = "赠送";
                break;
            case GOODS_PACKAGE_DISCOUNT:
            case GOODS_PACKAGE_REDUCE:
            case GOODS_PACKAGE_SPECIAL:
                actionText = "";
                break;
            case GOODS_BUY_FREE:
                actionText = "赠送";
                break;
            default:
        }
        return actionText;
    }

    @Override
    public String getDiscountValueText(CartItem item) {
        String text;
        // 按 CampaignType 的序号分支
        switch (campaign.getCampaignType().ordinal()) {
            case 16:
                // The rate is looked up by the item's quantity and unboxed to int, so the map
                // needs an entry for that quantity.
                int discountRate = campaign.getDiscountRateMap().get(item.getQuantity());
                text = MoneyUtils.formatYuanWithSymbol(GoodsHelper.calculatePercent(discountRate, item.getCostPrice()));
                break;
            case 5:
                text = MoneyUtils.formatYuanWithSymbol(item.getExtraAmount());
                break;
            case 4:
            case 8:
                text = MoneyUtils.formatYuanWithSymbol(0L);
                break;
            case 14:
                // Unlike the other branches, this one formats the amount without the currency
                // symbol.
                text = MoneyUtils.formatYuan(CampaignNoticeHelper.getCampaignValue(campaign, item.getTotalPrice()));
                break;
            case 11:
                text = MoneyUtils.formatYuanWithSymbol(GoodsHelper.calculatePercent(campaign.getDiscountRate(), item.getCostPrice()));
                break;
            default:
                text = "";
                break;
        }
        return text;
    }

    @Override
    public String getOptionalCountText(int availableGoodsCount) {
        // For example, 3 gives 可选3份.
        return isGoodsPackageType(campaign.getCampaignType()) ? String.format("可选%d份", Integer.valueOf(availableGoodsCount)) : "";
    }

    @Override
    public String getItemsDescription(List<CartItemGoods> levelItems) {
        String description = "";
        if (isGoodsPackageCampaign()) {
            StringBuilder builder = new StringBuilder();
            Stream.of(levelItems).filter(UnmatchedItemPredicate.of(this)).forEach(DescriptionAppender.of(this, builder));
            if (!StringUtils.isEmpty(builder)) {
                description = builder.substring(0, builder.length() - 1);
            }
        }
        return description;
    }

    /**
     * A positive total that is not a multiple of the level is unmatched, for example total 4 at
     * level 3. When the same goods are required, a single cart item missing the multiple also
     * makes the item unmatched: at level 3, counts 2 and 4 sum to 6 but fail on the 2. A total of
     * 0 passes the first check.
     */
    boolean isItemUnmatched(CartItemGoods item) {
        int itemCount = item.getSumQuantity();
        boolean result = itemCount > 0 && itemCount % item.getLevel() != 0;
        if (result) {
            return true;
        }
        return campaign.isConditionNeedSameGoods() ? (result | Stream.of(item.getItems()).anyMatch(ItemMultipleMismatchPredicate.of(item))) : result;
    }

    /**
     * Plain-text form with the same layout as applyItemDescription but no color tags. The item's
     * position fills the 最多选 slot and its total quantity fills the 已选 slot.
     */
    String buildItemDescription(CartItemGoods item) {
        String levelValue = String.valueOf(item.getLevel());
        return campaign.isConditionNeedSameGoods() ? String.format(PACKAGE_SELECT_SAME_FORMAT, buildLevelTitle(item.getKey()), levelValue, levelValue, campaign.isConditionNeedSameGoods() ? SAME_GOODS_TEXT : "", item.getPosition() + "") : String.format(PACKAGE_SELECT_FORMAT, buildLevelTitle(item.getKey()), levelValue, levelValue, item.getPosition() + "", item.getSumQuantity() + "");
    }

    @Override
    public CartItemGoods buildLevelItem(CampaignType campaignType, CampaignLevel level) {
        CartItemGoods levelItem;
        String description = buildLevelDescription(campaignType, level);
        switch (campaignType) {
            case ORDER_FULL_ADDITION:
                levelItem = new CartItemGoods(0, level.getConditionMoneyValue(), description);
                break;
            case ORDER_FULL_FREE:
                levelItem = new CartItemGoods(0, level.getConditionMoneyValue(), description);
                break;
            case GOODS_PACKAGE_SPECIAL:
            case GOODS_PACKAGE_REDUCE:
            case GOODS_PACKAGE_DISCOUNT:
                levelItem = new CartItemGoods(0, level.getThresholdGoodsCount(), description);
                levelItem.setExpanded(true);
                break;
            default:
                levelItem = new CartItemGoods(0, description);
                break;
        }
        return levelItem;
    }

    @Override
    public String getDiscountHint() {
        // Without auto-apply this is just the discount title. With it, the title goes into a
        // prompt that asks for 加价购商品 on the two addition types and 赠品 on any other type.
        String discountName = campaign.getDiscountTitle();
        if (chooseParam.isAutoApply()) {
            discountName = "已满足" + campaign.getDiscountTitle() + "的条件，请选择" + (campaign.getCampaignType() == CampaignType.GOODS_FULL_ADDITION || campaign.getCampaignType() == CampaignType.ORDER_FULL_ADDITION ? "加价购商品" : "赠品");
        }
        return discountName;
    }

    @Override
    public void applyItemDescription(CartItemGoods levelItem) {
        String description = levelItem.getCode();
        switch (campaign.getCampaignType()) {
            case GOODS_PACKAGE_SPECIAL:
            case GOODS_PACKAGE_REDUCE:
            case GOODS_PACKAGE_DISCOUNT:
                String levelValue = String.valueOf(levelItem.getLevel());
                description = campaign.isConditionNeedSameGoods() ? String.format(PACKAGE_SELECT_SAME_FORMAT, buildLevelTitle(levelItem.getKey()), levelValue, levelValue, campaign.isConditionNeedSameGoods() ? ColorTextHelper.wrapWithColorTag(chooseParam.getHighLightColor(), SAME_GOODS_TEXT) : "", ColorTextHelper.wrapWithColorTag(chooseParam.getHighLightColor(), levelItem.getPosition() + "")) : String.format(PACKAGE_SELECT_FORMAT, buildLevelTitle(levelItem.getKey()), levelValue, levelValue, ColorTextHelper.wrapWithColorTag(chooseParam.getHighLightColor(), levelItem.getPosition() + ""), ColorTextHelper.wrapWithColorTag(chooseParam.getHighLightColor(), levelItem.getSumQuantity() + ""));
                break;
            default:
        }
        levelItem.setCode(description);
    }
}
