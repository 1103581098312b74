/*
 * Supplies tracking event IDs. Each getter returns the PAD variant when the account component
 * reports the PAD app code, and the other variant otherwise.
 */
package com.sankuai.ng.account.waiter.constant;

import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 埋点常量定义
 */
public final class StatConsts {

    private static final String LOG_TAG = "StatConsts";
    private StatConsts() {
    }

    /**
     * Starts from MOBILE and keeps it if reading the environment throws, so the ID getters do not
     * throw on that path. MOBILE and POS both get the non-PAD IDs.
     */
    private static AppCode getAppCode(){
        AppCode code = AppCode.MOBILE;
        try{
            code = AccountComponent.getInstance().getEnvironment().getAppCode();
        }catch(Exception e){
            LogHelper.error(LOG_TAG, "getAppCode error： ", e);
        }
        return code;
    }

    /**
     * 埋点IDs
     */
    public static final class StatIds {

        public static String getPrimaryStatId(){
            return getAppCode() == AppCode.PAD ? "c_eco_ivsrambg" : "c_eco_qgl2mvjs";
        }

        public static String getSecondaryStatId(){
            return getAppCode() == AppCode.PAD ? "b_eco_kwsm1j56_mc" : "b_eco_ntvcgp7r_mc";
        }

        public static String getTertiaryStatId(){
            return getAppCode() == AppCode.PAD ? "b_eco_vildle4b_mc" : "b_eco_w22fcl9o_mc";
        }
    }

}
