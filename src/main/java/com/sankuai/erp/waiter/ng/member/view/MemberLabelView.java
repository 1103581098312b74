/*
 * Shows a list of text labels as stacked child item views, drawn from a pool of LabelItemView
 * children. The constructors build ten items up front. setLabels stores the list, grows the pool
 * through ensureLabelViews when the list is longer, and writes each text into the item at the same
 * index. On the next measure pass onMeasure shows the first getLabelSize() items and sets the rest
 * to GONE, so items left over from an earlier, longer list are hidden rather than removed. Every
 * method first asks PatchProxy and, when a patch is reported for the call, hands the call to it
 * and skips its own body.
 */
package com.sankuai.erp.waiter.ng.member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class MemberLabelView extends FrameLayout {

    /**
     * Patch hook passed to every PatchProxy check in this class; a method runs its own body only
     * when isSupport reports no patch for that call.
     */
    public static ChangeQuickRedirect patchRedirect;


    /**
     * Size of the pool built at construction. Longer label lists are not cut off; they grow the
     * pool in ensureLabelViews.
     */
    private static final int MAX_LABEL_COUNT = 10;

    /**
     * Pool of item views in child order. It only ever grows, and the item at index i shows
     * labels.get(i).
     */
    private List<LabelItemView> labelViews;

    /**
     * The list last given to setLabels, kept by reference; getLabelSize treats null as zero
     * labels.
     */
    private List<String> labels;

    /**
     * Each constructor runs the same pool setup after super, so the item children exist whichever
     * way the view is created or inflated.
     */
    public MemberLabelView(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "2c163d603a05fab24d0f24f88dbef392", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "2c163d603a05fab24d0f24f88dbef392", new Class[]{Context.class}, Void.TYPE);
        } else {
            initLabelViews(context);
        }
    }

    public MemberLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "4c31e9b77b5c6f543778fb0ccbf12ec6", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "4c31e9b77b5c6f543778fb0ccbf12ec6", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        } else {
            initLabelViews(context);
        }
    }

    public MemberLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "917559826cb9a619590e04273aebce5b", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "917559826cb9a619590e04273aebce5b", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        } else {
            initLabelViews(context);
        }
    }

    /**
     * Adds MAX_LABEL_COUNT new items as children and records them in labelViews in the same order.
     * Only the constructors call it, so the pool holds ten children before any labels arrive.
     */
    private void initLabelViews(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "0a0ce20f9422b335ddacc0e07e7a49f2", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "0a0ce20f9422b335ddacc0e07e7a49f2", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        labelViews = new ArrayList<>();
        for (int i = 0; i < MAX_LABEL_COUNT; i++) {
            LabelItemView labelView = new LabelItemView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            addView(labelView, layoutParams);
            labelViews.add(labelView);

        }
    }

    /**
     * Makes the pool at least as long as labels, so setLabels can index labelViews up to
     * labels.size() - 1. Example: with 10 items and 13 labels, diff is 3 and three items are
     * appended, giving 13. With 8 labels nothing is added and the extra items stay in place.
     */
    private void ensureLabelViews() {
        int i = 0;
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "ac64fc2efe9b6c5e1e5efd501bbfd43b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "ac64fc2efe9b6c5e1e5efd501bbfd43b", new Class[0], Void.TYPE);
            return;
        }
        if (labels != null && labels.size() > labelViews.size()) {
            int diff = labels.size() - labelViews.size();
            while (i < diff) {
                LabelItemView labelView = new LabelItemView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                addView(labelView, layoutParams);
                labelViews.add(labelView);
                i++;
            }
        }
    }

    /**
     * Replaces the label list and writes label i into item i. A null list leaves the old texts in
     * the items, but getLabelSize then returns 0, so onMeasure hides them all. Items beyond the
     * new list keep their old text until they are hidden at measure time.
     */
    public void setLabels(List<String> labels) {
        if (PatchProxy.isSupport(new Object[]{labels}, this, patchRedirect, false, "1f813516aa4347b5bb0426a76f885ae8", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{labels}, this, patchRedirect, false, "1f813516aa4347b5bb0426a76f885ae8", new Class[]{List.class}, Void.TYPE);
            return;
        }
        this.labels = labels;
        if (this.labels != null) {
            // This must run before the loop, or labelViews.get(i) would throw for any index past
            // the pool when the list is longer than the pool.
            ensureLabelViews();
            for (int i = 0; i < labels.size(); i++) {
                LabelItemView labelItemView = labelViews.get(i);
                labelItemView.binding.tvLabel.setText(labels.get(i));
            }
        }
    }

    private int getLabelSize() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "a7b8aef498da8cf1d43a6c1114ae5ece", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "a7b8aef498da8cf1d43a6c1114ae5ece", new Class[0], Integer.TYPE)).intValue();
        }
        return labels == null ? 0 : labels.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, "1a1dcfba2bbd7e9a22d52d416905005a", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, patchRedirect, false, "1a1dcfba2bbd7e9a22d52d416905005a", new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Each shown item gets the parent's width size as an AT_MOST bound for both its width and
        // its height, so it can wrap its text but cannot exceed that size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int heightSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int maxWidth = 0;
        int maxHeight = 0;
        // Visibility is decided here rather than in setLabels. Example: with 3 labels and 10
        // items, items 0 to 2 become VISIBLE and are measured, and items 3 to 9 become GONE and
        // add nothing to the size.
        for (int i = 0; i < labelViews.size(); i++) {
            LabelItemView labelItemView = labelViews.get(i);
            if (i < getLabelSize()) {
                labelItemView.setVisibility(VISIBLE);
                labelItemView.measure(widthSpec, heightSpec);
                maxWidth = Math.max(maxWidth, labelItemView.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, labelItemView.getMeasuredHeight());
            } else {
                labelItemView.setVisibility(GONE);
            }
        }
        // The items are stacked by onLayout, so the view is as big as its largest shown item,
        // within what the parent allows.
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, patchRedirect, false, "b215c40e8b7b7a7ba221243fed576b29", 4611686018427387904L, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, patchRedirect, false, "b215c40e8b7b7a7ba221243fed576b29", new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }
}
