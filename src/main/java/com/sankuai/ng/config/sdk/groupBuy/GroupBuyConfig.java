package com.sankuai.ng.config.sdk.groupBuy;

/**
 * 团购开通配置（由 GroupOnBusinessInfoTO 转换而来）：美团团购是否开通及其精简模式，抖音、口碑、快手券是否开通，
 * 以及抖音券预检核销是否限制数量。
 * <p>
 * 读取口径：primary 为美团团购；extra 为美团之外的抖音、口碑券；快手券单独判断。
 */
public final class GroupBuyConfig {
    boolean open;
    boolean douyinOpen;
    boolean koubeiOpen;
    boolean kuaishouOpen;
    boolean mtSimpleConfig;
    boolean douyinPreCheckEnableMax;

    public GroupBuyConfig() {
    }

    public GroupBuyConfig(GroupBuyConfig other) {
        this.open = other.open;
        this.douyinOpen = other.douyinOpen;
        this.koubeiOpen = other.koubeiOpen;
        this.kuaishouOpen = other.kuaishouOpen;
        this.mtSimpleConfig = other.mtSimpleConfig;
        this.douyinPreCheckEnableMax = other.douyinPreCheckEnableMax;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isDouyinOpen() {
        return douyinOpen;
    }

    public boolean isKoubeiOpen() {
        return koubeiOpen;
    }

    public boolean isKuaishouOpen() {
        return kuaishouOpen;
    }

    public boolean isMtSimpleConfig() {
        return mtSimpleConfig;
    }

    public boolean isDouyinPreCheckEnableMax() {
        return douyinPreCheckEnableMax;
    }

    /** 美团团购已开通 */
    public boolean isPrimaryEnabled() {
        return open;
    }

    /** 美团之外的团购券（抖音、口碑）至少开通了一种 */
    public boolean isExtraEnabled() {
        return douyinOpen || koubeiOpen;
    }

    /** 快手券已开通 */
    public boolean isKsCouponEnabled() {
        return kuaishouOpen;
    }

    /** 展示团购信息及券核销入口：任一团购券已开通 */
    public boolean isDisplayEnabled() {
        return open || douyinOpen || koubeiOpen || kuaishouOpen;
    }

    /** 美团团购券精简模式 */
    public boolean isMtCouponSimpleMode() {
        return mtSimpleConfig;
    }

    @Override
    public String toString() {
        return "GroupBuyConfig{open=" + open + ", douyinOpen=" + douyinOpen + ", koubeiOpen=" + koubeiOpen
                + ", kuaishouOpen=" + kuaishouOpen + ", mtSimpleConfig=" + mtSimpleConfig
                + ", douyinPreCheckEnableMax=" + douyinPreCheckEnableMax + "}";
    }

    public static class GroupBuyConfigBuilder {
        private final GroupBuyConfig target = new GroupBuyConfig();

        public GroupBuyConfigBuilder setOpen(boolean open) {
            target.open = open;
            return this;
        }

        public GroupBuyConfigBuilder setDouyinOpen(boolean douyinOpen) {
            target.douyinOpen = douyinOpen;
            return this;
        }

        public GroupBuyConfigBuilder setKoubeiOpen(boolean koubeiOpen) {
            target.koubeiOpen = koubeiOpen;
            return this;
        }

        public GroupBuyConfigBuilder setKuaishouOpen(boolean kuaishouOpen) {
            target.kuaishouOpen = kuaishouOpen;
            return this;
        }

        public GroupBuyConfigBuilder setMtSimpleConfig(boolean mtSimpleConfig) {
            target.mtSimpleConfig = mtSimpleConfig;
            return this;
        }

        public GroupBuyConfigBuilder setDouyinPreCheckEnableMax(boolean douyinPreCheckEnableMax) {
            target.douyinPreCheckEnableMax = douyinPreCheckEnableMax;
            return this;
        }

        public GroupBuyConfig build() {
            return new GroupBuyConfig(target);
        }
    }
}
