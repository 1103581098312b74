/*
 * Builds a one-line title for an order item, and for combos can fit the title to a pixel width.
 * For most goods, build delegates to GoodsDescriptionBuilder with labels hidden and '；' as the
 * separator. For combos it either uses the display text, when combo children are supported, or
 * writes each child as "namexcount;" one char at a time, measuring with a Paint and truncating
 * with "..." once maxWidth would be reached. The fits flag starts true and is only ever set to
 * false, so isFits is meaningful only after build and is not reset by later calls.
 */
package com.sankuai.ng.business.shoppingcart.mobile.builder;

import android.graphics.Paint;

import com.sankuai.ng.business.common.service.tag.TagInfo;
import com.sankuai.ng.business.shoppingcart.mobile.tag.GoodsTagBuilder;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsOperateHelper;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.PriceUtils;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.List;

/**
 * {@link IGoods} 数据转换为标题
 * 基本用途：
 *   - 获取菜品标题，自动附加是否打包等信息
 *   - 支持测量长度，长度超出将被截取
 *
 */
public class GoodsTitleBuilder {

    /**
     * 分隔符
     */
    private static final char SEPARATOR = '；';

    /**
     * 当前菜品
     */
    private IGoods goods;

    /**
     * 文本大小
     */
    private int textSize;

    /**
     * 最大宽度
     */
    private int maxWidth;

    /**
     * 是否塞得下
     * true：菜品标题短，塞得下
     * false: 菜品标题长，塞不下，已超长
     */
    private boolean fits = true;

    /**
     * 设置菜品数据
     * @param goods goods
     */
    public GoodsTitleBuilder setGoods(IGoods goods) {
        // Replacing the goods does not reset fits from an earlier build.
        this.goods = goods;
        return this;
    }

    private GoodsTitleBuilder() {
    }

    /**
     * 获取菜品标题构造的对象
     * @param goods goods
     * @return 构造器
     */
    public static GoodsTitleBuilder of(IGoods goods) {
        return new GoodsTitleBuilder().setGoods(goods);
    }

    /**
     * 设置文本大小
     * @param textSize 大小
     * @return 构造器
     */
    public GoodsTitleBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * 设置最大宽度
     * @param maxWidth 宽度
     * @return 构造器
     */
    public GoodsTitleBuilder setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /**
     * 获取是否合适
     * @return true：文本未超出最大宽度
     */
    public boolean isFits() {
        return fits;
    }

    /**
     * 判断菜品标题长度是否超过预设值
     * @param text 菜品标题
     * @return true：合适  false：超出预设值
     */
    private boolean fitsWidth(CharSequence text) {
        // A non-positive maxWidth or textSize turns measuring off, so every text fits.
        if (maxWidth <= 0 || textSize <= 0) {
            return true;
        }
        float width = measureWidth(text, textSize);
        // The text must be strictly narrower than maxWidth: a width exactly equal to it counts as
        // not fitting.
        if (maxWidth > width) {
            return true;
        }
        return false;
    }

    /**
     * 计算字符宽度
     * @param text 字符
     * @param textSize 文本大小
     * @return 长度
     */
    private static float measureWidth(CharSequence text, float textSize) {
        // A new Paint is made for every measurement, and only the text size is set on it.
        final Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text.toString());
    }

    /**
     * 构建
     */
    public CharSequence build() {
        if (this.goods.isCombo()) {
            return buildCombo();
        }

        CharSequence result = null;
        // When combo children are supported, the specs are hidden but the comment is kept.
        // Otherwise the raw specs are shown without a label and the comment is hidden.
        if (BusinessConfigHelper.isComboChildSupported()) {
            result = GoodsDescriptionBuilder.of(this.goods)
                    .setHideAttrName(true)
                    .setHideSideLabel(true)
                    .setHideSpecs(true)
                    .setSeparator(SEPARATOR)
                    .getComboText();
        } else {
            result = GoodsDescriptionBuilder.of(this.goods)
                    .setHideAttrName(true)
                    .setHideSpecName(true)
                    .setHideSideLabel(true)
                    .setHideComment(true).setUseRawSpecs(true)
                    .setSeparator(SEPARATOR)
                    .getComboText();
        }
        // Only the finished text is measured here; it is not truncated.
        if(!fitsWidth(result)){
            this.fits = false;
        }
        return result;

    }

    /**
     * 构建套餐描述：子菜名称x数量，超出宽度时以...截断，最后附加打包信息
     */
    private CharSequence buildCombo() {
        if (this.goods == null) {
            return null;
        }
        SpanStringBuilder out = SpanStringBuilder.create();
        // In this branch the display text is returned without measuring, so fits is left
        // unchanged.
        if (BusinessConfigHelper.isComboChildSupported() && goods.isCombo()) {
            return GoodsDescriptionBuilder.of(this.goods)
                    .setHideAttrName(true)
                    .setHideSideLabel(true)
                    .setHideSpecs(true)
                    .setSeparator(SEPARATOR)
                    .getDisplayText();
        }

        // 套餐子菜描述
        List<IGoods> comboList = this.goods.getComboGoodsList();
        List<IGoods> totalList = comboList;
        if (!CollectionUtils.isEmpty(totalList)) {
            for (IGoods combo : totalList) {
                // Children with a non-positive count or a type other than NORMAL are left out.
                if (combo == null || combo.getCount() <= 0) {
                    continue;
                }
                if (combo.getType() != GoodsTypeEnum.NORMAL) {
                    continue;
                }
                // 套餐标签
                SpanStringBuilder outBuilder = SpanStringBuilder.create(out);
                outBuilder.append(new GoodsTagBuilder(combo,
                        TagInfo.WAIT.getCode()
                                | TagInfo.DEFER.getCode()
                                | TagInfo.URGE_PLUS.getCode()
                                | TagInfo.LINE.getCode()
                                | TagInfo.PACKAGE.getCode()
                                | TagInfo.REFUND.getCode())
                        .setTextSize(0.55f)
                        .renderDefault());
                if (!fitsWidth(outBuilder.build())) {
                    // 删除尾部字符
                    if (out.length() > 2) {
                        out = SpanStringBuilder.create(out.subSequence(0, out.length() - 1));
                    }
                    out.append("...");
                    this.fits = false;
                    break;
                }

                // Entries end with an ASCII ';', unlike the '；' separator used elsewhere.
                String text = combo.getName() + "x" + combo.getCount() + ";";
                // Chars are added one at a time, and each one is kept only while the text still
                // fits. For example, if only "Tea" fits, "Teax1;" becomes "Te..." after the last
                // char is dropped.
                for (int i = 0; i < text.length(); i++) {
                    SpanStringBuilder tempBuilder = SpanStringBuilder.create(outBuilder);
                    tempBuilder.append(text.charAt(i));
                    if (fitsWidth(tempBuilder.build())) {
                        outBuilder = tempBuilder;
                    } else {
                        // 删除尾部字符
                        if (outBuilder.length() > 2) {
                            outBuilder = SpanStringBuilder.create(outBuilder.subSequence(0, outBuilder.length() - 1));
                        }
                        outBuilder.append("...");
                        fits = false;
                        break;
                    }
                }
                // The partly written entry is kept even when it was truncated, and the loop then
                // stops.
                out = outBuilder;
                if (!fits) {
                    break;
                }
            }
        }
        // 打包
        if (!EmptyUtils.isEmptyObject(goods.getBoxes())) {
            StringBuilder packBoxStr = new StringBuilder();
            appendBoxes(packBoxStr);
            if (packBoxStr.length() > 0) {
                out.append(packBoxStr.toString());
            }
        }
        return out.build();
    }


    /**
     * 获取所有打包菜品以及对应打包
     */
    private void appendBoxes(StringBuilder out) {
        // 打包盒
        if(null == goods || EmptyUtils.isEmptyObject(goods.getBoxes()) || goods.getCount() <= 0){
            return;
        }

        StringBuilder packBoxStr = new StringBuilder();
        List<IGoods> boxes = goods.getBoxes();
        // Only boxes in the same placed state as the goods are listed. Counts and prices are
        // stored totals, and refunded boxes are not marked.
        for (IGoods box : boxes) {
            if (null == box || box.getCount() <= 0) {
                continue;
            }

            // 在for循环中过滤掉不是自己的打包盒
            if (GoodsOperateHelper.isPlaced(goods) != GoodsOperateHelper.isPlaced(box)) {
                continue;
            }

            packBoxStr.append(box.getName());
            packBoxStr.append("x");
            packBoxStr.append(box.getCount());
            // 价格为0时不展示价格
            if (box.getTotalPrice() > 0) {
                packBoxStr.append(PriceUtils.formatPrice(box.getTotalPrice()));
            }
            packBoxStr.append("，");
        }

        // A length above 1 means at least one entry plus a trailing comma, which is removed.
        if (packBoxStr.length() > 1) {
            packBoxStr.deleteCharAt(packBoxStr.length() - 1);
            out.append("打包：").append(packBoxStr);
        }

    }


}
