/*
 * Connects the dish binding screen to SmartPlateManager: start registers this presenter as the tag
 * and connection listener and begins auto-read, and stop undoes all three. Dish selection travels
 * over RxBus, so bindDish only posts a DishSelectedEvent, and the subscription made in start
 * stores it in selectedDish and toggles binding. searchBarcode writes the selected dish's tag to
 * all plate tags, and clearBinding writes an empty string. Tags read from the plate arrive in
 * onItemsChanged, are matched against every dish from DefaultDishSource, and are shown as a list.
 * Connection changes update the view and reapply the changed-callback strategy.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.container;

import com.sankuai.erp.hid.constants.StrategyEnum;
import com.sankuai.ng.business.setting.biz.device.smartplate.base.SmartPlateManager;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DefaultDishSource;
import com.sankuai.ng.business.setting.biz.device.smartplate.dish.base.DishItem2;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItem;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateItemsListener;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateStateListener;
import com.sankuai.ng.business.setting.common.interfaces.smartplate.SmartPlateSwitchListener;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three SmartPlate listener interfaces itself, so start adds and stop removes this
 * same instance in SmartPlateManager.
 */
public class DishContainerPresenter extends BasePresenter<DishContainerContract.View2> implements
        DishContainerContract.Presenter, SmartPlateStateListener, SmartPlateSwitchListener, SmartPlateItemsListener {
    private static final String TAG = "SmartPlateDishPresenter";

    /**
     * Upper bound on the tag length that searchBarcode checks; a nine-character barcode gets a
     * toast and nothing is written.
     */
    private static final int MAX_BARCODE_LENGTH = 8;

    /**
     * Passed to startAutoRead in start and to applyStrategy after each reconnect, so both paths
     * use the same callback mode.
     */
    private static final StrategyEnum changedCallbackStrategy = StrategyEnum.DEFAULT_CHANGED_CALLBACK;

    /**
     * Supplies the full dish list that onItemsChanged zips with the tags read from the plate.
     */
    private DefaultDishSource dishRepository;
    /**
     * Live RxBus subscription for DishSelectedEvent, kept so that a repeated start reuses it
     * instead of subscribing again.
     */
    private Disposable subscription;

    /**
     * Written only by the RxBus subscriber, so it stays null until start has subscribed and a
     * DishSelectedEvent has arrived.
     */
    private DishItem2 selectedDish;

    public DishContainerPresenter() {
        this.dishRepository = new DefaultDishSource();
    }

    @Override
    public void start() {
        this.subscribeDishSelection();
        // Shows the current connection state at once, before any connection callback arrives.
        this.getView2().showBindResult(SmartPlateManager.getInstance().isConnected());
        // Runs stop first so registrations from an earlier start are removed before they are added
        // again.
        this.stop();
        SmartPlateManager.getInstance().addTagListener(this);
        SmartPlateManager.getInstance().startAutoRead(changedCallbackStrategy, true);
        // 无条件添加连接状态监听
        SmartPlateManager.getInstance().addConnectionListener(this);
    }

    @Override
    public void stop() {
        // Undoes each SmartPlateManager registration made by start; the RxBus dish-selection
        // subscription is left as is.
        SmartPlateManager.getInstance().removeConnectionListener(this);
        SmartPlateManager.getInstance().stopAutoRead();
        SmartPlateManager.getInstance().removeTagListener(this);
    }

    @Override
    public void bindDish(DishItem2 dish) {
        // Does not set selectedDish itself; the subscriber in subscribeDishSelection stores the
        // event's dish, so a selection made before start has no effect. Posting null clears the
        // selection and disables binding.
        RxBus.getInstance().post(new DishSelectedEvent(dish));
    }

    @Override
    public DishItem2 getSelectedDish() {
        return selectedDish;
    }

    private void subscribeDishSelection() {
        // Subscribes only when no live subscription exists, which keeps one subscriber per
        // presenter across repeated start calls.
        if (this.subscription == null || this.subscription.isDisposed()) {
            this.subscription = RxBus.getInstance().observe(DishSelectedEvent.class)
                    .subscribe(new Consumer<DishSelectedEvent>() {
                        @Override
                        public void accept(DishSelectedEvent value) throws Exception {
                            DishContainerPresenter.this.selectedDish = value.dish;
                            // Binding is enabled exactly when the posted dish is non-null.
                            DishContainerPresenter.this.getView2().setBindingEnabled(
                                    DishContainerPresenter.this.selectedDish != null);
                        }
                    });
            // Hands the subscription to the base presenter's onChanged bookkeeping.
            this.onChanged(subscription);
        }
    }

    @Override
    public void searchBarcode() {
        // Without a selection there is nothing to write; this case is only logged and shows no
        // toast.
        if (this.selectedDish == null) {
            LogHelper.info(TAG, "mSelectedDishVO = null");
            return;
        }
        String barcode = this.selectedDish.getTag();
        if (StringUtils.isEmpty(barcode)) {
            ToastUtils.show("请先去商户管理后台-菜品管理中设置菜品条形码再关联该菜品");
            return;
        }
        // Length is checked after emptiness, so an empty tag gets the set-barcode toast and a tag
        // longer than eight characters gets the too-long toast.
        if (barcode.length() > MAX_BARCODE_LENGTH) {
            ToastUtils.show("菜品条形码不能超过8位，请到商户管理后台-菜品管理中修改菜品条形码");
            return;
        }
        // Writes the barcode to every tag and passes this presenter as the listener for the write.
        SmartPlateManager.getInstance().writeAllTags(barcode, this);
    }

    @Override
    public void clearBinding() {
        // Writes an empty string with this presenter as the listener, without the selection,
        // emptiness and length checks that searchBarcode makes.
        SmartPlateManager.getInstance().writeAllTags("", this);
    }

    @Override
    public void onSwitchChanged(boolean autoReadEnabled) {
        // Moves to ThreadUtils's scheduler before showing the result toast.
        this.onChanged(Observable.just(autoReadEnabled)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        ToastUtils.show(result
                                ? "关联菜品完成"
                                : "关联菜品失败，请检查收银设备与智能点餐盘是否连接正常");
                    }
                }));
    }

    /**
     * Each non-null tag item is matched to the first dish whose tag equals item.data; an item with
     * no match becomes an empty DishItem2 placeholder, and all placeholders are put before the
     * matches. For items A, X, B and dishes tagged A and B, the view gets empty, dishA, dishB.
     * Null items are skipped with no placeholder, repeated data yields the same dish twice, and if
     * either list is empty the view receives an empty list.
     */
    @Override
    public void onItemsChanged(List<SmartPlateItem> items) {
        // Because Observable.just emits once, zip produces at most one list per call.
        this.onChanged(Observable.zip(
                this.dishRepository.getAllDishes(), Observable.just(items),
                new BiFunction<List<DishItem2>, List<SmartPlateItem>, List<DishItem2>>() {
                    @Override
                    public List<DishItem2> apply(List<DishItem2> dishList, List<SmartPlateItem> itemList)
                            throws Exception {
                        List<DishItem2> result = new ArrayList<>();
                        List<DishItem2> emptyList = new ArrayList<>();
                        if (!EmptyUtils.isEmptyObject(dishList) && !EmptyUtils.isEmptyObject(itemList)) {
                            for (SmartPlateItem item : itemList) {
                                if (item == null) {
                                    continue;
                                }
                                DishItem2 dish = null;
                                for (DishItem2 dishItem : dishList) {
                                    if (dishItem == null) {
                                        continue;
                                    }
                                    if (EmptyUtils.isEqual(dishItem.getTag(), item.data)) {
                                        // Also assigns dish, which marks the item as matched for
                                        // the placeholder check below; break keeps only the first
                                        // matching dish.
                                        result.add(dish = dishItem);
                                        break;
                                    }
                                }
                                // 未匹配到菜品的标签用空菜品占位
                                if (dish == null) {
                                    emptyList.add(new DishItem2());
                                }
                            }
                        }
                        // Inserts the placeholders at index 0, in item order, ahead of every
                        // matched dish.
                        result.addAll(0, emptyList);
                        return result;
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<List<DishItem2>>() {
                    @Override
                    public void accept(List<DishItem2> dishList) throws Exception {
                        DishContainerPresenter.this.getView2().showDishList(dishList);
                    }
                }));
    }

    @Override
    public void onStateChanged(boolean connected) {
        // Updates the view on ThreadUtils's scheduler. On every reconnect the changed-callback
        // strategy is applied again.
        this.onChanged(Observable.just(connected)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        DishContainerPresenter.this.getView2().showBindResult(result);
                        if (result) {
                            SmartPlateManager.getInstance().applyStrategy(changedCallbackStrategy);
                        }
                    }
                }));
    }
}
