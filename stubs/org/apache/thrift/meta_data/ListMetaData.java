// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.meta_data.ListMetaData.
package org.apache.thrift.meta_data;

/** A list value and the metadata of its elements. */
public class ListMetaData extends FieldValueMetaData {
    private static final long serialVersionUID = 1L;

    public final FieldValueMetaData elemMetaData;

    public ListMetaData(byte type, FieldValueMetaData eMetaData) {
        super(type);
        this.elemMetaData = eMetaData;
    }
}
