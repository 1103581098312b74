package com.sankuai.ng.business.shoppingcart.mobile.tag;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * 把带标签的文本设置到TextView：标签由TagRenderer绘制在文本前后，可再接一段后缀。
 * 视图还没有布局（宽度为0）时，等布局后再设置。
 */
public final class TagHelper {

    /**
     * 内容为空时隐藏视图
     */
    public static final int FLAG_HIDE_EMPTY = 1;

    private TagHelper() {
    }

    public static void bind(@Nullable TextView view, @Nullable String text, @Nullable TagRenderer renderer,
                            @Nullable SpannableStringBuilder suffix) {
        if (view == null) {
            return;
        }
        String template = text == null ? "" : text;
        SpannableStringBuilder rendered = renderer == null ? new SpannableStringBuilder(template) : renderer.render(template);
        if (view.getWidth() == 0) {
            view.post(new DeferredTextUpdate(view, rendered, template, renderer, suffix, FLAG_HIDE_EMPTY));
            return;
        }
        applyTagText(view, rendered, template, renderer, suffix, FLAG_HIDE_EMPTY);
    }

    /**
     * text为已绘制的内容；为null时用renderer重新绘制tag
     */
    static void applyTagText(TextView view, @Nullable SpannableStringBuilder text, String tag,
                             @Nullable TagRenderer renderer, @Nullable SpannableStringBuilder suffix, int flags) {
        SpannableStringBuilder content = text;
        if (content == null) {
            content = renderer == null ? new SpannableStringBuilder(tag == null ? "" : tag) : renderer.render(tag);
        }
        if (suffix != null) {
            content.append(suffix);
        }
        if ((flags & FLAG_HIDE_EMPTY) != 0) {
            view.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
        view.setText(content);
    }
}
