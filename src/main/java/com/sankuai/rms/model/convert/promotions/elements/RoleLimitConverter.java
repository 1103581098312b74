/*
 * Converts a store role-limit transfer object into the calculator's RoleLimit. The scope is copied
 * as is, and the role id list is passed through ConvertHelper.getList.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.RoleLimit;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PoiRoleLimitTO;

public final class RoleLimitConverter implements IConverter<PoiRoleLimitTO, RoleLimit> {

    public static final RoleLimitConverter INSTANCE;

    private RoleLimitConverter() {
    }

    static {
        INSTANCE = new RoleLimitConverter();
    }

    @Override
    public final RoleLimit convert(PoiRoleLimitTO poiRoleLimitTO) {
        RoleLimit roleLimit = new RoleLimit();
        roleLimit.setScope(poiRoleLimitTO.getScope());
        roleLimit.setRoleIdList(ConvertHelper.getList(poiRoleLimitTO.getRoleIdList()));
        return roleLimit;
    }

}
