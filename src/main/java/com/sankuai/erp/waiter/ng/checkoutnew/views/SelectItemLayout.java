/*
 * A list row that inflates nw_layout_select_item into itself and binds its name, description and
 * value text views through ButterKnife. The setters write text into these views. The shorter
 * constructors delegate to the three-argument one. Binding runs after inflation because the bound
 * views are children of the inflated layout.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sankuai.erp.ng.waiter.R;

/**
 * 可选中的列表项布局
 */

public class SelectItemLayout extends RelativeLayout {

    @BindView(R.id.tv_name)
    public TextView mTvName;

    @BindView(R.id.tv_desc)
    public TextView mTvDesc;

    @BindView(R.id.tv_value)
    public TextView mTvValue;

    public SelectItemLayout(Context context) {
        this(context, null);
    }

    public SelectItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.nw_layout_select_item, this);
        ButterKnife.bind(this, this);
    }

    public void setName(String name) {
        mTvName.setText(name);
    }

    public void setDesc(String desc) {
        mTvDesc.setText(desc);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }
}
