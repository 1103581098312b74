/*
 * Draws sticky section headers over a RecyclerView of country codes, grouping items by each
 * entry's getPyFirst label. getItemOffsets reserves headerHeight pixels above position 0 and above
 * every item whose label differs from the previous item's. onDrawOver then paints a background bar
 * with the label into that space, holds the topmost header at the parent's top edge, and pushes it
 * up as the next group scrolls in. The countryCodes list is indexed by adapter position, so it
 * must match the adapter's data in order and size.
 */
package com.meituan.ssologin.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meituan.ssologin.R;
import com.meituan.ssologin.entity.CountryCode;
import com.meituan.ssologin.utils.CommonUtils;

import java.util.List;

public class CountryCodeSectionDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private List<? extends CountryCode> countryCodes;
    private Paint textPaint;
    private Paint backgroundPaint;
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * headerHeight (36), textPadding (16) and the text size (18) pass through CommonUtils.sizeToPx
     * once, in the constructor, so they follow the display metrics of that moment.
     */
    private int headerHeight = 0;
    private float textPadding = 0;

    public CountryCodeSectionDecoration(Context context, List<? extends CountryCode> countryCodes) {
        this.context = context;
        this.countryCodes = countryCodes;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DEV_KERN_TEXT_FLAG);
        backgroundPaint.setColor(context.getResources().getColor(R.color.country_bg));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DEV_KERN_TEXT_FLAG);
        textPaint.setColor(context.getResources().getColor(R.color.color_333333));
        textPaint.setTextSize(CommonUtils.sizeToPx(18,
                context.getResources().getDisplayMetrics()));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        headerHeight = (int) CommonUtils.sizeToPx(36,
                context.getResources().getDisplayMetrics());
        textPadding = CommonUtils.sizeToPx(16, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        try {
            int pos;
            float top;
            float bottom;
            // itemCount bounds the look-ahead at pos + 1, so the last item never reads past the
            // end of the list.
            int itemCount = state.getItemCount();
            float left = parent.getLeft() + parent.getPaddingLeft();
            float right = parent.getRight() - parent.getPaddingRight();
            String secName;
            // lastSecName starts empty, so the first visible child with a non-empty label always
            // draws a header; after that a header is drawn only where the label changes between
            // consecutive visited children.
            String lastSecName = "";
            boolean nextSecDiffersFromCurSection;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                pos = parent.getChildAdapterPosition(child);
                secName = countryCodes.get(pos).getPyFirst();
                // Children with an empty label never get a header, and a child sharing the
                // previous child's label is skipped, so each group draws at most one header per
                // frame.
                if (secName.isEmpty() || secName.equals(lastSecName)) {
                    lastSecName = secName;
                    continue;
                }
                lastSecName = secName;
                bottom = child.getBottom();
                // top is the header's bottom edge, clamped to at least headerHeight so the bar
                // stays on screen: with headerHeight 108 and a child top of -20, top becomes 108
                // and the bar covers 0..108.
                top = Math.max(headerHeight, child.getTop());

                // 下一项属于另一分组时，当前分组标题随列表上推
                nextSecDiffersFromCurSection = pos + 1 < itemCount && !secName.equals(countryCodes.get(pos + 1).getPyFirst());
                // When the following item starts another group and this child's bottom has moved
                // above the pinned edge, the bar follows the child: with bottom 60 and
                // headerHeight 108 it spans -48..60 and slides out as the next header arrives.
                if (nextSecDiffersFromCurSection && bottom < top) {
                    top = child.getBottom();
                }
                c.drawRect(left, top - headerHeight, right, top,
                        backgroundPaint);
                Paint.FontMetrics metrics = textPaint.getFontMetrics();
                // Centres the font's top-to-bottom extent in the bar: with headerHeight 108, top
                // 108, metrics.top -50 and metrics.bottom 13, the spare space is 45, so the
                // baseline is 108 - 22.5 - 13 = 72.5.
                float textBaseLine = top - (headerHeight - (metrics.bottom - metrics.top)) / 2 - metrics.bottom;
                c.drawText(secName, left + textPadding, textBaseLine,
                        textPaint);
            }

        } catch (Exception e) {
            // Any exception, such as a position outside countryCodes, is printed and stops header
            // drawing for the rest of this frame.
            e.printStackTrace();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only position 0 and group starts get a top offset of headerHeight; all other items keep
        // the offsets set by super.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            outRect.top = headerHeight;
        } else if (isSectionStart(pos)) {
            outRect.top = headerHeight;
        }
    }

    /**
     * preLabel holds the label at pos and label the one before it; for labels A, A, B, pos 1 gives
     * false and pos 2 gives true.
     */
    private boolean isSectionStart(int pos) {
        if (pos == 0) {
            return true;
        }
        String preLabel = countryCodes.get(pos).getPyFirst();
        String label = countryCodes.get(pos - 1).getPyFirst();
        return !preLabel.equals(label);
    }
}
