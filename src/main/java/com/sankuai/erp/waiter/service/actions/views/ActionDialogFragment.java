/*
 * Reusable dialog fragment with a title, a message, one or two buttons and an optional post-text
 * panel. Each setter stores its value in a field and, once the views exist, also applies it to
 * them at once. onCreateDialog builds the dialog and inflates the layout only once, then replays
 * every stored value, so setters called before showing still take effect. Button clicks go to the
 * registered listeners, or dismiss the dialog when none is set. Both show overloads do nothing
 * while the host activity is destroyed or finishing, and they run pending transactions so the
 * dialog is attached before show returns.
 */
package com.sankuai.erp.waiter.service.actions.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;

/**
 * 可以用于各种弹窗
 */
public class ActionDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The dialog and its views are built lazily and reused across onCreateDialog calls; the view
     * fields stay null until then, which is why the setters check them.
     */
    private Dialog dialog = null;
    private View contentView = null;
    private TextView titleView;
    private TextView messageView;
    private ViewGroup buttonsContainer;
    private TextView commitButton;
    private TextView cancelButton;
    private TextView postTextView;
    private View postPanel;

    private String title;
    private String message;
    private String commitText;
    private String cancelText;
    private String postText;
    private boolean singleButtonMode;

    private DialogInterface.OnClickListener positiveListener = null;
    private DialogInterface.OnClickListener negativeListener = null;
    private DialogInterface.OnClickListener postListener = null;
    private DialogInterface.OnDismissListener dismissListener = null;
    /**
     * Which value postListener receives; it differs from the positive (-1) and negative (-2)
     * button values.
     */
    public static final int POST_CLICK = 3;

    /**
     * An empty or null text hides the whole post panel rather than showing an empty label.
     */
    public ActionDialogFragment setPostText(String text) {
        postText = text;
        if (postPanel != null) {
            if (TextUtils.isEmpty(postText)) {
                postPanel.setVisibility(View.GONE);
            } else {
                postPanel.setVisibility(View.VISIBLE);
                postTextView.setText(postText);
            }
        }
        return this;
    }

    public ActionDialogFragment setPostListener(DialogInterface.OnClickListener postListener) {
        this.postListener = postListener;
        return this;
    }

    /**
     * Leaves cancelText, postText, postListener and dismissListener untouched.
     */
    private void reset() {
        title = null;
        message = null;
        positiveListener = null;
        negativeListener = null;
        singleButtonMode = false;
        commitText = null;
    }

    public final ActionDialogFragment setPositiveListener(DialogInterface.OnClickListener onClickListener) {
        positiveListener = onClickListener;
        return this;
    }

    public final ActionDialogFragment setNegativeListener(DialogInterface.OnClickListener onClickListener) {
        negativeListener = onClickListener;
        return this;
    }

    public final ActionDialogFragment setMessage(String messageText) {
        message = messageText;
        if (messageView != null) {
            if (!TextUtils.isEmpty(message)) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }

        return this;
    }

    /**
     * With two buttons, an empty text falls back to na_dialog_ok. With one button, the order is
     * commitText, then cancelText, then na_dialog_know. That branch checks cancelButton, which
     * onCreateDialog binds together with commitButton.
     */
    public final ActionDialogFragment setCommitText(String text) {
        commitText = text;
        if (!singleButtonMode) {
            if (commitButton != null) {
                if (!TextUtils.isEmpty(commitText)) {
                    commitButton.setText(commitText);
                } else {
                    commitButton.setText(R.string.na_dialog_ok);
                }
            }
        } else {
            if (cancelButton != null) {
                if (!TextUtils.isEmpty(commitText)) {
                    commitButton.setText(commitText);
                } else if (!TextUtils.isEmpty(cancelText)) {
                    commitButton.setText(cancelText);
                } else {
                    commitButton.setText(R.string.na_dialog_know);
                }
            }

        }
        return this;
    }

    /**
     * cancelText is also used as the commit label when single-button mode is on.
     */
    public final ActionDialogFragment setCancelText(String text) {
        cancelText = text;
        if (cancelButton != null) {
            cancelButton.setText(text);
        }
        return this;
    }

    /**
     * Passes to setCancelable, which decides whether back presses and outside touches dismiss the
     * dialog.
     */
    public ActionDialogFragment setDismissable(boolean dismissable) {
        setCancelable(dismissable);
        return this;
    }

    @SuppressWarnings("unused")
    public final ActionDialogFragment setTitle(String mess) {
        title = mess;
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Children are walked in reverse. In single mode every child except commitButton is hidden, so
     * commitButton must be a direct child of buttonsContainer to stay visible.
     */
    public final ActionDialogFragment setSingleButtonMode(boolean on) {
        this.singleButtonMode = on;
        if (buttonsContainer != null) {
            for (int i = buttonsContainer.getChildCount() - 1; i >= 0; i--) {
                View child = buttonsContainer.getChildAt(i);
                if (!singleButtonMode) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    if (child != commitButton) {
                        child.setVisibility(View.GONE);
                    }
                }
            }

            // Example: single mode, cancelText "Close" and no commitText gives commitButton the
            // label "Close". A later setCommitText call can override it.
            if (!TextUtils.isEmpty(cancelText)) {
                commitButton.setText(cancelText);
            } else {
                if (singleButtonMode) {
                    commitButton.setText(R.string.na_dialog_know);
                } else {
                    commitButton.setText(R.string.na_dialog_ok);
                }
            }
        }
        return this;
    }

    @SuppressLint("InlinedApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            dialog = new Dialog(getActivity(), R.style.NaActionDialog_Theme);
            // Each window feature is requested with its own call.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }

        // Click handling is bound here, once, with this fragment as the listener for both buttons.
        if (contentView == null) {
            contentView = View.inflate(getActivity(), R.layout.nw_action_dialog, null);

            titleView = (TextView) contentView.findViewById(R.id.dialog_title);
            messageView = (TextView) contentView.findViewById(R.id.dialog_message);
            buttonsContainer = (ViewGroup) contentView.findViewById(R.id.dialog_btns_container);
            cancelButton = (TextView) buttonsContainer.findViewById(R.id.dialog_cancel);
            cancelButton.setOnClickListener(this);
            commitButton = (TextView) buttonsContainer.findViewById(R.id.dialog_commit);
            commitButton.setOnClickListener(this);
            postPanel = contentView.findViewById(R.id.post_panel);
            postTextView = (TextView) postPanel.findViewById(R.id.post_text);
            // Tapping the post text only informs postListener and does not dismiss the dialog.
            postTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (postListener != null) {
                        postListener.onClick(dialog, POST_CLICK);
                    }
                }
            });
        }
        // setSingleButtonMode runs before setCommitText, so a non-empty commitText replaces the
        // label that the mode change set.
        setMessage(message);
        setTitle(title);
        setSingleButtonMode(singleButtonMode);
        setCommitText(commitText);
        // Skipped when null, so the cancel button keeps the text from its layout.
        if (cancelText != null) {
            setCancelText(cancelText);
        }
        setPostText(postText);
        dialog.setContentView(contentView);

        return dialog;
    }

    /**
     * No attached activity also counts as alive, so the show methods go ahead in that case.
     */
    private boolean isActivityAlive() {
        Activity activity = getActivity();
        return activity == null || !activity.isDestroyed() && !activity.isFinishing();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns -1 and commits nothing when the activity is going away.
        if (!isActivityAlive()) {
            return -1;
        }
        int id = super.show(transaction, tag);
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            // Running pending transactions now creates the dialog synchronously, so getDialog
            // works straight after show.
            manager.executePendingTransactions();
        }
        return id;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isActivityAlive()) {
            return;
        }
        super.show(manager, tag);
        manager.executePendingTransactions();
    }

    /**
     * Any view that is not cancelButton is treated as the positive button. When a listener is set,
     * the dialog stays open unless that listener dismisses it. dismissAllowingStateLoss avoids an
     * exception after the state is saved.
     */
    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            if (negativeListener != null) {
                negativeListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
            } else {
                dismissAllowingStateLoss();
            }
        } else {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, Dialog.BUTTON_POSITIVE);
            } else {
                dismissAllowingStateLoss();
            }
        }
    }

    public ActionDialogFragment setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        if (this.dismissListener != dismissListener) {
            this.dismissListener = dismissListener;
        }
        return this;
    }

    /**
     * The listener receives getDialog() rather than the dialog argument passed to this method.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(getDialog());
        }
    }
}
