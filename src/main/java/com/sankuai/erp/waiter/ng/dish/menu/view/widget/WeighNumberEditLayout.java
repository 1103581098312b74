/*
 * A compound control that shows a weight number with its unit, plus a reduce button, all inflated
 * from a layout into this RelativeLayout. Every constructor funnels into init, which inflates the
 * children, registers this class as click listener on the reduce button and the number text, and
 * applies the optional nw_number and nw_unit XML attributes through setNumber and setUnit. onClick
 * routes the two clicks to the registered OnWeightNumberEditListener; for a number click it parses
 * the displayed text back into a double, so the shown text is where the number is kept. Guarded
 * methods hand the call to PatchProxy.accessDispatch and skip their body when PatchProxy.isSupport
 * returns true.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.utils.ViewClickUtils;

public class WeighNumberEditLayout extends RelativeLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnWeightNumberEditListener listener;
    private TextView numberTextView;
    private TextView unitTextView;
    private View reduceButton;

    /**
     * onReduceClick receives the reduce view; onWeightClick receives the number view and the value
     * currently shown in it.
     */
    public interface OnWeightNumberEditListener {
        void onReduceClick(View view);

        void onWeightClick(View view, double d);
    }

    /**
     * No attributes are passed, so the number and unit start as whatever the inflated layout
     * shows.
     */
    public WeighNumberEditLayout(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "d714a92917840b36031aa3a7c9851885", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "d714a92917840b36031aa3a7c9851885", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        init(context, null, 0, 0);
    }

    public WeighNumberEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "b738cbd0324b9c6cf80de4185ef4c4f9", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "b738cbd0324b9c6cf80de4185ef4c4f9", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        init(context, attrs, 0, 0);
    }

    public WeighNumberEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "98f0570685b93bdcef4a4d447ae9a3fc", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "98f0570685b93bdcef4a4d447ae9a3fc", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Limited to API 21 and above because the four-argument RelativeLayout constructor it calls
     * exists only from that level.
     */
    @RequiresApi(api = 21)
    public WeighNumberEditLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr), new Integer(defStyleRes)}, this, changeQuickRedirect, false, "2d0b2791b75c3f8dad5c46a2cdc30f51", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr), new Integer(defStyleRes)}, this, changeQuickRedirect, false, "2d0b2791b75c3f8dad5c46a2cdc30f51", new Class[]{Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr), new Integer(defStyleRes)}, this, changeQuickRedirect, false, "10b5c9104c7c2209a3e8d0c24209b37c", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr), new Integer(defStyleRes)}, this, changeQuickRedirect, false, "10b5c9104c7c2209a3e8d0c24209b37c", new Class[]{Context.class, AttributeSet.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // With attachToRoot true the children are added straight into this layout and the returned
        // view is this layout, so the lookups below search its children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.nw_layout_weigh_number_edit, this, true);
        this.reduceButton = rootView.findViewById(R.id.reduce);
        this.numberTextView = (TextView) rootView.findViewById(R.id.weight_number);
        this.unitTextView = (TextView) rootView.findViewById(R.id.weight_unit);
        // Only these two children get this class as listener; onClick tells them apart by view id.
        this.reduceButton.setOnClickListener(this);
        this.numberTextView.setOnClickListener(this);
        if (attrs != null) {
            // Values in the TypedArray follow the order of this array: index 0 is nw_number, index
            // 1 is nw_unit.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.nw_number, R.attr.nw_unit});
            // A missing number defaults to 0. The value is read as a float and widened, so it
            // carries only float precision, and 0.1 arrives as 0.10000000149011612 before
            // formatting.
            double number = typedArray.getFloat(0, 0.0f);
            // Null when the attribute is absent; setUnit then passes null to setText, which a
            // TextView shows as empty.
            String unit = typedArray.getString(1);
            setNumber(number);
            setUnit(unit);
            // The values have already been copied into locals, so the array can be released here.
            typedArray.recycle();
        }
    }

    public void setUnit(String unit) {
        if (PatchProxy.isSupport(new Object[]{unit}, this, changeQuickRedirect, false, "59410d7f2bca379f1d48ecefcee2e11f", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{unit}, this, changeQuickRedirect, false, "59410d7f2bca379f1d48ecefcee2e11f", new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.unitTextView.setText(unit);
    }

    /**
     * The formatted text is what onClick later parses back, so the format written by
     * NumberUtils.formatNumber has to stay readable by NumberUtils.parseDouble.
     */
    public void setNumber(double number) {
        if (PatchProxy.isSupport(new Object[]{new Double(number)}, this, changeQuickRedirect, false, "5a4be739ae20d5412863bcfb0a5338be", 4611686018427387904L, new Class[]{Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Double(number)}, this, changeQuickRedirect, false, "5a4be739ae20d5412863bcfb0a5338be", new Class[]{Double.TYPE}, Void.TYPE);
            return;
        }
        this.numberTextView.setText(NumberUtils.formatNumber(number));
    }

    public void setOnWeightNumberEditListener(OnWeightNumberEditListener listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "0ef2f13424f26b85c89c84f1ba818b08", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "0ef2f13424f26b85c89c84f1ba818b08", new Class[]{View.class}, Void.TYPE);
        } else if (this.listener != null) {
            if (v.getId() == R.id.reduce) {
                this.listener.onReduceClick(v);
            } else if (v.getId() == R.id.weight_number) {
                // The value is taken from the displayed text rather than a stored field, with 0.0
                // passed as the fallback for parseDouble.
                this.listener.onWeightClick(v, NumberUtils.parseDouble(ViewClickUtils.getText(this.numberTextView).toString(), 0.0d));
            }
        }
    }
}
