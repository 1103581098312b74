// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.meta_data.FieldValueMetaData.
package org.apache.thrift.meta_data;

import java.io.Serializable;

/** The Thrift type of a field value (a TType code). */
public class FieldValueMetaData implements Serializable {
    private static final long serialVersionUID = 1L;

    public final byte type;

    public FieldValueMetaData(byte type) {
        this.type = type;
    }
}
