/*
 * Gives the rest of the code one shared AppInfo, covering device and app identity, network state,
 * thread creation and Base64, by forwarding to a delegate bound once in getInstance. Each method
 * holds the wrapper's monitor for the whole delegate call. Calls made through the wrapper
 * therefore run one at a time, and a slow delegate call delays every other one. Without a
 * delegate, void methods only log.
 */
package com.sankuai.xm.extendwrapper;

import com.sankuai.xm.extend.AppInfo;
import com.sankuai.xm.extend.ExtendManager;
import com.sankuai.xm.log.Logger;

/**
 * Forwards AppInfo calls to the app info object from ExtendManager. With no delegate, or when the
 * delegate throws, each method logs the problem and returns a fixed fallback. String getters fall
 * back to "", numbers to 0, booleans to false, and objects to null.
 */
public class PlatformHelperWrapper extends TargetWrapper implements AppInfo {
    public static final String HELPER_TAG = "PlatformHelperWrapper";

    private static AppInfo target;
    /**
     * volatile makes the fully built wrapper visible to threads that read instance without taking
     * the class lock.
     */
    private static volatile PlatformHelperWrapper instance;

    public static PlatformHelperWrapper getInstance() {
        if (instance == null) {
            synchronized (PlatformHelperWrapper.class) {
                if (instance == null) {
                    // The wrapper is assigned to instance only after setTarget has run, so callers
                    // of getInstance never get a wrapper whose delegate lookup is still pending.
                    PlatformHelperWrapper wrapper = new PlatformHelperWrapper();
                    wrapper.setTarget();
                    instance = wrapper;
                }
            }
        }
        return instance;
    }

    @Override
    public void setTarget() {
        try {
            synchronized (this) {
                // The delegate is held in a static field, so a later call to setTarget rebinds it
                // for every caller. If ExtendManager then returns null, every method falls back to
                // its default value.
                target = ExtendManager.getInstance().getAppInfo();
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::setTarget null");
                }
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
    }

    /**
     * The included flag is passed through untouched, and its meaning is left to the delegate.
     * Callers get "" when the lookup fails here, so an empty result does not prove the delegate
     * was asked.
     */
    @Override
    public String getDXDeviceId(boolean included) {
        try {
            synchronized (this) {
                // The null check sits inside the same monitor that setTarget holds, so it sees the
                // delegate that setTarget stored most recently.
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getDXDeviceId sTarget null");
                    return "";
                }
                return target.getDXDeviceId(included);
            }
        } catch (Exception e) {
            // Only Exception subclasses land here. An Error thrown by the delegate still reaches
            // the caller.
            Logger.exception(e, HELPER_TAG);
        }
        return "";
    }

    @Override
    public String getDeviceModel() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getDeviceModel sTarget null");
                    return "";
                }
                return target.getDeviceModel();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return "";
    }

    @Override
    public String getPackageName() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getPackageName sTarget null");
                    return "";
                }
                return target.getPackageName();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return "";
    }

    /**
     * Returns null when no delegate is bound or when it throws, so callers must check the result
     * before starting the thread. The name and runnable reach the delegate unchanged.
     */
    @Override
    public Thread newThread(String name, Runnable runnable) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::newThread sTarget null");
                    return null;
                }
                return target.newThread(name, runnable);
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return null;
    }

    /**
     * Without a delegate the thread keeps its current priority and the caller is not told. The
     * priority value is not range-checked here.
     */
    @Override
    public void setThreadPriority(Thread thread, int priority) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::setThreadPriority sTarget null");
                    return;
                }
                target.setThreadPriority(thread, priority);
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
    }

    @Override
    public String getVersionName() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getVersionName sTarget null");
                    return "";
                }
                return target.getVersionName();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return "";
    }

    /**
     * 0 is the fallback, so a version code of 0 from the delegate and a failed lookup look the
     * same to callers.
     */
    @Override
    public int getVersionCode() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getVersionCode sTarget null");
                    return 0;
                }
                return target.getVersionCode();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return 0;
    }

    /**
     * Forwards to a different delegate method than getVersionName does, and the wrapper does not
     * relate the two values.
     */
    @Override
    public String getAppVersionName() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getAppVersionName sTarget null");
                    return "";
                }
                return target.getAppVersionName();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return "";
    }

    @Override
    public String getReleaseVersion() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getReleaseVersion sTarget null");
                    return "";
                }
                return target.getReleaseVersion();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return "";
    }

    @Override
    public int getIspReal() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getIspReal sTarget null");
                    return 0;
                }
                return target.getIspReal();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return 0;
    }

    /**
     * Returns 0 on failure, as getIspReal and detectNetwork do. The wrapper gives no meaning of
     * its own to the returned codes.
     */
    @Override
    public int getNetType() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getNetType sTarget null");
                    return 0;
                }
                return target.getNetType();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return 0;
    }

    /**
     * false also serves as the failure value, so a missing delegate reads as "no network" to
     * callers.
     */
    @Override
    public boolean hasNetwork() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::hasNetwork sTarget null");
                    return false;
                }
                return target.hasNetwork();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return false;
    }

    /**
     * Nothing is cached here, so each call reaches the delegate again under the lock.
     */
    @Override
    public int detectNetwork() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::detectNetwork sTarget null");
                    return 0;
                }
                return target.detectNetwork();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return 0;
    }

    /**
     * Returns false on failure as well as when the delegate answers no, so callers cannot tell the
     * two cases apart.
     */
    @Override
    public boolean isUseVpn() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::isUseVpn sTarget null");
                    return false;
                }
                return target.isUseVpn();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return false;
    }

    @Override
    public boolean isExistIpv6Address() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::isExistIpv6Address sTarget null");
                    return false;
                }
                return target.isExistIpv6Address();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return false;
    }

    /**
     * isTestEnv is forwarded unchanged, and "" is returned on failure.
     */
    @Override
    public String getAPNName(boolean isTestEnv) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getAPNName sTarget null");
                    return "";
                }
                return target.getAPNName(isTestEnv);
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return "";
    }

    /**
     * Synchronous counterpart of getLocalIpAsync. Returns "" when the address cannot be obtained
     * through the delegate.
     */
    @Override
    public String getLocalIP() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getLocalIP sTarget null");
                    return "";
                }
                return target.getLocalIP();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return "";
    }

    /**
     * Without a delegate, or if the delegate throws, the callback is never invoked, so a caller
     * waiting on it gets no answer. The lock covers only the delegate call itself.
     */
    @Override
    public void getLocalIpAsync(AppInfo.StringCallback callback) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getLocalIpAsync sTarget null");
                    return;
                }
                target.getLocalIpAsync(callback);
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
    }

    /**
     * Unlike the other String getters in this class, this one falls back to null rather than "",
     * so callers must null-check before building paths from it.
     */
    @Override
    public String getFilesSaveDir() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getFilesSaveDir sTarget null");
                    return null;
                }
                return target.getFilesSaveDir();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return null;
    }

    /**
     * The bytes go to the delegate as given, and "" comes back on failure.
     */
    @Override
    public String encodeBase64(byte[] bytes) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::encodeBase64 sTarget null");
                    return "";
                }
                return target.encodeBase64(bytes);
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return "";
    }

    /**
     * Returns null on failure, so callers must null-check before reading the array. Input that
     * makes the delegate throw also yields null.
     */
    @Override
    public byte[] decodeBase64(String str) {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::decodeBase64 sTarget null");
                    return null;
                }
                return target.decodeBase64(str);
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return null;
    }

    /**
     * The literal 0 fits in a short, so the fallback needs no cast. getServerDeviceType follows
     * the same pattern.
     */
    @Override
    public short getServerOSType() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getServerOSType sTarget null");
                    return 0;
                }
                return target.getServerOSType();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return 0;
    }

    @Override
    public short getServerDeviceType() {
        try {
            synchronized (this) {
                if (target == null) {
                    Logger.error("PlatformHelperWrapper::getServerDeviceType sTarget null");
                    return 0;
                }
                return target.getServerDeviceType();
            }
        } catch (Exception e) {
            Logger.exception(e, HELPER_TAG);
        }
        return 0;
    }
}
