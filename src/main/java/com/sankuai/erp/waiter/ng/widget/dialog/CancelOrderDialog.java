/*
 * Dialog that asks for a reason before an order is cancelled for a table. newInstance stores the
 * table name in the fragment arguments. onCreateView copies that name into tableName, inflates the
 * layout and hands this object to the binding, whose texts come from the public LiveData and
 * ObservableField fields. Tapping the reason row opens a CommentDialog as a child fragment, and
 * the text it returns becomes reason. Tapping confirm passes a non-empty reason to
 * OnCancelConfirmListener and closes the dialog. Each method first lets PatchProxy hand the call
 * to a replacement registered in quickRedirect.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.databinding.CancelOrderDialogBinding;
import com.sankuai.erp.base.service.utils.ResourceUtils;

public class CancelOrderDialog extends BaseDialogFragment {

    public static ChangeQuickRedirect quickRedirect;

    /**
     * Tag under which the reason editor is shown on the child fragment manager.
     */
    private static final String COMMENT_POPUP_TAG = "order_comment_popup_window";

    /**
     * Argument key for the table name; setTableName writes it and onCreateView reads it.
     */
    private static final String TABLE_NAME_KEY = "KEY_TABLE_NAME";

    private CancelOrderDialogBinding binding;

    /**
     * Receives the confirmed reason. When it is null, confirm only closes the dialog and does not
     * check the reason.
     */
    private OnCancelConfirmListener listener;

    /**
     * These are public because the binding gets this object in onCreateView. titleText and
     * confirmText are LiveData, so they reach the views only through the lifecycle owner set on
     * the binding.
     */
    public MutableLiveData<String> titleText;
    public ObservableField<String> reason;
    public ObservableField<String> tableName;
    public MutableLiveData<String> confirmText;

    public CancelOrderDialog() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "868408a373aa033d373afb262f49cb64", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "868408a373aa033d373afb262f49cb64", new Class[0], Void.TYPE);
            return;
        }
        // All four holders exist from construction on, so the setters below can be called before
        // the view is created.
        this.titleText = new MutableLiveData();
        this.reason = new ObservableField();
        this.tableName = new ObservableField();
        this.confirmText = new MutableLiveData();
    }

    /**
     * Use this factory rather than the bare constructor. The name lives in the arguments bundle,
     * so it is restored when the fragment is recreated.
     */
    public static CancelOrderDialog newInstance(String tableName) {
        if (PatchProxy.isSupport(new Object[]{tableName}, (Object) null, quickRedirect, true, "5ac12ce484efb4e3cb4b7eb77600c5fa", 4611686018427387904L, new Class[]{String.class}, CancelOrderDialog.class)) {
            return (CancelOrderDialog) PatchProxy.accessDispatch(new Object[]{tableName}, (Object) null, quickRedirect, true, "5ac12ce484efb4e3cb4b7eb77600c5fa", new Class[]{String.class}, CancelOrderDialog.class);
        } else {
            CancelOrderDialog dialog = new CancelOrderDialog();
            dialog.setTableName(tableName);
            return dialog;
        }
    }

    public void setTableName(String tableName) {
        if (PatchProxy.isSupport(new Object[]{tableName}, this, quickRedirect, false, "e5a4048aa11225a1f6f998b7ccdee22a", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{tableName}, this, quickRedirect, false, "e5a4048aa11225a1f6f998b7ccdee22a", new Class[]{String.class}, Void.TYPE);
        } else {
            // A fresh Bundle replaces any earlier arguments, so the last call wins. setArguments
            // can be refused once the fragment's state has been saved, so call this before showing
            // the dialog.
            Bundle bundle = new Bundle();
            bundle.putSerializable(TABLE_NAME_KEY, tableName);
            this.setArguments(bundle);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object[] objArr = {inflater, container, savedInstanceState};
        if (PatchProxy.isSupport(objArr, this, quickRedirect, false, "f6db422bb284e31c0dea994581475e1c", 4611686018427387904L, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(objArr, this, quickRedirect, false, "f6db422bb284e31c0dea994581475e1c", new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            Bundle arguments = this.getArguments();
            // The name is copied only when the key is present with a non-null value; otherwise
            // tableName keeps its earlier value, which is null on a new dialog.
            if (arguments != null && arguments.get(TABLE_NAME_KEY) != null) {
                this.tableName.set(arguments.getString(TABLE_NAME_KEY, ""));
            }

            this.binding = (CancelOrderDialogBinding) DataBindingUtil.inflate(inflater, R.layout.nw_dialog_cancel_order, container, false);
            // Without a lifecycle owner the binding does not observe titleText and confirmText,
            // and updates to them never reach the views.
            this.binding.setLifecycleOwner(this);
            // Lets the layout read the text fields from this dialog.
            this.binding.setDialog(this);
            return this.binding.getRoot();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, quickRedirect, false, "3c42fbf12ea5819cec2473f171a53d1b", 4611686018427387904L, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, quickRedirect, false, "3c42fbf12ea5819cec2473f171a53d1b", new Class[]{View.class, Bundle.class}, Void.TYPE);
        } else {
            super.onViewCreated(view, savedInstanceState);
            // Listeners and default texts are installed here because the binding is guaranteed to
            // exist by now, after onCreateView.
            this.bindActions();
        }
    }

    public void bindActions() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "05432c208e14e63c4368230e685ee3c8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "05432c208e14e63c4368230e685ee3c8", new Class[0], Void.TYPE);
        } else {
            this.binding.reasonLayout.setOnClickListener(new CancelOrderReasonClickListener(this));
            this.binding.confirmButton.setOnClickListener(new CancelOrderConfirmClickListener(this));
            // These defaults are written every time the view is created, so a title or confirm
            // text set earlier is replaced. Set custom texts after onViewCreated.
            this.titleText.setValue(ResourceUtils.getString(R.string.nw_order_action_cancel_order));
            this.confirmText.setValue(ResourceUtils.getString(R.string.nw_confirm));
        }
    }

    public void setTitleText(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, quickRedirect, false, "41a7add61c18ca67cdae42c1f2701341", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, quickRedirect, false, "41a7add61c18ca67cdae42c1f2701341", new Class[]{String.class}, Void.TYPE);
        } else {
            this.titleText.setValue(text);
        }
    }

    /**
     * getString needs the fragment to be attached to a context, so this resource variant works
     * only while attached; setTitleText has no such limit.
     */
    public void setTitleRes(int titleRes) {
        if (PatchProxy.isSupport(new Object[]{new Integer(titleRes)}, this, quickRedirect, false, "eaf9f59c7e54655736febb431a554271", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(titleRes)}, this, quickRedirect, false, "eaf9f59c7e54655736febb431a554271", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.setTitleText(this.getString(titleRes));
        }
    }

    public void setConfirmText(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, quickRedirect, false, "ffaee77701d7106897babc702d8f8e2e", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, quickRedirect, false, "ffaee77701d7106897babc702d8f8e2e", new Class[]{String.class}, Void.TYPE);
        } else {
            this.confirmText.setValue(text);
        }
    }

    /**
     * Same attachment requirement as setTitleRes.
     */
    public void setConfirmTextRes(int confirmTextRes) {
        if (PatchProxy.isSupport(new Object[]{new Integer(confirmTextRes)}, this, quickRedirect, false, "06454343c6df7d488ad37fd2a95d16a5", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(confirmTextRes)}, this, quickRedirect, false, "06454343c6df7d488ad37fd2a95d16a5", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.setConfirmText(this.getString(confirmTextRes));
        }
    }

    /**
     * Kept in a plain field, so it is not restored when the fragment is recreated and must be set
     * again.
     */
    public void setListener(OnCancelConfirmListener listener) {
        this.listener = listener;
    }

    public void onConfirmClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, quickRedirect, false, "e3db39b7544ed58f3dc57d8344fe3ff8", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, quickRedirect, false, "e3db39b7544ed58f3dc57d8344fe3ff8", new Class[]{View.class}, Void.TYPE);
        } else {
            // With a listener, a null or empty reason shows a toast asking for the cancel reason
            // and returns early, so the dialog stays open. Otherwise the listener gets the tapped
            // view and the reason, and then the dialog closes. Without a listener the dialog
            // closes straight away.
            if (this.listener != null) {
                String selectedReason = this.reason.get();
                if (TextUtils.isEmpty(selectedReason)) {
                    ToastUtils.show("请填写撤单原因");
                    return;
                }
                this.listener.onCancelConfirmed(view, selectedReason);
            }

            this.dismiss();
        }
    }

    // 弹出输入框编辑撤单原因
    private void showCommentDialog(View caller) {
        if (PatchProxy.isSupport(new Object[]{caller}, this, quickRedirect, false, "c88973ea24d214d66707c799218dbbc5", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{caller}, this, quickRedirect, false, "c88973ea24d214d66707c799218dbbc5", new Class[]{View.class}, Void.TYPE);
        } else {
            // The editor starts from the current reason, so reopening it shows the text entered
            // before. Using the child fragment manager ties the editor to this dialog.
            CommentDialog dialog = CommentDialog.newInstance(1103, this.reason.get());
            dialog.show(this.getChildFragmentManager(), COMMENT_POPUP_TAG);
            // The listener is attached after show; show only schedules the transaction, so the
            // listener is in place before the user can confirm.
            dialog.setListener(new CancelOrderCommentListener(this));
        }
    }

    public final void onCommentSubmitted(CommentDialog dialog, String comment) {
        if (PatchProxy.isSupport(new Object[]{dialog, comment}, this, quickRedirect, false, "e28295040d24dc140a9965f98bc5bc6f", 4611686018427387904L, new Class[]{CommentDialog.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog, comment}, this, quickRedirect, false, "e28295040d24dc140a9965f98bc5bc6f", new Class[]{CommentDialog.class, String.class}, Void.TYPE);
        } else {
            // This value is what onConfirmClick checks and what the editor is reopened with. The
            // editor is closed here, by this dialog, after the value is stored.
            this.reason.set(comment);
            dialog.dismiss();
        }
    }

    /**
     * Opens the reason editor; the reason row's click listener calls it.
     */
    public final void onCancelClick(View view) {
        this.showCommentDialog(view);
    }

    public interface OnCancelConfirmListener {
        void onCancelConfirmed(View view, String reason);
    }

    /** Tap on the reason row: opens the reason editor. */
    private static class CancelOrderReasonClickListener implements View.OnClickListener {
        private final CancelOrderDialog dialog;

        CancelOrderReasonClickListener(CancelOrderDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.onCancelClick(v);
        }
    }

    /** Tap on confirm. */
    private static class CancelOrderConfirmClickListener implements View.OnClickListener {
        private final CancelOrderDialog dialog;

        CancelOrderConfirmClickListener(CancelOrderDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // onConfirmClick does the reason check and the dismissal.
            dialog.onConfirmClick(v);
        }
    }

    /** The edited reason comes back from the editor. */
    private static class CancelOrderCommentListener implements CommentDialog.OnCommentConfirmListener {
        private final CancelOrderDialog dialog;

        CancelOrderCommentListener(CancelOrderDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onConfirm(CommentDialog commentDialog, String comment) {
            // onCommentSubmitted stores the text and dismisses the editor passed in here.
            dialog.onCommentSubmitted(commentDialog, comment);
        }
    }
}
