package com.sankuai.erp.waiter.ng.dish.confirm;

import com.sankuai.erp.waiter.ng.widget.dialog.CommentDialog;

/**
 * 备注弹窗确认后把备注交给菜品行
 */
public class CommentCommitListener implements CommentDialog.OnCommentConfirmListener {

    private final MenuConfirmViewHolder holder;

    public CommentCommitListener(MenuConfirmViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm(CommentDialog dialogFragment, String comment) {
        holder.commitComment(dialogFragment, comment);
    }
}
