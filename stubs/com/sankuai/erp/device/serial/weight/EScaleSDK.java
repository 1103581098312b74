/*
 * Stand-in for the electronic-scale SDK's entry (com.sankuai.erp.device.serial.weight.EScaleSDK),
 * which is not in the tree and which no registry serves. It knows no scale built into the machine,
 * so getIntergratedEscale reports none.
 */
package com.sankuai.erp.device.serial.weight;

public class EScaleSDK {

    private static final EScaleSDK INSTANCE = new EScaleSDK();

    private EScaleSDK() {
    }

    public static EScaleSDK getInstance() {
        return INSTANCE;
    }

    /**
     * @return the scale built into this machine, null when there is none
     */
    public WeightTypeEnum getIntergratedEscale() {
        return null;
    }
}
