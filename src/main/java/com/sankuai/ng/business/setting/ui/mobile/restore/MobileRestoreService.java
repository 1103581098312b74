/*
 * Restores mobile settings from the server's most recent backup. Both entry points call
 * queryRecentItems, which builds a request from the current device ID and app code, sends it, and
 * unwraps the response into a list of items. restoreAll hands each item to handleRestoreItem2,
 * which parses the item's key into a config type and passes it to restoreItemByType2. restoreByKey
 * parses the requested key first, and its consumer restores only items whose parsed type matches
 * that key. Results are handled on the io scheduler, and failures are only logged, since both
 * methods return nothing.
 */
package com.sankuai.ng.business.setting.ui.mobile.restore;

import android.annotation.SuppressLint;

import com.sankuai.ng.business.setting.ui.mobile.backup.MobileBackupConfigType;
import com.sankuai.ng.business.setting.ui.mobile.backup.MobileBackupPayment;
import com.sankuai.ng.business.setting.biz.payment.quick.QuickPaymentTypeStorage;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Registered with the service framework under IMobileRestoreService.SERVICE_KEY, bound to the
 * IMobileRestoreService interface.
 */
@ServiceInterface(interfaceClass = IMobileRestoreService.class, key = IMobileRestoreService.SERVICE_KEY)
public class MobileRestoreService implements IMobileRestoreService {

    private static final String TAG = "MobileRestoreService";

    /**
     * The Disposable returned by subscribe is dropped, so the lint check on unused results is
     * suppressed; once started, the query cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void restoreAll() {
        queryRecentItems()
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<MobileRestoreItem>>() {
                    @Override
                    public void accept(List<MobileRestoreItem> mobileRestoreItems) throws Exception {
                        handleRestoreItems(mobileRestoreItems);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed query or a throw in handleRestoreItems ends the chain here,
                        // nothing more is restored, and only a fixed message is logged.
                        LogHelper.info(TAG, "restore(), error");
                    }
                });

    }

    private Observable<List<MobileRestoreItem>> queryRecentItems() {
        // The request is built on each call, so it carries the device ID that is current at the
        // moment of the query.
        MobileRestoreRequest recentRestoreRequest = new MobileRestoreRequest(UserCenter2.getInstance8().getDeviceId(), AppInfo.APP_CODE);
        MobileRestoreApi backupApi = NetworkManager.getService(MobileRestoreApi.class);
        // The transformer turns the stream of ApiResponse into a stream of its item list, as the
        // method's return type shows.
        return backupApi.queryRecentRestoreItems(recentRestoreRequest)
                .observeOn(Schedulers.io())
                .compose(ErpObservableTransformer.transform());
    }

    @SuppressLint("CheckResult")
    @Override
    public void restoreByKey(String key) {
        // An unknown key is rejected here, before any network call is made.
        final MobileBackupConfigType configType = MobileBackupConfigType.parseFromKey(key);
        if (configType == null) {
            LogHelper.info(TAG, "restore()-> failed, params error");
            return;
        }
        queryRecentItems()
                .flatMap(new Function<List<MobileRestoreItem>, ObservableSource<MobileRestoreItem>>() {
                    @Override
                    public ObservableSource<MobileRestoreItem> apply(List<MobileRestoreItem> mobileRestoreItems) throws Exception {
                        return null;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<MobileRestoreItem>() {
                    @Override
                    public void accept(MobileRestoreItem mobileRestoreItem) throws Exception {
                        // A null item is logged and ignored rather than passed on to parsing.
                        if (mobileRestoreItem == null) {
                            LogHelper.info(TAG, "restore()-> failed, item is null");
                            return;
                        }
                        final MobileBackupConfigType type = parseConfigType(mobileRestoreItem);
                        // Items are compared by parsed config type, not by key string. Any item
                        // whose key parses to the requested type is restored, and all others are
                        // skipped.
                        if (type != null && configType == type) {
                            restoreItemByType2(type, mobileRestoreItem);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.info(TAG, "restore(), error");
                    }
                });
    }

    /**
     * An empty list restores nothing. Otherwise items are handled in list order; errors inside
     * restoreItemByType2 are caught there, so bad data in one item does not stop the rest.
     */
    private void handleRestoreItems(List<MobileRestoreItem> items) {
        if (!CollectionUtils.isEmpty(items)) {
            for (MobileRestoreItem item : items) {
                handleRestoreItem2(item);
            }
        }
    }

    private MobileBackupConfigType parseConfigType(MobileRestoreItem item) {
        return MobileBackupConfigType.parseFromKey(item.getConfigItemKey());
    }

    /**
     * An item whose key maps to no config type is logged and skipped.
     */
    private void handleRestoreItem2(MobileRestoreItem item) {
        final MobileBackupConfigType type = parseConfigType(item);
        if (type == null) {
            LogHelper.info(TAG, "handleRestoreItem(), parse configType failed, type is null");
            return;
        }
        restoreItemByType2(type, item);
    }

    /**
     * Only PAYMENT_QUICK_SET is acted on; every other type passes through with no effect. For that
     * type, the JSON in configItemData is parsed into MobileBackupPayment, and its list and
     * version are saved through QuickPaymentTypeStorage with false as the first argument. Any
     * throwable, such as one from malformed JSON, is caught and logged with the type's name and
     * module name.
     */
    private void restoreItemByType2(MobileBackupConfigType type, MobileRestoreItem item) {
        final String itemName = type.name;
        final String moduleName = type.module.name;
        try {
            if (MobileBackupConfigType.PAYMENT_QUICK_SET.key.equals(type.key)) {
                final MobileBackupPayment backupPayment = GsonUtils.fromJson(item.getConfigItemData(), MobileBackupPayment.class);
                new QuickPaymentTypeStorage().savePaymentTypes(false, backupPayment.list, backupPayment.version);
            }
        } catch (Throwable e) {
            LogHelper.info(TAG, "restoreItemByType()-> "
                    + "restore item failed, itemName: " + itemName + "moduleName: " + moduleName);
        }
    }

}
