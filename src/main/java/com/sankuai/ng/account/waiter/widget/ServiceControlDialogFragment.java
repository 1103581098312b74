/*
 * Shows a dialog built from a `ServiceControlVO`: an optional title, body text, and an optional
 * guide-link button with a cancel button. The caller injects the value object with
 * `setServiceControl` before showing the dialog. It is written to the saved-state bundle and read
 * back when the fragment is recreated. Button taps go to a `DialogActionListener` if one is set.
 * Without one, cancel dismisses the dialog itself and the guide button does nothing.
 */
package com.sankuai.ng.account.waiter.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.StringUtils;

public class ServiceControlDialogFragment extends BaseDialogFragment {
    private TextView titleView;
    private TextView contentView;
    private TextView guideLinkButton;
    private TextView cancelButton;
    private View guideLinkLayout;
    private ServiceControlVO serviceControl;
    private static final String TAG = "ServiceControlDialogFragment";

    /**
     * This bundle key is used for both saving and restoring, so the two sides must keep using the
     * same key.
     */
    private static final String BUNDLE_KEY_SERVICE_CONTROL="DevicePointUnbindBeanTAG";

    @Override
    public void onStart() {
        super.onStart();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_login_device_point_unbind_dialog, container, false);
        // Restores only when nothing was injected, so a value set through `setServiceControl`
        // takes precedence over the saved one.
        if (savedInstanceState != null && serviceControl==null) {
            serviceControl = (ServiceControlVO) savedInstanceState.getSerializable(BUNDLE_KEY_SERVICE_CONTROL);
        }
        // This call binds the views and fills them from `serviceControl`. It must run before
        // `applyWindowLayout`, which attaches listeners to `cancelButton` and `guideLinkButton`.
        onDismissClicked(view);
        applyWindowLayout();
        return view;
    }

    /**
     * Despite its name, this method binds the views and populates them. It has no dismiss logic.
     */
    private void onDismissClicked(View view) {
        titleView = view.findViewById(R.id.tv_title);
        contentView =  view.findViewById(R.id.unbind_content);
        guideLinkLayout =  view.findViewById(R.id.ll_guide_link);
        guideLinkButton = view.findViewById(R.id.guide_link__bt);

        cancelButton = view.findViewById(R.id.cancel_bt);
        // Views are bound before this early return, so the click listeners can still be attached
        // later, but the layout keeps its default text.
        if (serviceControl == null) {
            LogHelper.monitor(TAG, "mServiceControlVO 为空");
            return;
        }
        String title = serviceControl.getTitle();
        // An empty title hides the title view. An empty body keeps whatever text the layout
        // defines. An empty buy-steps text hides the whole guide row.
        if (StringUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        String contentText = serviceControl.getContentText();
        if (!StringUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
        String buyStepsText = serviceControl.getBuyStepsText();
        if (!StringUtils.isEmpty(buyStepsText)) {
            guideLinkButton.setText(buyStepsText);
        } else {
            guideLinkLayout.setVisibility(View.GONE);
        }
    }



    /**
     * Only a non-null value is saved, so a fragment recreated without one reaches the null branch
     * of the bind method.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (serviceControl != null) {
            outState.putSerializable(BUNDLE_KEY_SERVICE_CONTROL, serviceControl);
        }
    }

    private void applyWindowLayout() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is not saved in the bundle. After recreation it is null until set
                // again, and cancel falls back to dismissing the dialog.
                if (listener != null) {
                    listener.onCancel();
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
        guideLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGuideClick();
                }
            }
        });

    }

    public void setServiceControl(ServiceControlVO serviceControlVO) {
        this.serviceControl = serviceControlVO;
    }

    public interface DialogActionListener{
        void onCancel();
        void onGuideClick();
    }

    private DialogActionListener listener;

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }


    public ServiceControlVO getServiceControl(){
        return serviceControl;
    }

    @Override
    protected int getDialogWidth() {
        // The width comes from a dimension resource. The cast drops the fractional pixels.
        return (int) getResources().getDimension(R.dimen.dp_300);
    }

    @Override
    protected boolean useWindowFlags() {
        return false;
    }
}
