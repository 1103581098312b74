/*
 * Shows a full-screen dialog where the user writes a remark, either by typing or by tapping tags
 * that are joined into one comma-separated text. newInstance stores the type, the starting text
 * and an optional hint resource in the arguments, and onCreateView reads them back through
 * initViews. The type picks the tag list from CommentCache and the default hint. A tag tap toggles
 * its text in the field through the inner adapter, and the confirm button passes the trimmed field
 * text to the registered listener. A delayed handler message raises the soft keyboard, and
 * onDestroyView cancels that message if it is still pending.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.cache.CommentCache;
import com.sankuai.erp.waiter.ng.databinding.CommentDialogBinding;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.StringBuilderPool;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The dialog shows its tags in a FlowLayout, and the field holds the tags that were tapped, joined
 * by commas.
 */
public class CommentDialog extends BaseDialogFragment {
    /**
     * Each guard of the form PatchProxy.isSupport / accessDispatch below sends the call to an
     * installed patch when one applies, and the original body is then skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These type codes are stored under COMMENT_TYPE_KEY, and getCommentType falls back to
     * TYPE_DEFAULT when no type is stored. The type selects the cached tag list and, in initViews,
     * which default hint is shown.
     */
    public static final int TYPE_UNSET = -1;
    public static final int TYPE_1101 = 1101;
    public static final int TYPE_DEFAULT = 1102;
    public static final int TYPE_1103 = 1103;
    public static final int TYPE_1104 = 1104;
    public static final int TYPE_1105 = 1105;
    public static final int TYPE_1106 = 1106;
    public static final int TYPE_1107 = 1107;
    public static final int TYPE_1108 = 1108;
    public static final int TYPE_1109 = 1109;
    public static final int TYPE_1110 = 1110;
    public static final int TYPE_1112 = 1112;

    private static final String TAG = "CommentDialog";

    private static final String COMMENT_TYPE_KEY = "comment_type";
    private static final String COMMENT_KEY = "comment";
    private static final String HINT_KEY = "hint";

    /**
     * The same separator is used to join tags in appendComment and to split the text in
     * onItemSelected and removeComment, so each tag is matched against one whole comma-separated
     * piece.
     */
    private static final String SEPARATOR = ",";

    /**
     * Only appendComment checks this limit; this class does not limit text that the user types
     * into the field.
     */
    private static final int MAX_COMMENT_LENGTH = 50;

    public static CommentDialog newInstance(int commentType, String comment) {
        if (PatchProxy.isSupport(new Object[]{commentType, comment}, null, changeQuickRedirect, true, "0130295855b7309dc182212cedc58879", 4611686018427387904L, new Class[]{int.class, String.class}, CommentDialog.class)) {
            return (CommentDialog) PatchProxy.accessDispatch(new Object[]{commentType, comment}, null, changeQuickRedirect, true, "0130295855b7309dc182212cedc58879", new Class[]{int.class, String.class}, CommentDialog.class);
        }
        // A hint of 0 means no custom hint, so initViews keeps the hint chosen by the type.
        return newInstance(commentType, comment, 0);
    }

    public static CommentDialog newInstance(int commentType, String comment, int hintId) {
        if (PatchProxy.isSupport(new Object[]{commentType, comment, hintId}, null, changeQuickRedirect, true, "2bc0f78476a35dee9ef0ff7a82f1cd84", 4611686018427387904L, new Class[]{int.class, String.class, int.class}, CommentDialog.class)) {
            return (CommentDialog) PatchProxy.accessDispatch(new Object[]{commentType, comment, hintId}, null, changeQuickRedirect, true, "2bc0f78476a35dee9ef0ff7a82f1cd84", new Class[]{int.class, String.class, int.class}, CommentDialog.class);
        }
        CommentDialog fragment = new CommentDialog();
        // The values go through the fragment arguments rather than fields, so they are read again
        // whenever the view is rebuilt.
        fragment.putArguments(commentType, comment, hintId);
        return fragment;
    }

    /**
     * When this message is handled, it raises the soft keyboard on the comment field.
     */
    private static final int MSG_CLEAR_FOCUS = 1;
    /**
     * Null until onCreateView inflates the layout; hideKeyboard, getComment and the handler
     * callback check for null before use.
     */
    private CommentDialogBinding binding;

    /**
     * Created once per fragment instance and handed to the flow layout in each initViews call, so
     * a rebuilt view gets the same bin.
     */
    private FlowLayout.RecycleBin recyclerViewBin;

    /**
     * May be null. In that case the confirm button does nothing: it neither hides the keyboard nor
     * reports the text.
     */
    private OnCommentConfirmListener listener;

    private CommentTagAdapter adapter;

    public CommentDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "22b731d39cf6a61db39594b6ef240e68", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "22b731d39cf6a61db39594b6ef240e68", new Class[0], void.class);
            return;
        }
        // The bin, the adapter and the handler are built in the constructor, so they outlive a
        // single view. initViews refills the adapter each time the view is created.
        recyclerViewBin = new FlowLayout.RecycleBin(20);
        adapter = new CommentTagAdapter();
        // A Handler built without an explicit Looper is bound to the Looper of the constructing
        // thread, normally the main thread for a fragment.
        handler = new Handler(new Handler.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean handleMessage(Message msg) {
                if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, "9237472c33a4dbcd668f7981a4006e29", 4611686018427387904L, new Class[]{Message.class}, boolean.class)) {
                    return (boolean) PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, "9237472c33a4dbcd668f7981a4006e29", new Class[]{Message.class}, boolean.class);
                }
                // The binding checks cover a message that arrives when no view exists. Errors from
                // the keyboard call are logged, not thrown.
                if (msg.what == MSG_CLEAR_FOCUS && binding != null && binding.etComment != null) {
                    try {
                        KeyboardUtils.showSoftInput(binding.etComment);
                    } catch (Exception e) {
                        LoganLogger.error(TAG, e);
                    }
                }
                // Returning false lets the Handler's own handleMessage run as well; the keyboard
                // work is already done here.
                return false;
            }
        });
    }

    public void putArguments(int commentType, String comment, int hint) {
        if (PatchProxy.isSupport(new Object[]{commentType, comment, hint}, this, changeQuickRedirect, false, "43079e5d64f843b283c4464b3858ddb2", 4611686018427387904L, new Class[]{int.class, String.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{commentType, comment, hint}, this, changeQuickRedirect, false, "43079e5d64f843b283c4464b3858ddb2", new Class[]{int.class, String.class, int.class}, void.class);
            return;
        }
        // A new Bundle replaces any earlier arguments, so the last call wins.
        Bundle args = new Bundle();
        args.putInt(COMMENT_TYPE_KEY, commentType);
        args.putString(COMMENT_KEY, comment);
        args.putInt(HINT_KEY, hint);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, "50f9769b3d6d1540f0c7f75d3a872920", 4611686018427387904L, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, "50f9769b3d6d1540f0c7f75d3a872920", new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // The soft-input setting is applied before the layout is inflated and returned.
        adjustSoftInput();
        binding = DataBindingUtil.inflate(inflater, R.layout.nw_dialog_comment, container, false);
        binding.setLifecycleOwner(this);
        // Exposes this dialog to the layout as its data-binding variable.
        binding.setDialog(this);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "642615e1728e16bff6f60e0874959bb5", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "642615e1728e16bff6f60e0874959bb5", new Class[0], void.class);
            return;
        }
        binding.flowLayout.setRecyclerViewBin(recyclerViewBin);
        // The tags come from CommentCache for this dialog's type. An empty or null list hides the
        // whole tag container.
        List<String> list = getCommentList();
        adapter.setItems(list);
        binding.flowLayout.setAdapter(adapter);

        if (CollectionUtils2.isEmpty(list)) {
            binding.tagContainer.setVisibility(View.GONE);
        } else {
            binding.tagContainer.setVisibility(View.VISIBLE);
        }

        // Types 1102, 1106 and 1112 get the plain input hint, and every other type gets the reason
        // hint. A positive hint argument further down overrides either one.
        if (TYPE_DEFAULT == getCommentType() || TYPE_1106 == getCommentType() || TYPE_1112 == getCommentType()) {
            binding.etComment.setHint(R.string.nw_input_comment_please);
        } else {
            binding.etComment.setHint(R.string.nw_order_reason_hint);
        }

        if (getContext() != null) {
            // The dp_10 dimension is used for both horizontal and vertical spacing.
            int verticalSpaceing = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            binding.flowLayout.setHSpaceing(verticalSpaceing);
            binding.flowLayout.setVSpaceing(verticalSpaceing);
        }
        if (getArguments() != null) {
            // Existing text is put in the field, so tag toggling starts from it. For example, a
            // starting comment "a" plus tag "b" becomes "a,b".
            String comment = getArguments().getString(COMMENT_KEY, "");
            binding.etComment.setText(comment);
            int hint = getArguments().getInt(HINT_KEY, 0);
            if (hint > 0) {
                binding.etComment.setHint(hint);
            }
        }

        binding.btnConfirm.setOnClickListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "96d816ceb06ad90936e5c56dbe68f1d8", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "96d816ceb06ad90936e5c56dbe68f1d8", new Class[]{View.class}, void.class);
                    return;
                }
                // The dialog does not dismiss itself on confirm; the listener gets the dialog
                // instance and the trimmed text.
                if (listener != null) {
                    hideKeyboard();
                    String comment = binding.etComment.getText().toString().trim();
                    listener.onConfirm(CommentDialog.this, comment);
                }
            }
        });

        // The keyboard is raised after a 400 ms delay rather than at once, while the dialog is
        // still being shown. onDestroyView drops the message if the dialog closes first.
        handler.sendEmptyMessageDelayed(MSG_CLEAR_FOCUS, 400);

        // A tap on the blank area hides the keyboard first and then dismisses, without calling the
        // listener.
        binding.viewBlank.setOnClickListener(new DialogClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, "c57ddc972bd00b0c0a6497da2ba2bae4", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, "c57ddc972bd00b0c0a6497da2ba2bae4", new Class[]{View.class}, void.class);
                    return;
                }
                LoganLogger.log(TAG, "点击了空白处，弹窗消息");
                hideKeyboard();
                dismiss();
            }
        });
    }

    private Handler handler;

    /**
     * Uses the field's own context and view for the keyboard call, and does nothing when the view
     * is gone.
     */
    private void hideKeyboard() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5ea09084ca4beeb0b0e28953886dd1e3", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5ea09084ca4beeb0b0e28953886dd1e3", new Class[0], void.class);
            return;
        }
        if (binding != null && binding.etComment != null) {
            KeyboardUtils.hideSoftInput(binding.etComment.getContext(), binding.etComment);
        }
    }

    /**
     * 标签点击事件适配器
     */
    private class CommentTagAdapter extends CommentAdapter {
        /**
         * Adapter behind the flow layout. It reads tag texts from its item list and edits the
         * comment field directly through the enclosing dialog's binding.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public CommentTagAdapter() {
            if (PatchProxy.isSupport(new Object[]{CommentDialog.this}, this, changeQuickRedirect, false, "bbd02e1f51511990733eecc31b9afbf2", 4611686018427387904L, new Class[]{CommentDialog.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{CommentDialog.this}, this, changeQuickRedirect, false, "bbd02e1f51511990733eecc31b9afbf2", new Class[]{CommentDialog.class}, void.class);
            }
        }

        @Override
        public void onItemChecked(Object itemData, int groupPosition) {
            String comment = (String) itemData;
            appendComment(comment, groupPosition);
        }

        public void onItemUnchecked(Object itemData, int groupPosition) {
            String comment = (String) itemData;
            removeComment(comment, groupPosition);
        }

        /**
         * A tap toggles the tag: it is removed when the remark already holds it, else appended.
         */
        @Override
        public void onItemSelected(Object itemData, int groupPosition) {
            // The text is trimmed and split on commas. For example, with "a,b" a tap on "b"
            // removes it and leaves "a", and a tap on "c" appends it and gives "a,b,c".
            String[] current = binding.etComment.getText().toString().trim().split(SEPARATOR);
            if (java.util.Arrays.asList(current).contains((String) itemData)) {
                onItemUnchecked(itemData, groupPosition);
            } else {
                onItemChecked(itemData, groupPosition);
            }
        }

        @Override
        public Object getItem(int groupPosition) {
            // Returns the tag text at the position, or "" when there is none.
            return getItemText(groupPosition);
        }

        @Override
        public String getItemName(int groupPosition) {
            if (PatchProxy.isSupport(new Object[]{groupPosition}, this, changeQuickRedirect, false, "f9beb029fcd2cb80712dc8a78028a204", 4611686018427387904L, new Class[]{int.class}, String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[]{groupPosition}, this, changeQuickRedirect, false, "f9beb029fcd2cb80712dc8a78028a204", new Class[]{int.class}, String.class);
            }
            // getItemName and getItemText both return the same text through getItemTextAt.
            return getItemTextAt(groupPosition);
        }

        public String getItemText(int groupPosition) {
            if (PatchProxy.isSupport(new Object[]{groupPosition}, this, changeQuickRedirect, false, "a298ad9014a8c258d436c9a62a87f37e", 4611686018427387904L, new Class[]{int.class}, String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[]{groupPosition}, this, changeQuickRedirect, false, "a298ad9014a8c258d436c9a62a87f37e", new Class[]{int.class}, String.class);
            }
            return getItemTextAt(groupPosition);
        }

        private String getItemTextAt(int groupPosition) {
            if (PatchProxy.isSupport(new Object[]{groupPosition}, this, changeQuickRedirect, false, "7714352e761d6aecd62a6dcd036249a7", 4611686018427387904L, new Class[]{int.class}, String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[]{groupPosition}, this, changeQuickRedirect, false, "7714352e761d6aecd62a6dcd036249a7", new Class[]{int.class}, String.class);
            }
            // Returns "" for an empty list, a position past the end, or an entry that is null or
            // not a String. The collection is copied to an array on every call.
            Collection<?> list = getItems();
            if (CollectionUtils2.isEmpty(list)) {
                return "";
            }
            Object[] objects = list.toArray();
            if (groupPosition >= objects.length) {
                return "";
            }
            if (objects[groupPosition] != null && String.class.isInstance(objects[groupPosition])) {
                return objects[groupPosition].toString();
            }
            return "";
        }

        @Override
        public View createItemView(Context context) {
            if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "a7d4f8bf7659f6e00f08f4b1a36716ba", 4611686018427387904L, new Class[]{Context.class}, View.class)) {
                return (View) PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "a7d4f8bf7659f6e00f08f4b1a36716ba", new Class[]{Context.class}, View.class);
            }
            // Each tag view is inflated from the small flow item layout with no parent.
            return View.inflate(context, R.layout.nw_pop_flow_item_small, null);
        }

        public void appendComment(String comment, int groupPosition) {
            if (PatchProxy.isSupport(new Object[]{comment, groupPosition}, this, changeQuickRedirect, false, "567490c59f944560e493d40c6dfe359a", 4611686018427387904L, new Class[]{String.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{comment, groupPosition}, this, changeQuickRedirect, false, "567490c59f944560e493d40c6dfe359a", new Class[]{String.class, int.class}, void.class);
                return;
            }
            // The new text is built from the trimmed field text. An empty field gets the tag
            // alone, without a leading comma.
            String previousComment = binding.etComment.getText().toString().trim();
            StringBuilder sbComment = StringBuilderPool.getInstance().acquire();
            if (StringUtils2.isEmpty((CharSequence) previousComment)) {
                sbComment.append(comment);
            } else {
                sbComment.append(previousComment).append(SEPARATOR).append(comment);
            }
            // The limit is inclusive, so a combined text of exactly 50 characters is still accepted.
            // Example: "a,b" plus tag "c" gives "a,b,c" (5 characters) and is accepted. On refusal
            // the field keeps its old text and only a toast is shown.
            if (sbComment.length() <= MAX_COMMENT_LENGTH) {
                binding.etComment.setText(sbComment.toString());
                // The cursor is moved to the end of the new text.
                binding.etComment.setSelection(sbComment.length());
            } else {
                ToastUtils.show(String.format("备注字数不能超过%s", MAX_COMMENT_LENGTH));
            }
        }

        public void removeComment(String comment, int groupPosition) {
            if (PatchProxy.isSupport(new Object[]{comment, groupPosition}, this, changeQuickRedirect, false, "f24764e87581612549f331aaad04a73d", 4611686018427387904L, new Class[]{String.class, int.class}, void.class)) {
                PatchProxy.accessDispatch(new Object[]{comment, groupPosition}, this, changeQuickRedirect, false, "f24764e87581612549f331aaad04a73d", new Class[]{String.class, int.class}, void.class);
                return;
            }
            // Removes every piece that equals the tag, so duplicates go too: "a,b,a" without "a"
            // gives "b". An empty field splits to one empty piece, which is kept and yields "".
            String previousComment = binding.etComment.getText().toString().trim();
            String[] commentSplit = previousComment.split(SEPARATOR);
            List<String> splitList = new ArrayList<>(commentSplit.length);
            if (!CollectionUtils2.isEmpty(commentSplit)) {
                for (String str : commentSplit) {
                    if (!str.equals(comment)) {
                        splitList.add(str);
                    }
                }
            }
            StringBuilder sbComment = StringBuilderPool.getInstance().acquire();
            int splitListSize = splitList.size();
            // Rejoins the remaining pieces with commas between them and no trailing comma. The
            // text is not checked against the length limit, since removing pieces cannot make it
            // longer.
            for (int i = 0; i < splitListSize; i++) {
                sbComment.append(splitList.get(i));
                if (i < splitListSize - 1) {
                    sbComment.append(SEPARATOR);
                }
            }
            binding.etComment.setText(sbComment.toString());
            binding.etComment.setSelection(sbComment.length());
        }
    }


    /**
     * 确认按钮监听
     */
    public interface OnCommentConfirmListener {
        /**
         * Gets the dialog, so the receiver can dismiss it, and the trimmed remark text, which may
         * be empty.
         */
        void onConfirm(CommentDialog dialogFragment, String comment);
    }

    public void setListener(OnCommentConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Returns "" before the view exists; otherwise it returns the trimmed field text, the same
     * value that confirm reports.
     */
    public String getComment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "87d1d117a094987e7433c954160505e1", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "87d1d117a094987e7433c954160505e1", new Class[0], String.class);
        }
        if (binding == null) {
            return "";
        }
        return binding.etComment.getText().toString().trim();
    }

    private List<String> getCommentList() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c2ab5b4cdcd701fc2794274b68d77b19", 4611686018427387904L, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c2ab5b4cdcd701fc2794274b68d77b19", new Class[0], List.class);
        }
        return CommentCache.getInstance().getComments(getCommentType());
    }

    private int getCommentType() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "87aff55a20226af6e9b5a94f0f2d5b2d", 4611686018427387904L, new Class[0], int.class)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "87aff55a20226af6e9b5a94f0f2d5b2d", new Class[0], int.class);
        }
        // With no arguments, or no stored type, the tag list and hint fall back to TYPE_DEFAULT.
        if (getArguments() == null) {
            return TYPE_DEFAULT;
        }
        return getArguments().getInt(COMMENT_TYPE_KEY, TYPE_DEFAULT);
    }

    @Override
    public void onDestroyView() {
        // Drops a pending keyboard request, so it cannot fire after the view is torn down when the
        // dialog closes within the 400 ms delay.
        handler.removeMessages(MSG_CLEAR_FOCUS);
        super.onDestroyView();
    }

    @Override
    public int getTheme() {
        // Uses a transparent full-screen dialog style.
        return R.style.NwTransparentFullScreenDialog;
    }
}
