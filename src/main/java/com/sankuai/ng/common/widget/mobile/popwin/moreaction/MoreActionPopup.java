package com.sankuai.ng.common.widget.mobile.popwin.moreaction;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.transformerstip.TransformersTipPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * “更多操作”弹窗的构建器：在 anchor 旁弹出带箭头的气泡，逐行列出各操作，点击一项后关闭并回调。
 * gravity 的取值见 {@link TransformersTipPopup}。
 */
public class MoreActionPopup {

    /**
     * 操作项点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(MoreActionItem item);
    }

    private final View anchor;
    private final List<MoreActionItem> items;
    private OnItemClickListener listener;
    private int gravity = TransformersTipPopup.BOTTOM | TransformersTipPopup.END;
    private int horizontalOffset;
    private int verticalOffset;
    private int arrowGravity = TransformersTipPopup.TOP | TransformersTipPopup.END;
    private int arrowOffset;

    /**
     * @param anchor         弹窗依附的控件
     * @param sortByPriority 为true时按 {@link MoreActionItem#priority} 从高到低排列，否则保持传入顺序
     * @param items          操作项
     */
    public MoreActionPopup(View anchor, boolean sortByPriority, List<MoreActionItem> items) {
        this.anchor = anchor;
        this.items = new ArrayList<>(items);
        if (sortByPriority) {
            Collections.sort(this.items, (a, b) -> b.priority - a.priority);
        }
    }

    public MoreActionPopup setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public MoreActionPopup setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MoreActionPopup setHorizontalOffsetRes(int dimenRes) {
        this.horizontalOffset = ResourceUtils.getDimensionPixelSize(dimenRes);
        return this;
    }

    public MoreActionPopup setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
        return this;
    }

    public MoreActionPopup setVerticalOffsetRes(int dimenRes) {
        return setVerticalOffset(ResourceUtils.getDimensionPixelSize(dimenRes));
    }

    public MoreActionPopup setArrowGravity(int arrowGravity) {
        this.arrowGravity = arrowGravity;
        return this;
    }

    public MoreActionPopup setArrowOffset(int arrowOffset) {
        this.arrowOffset = arrowOffset;
        return this;
    }

    public MoreActionPopup setArrowOffsetRes(int dimenRes) {
        return setArrowOffset(ResourceUtils.getDimensionPixelSize(dimenRes));
    }

    /**
     * 创建并显示弹窗
     *
     * @return 已显示的弹窗，供调用方关闭
     */
    public TransformersTipPopup show() {
        Context context = anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final TransformersTipPopup[] popup = new TransformersTipPopup[1];
        for (final MoreActionItem item : items) {
            TextView row = new TextView(context);
            // A hint, when present, follows the label on a second, smaller line.
            row.setText(TextUtils.isEmpty(item.hint) ? item.label : item.label + "\n" + item.hint);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight((int) (40 * density));
            row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            row.setOnClickListener(v -> {
                popup[0].dismiss();
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
            content.addView(row);
        }
        popup[0] = new TransformersTipPopup(content, arrowGravity, arrowOffset);
        return popup[0].show(anchor, gravity, horizontalOffset, verticalOffset);
    }
}
