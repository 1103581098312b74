/*
 * Keeps a process-wide registry that maps a service interface's fully qualified name to named
 * implementation class names, and builds implementation instances from it by reflection.
 * initServices fills the registry once, first from the built-in table and, only if that leaves it
 * empty, from a text file under the app's assets; lookups run that load lazily until it succeeds.
 * getServicesWithArgs resolves names through the application class loader, builds objects with
 * createInstance6 and keeps marked singletons in singletonCache. loadServicesAsync runs the same
 * lookup on a worker thread, and errors go to the last ErrorCallback instead of being thrown.
 */
package com.sankuai.meituan.serviceloader;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ServiceLoader管理类
 */
public class ServiceLoaderManager {

  /**
   * Asset path that initServices opens when the built-in table leaves the registry empty.
   */
  private static final String servicesPath = "serviceloader/services";
  /**
   * A third or later comma field in an asset entry that, after trimming, equals this marks the
   * implementation class as a singleton.
   */
  private static final String singletonTag = "singleton";
  private static final int typeCodeOne = 1;
  private static final int typeCodeTwo = 2;
  /**
   * Interface name to a map of component name to implementation class name; only initServices
   * replaces or fills it, and lookups only read it.
   */
  private static Map<String, Map<String, String>> serviceMap;
  /**
   * Implementation class name to either Void.class, meaning marked singleton but not yet created,
   * or the created instance; classes with no entry are built anew on every lookup.
   */
  private static Map<String, Object> singletonCache;
  /**
   * Application context whose assets and class loader the registry uses; init, initAsync and
   * initServices set it.
   */
  private static Context appContext;
  /**
   * Volatile so a lookup on any thread sees a finished load and skips the synchronized
   * initServices call.
   */
  private static volatile boolean initialized = false;
  private static volatile boolean initializing = false;
  /**
   * Last callback passed to initServices; every error report in this class goes through it and is
   * skipped while it is null.
   */
  private static ErrorCallback errorCallback;

  /**
   * Counts load attempts that got past the initialized check, so repeated failure reports can be
   * told apart.
   */
  private static int initCount = 0;


  /**
   * Worker thread for loadServicesAsync, created on first use and reused by every later call.
   */
  private static HandlerThread workerThread;
  private static Handler workerHandler;
  private static HandlerThread callbackThread;
  private static Handler callbackHandler;


  private static Object lock = new Object();

  public static boolean isInitialized() {
    return initialized;
  }

  /**
   * Stores only the application context so a later lookup can load lazily; nothing is loaded here,
   * and a null context is ignored.
   */
  public static void init(Context context) {
    if (context != null && context.getApplicationContext() != null) {
      appContext = context.getApplicationContext();
    }
  }

  /**
   * Runs the lazy load only when a context is known, so before init this returns an empty map.
   */
  public static Map<String, Map<String, String>> getServiceMap() {
    if (!isInitialized() && appContext != null) {
      initServices(appContext, errorCallback);
    }

    // Both levels are copied into new HashMaps, so callers can change the result without touching
    // the registry.
    Map<String, Map<String, String>> ret = new HashMap<String, Map<String, String>>();
    if (serviceMap == null || serviceMap.isEmpty()) {
      return ret;
    }
    for (Map.Entry<String, Map<String, String>> entry : serviceMap.entrySet()) {
      Map<String, String> copy = new HashMap<String, String>();
      if (entry.getValue() != null) {
        copy.putAll(entry.getValue());
      }
      ret.put(entry.getKey(), copy);
    }
    return ret;
  }

  /**
   * appContext is set before the thread starts so a lookup that arrives first can load by itself;
   * since initServices is synchronized, whichever run comes second returns at the initialized
   * check. context must not be null, as it is dereferenced on the calling thread.
   */
  public static void initAsync(final Context context, final ErrorCallback callback) {
    appContext = context.getApplicationContext();
    new Thread(new Runnable() {
      @Override
      public void run() {
        initServices(context, callback);
      }
    }).start();
  }

  public static synchronized void initServices(Context context, ErrorCallback callback) {

    // The callback is replaced before the initialized check, so even a call on a loaded registry
    // changes where later errors go.
    errorCallback = callback;

    if (initialized) {
      return;
    }
    appContext = context.getApplicationContext();
    long start = System.currentTimeMillis();
    initCount++;

    // Empties a map left by an earlier failed attempt before loading again.
    if (null != serviceMap && !serviceMap.isEmpty()) {
      serviceMap.clear();
    }

    // The built-in table replaces serviceMap and singletonCache starts empty; a throw here is
    // reported and loading falls through to the asset file.
    try {
      registerBuiltinServices();
      initSingletonCache();
    } catch (Throwable throwable) {
      if (null != errorCallback) {
        errorCallback.onError(new RuntimeException("ServiceLoader init error from inserted map, init time : " + initCount, throwable));
      }
      throwable.printStackTrace();
    }

    // 插入的map为空时，读assets下的文件
    if (null != serviceMap && !serviceMap.isEmpty()) {
      initialized = true;
      Log.i("ServiceLoader", "init succeeded from inserted map, cost time: " + (System.currentTimeMillis() - start) + " ms");
      return;
    } else {
      // Makes sure both maps exist before the asset parse writes into them, for example when the
      // step above threw before assigning them.
      if (null == serviceMap) {
        serviceMap = new HashMap<String, Map<String, String>>();
      }
      if (null == singletonCache) {
        singletonCache = new HashMap<String, Object>();
      }
    }

    try {
      // Each line of the file describes one interface; if the file is absent, open throws and the
      // catch below reports it.
      InputStreamReader inputReader = new InputStreamReader(appContext.getAssets().open(servicesPath));
      BufferedReader bufReader = new BufferedReader(inputReader);
      String line = "";

      while ((line = bufReader.readLine()) != null) {
        // For "a.IFoo:[x,a.X][y,a.Y,singleton]" this gives "a.IFoo" and the bracketed part; a line
        // holding a second colon yields three or more parts and is dropped below.
        String[] split = line.split(":");
        /**
         * format: servicePath:[componentName,className][componentName1,className1][componentName2,className2,tag1]
         */
        if (split.length != 2 || TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[1])) {
          // Lines that do not split into exactly two non-empty parts are skipped with no report.
          continue;
        }

        // The pattern splits on "[", "][" and "]", so "[x,a.X][y,a.Y,singleton]" becomes "",
        // "x,a.X" and "y,a.Y,singleton"; String.split drops the trailing empty piece.
        String[] split1 = split[1].split("\\[|\\]\\[|\\]");
        Map<String, String> tempMap = new HashMap<String, String>(split1.length);
        for (String s : split1) {

          // The leading "[" leaves an empty first piece, skipped here.
          if (TextUtils.isEmpty(s)) {
            continue;
          }

          //split2: componentName,className,tag...
          String[] split2 = s.split(",");
          // Pieces without both a component name and a class name are skipped.
          if (split2.length < 2 || TextUtils.isEmpty(split2[0]) || TextUtils.isEmpty(split2[1])) {
            continue;
          }

          String componentName = split2[0];
          String className = split2[1];
          // A repeated component name within one line keeps the later class.
          tempMap.put(componentName, className);

          // Fields from index 2 on are tags; only the singleton tag has an effect, and others are
          // ignored.
          for (int counter = 2; counter < split2.length; counter++) {
            String tagParam = split2[counter];
            if (TextUtils.isEmpty(tagParam)) {
              continue;
            }

            if (singletonTag.equals(tagParam.trim())) {
              // The placeholder makes the first lookup of this class create the instance and cache
              // it.
              singletonCache.put(className, Void.class);
            }
          }
        }

        // Interfaces with no valid pairs are not added; a later line for the same interface
        // replaces the earlier map rather than merging with it.
        if (!tempMap.isEmpty()) {
          serviceMap.put(split[0], tempMap);
        }
      }
      // Reached after reading to the end of the file even if no line was valid, so an empty file
      // still counts as loaded and is not read again.
      initialized = true;
      Log.i("ServiceLoader", "init succeeded from assets, cost time: " + (System.currentTimeMillis() - start) + " ms");
    } catch (Throwable e) {
      if (null != errorCallback) {
        // initialized stays false below, so the next lookup tries the whole load again and reports
        // again with a higher count.
        errorCallback.onError(new RuntimeException("ServiceLoader init error from assets, init time : " + initCount, e));
      }
      // 这里不抛出异常，初始化失败时在getServicesWithArgs中再次初始化并上报
      initialized = false;
    }

  }


  public static <T> List<T> getServices(Class<T> clazz, String componentName) {
    // Passes no arguments, so each implementation is built through its public no-argument
    // constructor.
    return getServicesWithArgs(clazz, componentName, (Object[]) null);
  }


  /**
   * 推荐getServices()方法获取对象
   */
  @Deprecated
  public static <T> List<T> getServicesWithArgs(Class<T> clazz, String componentName, Object... args) {
    // Returns one instance per resolved class, in the component map's iteration order when
    // componentName is empty, or at most one for a named component; classes that fail to load or
    // construct are logged and left out, so the list can be empty. A null clazz returns at once
    // without loading.
    if (clazz == null) {
      return Collections.emptyList();
    }

    // appContext must already be set through init, initAsync or initServices, since the load reads
    // it.
    if (!isInitialized()) {
      initServices(appContext, errorCallback);
    }

    // An empty registry after loading is reported on every call, not just the first.
    if (null == serviceMap || serviceMap.isEmpty()) {
      if (null != errorCallback) {
        errorCallback.onError(new RuntimeException("load (" + clazz.getName() + ", " + componentName + ") service error, serviceMap is empty"));
      }
      return Collections.emptyList();
    }

    Map<String, String> componentMap = serviceMap.get(clazz.getName());
    if (componentMap == null || componentMap.isEmpty()) {
      return Collections.emptyList();
    }

    Collection<String> classNames;
    if (TextUtils.isEmpty(componentName)) {
      classNames = componentMap.values();
    } else {
      // A component name not in the map gives a singleton of null, which the loop skips, giving an
      // empty result.
      classNames = Collections.singleton(componentMap.get(componentName));
    }

    List<T> ret = new ArrayList<T>(classNames.size());

    ClassLoader cl = appContext.getClassLoader();

    // Locking on the interface's Class object serialises singleton creation with other lookups of
    // the same interface and with markSingleton.
    synchronized (clazz) {
      for (String className : classNames) {
        if (TextUtils.isEmpty(className)) {
          continue;
        }
        // Trace for a marked class: first call sees Void.class, so both flags are true and a new
        // instance is made; the next call sees that instance, so isCached is true, isSingleton
        // false, and it is reused.
        boolean isCached = singletonCache.get(className) != null;
        boolean isSingleton = singletonCache.get(className) == Void.class;

        Object instance = null;
        if (isCached && !isSingleton) {
          instance = singletonCache.get(className);
        }
        if (instance == null) {
          instance = createInstance6(cl, className, args);
        }
        // Replaces the placeholder with the first instance; later calls then get the cached object
        // and their args have no effect for that class.
        if (isCached && isSingleton && instance != null) {
          singletonCache.put(className, instance);
        }
        if (instance == null) {
          Log.w("ServiceLoader", "load class failed, className:" + className);
          continue;
        }

        ret.add((T) instance);
      }
    }
    return ret;
  }

  /**
   * Runs getServicesWithArgs on the shared worker thread and delivers the list to callback on the
   * calling thread's looper; a caller without a looper gets a RuntimeException at once.
   * Synchronized so the worker thread and handler are created only once.
   */
  @Deprecated
  public static synchronized <T> void loadServicesAsync(final Class<T> clazz, final String serviceName, final ResultCallback<T> callback, final Object... args) {
    if (Looper.myLooper() == null) {
      throw new RuntimeException("Thread lacks looper!");
    }

    if (workerThread == null) {
      workerThread = new HandlerThread("service_loader");
      workerThread.start();
    }

    if (workerHandler == null) {
      workerHandler = new Handler(workerThread.getLooper());
    }

    if (workerHandler != null) {
      // Handler() binds to the calling thread's Looper, checked above, so onResult runs on the
      // thread that asked.
      final Handler mainHandler = new Handler();
      workerHandler.post(new Runnable() {
        @Override
        public void run() {
          final List<T> list = getServicesWithArgs(clazz, serviceName, args);
          mainHandler.post(new Runnable() {
            @Override
            public void run() {
              callback.onResult(list);
            }
          });
        }
      });
    }
  }

  /**
   * 将className 标记为单例
   *
   * @param clazz 服务类
   * @param name  服务名
   */
  public static void markSingleton(Class<?> clazz, String name) {
    // Puts the placeholder for the class registered under name, so the next lookup creates one
    // instance and caches it; if an instance was already cached it is replaced, and the next
    // lookup makes a new one. A null clazz, unknown interface or unknown name does nothing.
    if (clazz == null) {
      return;
    }
    if (!isInitialized() && appContext != null) {
      initServices(appContext, errorCallback);
    }
    if (serviceMap == null) {
      return;
    }

    synchronized (clazz) {

      Map<String, String> componentMap = serviceMap.get(clazz.getName());
      if (componentMap == null || componentMap.size() == 0) {
        return;
      }

      String className = componentMap.get(name);
      if (TextUtils.isEmpty(className)) {
        return;
      }

      singletonCache.put(className, Void.class);
    }
  }

  /**
   * Builds className through a public constructor that fits args, trying exact matches first and
   * then with wrapper arguments read as primitives; returns null on failure.
   */
  private static <T> T createInstance6(ClassLoader cl, String className, Object... args) { //NOPMD
    Throwable e = null;
    T instance = null;

    int argSize = args != null ? args.length : 0;
    // With no arguments the no-argument constructor is used; any failure is reported and null
    // returned.
    if (argSize == 0) {
      try {
        instance = (T) cl.loadClass(className).newInstance();
      } catch (Throwable e1) {
        if (errorCallback != null) {
          errorCallback.onError(new RuntimeException("appContext.getClassLoader().createInstance(" + className + ").createInstance() error", e1));
        }
      }
      return instance;
    }

    // Parameter types come from the arguments' runtime classes, so a null argument cannot be typed
    // and ends the call with a report and null.
    Class<?>[] parameterTypes = new Class<?>[argSize];
    for (int i = 0; i < argSize; i++) {
      if (args[i] == null) {
        if (errorCallback != null) {
          errorCallback.onError(new RuntimeException("appContext.getClassLoader().createInstance(" + className + ").createInstance() error, argument " + i + " is null"));
        }
        return null;
      }
      parameterTypes[i] = args[i].getClass();
    }

    try {
      //优先强匹配
      for (Constructor<?> constructor : cl.loadClass(className).getConstructors()) {
        Class<?>[] types = constructor.getParameterTypes();
        if (parameterTypes.length != types.length) {
          continue;
        }
        for (int i = 0; i < parameterTypes.length; i++) {
          Class<?> type = types[i];
          if (!type.isAssignableFrom(parameterTypes[i])) {
            break;
          }
          // Construction happens only when the inner loop reaches the last index without a break,
          // that is, when all parameters matched.
          if (i == parameterTypes.length - 1) {
            instance = (T) cl.loadClass(className).getConstructor(types).newInstance(args);
          }
        }
      }
    } catch (Throwable e1) {
      // Kept so it is reported only if no instance results.
      e = e1;
    }

    if (instance == null) {
      //强匹配没找到，将包装类型替换为对应的基础类型
      boolean change = false;
      for (int i = 0; i < argSize; i++) {
        Class<?> type = parameterTypes[i];
        try {
          // Wrapper classes expose a static TYPE field, e.g. Integer.TYPE is int.class; other
          // classes throw or give a non-primitive, and their type stays as it was.
          Class<?> primitive = (Class<?>) type.getField("TYPE").get(null);
          if (primitive == null || !primitive.isPrimitive()) {
            continue;
          }
          // Every wrapper argument is switched at once: for (Integer 5, "a") the types become
          // (int, String), so a (int, String) constructor matches and newInstance unboxes 5, but a
          // (Integer, int) constructor matches neither pass.
          parameterTypes[i] = primitive;
          change = true;
        } catch (Throwable ne) {
          //Exception ignored
        }
      }

      //有替换时用基础类型再匹配一次
      if (change) {
        // Errors in this second pass are not reported.
        try {
          for (Constructor<?> constructor : cl.loadClass(className).getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (parameterTypes.length != types.length) {
              continue;
            }
            for (int i = 0; i < parameterTypes.length; i++) {
              Class<?> type = types[i];
              if (!type.isAssignableFrom(parameterTypes[i])) {
                break;
              }
              if (i == parameterTypes.length - 1) {
                instance = (T) cl.loadClass(className).getConstructor(types).newInstance(args);
              }
            }
          }
        } catch (Throwable e2) {
          // Exception ignored
        }
      }
    }

    // Only a throw from the first pass is reported; when no constructor matches and nothing
    // throws, null comes back silently.
    if (instance == null && errorCallback != null && e != null) {
      errorCallback.onError(new RuntimeException("appContext.getClassLoader().createInstance(" + className + ").createInstance() error", e));

    }
    return instance;
  }

  /**
   * Replaces serviceMap with a fixed table of nine interface names, each mapping component names
   * to implementation class names. Classes are loaded by name only at lookup time, so a class
   * absent from the app fails only when requested. The same component key, such as "vibrate", can
   * sit under two interfaces because lookups are per interface.
   */
  private static void registerBuiltinServices() {
    serviceMap = new HashMap<String, Map<String, String>>(13);
    Map<String, String> service;

    service = new HashMap<String, String>(25);
    service.put("MRN.callNativeModules", "com.meituan.android.mrn.knb.CallNativeModuleJsHandler");
    service.put("MRN.closePage", "com.meituan.android.mrn.module.jshandler.pageRouter.PageCloseJsHandler");
    service.put("MRN.currentSNTPTimeInterval", "com.meituan.android.mrn.module.jshandler.SNTPTimeJsHandler");
    service.put("MRN.getABStrategy", "com.meituan.android.mrn.module.jshandler.ABTestStrategyJsHandler");
    service.put("MRN.getBundleInfo", "com.meituan.android.mrn.module.jshandler.MRNInfoJsHandler");
    service.put("MRN.listContainers", "com.meituan.android.mrn.module.jshandler.pageRouter.ListContainersHandler");
    service.put("MRN.lxTrack", "com.meituan.android.mrn.module.jshandler.StatisticsJsHandler");
    service.put("MRN.mapi", "com.meituan.android.mrn.module.jshandler.MapiRequestJsHandler");
    service.put("MRN.openPage", "com.meituan.android.mrn.module.jshandler.pageRouter.OpenUrlWithResultCustomHandler");
    service.put("MRN.preLoadByPageURL", "com.meituan.android.mrn.module.jshandler.MRNDeepPreLoadJsHandler");
    service.put("MRN.registerHorn", "com.meituan.android.mrn.module.jshandler.RegisterHornJsHandler");
    service.put("MRN.request", "com.meituan.android.mrn.module.jshandler.RequestJSHandler");
    service.put("MRN.switchPage", "com.meituan.android.mrn.module.jshandler.pageRouter.SwitchPageJsHandler");
    service.put("getAccessibilityStatus", "com.dianping.titans.js.jshandler.GetAccessibilityStatusJsHandler");
    service.put("getOfflineBundle", "com.dianping.titans.offline.bridge.GetOfflineBundleJsHandler");
    service.put("meituan.getUIConfig", "com.meituan.passport.jsbridge.UIConfigJSHandler");
    service.put("meituan.updateUserInfo", "com.meituan.passport.jsbridge.UpdateUserInfo");
    service.put("unregisterServiceWorker", "com.dianping.titans.offline.bridge.UnregisterServiceWorkerJsHandler");
    serviceMap.put("com.dianping.titans.js.jshandler.BaseJsHandler", service);

    service = new HashMap<String, String>(9);
    service.put("mrn-cfn-module", "com.sankuai.erp.waiter.NativeForCfnKmp.CfnModuleBuilder");
    service.put("mrn-msi-sdk", "com.sankuai.ng.kmp.mrn.bridge.nativemodule.MRNMsiPackageBuilder");
    service.put("mrn-ng-network", "com.sankuai.ng.business.common.mrnbridge.network.MRNNetworkPackageBuilder");
    service.put("mrn-ng-ui-member", "com.sankuai.ng.business.mobile.member.pay.ui.component.mrn.ui.MemberPackageInterface");
    service.put("mrn-odc-mobile", "com.sankuai.ng.waiter.ordertaking.mrn.MRNOdcPackageManager");
    service.put("mrn-order-module", "com.sankuai.erp.waiter.NativeForOrderMrn.WaiterOrderBuilder");
    serviceMap.put("com.meituan.android.mrn.IMRNPackageBuilder", service);

    service = new HashMap<String, String>(2);
    service.put("rnstastics", "com.meituan.android.common.mrn.analytics.library.RNStasticsConfigProvider");
    serviceMap.put("com.meituan.android.mrn.config.IMRNConfigProvider", service);

    service = new HashMap<String, String>(54);
    service.put("Record", "com.meituan.msi.api.record.RecordApi");
    service.put("accelerometer", "com.meituan.msi.api.accelerometer.AccelerometerApi");
    service.put("actionsheet", "com.meituan.msi.api.dialog.ActionSheetApi");
    service.put("address", "com.meituan.msi.api.address.ChooseAddress");
    service.put("alita", "com.meituan.msi.api.Alita.AlitaApi");
    service.put("audio", "com.meituan.msi.api.audio.AudioApi");
    service.put("authorize", "com.meituan.msi.api.authorize.AuthorizeApi");
    service.put("batteryinfo", "com.meituan.msi.api.batteryinfo.GetBatteryInfoApi");
    service.put("calendar", "com.meituan.msi.api.calendar.CalendarApi");
    service.put("canIUse", "com.meituan.msi.api.caniuse.CanIUseApi");
    service.put("captureScreen", "com.meituan.msi.api.capturescreen.CaptureScreenApi");
    service.put("clipboard", "com.meituan.msi.api.clipboard.ClipboardApi");
    service.put("compass", "com.meituan.msi.api.compass.CompassApi");
    service.put("devicemotion", "com.meituan.msi.api.devicemotion.DeviceMotionApi");
    service.put("download", "com.meituan.msi.api.download.DownloadApi");
    service.put("gyroscope", "com.meituan.msi.api.gyroscope.GyroscopeApi");
    service.put("image", "com.meituan.msi.api.image.ImageApi");
    service.put("location", "com.meituan.msi.api.location.LocationApi");
    service.put("logan", "com.meituan.msi.api.Logan.LoganAPI");
    service.put("media", "com.meituan.msi.api.video.MediaAPI");
    service.put("modal", "com.meituan.msi.api.dialog.ModalApi");
    service.put("msiGetCityInfo", "com.meituan.msi.api.cityinfo.GetCityInfo");
    service.put("network", "com.meituan.msi.api.network.NetworkTypeApi");
    service.put("phoneCall", "com.meituan.msi.api.phonecall.MakePhoneCallApi");
    service.put("report", "com.meituan.msi.api.report.ReportApi");
    service.put("request", "com.meituan.msi.api.request.RequestApi");
    service.put("scancode", "com.meituan.msi.api.scancode.ScanCodeApi");
    service.put("schema", "com.meituan.msi.api.schema.OpenLinkApi");
    service.put("screen", "com.meituan.msi.api.screen.ScreenApi");
    service.put("setting", "com.meituan.msi.api.setting.SettingApi");
    service.put("sharedStorage", "com.meituan.msi.api.sharedstorage.SharedStorageApi");
    service.put("storage", "com.meituan.msi.api.storage.StorageApi");
    service.put("systemInfo", "com.meituan.msi.api.systeminfo.SystemInfoApi");
    service.put("time", "com.meituan.msi.api.time.TimeApi");
    service.put("toast", "com.meituan.msi.api.toast.ToastApi");
    service.put("upload", "com.meituan.msi.api.upload.UploadApi");
    service.put("vibrate", "com.meituan.msi.api.vibrate.VibrateApi");
    service.put("video", "com.meituan.msi.api.video.VideoApi");
    service.put("webSocket", "com.meituan.msi.api.websocket.WebSocketApi");
    service.put("wifi", "com.meituan.msi.api.wifi.WifiApi");
    serviceMap.put("com.meituan.msi.api.IMsiApi", service);

    service = new HashMap<String, String>(2);
    service.put("passport.check.logout.service", "com.meituan.passport.moduleinterface.CheckLogoutServiceProviderImpl");
    serviceMap.put("com.meituan.passport.api.CheckLogoutServiceProvider", service);

    service = new HashMap<String, String>(3);
    service.put("mrn", "com.meituan.android.mrn.update.MRNPreDownload");
    service.put("titansx", "com.dianping.titans.offline.predownload.OfflinePreDownload");
    serviceMap.put("com.sankuai.meituan.ipredownload.IPreDownload", service);

    service = new HashMap<String, String>(2);
    service.put("skyeye", "com.sankuai.meituan.skyeye.library.core.SkyeyeMonitorImpl");
    serviceMap.put("com.sankuai.meituan.skyeye.library.core.ISkyeyeMonitor", service);

    service = new HashMap<String, String>(41);
    service.put("addTitleBarElement", "com.sankuai.titans.jsbridges.base.uiextensions.AddTitleBarElementJsHandler");
    service.put("basic.webview.setHtmlTitle", "com.sankuai.titans.jsbridges.base.uiextensions.SetHtmlTitleJsHandler");
    service.put("checkVersion", "com.sankuai.titans.jsbridges.base.knb.CheckVersionJsHandler");
    service.put("closeWindow", "com.sankuai.titans.jsbridges.base.Interactions.CloseWindowJsHandler");
    service.put("dismissLoadingView", "com.sankuai.titans.jsbridges.base.uiextensions.DismissLoadingViewJsHandler");
    service.put("getAppInfo", "com.sankuai.titans.jsbridges.base.device.GetAppInfoJsHandler");
    service.put("getPageState", "com.sankuai.titans.jsbridges.base.uiextensions.GetPageStateJsHandler");
    service.put("getSafeArea", "com.sankuai.titans.jsbridges.base.device.GetSafeAreaJsHandler");
    service.put("getWifiInfo", "com.sankuai.titans.jsbridges.base.device.GetWifiInfoJsHandler");
    service.put("publish", "com.sankuai.titans.jsbridges.base.Interactions.PublishJsHandler");
    service.put("ready", "com.sankuai.titans.jsbridges.base.Interactions.ReadyJsHandler");
    service.put("removeTitleBarElement", "com.sankuai.titans.jsbridges.base.uiextensions.RemoveTitleBarElementJsHandler");
    service.put("replaceTitleBarElement", "com.sankuai.titans.jsbridges.base.uiextensions.ReplaceTitleBarElementJsHandler");
    service.put("resetTitleBar", "com.sankuai.titans.jsbridges.base.uiextensions.ResetTitleBarJsHandler");
    service.put("setBackgroundColor", "com.sankuai.titans.jsbridges.base.uiextensions.SetBackgroundColorJsHandler");
    service.put("setImageTitle", "com.sankuai.titans.jsbridges.base.uiextensions.SetImageTitleJsHandler");
    service.put("setLLButton", "com.sankuai.titans.jsbridges.base.uiextensions.SetLLButtonJsHandler");
    service.put("setLRButton", "com.sankuai.titans.jsbridges.base.uiextensions.SetLRButtonJsHandler");
    service.put("setNavigationBar", "com.sankuai.titans.jsbridges.base.uiextensions.SetNavigationBarJsHandler");
    service.put("setNavigationBarHidden", "com.sankuai.titans.jsbridges.base.uiextensions.SetNavigationBarHiddenJsHandler");
    service.put("setRLButton", "com.sankuai.titans.jsbridges.base.uiextensions.SetRLButtonJsHandler");
    service.put("setRRButton", "com.sankuai.titans.jsbridges.base.uiextensions.SetRRButtonJsHandler");
    service.put("setSearchBar", "com.sankuai.titans.jsbridges.base.uiextensions.SetSearchBarJsHandler");
    service.put("setStatusBarStyle", "com.sankuai.titans.jsbridges.base.uiextensions.SetStatusBarStyleJsHandler");
    service.put("setTitle", "com.sankuai.titans.jsbridges.base.uiextensions.SetTitleJsHandler");
    service.put("setTitleBar", "com.sankuai.titans.jsbridges.base.uiextensions.SetTitleBarJsHandler");
    service.put("setTitleBarAction", "com.sankuai.titans.jsbridges.base.uiextensions.SetTitleBarActionJsHandler");
    service.put("subscribe", "com.sankuai.titans.jsbridges.base.Interactions.SubscribeJsHandler");
    service.put("unsubscribe", "com.sankuai.titans.jsbridges.base.Interactions.UnsubscribeJsHandler");
    service.put("vibrate", "com.sankuai.titans.jsbridges.base.device.VibrateJsHandler");
    serviceMap.put("com.sankuai.titans.protocol.jsbridge.AbsJsHandler", service);

    service = new HashMap<String, String>(2);
    service.put("knb-web-bridge-delegate", "com.dianping.titans.js.jshandler.DelegateHandlerFactory");
    serviceMap.put("com.sankuai.titans.protocol.jsbridge.IKnbWebBridgeDelegate", service);
  }


  /**
   * Replaces the cache with an empty map, so earlier instances and singleton marks are dropped and
   * only markSingleton adds marks after a built-in load.
   */
  private static void initSingletonCache() {
    singletonCache = new HashMap<String, Object>(1);

  }

  /**
   * Receives the lookup result from loadServicesAsync on the caller's looper thread; the list is
   * never null but may be empty.
   */
  public interface ResultCallback<T> {
    public void onResult(List<T> list);
  }

  /**
   * Receives wrapped load and construction errors on whichever thread hit them, including the
   * initAsync thread and the worker thread.
   */
  public interface ErrorCallback {
    public void onError(Throwable throwable);
  }


}
