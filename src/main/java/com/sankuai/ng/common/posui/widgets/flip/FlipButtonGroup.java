/*
 * Builds a two-button prev/next control: a LinearLayout holding two private FlipButton children
 * that split the space equally, with a shared outline and dividers drawn behind them. Attributes
 * read once in the constructors set labels, arrow icons, border mode, colors and paddings, and the
 * public setters change the same state later. onLayout turns the current size, border mode,
 * divider flags and orientation into borderPath and borderRect, and onDraw fills and strokes that
 * geometry. Mode and divider changes therefore need a new layout, while color changes only need a
 * redraw. Clicks on either child are forwarded to one optional listener.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 左右翻页按钮控件，使用 border 来绘制连接区域，可以使用 orientation 属性来调整子 view 为
 * 水平或垂直排列。
 */
public class FlipButtonGroup extends LinearLayout {

    public static final int ICON_STYLE_NONE = 0;
    public static final int ICON_STYLE_LEFT = 1;
    public static final int ICON_STYLE_RIGHT = 2;
    public static final int ICON_STYLE_TOP = 3;
    @IntDef({ICON_STYLE_NONE, ICON_STYLE_LEFT, ICON_STYLE_RIGHT, ICON_STYLE_TOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArrowIconStyle {
    }

    /**
     * 图标相对文字的位置
     */
    @IntDef({Gravity.LEFT, Gravity.RIGHT, Gravity.BOTTOM, Gravity.TOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IconGravity {
    }

    /**
     * Border shapes chosen in onLayout: ROUND and RECT stroke a closed outline plus a center line,
     * and DIVIDERS strokes only the lines picked in borderDividers.
     */
    public static final int BORDER_MODE_ROUND = 0;
    public static final int BORDER_MODE_RECT = 1;
    public static final int BORDER_MODE_DIVIDERS = 2;

    @IntDef({BORDER_MODE_ROUND, BORDER_MODE_RECT, BORDER_MODE_DIVIDERS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BorderMode {
    }

    private final Paint defaultPaint = new Paint();
    private Paint solidPaint;
    private Paint borderPaint;
    /**
     * One of the BorderMode values; onLayout reads it to build the path, and onDraw reads it to
     * choose how the background is filled.
     */
    private int borderMode;
    /**
     * Gap in pixels that FlipButton puts between icon and label, applied only when an icon is
     * shown.
     */
    private int iconPadding;
    private int cornerRadius;
    /**
     * Gravity bit flags naming which sides are drawn in DIVIDERS mode, and whether a center line
     * is drawn.
     */
    private int borderDividers;
    /**
     * Outline bounds computed in onLayout and inset by half the stroke width; onDraw fills this
     * rect directly in DIVIDERS mode.
     */
    private final RectF borderRect = new RectF();
    /**
     * Reset and rebuilt on every layout pass, so it always matches the last measured size.
     */
    private final Path borderPath = new Path();
    private FlipButton prevButton;
    private FlipButton nextButton;
    private OnFlipButtonClickListener clickListener;

    public FlipButtonGroup(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FlipButtonGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FlipButtonGroup(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Shared by all constructors. Order matters here: the paints must exist before the border and
     * solid setters write to them, and the buttons must exist before labels, icons and paddings
     * are applied. Each attribute falls back to a default when absent, and the TypedArray is
     * recycled only after the last read.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // LinearLayout skips onDraw by default; without this, the outline and fill would never be
        // painted.
        setWillNotDraw(false);
        initPaints(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlipButtonGroup);
        iconPadding = getResources().getDimensionPixelSize(R.dimen.xn4);
        initButtons(context);

        // prev / next button title
        prevButton.setLabelText(typedArray.hasValue(R.styleable.FlipButtonGroup_posui_prevButtonText)
                ? typedArray.getString(R.styleable.FlipButtonGroup_posui_prevButtonText) : "");
        nextButton.setLabelText(typedArray.hasValue(R.styleable.FlipButtonGroup_posui_nextButtonText)
                ? typedArray.getString(R.styleable.FlipButtonGroup_posui_nextButtonText) : "");

        // border mode
        borderMode = typedArray
                .getInt(R.styleable.FlipButtonGroup_posui_borderMode, BORDER_MODE_ROUND);

        // icon style and gravity
        final int iconStyle = typedArray
                .getInt(R.styleable.FlipButtonGroup_posui_arrowIconStyle, ICON_STYLE_LEFT);
        final int prevGravity = typedArray
                .getInt(R.styleable.FlipButtonGroup_posui_prevIconGravity, Gravity.LEFT);
        final int nextGravity = typedArray
                .getInt(R.styleable.FlipButtonGroup_posui_nextIconGravity, Gravity.RIGHT);
        // With the defaults (style 1, LEFT, RIGHT), setIcon picks the up/down arrow selectors,
        // puts prev's icon before its label and puts next's icon after its label.
        setIcon(iconStyle, prevGravity, nextGravity);

        // border dividers
        int defaultBorderDividers = Gravity.CENTER_HORIZONTAL | Gravity.TOP | Gravity.BOTTOM;
        // The default is TOP|BOTTOM|CENTER_HORIZONTAL, 0x30|0x50|0x01 = 0x71. In DIVIDERS mode
        // this draws the top and bottom lines. Because TOP carries the CENTER_VERTICAL bit 0x10,
        // it also passes the CENTER (0x11) test and gets a center line. The LEFT (0x03) and RIGHT
        // (0x05) tests fail.
        borderDividers = typedArray
                .getInt(R.styleable.FlipButtonGroup_posui_borderDividers, defaultBorderDividers);

        // border width
        final int borderSize = typedArray.getDimensionPixelSize(
                R.styleable.FlipButtonGroup_posui_borderSize,
                getResources().getDimensionPixelOffset(R.dimen.xn1));
        // Sets only the stroke width; the same width also decides the border inset at the next
        // layout.
        setBorderSize(borderSize);

        // border color
        final int borderColor = typedArray.getColor(
                R.styleable.FlipButtonGroup_posui_borderColor,
                ContextCompat.getColor(context, R.color.widgetDividerLineColor));
        setBorderColor(borderColor);

        // background color
        final int solidColor = typedArray.getColor(
                R.styleable.FlipButtonGroup_posui_solidColor,
                ContextCompat.getColor(context, R.color.widgetBaseWhite));
        setSolidColor(solidColor);

        // prev button padding
        final int prevLeft = typedArray
                .getDimensionPixelSize(R.styleable.FlipButtonGroup_posui_prevButtonPaddingLeft, 0);
        final int prevTop = typedArray
                .getDimensionPixelSize(R.styleable.FlipButtonGroup_posui_prevButtonPaddingTop,
                        0);
        final int prevRight = typedArray
                .getDimensionPixelSize(R.styleable.FlipButtonGroup_posui_prevButtonPaddingRight, 0);
        final int prevBottom = typedArray
                .getDimensionPixelSize(R.styleable.FlipButtonGroup_posui_prevButtonPaddingBottom, 0);
        setPrevButtonPadding(prevLeft, prevTop, prevRight, prevBottom);

        // next button padding
        final int nextLeft = typedArray
                .getDimensionPixelSize(R.styleable.FlipButtonGroup_posui_nextButtonPaddingLeft, 0);
        final int nextTop = typedArray
                .getDimensionPixelSize(R.styleable.FlipButtonGroup_posui_nextButtonPaddingTop,
                        0);
        final int nextRight = typedArray
                .getDimensionPixelSize(R.styleable.FlipButtonGroup_posui_nextButtonPaddingRight, 0);
        final int nextBottom = typedArray
                .getDimensionPixelSize(R.styleable.FlipButtonGroup_posui_nextButtonPaddingBottom, 0);
        setNextButtonPadding(nextLeft, nextTop, nextRight, nextBottom);

        typedArray.recycle();
    }

    private void initPaints(Context context) {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Copying borderPaint carries over anti-aliasing, so fill and stroke edges match; only the
        // style differs.
        solidPaint = new Paint(borderPaint);
        solidPaint.setStyle(Paint.Style.FILL);
        // Used only by ROUND mode in onLayout.
        cornerRadius = getResources().getDimensionPixelSize(R.dimen.xn6);
    }

    private void initButtons(Context context) {
        prevButton = new FlipButton(context);
        // Clicks are dropped while no listener is set. The listener is read at click time, so it
        // can be set or replaced after construction.
        prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPrevClicked();
                }
            }
        });
        addView(prevButton);
        nextButton = new FlipButton(context);
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onNextClicked();
                }
            }
        });
        addView(nextButton);
        // addView without params gives the children default LinearLayout params, which
        // updateChildLayout then turns into equal weights.
        updateChildLayout();
    }

    /**
     * 设置 Prev 按钮的内边距
     */
    public void setPrevButtonPadding(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        prevButton.setPadding(left, top, right, bottom);
    }

    /**
     * 设置 Next 按钮的内边距
     */
    public void setNextButtonPadding(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        nextButton.setPadding(left, top, right, bottom);
    }

    /**
     * 设置 Prev 按钮的文字
     */
    public void setPrevButtonText(String label) {
        prevButton.setLabelText(label);
    }

    /**
     * 设置 Prev 、Next 按钮的箭头样式和 Gravity
     *
     * @param arrowStyle         箭头样式
     * @param prevIconGravity 向前按钮的图标位置
     * @param nextIconGravity 向后按钮的图标位置
     */
    public void setIcon(@ArrowIconStyle int arrowStyle,
            @IconGravity int prevIconGravity, @IconGravity int nextIconGravity) {
        // 0 means no drawable; FlipButton.setIconAndGravity hides the icon for any id that is not
        // above 0.
        int prevRes = 0;
        int nextRes = 0;

        // 0: 左右箭头，1: 上下箭头，其它: 无图标
        if (arrowStyle == 0) {
            prevRes = R.drawable.posui_arrow_left_selector;
            nextRes = R.drawable.posui_arrow_right_selector;
        } else if (arrowStyle == 1) {
            prevRes = R.drawable.posui_arrow_top_selector;
            nextRes = R.drawable.posui_arrow_bottom_selector;
        }

        prevButton.setIconAndGravity(prevRes, prevIconGravity);
        nextButton.setIconAndGravity(nextRes, nextIconGravity);
    }

    /**
     * 设置 Next 按钮的文字
     */
    public void setNextButtonText(String label) {
        nextButton.setLabelText(label);
    }

    /**
     * 设置边框模式
     *
     * @param borderMode {@link BorderMode}
     */
    public void setBorderMode(@BorderMode int borderMode) {
        // The mode only takes effect through the path, which is rebuilt solely in onLayout; that
        // is why requestLayout runs before invalidate.
        this.borderMode = borderMode;
        // 需要重新 layout
        requestLayout();
        invalidate();
    }

    /**
     * 设置分隔线位置
     */
    public void setBorderDividers(int dividers) {
        borderDividers = dividers;
        requestLayout();
        invalidate();
    }

    /**
     * 设置边框大小
     */
    public void setBorderSize(@Px int size) {
        // The path and inset are not rebuilt here, so a new stroke width moves the inset only
        // after the next layout.
        borderPaint.setStrokeWidth(size);
        invalidate();
    }

    /**
     * 设置边框颜色
     */
    public void setBorderColor(@ColorInt int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置背景填充颜色
     */
    public void setSolidColor(@ColorInt int color) {
        solidPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setOrientation(int orientation) {
        // The superclass stores the new orientation first, so updateChildLayout reads the updated
        // value.
        super.setOrientation(orientation);
        updateChildLayout();
    }

    /**
     * Gives each child weight 1 and size 0 along the orientation axis, and fills the other axis,
     * so the two buttons split the group equally; a horizontal group 200 px wide gives 100 px
     * each. With no children yet the loop does nothing, which is why initButtons calls it again
     * after adding both buttons. Children with other param types are left untouched.
     */
    private void updateChildLayout() {
        final int orientation = getOrientation();
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof LayoutParams) {
                LayoutParams childParams = (LayoutParams) params;
                if (orientation == HORIZONTAL) {
                    childParams.width = 0;
                    childParams.height = LayoutParams.MATCH_PARENT;
                    childParams.weight = 1;
                } else if (orientation == VERTICAL) {
                    childParams.width = LayoutParams.MATCH_PARENT;
                    childParams.height = 0;
                    childParams.weight = 1;
                }
                child.requestLayout();
            }
        }
    }

    /**
     * 设置向前、向后点击事件
     */
    public void setOnFlipButtonClickListener(OnFlipButtonClickListener l) {
        clickListener = l;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out first; the rest of this method only rebuilds drawing geometry from
        // the measured size.
        super.onLayout(changed, l, t, r, b);

        borderPath.reset();
        // A stroke straddles its path, so insetting by half the width keeps it inside the view: a
        // 2 px stroke on a 100x40 view gives a rect from (1,1) to (99,39).
        borderRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // 边框居中
        final float centerOffset = borderPaint.getStrokeWidth() * 0.5f;
        borderRect.inset(centerOffset, centerOffset);

        boolean hasCenterLine = false;
        if (borderMode == BORDER_MODE_ROUND) {
            // ROUND and RECT always get a center line; DIVIDERS gets one only when both CENTER
            // bits are set.
            borderPath.addRoundRect(borderRect, cornerRadius, cornerRadius, Path.Direction.CCW);
            hasCenterLine = true;
        } else if (borderMode == BORDER_MODE_RECT) {
            borderPath.addRect(borderRect, Path.Direction.CCW);
            hasCenterLine = true;
        } else if (borderMode == BORDER_MODE_DIVIDERS) {
            // HORIZONTAL
            if ((borderDividers & Gravity.TOP) == Gravity.TOP) {
                // Each side is tested against all of its bits, because Gravity side constants
                // share bits with the center constants. When no flag matches, the path stays empty
                // and onDraw paints nothing, not even the fill.
                borderPath.moveTo(borderRect.left, borderRect.top);
                borderPath.lineTo(borderRect.right, borderRect.top);
            }
            if ((borderDividers & Gravity.BOTTOM) == Gravity.BOTTOM) {
                borderPath.moveTo(borderRect.left, borderRect.bottom);
                borderPath.lineTo(borderRect.right, borderRect.bottom);
            }
            // VERTICAL
            if ((borderDividers & Gravity.LEFT) == Gravity.LEFT) {
                borderPath.moveTo(borderRect.left, borderRect.top);
                borderPath.lineTo(borderRect.left, borderRect.bottom);
            }
            if ((borderDividers & Gravity.RIGHT) == Gravity.RIGHT) {
                borderPath.moveTo(borderRect.right, borderRect.top);
                borderPath.lineTo(borderRect.right, borderRect.bottom);
            }

            // center divider line
            if ((borderDividers & Gravity.CENTER) == Gravity.CENTER) {
                hasCenterLine = true;
            }
        }

        // The line runs across the middle for vertical stacking and down the middle for horizontal
        // stacking. Its position is half the inset rect's height or width; a height of 38 gives y
        // 19.
        if (hasCenterLine) {
            // 添加中间分割线
            if (getOrientation() == VERTICAL) {
                borderPath.moveTo(borderRect.left, borderRect.height() * 0.5f);
                borderPath.lineTo(borderRect.right, borderRect.height() * 0.5f);
            } else {
                borderPath.moveTo(borderRect.width() * 0.5f, borderRect.top);
                borderPath.lineTo(borderRect.width() * 0.5f, borderRect.bottom);
            }
        }
    }

    /**
     * The icon and label duplicate the button's state, so their selectors show the disabled look.
     */
    public void setPrevButtonEnable(boolean enabled) {
        prevButton.setEnabled(enabled);
    }

    public void setNextButtonEnable(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    /**
     * The fill goes first so the border stroke lands on top of it; child views are drawn after
     * this method returns.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 父类的 setWillNotDraw(true) 会使得绘制背景无效
        if (!borderPath.isEmpty()) {
            // 绘制背景
            if (borderMode == BORDER_MODE_DIVIDERS) {
                // 由于有背景，需要使用 rect 才能填充背景，否则边缘会有边框的影响
                canvas.drawRect(borderRect, solidPaint);
            } else {
                // Filling the closed outline leaves the area outside the rounded corners clear.
                canvas.drawPath(borderPath, solidPaint);
            }
            // 绘制边框
            canvas.drawPath(borderPath, borderPaint);
        }

        super.onDraw(canvas);
    }

    /**
     * Receives the clicks of the two buttons; at most one listener is held at a time.
     */
    public interface OnFlipButtonClickListener {
        /**
         * 点击了向前按钮
         */
        void onPrevClicked();

        /**
         * 点击了向后按钮
         */
        void onNextClicked();
    }

    /**
     * Inner, non-static class so it can read the group's iconPadding. It holds an icon and then a
     * label, and setIconAndGravity reorders them.
     */
    private class FlipButton extends LinearLayout {

        private final ImageView iconView;
        private final TextView labelView;

        public FlipButton(Context context) {
            super(context);

            iconView = new ImageView(context);
            // Hidden until setIconAndGravity receives a drawable id, so a text-only button has no
            // empty gap.
            iconView.setVisibility(GONE);
            // 设置箭头图标
            iconView.setDuplicateParentStateEnabled(true);
            // The preceding duplicate-parent-state call lets the arrow selector follow the
            // button's pressed and enabled state.
            final int iconSize = getResources().getDimensionPixelSize(R.dimen.xn18);
            addView(iconView, new LayoutParams(iconSize, iconSize));

            // 设置文字标题
            labelView = new TextView(context);
            labelView.setGravity(Gravity.CENTER);
            // The size is given in raw pixels from a dimension, so no further sp scaling is
            // applied.
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.yn16));
            labelView.setTextColor(ContextCompat.getColorStateList(context,
                    R.color.posui_flip_button_text_color_selector));
            // As with the icon, the text color selector reads the button's own state.
            labelView.setDuplicateParentStateEnabled(true);
            addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));

            setGravity(Gravity.CENTER);
        }

        /**
         * 设置按钮标题
         */
        public void setLabelText(CharSequence text) {
            labelView.setText(text);
        }

        public void setIconAndGravity(int icon, int gravity) {
            // Only a positive id counts as an icon; 0 hides the icon and drops the padding to 0.
            boolean hasIcon = icon > 0;
            if (hasIcon) {
                iconView.setImageResource(icon);
                iconView.setVisibility(VISIBLE);
            } else {
                iconView.setVisibility(GONE);
            }

            final int iconPadding = hasIcon ? FlipButtonGroup.this.iconPadding : 0;
            // bringChildToFront moves a child to the end of the child list, and LinearLayout
            // places children in list order. Moving the label to the end puts the icon first (left
            // or top), and moving the icon to the end puts it after the label. The padding sits on
            // the label's side facing the icon. Any other gravity leaves order, orientation and
            // padding as they were.
            if (gravity == Gravity.LEFT) {
                // 图标在 Label 左侧
                bringChildToFront(labelView);
                setOrientation(HORIZONTAL);
                labelView.setPadding(iconPadding, 0, 0, 0);
            } else if (gravity == Gravity.TOP) {
                // 图标在 Label 的上方
                bringChildToFront(labelView);
                setOrientation(VERTICAL);
                labelView.setPadding(0, iconPadding, 0, 0);
            } else if (gravity == Gravity.RIGHT) {
                // 图标在 Label 右侧
                bringChildToFront(iconView);
                setOrientation(HORIZONTAL);
                labelView.setPadding(0, 0, iconPadding, 0);
            } else if (gravity == Gravity.BOTTOM) {
                // 图标在 Label 下方
                bringChildToFront(iconView);
                setOrientation(VERTICAL);
                labelView.setPadding(0, 0, 0, iconPadding);
            }
        }
    }
}
