/*
 * Holds identity fields (tenant, org, POI, account, business line and others) as string entries in
 * the Tracer context, under the key constants below. Static accessors convert these entries to and
 * from typed values. The Integer setters write String.valueOf of the value and ignore null, so a
 * null never clears an earlier entry. The Integer getters read the string back, map null, empty or
 * the literal text "null" to null, and otherwise parse it. A getter only returns a value after a
 * setter, or other code writing the same key, has stored one.
 */
package com.sankuai.sjst.erp.skeleton.core.context;

import com.meituan.mtrace.Tracer;

public class TraceContext {


    /**
     * Private constructor: the class is used only through its static members.
     */
    private TraceContext() {
    }


    /**
     * These are the key strings under which each field is stored in the Tracer context; any code
     * reading or writing the same keys shares these entries.
     */
    public static final String TOKEN = "loginToken";
    public static final String BUSINESS_LINE = "businessLine";
    public static final String TENANT_ID = "tenantId";
    public static final String ORG_ID = "orgId";
    public static final String ORG_TYPE = "orgType";
    public static final String POI_ID = "poiId";
    public static final String ACC_ID = "accId";
    public static final String ACC_NAME = "accName";
    public static final String BRAND = "brand";

    public static final String COMMERCIAL_TYPE = "commercialType";


    /**
     * 获取商业套餐
     */
    public static String getCommercialType() {
        return Tracer.getContext(COMMERCIAL_TYPE);
    }


    /**
     * Returns null when the entry is absent, empty or the text "null"; otherwise it parses the
     * entry, so a stored "3" yields 3. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException. The other Integer getters follow the same steps.
     */
    public static Integer getBusinessLine() {
        String businessLine = Tracer.getContext(BUSINESS_LINE);

        if (businessLine == null || "".equals(businessLine) || "null".equals(businessLine)) {
            return null;
        }

        return Integer.parseInt(businessLine);
    }

    /**
     * A null argument returns without writing, leaving any previous value in place; 7 is stored as
     * "7".
     */
    public static void setBusinessLine(Integer businessLine) {
        if (businessLine == null) {
            return;
        }

        Tracer.putContext(BUSINESS_LINE, String.valueOf(businessLine));
    }

    public static Integer getTenantId() {
        String tenantId = Tracer.getContext(TENANT_ID);

        if (tenantId == null || "".equals(tenantId) || "null".equals(tenantId)) {
            return null;
        }

        return Integer.parseInt(tenantId);
    }

    public static void setTenantId(Integer tenantId) {
        if (tenantId == null) {
            return;
        }

        Tracer.putContext(TENANT_ID, String.valueOf(tenantId));
    }

    public static Integer getOrgId() {
        String orgId = Tracer.getContext(ORG_ID);

        if (orgId == null || "".equals(orgId) || "null".equals(orgId)) {
            return null;
        }

        return Integer.parseInt(orgId);
    }

    public static void setOrgId(Integer orgId) {
        if (orgId == null) {
            return;
        }

        Tracer.putContext(ORG_ID, String.valueOf(orgId));
    }

    public static Integer getOrgType() {
        String orgType = Tracer.getContext(ORG_TYPE);

        if (orgType == null || "".equals(orgType) || "null".equals(orgType)) {
            return null;
        }

        return Integer.parseInt(orgType);
    }

    public static void setOrgType(Integer orgType) {
        if (orgType == null) {
            return;
        }

        Tracer.putContext(ORG_TYPE, String.valueOf(orgType));
    }

    public static void setPoiId(Integer poiId) {
        if (poiId == null) {
            return;
        }

        Tracer.putContext(POI_ID, String.valueOf(poiId));
    }

    public static Integer getPoiId() {
        String poiId = Tracer.getContext(POI_ID);

        if (poiId == null || "".equals(poiId) || "null".equals(poiId)) {
            return null;
        }

        return Integer.parseInt(poiId);
    }

    public static String getToken() {
        return Tracer.getContext(TOKEN);
    }

    public static String getAccName() {
        return Tracer.getContext(ACC_NAME);
    }

    /**
     * Unlike the Integer setters, this passes the value straight to Tracer.putContext with no null
     * check.
     */
    public static void setAccName(String accName) {
        Tracer.putContext(ACC_NAME, accName);
    }

    public static Integer getAccId() {
        String accId = Tracer.getContext(ACC_ID);

        if (accId == null || "".equals(accId) || "null".equals(accId)) {
            return null;
        }

        return Integer.parseInt(accId);
    }

    public static void setAccId(Integer accId) {
        if (accId == null) {
            return;
        }

        Tracer.putContext(ACC_ID, String.valueOf(accId));
    }

    public static String getBrand() {
        return Tracer.getContext(BRAND);
    }


    /**
     * Builds a debug string from the six Integer getters only; token, account name, brand and
     * commercial type are not included, and absent fields print as null.
     */
    public static String print() {
        return "TraceContext{" +
                "businessLine=" + getBusinessLine() +
                ", tenantId=" + getTenantId() +
                ", orgId=" + getOrgId() +
                ", orgType=" + getOrgType() +
                ", poiId=" + getPoiId() +
                ", accId=" + getAccId() +
                ", " +
                '}';
    }


}
