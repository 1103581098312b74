/*
 * Shows a dialog that lists customer accounts from a serialized CustomerAccountInfo and reports
 * the account the user confirms. newInstance stores the data in the fragment arguments.
 * onViewCreated reads it back through loadAccounts, which groups accounts by business line and
 * builds one of three adapters, then wires the confirm and cancel buttons through small listener
 * classes. The adapter field links loadAccounts to onConfirmClick, which asks it for the current
 * selection. setListener must be called before a confirm with a selection, because onConfirmClick
 * calls the listener directly.
 */
package com.meituan.epassport.manage.customer.phoneinactive.chooseaccount;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter.BaseAccountAdapter;
import com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter.HeaderAccountAdapter;
import com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter.MixedAccountAdapter;
import com.meituan.epassport.manage.customer.phoneinactive.chooseaccount.adapter.SingleAccountAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseAccDialogFragment extends DialogFragment {
    private static final String ARG_DATA = "data";
    private OnAccountSelectedListener listener;
    private BaseAccountAdapter<AccountViewHolder> adapter;

    public static ChooseAccDialogFragment newInstance(CustomerAccountInfo data) {
        ChooseAccDialogFragment fragment = new ChooseAccDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Held in a field so the same listener object is attached to the list; it checks the height
     * again after every layout pass.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = this::limitViewHeight;

    /**
     * Runs after each layout of the list. Example: on a display 2000 pixels tall the limit is
     * 1200, so a list laid out at 1500 is set to 1200. The next layout sees 1200, which is not
     * greater than the limit, so the shrinking stops there.
     */
    final void limitViewHeight(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int limit = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        // Cap the list height at 60% of the screen height
        if (v.getHeight() > limit) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // Only lists taller than the limit are changed; shorter lists keep the height their
            // layout gave them.
            lp.height = limit;
            v.setLayoutParams(lp);
        }
    }

    public void setListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customer_account_list_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is filled before the buttons are wired. If loadAccounts returns early, the
        // adapter stays null and confirm only shows the alert toast.
        loadAccounts(view);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new ConfirmClickListener(this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(this));
        view.findViewById(R.id.btn_confirm).setBackgroundColor(ThemeManager.current.getPrimaryColor());
    }

    final void onConfirmClick(View v) {
        // A null adapter, which means there was no usable data, is handled the same way as having
        // no selection.
        CustomerAccountInfo.AccountInfo selected = adapter == null ? null : adapter.getSelectedAccount();
        if (selected != null) {
            // The dialog is dismissed only after the listener returns. Allowing state loss means a
            // dismiss after the host has saved its state does not throw.
            listener.onAccountSelected(selected);
            dismissAllowingStateLoss();
        } else {
            Toast.makeText(getContext(), getString(R.string.customer_select_one_customer_alert), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancel only closes the dialog; the listener is never called.
     */
    final void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    private void loadAccounts(View view) {
        // If the arguments, the data or a non-empty account list is missing, the list stays empty
        // and the adapter stays null.
        if (getArguments() == null) {
            return;
        }
        CustomerAccountInfo customerAccountInfo = (CustomerAccountInfo) getArguments().getSerializable(ARG_DATA);
        if (customerAccountInfo == null) {
            return;
        }
        List<CustomerAccountInfo.AccountInfo> accountInfos = customerAccountInfo.getCustomerAcctInfos();
        if (accountInfos == null || accountInfos.size() == 0) {
            return;
        }
        List<CustomerAccountInfo.AccountInfo> cans = new ArrayList<>();
        List<CustomerAccountInfo.AccountInfo> zongs = new ArrayList<>();
        List<CustomerAccountInfo.AccountInfo> singles = new ArrayList<>();
        // Business line "1" goes to cans, "2" goes to zongs, and anything else, including null,
        // goes to singles. TextUtils.equals compares a null bizLine without throwing.
        for (CustomerAccountInfo.AccountInfo info : accountInfos) {
            String bizLine = info.getBizLine();
            if (TextUtils.equals(bizLine, "1")) {
                cans.add(info);
            } else if (TextUtils.equals(bizLine, "2")) {
                zongs.add(info);
            } else {
                singles.add(info);
            }
        }

        if (singles.size() != 0) {
            adapter = new SingleAccountAdapter(singles);
        } else {
            // When exactly one group has accounts, that group is shown under a single header.
            if (cans.size() > 0 && zongs.size() == 0) {
                adapter = new HeaderAccountAdapter(cans, getString(R.string.customer_account_can));
            } else if (cans.size() == 0 && zongs.size() > 0) {
                adapter = new HeaderAccountAdapter(zongs, getString(R.string.customer_account_zong));
            } else {
                // This branch is reached only when both groups have accounts, because the list is
                // non-empty and singles is empty, so each header has rows under it.
                adapter = new MixedAccountAdapter(cans, zongs, getString(R.string.customer_account_can), getString(R.string.customer_account_zong));
            }
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The height cap is applied from layout callbacks because the list's real height is known
        // only after it has been laid out.
        recyclerView.addOnLayoutChangeListener(layoutChangeListener);
    }
}
