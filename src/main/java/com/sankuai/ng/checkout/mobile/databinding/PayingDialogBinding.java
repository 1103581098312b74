/*
 * Abstract data-binding base for a loading-style layout holding a rotating image, its container
 * and a text view. Static factories inflate ck_paying_dialog or bind an existing view. It declares
 * no bindable variables. Subclasses pass their view references and local field count to the
 * constructor, and the factories return whatever binding DataBindingUtil produces for the layout.
 */
package com.sankuai.ng.checkout.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.widget.mobile.view.RotationImageView;

public abstract class PayingDialogBinding extends ViewDataBinding {

    @NonNull
    public final RotationImageView loadingImage;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final TextView loadingText;

    /**
     * References are stored as given and are final, so they stay fixed for the binding's lifetime.
     */
    protected PayingDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  RotationImageView loadingImage, RelativeLayout loadingLayout, TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
        this.loadingLayout = loadingLayout;
        this.loadingText = loadingText;
    }

    @NonNull
    public static PayingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so both overloads share one inflate
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate is generic, so the result is assigned here without the explicit
        // cast used in bind2.
        return DataBindingUtil.inflate(inflater, R.layout.ck_paying_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PayingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false: the caller attaches the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.ck_paying_dialog, null, false, component);
    }

    public static PayingDialogBinding bind2(@NonNull View view) {
        return bind2(view, DataBindingUtil.getDefaultComponent());
    }

    public static PayingDialogBinding bind2(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for ck_paying_dialog on an already-inflated view and casts it to
        // this type.
        return (PayingDialogBinding) bind(component, view, R.layout.ck_paying_dialog);
    }
}
