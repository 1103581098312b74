/*
 * Wraps one child layout, named by a required styleable attribute, in a HorizontalScrollView and
 * adds previous/next buttons that scroll it by one viewport width per click. The constructor
 * inflates the child first, then initViews inflates the container layout, puts the child into the
 * scroll view and wires the listeners. A one-shot global-layout listener shows the button strip
 * only when content overflows in some direction and reserves a right margin for it. After that,
 * scroll callbacks registered while attached keep each button enabled only while scrolling that
 * way is still possible, and clicks are forwarded to an optional external listener.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.sankuai.ng.common.posui.R;

/**
 * 可横向滚动、带左右翻页按钮的滚动容器
 */
public class HorizontalFlipScrollContainerView extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener {

    private HorizontalScrollView scrollView;

    private ViewGroup pageCtrlLayout;
    private View preButton;
    private View nextButton;

    /**
     * Optional receiver of button clicks, called with the clicked button after the scroll has been
     * requested; null simply skips forwarding.
     */
    private HorizontalFlipRecyclerContainerView.FlipButtonClickListener flipButtonClickListener;

    /**
     * Set in the constructor before initViews runs, because initViews adds it to the scroll view.
     */
    private View scrollChild;

    public interface FlipClickCallback {
        void onPrevClick(View view);

        void onNextClick(View view);
    }

    public HorizontalFlipScrollContainerView(Context context) {
        this(context, null);
    }

    public HorizontalFlipScrollContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalFlipScrollContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HFSCV);
        try {
            int childId = ta.getResourceId(R.styleable.HFSCV_posui_scroll_child_layout, 0);
            // A missing attribute yields the default 0, so a container without a child layout
            // fails at construction instead of showing an empty scroll area.
            if (childId == 0) throw new IllegalStateException("请添加子布局");
            // Inflated without a parent, so the root's own layout params are dropped and initViews
            // supplies wrap_content params instead.
            scrollChild = LayoutInflater.from(context).inflate(childId, null);
        } finally {
            ta.recycle();
        }

        initViews(context);
    }

    private void initViews(Context context) {

        // attachToRoot makes the inflated views children of this FrameLayout, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.pos_ui_view_horizontal_flip_scroll_container, this, true);

        scrollView = findViewById(R.id.hsv);
        //对添加进来的Child 将默认的这个宽高-> 强制为内容宽高(wrap_content)
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centers the child vertically when it is shorter than the scroll view.
        lp.gravity = Gravity.CENTER_VERTICAL;
        //将Child 添加到容器中去.
        scrollView.addView(scrollChild, lp);

        pageCtrlLayout = findViewById(R.id.ll_page_ctrl);
        preButton = findViewById(R.id.iv_pre);
        nextButton = findViewById(R.id.iv_next);

        // 初始化交互
        setupListeners();
    }

    /**
     * 是否还可以向左滚动
     */
    private boolean canScrollPrevious() {
        // A negative direction asks whether the scroll offset is above zero, meaning some content
        // is hidden on the left.
        return scrollView.canScrollHorizontally(-1);
    }

    /**
     * 是否还可以向右滚动
     *
     * @return true 表示有下一页 <br/> 没有下一页为 false
     */
    private boolean canScrollNext() {
        // A positive direction asks whether the offset is below its maximum, meaning some content
        // is hidden on the right.
        return scrollView.canScrollHorizontally(1);
    }

    private void setupListeners() {
        // Setup listener for layout changes
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after the first layout pass, when widths are known; if the child fits, both
                // checks are false and the strip is hidden with no margin.
                setPageCtrlVisibility(canScrollPrevious() || canScrollNext());
                updateButtonStates();
                // Remove listener after first check
                //既然已经显示出来了, 那么移除这个监听, 处理滚动监听去了
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Ties the scroll-change registration to attach state, so it is added when the view enters
        // a window and removed when it leaves.
        scrollView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // 监听滚动以更新翻页按钮状态
                scrollView.getViewTreeObserver().addOnScrollChangedListener(HorizontalFlipScrollContainerView.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (scrollView != null && scrollView.getViewTreeObserver() != null) {
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(HorizontalFlipScrollContainerView.this);
                }
            }
        });

        preButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // HorizontalScrollView clamps scroll positions, so a click near the start stops at
                // offset 0 rather than going negative.
                scrollView.scrollBy(-scrollView.getWidth(), 0);
                // Button states are recomputed once the scroll offset has been applied, in
                // addition to any onScrollChanged callback.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        updateButtonStates();
                    }
                });
                if (flipButtonClickListener != null) {
                    flipButtonClickListener.onPrevClicked(v);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with a 600px-wide view at offset 0 and 1000px of content, the maximum
                // offset is 400, so one click lands at 400 (clamped from 600) and the next button
                // is then disabled.
                scrollView.scrollBy(scrollView.getWidth(), 0);
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        updateButtonStates();
                    }
                });
                if (flipButtonClickListener != null) {
                    flipButtonClickListener.onNextClicked(v);
                }
            }
        });
    }

    @Override
    public void onScrollChanged() {
        // The view tree observer reports scrolls anywhere in the window, so button states are
        // recomputed on each such event.
        updateButtonStates();
    }


    private void updateButtonStates() {
        preButton.setEnabled(canScrollPrevious());
        nextButton.setEnabled(canScrollNext());
    }

    /**
     * The argument means "show the strip": true makes it visible with a reserved margin, and false
     * hides it and clears the margin.
     */
    private void setPageCtrlVisibility(boolean checkButtonState) {
        int visibility = checkButtonState ? View.VISIBLE : View.GONE;
        pageCtrlLayout.setVisibility(visibility);

        // 当显示pageCtrl时, 需要给scrollView的LayoutParams设置一个rightMargin, 为翻页按钮留出位置
        ViewGroup.LayoutParams svLP = scrollView.getLayoutParams();
        // Only margin-capable params get the reserved space; with any other params type the scroll
        // view's size is left as it is.
        if (svLP instanceof MarginLayoutParams) {
            MarginLayoutParams forConversionSettlementlp = (MarginLayoutParams) svLP;
            int oldRM = forConversionSettlementlp.rightMargin;
            forConversionSettlementlp.rightMargin = checkButtonState ? getResources().getDimensionPixelSize(R.dimen.xn133) : 0;

            // Layout is requested only when the margin actually changes, so repeated calls with
            // the same state cost no extra layout pass.
            boolean needReLayOut = oldRM != forConversionSettlementlp.rightMargin;
            if (needReLayOut) {
                scrollView.requestLayout();
            }
        }
    }

    public HorizontalFlipRecyclerContainerView.FlipButtonClickListener getOnFlipButtonClickListener() {
        return flipButtonClickListener;
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding clicks.
     */
    public void setOnFlipButtonClickListener(HorizontalFlipRecyclerContainerView.FlipButtonClickListener flipButtonClickListener) {
        this.flipButtonClickListener = flipButtonClickListener;
    }


}
