/*
 * A FrameLayout that wraps a scrollable child, shows a previous/next button group and draws a
 * fading shadow strip, depending on whether that child can still scroll. Construction reads styled
 * attributes and, unless disabled, creates and configures a default button group as a child. Each
 * ViewGroup child passed through addView is wrapped in a FlipTarget by FlipTargetFactory, and that
 * target's position callback runs refreshFlipState while the container is shown. refreshFlipState
 * works out up/down scrollability, shows and enables the buttons, reserves margin space in push
 * mode, places the shadow rect, and notifies the visibility listener; onDrawForeground then paints
 * the shadow. Button clicks go to an optional click listener first and fall back to the strategy's
 * scroll calls.
 */
package com.sankuai.ng.common.posui.widgets.flip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sankuai.ng.common.posui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 翻页容器Layout，添加进来的ViewGroup（或指定的scrollTargetView）作为翻页的滚动目标，
 * 并根据其可滚动状态显示翻页按钮组和阴影
 */
public class FlipContainerLayout extends FrameLayout {

    /**
     * 日志TAG
     */
    public static final String TAG = "FlipContainerLayout";

    /**
     * 显示翻页按钮模式 - Overlay
     */
    public static final int DISPLAY_MODE_OVERLAY = 0;

    /**
     * 显示翻页按钮模式 - Push Out
     */
    public static final int DISPLAY_MODE_PUSH = 1;

    /**
     * 阴影位置参考 - 父容器
     */
    public static final int REFERENCE_PARENT = 0;

    /**
     * 阴影位置参考 - 滚动的目标View
     */
    public static final int REFERENCE_SELF = 1;
    /**
     * 阴影绘制区域
     */
    private final Rect shadowRect = new Rect();
    /**
     * 翻页按钮显示模式
     */
    @DisplayMode
    private int displayMode = DISPLAY_MODE_OVERLAY;
    /**
     * 翻页按钮位置
     */
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    /**
     * 翻页按钮组
     */
    private FlipButtonGroup flipButtonGroup;
    /**
     * 阴影尺寸
     */
    private int shadowDividerSize = 0;
    /**
     * 是否显示阴影
     */
    private boolean showShadowDivider;
    /**
     * 阴影资源
     **/
    private GradientDrawable shadowDrawable;
    /**
     * 是否启用了默认的翻页功能
     */
    private boolean androidFlipEnabled;
    /**
     * 翻页策略
     */
    private FlipTarget<? extends View> flipStrategy;
    /**
     * 滚动的目标View
     */
    private View scrollTargetView;
    /**
     * 阴影边框长度计算参考
     */
    @ShadowDividerReference
    private int shadowDividerReference;
    /**
     * 指定滚动目标view的资源id
     */
    private int scrollTargetViewId = -1;
    /**
     * 上次filp按钮可见度
     */
    private Boolean lastVisible = null;
    /**
     * 强制隐藏翻页按钮组
     */
    private boolean flipForceHidden;
    /**
     * 设置了false可以去掉默认的FlipButtonGroup
     */
    private boolean hasDefaultFlipButtonGroup;
    /**
     * 最小允许翻页的高度
     */
    private int minHeightAllowFlip = 0;
    /**
     * 是否已经有下滚能力
     */
    private boolean lastNextEnabled;
    /**
     * 自定义的目标View可滚动判断回调
     */
    private ScrollableTargetCallback customScrollableCallback;
    /**
     * Flip按钮点击监听器
     */
    private FlipButtonClickListener flipButtonClickListener;
    /**
     * Flip按钮显示隐藏监听器
     */
    private FlipButtonVisibleListener flipButtonVisibleListener;

    public FlipContainerLayout(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FlipContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public FlipContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 接收属性
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // FrameLayout normally skips its own draw pass when it has no background; clearing the
        // flag makes the framework run draw, and with it onDrawForeground, where the shadow is
        // painted.
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlipContainerLayout);
        // Read before readFlipButtonGroupAttributes, which returns early when this is false; the
        // default is true, so a button group exists unless the XML turns it off.
        hasDefaultFlipButtonGroup = ta.getBoolean(R.styleable.FlipContainerLayout_posui_hasDefaultFlipButtonGroup, true);
        // The shadow thickness comes from a fixed dimension resource, not from an attribute.
        shadowDividerSize = getResources().getDimensionPixelSize(R.dimen.yn10);
        showShadowDivider = ta.getBoolean(R.styleable.FlipContainerLayout_posui_showShadowDivider, true);
        androidFlipEnabled = ta.getBoolean(R.styleable.FlipContainerLayout_posui_androidFlipEnable, false);
        // The default is View.NO_ID (-1), which fails the greater-than-zero check in addView, so
        // the added child itself then becomes the scroll target.
        scrollTargetViewId = ta.getResourceId(R.styleable.FlipContainerLayout_posui_scrollTargetView, View.NO_ID);
        // Any value other than 0 (REFERENCE_PARENT) takes the REFERENCE_SELF branch in
        // updateShadowBounds.
        shadowDividerReference = ta.getInt(R.styleable.FlipContainerLayout_posui_shadowDividerReference, 0);
        // Must run before ta.recycle(), because it reads from the same TypedArray.
        readFlipButtonGroupAttributes(context, ta);
        ta.recycle();
        // This is a two-stop vertical gradient; updateShadowBounds resets its orientation on every
        // refresh to match the scroll direction.
        shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#E6CCCCCC"), Color.parseColor("#00CCCCCC")});
    }

    /**
     * 读取FlipButtonGroup属性
     */
    private void readFlipButtonGroupAttributes(Context context, TypedArray ta) {
        // With no default group, flipButtonGroup stays null, so the public setters below need
        // setCustomFlipButtonGroup to be called first, since they dereference it.
        if (!hasDefaultFlipButtonGroup) {
            return;
        }
        // Adding the group as a child gives it FrameLayout layout params, which the instanceof
        // checks in the gravity and margin setters rely on.
        createFlipButtonGroup(context);
        setFlipButtonGroupGravity(ta.getInt(R.styleable.FlipContainerLayout_posui_flipButtonGroupGravity, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        setFlipButtonGroupMargin(
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupMarginLeft, 0),
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupMarginTop, 0),
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupMarginRight, 0),
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupMarginBottom, 0));
        setFlipButtonGroupOrientation(ta.getInt(R.styleable.FlipContainerLayout_posui_flipButtonGroupOrientation, LinearLayout.HORIZONTAL));
        flipButtonGroup.setMinimumWidth(ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupMinWidth, 0));
        flipButtonGroup.setMinimumHeight(ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupMinHeight, 0));
        // 设置按钮组的大小，先获取宽高，默认取xn165和yn54
        int width = ta.getLayoutDimension(R.styleable.FlipContainerLayout_posui_flipButtonGroupLayoutWidth, getResources().getDimensionPixelSize(R.dimen.xn165));
        int height = ta.getLayoutDimension(R.styleable.FlipContainerLayout_posui_flipButtonGroupLayoutHeight, getResources().getDimensionPixelSize(R.dimen.yn54));
        // 设置按钮组大小
        setFlipButtonGroupSize(width, height);
        // 设置显示模式，默认为DISPLAY_MODE_PUSH
        setFlipButtonGroupDisplayMode(ta.getInt(R.styleable.FlipContainerLayout_posui_flipButtonGroupDisplayMode, DISPLAY_MODE_PUSH));
        // hasValue lets an explicit attribute, even an empty string, take precedence over the
        // built-in label.
        setFlipButtonGroupPrevButtonText(ta.hasValue(R.styleable.FlipContainerLayout_posui_flipButtonGroupPrevButtonText) ? ta.getString(R.styleable.FlipContainerLayout_posui_flipButtonGroupPrevButtonText) : "向上滑");
        setFlipButtonGroupNextButtonText(ta.hasValue(R.styleable.FlipContainerLayout_posui_flipButtonGroupNextButtonText) ? ta.getString(R.styleable.FlipContainerLayout_posui_flipButtonGroupNextButtonText) : "向下滑");
        setFlipButtonGroupBorderMode(ta.getInt(R.styleable.FlipContainerLayout_posui_flipButtonGroupBorderMode, 2));
        setFlipButtonGroupBorderDividers(ta.getInt(R.styleable.FlipContainerLayout_posui_flipButtonGroupBorderDividers, 113));

        /*设置图标*/
        // 箭头显示状态图标
        int arrowIconStyle = ta.getInt(R.styleable.FlipContainerLayout_posui_flipButtonGroupArrowIconStyle, 1);
        // 设置向上箭头图标位置
        int prevIconGravity = ta.getInt(R.styleable.FlipContainerLayout_posui_flipButtonGroupPrevIconGravity, Gravity.LEFT);
        // 设置向下箭头图标位置
        int nextIconGravity = ta.getInt(R.styleable.FlipContainerLayout_posui_flipButtonGroupNextIconGravity, Gravity.RIGHT);
        flipButtonGroup.setIcon(arrowIconStyle, prevIconGravity, nextIconGravity);

        // 设置边框大小
        flipButtonGroup.setBorderSize(ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupBorderSize, getResources().getDimensionPixelOffset(R.dimen.xn1)));
        // 设置边框颜色
        flipButtonGroup.setBorderColor(ta.getColor(R.styleable.FlipContainerLayout_posui_flipButtonGroupBorderColor, ContextCompat.getColor(context, R.color.widgetDividerLineColor)));
        // 设置纯色背景
        flipButtonGroup.setSolidColor(ta.getColor(R.styleable.FlipContainerLayout_posui_flipButtonGroupSolidColor, ContextCompat.getColor(context, R.color.widgetBaseWhite)));
        // 设置自定义背景
        flipButtonGroup.setBackground(ta.getDrawable(R.styleable.FlipContainerLayout_posui_flipButtonGroupBackground));
        // 向上按钮padding
        flipButtonGroup.setPrevButtonPadding(
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupPrevButtonPaddingLeft, 0),
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupPrevButtonPaddingTop, 0),
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupPrevButtonPaddingRight, 0),
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupPrevButtonPaddingBottom, 0));
        // 向下按钮padding
        flipButtonGroup.setNextButtonPadding(
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupNextButtonPaddingLeft, 0),
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupNextButtonPaddingTop, 0),
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupNextButtonPaddingRight, 0),
                ta.getDimensionPixelSize(R.styleable.FlipContainerLayout_posui_flipButtonGroupNextButtonPaddingBottom, 0));
    }

    /**
     * 创建默认FlipButtonGroup
     */
    private void createFlipButtonGroup(Context context) {
        // The order matters: construct the group, attach it so it gets layout params, then hide it
        // and hook up its click listener.
        this.flipButtonGroup = new FlipButtonGroup(context);
        addView(flipButtonGroup);
        initFlipButtonGroup();
    }

    /**
     * 初始化FlipButtonGroup
     */
    private void initFlipButtonGroup() {
        // The group starts hidden; only refreshFlipState decides when it appears.
        flipButtonGroup.setVisibility(View.GONE);
        flipButtonGroup.setOnFlipButtonClickListener(new FlipButtonGroup.OnFlipButtonClickListener() {
            @Override
            public void onPrevClicked() {
                // A listener that returns true consumes the click; otherwise the strategy scrolls.
                // This relies on addView having already set flipStrategy.
                if (flipButtonClickListener == null || !flipButtonClickListener.onPrevClicked()) {
                    flipStrategy.scrollToPrevious();
                }
            }

            @Override
            public void onNextClicked() {
                if (flipButtonClickListener == null || !flipButtonClickListener.onNextClicked()) {
                    flipStrategy.scrollToNext();
                }
            }
        });
    }

    /**
     * @param child  要添加的view
     * @param index  添加顺序
     * @param params layout参数
     * @brief 添加view都是调这里
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // super runs first so the child is attached and findViewById below can reach views inside
        // it.
        super.addView(child, index, params);
        // Children that are not ViewGroups are added as-is and never become scroll targets.
        if (child instanceof ViewGroup) {  // 用户view加进来
            // 察看有无指定的滚动目标
            View scrollTarget = scrollTargetViewId > 0 ? findViewById(scrollTargetViewId) : null;
            // The strategy wraps the found view if there is one, but scrollTargetView below is
            // always the direct child. Margins and the shadow therefore follow the child, while
            // scrolling follows the inner view.
            FlipTarget<? extends View> flipTarget = FlipTargetFactory.createFlipTarget(scrollTarget != null ? scrollTarget : child,
                    flipButtonGroup, androidFlipEnabled, new FlipPositionListener() {
                        @Override
                        public void onPositionChanged() {
                            // Position changes while the container or an ancestor is not shown do
                            // not refresh the state.
                            if (isShown()) {
                                refreshFlipState();
                            }
                        }
                    });
            // 若无法创建滚动策略则不更新滚动目标
            if (flipTarget != null) {
                // 记录新添加的子View，用于调整margin和计算阴影位置
                flipStrategy = flipTarget;
                // Each later ViewGroup child that yields a target replaces the previous one, so
                // the last such child wins.
                scrollTargetView = child;
            }
        }
    }

    /**
     * 设置自定义的FlipButtonGroup，会移除当前作为子View的FlipButtonGroup
     */
    public void setCustomFlipButtonGroup(FlipButtonGroup flipButtonGroup) {
        // 移除旧的
        if (this.flipButtonGroup != null && this.flipButtonGroup.getParent() == this) {
            // The old group is removed only if it is a direct child of this container.
            removeView(this.flipButtonGroup);
        }
        // 初始化新的
        this.flipButtonGroup = flipButtonGroup;
        // The new group is not added as a child here. Unless the caller adds it,
        // updateContainerMargins sees a zero size, and push-mode margins are set to 0.
        initFlipButtonGroup();
        requestLayout();
    }

    /**
     * 设置FlipButtonGroup边框模式
     */
    public void setFlipButtonGroupBorderMode(int mode) {
        // Like the other setters that delegate to the group, this needs flipButtonGroup to be
        // non-null.
        this.flipButtonGroup.setBorderMode(mode);
    }

    /**
     * 设置FlipButtonGroup分割线模式
     */
    public void setFlipButtonGroupBorderDividers(int mode) {
        this.flipButtonGroup.setBorderDividers(mode);
    }

    /**
     * 设置向上翻页按钮文本
     */
    public void setFlipButtonGroupPrevButtonText(String text) {
        this.flipButtonGroup.setPrevButtonText(text);
    }

    /**
     * 设置向下翻页按钮文本
     */
    public void setFlipButtonGroupNextButtonText(String text) {
        this.flipButtonGroup.setNextButtonText(text);
    }

    /**
     * 设置最小允许翻页的布局高度
     */
    public void setMinHeightAllowFlip(@Px int minHeightAllowFlip) {
        // Visibility is recomputed against this threshold in refreshFlipState; requesting a layout
        // does not by itself call that method here.
        this.minHeightAllowFlip = minHeightAllowFlip;
        requestLayout();
        invalidate();
    }

    /**
     * 动态设置翻页按钮显示模式
     * - DISPLAY_MODE_OVERLAY：覆盖在内容之上显示
     * - DISPLAY_MODE_PUSH：内容向上推出，不遮挡内容
     */
    public void setFlipButtonGroupDisplayMode(@DisplayMode int displayMode) {
        // Only updateContainerMargins reads this. Margins applied earlier in push mode are left as
        // they are after a switch to overlay.
        this.displayMode = displayMode;
        requestLayout();
    }

    /**
     * 动态设置翻页按钮位置（gravity）
     * 可选值：Gravity.TOP、Gravity.BOTTOM、Gravity.LEFT、Gravity.RIGHT 及对应的组合，如 Gravity.TOP | Gravity.CENTER_HORIZONTAL
     */
    public void setFlipButtonGroupGravity(int gravity) {
        // The stored gravity also decides which sides of the target get margins in
        // updateContainerMargins. The params are updated only when they are
        // FrameLayout.LayoutParams.
        this.gravity = gravity;
        ViewGroup.LayoutParams layoutParams = flipButtonGroup.getLayoutParams();
        if (layoutParams instanceof LayoutParams) {
            ((LayoutParams) layoutParams).gravity = gravity;
            flipButtonGroup.requestLayout();
        }
    }

    /**
     * 动态设置翻页按钮margin
     */
    public void setFlipButtonGroupMargin(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        ViewGroup.LayoutParams layoutParams = flipButtonGroup.getLayoutParams();
        // This does nothing when the group has no margin-capable layout params, for example a
        // custom group that has not been attached yet.
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            marginLayoutParams.leftMargin = left;
            marginLayoutParams.topMargin = top;
            marginLayoutParams.rightMargin = right;
            marginLayoutParams.bottomMargin = bottom;
            flipButtonGroup.requestLayout();
        }
    }

    /**
     * 动态设置FlipButtonGroup所占空间大小
     */
    public void setFlipButtonGroupSize(@Px int width, @Px int height) {
        ViewGroup.LayoutParams layoutParams = flipButtonGroup.getLayoutParams();
        // There is no type check here, so the group must already have layout params.
        layoutParams.width = width;
        layoutParams.height = height;
        flipButtonGroup.requestLayout();
    }

    /**
     * 动态设置FlipButtonGroup方向
     */
    public void setFlipButtonGroupOrientation(int orientation) {
        flipButtonGroup.setOrientation(orientation);
    }

    /**
     * 获得当前的滚动策略
     */
    public FlipTarget<? extends View> getFlipStrategy() {
        // This is null until addView has produced a target.
        return flipStrategy;
    }

    /**
     * 更新翻页状态
     */
    public void refreshFlipState() {
        // There is nothing to compute until addView has produced both a target view and a
        // strategy.
        if (scrollTargetView == null || flipStrategy == null) {
            return;
        }
        // 刷新翻页按钮状态
        boolean upEnabled = canScrollUp();
        boolean downEnabled = canScrollDown();
        // For example, down true with measured height 300 and minHeightAllowFlip 400 gives visible
        // false; the default of 0 lets any height pass.
        boolean visible = (upEnabled || downEnabled) && getMeasuredHeight() >= minHeightAllowFlip;
        // This is compared before lastNextEnabled is overwritten; a change in down-scrollability
        // moves or clears the shadow and needs a redraw.
        boolean needInvalidate = lastNextEnabled != downEnabled;  // 向下按钮激活变更

        lastNextEnabled = downEnabled;
        // Visibility is set before margins are computed. The margins use the group's measured size
        // from the last measure pass.
        updateButtonVisibility(visible, upEnabled, downEnabled);
        updateContainerMargins(visible);
        updateShadowBounds(flipStrategy.getOrientation(), downEnabled);
        // lastVisible is null on the first call, so the listener fires once initially even when
        // visible is false.
        if (lastVisible == null || lastVisible != visible) {  // 第一次或FlipButtonGroup显示隐藏发生变化
            needInvalidate = true;
            if (flipButtonVisibleListener != null) {
                flipButtonVisibleListener.onVisibilityChanged(visible);
            }
        }
        lastVisible = visible;
        if (needInvalidate) {
            invalidate();
        }
    }

    /**
     * 强制隐藏翻页按钮组
     * <p>
     * 调用此方法后将禁用FlipButtonGroup，无法恢复
     */
    public void hideFlipButtonGroup() {
        // This takes effect at the next refreshFlipState. Nothing shown here resets the flag. The
        // computed visible value still drives margins and the visibility listener.
        flipForceHidden = true;
        requestLayout();
    }

    /**
     * 更新FlipButtonGroup的可见性和激活状态
     */
    private void updateButtonVisibility(boolean visible, boolean upEnabled, boolean downEnabled) {
        if (flipButtonGroup != null) {
            // Forced hiding overrides the computed visibility. The enable states below are still
            // updated while hidden.
            flipButtonGroup.setVisibility(!flipForceHidden && visible ? View.VISIBLE : View.GONE);
            flipButtonGroup.setPrevButtonEnable(upEnabled);
            flipButtonGroup.setNextButtonEnable(downEnabled);
        }
    }

    /**
     * 根据Button位置更新滚动目标View的外边距，仅在DISPLAY_MODE_PUSH模式下生效
     */
    private void updateContainerMargins(boolean visible) {
        int flipButtonGroupWidth = 0;
        int flipButtonGroupHeight = 0;
        // When the group is absent or attached elsewhere, both sizes stay 0, so push mode clears
        // the reserved margins.
        if (flipButtonGroup != null && flipButtonGroup.getParent() == this) {
            flipButtonGroupWidth = getFlipButtonGroupWidthWithMargin();
            flipButtonGroupHeight = getFlipButtonGroupHeightWithMargin();
        }
        if (displayMode == DISPLAY_MODE_PUSH) {
            ViewGroup.LayoutParams layoutParams = scrollTargetView.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                int oldMarginTop = marginLayoutParams.topMargin;
                int oldMarginBottom = marginLayoutParams.bottomMargin;
                int oldMarginLeft = marginLayoutParams.leftMargin;
                int oldMarginRight = marginLayoutParams.rightMargin;
                // 底部按钮
                if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                    marginLayoutParams.bottomMargin = visible ? flipButtonGroupHeight : 0;
                }
                // 顶部按钮
                if ((gravity & Gravity.TOP) == Gravity.TOP) {
                    marginLayoutParams.topMargin = visible ? flipButtonGroupHeight : 0;
                }
                // 右侧按钮
                if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                    marginLayoutParams.rightMargin = visible ? flipButtonGroupWidth : 0;
                }
                // 左侧按钮
                if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                    marginLayoutParams.leftMargin = visible ? flipButtonGroupWidth : 0;
                }
                // 变更外边距时，重新请求布局
                if (oldMarginTop != marginLayoutParams.topMargin
                        || oldMarginBottom != marginLayoutParams.bottomMargin
                        || oldMarginLeft != marginLayoutParams.leftMargin
                        || oldMarginRight != marginLayoutParams.rightMargin) {
                    // The layout is requested only on an actual change, so frequent refreshes from
                    // scroll callbacks do not trigger repeated layout passes.
                    scrollTargetView.requestLayout();
                }
            }
        }
    }

    /**
     * 得到当前FlipButtonGroup的包含了margin的宽度
     */
    private int getFlipButtonGroupWidthWithMargin() {
        if (flipButtonGroup == null) {
            return 0;
        }
        // The measured size comes from the last measure pass; it is 0 before the first one.
        int width = flipButtonGroup.getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = flipButtonGroup.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            width += marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        }
        return width;
    }

    /**
     * 获得当前FlipButtonGroup的包含margin高度
     */
    private int getFlipButtonGroupHeightWithMargin() {
        if (flipButtonGroup == null) {
            return 0;
        }
        int height = flipButtonGroup.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = flipButtonGroup.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
            height += marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        }
        return height;
    }

    /**
     * 更新阴影边框位置
     */
    private void updateShadowBounds(int orientation, boolean downEnabled) {
        // The rect is cleared every time, so the shadow disappears whenever down-scrolling is off
        // or the shadow is disabled.
        shadowRect.setEmpty();
        if (showShadowDivider && downEnabled) {
            int left;
            int top;
            int right;
            int bottom;
            // In vertical mode, the shadow is a strip along the target's bottom edge. With a 10px
            // size, yn1 of 1px and a target bottom of 500, the rect spans top 491 to bottom 501.
            if (orientation == LinearLayout.VERTICAL) {
                // This reference starts at this container's left padding and uses the target's
                // measured width, so target margins are not included.
                if (shadowDividerReference == REFERENCE_PARENT) {
                    left = getPaddingLeft();
                    right = left + scrollTargetView.getMeasuredWidth();
                } else {
                    // With REFERENCE_SELF the horizontal extent spans this container's full
                    // width in its own coordinates, not the target's.
                    left = 0;
                    right = getWidth();
                }
                // 阴影位于滚动目标View底部
                int bottomReference = scrollTargetView.getBottom();
                top = bottomReference - shadowDividerSize;
                // BOTTOM_TOP puts the gradient's first colour at the target's bottom edge, fading
                // upward into the content.
                shadowDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                // Both edges are shifted down by the same one-unit offset, so the strip keeps its
                // height.
                top = top + getResources().getDimensionPixelSize(R.dimen.yn1);
                bottom = bottomReference + getResources().getDimensionPixelSize(R.dimen.yn1);
            } else {
                if (shadowDividerReference == REFERENCE_PARENT) {
                    top = getPaddingTop();
                    bottom = top + scrollTargetView.getMeasuredHeight();
                } else {
                    top = 0;
                    bottom = getHeight();
                }
                // In horizontal mode, the strip sits just inside the target's right edge and fades
                // from right to left.
                right = scrollTargetView.getRight();
                left = right - shadowDividerSize;
                shadowDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
            }
            shadowRect.set(left, top, right, bottom);
        }
        // An empty rect gives empty bounds, which onDrawForeground skips.
        shadowDrawable.setBounds(shadowRect.left, shadowRect.top, shadowRect.right, shadowRect.bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (flipButtonGroup != null && flipButtonGroup.getParent() == this) {
            // Runs on every measure pass, so children added later cannot end up in front of the
            // group; in overlay mode the group stays drawn above the content.
            bringChildToFront(flipButtonGroup);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Drawing here, after the children and foreground, puts the shadow over the scrolled
        // content.
        if (!shadowDrawable.getBounds().isEmpty()) {
            shadowDrawable.draw(canvas);
        }
    }

    /**
     * 是否可以向上滚动
     */
    private boolean canScrollUp() {
        // A PlainFlipTarget never reports scrolling, even when a custom callback is set. Otherwise
        // a custom callback replaces the strategy's own check.
        if (flipStrategy == null || flipStrategy instanceof PlainFlipTarget) {
            return false;
        }
        if (customScrollableCallback != null) {
            return customScrollableCallback.canScrollUp();
        }
        return flipStrategy.canScrollToPrevious();
    }

    /**
     * 是否可以向下滚动
     */
    private boolean canScrollDown() {
        if (flipStrategy == null || flipStrategy instanceof PlainFlipTarget) {
            return false;
        }
        if (customScrollableCallback != null) {
            return customScrollableCallback.canScrollDown();
        }
        return flipStrategy.canScrollToNext();
    }

    /**
     * 设置翻页控制回调
     */
    public void setCustomTargetViewScrollableCallback(ScrollableTargetCallback callback) {
        // The callback is consulted from the next refreshFlipState onward.
        this.customScrollableCallback = callback;
    }

    /**
     * 设置按钮点击的监听器
     */
    public void setOnFlipButtonClickListener(FlipButtonClickListener listener) {
        this.flipButtonClickListener = listener;
    }

    /**
     * 设置翻页按钮显示隐藏监听器
     */
    public void setOnFlipButtonVisibleChangedListener(FlipButtonVisibleListener listener) {
        this.flipButtonVisibleListener = listener;
    }

    /**
     * This is checked only at source level; at runtime any value other than REFERENCE_PARENT
     * behaves as REFERENCE_SELF.
     */
    @IntDef({REFERENCE_PARENT, REFERENCE_SELF})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShadowDividerReference {
    }

    /**
     * Any value other than DISPLAY_MODE_PUSH leaves margins untouched, which behaves as overlay.
     */
    @IntDef({DISPLAY_MODE_OVERLAY, DISPLAY_MODE_PUSH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayMode {
    }

    /**
     * 可滚动的目标回调
     */
    public interface ScrollableTargetCallback {
        /**
         * The result is used instead of the strategy's own check, except for PlainFlipTarget
         * strategies.
         */
        boolean canScrollUp();

        boolean canScrollDown();
    }

    /**
     * 自定义FlipButtonVisible监听接口
     */
    public interface FlipButtonVisibleListener {
        /**
         * Receives the computed visibility, which ignores hideFlipButtonGroup. It is called on the
         * first refresh and whenever that value changes.
         */
        void onVisibilityChanged(boolean visible);
    }

    /**
     * 自定义FlipButtonClick监听接口
     */
    public interface FlipButtonClickListener {
        /**
         * 点击事件回调
         *
         * @return true表示消耗此事件，false则交由框架进行滚动翻页相应逻辑
         */
        boolean onPrevClicked();

        /**
         * Same contract as onPrevClicked: true consumes the click, false lets the strategy scroll
         * to the next page.
         */
        boolean onNextClicked();
    }
}
