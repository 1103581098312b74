/*
 * Password field that can be prefilled with a stored password shown masked, where the first edit
 * after the prefill wipes the whole field and switches the toggle to visible. setPassword writes
 * the text, arms inputReady after a delay and attaches a TextWatcher. Each later change calls
 * setupEditorActionListener, which performs the one-time wipe and then calls setChecked(true).
 * setChecked draws the toggle icon, updates the input type and notifies a weakly held
 * CheckListener.
 */
package com.sankuai.ng.account.waiter.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.meituan.epassport.base.ui.PrettyPasswordInputText;
import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.commonutils.StringUtils;

import java.lang.ref.WeakReference;

public class AccountPasswordEditTextext extends PrettyPasswordInputText {
    public interface CheckListener {
        void onCheckChanged(boolean isPasswordVisible);
    }

    /**
     * Held weakly, so the caller must keep its own reference to the listener, or it may be
     * collected and silently stop receiving onCheckChanged.
     */
    private WeakReference<CheckListener> checkListenerRef;

    /**
     * True only from 100 ms after a prefill until the next text change or clearText(). While it is true,
     * setChecked is ignored, so the toggle keeps the state setPassword gave it.
     */
    private boolean inputReady = false;

    private TextWatcher textWatcher;

    public AccountPasswordEditTextext(Context context) {
        super(context);
    }

    public AccountPasswordEditTextext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountPasswordEditTextext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void clearText() {
        inputReady = false;
        super.clearText();
    }

    public void setPassword(String psw) {
        inputReady = false;
        // inputReady was cleared just above, so this call is not ignored and resets the toggle to
        // hidden.
        setChecked(false);
        // For an empty password only that reset happens: no text is written, the flag stays false
        // and no watcher is added.
        if (!StringUtils.isEmpty(psw)) {
            setText(psw);
            postDelayed(new Runnable() {
                @Override
            public void run() {
                    inputReady = true;
                }
            }, 100);
            // Created and added when missing (first call, or after a detach removed it). It is
            // attached after setText, so that prefill itself never reaches it.
            if (textWatcher == null) {
                textWatcher = new TextWatcher() {
                    @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
            public void afterTextChanged(Editable s) {
                        setupEditorActionListener();
                    }

                };
                addTextChangedListener(textWatcher);
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (inputReady) {
            return;
        }
        this.checked = checked;
        int resId = this.checked ? R.drawable.nw_ic_login_visible : R.drawable.nw_ic_login_invisible;
        Drawable toogle = getResources().getDrawable(resId);
        setToggleDrawable(toogle);
        updateInputType(checked);
        // Notified only while the weakly held listener is still reachable; a missing or collected
        // listener is skipped.
        if (checkListenerRef != null) {
            CheckListener listener = checkListenerRef.get();
            if (listener != null) {
                listener.onCheckChanged(this.checked);
            }
        }
    }

    public void setCheckListener(CheckListener checkListener) {
        checkListenerRef = new WeakReference<>(checkListener);
    }

    public void setupEditorActionListener() {
        final boolean inputR = inputReady;
        if (inputR) {
            // Cleared before setText("") because that call re-enters afterTextChanged; with the
            // flag already false the nested call does nothing, so the wipe happens once, and the
            // following setChecked(true) is no longer ignored.
            inputReady = false;
            setText("");
            setChecked(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (textWatcher != null) {
            removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
    }
}
