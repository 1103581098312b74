package com.meituan.epassport.modules.password.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meituan.epassport.manage.forgot.model.AccInfo;
import com.sankuai.erp.ng.waiter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts of a phone in the find-password list: each row shows the account's login; the
 * tapped row's account is read back with getItem.
 */
class AccountListAdapter extends BaseAdapter {

    private final List<AccInfo.Account> accounts = new ArrayList<>();

    void setData(List<AccInfo.Account> data) {
        accounts.clear();
        if (data != null) {
            accounts.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public AccInfo.Account getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.epassport_choose_account_item, parent, false);
        ((TextView) view.findViewById(R.id.name)).setText(getItem(position).login);
        return view;
    }
}
