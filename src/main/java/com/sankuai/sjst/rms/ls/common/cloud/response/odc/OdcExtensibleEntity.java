/*
 * Base for entities that keep their extra fields as one JSON object string, reached only through
 * the subclass's getExtra and setExtra. Each helper parses that string into a map and reads or
 * changes it; the setters then write the whole map back as JSON. A marker key lists the extra keys
 * that need deserializing, and getExtraWithoutDeserializedKeys returns the JSON with those keys
 * and the marker removed.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.odc;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.local.server.db.entity.BaseEntity;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.List;
import java.util.Map;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

/**
 * @功能描述： 可扩展的实体父类，扩展字段以JSON形式保存在extra中
 **/
@Data
public abstract class OdcExtensibleEntity extends BaseEntity {

    /**
     * 需要反序列化的key
     */
    public static final String EXTRA_KEY_NEED_DESERIALIZED_KEYS = "needDeserializeKeys";

    /**
     * 错误码
     */
    public static final String EXTRA_KEY_ERROR_CODE = "errorCode";


    /**
     * 任务ID
     */
    public static final String EXTRA_KEY_TASKID = "taskId";

    /**
     * 是否可修改
     */
    public static final String EXTRA_KEY_MODIFIABLE = "modifiable";


    /**
     * Subclasses supply storage for the JSON string, and every helper below reads it, and the
     * setters rewrite it, through this pair.
     */
    public abstract String getExtra();

    public abstract void setExtra(String extra);

    /**
     * 获取需要反序列化的key列表
     *
     * @return List<String>
     */
    public List<String> getNeedDeserializeKeys() {
        Map map = GsonUtils.fromJson(getExtra(), Map.class);
        if (MapUtils.isEmpty(map)) {
            return Lists.newArrayList();
        }
        // Returns an empty list when the marker key is absent; the cast assumes the stored value
        // is a JSON array of strings.
        return (List<String>) MapUtils.getObject(map, EXTRA_KEY_NEED_DESERIALIZED_KEYS, Lists.newArrayList());
    }

    public void setNeedDeserializeKeys(List<String> keys) {
        // If extra parses to no entries, a new map holding only the keys replaces it; otherwise
        // the keys are added or overwritten and the other entries are kept.
        Map map = GsonUtils.fromJson(getExtra(), Map.class);
        if (MapUtils.isEmpty(map)) {
            Map extraMap = Maps.newHashMap();
            extraMap.put(EXTRA_KEY_NEED_DESERIALIZED_KEYS, keys);
            this.setExtra(GsonUtil.t2Json(extraMap));
        } else {
            map.put(EXTRA_KEY_NEED_DESERIALIZED_KEYS, keys);
            this.setExtra(GsonUtil.t2Json(map));
        }
    }

    /**
     * 获取去除需要反序列化的key后的扩展字段
     *
     * @return String
     */
    public String getExtraWithoutDeserializedKeys() {

        Map map = GsonUtils.fromJson(getExtra(), Map.class);
        if (MapUtils.isEmpty(map)) {
            return this.getExtra();
        }
        // With nothing to strip, the stored string is returned as it is rather than as a
        // reserialized copy.
        if (CollectionUtils.isEmpty(getNeedDeserializeKeys()) && !map.containsKey(EXTRA_KEY_NEED_DESERIALIZED_KEYS)) {
            return this.getExtra();
        }
        // Example: {"needDeserializeKeys":["a"],"a":"x","b":"y"} loses "a" here and the marker
        // below, giving {"b":"y"}.
        for (String key : getNeedDeserializeKeys()) {
            if (map.containsKey(key)) {
                map.remove(key);
            }
        }

        map.remove(EXTRA_KEY_NEED_DESERIALIZED_KEYS);
        return GsonUtil.t2Json(map);
    }


    /**
     * 获取扩展字段值
     *
     * @param key          key
     * @param defaultValue defaultValue
     * @return object
     */
    public Object getExtraFieldValue(String key, Object defaultValue) {
        // An empty extra, one that parses to no entries, a missing key or a null value all yield
        // defaultValue.
        if (StringUtils.isEmpty(getExtra())) {
            return defaultValue;
        }
        Map<String, Object> map = GsonUtil.json2Map(getExtra());
        if (MapUtils.isEmpty(map)) {
            return defaultValue;
        }

        return MapUtils.getObject(map, key, defaultValue);
    }

    /**
     * 设置扩展字段值
     *
     * @param key   key
     * @param value value
     */
    public void setExtraFieldValue(String key, Object value) {
        // If extra parses to no entries, a single-entry map replaces it; otherwise the key is
        // added or overwritten and the other entries are kept.
        Map<String, Object> map = GsonUtil.json2Map(getExtra());
        if (MapUtils.isEmpty(map)) {
            Map extraMap = Maps.newHashMap();
            extraMap.put(key, value);
            this.setExtra(GsonUtil.t2Json(extraMap));
        } else {
            map.put(key, value);
            this.setExtra(GsonUtil.t2Json(map));
        }
    }
}
