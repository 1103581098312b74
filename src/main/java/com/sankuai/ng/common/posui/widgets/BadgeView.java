package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 角标：红底白字的数量标记，无内容时隐藏（与登录组件的角标相同）
 */
public class BadgeView extends com.meituan.epassport.base.BadgeView {

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
