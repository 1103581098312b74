/*
 * An input row for entering a weight: an EditText for the value and a TextView for its unit,
 * inflated from a layout and bound through ButterKnife. The one- and two-argument constructors
 * delegate to the three-argument one, which inflates, binds and focuses the edit field. Each text
 * edit reaches onWeightChanged through the TextWatcher that the binding installs, and is forwarded
 * as a string to the OnWeightChangeCallback if one is set. setWeight and getWeight use the same
 * EditText, so setWeight also sends its value to the callback.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class WeightLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public because the binding class assigns these fields directly.
     */
    @BindView(R.id.weight_edit_text)
    public EditText mWeightEditText;
    @BindView(R.id.unit_text_view)
    public TextView mUnitTextView;
    private boolean initialized;
    /**
     * Optional; edits are not forwarded while it is null.
     */
    private OnWeightChangeCallback callback;

    public interface OnWeightChangeCallback {
        void onWeightChange(String str);
    }

    public void setOnWeightChangeCallback(OnWeightChangeCallback callback) {
        this.callback = callback;
    }

    /**
     * Chains down to the three-argument constructor, so the PatchProxy check here runs only after
     * inflation and binding are complete.
     */
    public WeightLayout(Context context) {
        this(context, null);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "24186dab010114f8c0ee94e11e004731", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "24186dab010114f8c0ee94e11e004731", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public WeightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "663019b668f35388bbd1ff3ff6117f6b", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "663019b668f35388bbd1ff3ff6117f6b", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public WeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "8306a6a64b150c5e2bbc56b35c93aaae", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, "8306a6a64b150c5e2bbc56b35c93aaae", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.initialized = true;
        // Inflation must come before binding, since the binding looks the views up among these
        // children.
        inflate(context, R.layout.nw_layout_weight, this);
        // This view is both the binding target and the root searched for views; ButterKnife
        // creates WeightLayout_ViewBinding, which fills both fields and attaches the text watcher.
        ButterKnife.bind(this, this);
        // Focusing the field means typing goes straight into the weight.
        this.mWeightEditText.requestFocus();
    }

    public String getWeight() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a6af1ffd06391abebc905ca5257fedb3", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a6af1ffd06391abebc905ca5257fedb3", new Class[0], String.class);
        }
        return this.mWeightEditText.getText().toString();
    }

    /**
     * number must not be null, since its length is read. The caret is moved to the end, so "1.5"
     * puts it at position 3. setText fires the text watcher, so the callback also receives this
     * value.
     */
    public void setWeight(String number) {
        if (PatchProxy.isSupport(new Object[]{number}, this, changeQuickRedirect, false, "203bc8be409d037fb5e09bbd38ff8cc7", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{number}, this, changeQuickRedirect, false, "203bc8be409d037fb5e09bbd38ff8cc7", new Class[]{String.class}, Void.TYPE);
            return;
        }
        this.mWeightEditText.setText(number);
        this.mWeightEditText.setSelection(number.length());
    }

    public void setUnit(String unit) {
        if (PatchProxy.isSupport(new Object[]{unit}, this, changeQuickRedirect, false, "b1ecd9b1f82df91247c8cd6710095122", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{unit}, this, changeQuickRedirect, false, "b1ecd9b1f82df91247c8cd6710095122", new Class[]{String.class}, Void.TYPE);
        } else {
            this.mUnitTextView.setText(unit);
        }
    }

    /**
     * Runs once per edit, after the Editable holds the new text; the binding class calls it from
     * its TextWatcher.
     */
    @OnTextChanged(value = R.id.weight_edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onWeightChanged(Editable s) {
        if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, "1d9b2b05112862b1337c592c4f281b2c", 4611686018427387904L, new Class[]{Editable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, "1d9b2b05112862b1337c592c4f281b2c", new Class[]{Editable.class}, Void.TYPE);
        } else if (this.callback != null) {
            this.callback.onWeightChange(s.toString());
        }
    }
}
