/*
 * Enumerates cloud task business kinds. Each kind pairs an integer code with a label, a tip shown
 * to the user and a short action word. Kinds can be looked up by code or by constant name, and
 * both lookups scan values() and return null when nothing matches.
 */
package com.sankuai.sjst.rms.ls.common.constant.cloud.task;

public enum BusinessType {
    DEFAULT(0, "", "", ""),
    DELETE_TOOL(1, "数据清理", "管理员正在美团管家操作清除数据", "清理"),
    ORG_UPGRADE(2, "门店升级连锁", "管理员正在管家后台操作升级至连锁模式", "升级"),
    ENV_CHANGE_PROD(3, "训练模式搭建", "系统已切换到正式环境，请重新登录", "模式切换"),
    ENV_CHANGE_TEST(4, "训练模式搭建", "系统已切换到训练模式，请重新登录", "模式切换"),
    ;

    public static final String BUSINESS_TYPE = "businessType";

    int code;
    String desc;
    String tips;
    String name;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getTips() {
        return tips;
    }

    public String getName() {
        return name;
    }

    BusinessType(int code, String desc, String tips, String name) {
        this.code = code;
        this.desc = desc;
        this.tips = tips;
        this.name = name;
    }

    public static BusinessType getByName(String typeName) {
        for (BusinessType type : BusinessType.values()) {
            // Matches the declared constant identifier from name(), not the name field, so
            // "ORG_UPGRADE" finds ORG_UPGRADE while the short action word stored in that field
            // returns null.
            if (type.name().equals(typeName)) {
                return type;
            }
        }

        return null;
    }

    public static BusinessType getByCode(int typeCode) {
        for (BusinessType type : BusinessType.values()) {
            if (type.getCode() == typeCode) {
                return type;
            }
        }

        return null;
    }
}
