/*
 * Decides whether a service-control reminder is shown as a dialog or as a tip view handed back to
 * the caller. show stores the caller's listener in a field that showTipView and the dialog buttons
 * read later, and it needs the top activity to be a FragmentActivity. It uses the POS control data
 * when its status is nonzero and otherwise the waiter data from StoreManager. After 10:00 today,
 * if no buffer-period dialog date has been saved for today, it shows a
 * ServiceControlDialogFragment; otherwise it goes straight to the tip view. Each dialog button
 * saves today's date, offers the tip view and dismisses the dialog, and the guide button also
 * opens the purchase-steps page.
 */
package com.sankuai.ng.account.waiter.service;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.account.common.interfaces.IAccountServiceControlModule;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlBean;
import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlVO;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.account.waiter.web.QuotaNotPurchasedActivity;
import com.sankuai.ng.account.waiter.widget.ServiceControlDialogFragment;
import com.sankuai.ng.account.waiter.widget.ServiceControlTipView;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.DateUtils;

import java.util.Calendar;

/**
 * 服务提示弹窗管理
 *
 */

public class ServiceControlManager {
    private static final String TAG = "AccountServiceControlManager";

    /**
     * Listener from the latest show call. The dialog handlers read this field when a button is
     * clicked, so a later show call replaces the listener that an older dialog reports to.
     */
    private IAccountServiceControlModule.ServiceControlListener callback;

    /**
     * The holder class delays building the single instance until getInstance first touches it, and
     * JVM class initialization makes sure it is built only once.
     */
    private static class SingletonHolder {
        private static final ServiceControlManager INSTANCE = new ServiceControlManager();
    }

    /**
     * 对外展示接口
     *
     * @param callback 事件回调
     */
    public void show(IAccountServiceControlModule.ServiceControlListener callback) {
        LogHelper.monitor(TAG, "管控提示弹窗");
        this.callback = callback;
        FragmentActivity fragmentActivity = null;
        // A dialog fragment needs a FragmentActivity's fragment manager, so a null or plain top
        // activity ends show without calling the callback.
        if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) ActivityUtils.getTopActivity();
        }
        if (fragmentActivity == null) {
            LogHelper.monitor(TAG, "管控提示弹窗 参数检测异常");
            return;
        }

        LogHelper.monitor(TAG, "管控提示弹窗 fragmentActivity " + fragmentActivity);

        final FragmentActivity activity = fragmentActivity;

        ServiceControlBean serviceControlData = getCurrentServiceControlData();
        // With no data or status 0, the callback receives null instead of a view, and neither a
        // dialog nor a tip view is created.
        if (serviceControlData == null || serviceControlData.getStatus() == 0) {
            if (callback != null) {
                callback.onServiceEvent(null);
            }
            LogHelper.monitor(TAG, "管控提示弹窗 serviceControlData ==null " + serviceControlData);
            return;
        }

        boolean show = false;
        //10点前不弹
        long tenClockTimeToday = getTenClockTimeToday();
        //true :已过10点且当天未弹过缓冲期弹窗
        if (DateUtils.now() > tenClockTimeToday && !(StoreManager.getInstance().isBufferPeriodDialogToday())) {
            show = true;
        }

        if (show) {
            showDialog(serviceControlData, activity);
        } else {
            LogHelper.monitor(TAG, "管控提示弹窗 tenClockTimeToday: " + tenClockTimeToday + "isShowedBufferPeriodDialogToday: " + StoreManager.getInstance().isBufferPeriodDialogToday());
            // The tip view can only be delivered through the callback, so this path does nothing
            // when the callback is null.
            if (callback != null) {
                showTipView(activity);
            }
        }
    }

    /**
     * Builds today's 10:00:00 from DateUtils.now() by overwriting hour, minute and second; the
     * milliseconds keep the value they had in now.
     */
    private long getTenClockTimeToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.now());
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 展示弹窗的方法
     *
     * @param serviceControlData 管控提示数据模型
     * @param activity           弹窗展示所属 Activity
     */
    public void showDialog(final ServiceControlBean serviceControlData, final FragmentActivity activity) {
        // Both buttons save today's date before dismissing, which keeps show from opening the
        // dialog again on the same day. Both also pass the tip view to the current callback.
        final ServiceControlDialogFragment fragment = this.createDialogFragment(serviceControlData);
        fragment.setListener(new ServiceControlDialogFragment.DialogActionListener() {

            @Override
            public void onCancel() {
                LogHelper.monitor(TAG, "管控提示弹窗确定按钮被点击");
                showTipView(activity);
                StoreManager.getInstance().saveBufferPeriodDialogDate();
                fragment.dismissAllowingStateLoss();
            }

            @Override
            public void onGuideClick() {
                LogHelper.monitor(TAG, "管控提示弹窗购买提示按钮被点击");
                showTipView(activity);
                StoreManager.getInstance().saveBufferPeriodDialogDate();
                fragment.dismissAllowingStateLoss();
                // The purchase page opens only while the fragment still holds its view object; the
                // back-to-login flag passed on was set to false in toServiceControlVO.
                if (fragment.getServiceControl() == null) {
                    return;
                }
                QuotaNotPurchasedActivity.show(fragment.getServiceControl().getBuyStepsLink(), activity, fragment.getServiceControl().isBackToLoginPage);
            }
        });
        LogHelper.monitor(TAG, "管控提示弹窗 is showing ");
        fragment.show(activity.getSupportFragmentManager());
    }

    /**
     * 根据数据创建 Fragment 对象
     *
     * @param serviceControlData 管控模型数据
     * @return fragment 弹窗对象
     */
    public ServiceControlDialogFragment createDialogFragment(ServiceControlBean serviceControlData) {
        ServiceControlDialogFragment fragment = new ServiceControlDialogFragment();
        fragment.setServiceControl(toServiceControlVO(serviceControlData));
        return fragment;
    }

    /**
     * Copies the title, the content, and the buy-steps link with its title; getDialog() and
     * getBuyStepsLink() are dereferenced directly, so the bean must carry both.
     */
    private ServiceControlVO toServiceControlVO(ServiceControlBean serviceControlData) {
        ServiceControlVO serviceControlVO = new ServiceControlVO();
        serviceControlVO.setTitle(serviceControlData.getDialog().getTitle());
        serviceControlVO.setBuyStepsLink(serviceControlData.getDialog().getBuyStepsLink().getLink());
        serviceControlVO.setBuyStepsText(serviceControlData.getDialog().getBuyStepsLink().getTitle());
        serviceControlVO.setContentText(serviceControlData.getDialog().getContext());
        serviceControlVO.setBackToLoginPage(false);

        return serviceControlVO;
    }

    /**
     * Prefers the POS data whenever it exists with a nonzero status. Otherwise it returns the
     * waiter data as stored, which may be null or have status 0; show then treats that as nothing
     * to show.
     */
    private ServiceControlBean getCurrentServiceControlData() {
        ServiceControlBean mPosServiceControlData = StoreManager.getInstance().getPosServiceControlData();
        LogHelper.monitor(TAG, "管控提示弹窗 获取管控数据 posServiceControlData: " + (mPosServiceControlData == null ? "为空" : mPosServiceControlData));
        if (mPosServiceControlData != null && mPosServiceControlData.getStatus() != 0) {
            return mPosServiceControlData;
        }
        return StoreManager.getInstance().getServiceControlData();
    }

    /**
     * Always reads the waiter data, not the POS data that show may have picked, so the tip view
     * appears only when the waiter data itself has a nonzero status.
     */
    private void showTipView(Context context) {
        ServiceControlBean waiterServiceControlData = StoreManager.getInstance().getServiceControlData();
        LogHelper.monitor(TAG, "管控提示弹窗展示小红条 尝试获取 waiterServiceControlData: " + (waiterServiceControlData == null ? "为空" : waiterServiceControlData));
        if (waiterServiceControlData != null && waiterServiceControlData.getStatus() != 0) {
            if (callback != null) {
                callback.onServiceEvent(new ServiceControlTipView(context, waiterServiceControlData));
            }
        }
    }

    /**
     * 获取单例实例.
     *
     * @return 实例.
     */
    public static ServiceControlManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
