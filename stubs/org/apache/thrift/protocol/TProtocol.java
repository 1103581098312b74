// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TProtocol.
package org.apache.thrift.protocol;

import java.nio.ByteBuffer;
import org.apache.thrift.TException;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TTransport;

/**
 * Reads and writes Thrift values over a transport. The generated code calls these operations
 * both by the library names and by shortened ones; the shortened ones (below the abstract
 * methods) forward to the library ones. Every write of a single value is an overload of a:
 * the argument type picks writeBool/writeByte/writeI16/writeI32/writeI64/writeDouble/
 * writeString or the struct/field/list/set/map header.
 */
public abstract class TProtocol {
    protected TTransport trans_;

    protected TProtocol(TTransport trans) {
        this.trans_ = trans;
    }

    public TTransport getTransport() {
        return trans_;
    }

    public abstract void writeStructBegin(TStruct struct) throws TException;

    public abstract void writeStructEnd() throws TException;

    public abstract void writeFieldBegin(TField field) throws TException;

    public abstract void writeFieldEnd() throws TException;

    public abstract void writeFieldStop() throws TException;

    public abstract void writeMapBegin(TMap map) throws TException;

    public abstract void writeMapEnd() throws TException;

    public abstract void writeListBegin(TList list) throws TException;

    public abstract void writeListEnd() throws TException;

    public abstract void writeSetBegin(TSet set) throws TException;

    public abstract void writeSetEnd() throws TException;

    public abstract void writeBool(boolean b) throws TException;

    public abstract void writeByte(byte b) throws TException;

    public abstract void writeI16(short i16) throws TException;

    public abstract void writeI32(int i32) throws TException;

    public abstract void writeI64(long i64) throws TException;

    public abstract void writeDouble(double dub) throws TException;

    public abstract void writeString(String str) throws TException;

    public abstract TStruct readStructBegin() throws TException;

    public abstract void readStructEnd() throws TException;

    public abstract TField readFieldBegin() throws TException;

    public abstract void readFieldEnd() throws TException;

    public abstract TMap readMapBegin() throws TException;

    public abstract void readMapEnd() throws TException;

    public abstract TList readListBegin() throws TException;

    public abstract void readListEnd() throws TException;

    public abstract TSet readSetBegin() throws TException;

    public abstract void readSetEnd() throws TException;

    public abstract boolean readBool() throws TException;

    public abstract byte readByte() throws TException;

    public abstract short readI16() throws TException;

    public abstract int readI32() throws TException;

    public abstract long readI64() throws TException;

    public abstract double readDouble() throws TException;

    public abstract String readString() throws TException;

    public abstract void writeBinary(ByteBuffer buf) throws TException;

    public abstract ByteBuffer readBinary() throws TException;

    /** Which generated scheme (standard or tuple) serializes structs on this protocol. */
    public Class<? extends IScheme> getScheme() {
        return StandardScheme.class;
    }

    // ---- shortened names ----

    /** reset: drops per-message state so the protocol can be reused for the next buffer. */
    public void B() {
    }

    /** getScheme */
    public final Class<? extends IScheme> F() {
        return getScheme();
    }

    /** writeStructBegin */
    public final void a(TStruct struct) throws TException {
        writeStructBegin(struct);
    }

    /** writeStructEnd */
    public final void c() throws TException {
        writeStructEnd();
    }

    /** writeFieldBegin */
    public final void a(TField field) throws TException {
        writeFieldBegin(field);
    }

    /** writeFieldEnd */
    public final void d() throws TException {
        writeFieldEnd();
    }

    /** writeFieldStop */
    public final void e() throws TException {
        writeFieldStop();
    }

    /** writeMapBegin */
    public final void a(TMap map) throws TException {
        writeMapBegin(map);
    }

    /** writeMapEnd */
    public final void f() throws TException {
        writeMapEnd();
    }

    /** writeListBegin */
    public final void a(TList list) throws TException {
        writeListBegin(list);
    }

    /** writeListEnd */
    public final void g() throws TException {
        writeListEnd();
    }

    /** writeSetBegin */
    public final void a(TSet set) throws TException {
        writeSetBegin(set);
    }

    /** writeSetEnd */
    public final void h() throws TException {
        writeSetEnd();
    }

    /** writeBool */
    public final void a(boolean b) throws TException {
        writeBool(b);
    }

    /** writeByte */
    public final void a(byte b) throws TException {
        writeByte(b);
    }

    /** writeI16 */
    public final void a(short i16) throws TException {
        writeI16(i16);
    }

    /** writeI32 */
    public final void a(int i32) throws TException {
        writeI32(i32);
    }

    /** writeI64 */
    public final void a(long i64) throws TException {
        writeI64(i64);
    }

    /** writeDouble */
    public final void a(double dub) throws TException {
        writeDouble(dub);
    }

    /** writeString */
    public final void a(String str) throws TException {
        writeString(str);
    }

    /** readStructBegin */
    public final TStruct j() throws TException {
        return readStructBegin();
    }

    /** readStructEnd */
    public final void k() throws TException {
        readStructEnd();
    }

    /** readFieldBegin */
    public final TField l() throws TException {
        return readFieldBegin();
    }

    /** readFieldEnd */
    public final void m() throws TException {
        readFieldEnd();
    }

    /** readMapBegin */
    public final TMap n() throws TException {
        return readMapBegin();
    }

    /** readMapEnd */
    public final void o() throws TException {
        readMapEnd();
    }

    /** readListBegin */
    public final TList p() throws TException {
        return readListBegin();
    }

    /** readListEnd */
    public final void q() throws TException {
        readListEnd();
    }

    /** readSetBegin */
    public final TSet r() throws TException {
        return readSetBegin();
    }

    /** readSetEnd */
    public final void s() throws TException {
        readSetEnd();
    }

    /** readBool */
    public final boolean t() throws TException {
        return readBool();
    }

    /** readByte */
    public final byte u() throws TException {
        return readByte();
    }

    /** readI16 */
    public final short v() throws TException {
        return readI16();
    }

    /** readI32 */
    public final int w() throws TException {
        return readI32();
    }

    /** readI64 */
    public final long x() throws TException {
        return readI64();
    }

    /** readDouble */
    public final double y() throws TException {
        return readDouble();
    }

    /** readString */
    public final String z() throws TException {
        return readString();
    }
}
