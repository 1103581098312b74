/*
 * Holds a rank cap together with a list of addresses, the pair that the selector restores from its
 * cache to rebuild ranked ordering.
 */
package com.sankuai.xm.login.manager.lvs;

import java.util.List;

public class LvsCacheEntry {

    private int rankCap;
    private List<LvsAddress> addresses;

    public int getRankCap() {
        return rankCap;
    }

    public void setRankCap(int rankCap) {
        this.rankCap = rankCap;
    }

    public List<LvsAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<LvsAddress> addresses) {
        this.addresses = addresses;
    }
}
