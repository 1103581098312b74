/*
 * Read-only variant of the password field that always shows its text and reports eye-icon taps
 * instead of toggling. After the parent has built its icons, initView swaps in another open-eye
 * drawable and sets showPassword. It then turns off focus and the cursor, hides the clear icon and
 * rebuilds the icons. Eye taps go to a ShownStateListener with the current showPassword value.
 */
package com.meituan.epassport.widgets.edittext;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import com.sankuai.erp.ng.waiter.R;

public class PermissionTextView extends PasswordInputEditText {
    public static final String TAG3 = "MobileInputEditText";

    public PermissionTextView(Context context) {
        super(context);
        initView();
    }

    public PermissionTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PermissionTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Swapped after the parent set up its icons; refreshIcons below puts the new drawable in
        // the row, since icons are matched by reference.
        openEyeIcon = getContext().getResources().getDrawable(
                R.drawable.epassport_account_ic_show_password);
        showPassword = true;
        setCursorVisible(false);// 禁止显示光标
        setFocusable(false);
        setFocusableInTouchMode(false);
        setShowClearIcon(false);
        setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_CLASS_TEXT);

        refreshIcons();
        // With an outside listener set, eye taps on an enabled view never flip showPassword.
        setOnShownIconClickListener(this::onShownIconClick);
    }

    private void onShownIconClick(View view) {
        // Without a listener the tap does nothing.
        if (listener != null) {
            listener.onShownChanged(showPassword);
        }
    }
    private ShownStateListener listener;

    public ShownStateListener getListener() {
        return listener;
    }

    public void setListener(ShownStateListener listener) {
        this.listener = listener;
    }

    public interface ShownStateListener {
        void onShownChanged(boolean shown);
    }

}
