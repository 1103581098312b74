/*
 * A list dialog with two account-recovery choices: tapping one starts the matching EPassportSDK
 * flow, notifies an optional plugin callback, and then dismisses the dialog. show2 keeps a single
 * instance on screen by replacing any fragment under its tag.
 */
package com.meituan.epassport.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.plugins.callbacks.PluginCallbacks;
import com.meituan.epassport.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;

import java.util.Arrays;

/**
 * 找回账号密码，找回账号，找回密码
 */

public class FindAccountChoiceDialog extends BaseDialogFragment {
    /**
     * Item order matters, because indexes 0 and 1 map to the two branches in onItemClick. The
     * strings are resolved when the fragment object is created.
     */
    private String[] choices = {ResourceUtils.getString(R.string.epassport_forget_password), ResourceUtils.getString(R.string.epassport_forget_acc_pw)};

    public static void show2(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        // Removing the previous dialog in the same transaction that shows the new one leaves one
        // dialog under the tag, even on repeated calls.
        Fragment prev = manager.findFragmentByTag("dialogFragment");
        if (prev != null) {
            ft.remove(prev);
        }
        FindAccountChoiceDialog fragment = FindAccountChoiceDialog.newInstance("dialogFragment");
        fragment.show(ft, "dialogFragment");
    }

    /**
     * Stores msg under the message argument; show2 passes its tag string here.
     */
    public static FindAccountChoiceDialog newInstance(String msg) {
        FindAccountChoiceDialog fragment = new FindAccountChoiceDialog();

        Bundle bundle = new Bundle();
        bundle.putString("message", msg);
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.epassport_find_account_choice_dialog, null);

        ListView listView = (ListView) v.findViewById(R.id.biz_find_account_listview);
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.epassport_find_account_item, Arrays.asList(choices)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 starts forgetAccount and position 1 starts forgetAccAndPwd. Each
                // callback is looked up again before use, so a null callback only skips the
                // notification.
                if (position == 0) {
                    EPassportSDK.getInstance().forgetAccount(getActivity());
                    if (PluginCallbacks.getInstance().getFindAccountCallback() != null) {
                        PluginCallbacks.getInstance().getFindAccountCallback().onForgetAccountClick(getActivity());
                    }
                }

                if (position == 1) {
                    EPassportSDK.getInstance().forgetAccAndPwd(getActivity());
                    if (PluginCallbacks.getInstance().getFindAccountCallback() != null) {
                        PluginCallbacks.getInstance().getFindAccountCallback().onForgetAccAndPwdClick(getActivity());
                    }
                }

                // Dismisses for any position, allowing state loss so that a tap after the activity
                // saved its state still closes the dialog.
                FindAccountChoiceDialog.this.dismissAllowingStateLoss();
            }
        });

        return new AlertDialog.Builder(getActivity()).setView(v).create();
    }
}
