/*
 * Turns path strings such as "a.b[2]" into lists of PathSegment with a character-driven state
 * machine, and walks a Dynamic value along those segments. parsePath caches each parsed list by
 * its path string, resolvePath feeds each segment the result of the one before, and unwrapDynamic
 * converts a Dynamic into a plain Java value or a ReadableMap/ReadableArray.
 */
package com.meituan.android.mrn.component.list.turbo;

import android.support.annotation.NonNull;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicPathResolver {
    /**
     * Parser states: START before any input, AFTER_DOT after '.', NAME inside a dotted name,
     * OPEN_BRACKET right after '[', INDEX inside brackets, and AFTER_BRACKET after ']'.
     */
    private static final int STATE_START = 0;
    private static final int STATE_AFTER_DOT = 1;
    private static final int STATE_NAME = 2;
    private static final int STATE_OPEN_BRACKET = 3;
    private static final int STATE_AFTER_BRACKET = 4;
    private static final int STATE_INDEX = 5;
    /**
     * The get and the put in parsePath are separate steps, so two threads may both parse one path
     * and the later put wins with an equal list. Cached lists are shared between calls and are
     * only read.
     */
    private final ConcurrentHashMap<String, List<PathSegment>> pathCache = new ConcurrentHashMap<>();

    /**
     * Trace of "a.b[2]": 'a' starts a name at 0, '.' emits "a", 'b' starts a name at 2, '[' emits
     * "b", '2' starts an index at 4, and ']' emits "2". The result is the segments "a", "b" and
     * "2".
     */
    private List<PathSegment> parsePath(@NonNull String path) {
        List<PathSegment> ret = pathCache.get(path);
        if (ret != null) {
            return ret;
        }
        ret = new ArrayList<>();
        int state = STATE_START;
        int nameStart = -1;
        for (int i = 0; i < path.length(); i++) {
            int c = path.codePointAt(i);
            switch (c) {
                case '.':
                    switch (state) {
                        case STATE_AFTER_BRACKET:
                        case STATE_START:
                            state = STATE_AFTER_DOT;
                            break;
                        case STATE_NAME:
                            String name = path.substring(nameStart, i);
                            ret.add(new PathSegment(name));
                            state = STATE_AFTER_DOT;
                            break;
                        default:
                            throw new IllegalStateException("input '.' at state " + state);
                    }
                    break;
                case '[':
                    switch (state) {
                        case STATE_START:
                        case STATE_AFTER_BRACKET:
                            state = STATE_OPEN_BRACKET;
                            break;
                        case STATE_NAME:
                            String name = path.substring(nameStart, i);
                            ret.add(new PathSegment(name));
                            state = STATE_OPEN_BRACKET;
                            break;
                        default:
                            throw new IllegalStateException("input '[' at state " + state);
                    }
                    break;
                case ']':
                    switch (state) {
                        case STATE_INDEX:
                            // Bracket contents become a string segment just like names, so "[2]"
                            // yields "2". "[]" throws earlier, because ']' arriving in
                            // OPEN_BRACKET is rejected.
                            String index = path.substring(nameStart, i);
                            ret.add(new PathSegment(index));
                            state = STATE_AFTER_BRACKET;
                            break;
                        default:
                            throw new IllegalStateException("input ']' at state " + state);
                    }
                    break;
                default:
                    switch (state) {
                        case STATE_START:
                        case STATE_AFTER_DOT:
                            state = STATE_NAME;
                            nameStart = i;
                            break;
                        case STATE_OPEN_BRACKET:
                            state = STATE_INDEX;
                            nameStart = i;
                            break;
                        case STATE_INDEX:
                            // eat
                            break;
                        case STATE_NAME:
                            // eat
                            break;
                        // After ']' only '.' or '[' may follow, so "a[0]b" throws here.
                        case STATE_AFTER_BRACKET:
                            String s = new String(new int[]{c}, 0, 1);
                            throw new IllegalStateException("input '" + s + "' at state " + state);
                    }
                    break;
            }
        }
        // No delimiter follows a final name, so it is emitted here. An empty path yields an empty
        // list, and resolvePath then returns data unchanged.
        if (state == STATE_NAME) {
            String name = path.substring(nameStart, path.length());
            ret.add(new PathSegment(name));
        }
        pathCache.put(path, ret);
        return ret;
    }

    /**
     * unwrap Dynamic into Java types; maps and arrays are returned as ReadableMap / ReadableArray
     */
    public static Object unwrapDynamic(Dynamic dm) {
        // If getType throws, the type stays Null and the method returns null instead of
        // propagating the exception.
        ReadableType type = ReadableType.Null;
        try {
            type = dm.getType();
        } catch (Exception ignore) {
        }
        switch (type) {
            case Null:
                return null;
            case Boolean:
                return dm.asBoolean();
            case Number:
                // A whole number comes back as Integer and any other number as Double. 3.0 casts
                // to 3 and compares equal, so 3 is returned. 1e10 casts to Integer.MAX_VALUE and
                // differs, so it stays a Double.
                double d = dm.asDouble();
                int i = (int) d;
                if (d == i) {
                    return i;
                }
                return d;
            case String:
                return dm.asString();
            case Map:
                return dm.asMap();
            case Array:
                return dm.asArray();
            default:
                throw new IllegalStateException("unknown type " + dm.getType());
        }
    }

    public Dynamic resolvePath(Dynamic data, String path) {
        List<PathSegment> segs = parsePath(path);
        Dynamic dst = data;
        for (PathSegment seg : segs) {
            // Once a segment resolves to null, the walk stops and returns null instead of handing
            // null to the next segment.
            if (dst == null) {
                break;
            }
            dst = seg.resolve(dst);
        }
        return dst;
    }
}
