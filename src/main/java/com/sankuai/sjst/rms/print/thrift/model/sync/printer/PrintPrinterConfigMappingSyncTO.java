/*
 * Holds one mapping record of five numeric values (a required int id and four optional numbers)
 * and moves it across Thrift protocols. Whether each value is present is tracked in one shared bit
 * vector. Setters turn a bit on and unset methods turn it off, while equals, compareTo, toString
 * and both wire schemes read the bits to decide which values count. read and write pick a scheme
 * from a static map keyed by the protocol's scheme class, filled when the class loads. The
 * standard scheme writes tagged fields ended by a stop marker; the tuple scheme writes id, a
 * four-bit presence mask, then the set optional values. Java serialization goes through the
 * compact protocol over the object streams.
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
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PrintPrinterConfigMappingSyncTO implements Serializable, Cloneable, TBase<PrintPrinterConfigMappingSyncTO, PrintPrinterConfigMappingSyncTO._Fields> {

    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PrintPrinterConfigMappingSyncTO");
    /**
     * In each descriptor the byte is the Thrift wire type (8 is I32, 10 is I64) and the short is
     * the field id that the standard scheme writes and matches on read.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte)8, (short)1);
    private static final TField PRINTER_ID_FIELD_DESC = new TField("printerId", (byte)10, (short)2);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte)8, (short)3);
    private static final TField CONFIG_ID_FIELD_DESC = new TField("configId", (byte)10, (short)4);
    private static final TField DEVICE_ID_LONG_FIELD_DESC = new TField("deviceIdLong", (byte)10, (short)5);
    /**
     * Maps a protocol's scheme class to the factory that builds its reader/writer; only the two
     * classes put in the static block are keys, so read and write depend on that block having run.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * The value fields are public, but assigning one directly does not set its presence bit, so a
     * value set that way is skipped by write and toString until the matching set...IsSet(true) is
     * called.
     */
    public int id;
    public long printerId;
    public int deviceId;
    public long configId;
    public long deviceIdLong;

    /**
     * Per-field name, requirement and type descriptions, wrapped unmodifiable and also registered
     * globally under this class in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions inside __isset_bit_vector; the accessors below use the same literals 0 to 4,
     * so these and those must stay in step.
     */
    private static final int __ID_ISSET_ID = 0;
    private static final int __PRINTERID_ISSET_ID = 1;
    private static final int __DEVICEID_ISSET_ID = 2;
    private static final int __CONFIGID_ISSET_ID = 3;
    private static final int __DEVICEIDLONG_ISSET_ID = 4;
    /**
     * One presence bit per field; a fresh object has all five clear, including id.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    /**
     * Lists the four fields other than id, the same four the tuple scheme sends behind a presence
     * mask.
     */
    private _Fields optionals[]={_Fields.PRINTER_ID,_Fields.DEVICE_ID,_Fields.CONFIG_ID,_Fields.DEVICE_ID_LONG};

    /**
     * Leaves every value zero and every presence bit clear; write still sends id, but a standard
     * read requires id to arrive.
     */
    public PrintPrinterConfigMappingSyncTO() {
    }

    /**
     * Builds a record with only id present, the least the standard read accepts.
     */
    public PrintPrinterConfigMappingSyncTO(int id) {
        this();
        this.id = id;
        this.setIdIsSet(true);
    }

    /**
     * Copies presence bits and values exactly; this object keeps its own BitSet from the field
     * initializer, so later changes to either object do not reach the other.
     */
    public PrintPrinterConfigMappingSyncTO(PrintPrinterConfigMappingSyncTO other) {
        // Clearing before or-ing makes the result equal the other's bits rather than a union with
        // any existing ones.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        this.printerId = other.printerId;
        this.deviceId = other.deviceId;
        this.configId = other.configId;
        this.deviceIdLong = other.deviceIdLong;
    }

    /**
     * All fields are primitives, so the copy constructor already gives a fully independent object.
     */
    public PrintPrinterConfigMappingSyncTO deepCopy() {
        return new PrintPrinterConfigMappingSyncTO(this);
    }

    /**
     * Clears each presence bit and zeroes each value, returning the object to the state of the
     * no-arg constructor.
     */
    public void clear() {
        this.setIdIsSet(false);
        this.id = 0;
        this.setPrinterIdIsSet(false);
        this.printerId = 0L;
        this.setDeviceIdIsSet(false);
        this.deviceId = 0;
        this.setConfigIdIsSet(false);
        this.configId = 0L;
        this.setDeviceIdLongIsSet(false);
        this.deviceIdLong = 0L;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Stores the value, marks id present and returns this so setters can be chained.
     */
    public PrintPrinterConfigMappingSyncTO setId(int id) {
        this.id = id;
        this.setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the old value stays in id and getId still returns it.
     */
    public void unsetId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Lets readers mark id present after assigning the public field directly, as both schemes do.
     */
    public void setIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getPrinterId() {
        return this.printerId;
    }

    /**
     * Marks printerId present, so it is written and compared from now on.
     */
    public PrintPrinterConfigMappingSyncTO setPrinterId(long printerId) {
        this.printerId = printerId;
        this.setPrinterIdIsSet(true);
        return this;
    }

    /**
     * Makes printerId absent for write, toString, equals and compareTo without zeroing the stored
     * value.
     */
    public void unsetPrinterId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPrinterId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPrinterIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    /**
     * Marks deviceId present alongside storing the value.
     */
    public PrintPrinterConfigMappingSyncTO setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        this.setDeviceIdIsSet(true);
        return this;
    }

    /**
     * Clears presence only; the int value is kept.
     */
    public void unsetDeviceId() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetDeviceId() {
        return this.__isset_bit_vector.get(2);
    }

    public void setDeviceIdIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public long getConfigId() {
        return this.configId;
    }

    /**
     * Marks configId present alongside storing the value.
     */
    public PrintPrinterConfigMappingSyncTO setConfigId(long configId) {
        this.configId = configId;
        this.setConfigIdIsSet(true);
        return this;
    }

    /**
     * Clears presence only; the value is kept.
     */
    public void unsetConfigId() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetConfigId() {
        return this.__isset_bit_vector.get(3);
    }

    public void setConfigIdIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public long getDeviceIdLong() {
        return this.deviceIdLong;
    }

    /**
     * Marks deviceIdLong present alongside storing the value.
     */
    public PrintPrinterConfigMappingSyncTO setDeviceIdLong(long deviceIdLong) {
        this.deviceIdLong = deviceIdLong;
        this.setDeviceIdLongIsSet(true);
        return this;
    }

    /**
     * Clears presence only; the value is kept.
     */
    public void unsetDeviceIdLong() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetDeviceIdLong() {
        return this.__isset_bit_vector.get(4);
    }

    public void setDeviceIdLongIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Generic setter keyed by field: null unsets the field, anything else is cast to that field's
     * boxed type, so passing an Integer for PRINTER_ID throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case ID:
                if(value == null) {
                    this.unsetId();
                } else {
                    this.setId(((Integer)value).intValue());
                }
                break;
            case PRINTER_ID:
                if(value == null) {
                    this.unsetPrinterId();
                } else {
                    this.setPrinterId(((Long)value).longValue());
                }
                break;
            case DEVICE_ID:
                if(value == null) {
                    this.unsetDeviceId();
                } else {
                    this.setDeviceId(((Integer)value).intValue());
                }
                break;
            case CONFIG_ID:
                if(value == null) {
                    this.unsetConfigId();
                } else {
                    this.setConfigId(((Long)value).longValue());
                }
                break;
            case DEVICE_ID_LONG:
                if(value == null) {
                    this.unsetDeviceIdLong();
                } else {
                    this.setDeviceIdLong(((Long)value).longValue());
                }
        }

    }

    /**
     * Boxes the current value whatever its presence bit, so an unset field reports its stale or
     * zero value rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case ID:
                return Integer.valueOf(this.getId());
            case PRINTER_ID:
                return Long.valueOf(this.getPrinterId());
            case DEVICE_ID:
                return Integer.valueOf(this.getDeviceId());
            case CONFIG_ID:
                return Long.valueOf(this.getConfigId());
            case DEVICE_ID_LONG:
                return Long.valueOf(this.getDeviceIdLong());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field presence check; a null field is rejected with
     * IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ID:
                    return this.isSetId();
                case PRINTER_ID:
                    return this.isSetPrinterId();
                case DEVICE_ID:
                    return this.isSetDeviceId();
                case CONFIG_ID:
                    return this.isSetConfigId();
                case DEVICE_ID_LONG:
                    return this.isSetDeviceIdLong();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only instances of this class and then defers to the typed equals; null and other
     * types are unequal.
     */
    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else if(that instanceof PrintPrinterConfigMappingSyncTO) {
            return this.equals((PrintPrinterConfigMappingSyncTO)that);
        } else {
            return false;
        }
    }

    /**
     * Walks the fields in id order and returns false at the first difference. id is always treated
     * as present, so it is compared by value even when unset. Each optional field must have the
     * same presence on both sides and, when present, the same value. Example: a has printerId 5
     * set and b holds 5 with the bit clear, so they are unequal. Two objects with the same field
     * absent match whatever the stored values are.
     */
    public boolean equals(PrintPrinterConfigMappingSyncTO that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_id = true;
            boolean that_present_id = true;
            if(this_present_id || that_present_id) {
                if(!this_present_id || !that_present_id) {
                    return false;
                }

                if(this.id != that.id) {
                    return false;
                }
            }

            boolean this_present_printerId = this.isSetPrinterId();
            boolean that_present_printerId = that.isSetPrinterId();
            if(this_present_printerId || that_present_printerId) {
                if(!this_present_printerId || !that_present_printerId) {
                    return false;
                }

                if(this.printerId != that.printerId) {
                    return false;
                }
            }

            boolean this_present_deviceId = this.isSetDeviceId();
            boolean that_present_deviceId = that.isSetDeviceId();
            if(this_present_deviceId || that_present_deviceId) {
                if(!this_present_deviceId || !that_present_deviceId) {
                    return false;
                }

                if(this.deviceId != that.deviceId) {
                    return false;
                }
            }

            boolean this_present_configId = this.isSetConfigId();
            boolean that_present_configId = that.isSetConfigId();
            if(this_present_configId || that_present_configId) {
                if(!this_present_configId || !that_present_configId) {
                    return false;
                }

                if(this.configId != that.configId) {
                    return false;
                }
            }

            boolean this_present_deviceIdLong = this.isSetDeviceIdLong();
            boolean that_present_deviceIdLong = that.isSetDeviceIdLong();
            if(this_present_deviceIdLong || that_present_deviceIdLong) {
                if(!this_present_deviceIdLong || !that_present_deviceIdLong) {
                    return false;
                }

                if(this.deviceIdLong != that.deviceIdLong) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance hashes to 0, which keeps hashCode consistent with equals whatever the field
     * values.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders objects of different runtime classes by class name. Otherwise, for each field in id
     * order it compares presence first, where unset sorts before set, then compares values only
     * when both are set. Example: this has id unset and other has id set, so false.compareTo(true)
     * gives a negative result at once. Unlike equals, id presence does matter here.
     */
    public int compareTo(PrintPrinterConfigMappingSyncTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
        if(lastComparison != 0) {
            return lastComparison;
        }
        if(this.isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if(lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetPrinterId()).compareTo(Boolean.valueOf(other.isSetPrinterId()));
        if(lastComparison != 0) {
            return lastComparison;
        }
        if(this.isSetPrinterId()) {
            lastComparison = TBaseHelper.compareTo(this.printerId, other.printerId);
            if(lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetDeviceId()).compareTo(Boolean.valueOf(other.isSetDeviceId()));
        if(lastComparison != 0) {
            return lastComparison;
        }
        if(this.isSetDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if(lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetConfigId()).compareTo(Boolean.valueOf(other.isSetConfigId()));
        if(lastComparison != 0) {
            return lastComparison;
        }
        if(this.isSetConfigId()) {
            lastComparison = TBaseHelper.compareTo(this.configId, other.configId);
            if(lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetDeviceIdLong()).compareTo(Boolean.valueOf(other.isSetDeviceIdLong()));
        if(lastComparison != 0) {
            return lastComparison;
        }
        if(this.isSetDeviceIdLong()) {
            lastComparison = TBaseHelper.compareTo(this.deviceIdLong, other.deviceIdLong);
            if(lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Resolves a wire field id to its enum constant, giving null for ids outside 1 to 5.
     */
    public PrintPrinterConfigMappingSyncTO._Fields fieldForId(int fieldId) {
        return PrintPrinterConfigMappingSyncTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to the scheme registered for the protocol's scheme class; decoded values and
     * presence bits are written into this object.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Delegates to the scheme registered for the protocol's scheme class, so the wire layout
     * depends on the protocol used.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Always prints id, then only the optional fields that are set, comma-separated. Example: id 7
     * with only configId 9 set gives "PrintPrinterConfigMappingSyncTO(id:7, configId:9)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintPrinterConfigMappingSyncTO(");
        boolean first = true;
        sb.append("id:");
        sb.append(this.id);
        // With id always written first, every later field gets a separator; the flag is kept for
        // the per-field pattern.
        first = false;
        if(this.isSetPrinterId()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("printerId:");
            sb.append(this.printerId);
            first = false;
        }

        if(this.isSetDeviceId()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("deviceId:");
            sb.append(this.deviceId);
            first = false;
        }

        if(this.isSetConfigId()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("configId:");
            sb.append(this.configId);
            first = false;
        }

        if(this.isSetDeviceIdLong()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("deviceIdLong:");
            sb.append(this.deviceIdLong);
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; the standard scheme calls it on both read and write, and the required-id
     * check is done in the standard read instead.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes only the Thrift compact encoding of the fields; a TException is
     * wrapped so it fits the IOException contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Rebuilds the object from the compact encoding written by writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Field initializers do not run when an object is deserialized and no default field
            // data is read, so the presence vector would be null without this; the BitSet grows as
            // read sets bits 0 to 4.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers a factory for each scheme class that read and write look up.
        schemes.put(StandardScheme.class, new PrintPrinterConfigMappingSyncTO.PrintPrinterConfigMappingSyncTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrintPrinterConfigMappingSyncTO.PrintPrinterConfigMappingSyncTOTupleSchemeFactory());
        EnumMap tmpMap = new EnumMap(PrintPrinterConfigMappingSyncTO._Fields.class);
        // The requirement byte is 1 (required) for id and 2 (optional) for the other four; the
        // value type bytes match the wire types in the field descriptors.
        tmpMap.put(PrintPrinterConfigMappingSyncTO._Fields.ID, new FieldMetaData("id", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(PrintPrinterConfigMappingSyncTO._Fields.PRINTER_ID, new FieldMetaData("printerId", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(PrintPrinterConfigMappingSyncTO._Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(PrintPrinterConfigMappingSyncTO._Fields.CONFIG_ID, new FieldMetaData("configId", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(PrintPrinterConfigMappingSyncTO._Fields.DEVICE_ID_LONG, new FieldMetaData("deviceIdLong", (byte)2, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes the metadata reachable by class through FieldMetaData for code that inspects
        // structs generically.
        FieldMetaData.addStructMetaDataMap(PrintPrinterConfigMappingSyncTO.class, metaDataMap);
    }

    /**
     * Compact layout with no field ids or types on the wire, so both sides must agree on field
     * order and on the four-bit mask.
     */
    private static class PrintPrinterConfigMappingSyncTOTupleScheme extends TupleScheme<PrintPrinterConfigMappingSyncTO> {
        private PrintPrinterConfigMappingSyncTOTupleScheme() {
        }

        /**
         * id is always written first with no presence bit. Mask bits 0 to 3 stand for printerId,
         * deviceId, configId and deviceIdLong, and only the set values follow in that order.
         * Example: with printerId and configId set the mask has bits 0 and 2, followed by id, then
         * two I64 values.
         */
        public void write(TProtocol prot, PrintPrinterConfigMappingSyncTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI32(struct.id);
            BitSet optionals = new BitSet();
            if(struct.isSetPrinterId()) {
                optionals.set(0);
            }

            if(struct.isSetDeviceId()) {
                optionals.set(1);
            }

            if(struct.isSetConfigId()) {
                optionals.set(2);
            }

            if(struct.isSetDeviceIdLong()) {
                optionals.set(3);
            }

            // The width of 4 must match the readBitSet(4) in read or the values after the mask are
            // misread.
            oprot.writeBitSet(optionals, 4);
            if(struct.isSetPrinterId()) {
                oprot.writeI64(struct.printerId);
            }

            if(struct.isSetDeviceId()) {
                oprot.writeI32(struct.deviceId);
            }

            if(struct.isSetConfigId()) {
                oprot.writeI64(struct.configId);
            }

            if(struct.isSetDeviceIdLong()) {
                oprot.writeI64(struct.deviceIdLong);
            }

        }

        /**
         * Must mirror write exactly: id, then the four-bit mask, then each flagged value in mask
         * order. id is always marked present, and fields whose bit is clear keep their current
         * value and presence.
         */
        public void read(TProtocol prot, PrintPrinterConfigMappingSyncTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.id = iprot.readI32();
            struct.setIdIsSet(true);
            BitSet incoming = iprot.readBitSet(4);
            if(incoming.get(0)) {
                struct.printerId = iprot.readI64();
                struct.setPrinterIdIsSet(true);
            }

            if(incoming.get(1)) {
                struct.deviceId = iprot.readI32();
                struct.setDeviceIdIsSet(true);
            }

            if(incoming.get(2)) {
                struct.configId = iprot.readI64();
                struct.setConfigIdIsSet(true);
            }

            if(incoming.get(3)) {
                struct.deviceIdLong = iprot.readI64();
                struct.setDeviceIdLongIsSet(true);
            }

        }
    }

    /**
     * Hands out a new tuple scheme instance on each getScheme call.
     */
    private static class PrintPrinterConfigMappingSyncTOTupleSchemeFactory implements SchemeFactory {
        private PrintPrinterConfigMappingSyncTOTupleSchemeFactory() {
        }

        public PrintPrinterConfigMappingSyncTO.PrintPrinterConfigMappingSyncTOTupleScheme getScheme() {
            return new PrintPrinterConfigMappingSyncTO.PrintPrinterConfigMappingSyncTOTupleScheme();
        }
    }

    /**
     * Tagged layout, so fields can arrive in any order and unknown or mistyped ones can be
     * skipped.
     */
    private static class PrintPrinterConfigMappingSyncTOStandardScheme extends StandardScheme<PrintPrinterConfigMappingSyncTO> {
        private PrintPrinterConfigMappingSyncTOStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker (type 0), assigning each known field whose
         * wire type matches and marking it present.
         */
        public void read(TProtocol iprot, PrintPrinterConfigMappingSyncTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    // The stop marker is the only exit, so the required-id check runs once after
                    // all fields are read; id missing from the data throws TProtocolException even
                    // if it was set before read.
                    if(!struct.isSetId()) {
                        throw new TProtocolException("Required field \'id\' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                // Dispatch is by field id; a known id with an unexpected wire type is skipped,
                // leaving that field's value and presence unchanged.
                switch(schemeField.id) {
                    case 1:
                        if(schemeField.type == 8) {
                            struct.id = iprot.readI32();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 10) {
                            struct.printerId = iprot.readI64();
                            struct.setPrinterIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type == 8) {
                            struct.deviceId = iprot.readI32();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if(schemeField.type == 10) {
                            struct.configId = iprot.readI64();
                            struct.setConfigIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if(schemeField.type == 10) {
                            struct.deviceIdLong = iprot.readI64();
                            struct.setDeviceIdLongIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Field ids outside 1 to 5 are skipped, so such data is read without error.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes id always, even when its bit is clear, then each optional field only when set, in
         * field id order, and ends with the stop marker the reader loops on.
         */
        public void write(TProtocol oprot, PrintPrinterConfigMappingSyncTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PrintPrinterConfigMappingSyncTO.STRUCT_DESC);
            oprot.writeFieldBegin(PrintPrinterConfigMappingSyncTO.ID_FIELD_DESC);
            oprot.writeI32(struct.id);
            oprot.writeFieldEnd();
            if(struct.isSetPrinterId()) {
                oprot.writeFieldBegin(PrintPrinterConfigMappingSyncTO.PRINTER_ID_FIELD_DESC);
                oprot.writeI64(struct.printerId);
                oprot.writeFieldEnd();
            }

            if(struct.isSetDeviceId()) {
                oprot.writeFieldBegin(PrintPrinterConfigMappingSyncTO.DEVICE_ID_FIELD_DESC);
                oprot.writeI32(struct.deviceId);
                oprot.writeFieldEnd();
            }

            if(struct.isSetConfigId()) {
                oprot.writeFieldBegin(PrintPrinterConfigMappingSyncTO.CONFIG_ID_FIELD_DESC);
                oprot.writeI64(struct.configId);
                oprot.writeFieldEnd();
            }

            if(struct.isSetDeviceIdLong()) {
                oprot.writeFieldBegin(PrintPrinterConfigMappingSyncTO.DEVICE_ID_LONG_FIELD_DESC);
                oprot.writeI64(struct.deviceIdLong);
                oprot.writeFieldEnd();
            }

            // Without this marker the standard read loop would not end at this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new standard scheme instance on each getScheme call.
     */
    private static class PrintPrinterConfigMappingSyncTOStandardSchemeFactory implements SchemeFactory {
        private PrintPrinterConfigMappingSyncTOStandardSchemeFactory() {
        }

        public PrintPrinterConfigMappingSyncTO.PrintPrinterConfigMappingSyncTOStandardScheme getScheme() {
            return new PrintPrinterConfigMappingSyncTO.PrintPrinterConfigMappingSyncTOStandardScheme();
        }
    }

    /**
     * Links each field's wire id to its name for lookups by id or by name.
     */
    public static enum _Fields implements TFieldIdEnum {
        ID((short)1, "id"),
        PRINTER_ID((short)2, "printerId"),
        DEVICE_ID((short)3, "deviceId"),
        CONFIG_ID((short)4, "configId"),
        DEVICE_ID_LONG((short)5, "deviceIdLong");

        /**
         * Name-to-field index, filled once in the enum's static block.
         */
        private static final Map<String, PrintPrinterConfigMappingSyncTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Hard-coded id lookup that returns null for an unknown id.
         */
        public static PrintPrinterConfigMappingSyncTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ID;
                case 2:
                    return PRINTER_ID;
                case 3:
                    return DEVICE_ID;
                case 4:
                    return CONFIG_ID;
                case 5:
                    return DEVICE_ID_LONG;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException naming that id.
         */
        public static PrintPrinterConfigMappingSyncTO._Fields findByThriftIdOrThrow(int fieldId) {
            PrintPrinterConfigMappingSyncTO._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive name lookup that returns null for an unknown name.
         */
        public static PrintPrinterConfigMappingSyncTO._Fields findByName(String name) {
            return (PrintPrinterConfigMappingSyncTO._Fields)byName.get(name);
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
            // Enum constants exist before this block runs, so every field's name is in byName
            // before findByName can be called.
            Iterator iterator = EnumSet.allOf(PrintPrinterConfigMappingSyncTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                PrintPrinterConfigMappingSyncTO._Fields field = (PrintPrinterConfigMappingSyncTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
