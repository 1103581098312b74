/*
 * Binds a WeightLayout to its views: it fills the layout's two view fields and attaches a
 * TextWatcher that forwards every completed text change to WeightLayout.onWeightChanged. The
 * constructor finds the views under a source view and keeps the edit field and the watcher, so
 * unbind can detach exactly that watcher later. unbind reverses this work and may run only once;
 * afterwards the target's view fields are null.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class WeightLayout_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to null by unbind, which also uses it to detect a second unbind.
     */
    private WeightLayout target;
    /**
     * Kept only so unbind can remove the watcher from the same view.
     */
    private View sourceView;
    private TextWatcher textWatcher;

    @UiThread
    public WeightLayout_ViewBinding(WeightLayout target) {
        // A WeightLayout is itself a View, so it serves as its own root for the view lookups.
        this(target, target);
        if (PatchProxy.isSupport(new Object[]{target}, this, changeQuickRedirect, false, "9b88b113d2c6b2d303641a03a175414b", 4611686018427387904L, new Class[]{WeightLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target}, this, changeQuickRedirect, false, "9b88b113d2c6b2d303641a03a175414b", new Class[]{WeightLayout.class}, Void.TYPE);
        }
    }

    @UiThread
    public WeightLayout_ViewBinding(WeightLayout target, View source) {
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "7bd7d31d2eb6e1a04d80786c8ec96bac", 4611686018427387904L, new Class[]{WeightLayout.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "7bd7d31d2eb6e1a04d80786c8ec96bac", new Class[]{WeightLayout.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;
        // A required lookup; the description names both the field and the listener method that
        // depend on this view, for the error raised if it is missing.
        View view = Utils.findRequiredView(source, R.id.weight_edit_text, "field 'mWeightEditText' and method 'onWeightChanged'");
        target.mWeightEditText = Utils.castView(view, R.id.weight_edit_text, "field 'mWeightEditText'", EditText.class);
        this.sourceView = view;
        // The watcher captures the target parameter, so it keeps calling that layout until unbind
        // removes it.
        this.textWatcher = new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Only afterTextChanged forwards anything; this and beforeTextChanged are empty.
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.isSupport(new Object[]{editable}, this, changeQuickRedirect, false, "1ca0101776fdf0250e37e3170db0c801", 4611686018427387904L, new Class[]{Editable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{editable}, this, changeQuickRedirect, false, "1ca0101776fdf0250e37e3170db0c801", new Class[]{Editable.class}, Void.TYPE);
                } else {
                    target.onWeightChanged(editable);
                }
            }
        };
        ((TextView) view).addTextChangedListener(this.textWatcher);
        // Looked up and cast in one step; the unit view gets no listener.
        target.mUnitTextView = Utils.findRequiredViewAsType(source, R.id.unit_text_view, "field 'mUnitTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "96b8b09feca9ae0dc2c05e06396d4f11", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "96b8b09feca9ae0dc2c05e06396d4f11", new Class[0], Void.TYPE);
            return;
        }
        // Reading into a local first lets the field be cleared while the views are still
        // reachable; a second call finds null and throws IllegalStateException.
        WeightLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mWeightEditText = null;
        target.mUnitTextView = null;
        ((TextView) this.sourceView).removeTextChangedListener(this.textWatcher);
        // Dropped only after the watcher has been removed from the edit field, which needs both
        // references.
        this.textWatcher = null;
        this.sourceView = null;
    }
}
