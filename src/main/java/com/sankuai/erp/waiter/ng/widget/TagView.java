/*
 * Draws one row of rounded white boxes, each holding one string in bold text, laid out left to
 * right from the left padding. Callers fill the list with setTags or addTag, and each change asks
 * for a new layout and a redraw. onMeasure sizes the view from calculateContentWidth and
 * calculateContentHeight. These use the same tight text bounds, paddings and spacing as onDraw, so
 * the content width equals the distance from the left padding to the right edge of the last drawn
 * box. Every constructor and method first asks PatchProxy.isSupport, and when that returns true
 * the call goes to PatchProxy.accessDispatch instead of the body.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.List;

public class TagView extends View {
    /**
     * Static redirect handed to every PatchProxy check in this class; while no redirect applies,
     * each method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    private static final String TAG = TagView.class.getSimpleName();
    /**
     * Used as both the x and the y radius of every box corner.
     */
    private int cornerRadius;// 设置圆角的半径
    private int textSize;
    private int horizontalPadding;
    private int verticalPadding;
    /**
     * Gap between neighbouring boxes; it is not added after the last box, in drawing or in
     * measuring.
     */
    private int tagSpacing;//标签间距
    private Paint backgroundPaint;//背景颜色Paint
    private Paint textPaint;// 文字paint
    /**
     * Owned list that onDraw and both measuring methods iterate; setTags copies into it rather
     * than keeping the caller's list.
     */
    private List<String> tags;
    /**
     * One rectangle reused for every box in onDraw, so drawing does not allocate per tag.
     */
    private RectF tagRect;//绘制的矩形
    /**
     * Overwritten by getTextBounds for each tag in onDraw; the measuring methods use their own
     * local Rect, so measuring never changes it.
     */
    private Rect textBounds;//文字矩形

    /**
     * Reads the sizes from the app's dimension resources and truncates them to int. initPaints
     * must run last because it copies textSize into textPaint; calling it earlier would leave the
     * paint at size 0.
     */
    public TagView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "40c00d490396e404225e9776deefb1c7",
                4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "40c00d490396e404225e9776deefb1c7",
                    new Class[]{Context.class}, Void.TYPE);
        } else {
            tags = new ArrayList<>();
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textSize = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_12);
            horizontalPadding = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_3);
            verticalPadding = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_2);
            tagSpacing = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_5);
            cornerRadius = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_half_3);
            tagRect = new RectF();
            textBounds = new Rect();
            initPaints(context);
        }
    }

    /**
     * Same setup as the one-argument constructor; attrs only reach View and no size is read from
     * them.
     */
    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "15d140d51c97f4d9b3ffa6d631ef5a3d",
                4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "15d140d51c97f4d9b3ffa6d631ef5a3d",
                    new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        } else {
            tags = new ArrayList<>();
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textSize = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_12);
            horizontalPadding = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_3);
            verticalPadding = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_2);
            tagSpacing = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_5);
            cornerRadius = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_half_3);
            tagRect = new RectF();
            textBounds = new Rect();
            initPaints(context);
        }
    }

    /**
     * Same setup again; defStyleAttr only reaches View.
     */
    public TagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "157624b2da54ed23c7851474f65f7f32",
                4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "157624b2da54ed23c7851474f65f7f32",
                    new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        } else {
            tags = new ArrayList<>();
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textSize = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_12);
            horizontalPadding = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_3);
            verticalPadding = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_2);
            tagSpacing = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_5);
            cornerRadius = (int) ResourceUtils.getAppResources().getDimension(R.dimen.dp_half_3);
            tagRect = new RectF();
            textBounds = new Rect();
            initPaints(context);
        }
    }

    /**
     * 设置tag
     */
    public void setTags(@ColorRes int color, @NonNull List<String> tags) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color), tags}, this, patchRedirect, false, "754d67034e0682f4b9d35e02392194dc",
                4611686018427387904L, new Class[]{Integer.TYPE, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(color), tags}, this, patchRedirect, false, "754d67034e0682f4b9d35e02392194dc",
                    new Class[]{Integer.TYPE, List.class}, Void.TYPE);
        } else {
            // color is a resource id resolved through this view's resources, and it replaces the
            // brand color set in initPaints for all tags. The old entries are dropped and the
            // caller's elements are copied in, so later changes to the caller's list do not show
            // here.
            textPaint.setColor(getResources().getColor(color));
            this.tags.clear();
            this.tags.addAll(tags);
            // Both calls are needed: measured width and height depend on the tags, so layout must
            // run again, and invalidate makes onDraw paint the new row.
            requestLayout();
            invalidate();
        }
    }

    public void addTag(String tag) {
        if (PatchProxy.isSupport(new Object[]{tag}, this, patchRedirect, false, "3351d80ee108aa290b381d9af73ef9b2",
                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tag}, this, patchRedirect, false, "3351d80ee108aa290b381d9af73ef9b2",
                    new Class[]{String.class}, Void.TYPE);
        } else {
            // Keeps the current text color. A null tag makes measuring and drawing throw at
            // tag.length().
            tags.add(tag);
            requestLayout();
            invalidate();
        }
    }


    /**
     * 初始化Paint
     */
    private void initPaints(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "d17084a5a5dc6717eea216ba183729a5",
                4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "d17084a5a5dc6717eea216ba183729a5",
                    new Class[]{Context.class}, Void.TYPE);
        } else {
            backgroundPaint.setColor(Color.WHITE);
            // Default text color until setTags passes its own; setFakeBoldText makes the text bold
            // by stroking it, without a bold typeface.
            textPaint.setColor(getResources().getColor(R.color.NcBrandColor));
            textPaint.setTextSize(textSize);
            textPaint.setFakeBoldText(true);
        }
    }

    /**
     * Walks the tags in order and, for each, computes a box from its tight text bounds plus
     * paddings, fills it with backgroundPaint, draws the text inside it, then moves the left edge
     * past the box and the spacing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, patchRedirect, false, "ae5705cdda1317d016c8b8300c53a8e4",
                4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, patchRedirect, false, "ae5705cdda1317d016c8b8300c53a8e4",
                    new Class[]{Canvas.class}, Void.TYPE);
        } else {
            super.onDraw(canvas);
            float currentTagLeft = getPaddingLeft();
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                // Tight ink bounds, not the advance width, so a box hugs the visible glyphs of its
                // own string.
                textPaint.getTextBounds(tag, 0, tag.length(), textBounds);
                int textWidth = textBounds.right - textBounds.left;
                int textHeight = textBounds.bottom - textBounds.top;
                // ascent is negative and descent positive, so this is the offset from the baseline
                // to the middle of the font's height; subtracting it below centres the text
                // vertically.
                float baseLineY = (textPaint.descent() + textPaint.ascent()) / 2;
                //计算矩形的坐标
                tagRect.top = getPaddingTop();
                // Each box uses its own tag's text height, so tags with different glyphs can get
                // boxes of different heights; all boxes share the same top.
                tagRect.bottom = getPaddingTop() + textHeight + verticalPadding * 2;
                tagRect.left = currentTagLeft;
                tagRect.right = currentTagLeft + textWidth + horizontalPadding * 2;
                canvas.drawRoundRect(tagRect, cornerRadius, cornerRadius, backgroundPaint);
                // Example with textHeight 12, verticalPadding 2, ascent -11 and descent 3:
                // baseLineY is -4, so the baseline is at paddingTop + 2 + 6 + 4 = paddingTop + 12.
                canvas.drawText(tag, currentTagLeft + horizontalPadding, (float) (verticalPadding + (textHeight / 2.0) - baseLineY) + getPaddingTop(), textPaint);
                // Example with horizontalPadding 3, tagSpacing 5 and text widths 20 and 30: the
                // first box spans 0 to 26, the second starts at 31 and ends at 67, counted from
                // the left padding.
                currentTagLeft = tagRect.right + tagSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, "9605a9b1f6d463fcb4ef1ab5bcff20fe",
                4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, "9605a9b1f6d463fcb4ef1ab5bcff20fe",
                    new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // Width and height are worked out independently from their own specs.
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        }
    }

    private int measureWidth(int widthMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec)}, this, patchRedirect, false, "755f1d2f7dce409824a434244a6a4d6a",
                4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec)}, this, patchRedirect, false, "755f1d2f7dce409824a434244a6a4d6a",
                    new Class[]{Integer.TYPE}, Integer.TYPE);
        }
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int specWidth = size;
        // Content width plus both paddings; with the widths 20 and 30 above and paddings of 4,
        // this is 67 + 8 = 75.
        int exactWidth = calculateContentWidth() + getPaddingLeft() + getPaddingRight();
        switch (mode) {
            case MeasureSpec.EXACTLY://精确指定控件的宽度
                specWidth = size;
                break;
            case MeasureSpec.AT_MOST://最大宽度为控件宽度
                // The view takes the smaller value; with a limit of 50 and 75 needed, the measured
                // width is 50 while onDraw still lays the boxes out to 75.
                specWidth = Math.min(exactWidth, size);
                break;
            case MeasureSpec.UNSPECIFIED: //未指定，一般用以列表控件
                specWidth = exactWidth;
                break;
        }
        return specWidth;
    }

    private int measureHeight(int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(heightMeasureSpec)}, this, patchRedirect, false, "d092affb72ca1118f7090490816e0d88",
                4611686018427387904L, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{new Integer(heightMeasureSpec)}, this, patchRedirect, false, "d092affb72ca1118f7090490816e0d88",
                    new Class[]{Integer.TYPE}, Integer.TYPE);
        }
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int specHeight = size;
        // Same rule as the width: padding is added to the content height before the mode is
        // applied.
        int exactHeight = calculateContentHeight() + getPaddingTop() + getPaddingBottom();
        switch (mode) {
            case MeasureSpec.EXACTLY://精确指定控件的高度
                specHeight = size;
                break;
            case MeasureSpec.AT_MOST://最大高度为控件高度
                specHeight = Math.min(exactHeight, size);
                break;
            case MeasureSpec.UNSPECIFIED: //未指定，一般用以列表控件
                specHeight = exactHeight;
                break;
        }
        return specHeight;
    }

    /**
     * 计算内容的宽度
     *
     * @return 内容的宽度
     */
    private int calculateContentWidth() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "6ce1951b25c3b0c772c2dcb41da10c6b",
                4611686018427387904L, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "6ce1951b25c3b0c772c2dcb41da10c6b",
                    new Class[0], Integer.TYPE);
        } else {
            // Adds width plus both horizontal paddings plus spacing for each tag, then drops the
            // last spacing; for widths 20 and 30 this is 36 + 41 - 5 = 67, the same right edge
            // onDraw reaches.
            float currentTagLeft = 0;
            Rect mTextBounds = new Rect();
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                textPaint.getTextBounds(tag, 0, tag.length(), mTextBounds);
                int textWidth = mTextBounds.right - mTextBounds.left;
                currentTagLeft += textWidth + horizontalPadding * 2 + tagSpacing;
            }
            // Without this check an empty list would yield -tagSpacing.
            if (tags.isEmpty()) {
                return 0;
            }
            return (int) currentTagLeft - tagSpacing;
        }
    }

    /**
     * 计算内容的高度
     *
     * @return 内容的高度
     */
    private int calculateContentHeight() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "d56d69afb765d7a1e044764ef4ff47a5",
                4611686018427387904L, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "d56d69afb765d7a1e044764ef4ff47a5",
                    new Class[0], Integer.TYPE);
        } else {
            if (!tags.isEmpty()) {
                Rect mTextBounds = new Rect();
                // Only the first tag's text height is used, so the measured height matches the box
                // drawn for that tag.
                textPaint.getTextBounds(tags.get(0), 0, tags.get(0).length(), mTextBounds);
                int textHeight = mTextBounds.bottom - mTextBounds.top;
                return textHeight + verticalPadding * 2;
            } else {
                return 0;
            }
        }
    }
}
