/*
 * Dialog frame with a title and a close button, whose body comes from a subclass. onCreateView
 * inflates the frame and sets the title from getUuid. It then wires the close button to
 * dismissAllowingStateLoss and replaces the ViewStub with the layout id returned by show2.
 */
package com.sankuai.ng.business.mobile.member.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

public abstract class MemberClosableDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mobile_member_closable_dialog, container);
        ((TextView) view.findViewById(R.id.mobile_member_closable_dialog_title)).setText(getUuid());
        view.findViewById(R.id.mobile_member_closable_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismissAllowingStateLoss();
                } catch (Exception e) {

                }
            }
        });
        ViewStub viewStub = view.findViewById(R.id.mobile_member_closable_dialog_stub);
        // show2 must return a layout resource id, which is read each time the view is created.
        viewStub.setLayoutResource(show2());
        viewStub.inflate();
        return view;
    }

    /**
     * Layout resource for the dialog body, inflated in place of the stub.
     */
    protected abstract int show2();

    protected abstract String getUuid();
}
