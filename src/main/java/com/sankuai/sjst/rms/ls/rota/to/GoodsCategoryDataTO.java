/*
 * Holds one goods category's rota statistics: a list of per-item stats, a subtotal item and an
 * integer category type, each optional. It reads and writes them through Apache Thrift. read and
 * write pick a scheme object by the protocol's scheme class: a tagged standard scheme that skips
 * unknown fields, or a compact tuple scheme led by a presence bitset. The two object fields count
 * as set when non-null, while categoryType keeps its presence in a separate bit. Java
 * serialization is routed through the compact protocol, so both paths share one wire format.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
import org.apache.thrift.meta_data.StructMetaData;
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
 * Mutable value object whose public fields may also be assigned directly, which bypasses the
 * presence bit kept for categoryType.
 */
public class GoodsCategoryDataTO implements Serializable, Cloneable, TBase<GoodsCategoryDataTO, GoodsCategoryDataTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("GoodsCategoryDataTO");
    private static final TField CATEGORY_STATISTICS_LIST_FIELD_DESC = new TField("categoryStatisticsList", (byte)15, (short)1);
    private static final TField CATEGORY_SUBTOTAL_FIELD_DESC = new TField("categorySubtotal", (byte)12, (short)2);
    private static final TField CATEGORY_TYPE_FIELD_DESC = new TField("categoryType", (byte)8, (short)3);
    /**
     * Keyed by scheme class and filled once in the static block; if a protocol reports a scheme
     * class not in this map, get returns null and read or write throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public List<RotaStatsItemTO> categoryStatisticsList;
    public RotaStatsItemTO categorySubtotal;
    /**
     * A primitive cannot be null, so whether it was supplied is kept in bit 0 of
     * __isset_bit_vector rather than in the value itself.
     */
    public int categoryType;
    private static final int __CATEGORYTYPE_ISSET_ID = 0;
    /**
     * Presence bits for primitive fields; only bit 0 (categoryType) is used. Copied by the copy
     * constructor and rebuilt in readObject.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Unmodifiable field-to-metadata map, built in the static block and also registered with
     * FieldMetaData under this class.
     */
    public static final Map<GoodsCategoryDataTO._Fields, FieldMetaData> metaDataMap;
    private GoodsCategoryDataTO._Fields[] optionals = new _Fields[]{GoodsCategoryDataTO._Fields.CATEGORY_STATISTICS_LIST, GoodsCategoryDataTO._Fields.CATEGORY_SUBTOTAL, GoodsCategoryDataTO._Fields.CATEGORY_TYPE};

    @Override
    public GoodsCategoryDataTO deepCopy() {
        return new GoodsCategoryDataTO(this);
    }

    @Override
    public void clear() {
        this.categoryStatisticsList = null;
        this.categorySubtotal = null;
        // Clearing the bit and zeroing the value leaves categoryType both unset and 0, so equals
        // and the serializers ignore it afterward.
        this.setCategoryTypeIsSet(false);
        this.categoryType = 0;
    }

    /**
     * Returns 0 both for an unset list and for an empty one, so use isSetCategoryStatisticsList to
     * tell them apart.
     */
    public int getCategoryStatisticsListSize() {
        return this.categoryStatisticsList == null ? 0 : this.categoryStatisticsList.size();
    }

    /**
     * Yields null, not an empty iterator, when the list is unset, so callers must check before
     * looping.
     */
    public Iterator<RotaStatsItemTO> getCategoryStatisticsListIterator() {
        return this.categoryStatisticsList == null ? null : this.categoryStatisticsList.iterator();
    }

    public void addToCategoryStatisticsList(RotaStatsItemTO elem) {
        // Creates the list lazily; because presence is judged by non-null, the first add also
        // marks the field as set.
        if (this.categoryStatisticsList == null) {
            this.categoryStatisticsList = new ArrayList();
        }

        this.categoryStatisticsList.add(elem);
    }

    public List<RotaStatsItemTO> getCategoryStatisticsList() {
        // Returns the stored reference itself, so changes made through it alter this object.
        return this.categoryStatisticsList;
    }

    public GoodsCategoryDataTO setCategoryStatisticsList(List<RotaStatsItemTO> categoryStatisticsList) {
        // Stores the given reference; passing null makes the field unset. Returns this so setters
        // can be chained.
        this.categoryStatisticsList = categoryStatisticsList;
        return this;
    }

    public void unsetCategoryStatisticsList() {
        this.categoryStatisticsList = null;
    }

    public boolean isSetCategoryStatisticsList() {
        return this.categoryStatisticsList != null;
    }

    public void setCategoryStatisticsListIsSet(boolean value) {
        // Presence is only the non-null reference, so true changes nothing and false drops the
        // list.
        if (!value) {
            this.categoryStatisticsList = null;
        }

    }

    public RotaStatsItemTO getCategorySubtotal() {
        return this.categorySubtotal;
    }

    public GoodsCategoryDataTO setCategorySubtotal(RotaStatsItemTO categorySubtotal) {
        this.categorySubtotal = categorySubtotal;
        return this;
    }

    public void unsetCategorySubtotal() {
        this.categorySubtotal = null;
    }

    public boolean isSetCategorySubtotal() {
        return this.categorySubtotal != null;
    }

    public void setCategorySubtotalIsSet(boolean value) {
        // As with the list, only false has an effect: it discards the subtotal.
        if (!value) {
            this.categorySubtotal = null;
        }

    }

    public int getCategoryType() {
        return this.categoryType;
    }

    public GoodsCategoryDataTO setCategoryType(int categoryType) {
        this.categoryType = categoryType;
        // Setting the bit makes both serializers emit the value even when it is 0.
        this.setCategoryTypeIsSet(true);
        return this;
    }

    public void unsetCategoryType() {
        // Clears only the presence bit; the stored int keeps its previous value and
        // getCategoryType still returns it.
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCategoryType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCategoryTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override
    public void setFieldValue(GoodsCategoryDataTO._Fields field, Object value) {
        switch (field) {
            case CATEGORY_STATISTICS_LIST:
                if (value == null) {
                    this.unsetCategoryStatisticsList();
                } else {
                    this.setCategoryStatisticsList((List)value);
                }
                break;
            case CATEGORY_SUBTOTAL:
                if (value == null) {
                    this.unsetCategorySubtotal();
                } else {
                    this.setCategorySubtotal((RotaStatsItemTO)value);
                }
                break;
            case CATEGORY_TYPE:
                if (value == null) {
                    this.unsetCategoryType();
                } else {
                    // The Integer is unboxed into the int setter, which also sets the presence
                    // bit.
                    this.setCategoryType((Integer)value);
                }
        }

    }

    @Override
    public Object getFieldValue(GoodsCategoryDataTO._Fields field) {
        switch (field) {
            case CATEGORY_STATISTICS_LIST:
                return this.getCategoryStatisticsList();
            case CATEGORY_SUBTOTAL:
                return this.getCategorySubtotal();
            case CATEGORY_TYPE:
                return this.getCategoryType();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(GoodsCategoryDataTO._Fields field) {
        // A null field id is rejected before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case CATEGORY_STATISTICS_LIST:
                    return this.isSetCategoryStatisticsList();
                case CATEGORY_SUBTOTAL:
                    return this.isSetCategorySubtotal();
                case CATEGORY_TYPE:
                    return this.isSetCategoryType();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Any non-null object of another type is unequal; a matching one goes to the typed
            // overload.
            return that instanceof GoodsCategoryDataTO ? this.equals((GoodsCategoryDataTO)that) : false;
        }
    }

    /**
     * Compares field by field: a field absent on both sides counts as equal, present on only one
     * side makes the objects unequal, and present on both compares values. For example, two
     * objects whose categoryType bits are both clear are equal even if one holds 3 and the other
     * 7.
     */
    public boolean equals(GoodsCategoryDataTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_categoryStatisticsList = this.isSetCategoryStatisticsList();
            boolean that_present_categoryStatisticsList = that.isSetCategoryStatisticsList();
            if (this_present_categoryStatisticsList || that_present_categoryStatisticsList) {
                if (!this_present_categoryStatisticsList || !that_present_categoryStatisticsList) {
                    return false;
                }

                if (!this.categoryStatisticsList.equals(that.categoryStatisticsList)) {
                    return false;
                }
            }

            boolean this_present_categorySubtotal = this.isSetCategorySubtotal();
            boolean that_present_categorySubtotal = that.isSetCategorySubtotal();
            if (this_present_categorySubtotal || that_present_categorySubtotal) {
                if (!this_present_categorySubtotal || !that_present_categorySubtotal) {
                    return false;
                }

                if (!this.categorySubtotal.equals(that.categorySubtotal)) {
                    return false;
                }
            }

            boolean this_present_categoryType = this.isSetCategoryType();
            boolean that_present_categoryType = that.isSetCategoryType();
            if (this_present_categoryType || that_present_categoryType) {
                if (!this_present_categoryType || !that_present_categoryType) {
                    return false;
                }

                // Values are compared only here, after both presence bits are known to be set.
                if (this.categoryType != that.categoryType) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(GoodsCategoryDataTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetCategoryStatisticsList()).compareTo(other.isSetCategoryStatisticsList());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCategoryStatisticsList()) {
                    // Element order and contents of the list are compared through TBaseHelper once
                    // both sides have one.
                    lastComparison = TBaseHelper.compareTo(this.categoryStatisticsList, other.categoryStatisticsList);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetCategorySubtotal()).compareTo(other.isSetCategorySubtotal());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetCategorySubtotal()) {
                        lastComparison = TBaseHelper.compareTo(this.categorySubtotal, other.categorySubtotal);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetCategoryType()).compareTo(other.isSetCategoryType());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetCategoryType()) {
                            // Reached only when both bits are set, since the presence comparison
                            // above already returned otherwise.
                            lastComparison = TBaseHelper.compareTo(this.categoryType, other.categoryType);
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

    @Override
    public GoodsCategoryDataTO._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol's getScheme picks the standard or tuple scheme; the factory makes a fresh
        // scheme object for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Dispatches the same way as read, so one protocol instance always reads and writes the
        // same layout.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsCategoryDataTO(");
        boolean first = true;
        if (this.isSetCategoryStatisticsList()) {
            sb.append("categoryStatisticsList:");
            if (this.categoryStatisticsList == null) {
                sb.append("null");
            } else {
                sb.append(this.categoryStatisticsList);
            }

            first = false;
        }

        if (this.isSetCategorySubtotal()) {
            // The flag adds a comma before every field but the first one printed.
            if (!first) {
                sb.append(", ");
            }

            sb.append("categorySubtotal:");
            if (this.categorySubtotal == null) {
                sb.append("null");
            } else {
                sb.append(this.categorySubtotal);
            }

            first = false;
        }

        if (this.isSetCategoryType()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("categoryType:");
            sb.append(this.categoryType);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the start of each standard-scheme write and after each standard-scheme read; the
     * tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization stores the object as compact-protocol bytes on the stream; a
            // TException is wrapped in IOException to fit this method's signature.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the bitset
            // would be null here without recreating it before read sets bits.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    public GoodsCategoryDataTO() {
    }

    public GoodsCategoryDataTO(GoodsCategoryDataTO other) {
        this.__isset_bit_vector.clear();
        // Presence bits are copied first so categoryType keeps its set or unset state.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetCategoryStatisticsList()) {
            List<RotaStatsItemTO> __this__categoryStatisticsList = new ArrayList();
            Iterator iterator = other.categoryStatisticsList.iterator();

            while(iterator.hasNext()) {
                RotaStatsItemTO other_element = (RotaStatsItemTO)iterator.next();
                // Each element is copied through the RotaStatsItemTO copy constructor, so the two
                // lists share no element objects.
                __this__categoryStatisticsList.add(new RotaStatsItemTO(other_element));
            }

            this.categoryStatisticsList = __this__categoryStatisticsList;
        }

        if (other.isSetCategorySubtotal()) {
            this.categorySubtotal = new RotaStatsItemTO(other.categorySubtotal);
        }

        // Copied whether or not its bit is set, matching what the bit copy above recorded.
        this.categoryType = other.categoryType;
    }

    static {
        // Registers the two serialization layouts that read and write choose between.
        schemes.put(StandardScheme.class, new GoodsCategoryDataTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsCategoryDataTOTupleSchemeFactory());
        Map<GoodsCategoryDataTO._Fields, FieldMetaData> tmpMap = new EnumMap(GoodsCategoryDataTO._Fields.class);
        // Requirement code 2 marks the field optional; the value type is a list (15) of structs
        // (12) of RotaStatsItemTO.
        tmpMap.put(GoodsCategoryDataTO._Fields.CATEGORY_STATISTICS_LIST, new FieldMetaData("categoryStatisticsList", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, RotaStatsItemTO.class))));
        tmpMap.put(GoodsCategoryDataTO._Fields.CATEGORY_SUBTOTAL, new FieldMetaData("categorySubtotal", (byte)2, new StructMetaData((byte)12, RotaStatsItemTO.class)));
        tmpMap.put(GoodsCategoryDataTO._Fields.CATEGORY_TYPE, new FieldMetaData("categoryType", (byte)2, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes the metadata discoverable through FieldMetaData by class, not only through this
        // static field.
        FieldMetaData.addStructMetaDataMap(GoodsCategoryDataTO.class, metaDataMap);
    }

    private static class GoodsCategoryDataTOTupleSchemeFactory implements SchemeFactory {
        private GoodsCategoryDataTOTupleSchemeFactory() {
        }

        @Override
        public GoodsCategoryDataTO.GoodsCategoryDataTOTupleScheme getScheme() {
            return new GoodsCategoryDataTO.GoodsCategoryDataTOTupleScheme();
        }
    }

    /**
     * Tuple layout writes no field ids or types, so reader and writer must agree on field order
     * and on the three-bit presence header.
     */
    private static class GoodsCategoryDataTOTupleScheme extends TupleScheme<GoodsCategoryDataTO> {
        private GoodsCategoryDataTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, GoodsCategoryDataTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks field i+1 as present; for example a list and a type with no subtotal
            // give bits 0 and 2.
            BitSet optionals = new BitSet();
            if (struct.isSetCategoryStatisticsList()) {
                optionals.set(0);
            }

            if (struct.isSetCategorySubtotal()) {
                optionals.set(1);
            }

            if (struct.isSetCategoryType()) {
                optionals.set(2);
            }

            // Exactly three bits are written, one for each optional field, and the reader asks for
            // the same count.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetCategoryStatisticsList()) {
                // The list is sent as an i32 element count followed by each element, with no
                // element-type byte.
                oprot.writeI32(struct.categoryStatisticsList.size());
                Iterator iterator = struct.categoryStatisticsList.iterator();

                while(iterator.hasNext()) {
                    RotaStatsItemTO element = (RotaStatsItemTO)iterator.next();
                    element.write(oprot);
                }
            }

            if (struct.isSetCategorySubtotal()) {
                struct.categorySubtotal.write(oprot);
            }

            if (struct.isSetCategoryType()) {
                // Written only when its bit is set, matching bit 2 of the header.
                oprot.writeI32(struct.categoryType);
            }

        }

        @Override
        public void read(TProtocol prot, GoodsCategoryDataTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the presence header the writer put first; each later read happens only for a
            // set bit and in the same order.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                // The element type is fixed at struct here because the tuple stream carries only
                // the count; a negative count makes the ArrayList constructor below throw
                // IllegalArgumentException.
                TList list = new TList((byte)12, iprot.readI32());
                struct.categoryStatisticsList = new ArrayList(list.size);

                for(int index = 0; index < list.size; ++index) {
                    RotaStatsItemTO element = new RotaStatsItemTO();
                    element.read(iprot);
                    struct.categoryStatisticsList.add(element);
                }

                // Presence already follows from the non-null list assigned above.
                struct.setCategoryStatisticsListIsSet(true);
            }

            if (incoming.get(1)) {
                struct.categorySubtotal = new RotaStatsItemTO();
                struct.categorySubtotal.read(iprot);
                struct.setCategorySubtotalIsSet(true);
            }

            if (incoming.get(2)) {
                // Both the value and its bit are set, so the decoded field counts as present even
                // if it is 0.
                struct.categoryType = iprot.readI32();
                struct.setCategoryTypeIsSet(true);
            }

        }
    }

    private static class GoodsCategoryDataTOStandardSchemeFactory implements SchemeFactory {
        private GoodsCategoryDataTOStandardSchemeFactory() {
        }

        @Override
        public GoodsCategoryDataTO.GoodsCategoryDataTOStandardScheme getScheme() {
            return new GoodsCategoryDataTO.GoodsCategoryDataTOStandardScheme();
        }
    }

    /**
     * Standard layout tags each field with its id and type and ends with a stop marker, so readers
     * can skip fields they do not know.
     */
    private static class GoodsCategoryDataTOStandardScheme extends StandardScheme<GoodsCategoryDataTO> {
        private GoodsCategoryDataTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, GoodsCategoryDataTO struct) throws TException {
            // Fields may arrive in any order; each is handled by its id until the stop marker.
            iprot.readStructBegin();

            while(true) {
                TField schemeField;
                // The do-while(false) body runs once per field; break leaves the switch and falls
                // through to readFieldEnd before the next field.
                do {
                    schemeField = iprot.readFieldBegin();
                    // Type 0 is the stop marker: the struct ends and validate runs before
                    // returning.
                    if (schemeField.type == 0) {
                        iprot.readStructEnd();
                        struct.validate();
                        return;
                    }

                    switch(schemeField.id) {
                        case 1:
                            // A field whose id matches but whose wire type differs is skipped,
                            // leaving the current value in place.
                            if (schemeField.type == 15) {
                                TList list = iprot.readListBegin();
                                // The list is sized from the count in the list header and filled
                                // by reading each element in turn.
                                struct.categoryStatisticsList = new ArrayList(list.size);

                                for(int index = 0; index < list.size; ++index) {
                                    RotaStatsItemTO element = new RotaStatsItemTO();
                                    element.read(iprot);
                                    struct.categoryStatisticsList.add(element);
                                }

                                iprot.readListEnd();
                                struct.setCategoryStatisticsListIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2:
                            if (schemeField.type == 12) {
                                // A new subtotal object is created before reading, so any earlier
                                // subtotal is replaced and not merged.
                                struct.categorySubtotal = new RotaStatsItemTO();
                                struct.categorySubtotal.read(iprot);
                                struct.setCategorySubtotalIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 3:
                            if (schemeField.type == 8) {
                                // The value and its presence bit are set together, so a 0 read
                                // from the wire counts as present.
                                struct.categoryType = iprot.readI32();
                                struct.setCategoryTypeIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        default:
                            // Unknown ids are skipped by wire type, so data that carries extra
                            // fields still reads.
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }
                } while(false);

                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, GoodsCategoryDataTO struct) throws TException {
            // Validate runs before any bytes are written.
            struct.validate();
            oprot.writeStructBegin(GoodsCategoryDataTO.STRUCT_DESC);
            // A null object field is left out of the output entirely, and the reader then leaves
            // it unset.
            if (struct.categoryStatisticsList != null && struct.isSetCategoryStatisticsList()) {
                oprot.writeFieldBegin(GoodsCategoryDataTO.CATEGORY_STATISTICS_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.categoryStatisticsList.size()));
                Iterator iterator = struct.categoryStatisticsList.iterator();

                while(iterator.hasNext()) {
                    RotaStatsItemTO element = (RotaStatsItemTO)iterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.categorySubtotal != null && struct.isSetCategorySubtotal()) {
                oprot.writeFieldBegin(GoodsCategoryDataTO.CATEGORY_SUBTOTAL_FIELD_DESC);
                struct.categorySubtotal.write(oprot);
                oprot.writeFieldEnd();
            }

            // Written when its bit is set, even with value 0; an unset type is omitted whatever
            // value it holds.
            if (struct.isSetCategoryType()) {
                oprot.writeFieldBegin(GoodsCategoryDataTO.CATEGORY_TYPE_FIELD_DESC);
                oprot.writeI32(struct.categoryType);
                oprot.writeFieldEnd();
            }

            // Stop marker that ends the loop in read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps each field to its Thrift id and name for the generic accessors and metadata.
     */
    public static enum _Fields implements TFieldIdEnum {
        CATEGORY_STATISTICS_LIST((short)1, "categoryStatisticsList"),
        CATEGORY_SUBTOTAL((short)2, "categorySubtotal"),
        CATEGORY_TYPE((short)3, "categoryType");

        private static final Map<String, GoodsCategoryDataTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Used by fieldForId; unknown ids yield null.
         */
        public static GoodsCategoryDataTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CATEGORY_STATISTICS_LIST;
                case 2:
                    return CATEGORY_SUBTOTAL;
                case 3:
                    return CATEGORY_TYPE;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException naming it.
         */
        public static GoodsCategoryDataTO._Fields findByThriftIdOrThrow(int fieldId) {
            GoodsCategoryDataTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by the declared field name and returns null if there is no match.
         */
        public static GoodsCategoryDataTO._Fields findByName(String name) {
            return (GoodsCategoryDataTO._Fields) byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName once when the enum class loads, one entry for each constant.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                GoodsCategoryDataTO._Fields field = (GoodsCategoryDataTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
