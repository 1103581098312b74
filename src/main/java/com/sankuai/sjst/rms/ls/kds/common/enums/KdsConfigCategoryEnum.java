/*
 * Maps each kitchen config category to its type code, its business-object class and the key that
 * names its config item. Look-ups go by type code or by config key, and both return null when
 * nothing matches. newDefaultBo creates the config object of the matching subclass and fills in
 * its defaults.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.sankuai.sjst.rms.ls.kds.bo.BaseConfig;
import com.sankuai.sjst.rms.ls.kds.bo.KdsCallOrderConfig;
import com.sankuai.sjst.rms.ls.kds.bo.KdsPosConfig;
import com.sankuai.sjst.rms.ls.kds.bo.KdsTVConfig;

import lombok.Getter;

@Getter
public enum KdsConfigCategoryEnum {

    KDS_COMMON(1, "kds通用设置", BaseConfig.class, ""),
    POS_KDS(2, "POS-KDS", KdsPosConfig.class, "posKds"),
    KDS_TV(3, "KDS-TV", KdsTVConfig.class, "kdsTV"),
    KDS(4, "KDS", KdsCallOrderConfig.class, "kdsCallOrder")
    ;

    /**
     * 枚举类型
     */
    private final Integer type;

    /**
     * 类型描述
     */
    private final String desc;

    /**
     * 对应的业务对象类
     */
    private final Class<? extends BaseConfig> boClass;

    /**
     * 对应配置项key值
     */
    private final String cfgKey;

    KdsConfigCategoryEnum(Integer type, String desc, Class<? extends BaseConfig> boClass, String cfgKey) {
        this.type = type;
        this.desc = desc;
        this.boClass = boClass;
        this.cfgKey = cfgKey;
    }

    public static KdsConfigCategoryEnum getByType(Integer type) {
        for (KdsConfigCategoryEnum enm : KdsConfigCategoryEnum.values()) {
            // A null argument matches nothing and gives null, because the call runs on the
            // constant's own non-null type.
            if (enm.type.equals(type)) {
                return enm;
            }
        }
        return null;
    }

    /**
     * The branches follow boClass: POS_KDS, KDS_TV and KDS get their own subclasses, and
     * KDS_COMMON falls to the plain BaseConfig. setDefaultValue is always applied before the
     * object is returned.
     */
    public BaseConfig newDefaultBo(){
        BaseConfig baseConfig;

        if (this == POS_KDS) {
            baseConfig = new KdsPosConfig();
        } else if (this == KDS_TV) {
            baseConfig = new KdsTVConfig();
        } else if (this == KDS) {
            baseConfig = new KdsCallOrderConfig();
        } else {
            baseConfig = new BaseConfig();
        }

        baseConfig.setDefaultValue();
        return baseConfig;
    }
    public static KdsConfigCategoryEnum getByCfgKey(String cfgKey) {
        for (KdsConfigCategoryEnum enm : KdsConfigCategoryEnum.values()) {
            // An exact, case-sensitive match; a null key matches nothing and gives null.
            if (enm.getCfgKey().equals(cfgKey)) {
                return enm;
            }
        }
        return null;
    }
}
