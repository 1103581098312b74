/*
 * Shows a dish's price beside a quantity control and a confirm button, inflating its own layout
 * and binding the three child views through ButterKnife. Callers set a unit price and then either
 * a count or a weight. The stored price, count and weight fields feed refreshPriceText and
 * refreshWeightPriceText, which format the product with MoneyFormatter into the price text. Count
 * limits, visibility and zero handling are passed on to the NumberPeekLayout, while the confirm
 * button's text, enabled state and click listener are set directly. Each method first asks
 * PatchProxy whether the call is redirected; if it is, accessDispatch runs and the method's own
 * body is skipped.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.util.MoneyFormatter;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayout;

public class DishCountRegulateLayout extends RelativeLayout {
    /**
     * Read by every PatchProxy.isSupport check in this class; while no redirect applies, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Assigned by DishCountRegulateLayout_ViewBinding during ButterKnife.bind and set back to null
     * by its unbind, so these fields are only usable between the two.
     */
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_confirm)
    public TextView mTvConfirm;
    @BindView(R.id.numberpeek)
    public NumberPeekLayout mNumberpeek;

    /**
     * Read only by refreshWeightPriceText, where it is multiplied with price and the result
     * truncated.
     */
    private float weight;
    /**
     * Unit price in the integer units handed to MoneyFormatter.format; only setPrice writes it, so
     * it stays 0 until setPrice is called.
     */
    private int price;
    /**
     * Last value given to setCount; getCount returns this value, not one read back from the
     * quantity control, so changes made inside the control are not reflected here.
     */
    private int count;

    /**
     * Delegates to the three-argument constructor, so inflation and binding have already happened
     * before the PatchProxy check below, and that check cannot skip them; the two-argument
     * constructor behaves the same way.
     */
    public DishCountRegulateLayout(Context context) {
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "846bc9d3da73e4dd7c352e8e459b5204", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "846bc9d3da73e4dd7c352e8e459b5204", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public DishCountRegulateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "b7287b7e47cc57fa8daa62240819da73", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "b7287b7e47cc57fa8daa62240819da73", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public DishCountRegulateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "774bbcbf6b8d2af2364affa1c880e2b1", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "774bbcbf6b8d2af2364affa1c880e2b1", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Inflation must come before ButterKnife.bind, because binding looks up tv_price,
            // tv_confirm and numberpeek among the inflated children and throws if one is missing.
            inflate(context, R.layout.nw_layout_dish_count_regulate, this);
            ButterKnife.bind(this, this);
            //数量为0不消失
            mNumberpeek.setIsZeroDismiss(false);
        }
    }

    /**
     * Writes the text exactly as given, without touching price or count; a later refreshPriceText
     * or refreshWeightPriceText call replaces it.
     */
    public void setPriceStr(String priceStr) {
        if (PatchProxy.isSupport(new Object[]{priceStr}, this, patchRedirect, false, "3ac9fb48c71e2107997a040f358cc858", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{priceStr}, this, patchRedirect, false, "3ac9fb48c71e2107997a040f358cc858", new Class[]{String.class}, Void.TYPE);
        } else {
            mTvPrice.setText(priceStr);
        }
    }

    /**
     * Returns the bound control itself, so callers can configure it beyond the setters offered
     * here; it returns null after unbind.
     */
    public NumberPeekLayout getNumberPeekLayout() {
        return mNumberpeek;
    }

    public void setOnConfirmClickListener(OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, patchRedirect, false, "0530159c975ee58fa01c9514245fa987", 4611686018427387904L, new Class[]{OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, patchRedirect, false, "0530159c975ee58fa01c9514245fa987", new Class[]{OnClickListener.class}, Void.TYPE);
        } else {
            mTvConfirm.setOnClickListener(listener);
        }
    }

    /**
     * Only changes the confirm TextView's enabled state; a listener set through
     * setOnConfirmClickListener stays attached, but a disabled view does not deliver clicks.
     */
    public void setConfirmEnable(boolean enable) {
        if (PatchProxy.isSupport(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "3c1124ef1a55610caeea002a17687371", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "3c1124ef1a55610caeea002a17687371", new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            mTvConfirm.setEnabled(enable);
        }
    }

    public void setConfirmText(String content) {
        if (PatchProxy.isSupport(new Object[]{content}, this, patchRedirect, false, "b384850a3564516aa9d2f2517249d57a", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{content}, this, patchRedirect, false, "b384850a3564516aa9d2f2517249d57a", new Class[]{String.class}, Void.TYPE);
        } else {
            mTvConfirm.setText(content);
        }
    }

    /**
     * Stores the count and forwards it to the quantity control, so refreshPriceText uses this
     * count.
     */
    public void setCount(int count) {
        if (PatchProxy.isSupport(new Object[]{new Integer(count)}, this, patchRedirect, false, "298fca22f1a8d8d0566a5f14f5f38497", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(count)}, this, patchRedirect, false, "298fca22f1a8d8d0566a5f14f5f38497", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Storing the count before forwarding it keeps getCount and the control in step. The
            // price text is not refreshed here, so a caller must call refreshPriceText afterwards
            // to show price times count.
            this.count = count;
            mNumberpeek.setCount(count);
        }
    }

    /**
     * This class keeps no copy of the limits, and setCount passes its argument to the control
     * unchecked.
     */
    public void setMaxCount(int maxCount) {
        if (PatchProxy.isSupport(new Object[]{new Integer(maxCount)}, this, patchRedirect, false, "ae44ed7532c21a57c9aed6c2b8065642", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(maxCount)}, this, patchRedirect, false, "ae44ed7532c21a57c9aed6c2b8065642", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            mNumberpeek.setMaxCount(maxCount);
        }
    }

    public void setMinCount(int minCount) {
        if (PatchProxy.isSupport(new Object[]{new Integer(minCount)}, this, patchRedirect, false, "9e65585182ff2abe2aa513069445d1dc", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(minCount)}, this, patchRedirect, false, "9e65585182ff2abe2aa513069445d1dc", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            mNumberpeek.setMinCount(minCount);
        }
    }

    public int getCount() {
        return count;
    }

    @Deprecated
    public void setPrice(int price) {
        if (PatchProxy.isSupport(new Object[]{new Integer(price)}, this, patchRedirect, false, "6fdf43bac751641d15f8944c84b385d9", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(price)}, this, patchRedirect, false, "6fdf43bac751641d15f8944c84b385d9", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.price = price;
            refreshPriceText();
        }
    }

    /**
     * Uses the price already stored, so setPrice must run first; otherwise price is 0 and the
     * shown amount is 0. The count-based text written by setPrice is replaced, not combined.
     */
    public void setWeight(float weight) {
        if (PatchProxy.isSupport(new Object[]{new Float(weight)}, this, patchRedirect, false, "3862514a3ab0fa465302211a9acb4c3d", 4611686018427387904L, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(weight)}, this, patchRedirect, false, "3862514a3ab0fa465302211a9acb4c3d", new Class[]{Float.TYPE}, Void.TYPE);
        } else {
            this.weight = weight;
            refreshWeightPriceText();
        }
    }

    public void setNumberpeekVisible(boolean visible) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "2a2bb51d9afccfe5599a32c629a52b72", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "2a2bb51d9afccfe5599a32c629a52b72", new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // INVISIBLE keeps the control's space in the RelativeLayout, so siblings positioned
            // relative to it do not move.
            mNumberpeek.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        }
    }


    public void refreshPriceText() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "5970791e6af4b5976820cab22fda2f07", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "5970791e6af4b5976820cab22fda2f07", new Class[0], Void.TYPE);
        } else {
            // Multiplies in integer arithmetic: price 1250 and count 3 pass 3750 to
            // MoneyFormatter. The next line pushes count back into the control, which overrides
            // any value the control changed on its own.
            mTvPrice.setText(MoneyFormatter.format(Integer.valueOf(price * count)));
            mNumberpeek.setCount(count);
        }
    }

    /**
     * 刷新称重价格的展示
     */
    public void refreshWeightPriceText() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "fe98e2990186b16bb72a90c562a7ee16", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "fe98e2990186b16bb72a90c562a7ee16", new Class[0], Void.TYPE);
        } else {
            // The int cast truncates the float product toward zero: price 1999 and weight 0.5 give
            // 999.5, which is shown as 999. The control's count is left untouched.
            mTvPrice.setText(MoneyFormatter.format(Integer.valueOf((int) (price * weight))));
        }
    }

    public void setPriceTextColor(@ColorInt int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, patchRedirect, false, "3e2d8b6e30a0869bf1e58e38f5506c2b", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, patchRedirect, false, "3e2d8b6e30a0869bf1e58e38f5506c2b", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Only colours the price text; later setText calls from the refresh methods keep this
            // colour.
            mTvPrice.setTextColor(color);
        }
    }
}
