/*
 * Shows a horizontal row holding a title, the current comment text and a button whose label
 * switches between add and edit. Both constructors hand off to initView, which inflates the
 * comment layout into this LinearLayout and binds the three text views. Callers set the title,
 * push a comment with setComment and read it back with getComment. The button is reachable both
 * through a click-listener setter and directly through getConfirmButton. The nested
 * OnCommentSelectListener declares a callback that receives a
 * CommentPopupWindowFragment.CommentCallback.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.view.CommentPopupWindowFragment;

public class MenuCommentLayout extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_add_comment)
    public TextView mTvButton;
    @BindView(R.id.tv_comment)
    public TextView mTvComment;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    /**
     * Unlike the chained constructors of the other widgets, each constructor calls super directly.
     * It then runs initView only when no patch takes over, so a patched constructor leaves the
     * views unbound.
     */
    public MenuCommentLayout(Context context) {
        super(context);
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "187bdb87cd9ecec4bd4e81f422582f3c", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "187bdb87cd9ecec4bd4e81f422582f3c", new Class[]{Context.class}, Void.TYPE);
        } else {
            initView();
        }
    }

    public MenuCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, changeQuickRedirect, false, "abc98f9e3c761debb585c34defeeb433", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, changeQuickRedirect, false, "abc98f9e3c761debb585c34defeeb433", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        } else {
            initView();
        }
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8b10ace1630315074db86fa2951a1ebc", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8b10ace1630315074db86fa2951a1ebc", new Class[0], Void.TYPE);
            return;
        }
        // Inflation must come before binding so the ids exist. Orientation is set afterwards,
        // which overrides any orientation given in the XML attributes.
        inflate(getContext(), R.layout.nw_view_dish_comment, this);
        ButterKnife.bind(this, this);
        setOrientation(HORIZONTAL);
    }

    public void setOnAddCommentClickListener(OnClickListener onClickListener) {
        if (PatchProxy.isSupport(new Object[]{onClickListener}, this, changeQuickRedirect, false, "78a05369eebc74aaef76b623271c7281", 4611686018427387904L, new Class[]{OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{onClickListener}, this, changeQuickRedirect, false, "78a05369eebc74aaef76b623271c7281", new Class[]{OnClickListener.class}, Void.TYPE);
        } else {
            // The same button serves both the add and the edit label, so one listener handles both
            // cases.
            mTvButton.setOnClickListener(onClickListener);
        }
    }

    public void setComment(String comment) {
        if (PatchProxy.isSupport(new Object[]{comment}, this, changeQuickRedirect, false, "984840bbfc9b989f3b325b84857be607", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{comment}, this, changeQuickRedirect, false, "984840bbfc9b989f3b325b84857be607", new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The text is set before the visibility check so that getComment reads back exactly what
        // was pushed. Null or "" leaves the view holding empty text, and getComment then returns
        // "".
        mTvComment.setText(comment);
        // For example, setComment("") hides the comment and labels the button nw_add_comment.
        // setComment("no onion") shows that text and labels the button nw_edit.
        if (TextUtils.isEmpty(comment)) {
            mTvComment.setVisibility(GONE);
            mTvButton.setText(R.string.nw_add_comment);
        } else {
            mTvButton.setText(R.string.nw_edit);
            mTvComment.setVisibility(VISIBLE);
        }
    }

    public void setTitleText(String titleText) {
        if (PatchProxy.isSupport(new Object[]{titleText}, this, changeQuickRedirect, false, "11b24fdd0443badc2b2e97180de16a37", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{titleText}, this, changeQuickRedirect, false, "11b24fdd0443badc2b2e97180de16a37", new Class[]{String.class}, Void.TYPE);
        } else {
            mTvTitle.setText(titleText);
        }
    }

    public String getComment() {
        // Reads the text view rather than a stored field. The result is whatever mTvComment
        // currently displays, which is normally the last value given to setComment.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "033665f59b58d16cf21bfabf50e21b04", 4611686018427387904L, new Class[0], String.class) ? (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "033665f59b58d16cf21bfabf50e21b04", new Class[0], String.class) : mTvComment.getText().toString();
    }

    /**
     * Not routed through PatchProxy. Returns the same view that setOnAddCommentClickListener
     * configures, or null after unbind.
     */
    public TextView getConfirmButton() {
        return mTvButton;
    }

    /**
     * Declared here but not called by this class. Implementers receive the CommentCallback to
     * report a chosen comment through.
     */
    public interface OnCommentSelectListener {
        void onCommentSelected(CommentPopupWindowFragment.CommentCallback commentCallback);
    }
}
