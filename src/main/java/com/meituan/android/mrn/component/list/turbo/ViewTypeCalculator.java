/*
 * Builds a type string for a list item by checking the truthiness of each condition key in its
 * template. The keys come from a pre-order walk of MRNListExpression nodes that carry "lif" or
 * "lnotif" props. Each key is resolved against the RenderContext through ParamResolver, and the
 * result is unwrapped and reduced to true or false.
 */
package com.meituan.android.mrn.component.list.turbo;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ViewTypeCalculator {
    /**
     * Filled from the first node passed to buildTypeString and reused for every later call, so an
     * instance should only ever see nodes of one template.
     */
    List<String> keys;

    public String buildTypeString(RenderContext rc, TurboNode source) {
        if (keys == null) {
            keys = collectKeys(source);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        boolean firstSlot = true;
        for (String key : keys) {
            if (firstSlot) {
                firstSlot = false;
            } else {
                builder.append(",");
            }
            // For keys "x" and "y", where x resolves to "abc" and y to 0, the output is
            // {"x":true,"y":false}.
            Object val = DynamicPathResolver.unwrapDynamic(ParamResolver.resolve(rc, key));
            String result = isTruthy(val) ? "true" : "false";
            builder.append("\"")
                    .append(key)
                    .append("\"")
                    .append(":")
                    .append(result);
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * Maps and arrays count as true even when empty, strings only when non-empty, numbers only
     * when not zero, and any other type counts as false.
     */
    private static boolean isTruthy(Object val) {
        if (val == null) {
            return false;
        } else if (val instanceof Map) {
            return true;
        } else if (val instanceof Collection) {
            return true;
        } else if (val instanceof ReadableArray) {
            return true;
        } else if (val instanceof ReadableMap) {
            return true;
        } else if (val instanceof String) {
            return ((String) val).length() > 0;
        } else if (val instanceof Number) {
            return ((Number) val).doubleValue() != 0;
        } else if (val instanceof Boolean) {
            return (Boolean) val;
        }
        return false;
    }

    private List<String> collectKeys(TurboNode source) {
        final ArrayList<String> keys = new ArrayList<>();
        walkExpressionNodes(source, new rx.functions.Func1<String, Void>() {
            @Override
            public Void call(String key) {
                keys.add(key);
                return null;
            }
        });
        return keys;
    }

    private void walkExpressionNodes(TurboNode source, rx.functions.Func1<String, Void> keyCallback) {
        // When an expression node has both props, "lif" takes precedence. When it has neither, the
        // walk returns without visiting that node's children. When its props are null, the walk
        // continues into the children.
        if ("MRNListExpression".equals(source.mModuleName)) {
            ReadableMap props = source.rawProps;
            if (props != null) {
                if (props.hasKey("lif")) {
                    keyCallback.call(props.getString("lif"));
                } else if (props.hasKey("lnotif")) {
                    keyCallback.call(props.getString("lnotif"));
                } else {
                    return;
                }
            }
        }
        List<TurboNode> children = source.mChildren;
        if (children == null || children.size() == 0) {
            return;
        }
        for (int i = 0, size = children.size(); i < size; i++) {
            TurboNode child = children.get(i);
            walkExpressionNodes(child, keyCallback);
        }
    }
}
