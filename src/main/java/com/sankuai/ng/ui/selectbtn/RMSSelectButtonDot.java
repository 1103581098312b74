/*
 * A select button variant with a count badge that uses its own default layout. It collapses the
 * selected tag to zero size, and shows the count in a badge view whose visibility and selection
 * follow setSelectCnt.
 */
package com.sankuai.ng.ui.selectbtn;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sankuai.ng.ui.component.common.R;

/** 带有选中数量角标的选择按钮 */
public class RMSSelectButtonDot extends RMSSelectButton {

    private TextView dotView;

    public RMSSelectButtonDot(Context context) {
        super(context);
    }

    public RMSSelectButtonDot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RMSSelectButtonDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @LayoutRes
    @Override
    protected int getDefaultLayoutId() {
        return R.layout.rms_select_button_dot;
    }

    @Override
    protected void initViews() {
        // Zeros are set before super.initViews so bindSelectedTag collapses the tag view to 0 by
        // 0, overwriting any sizes read from XML.
        selectedTagWidth = 0;
        selectedTagHeight = 0;
        super.initViews();
        dotView = findViewById(R.id.tv_select_btn_dot);
        // Starts with no count, which hides the badge and clears selection.
        setSelectCnt(0);
        // Replaces the background that inflateLayout sets for the default layout.
        setBackgroundResource(android.R.color.transparent);
    }

    /** 设置选中数量，大于0时显示角标并选中 */
    public void setSelectCnt(int cnt) {
        // Selection follows the count: 3 shows "3" and selects, while 0 or less hides the badge
        // and deselects.
        if (cnt <= 0) {
            dotView.setVisibility(GONE);
            setSelected(false);
        } else {
            dotView.setVisibility(VISIBLE);
            dotView.setText("" + cnt);
            setSelected(true);
        }
        // The count is stored as the item's order.
        if (data != null) {
            data.setOrder(cnt);
        }
    }
}
