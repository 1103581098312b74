/*
 * Single-method contract that GoodsTagBuilder and LegacyTagBuilder implement to turn a template
 * string into styled tag text.
 */
package com.sankuai.ng.business.shoppingcart.mobile.tag;

import android.text.SpannableStringBuilder;

public interface TagRenderer {
    SpannableStringBuilder render(String template);
}
