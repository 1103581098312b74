/*
 * Username field built on PopWindowInputText that offers saved login accounts from AccountManager2
 * as pop-up items and can copy a saved password into a linked TextView. The link is an id from
 * XML, resolved on the first global layout by searching upward through the ancestors. Autofill
 * runs once then for the current text, and again on each item selection, only while autoFillPwd is
 * true.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.datastore.AccountManager2;
import com.meituan.epassport.base.datastore.HistoryAccountInfo;

import java.util.List;

public class UserNameInputText extends PopWindowInputText {


    /**
     * Resource id of the linked password view, read from ep_passwordTextView; -1 means none was
     * set in XML.
     */
    private int passwordViewId;
    private TextView passwordTextView;
    // 是否填充密码
    private boolean autoFillPwd;

    public UserNameInputText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public UserNameInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public UserNameInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        autoFillPwd = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserNameInputText);
            passwordViewId = a.getResourceId(R.styleable.UserNameInputText_ep_passwordTextView, -1);
            autoFillPwd = a.getBoolean(R.styleable.UserNameInputText_ep_autoFillPwd, false);
            a.recycle();
        }

        // Ancestors and siblings are only in place after layout, so the lookup waits for the first
        // global layout and then unregisters itself, running exactly once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (passwordViewId != -1) {
                    passwordTextView = findPasswordView(getParent(), passwordViewId);
                }
                // 设置显示历史密码
                if (autoFillPwd) {
                    HistoryAccountInfo historyAccountInfo = AccountManager2.getHistoryAccount(getText().toString());
                    if (historyAccountInfo != null && passwordTextView != null) {
                        passwordTextView.setText(historyAccountInfo.getPassword());
                    }
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Field initializers run before this constructor body, so itemSelectListener is already
        // set when it is registered here.
        addSelectionListener(itemSelectListener);
    }

    @Override
    protected void setupEditorActionListener() {
        super.setupEditorActionListener();
        // The right drawable is shown only when at least one saved account exists. With accounts
        // ["u1", "u2"], both become items, and unless clearContentFirstTime is set, the field is
        // prefilled with "u1".
        List<String> accounts = AccountManager2.getLoginAccounts();
        boolean shouldShowDropdown = accounts != null && !accounts.isEmpty();
        setRightCompoundDrawableVisibility(shouldShowDropdown);
        super.setupEditorActionListener();
        if (shouldShowDropdown) {
            setItems(accounts);
        }
        if (!clearContentFirstTime && accounts != null && accounts.size() > 0) {
            setText(accounts.get(0));
        }
    }

    @Override
    protected void resetPopState() {
        // Reloads the items from AccountManager2 so the pop-up reflects the saved accounts as they
        // are now.
        setItems(AccountManager2.getLoginAccounts());
    }

    private PopWindowInputText.ItemSelectListener itemSelectListener = new PopWindowInputText.ItemSelectListener() {
        @Override
        public void onItemSelected(String text) {
            HistoryAccountInfo historyAccountInfo = AccountManager2.getHistoryAccount(text);
            // 设置显示历史密码
            if (autoFillPwd && historyAccountInfo != null && passwordTextView != null) {
                passwordTextView.setText(historyAccountInfo.getPassword());
            }
        }
    };


    public void setAutoFillPwd(boolean autoFillPwd) {
        this.autoFillPwd = autoFillPwd;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the constructor's registration and repeated attaches from adding
        // the listener twice; detach removes it again.
        removeSelectionListener(itemSelectListener);
        addSelectionListener(itemSelectListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeSelectionListener(itemSelectListener);
    }

    /**
     * Each step calls findViewById on one ancestor, searching its whole subtree, then moves one
     * level up. The first view with the id decides, so a match that is not a TextView returns null
     * instead of searching higher. The walk ends with null at a parent that is not a ViewGroup.
     */
    private TextView findPasswordView(ViewParent viewParent, @IdRes int passwordViewId) {
        if (viewParent instanceof ViewGroup) {
            View view = ((ViewGroup) viewParent).findViewById(passwordViewId);
            if (view != null) {
                if (view instanceof TextView) {
                    return (TextView) view;
                } else {
                    return null;
                }
            }

            return findPasswordView(viewParent.getParent(), passwordViewId);
        }
        return null;
    }
}
