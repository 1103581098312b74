/*
 * Connects CommentPopupWindowFragment's fields and handlers to the inflated layout, and later
 * disconnects them. The constructor looks up the tag layout, input box, scroll view and confirm
 * button. It forwards after-text-changed events to afterCommentInput and confirm clicks to
 * onClick(). unbind nulls the fields and removes both listeners, and it can run only once per
 * binding.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

public class CommentPopupWindowFragment_ViewBinding implements Unbinder {
    private CommentPopupWindowFragment fragment;
    private View inputView;
    private TextWatcher inputTextWatcher;
    private View confirmView;

    @UiThread
    public CommentPopupWindowFragment_ViewBinding(final CommentPopupWindowFragment target, View source) {
        fragment = target;

        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_comment, "field 'mFlowLayout'", FlowLayout.class);

        // One lookup serves both the field and the text watcher; the description string appears in
        // the error raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.et_input, "field 'mInputEditText' and method 'afterCommentInput'");
        target.mInputEditText = Utils.castView(view, R.id.et_input, "field 'mInputEditText'", EditText.class);
        inputView = view;
        inputTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the after-change event is forwarded; the other two watcher methods do
                // nothing.
                target.afterCommentInput(s);
            }
        };
        ((TextView) view).addTextChangedListener(inputTextWatcher);

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mScrollView'", ScrollView.class);

        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
        confirmView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous click
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentPopupWindowFragment target = fragment;
        // A second unbind throws because fragment was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        target.mFlowLayout = null;
        target.mInputEditText = null;
        target.mScrollView = null;
        ((TextView) inputView).removeTextChangedListener(inputTextWatcher);
        inputTextWatcher = null;
        inputView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
