/*
 * Static entry point for field-level crypto. Registration and key lookups go to CryptoKeyPool.
 * encrypt, decrypt and hasEncrypted use either a Cryptographic class named by the caller, created
 * once and then cached, or DefaultCrypto. aesOrTransform and aesOrRsaOrTransform choose AES, RSA
 * or a plain transform for a field, depending on which keys are registered. The to* methods turn a
 * single object, a collection or an object array into another form through the interface each
 * element implements; containers are rebuilt as new ones, so the caller's input is not changed.
 */
package com.sankuai.sjst.rawa2.crypto;

import com.sankuai.sjst.rawa2.Cryptographic;
import com.sankuai.sjst.rawa2.launch.ConfigLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 算法引擎工具类
 */
public final class CryptoEngine {

    /**
     * Holds one instance per class name, shared by every caller and thread once created.
     */
    private static final ConcurrentHashMap<String, Cryptographic> cryptoSelfs = new ConcurrentHashMap<String, Cryptographic>();

    private CryptoEngine() {
    }

    /**
     * 注册明文密钥
     *
     * @param fieldName 密文字段名
     * @param key       密钥
     */
    public static void registerKey(String fieldName, String key) {
        CryptoKeyPool.setKey(fieldName, key);
    }

    /**
     * 注册唯一的全局明文密钥
     *
     * @param key 密钥
     */
    public static void registerKey(String key) {
        CryptoKeyPool.setGlobalKey(key);
    }

    /**
     * 注册 RSA 公钥
     *
     * @param fieldName 密文字段名
     * @param key       密钥
     */
    public static void registerRSAPublicKey(String fieldName, String key) {
        // Only a public key is stored; the third argument is always passed as null here.
        CryptoKeyPool.setRsa(fieldName, key, null);
    }

    /**
     * 注册唯一的全局 RSA 公钥
     *
     * @param key 公钥
     */
    public static void registerRSAPublicKey(String key) {
        CryptoKeyPool.setGlobalRsa(key, null);
    }

    /**
     * 获取AES密钥
     *
     * @param fieldName 明文字段名
     * @return AES密钥
     */
    public static String getKey(String fieldName) {
        // Returns null for a field with no registered key; encrypt and decrypt check for that.
        return CryptoKeyPool.getKey(fieldName);
    }

    /**
     * 获取RSA公钥
     *
     * @param fieldName 明文字段名
     * @return RSA公钥
     */
    public static String getPublicKey(String fieldName) {
        return CryptoKeyPool.getRsaPublic(fieldName);
    }

    /**
     * 获取Appkey
     * @return Appkey
     */
    public static String getRTAppkey() {
        // Reads the app key from ConfigLoader, not from the key pool.
        return ConfigLoader.getAppkey();
    }

    /**
     * 获取字符串是否被加密过
     *
     * @param fieldName      密文字段名
     * @param value          密文
     * @param cryptoClassName 解密算法类
     * @return 是否被加密
     */
    public static boolean hasEncrypted(String fieldName, String value, String cryptoClassName) {
        // Unlike encrypt and decrypt, a missing field key is not rejected here; getKey's result,
        // possibly null, goes straight to the check.
        if (cryptoClassName != null) {
            Cryptographic cryptoSelf = getCrypto(cryptoClassName);
            return cryptoSelf.hasEncrypted(getKey(fieldName), value);
        }

        return DefaultCrypto.hasEncrypted(getKey(fieldName), value);
    }

    /**
     * 使用密钥加密
     *
     * @param fieldName      密文字段名
     * @param value          明文
     * @param cryptoClassName 加密算法类
     * @return 密文
     */
    public static String encrypt(String fieldName, String value, String cryptoClassName) {
        String key = getKey(fieldName);
        // Checked before any class is loaded, so an unregistered field fails with
        // IllegalArgumentException whichever algorithm is named.
        if (key == null) {
            throw new IllegalArgumentException("AES key is not specified for field [" + fieldName + "]");
        }
        // A null class name selects the default AES routine.
        if (cryptoClassName != null) {
            Cryptographic cryptoSelf = getCrypto(cryptoClassName);
            // The custom implementation receives the resolved key, not the field name.
            return cryptoSelf.encrypt(key, value);
        }
        
        return DefaultCrypto.encryptAES(key, value);
    }

    /**
     * 使用密钥解密
     *
     * @param fieldName      密文字段名
     * @param value          密文
     * @param cryptoClassName 解密算法类
     * @return 明文
     */
    public static String decrypt(String fieldName, String value, String cryptoClassName) {
        String key = getKey(fieldName);
        if (key == null) {
            throw new IllegalArgumentException("AES key is not specified for field [" + fieldName + "]");
        }
        if (cryptoClassName != null) {
            Cryptographic cryptoSelf = getCrypto(cryptoClassName);
            return cryptoSelf.decrypt(key, value);
        }

        return DefaultCrypto.decryptAES(key, value);
    }

    /**
     * 使用给定密钥和默认的解密算法，对密文进行解密
     */
    public static String decryptByKey(String key, String value) {
        // Skips the key pool: the key is used as given, and DefaultCrypto.decrypt is called rather
        // than decryptAES.
        return DefaultCrypto.decrypt(key, value);
    }

    /**
     * The first call for a name loads the class and calls its public no-argument constructor;
     * later calls reuse the cached object. Every failure, including a class that is not a
     * Cryptographic, becomes an IllegalArgumentException wrapping the cause.
     */
    private static Cryptographic getCrypto(String cryptoClassName) {
        try {
            if (!cryptoSelfs.containsKey(cryptoClassName)) {
                synchronized (cryptoSelfs) {
                    Cryptographic crypto = (Cryptographic) Class.forName(cryptoClassName).newInstance();
                    cryptoSelfs.put(cryptoClassName, crypto);
                }
            }

            return cryptoSelfs.get(cryptoClassName);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String transform(String fieldName, String value, String transformType, String placeholder) {
        // fieldName is not used; the result depends only on value, transformType and placeholder.
        return DefaultTransformer.transform(value, transformType, placeholder);
    }

    public static String aesOrTransform(String fieldName, Object value, String cryptoClassName, boolean autoEncrypt, String transformType, String placeholder) {
        if (value == null) {
            return null;
        }
        // AES is used only when the field has a key and autoEncrypt is true; a keyed field with
        // autoEncrypt false is transformed instead. Both paths work on value.toString().
        if (CryptoKeyPool.getKey(fieldName) != null && autoEncrypt) {
            return encrypt(fieldName, value.toString(), cryptoClassName);
        } else {
            return transform(fieldName, value.toString(), transformType, placeholder);
        }
    }

    public static String aesOrRsaOrTransform(String fieldName, Object value, String cryptoClassName, String transformType, String placeholder) {
        if (value == null) {
            return null;
        }

        //如果存在AES密钥，则使用AES加密
        if (CryptoKeyPool.getKey(fieldName) != null) {
            return encrypt(fieldName, value.toString(), cryptoClassName);
        }

        //否则判断是否存在RSA公钥，如果存在，则使用RSA公钥加密
        String rsaPublicKey = CryptoKeyPool.getRsaPublic(fieldName);
        if (rsaPublicKey != null) {
            // The raw object, not its toString(), is handed to the RSA routine.
            return DefaultCrypto.encryptRSA(rsaPublicKey, value);
        }

        // 默认脱敏
        return transform(fieldName, value.toString(), transformType, placeholder);
    }

    /**
     * The checks run in this order, so a DPlain that is also a Collection is converted as one
     * object. For arrays and collections, only the first element decides.
     */
    public static <T> T toPlain(T obj) {
        if (obj == null) {
            return null;
        }
        else if (obj instanceof DPlain) {
            @SuppressWarnings("unchecked")
            T tPlain = (T) ((DPlain) obj).asPlain();
            return tPlain;
        }
        else if (obj instanceof Collection) {
            Collection c = (Collection) obj;
            // No kind is passed, so the first matching interface in toCollection's order decides
            // how the elements are converted.
            return toCollection(c, obj);
        }
        else if (obj.getClass().isArray()) {
            Object[] objects = (Object[]) obj;
            if (objects.length == 0 || !(objects[0] instanceof DPlain)) {
                return obj;
            }

            // The copy leaves the caller's array unchanged. It keeps the same component type, so
            // an asPlain result that does not fit that type throws ArrayStoreException.
            objects = Arrays.copyOf(objects, objects.length);
            obj = (T) objects;
            for (int i = 0; i < objects.length; i++) {
                // Each element is cast the way the first one was, so a later element that is not a
                // DPlain throws ClassCastException.
                objects[i] = ((DPlain) objects[i]).asPlain();
            }

            return obj;
        }
        else {
            return obj;
        }
    }

    /**
     * Same shape as toPlain, but a collection is converted only when its first element is
     * DCipherable, because that kind is passed on.
     */
    public static <T> T toCipher(T obj) {
        if (obj == null) {
            return null;
        }
        else if (obj instanceof DCipherable) {
            @SuppressWarnings("unchecked")
            T tCipher = (T) ((DCipherable) obj).asCipher();
            return tCipher;
        }
        else if (obj instanceof Collection) {
            Collection c = (Collection) obj;
            return toCollection(c, obj, DCipherable.class);
        }
        else if (obj.getClass().isArray()) {
            Object[] objects = (Object[]) obj;
            if (objects.length == 0 || !(objects[0] instanceof DCipherable)) {
                return obj;
            }

            objects = Arrays.copyOf(objects, objects.length);
            obj = (T)objects;
            for (int i = 0; i < objects.length; i++) {
                objects[i] = ((DCipherable) objects[i]).asCipher();
            }

            return obj;
        }
        else {
            return obj;
        }
    }

    /**
     * Mirrors toCipher using DMaskable and asMask; a null, empty or non-matching input comes back
     * as the same reference.
     */
    public static <T> T toMask(T obj) {
        if (obj == null) {
            return null;
        }
        else if (obj instanceof DMaskable) {
            @SuppressWarnings("unchecked")
            T tMask = (T) ((DMaskable) obj).asMask();
            return tMask;
        }
        else if (obj instanceof Collection) {
            Collection c = (Collection) obj;
            return toCollection(c, obj, DMaskable.class);
        }
        else if (obj.getClass().isArray()) {
            Object[] objects = (Object[]) obj;
            if (objects.length == 0 || !(objects[0] instanceof DMaskable)) {
                return obj;
            }

            objects = Arrays.copyOf(objects, objects.length);
            obj = (T)objects;
            for (int i = 0; i < objects.length; i++) {
                objects[i] = ((DMaskable) objects[i]).asMask();
            }

            return obj;
        }
        else {
            return obj;
        }
    }

    /**
     * Mirrors toCipher using DTruncate and asTrunc; an empty array is returned as it is, not
     * copied.
     */
    public static <T> T toTruncate(T obj) {
        if (obj == null) {
            return null;
        }
        else if (obj instanceof DTruncate) {
            @SuppressWarnings("unchecked")
            T tTrunc = (T) ((DTruncate) obj).asTrunc();
            return tTrunc;
        }
        else if (obj instanceof Collection) {
            Collection c = (Collection) obj;
            return toCollection(c, obj, DTruncate.class);
        }
        else if (obj.getClass().isArray()) {
            Object[] objects = (Object[]) obj;
            if (objects.length == 0 || !(objects[0] instanceof DTruncate)) {
                return obj;
            }

            objects = Arrays.copyOf(objects, objects.length);
            obj = (T)objects;
            for (int i = 0; i < objects.length; i++) {
                objects[i] = ((DTruncate) objects[i]).asTrunc();
            }

            return obj;
        }
        else {
            return obj;
        }
    }

    /**
     * Mirrors toCipher using DShiftable and asShift.
     */
    public static <T> T toShift(T obj) {
        if (obj == null) {
            return null;
        }
        else if (obj instanceof DShiftable) {
            @SuppressWarnings("unchecked")
            T tShift = (T) ((DShiftable) obj).asShift();
            return tShift;
        }
        else if (obj instanceof Collection) {
            Collection c = (Collection) obj;
            return toCollection(c, obj, DShiftable.class);
        }
        else if (obj.getClass().isArray()) {
            Object[] objects = (Object[]) obj;
            if (objects.length == 0 || !(objects[0] instanceof DShiftable)) {
                return obj;
            }

            objects = Arrays.copyOf(objects, objects.length);
            obj = (T)objects;
            for (int i = 0; i < objects.length; i++) {
                objects[i] = ((DShiftable) objects[i]).asShift();
            }

            return obj;
        }
        else {
            return obj;
        }
    }

    /**
     * Mirrors toCipher using DReplaceable and asReplace.
     */
    public static <T> T toReplace(T obj) {
        if (obj == null) {
            return null;
        }
        else if(obj instanceof DReplaceable){
            @SuppressWarnings("unchecked")
            T tRepl = (T) ((DReplaceable) obj).asReplace();
            return tRepl;
        }
        else if (obj instanceof Collection) {
            Collection c = (Collection) obj;
            return toCollection(c, obj, DReplaceable.class);
        }
        else if (obj.getClass().isArray()) {
            Object[] objects = (Object[]) obj;
            if (objects.length == 0 || !(objects[0] instanceof DReplaceable)) {
                return obj;
            }

            objects = Arrays.copyOf(objects, objects.length);
            obj = (T)objects;
            for (int i = 0; i < objects.length; i++) {
                objects[i] = ((DReplaceable) objects[i]).asReplace();
            }

            return obj;
        }
        else {
            return obj;
        }
    }

    /**
     * 按首个元素的类型转换集合中的所有元素，放入与原集合同类型的新集合
     */
    @SuppressWarnings("unchecked")
    private static <T> T toCollection(final Collection c, T origin) {
        return toCollection(c, origin, null);
    }

    /**
     * kind, when not null, is the interface the caller asked for; a branch is only taken when
     * kind is null or names that branch's interface.
     */
    @SuppressWarnings("unchecked")
    private static <T> T toCollection(final Collection c, T origin, Class<?> kind) {

        // An empty collection comes back as the same instance, since there is no first element to
        // choose a branch.
        if (c.isEmpty()) {
            return origin;
        }

        Iterator o = c.iterator();
        // Only this first element chooses the branch; each later element is cast the same way, and
        // a mismatch throws ClassCastException, which is not caught here.
        Object fixor = o.next();

        try {
            // Needs a public no-argument constructor on the collection's class; if it cannot be
            // created (an unmodifiable or fixed-size list), a plain list or set is converted instead.
            Collection result = (Collection) origin.getClass().newInstance();
            // Checks run in a fixed order, so an element implementing several interfaces uses the
            // first one matched that kind allows, e.g. DPlain before DCipherable when kind is null.
            if (fixor instanceof DPlain && (kind == null || kind == DPlain.class)) {
                result.add(((DPlain) fixor).asPlain());
                while(o.hasNext()) {
                    result.add(((DPlain) o.next()).asPlain());
                }
            }
            else if(fixor instanceof DCipherable && (kind == null || kind == DCipherable.class)) {
                result.add(((DCipherable) fixor).asCipher());
                while(o.hasNext()) {
                    result.add(((DCipherable) o.next()).asCipher());
                }
            }
            else if (fixor instanceof DMaskable && (kind == null || kind == DMaskable.class)) {
                result.add(((DMaskable) fixor).asMask());
                while(o.hasNext()) {
                    result.add(((DMaskable) o.next()).asMask());
                }
            }
            else if (fixor instanceof DTruncate && (kind == null || kind == DTruncate.class)) {
                result.add(((DTruncate) fixor).asTrunc());
                while(o.hasNext()) {
                    result.add(((DTruncate) o.next()).asTrunc());
                }
            }
            else if (fixor instanceof DShiftable && (kind == null || kind == DShiftable.class)) {
                result.add(((DShiftable) fixor).asShift());
                while(o.hasNext()) {
                    result.add(((DShiftable) o.next()).asShift());
                }
            }
            else if(fixor instanceof DReplaceable && (kind == null || kind == DReplaceable.class)) {
                result.add(((DReplaceable) fixor).asReplace());
                while(o.hasNext()) {
                    result.add(((DReplaceable) o.next()).asReplace());
                }
            }
            else{
            	// No allowed interface matched, so the input is returned unchanged and the new
            	// collection is dropped.
            	return origin;
            }

            origin = (T)result;
            return origin;
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        }

        // Reached when the collection's own class cannot be instantiated. Sets are copied into a
        // LinkedHashSet, which keeps iteration order, and other collections into an ArrayList;
        // that copy becomes the origin. Both classes have public no-argument constructors, so the
        // second pass builds its result as that type. For example, a list from Arrays.asList comes
        // back as an ArrayList.
        return (T) toCollection(c, c instanceof Set ? new LinkedHashSet(c) : new ArrayList(c), kind);
    }
}
