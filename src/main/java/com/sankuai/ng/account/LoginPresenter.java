/*
 * Loads login-screen content from network APIs into local stores and pushes the resulting image
 * list and QR code to the view. loadData starts an event stream in which account event type 1
 * refetches VI and industry images, and type 2 refetches ads, which in turn refetches images and
 * refreshes the view. Each network reply is written into VipAdStore, InitializeDataStore or
 * StoreManager. refreshAccounts later reads those stores through a fixed fallback order and pushes
 * to the view only when the list changed. Every subscription's Disposable is handed to onChanged
 * from BasePresenter, and reportLog separately watches for five quick taps to open a log report
 * dialog.
 */
package com.sankuai.ng.account;

import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.account.common.store.InitializeDataStore;
import com.sankuai.ng.account.common.store.VipAdStore;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.ADBannerTO;
import com.sankuai.ng.account.to.EmisCopyWriterTO;
import com.sankuai.ng.account.to.IndustryStatesTO;
import com.sankuai.ng.account.to.VIImageReqTO;
import com.sankuai.ng.account.to.VIImageTO;
import com.sankuai.ng.business.common.linkageupgrade.LinkageUpgradeApi;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.ILogReport;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.login.to.AppQRCodeUrl;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * LoginPresenter
 *
 */

public class LoginPresenter<V extends AccountContract.Presenter> extends BasePresenter<V> implements AccountContract.Actions<V> {

    /**
     * Fallback content for the QR code, shown by showManageQrcode when no manage QR code URL is
     * stored; the address passes through HostSetting.url before use.
     */
    public static final String DOWNLOAD_URL = com.sankuai.ng.common.env.HostSetting.url("https://pos.example/web/fe.rms-app/boss/download.html");

    private static final String TAG = "LoginPresenter";

    /**
     * Serves several roles: the count passed to queryAdvertisements and queryCopyWriters, and the
     * length of the click window that reportLog checks, so five taps are needed.
     */
    private static final int FETCH_LIMIT = 5;
    /**
     * Sliding window of the most recent click times, oldest at index 0; zero entries mean fewer
     * than five clicks have been recorded since creation or since the last trigger.
     */
    private long[] clickTimestamps = new long[FETCH_LIMIT];

    /**
     * Last image list handed to the view; it stays null until the first refreshAccounts, which
     * makes that first call always push to the view.
     */
    private List<String> cachedAccounts;

    /**
     * Fetches the customer-service phone once and starts listening for account events; each call
     * creates a new event subscription.
     */
    @Override
    public void loadData() {
        loadCustomerServicePhone();
        subscribeLoginEvents();
    }

    /**
     * 订阅账号事件：类型1时拉取登录图片，类型2时拉取广告列表
     */
    private void subscribeLoginEvents() {
        // Events are delivered on ThreadUtils' scheduler, and only types 1 and 2 pass the filter;
        // the resulting Disposable goes to onChanged.
        onChanged(RxBus.getInstance().observe(AccountEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .filter(new Predicate<AccountEvent>() {
                    @Override
                    public boolean test(AccountEvent accountEvent) throws Exception {
                        return (accountEvent.type == 2 || accountEvent.type == 1);
                    }
                })
                .subscribe(new Consumer<AccountEvent>() {
                    @Override
                    public void accept(AccountEvent accountEvent) throws Exception {
                        // Type 1 reloads VI and industry images only; the other filtered type, 2,
                        // goes through loadAdList, which also reloads images and refreshes the
                        // view.
                        if (accountEvent.type == 1) {
                            fetchLoginImages();
                            LogHelper.info(TAG, "fetchVIImageList by login success");
                        } else {
                            loadAdList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // In RxJava an error ends this subscription, so later events are not
                        // received until loadData subscribes again.
                        LogHelper.logError(TAG, throwable);
                    }
                }));
    }

    /**
     * 获取VI图片信息
     */
    private void fetchLoginImages() {
        // Without a merchant number no request is sent; both image stores are wiped and the view
        // is refreshed from whatever fallback remains.
        String merchantNo = UserCenter2.getInstance().getMerchantNo();
        if (StringUtils.isEmpty(merchantNo)) {
            VipAdStore.getInstance().clearAll();
            InitializeDataStore.getInstance().clearAll();
            refreshAccounts();
            LogHelper.warn(TAG, "merchantNo is null, do clearAdList");
            return;
        }

        VIImageReqTO viImageReqTO = new VIImageReqTO();
        viImageReqTO.merchantNo = merchantNo;
        // Two independent requests follow; neither waits for the other, and each writes only its
        // own store when its reply arrives.
        NetworkManager.getService(RmsApi.class).queryBrandVi(viImageReqTO)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<VIImageTO>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "fetchVipImageList error:" + e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void onNext(VIImageTO data) {
                        handleVipImages(data);
                    }

                    private void handleVipImages(VIImageTO data) {
                        List<String> loginImgUrlList = new ArrayList<>();
                        // An empty loginBackground clears the stored login URLs; otherwise only
                        // resources of type 2 are kept, so a list with no type-2 item stores an
                        // empty list instead of clearing.
                        if (CollectionUtils.isEmpty(data.loginBackground)) {
                            VipAdStore.getInstance().clearLoginAdUrls();
                        } else {
                            for (VIImageTO.ResourceTO item : data.loginBackground) {
                                if (2 == item.type.intValue()) {
                                    loginImgUrlList.add(item.url);
                                }
                            }
                            VipAdStore.getInstance().setLoginAdUrls(loginImgUrlList);
                        }

                        List<String> logoImgUrlList = new ArrayList<>();
                        // The single posLogo string becomes a one-element logo list, or the stored
                        // logo list is cleared when it is empty.
                        if (StringUtils.isEmpty(data.posLogo)) {
                            VipAdStore.getInstance().clearLogoAdUrls();
                        } else {
                            logoImgUrlList.add(data.posLogo);
                            VipAdStore.getInstance().setLogoAdUrls(logoImgUrlList);
                        }
                    }
                });

        // Industry images are keyed by the same merchant number and land in InitializeDataStore,
        // which resolveAccountList reads when no VI login URL is stored.
        NetworkManager.getService(RmsApi.class).queryPoiIndustryState(merchantNo)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<IndustryStatesTO>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "fetchInitializeImage error :" + e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void onNext(IndustryStatesTO data) {
                        handleIndustryStates(data);
                    }

                    private void handleIndustryStates(IndustryStatesTO data) {
                        // The store is cleared before refilling, so any image absent from this
                        // reply is dropped rather than kept from an earlier one, and a null reply
                        // leaves the store empty.
                        InitializeDataStore.getInstance().clearAll();
                        if (data == null) {
                            LogHelper.monitor(TAG, "fetchInitializeImageList null");
                        } else {
                            if (!StringUtils.isEmpty(data.getPosLoginMainImage())) {
                                InitializeDataStore.getInstance().setLoginBgUrl(data.getPosLoginMainImage());
                            }
                            if (!StringUtils.isEmpty(data.getPosLoginMainHighImage())) {
                                InitializeDataStore.getInstance().setLoginBgHeightUrl(data.getPosLoginMainHighImage());
                            }
                            if (!StringUtils.isEmpty(data.getPosLauncherLogo())) {
                                InitializeDataStore.getInstance().setLogoUrl(data.getPosLauncherLogo());
                            }
                            if (!StringUtils.isEmpty(data.getPosLauncher())) {
                                InitializeDataStore.getInstance().setLauncherBgUrl(data.getPosLauncher());
                            }
                            if (!StringUtils.isEmpty(data.getOrderBackgroundImage())) {
                                InitializeDataStore.getInstance().setOrderBgUrl(data.getOrderBackgroundImage());
                            }
                        }
                    }
                });
    }

    /**
     * 拉取最新广告列表
     */
    @Override
    public void loadAdList() {
        // Ads are requested only when a login token exists; the image fetch and view refresh below
        // run in either case.
        if (!StringUtils.isEmpty(UserCenter2.getInstance().getLoginToken())) {
            NetworkManager.getService(RmsApi.class).queryAdvertisements(FETCH_LIMIT)
                    .compose(ErpObservableTransformer.transform())
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new ApiSingleObserver<ADBannerTO>() {
                        @Override
                        public void onApiError(ApiException e) {
                            LogHelper.error(TAG, "fetchAdList error :" + e);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            onChanged(d);
                        }

                        @Override
                        public void onNext(ADBannerTO data) {
                            handleAdList(data);
                        }

                        private void handleAdList(ADBannerTO data) {
                            List<String> adUrls = new ArrayList<>();
                            // An empty banner list clears the saved ads instead of saving an empty
                            // list.
                            if (CollectionUtils.isEmpty(data.bannerList)) {
                                StoreManager.getInstance().clearAdList();
                            } else {
                                // Banners are sorted ascending by their sort field, e.g. sorts 3,
                                // 1, 2 become 1, 2, 3, and only each imgUrl is saved, in that
                                // order.
                                Collections.sort(data.bannerList, new Comparator() {
                                    @Override
                                    public int compare(Object obj1, Object obj2) {
                                        return compareBySort((ADBannerTO.BannerListBean) obj1, (ADBannerTO.BannerListBean) obj2);
                                    }

                                    private int compareBySort(ADBannerTO.BannerListBean bean1, ADBannerTO.BannerListBean bean2) {
                                        return bean1.sort - bean2.sort;
                                    }
                                });
                                for (ADBannerTO.BannerListBean item : data.bannerList) {
                                    adUrls.add(item.imgUrl);
                                }
                                //保存到本地
                                StoreManager.getInstance().saveAdList(adUrls);
                            }
                        }
                    });
        }
        // refreshAccounts reads the stores as they stand when it is called.
        fetchLoginImages();
        refreshAccounts();
    }

    /**
     * 拉取二维码
     */
    @Override
    public void loadQrcode() {
        // The QR request needs a login token, but showManageQrcode runs either way right after
        // subscribing, reading whatever URL the store holds at that point.
        if (!StringUtils.isEmpty(UserCenter2.getInstance().getLoginToken())) {
            NetworkManager.getService(LinkageUpgradeApi.class).getQrCodeUrl()
                    .compose(ErpObservableTransformer.transform())
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new ApiSingleObserver<AppQRCodeUrl>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            onChanged(d);
                        }

                        @Override
                        public void onApiError(ApiException e) {
                            LogHelper.error(TAG, "fetchQrcode error :" + e);
                        }

                        @Override
                        public void onNext(AppQRCodeUrl data) {
                            handleQrcodeUrl(data);
                        }

                        private void handleQrcodeUrl(AppQRCodeUrl data) {
                            if (data != null) {
                                LogHelper.monitor(TAG, "示例应用二维码url：" + data.manageQRCodeUrl);
                                // Manage and waiter URLs are saved together, and only when the
                                // manage URL differs from the stored one, so a changed waiter URL
                                // alone does not trigger a save.
                                if (!StoreManager.getInstance().getManageQrcode().equals(data.manageQRCodeUrl)) {
                                    StoreManager.getInstance().saveManageQrcode(data.manageQRCodeUrl, data.waiterQRCodeUrl);
                                }
                            }
                        }
                    });
        }
        // Falls back to DOWNLOAD_URL when nothing is stored, so the view always receives some QR
        // content.
        showManageQrcode();
    }

    @Override
    public void loadCustomerServicePhone() {
        // This chain has no observeOn, so the handler runs on whichever thread the transformed
        // stream emits on.
        NetworkManager.getService(RmsApi.class).queryCopyWriters(FETCH_LIMIT)
                .compose(ErpObservableTransformer.transform())
                .subscribe(new ApiSingleObserver<EmisCopyWriterTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onChanged(d);
                    }

                    @Override
                    public void onNext(EmisCopyWriterTO data) {
                        handleCustomerServicePhone(data);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "fetchCustomerServicePhone -> " + e);
                    }

                    private void handleCustomerServicePhone(EmisCopyWriterTO data) {
                        if (null == data) {
                            return;
                        }
                        LogHelper.monitor(TAG, "fetchCustomerServicePhone -> " + data);
                        // Only the first copywriter's content is stored as the phone; an empty
                        // list clears it, while a null reply leaves the stored value untouched.
                        if (CollectionUtils.isEmpty(data.getCopywriterList())) {
                            StoreManager.getInstance().clearCustomerServicePhone();
                        } else {
                            StoreManager.getInstance().
                                    saveCustomerServicePhone(((EmisCopyWriterTO.CopywriterListBean) data.getCopywriterList().get(0)).getContent());
                        }
                    }
                });
    }

    /**
     * 登录图片列表变化时刷新当前页面内容
     */
    @Override
    public void refreshAccounts() {
        // The view is touched only when the resolved list differs from the cached one, so repeated
        // calls with unchanged stores do nothing.
        List<String> accounts = resolveAccountList();
        if (!updateAccountCache(accounts)) {
            return;
        }
        cachedAccounts = accounts;
        // An empty list still reaches showLoginImages, right after the empty state is switched on.
        getView().showEmptyState(accounts.size() <= 0);
        getView().showLoginImages(accounts);
    }

    /**
     * 根据模式与缓存解析待展示的登录图片列表
     *
     * @return 图片地址列表
     */
    private List<String> resolveAccountList() {
        // Fallback order: VI login URLs; if empty, one initialize background, the high variant in
        // waiter mode and the normal one otherwise; if still empty, the saved ad list. E.g. no VI
        // URLs, waiter mode and a high URL set give a one-item list with that URL.
        List<String> list = VipAdStore.getInstance().getLoginAdUrls();
        if (CollectionUtils.isEmpty(list)) {
            if (getView().isWaiterMode()) {
                String url = InitializeDataStore.getInstance().getLoginBgHeightUrl();
                if (!StringUtils.isEmpty(url)) {
                    list = new ArrayList<>();
                    list.add(url);
                }
            } else {
                String url = InitializeDataStore.getInstance().getLoginBgUrl();
                if (!StringUtils.isEmpty(url)) {
                    list = new ArrayList<>();
                    list.add(url);
                }
            }
            if (CollectionUtils.isEmpty(list)) {
                list = StoreManager.getInstance().getAdList();
            }
        }
        return list;
    }

    /**
     * 显示二维码
     */
    private void showManageQrcode() {
        String qrCodeUrl = StoreManager.getInstance().getManageQrcode();
        if (StringUtils.isEmpty(qrCodeUrl)) {
            getView().showQrcode(DOWNLOAD_URL);
        } else {
            getView().showQrcode(qrCodeUrl);
        }
    }

    /**
     * Treats lists as equal when sizes match and the cache contains every new item, ignoring
     * order: cached [a,b] then new [b,a] gives no update, [a,b] then [a,c] does, and [a,b] then
     * [a,a] counts as equal. The new list is cached whenever a change is reported.
     */
    private boolean updateAccountCache(List<String> newList) {
        boolean requireUpdate = cachedAccounts == null;
        if (cachedAccounts == null
                || newList.size() != cachedAccounts.size()
                || !cachedAccounts.containsAll(newList)) {
            requireUpdate = true;
        }
        if (requireUpdate) {
            cachedAccounts = newList;
        }
        return requireUpdate;
    }

    @Override
    public void reportLog() {
        // The switch defaults to on when the setting is absent; when it is off, clicks are not
        // recorded at all.
        boolean logReportSwitch = SettingManager.getInstance().getBoolean("log_report_switch", true);
        if (!logReportSwitch) {
            LogHelper.monitor(TAG, "主动上报开关关闭");
            return;
        }
        // 1秒内连续点击5次时弹出主动上报窗口
        System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.length - 1);
        // The array was just shifted left one slot, dropping the oldest time, so the newest goes
        // last and index 0 holds the time of the fifth-last click.
        clickTimestamps[clickTimestamps.length - 1] = System.currentTimeMillis();
        // Fires when the fifth-last click is within 1000 ms of now, e.g. clicks at 0, 200, 400,
        // 600 and 800 ms pass; a zero slot never passes, so fewer than five recorded clicks never
        // fire.
        if (clickTimestamps[0] >= System.currentTimeMillis() - 1000) {
            // Clearing the window means five more clicks are needed before the dialog can open
            // again.
            clickTimestamps = new long[FETCH_LIMIT];
            ILogReport logReport = ServiceLocator.getService(ILogReport.class);
            // The service lookup may give null, in which case only a monitor log line is written
            // and no dialog opens.
            if (logReport != null) {
                LogHelper.monitor(TAG, "触发主动上报弹窗");
                logReport.showLogReportDialog();
            } else {
                LogHelper.monitor(TAG, "触发主动上报弹窗 service is null");
            }
        }
    }

}
