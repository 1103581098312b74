/*
 * A confirm-and-cancel dialog whose title, messages, button labels, cancel visibility and type are
 * held in observable fields. The data-binding layout reads these fields after onCreateView hands
 * it this fragment through setDialog. The constructor fills in default button labels and
 * TYPE_DEFAULT, and callers change the rest through setters that take either a String or a string
 * resource id. Both buttons go to click handlers that call an optional listener and then dismiss,
 * and dismiss drops both listeners. If the normal synchronous show throws, showNow retries with a
 * commit that tolerates saved state.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.databinding.ConfirmDialogBinding;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.widget.DialogClickListener;

public class ConfirmDialogFragment extends BaseDialogFragment {
    /**
     * A static hook read by every PatchProxy.isSupport check in this class: when the check passes,
     * the call and its arguments go to PatchProxy.accessDispatch, and the body below it is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These are the values stored in type. The constructor starts at TYPE_DEFAULT, and setType
     * takes any int without checking it against these two.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_SECONDARY = 2;

    private static final String TAG = "ConfirmDialogFragment";
    private ConfirmDialogBinding binding;
    /**
     * Both listeners are optional: each click handler skips a null one, and dismiss sets both back
     * to null.
     */
    private DialogClickListener confirmListener, cancelListener;

    /**
     * These are public so the bound layout can read them through the fragment passed to setDialog,
     * and setting one later updates the views bound to it.
     */
    public ObservableField<String> title;
    public ObservableField<String> message;
    public ObservableField<String> cancelText;
    public ObservableField<String> confirmText;
    /**
     * This holds null, not false, until setCancelVisible is called.
     */
    public ObservableField<Boolean> cancelVisible;
    public ObservableField<String> subMessage;

    /**
     * LiveData.setValue must run on the main thread, so the constructor and setType must run there
     * too.
     */
    public MutableLiveData<Integer> type;

    public ConfirmDialogFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "d6e10e56dd471f5d27419a113fde4101", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "d6e10e56dd471f5d27419a113fde4101", new Class[0], Void.TYPE);
            return;
        }
        title = new ObservableField<>();
        message = new ObservableField<>();
        cancelText = new ObservableField<>();
        confirmText = new ObservableField<>();
        cancelVisible = new ObservableField<>();
        subMessage = new ObservableField<>();
        // The anonymous subclass's initializer sets the starting value during construction, and
        // since setType takes an int, type never holds null.
        type = new MutableLiveData<Integer>() {
            {
                setValue(TYPE_DEFAULT);
            }
        };
        // Default button labels are read from string resources at construction; setCancelText and
        // setConfirmText overwrite them.
        cancelText.set(ResourceUtils.getString(R.string.nw_cancel));
        confirmText.set(ResourceUtils.getString(R.string.nw_confirm));
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, "18aac060ecca60f5df9e050590353b71", 4611686018427387904L, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, "18aac060ecca60f5df9e050590353b71", new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.nw_dialog_fragment_confirm, container, false);
        if (binding != null) {
            // Handing this fragment to the binding lets the layout read the observable fields and
            // type.
            binding.setDialog(this);
        }
        // This must follow inflation, since btnConfirm and btnCancel are reached through binding.
        bindListeners();
        return binding.getRoot();
    }

    private void bindListeners() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "88a55c21ee65caf0746c95d1d342a94c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "88a55c21ee65caf0746c95d1d342a94c", new Class[0], Void.TYPE);
            return;
        }
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void dismiss() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a61e7574e61f4f1279b92cb057e637e4", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a61e7574e61f4f1279b92cb057e637e4", new Class[0], Void.TYPE);
            return;
        }
        // Each click handler calls its listener before calling dismiss, so clearing the listeners
        // here cannot cut off the click that closes the dialog.
        super.dismiss();
        confirmListener = null;
        cancelListener = null;
    }

    public void setMessage(String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, "c38cbe8645168eabec8576e67df7fd49", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, "c38cbe8645168eabec8576e67df7fd49", new Class[]{String.class}, Void.TYPE);
        } else {
            message.set(msg);
        }
    }

    public void setTitle(String titleString) {
        if (PatchProxy.isSupport(new Object[]{titleString}, this, changeQuickRedirect, false, "58ce3d415ab44c9c795ec52fc177e7c0", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{titleString}, this, changeQuickRedirect, false, "58ce3d415ab44c9c795ec52fc177e7c0", new Class[]{String.class}, Void.TYPE);
        } else {
            title.set(titleString);
        }
    }

    public void setType(int value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, "f0e6fcc41036ac878c7f9dee5501617d", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, "f0e6fcc41036ac878c7f9dee5501617d", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            type.setValue(value);
        }
    }

    /**
     * Each resource-id overload resolves the string through ResourceUtils and then calls the
     * matching String setter, so both overloads write the same field.
     */
    public void setMessage(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "fc784c8475e128daf46028a4b3e90bab", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "fc784c8475e128daf46028a4b3e90bab", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            setMessage(ResourceUtils.getString(resId));
        }
    }

    public void setTitle(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "94c72f4f4e336367649b2dcd17bea64c", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "94c72f4f4e336367649b2dcd17bea64c", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            setTitle(ResourceUtils.getString(resId));
        }
    }

    public void setCancelVisible(Boolean visible) {
        if (PatchProxy.isSupport(new Object[]{visible}, this, changeQuickRedirect, false, "68d2fbe4103c02c96611aa4f72f31344", 4611686018427387904L, new Class[]{Boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{visible}, this, changeQuickRedirect, false, "68d2fbe4103c02c96611aa4f72f31344", new Class[]{Boolean.class}, Void.TYPE);
        } else {
            cancelVisible.set(visible);
        }
    }

    public void setSubMessage(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, "c5788739467b764f1208dc9b94385c67", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, "c5788739467b764f1208dc9b94385c67", new Class[]{String.class}, Void.TYPE);
        } else {
            subMessage.set(text);
        }
    }

    public void setCancelText(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, "fb0cd55f59bb592ac694cc84826b7a1d", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, "fb0cd55f59bb592ac694cc84826b7a1d", new Class[]{String.class}, Void.TYPE);
        } else {
            cancelText.set(text);
        }
    }

    public void setCancelText(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "e1d7cdcc30b045ba527d45b7b4961079", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "e1d7cdcc30b045ba527d45b7b4961079", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            setCancelText(ResourceUtils.getString(resId));
        }
    }

    public void setConfirmText(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, "e07a3bf1e2a58a42adb0556cd2c4d5e7", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, "e07a3bf1e2a58a42adb0556cd2c4d5e7", new Class[]{String.class}, Void.TYPE);
        } else {
            confirmText.set(text);
        }
    }

    public void setConfirmText(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "670848536b0e88159b5817f80aa30e50", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "670848536b0e88159b5817f80aa30e50", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            setConfirmText(ResourceUtils.getString(resId));
        }
    }

    /**
     * This replaces any earlier listener, and has no PatchProxy check, unlike the setters above.
     */
    public void setConfirmListener(DialogClickListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelListener(DialogClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Bound to btnConfirm. The listener runs first, then the dialog closes in every case; with no
     * listener set, a click only dismisses.
     */
    public void onConfirmClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "dcbb96df796237a4608fdb85ef4672a2", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "dcbb96df796237a4608fdb85ef4672a2", new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Bound to btnCancel; it does the same as onConfirmClick, using cancelListener.
     */
    public void onCancelClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "365eaf0b81d941528bef553373c4c3a9", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "365eaf0b81d941528bef553373c4c3a9", new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        dismiss();
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        if (PatchProxy.isSupport(new Object[]{manager, tag}, this, changeQuickRedirect, false, "7a5fe5cd2b4d5244579d6a9f1b1cbb1a", 4611686018427387904L, new Class[]{FragmentManager.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{manager, tag}, this, changeQuickRedirect, false, "7a5fe5cd2b4d5244579d6a9f1b1cbb1a", new Class[]{FragmentManager.class, String.class}, Void.TYPE);
            return;
        }
        // super.showNow commits synchronously and can throw, for example when the host's state has
        // already been saved; the catch then retries the show.
        try {
            super.showNow(manager, tag);
        } catch (Exception e) {
            LoganLogger.info(TAG, "尝试Android 10兜底方式显示");
            try {
                // The retry adds this fragment under the same tag and uses
                // commitNowAllowingStateLoss, which still runs at once but allows a saved state.
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitNowAllowingStateLoss();
            } catch (Exception e1) {
                // If the retry also fails, both exceptions are logged and nothing is rethrown, so
                // the caller gets no sign that the dialog was never shown.
                LoganLogger.error(TAG, "弹窗显示失败", e);
                LoganLogger.error(TAG, "弹窗显示失败", e1);
            }
        }
    }
}
