/*
 * Holds three lists of string item numbers, each of which may be unset, and moves them to and from
 * Thrift protocols. A field counts as set exactly when its list reference is non-null, and
 * copying, equality, ordering, toString and both wire formats all rely on that null test. read and
 * write look up a factory in the static schemes map by the protocol's scheme class. The standard
 * scheme writes tagged fields with ids 1 to 3, while the tuple scheme writes a three-bit presence
 * mask and then counts and strings. Java serialization goes through the same read and write, using
 * the compact protocol.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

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
 * The list fields are public and mutable, so callers can assign them directly. Each getter returns
 * the stored list itself, so changing a returned list changes this object.
 */
public class FulfillmentRefundGoodsCommandTO implements Serializable, Cloneable, TBase<FulfillmentRefundGoodsCommandTO, FulfillmentRefundGoodsCommandTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("FulfillmentRefundGoodsCommandTO");
    /**
     * The short argument is the field id written on the wire. Ids 1, 2 and 3 must stay in step
     * with _Fields, findByThriftId and the case labels in the standard scheme's read.
     */
    private static final TField FROM_GOODS_ITEM_NO_FIELD_DESC = new TField("fromGoodsItemNo", (byte)15, (short)1);
    private static final TField TARGET_GOODS_ITEM_NO_FIELD_DESC = new TField("targetGoodsItemNo", (byte)15, (short)2);
    private static final TField RETREAT_GOODS_ITEM_NO_FIELD_DESC = new TField("retreatGoodsItemNo", (byte)15, (short)3);
    /**
     * Keyed by the class that a protocol's getScheme reports. read and write call get without a
     * null check, so a protocol whose scheme class is neither of the two keys put in the static
     * block ends in a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Null means unset. An empty list counts as set and is written as a list of length zero.
     */
    public List<String> fromGoodsItemNo;
    public List<String> targetGoodsItemNo;
    public List<String> retreatGoodsItemNo;
    /**
     * Filled once in the static block with one entry per field, then wrapped by
     * Collections.unmodifiableMap, so callers can read it but not change it.
     */
    public static final Map<FulfillmentRefundGoodsCommandTO._Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves all three lists null. A fresh instance therefore writes no fields in the standard
     * scheme and an all-clear mask in the tuple scheme.
     */
    public FulfillmentRefundGoodsCommandTO() {
    }

    /**
     * Stores the given references as they are. A null argument leaves that field unset, and later
     * changes to a passed list show through this object.
     */
    public FulfillmentRefundGoodsCommandTO(List<String> fromGoodsItemNo, List<String> targetGoodsItemNo, List<String> retreatGoodsItemNo) {
        this();
        this.fromGoodsItemNo = fromGoodsItemNo;
        this.targetGoodsItemNo = targetGoodsItemNo;
        this.retreatGoodsItemNo = retreatGoodsItemNo;
    }

    /**
     * Each set list is copied into a new ArrayList with the same String elements in the same
     * order, and unset fields stay null. The String objects themselves are shared. A null argument
     * throws NullPointerException at the first isSet call.
     */
    public FulfillmentRefundGoodsCommandTO(FulfillmentRefundGoodsCommandTO other) {
        if (other.isSetFromGoodsItemNo()) {
            List<String> fromGoodsItemNoCopy = new ArrayList();
            Iterator iterator = other.fromGoodsItemNo.iterator();

            while(iterator.hasNext()) {
                String element = (String)iterator.next();
                fromGoodsItemNoCopy.add(element);
            }

            this.fromGoodsItemNo = fromGoodsItemNoCopy;
        }

        if (other.isSetTargetGoodsItemNo()) {
            List<String> targetGoodsItemNoCopy = new ArrayList();
            Iterator iterator = other.targetGoodsItemNo.iterator();

            while(iterator.hasNext()) {
                String element = (String)iterator.next();
                targetGoodsItemNoCopy.add(element);
            }

            this.targetGoodsItemNo = targetGoodsItemNoCopy;
        }

        if (other.isSetRetreatGoodsItemNo()) {
            List<String> retreatGoodsItemNoCopy = new ArrayList();
            Iterator iterator = other.retreatGoodsItemNo.iterator();

            while(iterator.hasNext()) {
                String element = (String)iterator.next();
                retreatGoodsItemNoCopy.add(element);
            }

            this.retreatGoodsItemNo = retreatGoodsItemNoCopy;
        }

    }

    /**
     * Goes through the copy constructor, so the result holds no list in common with this object,
     * and adding to or removing from one leaves the other as it was.
     */
    public FulfillmentRefundGoodsCommandTO deepCopy() {
        return new FulfillmentRefundGoodsCommandTO(this);
    }

    /**
     * Returns the object to the state the no-argument constructor gives, with every field unset.
     */
    public void clear() {
        this.fromGoodsItemNo = null;
        this.targetGoodsItemNo = null;
        this.retreatGoodsItemNo = null;
    }

    /**
     * Reports an unset list as size 0, so this method alone cannot tell unset from empty.
     * isSetFromGoodsItemNo makes that distinction.
     */
    public int getFromGoodsItemNoSize() {
        return this.fromGoodsItemNo == null ? 0 : this.fromGoodsItemNo.size();
    }

    /**
     * Unlike the size getter, this returns null rather than an empty iterator when the field is
     * unset, so callers must check before looping.
     */
    public Iterator<String> getFromGoodsItemNoIterator() {
        return this.fromGoodsItemNo == null ? null : this.fromGoodsItemNo.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset field makes it set. For example, on a
     * fresh object addToFromGoodsItemNo("A") yields [A] and isSetFromGoodsItemNo becomes true.
     */
    public void addToFromGoodsItemNo(String elem) {
        if (this.fromGoodsItemNo == null) {
            this.fromGoodsItemNo = new ArrayList();
        }

        this.fromGoodsItemNo.add(elem);
    }

    public List<String> getFromGoodsItemNo() {
        return this.fromGoodsItemNo;
    }

    /**
     * Returns this so that calls can be chained. Passing null is the same as unsetFromGoodsItemNo.
     */
    public FulfillmentRefundGoodsCommandTO setFromGoodsItemNo(List<String> fromGoodsItemNo) {
        this.fromGoodsItemNo = fromGoodsItemNo;
        return this;
    }

    public void unsetFromGoodsItemNo() {
        this.fromGoodsItemNo = null;
    }

    public boolean isSetFromGoodsItemNo() {
        return this.fromGoodsItemNo != null;
    }

    /**
     * Only false has an effect. A field counts as set only when it holds a non-null list, and true
     * cannot supply one; the setter or the addTo method must.
     */
    public void setFromGoodsItemNoIsSet(boolean value) {
        if (!value) {
            this.fromGoodsItemNo = null;
        }

    }

    /**
     * Follows the same null rules as the fromGoodsItemNo accessors: size 0 when unset, a null
     * iterator when unset, and a list created on the first add.
     */
    public int getTargetGoodsItemNoSize() {
        return this.targetGoodsItemNo == null ? 0 : this.targetGoodsItemNo.size();
    }

    public Iterator<String> getTargetGoodsItemNoIterator() {
        return this.targetGoodsItemNo == null ? null : this.targetGoodsItemNo.iterator();
    }

    public void addToTargetGoodsItemNo(String elem) {
        if (this.targetGoodsItemNo == null) {
            this.targetGoodsItemNo = new ArrayList();
        }

        this.targetGoodsItemNo.add(elem);
    }

    public List<String> getTargetGoodsItemNo() {
        return this.targetGoodsItemNo;
    }

    public FulfillmentRefundGoodsCommandTO setTargetGoodsItemNo(List<String> targetGoodsItemNo) {
        this.targetGoodsItemNo = targetGoodsItemNo;
        return this;
    }

    public void unsetTargetGoodsItemNo() {
        this.targetGoodsItemNo = null;
    }

    public boolean isSetTargetGoodsItemNo() {
        return this.targetGoodsItemNo != null;
    }

    public void setTargetGoodsItemNoIsSet(boolean value) {
        if (!value) {
            this.targetGoodsItemNo = null;
        }

    }

    /**
     * Follows the same null rules as the fromGoodsItemNo accessors: size 0 when unset, a null
     * iterator when unset, and a list created on the first add.
     */
    public int getRetreatGoodsItemNoSize() {
        return this.retreatGoodsItemNo == null ? 0 : this.retreatGoodsItemNo.size();
    }

    public Iterator<String> getRetreatGoodsItemNoIterator() {
        return this.retreatGoodsItemNo == null ? null : this.retreatGoodsItemNo.iterator();
    }

    public void addToRetreatGoodsItemNo(String elem) {
        if (this.retreatGoodsItemNo == null) {
            this.retreatGoodsItemNo = new ArrayList();
        }

        this.retreatGoodsItemNo.add(elem);
    }

    public List<String> getRetreatGoodsItemNo() {
        return this.retreatGoodsItemNo;
    }

    public FulfillmentRefundGoodsCommandTO setRetreatGoodsItemNo(List<String> retreatGoodsItemNo) {
        this.retreatGoodsItemNo = retreatGoodsItemNo;
        return this;
    }

    public void unsetRetreatGoodsItemNo() {
        this.retreatGoodsItemNo = null;
    }

    public boolean isSetRetreatGoodsItemNo() {
        return this.retreatGoodsItemNo != null;
    }

    public void setRetreatGoodsItemNoIsSet(boolean value) {
        if (!value) {
            this.retreatGoodsItemNo = null;
        }

    }

    /**
     * A generic setter keyed by _Fields. A null value unsets the field, and any other value is
     * cast unchecked to List. A non-list value throws ClassCastException here. A list holding
     * non-String elements is stored and fails later, when write casts each element to String. A
     * null field throws NullPointerException at the switch.
     */
    public void setFieldValue(FulfillmentRefundGoodsCommandTO._Fields field, Object value) {
        switch(field) {
            case FROM_GOODS_ITEM_NO:
                if (value == null) {
                    this.unsetFromGoodsItemNo();
                } else {
                    this.setFromGoodsItemNo((List)value);
                }
                break;
            case TARGET_GOODS_ITEM_NO:
                if (value == null) {
                    this.unsetTargetGoodsItemNo();
                } else {
                    this.setTargetGoodsItemNo((List)value);
                }
                break;
            case RETREAT_GOODS_ITEM_NO:
                if (value == null) {
                    this.unsetRetreatGoodsItemNo();
                } else {
                    this.setRetreatGoodsItemNo((List)value);
                }
        }

    }

    /**
     * Returns the stored list, or null when unset. The default branch is reached only if a
     * constant is added to _Fields without a matching case here.
     */
    public Object getFieldValue(FulfillmentRefundGoodsCommandTO._Fields field) {
        switch(field) {
            case FROM_GOODS_ITEM_NO:
                return this.getFromGoodsItemNo();
            case TARGET_GOODS_ITEM_NO:
                return this.getTargetGoodsItemNo();
            case RETREAT_GOODS_ITEM_NO:
                return this.getRetreatGoodsItemNo();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this rejects a null field up front with IllegalArgumentException.
     */
    public boolean isSet(FulfillmentRefundGoodsCommandTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case FROM_GOODS_ITEM_NO:
                    return this.isSetFromGoodsItemNo();
                case TARGET_GOODS_ITEM_NO:
                    return this.isSetTargetGoodsItemNo();
                case RETREAT_GOODS_ITEM_NO:
                    return this.isSetRetreatGoodsItemNo();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Objects of this class go to the typed overload. Anything else, including null, is unequal.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof FulfillmentRefundGoodsCommandTO ? this.equals((FulfillmentRefundGoodsCommandTO)that) : false);
    }

    /**
     * Compares the fields in id order. Two unset lists match, a set list never matches an unset
     * one, and two set lists match when List.equals holds, which means the same elements in the
     * same order. For example, [A] equals [A], [A, B] does not equal [B, A], and [] does not equal
     * an unset field.
     */
    public boolean equals(FulfillmentRefundGoodsCommandTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_fromGoodsItemNo = this.isSetFromGoodsItemNo();
            boolean that_present_fromGoodsItemNo = that.isSetFromGoodsItemNo();
            // The inner test runs only when at least one side is set. Because the next line
            // returns false unless both are set, the equals call below never sees a null receiver.
            if (this_present_fromGoodsItemNo || that_present_fromGoodsItemNo) {
                if (!this_present_fromGoodsItemNo || !that_present_fromGoodsItemNo) {
                    return false;
                }

                if (!this.fromGoodsItemNo.equals(that.fromGoodsItemNo)) {
                    return false;
                }
            }

            boolean this_present_targetGoodsItemNo = this.isSetTargetGoodsItemNo();
            boolean that_present_targetGoodsItemNo = that.isSetTargetGoodsItemNo();
            if (this_present_targetGoodsItemNo || that_present_targetGoodsItemNo) {
                if (!this_present_targetGoodsItemNo || !that_present_targetGoodsItemNo) {
                    return false;
                }

                if (!this.targetGoodsItemNo.equals(that.targetGoodsItemNo)) {
                    return false;
                }
            }

            boolean this_present_retreatGoodsItemNo = this.isSetRetreatGoodsItemNo();
            boolean that_present_retreatGoodsItemNo = that.isSetRetreatGoodsItemNo();
            if (this_present_retreatGoodsItemNo || that_present_retreatGoodsItemNo) {
                if (!this_present_retreatGoodsItemNo || !that_present_retreatGoodsItemNo) {
                    return false;
                }

                if (!this.retreatGoodsItemNo.equals(that.retreatGoodsItemNo)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance. Any two objects that equals accepts therefore get
     * equal hash codes.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by field 1, then 2, then 3. For each field an unset value sorts before a set one
     * (false before true), so one with fromGoodsItemNo null sorts before one holding an empty
     * list. TBaseHelper.compareTo is applied only when both are set.
     */
    public int compareTo(FulfillmentRefundGoodsCommandTO other) {
        // Throws NullPointerException here when other is null. When the runtime classes differ, as
        // with a subclass, the class names alone decide the order.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetFromGoodsItemNo()).compareTo(Boolean.valueOf(other.isSetFromGoodsItemNo()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetFromGoodsItemNo()) {
                    lastComparison = TBaseHelper.compareTo(this.fromGoodsItemNo, other.fromGoodsItemNo);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetTargetGoodsItemNo()).compareTo(Boolean.valueOf(other.isSetTargetGoodsItemNo()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetTargetGoodsItemNo()) {
                        lastComparison = TBaseHelper.compareTo(this.targetGoodsItemNo, other.targetGoodsItemNo);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetRetreatGoodsItemNo()).compareTo(Boolean.valueOf(other.isSetRetreatGoodsItemNo()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetRetreatGoodsItemNo()) {
                            lastComparison = TBaseHelper.compareTo(this.retreatGoodsItemNo, other.retreatGoodsItemNo);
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
     * Returns null, rather than throwing, for any id other than 1, 2 or 3.
     */
    public FulfillmentRefundGoodsCommandTO._Fields fieldForId(int fieldId) {
        return FulfillmentRefundGoodsCommandTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The chosen scheme fills this object in place. It replaces the lists for fields present in
     * the input and leaves absent fields as they were. To read into a reused instance without
     * mixing old and new data, call clear first.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Only reads this object. Unset fields are left out of the output in both schemes.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints each list through its own toString, and the word null for unset fields. For example,
     * fromGoodsItemNo [A, B] with the other two unset gives
     * FulfillmentRefundGoodsCommandTO(fromGoodsItemNo:[A, B], targetGoodsItemNo:null,
     * retreatGoodsItemNo:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("FulfillmentRefundGoodsCommandTO(");
        sb.append("fromGoodsItemNo:");
        if (this.fromGoodsItemNo == null) {
            sb.append("null");
        } else {
            sb.append(this.fromGoodsItemNo);
        }

        sb.append(", ");

        sb.append("targetGoodsItemNo:");
        if (this.targetGoodsItemNo == null) {
            sb.append("null");
        } else {
            sb.append(this.targetGoodsItemNo);
        }

        sb.append(", ");

        sb.append("retreatGoodsItemNo:");
        if (this.retreatGoodsItemNo == null) {
            sb.append("null");
        } else {
            sb.append(this.retreatGoodsItemNo);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Accepts any combination of set and unset fields. The standard scheme calls it after reading
     * the struct end and before writing anything, and the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * The Java serialization hook. The object stream carries the bytes that write produces through
     * the compact protocol, and a TException is rethrown as an IOException with the original as
     * its cause.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Runs on an instance created by deserialization, where every list starts null. Only fields
     * present in the stream end up set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // These two keys are the only scheme classes that read and write can look up.
        schemes.put(StandardScheme.class, new FulfillmentRefundGoodsCommandTO.FulfillmentRefundGoodsCommandTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new FulfillmentRefundGoodsCommandTO.FulfillmentRefundGoodsCommandTOTupleSchemeFactory());
        // An EnumMap keeps its entries in _Fields declaration order, so iterating metaDataMap
        // visits the fields as ids 1, 2, 3.
        Map<FulfillmentRefundGoodsCommandTO._Fields, FieldMetaData> tmpMap = new EnumMap(FulfillmentRefundGoodsCommandTO._Fields.class);
        tmpMap.put(FulfillmentRefundGoodsCommandTO._Fields.FROM_GOODS_ITEM_NO, new FieldMetaData("fromGoodsItemNo", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        tmpMap.put(FulfillmentRefundGoodsCommandTO._Fields.TARGET_GOODS_ITEM_NO, new FieldMetaData("targetGoodsItemNo", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        tmpMap.put(FulfillmentRefundGoodsCommandTO._Fields.RETREAT_GOODS_ITEM_NO, new FieldMetaData("retreatGoodsItemNo", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class, so code that holds only the Class object can look up
        // the field metadata through FieldMetaData.
        FieldMetaData.addStructMetaDataMap(FulfillmentRefundGoodsCommandTO.class, metaDataMap);
    }

    /**
     * Links each field's wire id with its name. The scheme classes use ids, and findByName serves
     * lookups by text.
     */
    public static enum _Fields implements TFieldIdEnum {
        FROM_GOODS_ITEM_NO((short)1, "fromGoodsItemNo"),
        TARGET_GOODS_ITEM_NO((short)2, "targetGoodsItemNo"),
        RETREAT_GOODS_ITEM_NO((short)3, "retreatGoodsItemNo");

        /**
         * Filled by the enum's static block. findByName matches names exactly and
         * case-sensitively, and returns null for any name it does not know.
         */
        private static final Map<String, FulfillmentRefundGoodsCommandTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static FulfillmentRefundGoodsCommandTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return FROM_GOODS_ITEM_NO;
                case 2:
                    return TARGET_GOODS_ITEM_NO;
                case 3:
                    return RETREAT_GOODS_ITEM_NO;
                default:
                    return null;
            }
        }

        /**
         * For callers that must reject unknown ids. For example, id 4 throws
         * IllegalArgumentException with the message Field 4 doesn't exist!.
         */
        public static FulfillmentRefundGoodsCommandTO._Fields findByThriftIdOrThrow(int fieldId) {
            FulfillmentRefundGoodsCommandTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static FulfillmentRefundGoodsCommandTO._Fields findByName(String name) {
            return byName.get(name);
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
            // Enum constants are built before the rest of the enum's static code runs, so every
            // constant exists by the time it is put into byName.
            Iterator iterator = EnumSet.allOf(FulfillmentRefundGoodsCommandTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                FulfillmentRefundGoodsCommandTO._Fields field = (FulfillmentRefundGoodsCommandTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Returns a new scheme object on each getScheme call. The schemes keep no fields, so sharing
     * them or creating new ones behaves the same.
     */
    private static class FulfillmentRefundGoodsCommandTOTupleSchemeFactory implements SchemeFactory {
        private FulfillmentRefundGoodsCommandTOTupleSchemeFactory() {
        }

        public FulfillmentRefundGoodsCommandTOTupleScheme getScheme() {
            return new FulfillmentRefundGoodsCommandTOTupleScheme();
        }

    }

    private static class FulfillmentRefundGoodsCommandTOStandardSchemeFactory implements SchemeFactory {
        private FulfillmentRefundGoodsCommandTOStandardSchemeFactory() {
        }

        public FulfillmentRefundGoodsCommandTOStandardScheme getScheme() {
            return new FulfillmentRefundGoodsCommandTOStandardScheme();
        }
    }

    /**
     * Writes each field with its id and type code. This lets a reader skip ids it does not know
     * and accept the fields in any order, at the cost of more bytes than the tuple scheme.
     */
    private static class FulfillmentRefundGoodsCommandTOStandardScheme extends StandardScheme<FulfillmentRefundGoodsCommandTO> {
        private FulfillmentRefundGoodsCommandTOStandardScheme() {
        }

        /**
         * Fields may arrive in any order. Ids 1 to 3 with b equal to 15 fill the matching list. A
         * different b, or any other id, goes to TProtocolUtil.skip and leaves the struct untouched,
         * so input with extra fields still reads. A repeated id replaces the earlier list.
         */
        public void read(TProtocol iprot, FulfillmentRefundGoodsCommandTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Reading ends only at the stop marker that write emits through writeFieldStop.
                // Until then the loop keeps taking fields, so a struct body without that marker
                // never finishes reading.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int index;
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            // Sizes the new list to the count from the list header. Assigning it
                            // replaces any list the struct already held, so a repeated id or a
                            // reused instance does not merge elements.
                            struct.fromGoodsItemNo = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                String element = iprot.readString();
                                struct.fromGoodsItemNo.add(element);
                            }

                            iprot.readListEnd();
                            struct.setFromGoodsItemNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.targetGoodsItemNo = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                String element = iprot.readString();
                                struct.targetGoodsItemNo.add(element);
                            }

                            iprot.readListEnd();
                            struct.setTargetGoodsItemNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.retreatGoodsItemNo = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                String element = iprot.readString();
                                struct.retreatGoodsItemNo.add(element);
                            }

                            iprot.readListEnd();
                            struct.setRetreatGoodsItemNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Every branch, including the skip, must have consumed the field body before this
                // call; otherwise the next readFieldBegin would start in the middle of a value.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes fields in id order 1, 2, 3, and only those whose list is non-null. An empty list
         * still writes its field header and a list header with count 0.
         */
        public void write(TProtocol oprot, FulfillmentRefundGoodsCommandTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(FulfillmentRefundGoodsCommandTO.STRUCT_DESC);
            Iterator iterator;
            String element;
            if (struct.fromGoodsItemNo != null) {
                oprot.writeFieldBegin(FulfillmentRefundGoodsCommandTO.FROM_GOODS_ITEM_NO_FIELD_DESC);
                // The element count is taken from size() before iterating. A reader expects
                // exactly that many strings, so the list must not change while it is being
                // written.
                oprot.writeListBegin(new TList((byte)11, struct.fromGoodsItemNo.size()));
                iterator = struct.fromGoodsItemNo.iterator();

                while(iterator.hasNext()) {
                    element = (String)iterator.next();
                    oprot.writeString(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.targetGoodsItemNo != null) {
                oprot.writeFieldBegin(FulfillmentRefundGoodsCommandTO.TARGET_GOODS_ITEM_NO_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)11, struct.targetGoodsItemNo.size()));
                iterator = struct.targetGoodsItemNo.iterator();

                while(iterator.hasNext()) {
                    element = (String)iterator.next();
                    oprot.writeString(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.retreatGoodsItemNo != null) {
                oprot.writeFieldBegin(FulfillmentRefundGoodsCommandTO.RETREAT_GOODS_ITEM_NO_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)11, struct.retreatGoodsItemNo.size()));
                iterator = struct.retreatGoodsItemNo.iterator();

                while(iterator.hasNext()) {
                    element = (String)iterator.next();
                    oprot.writeString(element);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // Ends the field sequence, which the standard read loop needs in order to stop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Carries no field ids or type codes, only a presence mask and the raw values. Reader and
     * writer must therefore agree exactly on field order and bit positions, and ids the reader
     * does not know cannot be skipped.
     */
    private static class FulfillmentRefundGoodsCommandTOTupleScheme extends TupleScheme<FulfillmentRefundGoodsCommandTO> {
        private FulfillmentRefundGoodsCommandTOTupleScheme() {
        }

        public void write(TProtocol prot, FulfillmentRefundGoodsCommandTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for field id i + 1. For example, with only targetGoodsItemNo set, bit 1
            // alone is on.
            BitSet optionals = new BitSet();
            if (struct.isSetFromGoodsItemNo()) {
                optionals.set(0);
            }

            if (struct.isSetTargetGoodsItemNo()) {
                optionals.set(1);
            }

            if (struct.isSetRetreatGoodsItemNo()) {
                optionals.set(2);
            }

            // The width 3 must match iprot.readBitSet(3) in read; adding a field means changing both.
            oprot.writeBitSet(optionals, 3);
            // Payloads follow in bit order, each as an i32 count and then that many strings, and a
            // field with a clear bit writes nothing. For example, from = [A], target unset and
            // retreat = [] give bits 0 and 2, then count 1 and A, then count 0.
            if (struct.isSetFromGoodsItemNo()) {
                oprot.writeI32(struct.fromGoodsItemNo.size());
                Iterator iterator = struct.fromGoodsItemNo.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }
            }

            if (struct.isSetTargetGoodsItemNo()) {
                oprot.writeI32(struct.targetGoodsItemNo.size());
                Iterator iterator = struct.targetGoodsItemNo.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }
            }

            if (struct.isSetRetreatGoodsItemNo()) {
                oprot.writeI32(struct.retreatGoodsItemNo.size());
                Iterator iterator = struct.retreatGoodsItemNo.iterator();

                while(iterator.hasNext()) {
                    String element = (String)iterator.next();
                    oprot.writeString(element);
                }
            }

        }

        /**
         * Must read in exactly the order write used: the three-bit mask first, then fields 1, 2
         * and 3 for whichever bits are on. Fields whose bit is off keep whatever value the struct
         * already had.
         */
        public void read(TProtocol prot, FulfillmentRefundGoodsCommandTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            TList list;
            int index;
            if (incoming.get(0)) {
                // The count comes straight from the stream as an i32, and TList here only carries
                // that size, since no list header is read. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                list = new TList((byte)11, iprot.readI32());
                struct.fromGoodsItemNo = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    String element = iprot.readString();
                    struct.fromGoodsItemNo.add(element);
                }

                struct.setFromGoodsItemNoIsSet(true);
            }

            if (incoming.get(1)) {
                // Read the same way as field 1. It comes second because write put field 2's
                // payload after field 1's.
                list = new TList((byte)11, iprot.readI32());
                struct.targetGoodsItemNo = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    String element = iprot.readString();
                    struct.targetGoodsItemNo.add(element);
                }

                struct.setTargetGoodsItemNoIsSet(true);
            }

            if (incoming.get(2)) {
                // Read the same way as field 1. It comes last, matching the order of bit 2 in
                // write.
                list = new TList((byte)11, iprot.readI32());
                struct.retreatGoodsItemNo = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    String element = iprot.readString();
                    struct.retreatGoodsItemNo.add(element);
                }

                struct.setRetreatGoodsItemNoIsSet(true);
            }

        }
    }
}
