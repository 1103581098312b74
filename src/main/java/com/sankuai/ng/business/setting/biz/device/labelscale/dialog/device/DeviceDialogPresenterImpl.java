/*
 * Drives the add/edit dialog for one label barcode scale: initScale picks the mode from whether a
 * scale was passed, and the view then reports IP submission and delete clicks back here. A
 * submitted IP is checked locally, then sent as a create request when adding or an update request
 * when editing. Deletion goes through a confirmation shown by the view before onDeleteConfirmed
 * sends the delete. Each request shows loading and toasts the outcome; on success it posts an
 * event on LabelScaleEventBus and closes the dialog. currentScale is the only state, and every
 * path reads it.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.device;

import com.sankuai.ng.business.setting.base.net.api.BarLabelScaleApi;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScale;
import com.sankuai.ng.business.setting.biz.device.labelscale.dialog.device.ISettingLabelScaleDeviceDialogContract.ButtonStatus;
import com.sankuai.ng.business.setting.biz.device.labelscale.dialog.device.ISettingLabelScaleDeviceDialogContract.DeviceDialogPresenter;
import com.sankuai.ng.business.setting.biz.device.labelscale.dialog.device.ISettingLabelScaleDeviceDialogContract.DeviceDialogView;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEvent;
import com.sankuai.ng.business.setting.biz.device.labelscale.event.LabelScaleEventBus;
import com.sankuai.ng.business.setting.util.ValidateUtils;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.BarLabelScaleCreateReq;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.BarLabelScaleUpdateReq;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class DeviceDialogPresenterImpl extends BasePresenter<DeviceDialogView>
        implements DeviceDialogPresenter {

    /**
     * 使用该key存放已选择的电子秤
     */
    public static final String DEVICE_INFO_KEY = "KEY_LABEL_SCALE_DEVICE_INFO";

    /**
     * Fixed dialog texts; the device name is always the same brand and model, joined with a space
     * in initScale.
     */
    private static final String TITLE_NOUN = "标签条码秤";
    private static final String WIFI_HINT = "标签条码秤需要与收银机处于同一WIFI或局域网内";
    private static final String BRAND_NAME = "凯士";
    private static final String MODEL_NAME = "CL-3000D";
    private static final String DELETE_CONFIRM_TEXT = "确认删除标签条码秤？";
    private static final String CANCEL_TEXT = "取消";
    private static final String CONFIRM_DELETE_TEXT = "确认删除";


    /**
     * Null while adding and the scale being edited otherwise; it is set only through initScale,
     * and its id is what update and delete requests send.
     */
    private LabelScale currentScale;


    @Override
    public void initScale(LabelScale scale) {
        // Must run first, because every isEditing() call below reads currentScale.
        setScale(scale);

        // For null, the title gets the add prefix, the delete button is hidden and the IP field is
        // left untouched; for an existing scale, the title gets the edit prefix and its ip is
        // prefilled.
        getView().setDeleteVisible(isEditing());
        if(scale != null) {
            getView().setIp(scale.ip);
        }
        getView().setTitleAndHint(String.format("%s%s", isEditing() ? "编辑" : "添加", TITLE_NOUN), WIFI_HINT);
        getView().setDeviceName(String.format("%s %s", BRAND_NAME, MODEL_NAME));
        // The save button always starts disabled, with the save-and-connect text.
        updateButtonStatus(ButtonStatus.DISABLE);
    }


    /**
     * Editing mode is defined only by currentScale being non-null.
     */
    private boolean isEditing() {
        return currentScale != null;
    }


    private void setScale(LabelScale scale) {
        this.currentScale = scale;
    }

    /**
     * When ValidateUtils.isIp fails, the IP is rejected with a toast before any request, so bad
     * input changes neither loading nor button state. Otherwise the mode picks the request: an
     * update for an existing scale, or a create through chooseGoods for a new one.
     */
    @Override
    public void onIpSubmit(String ip) {
        if(!ValidateUtils.isIp(ip)) {
            ToastUtils.show("IP地址不正确");
            return;
        }
        if(isEditing()) {
            updateScale(ip);
        } else {
            chooseGoods(ip);
        }
    }

    /**
     * 点击删除按钮，需要用户确认
     */
    @Override
    public void onDeleteClick() {
        // Ignored in add mode, where initScale has already hidden the delete button.
        if(isEditing()) {
            getView().showDeleteConfirm(DELETE_CONFIRM_TEXT, CANCEL_TEXT, CONFIRM_DELETE_TEXT);
        }
    }

    /**
     * Sends a create request for the given IP. The button shows the connecting text while the
     * request runs. It returns to NORMAL whether the server answers true, false or an error, so
     * the user can retry. Only a true answer posts ADD_SUCCESS and closes the dialog.
     */
    private void chooseGoods(@NonNull String ip) {

        getView().showLoading();

        updateButtonStatus(ButtonStatus.CONNECTING);

        BarLabelScaleCreateReq req = new BarLabelScaleCreateReq();
        req.ip = ip;
        NetworkManager.getService(BarLabelScaleApi.class).createBarLabelScale(req)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Hands the subscription to the base presenter through onChanged, as every
                        // request in this class does.
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Boolean result) {
                        handleResult(result);
                    }

                    public void handleResult(@NonNull Boolean success) {
                        getView().dismissLoading();

                        // 这里不管成功或失败，都先改为正常状态
                        updateButtonStatus(ButtonStatus.NORMAL);

                        if (success) {
                            ToastUtils.show("添加成功");
                            LabelScaleEventBus.postType(LabelScaleEvent.Type.ADD_SUCCESS);
                            getView().closeDialog();
                        } else {
                            ToastUtils.show("添加失败");
                        }
                    }

                    // An error shows the server message and also resets the button, as the false
                    // case does.
                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        ToastUtils.show(e.getErrorMsg());
                        updateButtonStatus(ButtonStatus.NORMAL);
                    }
                });
    }

    /**
     * Called after the user accepts the confirmation from onDeleteClick. It expects editing mode,
     * since it reads currentScale.id. A true answer posts DELETE_SUCCESS and closes the dialog;
     * false or an error only toasts and leaves the dialog open.
     */
    @Override
    public void onDeleteConfirmed() {
        getView().showLoading();
        NetworkManager.getService(BarLabelScaleApi.class).deleteBarLabelScale(currentScale.id)
            .compose(ErpObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver<Boolean>() {

                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    onChanged(disposable);
                }

                @Override
                public void onNext(@NonNull Boolean result) {
                    handleResult(result);
                }

                public void handleResult(@NonNull Boolean success) {
                    getView().dismissLoading();
                    if (success) {
                        ToastUtils.show("删除成功");
                        LabelScaleEventBus.postType(LabelScaleEvent.Type.DELETE_SUCCESS);
                        getView().closeDialog();
                    } else {
                        ToastUtils.show("删除失败");
                    }
                }

                @Override
                public void onApiError(ApiException e) {
                    getView().dismissLoading();
                    ToastUtils.show(e.getErrorMsg());
                }
            });
    }

    /**
     * Sends the stored scale's id with the new IP. Unlike the create path, it leaves the button
     * state unchanged. Its outcome handling mirrors delete, posting EDIT_SUCCESS on success.
     */
    private void updateScale(String ip) {
        getView().showLoading();

        BarLabelScaleUpdateReq req = new BarLabelScaleUpdateReq();
        req.setId(currentScale.id);
        req.setIp(ip);
        NetworkManager.getService(BarLabelScaleApi.class).updateBarLabelScale(req)
            .compose(ErpObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver<Boolean>() {

                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    onChanged(disposable);
                }

                @Override
                public void onNext(@NonNull Boolean result) {
                    handleResult(result);
                }

                public void handleResult(@NonNull Boolean result) {
                    getView().dismissLoading();
                    if (result) {
                        ToastUtils.show("修改成功");
                        LabelScaleEventBus.postType(LabelScaleEvent.Type.EDIT_SUCCESS);
                        getView().closeDialog();
                    } else {
                        ToastUtils.show("修改失败");
                    }
                }

                @Override
                public void onApiError(ApiException e) {
                    getView().dismissLoading();
                    ToastUtils.show(e.getErrorMsg());
                }
            });
    }

    /**
     * Only CONNECTING gets the connecting text; the other two get the save-and-connect text. Only
     * DISABLE turns the button off, so CONNECTING yields the connecting text with enable true.
     */
    @Override
    public void updateButtonStatus(ButtonStatus status) {

        String text = status == ButtonStatus.CONNECTING ? "连接中..." : "保存并连接";
        boolean enable = status != ButtonStatus.DISABLE;

        getView().setButtonState(text, enable);
    }

}
