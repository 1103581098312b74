/*
 * Receives a clicked comment tag's text and hands it to the comment dialog's insertText.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

class CommentCallbackListener implements CommentDialog.CommentTagAdapter.OnTagClickListener {

    private final CommentDialog dialog;

    public CommentCallbackListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTagClick(String value) {
        dialog.insertText(value);
    }
}
