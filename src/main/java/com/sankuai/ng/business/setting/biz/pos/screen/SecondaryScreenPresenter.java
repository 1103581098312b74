/*
 * Drives the secondary-screen settings page: it turns the stored screen config into a UI model for
 * the view, sends edited settings back through PoiSecondaryScreenApi, and uploads new carousel
 * images. Each submitted image is sent for content audit and gets a DelayedImageRemover kept in
 * picAuditTasks. Images whose first audit response is still in progress go into
 * pendingAuditImages, which is handed to PicAuditPresenter for polling. Polled results arrive
 * through onAuditResult or onAuditError, and onRemove handles an item whose timer task ends; each
 * path settles the item's PicAuditStatus, cancels its task and shrinks the pending list, stopping
 * polling once it is empty. saveConfig uploads nothing while any image is still auditing, failed
 * or timed out.
 */
package com.sankuai.ng.business.setting.biz.pos.screen;

import com.sankuai.ng.business.setting.audit.RmsAuditApi;
import com.sankuai.ng.business.setting.audit.bean.PicAuditResp;
import com.sankuai.ng.business.setting.audit.bean.PicAuditUploadReq;
import com.sankuai.ng.business.setting.base.net.api.PoiSecondaryScreenApi;
import com.sankuai.ng.business.setting.base.net.bean.BaseApiResponse;
import com.sankuai.ng.business.setting.base.net.bean.SettingSecondaryScreenConfig;
import com.sankuai.ng.business.setting.biz.pos.screen.picAudit.DelayedImageRemover;
import com.sankuai.ng.business.setting.biz.pos.screen.picAudit.PicAuditPresenter;
import com.sankuai.ng.business.setting.common.interfaces.screen.PicAuditStatus;
import com.sankuai.ng.business.setting.common.interfaces.screen.UISecondaryScreenConfig;
import com.sankuai.ng.business.setting.common.interfaces.screen.UISecondaryScreenConfig.ImageItem;
import com.sankuai.ng.business.setting.upload.ImageUploader;
import com.sankuai.ng.business.setting.upload.OnUploadImageListener;
import com.sankuai.ng.business.setting.upload.bean.ImageBean;
import com.sankuai.ng.common.info.AppInfo;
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
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.ConfigsInfo;
import com.sankuai.ng.config.sdk.business.BusinessType;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.rmsconfig.config.thrift.model.business.SecondaryScreenTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 描述：副屏配置的控制器，负责处理副屏配置相关逻辑
 */
public class SecondaryScreenPresenter extends BasePresenter<SecondaryScreenContract.SecondaryScreenView>
        implements SecondaryScreenContract.SecondaryScreenPresenter,
        PicAuditPresenter.PicAuditCallback, DelayedImageRemover.RemoveCallback {
    private static final String TAG = "SettingSecondaryScreenPresenter";

    /**
     * Audit business type; the online value is chosen when AppInfo.isOnline is true, both in the
     * constructor and in chooseGoods, so the two always agree.
     */
    private static final String BIZ_TYPE_ONLINE = "20464";
    private static final String BIZ_TYPE_TEST = "20783";

    /**
     * Audit type passed to picAuditManager.configure in the constructor.
     */
    private static final int DEFAULT_AUDIT_TYPE = 1;
    private static final int DEFAULT_SCREEN_STYLE = 1;

    /**
     * 更新rms配置的接口
     */
    private String updateUrl = "/api/v1/configs/poi/secondaryscreen/update";

    PoiSecondaryScreenApi secondaryScreenApi = NetworkManager.getService(PoiSecondaryScreenApi.class);

    /**
     * Holds the local use-config flag: toUiConfig reads it, and both the offline and the
     * successful upload paths of saveConfig write it.
     */
    SecondaryScreenConfigStore configStore = new SecondaryScreenConfigStore();

    private RmsAuditApi picAuditApi = NetworkManager.getService(RmsAuditApi.class);

    private BusinessType businessType;

    /**
     * One DelayedImageRemover per image still under audit, keyed by the ImageItem itself; an entry
     * is dropped once the item's status is settled, and detachView clears the whole map.
     */
    private Map<ImageItem, DelayedImageRemover> picAuditTasks = new HashMap<>();

    /**
     * Images whose audit was still in progress after the first response; refreshPendingAudit hands
     * a copy to picAuditManager, or stops polling when the list is empty.
     */
    private List<ImageItem> pendingAuditImages = new ArrayList<>();
    private PicAuditPresenter picAuditManager;

    /**
     * Builds the polling manager with the audit API, audit type and business type, and registers
     * this presenter as its callback so that polled results come back through onAuditResult and
     * onAuditError.
     */
    public SecondaryScreenPresenter() {
        this.picAuditManager = new PicAuditPresenter();
        this.picAuditManager.configure(picAuditApi, DEFAULT_AUDIT_TYPE,
                AppInfo.isOnline ? BIZ_TYPE_ONLINE : BIZ_TYPE_TEST);
        this.picAuditManager.setCallback(this);
    }

    @Override
    public void loadConfig() {
        IConfigService configService = ServiceLocator.getServiceByName(IConfigService.class,
                "config");
        if (configService == null) {
            LogHelper.monitor(TAG, "configService is null");
            return;
        }
        ConfigsInfo toConfigProvider = configService.getBaseConfig();
        if (toConfigProvider == null) {
            LogHelper.monitor(TAG, "toConfigProvider is null");
            return;
        }
        SecondaryScreenTO secondaryScreenTO = toConfigProvider.getConfigs().getSecondaryScreenConfig();
        if (secondaryScreenTO == null) {
            LogHelper.monitor(TAG, "\u83b7\u53d6\u526f\u5c4f\u914d\u7f6e\u5931\u8d25");
            return;
        }
        getView().showConfig(toUiConfig(secondaryScreenTO));
    }

    /**
     * rms配置转实体
     *
     * @param secondaryScreenTO rms配置
     * @return 本地实体
     */
    private UISecondaryScreenConfig toUiConfig(SecondaryScreenTO secondaryScreenTO) {
        // Returns null for a null config; loadConfig never passes null because it returns early
        // first.
        if (secondaryScreenTO == null) {
            LogHelper.monitor(TAG, "SecondaryScreenConfig is null");
            return null;
        }
        UISecondaryScreenConfig secondaryScreenConfig = new UISecondaryScreenConfig();

        // The use-config flag comes from the local store, not from the server config, so it
        // survives an offline save.
        secondaryScreenConfig.setUseSecondaryScreenConfig(configStore.isUseConfig());
        secondaryScreenConfig.setIntervalOption(secondaryScreenTO.getIntervalOption());
        secondaryScreenConfig.setBannerList(toImageItems(secondaryScreenTO.getBanners()));
        secondaryScreenConfig.setOrderContent(secondaryScreenTO.getOrderContent());
        // The server encodes flags as ints: only 1 becomes true, so 0, 2 or any other value
        // becomes false.
        secondaryScreenConfig.setDisplayDishPrice(secondaryScreenTO.getDisplayDishPrice() == 1);
        secondaryScreenConfig.setDisplayPhoneOrCardNum(secondaryScreenTO.getDisplayPhoneOrCardNum() == 1);

        secondaryScreenConfig.setOrderPayQr(secondaryScreenTO.getOrderPayQr() == 1);
        secondaryScreenConfig.setOrderScreenStyle(secondaryScreenTO.getOrderScreenStyle());
        secondaryScreenConfig.setOrderIntervalOption(secondaryScreenTO.getOrderIntervalOption());

        secondaryScreenConfig
                .setOrderHalfScreenBanners(toImageItems(secondaryScreenTO.getOrderHalfScreenBanners()));
        secondaryScreenConfig
                .setOrderFullScreenBanners(toImageItems(secondaryScreenTO.getOrderFullScreenBanners()));
        secondaryScreenConfig.setOrderContentTransparency(secondaryScreenTO.getOrderContentTransparency());
        return secondaryScreenConfig;
    }

    /**
     * rms配置中的轮播图列表转换为本地实体
     *
     * @param images 副屏轮播图url
     * @return 本地实体集合
     */
    private List<UISecondaryScreenConfig.ImageItem> toImageItems(List<String> images) {
        // A null or empty list yields a new empty list, so the UI model never holds null banner
        // lists from this path.
        if (CollectionUtils.isEmpty(images)) {
            LogHelper.error(TAG, "\u914d\u7f6e\u4e2d\u7684\u8f6e\u64ad\u56fe\u5217\u8868\u4e3a\u7a7a");
            return new ArrayList<>();
        }
        List<UISecondaryScreenConfig.ImageItem> imageItems = new ArrayList<>();
        for (String image : images) {
            // Loaded images have a URL but no local path, and they are marked AUDIT_SUCCESS so
            // that already-saved banners never block checkAuditStatus.
            UISecondaryScreenConfig.ImageItem imageItem = new UISecondaryScreenConfig.ImageItem(image, null);
            imageItem.setPicAuditStatus(PicAuditStatus.AUDIT_SUCCESS);
            imageItems.add(imageItem);
        }
        return imageItems;
    }

    /**
     * 保存配置文件
     *
     * @param uiSecondaryScreenConfig 配置文件
     */
    @Override
    public void saveConfig(final UISecondaryScreenConfig uiSecondaryScreenConfig) {
        // 检查是否审核通过
        if (!checkAuditStatus(uiSecondaryScreenConfig)) {
            LogHelper.error(TAG,
                    "\u8f6e\u64ad\u56fe\u5217\u8868\u4e2d\u6709\u56fe\u7247\u5ba1\u6838\u672a\u901a\u8fc7\uff0c\u65e0\u6cd5\u8fdb\u884c\u4fdd\u5b58");
            return;
        }
        // Permission and network checks run on an io thread; nothing is emitted, since the work is
        // done inside subscribe itself.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                if (NetworkManager.checkNetworkAvailable()) {
                    // Without the secondary-screen edit ability, nothing is uploaded and only a
                    // message is shown.
                    if (isAuditing()) {
                        /* 有编辑权限*/
                        uploadConfig(uiSecondaryScreenConfig);
                    } else {
                        getView().showMessage(
                                "\u60a8\u6ca1\u6709\u7f16\u8f91\u6743\u9650\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u5728\u7ba1\u5bb6\u7aef\u6388\u6743\u540e\u518d\u64cd\u4f5c\u3002");
                    }
                } else {
                    /* 断网情况下，仅在本地保存是否使用副屏配置*/
                    configStore.saveUseConfig(true, uiSecondaryScreenConfig.isUseSecondaryScreenConfig());
                    // Offline, only the use-config flag is stored and the change event is posted
                    // with true; a successful upload posts it with false.
                    RxBus.getInstance().post(new SecondaryScreenChangedEvent(true));
                    getView().showMessage(
                            "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u662f\u5426\u8fde\u63a5\uff01");
                }
            }
        }).
                observeOn(Schedulers.io()).
                subscribeOn(Schedulers.io()).
                subscribe();
    }

    private void uploadConfig(UISecondaryScreenConfig uiSecondaryScreenConfig) {
        // Converts the UI model to the request body, sends it on an io thread and handles the
        // reply on the scheduler from ThreadUtils; the disposable is registered so that the
        // presenter can dispose of it.
        Observable.just(toSettingConfig(uiSecondaryScreenConfig))
                .flatMap(new Function<SettingSecondaryScreenConfig, ObservableSource<ApiResponse<BaseApiResponse<Boolean>>>>() {
                    @Override
                    public ObservableSource<ApiResponse<BaseApiResponse<Boolean>>> apply(SettingSecondaryScreenConfig config) throws Exception {
                        return secondaryScreenApi.updatePoiSecondaryScreen(config);
                    }
                })
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<BaseApiResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseApiResponse<Boolean> booleanBaseApiResponse) {
                        handleResponse(booleanBaseApiResponse);
                    }

                    public void handleResponse(BaseApiResponse<Boolean> booleanBaseApiResponse) {
                        // A null reply or a false result leaves the local flag unchanged and shows
                        // nothing to the user.
                        if (booleanBaseApiResponse == null || !booleanBaseApiResponse.result) {
                            return;
                        }
                        // The local flag is saved only after the server accepts the config, then
                        // the view and the event listeners are notified.
                        configStore.saveUseConfig(true, uiSecondaryScreenConfig.isUseSecondaryScreenConfig());
                        getView().onConfigSaved();
                        RxBus.getInstance().post(new SecondaryScreenChangedEvent(false));
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        // API errors only surface their message, and the local flag is not
                        // touched.
                        getView().showMessage(exception.getErrorMsg());
                    }
                });
    }

    /**
     * 本地实体转换为rms配置中对应的实体
     *
     * @param uiSecondaryScreenConfig 本地实体
     * @return rms配置
     */
    private SettingSecondaryScreenConfig toSettingConfig(UISecondaryScreenConfig uiSecondaryScreenConfig) {
        // Reverses toUiConfig: image lists become URL lists and boolean flags become 1 or 2.
        SettingSecondaryScreenConfig secondaryScreenConfig = new SettingSecondaryScreenConfig();

        secondaryScreenConfig.setBannerUrls(toImageUrls(uiSecondaryScreenConfig.getBannerList()));
        secondaryScreenConfig.setOrderFullScreenBanners(toImageUrls(
                uiSecondaryScreenConfig.getOrderFullScreenBanners()));
        secondaryScreenConfig.setOrderHalfScreenBanners(toImageUrls(
                uiSecondaryScreenConfig.getOrderHalfScreenBanners()));

        secondaryScreenConfig.setOrderIntervalOption(uiSecondaryScreenConfig.getOrderIntervalOption());
        secondaryScreenConfig.setOrderScreenStyle(uiSecondaryScreenConfig.getOrderScreenStyle());
        secondaryScreenConfig.setIntervalOption(uiSecondaryScreenConfig.getIntervalOption());
        secondaryScreenConfig.setOrderContent(uiSecondaryScreenConfig.getOrderContent());
        // True maps to 1 and false to 2, so a server value of 0 loads as false and is written back
        // as 2; for example displayDishPrice 1 → true → 1, but 0 → false → 2.
        secondaryScreenConfig.setOrderPayQr(uiSecondaryScreenConfig.isOrderPayQr() ? 1 : 2);
        secondaryScreenConfig.setDisplayDishPrice(uiSecondaryScreenConfig.isDisplayDishPrice() ? 1 : 2);
        secondaryScreenConfig.setDisplayPhoneOrCardNum(uiSecondaryScreenConfig.isDisplayPhoneOrCardNum() ? 1 : 2);
        secondaryScreenConfig.setOrderContentTransparency(
                uiSecondaryScreenConfig.getOrderContentTransparency());

        LogHelper.info(TAG, "SettingSecondaryScreenConfig: " + secondaryScreenConfig.toString());
        return secondaryScreenConfig;
    }

    /**
     * Keeps only items that have a URL, so an image whose upload never set imgUrl is dropped; for
     * example [A with URL, B with only a path] gives [A's URL]. Null or empty input gives an empty
     * list.
     */
    private List<String> toImageUrls(List<UISecondaryScreenConfig.ImageItem> imageItems) {
        List<String> imageUrls = new ArrayList<>();
        if (CollectionUtils.isEmpty(imageItems)) {
            return imageUrls;
        }
        for (UISecondaryScreenConfig.ImageItem imageItem : imageItems) {
            if (!StringUtils.isEmpty(imageItem.getImgUrl())) {
                imageUrls.add(imageItem.getImgUrl());
            }
        }
        return imageUrls;
    }

    /**
     * 新增轮播图
     *
     * @param uiImageItem 图片内容实体
     */
    @Override
    public void addImage(final UISecondaryScreenConfig.ImageItem uiImageItem) {
        // Uploads the local image file on an io thread; offline, only a message is shown, and an
        // item with no imgPath is silently ignored.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                if (NetworkManager.checkNetworkAvailable()) {
                    if (uiImageItem.getImgPath() != null) {
                        // 上传图片文件
                        ImageUploader.INSTANCE.upload(uiImageItem.getImgPath(), new OnUploadImageListener() {
                            @Override
                            public void onUploaded(ImageBean imageBean) {
                                // The uploaded URL is stored on the same ImageItem the view passed
                                // in, and that item is then shown.
                                uiImageItem.setImgUrl(imageBean.url);
                                getView().showImage(uiImageItem);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                getView().showMessage(
                                        "\u6dfb\u52a0\u56fe\u7247\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u6dfb\u52a0");
                            }
                        });
                    }
                } else {
                    getView().showMessage(
                            "\u65e0\u6cd5\u6dfb\u52a0\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u662f\u5426\u8fde\u63a5\uff01");
                }
            }
        }).
                observeOn(Schedulers.io()).
                subscribeOn(Schedulers.io()).
                subscribe();
    }

    @Override
    public boolean isUseConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService != null) {
            return configService.getPayStateConfig().getPayState().isPayStatus();
        }
        return false;
    }

    @Override
    public boolean isAuditing() {
        return Permissions2.ofAbility(Permissions.Screen.SECONDARY_SCREEN_EDIT).checkAbility2();
    }

    @Override
    public String formatImageStatus(String imgUrl, int width, int height) {
        if (!isTrustedImageHost(imgUrl)) {
            return imgUrl;
        }

        StringBuilder builder = new StringBuilder()
                .append(imgUrl)
                .append('@').append(width).append('w')
                .append("%7c")
                .append(width).append('_').append(height);
        if (imgUrl.endsWith(".gif") || imgUrl.endsWith(".GIF")) {
            return imgUrl;
        } else {
            return builder.append('m').toString();
        }
    }

    /**
     * 检查审核状态：
     * 1、所有图片均审核成功：返回true
     */
    private boolean checkAuditStatus(UISecondaryScreenConfig uiSecondaryScreenConfig) {
        if (!isUploading()) {
            return true;
        }
        int auditingCount;
        int failureCount;
        int timeoutCount;
        List<List<UISecondaryScreenConfig.ImageItem>> list = new ArrayList<>();
        list.add(uiSecondaryScreenConfig.getBannerList());
        list.add(uiSecondaryScreenConfig.getOrderFullScreenBanners());
        list.add(uiSecondaryScreenConfig.getOrderHalfScreenBanners());
        UISecondaryScreenConfig.ImageItem imageItem;
        for (List<UISecondaryScreenConfig.ImageItem> imageItems : list) {
            if (!CollectionUtils.isEmpty(imageItems)) {
                auditingCount = 0;
                failureCount = 0;
                timeoutCount = 0;
                // Null items, and items whose status is none of the three counted ones (for
                // example AUDIT_SUCCESS), add nothing to the counters, which reset for each list.
                for (int i = imageItems.size() - 1; i >= 0; i--) {
                    imageItem = imageItems.get(i);
                    if (EmptyUtils.isEmptyObject(imageItem)) {
                        continue;
                    }
                    PicAuditStatus picAuditStatus = imageItem.getPicAuditStatus();
                    if (PicAuditStatus.AUDITING == picAuditStatus) {
                        auditingCount++;
                    } else if (PicAuditStatus.AUDIT_FAILURE == picAuditStatus) {
                        failureCount++;
                    } else if (PicAuditStatus.AUDIT_TIMEOUT == picAuditStatus) {
                        timeoutCount++;
                    }
                }
                // A list with no auditing, failed or timed-out item passes, and the next list is
                // checked.
                if (auditingCount == 0 && failureCount == 0 && timeoutCount == 0) {
                    continue;
                }

                // One notification is picked per list: only auditing, only failed or only timed
                // out each get their own note, and any mix gets the error note; for example 2
                // auditing plus 1 failed gives AUDIT_ERROR_NOTE.
                if (auditingCount != 0 && failureCount == 0 && timeoutCount == 0) {
                    getView().showNotification(SettingSecondaryScreenCheckNotification.AUDITING_NOTE);
                } else if (auditingCount == 0 && failureCount != 0 && timeoutCount == 0) {
                    getView().showNotification(SettingSecondaryScreenCheckNotification.AUDIT_FAILURE_NOTE);
                } else if (auditingCount == 0 && failureCount == 0 && timeoutCount != 0) {
                    getView().showNotification(SettingSecondaryScreenCheckNotification.AUDIT_TIMEOUT_NOTE);
                } else {
                    getView().showNotification(SettingSecondaryScreenCheckNotification.AUDIT_ERROR_NOTE);
                }
                return false;
            }
        }
        LogHelper.info(TAG, "\u6240\u6709\u56fe\u7247\u5747\u5ba1\u6838\u901a\u8fc7");
        return true;
    }

    @Override
    public void submitImages(List<ImageItem> images) {
        if (!isUploading()) {
            return;
        }

        for (ImageItem imageItem : images) {
            if (imageItem == null) {
                continue;
            }
            imageItem.setPicAuditStatus(PicAuditStatus.AUDITING);
            // The timer is built with 10, the item and this presenter as its RemoveCallback, so
            // onRemove is the method that handles the task ending.
            DelayedImageRemover task = new DelayedImageRemover(10, imageItem, this);
            // The task is stored before the request is sent so that a quick reply can find it and
            // cancel it through cancelAudit.
            picAuditTasks.put(imageItem, task);
            task.schedule();
            submitPicAudit(imageItem);
        }
        getView().hideLoading();
    }

    @Override
    public void removeImage(ImageItem imageItem) {
        if (!isUploading()) {
            return;
        }
        removeFromPendingAudit(imageItem);
        cancelAudit(imageItem);
        getView().hideLoading();
    }

    @Override
    public boolean isAuditTimeout() {
        return this.businessType == BusinessType.TEA;
    }

    /**
     * 复制图片列表
     *
     * @param images 原图片列表
     * @return 图片列表副本
     */
    private List<UISecondaryScreenConfig.ImageItem> copyImageList(List<UISecondaryScreenConfig.ImageItem> images) {
        if (CollectionUtils.isEmpty(images)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(images);
    }

    /**
     * Plain substring match of the URL against six fixed hosts; a URL from any other host is left
     * unsized by formatImageStatus.
     */
    private boolean isTrustedImageHost(String imgUrl) {
        List<String> domains = new ArrayList<>();
        domains.add("p0.inf.test.img-host.example");
        domains.add("p.vip.img-host.example");
        domains.add("download-image.img-host.example");
        domains.add("p0.img-cdn.example");
        domains.add("p1.img-cdn.example");
        domains.add("img.img-cdn.example");
        for (String domain : domains) {
            if (imgUrl.contains(domain)) {
                return true;
            }
        }
        return false;
    }

    private void submitPicAudit(ImageItem imageItem) {
        // Sends a single-image audit request; a reply goes to handleAuditResp, while any API error
        // marks the image as timed out.
        picAuditApi.submitPicAudit(chooseGoods(imageItem.getImgUrl()))
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<PicAuditResp>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull PicAuditResp picAuditResp) {
                        handleResponse(picAuditResp);
                    }

                    public void handleResponse(@NonNull PicAuditResp picAuditResp) {
                        LogHelper.info(TAG, "\u56fe\u7247\u4e0a\u4f20\u81f3\u4fdd\u65f6\u6d01\u6210\u529f");
                        // The first reply also carries the auditContentId that later polled
                        // results must match.
                        handleAuditResp(picAuditResp, imageItem);
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                        LogHelper.error(TAG,
                                "\u56fe\u7247\u4e0a\u4f20\u81f3\u4fdd\u65f6\u6d01\u5931\u8d25" + exception.getErrorMsg());
                        markAuditTimeout(imageItem);
                    }
                });
    }

    /**
     * Applies the first reply to the item; if the item is still AUDITING it joins the polled list,
     * otherwise its status is final and its timer task is cancelled.
     */
    private void handleAuditResp(PicAuditResp picAuditResp, ImageItem imageItem) {
        applyItemAuditResult(picAuditResp, imageItem);
        if (PicAuditStatus.isAuditing(imageItem.getPicAuditStatus())) {
            addToPendingAudit(imageItem);
        } else {
            removeFromPendingAudit(imageItem);
            cancelAudit(imageItem);
        }
        getView().hideLoading();
    }

    private void markAuditTimeout(ImageItem imageItem) {
        // Settles the item as timed out and cancels its timer, so that onRemove is not needed for
        // it afterwards.
        imageItem.setPicAuditStatus(PicAuditStatus.AUDIT_TIMEOUT);
        cancelAudit(imageItem);
        getView().hideLoading();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (picAuditManager != null) {
            picAuditManager.stopPolling();
        }
        if (!CollectionUtils.isEmpty(picAuditTasks)) {
            Iterator<Map.Entry<ImageItem, DelayedImageRemover>> iterator = picAuditTasks.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<ImageItem, DelayedImageRemover> next = iterator.next();
                DelayedImageRemover task = next.getValue();
                if (task != null) {
                    task.cancel();
                }
                iterator.remove();
            }
        }
    }

    private void applyAuditResults(PicAuditResp result, List<ImageItem> items) {
        // Only items still AUDITING are updated, so a status that is already settled is never
        // overwritten by a late poll.
        if (EmptyUtils.isEmptyObject(result)) return;

        for (ImageItem i : items) {
            if (!PicAuditStatus.isAuditing(i.getPicAuditStatus())) continue;
            i.setPicAuditStatus(resolveAuditStatus(result, i));
        }
    }

    @Override
    public void onAuditResult(PicAuditResp result, List<ImageItem> items) {
        if (CollectionUtils.isEmpty(picAuditTasks)) return;

        applyAuditResults(result, items);
        Iterator<Map.Entry<ImageItem, DelayedImageRemover>> iterator = picAuditTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ImageItem, DelayedImageRemover> entry = iterator.next();
            ImageItem imageItem = entry.getKey();
            // This re-adds the item and resubmits the pending list for each still-auditing entry,
            // which is harmless because addToPendingAudit skips duplicates.
            if (PicAuditStatus.isAuditing(imageItem.getPicAuditStatus())) {
                addToPendingAudit(imageItem);
                continue;
            }
            removeFromPendingAudit(imageItem);
            DelayedImageRemover task = entry.getValue();
            if (task != null) {
                task.cancel();
            }
            // The entry is removed through the iterator instead of cancelAudit, because
            // cancelAudit removes from the map directly and would break this iteration.
            iterator.remove();
        }

        getView().hideLoading();
    }

    @Override
    public void onAuditError(Throwable e, List<ImageItem> images) {
        if (CollectionUtils.isEmpty(images)) {
            return;
        }

        for (ImageItem item : images) {
            item.setPicAuditStatus(PicAuditStatus.AUDIT_TIMEOUT);
            cancelAudit(item);
            removeFromPendingAudit(item);
        }
        getView().hideLoading();
    }

    /**
     * 任务结束，标记为审核超时
     *
     * @param imageItem 图片
     */

    @Override
    public void onRemove(ImageItem imageItem) {
        LogHelper.info(TAG, "onTimeEnd() imageItem " + imageItem);
        // Null items and items that are no longer auditing are ignored, so a timer that fires
        // after a result has settled the item changes nothing.
        if (EmptyUtils.isEmptyObject(imageItem)) {
            return;
        }
        if (!PicAuditStatus.isAuditing(imageItem.getPicAuditStatus())) {
            return;
        }

        // A still-auditing image becomes AUDIT_TIMEOUT, which makes checkAuditStatus block saving
        // until the image is removed.
        imageItem.setPicAuditStatus(PicAuditStatus.AUDIT_TIMEOUT);
        removeFromPendingAudit(imageItem);
        cancelAudit(imageItem);
        getView().hideLoading();
    }

    private void addToPendingAudit(ImageItem imageItem) {
        // Items without a URL are skipped because audit results are matched by URL; the contains
        // check keeps each image in the list at most once.
        if (EmptyUtils.isEmptyObject(imageItem)
                || StringUtils.isEmpty(imageItem.getImgUrl())) {
            return;
        }
        if (!pendingAuditImages.contains(imageItem)) {
            pendingAuditImages.add(imageItem);
        }
        refreshPendingAudit();
    }

    private void removeFromPendingAudit(ImageItem imageItem) {
        // An empty pending list returns without refreshing, so polling is not restarted or stopped
        // again here.
        if (CollectionUtils.isEmpty(pendingAuditImages)
                || EmptyUtils.isEmptyObject(imageItem)) {
            return;
        }
        pendingAuditImages.remove(imageItem);
        refreshPendingAudit();
    }

    private void refreshPendingAudit() {
        // An empty list stops polling; otherwise a fresh copy is passed so that later edits to
        // pendingAuditImages do not change the list picAuditManager already holds.
        if (CollectionUtils.isEmpty(pendingAuditImages)) {
            picAuditManager.stopPolling();
        } else {
            picAuditManager.submitImages(new ArrayList<>(pendingAuditImages));
        }
    }

    /**
     * 取消审核
     */
    private void cancelAudit(ImageItem imageItem) {
        // Does nothing for items without a task, so calling it after the entry has been removed is
        // harmless.
        if (EmptyUtils.isEmptyObject(imageItem) || picAuditTasks == null) {
            return;
        }
        if (!picAuditTasks.containsKey(imageItem)) {
            return;
        }
        /* 先结束当前任务*/
        stopAuditTask(imageItem);
        /* 删除任务*/
        picAuditTasks.remove(imageItem);
    }

    /**
     * Cancels the item's timer but leaves its map entry; cancelAudit removes the entry right
     * after.
     */
    private void stopAuditTask(ImageItem imageItem) {
        if (picAuditTasks == null) {
            return;
        }
        //当前ImgUrl正在审核，停掉它
        DelayedImageRemover task = picAuditTasks.get(imageItem);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Builds an audit request for one URL, with the business type chosen by AppInfo.isOnline and
     * fixed business info that includes updateUrl.
     */
    private PicAuditUploadReq chooseGoods(String imgUrl) {
        PicAuditUploadReq picAuditUploadReq = new PicAuditUploadReq();
        // 审核内容
        PicAuditUploadReq.AuditContent content = new PicAuditUploadReq.AuditContent();
        List<String> picUrls = new ArrayList<>();
        picUrls.add(imgUrl);
        content.setPicUrls(picUrls);
        content.setPicBizType(AppInfo.isOnline ? BIZ_TYPE_ONLINE : BIZ_TYPE_TEST);
        picAuditUploadReq.setAuditContent(content);
        // 业务信息
        PicAuditUploadReq.BusinessInfo businessInfo = new PicAuditUploadReq.BusinessInfo();
        businessInfo.setBusinessLine(600);
        businessInfo.setOctoAppkey("YOUR_OCTO_APPKEY");
        businessInfo.setUrl(updateUrl);
        picAuditUploadReq.setBusinessInfo(businessInfo);
        return picAuditUploadReq;
    }

    /**
     * Matches results to the item by URL only and records both the status and the auditContentId;
     * entries missing a URL, status or content id are skipped, and if several entries match, the
     * last one wins.
     */
    private void applyItemAuditResult(PicAuditResp result, ImageItem item) {
        if (EmptyUtils.isEmptyObject(result) || CollectionUtils.isEmpty(result.getPicAuditResults())) {
            return;
        }
        // An item that is already settled keeps its status.
        if (!PicAuditStatus.isAuditing(item.getPicAuditStatus())) {
            return;
        }
        for (PicAuditResp.PicAuditResult res : result.getPicAuditResults()) {
            if (EmptyUtils.isEmptyObject(res) || StringUtils.isEmpty(res.getUrl())
                    || EmptyUtils.isEmptyObject(res.getAuditStatus())
                    || EmptyUtils.isEmptyObject(res.getAuditContentId())) {
                continue;
            }
            if (StringUtils.contentEquals(item.getImgUrl(), res.getUrl())) {
                item.setPicAuditStatus(toPicAuditStatus(res.getAuditStatus()));
                item.setAuditContentId(res.getAuditContentId());
            }
        }
    }

    /**
     * Polled results must match both the URL and the auditContentId recorded from the first reply;
     * when nothing matches, the item keeps its current status.
     */
    private PicAuditStatus resolveAuditStatus(PicAuditResp result, ImageItem item) {
        if (EmptyUtils.isEmptyObject(result)) {
            return item.getPicAuditStatus();
        }
        if (CollectionUtils.isEmpty(result.getPicAuditResults())) {
            return item.getPicAuditStatus();
        }
        for (PicAuditResp.PicAuditResult res : result.getPicAuditResults()) {
            if (EmptyUtils.isEmptyObject(res) || StringUtils.isEmpty(res.getUrl())
                    || EmptyUtils.isEmptyObject(res.getAuditStatus())
                    || EmptyUtils.isEmptyObject(res.getAuditContentId())) {
                continue;
            }
            if (StringUtils.contentEquals(item.getImgUrl(), res.getUrl()) && item.getAuditContentId().equals(res.getAuditContentId())) {
                return toPicAuditStatus(res.getAuditStatus());
            }
        }
        return item.getPicAuditStatus();
    }

    private PicAuditStatus toPicAuditStatus(Integer status) {
        // Maps 1 to AUDITING and 2 to AUDIT_SUCCESS; 3, 6 and any other value give AUDIT_FAILURE.
        // Callers skip null statuses before this unboxing.
        PicAuditStatus picAuditStatus = PicAuditStatus.AUDIT_FAILURE;
        if (status == 1) {
            picAuditStatus = PicAuditStatus.AUDITING;
        } else if (status == 2) {
            picAuditStatus = PicAuditStatus.AUDIT_SUCCESS;
        } else if (status == 3) {
            picAuditStatus = PicAuditStatus.AUDIT_FAILURE;
        } else if (status == 6) {
            picAuditStatus = PicAuditStatus.AUDIT_FAILURE;
        }
        return picAuditStatus;
    }

    @Override
    public boolean isUploading() {
        return true;
    }
}
