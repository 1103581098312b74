// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.meta_data.MapMetaData.
package org.apache.thrift.meta_data;

/** A map value and the metadata of its keys and values. */
public class MapMetaData extends FieldValueMetaData {
    private static final long serialVersionUID = 1L;

    public final FieldValueMetaData keyMetaData;
    public final FieldValueMetaData valueMetaData;

    public MapMetaData(byte type, FieldValueMetaData kMetaData, FieldValueMetaData vMetaData) {
        super(type);
        this.keyMetaData = kMetaData;
        this.valueMetaData = vMetaData;
    }
}
