// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.meta_data.EnumMetaData.
package org.apache.thrift.meta_data;

import org.apache.thrift.TEnum;

/** An enum-typed value and its generated enum class. */
public class EnumMetaData extends FieldValueMetaData {
    private static final long serialVersionUID = 1L;

    public final Class<? extends TEnum> enumClass;

    public EnumMetaData(byte type, Class<? extends TEnum> sClass) {
        super(type);
        this.enumClass = sClass;
    }
}
