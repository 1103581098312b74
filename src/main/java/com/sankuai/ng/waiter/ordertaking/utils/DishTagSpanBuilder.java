/*
 * Builds the same bracket-stripped, tag-styled SpannableString as BracketSpanBuilder, through
 * identical separator insertion, range shifting and bracket matching, but with no colorMap step.
 * It also derives tag words from an order dish. getDishTags reads the dish given to setDish and,
 * for a main dish only, returns 包, 称, 套 and 必 in that order for the pack, weighed, combo and
 * mandatory checks. getDishTags uses only the dish, and build uses only text, the range, the
 * separator, the scale and the colours.
 */
package com.sankuai.ng.waiter.ordertaking.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.common.utils.RoundedBackgroundSpan;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.waiter.ordertaking.R;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDishBean;
import com.sankuai.ng.waiter.ordertaking.view.FilledRoundBackgroundSpan;
import com.sankuai.ng.waiter.ordertaking.view.RoundBackgroundSpan;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用于构建存在中括号标记的字符串，同时可以为中括号内的文字内容添加样式
 * 直接在过程中移除了所使用的中括号
 */
public class DishTagSpanBuilder {
    // 存放主要的文字内容
    private String text;
    /**
     * Read only by getDishTags; build never uses it.
     */
    private OdcOrderDishBean dish;
    private boolean flagged;
    // 字体比例
    private float scale = 0.85f;

    /**
     * While separator equals this value, insertSeparators copies the text unchanged, even when '_'
     * was set explicitly.
     */
    private static final char DEFAULT_SEPARATOR = '_';

    // 空格符
    private char separator = DEFAULT_SEPARATOR;

    // 需要忽略的影响区间
    private int rangeStart = -1;
    /**
     * Inclusive source-text range excluded from bracket parsing; -1 in either bound disables it,
     * and insertSeparators shifts it to match the separated text.
     */
    private int rangeEnd = -1;

    // 时间标签开始、结束颜色
    private String startColor;
    /**
     * An empty endColor makes time tags use startColor for both ends; either value is parsed with
     * Color.parseColor, which throws on bad input.
     */
    private String endColor;

    public List<String> getDishTags() {
        // A null bean or null inner dish gives the immutable Collections.emptyList, so callers
        // must not add to that result.
        if (null == this.dish || null == this.dish.dish) {
            return Collections.emptyList();
        }
        List<String> tags = new ArrayList<>();
        collectDishTags(this.dish, tags);
        return tags;
    }

    private void collectDishTags(OdcOrderDishBean bean, List<String> tags) {
        // A dish counts as main when its no equals its parentNo; TextUtils.equals treats two nulls
        // as equal, so both null also counts. Every tag below requires this.
        boolean isMainDish = TextUtils.equals(bean.dish.no, bean.dish.parentNo);
        if (OrderDishUtils.isPackDish(bean) && isMainDish) {
            // Each word is added only if absent, so a list already holding it keeps one copy.
            if (!tags.contains("包")) {
                tags.add("包");
            }
        }
        if (bean.dish.weightDish && isMainDish) {
            if (!tags.contains("称")) {
                tags.add("称");
            }
        }
        // Combo is detected by comparing the dish type with the type of the COMBO entry of
        // GoodsTypeEnum.
        if (bean.dish.type == GoodsTypeEnum.COMBO.getType() && isMainDish) {
            if (!tags.contains("套")) {
                tags.add("套");
            }
        }
        if (bean.dish.mandatoryDish && isMainDish) {
            if (!tags.contains("必")) {
                tags.add("必");
            }
        }
    }

    /**
     * 在中括号的内容与外部内容之间插入空格，并视情况重置忽略区间
     */
    private String insertSeparators(String text) {
        StringBuilder builder = new StringBuilder();

        // Copies taken before any shift; the loop tests source indices against them, while the
        // fields move as separators are added.
        int tempStart = rangeStart;
        int tempEnd = rangeEnd;

        // 使用默认分隔符时不插入空格
        boolean prefix = separator == DEFAULT_SEPARATOR;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ('[' == c) {
                if (!prefix) {
                    // 在[前加空格，插入后需要移位忽略区间
                    if (builder.length() > 0) {
                        // No second separator when the output already ends with one, so "[a][b]"
                        // gets one separator between the tags.
                        if (builder.length() > 0 && (builder.charAt(builder.length() - 1) != separator)) {
                            if (!isInRange(i, tempStart, tempEnd)) {
                                shiftForInsert(builder.length());
                                builder.append(separator);
                            }
                        }
                    } else {
                        // A separator added at the very start is removed again by the strip loop
                        // below, which also moves the range back.
                        if (!isInRange(i, tempStart, tempEnd)) {
                            shiftForInsert(builder.length());
                            builder.append(separator);
                        }
                    }
                }
                builder.append('[');
            } else if (']' == c) {
                // The separator after ']' does not depend on the next character, so a tag at the
                // end leaves a trailing separator.
                builder.append(']');
                if (!prefix) {
                    // 在]后加空格
                    if (!isInRange(i, tempStart, tempEnd)) {
                        shiftForInsert(builder.length());
                        builder.append(separator);
                    }
                }
            } else {
                builder.append(c);
            }
        }

        // 去掉开头处插入的空格标识符
        if (builder.length() > 0 && !prefix) {
            // Only leading separators are removed, each one moving both range bounds down by one.
            while (builder.length() > 0 && builder.charAt(0) == separator) {
                builder.deleteCharAt(0);
                shiftForDelete();
            }

        }
        return builder.toString();
    }

    /**
     * A bound at or after the insertion index moves right by one: range 4..6 with an insertion at
     * 2 becomes 5..7. A -1 bound stays -1.
     */
    private void shiftForInsert(int position) {
        if (position <= rangeStart) {
            rangeStart++;
        }
        if (position <= rangeEnd) {
            rangeEnd++;
        }
    }

    /**
     * A bound of 0 becomes -1 here, and the range is then treated as disabled.
     */
    private void shiftForDelete() {
        if (rangeStart > -1) {
            rangeStart--;
        }
        if (rangeEnd > -1) {
            rangeEnd--;
        }
    }

    /**
     * 生成默认的中括号的背景span
     */
    private RoundBackgroundSpan createTagStyle(String tagName) {
        // Words without a case keep the brand background and white text; this palette has no 退
        // case, so that word gets the defaults.
        int bg = ResourceUtils.getColor(R.color.NcBrandColor);
        int text = ResourceUtils.getColor(R.color.NcWhite);
        switch (tagName) {
            case "包":
                bg = ResourceUtils.getColor(R.color.nw_color_07C18F);
                break;
            case "必":
                bg = ResourceUtils.getColor(R.color.NcBrandColor);
                break;
            case "称":
                bg = ResourceUtils.getColor(R.color.NcBrandColor);
                break;
            case "套":
                bg = ResourceUtils.getColor(R.color.NcLinkColor);
                break;
            case "等":
                bg = ResourceUtils.getColor(R.color.NcLinkColor);
                break;
            case "划":// 划单状态
                bg = ResourceUtils.getColor(R.color.NcAssistColor);
                break;
            default:
                break;
        }
        return new FilledRoundBackgroundSpan(bg, text, 2, scale);
    }

    public DishTagSpanBuilder setDish(OdcOrderDishBean dish) {
        this.dish = dish;
        return this;
    }

    public DishTagSpanBuilder setFlagged(boolean flagged) {
        this.flagged = flagged;
        return this;
    }

    public DishTagSpanBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public DishTagSpanBuilder setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public DishTagSpanBuilder setSeparator(char separator) {
        this.separator = separator;
        return this;
    }

    /**
     * 设置开始颜色，设置后中括号内容按时间标签样式展示
     */
    public DishTagSpanBuilder setStartColor(String startColor) {
        this.startColor = startColor;
        return this;
    }

    /**
     * Inclusive indices into the text given to setText; set before build, which shifts and then
     * reads them.
     */
    public DishTagSpanBuilder setRange(int start, int end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        return this;
    }

    /**
     * 设置结束颜色
     */
    public DishTagSpanBuilder setEndColor(String endColor) {
        this.endColor = endColor;
        return this;
    }

    // 不支持活动颜色映射，不打单使用置灰样式
    public SpannableString build() {
        // Empty or null text, or text made only of separator characters, yields an empty
        // SpannableString.
        if (TextUtils.isEmpty(this.text)) {
            return new SpannableString("");
        }
        StringBuilder builder = new StringBuilder(insertSeparators(this.text));
        List<String> list = new ArrayList<>();
        if (builder.length() <= 0) {
            return new SpannableString("");
        }
        // The text field now holds the separated form, which a later build would start from.
        text = builder.toString();

        StringBuilder ignoreRangeBuilder = new StringBuilder();
        // last is the number of brackets dropped so far outside the range, i.e. how far a source
        // index shifts left in content; start marks the latest open '['.
        int last = 0;
        int start = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isInRange(i, rangeStart, rangeEnd)) {
                // 在忽略区间内的内容直接输出至ignoreRangeBuilder中
                ignoreRangeBuilder.append(c);
            } else {
                // 不在忽略区间的内容参与中括号匹配
                if ('[' == c) {
                    // Every '[' outside the range is dropped, matched or not; a later '[' before
                    // any ']' takes over as the opener.
                    last++;
                    start = i;
                } else if (']' == c) {
                    if (start >= 0) {
                        // last already includes the opening '[', so both ends map into content
                        // with an exclusive end: "[套]鱼" closes at i=2 with start=0 and last=1,
                        // recording "0,1", and "套鱼".substring(0,1) is "套".
                        int parsedStart = start + 1;
                        int parsedEnd = i;
                        list.add((parsedStart - last) + "," + (parsedEnd - last));
                    }
                    last++;
                    // 遇到]后重置start，没有对应[的]不生成区间
                    start = -1;
                } else {
                    ignoreRangeBuilder.append(c);
                }
            }
        }

        // Text with every bracket outside the range removed; the recorded pairs index into it.
        String content = ignoreRangeBuilder.toString();
        SpannableString ss = new SpannableString(content);
        boolean isTimeTag = false;
        int timeTagGreenBeginColor = 0, timeTagGreenEndColor = 0;
        if (!CollectionUtils.isEmpty(list)) {
            // Time-tag mode needs both a found tag and a non-empty startColor.
            if (!TextUtils.isEmpty(startColor)) {
                isTimeTag = true;
                timeTagGreenBeginColor = Color.parseColor(startColor);
                if (!TextUtils.isEmpty(endColor)) {
                    timeTagGreenEndColor = Color.parseColor(endColor);
                } else {
                    timeTagGreenEndColor = Color.parseColor(startColor);
                }

            }
            for (String targetPosition : list) {
                String[] position = targetPosition.split(",");
                int tStart = Integer.parseInt(position[0]);
                int tEnd = Integer.parseInt(position[1]);
                // The tag word decides which style it gets.
                String title = content.substring(tStart, tEnd);
                // Only in time-tag mode; without startColor, 不打单 goes through createTagStyle and,
                // having no case there, gets the default colours.
                if (isTimeTag && TextUtils.equals(title, "不打单")) {
                    ss.setSpan(new RoundedBackgroundSpan(Color.parseColor("#FFBBBBBB"), Color.parseColor("#FF999999"),
                            Color.parseColor("#FFF8F8F8"), 2, 1, scale), tStart, tEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (isTimeTag) {
                    ss.setSpan(new RoundedBackgroundSpan(timeTagGreenBeginColor, timeTagGreenEndColor, 2, 1, scale), tStart, tEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ss.setSpan(createTagStyle(title), tStart, tEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return ss;
    }

    /**
     * Inclusive at both ends; a -1 in either bound puts no index in range.
     */
    private boolean isInRange(int index, int start, int end) {
        return start > -1 && end > -1 && index >= start && index <= end;
    }
}
