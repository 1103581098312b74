package com.sankuai.erp.waiter.ng.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.dialog.CommentDialog;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

/**
 * Binding of nw_dialog_comment: a blank area above a bottom panel with the remark tags
 * (tagContainer holding flowLayout), the remark input and the confirm button.
 */
public abstract class CommentDialogBinding extends ViewDataBinding {

    @NonNull
    public final View viewBlank;
    @NonNull
    public final View tagContainer;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final TextView btnConfirm;
    @Bindable
    protected CommentDialog dialog;

    protected CommentDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View viewBlank, View tagContainer, FlowLayout flowLayout, EditText etComment, TextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBlank = viewBlank;
        this.tagContainer = tagContainer;
        this.flowLayout = flowLayout;
        this.etComment = etComment;
        this.btnConfirm = btnConfirm;
    }

    @Nullable
    public CommentDialog getDialog() {
        return this.dialog;
    }

    public abstract void setDialog(@Nullable CommentDialog dialog);

    @NonNull
    public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CommentDialogBinding) DataBindingUtil.inflate(inflater, R.layout.nw_dialog_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentDialogBinding bind(@NonNull View view) {
        return (CommentDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nw_dialog_comment);
    }
}
