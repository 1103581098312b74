/*
 * Keeps a fixed table from interface names to named implementation class names and creates
 * implementation instances from it by reflection on demand. registerServices fills the static
 * services map, init runs it once under a lock, and every getServices call first makes sure init
 * has run. getService and getServiceByName are thin wrappers that keep only the first instance
 * getServices builds. createInstance loads each class through the stored class loader, so the
 * loader chosen at the first successful init is used for all later lookups. No instance is cached:
 * each lookup builds new objects.
 */
package com.sankuai.ng.common.service;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 服务定位器 APT手段将所有需要注册的服务提前注册到services, key 是需要被注册的类
 */

public final class ServiceLocator {

    /**
     * Outer key is a fully qualified interface name compared with Class.getName(); the inner map
     * goes from a short registration name to an implementation class name. Stays null until
     * registerServices runs, and getServices returns an empty list while it is null or empty.
     */
    private static Map<String, Map<String, String>> services;

    /**
     * Loader used to resolve implementation class names. It is set inside init and read again by
     * getServices, so a lazy init from getServices passes in whatever was stored before, which is
     * null on the first call.
     */
    private static ClassLoader classLoader;

    /**
     * Set to true only after registerServices finishes without throwing. While it is false, every
     * getServices call tries init again.
     */
    private static AtomicBoolean initialized = new AtomicBoolean();


    /**
     * No instances: all state and behaviour are static.
     */
    private ServiceLocator() {
    }

    /**
     * 标记是否初始化过
     *
     * @return true / false
     */
    public static boolean isInitialized() {
        // Reads the flag without taking the class lock, so getServices can check it cheaply before
        // deciding to enter the synchronized init.
        return initialized.get();
    }

    /**
     * 初始化所有Services
     */
    public static synchronized void init(final ClassLoader classLoader) {
        // Checked again inside the lock so that two threads that both saw false in getServices
        // register the table only once.
        if (isInitialized()) {
            return;
        }

        // A null argument falls back to the calling thread's context loader. This is the path
        // taken by the lazy init from getServices, which passes the still-null static field.
        ServiceLocator.classLoader = (classLoader == null ? Thread.currentThread().getContextClassLoader() : classLoader);
        // Only reached when an earlier init attempt left entries behind without setting the flag.
        // registerServices then replaces the map with a new instance in any case.
        if (services != null && !services.isEmpty()) {
            services.clear();
        }
        try {
            // Any Throwable from registration is swallowed, so a failed init neither reports an
            // error nor sets the flag. The next lookup then tries init again.
            registerServices();
            // Runs only if registration completed, so isInitialized() returning true means the
            // full table was built.
            initialized.set(true);
        } catch (Throwable ignore) {
        }
    }


    /**
     * 根据制定类型获取唯一较佳实现类
     *
     * @param type 类型
     * @param args 参数
     * @param <T>  类型
     * @return 真实对象
     */
    public static <T> T getService(Class<T> type, Object... args) {
        // A null name makes getServices instantiate every implementation registered for the type.
        List<T> implList = getServices(type, null, args); //默认使用该type对应的key-value
        // Every interface in the table has a single implementation, so the first element is that
        // one instance. It is null when the class can't be loaded or no constructor fits args.
        if (implList != null && implList.size() > 0) {
            return implList.get(0);
        }

        return null;
    }

    /**
     * 根据类型和传入的名字  定位获取唯一较佳实现类
     *
     * @param type 类型
     * @param name 对应的name,外界传递的name
     * @param args 参数
     * @param <T>  泛型
     * @return 真实实现
     */
    public static <T> T getServiceByName(Class<T> type, String name, Object... args) {
        // The name selects one entry in the interface's inner map, for example "refundGoods". An
        // unknown name yields an empty list, and null is returned.
        List<T> implList = getServices(type, name, args);
        if (implList != null && implList.size() > 0) {
            return implList.get(0);
        }
        return null;
    }


    /**
     * 返回该类生成的所有服务实例
     *
     * @param type    类型
     * @param args    参数
     * @param <T>     泛型
     * @param useName 当类型对应多个服务的时候 可以使用该来锁定对应的类
     * @return 实例列表，若不存在则返回空列表
     */
    public static <T> List<T> getServices(Class<T> type, String useName, Object... args) {
        // Returned before init runs, so a null type never triggers registration.
        if (type == null) {
            return Collections.emptyList();
        }

        // Lazy initialization. Callers don't have to call init first, but then the loader is the
        // current thread's context loader, not one they chose.
        if (!isInitialized()) {
            init(classLoader);
        }

        // Covers the case where init swallowed an error before the map got any entries.
        if (services == null || services.isEmpty()) {
            return Collections.emptyList();
        }

        // The lookup uses getName(), so for a nested interface the key would have to be in its
        // binary form with '$'. All keys registered below use the dotted form of top-level
        // interfaces.
        Map<String, String> implNameMap = services.get(type.getName());
        if (implNameMap == null || implNameMap.isEmpty()) {
            return Collections.emptyList();
        }

        Collection<String> implNameCollection;
        //如有有指定name，则默认使用被注解类上对应name对应的类作为实现类
        if (useName != null && useName.length() != 0) {
            // When the name is not in the inner map, this yields a singleton holding null. That
            // null is skipped in the loop below, so the result is an empty list rather than an
            // error.
            implNameCollection = Collections.singleton(implNameMap.get(useName));
        } else {
            // For an interface with several registered names, this creates one instance per name
            // in HashMap iteration order, which getService would then cut down to the first.
            implNameCollection = implNameMap.values();
        }


        if (implNameCollection == null) {
            return Collections.emptyList();
        }

        // Sized to the number of candidate names. Entries whose class can't be created are left
        // out, so the list can be shorter than that.
        List<T> implList = new ArrayList<T>(implNameCollection.size());
        // Copied into a local once so that every instance in this call is created through the same
        // loader.
        ClassLoader classLoaderLocal = classLoader;
        for (String implName : implNameCollection) {
            // Skips the null produced by an unknown useName and any empty class name.
            if (implName != null && implName.length() > 0) {
                // Each call constructs a fresh object. Callers that need a single shared instance
                // must hold on to it themselves.
                T impl = createInstance(classLoaderLocal, implName, args);
                if (impl != null) {
                    implList.add(impl);
                }
            }
        }
        // Never null. Failures show up only as missing elements.
        return implList;
    }


    /**
     * 根据 构造函数实例化对象
     *
     * @param classLoaderLocal 类加载器
     * @param implName         对应实现
     * @param args             参数
     * @param <T>              泛型
     * @return 具体实例对象 或者 null
     */
    @SuppressWarnings("unchecked")
    private static <T> T createInstance(ClassLoader classLoaderLocal, String implName, Object... args) {
        // Stays null if loading or construction fails in every path below. The caller treats null
        // as "no instance".
        T impl = null;
        // No arguments means the public no-arg constructor is used. A class without one, or one
        // that throws while being built, ends up as null because the Throwable is swallowed.
        if (args.length == 0) {
            try {
                // The class is loaded by name through the given loader, so a name that the loader
                // can't find also ends in null.
                impl = (T) classLoaderLocal.loadClass(implName).newInstance();
            } catch (Throwable e) {
            }

        } else {
            // Holds the runtime class of each argument. These classes are matched against
            // constructor parameter types, so a declared parameter of a supertype or interface
            // still matches by assignability.
            Class<?>[] clazzArr = new Class<?>[args.length];
            for (int j = 0; j < args.length; j++) {
                // Uses each argument's runtime class. A boxed value such as Integer 5 gives
                // Integer.class here, never int.class.
                clazzArr[j] = args[j].getClass();
            }
            try {
                // 参数个数一致的情况下，对于参数类型为基本类型的无法匹配
                Constructor<?>[] clist = classLoaderLocal.loadClass(implName).getConstructors();
                // getConstructors returns public constructors only, so non-public ones are never
                // tried.
                for (Constructor<?> c : clist) {
                    Class<?>[] paramTypes = c.getParameterTypes();
                    // Only constructors with exactly as many parameters as arguments are
                    // considered, and varargs constructors are not expanded.
                    if (clazzArr.length == paramTypes.length) {
                        // Walks the parameters in order. The first one that can't accept its
                        // argument ends the check for this constructor.
                        for (int j = 0; j < clazzArr.length; j++) {
                            // A primitive parameter never accepts a wrapper class here:
                            // int.class.isAssignableFrom(Integer.class) is false. That is why the
                            // second pass below exists.
                            if (!paramTypes[j].isAssignableFrom(clazzArr[j])) {
                                break;
                            }
                            // Reaching the last index means every earlier parameter matched, so
                            // the constructor fits all arguments.
                            if (j == clazzArr.length - 1) {
                                Constructor<?> con = classLoaderLocal.loadClass(implName).getConstructor(paramTypes);
                                // The loop keeps going after a match, so when several public
                                // constructors fit, each one is invoked and the instance from the
                                // last in getConstructors order is kept.
                                impl = (T) con.newInstance(args);
                            }
                        }

                    }
                }

            } catch (Throwable e) {
            }
            // The second pass runs only when the first built nothing, for example a constructor
            // (int, String) called with args (5, "x").
            if (impl == null) {
                // 将包装类型替换为对应的基本类型后再匹配一次
                boolean hasPrimitive = false;
                // Rewrites clazzArr in place. A wrapper argument becomes its primitive type and
                // every other argument type stays the same.
                for (int j = 0; j < args.length; j++) {
                    Class<?> clazz = clazzArr[j];
                    Class<?> t;
                    try {
                        // Wrapper classes expose a public static TYPE field holding their
                        // primitive class. With (5, "x"), Integer.TYPE gives int.class, while
                        // String has no such field and throws.
                        t = (Class<?>) clazz.getField("TYPE").get(null);
                        if (t == null) {
                            continue;
                        }
                        // Guards against a class that happens to declare a static TYPE field that
                        // isn't a primitive class. That argument keeps its own type.
                        if (!t.isPrimitive()) {
                            continue;
                        }
                    } catch (Throwable e) {
                        // No TYPE field, or one that can't be read: the argument is not a wrapper
                        // and keeps its runtime class.
                        continue;
                    }
                    try {
                        // After this step the example array is [int, String], which matches the
                        // constructor (int, String) that the first pass rejected.
                        clazzArr[j] = t;
                    } catch (Throwable e) {
                    }
                    // Records that at least one argument changed. Without any change the second
                    // pass would only repeat the first, so it is skipped.
                    hasPrimitive = true;
                }
                // All wrappers are converted together. A constructor taking (Integer, int) with
                // args (1, 2) therefore matches in neither pass: the first rejects int for the
                // second argument and the second rejects int for Integer.
                if (hasPrimitive) {
                    try {
                        // Same search as the first pass, now against the primitive-adjusted
                        // parameter types.
                        Constructor<?>[] clist = classLoaderLocal.loadClass(implName).getConstructors();
                        for (Constructor<?> c : clist) {
                            Class<?>[] paramTypes = c.getParameterTypes();
                            // The parameter count must still equal the argument count. Only the
                            // types were changed.
                            if (clazzArr.length == paramTypes.length) {
                                for (int j = 0; j < clazzArr.length; j++) {
                                    if (!paramTypes[j].isAssignableFrom(clazzArr[j])) {
                                        break;
                                    }
                                    // As in the first pass, every parameter matched up to the last
                                    // one.
                                    if (j == clazzArr.length - 1) {
                                        Constructor<?> con = classLoaderLocal.loadClass(implName).getConstructor(paramTypes);
                                        // The original boxed args are passed unchanged.
                                        // Constructor.newInstance unboxes a wrapper for a
                                        // primitive parameter, so 5 reaches an int parameter as 5.
                                        impl = (T) con.newInstance(args);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
        // Either the built object or null. In the second pass too, a later matching constructor
        // replaces an earlier result.
        return impl;
    }

    /**
     * 注册服务实例
     */
    private static void registerServices() {
        // A new concurrent map replaces any earlier one each time this runs, so a retried init
        // starts from an empty table.
        services = new ConcurrentHashMap<String, Map<String, String>>();
        // Reused for each entry below. Every interface gets its own new inner HashMap, so later
        // entries never change earlier ones.
        Map<String, String> map = null;
        //增加第一条数据SnackMealCheckService    com.sankuai.ng.checkout.service.SnackMealCheckServiceImpl
        map = new HashMap<String, String>();
        // The inner key is the name getServiceByName matches exactly, case included. The value is
        // the implementation class name, loaded only when a lookup asks for it.
        map.put("SnackMealCheckService", "com.sankuai.ng.checkout.service.SnackMealCheckServiceImpl");
        // The outer key must equal getName() of the interface Class passed to the lookups. A typo
        // here is not reported and only makes that lookup return null.
        services.put("com.sankuai.checkout.common.interfaces.ISnackMealCheckService", map);
        //增加第二条数据account_login   com.sankuai.ng.account.waiter.service.AccountLoginModule
        map = new HashMap<String, String>();
        // Each inner map in this table holds exactly one name, so getService and getServiceByName
        // with the matching name return the same implementation.
        map.put("account_login", "com.sankuai.ng.account.waiter.service.AccountLoginModule");
        services.put("com.sankuai.ng.account.common.interfaces.IAccountLoginModule", map);
        //增加第三条数据waiter_account_logout  com.sankuai.ng.account.waiter.mobile.service.AccountLogoutModule
        map = new HashMap<String, String>();
        map.put("waiter_account_logout", "com.sankuai.ng.account.waiter.mobile.service.AccountLogoutModule");
        services.put("com.sankuai.ng.account.common.interfaces.IAccountLogoutModule", map);
        //增加第四条数据waiter_account    com.sankuai.ng.account.waiter.mobile.service.AccountModule
        map = new HashMap<String, String>();
        map.put("waiter_account", "com.sankuai.ng.account.waiter.mobile.service.AccountModule");
        services.put("com.sankuai.ng.account.common.interfaces.IAccountModule", map);
        //增加第五条数据account_monitor   com.sankuai.ng.account.service.AccountMonitorModule
        map = new HashMap<String, String>();
        map.put("account_monitor", "com.sankuai.ng.account.service.AccountMonitorModule");
        services.put("com.sankuai.ng.account.common.interfaces.IAccountMonitorModule", map);
        //增加第六条数据waiter_account_service_control    com.sankuai.ng.account.waiter.service.AccountServiceControlModule
        map = new HashMap<String, String>();
        map.put("waiter_account_service_control", "com.sankuai.ng.account.waiter.service.AccountServiceControlModule");
        services.put("com.sankuai.ng.account.common.interfaces.IAccountServiceControlModule", map);
        //增加第七条数据epassport_params    com.sankuai.ng.account.waiter.mobile.service.EpassportParamsModule
        map = new HashMap<String, String>();
        map.put("epassport_params", "com.sankuai.ng.account.waiter.mobile.service.EpassportParamsModule");
        services.put("com.sankuai.ng.account.common.interfaces.IEpassportParamsModule", map);
        //增加第八条数据waiter_account_login    com.sankuai.ng.account.waiter.mobile.service.WaiterAccountLoginModule
        map = new HashMap<String, String>();
        map.put("waiter_account_login", "com.sankuai.ng.account.waiter.mobile.service.WaiterAccountLoginModule");
        services.put("com.sankuai.ng.account.common.interfaces.IWaiterAccountLoginModule", map);
        //增加第九条数据waiter_test_env_water_mask   com.sankuai.ng.account.waiter.service.WaiterTestEnvModule
        map = new HashMap<String, String>();
        map.put("waiter_test_env_water_mask", "com.sankuai.ng.account.waiter.service.WaiterTestEnvModule");
        services.put("com.sankuai.ng.account.common.interfaces.IWaiterTestEnvModule", map);
        //增加第十条数据waiter_xm_config_provider  com.sankuai.ng.account.waiter.service.XMConfigProviderModule
        map = new HashMap<String, String>();
        map.put("waiter_xm_config_provider", "com.sankuai.ng.account.waiter.service.XMConfigProviderModule");
        services.put("com.sankuai.ng.account.common.interfaces.IXMConfigProviderModule", map);
        //增加第十一条数据waiter_account_adapter   com.sankuai.ng.account.waiter.mobile.service.AccountAdapter
        map = new HashMap<String, String>();
        map.put("waiter_account_adapter", "com.sankuai.ng.account.waiter.mobile.service.AccountAdapter");
        // Inner keys are looked up only inside their own interface's map, so the same short name
        // under two different interfaces does not conflict.
        services.put("com.sankuai.ng.account.waiter.service.IAccountAdapter", map);
        //增加第十二条数据RouterVerifyService  com.sankuai.ng.business.common.mrn.init.RouterVerifyServiceImpl
        map = new HashMap<String, String>();
        map.put("RouterVerifyService", "com.sankuai.ng.business.common.mrn.init.RouterVerifyServiceImpl");
        services.put("com.sankuai.ng.business.common.mrn.init.RouterVerifyService", map);
        //增加第十三条数据appModeService  com.sankuai.ng.business.common.waiter.IAppModeServiceImpl
        map = new HashMap<String, String>();
        map.put("appModeService", "com.sankuai.ng.business.common.waiter.IAppModeServiceImpl");
        services.put("com.sankuai.ng.business.common.service.IAppModeService", map);
        //增加第十四条数据CHECK_UPDATE_CALLBACK    com.sankuai.ng.business.common.update.AppCheckUpdateCallback
        map = new HashMap<String, String>();
        map.put("CHECK_UPDATE_CALLBACK", "com.sankuai.ng.business.common.update.AppCheckUpdateCallback");
        services.put("com.sankuai.ng.business.common.update.ICheckUpdateCallback", map);
        //增加第十五条数据daily-settlement   com.sankuai.ng.business.dailysettlement.ui.module.DailyModuleServiceImpl
        map = new HashMap<String, String>();
        // A name with a hyphen, such as "daily-settlement", is matched literally by
        // getServiceByName. No normalisation is applied.
        map.put("daily-settlement", "com.sankuai.ng.business.dailysettlement.ui.module.DailyModuleServiceImpl");
        services.put("com.sankuai.ng.business.dailysettlement.services.IDailyModuleService", map);
        //增加第十六条数据host com.sankuai.ng.business.deal.host.DealHostModuleImpl
        map = new HashMap<String, String>();
        map.put("host", "com.sankuai.ng.business.deal.host.DealHostModuleImpl");
        services.put("com.sankuai.ng.business.deal.host.common.interfaces.IDealHostModule", map);
        //增加第十七条数据DiscountCheckService   com.sankuai.ng.business.discount.mobile.waiter.DiscountCheckServiceImpl
        map = new HashMap<String, String>();
        map.put("DiscountCheckService", "com.sankuai.ng.business.discount.mobile.waiter.DiscountCheckServiceImpl");
        services.put("com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService", map);
        //增加第十八条数据IDiscountModuleService    com.sankuai.ng.business.discount.mobile.waiter.DiscountModuleServiceImpl
        map = new HashMap<String, String>();
        map.put("IDiscountModuleService", "com.sankuai.ng.business.discount.mobile.waiter.DiscountModuleServiceImpl");
        services.put("com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService", map);
        //增加第十九条数据goodsExitService  com.sankuai.ng.business.goods.mobile.GoodExitServiceImpl
        map = new HashMap<String, String>();
        map.put("goodsExitService", "com.sankuai.ng.business.goods.mobile.GoodExitServiceImpl");
        services.put("com.sankuai.ng.business.goods.common.interfaces.IGoodsExitService", map);
        //增加第二十条数据goodsMrnService   com.sankuai.ng.business.goods.mobile.GoodsMRNServiceImpl
        map = new HashMap<String, String>();
        map.put("goodsMrnService", "com.sankuai.ng.business.goods.mobile.GoodsMRNServiceImpl");
        services.put("com.sankuai.ng.business.goods.common.interfaces.IGoodsMRNService", map);
        //增加第二十一条数据MobileGoodsMemberProviderImpl    com.sankuai.ng.business.goods.mobile.MobileGoodsMemberProviderImpl
        map = new HashMap<String, String>();
        map.put("MobileGoodsMemberProviderImpl", "com.sankuai.ng.business.goods.mobile.MobileGoodsMemberProviderImpl");
        services.put("com.sankuai.ng.business.goods.common.interfaces.IGoodsMemberProvider", map);
        //增加第二十二条数据goodsMenuBridgeService   com.sankuai.ng.business.goods.waiter.impl.GoodsMenuBridgeServiceImpl
        map = new HashMap<String, String>();
        map.put("goodsMenuBridgeService", "com.sankuai.ng.business.goods.waiter.impl.GoodsMenuBridgeServiceImpl");
        services.put("com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuBridgeService", map);
        //增加第二十三条数据goods    com.sankuai.ng.business.goods.model.module.GoodsMenuModule
        map = new HashMap<String, String>();
        map.put("goods", "com.sankuai.ng.business.goods.model.module.GoodsMenuModule");
        services.put("com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuModule", map);
        //增加第二十四条数据GoodsMenuServiceImpl  com.sankuai.ng.business.serviceimpl.GoodsMenuServiceImpl
        map = new HashMap<String, String>();
        map.put("GoodsMenuServiceImpl", "com.sankuai.ng.business.serviceimpl.GoodsMenuServiceImpl");
        services.put("com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuService", map);
        //增加第二十五条数据MobileGoodsMemberServiceImpl    com.sankuai.ng.business.goods.mobile.MobileGoodsMemberServiceImpl
        map = new HashMap<String, String>();
        map.put("MobileGoodsMemberServiceImpl", "com.sankuai.ng.business.goods.mobile.MobileGoodsMemberServiceImpl");
        services.put("com.sankuai.ng.business.goods.interfaces.IGoodsMemberService", map);
        //增加第二十六条数据member-manager  com.sankuai.ng.business.mobile.member.manager.ui.component.MemberManagerComponentImpl
        map = new HashMap<String, String>();
        map.put("member-manager", "com.sankuai.ng.business.mobile.member.manager.ui.component.MemberManagerComponentImpl");
        services.put("com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent", map);
        //增加第二十七条数据member-pay   com.sankuai.ng.business.mobile.member.pay.componentimpl.IMemberComponentImpl
        map = new HashMap<String, String>();
        map.put("member-pay", "com.sankuai.ng.business.mobile.member.pay.componentimpl.IMemberComponentImpl");
        services.put("com.sankuai.ng.business.mobile.member.common.pay.IMemberComponent", map);
        //增加第二十八条数据member-manager-ui    com.sankuai.ng.business.mobile.member.manager.ui.component.MemberManagerUIComponentImpl
        map = new HashMap<String, String>();
        map.put("member-manager-ui", "com.sankuai.ng.business.mobile.member.manager.ui.component.MemberManagerUIComponentImpl");
        services.put("com.sankuai.ng.business.mobile.member.common.ui.manager.component.IMemberManagerUIComponent", map);
        //增加第二十九条数据member-view  com.sankuai.ng.business.mobile.member.pay.ui.component.ViewServiceImpl
        map = new HashMap<String, String>();
        map.put("member-view", "com.sankuai.ng.business.mobile.member.pay.ui.component.ViewServiceImpl");
        services.put("com.sankuai.ng.business.mobile.member.pay.command.interfaces.IViewService", map);
        //增加第三十条数据member-pay-ui    com.sankuai.ng.business.mobile.member.pay.ui.component.login.MemberPayUIComponentImpl
        map = new HashMap<String, String>();
        map.put("member-pay-ui", "com.sankuai.ng.business.mobile.member.pay.ui.component.login.MemberPayUIComponentImpl");
        services.put("com.sankuai.ng.business.mobile.member.pay.common.ui.IMemberPayUIComponent", map);
        //增加第三十一条数据permission-flow-role   com.sankuai.ng.business.permission.role.PermissionRoleFlow
        map = new HashMap<String, String>();
        map.put("permission-flow-role", "com.sankuai.ng.business.permission.role.PermissionRoleFlow");
        services.put("com.sankuai.ng.business.permission.role.interfaces.IPermissionRoleFlowSPI", map);
        //增加第三十二条数据permission-role   com.sankuai.ng.business.permission.role.PermissionService
        map = new HashMap<String, String>();
        map.put("permission-role", "com.sankuai.ng.business.permission.role.PermissionService");
        services.put("com.sankuai.ng.business.permission.role.interfaces.IPermissionRoleViewSPI", map);
        //增加第三十三条数据GestureInterfaceImpl    com.sankuai.ng.business.monitor.rms.gesture.GestureInterfaceImpl
        map = new HashMap<String, String>();
        map.put("GestureInterfaceImpl", "com.sankuai.ng.business.monitor.rms.gesture.GestureInterfaceImpl");
        services.put("com.sankuai.ng.business.rms.gesture.IGestureInterface", map);
        //增加第三十四条数据SETTING_AUTO_LOGIN_CONFIG_SERVICE    com.sankuai.ng.business.setting.services.SettingAutoLoginService
        map = new HashMap<String, String>();
        map.put("SETTING_AUTO_LOGIN_CONFIG_SERVICE", "com.sankuai.ng.business.setting.services.SettingAutoLoginService");
        services.put("com.sankuai.ng.business.setting.com.interfaces.autologin.ISettingAutoLoginService", map);
        //增加第三十五条数据SETTING_SLAVE_POS_CONFIG_SERVICE com.sankuai.ng.business.setting.services.SlavePosSettingService
        map = new HashMap<String, String>();
        map.put("SETTING_SLAVE_POS_CONFIG_SERVICE", "com.sankuai.ng.business.setting.services.SlavePosSettingService");
        services.put("com.sankuai.ng.business.setting.com.interfaces.slave.ISettingSlavePosService", map);
        //增加第三十六条数据KEY_SETTING_BACK_UP_SERVICE  com.sankuai.ng.business.setting.services.BackupService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_BACK_UP_SERVICE", "com.sankuai.ng.business.setting.services.BackupService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService", map);
        //增加第三十七条数据KEY_SETTING_RESTORE_SERVICE    com.sankuai.ng.business.setting.services.RestoreService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_RESTORE_SERVICE", "com.sankuai.ng.business.setting.services.RestoreService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.backup.IRestoreService", map);
        //增加第三十八条数据SETTING_BACKUP_CONFIG_SERVICE    com.sankuai.ng.business.setting.services.SettingBackupConfigService
        map = new HashMap<String, String>();
        map.put("SETTING_BACKUP_CONFIG_SERVICE", "com.sankuai.ng.business.setting.services.SettingBackupConfigService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.backup.module.ISettingBackupConfigService", map);
        //增加第三十九条数据TABLE_CONFIG_SERVICE  com.sankuai.ng.service.SettingService
        map = new HashMap<String, String>();
        // An implementation can sit in a package unrelated to its interface, because only the name
        // string is stored and it is resolved through the saved loader when a lookup needs it.
        map.put("TABLE_CONFIG_SERVICE", "com.sankuai.ng.service.SettingService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.backup.module.ISettingConfigSwitchService", map);
        //增加第四十条数据KEY_SETTING_CALL_FOR_MEAL_SERVICE  com.sankuai.ng.business.setting.services.SettingCallForMealService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_CALL_FOR_MEAL_SERVICE", "com.sankuai.ng.business.setting.services.SettingCallForMealService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.callformeal.ISettingCallForMealService", map);
        //增加第四十一条数据ACCEPT_ORDER_CONFIG com.sankuai.ng.business.setting.services.AcceptOderConfigService
        map = new HashMap<String, String>();
        map.put("ACCEPT_ORDER_CONFIG", "com.sankuai.ng.business.setting.services.AcceptOderConfigService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.config.IAcceptOrderConfigService", map);
        //增加第四十二条数据KEY_CUSTOMER_SHOW_SERVICE   com.sankuai.ng.business.setting.services.CustomerShowService
        map = new HashMap<String, String>();
        map.put("KEY_CUSTOMER_SHOW_SERVICE", "com.sankuai.ng.business.setting.services.CustomerShowService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.customershow.ICustomerShowService", map);
        //增加第四十三条数据SETTING_KEYBOARD_CONFIG_SERVICE com.sankuai.ng.business.setting.biz.pos.keyboard.SettingKeyBoardConfigService
        map = new HashMap<String, String>();
        map.put("SETTING_KEYBOARD_CONFIG_SERVICE", "com.sankuai.ng.business.setting.biz.pos.keyboard.SettingKeyBoardConfigService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.keyboard.ISettingKeyBoardConfigService", map);
        //增加第四十四条数据KEY_SETTING_LOCK_SCREEN_SERVICE  com.sankuai.ng.business.setting.services.SettingLockScreenConfigService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_LOCK_SCREEN_SERVICE", "com.sankuai.ng.business.setting.services.SettingLockScreenConfigService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.lockscreen.ISettingLockScreenConfigService", map);
        //增加第四十五条数据ISettingOfflineVoucherConfigService  com.sankuai.ng.business.setting.services.SettingOfflineVoucherConfigService
        map = new HashMap<String, String>();
        map.put("ISettingOfflineVoucherConfigService", "com.sankuai.ng.business.setting.services.SettingOfflineVoucherConfigService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.payment.ISettingOfflineVoucherConfigService", map);
        //增加第四十六条数据KEY_SETTING_PAYMENT_TYPE_SERVICE  com.sankuai.ng.business.setting.services.SettingPaymentTypeService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_PAYMENT_TYPE_SERVICE", "com.sankuai.ng.business.setting.services.SettingPaymentTypeService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.payment.ISettingPaymentTypeService", map);
        //增加第四十七条数据KEY_SETTING_QUICK_ENTRY_SERVICE  com.sankuai.ng.business.setting.services.SettingQuickEntryService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_QUICK_ENTRY_SERVICE", "com.sankuai.ng.business.setting.services.SettingQuickEntryService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.quickentry.ISettingQuickEntryService", map);
        //增加第四十八条数据KEY_SETTING_E_SCALE_SERVICE com.sankuai.ng.business.setting.services.SettingEScaleService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_E_SCALE_SERVICE", "com.sankuai.ng.business.setting.services.SettingEScaleService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.scale.ISettingEScaleService", map);
        //增加第四十九条数据KEY_SETTING_E_SCALE_LABEL_CONFIG_SERVICE    com.sankuai.ng.business.setting.services.EScaleLabelConfigService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_E_SCALE_LABEL_CONFIG_SERVICE", "com.sankuai.ng.business.setting.services.EScaleLabelConfigService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.scalelabel.IEScaleLabelConfigService", map);
        //增加第五十条数据SETTING_SECONDARY_SCREEN_CONFIG_SERVICE    com.sankuai.ng.business.setting.services.SettingSecondaryScreenConfigService
        map = new HashMap<String, String>();
        map.put("SETTING_SECONDARY_SCREEN_CONFIG_SERVICE", "com.sankuai.ng.business.setting.services.SettingSecondaryScreenConfigService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.screen.ISettingSecondaryScreenConfigService", map);
        //增加第五十一条数据KEY_SETTING_SMART_PLATE_SERVICE  com.sankuai.ng.business.setting.services.SettingSmartPlateService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_SMART_PLATE_SERVICE", "com.sankuai.ng.business.setting.services.SettingSmartPlateService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.smartplate.ISettingSmartPlateService", map);
        //增加第五十二条数据KEY_SETTING_SMART_POS_CONFIG_SERVICE com.sankuai.ng.business.setting.services.SettingsSmartPosConfigService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_SMART_POS_CONFIG_SERVICE", "com.sankuai.ng.business.setting.services.SettingsSmartPosConfigService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.smartpos.ISmartPosConfigService", map);
        //增加第五十三条数据KEY_SETTING_VOICE_CONFIG_SERVICE com.sankuai.ng.business.setting.services.SettingVoiceConfigService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_VOICE_CONFIG_SERVICE", "com.sankuai.ng.business.setting.services.SettingVoiceConfigService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.voice.ISettingVoiceConfigService", map);
        //增加第五十四条数据KEY_SETTING_MOBILE_PAYMENT_TYPE_SERVICE    com.sankuai.ng.business.setting.ui.mobile.biz.payment.quick.SettingMobilePaymentTypeService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_MOBILE_PAYMENT_TYPE_SERVICE", "com.sankuai.ng.business.setting.ui.mobile.biz.payment.quick.SettingMobilePaymentTypeService");
        services.put("com.sankuai.ng.business.setting.common.interfaces.waiter.payment.ISettingMobilePaymentTypeService", map);
        //增加第五十五条数据KEY_MOBILE_BACK_UP_SERVICE   com.sankuai.ng.business.setting.ui.mobile.backup.MobileBackupService
        map = new HashMap<String, String>();
        map.put("KEY_MOBILE_BACK_UP_SERVICE", "com.sankuai.ng.business.setting.ui.mobile.backup.MobileBackupService");
        services.put("com.sankuai.ng.business.setting.ui.mobile.backup.IMobileBackupService", map);
        //增加第五十六条数据KEY_SETTING_Print_SERVICE   com.sankuai.ng.business.setting.ui.printer.SettingCommonPrintService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_Print_SERVICE", "com.sankuai.ng.business.setting.ui.printer.SettingCommonPrintService");
        services.put("com.sankuai.ng.business.setting.ui.mobile.common.ISettingCommonPrintService", map);
        //增加第五十七条数据KEY_SETTING_COMMON_VOICE_SERVICE     com.sankuai.ng.business.setting.ui.page.odc.SettingCommonVoiceService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_COMMON_VOICE_SERVICE", "com.sankuai.ng.business.setting.ui.page.odc.SettingCommonVoiceService");
        services.put("com.sankuai.ng.business.setting.ui.mobile.common.ISettingCommonVoiceService", map);
        //增加第五十八条数据SETTING_QUICK_PAY_SERVICE com.sankuai.ng.business.setting.ui.page.payment.quick.SettingQuickPayService
        map = new HashMap<String, String>();
        map.put("SETTING_QUICK_PAY_SERVICE", "com.sankuai.ng.business.setting.ui.page.payment.quick.SettingQuickPayService");
        services.put("com.sankuai.ng.business.setting.ui.mobile.common.ISettingQuickPayService", map);
        //增加第五十九条数据KEY_SETTING_MOBILE_RESTORE_SERVICE   com.sankuai.ng.business.setting.ui.mobile.restore.MobileRestoreService
        map = new HashMap<String, String>();
        map.put("KEY_SETTING_MOBILE_RESTORE_SERVICE", "com.sankuai.ng.business.setting.ui.mobile.restore.MobileRestoreService");
        services.put("com.sankuai.ng.business.setting.ui.mobile.restore.IMobileRestoreService", map);
        //增加第六十条数据ShoppingCartMRNService   com.sankuai.ng.business.shoppingcart.mobile.ShoppingCartMRNServiceImpl
        map = new HashMap<String, String>();
        map.put("ShoppingCartMRNService", "com.sankuai.ng.business.shoppingcart.mobile.ShoppingCartMRNServiceImpl");
        services.put("com.sankuai.ng.business.shoppingcart.common.interfaces.IShoppingCartMRNService", map);
        //增加第六十一条数据refundGoods    com.sankuai.ng.business.shoppingcart.waiter.RefundGoodsServiceImpl
        map = new HashMap<String, String>();
        // "refundGoods" is registered here and again further down under a different interface.
        // Each use resolves within its own interface's inner map.
        map.put("refundGoods", "com.sankuai.ng.business.shoppingcart.waiter.RefundGoodsServiceImpl");
        services.put("com.sankuai.ng.business.shoppingcart.common.mobile.android.interfaces.IRefundGoodsService", map);
        //增加第六十二条数据IDialogLoaderInit   com.sankuai.ng.business.shoppingcart.waiter.dialog.DialogLoaderInit
        map = new HashMap<String, String>();
        map.put("IDialogLoaderInit", "com.sankuai.ng.business.shoppingcart.waiter.dialog.DialogLoaderInit");
        services.put("com.sankuai.ng.business.shoppingcart.mobile.common.init.IDialogLoaderInit", map);
        //增加第六十三条数据operationCommonService   com.sankuai.ng.business.shoppingcart.mobile.OperationCommonService
        map = new HashMap<String, String>();
        map.put("operationCommonService", "com.sankuai.ng.business.shoppingcart.mobile.OperationCommonService");
        services.put("com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOperationCommonService", map);
        //增加第六十四条数据orderCommonService   com.sankuai.ng.business.shoppingcart.waiter.OrderCommonService
        map = new HashMap<String, String>();
        map.put("orderCommonService", "com.sankuai.ng.business.shoppingcart.waiter.OrderCommonService");
        services.put("com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService", map);
        //增加第六十五条数据orderFlow   com.sankuai.ng.business.shoppingcart.waiter.OrderFlowService
        map = new HashMap<String, String>();
        map.put("orderFlow", "com.sankuai.ng.business.shoppingcart.waiter.OrderFlowService");
        services.put("com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService", map);
        //增加第六十六条数据pickService    com.sankuai.ng.business.shoppingcart.waiter.PickGoodsServiceImpl
        map = new HashMap<String, String>();
        map.put("pickService", "com.sankuai.ng.business.shoppingcart.waiter.PickGoodsServiceImpl");
        services.put("com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService", map);
        //增加第六十七条数据stock    com.sankuai.ng.business.stock.mobile.StockModuleImpl
        map = new HashMap<String, String>();
        map.put("stock", "com.sankuai.ng.business.stock.mobile.StockModuleImpl");
        services.put("com.sankuai.ng.business.stock.common.interfaces.IStockModule", map);
        //增加第六十八条数据IStockMrnService  com.sankuai.ng.business.stock.mobile.mrn.bridge.StockMrnServiceImp
        map = new HashMap<String, String>();
        map.put("IStockMrnService", "com.sankuai.ng.business.stock.mobile.mrn.bridge.StockMrnServiceImp");
        services.put("com.sankuai.ng.business.stock.common.interfaces.IStockMrnService", map);
        //增加第六十九条数据iTableComponentWaiter   com.sankuai.ng.mobile.table.component.TableComponentMobileImpl
        map = new HashMap<String, String>();
        map.put("iTableComponentWaiter", "com.sankuai.ng.mobile.table.component.TableComponentMobileImpl");
        services.put("com.sankuai.ng.business.table.common.ITableComponentWaiter", map);
        //增加第七十条数据ITableMrnService   com.sankuai.ng.mobile.table.mrn.TableMrnServiceImpl
        map = new HashMap<String, String>();
        map.put("ITableMrnService", "com.sankuai.ng.mobile.table.mrn.TableMrnServiceImpl");
        services.put("com.sankuai.ng.business.table.common.ITableMrnService", map);
        //增加第七十一条数据PayTypeService  com.sankuai.ng.checkout.waiter.service.PayTypesServiceImpl
        map = new HashMap<String, String>();
        map.put("PayTypeService", "com.sankuai.ng.checkout.waiter.service.PayTypesServiceImpl");
        services.put("com.sankuai.ng.checkout.mobile.service.IPayTypesService", map);
        //增加第七十二条数据ICkCommonMobileService   com.sankuai.ng.checkout.mobile.ICkCommonMobileServiceImpl
        map = new HashMap<String, String>();
        map.put("ICkCommonMobileService", "com.sankuai.ng.checkout.mobile.ICkCommonMobileServiceImpl");
        services.put("com.sankuai.ng.checkout.service.common.ICkCommonMobileService", map);
        //增加第七十三条数据ICkMobileSelfService   com.sankuai.ng.checkout.waiter.service.ICkMobileSelfServiceImpl
        map = new HashMap<String, String>();
        map.put("ICkMobileSelfService", "com.sankuai.ng.checkout.waiter.service.ICkMobileSelfServiceImpl");
        services.put("com.sankuai.ng.checkout.service.common.ICkMobileSelfService", map);
        //增加第七十四条数据couponMrnService  com.sankuai.ng.checkout.mobile.mrn.CouponMRNServiceImpl
        map = new HashMap<String, String>();
        map.put("couponMrnService", "com.sankuai.ng.checkout.mobile.mrn.CouponMRNServiceImpl");
        services.put("com.sankuai.ng.checkout.service.common.ICouponMRNService", map);
        //增加第七十五条数据refundGoods    com.sankuai.ng.checkout.mobile.pay.group.RefundGoodsAndCouponServiceImpl
        map = new HashMap<String, String>();
        // Same short name as the shopping-cart entry above, but the outer key differs, so
        // getServiceByName picks this class only when asked for this interface.
        map.put("refundGoods", "com.sankuai.ng.checkout.mobile.pay.group.RefundGoodsAndCouponServiceImpl");
        services.put("com.sankuai.ng.checkout.service.common.IRefundGoodsAndCouponService", map);
        //增加第七十六条数据quickPayCheckoutModule  com.sankuai.ng.checkout.waiter.quickpay.QuickPayCheckoutModuleImpl
        map = new HashMap<String, String>();
        map.put("quickPayCheckoutModule", "com.sankuai.ng.checkout.waiter.quickpay.QuickPayCheckoutModuleImpl");
        services.put("com.sankuai.ng.checkout.service.quickpay.IQuickPayCheckoutModule", map);
        //增加第七十七条数据DOWNLOAD_COMPLETE_CALLBACK    com.sankuai.ng.business.common.update.UpdateDialog
        map = new HashMap<String, String>();
        map.put("DOWNLOAD_COMPLETE_CALLBACK", "com.sankuai.ng.business.common.update.UpdateDialog");
        // The outer key only has to be an interface name. The registered class can come from an
        // unrelated package and is created through its public constructors like any other entry.
        services.put("com.sankuai.ng.common.download.IDownloadListener", map);
        //增加第七十八条数据CHECK_UPDATE_CONFIG_PROVIDER    com.sankuai.ng.business.common.update.AppCheckUpdateConfigProvider
        map = new HashMap<String, String>();
        map.put("CHECK_UPDATE_CONFIG_PROVIDER", "com.sankuai.ng.business.common.update.AppCheckUpdateConfigProvider");
        // A lookup for this interface with constructor args goes through the two-pass constructor
        // matching in createInstance, and without args it needs a public no-arg constructor.
        services.put("com.sankuai.ng.common.network.IConfigProvider", map);
        //增加第七十九条数据permission   com.sankuai.ng.component.permission.WaiterAndroidPermissionService
        map = new HashMap<String, String>();
        map.put("permission", "com.sankuai.ng.component.permission.WaiterAndroidPermissionService");
        services.put("com.sankuai.ng.component.permission.interfaces.IPermissionViewSPI", map);
        //增加第八十条数据config-init   com.sankuai.ng.config.WaiterConfigSPI
        map = new HashMap<String, String>();
        map.put("config-init", "com.sankuai.ng.config.WaiterConfigSPI");
        services.put("com.sankuai.ng.config.interfaces.IConfigSPI", map);
        //增加第八十一条数据config  com.sankuai.ng.config.impl.ConfigService
        map = new HashMap<String, String>();
        map.put("config", "com.sankuai.ng.config.impl.ConfigService");
        services.put("com.sankuai.ng.config.interfaces.IConfigService", map);
        //增加第八十二条数据config-sync  com.sankuai.ng.config.ConfigSyncService
        map = new HashMap<String, String>();
        map.put("config-sync", "com.sankuai.ng.config.ConfigSyncService");
        // The synchronising config service and its waiter variant sit under separate interface
        // keys, so asking for one never returns the other.
        services.put("com.sankuai.ng.config.interfaces.IConfigSyncService", map);
        //增加第八十三条数据config-sync-waiter    com.sankuai.ng.config.ConfigSyncServiceWaiter
        map = new HashMap<String, String>();
        map.put("config-sync-waiter", "com.sankuai.ng.config.ConfigSyncServiceWaiter");
        // Separate interface key from the entry above, so getService for either interface builds
        // only its own class.
        services.put("com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter", map);
        //增加第八十四条数据CampaignBusinessComponent   com.sankuai.ng.deal.campaign.CampaignBusinessComponent
        map = new HashMap<String, String>();
        map.put("CampaignBusinessComponent", "com.sankuai.ng.deal.campaign.CampaignBusinessComponent");
        services.put("com.sankuai.ng.deal.common.sdk.campaign.ICampaignBusinessComponent", map);
        //增加第八十五条数据operationFactory   com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationFactoryImpl
        map = new HashMap<String, String>();
        map.put("operationFactory", "com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationFactoryImpl");
        services.put("com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationFactory", map);
        //增加第八十六条数据orderMonitor    com.sankuai.ng.deal.common.sdk.monitor.OrderMonitorServiceImpl
        map = new HashMap<String, String>();
        map.put("orderMonitor", "com.sankuai.ng.deal.common.sdk.monitor.OrderMonitorServiceImpl");
        services.put("com.sankuai.ng.deal.data.sdk.interfaces.IOrderMonitorService", map);
        //增加第八十七条数据permission-flow     com.sankuai.ng.permission.PermissionFlow
        map = new HashMap<String, String>();
        map.put("permission-flow", "com.sankuai.ng.permission.PermissionFlow");
        services.put("com.sankuai.ng.permission.interfaces.IPermissionFlowSPI", map);
        //增加第八十八条数据wmCommonService   com.sankuai.ng.waimai.sdk.service.WmCommonServiceImpl
        map = new HashMap<String, String>();
        map.put("wmCommonService", "com.sankuai.ng.waimai.sdk.service.WmCommonServiceImpl");
        services.put("com.sankuai.ng.waimai.sdk.service.WmCommonService", map);
        //增加第八十九条数据order_taking_common com.sankuai.ng.waiter.ordertaking.OrderTakingComponent
        map = new HashMap<String, String>();
        map.put("order_taking_common", "com.sankuai.ng.waiter.ordertaking.OrderTakingComponent");
        services.put("com.sankuai.ng.waiter.business.ordertaking.common.IOrderTakingComponent", map);
        //增加第九十条数据beforeCouponCreateGoods   com.sankuai.ng.business.shoppingcart.logic.goods_pick.BeforeCouponCreateGoodsServiceImpl
        map = new HashMap<String, String>();
        map.put("beforeCouponCreateGoods", "com.sankuai.ng.business.shoppingcart.logic.goods_pick.BeforeCouponCreateGoodsServiceImpl");
        services.put("com.sankuai.ng.business.shoppingcart.logic.goods_pick.IBeforeCouponCreateGoodsService", map);
        //增加第九十一条数据checkoutCommonModule   com.sankuai.ng.checkout.common.CheckoutCommonModuleImpl
        map = new HashMap<String, String>();
        map.put("checkoutCommonModule", "com.sankuai.ng.checkout.common.CheckoutCommonModuleImpl");
        services.put("com.sankuai.ng.checkout.common.interfaces.ICheckoutCommonModule", map);
        //增加第九十二条数据callnumber_dialog   com.sankuai.ng.business.callnumber.call.service.CallNumberDialogService
        map = new HashMap<String, String>();
        map.put("callnumber_dialog", "com.sankuai.ng.business.callnumber.call.service.CallNumberDialogService");
        services.put("com.sankuai.ng.business.callnumber.call.service.ICallNumberDialogService", map);
        //增加第九十三条数据cfnSettingProvider   com.sankuai.ng.business.callnumber.config.CfnSettingProvider
        map = new HashMap<String, String>();
        map.put("cfnSettingProvider", "com.sankuai.ng.business.callnumber.config.CfnSettingProvider");
        services.put("com.sankuai.ng.business.callnumber.config.ICfnSettingProvider", map);
        //增加第九十四条数据homeService   com.sankuai.ng.component.home.waiter.HomeServiceImpl
        map = new HashMap<String, String>();
        map.put("homeService", "com.sankuai.ng.component.home.waiter.HomeServiceImpl");
        // After this last put the table holds 94 interface keys. init then sets the initialized
        // flag, and lookups stop triggering registration.
        services.put("com.sankuai.ng.component.home.interfaces.HomeService", map);
    }
}
