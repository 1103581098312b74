package com.sankuai.xm.base.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns [size=N]...[/size] and [color=X]...[/color] markup into spans. The shared spannable field
 * makes the single instance unfit for concurrent display calls.
 */
public class RichTextFormatter {
    private static final String[] TAG_NAMES = new String[]{"size", "color"};
    private static final String[] COLORS = new String[]{"red", "blue", "green"};
    private static      Pattern[] tagPatterns;
    private static      RichTextFormatter instance;
    private SpannableStringBuilder spannable;
    public static final String TAG_REGEX = "\\[/?(size|color)([^\\]]*)\\]";

    public static RichTextFormatter getInstance() {
        if (instance == null) {
            synchronized (RichTextFormatter.class) {
                if (instance == null) {
                    instance = new RichTextFormatter();
                }
            }
        }

        return instance;
    }

    private RichTextFormatter() {
        // The static patterns are filled by the constructor, so they exist only after getInstance.
        tagPatterns = new Pattern[TAG_NAMES.length];
        for (int i = 0; i < TAG_NAMES.length; ++i) {
            tagPatterns[i] = buildPattern(TAG_NAMES[i]);
        }
    }

    private Pattern buildPattern(String tag) {
        String headPattern = "\\["+tag+"\\s*=?\\s*";

        StringBuilder sb = new StringBuilder();
        sb.append(headPattern);
        sb.append('(');
        String[] colors = COLORS;
        int count = colors.length;

        for(int i = 0; i < count; ++i) {
            String color = colors[i];
            sb.append(color);
            sb.append('|');
        }

        // For "color" this yields
        // \[color\s*=?\s*(red|blue|green|[0-9]+|#?[a-fA-F0-9]{6})\]((.|\n)*?)\[/color\]. Group 1
        // is the argument and group 2 the lazily matched body, so each tag pairs with the nearest
        // closing tag.
        sb.append("[0-9]+|#?[a-fA-F0-9]{6})\\]((.|\n)*?)\\[/").append(tag).append("\\]");
        return Pattern.compile(sb.toString());
    }

    public void display(String src, TextView textView) {
        spannable = new SpannableStringBuilder(src);
        for(int i = 0; i < TAG_NAMES.length; ++i) {
            // Spans are found on the unchanged src, so their offsets match the builder before any
            // tag text is removed. Tag removal must come after this.
            applySpans(src, i);
        }
        // 去除[size=18][/size]字符
        Pattern pattern2 = Pattern.compile(RichTextFormatter.TAG_REGEX);
        // A fresh matcher is made after each removal, since replace shifts the text. Spans already
        // set move with it.
        for (Matcher matcher = pattern2.matcher(spannable); matcher.find(); matcher = pattern2.matcher(spannable)) {
            spannable.replace(matcher.start(), matcher.end(), "");
        }

        textView.setText(spannable);
    }

    private void applySpans(String src, int index) {
        if (tagPatterns == null || tagPatterns.length != TAG_NAMES.length) {
            return;
        }

        if (tagPatterns[index] == null) {
            return;
        }

        if (tagPatterns[index] != null) {
            for(Matcher matcher = tagPatterns[index].matcher(src); matcher.find(); addSpan(matcher.start(2), matcher.end(2), index, matcher.group(1))) {
            }
        }
    }

    private void addSpan(int start, int end, int index, String arg) {
        switch(index) {
            case 0:
                // The size argument is taken in dip units.
                spannable.setSpan(new AbsoluteSizeSpan(Integer.valueOf(arg).intValue(), true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 1:
                String color = arg.matches("[a-fA-F0-9]{6}") ? "#" + arg : arg;
                try {
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IllegalArgumentException e) {
                    // An argument that is not a known color leaves the text without a color span.
                }
        }

    }

}
