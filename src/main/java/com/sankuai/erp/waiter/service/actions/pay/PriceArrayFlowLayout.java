/*
 * A row of tappable price labels. setArray replaces the whole row: current item views go back to a
 * RecyclerBin, then one TextView per string is reused from that pool or inflated, and the view
 * hides itself when the list is null or empty. Tapping a label passes its string to the
 * QuickNumListener. Each method first lets PatchProxy take the call if a patch supports it.
 */
package com.sankuai.erp.waiter.service.actions.pay;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.RecyclerBin;

import java.util.List;

public class PriceArrayFlowLayout extends LinearLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held as given, without copying; replaced on each setArray call.
     */
    private List<String> prices;
    /**
     * Inner horizontal row that holds the item views, sized to wrap its content.
     */
    private LinearLayout container;
    /**
     * Holds item views removed by recycleChildren so that obtainItemView can reuse them instead of
     * inflating new ones.
     */
    private RecyclerBin<View> viewPool;
    private LayoutInflater inflater;
    private QuickNumListener quickNumListener; //数字快捷键监听

    public PriceArrayFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "7d704beaff20c279578a3b461c708577", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "7d704beaff20c279578a3b461c708577", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        prices = null;
        viewPool = new RecyclerBin<View>(4);
        inflater = null;

        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        container.setOrientation(HORIZONTAL);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts with no prices, which hides the view until setArray receives a non-empty list.
        setArray(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, "4896f9cc4b9259345d2ac8d3c9b98a33", 4611686018427387904L, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, "4896f9cc4b9259345d2ac8d3c9b98a33", new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        super.onDraw(canvas);
    }

    public final void setArray(List<String> prices) {
        if (PatchProxy.isSupport(new Object[]{prices}, this, changeQuickRedirect, false, "0e36fd79134ba54b894e7e808c50f906", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{prices}, this, changeQuickRedirect, false, "0e36fd79134ba54b894e7e808c50f906", new Class[]{List.class}, Void.TYPE);
            return;
        }
        this.prices = prices;
        // Old children must be pooled before rendering, so the new row can reuse them. For
        // example, going from three labels to two puts three views in the pool and then takes two
        // back out.
        recycleChildren();

        renderPrices();
    }

    private void recycleChildren() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "ec342ff826eab084e0ef2cf19c458f70", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "ec342ff826eab084e0ef2cf19c458f70", new Class[0], Void.TYPE);
            return;
        }

        // Every current child is handed to the pool before all are detached at once.
        for (int i = container.getChildCount() - 1; i >= 0; --i) {
            viewPool.recycle(container.getChildAt(i));
        }
        // Detaches without a layout request of its own. The addView calls or setVisibility in
        // renderPrices that follow trigger one.
        container.removeAllViewsInLayout();
    }

    private TextView obtainItemView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "21d3e4b31d151fc63fe799962fca3d9e", 4611686018427387904L, new Class[0], TextView.class)) {
            return (TextView) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "21d3e4b31d151fc63fe799962fca3d9e", new Class[0], TextView.class);
        }
        TextView view = (TextView) viewPool.obtain();
        // The pool returned nothing, so a new item is inflated. The container is given only for
        // layout params and is not attached, because renderPrices adds the view itself.
        if (view == null) {
            view = (TextView) inflater.inflate(R.layout.nw_inner_guess_price_item_layout, container, false);
        }
        return view;
    }

    private void renderPrices() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3a442d299b3867f9ccbc4b6f3573bbc7", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3a442d299b3867f9ccbc4b6f3573bbc7", new Class[0], Void.TYPE);
            return;
        }
        // Null and empty lists both hide the row and add no children.
        if (CollectionUtils2.isEmpty(prices)) {
            setVisibility(GONE);
            return;
        }
        for (String p : prices) {
            TextView v = obtainItemView();
            v.setText(p);
            // The tag carries the string back to onClick.
            v.setTag(p);
            v.setOnClickListener(this);
            container.addView(v);
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "d4b39fdc09bc710ef2c69d195a6f1c98", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "d4b39fdc09bc710ef2c69d195a6f1c98", new Class[]{View.class}, Void.TYPE);
            return;
        }
        String answer = (String) v.getTag();
        // Taps on a label with an empty string, or with no listener set, are ignored.
        if (TextUtils.isEmpty(answer) || quickNumListener == null) {
            return;
        }
        quickNumListener.onQuickNumClick(answer);
    }

    /**
     * 数字快捷键点击
     *
     * @param quickNumListener 监听
     */
    public void setOnQuickNumClickListener(QuickNumListener quickNumListener) {
        this.quickNumListener = quickNumListener;
    }

    /**
     * 快速填入数字
     */
    interface QuickNumListener {
        void onQuickNumClick(String answer);
    }
}
