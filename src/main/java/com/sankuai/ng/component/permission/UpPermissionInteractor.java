/*
 * Adapts the authorizer's login and the three permission-grant calls to the AuthPresenter contract
 * that the manager uses. Each login method looks up the account module through ServiceLocator and
 * keeps it in a field, so cancel can later clear that same session. Each grant method builds a
 * request from a UserPermissionInfo and sends it through a NetworkManager web API. The call's
 * result goes through the shared ErpObservableTransformer and is mapped to a PermissionAssignment,
 * exposed as a Single via Single.fromObservable. A refused grant is mapped to a normal item, so
 * subscribers see errors only from the call itself or from the mapping.
 */
package com.sankuai.ng.component.permission;

import com.google.gson.JsonObject;
import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.account.common.interfaces.IAccountLoginModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.permission.BusinessPermissionRequest;
import com.sankuai.ng.permission.api.IBizPermissionWebAPI;
import com.sankuai.ng.permission.api.IUpgradePermissionWebAPI;
import com.sankuai.sjst.rms.ls.permission.model.AssignBizPermissionReq;
import com.sankuai.sjst.rms.ls.permission.model.AssignBizPermissionTO;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionInfo;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionResp;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionTO;
import com.sankuai.sjst.rms.ls.permission.model.AuthRegisterReq;
import com.sankuai.sjst.rms.ls.permission.model.AuthRegisterResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class UpPermissionInteractor implements PermissionContract.AuthPresenter {

    private static final String TAG = "UpPermissionInteractor";

    /**
     * Set by each login method and null until one runs; cancel reads it, so cancelling before any
     * login does nothing.
     */
    private IAccountLoginModule mAccountLoginModule;

    /**
     * 账号密码登录
     *
     * @param account 账号
     * @param password 密码
     * @param useCredential 是否使用凭证方式登录
     */
    @Override
    public Single<User> loginWithPassword(String account, String password, boolean useCredential) {
        // Looked up again on every call rather than cached, and stored so that cancel clears the
        // session of the module that served this login.
        mAccountLoginModule = ServiceLocator.getService(IAccountLoginModule.class);

        if (mAccountLoginModule != null) {
            // 使用账号登录
            if (useCredential) {
                return mAccountLoginModule.loginWithCredentials(account, password, true);
            } else {
                return mAccountLoginModule.loginWithPassword(account, password);
            }
        } else {
            LogHelper.warn(TAG, "mAccountLoginModule == null");
            // A missing module becomes an error Single instead of a thrown exception, so callers
            // handle it in their error path.
            return Single.error(new Exception("登录接口异常"));
        }
    }


    /**
     * 按登录类型登录
     * @param localOrCloud 为true时登录类型为1，否则为3
     * @return 登录用户
     */
    @Override
    public Single<User> loginSilently(boolean localOrCloud) {
        mAccountLoginModule = ServiceLocator.getService(IAccountLoginModule.class);

        if (mAccountLoginModule != null) {
            // Example: localOrCloud true sends login type 1 and false sends 3; no other value is
            // produced here.
            int authLoginType = localOrCloud ? 1 : 3;
            return mAccountLoginModule.loginByType(authLoginType);
        } else {
            LogHelper.warn(TAG, "mAccountLoginModule == null");
            return Single.error(new Exception("登录接口异常"));
        }
    }

    /**
     * 取消权限登录
     */
    @Override
    public void cancel() {
        if (mAccountLoginModule != null) {
            mAccountLoginModule.clearSession();
        }
    }

    /**
     * 云端授权：调用 temp-assign 接口
     * @param permission 授权人及权限申请信息
     */
    @Override
    public Single<PermissionAssignment> verifyPermission(UserPermissionInfo permission) {
        IUpgradePermissionWebAPI.UpgradeReq assignReq = new IUpgradePermissionWebAPI.UpgradeReq();
        // Only the requested codes and the authorizer's online token are sent to temp-assign; the
        // offline token, account and timestamps are not.
        assignReq.setTargetCodes(permission.getPermission().getPermissionCodes());
        assignReq.setTargetToken(permission.getToken());

        return Single.fromObservable(
                NetworkManager.getService(IUpgradePermissionWebAPI.class)
                        .tempAssignPermissions(assignReq)
                        .compose(ErpObservableTransformer.transform())
                        .flatMap(
                                new Function<JsonObject, ObservableSource<? extends PermissionAssignment>>() {
                                    @Override
                                    public ObservableSource<? extends PermissionAssignment> apply(JsonObject result) throws Exception {
                                        // Reads the boolean "result" member of the response: true
                                        // yields a granted assignment and false a refused one,
                                        // both emitted as normal items rather than errors.
                                        if (result.get("result").getAsBoolean()) {
                                            // 授权成功
                                            return Observable.just(
                                                    new PermissionAssignment(true, null, null)
                                            );
                                        } else {
                                            LogHelper.warn(TAG, "云端提权 temp-assign failed");
                                            return Observable.just(
                                                    new PermissionAssignment(false, null, null)
                                            );
                                        }
                                    }
                                }
                        )
        );
    }

    /**
     * 业务权限授权：调用 LS 业务权限授权接口
     * @param permission 授权人及权限申请信息
     */
    @Override
    public Single<PermissionAssignment> reauthorize(UserPermissionInfo permission) {
        // Identity block for the LS call: online and offline tokens, login type, and the request
        // timestamp both as a number and as text, the text being sent as localId.
        AssignBizPermissionTO assignTO =
                AssignBizPermissionTO.builder()
                        .onlineToken(permission.getToken())
                        .token(permission.getOfflineToken())
                        .loginType(permission.getLoginType())
                        .proposeTime(permission.getPermission().getTimestamp())
                        .localId(permission.getPermission().getTimestampText())
                        .build();

        // Precondition: the request must be a BusinessPermissionRequest or this cast throws
        // ClassCastException; the manager only routes BUSINESS permission types here.
        BusinessPermissionRequest bizPermissionRequest = (BusinessPermissionRequest) permission.getPermission();

        List<AuthBizPermissionInfo> authBizPermissionInfoList = new ArrayList<>();
        // One AuthBizPermissionInfo is built per amount/discount pair, in the request's order; an
        // empty list still produces a request, just with no auth info.
        for (BusinessPermissionRequest.AmountDiscount amountDiscount : bizPermissionRequest.getAuthInfos()) {
            authBizPermissionInfoList.add(AuthBizPermissionInfo.builder()
                    .amount(amountDiscount.getAmount())
                    .discount(amountDiscount.getDiscount()).build());
        }

        // Only the first permission code is sent, so the request needs at least one code or
        // indexing throws; a null bizType is sent as business type 0.
        AuthBizPermissionTO authBizPermissionTO =
                AuthBizPermissionTO.builder()
                        .code(bizPermissionRequest.getPermissionCodes()[0])
                        .bizAcctId(permission.getAccountId())
                        .type2Value(bizPermissionRequest.getType2Values())
                        .authInfo(authBizPermissionInfoList)
                        .businessType(bizPermissionRequest.getBizType() != null ? bizPermissionRequest.getBizType().getType() : 0)
                        .businessId(bizPermissionRequest.getBizId())
                        .build();

        AssignBizPermissionReq assignReq =
                AssignBizPermissionReq.builder()
                        .authBizPermissionTO(authBizPermissionTO)
                        .assignBizPermissionTO(assignTO)
                        .build();

        // Copies the response straight into the assignment: the pass flag decides success, and the
        // assign info carries the approver that the manager later reports.
        return Single.fromObservable(
                NetworkManager.getService(IBizPermissionWebAPI.class)
                        .assignBizPermission(assignReq)
                        .compose(ErpObservableTransformer.transform())
                        .flatMap(
                                new Function<AuthBizPermissionResp, ObservableSource<? extends PermissionAssignment>>() {
                                    @Override
                                    public ObservableSource<? extends PermissionAssignment> apply(AuthBizPermissionResp resp) throws Exception {
                                        return Observable.just(new PermissionAssignment(
                                                resp.isAuthPassed(),
                                                resp.getBizPermissionAuthInfo(),
                                                resp.getBizPermissionAuthInfo(),
                                                resp.getAssignInfo()
                                        ));
                                    }
                                }
                        )
        );
    }

    /**
     * LS的授权注册接口（auth/register）。
     *
     * @param permission 授权人及权限申请信息
     */
    @Override
    public Single<PermissionAssignment> authorizeLater(UserPermissionInfo permission) {
        // Unlike reauthorize, this sends the whole code list and needs no cast, so it serves every
        // LOCAL_SERVER request that is not a business permission.
        final AuthRegisterReq authRegisterReq = AuthRegisterReq.builder()
                .codes(permission.getPermissionCodeList())
                .onlineToken(permission.getToken())
                .token(permission.getOfflineToken())
                .loginType(permission.getLoginType())
                .proposeTime(permission.getPermission().getTimestamp())
                .localId(permission.getPermission().getTimestampText())
                .build();


        return Single.fromObservable(
                NetworkManager.getService(IBizPermissionWebAPI.class)
                        .registerAuth(authRegisterReq)
                        .compose(ErpObservableTransformer.transform())
                        .flatMap(
                                new Function<AuthRegisterResp, ObservableSource<? extends PermissionAssignment>>() {
                                    @Override
                                    public ObservableSource<? extends PermissionAssignment> apply(AuthRegisterResp authRegister) throws Exception {
                                        // On success the returned assign info is kept so the
                                        // manager can report the approver; on failure the
                                        // response's message is passed into the assignment and the
                                        // whole response is logged.
                                        if (authRegister.getResult()) {
                                            return Observable.just(new PermissionAssignment(
                                                    true, null, null, authRegister.getAssignInfo()
                                            ));
                                        } else {
                                            LogHelper.warn(TAG, "LS提权 auth/register failed " + authRegister);
                                            return Observable.just(
                                                    new PermissionAssignment(false, authRegister.getMsg(), null)
                                            );
                                        }
                                    }
                                }
                        )
        );
    }

}
