// Stand-in for the device-id SDK's network handler type (com.meituan.android.common.unionid, not
// served). The analytics init takes one; nothing is requested through it here.
package com.meituan.android.common.unionid;

public abstract class AbsNetworkHandler {
}
