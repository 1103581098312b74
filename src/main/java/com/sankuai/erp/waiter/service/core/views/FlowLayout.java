/*
 * Arranges child views supplied by an ItemAdapter into rows that run left to right and wrap when
 * the next child would pass the available width. A data change reaches AdapterObserver, which
 * marks the data as changed and calls populateViews. That method recycles the old children into an
 * optional RecycleBin, asks the adapter for new views sized by lineBinCount, and requests a
 * layout. onMeasure then groups the measured children into Line objects, positions each row at
 * once, and adds the row heights into the measured height, so onLayout has nothing left to do.
 * When the layout is inflated from XML, a global layout listener keeps calling populateViews until
 * it succeeds.
 */
package com.sankuai.erp.waiter.service.core.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.ItemAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class FlowLayout extends FrameLayout {
    /**
     * Each guarded method below runs its own body only when PatchProxy.isSupport returns false.
     * Otherwise the call goes through PatchProxy.accessDispatch, and where a return follows, the
     * body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    // region 视图方法
    private class Line {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * left and top are the pixel position of the row's first view, set by onMeasure before any
         * view is added; later views sit hSpacing apart to its right.
         */
        public int left;
        public int top;
        /**
         * Height of the tallest view added so far, so the row is as tall as its tallest item and
         * shorter items stay top-aligned.
         */
        public int height;
        /**
         * Sum of each added view's measured width plus one hSpacing per view, so it always ends
         * with a trailing gap; two 100 px views with hSpacing 10 give 220.
         */
        public int usedWidth;
        public List<View> views;

        public Line() {
            if (PatchProxy.isSupport(new Object[]{FlowLayout.this}, this, patchRedirect, false, "90e83b016f953b38caf36d259ff5ed9a", 4611686018427387904L, new Class[]{FlowLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{FlowLayout.this}, this, patchRedirect, false, "90e83b016f953b38caf36d259ff5ed9a", new Class[]{FlowLayout.class}, Void.TYPE);
                return;
            }
            views = new ArrayList(5);
        }

        public int getUsedWidth() {
            return usedWidth;
        }

        public void recycleViews() {
            if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "679e0c97e8a48ccf04874d315bd2774f", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "679e0c97e8a48ccf04874d315bd2774f", new Class[0], Void.TYPE);
                return;
            }
            // Hands every view in the row to the shared recycleBin, if one is set, and empties the
            // list; iterator.remove keeps the loop valid while the list shrinks. The views stay
            // attached to the FlowLayout here, and clearLines detaches them afterwards.
            Iterator<View> iterator = views.iterator();
            while (iterator.hasNext()) {
                View view = iterator.next();
                if (recycleBin!=null) {
                    recycleBin.recycleView(view);
                }
                iterator.remove();
            }
        }

        public void layoutViews() {
            if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "411ceff6acd0f5fedbed157dfe5b958b", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "411ceff6acd0f5fedbed157dfe5b958b", new Class[0], Void.TYPE);
                return;
            }
            // Uses sizes from the last measure pass, so it must run after the children were
            // measured; each step moves right by the view's width plus hSpacing.
            int tmpLeft = left;
            int tmpTop = top;
            for (View v : views) {
                v.layout(tmpLeft, tmpTop, tmpLeft + v.getMeasuredWidth(), tmpTop + v.getMeasuredHeight());
                tmpLeft = tmpLeft + v.getMeasuredWidth() + hSpacing;
            }
        }

        public boolean tryAddView(int width, @NonNull View view) {
            if (PatchProxy.isSupport(new Object[]{new Integer(width), view}, this, patchRedirect, false, "a47e80c58d18b1f39f2982eb14a3afaf", 4611686018427387904L, new Class[]{Integer.TYPE, View.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(width), view}, this, patchRedirect, false, "a47e80c58d18b1f39f2982eb14a3afaf", new Class[]{Integer.TYPE, View.class}, Boolean.TYPE)).booleanValue();
            }
            // A view fits if the used width plus its own width, without its trailing gap, stays
            // within width; an empty row accepts any view, so a view wider than the row gets a row
            // to itself. With width 300, hSpacing 10 and 100 px views, 0+100 and 110+100 fit and
            // leave usedWidth at 220, then 220+100=320 fails and the caller opens a new row.
            if (usedWidth + view.getMeasuredWidth() <= width || CollectionUtils2.size(views) <= 0) {
                views.add(view);
                usedWidth += view.getMeasuredWidth() + hSpacing;
                if (height < view.getMeasuredHeight()) {
                    height = view.getMeasuredHeight();
                }
                return true;
            }
            return false;
        }

        public int getNextTop() {
            if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "9c7a6094819622f2fcb9f6645663358e", 4611686018427387904L, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "9c7a6094819622f2fcb9f6645663358e", new Class[0], Integer.TYPE)).intValue();
            }
            // Top of the following row: this row's top plus its tallest view plus vSpacing, for
            // example 0 + 40 + 10 = 50.
            return top + height + vSpacing;
        }

        public int getHeightWithSpacing() {
            if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "41cfb704148e43dbabcdfeae0491195a", 4611686018427387904L, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "41cfb704148e43dbabcdfeae0491195a", new Class[0], Integer.TYPE)).intValue();
            }
            // Vertical space this row adds to the total measured height, including the gap below
            // it, so the last row also adds one vSpacing.
            return height + vSpacing;
        }
    }
    // endregion

    // region 复用池
    public static class RecycleBin {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Upper bound on pooled views; a view recycled while the pool is full is not kept.
         */
        private int maxSize;
        private List<View> pool;

        public RecycleBin(int max) {
            if (PatchProxy.isSupport(new Object[]{new Integer(max)}, this, patchRedirect, false, "3202fb15885a5bf71718ea68d2b887be", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(max)}, this, patchRedirect, false, "3202fb15885a5bf71718ea68d2b887be", new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            maxSize = 0;
            pool = new LinkedList<>();
            // Any max below 1 is raised to 1, so RecycleBin(0) still keeps one view.
            maxSize = max < 1 ? 1 : max;
        }

        @Nullable
        public View obtainView() {
            if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "3231fd0107f94ee40e9479bf43f6474e", 4611686018427387904L, new Class[0], View.class)) {
                return (View) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "3231fd0107f94ee40e9479bf43f6474e", new Class[0], View.class);
            }
            // Returns the oldest pooled view (first in, first out), or null when the pool is
            // empty; populateViews passes that null on to ItemAdapter.getView as the reuse
            // argument.
            return !pool.isEmpty() ? pool.remove(0) : null;
        }

        public void recycleView(@NonNull View view) {
            if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect, false, "46e4c2ba1a9bf5bceaf6a3c3b6ac9608", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect, false, "46e4c2ba1a9bf5bceaf6a3c3b6ac9608", new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Duplicates are not checked, so the same view recycled twice is stored twice while
            // there is room.
            if (pool.size() < maxSize) {
                pool.add(view);
            }
        }
    }
    // endregion

    // region 行间距
    private int hSpacing;
    /**
     * Pixel gaps between items. hSpacing sits between neighbours in a row and is used in the
     * column width formula, and vSpacing sits below every row; both start at 10 in every
     * constructor.
     */
    private int vSpacing;
    // endregion

    // region 数据源
    private ItemAdapter adapter;
    /**
     * One observer instance is kept, so setAdapter can unregister the same object from the old
     * adapter.
     */
    private FlowLayout.AdapterObserver adapterObserver;

    private class AdapterObserver extends DataSetObserver {
        public static ChangeQuickRedirect patchRedirect;

        public AdapterObserver() {
            if (PatchProxy.isSupport(new Object[]{FlowLayout.this}, this, patchRedirect, false, "98703450b1684ad95d9b773408ffb20d", 4611686018427387904L, new Class[]{FlowLayout.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{FlowLayout.this}, this, patchRedirect, false, "98703450b1684ad95d9b773408ffb20d", new Class[]{FlowLayout.class}, Void.TYPE);
            }
        }

        @Override
        public void onChanged() {
            if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "5a2e4152a89ae35d806a85d8b064441c", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "5a2e4152a89ae35d806a85d8b064441c", new Class[0], Void.TYPE);
                return;
            }
            // The flag is set before repopulating, so the next onMeasure re-flows the rows even
            // when populateViews returns false and keeps the old children.
            dataChanged = true;
            populateViews();
        }
    }
    // endregion

    // region 行的超参数
    private int lastWidth;
    /**
     * lastWidth and lastHeight hold the size from the last full re-flow; the onMeasure branch
     * taken when dataChanged is false reports them, and both are 0 until such a pass has run.
     */
    private int lastHeight;
    /**
     * Rows from the latest full onMeasure pass; clearLines recycles their views before
     * populateViews replaces the children.
     */
    private List<Line> lines;
    /**
     * Only AdapterObserver.onChanged sets this to true, and nothing sets it back to false, so
     * after the first data change every measure pass rebuilds the rows.
     */
    private boolean dataChanged;
    /**
     * Created in each constructor and registered only from onFinishInflate.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    // endregion

    // region 复用策略
    private RecycleBin recycleBin;
    // endregion

    // region 行属性
    private int lineBinCount;
    // endregion

    public FlowLayout(@NonNull Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "a11949db1deb672a306caad5d50d4c30", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "a11949db1deb672a306caad5d50d4c30", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // These defaults must be set before init runs at the end, because init may overwrite
        // lineBinCount from XML.
        hSpacing = 10;
        vSpacing = 10;
        lines = new ArrayList(5);
        adapter = null;
        adapterObserver = new FlowLayout.AdapterObserver();
        dataChanged = false;
        recycleBin = null;
        // Integer.MIN_VALUE means no column count; populateViews treats it like any value of 0 or
        // less, so items keep WRAP_CONTENT widths.
        lineBinCount = -2147483648;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect patchRedirect;
            private boolean done;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "04059994650f006013374ff0a892c170", 4611686018427387904L, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "04059994650f006013374ff0a892c170", new Class[0], Void.TYPE);
                    return;
                }
                // After populateViews has succeeded once, the next global layout removes this
                // listener, and later changes go through AdapterObserver alone. Until then every
                // global layout retries, for example while getWidth is still 0 for a multi-column
                // layout.
                if (done) {
                    FlowLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    done = FlowLayout.this.populateViews();
                }

            }
        };
        this.init(context, (AttributeSet) null);
    }

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "efd6d44f359d729d5de07cc50247ebaf", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "efd6d44f359d729d5de07cc50247ebaf", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        hSpacing = 10;
        vSpacing = 10;
        lines = new ArrayList(5);
        adapter = null;
        adapterObserver = new FlowLayout.AdapterObserver();
        dataChanged = false;
        recycleBin = null;
        lineBinCount = -2147483648;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect patchRedirect;
            private boolean done;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "04059994650f006013374ff0a892c170", 4611686018427387904L, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "04059994650f006013374ff0a892c170", new Class[0], Void.TYPE);
                    return;
                }
                if (done) {
                    FlowLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    done = FlowLayout.this.populateViews();
                }

            }
        };
        // init reads the XML attributes here and may replace the lineBinCount default set above.
        this.init(context, attrs);
    }

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "604b3a920f74c4bae48ef605e9c2a6e4", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "604b3a920f74c4bae48ef605e9c2a6e4", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        hSpacing = 10;
        vSpacing = 10;
        lines = new ArrayList(5);
        adapter = null;
        adapterObserver = new FlowLayout.AdapterObserver();
        dataChanged = false;
        recycleBin = null;
        lineBinCount = -2147483648;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect patchRedirect;
            private boolean done;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "04059994650f006013374ff0a892c170", 4611686018427387904L, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "04059994650f006013374ff0a892c170", new Class[0], Void.TYPE);
                    return;
                }
                if (done) {
                    FlowLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    done = FlowLayout.this.populateViews();
                }

            }
        };
        this.init(context, attrs);
    }

    // region 初始化
    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "af318c79d47160395177a3c130702fab", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "af318c79d47160395177a3c130702fab", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // Reads the ns_line_layout integer as the column count; when the XML omits it,
        // Integer.MIN_VALUE stays in place and items wrap their content. The TypedArray is
        // recycled right after the single read.
        if (attrs != null) {
            int[] layoutStyle = new int[]{R.attr.ns_line_layout};
            TypedArray ta = context.obtainStyledAttributes(attrs, layoutStyle);
            if (ta != null) {
                lineBinCount = ta.getInt(0, -2147483648);
                ta.recycle();
            }
        }
    }

    /**
     * Takes effect on the next populateViews and onMeasure, because no relayout is requested here.
     */
    public void setHSpaceing(int hSpacing) {
        this.hSpacing = hSpacing;
    }

    public void setVSpaceing(int vSpacing) {
        this.vSpacing = vSpacing;
    }

    /**
     * Read only by populateViews, so a new value applies from the next population.
     */
    public void setLineBinCount(int lineBinCount) {
        this.lineBinCount = lineBinCount;
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "65f6f79f46cb71ec75481dd39272bb3e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "65f6f79f46cb71ec75481dd39272bb3e", new Class[0], Void.TYPE);
            return;
        }
        super.onFinishInflate();
        // Registration happens only here, so the retry loop runs only for layouts inflated from
        // XML.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }
    // endregion

    private void clearLines() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "dfaceddd1547c8ead705e02692e517b9", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "dfaceddd1547c8ead705e02692e517b9", new Class[0], Void.TYPE);
            return;
        }
        // Views go back to the pool row by row while lines still lists them;
        // removeAllViewsInLayout then detaches every child without a layout request of its own.
        for (Line line : lines) {
            line.recycleViews();
        }

        lines.clear();
        this.removeAllViewsInLayout();
    }

    public boolean populateViews() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "ae1c6d60ca918df90c7a94cdbb345e54", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "ae1c6d60ca918df90c7a94cdbb345e54", new Class[0], Boolean.TYPE);
        }
        // Returns false and does nothing when there is no adapter or no pending change; a true
        // result tells the global layout listener it may unregister.
        if (adapter != null && dataChanged) {
            int count = adapter.getCount();
            int childWidth;
            if (lineBinCount <= 0) {// 宽度自适应的强制选择最小的尺寸，不拉伸，遵循item自己的宽度设置
                childWidth = LayoutParams.WRAP_CONTENT;
            } else if (lineBinCount == 1) {// 单列设置成Match_Parent，允许item自己的宽度拉伸至撑满
                childWidth = LayoutParams.MATCH_PARENT;
            } else {// 多列则是Flowlayout的宽度减去水平间距并平均分配给每个item
                if (FlowLayout.this.getWidth() <= 0) {// 尚未测绘完成，等待测绘完成才有宽度
                    return false;
                }
                // With width 320, no padding, hSpacing 10 and lineBinCount 3, this gives (320 -
                // 20) / 3 = 100. In onMeasure, 0+100, 110+100 and 220+100 all fit within 320, so
                // three items share each row; integer division drops any remainder.
                childWidth = (getWidth() - (getPaddingStart() + getPaddingEnd()) - hSpacing * (lineBinCount - 1)) / lineBinCount;
            }
            // Old children are recycled only after the width check passes, so a false return
            // leaves the current views untouched.
            clearLines();
            for (int i = 0; i < count; ++i) {
                // Each position gets a pooled view, or null when no pool is set or the pool is
                // empty, as the reuse argument; every child's width uses the mode chosen above,
                // and its height wraps its content.
                View view = adapter.getView(i, recycleBin == null ? null : recycleBin.obtainView(), FlowLayout.this);
                addView(view, new LayoutParams(childWidth, LayoutParams.WRAP_CONTENT));
            }
            // The children were only added, so requestLayout makes sure a measure pass follows to
            // build the rows.
            requestLayout();
            return true;
        } else {// 数据还没更新或者数据源还没注入
            return false;
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, "0c4e1cb466a1b622a248372197f67ceb", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, "0c4e1cb466a1b622a248372197f67ceb", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only the size of the width spec is used, forced to EXACTLY so that FrameLayout measures
        // the children against the full width. The super call must come before row building,
        // because tryAddView reads the measured widths.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (dataChanged) {
            lastWidth = widthSize;
            super.onMeasure(MeasureSpec.EXACTLY | widthSize, heightMeasureSpec);
            // Rows are rebuilt from the current children; unlike clearLines, this recycles no
            // views.
            lines.clear();
            int childCount = getChildCount();
            int tmpHeight = getPaddingTop();
            int tmpWidth = getPaddingLeft();
            int availableWidth = widthSize - getPaddingLeft() - getPaddingRight();
            // Height starts as the vertical padding and gains one getHeightWithSpacing per row;
            // with no padding, two 40 px rows and vSpacing 10 give 100.
            int height = tmpHeight + getPaddingBottom();
            // region 开辟第一行容器
            Line currentLine = new Line();
            // The row created above is replaced when there are children; with no children, no row
            // is added and the measured height is just the padding.
            if (childCount > 0) {
                currentLine = new Line();
                currentLine.left = tmpWidth;
                currentLine.top = tmpHeight;
                lines.add(currentLine);
            }
            for (int i = 0; i < childCount; ++i) {
                View view = getChildAt(i);
                // A rejected view opens a new row under the current one, and adding it to that
                // empty row always succeeds.
                if (!currentLine.tryAddView(availableWidth, view)) {//重新开辟新的行容器
                    Line nextLine = new Line();
                    nextLine.left = tmpWidth;
                    nextLine.top = currentLine.getNextTop();
                    lines.add(nextLine);
                    nextLine.tryAddView(availableWidth, view);
                    currentLine = nextLine;
                }
            }
            // endregion
            // region 测量FlowLayout的总高度(包括垂直方向的间距等)并且对齐每个item
            for (Line line : lines) {
                height += line.getHeightWithSpacing();
                // Children are positioned here during measurement, which is why onLayout is empty.
                line.layoutViews();
            }
            this.setMeasuredDimension(widthSize, height);
            lastHeight = height;
            // endregion
        } else {
            // Without a data change, the rows from the last full pass are laid out again and the
            // stored size is reported, ignoring the height spec; before any change this is 0 by 0.
            super.onMeasure(MeasureSpec.EXACTLY | widthSize, heightMeasureSpec);
            for (Line line : lines) {
                line.layoutViews();
            }

            this.setMeasuredDimension(lastWidth, lastHeight);
        }
    }

    // region 数据源
    public void setAdapter(ItemAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, patchRedirect, false, "5515ca54a25e634fc695f719a6159914", 4611686018427387904L, new Class[]{ItemAdapter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapter}, this, patchRedirect, false, "5515ca54a25e634fc695f719a6159914", new Class[]{ItemAdapter.class}, Void.TYPE);
            return;
        }
        // Setting the same adapter again does nothing. The old adapter is unregistered first, and
        // the new one is registered before notifyDataSetChanged is called, so the observer is
        // already attached for that notification.
        if (this.adapter != adapter) {
            if (this.adapter != null) {
                this.adapter.unregisterDataSetObserver(adapterObserver);
            }

            this.adapter = adapter;
            if (this.adapter != null) {
                this.adapter.registerDataSetObserver(adapterObserver);
                this.adapter.notifyDataSetChanged();
            } else {
                // A null adapter recycles and removes all children and empties lines, but
                // dataChanged and the stored size stay as they were.
                clearLines();
            }

        }
    }
    // endregion

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Every Line reads the pool through recycleBin, so later recycling uses the new pool, and
     * passing null turns recycling and reuse off.
     */
    public void setRecyclerViewBin(RecycleBin bin) {
        recycleBin = bin;
    }
}
