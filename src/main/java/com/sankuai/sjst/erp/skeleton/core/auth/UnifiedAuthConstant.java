/*
 * Shared key names and defaults for login and authorization attributes. Interface fields are
 * implicitly public static final, so every entry is a constant.
 */
package com.sankuai.sjst.erp.skeleton.core.auth;

/**
 * 登录常量
 *
 */
public interface UnifiedAuthConstant {

    String ATTR_BUSINESS_LINE = "businessLine";
    String ATTR_POI_ID = "poiId";
    String ATTR_TENANT_ID = "tenantId";
    String ATTR_LOGIN_TOKEN = "loginToken";
    String ATTR_SAND_BOX = "sandbox";
    String ATTR_ACC_ID = "accId";
    String ATTR_SERIALIZE = "attrSerialize";
    String ATTR_LOGIN_TENANT_AND_POI_CHECK = "login_tenant_and_poi_check";
    String ATTR_TENANT_NO = "tenantNo";

    /**
     * 权限等级
     */
    String ATTR_AUTH_LEVEL = "authLevel";
    String ATTR_UPM_URL = "upm_url";
    String ATTR_UPM_METHOD = "upm_method";
    String ATTR_UPM_ROLES = "upm_roles";

    String DEFAULT_UPM_METHOD = "THRIFT";

    String DEFAULT_SPLITTER = "#";
    /**
     * Unlike DEFAULT_SPLITTER, which is a String, this splitter is a char, so it fits APIs that
     * take a single character.
     */
    char DEFAULT_UPM_ROLES_SPLITTER = ',';

    /**
     * 默认数据权限Thrift调用端口
     */
    Integer DATA_AUTH_THRIFT_PORT = 10110;

    /**
     * 默认整型属性值
     */
    Integer DEFAULT_ATTR_INT_VAL = 0;

}
