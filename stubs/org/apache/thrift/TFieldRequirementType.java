// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.TFieldRequirementType.
package org.apache.thrift;

/** Requiredness codes kept in FieldMetaData. */
public final class TFieldRequirementType {
    public static final byte REQUIRED = 1;
    public static final byte OPTIONAL = 2;
    public static final byte DEFAULT = 3;

    private TFieldRequirementType() {
    }
}
