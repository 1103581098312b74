package com.meituan.passport;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the sign-in pages' fragments: onInitData reads the arguments when the fragment is
 * created, the view is inflated from getLayoutId() and initViews sets it up.
 */
public abstract class BasePassportFragment extends Fragment {

    /**
     * A fragment of the given type with no arguments.
     */
    public static <T extends BasePassportFragment> T newInstance(Class<T> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initViews(View rootView, Bundle savedInstanceState);

    protected abstract void onInitData(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
    }
}
