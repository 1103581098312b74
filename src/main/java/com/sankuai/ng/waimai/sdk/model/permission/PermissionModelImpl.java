/*
 * Uploads permission-approval logs and checks whether the self-pickup or self-run platform may be
 * used. A log upload is two chained requests: the device name is fetched first, then
 * PermissionLogDeviceMapper puts it into the prepared request and the upload runs. Platform checks
 * pick one of two lookups by platform type. The mappers feed each result into checkExpiredTime or
 * checkControlStatus, which turn it into true or an error; any other platform yields false at
 * once. Results reach observers on the main thread.
 */
package com.sankuai.ng.waimai.sdk.model.permission;

import com.sankuai.ng.business.onlineorder.api.OnLineOrderLSApi;
import com.sankuai.ng.business.onlineorder.consts.OnlineOrderPurchaseEnum;
import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeReq;
import com.sankuai.ng.business.onlineorder.to.req.ExpiredTimeResp;
import com.sankuai.ng.business.onlineorder.utils.ControlInfoManager;
import com.sankuai.ng.business.onlineorder.utils.OnlineOrderBuyStatusUtil;
import com.sankuai.ng.business.onlineorder.vo.control.IControlModel;
import com.sankuai.ng.business.order.common.data.to.waimai.CustomTakeoutDeviceInfo;
import com.sankuai.ng.business.order.common.data.to.waimai.CustomTakeoutPermissionLogReq;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.PartialRefundApi;
import com.sankuai.ng.waimai.sdk.api.WaimaiV3OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPermissionLogParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 外卖权限model层
 *
 */
public class PermissionModelImpl implements PermissionModel {

    private static final String TAG = "WM_LOG_WmPermissionModel";

    /**
     * 上传日志的接口
     *
     * @param permissionLogParam 权限上传的参数
     * @param observer           上传结果
     */
    @Override
    public void uploadPermissionLog(@NonNull WmPermissionLogParam permissionLogParam, @NonNull Observer<Boolean> observer) {

        // The request combines the caller's order, approver and permission fields with the current
        // device, account and staff name from UserCenter2, and the numeric ids are turned into
        // strings.
        CustomTakeoutPermissionLogReq req = CustomTakeoutPermissionLogReq.builder()
                .setOrderNo(permissionLogParam.platformOrderId)
                .setApproverId(String.valueOf(permissionLogParam.approveId))
                .setApproverName(permissionLogParam.approveName)
                .setDeviceId(String.valueOf(UserCenter2.getInstance().getDeviceId()))
                //注意：这里永远都是1
                .setOperatorId(String.valueOf(UserCenter2.getInstance().getAccountId())).setOperatorType(1)
                .setOperatorName(UserCenter2.getInstance().getStaffName()).setPermissionCode(permissionLogParam.permissionCode)
                .setPermissionName(permissionLogParam.permissionName).build();
        // The device info is attached empty here; only its deviceName is filled in later, once the
        // name lookup returns.
        req.setPosDeviceInfoDTO(new CustomTakeoutDeviceInfo());
        NetworkManager.getService(WaimaiV3OrderApi.class)
                .getDeviceName(UserCenter2.getInstance().getDeviceId())
                .compose(ErpObservableTransformer.transform())
                .flatMap(new PermissionLogDeviceMapper(req))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * Runs inside the flatMap after the device-name lookup. It changes the shared request in place
     * and returns the upload observable, whose result goes to the observer.
     */
    static ObservableSource uploadWithDeviceName(final CustomTakeoutPermissionLogReq req, final String s) throws Exception {
        LogHelper.info(TAG, "uploadPermissionLog: getDeviceNameById -> " + s);
        req.getPosDeviceInfoDTO().deviceName = s;
        return NetworkManager.getService(PartialRefundApi.class)
                .uploadLog(req)
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 获取在线点用收营机时判断是否有自配送和外卖的权限
     *
     * @return Observable<Boolean>
     */
    @Override
    public Observable<Boolean> getPermissionAuth(WmPlatformTypeEnum platformType) {
        // Every branch below assigns a non-null observable, so the method never returns null.
        Observable<Boolean> booleanObservable = null;
        // equals is called on the constant, so a null platformType falls through to the false
        // branch instead of throwing.
        if (WmPlatformTypeEnum.SELF_PICK.equals(platformType)) {
            //获取自提的购买状态以及权限
            List urlMethodListPick = OnlineOrderBuyStatusUtil.getExpiredTimeRq("/api/selfpickup/permission-auth", OnlineOrderBuyStatusUtil.getUrlMethod("/api/selfpickup/permission-auth"));
            // The request lists the control resources for the self-pickup auth path, and
            // checkExpiredTime later reads the response for that same path.
            ExpiredTimeReq req = new ExpiredTimeReq();
            req.setControlUrlResources(urlMethodListPick);
            //获取自提购买状态接口
            booleanObservable = NetworkManager.getService(OnLineOrderLSApi.class)
                    .getExpiredTime(req).compose(ErpObservableTransformer.transform())
                    .flatMap(ExpiredTimeMapper.INSTANCE)
                    .observeOn(WmSdk.getMainThreadScheduler());
        } else if (WmPlatformTypeEnum.SELF_RUN.equals(platformType)) {
            //判断是否有外卖自配送的权限
            booleanObservable = ControlInfoManager.INSTANCE.getCombineControlInfo(37671, 157, OrderSourceEnum.THIRD_APPLET.getSource(), "/api/selfrun/permission-auth").flatMap(ControlModelMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(WmSdk.getMainThreadScheduler());
        } else {
            // Platforms other than self-pickup and self-run have no permission lookup and report
            // false at once.
            booleanObservable = Observable.just(false);
        }
        return booleanObservable;
    }

    /**
     * Converts the response into a validity type for the self-pickup auth path. A valid type emits
     * true; any other type emits an error carrying that type's warning text, so callers see a
     * denial through onError rather than as a false value.
     */
    static ObservableSource checkExpiredTime(ExpiredTimeResp expiredTime) throws Exception {
        int type = OnlineOrderBuyStatusUtil.getExpiredType(expiredTime, "/api/selfpickup/permission-auth");
        boolean validity = OnlineOrderBuyStatusUtil.isValidity(type);
        if (validity) {
            return Observable.just(true);
        } else {
            String warningText = OnlineOrderBuyStatusUtil.getWarningText(type);
            return Observable.error(ApiException.builder().errorMsg(warningText));
        }
    }

    /**
     * Only the available purchase status emits true. Every other status becomes an
     * UnsupportedOperationException whose message is that status's warning text, delivered to
     * onError.
     */
    static ObservableSource checkControlStatus(IControlModel controlModel) throws Exception {
        int controlStatus = controlModel.getControlStatus();
        if (controlStatus == OnlineOrderPurchaseEnum.AVAILABLE_STATUS.getType()) {
            return Observable.just(true);
        } else {
            return Observable.error(new UnsupportedOperationException(OnlineOrderBuyStatusUtil.getWarningText(controlStatus)));
        }
    }
}
