/*
 * Tells whether a channel option and a channel mode name the same channel and the same mode; both
 * arguments must be non-null.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.utils;

import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelModeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelOptionTO;

public class MandatoryChannelUtil {
    public static boolean matchChannelMode(ChannelOptionTO channelOptionTO, ChannelModeTO channelModeTO) {
        return channelOptionTO.getChannel() == channelModeTO.getChannel()
                && channelOptionTO.getMode() == channelModeTO.getMode();
    }
}
