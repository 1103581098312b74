// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TMap.
package org.apache.thrift.protocol;

/** A map header; a = keyType, b = valueType, c = size. */
public final class TMap {
    public final byte keyType;
    public final byte valueType;
    public final int size;
    public final byte a;
    public final byte b;
    public final int c;

    public TMap(byte keyType, byte valueType, int size) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.size = size;
        this.a = keyType;
        this.b = valueType;
        this.c = size;
    }
}
