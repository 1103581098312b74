/*
 * A deprecated page picker that shows page numbers in groups of PAGE_SIZE in a horizontal
 * RecyclerView, with left and right arrows that switch groups. setTotalPage fills pageList with
 * 1..total. When there are more than PAGE_SIZE pages it pads the last group with zeros, and the
 * adapter hides those cells. It then shows the group holding the current page. A click on a
 * number, or an arrow press that lands on the first page of the adjacent group, goes through
 * goToPage. goToPage stores currentPage, rebinds all cells to move the highlight and notifies
 * PageClickListener. currentPage is shared by the adapter's binding and all group arithmetic.
 */
package com.sankuai.ng.common.posui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeAdapter;
import com.sankuai.ng.common.widget.multitypeadapter.MultiTypeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 已废弃，勿使用
 */
@Deprecated
@SuppressLint("AppCompatCustomView")
public class PageLayout extends LinearLayout {
    /**
     * 定义每组页数
     */
    private static final int PAGE_SIZE = 5;

    /**
     * 向左换组按钮
     */
    private ImageView headerView;

    /**
     * 向右换组按钮
     */
    private ImageView footerView;

    /**
     * Notified only from goToPage, with a 1-based page number.
     */
    private PageClickListener listener;

    /**
     * Holds only the slice of pageList for the group currently shown.
     */
    private MultiTypeAdapter<Integer> pageAdapter;

    /**
     * 存放页码
     */
    private List<Integer> pageList = new ArrayList<>();

    /**
     * Both are 1-based; totalPage counts real pages and excludes the zero padding.
     */
    private int totalPage = 1;
    private int currentPage = 1;

    /**
     * The other two constructors both delegate here, so every instance inflates and binds exactly
     * once.
     */
    public PageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        bindListeners();
    }

    public PageLayout(@NonNull Context context) {
        this(context, null);
    }

    public PageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context) {
        // Inflates into this view, so the ids below must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.posui_page_layout, this);
        headerView = (ImageView)findViewById(R.id.iv_left_button);
        footerView = (ImageView)findViewById(R.id.iv_right_button);
        RecyclerView pageRecycler = (RecyclerView)findViewById(R.id.rv_page_list);

        // Initial arrow states; updateNavigation hides or recomputes them once pages are set.
        headerView.setEnabled(false);
        footerView.setEnabled(true);
        pageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pageAdapter = new MultiTypeAdapter<Integer>(getContext(), R.layout.posui_page_adapter_item, new ArrayList<Integer>()) {
            @Override
            protected void convert(MultiTypeViewHolder holder, Integer item, int position) {
                TextView tvPageNum = (TextView)holder.getView(R.id.tv_page_num);
                // A 0 is padding added by padPages.
                if (item == 0) { // 数字为0代表需要隐藏此item
                    tvPageNum.setVisibility(View.GONE);
                } else {
                    tvPageNum.setVisibility(View.VISIBLE);
                    // The tag carries the page number that the item click listener reads back.
                    tvPageNum.setTag(item);
                    tvPageNum.setText(String.valueOf(item));
                    // This comparison needs the full rebind done by goToPage so the old and new
                    // highlights both change.
                    if (currentPage == item) {
                        setFocusStatus(tvPageNum);
                    } else {
                        setNormalStatus(tvPageNum);
                    }
                }
            }
        };
        pageRecycler.setAdapter(pageAdapter);
    }

    private void bindListeners() {
        pageAdapter.setOnItemClickListener(new MultiTypeAdapter.MultiTypeClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Views with no tag give null and are ignored, as is a click on the current page;
                // the comparison unboxes the Integer to an int.
                Integer page = (Integer)view.getTag();
                if (page == null || page == currentPage) {
                    return;
                }
                goToPage(page);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousGroup();
            }
        });

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextGroup();
            }
        });
    }

    private void setNormalStatus(TextView v) {
        v.setTextColor(ContextCompat.getColor(getContext(), R.color.widgetTitleColor));
        v.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.posui_page_layout_item_bg));
    }

    private void setFocusStatus(TextView v) {
        v.setTextColor(ContextCompat.getColor(getContext(), R.color.widgetBaseWhite));
        v.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.posui_page_item_bg_checked));
    }

    /**
     * 获取前一组页码列表
     */
    private void previousGroup() {
        if (!headerView.isEnabled()) {
            return;
        }

        // Group index is zero-based. Page 7 is in group (7-1)/5 = 1, so the previous group is 0:
        // fromIndex 0, endIndex 5, and currentPage becomes 1.
        int currentGroup = (currentPage - 1) / PAGE_SIZE;
        int previousGroup = currentGroup - 1;

        //判断前一组是否存在
        if (previousGroup < 0 || (currentGroup) * PAGE_SIZE > pageList.size()) {
            return;
        }

        int fromIndex = previousGroup * PAGE_SIZE;
        int endIndex = currentGroup * PAGE_SIZE;
        // Switching groups selects that group's first page.
        currentPage = fromIndex + 1;
        setPageItems(pageList.subList(fromIndex, endIndex));
        // goToPage also sends the new page to the listener, so an arrow press reports a page
        // change.
        goToPage(currentPage);

        //设置组间切换按钮的有效性
        updateArrowStatus();
    }

    /**
     * 获取下一组的页码列表
     */
    private void nextGroup() {
        if (!footerView.isEnabled()) {
            return;
        }

        //第i组
        int currentGroup = (currentPage - 1) / PAGE_SIZE;

        // A next group exists only if pageList, padded to whole groups, holds all its entries.
        // With total 12 (padded to 15) and page 3, group 0 needs 10 ≤ 15, giving slice 5..10 and
        // page 6.
        if (currentGroup < 0 || (currentGroup + 2) * PAGE_SIZE > pageList.size()) {
            return;
        }

        // i+1组的起始索引
        int fromIndex = (currentGroup + 1) * PAGE_SIZE;
        // i+1组的终止索引（不含）
        int endIndex = (currentGroup + 2) * PAGE_SIZE;

        currentPage = fromIndex + 1;

        setPageItems(pageList.subList(fromIndex, endIndex));
        goToPage(currentPage);

        //设置组间切换按钮的有效性
        updateArrowStatus();
    }

    private void setPageItems(List<Integer> pageList) {
        if (pageAdapter == null) {
            return;
        }
        pageAdapter.setData(pageList);
    }

    private void notifyAdapter() {
        if (pageAdapter == null) {
            return;
        }
        pageAdapter.notifyDataSetChanged();
    }

    private void goToPage(int page) {
        //判断page的有效值
        if (page > pageList.size() || page < 0) {
            return;
        }

        this.currentPage = page;
        // Rebinds every cell so the old and the new current page both restyle.
        notifyAdapter();

        if (listener != null) {
            listener.onPageClick(page);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        // Only stores the value: neither the highlight, the group shown nor the arrows change
        // until something redraws.
        this.currentPage = currentPage;
    }

    private void setHeaderStatue(boolean isEnable) {
        if (headerView != null) {
            headerView.setEnabled(isEnable);
        }
    }

    private void setFooterStatue(boolean isEnable) {
        if (footerView != null) {
            footerView.setEnabled(isEnable);
        }
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * 设置总页数、当前页
     *
     * @param total
     * @param current
     */
    public void setTotalPage(int total, int current) {
        // Total 0, a negative current and a current beyond total are ignored. A current of 0 is
        // accepted.
        if (total == 0 || current < 0 || current > total) {
            return;
        }

        this.totalPage = total;
        this.currentPage = current;
        pageList.clear();

        // Either branch yields 1..total; total 1 gives [1].
        if (total > 1) {
            for (int i = 1; i <= total; i++) {
                pageList.add(i);
            }
        } else {
            pageList.add(total);
        }

        // Must run before slicing, since it appends padding and sets the arrows from the new
        // currentPage.
        updateNavigation();

        // Java integer division truncates toward zero, so current 0 gives (-1)/5 = 0 and group 0.
        int group = (currentPage - 1) / PAGE_SIZE < 0 ? 0 : (currentPage - 1) / PAGE_SIZE;
        int startIndex = group * PAGE_SIZE;
        // The end is capped at totalPage, so the first slice leaves out padding. Total 12 with
        // current 12 gives group 2 and slice 10..12, pages 11 and 12; arrow navigation instead
        // slices full padded groups.
        int endIndex = (group + 1) * PAGE_SIZE > totalPage ? totalPage : (group + 1) * PAGE_SIZE;
        if (startIndex < 0 || endIndex > pageList.size()) {
            return;
        }
        setPageItems(pageList.subList(startIndex, endIndex));
    }

    private void updateNavigation() {
        // With PAGE_SIZE or fewer pages the arrows are hidden and no padding is added.
        if (totalPage <= PAGE_SIZE) {
            headerView.setVisibility(GONE);
            footerView.setVisibility(GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            padPages();
            updateArrowStatus();
        }
    }

    /**
     * 用0补齐最后一组，使每组都有PAGE_SIZE个页码
     */
    private void padPages() {
        // 到这里说明保证页码不为0的前提下，totalPage已经大于5了
        int loadLen = totalPage % PAGE_SIZE;
        // Total 12 leaves a remainder of 2, so 3 zeros are added, giving 15 entries and three full
        // groups.
        if (loadLen == 0) {
            return;
        }

        int paddingNum = PAGE_SIZE - loadLen;
        for (int i = 0; i < paddingNum; i++) {
            pageList.add(0);
        }
    }

    private void updateArrowStatus() {
        // 先使按钮保持可点状态，再根据当前组设置按钮可点状态
        setHeaderStatue(true);
        setFooterStatue(true);
        // 当前组不是第一组时可向前换组，不是最后一组时可向后换组
        int currentGroup = (currentPage - 1) / PAGE_SIZE;
        // Page 6 of 12 is in group 1 and the last group is (12-1)/5 = 2, so both arrows are
        // enabled.
        setHeaderStatue(currentGroup > 0);
        setFooterStatue(currentGroup < (totalPage - 1) / PAGE_SIZE);
    }

    public void setOnPageClickListener(PageClickListener listener) {
        this.listener = listener;
    }

    /**
     * page item的点击事件
     */
    public interface PageClickListener {
        /**
         * Receives a 1-based page number, not an adapter position.
         */
        void onPageClick(int position);
    }

}
