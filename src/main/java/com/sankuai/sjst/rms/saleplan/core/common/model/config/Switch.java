/*
 * Holds per-store boolean configuration flags as a Value, with Lombok generating the plain
 * accessors and setters. The hand-written queries combine flags, for example whether any takeaway
 * platform link or any supply-chain link is on. Each query only reads fields, so its result
 * follows whatever the setters last wrote.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import com.sankuai.sjst.rms.saleplan.core.common.enums.WmSourceEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Value;
import lombok.Data;

@Data
public class Switch implements Value {

    private boolean isSupportMethod;

    private boolean isSupportCombo;

    private boolean mtWmLink;

    private boolean elmWmLink;

    private boolean isSupportDinnerScmLink;

    private boolean scmLinkMT;

    private boolean scmLinkELM;

    private boolean isSupportChannel;

    private boolean dcSwitch;

    private boolean preOrder;

    private boolean takeAway;

    private boolean selfPickUp;

    private boolean goodsSupportChannel;

    private boolean cloudSalePlanMode;



    /**
     * True when either platform link flag is set, for example mtWmLink off and elmWmLink on still
     * gives true.
     */
    public boolean wmLink() {
        return mtWmLink() || elmWmLink();
    }

    public boolean mtWmLink() {
        return mtWmLink;
    }

    public boolean elmWmLink() {
        return elmWmLink;
    }

    /**
     * Maps a source code to its platform flag, so the MEITUAN code returns mtWmLink and the EXX
     * code returns elmWmLink. A null source, or any other code, gives false without reading a
     * flag.
     */
    public boolean wmLink(Integer wmSource) {
        if (wmSource == null) {
            return false;
        }
        if (WmSourceEnum.MEITUAN.getCode() == wmSource) {
            return mtWmLink();
        }
        if (WmSourceEnum.EXX.getCode() == wmSource) {
            return elmWmLink();
        }
        return false;
    }

    public boolean scmLinkInShopDish() {
        return isSupportDinnerScmLink;
    }

    public boolean scmLinkMT() {
        return scmLinkMT;
    }

    public boolean scmLinkELM() {
        return scmLinkELM;
    }

    /**
     * 和供应链打通
     */
    public boolean scmLink() {
        // True if any of the three supply-chain flags is set, for example only scmLinkELM on still
        // yields true.
        return scmLinkInShopDish() || scmLinkMT() || scmLinkELM();
    }

    public boolean dcSwitch() {
        return dcSwitch;
    }

    /**
     * 是否支持预点单
     */
    public boolean preOdSwitch() {
        return preOrder;
    }

    /**
     * 是否支持外带
     */
    public boolean takeAwaySwitch() {
        return takeAway;
    }

    /**
     * 是否支持自提
     */
    public boolean selfPickupSwitch() {
        return selfPickUp;
    }

    public boolean salePlanSupportChannel(){
        // Calls the Lombok getter of the isSupportChannel field, which keeps the is-prefixed name
        // because the boolean field already starts with is.
        return isSupportChannel();
    }

    public boolean goodsSupportChannel(){
        return goodsSupportChannel;
    }

}
