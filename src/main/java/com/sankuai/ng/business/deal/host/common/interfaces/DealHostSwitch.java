package com.sankuai.ng.business.deal.host.common.interfaces;

import io.reactivex.z;

public interface DealHostSwitch {
    /**
     * Takes the requested switch value and gives back a Boolean wrapped in z rather than returning
     * it directly.
     */
    z<Boolean> toggle(boolean b);
}
