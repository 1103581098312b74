/*
 * Lets a tag-text update be handed to anything that accepts a Runnable, such as a view's post
 * queue. run() forwards the stored view, text, tag, renderer, suffix and flags to
 * TagHelper.applyTagText in the order they were given.
 */
package com.sankuai.ng.business.shoppingcart.mobile.tag;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Captures the arguments for TagHelper.applyTagText so the call can run later. All
 * values are fixed at construction.
 */
class DeferredTextUpdate implements Runnable {
    private final TextView view;
    private final SpannableStringBuilder text;
    private final String tag;
    private final TagRenderer renderer;
    private final SpannableStringBuilder suffix;
    private final int flags;

    public DeferredTextUpdate(TextView view, SpannableStringBuilder text, String tag, TagRenderer renderer, SpannableStringBuilder suffix, int flags) {
        this.view = view;
        this.text = text;
        this.tag = tag;
        this.renderer = renderer;
        this.suffix = suffix;
        this.flags = flags;
    }

    @Override
    public void run() {
        // The fields hold references, not copies, so any change made to text or suffix after
        // construction shows up when this runs.
        TagHelper.applyTagText(this.view, this.text, this.tag, this.renderer, this.suffix, this.flags);
    }
}
