/*
 * Stand-in for the electronic-scale SDK's working modes per scale model
 * (com.sankuai.erp.device.serial.weight), which are not in the tree and which no registry serves:
 * each model has its own mode enum; ACTIVE_MODE is the scale sending its weight by itself.
 */
package com.sankuai.erp.device.serial.weight;

public interface WeightModelEnum {
    enum BPS_C01 implements WeightModelEnum { ACTIVE_MODE }

    enum LF_ACS15C2 implements WeightModelEnum { ACTIVE_MODE }

    enum C_P8W implements WeightModelEnum { ACTIVE_MODE }

    enum WINTEC_S373 implements WeightModelEnum { ACTIVE_MODE }

    enum DAHUA_15Ab implements WeightModelEnum { ACTIVE_MODE }

    enum DAHUA_30AB implements WeightModelEnum { ACTIVE_MODE }

    enum DINGJIAN_OS2CX implements WeightModelEnum { ACTIVE_MODE }

    enum DINGJIAN_PS1X implements WeightModelEnum { ACTIVE_MODE }

    enum KAISHI_PR_PLUS implements WeightModelEnum { ACTIVE_MODE }

    enum ZQ_SMART_A182 implements WeightModelEnum { ACTIVE_MODE }

    enum LL_ACS_PC implements WeightModelEnum { ACTIVE_MODE }

    enum TOLEDO_FRESH_WAY_T implements WeightModelEnum { ACTIVE_MODE }

    enum MEITUAN_L4 implements WeightModelEnum { ACTIVE_MODE }
}
