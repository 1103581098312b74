package com.sankuai.erp.waiter.ng.dish.menu.data;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜品标题文字：取菜品的标签（临时菜、称重、稍后上菜）与口味做法，
 * 并把标题中方括号里的标签排成带颜色、缩放的文字
 */
public class DishSpannableBuilder {

    private OrderDishBean dish;
    private boolean cancelled;
    private String text;
    private Integer color;
    private float relativeSize = 1f;
    private int rangeStart = -1;
    private int rangeEnd = -1;
    private char separator;
    private boolean hasSeparator;

    public DishSpannableBuilder setDish(OrderDishBean dish) {
        this.dish = dish;
        return this;
    }

    /**
     * 退菜不显示稍后上菜标签
     */
    public DishSpannableBuilder setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
        return this;
    }

    public DishSpannableBuilder setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * 标签颜色，如 "#FFC62D2D"
     */
    public DishSpannableBuilder setColor(String color) {
        this.color = Color.parseColor(color);
        return this;
    }

    public DishSpannableBuilder setRelativeSize(float relativeSize) {
        this.relativeSize = relativeSize;
        return this;
    }

    /**
     * 菜名所在的区间（含两端），其中的文字不加样式
     */
    public DishSpannableBuilder setRange(int start, int end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        return this;
    }

    /**
     * 相邻标签之间插入的分隔字符
     */
    public DishSpannableBuilder setSeparator(char separator) {
        this.separator = separator;
        this.hasSeparator = true;
        return this;
    }

    /**
     * 菜品标签：临时菜、称重、稍后上菜（已下单未起菜且未退）
     */
    public List<String> buildTags() {
        List<String> tags = new ArrayList<>();
        OrderGoods goods = dish == null ? null : dish.dish;
        if (goods == null) {
            return tags;
        }
        if (goods.isTemp) {
            tags.add(ResourceUtils.getString(R.string.nw_menu_temp_dish));
        }
        if (goods.isWeight) {
            tags.add(ResourceUtils.getString(R.string.nw_menu_weight_dish));
        }
        if (!cancelled && goods.status == GoodsStatusEnum.ORDER.getType() && !goods.isServing) {
            tags.add(ResourceUtils.getString(R.string.nw_serve_later));
        }
        return tags;
    }

    /**
     * 口味做法：商品各属性选中的值
     */
    public List<String> buildTastes() {
        List<String> tastes = new ArrayList<>();
        OrderGoods goods = dish == null ? null : dish.dish;
        if (goods == null || goods.attrs == null) {
            return tastes;
        }
        for (OrderGoodsAttr attr : goods.attrs) {
            if (attr == null || attr.values == null) {
                continue;
            }
            for (OrderGoodsAttrValue value : attr.values) {
                if (value != null && !TextUtils.isEmpty(value.value)) {
                    tastes.add(value.value);
                }
            }
        }
        return tastes;
    }

    /**
     * 相邻的方括号标签之间插入分隔符，再给菜名区间以外的标签加颜色与缩放；
     * 文字里没有方括号时，菜名区间以外的全部文字都加样式
     */
    public SpannableString build() {
        String source = text == null ? "" : text;
        StringBuilder sb = new StringBuilder();
        int nameStart = rangeStart;
        int nameEnd = rangeEnd;
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (hasSeparator && c == '[' && sb.length() > 0 && sb.charAt(sb.length() - 1) != separator) {
                // 插入的分隔符使其后的菜名区间后移
                if (i <= rangeStart) {
                    nameStart++;
                }
                if (i <= rangeEnd) {
                    nameEnd++;
                }
                sb.append(separator);
            }
            sb.append(c);
        }
        String result = sb.toString();
        SpannableString spannable = new SpannableString(result);
        boolean bracketed = result.indexOf('[') >= 0;
        int i = 0;
        while (i < result.length()) {
            int start;
            int end;
            if (bracketed) {
                start = result.indexOf('[', i);
                if (start < 0) {
                    break;
                }
                int close = result.indexOf(']', start);
                end = close < 0 ? result.length() : close + 1;
            } else {
                start = i;
                end = result.length();
            }
            if (rangeStart >= 0 && start <= nameEnd && end > nameStart) {
                // 去掉与菜名区间重叠的部分：区间前、区间后各自加样式
                if (start < nameStart) {
                    style(spannable, start, nameStart);
                }
                start = nameEnd + 1;
            }
            if (start < end) {
                style(spannable, start, end);
            }
            i = end;
        }
        return spannable;
    }

    private void style(SpannableString spannable, int start, int end) {
        if (color != null) {
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (relativeSize != 1f) {
            spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
