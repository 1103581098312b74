package com.meituan.passport.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.passport.clickaction.ClickAction;

/**
 * A text shown as a link-like button on the sign-in pages (e.g. "resend code"): a click runs the
 * action bound to it.
 */
public class TextButton extends AppCompatTextView {

    private ClickAction clickAction;

    public TextButton(Context context) {
        super(context);
        super.setOnClickListener(TextButtonClickListener.create(this));
    }

    public TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(TextButtonClickListener.create(this));
    }

    public TextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnClickListener(TextButtonClickListener.create(this));
    }

    public void setClickAction(ClickAction clickAction) {
        this.clickAction = clickAction;
    }

    void onClick(View v) {
        if (clickAction != null) {
            clickAction.onClick(v);
        }
    }
}
