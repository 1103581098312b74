package com.meituan.android.yoda.interfaces;

/**
 * Describes a verification page: its type (the request code it is stacked under), its name (the
 * fragment tag) and how to build its fragment.
 */
public interface FragmentInfoProvider<T> {

    T getFragment();

    String getName();

    int getType();
}
