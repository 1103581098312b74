/*
 * Shows a table's comment as text, cutting it with "..." when it is wider than the view; in the
 * editable theme it appends " >" and opens a comment dialog on tap. setOrder feeds the comment in.
 * setTheme must be called before setCommentListener, because the click handler is attached or
 * cleared only when the listener is set. A tap builds an Observable that shows a ReasonDialog,
 * passes the dialog to TableCommentFunction, and hands the result to TableCommentConsumer; both
 * receive this view. saveDialogComment fills dinnerOrderReq with the new text, dismisses the
 * dialog and emits the text, and onCommentSaved shows it and notifies the listener.
 */
package com.sankuai.ng.mobile.table;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.utils.CommentHelper;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;

/**
 * <p>
 * 做餐桌备注文本用, 有两种展示, 平铺/可编辑
 */

public class TableCommentText extends AppCompatTextView implements View.OnClickListener {

    private static final String LOG_TAG = "TableComment";
    /**
     * Holds the full comment from the last setComment, before any cutting, and passes it to the
     * dialog as the starting text. It stays "" until a comment is set.
     */
    private String tableComment = "";
    /**
     * 餐桌备注内容监听器
     */
    private CommentChangeListener commentListener;

    private Order order;

    /**
     * Replaced with a new request object on each save, so it holds only the latest order id,
     * comment and version.
     */
    private UpdateDinnerOrderReq dinnerOrderReq = new UpdateDinnerOrderReq();

    public TableCommentText setCommentListener(CommentChangeListener commentListener) {
        this.commentListener = commentListener;

        // The theme is read only here; calling setTheme afterwards does not add or remove the
        // click handler.
        if (theme == Theme.EDITABLE) {
            setOnClickListener(this);
        } else {
            setOnClickListener(null);
        }

        return this;
    }

    public enum Theme {
        EDITABLE("可编辑"),
        VIEW("仅展示");
        final String desc;

        Theme(String desc) {
            this.desc = desc;
        }
    }

    private Theme theme = Theme.VIEW;

    public TableCommentText setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public TableCommentText(Context context) {
        super(context);
    }

    public TableCommentText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置餐桌备注
     */
    public void setOrder(@NonNull Order order) {
        this.order = order;
        // When order.base is null, the previously shown comment stays as it is.
        if (order.base != null) {
            setComment(order.base.tableComment);
        }
    }

    /**
     * 设置餐桌备注内容, 超出宽度时截断
     */
    private void setComment(String comment) {
        this.tableComment = comment;

        int textWidth = measureTextWidth(this, comment);

        // Uses the larger of measured and laid-out width. Before the first layout both are 0, and
        // the comment is then shown without truncation.
        int width = Math.max(getMeasuredWidth(), getWidth());

        // Cuts only when a width is known and the text is wider. For example, a comment that is
        // cut to 12 characters becomes its first 7 characters plus "...". A result of 5 or fewer
        // characters is left without the ellipsis.
        if (width > 0 && width < textWidth) {
            comment = truncateToWidth(this, width, comment);
            if (comment.length() > 5) {
                comment = comment.substring(0, comment.length() - 5) + "...";
            }
        }
        // The " >" suffix is added after the width check, so it can make an already-cut comment
        // wider than the view.
        String show = (theme == Theme.EDITABLE) ? String.format("%s %s", comment, ">") : comment;
        setText(show);
    }

    /**
     * Drops one character at a time from the end and returns the longest prefix whose measured
     * width fits. This calls measureText once per dropped character. It returns "" for an empty
     * comment or when even one character is too wide.
     */
    private static String truncateToWidth(TextView textView, int width, String comment) {
        if (TextUtils.isEmpty(comment)) {
            return "";
        }

        int fromIdx = 0;
        int lastIdx = comment.length();

        while (lastIdx > fromIdx) {
            String candidate = comment.substring(0, lastIdx);
            int candidateWidth = measureTextWidth(textView, candidate);
            if (candidateWidth <= width) {
                return candidate;
            }
            lastIdx -= 1;
        }

        return "";
    }

    private static int measureTextWidth(TextView textView, String comment) {
        if (TextUtils.isEmpty(comment)) {
            return 0;
        }

        TextPaint paint = textView.getPaint();

        // Divides the full text width by the view's max lines, giving a per-line width. For
        // example, 300 px of text with maxLines 2 counts as 150.
        int textWidth = (int) (paint.measureText(comment) / textView.getMaxLines());
        return textWidth;
    }

    public interface CommentChangeListener {
        void onCommentChanged();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // 拉起输入框, 保存后刷新备注
        requestComment(order, tableComment)
                .subscribe(new TableCommentConsumer(this),
                        throwable -> LogHelper.debug(LOG_TAG, String.valueOf(throwable)));
    }

    /**
     * 点击完成备注后，更新备注信息
     */
    void onCommentSaved(String commentText) throws Exception {
        setComment(commentText);
        if (commentListener != null) {
            commentListener.onCommentChanged();
        }
    }


    /**
     * Errors from the dialog step end this chain; the subscriber in onClick only logs them.
     */
    private io.reactivex.Observable<String> requestComment(@NonNull Order order, String commentStr) {
        return TableCommentText.createCommentDialogObservable(commentStr, null)
                .flatMap(new TableCommentFunction(this, order))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 使用传入监听器实现目标操作
     *
     * @param hintConsumer   准备回调
     * @param selectCallback select 完成回调
     */
    public static void showCommentDialog(String tableComment,
                                         final TableCallbacks.Callback1<ReasonDialog> hintConsumer,
                                         final TableCallbacks.Callback2<ReasonDialog, String> selectCallback) {
        // When the top activity cannot host fragments, or has no fragment manager, selectCallback
        // gets (null, null) instead of a dialog, so callers must handle both being null.
        final Activity currentContext = ActivityUtils.getTopActivity();
        if (!(currentContext instanceof FragmentActivity)) {
            if (selectCallback != null) {
                selectCallback.accept(null, null);
            }
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) currentContext).getSupportFragmentManager();
        if (fragmentManager == null) {
            if (selectCallback != null) {
                selectCallback.accept(null, null);
            }
            return;
        }
        // Uses select type 11 when single-choice table comments exist, otherwise 10.
        int selectType = CommentHelper.hasSingleChoiceComment(OperationCommentsType.OPERATION_COMMENT_TABLE.getType()) ? 11 : 10;
        final ReasonDialog dialog = ReasonDialog.newInstance(OperationCommentsType.OPERATION_COMMENT_TABLE.getType(), TableConfigHelper.getDisplayNames(), tableComment);
        dialog.toggleMetrics(CommentHelper.hasDiyComment(OperationCommentsType.OPERATION_COMMENT_TABLE.getType()));
        dialog.setSelectType(selectType);
        dialog.setHint(ResourceUtils.getString(R.string.table_comment_hint));
        dialog.setMaxInputLength(200);

        dialog.setListener(new ReasonDialog.ReasonListener() {
            @Override
            public void onReasonSelected(String selected) {
                if (selectCallback != null) {
                    selectCallback.accept(dialog, selected);
                }
            }
        });

        // hintConsumer runs before show, so it can change the dialog before it appears.
        if (hintConsumer != null) {
            hintConsumer.accept(dialog);
        }
        dialog.show(fragmentManager, ReasonDialog.class.getSimpleName());
    }

    /**
     * <p>
     * 显示备注输入弹框
     *
     * @return 返回输入框
     */
    public static io.reactivex.Observable<ReasonDialog> createCommentDialogObservable(String currentMemo,
                                                                             final TableCallbacks.Callback1<ReasonDialog> hintConsumer) {
        // Emits the dialog on every selection and never completes on its own. Failures to find a
        // FragmentActivity or a fragment manager arrive as onError. Subscribing on the main thread
        // keeps dialog creation on the UI thread.
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<ReasonDialog>() {
            @Override
            public void subscribe(final io.reactivex.ObservableEmitter<ReasonDialog> emitter) throws Exception {
                final Activity currentContext = ActivityUtils.getTopActivity();
                if (!(currentContext instanceof FragmentActivity)) {
                    emitter.onError(new RuntimeException("currentContext not instanceof FragmentActivity"));
                    return;
                }
                FragmentManager fragmentManager = ((FragmentActivity) currentContext).getSupportFragmentManager();
                if (fragmentManager == null) {
                    emitter.onError(new NullPointerException("fragmentManager == null"));
                    return;
                }
                int selectType = CommentHelper.hasSingleChoiceComment(OperationCommentsType.OPERATION_COMMENT_TABLE.getType()) ? 11 : 10;
                // Unlike showCommentDialog, this dialog gets no display names and filters out
                // emoji.
                final ReasonDialog dialog = ReasonDialog.newInstance(OperationCommentsType.OPERATION_COMMENT_TABLE.getType(), null, currentMemo);
                dialog.toggleMetrics(CommentHelper.hasDiyComment(OperationCommentsType.OPERATION_COMMENT_TABLE.getType()));
                dialog.setSelectType(selectType);
                dialog.setHint(ResourceUtils.getString(R.string.table_comment_hint));
                dialog.setFilterEmoji(true);
                dialog.setMaxInputLength(200);
                dialog.setListener(new ReasonDialog.ReasonListener() {
                    @Override
                    public void onReasonSelected(String selected) {
                        emitter.onNext(dialog);
                    }
                });
                dialog.show(fragmentManager, ReasonDialog.class.getSimpleName());

                // 回调调用, 可用于监听点击
                if (hintConsumer != null) {
                    hintConsumer.accept(dialog);
                }
            }
        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    io.reactivex.ObservableSource<String> saveDialogComment(final Order order, final ReasonDialog dialog) throws Exception {
        // The dialog's text at index 0 is taken as the new comment.
        String inputText = (String) dialog.getText(0);

        // persistComment emits nothing, so the map step never runs. Completion dismisses the
        // dialog, and concatWith then emits inputText as the only item.
        return persistComment(order, inputText)
                .doOnComplete(() -> dismissDialog(dialog, null))
                .map(v -> identityString(inputText, v))
                .concatWith(io.reactivex.Observable.just(inputText));
    }


    /**
     * Static, with an unused Void argument, so it fits functional signatures.
     */
    static void dismissDialog(ReasonDialog dialog, Void v) throws Exception {
        dialog.dismiss();
    }

    /**
     * 生成桌台备注的更新请求
     *
     * @param order          备注所属的订单
     * @param persistComment 备注信息
     * @return 空的完成任务
     */
    private io.reactivex.Observable<Void> persistComment(@NonNull Order order, final String persistComment) {
        // Only fills the dinnerOrderReq field. The returned Observable completes at once without
        // emitting an item.
        LogHelper.debug(LOG_TAG, String.format("保存桌台备注: %s", persistComment));
        updateOrderRequest(order.orderId, persistComment, order.orderVersion);

        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Void> emitter) throws Exception {
                emitter.onComplete();
            }
        });
    }

    private void updateOrderRequest(String orderId, String persistComment, int ov) {
        dinnerOrderReq = new UpdateDinnerOrderReq();
        dinnerOrderReq.setOrderId(orderId);
        dinnerOrderReq.setTableComment(persistComment);
        dinnerOrderReq.setOrderVersion(ov);
    }

    /**
     * Returns the given string unchanged and ignores the Void value.
     */
    static String identityString(final String user, Void v) throws Exception {
        return user;
    }


}
