package com.sankuai.erp.waiter.ng.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.BR;
import com.sankuai.erp.waiter.ng.member.activity.login.LoginViewModel;
import com.sankuai.erp.waiter.ng.member.activity.login.MemberLoginActivity;
import com.sankuai.erp.waiter.ng.member.view.MemberToolbar;

/**
 * Views by binding tag: root 0, titleBar 1, searchEditText 2, scanButton 3, searchButton 4,
 * recyclerView 5. Local field 0: viewModel.keyword. Dirty bits: 0x1 keyword, 0x2 viewModel,
 * 0x4 handler, 0x8 invalidateAll.
 * Expressions: searchEditText text two-way with viewModel.keyword; scanButton calls
 * handler.toScan(); searchButton calls handler.search().
 */
public class MemberLoginBinding2Impl extends MemberLoginBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;

    /**
     * Writes the typed text back into viewModel.keyword (the inverse of the text binding).
     */
    private final TextWatcher keywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            LoginViewModel model = viewModel;
            if (model != null && model.keyword != null && !TextUtils.equals(model.keyword.getValue(), s.toString())) {
                model.keyword.setValue(s.toString());
            }
        }
    };

    public MemberLoginBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private MemberLoginBinding2Impl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
                , (MemberToolbar) _bindings[1]
                , (EditText) _bindings[2]
                , (ImageView) _bindings[3]
                , (TextView) _bindings[4]
                , (RecyclerView) _bindings[5]
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.searchEditText.setTag(null);
        this.scanButton.setTag(null);
        this.searchButton.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEditText.addTextChangedListener(keywordWatcher);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((MemberLoginActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MemberLoginActivity handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<String> keyword = viewModel != null ? viewModel.keyword : null;
            updateLiveDataRegistration(0, keyword);
            String text = keyword != null ? keyword.getValue() : null;
            if (!TextUtils.equals(text, this.searchEditText.getText())) {
                this.searchEditText.setText(text);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            final MemberLoginActivity boundHandler = this.handler;
            this.scanButton.setOnClickListener(boundHandler == null ? null : v -> boundHandler.toScan());
            this.searchButton.setOnClickListener(boundHandler == null ? null : v -> boundHandler.search());
        }
    }
}
