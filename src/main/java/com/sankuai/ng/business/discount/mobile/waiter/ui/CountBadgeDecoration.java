/*
 * Draws a rounded count badge over the top-right corner of each visible RecyclerView child whose
 * count is above zero. The counts come from the adapter, which must implement BadgeCountProvider.
 * The constructor is private, so attach is the only way in, and attach installs the decoration
 * only for such an adapter. Drawing happens in onDrawOver, so the badges sit above the item views.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.discount.mobile.waiter.R;

/**
 * 数量角标
 * 依赖于adapter 上会有 一个输出数量的接口
 */
public final class CountBadgeDecoration extends RecyclerView.ItemDecoration {

    private Paint bgPaint;
    private Paint textPaint;
    private Context context;
    private int badgeRadius;
    private int badgeTextSize;
    private int badgeMargin = 5;
    private RectF badgeRect = new RectF();

    private CountBadgeDecoration(Context context) {
        this.context = context;
        this.badgeRadius = context.getResources().getDimensionPixelSize(R.dimen.yn12);
        this.badgeTextSize = context.getResources().getDimensionPixelSize(R.dimen.yn14);
        this.badgeMargin = context.getResources().getDimensionPixelSize(R.dimen.xn8);
        this.textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.widgetBaseWhite));
        textPaint.setTextSize(badgeTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(context.getResources().getColor(R.color.widgetCautionColor));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // No badges are drawn during pre-layout or while simple item animations are pending, so
        // they are not painted at positions the children are moving between.
        if (state.isPreLayout() || state.willRunSimpleAnimations()) {
            return;
        }
        canvas.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // The cast relies on the instanceof check in attach; an adapter swapped in later
            // without BadgeCountProvider would throw ClassCastException here.
            int count = ((BadgeCountProvider) parent.getAdapter()).countAt(childAdapterPosition);
            if (count > 0) {
                String countText = String.valueOf(count);
                // One digit gives a round badge. For 10 or more, the rect widens to the left by
                // the text width minus the radius. Example: radius 12 and "12" measuring 16 give
                // an offset of 4, so the left edge moves 4px further left while the right edge
                // stays put.
                float textWidthOffset = count < 10 ? 0 : textPaint.measureText(countText) - badgeRadius;
                badgeRect.left = view.getRight() - textWidthOffset - badgeRadius - badgeMargin;
                badgeRect.top = view.getTop() - badgeRadius + badgeMargin;
                badgeRect.right = view.getRight() + badgeRadius - badgeMargin;
                badgeRect.bottom = view.getTop() + badgeRadius + badgeMargin;
                canvas.drawRoundRect(badgeRect, badgeRadius, badgeRadius, bgPaint);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // The badge's vertical centre is top plus margin. Subtracting half of (descent +
                // ascent), which is negative, from that line puts the middle of the glyphs on it.
                float baseline = view.getTop() - (fontMetrics.descent + fontMetrics.ascent) / 2 + badgeMargin;
                // Paint uses Align.CENTER, so the x given is the horizontal middle of the badge
                // rect.
                canvas.drawText(countText, badgeRect.left + badgeRect.width() / 2, baseline, textPaint);
            }
        }
        canvas.restore();
    }

    public interface BadgeCountProvider {
        int countAt(int adapterPosition);
    }

    /**
     * Does nothing when the adapter is not a BadgeCountProvider, including when no adapter is set
     * yet, so the adapter must be set before this call.
     */
    public static void attach(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() instanceof BadgeCountProvider) {
            recyclerView.addItemDecoration(new CountBadgeDecoration(recyclerView.getContext()));
        }
    }
}
