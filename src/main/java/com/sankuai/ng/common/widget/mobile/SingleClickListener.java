package com.sankuai.ng.common.widget.mobile;

import android.view.View;

/**
 * 防重复点击：间隔 {@link DebouncedClickListener#DEFAULT_INTERVAL} 毫秒内只响应第一次点击
 */
public abstract class SingleClickListener extends DebouncedClickListener {

    @Override
    public final void onSafeClick(View view) {
        onSingleClick(view);
    }

    public abstract void onSingleClick(View v);
}
