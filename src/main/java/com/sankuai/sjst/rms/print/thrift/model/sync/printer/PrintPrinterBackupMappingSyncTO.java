/*
 * Holds a record id and a pair of printer ids, original and backup, as three optional 64-bit
 * fields, each paired with a bit in a shared BitSet that records whether it has been set. The
 * setters, unset methods and IsSet methods keep each value and its bit in step, and equals,
 * compareTo, toString and both wire formats consult those bits, so an unset field is skipped
 * rather than read as zero. read and write look up a scheme factory in a static map keyed by the
 * protocol's scheme class: the standard scheme writes tagged fields ending with a stop marker,
 * while the tuple scheme writes a 3-bit presence mask followed by the set values in field-id
 * order. Java serialization is routed through the same write and read methods over a compact
 * protocol.
 */
package com.sankuai.sjst.rms.print.thrift.model.sync.printer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PrintPrinterBackupMappingSyncTO implements Serializable, Cloneable, TBase<PrintPrinterBackupMappingSyncTO, PrintPrinterBackupMappingSyncTO._Fields> {
    /**
     * Bit positions in __isset_bit_vector are id at 0, oriPrinterId at 1 and backupPrinterId at 2;
     * the accessors below use the literals 0, 1 and 2, which must stay in step with these
     * constants.
     */
    private static final int __BACKUPPRINTERID_ISSET_ID = 2;
    private static final int __ID_ISSET_ID = 0;
    private static final int __ORIPRINTERID_ISSET_ID = 1;
    private static final TStruct STRUCT_DESC = new TStruct("PrintPrinterBackupMappingSyncTO");
    /**
     * Each descriptor carries wire type 10, which the standard scheme reads back with readI64, and
     * field ids 1 to 3, which must match _Fields.findByThriftId and the case labels in the
     * standard scheme's read switch.
     */
    private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", (byte)10, (short)1);
    private static final org.apache.thrift.protocol.TField ORI_PRINTER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("oriPrinterId", (byte)10, (short)2);
    private static final org.apache.thrift.protocol.TField BACKUP_PRINTER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("backupPrinterId", (byte)10, (short)3);
    /**
     * read and write fetch a factory with the protocol's getScheme() as the key; a protocol whose
     * scheme class is not one of the two registered keys gets null here and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * The long fields cannot be null, so a value explicitly set to 0 can be told apart from an
     * unset field only by its bit here.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    private PrintPrinterBackupMappingSyncTO._Fields[] optionals = new PrintPrinterBackupMappingSyncTO._Fields[]{PrintPrinterBackupMappingSyncTO._Fields.ID, PrintPrinterBackupMappingSyncTO._Fields.ORI_PRINTER_ID, PrintPrinterBackupMappingSyncTO._Fields.BACKUP_PRINTER_ID};
    /**
     * The fields are public, but assigning them directly leaves the presence bit untouched, so
     * write omits the value unless setIdIsSet(true) or the matching call for the field is also
     * made.
     */
    public long id;
    public long oriPrinterId;
    public long backupPrinterId;
    /**
     * Filled once in the static block and wrapped as unmodifiable, so callers can read it but
     * cannot alter it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public PrintPrinterBackupMappingSyncTO() {
    }

    /**
     * clear followed by or copies the other object's presence bits exactly; the three fields are
     * primitives copied by value, so the copy shares no mutable state with the source.
     */
    public PrintPrinterBackupMappingSyncTO(PrintPrinterBackupMappingSyncTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.oriPrinterId = other.oriPrinterId;
        this.backupPrinterId = other.backupPrinterId;
    }

    public PrintPrinterBackupMappingSyncTO deepCopy() {
        return new PrintPrinterBackupMappingSyncTO(this);
    }

    /**
     * Resets both the bits and the values to 0, so afterwards equals treats the object like a
     * freshly constructed one.
     */
    public void clear() {
        this.setIdIsSet(false);
        this.id = 0L;
        this.setOriPrinterIdIsSet(false);
        this.oriPrinterId = 0L;
        this.setBackupPrinterIdIsSet(false);
        this.backupPrinterId = 0L;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Sets the value and its bit together and returns this, so calls can be chained, as in new
     * PrintPrinterBackupMappingSyncTO().setId(1).setBackupPrinterId(2).
     */
    public PrintPrinterBackupMappingSyncTO setId(long id) {
        this.id = id;
        this.setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored value stays, and getId still returns it, but equals,
     * toString and write behave as if the field were absent.
     */
    public void unsetId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Passing false has the same effect as unsetId; the readers call this with true after
     * assigning the field directly.
     */
    public void setIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getOriPrinterId() {
        return this.oriPrinterId;
    }

    public PrintPrinterBackupMappingSyncTO setOriPrinterId(long oriPrinterId) {
        this.oriPrinterId = oriPrinterId;
        this.setOriPrinterIdIsSet(true);
        return this;
    }

    public void unsetOriPrinterId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetOriPrinterId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setOriPrinterIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public long getBackupPrinterId() {
        return this.backupPrinterId;
    }

    public PrintPrinterBackupMappingSyncTO setBackupPrinterId(long backupPrinterId) {
        this.backupPrinterId = backupPrinterId;
        this.setBackupPrinterIdIsSet(true);
        return this;
    }

    public void unsetBackupPrinterId() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetBackupPrinterId() {
        return this.__isset_bit_vector.get(2);
    }

    public void setBackupPrinterIdIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null value unsets the field; any other value is cast to Long and unboxed, so a value of
     * another type throws ClassCastException. A null field throws NullPointerException from the
     * switch, and no branch is taken for a constant outside the three cases.
     */
    public void setFieldValue(PrintPrinterBackupMappingSyncTO._Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    this.unsetId();
                } else {
                    this.setId((Long)value);
                }
                break;
            case ORI_PRINTER_ID:
                if (value == null) {
                    this.unsetOriPrinterId();
                } else {
                    this.setOriPrinterId((Long)value);
                }
                break;
            case BACKUP_PRINTER_ID:
                if (value == null) {
                    this.unsetBackupPrinterId();
                } else {
                    this.setBackupPrinterId((Long)value);
                }
        }

    }

    /**
     * Boxes and returns the stored value whether or not the field is set, so after unsetId this
     * still returns the old id, or 0 after clear; use isSet to tell the two apart.
     */
    public Object getFieldValue(PrintPrinterBackupMappingSyncTO._Fields field) {
        switch (field) {
            case ID:
                return this.getId();
            case ORI_PRINTER_ID:
                return this.getOriPrinterId();
            case BACKUP_PRINTER_ID:
                return this.getBackupPrinterId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
     * rather than failing inside the switch.
     */
    public boolean isSet(PrintPrinterBackupMappingSyncTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ID:
                    return this.isSetId();
                case ORI_PRINTER_ID:
                    return this.isSetOriPrinterId();
                case BACKUP_PRINTER_ID:
                    return this.isSetBackupPrinterId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PrintPrinterBackupMappingSyncTO ? this.equals((PrintPrinterBackupMappingSyncTO)that) : false;
        }
    }

    /**
     * For each field, two unset sides count as equal, one set side against one unset side is
     * unequal, and two set sides are compared by value. Example: if a has id set to 0 and b has id
     * unset, the result is false even though both id fields hold 0.
     */
    public boolean equals(PrintPrinterBackupMappingSyncTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_id = this.isSetId();
            boolean that_present_id = that.isSetId();
            if (this_present_id || that_present_id) {
                if (!this_present_id || !that_present_id) {
                    return false;
                }

                if (this.id != that.id) {
                    return false;
                }
            }

            boolean this_present_oriPrinterId = this.isSetOriPrinterId();
            boolean that_present_oriPrinterId = that.isSetOriPrinterId();
            if (this_present_oriPrinterId || that_present_oriPrinterId) {
                if (!this_present_oriPrinterId || !that_present_oriPrinterId) {
                    return false;
                }

                if (this.oriPrinterId != that.oriPrinterId) {
                    return false;
                }
            }

            boolean this_present_backupPrinterId = this.isSetBackupPrinterId();
            boolean that_present_backupPrinterId = that.isSetBackupPrinterId();
            if (this_present_backupPrinterId || that_present_backupPrinterId) {
                if (!this_present_backupPrinterId || !that_present_backupPrinterId) {
                    return false;
                }

                if (this.backupPrinterId != that.backupPrinterId) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals whatever
     * fields are set.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * When the runtime classes differ, their names decide the order. Otherwise fields are compared
     * in id order, each first by presence, where unset sorts before set because false orders below
     * true, and then by value. Example: if this has id unset and other has id 5, the result is
     * negative no matter what the printer ids hold.
     */
    public int compareTo(PrintPrinterBackupMappingSyncTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetId()).compareTo(other.isSetId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetId()) {
                    lastComparison = TBaseHelper.compareTo(this.id, other.id);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOriPrinterId()).compareTo(other.isSetOriPrinterId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOriPrinterId()) {
                        lastComparison = TBaseHelper.compareTo(this.oriPrinterId, other.oriPrinterId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetBackupPrinterId()).compareTo(other.isSetBackupPrinterId());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetBackupPrinterId()) {
                            lastComparison = TBaseHelper.compareTo(this.backupPrinterId, other.backupPrinterId);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id other than 1, 2 or 3, rather than throwing.
     */
    public PrintPrinterBackupMappingSyncTO._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple scheme according to the protocol; the scheme fills this
     * object in place, setting bits only for fields present in the input.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set fields, separated by commas, with first tracking whether a separator is
     * needed. Example: with only oriPrinterId 7 and backupPrinterId 9 set, the result is
     * PrintPrinterBackupMappingSyncTO(oriPrinterId:7, backupPrinterId:9), and with nothing set it
     * is PrintPrinterBackupMappingSyncTO().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintPrinterBackupMappingSyncTO(");
        boolean first = true;
        if (this.isSetId()) {
            sb.append("id:");
            sb.append(this.id);
            first = false;
        }

        if (this.isSetOriPrinterId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("oriPrinterId:");
            sb.append(this.oriPrinterId);
            first = false;
        }

        if (this.isSetBackupPrinterId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("backupPrinterId:");
            sb.append(this.backupPrinterId);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks because every field is optional; it is still called at the end of a standard
     * read and the start of a standard write.
     */
    public void validate() throws TException {
    }

    /**
     * Writes the struct in compact protocol form straight into the Java object stream; a
     * TException is rethrown wrapped in an IOException, because the serialization hook may only
     * throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run field initializers, so the presence BitSet is recreated
     * before reading; BitSet grows as needed, and the read then sets bits only for fields present
     * in the stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories before any instance can call read or write, since the
        // static block runs when the class is initialised.
        schemes.put(StandardScheme.class, new PrintPrinterBackupMappingSyncTO.PrintPrinterBackupMappingSyncTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrintPrinterBackupMappingSyncTO.PrintPrinterBackupMappingSyncTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Every entry uses requirement code 2, which marks the field as optional, and value type
        // 10, the same i64 code the field descriptors use.
        tmpMap.put(PrintPrinterBackupMappingSyncTO._Fields.ID, new FieldMetaData("id", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(PrintPrinterBackupMappingSyncTO._Fields.ORI_PRINTER_ID, new FieldMetaData("oriPrinterId", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(PrintPrinterBackupMappingSyncTO._Fields.BACKUP_PRINTER_ID, new FieldMetaData("backupPrinterId", (byte)2, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map in FieldMetaData's registry under this class, so generic code can look
        // up field metadata from the class alone.
        FieldMetaData.addStructMetaDataMap(PrintPrinterBackupMappingSyncTO.class, metaDataMap);
    }

    /**
     * Links each field's wire id to its name for lookup in either direction; the ids are the ones
     * written into the descriptors above.
     */
    public static enum _Fields implements TFieldIdEnum {
        ID((short)1, "id"),
        ORI_PRINTER_ID((short)2, "oriPrinterId"),
        BACKUP_PRINTER_ID((short)3, "backupPrinterId");

        /**
         * Filled in the static block below with one entry per constant, keyed by the exact field
         * name.
         */
        private static final Map<String, PrintPrinterBackupMappingSyncTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static PrintPrinterBackupMappingSyncTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ID;
                case 2:
                    return ORI_PRINTER_ID;
                case 3:
                    return BACKUP_PRINTER_ID;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 4 throws
         * IllegalArgumentException with the message Field 4 doesn't exist!.
         */
        public static PrintPrinterBackupMappingSyncTO._Fields findByThriftIdOrThrow(int fieldId) {
            PrintPrinterBackupMappingSyncTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * The match is exact and case-sensitive, so oriPrinterId is found but oriprinterid is not;
         * an unknown name returns null.
         */
        public static PrintPrinterBackupMappingSyncTO._Fields findByName(String name) {
            return (PrintPrinterBackupMappingSyncTO._Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            for (PrintPrinterBackupMappingSyncTO._Fields field : EnumSet.allOf(PrintPrinterBackupMappingSyncTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Writes no field ids or types, only a presence mask and raw values, so the reader and writer
     * must agree on field count and order; this form cannot skip unknown fields.
     */
    private static class PrintPrinterBackupMappingSyncTOTupleScheme extends TupleScheme<PrintPrinterBackupMappingSyncTO> {
        private PrintPrinterBackupMappingSyncTOTupleScheme() {
        }

        public void write(TProtocol prot, PrintPrinterBackupMappingSyncTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Mask bit positions follow field order: bit 0 for id, bit 1 for oriPrinterId and bit
            // 2 for backupPrinterId.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }

            if (struct.isSetOriPrinterId()) {
                optionals.set(1);
            }

            if (struct.isSetBackupPrinterId()) {
                optionals.set(2);
            }

            // The mask is written with a fixed width of 3 bits, followed only by the set values.
            // Example: with id and backupPrinterId set, bits 0 and 2 are on, and two i64 values
            // follow, id first and then backupPrinterId.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }

            if (struct.isSetOriPrinterId()) {
                oprot.writeI64(struct.oriPrinterId);
            }

            if (struct.isSetBackupPrinterId()) {
                oprot.writeI64(struct.backupPrinterId);
            }

        }

        /**
         * Reads the 3-bit mask and then the values in the same order they were written; a field
         * whose bit is off is not touched, so it keeps whatever value and presence bit the struct
         * already had.
         */
        public void read(TProtocol prot, PrintPrinterBackupMappingSyncTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.oriPrinterId = iprot.readI64();
                struct.setOriPrinterIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.backupPrinterId = iprot.readI64();
                struct.setBackupPrinterIdIsSet(true);
            }

        }
    }

    private static class PrintPrinterBackupMappingSyncTOTupleSchemeFactory implements SchemeFactory {
        private PrintPrinterBackupMappingSyncTOTupleSchemeFactory() {
        }

        public PrintPrinterBackupMappingSyncTO.PrintPrinterBackupMappingSyncTOTupleScheme getScheme() {
            return new PrintPrinterBackupMappingSyncTO.PrintPrinterBackupMappingSyncTOTupleScheme();
        }
    }

    private static class PrintPrinterBackupMappingSyncTOStandardScheme extends StandardScheme<PrintPrinterBackupMappingSyncTO> {
        private PrintPrinterBackupMappingSyncTOStandardScheme() {
        }

        /**
         * Reads tagged fields in any order until the stop marker, so the input may contain fewer
         * fields, extra fields or fields in a different order than write produces.
         */
        public void read(TProtocol iprot, PrintPrinterBackupMappingSyncTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker written by writeFieldStop; it ends the struct, and
                // validate runs before returning.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A known id arriving with a type other than 10, or an id other than 1 to 3, is
                // skipped by TProtocolUtil.skip, so such input leaves the field's previous value
                // and bit unchanged instead of failing.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.oriPrinterId = iprot.readI64();
                            struct.setOriPrinterIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.backupPrinterId = iprot.readI64();
                            struct.setBackupPrinterIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // readFieldEnd must follow every field, whether it was read or skipped, before the
                // next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only the set fields, each framed by its descriptor; writeFieldStop closes the
         * field list so the reader's loop ends. If no field is set, the output is just the struct
         * framing around the stop marker.
         */
        public void write(TProtocol oprot, PrintPrinterBackupMappingSyncTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PrintPrinterBackupMappingSyncTO.STRUCT_DESC);
            if (struct.isSetId()) {
                oprot.writeFieldBegin(PrintPrinterBackupMappingSyncTO.ID_FIELD_DESC);
                oprot.writeI64(struct.id);
                oprot.writeFieldEnd();
            }

            if (struct.isSetOriPrinterId()) {
                oprot.writeFieldBegin(PrintPrinterBackupMappingSyncTO.ORI_PRINTER_ID_FIELD_DESC);
                oprot.writeI64(struct.oriPrinterId);
                oprot.writeFieldEnd();
            }

            if (struct.isSetBackupPrinterId()) {
                oprot.writeFieldBegin(PrintPrinterBackupMappingSyncTO.BACKUP_PRINTER_ID_FIELD_DESC);
                oprot.writeI64(struct.backupPrinterId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Each getScheme call creates a new scheme object; the static map holds this factory, not a
     * scheme.
     */
    private static class PrintPrinterBackupMappingSyncTOStandardSchemeFactory implements SchemeFactory {
        private PrintPrinterBackupMappingSyncTOStandardSchemeFactory() {
        }

        public PrintPrinterBackupMappingSyncTO.PrintPrinterBackupMappingSyncTOStandardScheme getScheme() {
            return new PrintPrinterBackupMappingSyncTO.PrintPrinterBackupMappingSyncTOStandardScheme();
        }
    }
}
