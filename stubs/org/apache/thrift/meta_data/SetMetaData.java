// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.meta_data.SetMetaData.
package org.apache.thrift.meta_data;

/** A set value and the metadata of its elements. */
public class SetMetaData extends FieldValueMetaData {
    private static final long serialVersionUID = 1L;

    public final FieldValueMetaData elemMetaData;

    public SetMetaData(byte type, FieldValueMetaData eMetaData) {
        super(type);
        this.elemMetaData = eMetaData;
    }
}
