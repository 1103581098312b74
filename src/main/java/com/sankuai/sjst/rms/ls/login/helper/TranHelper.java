/*
 * Converts login data between request/transfer objects, stored records, context objects and
 * passport SDK requests. Most methods copy fields one by one. Some also fill values from the
 * current RequestContext or MasterPosContext, and stamp creator, modifier and timestamps. List
 * conversions all go through toList and the Tran callback, which turn a null or empty input into
 * an empty list. Device views can also attach an account name and an active flag.
 */
package com.sankuai.sjst.rms.ls.login.helper;

import com.sankuai.sjst.rms.ls.push.PushDeviceKey;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.enums.LoginTypeEnum;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.AccountInfoReq;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.model.PasswordLoginReq;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;
import com.sankuai.sjst.rms.ls.login.domain.UserDO;
import com.sankuai.sjst.rms.ls.login.offline.OfflineAccountDO;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.DeviceLoginInfoTO;
import com.sankuai.sjst.rms.ls.login.to.DeviceTO;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.QueryUserTO;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 登录数据模型变换
 */
public class TranHelper {

    /**
     * 获取accountInfoReq
     */
    public static AccountInfoReq toAccountInfoReq(UserTO userTO) {
        // The int accountId is widened to long for the SDK request. The login type is always fixed
        // to PASSWORD.
        AccountInfoReq accountInfoReq = AccountInfoReq.build();
        accountInfoReq.setLogin(userTO.getLogin());
        accountInfoReq.setPassword(userTO.getPassword());
        accountInfoReq.setMerchantNo(userTO.getMerchantNo());
        accountInfoReq.setLoginType(LoginTypeEnum.PASSWORD);
        accountInfoReq.setAccountId((long) userTO.getAccountId());
        return accountInfoReq;
    }


    /**
     * 获取passwordLoginReq
     */
    public static PasswordLoginReq toPasswordReq(LoginReq loginReq) {
        PasswordLoginReq passwordLoginReq = PasswordLoginReq.build();
        // The request's account field maps to the SDK's login field. No account id is set here.
        passwordLoginReq.setLogin(loginReq.getAccount());
        passwordLoginReq.setPassword(loginReq.getPassword());
        passwordLoginReq.setMerchantNo(loginReq.getMerchantNo());
        passwordLoginReq.setLoginType(LoginTypeEnum.PASSWORD);
        return passwordLoginReq;
    }


    /**
     * userDo 转换
     */
    public static UserDO toUserDO(UserTO userTO) {
        // A null input gives null rather than an empty record.
        UserDO userDO = null;
        if (userTO == null) {
            return userDO;
        }
        userDO = new UserDO();
        userDO.setToken(userTO.getToken());
        userDO.setLogin(userTO.getLogin());
        userDO.setAccountId(userTO.getAccountId());
        userDO.setAccountName(userTO.getAccountName());
        userDO.setPoiId(userTO.getPoiId());
        userDO.setPoiName(userTO.getPoiName());
        userDO.setMerchantNo(userTO.getMerchantNo());
        // One timestamp is read once and used for both created and modified time, so a new record
        // starts with equal values.
        long now = DateUtils.getTime();
        userDO.setCreatedTime(now);
        userDO.setModifyTime(now);
        // The account id also serves as creator and modifier.
        userDO.setCreator(userTO.getAccountId());
        userDO.setModifier(userTO.getAccountId());
        userDO.setDeviceId(userTO.getDeviceId());
        // Type is copied only when positive. Otherwise the UserDO keeps whatever default it starts
        // with.
        if (userTO.getType() > 0) {
            userDO.setType(userTO.getType());
        }
        return userDO;
    }

    /**
     * User转换
     */
    public static MasterPosContext.User toContextUser(UserTO userTO, RequestContext.Context requestContext) {

        MasterPosContext.User user = new MasterPosContext.User();
        // If the user's deviceId is not positive, the device id from the request context is used
        // instead. For example, 0 becomes the request's id, while 5 stays 5.
        user.setDeviceId(userTO.getDeviceId() > 0 ? userTO.getDeviceId() : requestContext.getDeviceId());
        user.setUnionId(userTO.getUnionId());
        user.setId(userTO.getId());
        user.setPoiId(userTO.getPoiId());
        user.setPoiName(userTO.getPoiName());
        user.setLogin(userTO.getLogin());
        user.setAccountId(userTO.getAccountId());
        user.setAccountName(userTO.getAccountName());
        user.setToken(userTO.getToken());
        user.setMerchantNo(userTO.getMerchantNo());


        return user;
    }

    /**
     * 设备do转换
     */
    public static DeviceLoginInfo toDeviceDO(UserTO user, RequestContext.Context requestContext) {
        DeviceLoginInfo deviceDO = new DeviceLoginInfo();
        deviceDO.setDeviceType(requestContext.getDeviceType().getType());
        // When the requesting device is the master POS, it is its own master. Otherwise the
        // current master's device id from MasterPosContext is recorded.
        deviceDO.setMasterDeviceId( requestContext.getDeviceType().isMasterPos() ? user.getDeviceId() : MasterPosContext.getDeviceId());
        deviceDO.setDeviceId(user.getDeviceId());
        deviceDO.setUnionId(user.getUnionId());
        deviceDO.setIpAddress(requestContext.getIpAddress());
        deviceDO.setMacAddress(requestContext.getMacAddress());
        deviceDO.setAccountId(user.getAccountId());
        // The account history starts as just this account id written as a string.
        deviceDO.setAccountRecords(String.valueOf(user.getAccountId()));
        // The name is the request context's device id as text, even though deviceId itself comes
        // from the user.
        deviceDO.setName(String.valueOf(requestContext.getDeviceId()));
        deviceDO.setPoiId(user.getPoiId());
        long now = DateUtils.getTime();
        deviceDO.setCreator(user.getAccountId());
        deviceDO.setModifier(user.getAccountId());
        deviceDO.setCreatedTime(now);
        deviceDO.setModifyTime(now);
        return deviceDO;
    }


    /**
     * Same mapping as the overload above, but every identity field comes from the request context
     * alone. Creator, modifier and account are the request's account id, and the name is the
     * request's device id.
     */
    public static DeviceLoginInfo toDeviceDO(RequestContext.Context requestContext) {
        DeviceLoginInfo deviceDO = new DeviceLoginInfo();
        deviceDO.setDeviceType(requestContext.getDeviceType().getType());
        deviceDO.setMasterDeviceId(requestContext.getDeviceType().isMasterPos() ? requestContext.getDeviceId() : MasterPosContext.getDeviceId());
        deviceDO.setDeviceId( requestContext.getDeviceId());
        deviceDO.setUnionId(requestContext.getUnionId());
        deviceDO.setIpAddress(requestContext.getIpAddress());
        deviceDO.setMacAddress(requestContext.getMacAddress());
        deviceDO.setName(String.valueOf(requestContext.getDeviceId()));
        deviceDO.setPoiId(requestContext.getPoiId());
        long now = DateUtils.getTime();
        deviceDO.setCreator(requestContext.getAccountId());
        deviceDO.setModifier(requestContext.getAccountId());
        deviceDO.setCreatedTime(now);
        deviceDO.setAccountId(requestContext.getAccountId());
        deviceDO.setAccountRecords(String.valueOf(requestContext.getAccountId()));
        return deviceDO;
    }


    /**
     * The user record's deviceId is set first. It is then replaced by the device record's id, with
     * its unionId, whenever a device record is given. Force is always false.
     */
    public static UserTO toUserTO(UserDO userDO, String password, DeviceLoginInfo deviceLoginInfo) {

        UserTO userTO = new UserTO();
        userTO.setPoiId(userDO.getPoiId());
        userTO.setPoiName(userDO.getPoiName());
        userTO.setToken(userDO.getToken());
        userTO.setLogin(userDO.getLogin());
        userTO.setAccountName(userDO.getAccountName());
        userTO.setAccountId(userDO.getAccountId());
        userTO.setPassword(password);
        userTO.setDeviceId(userDO.getDeviceId());
        if (deviceLoginInfo != null) {
            userTO.setDeviceId(deviceLoginInfo.getDeviceId());
            userTO.setUnionId(deviceLoginInfo.getUnionId());
        }
        userTO.setMerchantNo(userDO.getMerchantNo());
        userTO.setForce(false);
        userTO.setOfflineToken(userDO.getOfflineToken());
        userTO.setType(userDO.getType());
        return userTO;

    }
    /**
     * Unlike the three-argument overload, this leaves deviceId, unionId and type unset.
     */
    public static UserTO toUserTO(UserDO userDO, String password) {

        UserTO userTO = new UserTO();
        userTO.setPoiId(userDO.getPoiId());
        userTO.setPoiName(userDO.getPoiName());
        userTO.setToken(userDO.getToken());
        userTO.setLogin(userDO.getLogin());
        userTO.setAccountName(userDO.getAccountName());
        userTO.setAccountId(userDO.getAccountId());
        userTO.setPassword(password);
        userTO.setMerchantNo(userDO.getMerchantNo());
        userTO.setForce(false);
        userTO.setOfflineToken(userDO.getOfflineToken());
        return userTO;

    }

    /**
     * Built from an offline account. The Long account id is narrowed to int with intValue(), and
     * the merchant number and password are taken from the request.
     */
    public static UserTO toUserTO(LoginReq req, OfflineAccountDO offlineAccountDO) {

        UserTO userTO = new UserTO();
        userTO.setAccountId(offlineAccountDO.getAccountId().intValue());
        userTO.setLogin(offlineAccountDO.getLoginValue());
        userTO.setPassword(req.getPassword());
        userTO.setMerchantNo(req.getMerchantNo());
        userTO.setOfflineToken(offlineAccountDO.getOfflineToken());
        return userTO;
    }


    /**
     * A reduced view of a user record for queries, including its database id.
     */
    private static QueryUserTO toQueryUserTO(UserDO userDO) {
        QueryUserTO userTO = new QueryUserTO();
        userTO.setId(userDO.getId());
        userTO.setPoiId(userDO.getPoiId());
        userTO.setPoiName(userDO.getPoiName());
        userTO.setMerchantNo(userDO.getMerchantNo());
        userTO.setLogin(userDO.getLogin());
        userTO.setAccountName(userDO.getAccountName());
        userTO.setAccountId(userDO.getAccountId());
        return userTO;
    }

    /**
     * Applies the callback to each element in order. A null or empty input gives an empty list,
     * not null.
     */
    public static <T, E> List<T> toList(List<E> elist, Tran<T, E> tran) {

        List<T> result = new ArrayList<>();

        if (!CollectionUtils.isEmpty(elist)) {
            elist.forEach((e) -> {
                result.add(tran.to(e));
            });
        }
        return result;
    }


    /**
     * Maps each user record to its query view through toList.
     */
    public static List<QueryUserTO> toQueryUserTOs(List<UserDO> userDOS) {

        return toList(userDOS, new Tran<QueryUserTO, UserDO>() {
            @Override
            public QueryUserTO to(UserDO userDO) {
                return toQueryUserTO(userDO);
            }
        });
    }

    /**
     * Builds a snapshot of the master device from the values currently held in MasterPosContext.
     */
    public static DeviceInfoTO getMaster() {
        DeviceInfoTO master = new DeviceInfoTO();
        master.setMerchantNo(MasterPosContext.getMerchantNo());
        master.setPoiId(MasterPosContext.getPoiId());
        master.setPoiName(MasterPosContext.getPoiName());
        master.setDeviceId(MasterPosContext.getDeviceId());
        master.setUnionId(MasterPosContext.getUnionId());
        return master;
    }

    /**
     * A null account id becomes 0. The device counts as active only when it has an account id and
     * the active token is non-blank. A user record, if given, then overrides the account id and
     * adds the account name.
     */
    private static DeviceLoginInfoTO toDeviceLoginTO(DeviceLoginInfo deviceLoginInfo, String activeToken, UserDO userDO) {


        DeviceLoginInfoTO to = new DeviceLoginInfoTO();
        to.setId(deviceLoginInfo.getId());
        to.setDeviceType(deviceLoginInfo.getDeviceType());
        to.setMasterDeviceId(deviceLoginInfo.getMasterDeviceId());
        to.setDeviceId(deviceLoginInfo.getDeviceId());
        to.setUnionId(deviceLoginInfo.getUnionId());
        to.setIpAddress(deviceLoginInfo.getIpAddress());
        to.setMacAddress(deviceLoginInfo.getMacAddress());
        to.setAccountId(deviceLoginInfo.getAccountId() == null ? 0 : deviceLoginInfo.getAccountId());
        to.setName(deviceLoginInfo.getName());
        to.setActive(deviceLoginInfo.getAccountId()!= null && StringUtils.isNotBlank(activeToken));
        if (userDO != null) {
            to.setAccountId(userDO.getAccountId());
            to.setAccountName(userDO.getAccountName());
        }

        return to;
    }

    /**
     * Each device's lastAccountId is looked up in userDOMap, which may be null. activeIps must be
     * non-null, because it is queried with a key built from device id and device type for every
     * element.
     */
    public static List<DeviceLoginInfoTO> toDeviceLoginTOs(List<DeviceLoginInfo> from, Map<PushDeviceKey, String> activeIps, Map<Integer, UserDO> userDOMap) {

        return toList(from, new Tran<DeviceLoginInfoTO, DeviceLoginInfo>() {
            @Override
            public DeviceLoginInfoTO to(DeviceLoginInfo deviceLoginInfo) {
                int lastAccountId = deviceLoginInfo.getLastAccountId();
                UserDO userDO =  userDOMap == null ? null : userDOMap.get(lastAccountId);

                return toDeviceLoginTO(deviceLoginInfo, activeIps.get(new PushDeviceKey(deviceLoginInfo.getDeviceId(), deviceLoginInfo.getDeviceType())), userDO);
            }
        });
    }


    /**
     * A plain field copy. Unlike the login view, it has no active flag and no account name.
     */
    private static DeviceTO toDeviceTO(DeviceLoginInfo deviceLoginInfo) {
        DeviceTO deviceTO = new DeviceTO();
        deviceTO.setDeviceType(deviceLoginInfo.getDeviceType());
        deviceTO.setMasterDeviceId(deviceLoginInfo.getMasterDeviceId());
        deviceTO.setDeviceId(deviceLoginInfo.getDeviceId());
        deviceTO.setUnionId(deviceLoginInfo.getUnionId());
        deviceTO.setIpAddress(deviceLoginInfo.getIpAddress());
        deviceTO.setAccountId(deviceLoginInfo.getAccountId());
        deviceTO.setName(deviceLoginInfo.getName());
        return deviceTO;
    }

    /**
     * Maps each device record to a DeviceTO through toList, keeping input order.
     */
    public static List<DeviceTO> toDeviceTOs(List<DeviceLoginInfo> from) {

        return toList(from, new Tran<DeviceTO, DeviceLoginInfo>() {
            @Override
            public DeviceTO to(DeviceLoginInfo deviceLoginInfo) {
                return toDeviceTO(deviceLoginInfo);
            }
        });
    }


    /**
     * A one-method conversion callback used by toList, mapping one element of type E to one of
     * type T.
     */
    public interface Tran<T, E> {
        T to(E e);
    }
}
