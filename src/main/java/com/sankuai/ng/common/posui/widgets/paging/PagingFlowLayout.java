/*
 * Container that shows a RecyclerView beside a previous/next flip-button container and pages
 * through items instead of scrolling freely. It inflates both children, then installs a
 * PagingHorizontalLinearLayoutManager for one line or a PagingFlowLayoutManager for more, and
 * keeps the active one in pagingHelper. On measure it hands the flip container's width to that
 * helper before measuring the list, so the helper can narrow the list when items overflow. After
 * measuring, it posts a check that shows or hides the buttons. Clicks and scroll events go through
 * the helper and refresh which buttons are enabled.
 */
package com.sankuai.ng.common.posui.widgets.paging;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sankuai.ng.common.posui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PagingFlowLayout extends ViewGroup {
    private RecyclerView recyclerView;
    private ViewGroup flipContainer;
    private ImageView nextButton, prevButton;
    private int itemGapHorizontal;
    private int itemGapVertical;
    /**
     * Kept so that a later switch back to the single-line manager reapplies it.
     */
    private boolean hideLastItem;

    /**
     * Active layout manager seen through the paging contract; initView sets it via
     * setMaxFixDisplayLines, so it is non-null afterwards.
     */
    private IPagingLayoutHelper pagingHelper;
    private FlipButtonClickListener flipClickListener;
    /**
     * Gravity.TOP pins the buttons near the top; every other value centers them vertically.
     */
    private int flipButtonGravity = Gravity.CENTER;

    public PagingFlowLayout(Context context) {
        super(context);
        initView(context);
    }

    public PagingFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PagingFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.posui_view_paging_flow_layout, this, true);
        recyclerView = findViewById(R.id.rv);
        flipContainer = findViewById(R.id.container_flip);
        prevButton = findViewById(R.id.iv_prev);
        nextButton = findViewById(R.id.iv_next);

        // Installs the single-line horizontal manager by default, since 1 is not greater than 1.
        setMaxFixDisplayLines(1);

        recyclerView.setItemAnimator(null);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                           @Override
                           public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                               super.onScrollStateChanged(recyclerView, newState);
                           }

                           @Override
                           public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                               super.onScrolled(recyclerView, dx, dy);
                               // Every scroll, including one started by a flip, re-evaluates
                               // whether each button is enabled.
                               updateFlipButtons();
                           }
                       }
        );
        recyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The gap is applied on all four sides, so neighbours end up twice the gap
                        // apart, e.g. a gap of 8 gives 16 px between items.
                        outRect.set(itemGapHorizontal, itemGapVertical, itemGapHorizontal, itemGapVertical);
                    }
                }
        );

        prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pagingHelper.flipToPrevious();
                // Posted because the flip's scroll may not have moved the items yet, so the
                // enabled state is read after it has.
                recyclerView.post(() -> updateFlipButtons());
                if(flipClickListener != null) {
                    flipClickListener.onPrevClick(v);
                }
            }
        });

        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pagingHelper.flipToNext();
                // Same order as the previous button: flip, refresh later, then notify.
                recyclerView.post(() -> updateFlipButtons());
                if(flipClickListener != null) {
                    flipClickListener.onNextClick(v);
                }
            }
        });
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    /**
     * The gap setters do not request a layout; new gaps apply at the next layout pass.
     */
    public void setItemGapHorizontal(int itemGapHorizontal) {
        this.itemGapHorizontal = itemGapHorizontal;
    }

    public void setItemGapVertical(int itemGapVertical) {
        this.itemGapVertical = itemGapVertical;
    }

    public void setHideLastItemIfSingleLineNoScrollable(boolean hideLastItemIfSingleLineNoScrollable) {
        this.hideLastItem = hideLastItemIfSingleLineNoScrollable;
        // Also pushed to the current manager; the flow manager ignores it.
        this.pagingHelper.setHideLastItemIfSingleLine(hideLastItem);
    }

    /**
     * 设置最大展示行数，若 maxDisplayLines > 1， HORIZONTAL 将切换至 VERTICAL
     */
    public void setMaxFixDisplayLines(int maxDisplayLines) {
        // More than one line uses the flow manager with page-up/down icons; otherwise the
        // horizontal manager with previous/next icons.
        if (maxDisplayLines > 1) {
            PagingFlowLayoutManager pagingFlowLayoutManager = new PagingFlowLayoutManager(getContext(), recyclerView);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Detaching the adapter before the swap and reattaching it afterwards makes the
            // existing items lay out again under the new manager.
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(pagingFlowLayoutManager);
            pagingHelper = pagingFlowLayoutManager;
            recyclerView.setAdapter(adapter);
            nextButton.setImageResource(R.drawable.widget_ic_page_down_selector);
            prevButton.setImageResource(R.drawable.widget_ic_page_up_selector);
            int arrowHorizontalPadding = getResources().getDimensionPixelSize(R.dimen.xn12);
            int arrowVerticalPadding = getResources().getDimensionPixelSize(R.dimen.yn15);
            prevButton.setPadding(arrowHorizontalPadding, arrowVerticalPadding, arrowHorizontalPadding, arrowVerticalPadding);
        } else {
            PagingHorizontalLinearLayoutManager pagingHorizontalLinearLayoutManager = new PagingHorizontalLinearLayoutManager(getContext(), recyclerView);
            // Carries the stored hide flag over to the fresh manager.
            pagingHorizontalLinearLayoutManager.setHideLastItemIfSingleLine(hideLastItem);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(pagingHorizontalLinearLayoutManager);
            pagingHelper = pagingHorizontalLinearLayoutManager;
            recyclerView.setAdapter(adapter);
            nextButton.setImageResource(R.drawable.widget_ic_next_page_selector);
            prevButton.setImageResource(R.drawable.widget_ic_pre_page_selector);
            int arrowHorizontalPadding = getResources().getDimensionPixelSize(R.dimen.xn12);
            int arrowVerticalPadding = getResources().getDimensionPixelSize(R.dimen.yn11);
            prevButton.setPadding(arrowHorizontalPadding, arrowVerticalPadding, arrowHorizontalPadding, arrowVerticalPadding);
        }
        // Each manager starts at 1 and ignores an unchanged value, so for 1 this is a no-op.
        pagingHelper.setMaxFixDisplayLines(maxDisplayLines);
    }

    public int getMaxFixDisplayLines() {
        return pagingHelper.getMaxFixDisplayLines();
    }

    private void updateFlipButtons() {
        // Enabled state follows the helper: scroll ability for the horizontal manager, first/last
        // visible positions for the flow manager.
        prevButton.setEnabled(pagingHelper.canFlipPrevious());
        nextButton.setEnabled(pagingHelper.canFlipNext());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int selfCanRecyclerViewUseWidth = selfWidth - getPaddingLeft() - getPaddingRight();
        int selfCanRecyclerViewUseHeight = selfHeight - getPaddingTop() - getPaddingBottom();
        // The flip container is measured first so its width reaches the helper before the list is
        // measured; the helper subtracts it from the list width when items overflow.
        measureChild(flipContainer, widthMeasureSpec, heightMeasureSpec);
        pagingHelper.setFlipWidth(flipContainer.getMeasuredWidth());
        measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);

        // Under AT_MOST the height shrinks to the taller child, capped by the space left after
        // padding, e.g. limit 200, padding 0, buttons 40 and list 96 give 96. EXACTLY and
        // UNSPECIFIED keep the spec size.
        if (heightMode == MeasureSpec.AT_MOST) {
            selfHeight = Math.min(selfCanRecyclerViewUseHeight, Math.max(flipContainer.getMeasuredHeight(), recyclerView.getMeasuredHeight()));
            selfHeight = selfHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(selfWidth, selfHeight);

        // Posted so visibility and enabled state are read after this layout pass; INVISIBLE rather
        // than GONE keeps the container measured and laid out.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                flipContainer.setVisibility(pagingHelper.isFlipVisible() ? VISIBLE : INVISIBLE);
                updateFlipButtons();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int selfCanRecyclerViewUseWidth = r - l - getPaddingLeft() - getPaddingRight();
        int selfCanRecyclerViewUseHeight = b - t - getPaddingBottom() - getPaddingTop();
        int rvLeft = getPaddingLeft();
        // The list starts at the left padding and is centered vertically within the padded area.
        int rvTop = getPaddingTop() + (selfCanRecyclerViewUseHeight - recyclerView.getMeasuredHeight()) / 2;
        recyclerView.layout(rvLeft, rvTop, rvLeft + recyclerView.getMeasuredWidth(), rvTop + recyclerView.getMeasuredHeight());

        int flipTop;
        if (flipButtonGravity == Gravity.TOP) {
            flipTop = getResources().getDimensionPixelSize(R.dimen.yn5);
        } else {
            // Centered over the full measured height, padding included, e.g. height 100 and
            // buttons 40 give top 30.
            flipTop = (getMeasuredHeight() - flipContainer.getMeasuredHeight()) / 2;
        }

        // Right-aligned inside the right padding; when the helper overflows, the list was measured
        // narrower by this width, which leaves room for the buttons.
        int flipLeft = getMeasuredWidth() - flipContainer.getMeasuredWidth() - getPaddingRight();
        flipContainer.layout(flipLeft, flipTop, flipLeft + flipContainer.getMeasuredWidth(), flipTop + flipContainer.getMeasuredHeight());
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public int getOrientation() {
        return pagingHelper.getOrientation();
    }

    public void setFlipButtonGravity(@FlipButtonGravity int gravity) {
        this.flipButtonGravity = gravity;
        // Requests layout so that onLayout places the buttons again.
        requestLayout();
    }

    public void scrollToFirst() {
        // The scroll helpers return early when the manager has no items.
        if(recyclerView.getLayoutManager().getItemCount() == 0) {
            return;
        }
        recyclerView.scrollToPosition(0);
    }

    public void scrollToLast() {
        int count = recyclerView.getLayoutManager().getItemCount();
        if( count == 0) {
            return;
        }
        recyclerView.scrollToPosition(count - 1);
    }

    public void smoothScrollToFirst() {
        if(recyclerView.getLayoutManager().getItemCount() == 0) {
            return;
        }
        recyclerView.smoothScrollToPosition(0);

    }

    public void smoothScrollToLast() {
        int count = recyclerView.getLayoutManager().getItemCount();
        if( count == 0) {
            return;
        }
        recyclerView.smoothScrollToPosition(count - 1);
    }

    /**
     * Invoked from the button click handlers, after the helper has flipped.
     */
    public void setOnFlipButtonClickListener(FlipButtonClickListener flipClickListener) {
        this.flipClickListener = flipClickListener;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public interface FlipButtonClickListener {
        void onPrevClick(View view);

        void onNextClick(View view);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FlipButtonGravity {
    }
}
