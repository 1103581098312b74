/*
 * Turns text with [tag] markers into a SpannableString where the brackets are removed and each tag
 * word carries a rounded background span. Callers set options through the chained setters, then
 * call build. Build first runs insertSeparators to put the separator around each bracket pair,
 * then strips the brackets while recording each tag's start and end in the stripped text, then
 * picks a style per tag. An optional inclusive index range from setRange is left untouched:
 * brackets inside it stay as literal characters and get no span. Its bounds are shifted as
 * separators go in or come out, so they keep pointing at the same characters.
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
import com.sankuai.ng.waiter.ordertaking.view.FilledRoundBackgroundSpan;
import com.sankuai.ng.waiter.ordertaking.view.RoundBackgroundSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用于构建存在中括号标记的字符串，同时可以为中括号内的文字内容添加样式
 * 直接在过程中移除了所使用的中括号
 */
public class BracketSpanBuilder {
    // 存放主要的文字内容
    private String text;
    // 中括号内容到活动标签颜色的映射
    private Map<String, CampaignTagColor> colorMap;

    // 字体比例
    private float scale = 0.85f;

    /**
     * '_' acts as a no-separator marker: while separator equals it, insertSeparators copies the
     * text unchanged, so explicitly setting '_' also turns insertion off.
     */
    private static final char DEFAULT_SEPARATOR = '_';

    // 空格符
    private char separator = DEFAULT_SEPARATOR;

    // 需要忽略的影响区间
    private int rangeStart = -1;
    /**
     * Inclusive range whose characters skip bracket parsing; -1 in either bound disables it.
     * Indices start out relative to the text given to setText and are moved by insertSeparators to
     * match the separated text.
     */
    private int rangeEnd = -1;

    // 时间标签开始、结束颜色
    private String startColor;
    /**
     * A non-empty startColor puts every tag into time-tag style; an empty endColor falls back to
     * startColor. Both go through Color.parseColor, which throws on a malformed value.
     */
    private String endColor;

    /**
     * 在中括号的内容与外部内容之间插入空格，并视情况重置忽略区间
     */
    private String insertSeparators(String text) {
        StringBuilder builder = new StringBuilder();

        // Range checks in the loop compare the source index i, so they use the range as it was
        // before any shift, while the fields themselves are shifted as separators are added.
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
                        // Skips the separator when the previous output character already is one,
                        // so "[a][b]" gets a single separator between the tags.
                        if (builder.length() > 0 && (builder.charAt(builder.length() - 1) != separator)) {
                            if (!isInRange(i, tempStart, tempEnd)) {
                                shiftForInsert(builder.length());
                                builder.append(separator);
                            }
                        }
                    } else {
                        // At the very start a separator is still added; the leading-strip loop
                        // below removes it and shifts the range back.
                        if (!isInRange(i, tempStart, tempEnd)) {
                            shiftForInsert(builder.length());
                            builder.append(separator);
                        }
                    }
                }
                builder.append('[');
            } else if (']' == c) {
                // The separator after ']' is added whatever follows, so a trailing one stays: with
                // ' ', "鱼[套]" becomes "鱼 [套] ".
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
            // Only leading separators are stripped, and each deletion moves both range bounds down
            // by one.
            while (builder.length() > 0 && builder.charAt(0) == separator) {
                builder.deleteCharAt(0);
                shiftForDelete();
            }

        }
        return builder.toString();
    }

    /**
     * position is the output index where a separator is about to go; a bound at or after it moves
     * right by one. Example: range 4..6 with an insertion at 2 becomes 5..7. A -1 bound never
     * moves because position is never negative.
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
     * A bound of 0 drops to -1 here, after which the range counts as disabled.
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
        // Tags start with the brand background and white text; the switch changes only the
        // background for the listed words, and any other word keeps the defaults.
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
            case "退":// 退菜状态
                bg = ResourceUtils.getColor(R.color.NcTableBlueDark);
                break;
            default:
                break;
        }
        return new FilledRoundBackgroundSpan(bg, text, 2, scale);
    }

    public BracketSpanBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public BracketSpanBuilder setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public BracketSpanBuilder setSeparator(char separator) {
        this.separator = separator;
        return this;
    }

    /**
     * 设置开始颜色，设置后中括号内容按时间标签样式展示
     */
    public BracketSpanBuilder setStartColor(String startColor) {
        this.startColor = startColor;
        return this;
    }

    /**
     * 设置Map颜色样式
     */
    public BracketSpanBuilder setColorMap(Map<String, CampaignTagColor> colorMap) {
        this.colorMap = colorMap;
        return this;
    }

    /**
     * Call before build, which shifts these fields and then reads them.
     */
    public BracketSpanBuilder setRange(int start, int end) {
        this.rangeStart = start;
        this.rangeEnd = end;
        return this;
    }

    /**
     * 设置结束颜色
     */
    public BracketSpanBuilder setEndColor(String endColor) {
        this.endColor = endColor;
        return this;
    }

    /**
     * Returns an empty SpannableString for null or empty text, and also when the text consists
     * only of separator characters, which the strip loop removes entirely.
     */
    public SpannableString build() {
        if (TextUtils.isEmpty(this.text)) {
            return new SpannableString("");
        }
        StringBuilder builder = new StringBuilder(insertSeparators(this.text));
        List<String> list = new ArrayList<>();
        if (builder.length() <= 0) {
            return new SpannableString("");
        }
        // The separated text replaces the text field, so a later build starts from this form.
        text = builder.toString();

        StringBuilder ignoreRangeBuilder = new StringBuilder();
        // last counts brackets dropped so far outside the range, which is how far a source index
        // must move left to reach its place in content; start is the index of the latest unmatched
        // '['.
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
                    // A '[' is always dropped even with no ']' after it, and a second '[' before a
                    // ']' moves start, so the later one opens the tag.
                    last++;
                    start = i;
                } else if (']' == c) {
                    if (start >= 0) {
                        // last already counts the opening '[', so subtracting it maps both ends
                        // into content, with an exclusive end. Example: "鱼[套]" with the default
                        // separator reaches ']' at i=3 with start=1 and last=1, records "1,2", and
                        // content "鱼套".substring(1,2) is "套".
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

        String content = ignoreRangeBuilder.toString();
        SpannableString ss = new SpannableString(content);
        boolean isTimeTag = false;
        int timeTagGreenBeginColor = 0, timeTagGreenEndColor = 0;
        if (!CollectionUtils.isEmpty(list)) {
            // Time-tag mode is decided once per build, and only when at least one tag was found.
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
                // The tag word both chooses the style and serves as the colorMap key.
                String title = content.substring(tStart, tEnd);
                // The fixed colour literals for 不打单 apply only in time-tag mode; otherwise that
                // word goes through createTagStyle like any other.
                if (isTimeTag && TextUtils.equals(title, "不打单")) {
                    ss.setSpan(new RoundedBackgroundSpan(Color.parseColor("#FFBBBBBB"), Color.parseColor("#FF999999"),
                            Color.parseColor("#FFF8F8F8"), 2, 1, scale), tStart, tEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (isTimeTag) {
                    ss.setSpan(new RoundedBackgroundSpan(timeTagGreenBeginColor, timeTagGreenEndColor, 2, 1, scale), tStart, tEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ss.setSpan(createTagStyle(title), tStart, tEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // 设置Map样式,支持不同的活动样式
                if (colorMap != null && colorMap.containsKey(title)) {
                    // A map entry adds a second span over the same range without removing the one
                    // set above; a key mapped to null adds nothing.
                    CampaignTagColor tagColor = colorMap.get(title);
                    if (tagColor != null) {
                        ss.setSpan(new RoundedBackgroundSpan(tagColor.strikeColor, tagColor.textColor, tagColor.bgColor, 2, 1, scale), tStart, tEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return ss;
    }

    /**
     * Inclusive at both ends; a -1 in either bound means no index is ever in range.
     */
    private boolean isInRange(int index, int start, int end) {
        return start > -1 && end > -1 && index >= start && index <= end;
    }
}
