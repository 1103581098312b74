/*
 * Delegate for a full-reduction campaign in which the customer picks discounted dishes once a
 * spend threshold is met. It labels each level with its condition money and shows the largest
 * possible reduction next to the amount already reduced. It also resets checked child items after
 * the base class builds the level items. Several UI hooks return empty text or false, so this
 * campaign shows no count text, action text or per-item discount text, and it never reports an
 * item as over the limit.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.CampaignGoodsHelper;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.shoppingcart.sdk.helper.ColorTextHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;

import java.util.List;

public class FullReductionOptionalDishDelegate extends BaseCampaignDelegate {

    /**
     * The %s is filled with the level's condition money formatted by MoneyUtils.formatYuan.
     */
    private static final String HINT_FORMAT = "满 %s 元，可选优惠菜品";

    public FullReductionOptionalDishDelegate(DiscountGoodsChooseParam chooseParam) {
        super(chooseParam);
    }

    /**
     * Builds a level row from the condition money and the formatted threshold label, with 0 as the
     * first constructor argument.
     */
    @Override
    public CartItemGoods buildLevelItem(CampaignType campaignType, CampaignLevel level) {
        String levelName = String.format(HINT_FORMAT, MoneyUtils.formatYuan(level.getConditionMoneyValue()));
        return new CartItemGoods(0, level.getConditionMoneyValue(), levelName);
    }


    /**
     * Auto-apply campaigns get a prompt naming the campaign title; otherwise the bare title is
     * shown.
     */
    @Override
    public String getDiscountHint() {
        if (chooseParam.isAutoApply()) {
            return String.format("已满足%s的条件，请选择%s", campaign.getDiscountTitle(), "优惠商品");
        }
        return campaign.getDiscountTitle();
    }

    /**
     * The maximum is taken over availableLevels through ReduceAmountFunction and falls back to 0
     * when there are none. Both amounts are wrapped in the same color tag.
     */
    @Override
    public String getItemsDescription(List<CartItemGoods> levelItems) {
        return String.format("请选择优惠购商品，最多可减%s元，已减%s元"
                , ColorTextHelper.wrapWithColorTag("#FF4A4A",
                        MoneyUtils.formatYuanBoxed(Stream.ofNullable(availableLevels).mapToLong(ReduceAmountFunction.of(this)).max().orElse(0L)))
                , ColorTextHelper.wrapWithColorTag("#FF4A4A", MoneyUtils.formatYuan(campaign.getDiscountAmount())));
    }

    @Override
    public boolean isGoodsPackageCampaign() {
        return false;
    }

    /**
     * After the base class builds the items, every checked child item is passed to
     * ClearItemDiscountConsumer. The same list objects are changed in place and returned.
     */
    @Override
    public List<CartItemGoods> buildLevelItems(CampaignGoodsHelper.SkuIdFilter skuIdFilter) {
        List<CartItemGoods> goods = super.buildLevelItems(skuIdFilter);
        Stream.ofNullable(goods)
                .flatMap(ItemChildrenFunction.instance())
                .filter(SelectedItemPredicate.instance())
                .forEach(ClearItemDiscountConsumer.instance());

        return goods;
    }

    /**
     * Text color depends on availability: #1A2C43 when the item is available, #BBBBBB otherwise.
     */
    @Override
    public String buildGoodsDescription(CartItem item) {
        String color;
        if (item.isAvailable()) {
            color = "#1A2C43";
        } else {
            color = "#BBBBBB";
        }
        StringBuilder builder = new StringBuilder();
        String unitName = item.getUnitName();
        // The unit name gets its own fixed grey and a trailing ";" only when it is non-empty.
        if (!StringUtils.isEmpty(unitName)) {
            builder.append(String.format("<font color=\"%s\">%s</font>", "#999999", unitName));
            builder.append(";");
        }
        appendColored(builder, item.getUnit(), color);
        StockState stockStatus = item.getStockStatus();
        // A stock message is added only when a stock state is present, in #C33B3D when the state
        // is a shortage and in the item color otherwise.
        if (!stockStatus.isNone()) {
            appendColored(builder, stockStatus.getMessage(), stockStatus.isShortage() ? "#C33B3D" : color);
        }
        return builder.toString();
    }

    @Override
    public String getOptionalCountText(int availableGoodsCount) {
        return "";
    }

    @Override
    public boolean isOverLimit(CartItem item, int delta, List<CartItemGoods> items) {
        return false;
    }

    @Override
    public void applyItemDescription(CartItemGoods levelItem) {
        // do nothing
    }


    @Override
    public String getActionText() {
        return "";
    }

    @Override
    public String getDiscountValueText(CartItem item) {
        return "";
    }
}
