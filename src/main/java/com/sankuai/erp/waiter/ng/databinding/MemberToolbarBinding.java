package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sankuai.erp.ng.waiter.R;

/**
 * Binding of nw_member_toolbar: back area with its icon, main title and right title of the member screens.
 */
public abstract class MemberToolbarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout toolbarContainer;
    @NonNull
    public final LinearLayout backArea;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final TextView rightTitle;

    protected MemberToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout toolbarContainer, LinearLayout backArea, ImageView leftImage, TextView mainTitle, TextView rightTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.backArea = backArea;
        this.leftImage = leftImage;
        this.mainTitle = mainTitle;
        this.rightTitle = rightTitle;
    }

    @NonNull
    public static MemberToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MemberToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.nw_member_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static MemberToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MemberToolbarBinding bind(@NonNull View view) {
        return (MemberToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_member_toolbar);
    }
}
