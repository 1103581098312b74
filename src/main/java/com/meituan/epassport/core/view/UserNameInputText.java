/*
 * Account-name input that lists saved account names from UserStore in its drop-down, can prefill
 * the first saved name, and can copy the matching saved password into a password field found by
 * resource id among its ancestors' children. Attributes are read once at construction. After the
 * first layout pass, a one-shot listener finds the password view and fills it for the current
 * text. Choosing a drop-down item fills it again. The item listener is added at construction,
 * added again on each attach, and removed on detach.
 */
package com.meituan.epassport.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.meituan.epassport.core.view.basis.PopWindowInputText;
import com.meituan.epassport.modules.login.model.AccountSavingInfo;
import com.meituan.epassport.utils.UserStore;
import com.sankuai.erp.ng.waiter.R;

import java.util.List;

public class UserNameInputText extends PopWindowInputText {

    private boolean autoFillPwd;
    private Context mContext;
    private int passwordTextViewId;
    private TextView passwordTextView;

    public UserNameInputText(Context context) {
        super(context);
        attrInit(context, null);
    }

    public UserNameInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        attrInit(context, attrs);
    }

    public UserNameInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attrInit(context, attrs);
    }

    /**
     * When attr is null both fields keep their defaults; passwordTextViewId becomes -1 only when a
     * given attribute set lacks passwordTextView. Indices 0 and 1 follow the order of the int
     * array, so reordering the array means changing the indices.
     */
    private void attrInit(Context context, AttributeSet attr) {
        mContext = context;
        autoFillPwd = false;
        if (attr != null) {
            TypedArray array = context.obtainStyledAttributes(attr, new int[]{R.attr.autoFillPwd, R.attr.passwordTextView});
            passwordTextViewId = array.getResourceId(1, -1);
            autoFillPwd = array.getBoolean(0, false);
            array.recycle();
        }

        // The password view may sit outside this view's parent and may not be attached during
        // construction, so the lookup waits for the first global layout. The listener removes
        // itself at the end, so later layout passes never overwrite the password field.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (passwordTextViewId != -1) {
                    passwordTextView = findPwdView(getParent(), passwordTextViewId);
                }
                if (autoFillPwd) {
                    AccountSavingInfo info = UserStore.getAccountSavingInfo(mContext, UserNameInputText.this.getText().toString());
                    if (info != null && passwordTextView != null) {
                        passwordTextView.setText(info.getPassword());
                    }
                }

                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        addItemClickListener(itemClickListener);
    }

    @Override
    protected void init() {
        super.init();
        // The right drawable is shown only when at least one account is saved; a null or empty
        // list hides it and attaches no data.
        List<String> accountNames = UserStore.getAccountNames(getContext());
        boolean drawableVisible = accountNames != null && !accountNames.isEmpty();
        setRightCompoundDrawableVisibility(drawableVisible);
        super.init();
        if (drawableVisible) {
            attachDataSource(accountNames);
        }
        // Unless clear_content_first_time is set, the first saved name is prefilled; the
        // first-layout autofill then looks up the password for this name.
        if (!cleanContentFirstTime && accountNames != null && accountNames.size() > 0) {
            setText(accountNames.get(0));
        }
    }


    @Override
    protected void preShowDropDown() {
        // Reloaded before every drop-down, so accounts saved after init also appear.
        List<String> accountNames = UserStore.getAccountNames(getContext());
        attachDataSource(accountNames);
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemSelected(String selectName) {
            AccountSavingInfo info = UserStore.getAccountSavingInfo(mContext, selectName);
            if (autoFillPwd && info != null && passwordTextView != null) {
                passwordTextView.setText(info.getPassword());
            }
        }
    };

    public void setAutoFillPwd(boolean autoFillPwd) {
        this.autoFillPwd = autoFillPwd;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the listener from being registered twice, since attrInit already
        // added it before the first attach.
        this.removeItemClickListener(itemClickListener);
        this.addItemClickListener(itemClickListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeItemClickListener(itemClickListener);
    }

    /**
     * Searches the parent's subtree, then climbs one level and searches again, until some
     * ViewGroup contains the id. A match that is not a TextView ends the search with null instead
     * of climbing further. Reaching a parent that is not a ViewGroup, at the top of the view tree,
     * also gives null.
     */
    private TextView findPwdView(ViewParent parent, @IdRes int passwordTextViewId) {
        if (parent instanceof ViewGroup) {
            View view = ((ViewGroup) parent).findViewById(passwordTextViewId);
            if (view != null) {
                if (view instanceof TextView) {
                    return (TextView) view;
                }
            } else {
                return findPwdView(parent.getParent(), passwordTextViewId);
            }
        }
        return null;
    }
}
