/*
 * Caches Android Paint objects for print fonts and resolves typeface names to Typeface instances.
 * obtainPaint builds a key from size, scales, bold flag and typeface name; on a miss it calls
 * loadTypeface. loadTypeface tries an LRU typeface cache, a font file path, a configured
 * name-to-path mapping, the registered font provider, the XML root typeface, the system serif
 * faces and finally monospace. It reports the name it actually resolved through the shared
 * mostRecentTf field, which obtainPaint reads to re-key the paint, so the two run together under
 * the cache lock.
 */
package com.sankuai.erp.print.image;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.bean.LruCache;
import com.sankuai.erp.core.bean.PrintFont;
import com.sankuai.erp.core.bean.TypefaceMapping;
import com.sankuai.erp.core.utils.StringUtils2;
import com.sankuai.erp.print.v2.AndroidEnvironment;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AndroidPaintCache{

    private static final Logger2 logger = LoggerFactory2.getLogger("AndroidPaintCache");

    private static final String FONT_SERIF = "serif";
    private static final String FONT_SANS_SERIF = "sans-serif";
    private static final String FONT_MONOSPACE = "monospace";
    private static final String FONT_DEFAULT = "default";
    /**
     * Paints leave this map only through clearCache, while typefaces share a bounded LRU of
     * MAX_CACHE entries keyed by name or file path.
     */
    private static final Map<String, Paint> cache = new ConcurrentHashMap<>();
    private static final int MAX_CACHE = 16;
    private static final LruCache<String, Typeface> typefaceCache = new LruCache<>(MAX_CACHE);
    /**
     * Holds the names already attempted by loadTypeface; a repeat lookup of such a name checks the
     * cache for the root typeface and monospace before trying the loaders again.
     */
    private static final HashSet<String> triedTypefaces = new HashSet();
    /**
     * Set by loadTypeface to the name whose typeface it returned; obtainPaint resets it to empty
     * before each load.
     */
    private static String mostRecentTf = "";


    //obtain指定fontSize与scaleX，从paint缓存中获取对应的字体
    static Paint obtainPaint(PrintFont printFont){
        int fontSize = printFont.fontSize;
        float scaleX = printFont.xFontScale;
        float scaleY = printFont.yFontScale;
        boolean scaleBold = printFont.bold;

        String typefaceName = StringUtils2.isEmpty(printFont.typeface) ? FONT_MONOSPACE : printFont.typeface;
        // The key is the plain concatenation of the fields: size 24, scales 1.0 and 2.0, not bold,
        // monospace gives "241.02.0falsemonospace".
        String paintKey = String.valueOf(fontSize) + scaleX + scaleY + scaleBold + typefaceName;
        synchronized(cache){
            if(cache.containsKey(paintKey))
                return cache.get(paintKey);

            //找不到，则新建。首先加载指定字体
            mostRecentTf ="";
            Typeface typeface = loadTypeface(typefaceName, printFont.rootTypefaceName);
            // The resolved name is recorded, and it may differ from the requested one when a
            // fallback was used.
            triedTypefaces.add(mostRecentTf);
            // Keying the paint by the resolved name lets requests for different missing fonts that
            // fall back to the same typeface share one Paint.
            if(!StringUtils2.equalsNullSafe(mostRecentTf, typefaceName) ){
                //如果实际加载的字体发生变化，则重新换个key
                paintKey = String.valueOf(fontSize) + scaleX  + scaleY + scaleBold + mostRecentTf;
            }
            //如果新key已存在，则不再新建
            if(cache.containsKey(paintKey)){
                return cache.get(paintKey);
            }
            //否则才真正new一个paint，并加入cache中
            Paint t = new Paint();
            t.setAntiAlias(true);
            t.setFakeBoldText(scaleBold);
            t.setTypeface(typeface);
            // Text size follows the vertical scale, and the horizontal scale is applied relative
            // to it: size 24 with scaleX 1 and scaleY 2 gives textSize 48 and textScaleX 0.5, so
            // glyphs are twice as tall but as wide as at size 24.
            t.setTextSize(fontSize*scaleY);
            t.setTextScaleX(scaleX/scaleY);
            cache.put(paintKey, t);

            return t;
        }
    }

    /**
     * Both caches are emptied but triedTypefaces is kept; later lookups of tried names then miss
     * the cache shortcuts and fall through to the loaders again.
     */
    public static synchronized void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
        typefaceCache.evictAll();
    }



    //获取指定字体名称的字体，返回对应的Typeface
    private static Typeface loadTypeface(String typeface, String rootTypefaceName){
        try {
            // A null name resolves straight to monospace without touching the caches.
            if (typeface == null) {
                mostRecentTf = FONT_MONOSPACE;
                return Typeface.MONOSPACE;
            }
            // 试着加载CACHE中是否有同名字体
            Typeface result = typefaceCache.get(typeface);
            if (result != null) {
                mostRecentTf = typeface;
                return result;
            }
            // 是否已尝试加载过该字体
            if (triedTypefaces.contains(typeface)) {
                // 在缓存中找跟xml的rootFont同名的字体
                if (triedTypefaces.contains(rootTypefaceName)) {
                    // Reached only for a name tried before that is missing from the cache: a
                    // cached root typeface, then a cached monospace, is returned instead before
                    // the loaders are retried.
                    result = typefaceCache.get(rootTypefaceName);
                    if (result != null) {
                        mostRecentTf = rootTypefaceName;
                        return result;
                    }
                }
                // 在缓存中找默认字体
                if (triedTypefaces.contains(FONT_MONOSPACE)) {
                    result = typefaceCache.get(FONT_MONOSPACE);
                    if (result != null) {
                        mostRecentTf = FONT_MONOSPACE;
                        return Typeface.MONOSPACE;
                    }
                }
            }
            // 自定义文件路径下加载字体
            result = loadTypefaceFromFile(typeface);
            if (result != null) {
                mostRecentTf = typeface;
                logger.info("从自定义文件路径{}字体成功", typeface);
                triedTypefaces.add(mostRecentTf);
                return result;
            }
            // 自定义字体
            result = loadCustomTypeface(typeface);
            if (result != null) {
                mostRecentTf = typeface;
                logger.info("从自定义文件路径{}字体成功", typeface);
                triedTypefaces.add(mostRecentTf);
                return result;
            }
            // 在初始化设置的factory中查找
            result = loadTypefaceFromFactory(typeface);
            if (result != null) {
                mostRecentTf = typeface;
                logger.info("从字体工厂加载{}字体成功", typeface);
                triedTypefaces.add(mostRecentTf);
                return result;
            }
            // 在xml配置的根节点typeface查找
            if (!StringUtils2.isEmpty(rootTypefaceName)) {
                // When the requested face cannot be found, the XML root typeface is used;
                // mostRecentTf then holds the root name, so obtainPaint keys the paint by it.
                result = loadRootTypeface(rootTypefaceName);
                if (result != null) {
                    mostRecentTf = rootTypefaceName;
                    logger.info("加载XML根标签指定{}字体成功", rootTypefaceName);
                    triedTypefaces.add(typeface);
                    return result;
                }
            }
            // 系统默认字体
            if (StringUtils2.equalsNullSafe(typeface, FONT_SANS_SERIF) || StringUtils2.equalsNullSafe(typeface, FONT_SERIF)) {
                // Only serif and sans-serif get a real system face; "default" maps to monospace
                // cached under "default", and any other name falls back to monospace cached under
                // "monospace".
                result = Typeface.create(typeface, Typeface.NORMAL);
                typefaceCache.put(typeface, result);
                mostRecentTf  = typeface;
                logger.info("创建了{}字体，info -> {}", typeface, result.toString());
            } else {
                if (StringUtils2.equalsNullSafe(typeface, FONT_DEFAULT)) {
                    mostRecentTf  = typeface;
                    result = Typeface.MONOSPACE;
                    typefaceCache.put(typeface, result);
                    logger.info("创建了{}字体，info -> {}", typeface, result.toString());
                } else {
                    result = Typeface.MONOSPACE;
                    mostRecentTf = FONT_MONOSPACE;
                    typefaceCache.put(FONT_MONOSPACE, result);
                    logger.info("创建了字体 Typeface.MONOSPACE，info -> {}", result.toString());
                }
            }
            // 记录已尝试加载的字体
            triedTypefaces.add(typeface);
            return result;
        } catch (Exception e) {
            logger.error("loadTypeface：typeface:{}  ", typeface, e);
            // Any exception falls back to monospace, which is also placed in the cache.
            mostRecentTf = FONT_MONOSPACE;
            typefaceCache.put(FONT_MONOSPACE,Typeface.MONOSPACE);
            return Typeface.MONOSPACE;
        }
    }

    //载入XML根标签指定的字体
    private static Typeface loadRootTypeface(String typefaceName) {
        // Uses the same order as loadTypeface's own loaders but returns null instead of falling
        // back, so the caller can move on to the system faces.
        Typeface result = null;
        try {
            // 先查缓存
            result = typefaceCache.get(typefaceName);
            Typeface typeface;
            if (result != null) {
                logger.info("loadRootFont -> CACHE加载{}字体成功, 字体信息{}", typefaceName, result.toString());
                return result;
            }
            // 文件优先
            typeface = loadTypefaceFromFile(typefaceName);
            if (typeface == null) {
                // 文件未找到，再加载自定义
                typeface = loadCustomTypeface(typefaceName);
                if (typeface == null) {
                    // 自定义字体实例化失败，则再查factory
                    typeface = loadTypefaceFromFactory(typefaceName);
                    if (typeface == null) {
                        // 均未找到，则失败
                        return null;
                    }
                }
            }
            // 找到则放入缓存
            typefaceCache.put(typefaceName, typeface);
            result = typeface;
        } catch (Exception e) {
            logger.warn("loadRootFont -> 加载字体失败, {}", e);
        }
        return result;
    }

    //从文件路径加载字体
    private static Typeface loadTypefaceFromFile(String filePath) {
        try {
            Typeface typeface = typefaceCache.get(filePath);
            if (typeface != null) {
                logger.info("loadTypefaceFromFile -> CACHE加载{}字体成功, 字体信息{}", filePath, typeface.toString());
                return typeface;
            }
            // Any exception from createFromFile is caught below and yields null.
            typeface = Typeface.createFromFile(filePath);
            if (typeface != null) {
                typefaceCache.put(filePath, typeface);
            }
            return typeface;
        } catch (Exception e) {
            return null;
        }
    }

    private static Typeface loadCustomTypeface(String typefaceName) {
        Typeface result = null;
        Typeface typeface = typefaceCache.get(typefaceName);
        if (typeface != null) {
            logger.info("loadCustomTypeface -> CACHE加载{}字体成功, 字体信息{}", typefaceName, typeface.toString());
            return typeface;
        }

        // The first mapping with this name whose path loads wins; the result is cached under the
        // mapping name as well as under its path.
        for (TypefaceMapping typefaceMapping : Environment.CONFIG.getTypefaceMappings()) {
            if (typefaceName.equals(typefaceMapping.getName())) {
                // 从自定义地址查找
                typeface = loadTypefaceFromFile(typefaceMapping.getPath());
                if (typeface != null) {
                    result = typeface;
                    // 找到了自定义字体,放入缓存
                    typefaceCache.put(typefaceName, typeface);
                    break;
                }
            }
        }
        return result;
    }

    //从字体工厂中加载typeface对应的typeface
    private static Typeface loadTypefaceFromFactory(String typeface) {
        if (typeface == null) return null;
        Typeface result = null;
        try {
            result = typefaceCache.get(typeface);
            if (result != null) {
                logger.info("loadTypefaceFromFactory -> CACHE加载{}字体成功, 字体信息{}", typeface, result.toString());
                return result;
            }
            // 从注册的AndroidEnvironment中寻找对应字体
            com.sankuai.erp.core.font.FontProvider<Typeface> fontFactory =
                    AndroidEnvironment.getFontProvider();
            // Without a registered provider, the factory step yields null.
            if (fontFactory == null) {
                return null;
            }
            result = fontFactory.getFont(typeface);
            if (result != null) {
                typefaceCache.put(typeface, result);
            }
        } catch (Exception e) {
            logger.warn("loadTypefaceFromFactory -> e: {}",e);
        }
        return result;
    }

}
