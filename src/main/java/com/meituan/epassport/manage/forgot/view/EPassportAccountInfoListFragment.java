package com.meituan.epassport.manage.forgot.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.StepNavigator;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.forgot.model.AccInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone flow, second step: lists the accounts bound to the verified phone (stored by the SMS
 * step). Picking one keeps its login and reset ticket for the new-password step.
 */
public class EPassportAccountInfoListFragment extends BaseFragment {

    public interface AccountClickListener {
        void onClick(AccInfo.Account account);
    }

    private StepNavigator navigationListener;
    private int launchType = 2;

    public static EPassportAccountInfoListFragment newInstance(int type) {
        EPassportAccountInfoListFragment fragment = new EPassportAccountInfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("launch_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StepNavigator) {
            navigationListener = (StepNavigator) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            launchType = getArguments().getInt("launch_type", 2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.epassport_fragment_choose_account, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AccInfo accInfo = EPassportFindPasswordActivity.getAccInfo(getActivity());
        List<AccInfo.Account> accounts = accInfo == null || accInfo.getList() == null
                ? new ArrayList<AccInfo.Account>() : accInfo.getList();
        recyclerView.setAdapter(new AccountAdapter(accounts, new AccountSelectForwarder(this)));
    }

    final void onItemClick(AccInfo.Account account) {
        EPassportFindPasswordActivity.setLogin(getActivity(), account.login);
        EPassportFindPasswordActivity.setTicket(getActivity(), account.ticket);
        if (navigationListener != null) {
            navigationListener.onNext();
        }
    }

    static class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.Holder> {
        private final List<AccInfo.Account> accounts;
        private final AccountClickListener listener;

        AccountAdapter(List<AccInfo.Account> accounts, AccountClickListener listener) {
            this.accounts = accounts;
            this.listener = listener;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.epassport_choose_account_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            AccInfo.Account account = accounts.get(position);
            holder.name.setText(account.login);
            holder.itemView.setOnClickListener(new AccountItemClickListener(this, account));
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }

        void onItemClick(AccInfo.Account account, View view) {
            if (listener != null) {
                listener.onClick(account);
            }
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
            }
        }
    }
}
