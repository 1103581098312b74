/*
 * Shows a table number in a fixed-height row, inflated from its own layout. The hint comes from
 * TableNoHelper at construction and can be replaced later. Callers push the text and the row's
 * visibility together through updateTableNo.
 */
package com.sankuai.ng.checkout.waiter.quickpay.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.checkout.waiter.base.R;

/**
 * - 描述：快速支付的桌台Tag 布局
 */
public class QuickPayTableNoView extends ConstraintLayout {

    /**
     * 桌号显示
     */
    private AppCompatTextView tableNoTv;

    public QuickPayTableNoView(Context context) {
        this(context, null);
    }

    public QuickPayTableNoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickPayTableNoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ck_table_no_view, this, true);

        // Sets its own params at construction: full parent width and a fixed dp_40 height.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_40));
        setLayoutParams(layoutParams);

        tableNoTv = findViewById(R.id.table_no_tv);
        // The default hint shows whenever the text is empty, which updateTableNo produces for null
        // or empty input.
        tableNoTv.setHint(TableNoHelper.getDefaultHint());
    }


    /**
     * 更新数据
     */
    public void updateTableNo(CharSequence tableNo, int visibility) {
        // Null or empty input becomes "", so the hint shows instead of stale text.
        tableNo = TextUtils.isEmpty(tableNo) ? "" : tableNo;
        tableNoTv.setText(tableNo);

        // Visibility applies to the whole row, not just the text view.
        setVisibility(visibility);
    }

    /**
     * 设置提示语
     */
    public void setTableNoHint(CharSequence tableNo) {
        // Null or empty input clears the hint rather than keeping the previous one.
        tableNo = TextUtils.isEmpty(tableNo) ? "" : tableNo;
        tableNoTv.setHint(tableNo);
    }

}
