/*
 * Builds a SpannableStringBuilder of styled tags from a list of TagItem, either by appending every
 * item in list order or by filling a template whose ${...} placeholders are replaced by matching
 * items. Each tag is padded with spaces and wrapped in a RoundedBackgroundSpan built from its
 * TagItem, plus a bold StyleSpan when the item asks for it. Instances come from the two factory
 * methods and are read only in build(), which needs a non-null items list.
 */
package com.sankuai.ng.common.utils.tag;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.sankuai.ng.common.utils.RoundedBackgroundSpan;
import com.sankuai.ng.common.utils.SpanStringBuilder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagFormatter {

    private List<TagItem> items;

    private String template;

    private TagFormatter(List<TagItem> items) {
        this.items = items;
    }

    private TagFormatter(List<TagItem> items, String template) {
        this.items = items;
        this.template = template;
    }

    public static TagFormatter create(List<TagItem> items) {
        return new TagFormatter(items);
    }

    public static TagFormatter createWithTemplate(List<TagItem> items, String template) {
        return new TagFormatter(items, template);
    }

    /**
     * Linear search by key that returns the first match, so with duplicate keys the earlier item
     * wins, and null when none matches. In build() the key passed is the whole placeholder text,
     * braces included.
     */
    private TagItem findItem(String key) {
        for (TagItem item : items) {
            if (TextUtils.equals(key, item.getKey())) {
                return item;
            }
        }
        return null;
    }

    private SpanStringBuilder appendItems(SpanStringBuilder builder) {
        for (TagItem item : items) {
            appendItem(builder, item);
        }
        return builder;
    }

    /**
     * Adds a space before the tag only when the text so far does not already end in one, then
     * always adds one after, so items A and B give " A B " rather than doubled spaces.
     */
    private static void appendItem(SpanStringBuilder builder, TagItem item) {
        if (!builder.toString().endsWith(" ")) {
            builder.append(" ");
        }
        if (item.isBold()) {
            builder.appendWithSpans(item.getText(), new RoundedBackgroundSpan(item),
                    new StyleSpan(Typeface.BOLD));
        } else {
            builder.appendWithSpan(item.getText(), new RoundedBackgroundSpan(item));
        }
        builder.append(" ");
    }

    public SpannableStringBuilder build() {
        SpanStringBuilder builder = SpanStringBuilder.create();
        if (TextUtils.isEmpty(template)) {
            return appendItems(builder).build();
        }
        // placeholders look like ${KEY}; ${ALL} expands to every item
        String regex = "\\$\\{.+?\\}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(template);
        int start = 0;
        int end;
        // Copies the literal text between placeholders and swaps each placeholder in turn; the
        // lazy .+? stops at the first closing brace, so "${A}x${B}" yields two matches. A
        // placeholder whose key matches no item is dropped with nothing put in its place.
        while (matcher.find()) {
            String key = matcher.group();
            int index = matcher.start();
            end = matcher.end();
            if (index > start) {
                String content = template.substring(start, index);
                builder.append(content);
            }
            TagItem item = findItem(key);
            // ${ALL} is tested after the lookup, so it expands to the full list even if some
            // item's key is also ${ALL}.
            if (TextUtils.equals(key, "${ALL}")) {
                builder = appendItems(builder);
            } else if (item != null) {
                appendItem(builder, item);
            }
            start = end;
        }
        if (start < template.length()) {
            String content = template.substring(start);
            builder.append(content);
        }
        return builder.build();
    }
}
