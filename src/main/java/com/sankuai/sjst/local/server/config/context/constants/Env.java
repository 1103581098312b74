/*
 * Maps integer codes 1 to 5 onto environments and answers whether an environment counts as online
 * (PROD or STAGE) or as production.
 */
package com.sankuai.sjst.local.server.config.context.constants;

/**
 * @description 环境
 *
 */
public enum Env {

    PROD(1), STAGE(2),TEST(3),BETA(4), DEV(5);

    int code;

    public int getCode() {
        return code;
    }

    Env(int code) {
        this.code = code;
    }

    /**
     * Returns null both for a null code and for a code that matches no constant, so callers must
     * check the result.
     */
    public static Env getByCode(Integer code){
        if(code == null){
            return null;
        }
        for (Env env : Env.values()) {
            if(env.code == code){
                return env;
            }
        }
        return null;
    }

    public boolean isOnline(){
        return this.equals(PROD) || this.equals(STAGE);
    }

    public boolean isProd(){
        return this.equals(PROD);
    }

}
