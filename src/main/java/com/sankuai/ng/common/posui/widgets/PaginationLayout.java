/*
 * A page navigator that builds all its child views in code. From left to right they are previous,
 * first page, start "...", a window of up to maxDigitTabCount page numbers, end "...", last page
 * and next. minPage, maxPage and curPage drive everything. rebuildTabs recomputes tabCount and
 * drops every cached tab so that new sizes and resources take effect. refreshTabs removes all
 * children and re-adds them around curPage. Each click goes through setCurPage, which clamps the
 * page and redraws, and then calls PageChangeListener with the resulting page. Only curPage is
 * kept in saved instance state.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

/**
 * 分页控件
 */
public class PaginationLayout extends LinearLayout {
    /**
     * 前一页的按钮
     */
    private View preTab;
    /**
     * 下一页的按钮
     */
    private View nextTab;

    /**
     * 显示页码的按钮
     */
    private TextView[] digitTabs;

    /**
     * 首页页码的按钮
     */
    private TextView firstDigitTab;
    /**
     * 末页页码的按钮
     */
    private TextView lastDigitTab;

    /**
     * 起始"..."的按钮
     */
    private View startEllipsisTab;
    /**
     * 结束"..."的按钮
     */
    private View endEllipsisTab;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 实际显示的页码按钮个数
     */
    private int tabCount;
    /**
     * 当前显示的页码
     */
    private int curPage = 1;
    /**
     * 最大页码
     */
    private int maxPage;
    /**
     * 最小页码
     */
    private int minPage = 1;
    /**
     * 最多显示的页码按钮个数
     */
    private int maxDigitTabCount = 5;
    /**
     * 页码按钮的宽
     */
    private int tabWidth = getResources().getDimensionPixelSize(R.dimen.xn40);
    /**
     * 页码按钮的高
     */
    private int tabHeight = getResources().getDimensionPixelSize(R.dimen.xn40);

    /**
     * 页码按钮的margin
     */
    private int tabMargin = getResources().getDimensionPixelSize(R.dimen.xn10);

    /**
     * Style resources read whenever a tab is created; their setters rebuild all tabs so that new
     * values are applied.
     */
    private int digitTabBackgroundRes = R.drawable.posui_bg_digit_tab_pagination;
    private int digitTabTextColorRes = R.color.posui_color_tab_text_pagination;
    private int digitTabTextSizeRes = R.dimen.xn18;

    /**
     * Defaults to 0, and setBackgroundResource(0) leaves the ellipsis with no background.
     */
    private int ellipsisTabBackgroundRes;
    private int ellipsisTabTextColorRes = R.color.widgetTitleColor;
    private int ellipsisTabTextSizeRes = R.dimen.xn18;

    private int preTabBackgroundRes = R.drawable.posui_bg_tab_pagination;
    private int preTabImageRes = R.drawable.widget_ic_pre_page_selector;
    private int nextTabBackgroundRes = R.drawable.posui_bg_tab_pagination;
    private int nextTabImageRes = R.drawable.widget_ic_next_page_selector;

    /**
     * 分页变更监听回调
     */
    private PageChangeListener pageListener;

    /**
     * Constructors funnel here. maxPage is still 0, so tabCount is 0 and no tabs exist until a
     * range is set.
     */
    public PaginationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext();
    }

    public PaginationLayout(Context context) {
        this(context, null);
    }

    public PaginationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 将上下文赋值给context变量，并构建页码按钮
     */
    private void initContext() {
        // Cached for creating tab views.
        this.context = getContext();
        refreshLayout();
    }

    /**
     * 根据页码范围重新创建并显示页码按钮
     */
    private void rebuildTabs() {
        // The window size is the smaller of maxDigitTabCount and the page range, floored at 0. Min
        // 1 with max 3 gives 3; with max 20 it gives 5; with max 0 it gives 0.
        tabCount = Math.max(0, Math.min(maxDigitTabCount, maxPage - minPage + 1));
        // Nulling every cached tab forces each one to be recreated with current sizes and
        // resources.
        digitTabs = new TextView[tabCount];
        firstDigitTab = null;
        lastDigitTab = null;
        preTab = null;
        nextTab = null;
        startEllipsisTab = null;
        endEllipsisTab = null;
        refreshTabs();
    }

    private void refreshTabs() {
        // Cached views are re-added below; adding one that still had a parent would throw, so all
        // are detached first.
        removeAllViews(); // 重建前先清除
        // With 0 or 1 tabs the layout stays empty.
        if (!hasMultiplePages()) { // 当只有一页时不创建
            return;
        }
        // Digits go first because ellipsis and edge tabs read the first and last digit texts.
        // Index-0 inserts then stack in front of them.
        addDigitTabs();
        addEllipsisTabs();
        addEdgeTabs();
        addPreTab();
        addNextTab();
    }

    private boolean hasMultiplePages() {
        return tabCount > 1;
    }

    private void addDigitTabs() {
        for (int i = 0; i < digitTabs.length; i++) {
            TextView digitView = digitTabs[i];
            if (digitView == null) {
                digitView = getDigitTab();
                digitTabs[i] = digitView;
            }
            String tabText;
            // Example with min 1, max 20 and 5 tabs: page 3 shows 1..5, page 18 shows 16..20, and
            // page 10 shows 8..12. With an even count of 4, page 10 shows 8..11.
            if (curPage < minPage + tabCount - 1) { // 优先显示最小页（多了显示 …）
                tabText = String.valueOf(minPage + i);
            } else if (curPage > maxPage - tabCount + 1) { // 其次显示最大页（多了显示 …）
                tabText = String.valueOf(maxPage - tabCount + 1 + i);
            } else {
                tabText = String.valueOf(curPage - tabCount / 2 + i);
            }
            digitView.setText(tabText);
            // Selection is decided by matching the tab's text to curPage.
            digitView.setSelected(isSelectedTab(digitView));
            addView(digitView);
        }
    }

    private void addEllipsisTabs() {
        int startDigit = parseTabNumber(digitTabs[0]);
        // A "..." appears only when at least one page lies between the edge page and the window. A
        // window starting at 3 with min 1 gets one; a window starting at 2 does not.
        if (startDigit > minPage + 1) {
            if (startEllipsisTab == null) {
                startEllipsisTab = getEllipsisTab();
            }
            addView(startEllipsisTab, 0);
        }
        int endDigit = parseTabNumber(digitTabs[digitTabs.length - 1]);
        if (endDigit < maxPage - 1) {
            if (endEllipsisTab == null) {
                endEllipsisTab = getEllipsisTab();
            }
            addView(endEllipsisTab);
        }
    }

    private void addEdgeTabs() {
        int startDigit = parseTabNumber(digitTabs[0]);
        // Text is set only when created; rebuildTabs clears the cached tab so a new minPage or
        // maxPage is applied.
        if (startDigit > minPage) {
            if (firstDigitTab == null) {
                firstDigitTab = getDigitTab();
                firstDigitTab.setText(String.valueOf(minPage));
            }
            addView(firstDigitTab, 0);
        }
        int endDigit = parseTabNumber(digitTabs[digitTabs.length - 1]);
        if (endDigit < maxPage) {
            if (lastDigitTab == null) {
                lastDigitTab = getDigitTab();
                lastDigitTab.setText(String.valueOf(maxPage));
            }
            addView(lastDigitTab);
        }
    }

    private void addPreTab() {
        if (isSinglePage()) {
            return;
        }
        if (preTab == null) {
            preTab = getPreTab();
        }
        addView(preTab, 0);
        // Enabled state is recomputed on every refresh; at minPage the previous button is
        // disabled.
        preTab.setEnabled(canGoPrevious());
    }

    private void addNextTab() {
        if (isSinglePage()) {
            return;
        }
        if (nextTab == null) {
            nextTab = getNextTab();
        }
        addView(nextTab);
        nextTab.setEnabled(canGoNext());
    }

    private boolean isSelectedTab(TextView tab) {
        if (tab == null) {
            return false;
        }
        String text = tab.getText().toString().trim();
        String curPageTxt = String.valueOf(curPage);
        return TextUtils.equals(text, curPageTxt);
    }

    private boolean isSinglePage() {
        return tabCount < 2;
    }

    private boolean canGoPrevious() {
        return curPage > minPage;
    }

    private boolean canGoNext() {
        return curPage < maxPage;
    }

    private TextView getDigitTab() {
        TextView tab = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabWidth, tabHeight);
        // Half the margin on each side gives a full tabMargin between neighbouring tabs.
        params.leftMargin = params.rightMargin = tabMargin / 2;
        tab.setLayoutParams(params);
        tab.setBackgroundResource(digitTabBackgroundRes);
        // A color state list lets the selected state recolour the text.
        tab.setTextColor(getResources().getColorStateList(digitTabTextColorRes));
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(digitTabTextSizeRes));
        tab.setMaxLines(1);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int tabNumber = parseTabNumber((TextView)v);
                // Clicking the current page, or a tab whose text is not a number, does nothing.
                if (tabNumber == curPage || tabNumber < 0) {
                    return;
                }
                // The listener receives curPage after setCurPage's clamping and redraw.
                setCurPage(tabNumber);
                if (pageListener != null) {
                    pageListener.onPageChange(curPage);
                }
            }
        });
        return tab;
    }

    /**
     * Returns -1 for a null tab or non-numeric text and prints the parse error.
     */
    private int parseTabNumber(TextView tab) {
        if (tab == null) {
            return -1;
        }
        String digitText = tab.getText().toString().trim();
        int digit = -1;
        try {
            digit = Integer.parseInt(digitText);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return digit;
    }

    private View getEllipsisTab() {
        TextView tab = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabWidth, tabHeight);
        params.leftMargin = params.rightMargin = tabMargin / 2;
        tab.setLayoutParams(params);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(ellipsisTabTextSizeRes));
        tab.setTextColor(getColorCompat(ellipsisTabTextColorRes));
        tab.setBackgroundResource(ellipsisTabBackgroundRes);
        tab.setMaxLines(1);
        tab.setText("...");
        tab.setGravity(Gravity.CENTER);
        return tab;
    }

    private View getPreTab() {
        ImageView tab = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabWidth, tabHeight);
        // The previous tab is leftmost, so it has only a right margin.
        params.rightMargin = tabMargin / 2;
        tab.setLayoutParams(params);
        tab.setBackgroundResource(preTabBackgroundRes);
        tab.setImageResource(preTabImageRes);
        tab.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canGoPrevious()) {
                    setCurPage(curPage - 1);
                    if (pageListener != null) {
                        pageListener.onPageChange(curPage);
                    }
                }
            }
        });
        return tab;
    }

    private View getNextTab() {
        ImageView tab = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabWidth, tabHeight);
        params.leftMargin = tabMargin / 2;
        tab.setLayoutParams(params);
        tab.setBackgroundResource(nextTabBackgroundRes);
        tab.setImageResource(nextTabImageRes);
        tab.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled state of the tab and this check both keep the page from going past
                // maxPage.
                if (canGoNext()) {
                    setCurPage(curPage + 1);
                    if (pageListener != null) {
                        pageListener.onPageChange(curPage);
                    }
                }
            }
        });
        return tab;
    }

    private int getColorCompat(int colorRes) {
        // Resolves a single colour, unlike the state list used for digit text.
        return context.getResources().getColor(colorRes);
    }

    /**
     * 设置最多显示的页码按钮数量
     *
     * @param maxDigitTabNumber 最多显示的页码按钮数量 （正数）
     */
    public void setMaxDigitTabCount(int maxDigitTabNumber) {
        // Zero and negative values are ignored.
        if (isPositive(maxDigitTabNumber)) {
            this.maxDigitTabCount = maxDigitTabNumber;
            refreshLayout();
        }
    }

    /**
     * 设置当前页
     *
     * @param curPage 当前页
     */
    public void setCurPage(int curPage) {
        // With min 1 and max 10, 0 becomes 1 and 15 becomes 10. While maxPage is still 0, only the
        // lower clamp applies. The listener is not called from here.
        if (curPage < minPage) {
            curPage = minPage;
        } else if (curPage > maxPage && maxPage > 0) {
            curPage = maxPage;
        }
        this.curPage = curPage;
        refreshTabs();
    }

    /**
     * 设置当前页与最大页
     *
     * @param curPage 当前页
     * @param maxPage 最大页
     */
    public void setPageRange(int curPage, int maxPage) {
        // 先设置最大页，当前页才能按新的范围校正
        setMaxPage(maxPage);
        // A non-positive maxPage is ignored, so the old maximum is then used for clamping.
        setCurPage(curPage);
    }

    /**
     * 设置最大页
     *
     * @param maxPage 最大页（正数）
     */
    public void setMaxPage(int maxPage) {
        // curPage is not re-clamped here; a current page beyond the new maximum stays until
        // setCurPage runs.
        if (isPositive(maxPage)) {
            this.maxPage = maxPage;
            refreshLayout();
        }
    }

    /**
     * 根据最新的数值重新排列页码按钮
     */
    private void refreshLayout() {
        // Always a full rebuild, which discards and recreates every tab.
        rebuildTabs();
    }

    /**
     * 设置最小页
     *
     * @param minPage 最小页（正数）
     */
    public void setMinPage(int minPage) {
        // No check against maxPage: a minimum above the maximum makes tabCount 0 and empties the
        // layout.
        if (isPositive(minPage)) {
            this.minPage = minPage;
            refreshLayout();
        }
    }

    public int getCurPage() {
        return curPage;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public int getMinPage() {
        return minPage;
    }

    /**
     * 分页监听，返回page值。
     * page需要自己处理，跳转到指定页
     *
     * @param l PageChangeListener
     */
    public void setOnPageListener(PageChangeListener l) {
        pageListener = l;
    }

    /**
     * 页码变更监听
     */
    public interface PageChangeListener {
        /**
         * 页码变更回调
         *
         * @param page 变更后的页码
         */
        void onPageChange(int page);
    }

    /**
     * 异常回收重新回来的恢复处理
     * <p>
     * {@link View#onRestoreInstanceState(Parcelable)} 处理
     */
    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        // Range and style settings are not saved, so the owner must set them again.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.savedCurPage = this.curPage;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState)state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Goes through setCurPage, so it clamps against whatever range is set at restore time and
        // does not call the listener.
        this.setCurPage(savedState.savedCurPage);
    }

    /**
     * 批量设置前后翻页按钮和数字按钮控件的尺寸
     *
     * @param tabWidth    控件的宽度
     * @param tabHeight   控件的高度
     * @param tabMargin   控件的左右边距
     */
    public void setSize(int tabWidth, int tabHeight, int tabMargin) {
        // One rebuild for all three values, rather than one rebuild per setter.
        this.tabWidth = tabWidth;
        this.tabHeight = tabHeight;
        this.tabMargin = tabMargin;
        refreshLayout();
    }

    public void setWidth(int width) {
        this.tabWidth = width;
        refreshLayout();
    }

    public void setHeight(int height) {
        this.tabHeight = height;
        refreshLayout();
    }

    public void setMargin(int margin) {
        this.tabMargin = margin;
        refreshLayout();
    }

    public void setDigitTabBackgroundResourceId(@DrawableRes int resId) {
        this.digitTabBackgroundRes = resId;
        refreshLayout();
    }

    public void setDigitTabTextColorId(@ColorRes int resId) {
        this.digitTabTextColorRes = resId;
        refreshLayout();
    }

    public void setDigitTabTextSizeId(@DimenRes int resId) {
        this.digitTabTextSizeRes = resId;
        refreshLayout();
    }

    public void setEllipsisTabBackgroundResourceId(@DrawableRes int resId) {
        this.ellipsisTabBackgroundRes = resId;
        refreshLayout();
    }

    public void setEllipsisTabTextColorId(@ColorRes int resId) {
        this.ellipsisTabTextColorRes = resId;
        refreshLayout();
    }

    public void setEllipsisTabTextSizeId(@DimenRes int resId) {
        this.ellipsisTabTextSizeRes = resId;
        refreshLayout();
    }

    /**
     * 设置前一页按钮背景资源id
     *
     * @param resId DrawableRes
     */
    public void setPreTabBackgroundResourceId(@DrawableRes int resId) {
        this.preTabBackgroundRes = resId;
        refreshLayout();
    }

    /**
     * 设置前一页按钮前景图资源id
     *
     * @param resId ImageRes
     */
    public void setPreTabImageResourceId(@DrawableRes int resId) {
        this.preTabImageRes = resId;
        refreshLayout();
    }

    /**
     * 设置下一页按钮背景资源id
     *
     * @param resId DrawableRes
     */
    public void setNextTabBackgroundResourceId(@DrawableRes int resId) {
        this.nextTabBackgroundRes = resId;
        refreshLayout();
    }

    /**
     * 设置下一页按钮前景图资源id
     *
     * @param resId ImageRes
     */
    public void setNextTabImageResourceId(@DrawableRes int resId) {
        this.nextTabImageRes = resId;
        refreshLayout();
    }

    /**
     * Shared check for page and tab-count setters.
     */
    private boolean isPositive(int value) {
        return value > 0;
    }

    public static class SavedState extends View.BaseSavedState {
        /**
         * Parcelable requires this static CREATOR to rebuild SavedState from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        int savedCurPage;

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The write order must match the read order in the Parcel constructor: super state
            // first, then the page.
            dest.writeInt(savedCurPage);
        }

        private SavedState(Parcel in) {
            super(in);
            savedCurPage = in.readInt();
        }
    }
}
