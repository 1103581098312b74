// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.meta_data.FieldMetaData.
package org.apache.thrift.meta_data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;

/**
 * Name, requiredness (TFieldRequirementType) and value type of one struct field. Each generated
 * struct registers its field map here from its static initializer.
 */
public class FieldMetaData implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final Map<Class<? extends TBase>, Map<? extends TFieldIdEnum, FieldMetaData>> structMap =
            new HashMap<Class<? extends TBase>, Map<? extends TFieldIdEnum, FieldMetaData>>();

    public final String fieldName;
    public final byte requirementType;
    public final FieldValueMetaData valueMetaData;

    public FieldMetaData(String name, byte req, FieldValueMetaData vMetaData) {
        this.fieldName = name;
        this.requirementType = req;
        this.valueMetaData = vMetaData;
    }

    public static void addStructMetaDataMap(Class<? extends TBase> sClass, Map<? extends TFieldIdEnum, FieldMetaData> map) {
        synchronized (structMap) {
            structMap.put(sClass, map);
        }
    }
}
