/*
 * Builds display text for one goods item from optional sections that a bit mask selects: meal
 * standard, cooking method, side goods, box and comment text. formatGoodsWithFlags fetches each
 * enabled section, mostly from CommentHelper. It builds only the side goods section itself,
 * through formatSideGoods. joinLines then trims and joins the sections, and CommentHelper.trimChar
 * is applied with '\n'. All methods are static and share no state.
 */
package com.sankuai.ng.business.shoppingcart.common.utils;

import com.sankuai.ng.business.shoppingcart.sdk.helper.ShoppingCartHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 商品展示文本
 */
public final class GoodsTextFormatter {
    /**
     * 格式化的flag，选择要格式化的项目
     */
    public static final byte FLAG_NAME = 1;
    /**
     * Each flag is its own bit so callers can OR them. By the code below, this bit gates the
     * cooking method text, FLAG_SIDE_GOODS the side goods, FLAG_ATTRIBUTES the box text, FLAG_TAGS
     * the comment text and FLAG_NAME the meal standard text.
     */
    public static final int FLAG_PRICE = 1 << 1;
    public static final int FLAG_SIDE_GOODS = 1 << 2;
    public static final int FLAG_ATTRIBUTES = 1 << 3;
    public static final int FLAG_TAGS = 1 << 4;
    /**
     * FLAG_ALL is 2|4|8|16 = 30 and leaves out FLAG_NAME (value 1), so formatting with it never
     * includes the meal standard text.
     */
    public static final int FLAG_ALL = FLAG_PRICE | FLAG_SIDE_GOODS | FLAG_ATTRIBUTES | FLAG_TAGS;


    public static CharSequence formatGoods(IGoods goods) {
        return formatGoodsWithFlags(goods, FLAG_ALL, false);
    }

    /**
     * keepSign is passed on to the cooking, side goods and box sections; null goods returns an
     * empty string before any helper is called.
     */
    public static CharSequence formatGoodsWithFlags(IGoods goods, int flags, boolean keepSign) {

        if (goods == null) {
            return "";
        }

        final CharSequence mealString = ((flags & FLAG_NAME) == 0
            ? "" : CommentHelper.mealStandardText(goods));
        final CharSequence cookingString =
            ((flags & FLAG_PRICE) == 0
                ? "" : CommentHelper.cookMethodText(goods, keepSign));
        final CharSequence sideGoodsString =
            ((flags & FLAG_SIDE_GOODS) == 0
                ? "" : formatSideGoods(goods, keepSign));

        final CharSequence boxString = ((flags & FLAG_ATTRIBUTES) == 0
            ? "" : CommentHelper.boxText(goods, keepSign));
        final CharSequence commentString =
            ((flags & FLAG_TAGS) == 0
                ? "" : CommentHelper.commentText(goods));

        // This concatenation only feeds the emptiness test, so its section order does not matter
        // here.
        final String notEmptyString = mealString.toString() + cookingString.toString() + commentString.toString()
            + sideGoodsString.toString() + boxString.toString();

        if (StringUtils.isEmpty(notEmptyString)) {
            return "";
        } else {
            // The separator is empty and each section is whitespace-trimmed first, so no line
            // break is added between sections here; the join order is meal, cooking, side goods,
            // box, comment.
            return CommentHelper.trimChar(
                joinLines(Arrays.asList(mealString, cookingString, sideGoodsString, boxString, commentString), ""),
                '\n');
        }
    }

    /**
     * Reads side goods from CommentHelper.getMainGoods(goods) and writes two blocks. The first
     * holds side goods not in CANCEL status; the second holds cancelled ones grouped by SKU ID,
     * with a newline between the blocks when both have content.
     */
    public static CharSequence formatSideGoods(IGoods goods, boolean keepSign) {
        SpanStringBuilder sb = SpanStringBuilder.create();
        IGoods mainGoods = CommentHelper.getMainGoods(goods);
        if (!CollectionUtils.isEmpty(mainGoods.getSideGoodsList())) {
            ArrayList<IGoods> unRefundSideGoodsList = new ArrayList<>();
            ArrayList<IGoods> refundedSideGoodsList = new ArrayList<>();
            for (IGoods sideGoods : mainGoods.getSideGoodsList()) {
                if (sideGoods.getStatus() == GoodsStatusEnum.CANCEL) {
                    refundedSideGoodsList.add(sideGoods);
                } else {
                    unRefundSideGoodsList.add(sideGoods);
                }
            }

            //未退子商品
            if (unRefundSideGoodsList.size() > 0) {
                sb.append("");

                for (IGoods goodsItem : unRefundSideGoodsList) {
                    CharSequence priceString = MoneyUtils.formatYuanStringWithSign(GoodsHelper.getFormattedPrice(goodsItem), keepSign);
                    sb.append(goodsItem.getName()).append(ShoppingCartHelper.formatGoodsQuantityWithSign(goodsItem, keepSign));
                    // The price is left out only when the main goods is a combo whose price
                    // already includes side goods.
                    if (!mainGoods.isCombo() || !mainGoods.isComboIncludeSideGoodsPrice()) {
                        sb.append(" ").append(priceString);
                    }

                    if (!StringUtils.isEmpty(goodsItem.getDiscountTitle())) {
                        sb.append("").append(goodsItem.getDiscountTitle())
                            .append("");
                    }
                    sb.append("");
                }

                sb.delete(sb.toString().lastIndexOf(""), sb.length());
            }

            if (refundedSideGoodsList.size() > 0) {
                // The newline is added only when the first block wrote something, so a list of
                // only cancelled side goods starts directly with this block.
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append("");
                // Grouping merges repeated cancellations: two cancelled entries of one SKU with
                // count 1 each become one line showing 2 and their summed price.
                Map<Long, List<IGoods>> stringListMap = CommentHelper.groupBySkuId(refundedSideGoodsList);
                for (Map.Entry<Long, List<IGoods>> listEntry : stringListMap.entrySet()) {

                    List<IGoods> refundedSideGoods = listEntry.getValue();
                    // Name and reason come from the first entry of each group, so a group whose
                    // first element is null is skipped entirely.
                    if (refundedSideGoods.get(0) == null) {
                        continue;
                    }

                    String sideGoodsName = refundedSideGoods.get(0).getName();
                    String reason = refundedSideGoods.get(0).getReason();
                    int refundedNum = CommentHelper.sumGoodsCount(refundedSideGoods);
                    // Unlike the first block, this price is formatted with formatYuanWithSymbol
                    // and ignores keepSign.
                    long sidePrice = CommentHelper.sumGoodsPrice(refundedSideGoods, true);

                    sb.append(sideGoodsName).append("").append(String.valueOf(refundedNum));
                    if (!mainGoods.isCombo() || !mainGoods.isComboIncludeSideGoodsPrice()) {//套菜不显示子菜品价格
                        sb.append(" ").append(MoneyUtils.formatYuanWithSymbol(sidePrice));//价格
                    }
                    // A reason is printed only while the main goods itself is not cancelled.
                    if (!StringUtils.isEmpty(reason) && mainGoods.getStatus() != GoodsStatusEnum.CANCEL) {
                        sb.append("").append("")
                            .append(reason)
                            .append("");//原因
                    }

                    sb.append("");
                }
                sb.delete(sb.toString().lastIndexOf(""), sb.length());
            }
        }

        return sb.build();
    }


    /**
     * For an empty list it returns an empty string. Otherwise it appends each non-empty line,
     * trimmed, with split after it, then cuts the final split off. For example, "  a ", "" and "b"
     * with "," become "a,b," and then "a,b".
     */
    public static CharSequence joinLines(List<CharSequence> lines, CharSequence split) {
        if (CollectionUtils.isEmpty(lines)) {
            return "";
        }

        final SpanStringBuilder sb = SpanStringBuilder.create();

        // 遍历格式化并拼接
        for (CharSequence line : lines) {
            if (!StringUtils.isEmpty(line)) {
                //不同菜品拼接时去掉头尾空格
                sb.append(trimWhitespace(line)).append(split);
            }
        }
        final CharSequence trimmed = sb.build();

        return StringUtils.isEmpty(trimmed) || trimmed.length() <= 0
            ? trimmed
            : trimmed.subSequence(0, trimmed.length() - (StringUtils.isEmpty(split) ? 0 : split.length()));
    }


    /**
     * Strips characters at or below ' ' (space, tab, newline and other control characters) from
     * both ends of any CharSequence. It returns the input itself when nothing is stripped; "\t ab
     * \n" gives start 2, length 4, so "ab".
     */
    private static CharSequence trimWhitespace(final CharSequence self) {
        int start = 0, length = self.length();

        while (start < length && self.charAt(start) <= ' ') {
            start++;
        }
        while (start < length && self.charAt(length - 1) <= ' ') {
            length--;
        }
        return start > 0 || length < self.length() ? self.subSequence(start, length) : self;
    }

}
