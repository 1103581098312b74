/*
 * Maps integer codes onto the old (0) or new (1) framework, each with a display name.
 */
package com.sankuai.sjst.local.server.config.context.constants;

/**
 * @description 框架
 *
 */
public enum PosFrame {

    OLD(0, "老框架"), NEW(1,"新框架");

    int code;
    String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    PosFrame(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Null and unknown codes both fall back to OLD, so this lookup never returns null.
     */
    public static PosFrame getByCode(Integer code){
        if(code == null){
            return OLD;
        }
        for (PosFrame env : PosFrame.values()) {
            if(env.code == code){
                return env;
            }
        }
        return OLD;
    }
}
