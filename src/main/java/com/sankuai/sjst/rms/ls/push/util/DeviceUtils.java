/*
 * Splits device-type bit masks into the system's own device kinds and all others.
 */
package com.sankuai.sjst.rms.ls.push.util;

import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

public class DeviceUtils {

  /**
   * Treats the six device-type values as bit flags and ORs them into one mask of own device kinds.
   */
  public static final int OWN_DEVICE_TYPE = DeviceType.MASTER_POS.getType()
      | DeviceType.SLAVE_POS.getType() | DeviceType.WAITER_APP.getType() | DeviceType.KDS.getType()
      | DeviceType.KDS_TV.getType() | DeviceType.PAD.getType();

  /**
   * 第三方设备
   */
  public static final int THIRD_DEVICE_TYPE = ~OWN_DEVICE_TYPE;

  /**
   * True when any bit outside the own-device mask is set; a mask mixing one own bit with one other
   * bit counts as third-party, while 0 never does.
   */
  public static boolean isThirdDevice(int deviceType){
    return 0 != (deviceType & THIRD_DEVICE_TYPE);
  }
}
