/*
 * Binds one tag string to a view at construction; each click passes that string and the clicked
 * view to the tag adapter's onTagClicked.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

class CommentItemClickListener implements View.OnClickListener {

    private final CommentDialog.CommentTagAdapter listener;
    private final String value;

    public CommentItemClickListener(CommentDialog.CommentTagAdapter listener, String value) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        listener.onTagClicked(value, v);
    }
}
