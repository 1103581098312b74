/*
 * Renders one stand-alone tag from a caller's text and color, with no goods, mask or template
 * involved; instances come only from create().
 */
package com.sankuai.ng.business.shoppingcart.mobile.tag;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;

import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.tag.TagItem;

import java.util.ArrayList;
import java.util.List;

// 纯展示 tag
public class SimpleTagBuilder {

    private SimpleTagBuilder() {
    }

    public static SimpleTagBuilder create() {
        return new SimpleTagBuilder();
    }

    /**
     * Uses the same settings as the background branch of TagSpanUtils.createSpan, with tagColor in
     * place of the tag's color. The item has no key and goes through TagFormatter.create rather
     * than a template.
     */
    public SpannableStringBuilder render(String text, @ColorInt int tagColor) {
        List<TagItem> items = new ArrayList<>();
        TagItem item = new TagItem();
        item.setTextSize(0.85f);
        item.setLeftMargin(0);
        item.setTopMargin(ResourceUtils.getColor(R.color.NcWhite));
        item.setRightMargin(tagColor);
        item.setTextColor(4);
        item.setText(text);
        items.add(item);
        return com.sankuai.ng.common.utils.tag.TagFormatter.create(items).build();
    }
}
