// Stand-in for Apache Thrift 0.9 (libthrift stays off the classpath): org.apache.thrift.protocol.TTupleProtocol.
package org.apache.thrift.protocol;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TTransport;

/**
 * The tuple protocol: the compact encoding, but structs go through the generated tuple schemes,
 * which write a bit set of present optional fields instead of field headers.
 * a(BitSet, width) = writeBitSet, b(width) = readBitSet.
 */
public final class TTupleProtocol extends TCompactProtocol {
    public TTupleProtocol(TTransport transport) {
        super(transport);
    }

    @Override
    public Class<? extends IScheme> getScheme() {
        return TupleScheme.class;
    }

    /** Writes the first vectorWidth bits as ceil(width / 8) bytes, lowest bits in the last byte. */
    public void writeBitSet(BitSet bs, int vectorWidth) throws TException {
        byte[] bytes = new byte[(int) Math.ceil(vectorWidth / 8.0)];
        for (int i = 0; i < bs.length(); i++) {
            if (bs.get(i)) {
                bytes[bytes.length - i / 8 - 1] |= (byte) (1 << (i % 8));
            }
        }
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public BitSet readBitSet(int i) throws TException {
        int length = (int) Math.ceil(i / 8.0);
        byte[] bytes = new byte[length];
        for (int j = 0; j < length; j++) {
            bytes[j] = readByte();
        }
        BitSet bits = new BitSet();
        for (int j = 0; j < bytes.length * 8; j++) {
            if ((bytes[bytes.length - j / 8 - 1] & (1 << (j % 8))) != 0) {
                bits.set(j);
            }
        }
        return bits;
    }

    /** writeBitSet */
    public void a(BitSet bs, int vectorWidth) throws TException {
        writeBitSet(bs, vectorWidth);
    }

    /** readBitSet */
    public BitSet b(int i) throws TException {
        return readBitSet(i);
    }
}
