package com.sankuai.erp.waiter.ng.dish.menu.data;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品的附加信息文字：规格、做法、加料（子菜品，餐盒除外）与备注，以“，”分隔。
 * <p>
 * {@link #of(OrderDishBean)} 给出文字（forCompare 时不带价格，用来判断两份菜品是否相同）；
 * {@link #from(OrderDishBean)} 给出带字号的文字，detailed 时套餐逐行列出子菜品。
 */
public class AttachMessageBuilder {

    private static final String SEPARATOR = "，";
    private static final int LINK_COLOR = 0xFF2A7BF6;

    private final OrderDishBean dish;
    private boolean forCompare;
    private boolean clickable;
    private int maxWidth;
    private int textSize;
    private boolean labelHidden = true;

    private AttachMessageBuilder(OrderDishBean dish) {
        this.dish = dish;
    }

    public static AttachMessageBuilder of(OrderDishBean dish) {
        return new AttachMessageBuilder(dish);
    }

    public static Spannable from(OrderDishBean dish) {
        return new Spannable(dish);
    }

    /**
     * 用于比较：不带价格
     */
    public AttachMessageBuilder forCompare(boolean forCompare) {
        this.forCompare = forCompare;
        return this;
    }

    /**
     * 文字用链接色，提示点击可看菜品详情
     */
    public AttachMessageBuilder clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * 最大宽度（像素），超出时末尾省略；0 为不限
     */
    public AttachMessageBuilder maxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /**
     * 字号（像素）；0 为沿用控件的字号
     */
    public AttachMessageBuilder textSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * 纯文字，没有附加信息时为 ""
     */
    public String buildText() {
        return TextUtils.join(SEPARATOR, parts(dish, !forCompare));
    }

    /**
     * 带样式的文字，没有附加信息时为 null；之后 {@link #isLabelHidden()} 说明是否只有备注
     */
    public SpannableString build() {
        List<String> parts = parts(dish, !forCompare);
        labelHidden = parts.isEmpty() || (parts.size() == 1 && dish.dish != null && TextUtils.equals(parts.get(0), dish.dish.comment));
        String text = TextUtils.join(SEPARATOR, parts);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (maxWidth > 0) {
            TextPaint paint = new TextPaint();
            if (textSize > 0) {
                paint.setTextSize(textSize);
            }
            text = TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END).toString();
        }
        SpannableString result = new SpannableString(text);
        if (textSize > 0) {
            result.setSpan(new AbsoluteSizeSpan(textSize), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (clickable) {
            result.setSpan(new ForegroundColorSpan(LINK_COLOR), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * 上次 build 的结果没有规格、做法或加料（只有备注或为空），不必显示“附加”标签
     */
    public boolean isLabelHidden() {
        return labelHidden;
    }

    private static List<String> parts(OrderDishBean bean, boolean withPrice) {
        List<String> parts = new ArrayList<>();
        if (bean == null || bean.dish == null) {
            return parts;
        }
        OrderGoods goods = bean.dish;
        if (!TextUtils.isEmpty(goods.specs)) {
            parts.add(goods.specs);
        }
        if (goods.attrs != null) {
            for (OrderGoodsAttr attr : goods.attrs) {
                if (attr == null || attr.values == null) {
                    continue;
                }
                for (OrderGoodsAttrValue value : attr.values) {
                    if (value == null || TextUtils.isEmpty(value.value)) {
                        continue;
                    }
                    parts.add(withPrice && value.price > 0 ? value.value + "(+" + money(value.price) + ")" : value.value);
                }
            }
        }
        if (bean.children != null && !DishUtils.isComboDish(bean)) {
            for (OrderDishBean child : bean.children) {
                if (child.dish == null || child.dish.isOrderBox) {
                    continue;
                }
                String text = DishUtils.getDishName(child) + "×" + child.dish.count;
                parts.add(withPrice && child.dish.price > 0 ? text + "(+" + money(child.dish.price) + ")" : text);
            }
        }
        if (!TextUtils.isEmpty(goods.comment)) {
            parts.add(goods.comment);
        }
        return parts;
    }

    private static String money(long cent) {
        return "¥" + new java.math.BigDecimal(cent).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    /**
     * 带字号的附加信息
     */
    public static class Spannable {

        private final OrderDishBean dish;
        private boolean detailed;
        private int maxNameWidth;
        private int textSize;

        Spannable(OrderDishBean dish) {
            this.dish = dish;
        }

        /**
         * 套餐逐行列出子菜品（及其附加信息）
         */
        public Spannable detailed(boolean detailed) {
            this.detailed = detailed;
            return this;
        }

        /**
         * 子菜品名字的最大宽度（像素），超出时截断；0 为不限
         */
        public Spannable maxNameWidth(int maxNameWidth) {
            this.maxNameWidth = maxNameWidth;
            return this;
        }

        /**
         * 字号（像素）；0 为沿用控件的字号
         */
        public Spannable textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * 没有附加信息时为 null
         */
        public SpannableString build() {
            String text;
            if (detailed && DishUtils.isComboDish(dish) && dish.children != null) {
                List<String> lines = new ArrayList<>();
                for (OrderDishBean child : dish.children) {
                    if (child.dish == null || child.dish.isOrderBox) {
                        continue;
                    }
                    String line = ellipsize(DishUtils.getDishName(child)) + "×" + child.dish.count;
                    List<String> attach = parts(child, true);
                    lines.add(attach.isEmpty() ? line : line + "（" + TextUtils.join(SEPARATOR, attach) + "）");
                }
                text = TextUtils.join("\n", lines);
            } else {
                text = TextUtils.join(SEPARATOR, parts(dish, detailed));
            }
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            SpannableString result = new SpannableString(text);
            if (textSize > 0) {
                result.setSpan(new AbsoluteSizeSpan(textSize), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return result;
        }

        private String ellipsize(String name) {
            if (maxNameWidth <= 0 || name == null) {
                return name;
            }
            TextPaint paint = new TextPaint();
            if (textSize > 0) {
                paint.setTextSize(textSize);
            }
            return TextUtils.ellipsize(name, paint, maxNameWidth, TextUtils.TruncateAt.END).toString();
        }
    }
}
