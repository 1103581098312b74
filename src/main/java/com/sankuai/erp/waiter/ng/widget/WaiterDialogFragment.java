/*
 * Shows a confirm dialog built from one layout with a title, a message and a row of buttons, whose
 * texts, colors, listeners and one- or two-button mode are set through setters. Each setter stores
 * its value and, once onCreateDialog has found the views, also writes it to them; onCreateDialog
 * replays the stored values through the same setters, so values set before showing take effect.
 * The dialog and its inflated view are created once and kept in fields, while onDestroyView clears
 * only the stored texts, listeners, colors and mode. Both show overloads skip showing when the
 * activity is finishing or destroyed, log exceptions thrown while showing, and then run pending
 * transactions at once.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;

/**
 * WaiterDialogFragment扩展的DialogFragment，使用统一的对话框样式
 */
public class WaiterDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Static redirect checked by most methods; the three plain setters and getDialog skip the
     * check.
     */
    public static ChangeQuickRedirect patchRedirect;
    @Nullable
    private String titleText;
    @Nullable
    private String messageText;
    /**
     * Null until onCreateDialog finds it, so setTitle before showing only stores the text.
     */
    @Nullable
    private TextView titleView;
    @Nullable
    private TextView messageView;
    /**
     * Built once in onCreateDialog and returned by getDialog; it is not cleared by resetFields.
     */
    @Nullable
    private Dialog dialog;
    @Nullable
    private View contentView;

    /**
     * Parent of both buttons; setSingleButton hides every child of it except cancelButton.
     */
    @Nullable
    private ViewGroup buttonContainer;
    @Nullable
    private DialogInterface.OnClickListener commitListener;
    /**
     * In single-button mode this text is shown on cancelButton, because that is the only button
     * left visible.
     */
    private String commitText;
    @Nullable
    private TextView commitButton;
    @Nullable
    private DialogInterface.OnClickListener cancelListener;
    private String cancelText;
    @Nullable
    private TextView cancelButton;
    /**
     * When true only cancelButton stays visible, and it takes the commit text, the cancel text or
     * the default label, in that order.
     */
    private boolean singleButton;
    @ColorInt
    private int commitTextColor;
    @ColorInt
    private int cancelTextColor;

    public WaiterDialogFragment() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "58bb8279658ec23fb63849d2451a6266",
                4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "58bb8279658ec23fb63849d2451a6266",
                    new Class[0], Void.TYPE);
        } else {
            // Both start null so the first onCreateDialog builds the dialog and inflates the
            // layout.
            dialog = null;
            contentView = null;
            // 0 means "use the layout's color". These colors are stored, and onCreateDialog
            // reapplies them when non-zero.
            commitTextColor = 0;//默认颜色
            cancelTextColor = 0;//默认颜色
            commitListener = null;
            cancelListener = null;
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "c248b44b1f13ad02cdbc802d406ec18a",
                4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "c248b44b1f13ad02cdbc802d406ec18a",
                    new Class[0], Void.TYPE);
        } else {
            super.onDestroyView();
            // Texts, listeners, colors and mode must be set again before the next show. The
            // dialog, contentView and view fields are kept, so a later onCreateDialog reuses the
            // same views with the cleared values.
            resetFields();
        }
    }

    /**
     * Plain factory; all configuration happens through the setters afterwards.
     */
    public static WaiterDialogFragment newInstance() {
        if (PatchProxy.isSupport(new Object[0], null, patchRedirect, true, "f70894e4608f1058b788c782d2823cc2",
                4611686018427387904L, new Class[0], WaiterDialogFragment.class)) {
            return (WaiterDialogFragment) PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, "f70894e4608f1058b788c782d2823cc2",
                    new Class[0], WaiterDialogFragment.class);
        } else {
            return new WaiterDialogFragment();
        }
    }

    /**
     * 清空相关的数据
     */
    private void resetFields() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "fae2bc0f580a17ff6e4d2041f99363b8",
                4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "fae2bc0f580a17ff6e4d2041f99363b8",
                    new Class[0], Void.TYPE);
        } else {
            titleText = null;
            messageText = null;
            commitListener = null;
            cancelListener = null;
            // Both text fields are cleared, so a reused fragment falls back to the default labels.
            singleButton = false;
            commitText = null;
            cancelText = null;
            commitTextColor = 0;
            cancelTextColor = 0;
        }
    }

    /**
     * Only stored; onClick reads it. While it is null a click on the commit button does nothing.
     */
    public final void setCommitListener(DialogInterface.OnClickListener commitListener) {
        this.commitListener = commitListener;
    }


    /**
     * Only stored; while it is null a click on cancelButton dismisses the dialog, and once set the
     * listener alone decides what happens.
     */
    public final void setCancelListener(DialogInterface.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    public final void setMessage(String messageText) {
        if (PatchProxy.isSupport(new Object[]{messageText}, this, patchRedirect, false, "011cf12f8a80cf289c4fd136a447e0f0",
                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{messageText}, this, patchRedirect, false, "011cf12f8a80cf289c4fd136a447e0f0",
                    new Class[]{String.class}, Void.TYPE);
        } else {
            // Stored first so onCreateDialog can replay it; the view is updated only once it
            // exists.
            this.messageText = messageText;
            if (messageView != null) {
                // A null or empty message hides the message view instead of showing an empty line.
                if (!TextUtils.isEmpty(messageText)) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(messageText);
                } else {
                    messageView.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void setCommitText(String commitText) {
        if (PatchProxy.isSupport(new Object[]{commitText}, this, patchRedirect, false, "c7e9871bebd465e1f2bae940e355fab0",
                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{commitText}, this, patchRedirect, false, "c7e9871bebd465e1f2bae940e355fab0",
                    new Class[]{String.class}, Void.TYPE);
        } else {
            this.commitText = commitText;
            // Two-button mode writes to commitButton and falls back to the OK label. Single-button
            // mode writes to cancelButton, falling back to the cancel text and then to the
            // acknowledge label.
            if (!singleButton) {
                if (commitButton != null) {
                    if (!TextUtils.isEmpty(commitText)) {
                        commitButton.setText(this.commitText);
                    } else {
                        commitButton.setText(R.string.nw_dialog_ok);
                    }
                }
            } else {
                if (cancelButton != null) {
                    if (!TextUtils.isEmpty(commitText)) {
                        cancelButton.setText(this.commitText);
                    } else if (!TextUtils.isEmpty(cancelText)) {
                        cancelButton.setText(cancelText);
                    } else {
                        cancelButton.setText(R.string.nw_dialog_know);
                    }
                }
            }

        }
    }

    public final void setCancelText(String cancelText) {
        if (PatchProxy.isSupport(new Object[]{cancelText}, this, patchRedirect, false, "de42af2e48004aaf1142f5c52de13f3d",
                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cancelText}, this, patchRedirect, false, "de42af2e48004aaf1142f5c52de13f3d",
                    new Class[]{String.class}, Void.TYPE);
        } else {
            // Written to the button as given, with no default; the default labels are picked only
            // in setSingleButton and setCommitText.
            this.cancelText = cancelText;
            if (cancelButton != null) {
                cancelButton.setText(cancelText);
            }
        }
    }

    public final void setCommitTextColor(@ColorInt int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, patchRedirect, false, "a0f2e01b05f0e0a965df1f5f8d0e38e8",
                4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, patchRedirect, false, "a0f2e01b05f0e0a965df1f5f8d0e38e8",
                    new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Before onCreateDialog runs, the color is only stored and applied later.
            commitTextColor = color;
            // The color reaches the view immediately only when the views already exist.
            if (commitButton != null) {
                commitButton.setTextColor(commitTextColor);
            }
        }
    }

    public final void setCancelTextColor(@ColorInt int color) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color)}, this, patchRedirect, false, "0ce1ec86aaf129faa1b44fa307a32f33",
                4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(color)}, this, patchRedirect, false, "0ce1ec86aaf129faa1b44fa307a32f33",
                    new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // Before onCreateDialog runs, the color is only stored and applied later.
            cancelTextColor = color;
            if (cancelButton != null) {
                cancelButton.setTextColor(cancelTextColor);
            }
        }
    }

    public final void setTitle(String titleText) {
        if (PatchProxy.isSupport(new Object[]{titleText}, this, patchRedirect, false, "2694daac20a33ba3957c62c0523b7541",
                4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{titleText}, this, patchRedirect, false, "2694daac20a33ba3957c62c0523b7541",
                    new Class[]{String.class}, Void.TYPE);
        } else {
            this.titleText = titleText;
            if (titleView != null) {
                // A null or empty title hides the title view.
                if (!TextUtils.isEmpty(titleText)) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(titleText);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void setSingleButton(boolean singleButton) {
        if (PatchProxy.isSupport(new Object[]{new Byte(singleButton ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "1f1ed5986588b45486bd1cb1a102c8b7",
                4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(singleButton ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "1f1ed5986588b45486bd1cb1a102c8b7",
                    new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.singleButton = singleButton;
            if (buttonContainer != null) {
                // Every child is visited, so extra buttons in the layout are hidden or shown along
                // with the commit button.
                for (int i = buttonContainer.getChildCount() - 1; i >= 0; i--) {
                    View child = buttonContainer.getChildAt(i);
                    if (this.singleButton) {
                        // cancelButton is the one left visible, which is why single-button texts
                        // and clicks go through it.
                        if (child != cancelButton) {
                            child.setVisibility(View.GONE);//清除到只剩下一个按钮
                        }
                    } else {
                        child.setVisibility(View.VISIBLE);//显示所有的按钮
                    }
                }
                //更新按钮字符串
                if (!TextUtils.isEmpty(cancelText)) {
                    cancelButton.setText(cancelText);
                } else {
                    if (this.singleButton) {
                        cancelButton.setText(R.string.nw_dialog_know);
                    } else {
                        cancelButton.setText(R.string.nw_dialog_cancel);
                    }
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, "c9146d0e99d3ab12e3fe21d275e0eef6",
                4611686018427387904L, new Class[]{Bundle.class}, Dialog.class)) {
            return (Dialog) PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, patchRedirect, false, "c9146d0e99d3ab12e3fe21d275e0eef6",
                    new Class[]{Bundle.class}, Dialog.class);
        } else {
            // The dialog is built only once; later calls reuse it with whatever content it already
            // has.
            if (dialog == null) {
                dialog = new Dialog(getActivity(), R.style.NwWaiterDialog_Theme);
                // A window feature has to be requested before setContentView, which happens at the
                // end of this method.
                dialog.requestWindowFeature(13);
            }
            if (contentView == null) {
                // The layout is inflated once, and both buttons send clicks to this fragment's
                // onClick.
                contentView = View.inflate(getActivity(), R.layout.nw_fragment_dialog, null);
                titleView = (TextView) contentView.findViewById(R.id.dialog_title);
                messageView = (TextView) contentView.findViewById(R.id.dialog_message);
                buttonContainer = (ViewGroup) contentView.findViewById(R.id.dialog_btns_container);
                cancelButton = (TextView) buttonContainer.findViewById(R.id.dialog_cancel);
                cancelButton.setOnClickListener(this);
                commitButton = (TextView) buttonContainer.findViewById(R.id.dialog_commit);
                commitButton.setOnClickListener(this);
            }
            // Must run after the views are found above. Each setter applies its stored value to
            // the views and falls back to defaults for empty values. Non-zero button text colors
            // are reapplied here.
            setMessage(messageText);
            // setSingleButton runs before setCommitText so the commit text can override the label
            // it sets. Example: single mode, commitText "OK" and cancelText null first gives the
            // acknowledge label, then "OK".
            setTitle(titleText);
            setSingleButton(singleButton);
            setCommitText(commitText);
            if (commitTextColor != 0) {
                commitButton.setTextColor(commitTextColor);
            }
            if (cancelTextColor != 0) {
                cancelButton.setTextColor(cancelTextColor);
            }
            // Content is set on every call, even when dialog and contentView were reused.
            dialog.setContentView(contentView);
            return dialog;
        }
    }

    @Override
    public Dialog getDialog() {
        // Returns the stored field, so it is null before the first onCreateDialog.
        return dialog;
    }

    /**
     * 该结果并不保证绝对安全，但是避免了常见的问题。
     *
     * @return 针对此fragment对应的activity状态进行分析的结果，但是不保证返回true的情况下，
     * 真实的状态是仍然安全
     */
    private boolean isActivityAlive() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "5daa90ae46523573c271ede58aba0c12",
                4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "5daa90ae46523573c271ede58aba0c12",
                    new Class[0], Boolean.TYPE);
        } else {
            // Returns false only when the activity exists and is destroyed or finishing; a
            // fragment with no activity counts as alive.
            Activity activity = getActivity();
            if (activity == null) {
                return true;
            }
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        if (PatchProxy.isSupport(new Object[]{transaction, tag}, this, patchRedirect, false, "82545104b6a9ad9dd76f58f0056752e6",
                4611686018427387904L, new Class[]{FragmentTransaction.class, String.class}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{transaction, tag}, this, patchRedirect, false, "82545104b6a9ad9dd76f58f0056752e6",
                    new Class[]{FragmentTransaction.class, String.class}, Integer.TYPE);
        } else {
            // Returns -1 without touching the transaction when the activity is finishing or
            // destroyed.
            if (!isActivityAlive()) {
                return -1;
            }
            int id = -1;
            // If super.show throws, the exception is logged, nothing is rethrown, and the method
            // returns -1.
            try {
                //提交失败时只记录异常
                id = super.show(transaction, tag);
            } catch (Exception e) {
                Logger.logError(e);
            }
            // Runs the commit right away so the dialog is attached before this method returns;
            // when no manager is attached this step is skipped.
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                //立即执行挂起的事务
                fm.executePendingTransactions();
            }

            return id;
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.isSupport(new Object[]{manager, tag}, this, patchRedirect, false, "7f9ec2d50ba97e79b9ddde3fdcecad27",
                4611686018427387904L, new Class[]{FragmentManager.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{manager, tag}, this, patchRedirect, false, "7f9ec2d50ba97e79b9ddde3fdcecad27",
                    new Class[]{FragmentManager.class, String.class}, Void.TYPE);
        } else {
            // Returns without showing when the activity is finishing or destroyed.
            if (!isActivityAlive()) {
                return;
            }
            try {

                /*
                 * 和super.show(transaction, tag)一个意思
                 */
                super.show(manager, tag);
            } catch (Exception e) {
                // Logged only; the pending transactions below still run after a failure.
                Logger.logError(e);
            }
            //立即执行挂起的事务
            manager.executePendingTransactions();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, "f7d10d192e3e361016c251c21768bfdf",
                4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, "f7d10d192e3e361016c251c21768bfdf",
                    new Class[]{View.class}, Void.TYPE);
        } else {
            // In single-button mode cancelButton can show the commit text, yet its click still
            // goes to cancelListener with BUTTON_NEGATIVE and the stored dialog.
            if (v == cancelButton) {//注意，取消也可能是确定
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);//此种情况的处理是不进行直接消失等处理
                } else {
                    // Dismisses even when the activity's state has already been saved, instead of
                    // throwing.
                    dismissAllowingStateLoss();
                }
            } else {
                // With no commit listener the click is ignored and the dialog stays open.
                if (commitListener != null) {
                    commitListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);//此种情况的处理是不进行直接消失等处理
                }
            }
        }
    }
}
