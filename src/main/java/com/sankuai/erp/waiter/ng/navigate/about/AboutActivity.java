/*
 * Shows the about screen: version name, update check, legal and privacy pages, a network debug
 * entry, manual log upload, and a QR code fetched from the server. init uses the bound views to
 * attach the click listeners, registers LocalServerChecker with ScanBindRegistry and starts
 * updateQrCode. The QR code comes from an Rx chain. PayService fetches the URL on an io thread,
 * extractQrUrl pulls out the string, createQrBitmap loads the launcher icon and renders the code
 * off the main thread, and showQrBitmap sets it on the main thread. An update check writes the
 * static UpgradeConfig fields and then hands off to UpdateChecker.
 */
package com.sankuai.erp.waiter.ng.navigate.about;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.DateUtils;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.component.qrcode.QrCodeGenerator;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BaseApplication;
import com.sankuai.erp.platform.component.upgrade.UpdateChecker;
import com.sankuai.erp.platform.component.upgrade.UpdateDialog;
import com.sankuai.erp.platform.component.upgrade.UpgradeConfig;
import com.sankuai.erp.platform.util.StatusBarUtil;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.ng.base.WaiterBaseActivity;
import com.sankuai.erp.waiter.ng.entry.login.LoginNavigator;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.navigate.update.UpdateCheckerFactory;
import com.sankuai.erp.waiter.ng.navigate.update.UpdateDialogFactory;
import com.sankuai.erp.waiter.ng.net.NetDebugTool;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.network.PayService;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.scanbind.ScanBindManager;
import com.sankuai.erp.waiter.ng.scanbind.ScanBindRegistry;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.util.ClickListenerFactory;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.login.to.WaiterQRCodeUrl;

import java.util.concurrent.ExecutionException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关于界面
 */
public class AboutActivity extends WaiterBaseActivity {
    /**
     * Patch hook read by the PatchProxy guard at the top of each method. When isSupport reports a
     * patch for that method, accessDispatch runs the patch in place of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(value = R.layout.notification_template_big_media)
    public TextView mBuildTime;

    @BindView(value = R.id.version_name)
    public TextView mVersionName;

    @BindView(value = R.id.view_app_name)
    public View mViewAppName;

    @BindView(value = R.id.viewCheckUpdate)
    public View mViewCheckUpdate;

    @BindView(value = R.id.viewLicenceLaw)
    public View mViewLicenceLaw;

    @BindView(value = R.id.viewLicencePrivacy)
    public View mViewLicencePrivacy;

    /**
     * Target for the generated QR bitmap; it keeps whatever the layout shows until showQrBitmap
     * receives a non-null bitmap.
     */
    @BindView(value = R.id.qr_code)
    public ImageView mViewQrCode;

    private static final String TAG = "AboutActivity";

    public AboutActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "0d971b8e71cd0a2e958f310b70d8bd96", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "0d971b8e71cd0a2e958f310b70d8bd96", new Class[0], Void.TYPE);
        }
    }

    /**
     * Uses the bound view fields directly, so AboutActivity_ViewBinding must have filled them
     * first; otherwise the first setText throws a NullPointerException.
     */
    @Override
    public void init() {
        // If a patch is registered for init, it runs instead and the rest of the body is skipped;
        // the same guard pattern heads the other methods.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "c3454c2b3e68756e6501b8597479c63d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "c3454c2b3e68756e6501b8597479c63d", new Class[0], Void.TYPE);
            return;
        }
        LoganLogger.i(TAG, "进入关于页面");
        mVersionName.setText(AppContextHolder.getVersionName());
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.NcContentColor));
        // A tap runs onViewClick, which starts the update check with isUserClick set to true.
        mViewCheckUpdate.setOnClickListener(new DialogClickListener() {
            public static ChangeQuickRedirect clickQuickRedirect;

            @Override
            public void onViewClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, clickQuickRedirect, false, "94af76104b060093fa06a2486dffa929", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, clickQuickRedirect, false, "94af76104b060093fa06a2486dffa929", new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // 点击后开始检查最新版本
                checkAppUpdate(true);
                LoganLogger.i(TAG, "点击检查更新");
            }
        });

        // ClickListenerFactory wraps the lambda together with the value 5, and it decides when the
        // lambda fires; the lambda only opens NetDebugTool.
        mViewAppName.setOnClickListener(ClickListenerFactory.create(v -> {
            // The lambda guard passes a null receiver and the class-level redirect because the
            // lambda uses no instance state.
            if (PatchProxy.isSupport(new Object[]{v}, null, changeQuickRedirect, true, "17c4b5c96960e02864c000fe9be081aa", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, null, changeQuickRedirect, true, "17c4b5c96960e02864c000fe9be081aa", new Class[]{View.class}, Void.TYPE);
                return;
            }
            NetDebugTool.open();
        }, 5));
        // 统计app页面访问
        EventTracker.track(com.meituan.android.common.statistics.utils.PageKeyUtils.getPageKey((Object) this), "c_eco_kukvv65u", null);
        // Wrapped the same way with 5. It files a Logan report, uploads logs for one date string
        // taken from the server clock under the logged-in waiter's name, and then shows a toast.
        mVersionName.setOnClickListener(ClickListenerFactory.create(v -> {
            if (PatchProxy.isSupport(new Object[]{v}, null, changeQuickRedirect, true, "a89493e7d973e9ef779359b5d8e7af81", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, null, changeQuickRedirect, true, "a89493e7d973e9ef779359b5d8e7af81", new Class[]{View.class}, Void.TYPE);
                return;
            }
            LoganLogger.report("Logan", "主动日志上报");
            // The array holds a single element, so only the date that DateUtils.format gives for
            // the current server time is passed to upload.
            com.dianping.networklog.LoganConfig.upload(new String[]{DateUtils.format(com.meituan.android.time.ServerClock.currentTimeMillis())}, WaiterUser.getInstance().getLoginName());
            ToastUtils.show("日志上报成功");
        }, 5));
        // Runs on every init, so opening this screen again registers LocalServerChecker again;
        // ScanBindRegistry decides how it treats the repeat.
        ScanBindRegistry.getInstance().register(LocalServerChecker.getInstance());

        // Only starts the asynchronous fetch; init returns before any bitmap arrives.
        updateQrCode();
        mViewLicenceLaw.setOnClickListener(new DialogClickListener() {
            public static ChangeQuickRedirect clickQuickRedirect;

            @Override
            public void onViewClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, clickQuickRedirect, false, "954104b042f0da483c570902f0da43a3", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, clickQuickRedirect, false, "954104b042f0da483c570902f0da43a3", new Class[]{View.class}, Void.TYPE);
                } else {
                    // This guard uses else instead of return, which has the same effect. The legal
                    // notices page is opened through LoginNavigator with this activity as the
                    // context.
                    LoginNavigator.openPage(AboutActivity.this, "page_legal_notices.html");
                }
            }
        });
        mViewLicencePrivacy.setOnClickListener(new DialogClickListener() {
            public static ChangeQuickRedirect clickQuickRedirect;

            @Override
            public void onViewClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, clickQuickRedirect, false, "dcaa32f79a97b498d460ca1825062734", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, clickQuickRedirect, false, "dcaa32f79a97b498d460ca1825062734", new Class[]{View.class}, Void.TYPE);
                } else {
                    // Same pattern as the legal page, but it opens the privacy policy page.
                    LoginNavigator.openPage(AboutActivity.this, "page_privacy_policy.html");
                }
            }
        });
    }

    /**
     * 检查app是否有最新版本
     */
    private void checkAppUpdate(final boolean isUserClick) {
        // For the patch dispatcher the boolean is boxed as a Byte, 1 or 0, while Boolean.TYPE is
        // declared as its parameter type.
        if (PatchProxy.isSupport(new Object[]{new Byte(isUserClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "289356b594d3c96ec01b0daf5cf59e45", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isUserClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "289356b594d3c96ec01b0daf5cf59e45", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Each click creates new factory instances. They serve as the decision listener and dialog
        // callback for UpdateChecker.
        checkUpdate(isUserClick, getSupportFragmentManager(),
                new UpdateCheckerFactory(),
                new UpdateDialogFactory());
    }

    private void updateQrCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "3913a5be8b7ba8d7835ae6f4e97c4ff7", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "3913a5be8b7ba8d7835ae6f4e97c4ff7", new Class[0], Void.TYPE);
            return;
        }
        LoganLogger.i(TAG, "尝试拉取并刷新推荐下载链接二维码");
        // The request is subscribed on Schedulers.io. extractQrUrl turns the response into a URL
        // or null. createQrBitmap also runs on io because it blocks on Glide, and showQrBitmap
        // runs on the main thread so it can touch the ImageView. Example: a response with an empty
        // waiterQrCodeUrl gives null, so createQrBitmap throws. The error then reaches
        // LoganLogger.logException and the old image stays.
        ServiceFactory.create(PayService.class)
                .getWaiterQrCodeUrl()
                .subscribeOn(Schedulers.io())
                .map(AboutActivity::extractQrUrl)
                .observeOn(Schedulers.io())
                .map(this::createQrBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showQrBitmap, LoganLogger::logException);
    }

    /**
     * Public and static so it can serve as a method reference in the chain. It returns null for a
     * null response, null data, or a null or empty URL, and otherwise returns the URL as received.
     */
    public static final String extractQrUrl(RestThriftResponse<WaiterQRCodeUrl> retrofitResponse) {
        if (PatchProxy.isSupport(new Object[]{retrofitResponse}, null, changeQuickRedirect, true, "94ae72a1d7967d16d6767006217533f4", 4611686018427387904L, new Class[]{RestThriftResponse.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{retrofitResponse}, null, changeQuickRedirect, true, "94ae72a1d7967d16d6767006217533f4", new Class[]{RestThriftResponse.class}, String.class);
        }
        if (retrofitResponse == null || retrofitResponse.getData() == null || TextUtils.isEmpty(retrofitResponse.getData().waiterQrCodeUrl)) {
            return null;
        }
        return retrofitResponse.getData().waiterQrCodeUrl;
    }

    /**
     * Runs on an io thread. A null or empty URL throws, so the chain ends in its error handler
     * instead of emitting a bitmap.
     */
    private Bitmap createQrBitmap(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, "5026c487660f871be8843fdfe21420e4", 4611686018427387904L, new Class[]{String.class}, Bitmap.class)) {
            return (Bitmap) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, "5026c487660f871be8843fdfe21420e4", new Class[]{String.class}, Bitmap.class);
        }
        if (TextUtils.isEmpty(url)) {
            LoganLogger.i(TAG, "拉取到推荐版本的url为空，不刷新二维码");
            throw new RuntimeException("拉取到推荐版本的url为空，不刷新二维码");
        }

        LoganLogger.i(TAG, "正在生成二维码");
        // Both sizes are pixel values read from dimension resources; the QR code is square, qrSize
        // by qrSize.
        int qrSize = ResourceUtils.getDimensionPixelSize(R.dimen.dp_175);
        int logoSize = ResourceUtils.getDimensionPixelSize(R.dimen.dp_30);

        Bitmap logoBitmap;
        try {
            // Loads the launcher icon at logoSize by logoSize. get() blocks until Glide finishes,
            // which is why this step must stay off the main thread.
            logoBitmap = (Bitmap) Glide.with(this)
                    .load(Integer.valueOf(R.mipmap.nc_ic_launcher))
                    .asBitmap()
                    .into(logoSize, logoSize)
                    .get();

            // The QR code is drawn from the URL at the square size, with the loaded logo passed to
            // the generator.
            return QrCodeGenerator.getInstance().createQrCode(url, qrSize, qrSize, logoBitmap);
        } catch (ExecutionException e) {
            // A failed or interrupted logo load is only logged and then falls through to return
            // null. showQrBitmap ignores null, so the chain completes without an error.
            LoganLogger.logException(e);
        } catch (InterruptedException e) {
            LoganLogger.logException(e);
        }
        return null;
    }

    private void showQrBitmap(Bitmap qrBitmap) {
        if (PatchProxy.isSupport(new Object[]{qrBitmap}, this, changeQuickRedirect, false, "9097a79bf5b30ddca5f44ea3b99d7735", 4611686018427387904L, new Class[]{Bitmap.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{qrBitmap}, this, changeQuickRedirect, false, "9097a79bf5b30ddca5f44ea3b99d7735", new Class[]{Bitmap.class}, Void.TYPE);
            return;
        }
        // A null bitmap, which comes from a failed logo load, leaves the current image unchanged.
        if (qrBitmap != null) {
            LoganLogger.i(TAG, "生成二维码成功，更新二维码");
            mViewQrCode.setImageBitmap(qrBitmap);
        }

    }

    /**
     * Check update
     *
     * @param isUserClick         If user click check update button?
     * @param fragmentManager     Fragment manager
     * @param decisionListener    Update check conditions
     * @param dialogCallbackProxy Dialog proxy callback
     */
    private void checkUpdate(final boolean isUserClick,
                             FragmentManager fragmentManager,
                             UpdateChecker.UpdateDecisionListener decisionListener,
                             UpdateDialog.DialogCallback dialogCallbackProxy) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isUserClick ? (byte) 1 : (byte) 0), fragmentManager, decisionListener, dialogCallbackProxy}, this, changeQuickRedirect, false, "241a3be5901787662972356d7553f6ad", 4611686018427387904L, new Class[]{Boolean.TYPE, FragmentManager.class, UpdateChecker.UpdateDecisionListener.class, UpdateDialog.DialogCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isUserClick ? (byte) 1 : (byte) 0), fragmentManager, decisionListener, dialogCallbackProxy}, this, changeQuickRedirect, false, "241a3be5901787662972356d7553f6ad", new Class[]{Boolean.TYPE, FragmentManager.class, UpdateChecker.UpdateDecisionListener.class, UpdateDialog.DialogCallback.class}, Void.TYPE);
            return;
        }

        // The UpgradeConfig fields are static and process-wide. They are rewritten on every check,
        // just before UpdateChecker.checkUpdate is called.
        UpgradeConfig.fileName = "waiter.apk";
        UpgradeConfig.appKey = "ng_waiter";
        UpgradeConfig.appName = BaseApplication.getInstance().getString(R.string.nc_waiter_name);
        // The user id comes from ScanBindManager and is logged on each check.
        UpgradeConfig.userId = ScanBindManager.getInstance().getUserId();
        LoganLogger.i(TAG, "update user id:" + UpgradeConfig.userId);
        UpdateChecker.checkUpdate(isUserClick, fragmentManager, decisionListener,
                dialogCallbackProxy);
    }

    private String getUnionId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2cecce850cb9ae90dc5eb8e1a2dfce38", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2cecce850cb9ae90dc5eb8e1a2dfce38", new Class[0], String.class);
        }
        return com.sankuai.ng.common.info.AppInfo.unionId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_activity_about;
    }

    @Override
    public int getTitleResId() {
        return R.string.nw_main_menu_about;
    }

    @Override
    public boolean isShowBack() {
        return true;
    }


}
