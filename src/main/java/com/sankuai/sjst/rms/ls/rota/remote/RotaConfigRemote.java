/*
 * Answers shift-handover questions from two configuration modules fetched through a lazily
 * resolved config facade: the permission module for account access, and the business-setting
 * module for switches and shift definitions. Every public call fetches the config anew and does
 * not cache it. TException and any null in the config chain are passed to the caller. The
 * permission check goes account, then its roles, then each role's permission list, then a match on
 * the rota permission code. getRotaConfigSummary combines two switch lookups and one permission
 * check, so it makes three remote fetches.
 */
package com.sankuai.sjst.rms.ls.rota.remote;

import com.google.common.collect.Lists;
import com.sankuai.rmsconfig.config.thrift.model.business.RotaInfoSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.ShiftInfoTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.rota.bo.RotaConfigBo;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaConfigSwitchEnum;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaConfigTypeEnum;
import com.sankuai.sjst.rms.ls.rota.to.RotaShiftTo;
import com.sankuai.sjst.rms.ls.rota.util.RotaUtil;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PermissionTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.RoleTO;

import dagger.Lazy;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * <pre>
 * 交接班的功能开关配置，依赖pos-permission和pos-business-setting两个配置项
 *
 * </pre>
 */
@Slf4j
@Singleton
public class RotaConfigRemote {


    /**
     * <pre>
     * 交接班权限码
     * </pre>
     */
    private static final int ROTA_PERMISSION_CODE = 660;

    /**
     * Lazy holder: the facade is first looked up on the first get() and then reused for all calls
     * that follow.
     */
    @Inject
    Lazy<ConfigServiceFacade.Iface> configServiceFacade;

    @Inject
    public RotaConfigRemote() {
    }

    /**
     * <pre>
     * 查询账号是否有交接班权限
     * </pre>
     *
     * @param accId 账号id
     * @return boolean
     */
    public boolean getPermission(int accId) throws TException {

        // Fetches the full permission module on every call, so each permission check makes a
        // remote round trip.
        ConfigRespThrift configRespThrift = configServiceFacade.get().fetchByModule(ConfigModuleEnum.PERMISSION.getModule());
        PosPermissionSettingsTO posPermissionSettingsTO = configRespThrift.getConfigsTO().getPermissionConfig();

        List<BasicAccountTO> accountList = posPermissionSettingsTO.getAccts();

        log.info("rota get permission list:{}", GsonUtil.t2Json(posPermissionSettingsTO));
        // Only the first account whose biz account id equals accId is checked. If no account
        // matches, the result is false. A null account list throws NullPointerException.
        for (BasicAccountTO basicAccountTO : accountList) {
            if (basicAccountTO.getBizAcctId() == accId) {
                return getRoles(basicAccountTO, posPermissionSettingsTO);
            }
        }
        log.info("rota get permission result: false");
        return false;
    }

    /**
     * get roles
     *
     * @param basicAccountTO          账号信息
     * @param posPermissionSettingsTO 权限配置
     * @return boolean
     */
    private static boolean getRoles(BasicAccountTO basicAccountTO,
                                    PosPermissionSettingsTO posPermissionSettingsTO) {

        boolean result = false;
        List<RoleTO> roleTOList = Lists.newArrayList();

        // 制作role集合
        if (CollectionUtils.isNotEmpty(posPermissionSettingsTO.getRoles())) {
            for (RoleTO roleTO : posPermissionSettingsTO.getRoles()) {
                // Keeps only the configured roles that this account is assigned. If the config has
                // no roles, the method returns false without checking permissions.
                if (basicAccountTO.getRoleIds().contains(roleTO.getRoleId())) {
                    roleTOList.add(roleTO);
                }
            }

            result = getPermissionsByRoles(roleTOList, posPermissionSettingsTO);
        }
        return result;
    }

    /**
     * get permission
     *
     * @param roleTOList              账号拥有的角色
     * @param posPermissionSettingsTO 权限配置
     * @return boolean
     */
    private static boolean getPermissionsByRoles(List<RoleTO> roleTOList, PosPermissionSettingsTO posPermissionSettingsTO) {
        Map<Long, List<PermissionTO>> rolePermissions = posPermissionSettingsTO.getRolePermissions();

        // 该账号无权限
        if (!CollectionUtils.isNotEmpty(rolePermissions)
                || !CollectionUtils.isNotEmpty(roleTOList)) {
            return false;
        }

        for (RoleTO roleTO : roleTOList) {
            // If a role id has no entry in the map, the lookup returns null, which
            // findRotaPermission treats as no permission, so the loop moves on to the next role.
            if (findRotaPermission(rolePermissions.get(roleTO.getRoleId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as any permission's code matches the rota permission code. An empty or
     * null list gives false.
     */
    private static boolean findRotaPermission(List<PermissionTO> permissionList) {
        if (CollectionUtils.isNotEmpty(permissionList)) {
            for (PermissionTO permissionTO : permissionList) {
                // Permission codes are strings, so the constant is turned into text before equals.
                // A code with padding or leading zeros would not match.
                if (String.valueOf(ROTA_PERMISSION_CODE).equals(permissionTO.getCode())) {
                    log.info("rota get permission result: true");
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * 判断指定的配置项是否打开
     *
     * @param rotaConfigTypeEnum 配置项
     * @return boolean
     */
    public boolean getConfig(RotaConfigTypeEnum rotaConfigTypeEnum) throws TException {

        // Only the exact OPEN code counts as on. CLOSE, -1 and any other value all give false.
        return getConfigStatus(rotaConfigTypeEnum) == RotaConfigSwitchEnum.OPEN.getCode();

    }

    /**
     * Reads the business-setting switch for the given type and returns its raw int. If the module
     * holds no rota setting, it returns the CLOSE code.
     */
    public int getConfigStatus(RotaConfigTypeEnum rotaConfigTypeEnum) throws TException {
        int result;

        // 读取业务配置
        ConfigRespThrift configRespThrift =
                configServiceFacade.get().fetchByModule(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule());
        RotaInfoSettingTO rotaInfoSetting = configRespThrift.getConfigsTO().getPosBusinessSettingConfig().getRotaInfoSetting();
        log.info("rota config query for {},result:{}", rotaConfigTypeEnum, GsonUtil.t2Json(rotaInfoSetting));

        // This check comes before the switch, so a null type with no setting returns CLOSE. With a
        // setting present, a null type makes the switch throw NullPointerException.
        if (rotaInfoSetting == null) {
            result = RotaConfigSwitchEnum.CLOSE.getCode();
        } else {

            switch (rotaConfigTypeEnum) {

                case ROTA_SWITCH:
                    result = rotaInfoSetting.shiftSwitchOn;
                    break;
                case IMPREST_MONEY:
                    result = rotaInfoSetting.pettyCashSwitchOn;
                    break;
                // Only the two switch types are mapped. Any other type yields -1, so getConfig
                // returns false for it.
                default:
                    result = -1;
                    break;
            }
        }

        return result;
    }

    /**
     * get permission and config summary
     *
     * @param accId 账号id
     * @return RotaConfigBo
     */
    public RotaConfigBo getRotaConfigSummary(int accId) throws TException {
        // If the permission lookup throws after the two switch lookups, no partly filled object is
        // returned.
        RotaConfigBo rotaConfigBo = new RotaConfigBo();
        rotaConfigBo.setImprestMoney(getConfigStatus(RotaConfigTypeEnum.IMPREST_MONEY));
        rotaConfigBo.setRotaSwitch(getConfigStatus(RotaConfigTypeEnum.ROTA_SWITCH));
        rotaConfigBo.setRotaPermission(getPermission(accId));
        return rotaConfigBo;
    }

    /**
     * <pre>
     * 获取班次信息列表，从配置端读取，并标记当前时间所属的班次。
     * </pre>
     *
     * @return RotaShiftTO
     */
    public List<RotaShiftTo> getShiftList() throws TException {

        List<RotaShiftTo> rotaShiftTOList = Lists.newArrayList();
        ConfigRespThrift configRespThrift =
                configServiceFacade.get().fetchByModule(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule());
        List<ShiftInfoTO> shiftInfoTOList =
                configRespThrift.getConfigsTO().getPosBusinessSettingConfig().getShiftInfos();

        log.info("rota shift query result:{},and config result:{}", GsonUtil.t2Json(shiftInfoTOList),
                GsonUtil.t2Json(configRespThrift.getConfigsTO().getPosBusinessSettingConfig().getRotaInfoSetting()));

        // The current time is read once, so every shift is compared against the same moment.
        long nowTime = DateUtils.getTime();
        // The loop does not stop at the first match, so if shift ranges overlap, more than one
        // shift can be marked current. A null shift list throws NullPointerException.
        for (ShiftInfoTO shiftInfo : shiftInfoTOList) {
            RotaShiftTo rotaShiftTO = new RotaShiftTo();
            rotaShiftTO.setCurrentShift(false);
            if (RotaUtil.isEffectiveDate(nowTime, shiftInfo.getStartTime(), shiftInfo.getEndTime())) {
                rotaShiftTO.setCurrentShift(true);
            }
            rotaShiftTO.setShiftName(shiftInfo.getShiftName());
            rotaShiftTO.setShiftCode(shiftInfo.getShiftNo());
            rotaShiftTOList.add(rotaShiftTO);
        }

        return rotaShiftTOList;
    }

    /**
     * Returns the first shift whose time range contains the current time, with currentShift set to
     * true. If none matches, it keeps the name and code of the last shift but does not set
     * currentShift. For example, with shifts A (8 to 14) and B (14 to 22) and the time at 23, it
     * returns B. An empty list returns a blank RotaShiftTo.
     */
    public RotaShiftTo getDefaultShift() throws TException {
        ConfigRespThrift configRespThrift =
                configServiceFacade.get().fetchByModule(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule());
        List<ShiftInfoTO> shiftInfoTOList =
                configRespThrift.getConfigsTO().getPosBusinessSettingConfig().getShiftInfos();

        long nowTime = DateUtils.getTime();
        RotaShiftTo rotaShiftTo = new RotaShiftTo();
        // 取当前时间所属的班次，没有则取最后一个班次
        for (ShiftInfoTO shiftInfo : shiftInfoTOList) {
            if (RotaUtil.isEffectiveDate(nowTime, shiftInfo.getStartTime(), shiftInfo.getEndTime())) {
                rotaShiftTo.setCurrentShift(true);
                rotaShiftTo.setShiftName(shiftInfo.getShiftName());
                rotaShiftTo.setShiftCode(shiftInfo.getShiftNo());
                return rotaShiftTo;
            }
            // Overwritten on each loop pass, so after the loop the fields hold the last shift in
            // the list.
            rotaShiftTo.setShiftName(shiftInfo.getShiftName());
            rotaShiftTo.setShiftCode(shiftInfo.getShiftNo());
        }
        return rotaShiftTo;
    }
}
