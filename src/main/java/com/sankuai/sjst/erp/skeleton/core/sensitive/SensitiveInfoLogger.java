/*
 * Reports access to sensitive data and masks sensitive method arguments, calling reflectively into
 * the optional rawa and rawa2 crypto libraries, either of which may be absent. The constructor
 * wires a Scribe appender behind a non-blocking async appender onto the "sensitive.scribe" logger.
 * log then writes one XMD record per call, but only when the return value's class, its
 * superclasses, its declared fields or their generic arguments, searched recursively, carry one of
 * the marker interfaces or the marker annotation. replaceSensitiveMethodArg parses an
 * input-parameter annotation into a cached index-to-key mapping and replaces each tagged argument
 * with a masked string from rawa2, rawa or an asterisk fallback.
 */
package com.sankuai.sjst.erp.skeleton.core.sensitive;

import com.alibaba.fastjson.JSON;
import com.dianping.lion.Environment;
import com.meituan.inf.xmdlog.XMDLogFormat;
import com.meituan.service.mobile.mtthrift.util.ClientInfoUtil;
import com.sankuai.sjst.erp.skeleton.core.context.TraceContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AsyncAppender;
import org.apache.logging.log4j.core.config.AppenderRef;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.config.Property;
import org.apache.logging.log4j.scribe.appender.ScribeAppender;
import org.apache.logging.log4j.scribe.layout.ScribeLayout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 敏感信息访问日志上报
 */
public class SensitiveInfoLogger {

    /**
     * logger name
     */
    private static final String LOGGER_NAME = "sensitive.scribe";

    /**
     * Marker types are referred to by name rather than by Class, so this class still loads when
     * the rawa libraries are not on the classpath.
     */
    private static final String INTERFACE_QUALIFIED_1 = "com.sankuai.sjst.rawa.Convertible";
    private static final String INTERFACE_QUALIFIED_2 = "com.sankuai.sjst.rawa.ToStringFieldHide";

    private static final String LOG_PARAM_ANNO = "com.sankuai.sjst.rawa.anno.TagInputParam";
    private static final String RAWA2_ANNO_TAGINPUTPARAM = "com.sankuai.sjst.rawa2.anno.TagInputParameters";

    private static final String RAWA2_INTERFACE_DCIPHERABLE = "com.sankuai.sjst.rawa2.crypto.DCipherable";
    private static final String RAWA2_INTERFACE_DMASKABLE = "com.sankuai.sjst.rawa2.crypto.DMaskable";
    private static final String RAWA2_INTERFACE_DREPLACEABLE = "com.sankuai.sjst.rawa2.crypto.DReplaceable";
    private static final String RAWA2_INTERFACE_DSHIFTABLE = "com.sankuai.sjst.rawa2.crypto.DShiftable";
    private static final String RAWA2_INTERFACE_DTRUNCATE = "com.sankuai.sjst.rawa2.crypto.DTruncate";
    private static final String RAWA2_ANNO_TAGONLYTOSTR = "com.sankuai.sjst.rawa2.anno.TagOnlyToString";

    private static final Logger SCRIBE_LOGGER = LoggerFactory.getLogger(LOGGER_NAME);
    private static final Logger log = LoggerFactory.getLogger(SensitiveInfoLogger.class);
    /**
     * Keyed by class plus full method signature. Entries are never removed, so each parsed
     * annotation stays cached for the life of the process.
     */
    private static final ConcurrentHashMap<String, InputParam> methodArgCache = new ConcurrentHashMap<>();
    /**
     * Holds only classes that matched; non-matching classes are searched again on every call. The
     * lookup goes through values(), which is a linear scan.
     */
    private static final ConcurrentHashMap<Class, Class> matchedCache = new ConcurrentHashMap<>();
    /**
     * Per implementation class, the map read from its static _$$CUSTOM_CS field, filled lazily by
     * mask1.
     */
    private static final ConcurrentHashMap<Class, ConcurrentHashMap> clzMap = new ConcurrentHashMap<>();
    /**
     * These stay null when the matching library is missing. Callers either test for null or let
     * the invoke failure be caught, which leads to the asterisk fallback.
     */
    private static Method V1GetKey = null;
    private static Method V1RandomEncrypt = null;
    private static Method aesOrRsaOrTransform = null;
    private static Method aesOrRsaOrTransform_2 = null;

    static {
        // Each library is probed on its own, so either, both or neither may be found; lookup
        // failures are swallowed and leave the handles null.
        try {
            Class CryptoEngine = Class.forName("com.sankuai.sjst.rawa2.crypto.CryptoEngine");
            aesOrRsaOrTransform = CryptoEngine.getMethod("aesOrRsaOrTransform",
                    String.class, Object.class, String.class, String.class, String.class);
            // This overload adds a boolean flag, and mask2 uses it for annotation version 1.1 and
            // later.
            aesOrRsaOrTransform_2 = CryptoEngine.getMethod("aesOrRsaOrTransform",
                    String.class, Object.class, String.class, boolean.class, String.class, String.class);
        } catch (Exception ignore) {
        }

        try {
            Class CryptoMachine = Class.forName("com.sankuai.sjst.rawa.CryptoMachine");
            V1RandomEncrypt = CryptoMachine.getMethod("randomEncrypt", String.class, Object.class);
            V1GetKey = CryptoMachine.getMethod("getKey", String.class);
        } catch (Exception ignore) {
        }

        if (aesOrRsaOrTransform != null) {
            log.info("敏感信息访问日志上报使用rawa2的脱敏方法");
        }
        if (V1RandomEncrypt != null) {
            log.info("敏感信息访问日志上报使用rawa1的脱敏方法");
        }
    }

    private boolean isOnline = false;

    public SensitiveInfoLogger(String scribeCategory) {
        //判断是否线上环境
        this.isOnline = Environment.isProductEnv() || Environment.isStagingEnv();
        // Outside production and staging the logger stays additive, so records also reach the
        // parent loggers' appenders; online they go to Scribe only.
        String isAdditive = isOnline ? "false" : "true";
        log.info("SensitiveInfoLogger 是否线上环境 {}", isOnline);
        // With no category, nothing is installed, and sensitive.scribe keeps whatever the existing
        // configuration gives it.
        if (scribeCategory == null || "".equals(scribeCategory)) {
            return;
        }
        try {
            LoggerContext loggerContext = (LoggerContext) LogManager.getContext(false);
            Configuration configuration = loggerContext.getConfiguration();
            // The Scribe appender is started and registered first because the async appender built
            // next refers to it by name.
            Appender scribeAppender = ScribeAppender.createAppender("ScribeSensitiveAppender",
                    new Property[]{Property.createProperty("scribeCategory", scribeCategory)},
                    ScribeLayout.createDefaultLayout(), null);
            scribeAppender.start();
            configuration.addAppender(scribeAppender);

            // Non-blocking with a 128-event buffer, so callers never wait for buffer space;
            // ignoreExceptions keeps appender errors from reaching them.
            AsyncAppender asyncAppender = AsyncAppender.newBuilder().setAppenderRefs(new AppenderRef[]
                    {AppenderRef.createAppenderRef("ScribeSensitiveAppender", null, null)}).setBlocking(false)
                    .setBufferSize(128).setName("ScribeSensitiveAsyncAppender")
                    .setIncludeLocation(true).setConfiguration(configuration).setIgnoreExceptions(true).build();
            asyncAppender.start();
            configuration.addAppender(asyncAppender);

            LoggerConfig loggerConfig = LoggerConfig.createLogger(isAdditive, Level.INFO, LOGGER_NAME, "true",
                    new AppenderRef[]{AppenderRef.createAppenderRef("ScribeSensitiveAsyncAppender", null, null)},
                    null, configuration, null);
            loggerConfig.addAppender(asyncAppender, null, null);
            loggerConfig.start();
            configuration.addLogger(LOGGER_NAME, loggerConfig);

            // Makes existing loggers, including the SCRIBE_LOGGER obtained at class load, pick up
            // the new appenders.
            loggerContext.updateLoggers(configuration);
            log.info("log4j2 设置上报敏感数据操作日志成功 scribeCategory:{}", scribeCategory);
        } catch (Exception e) {
            log.error("log4j2 设置上报敏感数据操作日志失败", e);
        }
    }

    public void log(String clzName, String methodName, long timeMills, Object[] param, Object returnObj) {
        // A null result is never reported.
        if (returnObj == null) {
            return;
        }
        try {
            // Interfaces are matched by substring on the interface's toString, and annotations by
            // exact class name.
            String[] interfaceNames = new String[]{INTERFACE_QUALIFIED_1, INTERFACE_QUALIFIED_2,
                    RAWA2_INTERFACE_DCIPHERABLE, RAWA2_INTERFACE_DMASKABLE, RAWA2_INTERFACE_DREPLACEABLE,
                    RAWA2_INTERFACE_DSHIFTABLE, RAWA2_INTERFACE_DTRUNCATE};
            String[] annotationNames = new String[]{RAWA2_ANNO_TAGONLYTOSTR};
            if (!matchInterface(returnObj.getClass(), interfaceNames, annotationNames)) {
                return;
            }

            // Arrays.toString gives "null" for a null array; the response relies on the return
            // value's own toString.
            String request = Arrays.toString(param);
            String response = returnObj.toString();
            String jsonData = JSON.toJSONString(new JsonTag(request,response));
            // visit_time formats the supplied timeMills, while timestamp is the moment of
            // reporting.
            SCRIBE_LOGGER.info(XMDLogFormat.build().putTag("mt_appkey", Environment.getAppName())
                    .putTag("logType", "A003")//替换为状态码
                    .putTag("visit_time",
                            FastDateFormat.getInstance("yyyy/MM/dd HH:mm:ss").format(timeMills))
                    .putTag("timestamp", "" + System.currentTimeMillis())
                    .putTag("clientip", ClientInfoUtil.getClientIp())
                    .putTag("method", clzName + "." + methodName)//替换为方法类名
                    .putJson(jsonData)
                    .putTag("serverName", getHostName())//替换为服务器的hostName
                    .message(null));
        } catch (Exception e) {
            log.error("sensitive info logging error.", e);
        }
    }

    /**
     * Each top-level check starts with fresh visited sets, so results from one search never leak
     * into another; only positive results are cached.
     */
    public static boolean matchInterface(Class sourceClass, String[] interfaceNames, String[] annotationNames) {
        if (matchedCache.values().contains(sourceClass)) {
            return true;
        }
        boolean result = matchInterface(sourceClass, new HashSet<>(), new HashSet<>(),
                interfaceNames, annotationNames);
        if (result) {
            matchedCache.put(sourceClass, sourceClass);
        }
        return result;
    }

    /**
     * Depth-first search over the class, its array component type, its declared fields and their
     * generic arguments. A class goes into fail on entry, so a cycle such as a Node field of type
     * Node returns false instead of recursing forever. Once fully explored without a match, it
     * moves to success. Either set yields an immediate false, since any match would already have
     * returned true up the stack.
     */
    public static boolean matchInterface(Class sourceClass, Set<Class> success, Set<Class> fail,
                                          String[] interfaceNames, String[] annotationNames) {
        if (sourceClass == null) {
            return false;
        }
        // java.lang classes such as String or Integer are never searched.
        if (sourceClass.getName().startsWith("java.lang")) {
            return false;
        }
        if (success.contains(sourceClass) || fail.contains(sourceClass)) {
            return false;
        }
        // Only one array level is unwrapped, e.g. Foo[][] yields Foo[], which declares no fields.
        Class clzheadClzArray = sourceClass.isArray() ? sourceClass.getComponentType() : sourceClass;
        fail.add(sourceClass);
        fail.add(clzheadClzArray);
        try {
            // The type itself is tested first; its fields are searched only when it does not
            // match.
            if (isImplements(clzheadClzArray, interfaceNames, annotationNames)) {
                return true;
            }

            // getDeclaredFields sees only this class's own fields; inherited fields are not
            // searched, although isImplements does walk superclasses for the markers themselves.
            Field[] fields = clzheadClzArray.getDeclaredFields();
            for (Field field : fields) {
                Class type = field.getType();
                if (matchInterface(type, success, fail, interfaceNames, annotationNames)) {
                    return true;
                }
                // The erased field type alone would miss List<Foo>, so its type arguments are
                // searched too.
                Type genericType = field.getGenericType();
                if (genericType instanceof ParameterizedType) {
                    if (checkParameterizedType((ParameterizedType) genericType, success, fail, interfaceNames, annotationNames)) {
                        return true;
                    }
                }
            }

        } catch (Exception ignore) {
        }

        // Reached only when nothing matched, including after a reflection exception ends the field
        // scan early.
        success.add(sourceClass);
        success.add(clzheadClzArray);
        fail.remove(sourceClass);
        fail.remove(clzheadClzArray);

        return false;
    }

    private static boolean checkParameterizedType(ParameterizedType type, Set<Class> success, Set<Class> fail,
                                         String[] interfaceNames, String[] annotationNames) {
        // Wildcards and type variables, e.g. List<? extends Foo> or List<T>, are neither Class nor
        // ParameterizedType, so they are skipped.
        Type[] types = type.getActualTypeArguments();
        for (int i = 0; i < types.length; i++) {
            Object next = types[i];
            if (next instanceof Class) {
                if (matchInterface((Class) next, success, fail, interfaceNames, annotationNames)) {
                    return true;
                }
            } else if (next instanceof ParameterizedType) {
                // For Map<String, List<Foo>>, the raw List is checked first, then the recursion
                // reaches Foo.
                Type rowType = ((ParameterizedType) next).getRawType();
                if (rowType instanceof Class) {
                    if (matchInterface((Class) rowType, success, fail, interfaceNames, annotationNames)) {
                        return true;
                    }
                }
                if (checkParameterizedType((ParameterizedType) next, success, fail, interfaceNames, annotationNames)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isImplements(Class clz, String[] interfaceNames, String[] annotationNames) {
        if (clz == null) {
            return false;
        }
        // Only interfaces declared directly at each class level are checked, not interfaces those
        // interfaces extend. The test is contains on text like "interface com...Convertible", so a
        // longer name that begins with the marker name also matches.
        Class[] clzIfs = clz.getInterfaces();
        for (Class next : clzIfs) {
            for (String name : interfaceNames) {
                if (next.toString().contains(name)) {
                    return true;
                }
            }
        }
        // getAnnotations also returns @Inherited annotations from superclasses.
        Annotation[] annotations = clz.getAnnotations();
        for (Annotation annotation : annotations) {
            for (String name : annotationNames) {
                if (name.equals(annotation.annotationType().getName())) {
                    return true;
                }
            }
        }
        // The walk ends when it reaches Object, whose superclass is null.
        return isImplements(clz.getSuperclass(), interfaceNames, annotationNames);

    }


    private static String getHostName() {
        // Looked up again on every log call; an empty string is returned if the lookup fails.
        String hostName = "";
        try {
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hostName;
    }

    public static Object[] replaceSensitiveMethodArg(Class<?> implClass, Method method, Object[] allArgs) {
        try {
            // Prefers the method as declared on the implementation class, where the annotation is
            // read from; if that class doesn't declare it, the given method is used.
            method = implClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
        } catch (NoSuchMethodException e) {
        }

        try {
            // allArgs is changed in place and also returned, and masked positions now hold
            // Strings. An exception midway is logged and leaves the later arguments untouched.
            InputParam inputParam = findSensitiveArgs(implClass, method);
            for (int i = 0; i < allArgs.length; i++) {
                // Annotated indexes at or beyond allArgs.length are simply never reached.
                if (inputParam.idxNames.keySet().contains(i)) {
                    allArgs[i] = mask(inputParam.idxNames.get(i), allArgs[i], implClass, inputParam);
                }
            }
        } catch (Exception e) {
            log.error("filterSensitiveMethodArg error.", e);
        }
        return allArgs;
    }

    private static Method findElement(Class<?> type, String name) {
        try {
            return type.getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public static InputParam findSensitiveArgs(Class<?> clz, Method method) {
        // Separate keys per implementation class and full signature keep overloads and different
        // implementations from sharing entries.
        String key = clz.toGenericString() + "." + method.toGenericString();
        InputParam inputParam = methodArgCache.get(key);
        if (inputParam != null) {
            return inputParam;
        }
        Map<Integer, String> idxNames = new HashMap<>();
        String placeholder = "*";
        Map<String, String> transformAs = new HashMap<>();
        // These defaults describe the first generation; they change only when the annotation has a
        // transformAs element.
        double rawaVersion = 1.1;
        int rawaGeneration = 1;
        String crypto = null;
        try {
            Annotation[] annotations = method.getAnnotations();

            Annotation inputAnnotation = null;
            for (Annotation annotation : annotations) {
                // The first annotation of either recognized type wins.
                if (LOG_PARAM_ANNO.equals(annotation.annotationType().getName()) ||
                        RAWA2_ANNO_TAGINPUTPARAM.equals(annotation.annotationType().getName())) {
                    inputAnnotation = annotation;
                    break;
                }
            }

            if (inputAnnotation != null) {
                // Each value entry has the form index@name, e.g. "0@phone" maps argument 0 to key
                // phone. An entry without "@" throws and ends parsing, keeping only the mappings
                // read before it.
                String[] fuzzyParam = ((String[]) inputAnnotation.annotationType()
                        .getMethod("value")
                        .invoke(inputAnnotation));
                // findElement returns null when the annotation lacks the element, and the default
                // value is kept.
                Method m = findElement(inputAnnotation.annotationType(), "crypto");
                crypto = m == null ? null : (String) m.invoke(inputAnnotation);
                m = findElement(inputAnnotation.annotationType(), "placeholder");
                if (m != null) {
                    placeholder = (String) m.invoke(inputAnnotation);
                }
                m = findElement(inputAnnotation.annotationType(), "transformAs");
                Object[] args = null;
                if (m != null) {
                    Object obj = m.invoke(inputAnnotation);
                    // A transformAs element marks the second generation: an array value means
                    // version 1.1, and a single value means 1.0.
                    rawaGeneration = 2;
                    rawaVersion = obj.getClass().isArray() ? 1.1 : 1.0;
                    args = obj.getClass().isArray() ? (Object[]) obj : new Object[]{obj};
                }
                for (int i = 0; i < fuzzyParam.length; i++) {
                    String next = fuzzyParam[i];
                    String[] parts = next.split("@");
                    idxNames.put(Integer.valueOf(parts[0]), parts[1]);
                    if (args == null) {
                        // Without transformAs, every named argument is given MASK_ALL.
                        transformAs.put(parts[1], "MASK_ALL");
                    } else {
                        // transformAs entries pair with value entries by position, and the last
                        // one is reused when there are fewer, e.g. values {"0@a","1@b","2@c"} with
                        // {X, Y} give a→X, b→Y, c→Y. An empty array throws at index -1.
                        transformAs.put(parts[1], (args.length > i ? args[i] : args[args.length - 1]).toString());
                    }
                }
            }
        } catch (Exception e) {
            log.info("finding sensitive method arg error.", e);
        }
        InputParam param = new InputParam();
        param.idxNames = idxNames;
        // An empty crypto string is treated as absent.
        param.crypto = "".equals(crypto) ? null : crypto;
        param.placeholder = placeholder;
        param.transformAs = transformAs;
        param.rawaVersion = rawaVersion;
        param.rawaGeneration = rawaGeneration;
        // Partial results after a parse error are cached too, so the annotation is not read again
        // for this key.
        methodArgCache.put(key, param);
        return param;
    }

    public static String mask(String key, Object argValue, Class implClass, InputParam inputParam) {
        String result;
        // The generation comes from the annotation's shape in findSensitiveArgs, not from which
        // library loaded.
        if (2 == inputParam.rawaGeneration) {
            result = mask2(key, argValue, inputParam);
        } else {
            result = mask1(key, argValue, implClass);
        }
        // Fallback when masking fails or no library applies: one asterisk per character, e.g.
        // 13800 becomes *****. mask1 and mask2 return the text "null" for a null argument, so this
        // branch never sees null.
        if (result == null) {
            StringBuilder asterisk = new StringBuilder();
            for (char c : argValue.toString().toCharArray()) {
                asterisk.append("*");
            }
            result = asterisk.toString();
        }
        return result;
    }

    private static String mask2(String key, Object argValue, InputParam inputParam) {
        if (argValue == null) {
            return "null";
        }
        String result = null;
        try {
            String mode = inputParam.transformAs.get(key);
            // This is the flag passed to the six-argument overload; it starts true only for 1.0
            // annotations, which never use that overload.
            boolean isOutsideVersion = inputParam.rawaVersion < 1.1;
            // Crypto modes are downgraded to full masking, with the flag forced on.
            if ("CRYPTO_DEFAULT".equals(mode) || "CRYPTO_CUSTOM".equals(mode)) {
                mode = "MASK_ALL";
                isOutsideVersion = true;
            }
            // Versions below 1.1 use the five-argument overload and later ones use the
            // six-argument overload. A missing library or any failure leaves result null, so mask
            // falls back to asterisks.
            result = inputParam.rawaVersion < 1.1 ?
                    (String) aesOrRsaOrTransform.invoke(null, key, argValue, inputParam.crypto, mode, inputParam.placeholder)
                    : (String) aesOrRsaOrTransform_2.invoke(null, key, argValue, inputParam.crypto, isOutsideVersion, mode, inputParam.placeholder);
        } catch (Exception ignore) {
        }
        return result;
    }

    private static String mask1(String key, Object argValue, Class implClass) {
        if (argValue == null) {
            return "null";
        }
        String result;
        try {
            // _$$CUSTOM_CS is read once per class and cached. Passing the class to field.get
            // treats the field as static.
            ConcurrentHashMap concurrentHashMap = clzMap.get(implClass);
            if (concurrentHashMap == null) {
                Field field = implClass.getDeclaredField("_$$CUSTOM_CS");
                field.setAccessible(true);
                concurrentHashMap = (ConcurrentHashMap) field.get(implClass);
                clzMap.put(implClass, concurrentHashMap);
            }
            Object cipherStrategy = concurrentHashMap.get(key);
            // The strategy's encrypt(String, String) is called reflectively with the key from
            // getKey. A non-String argValue fails the invoke, and the result becomes null.
            if (cipherStrategy != null && V1GetKey != null) {
                String cryptoKey = (String) V1GetKey.invoke(null, key);
                result = (String) cipherStrategy.getClass().getMethod("encrypt", String.class, String.class)
                        .invoke(cipherStrategy, cryptoKey, argValue);
            } else {
                result = null;
            }
        } catch (Exception e) {
            result = null;
        }
        // randomEncrypt is the fallback when there is no strategy, no getKey, or encryption
        // failed.
        if (result == null && V1RandomEncrypt != null) {
            try {
                result = (String) V1RandomEncrypt.invoke(null, key, argValue);
            } catch (Exception ignore) {
            }
        }
        return result;
    }

    public static class JsonTag {

        /**
         * The context ids are captured when the tag is built, on the thread calling log.
         */
        private Integer businessLine = TraceContext.getBusinessLine();
        private Integer tenantId = TraceContext.getTenantId();
        private Integer orgId = TraceContext.getOrgId();
        private Integer orgType = TraceContext.getOrgType();
        private Integer poiId = TraceContext.getPoiId();
        private Integer accId = TraceContext.getAccId();

        private String request;
        private String response;

        /**
         * fastjson serializes through these getters, so the JSON holds request, response and the
         * six context ids.
         */
        public JsonTag(String request, String response) {
            this.request = request;
            this.response = response;
        }

        public String getRequest() {
            return request;
        }

        public String getResponse() {
            return response;
        }

        public Integer getBusinessLine() {
            return businessLine;
        }

        public Integer getTenantId() {
            return tenantId;
        }

        public Integer getOrgId() {
            return orgId;
        }

        public Integer getOrgType() {
            return orgType;
        }

        public Integer getPoiId() {
            return poiId;
        }

        public Integer getAccId() {
            return accId;
        }
    }

    /**
     * Parsed annotation data, cached per method: idxNames maps an argument index to its key, and
     * transformAs maps a key to its mode name.
     */
    public static class InputParam {
        Map<Integer, String> idxNames;
        String crypto;
        String placeholder;
        Map<String, String> transformAs;
        double rawaVersion;
        int rawaGeneration;
    }
}
