/*
 * Common supertype that lets the dialog hold whichever list adapter it builds and read back the
 * selected account, which is null when nothing is picked.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.meituan.epassport.manage.customer.model.CustomerAccountInfo.AccountInfo;

public abstract class BaseAccountAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    @Nullable
    public abstract AccountInfo getSelectedAccount();
}
