// Stand-in for the device-id SDK's default HTTP network handler (not served).
package com.meituan.android.common.unionid;

public class HttpNetworkHandler extends AbsNetworkHandler {
}
