package com.sankuai.erp.waiter.ng.table;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.erp.base.service.utils.AppUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.MenuCommentLayout;
import com.sankuai.erp.waiter.ng.widget.dialog.CommentDialog;
import com.sankuai.sjst.rms.ls.order.bo.Order;

/**
 * 整单备注：shows an order's comment in a container. Theme.VIEW only shows it (hidden when there
 * is none); Theme.EDITABLE adds an add/edit button that opens the comment dialog, keeps the
 * confirmed text on the order and tells the comment listener.
 */
public class TableComment {

    public enum Theme {
        VIEW, EDITABLE
    }

    public interface CommentListener {
        void onCommentChanged();
    }

    private Order order;
    private Theme theme = Theme.VIEW;
    private CommentListener commentListener;
    private MenuCommentLayout layout;

    public TableComment setOrder(Order order) {
        this.order = order;
        return this;
    }

    public TableComment setTheme(Theme theme) {
        this.theme = theme == null ? Theme.VIEW : theme;
        return this;
    }

    public TableComment setCommentListener(CommentListener listener) {
        this.commentListener = listener;
        return this;
    }

    /**
     * Puts the comment row into the container (once; later calls refresh it).
     */
    public TableComment attachTo(ViewGroup container) {
        if (container == null) {
            return this;
        }
        if (layout == null || layout.getParent() != container) {
            container.removeAllViews();
            layout = new MenuCommentLayout(container.getContext());
            layout.setTitleText("整单备注");
            container.addView(layout);
        }
        String comment = getComment();
        layout.setComment(comment);
        boolean editable = theme == Theme.EDITABLE;
        layout.getConfirmButton().setVisibility(editable ? View.VISIBLE : View.GONE);
        container.setVisibility(editable || !android.text.TextUtils.isEmpty(comment) ? View.VISIBLE : View.GONE);
        layout.setOnAddCommentClickListener(editable ? v -> edit(getComment()).subscribe(dialog -> {
            if (order != null && order.base != null) {
                order.base.comment = dialog.getComment();
            }
            dialog.dismiss();
            attachTo(container);
            if (commentListener != null) {
                commentListener.onCommentChanged();
            }
        }) : null);
        return this;
    }

    private String getComment() {
        return order == null || order.base == null ? null : order.base.comment;
    }

    /**
     * Opens the comment dialog with the comment on the top screen; emits the dialog each time its
     * confirm button is pressed (read the text with getComment, the caller closes it).
     */
    public static rx.Observable<CommentDialog> edit(String comment) {
        return rx.Observable.create(subscriber -> {
            Activity top = AppUtils.getTopAliveActivity();
            if (!(top instanceof FragmentActivity) || top.isFinishing()) {
                subscriber.onCompleted();
                return;
            }
            CommentDialog dialog = CommentDialog.newInstance(CommentDialog.TYPE_DEFAULT, comment);
            dialog.setListener((dialogFragment, text) -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(dialogFragment);
                }
            });
            dialog.show(((FragmentActivity) top).getSupportFragmentManager(), "TableComment");
        });
    }
}
