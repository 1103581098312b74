/*
 * Alternative FingerprintProvider, usable through FingerprintReporter.setProvider, that builds the
 * fingerprint the same way as PrimaryFingerprintProvider but with its own app id and its own
 * platform and app codes. The generator is created on the first getFingerprint call from the
 * application context and an anonymous value provider. It is cached in a static field separate
 * from the primary provider's, so using both builds two generators. The value provider reads
 * brand, push tunnel name, OS version and screen size from shared app state whenever invoked, and
 * supplies the app id, secret key and TimeManager2's current time.
 */
package com.sankuai.ng.common.finger;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.utils.AppContext;

import java.util.Collections;
import java.util.List;

public class SecondaryFingerprintProvider extends FingerprintProvider {

    private static final String APP_ID = "YOUR_SECONDARY_APP_ID";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    /**
     * Shared by every instance of this class and built only once.
     */
    private static com.meituan.android.common.fingerprint.FingerprintGenerator fingerprinter;

    @Override
    public String getFingerprint() {
        if (fingerprinter == null) {
            fingerprinter = new com.meituan.android.common.fingerprint.FingerprintGenerator(AppContext.getContext(),
                    new com.meituan.android.common.fingerprint.provider.FingerprintValueProvider() {
                @Override
                public String g() {
                    return AppInfo.brand;
                }

                @Override
                public String c() {
                    return PushManager.getInstance().getTunnelName();
                }

                @Override
                public String d() {
                    return AppInfo.osVersion;
                }

                @Override
                public String b() {
                    return APP_ID;
                }

                @Override
                public String h() {
                    return "DP";
                }

                @Override
                public String i() {
                    return "DP";
                }

                @Override
                public String j() {
                    return "DP";
                }

                @Override
                public com.meituan.android.common.fingerprint.info.ScreenInfo e() {
                    return new com.meituan.android.common.fingerprint.info.ScreenInfo(AppInfo.screenWidth,
                            AppInfo.screenHeight);
                }

                @Override
                public List<com.meituan.android.common.fingerprint.info.ExtraInfo> f() {
                    // Returns an empty immutable list, so no extra entries are given.
                    return Collections.emptyList();
                }

                @Override
                public String k() {
                    return SECRET_KEY;
                }

                @Override
                public long a() {
                    return TimeManager2.getInstance().now();
                }
            });
        }
        return fingerprinter.a();
    }

    @Override
    public int getPlatformCode() {
        return 37;
    }

    @Override
    public int getAppCode() {
        return 4;
    }
}
