/*
 * Builds a readable description of one order item (an IGoods) from its specs, cooking attributes,
 * side items, comment and packaging boxes. Chained setters switch sections, labels and prices on
 * or off. Then getDisplayText, getPlainText or getComboText assembles the text. Each append helper
 * ends its section with the separator through appendSeparator, which never writes two in a row,
 * and the finished text has one trailing separator trimmed. getComboText builds a nested
 * description for each combo child with a builder that copies these options, and a nested call
 * falls back to getDisplayText.
 */
package com.sankuai.ng.business.shoppingcart.mobile.builder;

import android.text.TextUtils;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.business.shoppingcart.mobile.tag.GoodsTagBuilder;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsOperateHelper;
import com.sankuai.ng.common.posui.widgets.TagStyleBuilder;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.RoundedBackgroundSpan;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.PriceUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link IGoods} 数据转换为描述
 * 基本用途：
 *   - 支持配置是否展示规格/备注/加料/打包
 *   - 支持配置分隔符
 *   - 支持转换为纯文本描述(getPlainText)或展示描述(getDisplayText)
 */
public class GoodsDescriptionBuilder {


    /**
     * 当前菜品
     */
    private IGoods goods;

    /** 是否合并子菜数量 */
    private boolean mergeSideCounts;

    /**
     * 为false时展示子菜的优惠标签
     */
    private boolean showDiscount = true;

    /**
     * 是否隐藏规格部分
     */
    private boolean hideSpecs;

    /**
     * 是否隐藏价格
     */
    private boolean hidePrice;

    /**
     * 是否隐藏打包部分
     */
    private boolean hideBoxes;

    /**
     * 是否直接使用原始的规格字符串，使用后规格不会格式化成：规格：15；
     */
    private boolean useRawSpecs;

    /**
     * 是否隐藏子菜的规格、做法部分
     */
    private boolean hideSideAttrs;

    /**
     * 描述文本之间的分隔符，默认\n
     */
    private char separator = '\n';

    /**
     * 是否隐藏备注部分
     */
    private boolean hideComment;

    /**
     * 是否去掉"规格："前缀
     */
    private boolean hideSpecName;

    /**
     * 是否去掉"属性名："前缀
     */
    private boolean hideAttrName;

    /**
     * 是否去掉"加料："前缀
     */
    private boolean hideSideLabel;

    /**
     * 是否显示打包标签
     */
    private boolean showPackTag;

    /**
     * 是否显示已退打包盒
     */
    private boolean showRefundedBoxes;

    /**
     * The goods may be null; every public text method then returns null.
     */
    public GoodsDescriptionBuilder(IGoods goods) {
        this.goods = goods;
    }

    /**
     * 获取菜品描述
     * @param goods: 菜品数据
     * @return 描述构造器
     */
    public static GoodsDescriptionBuilder of(IGoods goods) {
        return new GoodsDescriptionBuilder(goods);
    }

    /**
     * When true, side items with the same SKU are shown once, with their counts summed, instead of
     * once per entry.
     */
    public GoodsDescriptionBuilder setMergeSideCounts(boolean mergeSideCounts) {
        this.mergeSideCounts = mergeSideCounts;
        return this;
    }

    public GoodsDescriptionBuilder setShowDiscount(boolean showDiscount) {
        this.showDiscount = showDiscount;
        return this;
    }

    public GoodsDescriptionBuilder setHideSpecs(boolean hideSpecs) {
        this.hideSpecs = hideSpecs;
        return this;
    }

    public GoodsDescriptionBuilder setHidePrice(boolean hidePrice) {
        this.hidePrice = hidePrice;
        return this;
    }

    public GoodsDescriptionBuilder setHideBoxes(boolean hideBoxes) {
        this.hideBoxes = hideBoxes;
        return this;
    }

    public GoodsDescriptionBuilder setUseRawSpecs(boolean useRawSpecs) {
        this.useRawSpecs = useRawSpecs;
        return this;
    }

    public GoodsDescriptionBuilder setHideSideAttrs(boolean hideSideAttrs) {
        this.hideSideAttrs = hideSideAttrs;
        return this;
    }

    /**
     * The same char ends each section and is stripped once from the end of the result, so a
     * separator that also appears inside section text can end up trimmed as well.
     */
    public GoodsDescriptionBuilder setSeparator(char separator) {
        this.separator = separator;
        return this;
    }

    public GoodsDescriptionBuilder setHideComment(boolean hideComment) {
        this.hideComment = hideComment;
        return this;
    }

    public GoodsDescriptionBuilder setHideSpecName(boolean hideSpecName) {
        this.hideSpecName = hideSpecName;
        return this;
    }

    public GoodsDescriptionBuilder setHideAttrName(boolean hideAttrName) {
        this.hideAttrName = hideAttrName;
        return this;
    }

    public GoodsDescriptionBuilder setHideSideLabel(boolean hideSideLabel) {
        this.hideSideLabel = hideSideLabel;
        return this;
    }

    public GoodsDescriptionBuilder setShowPackTag(boolean showPackTag) {
        this.showPackTag = showPackTag;
        return this;
    }

    public GoodsDescriptionBuilder setShowRefundedBoxes(boolean showRefundedBoxes) {
        this.showRefundedBoxes = showRefundedBoxes;
        return this;
    }

    /**
     * Adds sep only when the builder is non-empty and does not already end with it. A section that
     * appended nothing therefore leaves no extra separator, and the first section never starts
     * with one.
     */
    private void appendSeparator(SpanStringBuilder sb, char sep) {
        if (sb != null && sb.length() > 0 && sb.charAt(sb.length() - 1) != sep) {
            sb.append(sep);
        }
    }

    /**
     * 以当前options创建一个新的builder，只发生goods变化
     */
    public GoodsDescriptionBuilder copyWithOptions(IGoods newGoods) {
        // Copies every option flag so that combo children are described with the same settings as
        // their parent.
        GoodsDescriptionBuilder newBuilder = new GoodsDescriptionBuilder(newGoods);
        newBuilder.setSeparator(separator);
        newBuilder.setHideSpecs(hideSpecs);
        newBuilder.setHidePrice(hidePrice);
        newBuilder.setUseRawSpecs(useRawSpecs);
        newBuilder.setHideSideAttrs(hideSideAttrs);
        newBuilder.setHideComment(hideComment);
        newBuilder.setHideBoxes(hideBoxes);
        newBuilder.setHideSpecName(hideSpecName);
        newBuilder.setHideAttrName(hideAttrName);
        newBuilder.setHideSideLabel(hideSideLabel);
        newBuilder.setShowDiscount(showDiscount);
        newBuilder.setMergeSideCounts(mergeSideCounts);
        newBuilder.setShowPackTag(showPackTag);
        newBuilder.setShowRefundedBoxes(showRefundedBoxes);
        return newBuilder;
    }

    /**
     * 获取规格部分
     * @param out out
     */
    private void appendSpecs(SpanStringBuilder out) {
        if (goods == null) {
            return;
        }

        // 规格
        if (!hideSpecs && !TextUtils.isEmpty(goods.getSpecs())) {
            // Raw specs are written as-is, with no label and no SKU lookup.
            if (useRawSpecs) {
                // 直接使用原始的规格字符串
                out.append(goods.getSpecs());
                appendSeparator(out, separator);
                return;
            }
            GoodsSpu spu = DealDataService.getInstance().getGoodsSpu(goods.getSpuId());
            // Specs are shown only when the SPU has more than one SKU, because a single-SKU item
            // has nothing to choose. Otherwise only the separator is attempted.
            if (spu != null && ListUtils.size(spu.getSkus()) > 1) {
                if (!hideSpecName) {
                    out.append("规格").append("：");
                }
                out.append(goods.getSpecs());
            }
            appendSeparator(out, separator);
        }
    }

    /**
     * 获取做法部分
     */
    private void appendAttrs(SpanStringBuilder out) {
        if (goods == null || CollectionUtils.isEmpty(goods.getAttrs())) {
            return;
        }
        for (IGoodsAttr attr : goods.getAttrs()) {
            if (CollectionUtils.isEmpty(attr.getValues())) {
                continue;
            }
            // Only COOK-type attributes are described; attributes of any other type are skipped
            // without output.
            if (attr.getType() == GoodsAttrTypeEnum.COOK) {
                if (!hideAttrName) {
                    out.append(attr.getName()).append("：");
                }
                // Each value is followed by a full-width comma. The comma after the last value is
                // deleted once the loop ends, which relies on the value list being non-empty, as
                // checked above.
                for (IGoodsAttrValue attrValue : attr.getValues()) {
                    // 做法
                    out.append(attrValue.getValue());
                    // 称重菜按比例加价的做法，数量展示为菜品重量
                    if (attrValue.getChangeType() == GoodsChangePriceEnum.PERCENT_INCREASE.getType() && goods.isWeight()) {
                        // For weighed goods with a percent surcharge, the multiplier is the item
                        // weight with up to three decimals. For example, a weight of 1.25 prints
                        // "x1.25".
                        DecimalFormat df = new DecimalFormat("####0.###");
                        out.append("x").append(df.format(goods.getWeight()));
                        if (!goods.isComboIncludeMethodChangePrice() && !hidePrice) {
                            out.append(" ").append(PriceUtils.formatPrice(attrValue.getTotalPrice()));
                        }
                    } else {
                        //金额大于0时候展示
                        if(attrValue.getTotalPrice()>0){
                            // Values without a surcharge print only their name. Priced values show
                            // "x1", and their price is added unless the combo already includes it
                            // or prices are hidden.
                            out.append("x1");
                            if (!goods.isComboIncludeMethodChangePrice() && !hidePrice) {
                                out.append(" ").append(PriceUtils.formatPrice(attrValue.getTotalPrice()));
                            }
                        }

                    }
                    out.append("，");
                }
                // 删除最后一个逗号
                out.delete(out.length() - 1, out.length());
                appendSeparator(out, separator);
            }

        }
    }

    /**
     * 获取子菜部分
     */
    private void appendSideGoods(SpanStringBuilder out) {
        if (goods == null) {
            return;
        }

        List<IGoods> sideGoodsList;

        // Placed (already ordered) goods and goods still in the cart keep their side items in
        // different lists. groupSideGoodsBySku uses the same choice, so both read the same list.
        if(GoodsOperateHelper.isPlaced(goods)){
            sideGoodsList = goods.getSideGoodsPlacedList();
        } else {
            sideGoodsList = goods.getSideGoodsList();
        }

        if (ListUtils.isEmpty(sideGoodsList)) {
            return;
        }
        // Side entries are collected in a separate builder, so the "加料：" label is added only if at
        // least one entry was produced.
        SpanStringBuilder appendBuilder = SpanStringBuilder.create();
        int count;
        // 相同的子菜合并数量
        Map<String, List<IGoods>> groupSideGoodsMaps = groupSideGoodsBySku(goods);
        for (IGoods sideGoods : sideGoodsList) {
            if (sideGoods == null || sideGoods.getType() != GoodsTypeEnum.FEEDING) {
                continue;
            }
            count = sideGoods.getCount();
            // With merging on, the first entry of a SKU takes the group total and removes the
            // group from the map. Later entries with that SKU find no group and are skipped. For
            // example, SKU 7 appearing twice with counts 2 and 3 yields a single entry with count
            // 5.
            if (mergeSideCounts) {
                List<IGoods> groupSideGoodsList = groupSideGoodsMaps.get("" + sideGoods.getSkuId());
                if (CollectionUtils.isEmpty(groupSideGoodsList)) {
                    continue;
                }
                count = sumCounts(groupSideGoodsList);
                groupSideGoodsMaps.remove("" + sideGoods.getSkuId());
            }
            // 按一份计算子菜数量
            int calculateSideCount = count / Math.max(sideGoods.getSpuCount(),1);
            // For a combo, the per-serving count is based on the parent's count instead of the
            // side item's SPU count. With a side count of 6 and a parent count of 2, the entry
            // shows x3. Max(…,1) prevents division by zero.
            if (goods.isCombo()) {
                calculateSideCount = count / Math.max(goods.getCount(),1);
            }

            // 子菜
            appendBuilder.append(sideGoods.getName()).append("x").append(String.valueOf(calculateSideCount));
            // 该子菜其下的规格，做法
            if (!hideSideAttrs) {
                appendBuilder.append(GoodsOperateHelper.getSideGoodsDesc(sideGoods));
            }
            // 子菜的加价
            if (sideGoods.getTotalPrice() > 0 && !sideGoods.isComboIncludeSideGoodsPrice() && !hidePrice) {
                // For a combo, the price is the unit price times the per-serving count. Otherwise
                // it is the side item's total divided by its SPU count; for example, 1200 over 2
                // shows 600.
                if (goods.isCombo()) {
                    appendBuilder.append(PriceUtils.formatPrice(sideGoods.getActualPrice() * calculateSideCount));
                } else {
                    appendBuilder.append(PriceUtils.formatPrice(sideGoods.getTotalPrice() / Math.max(sideGoods.getSpuCount(),1)));
                }

            }
            // Discount titles are drawn as rounded neutral tags only when showDiscount is false.
            if (!showDiscount && !StringUtils.isEmpty((CharSequence) sideGoods.getDiscountTitle())) {
                TagItem discountItem = TagStyleBuilder.of(sideGoods.getDiscountTitle()).setNeutralStyle().build();
                appendBuilder.append(" ").appendWithSpan(sideGoods.getDiscountTitle(), new RoundedBackgroundSpan(discountItem)).append(" ");
            }

            appendBuilder.append('；');
        }
        if (appendBuilder.length() > 0) {
            if (!hideSideLabel) {
                out.append("加料：");
            }
            // Removes the '；' that ends the last side entry.
            appendBuilder.delete(appendBuilder.length() - 1, appendBuilder.length());
            out.append(appendBuilder.build());
        }
        appendSeparator(out, separator);
    }

    /**
     * 以skuId分组相同的子菜
     */
    private Map<String, List<IGoods>> groupSideGoodsBySku(IGoods mainGoods) {
        // Keys are the SKU id turned into a string. Order within each group follows the side list,
        // and entries of every type are grouped.
        Map<String, List<IGoods>> map = new HashMap<>();
        List<IGoods> sideList = GoodsOperateHelper.isPlaced(mainGoods) ? mainGoods.getSideGoodsPlacedList() : mainGoods.getSideGoodsList();
        if (!CollectionUtils.isEmpty(sideList)) {
            for (IGoods sideGoods : sideList) {
                List<IGoods> groupSideGoodsList = map.get("" + sideGoods.getSkuId());
                if (groupSideGoodsList == null) {
                    groupSideGoodsList = new ArrayList<>();
                }
                groupSideGoodsList.add(sideGoods);
                map.put("" + sideGoods.getSkuId(), groupSideGoodsList);
            }
        }
        return map;
    }

    /**
     * 合并子菜计数
     */
    private int sumCounts(List<IGoods> goodsList) {
        // Adds up each item's count with no overflow check.
        int sum = 0;
        for (IGoods goods : goodsList) {
            sum += goods.getCount();
        }
        return sum;
    }


    /**
     * 是否为套餐根菜品
     * 套餐根菜品的父UUID为自身
     * @return true：根  false：非根
     */
    private boolean isComboRoot() {
        // A combo root is a combo whose parent UUID equals its own UUID.
        return this.goods.isCombo() && TextUtils.equals(this.goods.getUUID(), this.goods.getParentUUID());
    }

    /**
     * 获取所有打包菜品以及对应打包
     * @param out out
     */
    private void appendPackedBoxes(SpanStringBuilder out) {
        // 打包盒
        if (goods == null || EmptyUtils.isEmptyObject(goods.getBoxes()) || hideBoxes) {
            return;
        }
        // 当前菜品数量
        if (goods.getCount() <= 0) {
            return;
        }
        // Boxes are shown only while the goods has a positive count.
        List<IGoods> boxes = goods.getBoxes();
        StringBuilder packBoxStr = new StringBuilder();
        // 是否存在已退掉的打包盒，根据标识控制是否展示
        boolean isRefundBox = false;
        // 遍历所有打包菜品
        for (IGoods box : boxes) {
            if (null == box || box.getCount() <= 0) {
                continue;
            }

            // 打包盒与菜品状态不一致时，只展示已退的打包盒
            if (GoodsOperateHelper.isPlaced(goods) != GoodsOperateHelper.isPlaced(box)) {
                // A box whose placed state differs from the goods is kept only if it was
                // cancelled. That marks the whole group as refunded, so every listed box is then
                // labelled "已退餐盒：" instead of "打包：".
                if (box.getStatus() == GoodsStatusEnum.CANCEL || box.getStatus() == GoodsStatusEnum.ORDERCANCEL) {
                    isRefundBox = true;
                } else {
                    continue;
                }
            }

            // 计算打包盒份数
            int count = isComboRoot() ? box.getCount() : box.getCount() / Math.max(goods.getCount(), 1);
            // 计算打包价格
            long price = isComboRoot() ? box.getTotalPrice() : box.getTotalPrice() / Math.max(goods.getCount(), 1);

            // Except on a combo root, the count and price are per single item. For example, 4
            // boxes totalling 600 on goods with count 2 print "x2" and 300. On a combo root the
            // totals are used as they are.
            packBoxStr.append(box.getName());
            packBoxStr.append("x");
            packBoxStr.append(count);
            // 价格为0时不展示价格
            if (box.getTotalPrice() > 0) {
                packBoxStr.append(PriceUtils.formatPrice(price));
            }
            packBoxStr.append("，");
        }

        // A length above 1 means at least one entry plus its trailing comma, which is removed
        // here.
        if (packBoxStr.length() > 1) {
            packBoxStr.deleteCharAt(packBoxStr.length() - 1);
            // Refunded boxes are written only when showRefundedBoxes is set; otherwise the section
            // stays empty.
            if (!isRefundBox) {
                out.append("打包：").append(packBoxStr);
            } else {
                if (showRefundedBoxes) {
                    out.append("已退餐盒：").append(packBoxStr);
                }
            }
        }
        appendSeparator(out, separator);
    }

    /**
     * 获取备注部分
     */
    private void appendComment(SpanStringBuilder out) {
        if (goods == null || hideComment) {
            return;
        }
        // 备注
        if (!TextUtils.isEmpty(goods.getComment())) {
            // The comment is appended as-is, so a separator char inside it is not escaped.
            out.append("备注：").append(goods.getComment());
        }
        appendSeparator(out, separator);
    }


    /**
     * 获取菜品描述
     * @return 菜品描述
     */
    public CharSequence getDisplayText() {
        if (goods == null) {
            return null;
        }
        // Sections are appended in a fixed order: specs, attributes, side items, comment, then
        // boxes.
        SpanStringBuilder out = SpanStringBuilder.create();
        appendSpecs(out);
        appendAttrs(out);
        appendSideGoods(out);
        appendComment(out);
        appendPackedBoxes(out);
        // 删除分隔符
        if (out.length() > 0 && out.charAt(out.length() - 1) == separator) {
            out.delete(out.length() - 1, out.length());
        }
        return out.build();
    }

    /**
     * 纯文本描述，包含打包和备注信息
     */
    public String getPlainText() {
        if (goods == null) {
            return null;
        }
        SpanStringBuilder out = SpanStringBuilder.create();
        // Uses appendBoxes, which prints whole totals without dividing by the goods count, and
        // adds no separator itself. The separator is added here only when something was written.
        appendBoxes(out);
        if (out.length() != 0) {
            out.append(separator);
        }
        appendComment(out);
        // 删除分隔符
        if (out.length() > 0 && out.charAt(out.length() - 1) == separator) {
            out.delete(out.length() - 1, out.length());
        }
        return out.toString();
    }

    /**
     * 获取所有打包信息
     * @param out out
     */
    private void appendBoxes(SpanStringBuilder out) {
        // 打包盒
        if (goods == null) {
            return;
        }
        // 当前菜品数量
        if (goods.getCount() <= 0) {
            return;
        }
        // Box count and price are the stored totals, so 4 boxes totalling 600 print "x4" and 600.
        List<IGoods> boxes = goods.getBoxes();
        StringBuilder packBoxStr = new StringBuilder();
        // 是否存在已退掉的打包盒，根据标识控制是否展示
        boolean isRefundBox = false;
        // 遍历所有打包菜品
        for (IGoods box : boxes) {
            if (null == box || box.getCount() <= 0) {
                continue;
            }

            // 打包盒与菜品状态不一致时，只展示已退的打包盒
            if (GoodsOperateHelper.isPlaced(goods) != GoodsOperateHelper.isPlaced(box)) {
                if (box.getStatus() == GoodsStatusEnum.CANCEL || box.getStatus() == GoodsStatusEnum.ORDERCANCEL) {
                    isRefundBox = true;
                } else {
                    continue;
                }
            }

            // 计算打包盒份数
            int count = box.getCount();
            // 计算打包价格
            long price = box.getTotalPrice();

            packBoxStr.append(box.getName());
            packBoxStr.append("x");
            packBoxStr.append(count);
            // 价格为0时不展示价格
            if (box.getTotalPrice() > 0) {
                packBoxStr.append(PriceUtils.formatPrice(price));
            }
            packBoxStr.append("，");
        }

        if (packBoxStr.length() > 1) {
            packBoxStr.deleteCharAt(packBoxStr.length() - 1);
            if (!isRefundBox) {
                out.append("打包：").append(packBoxStr);
            } else {
                if (showRefundedBoxes) {
                    out.append("已退餐盒：").append(packBoxStr);
                }
            }
        }
    }

    /**
     * 获取套餐描述，非套餐时返回菜品描述
     * 格式：子菜名称（加价；描述） x数量，子菜之间以；分隔，最后附加打包信息
     */
    public CharSequence getComboText() {
        if (goods == null) {
            return null;
        }

        // 非套餐直接展示菜品描述
        if (!goods.isCombo() || goods.isInnerDish()) {
            // Non-combos and inner dishes get the plain display text.
            return getDisplayText();
        }

        List<IGoods> comboGoodsList = goods.getComboGoodsList();
        SpanStringBuilder out = SpanStringBuilder.create();
        // 套餐子菜描述
        if (!CollectionUtils.isEmpty(comboGoodsList)) {
            for (IGoods combo : comboGoodsList
                    ) {
                // Children are joined with a full-width '；'.
                if (out.length() > 0) {
                    out.append('；');
                }
                // 退菜标签
                int tag = TagInfo.REFUND.getCode();
                // The REFUND tag bit is always requested. PACKAGE is added only for packed
                // children when showPackTag is set.
                if (combo.isPack() && showPackTag) {
                    tag |= TagInfo.PACKAGE.getCode();
                }

                out.append(new GoodsTagBuilder(combo, tag).setTextSize(0.85f).renderDefault());
                // 子菜名称
                out.append(combo.getName());
                // 子菜描述：描述，加价
                SpanStringBuilder optionBuilder = SpanStringBuilder.create();
                // 子菜加价 eg. 加价：12.00元
                if (combo.getComboAddPrice() > 0 && !hidePrice) {
                    // The add-on price is multiplied by the weight for weighed children, otherwise
                    // by the count, and truncated to long. For example, an add-on of 500 with
                    // weight 1.5 gives 750.
                    double count = combo.isWeight() ? combo.getWeight() : combo.getCount();
                    optionBuilder.append("加价：").append(PriceUtils.formatPrice((long)(combo.getComboAddPrice() * count)));
                }
                // 子菜描述
                CharSequence optionText = copyWithOptions(combo).getDisplayText();
                // The child's own description is built recursively with the same options. If it is
                // not empty, it follows the add-on price after '；' inside full-width parentheses.
                if (!TextUtils.isEmpty(optionText)) {
                    if (optionBuilder.length() > 0) {
                        optionBuilder.append("；");
                    }
                    optionBuilder.append(optionText);
                }
                if (optionBuilder.length() > 0) {
                    out.append("（"); // 将其展示为（加价：15.00；合欢花）
                    out.append(optionBuilder).append("）");
                }
                // The child count always follows, even when no options were shown.
                out.append(" x").append(String.valueOf(combo.getCount()));
            }
        }
        // 打包
        appendSeparator(out, separator);
        // The separator comes first so the box section starts on its own, and appendPackedBoxes
        // then ends with one that is trimmed below.
        appendPackedBoxes(out);
        if (out.length() > 0 && out.charAt(out.length() - 1) == separator) {
            out.delete(out.length() - 1, out.length());
        }
        return out.build();
    }


}
