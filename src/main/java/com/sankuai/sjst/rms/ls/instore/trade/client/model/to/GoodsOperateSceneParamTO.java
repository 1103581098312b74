/*
 * Carries a Thrift struct of one integer list and three int values, with field ids 1 to 4, and
 * moves it over Thrift protocols and Java serialization. The list counts as present when it is
 * non-null. Each int has its own bit in a shared BitSet: setters turn the bit on, and the unset
 * methods or clear turn it off. Reads and writes pick a scheme from the static schemes map by the
 * protocol's scheme class. The standard scheme writes tagged fields, while the tuple scheme writes
 * a presence mask followed by only the present values.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 商品操作参数
 */
public class GoodsOperateSceneParamTO implements Serializable, Cloneable, TBase<GoodsOperateSceneParamTO, GoodsOperateSceneParamTO._Fields> {
    /**
     * Bit indexes in __isset_bit_vector: bit 0 marks printReceipt, bit 1 batchOperateType and bit
     * 2 isCancel. The accessors below use the same indexes as literals, so a change to one must be
     * matched in the other.
     */
    private static final int __BATCHOPERATETYPE_ISSET_ID = 1;
    private static final int __ISCANCEL_ISSET_ID = 2;
    private static final int __PRINTRECEIPT_ISSET_ID = 0;
    /**
     * Wire descriptors used by the standard scheme. Each pairs a field name with its Thrift type
     * code (15 for list, 8 for i32) and its field id 1 to 4, and must stay in step with _Fields
     * and the metadata map.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsOperateSceneParamTO");
    private static final TField CONFIRMED_ITEMS_FIELD_DESC = new TField("confirmedItems", (byte)15, (short)1);
    private static final TField PRINT_RECEIPT_FIELD_DESC = new TField("printReceipt", (byte)8, (short)2);
    private static final TField BATCH_OPERATE_TYPE_FIELD_DESC = new TField("batchOperateType", (byte)8, (short)3);
    private static final TField IS_CANCEL_FIELD_DESC = new TField("isCancel", (byte)8, (short)4);
    /**
     * Filled once in the static block with one factory per scheme class. read and write look the
     * factory up by protocol, so a protocol whose scheme class is not a key here finds no factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Present exactly when non-null; it has no bit in the BitSet.
     */
    private List<Integer> confirmedItems;
    private int printReceipt;
    private int batchOperateType;
    private int isCancel;
    /**
     * Presence flags for the three int fields, which cannot be null to show that they are unset.
     */
    private BitSet __isset_bit_vector;
    /**
     * Per-field metadata keyed by _Fields, built in the static block and read-only after it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every field unset: the list is null, the ints are 0 and all bits are clear.
     */
    public GoodsOperateSceneParamTO() {
        this.__isset_bit_vector = new BitSet(3);
    }

    /**
     * Sets all three int bits, so those fields count as present even when passed 0. The list is
     * stored by reference and stays unset if it is null.
     */
    public GoodsOperateSceneParamTO(List<Integer> confirmedItems, int printReceipt, int batchOperateType, int isCancel) {
        this();
        this.confirmedItems = confirmedItems;
        this.printReceipt = printReceipt;
        this.setPrintReceiptIsSet(true);
        this.batchOperateType = batchOperateType;
        this.setBatchOperateTypeIsSet(true);
        this.isCancel = isCancel;
        this.setIsCancelIsSet(true);
    }

    /**
     * Copies the presence bits first, then rebuilds the list element by element into a new
     * ArrayList, so later changes to either list do not reach the other. A null list in other
     * leaves this one null.
     */
    public GoodsOperateSceneParamTO(GoodsOperateSceneParamTO other) {
        this.__isset_bit_vector = new BitSet(3);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetConfirmedItems()) {
            List<Integer> __this__confirmedItems = new ArrayList();
            Iterator otherIterator = other.confirmedItems.iterator();

            while(otherIterator.hasNext()) {
                Integer other_element = (Integer)otherIterator.next();
                __this__confirmedItems.add(other_element);
            }

            this.confirmedItems = __this__confirmedItems;
        }

        this.printReceipt = other.printReceipt;
        this.batchOperateType = other.batchOperateType;
        this.isCancel = other.isCancel;
    }

    public GoodsOperateSceneParamTO deepCopy() {
        return new GoodsOperateSceneParamTO(this);
    }

    /**
     * Returns the struct to its just-constructed state: the list is null and each int is zeroed
     * with its bit cleared.
     */
    public void clear() {
        this.confirmedItems = null;
        this.setPrintReceiptIsSet(false);
        this.printReceipt = 0;
        this.setBatchOperateTypeIsSet(false);
        this.batchOperateType = 0;
        this.setIsCancelIsSet(false);
        this.isCancel = 0;
    }

    /**
     * Treats a null list as empty, so callers get 0 rather than an exception.
     */
    public int getConfirmedItemsSize() {
        return this.confirmedItems == null ? 0 : this.confirmedItems.size();
    }

    /**
     * Unlike the size getter, this yields null, not an empty iterator, when the list is unset.
     */
    public Iterator<Integer> getConfirmedItemsIterator() {
        return this.confirmedItems == null ? null : this.confirmedItems.iterator();
    }

    /**
     * Creates the list on first use, which also marks it present.
     */
    public void addToConfirmedItems(int elem) {
        if (this.confirmedItems == null) {
            this.confirmedItems = new ArrayList();
        }

        this.confirmedItems.add(elem);
    }

    /**
     * Returns the live list, not a copy, so changing it changes this struct.
     */
    public List<Integer> getConfirmedItems() {
        return this.confirmedItems;
    }

    /**
     * Stores the reference as given; passing null unsets the field.
     */
    public GoodsOperateSceneParamTO setConfirmedItems(List<Integer> confirmedItems) {
        this.confirmedItems = confirmedItems;
        return this;
    }

    public void unsetConfirmedItems() {
        this.confirmedItems = null;
    }

    public boolean isSetConfirmedItems() {
        return this.confirmedItems != null;
    }

    /**
     * Only false has an effect, dropping the list. True does nothing because presence follows from
     * a non-null list.
     */
    public void setConfirmedItemsIsSet(boolean value) {
        if (!value) {
            this.confirmedItems = null;
        }

    }

    public int getPrintReceipt() {
        return this.printReceipt;
    }

    /**
     * Setting a value also sets its bit, so setPrintReceipt(0) is present while the 0 of a fresh
     * struct is not.
     */
    public GoodsOperateSceneParamTO setPrintReceipt(int printReceipt) {
        this.printReceipt = printReceipt;
        this.setPrintReceiptIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and leaves the stored value, so getPrintReceipt still returns it.
     */
    public void unsetPrintReceipt() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPrintReceipt() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPrintReceiptIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getBatchOperateType() {
        return this.batchOperateType;
    }

    public GoodsOperateSceneParamTO setBatchOperateType(int batchOperateType) {
        this.batchOperateType = batchOperateType;
        this.setBatchOperateTypeIsSet(true);
        return this;
    }

    public void unsetBatchOperateType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetBatchOperateType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setBatchOperateTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getIsCancel() {
        return this.isCancel;
    }

    public GoodsOperateSceneParamTO setIsCancel(int isCancel) {
        this.isCancel = isCancel;
        this.setIsCancelIsSet(true);
        return this;
    }

    public void unsetIsCancel() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetIsCancel() {
        return this.__isset_bit_vector.get(2);
    }

    public void setIsCancelIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * Generic setter by field. Null unsets; otherwise the value is cast to List or Integer and
     * passed to the typed setter, so a value of the wrong type fails with ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case CONFIRMED_ITEMS:
                if (value == null) {
                    this.unsetConfirmedItems();
                } else {
                    this.setConfirmedItems((List)value);
                }
                break;
            case PRINT_RECEIPT:
                if (value == null) {
                    this.unsetPrintReceipt();
                } else {
                    this.setPrintReceipt((Integer)value);
                }
                break;
            case BATCH_OPERATE_TYPE:
                if (value == null) {
                    this.unsetBatchOperateType();
                } else {
                    this.setBatchOperateType((Integer)value);
                }
                break;
            case IS_CANCEL:
                if (value == null) {
                    this.unsetIsCancel();
                } else {
                    this.setIsCancel((Integer)value);
                }
        }

    }

    /**
     * Returns the int fields boxed even when they are unset, so an unset int reads as its stored
     * value (0 after construction). An unset list returns null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case CONFIRMED_ITEMS:
                return this.getConfirmedItems();
            case PRINT_RECEIPT:
                return this.getPrintReceipt();
            case BATCH_OPERATE_TYPE:
                return this.getBatchOperateType();
            case IS_CANCEL:
                return this.getIsCancel();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before dispatching to the matching isSet
     * method.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case CONFIRMED_ITEMS:
                    return this.isSetConfirmedItems();
                case PRINT_RECEIPT:
                    return this.isSetPrintReceipt();
                case BATCH_OPERATE_TYPE:
                    return this.isSetBatchOperateType();
                case IS_CANCEL:
                    return this.isSetIsCancel();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only GoodsOperateSceneParamTO instances and delegates to the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GoodsOperateSceneParamTO ? this.equals((GoodsOperateSceneParamTO)that) : false;
        }
    }

    /**
     * The lists must be both null or equal by List.equals. The ints are compared by value only,
     * ignoring presence bits, so an unset 0 equals a set 0.
     */
    public boolean equals(GoodsOperateSceneParamTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_confirmedItems = this.isSetConfirmedItems();
            boolean that_present_confirmedItems = that.isSetConfirmedItems();
            if (!this_present_confirmedItems && !that_present_confirmedItems) {
                // With both lists absent, only the three ints decide.
                if (this.printReceipt != that.printReceipt) {
                    return false;
                }

                if (this.batchOperateType != that.batchOperateType) {
                    return false;
                }

                if (this.isCancel != that.isCancel) {
                    return false;
                }

                return true;
            } else if (this_present_confirmedItems && that_present_confirmedItems) {
                if (!this.confirmedItems.equals(that.confirmedItems)) {
                    return false;
                } else if (this.printReceipt != that.printReceipt) {
                    return false;
                } else if (this.batchOperateType != that.batchOperateType) {
                    return false;
                } else if (this.isCancel != that.isCancel) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name if the classes differ, then field by field in id order. For each
     * field, unset sorts before set, and only when both are set do the values decide. For example,
     * a set printReceipt of 1 compared with an unset one gives a positive result before any values
     * are looked at. Unlike equals, presence bits count here.
     */
    public int compareTo(GoodsOperateSceneParamTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetConfirmedItems()).compareTo(other.isSetConfirmedItems());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetConfirmedItems()) {
                    lastComparison = TBaseHelper.compareTo(this.confirmedItems, other.confirmedItems);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetPrintReceipt()).compareTo(other.isSetPrintReceipt());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPrintReceipt()) {
                        lastComparison = TBaseHelper.compareTo(this.printReceipt, other.printReceipt);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetBatchOperateType()).compareTo(other.isSetBatchOperateType());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetBatchOperateType()) {
                            lastComparison = TBaseHelper.compareTo(this.batchOperateType, other.batchOperateType);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetIsCancel()).compareTo(other.isSetIsCancel());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetIsCancel()) {
                                lastComparison = TBaseHelper.compareTo(this.isCancel, other.isCancel);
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
    }

    /**
     * Maps a numeric id to its _Fields constant, or to null for an unknown id.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the scheme registered for the protocol's scheme class. Fields missing from the
     * input keep their current values, because nothing is cleared first.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every field's stored value whether or not it is set, so an unset int shows as 0 and
     * an unset list shows as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsOperateSceneParamTO(");
        boolean first = true;
        sb.append("confirmedItems:");
        if (this.confirmedItems == null) {
            sb.append("null");
        } else {
            sb.append(this.confirmedItems);
        }

       first = false;
       if (!first) {
            sb.append(", ");
        }

        sb.append("printReceipt:");
        sb.append(this.printReceipt);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("batchOperateType:");
        sb.append(this.batchOperateType);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("isCancel:");
        sb.append(this.isCancel);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so every combination of set and unset fields passes, both before writing and
     * after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as Thrift compact-protocol bytes on the object stream.
     * TException is wrapped in IOException to fit the method signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization does not run this class's constructors, so the BitSet must be created here
     * before read sets bits in it. A BitSet grows as bits are set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers both scheme factories, then builds the field metadata. Requirement type 3 is
        // Thrift's default requirement, and the value types repeat the wire codes (a list of i32,
        // then i32). The finished map is also registered with FieldMetaData under this class.
        schemes.put(StandardScheme.class, new GoodsOperateSceneParamTO.GoodsOperateSceneParamTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsOperateSceneParamTO.GoodsOperateSceneParamTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(GoodsOperateSceneParamTO._Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        tmpMap.put(GoodsOperateSceneParamTO._Fields.PRINT_RECEIPT, new FieldMetaData("printReceipt", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(GoodsOperateSceneParamTO._Fields.BATCH_OPERATE_TYPE, new FieldMetaData("batchOperateType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(GoodsOperateSceneParamTO._Fields.IS_CANCEL, new FieldMetaData("isCancel", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsOperateSceneParamTO.class, metaDataMap);
    }

    /**
     * Field ids and names as used on the wire and by the generic accessors.
     */
    public static enum _Fields implements TFieldIdEnum {
        CONFIRMED_ITEMS((short)1, "confirmedItems"),
        PRINT_RECEIPT((short)2, "printReceipt"),
        BATCH_OPERATE_TYPE((short)3, "batchOperateType"),
        IS_CANCEL((short)4, "isCancel");

        /**
         * Filled by the enum's static block, which runs after all constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for ids outside 1 to 4, letting callers treat such fields as unknown.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CONFIRMED_ITEMS;
                case 2:
                    return PRINT_RECEIPT;
                case 3:
                    return BATCH_OPERATE_TYPE;
                case 4:
                    return IS_CANCEL;
                default:
                    return null;
            }
        }

        /**
         * Works like findByThriftId, but an id such as 5 throws IllegalArgumentException naming
         * that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by exact field name; an unknown name gives null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            Iterator fieldIterator = EnumSet.allOf(_Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                _Fields field = (_Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Positional encoding for TTupleProtocol. There are no field headers, so writer and reader
     * must agree on the field order and on the 4-bit presence mask.
     */
    private static class GoodsOperateSceneParamTOTupleScheme extends TupleScheme<GoodsOperateSceneParamTO> {

        /**
         * Writes a 4-bit mask (bit 0 for the list, bits 1 to 3 for the ints), then the present
         * values in that order, with the list sent as its size followed by each element. For
         * example, list [5, 7] plus a set printReceipt of 1, with the others unset, gives mask
         * bits 0 and 1, then 2, 5, 7, then 1.
         */
        public void write(TProtocol prot, GoodsOperateSceneParamTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetConfirmedItems()) {
                optionals.set(0);
            }

            if (struct.isSetPrintReceipt()) {
                optionals.set(1);
            }

            if (struct.isSetBatchOperateType()) {
                optionals.set(2);
            }

            if (struct.isSetIsCancel()) {
                optionals.set(3);
            }

            oprot.writeBitSet(optionals, 4);
            Iterator itemIterator;
            if (struct.isSetConfirmedItems()) {
                oprot.writeI32(struct.confirmedItems.size());
                itemIterator = struct.confirmedItems.iterator();

                while(itemIterator.hasNext()) {
                    Integer item = (Integer)itemIterator.next();
                    oprot.writeI32(item);
                }
            }

            if (struct.isSetPrintReceipt()) {
                oprot.writeI32(struct.printReceipt);
            }

            if (struct.isSetBatchOperateType()) {
                oprot.writeI32(struct.batchOperateType);
            }

            if (struct.isSetIsCancel()) {
                oprot.writeI32(struct.isCancel);
            }

        }

        /**
         * Mirrors write: reads the mask, then only the flagged values in the same order, marking
         * each int present. Unflagged fields keep their current values.
         */
        public void read(TProtocol prot, GoodsOperateSceneParamTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                // The tuple encoding carries only a count, so a TList is built locally with
                // element type 8 to hold the size read from the stream.
                TList itemList = new TList((byte)8, iprot.readI32());
                struct.confirmedItems = new ArrayList(itemList.size);

                for(int i = 0; i < itemList.size; ++i) {
                    int item = iprot.readI32();
                    struct.confirmedItems.add(item);
                }

                // A no-op for true; the list being non-null already marks it present.
                struct.setConfirmedItemsIsSet(true);
            }

            if (incoming.get(1)) {
                struct.printReceipt = iprot.readI32();
                struct.setPrintReceiptIsSet(true);
            }

            if (incoming.get(2)) {
                struct.batchOperateType = iprot.readI32();
                struct.setBatchOperateTypeIsSet(true);
            }

            if (incoming.get(3)) {
                struct.isCancel = iprot.readI32();
                struct.setIsCancelIsSet(true);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each call.
     */
    private static class GoodsOperateSceneParamTOTupleSchemeFactory implements SchemeFactory {

        public GoodsOperateSceneParamTO.GoodsOperateSceneParamTOTupleScheme getScheme() {
            return new GoodsOperateSceneParamTO.GoodsOperateSceneParamTOTupleScheme();
        }
    }

    /**
     * Tagged encoding in which each field carries its id and type, so fields can arrive in any
     * order and unknown ones can be skipped.
     */
    private static class GoodsOperateSceneParamTOStandardScheme extends StandardScheme<GoodsOperateSceneParamTO> {

        /**
         * Loops over field headers until the stop marker of type 0. A known id with the expected
         * type is read and marked present. A known id with another type, or an unknown id, is
         * skipped whole so the stream stays aligned for the next header.
         */
        public void read(TProtocol iprot, GoodsOperateSceneParamTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            TList itemList = iprot.readListBegin();
                            // Replaces any existing list rather than appending to it.
                            struct.confirmedItems = new ArrayList(itemList.size);

                            for(int i = 0; i < itemList.size; ++i) {
                                int item = iprot.readI32();
                                struct.confirmedItems.add(item);
                            }

                            iprot.readListEnd();
                            struct.setConfirmedItemsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.printReceipt = iprot.readI32();
                            struct.setPrintReceiptIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.batchOperateType = iprot.readI32();
                            struct.setBatchOperateTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.isCancel = iprot.readI32();
                            struct.setIsCancelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the list only when it is non-null, but always writes all three ints, set or not.
         * A reader therefore marks all three present, so an unset printReceipt comes back as a set
         * 0.
         */
        public void write(TProtocol oprot, GoodsOperateSceneParamTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsOperateSceneParamTO.STRUCT_DESC);
            if (struct.confirmedItems != null) {
                oprot.writeFieldBegin(GoodsOperateSceneParamTO.CONFIRMED_ITEMS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct.confirmedItems.size()));
                Iterator itemIterator = struct.confirmedItems.iterator();

                while(itemIterator.hasNext()) {
                    Integer item = (Integer)itemIterator.next();
                    oprot.writeI32(item);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(GoodsOperateSceneParamTO.PRINT_RECEIPT_FIELD_DESC);
            oprot.writeI32(struct.printReceipt);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsOperateSceneParamTO.BATCH_OPERATE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.batchOperateType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsOperateSceneParamTO.IS_CANCEL_FIELD_DESC);
            oprot.writeI32(struct.isCancel);
            oprot.writeFieldEnd();
            // The stop marker ends the field loop in the reader.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new standard scheme on each call.
     */
    private static class GoodsOperateSceneParamTOStandardSchemeFactory implements SchemeFactory {

        public GoodsOperateSceneParamTO.GoodsOperateSceneParamTOStandardScheme getScheme() {
            return new GoodsOperateSceneParamTO.GoodsOperateSceneParamTOStandardScheme();
        }
    }
}
