/*
 * Backs the scale selection dialog by loading the scales of type KAI_SHI and keeping them in one
 * list. Each item carries its own selected flag, and the list is re-rendered after every change.
 * On confirm it posts a SYNC_DISH event with the selected ids on LabelScaleEventBus.
 * LabelScaleDishPresenterImpl turns that event into the actual sync request, and the view is then
 * told to move on.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.sync;

import com.sankuai.ng.business.setting.base.net.api.BarLabelScaleApi;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScale;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleType;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEvent;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEventBus;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签秤配置弹窗---同步P实现类
 *
 */
public class LabelScaleSyncPresenterImpl extends BasePresenter<LabelScaleSyncDialogContract.LabelScaleSyncView> implements LabelScaleSyncDialogContract.LabelScaleSyncPresenter {
    /**
     * The same list instance is passed to the view on every render; its contents are replaced,
     * never the list itself.
     */
    private final List<LabelScale> scales = new ArrayList<>();

    @Override
    public void startSync() {
        getView2().showMessage("选择要同步的标签秤");
        loadScales();
    }

    /**
     * 加载标签秤列表
     */
    private void loadScales() {
        getView2().showLoading();
        NetworkManager.getService(BarLabelScaleApi.class)
                .queryBarLabelScales(LabelScaleType.KAI_SHI.getType())
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<LabelScale>>() {
                    @Override
                    public void onNext(@NonNull List<LabelScale> list) {
                        // Loading is dismissed on both success and error. On error the previous
                        // list stays shown.
                        getView2().dismissLoading();
                        showScales(list);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        ToastUtils.show(e.getErrorMsg());
                    }
                });
    }

    /**
     * 显示标签秤列表
     *
     * @param list
     */
    private void showScales(@NonNull List<LabelScale> list) {
        this.scales.clear();
        this.scales.addAll(list);
        // The empty hint follows the incoming list, so an empty response shows the hint together
        // with an empty list.
        getView2().setEmptyVisible(EmptyUtils.isEmptyObject(list));
        getView2().showScales(this.scales);
    }

    @Override
    public void toggleScale(LabelScale scale) {
        // Null input is ignored. Otherwise the item's flag flips in place, and the list is redrawn
        // before the select-all state is recomputed.
        if (scale == null) {
            return;
        }
        scale.setSelected(!scale.isSelected());
        getView2().showScales(this.scales);

        updateSelectAll();
    }

    /**
     * 更新全选状态
     */
    private void updateSelectAll() {
        // An empty list, or one with only null items, leaves isAll true. For example, flags [true,
        // false] stop at the second item and report false.
        boolean isAll = true;
        for (LabelScale item : this.scales) {
            if (item == null) {
                continue;
            }
            if (!item.isSelected()) {
                isAll = false;
                break;
            }
        }

        getView2().selectAll(isAll);
    }


    @Override
    public void selectAll(boolean isAll) {
        // Sets every item to the same flag but leaves the select-all control to the caller, since
        // view.selectAll is not called here.
        for (LabelScale item : this.scales) {
            item.setSelected(isAll);
        }
        getView2().showScales(this.scales);
    }

    @Override
    public void confirmSync() {
        List<LabelScale> list = getSelectedScales();

        // Nothing selected: show a toast and post no event.
        if (EmptyUtils.isEmptyObject(list)) {
            ToastUtils.show("请先选择要同步的标签秤");
            return;
        }

        List<Integer> ids = new ArrayList<>();
        for (LabelScale item : list) {
            ids.add(item.id);
        }
        LabelScaleEvent event = new LabelScaleEvent();
        event.type = LabelScaleEvent.Type.SYNC_DISH;
        event.ids = ids;
        // The event is posted before the view switches, so the subscriber starts the request from
        // these ids. For example, selected scales with ids 3 and 7 send ids [3, 7].
        LabelScaleEventBus.postEvent(event);
        getView2().startSync();
    }

    /**
     * 获得选中的标签秤列表
     *
     * @return
     */
    private List<LabelScale> getSelectedScales() {
        // Builds a new list in display order from the current flags.
        List<LabelScale> list = new ArrayList<>();
        for (LabelScale item : this.scales) {
            if (item.isSelected()) {
                list.add(item);
            }
        }
        return list;
    }
}
