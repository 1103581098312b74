/*
 * A plain RecyclerView holder that only wraps an inflated row; each adapter here looks up the
 * row's child views when binding.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AccountViewHolder extends RecyclerView.ViewHolder {
    public AccountViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
