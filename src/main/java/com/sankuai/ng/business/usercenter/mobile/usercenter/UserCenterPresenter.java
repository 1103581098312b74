/*
 * Drives the user-center screen. refreshUserInfo reads the current user from UserCenter2 and
 * resolves a role name through the config service, then pushes the text to the view. It then posts
 * the shop name and avatar to the view on the main thread. subscribeConfigUpdates reruns that
 * refresh for each STAFF or POI config event from RxBus. logout and fetchAccountInfo only log
 * their errors. The subscriptions from fetchAccountInfo, showShopInfo and subscribeConfigUpdates
 * are passed to onChanged from BasePresenter.
 */
package com.sankuai.ng.business.usercenter.mobile.usercenter;

import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.ng.account.to.AccountInfoTO;
import com.sankuai.ng.business.usercenter.mobile.net.MyAccountApi;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.poi.PoiConfigProvider;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleRecord;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UserCenterPresenter extends BasePresenter<UserCenterContract.View2> implements UserCenterContract.Presenter {

    public static final String TAG = "BaseUserCenterView";

    /**
     * Returns silently when no logout module is registered; otherwise runs logoutWithType(2) and
     * only logs the outcome, so the view is not told the result here.
     */
    @Override
    public void logout() {

        IAccountLogoutModule iAccountLogoutModule = ServiceLocator.getService(IAccountLogoutModule.class);
        if (iAccountLogoutModule == null) {
            return;
        }
        iAccountLogoutModule.logoutWithType(2).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                // A null result is logged as false.
                LogHelper.monitor(TAG, "logout  result = " + (result == null ? false : result));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogHelper.error(TAG, "logout -> " + StringUtils.getStackTraceString(throwable));
            }
        });
    }

    /**
     * Looks up the config service registered under the name "config"; findRole uses this lookup,
     * while getPoiConfig uses the unnamed one.
     */
    public IConfigService getConfigService() {
        return ServiceLocator.getService(IConfigService.class, "config");
    }

    /**
     * Returns null when the config service, role config, permission entry or role list is missing.
     * The ID is cast to int, so only its low 32 bits reach getRoleItem; for example, 4294967297L
     * becomes 1.
     */
    private RoleRecord findRole(long userId) {
        IConfigService configService = getConfigService();
        if (configService == null || configService.getRoleConfig() == null) {
            return null;
        }
        Permission2 permission = configService.getRoleConfig().getRoleItem((int) userId);
        if (permission == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(permission.getRoleIds())) {
            return null;
        }
        // Only the first role ID of the permission is used; any further roles are ignored.
        RoleRecord role = configService.getRoleConfig().getRoleRecord(permission.getRoleIds().get(0));
        if (role != null) {
            return role;
        }
        return null;
    }

    /**
     * Returns an empty string instead of null when no role is found for the user.
     */
    public String getRoleName(long userId) {
        RoleRecord role = findRole(userId);
        if (role == null) {
            return "";
        }
        return role.getRoleName();
    }

    /**
     * Returns null when no config service is registered; refreshUserInfo covers that case with its
     * own try block.
     */
    private PoiConfigProvider getPoiConfig() {
        IConfigService poiSettingService = ServiceLocator.getService(IConfigService.class);
        return poiSettingService == null ? null : poiSettingService.getPoiConfig();
    }

    @Override
    public void refreshUserInfo() {
        UserCenter2 userCenter = UserCenter2.getInstance();
        // Stops with only an error log when UserCenter2 gives no instance, leaving the view
        // unchanged.
        if (EmptyUtils.isEmptyObject(userCenter)) {
            LogHelper.error(TAG, "userCenter is null,please check it");
            return;
        }

        String staffName = userCenter.getStaffName();
        if (StringUtils.isEmpty(staffName)) {
            LogHelper.error(TAG, "员工姓名为空，请检查");
            // An empty staff name is shown as "--" so that slot is never blank.
            staffName = "--";
        }
        String phone = userCenter.getPoiName();
        String account = userCenter.getMerchantNo();
        // The role comes from the current account ID; an unknown account gives an empty role name.
        String roleName = getRoleName(userCenter.getAccountId());

        // This view call runs on the current thread, unlike the shop line below, which is posted
        // to the main thread.
        getView2().showUserInfo(staffName, phone, account, roleName);

        String avatar = userCenter.getAvatar();

        // Any exception while reading the POI name, such as a null provider or a null detail, is
        // swallowed and leaves the shop line as an empty string.
        String shopSection = "";
        try {
            PoiConfigProvider poiConfig = getPoiConfig();
            String poiName = poiConfig.getPoiDetail().getName();
            shopSection = poiName;
        } catch (Exception e) {
            // 门店配置缺失时保持为空字符串
        }
        showShopInfo(shopSection, avatar);

    }

    /**
     * Requests the current account from MyAccountApi through ErpObservableTransformer. API errors
     * are logged with their stack trace, and the subscription goes to onChanged as soon as it
     * starts.
     */
    @Override
    public void fetchAccountInfo() {
        Observable<ApiResponse<AccountInfoTO>> myAccountInfo = NetworkManager.getService(MyAccountApi.class).getMyAccountInfo();
        myAccountInfo.compose(ErpObservableTransformer.transform()).subscribe(new ApiSingleObserver<AccountInfoTO>() {
            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "fetchAccountInfo -> " + StringUtils.getStackTraceString(e));
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                onChanged(d);
            }

            @Override
            public void onNext(@NonNull AccountInfoTO accountInfoTO) {
            }
        });
    }

    /**
     * Observable.just with observeOn(mainThread) defers both view calls to a later pass of the
     * Android main loop, even when the caller is already on it. The shop name goes to chooseGoods
     * and the avatar to showVersion.
     */
    private void showShopInfo(final String shopName, final String avatar) {

        Disposable disposable = Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean flag) throws Exception {
                        getView2().chooseGoods(shopName);
                        getView2().showVersion(avatar);
                    }
                });

        onChanged(disposable);
    }

    /**
     * Keeps only STAFF and POI events, switches to the main thread and refreshes user info once
     * per event; errors go to ErrorLogConsumer. Each call adds another subscription, so calling it
     * twice refreshes twice per event.
     */
    @Override
    public void subscribeConfigUpdates() {
        Disposable disposable = RxBus.getInstance()
                                     .observe(ConfigUpdateEvent.class)
                                     .filter(ConfigUpdateFilter.INSTANCE)
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .subscribe(new ConfigUpdateConsumer(this), ErrorLogConsumer.INSTANCE);
        onChanged(disposable);
    }

    /**
     * Compares by reference against the two constants; any other event, including null, gives
     * false.
     */
    static boolean isRelevantConfigUpdate(ConfigUpdateEvent configUpdateEvent) throws Exception {
        return ConfigUpdateEvent.STAFF == configUpdateEvent || ConfigUpdateEvent.POI == configUpdateEvent;
    }

    /**
     * The event is not inspected; any event that passed the filter triggers a full refresh.
     */
    void onConfigUpdated(ConfigUpdateEvent configUpdateEvent) throws Exception {
        refreshUserInfo();
    }

}
