// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.meta_data.StructMetaData.
package org.apache.thrift.meta_data;

import org.apache.thrift.TBase;

/** A struct-typed value and its generated class. */
public class StructMetaData extends FieldValueMetaData {
    private static final long serialVersionUID = 1L;

    public final Class<? extends TBase> structClass;

    public StructMetaData(byte type, Class<? extends TBase> sClass) {
        super(type);
        this.structClass = sClass;
    }
}
