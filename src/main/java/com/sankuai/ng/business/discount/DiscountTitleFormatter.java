/*
 * Builds display titles for discounts. Campaigns and other discounts keep their own title, while
 * custom discounts get a title assembled from their type, value, amount and the goods they target.
 * Goods-level titles use the goods name, with the spec in parentheses when present.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomDiscount;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;

/**
 * 优惠方案名称工具类
 */
public final class DiscountTitleFormatter {

    public static final String FREE_ORDER_LABEL = "免单";

    public static final String GIFT_LABEL = "赠菜";

    /**
     * 单个商品打折文案：%s%s折
     */
    public static final String GOODS_DISCOUNT_FORMAT = "%s%s折";

    /**
     * 单个商品减免文案：%s减免%s
     */
    public static final String GOODS_REDUCE_FORMAT = "%s减免%s";

    public static final String ORDER_DISCOUNT_FORMAT = "订单%s折";

    public static final String ORDER_REDUCE_FORMAT = "订单减免%s";

    private DiscountTitleFormatter() {
    }

    /**
     * Only CustomDiscount gets a generated title; an ICampaign or any other discount returns its
     * own title.
     */
    public static String getDiscountTitle(Order order, IDiscount discount) {
        if (discount instanceof ICampaign) {
            return discount.getDiscountTitle();
        }
        if (discount instanceof CustomDiscount) {
            return getCustomDiscountTitle(order, (CustomDiscount) discount);
        }
        return discount.getDiscountTitle();
    }

    /**
     * Starts from an empty title, so a custom type without a case yields "".
     */
    public static String getCustomDiscountTitle(Order order, CustomDiscount discount) {
        String title = "";
        switch (discount.getCustomType()) {
            case ORDER_FREE:
                title = FREE_ORDER_LABEL;
                break;
            case ORDER_CUSTOM:
                // The discount value is divided by 10 before formatting, e.g. 85 becomes 8.5 and
                // fills the order discount pattern.
                title = String.format(ORDER_DISCOUNT_FORMAT,
                        OrderDiscountUtils.formatDecimal(discount.getDiscountValue() / 10f));
                break;
            case ORDER_REDUCE:
                title = String.format(ORDER_REDUCE_FORMAT, MoneyUtils.formatYuanBoxed(discount.getDiscountAmount()));
                break;
            case GOODS_REDUCE:
                // Goods-level titles name only the first goods number in the discount's goods
                // list, so that list must not be empty.
                String title1 = getGoodsDisplayName(order, discount.getCustomDetail().getDiscountGoodsNoList().get(0));
                String title2 = MoneyUtils.formatYuanBoxed(discount.getDiscountAmount());
                title = String.format(GOODS_REDUCE_FORMAT, title1, title2);
                break;
            case GOODS_PRESENT:
                title = GIFT_LABEL;
                break;
            case GOODS_CUSTOM: {
                String goodsTitle = getGoodsDisplayName(order, discount.getCustomDetail().getDiscountGoodsNoList().get(0));
                String discountTitle = OrderDiscountUtils.formatDecimal(discount.getDiscountValue() / 10f);
                title = String.format(GOODS_DISCOUNT_FORMAT, goodsTitle, discountTitle);
                break;
            }
            default:
                break;
        }
        return title;
    }

    /**
     * Returns "" when the goods number is not found in the order.
     */
    public static String getGoodsDisplayName(Order order, String goodsNo) {
        IGoods goods = order.getGoods(goodsNo);
        if (goods == null) {
            return "";
        } else {
            String name = goods.getName();
            // A goods named "Tea" with specs "Large" gives "Tea(Large)"; empty specs leave just
            // the name.
            StringBuilder sb = new StringBuilder(name);
            if (!StringUtils.isEmpty(goods.getSpecs())) {
                sb.append("(").append(goods.getSpecs()).append(")");
            }
            return sb.toString();
        }
    }
}
