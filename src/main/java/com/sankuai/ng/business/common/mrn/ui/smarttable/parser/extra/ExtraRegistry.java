/*
 * Dispatches a column's extra JSON to a parser chosen by the integer "type" member at the extra's
 * top level. Parsers are registered under their getType value, and both createFormat and
 * parseExtra look one up from the column config. Both return null when no parser is registered for
 * that type.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser.extra;

import android.util.SparseArray;

import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ColumnConfig;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ReactSmartTableExtra;

public class ExtraRegistry {
    private final SparseArray<TypedExtraParser> handlers = new SparseArray<>();

    // 注册 Parser
    public <T> void register(TypedExtraParser<T> parser) {
        // A parser registered later with the same type replaces the earlier one.
        handlers.put(parser.getType(), parser);
    }

    public <T> T createFormat(ColumnConfig config) {
        // 从extra第一层取 type
        int type = config.getExtra().get("type").getAsInt();
        TypedExtraParser parser = handlers.get(type);
        return parser != null ? (T) parser.createFormat(config):null;
    }

    public ReactSmartTableExtra parseExtra(ColumnConfig config) {
        int type = config.getExtra().get("type").getAsInt();
        TypedExtraParser parser = handlers.get(type);
        return parser != null ? parser.parseExtra(config.getExtra()):null;
    }

    public abstract static class TypedExtraParser<T> {
        public abstract ReactSmartTableExtra parseExtra(JsonObject extra);
        public abstract T createFormat(ColumnConfig config);
        public abstract int getType();
    }
}
