/*
 * Shows a single-line service-control tip and opens a detail dialog when tapped. The text comes
 * from a required `ServiceControlBean`. After layout, an ellipsized last line has its bracketed
 * prefix replaced by a short marker. On the first tap the view creates a
 * `ServiceControlDialogFragment` through `ServiceControlManager` and keeps it for later taps. The
 * guide action dismisses the dialog and opens `QuotaNotPurchasedActivity` with the buy-steps link.
 */
package com.sankuai.ng.account.waiter.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.R;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlBean;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlVO;
import com.sankuai.ng.account.waiter.service.ServiceControlManager;
import com.sankuai.ng.account.waiter.web.QuotaNotPurchasedActivity;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.StringUtils;

public class ServiceControlTipView extends LinearLayout {

    private static final String LOG_TAG = "ServiceControlTipView";
    private TextView tipText;

    /**
     * The bean must not be null, because its tip is read during construction and again in the
     * deferred check and the click handler.
     */
    public ServiceControlTipView(Context context, final ServiceControlBean bean) {
        this(context,null,bean);

    }

    public ServiceControlTipView(Context context, @Nullable AttributeSet attrs, final ServiceControlBean bean) {
        this(context, attrs, 0, bean);
    }

    public ServiceControlTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, final ServiceControlBean bean) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.account_service_control_layout, this);

        tipText = findViewById(R.id.tv_comment);
        tipText.setText(bean.getTip());


        // Posting defers the check until the text has been laid out. Before that, `getLayout()`
        // can be null and the ellipsis count is unknown.
        tipText.post(new Runnable() {
            @Override
            public void run() {
                if (tipText != null &&
                        tipText.getLayout() != null &&
                        tipText.getLayout().getEllipsisCount(tipText.getLineCount() - 1) > 0) {
                    String tip = bean.getTip();
                    try {
                        if (!StringUtils.isEmpty(tip)) {
                            // Example: "【A】body" becomes "【...】body". With no "】", `indexOf` gives
                            // -1 and `substring(0)` keeps the whole tip, so the marker is just
                            // prefixed.
                            int i = tip.indexOf("】");
                            String tips = tip.substring(i + 1);
                            String ellipTip = "【...】" + tips;
                            tipText.setText(ellipTip);
                        }
                    } catch (Exception e) {
                        LogHelper.monitor(LOG_TAG, "解析错误");
                        e.printStackTrace();

                    }
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity topActivity = null;
                // The dialog needs a `FragmentActivity`'s support fragment manager. Any other top
                // activity ends the tap after a log entry.
                if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
                    topActivity = (FragmentActivity) ActivityUtils.getTopActivity();
                }
                if (topActivity == null) {
                    LogHelper.monitor(LOG_TAG, "showDevicePointUnbindEventDialog 参数检测异常");
                    return;
                }
                // The fragment is created once and reused, so its listener and content come from
                // the first tap's bean and activity.
                if (dialogFragment == null) {
                    dialogFragment = ServiceControlManager.getInstance().createDialogFragment(bean);
                    // Captures the activity for the guide callback. Later taps from a different
                    // top activity still open the page from this first one.
                    FragmentActivity finalTopActivity = topActivity;
                    dialogFragment.setListener(new ServiceControlDialogFragment.DialogActionListener() {
                        @Override
                        public void onCancel() {
                            dialogFragment.dismissAllowingStateLoss();
                        }

                        @Override
                        public void onGuideClick() {
                            // Dismisses before navigating, and reads the value object afterwards.
                            // A null object skips navigation.
                            dialogFragment.dismissAllowingStateLoss();
                            ServiceControlVO serviceControlVO = dialogFragment.getServiceControl();
                            if (serviceControlVO == null) {
                                return;
                            }
                            // Passes the buy-steps link, the captured activity and the VO's
                            // `isBackToLoginPage` flag.
                            QuotaNotPurchasedActivity.show(serviceControlVO.getBuyStepsLink(), finalTopActivity, dialogFragment.getServiceControl().isBackToLoginPage);
                        }
                    });
                }
                dialogFragment.show(topActivity.getSupportFragmentManager());
            }
        });
    }

    /**
     * Null until the first tap. This field is shared by the click handler and both dialog
     * callbacks.
     */
    private ServiceControlDialogFragment dialogFragment;
}
