/*
 * Copies an account record, BasicAccountTO, into a Permission2. The account, org, poi, root org
 * and tenant ids and the name pass straight through, and the role id list is wrapped by
 * ConverterUtils2.toUnmodifiableList. PosPermissionSettingsConverter applies it to every account
 * in the settings.
 */
package com.sankuai.ng.config.converter.role;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.sjst.rms.permission.thrift.model.account.BasicAccountTO;

/**
 * 基本帐号转换器
 * <p>
 * 负责将BasicAccountTO转换为Permission2
 * </p>
 */
/* package */ final class BasicAccountConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return convertBasicAccount((BasicAccountTO) source);
    }

    /**
     * 转换基本帐号
     *
     * @param source BasicAccountTO源对象
     * @return Permission2目标对象
     */
    public final Permission2 convertBasicAccount(BasicAccountTO source) {
        // Role ids stay as ids; they are not resolved against the role list that is converted
        // elsewhere in the settings.
        return new Permission2.Permission2Builder()
                .setBizAcctId(source.getBizAcctId())
                .setName(source.getName())
                .setOrgId(source.getOrgId())
                .setPoiId(source.getPoiId())
                .setRootOrgId(source.getRootOrgId())
                .setTenantId(source.getTenantId())
                .setRoleIds(ConverterUtils2.toUnmodifiableList(source.getRoleIds()))
                .build();
    }
}
