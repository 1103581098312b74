// Stand-in for the device fingerprint SDK's extra environment check (engine part, not served). The
// manager only hands it to the collector; no member of it is called here, since the native checks
// of the guard never run on this host.
package com.meituan.android.common.dfingerprint.interfaces;

public interface IAdditionalEnvCheck {
}
