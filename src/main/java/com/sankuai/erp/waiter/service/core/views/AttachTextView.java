/*
 * Shows a text with an optional prefix and suffix attached, taken from XML attributes or from the
 * setters. The overridden setText keeps the caller's raw text in originalText and hands the
 * framework the decorated text instead. Each setter, and the XML constructor, re-runs setText with
 * originalText, so a decoration change rebuilds the display from the raw text rather than stacking
 * onto the already decorated one.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;

public class AttachTextView extends AppCompatTextView {
    /**
     * Hot-patch hook read by every PatchProxy.isSupport check in this class; when that check
     * succeeds the call is routed to PatchProxy.accessDispatch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private CharSequence preAppendText;
    private CharSequence postAppendText;
    /**
     * Undecorated text from the last setText call; it has no initializer, so a value stored while
     * TextView's own constructor runs setText is not reset afterwards.
     */
    private CharSequence originalText;

    public AttachTextView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "259d19b1b328e02e9d5b65bf37469b8c", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "259d19b1b328e02e9d5b65bf37469b8c", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public AttachTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "1e232a7051dea516bb301d50166ab109", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "1e232a7051dea516bb301d50166ab109", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // Values come back in the order of this array, so index 0 is the suffix attribute and
        // index 1 the prefix attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.ns_attach_textview_post_text, R.attr.ns_attach_textview_pre_text});
        preAppendText = a.getString(1);
        postAppendText = a.getString(0);
        // The TypedArray goes back to the framework's pool here and must not be read after this
        // line.
        a.recycle();
        // Reapplies the text captured during super construction, now that the XML prefix and
        // suffix are known.
        setText(originalText);
    }

    public final void setPreAppendText(final CharSequence text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, "766a9fa8c0f997f899467200a484a00c", 4611686018427387904L, new Class[]{CharSequence.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, "766a9fa8c0f997f899467200a484a00c", new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        preAppendText = text;
        // Rebuilds the display from the raw text so the new prefix replaces the old one instead of
        // being added to it.
        setText(originalText);
    }

    public final void setPostAppendText(final CharSequence text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, "3894f1e8a8264dee5a6f6d111e920bce", 4611686018427387904L, new Class[]{CharSequence.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, "3894f1e8a8264dee5a6f6d111e920bce", new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        postAppendText = text;
        setText(originalText);
    }


    /**
     * getText() returns the decorated text, so calling setText(getText()) would store the
     * decorated text as original and decorate it a second time.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (PatchProxy.isSupport(new Object[]{text, type}, this, changeQuickRedirect, false, "28fa0b411788d05076af5f29ce6231f5", 4611686018427387904L, new Class[]{CharSequence.class, TextView.BufferType.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text, type}, this, changeQuickRedirect, false, "28fa0b411788d05076af5f29ce6231f5", new Class[]{CharSequence.class, TextView.BufferType.class}, Void.TYPE);
            return;
        }
        originalText = text;
        super.setText(decorateText(text), type);
    }

    /**
     * With neither prefix nor suffix, the input is returned as is, spans included. Otherwise
     * prefix, content and suffix are appended in that order and a plain String is returned, so any
     * spans are dropped. Example: prefix "x", text "12", suffix "y" gives "x12y".
     */
    private CharSequence decorateText(final CharSequence textContend) {
        if (PatchProxy.isSupport(new Object[]{textContend}, this, changeQuickRedirect, false, "877eea805a515a9130d5e963a4e86f3e", 4611686018427387904L, new Class[]{CharSequence.class}, CharSequence.class)) {
            return (CharSequence) PatchProxy.accessDispatch(new Object[]{textContend}, this, changeQuickRedirect, false, "877eea805a515a9130d5e963a4e86f3e", new Class[]{CharSequence.class}, CharSequence.class);
        }
        if (StringUtils2.isEmpty(preAppendText) && StringUtils2.isEmpty(postAppendText)) {
            return textContend;
        }

        final StringBuilder str = new StringBuilder();
        StringUtils2.append(str, preAppendText);
        StringUtils2.append(str, textContend);
        StringUtils2.append(str, postAppendText);
        return str.toString();
    }
}
