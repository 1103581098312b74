/*
 * Wraps a horizontal RecyclerView with previous and next page buttons. After each finished layout
 * it shows the page controls only when the list can scroll either way, reserving a right margin
 * for them while shown. The buttons scroll about one page and line an item up with the start edge,
 * each button's enabled state follows whether the list can still scroll its way, and an optional
 * FlipButtonClickListener hears about each press.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sankuai.ng.common.posui.R;

@Deprecated
public class HorizontalFlipRecyclerContainerView extends FrameLayout {
    private RecyclerView recyclerView;
    private ViewGroup pageCtrlContainer;
    private View prevButton;
    private View nextButton;
    private FlipButtonClickListener flipButtonClickListener;
    private LinearLayoutManager layoutManager;

    public HorizontalFlipRecyclerContainerView(Context context) {
        this(context, null);
    }

    public HorizontalFlipRecyclerContainerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalFlipRecyclerContainerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pos_ui_view_horizontal_flip_recycler_container, this, true);
        recyclerView = findViewById(R.id.rv);
        pageCtrlContainer = findViewById(R.id.ll_page_ctrl);
        prevButton = findViewById(R.id.iv_pre);
        nextButton = findViewById(R.id.iv_next);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                // Posted so the check runs after the layout pass; setPageCtrlVisibility may change
                // a margin and request another layout, which re-enters this callback.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        setPageCtrlVisibility(canScrollLeft() || canScrollRight());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setItemAnimator(null);
        bindClickListeners();
    }

    /**
     * -1 asks whether content lies past the start edge, 1 past the end edge.
     */
    private boolean canScrollLeft() {
        return recyclerView.canScrollHorizontally(-1);
    }

    private boolean canScrollRight() {
        return recyclerView.canScrollHorizontally(1);
    }

    private void bindClickListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps both buttons in step with drags and flings as well as button scrolls.
                updateButtonsEnabled();
            }
        });

        prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // scroll back by one page width
                recyclerView.scrollBy(-recyclerView.getWidth(), 0);

                // Child 0 of the layout manager is the first laid-out item after the page-width
                // scroll.
                View firstVisibleView = layoutManager.getChildAt(0);
                if (firstVisibleView != null) {
                    int pos = layoutManager.getPosition(firstVisibleView);
                    // align the first child to the start edge
                    if (pos == 0) {
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    } else {
                        // getX is negative when the item is cut off at the start, so scrolling by
                        // it reveals the hidden part; x = -40 scrolls 40 pixels further back so
                        // the item starts at the edge.
                        recyclerView.scrollBy((int) firstVisibleView.getX(), 0);
                    }
                }
                // Deferred because the scroll may only apply on the next layout, so scrollability
                // read now could be stale.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        updateButtonsEnabled();
                    }
                });
                // Called after the scroll is requested but before the posted button update runs.
                if (flipButtonClickListener != null) {
                    flipButtonClickListener.onPrevClicked(v);
                }
            }
        });

        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int last = layoutManager.findLastVisibleItemPosition();
                // A last item cut off at the end becomes the first of the new page; otherwise the
                // page starts after it. With items 3 to 7 visible and 7 partly shown, 7 moves to
                // the start; with 7 fully shown, 8 does.
                if (last != layoutManager.findLastCompletelyVisibleItemPosition()) {
                    layoutManager.scrollToPositionWithOffset(last, 0);
                } else {
                    layoutManager.scrollToPositionWithOffset(last + 1, 0);
                }
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        updateButtonsEnabled();
                    }
                });
                if (flipButtonClickListener != null) {
                    flipButtonClickListener.onNextClicked(v);
                }
            }
        });
    }

    private void updateButtonsEnabled() {
        prevButton.setEnabled(canScrollLeft());
        nextButton.setEnabled(canScrollRight());
    }

    private void setPageCtrlVisibility(boolean visible) {
        pageCtrlContainer.setVisibility(visible ? VISIBLE : GONE);
        // The right margin keeps the list clear of the page controls while they show and is zero
        // when they are gone.
        ViewGroup.LayoutParams rvLp = recyclerView.getLayoutParams();
        if (rvLp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rvLp;
            final int oldRightMargin = marginLayoutParams.rightMargin;
            marginLayoutParams.rightMargin = visible
                    ? getResources().getDimensionPixelSize(R.dimen.xn133) : 0;
            // Layout is requested only on a real change, so repeated layout completions with the
            // same visibility do not loop.
            if (oldRightMargin != marginLayoutParams.rightMargin) {
                recyclerView.requestLayout();
            }
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setRecyclerAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public FlipButtonClickListener getOnFlipButtonClickListener() {
        return flipButtonClickListener;
    }

    public void setOnFlipButtonClickListener(FlipButtonClickListener l) {
        flipButtonClickListener = l;
    }

    public interface FlipButtonClickListener {
        void onPrevClicked(View prevButton);

        void onNextClicked(View nextButton);
    }
}
