/*
 * A TickerInputText that inflates a different layout; the phone-input and countdown behavior is
 * all inherited.
 */
package com.meituan.epassport.core.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.sankuai.erp.ng.waiter.R;

public class PrettyTickerInputText extends TickerInputText {
    public PrettyTickerInputText(Context context) {
        super(context);
    }

    public PrettyTickerInputText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PrettyTickerInputText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PrettyTickerInputText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.epassport_pretty_ticker_input_text;
    }
}
