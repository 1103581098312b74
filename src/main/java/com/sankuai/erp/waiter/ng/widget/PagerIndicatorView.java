/*
 * Draws one dot per ViewPager page and a highlight pill that slides between the dots as the pager
 * scrolls. setViewPager reads the page count and current item from the adapter and registers this
 * view as a page-change listener. After that, onPageScrolled stores the leftmost visible page and
 * its scroll fraction and requests a redraw. draw paints every dot in one color, then covers the
 * span from the current dot toward the next with a rectangle capped by two half circles. The
 * pill's right edge moves during the first 30% of a scroll and its left edge during the last 30%,
 * so it stretches to the next dot and then shrinks onto it, while the dot row is sized from the
 * page count and centered in the view's width.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class PagerIndicatorView extends View implements ViewPager.OnPageChangeListener {
    /**
     * Checked by every method below through PatchProxy; when it reports a redirect, the call is
     * handed off and that method's own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both sizes are in pixels. The 12 and 10 set in each constructor are replaced by dimension
     * resources in initView, and assigning these public fields later does not by itself trigger a
     * new layout or redraw.
     */
    public int dotRadius; // 半径
    public int dotSpacing; // 间距

    private Paint dotPaint;

    /**
     * Taken from the adapter only in setViewPager, so a later change in the adapter's count does
     * not show until setViewPager is called again.
     */
    private int pageCount;
    /**
     * Leftmost visible page as reported by onPageScrolled; the pill always starts at this dot.
     */
    private int currentPage;
    /**
     * Fraction of the scroll from currentPage toward the next page, taken from onPageScrolled; it
     * decides where both edges of the pill sit.
     */
    private float pageOffset;

    public PagerIndicatorView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "092767ac1de8c5ff37a7b5164c4135b0", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "092767ac1de8c5ff37a7b5164c4135b0", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        dotRadius = 12;
        dotSpacing = 10;
        pageCount = 0;
        currentPage = 0;
        pageOffset = 0;
        initView();
    }

    public PagerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "ea691570716bf2682a0be7efabd91e90", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "ea691570716bf2682a0be7efabd91e90", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        dotRadius = 12;
        dotSpacing = 10;
        pageCount = 0;
        currentPage = 0;
        pageOffset = 0;
        initView();
    }

    public PagerIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "b1da8db5795bb2c276da384b848ad28a", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "b1da8db5795bb2c276da384b848ad28a", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        dotRadius = 12;
        dotSpacing = 10;
        pageCount = 0;
        currentPage = 0;
        pageOffset = 0;
        initView();
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "1b5818f10424cd712694069ddbc91764", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "1b5818f10424cd712694069ddbc91764", new Class[0], Void.TYPE);
            return;
        }
        dotRadius = (int) getResources().getDimension(R.dimen.dp_3);
        dotSpacing = (int) getResources().getDimension(R.dimen.dp_5);
        dotPaint = new Paint();
        dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, "ad4142dc2a10c4107b37023207e64bbf", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, "ad4142dc2a10c4107b37023207e64bbf", new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        super.draw(canvas);

        // The dot color is set again on every draw because the same paint is switched to the pill
        // color further down.
        dotPaint.setColor(getResources().getColor(R.color.NcIndicatorColor));
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(getDotX(i), getDotY(i), dotRadius, dotPaint);
        }

        // Each edge is the current dot's x plus a share of the distance to the next dot. On the
        // last page clampPosition returns the same page, so the distance is zero and the pill
        // stays put. With offset 0.85, first-half progress is 1 and second-half progress is 0.5,
        // so the right edge sits on the next dot and the left edge halfway between the two dots.
        float rectRight = getDotX(currentPage) + getFirstHalfProgress(pageOffset) * (getDotX(clampPosition(currentPage + 1)) - getDotX(currentPage));
        float rectLeft = getDotX(currentPage) + getSecondHalfProgress(pageOffset) * (getDotX(clampPosition(currentPage + 1)) - getDotX(currentPage));
        dotPaint.setColor(getResources().getColor(R.color.NcMainBackgroundColor));
        // The pill is exactly one dot tall. At offset 0 the rectangle has zero width, and the two
        // caps together form a circle that covers the current dot.
        float rectTop = getDotY(currentPage) - dotRadius;
        float rectBottom = rectTop + dotRadius * 2;
        // 矩形
        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, dotPaint);
        // 左边半圆
        RectF arcLeft = new RectF(rectLeft - dotRadius, rectTop, rectLeft + dotRadius, rectBottom);
        // Android measures angles clockwise, so starting at 90 degrees, the bottom, and sweeping
        // 180 draws the half circle on the left side of rectLeft.
        canvas.drawArc(arcLeft, 90, 180, true, dotPaint);
        // 右边半圆
        RectF arcRight = new RectF(rectRight - dotRadius, rectTop, rectRight + dotRadius, rectBottom);
        // Starting at -90 degrees, the top, and sweeping 180 draws the half circle on the right
        // side of rectRight.
        canvas.drawArc(arcRight, -90, 180, true, dotPaint);
    }

    public void setViewPager(ViewPager viewPager) {
        if (PatchProxy.isSupport(new Object[]{viewPager}, this, changeQuickRedirect, false, "ad10f1460bb0da7f53402123697e6411", 4611686018427387904L, new Class[]{ViewPager.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{viewPager}, this, changeQuickRedirect, false, "ad10f1460bb0da7f53402123697e6411", new Class[]{ViewPager.class}, Void.TYPE);
            return;
        }
        // A null pager is ignored and the current state is left unchanged, while a pager without
        // an adapter is treated as a usage error below.
        if (viewPager == null) {
            return;
        }

        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("please make sure the adapter is not null");
        }
        pageCount = adapter.getCount();
        currentPage = viewPager.getCurrentItem();

        // Removing the listener first means it stays registered only once when this is called
        // again with the same pager.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);

        // A new layout is requested because the content width depends on pageCount.
        requestLayout();
        invalidate();
    }

    private int clampPosition(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, "ee138adede25396d9de146a14a50b3c0", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, "ee138adede25396d9de146a14a50b3c0", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Keeps a page index within 0..pageCount-1; with pageCount 0, any non-negative position
        // comes back as -1.
        if (position < 0) {
            return 0;
        }
        if (position >= pageCount) {
            return pageCount - 1;
        }
        return position;
    }

    private float getDotX(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, "742c5840f739d4c4d779bc3aab41affb", 4611686018427387904L, new Class[]{Integer.TYPE}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, "742c5840f739d4c4d779bc3aab41affb", new Class[]{Integer.TYPE}, Float.TYPE)).floatValue();
        }
        // staringX shifts the row so it is centered in the measured width. With dotRadius 3,
        // dotSpacing 5, three pages, no padding and a width of 100, the content is 28 wide,
        // staringX is 36, and the dots fall at 39, 50 and 61.
        int staringX = getMeasuredWidth() / 2 - getContentWidth() / 2;
        return dotRadius + index * (dotSpacing + dotRadius * 2) + getPaddingLeft() + staringX;
    }

    private float getDotY(int index) {
        if (PatchProxy.isSupport(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, "422611f67f0844958baf658ffd361ebe", 4611686018427387904L, new Class[]{Integer.TYPE}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, "422611f67f0844958baf658ffd361ebe", new Class[]{Integer.TYPE}, Float.TYPE)).floatValue();
        }
        // The index is not used, so every dot shares one center line one radius below the top
        // padding.
        return dotRadius + getPaddingTop();
    }

    private int getContentWidth() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b936434a897144f536944b0dbd019b3b", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b936434a897144f536944b0dbd019b3b", new Class[0], Integer.TYPE)).intValue();
        }
        // Adds the diameters of all dots, the gaps between them and the horizontal padding; with
        // zero pages this comes to the padding minus one dotSpacing.
        return pageCount * 2 * dotRadius + (pageCount - 1) * dotSpacing + getPaddingLeft() + getPaddingRight();
    }

    private int getContentHeight() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b256072a8129b1ad4370f937053dcc7d", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b256072a8129b1ad4370f937053dcc7d", new Class[0], Integer.TYPE)).intValue();
        }
        // One dot diameter plus vertical padding, which also fits the pill because the pill is
        // exactly as tall as a dot.
        return dotRadius * 2 + getPaddingTop() + getPaddingBottom();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "973855d7ef83a27f366879f5016cff4b", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, "973855d7ef83a27f366879f5016cff4b", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        }
    }

    private int measureWidth(int measureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, "fedd09d62bea0e017d4db0ef58842921", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, "fedd09d62bea0e017d4db0ef58842921", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Determine width
        int width;
        // Only EXACTLY ignores the content size; AT_MOST limits the content width to the given
        // size, and UNSPECIFIED uses the content width as it is.
        if (specMode == MeasureSpec.EXACTLY) {
            width = specSize;
        } else {
            // Measure the padding/content, clamp to specSize if needed
            width = getContentWidth();
            if (specMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, specSize);
            }
        }

        return width;
    }

    private int measureHeight(int measureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, "36e69ccfed8a61d013c7d355739d5067", 4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(measureSpec)}, this, changeQuickRedirect, false, "36e69ccfed8a61d013c7d355739d5067", new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Determine height
        int height;
        if (specMode == MeasureSpec.EXACTLY) {
            height = specSize;
        } else {
            // Measure the padding/content, clamp to specSize if needed
            height = getContentHeight();
            if (specMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, specSize);
            }
        }

        return height;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, "729bc73aa4c13182533aef022a4403d4", 4611686018427387904L, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, "729bc73aa4c13182533aef022a4403d4", new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // ViewPager reports the left page of the pair in view. Scrolling back from page 2 to page
        // 1 therefore gives position 1 with the offset falling toward 0, so the same pill math
        // works in both directions.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    private float getFirstHalfProgress(float offset) {
        if (PatchProxy.isSupport(new Object[]{new Float(offset)}, this, changeQuickRedirect, false, "85789e236c8ab9b96736b1f5d928263f", 4611686018427387904L, new Class[]{Float.TYPE}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{new Float(offset)}, this, changeQuickRedirect, false, "85789e236c8ab9b96736b1f5d928263f", new Class[]{Float.TYPE}, Float.TYPE)).floatValue();
        }
        // Maps offsets 0 to 0.3 linearly onto 0 to 1 and holds 1 after that; an offset of 0.15
        // gives 0.5.
        float progress = (float) (offset / 0.3);
        return progress > 1.0f ? 1.0f : progress;
    }

    private float getSecondHalfProgress(float offset) {
        if (PatchProxy.isSupport(new Object[]{new Float(offset)}, this, changeQuickRedirect, false, "1bf0ab86f7ab32c7360f51dbdb1e8e2e", 4611686018427387904L, new Class[]{Float.TYPE}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{new Float(offset)}, this, changeQuickRedirect, false, "1bf0ab86f7ab32c7360f51dbdb1e8e2e", new Class[]{Float.TYPE}, Float.TYPE)).floatValue();
        }
        // Stays 0 until offset 0.7, then rises linearly and reaches 1 as the offset nears 1; an
        // offset of 0.85 gives 0.5.
        return offset < 0.7f ? 0 : (offset - 0.7f) / 0.3f;
    }

    /**
     * Nothing to do here: after setViewPager, the indicator follows the pager through
     * onPageScrolled alone.
     */
    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {}
}
