/*
 * Carries four optional lists over Thrift: two lists of DiscountGroupDetailBizTO, one of
 * DiscountGroupRelationTO and one of long IDs. A field counts as present exactly when its list is
 * non-null, and the accessors, equals, compareTo, toString and both wire formats all use that
 * test. read and write pick a scheme by the protocol's scheme class. The standard scheme writes
 * tagged fields 1 to 4 and skips unknown ones, while the tuple scheme writes a 4-bit presence mask
 * and then the present lists in a fixed order. Java serialization is routed through the compact
 * protocol instead of default field serialization.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.sharegroup;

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
 * Implements TBase so Thrift protocols, TBaseHelper and generic Thrift code can read, write,
 * compare and inspect it by field ID. All four fields are public and mutable, so callers may
 * assign them directly, and assigning null is the same as unsetting.
 */
public class QueryDiscountGroupTO implements Serializable, Cloneable, TBase<QueryDiscountGroupTO, QueryDiscountGroupTO._Fields> {
    /**
     * Struct name written by writeStructBegin in the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("QueryDiscountGroupTO");
    /**
     * Field descriptor for ID 1, with Thrift type 15 (list). The IDs in these four descriptors
     * must match the case labels in the standard reader and the _Fields constants, or data will
     * land in the wrong field or be skipped.
     */
    private static final TField DISCOUNT_GROUP_DETAIL_LIST_FIELD_DESC = new TField("discountGroupDetailList", (byte)15, (short)1);
    private static final TField DISCOUNT_GROUP_RELATION_LIST_FIELD_DESC = new TField("discountGroupRelationList", (byte)15, (short)2);
    private static final TField VIP_CARD_GROUP_DETAIL_LIST_FIELD_DESC = new TField("vipCardGroupDetailList", (byte)15, (short)3);
    /**
     * Field ID 4 holds a list of i64 values, unlike IDs 1 to 3, which hold lists of structs.
     */
    private static final TField STORE_MONEY_ORDER_UNIQUE_VIP_CARD_ID_LIST_FIELD_DESC = new TField("storeMoneyOrderUniqueVipCardIdList", (byte)15, (short)4);
    /**
     * Maps a scheme class (StandardScheme or TupleScheme) to its factory. It is filled once in the
     * static block and read by read and write on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public List<DiscountGroupDetailBizTO> discountGroupDetailList;
    public List<DiscountGroupRelationTO> discountGroupRelationList;
    public List<DiscountGroupDetailBizTO> vipCardGroupDetailList;
    public List<Long> storeMoneyOrderUniqueVipCardIdList;
    /**
     * Per-field metadata, published as an unmodifiable map and registered globally with
     * FieldMetaData in the static block.
     */
    public static final Map<QueryDiscountGroupTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Lists the four fields as optional; no method in this class reads this array.
     */
    private QueryDiscountGroupTO._Fields[] optionals = new QueryDiscountGroupTO._Fields[]{QueryDiscountGroupTO._Fields.DISCOUNT_GROUP_DETAIL_LIST, QueryDiscountGroupTO._Fields.DISCOUNT_GROUP_RELATION_LIST, QueryDiscountGroupTO._Fields.VIP_CARD_GROUP_DETAIL_LIST, QueryDiscountGroupTO._Fields.STORE_MONEY_ORDER_UNIQUE_VIP_CARD_ID_LIST};

    /**
     * Leaves all four lists null, so a new instance has no field set and writes as an empty
     * struct.
     */
    public QueryDiscountGroupTO() {
    }

    /**
     * Builds a copy that does not share list objects with other, so later adds or removes on
     * either side do not affect the other. Lists that are unset in other stay null here, keeping
     * the same presence pattern.
     */
    public QueryDiscountGroupTO(QueryDiscountGroupTO other) {
        if (other.isSetDiscountGroupDetailList()) {
            // Each struct element is passed through its own copy constructor, so the new list
            // holds new element objects rather than the same references.
            List detailList = new ArrayList();
            Iterator detailIterator = other.discountGroupDetailList.iterator();

            while(detailIterator.hasNext()) {
                DiscountGroupDetailBizTO detail = (DiscountGroupDetailBizTO)detailIterator.next();
                detailList.add(new DiscountGroupDetailBizTO(detail));
            }

            this.discountGroupDetailList = detailList;
        }

        if (other.isSetDiscountGroupRelationList()) {
            List relationList = new ArrayList();
            Iterator relationIterator = other.discountGroupRelationList.iterator();

            while(relationIterator.hasNext()) {
                DiscountGroupRelationTO relation = (DiscountGroupRelationTO)relationIterator.next();
                relationList.add(new DiscountGroupRelationTO(relation));
            }

            this.discountGroupRelationList = relationList;
        }

        if (other.isSetVipCardGroupDetailList()) {
            List vipCardList = new ArrayList();
            Iterator vipCardIterator = other.vipCardGroupDetailList.iterator();

            while(vipCardIterator.hasNext()) {
                DiscountGroupDetailBizTO vipCardDetail = (DiscountGroupDetailBizTO)vipCardIterator.next();
                vipCardList.add(new DiscountGroupDetailBizTO(vipCardDetail));
            }

            this.vipCardGroupDetailList = vipCardList;
        }

        if (other.isSetStoreMoneyOrderUniqueVipCardIdList()) {
            // Long values are immutable, so copying the references into a new list is enough to
            // separate the two lists.
            List idList = new ArrayList();
            Iterator idIterator = other.storeMoneyOrderUniqueVipCardIdList.iterator();

            while(idIterator.hasNext()) {
                Long id = (Long)idIterator.next();
                idList.add(id);
            }

            this.storeMoneyOrderUniqueVipCardIdList = idList;
        }

    }

    /**
     * Same result as the copy constructor; see its comment for how each list is copied.
     */
    public QueryDiscountGroupTO deepCopy() {
        return new QueryDiscountGroupTO(this);
    }

    /**
     * Unsets every field by nulling it. Afterwards isSet returns false for all four, and both
     * schemes write nothing but the struct framing.
     */
    public void clear() {
        this.discountGroupDetailList = null;
        this.discountGroupRelationList = null;
        this.vipCardGroupDetailList = null;
        this.storeMoneyOrderUniqueVipCardIdList = null;
    }

    /**
     * Gives 0 both when the list is unset and when it is set but empty, so use
     * isSetDiscountGroupDetailList to tell the two apart.
     */
    public int getDiscountGroupDetailListSize() {
        return this.discountGroupDetailList == null ? 0 : this.discountGroupDetailList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * looping.
     */
    public Iterator<DiscountGroupDetailBizTO> getDiscountGroupDetailListIterator() {
        return this.discountGroupDetailList == null ? null : this.discountGroupDetailList.iterator();
    }

    /**
     * Creates an ArrayList on first use, which also marks the field as set. If the list came from
     * the setter, the element is added to the caller's own list object, because the setter keeps
     * the reference.
     */
    public void addToDiscountGroupDetailList(DiscountGroupDetailBizTO element) {
        if (this.discountGroupDetailList == null) {
            this.discountGroupDetailList = new ArrayList();
        }

        this.discountGroupDetailList.add(element);
    }

    public List<DiscountGroupDetailBizTO> getDiscountGroupDetailList() {
        return this.discountGroupDetailList;
    }

    /**
     * Stores the given reference without copying and returns this, so calls can be chained.
     * Passing null unsets the field.
     */
    public QueryDiscountGroupTO setDiscountGroupDetailList(List<DiscountGroupDetailBizTO> discountGroupDetailList) {
        this.discountGroupDetailList = discountGroupDetailList;
        return this;
    }

    public void unsetDiscountGroupDetailList() {
        this.discountGroupDetailList = null;
    }

    /**
     * Presence is nothing more than the list being non-null. An empty list counts as set and is
     * written to the wire with a count of 0.
     */
    public boolean isSetDiscountGroupDetailList() {
        return this.discountGroupDetailList != null;
    }

    /**
     * Only false has an effect, and it nulls the list. true changes nothing, because presence
     * cannot be recorded without a list.
     */
    public void setDiscountGroupDetailListIsSet(boolean value) {
        if (!value) {
            this.discountGroupDetailList = null;
        }

    }

    /**
     * Returns 0 for both an unset and an empty list, in the same way as
     * getDiscountGroupDetailListSize.
     */
    public int getDiscountGroupRelationListSize() {
        return this.discountGroupRelationList == null ? 0 : this.discountGroupRelationList.size();
    }

    /**
     * Returns null when the list is unset.
     */
    public Iterator<DiscountGroupRelationTO> getDiscountGroupRelationListIterator() {
        return this.discountGroupRelationList == null ? null : this.discountGroupRelationList.iterator();
    }

    /**
     * Lazily creates the list, which also makes the field count as set.
     */
    public void addToDiscountGroupRelationList(DiscountGroupRelationTO element) {
        if (this.discountGroupRelationList == null) {
            this.discountGroupRelationList = new ArrayList();
        }

        this.discountGroupRelationList.add(element);
    }

    public List<DiscountGroupRelationTO> getDiscountGroupRelationList() {
        return this.discountGroupRelationList;
    }

    /**
     * Keeps the reference as given and returns this for chaining; null unsets.
     */
    public QueryDiscountGroupTO setDiscountGroupRelationList(List<DiscountGroupRelationTO> discountGroupRelationList) {
        this.discountGroupRelationList = discountGroupRelationList;
        return this;
    }

    public void unsetDiscountGroupRelationList() {
        this.discountGroupRelationList = null;
    }

    public boolean isSetDiscountGroupRelationList() {
        return this.discountGroupRelationList != null;
    }

    /**
     * Passing true has no effect; false clears the list.
     */
    public void setDiscountGroupRelationListIsSet(boolean value) {
        if (!value) {
            this.discountGroupRelationList = null;
        }

    }

    /**
     * Returns 0 for both an unset and an empty list.
     */
    public int getVipCardGroupDetailListSize() {
        return this.vipCardGroupDetailList == null ? 0 : this.vipCardGroupDetailList.size();
    }

    /**
     * Returns null when the list is unset.
     */
    public Iterator<DiscountGroupDetailBizTO> getVipCardGroupDetailListIterator() {
        return this.vipCardGroupDetailList == null ? null : this.vipCardGroupDetailList.iterator();
    }

    /**
     * Lazily creates the list, so the first add also makes the field count as set.
     */
    public void addToVipCardGroupDetailList(DiscountGroupDetailBizTO element) {
        if (this.vipCardGroupDetailList == null) {
            this.vipCardGroupDetailList = new ArrayList();
        }

        this.vipCardGroupDetailList.add(element);
    }

    public List<DiscountGroupDetailBizTO> getVipCardGroupDetailList() {
        return this.vipCardGroupDetailList;
    }

    /**
     * Keeps the reference as given and returns this for chaining; null unsets.
     */
    public QueryDiscountGroupTO setVipCardGroupDetailList(List<DiscountGroupDetailBizTO> vipCardGroupDetailList) {
        this.vipCardGroupDetailList = vipCardGroupDetailList;
        return this;
    }

    public void unsetVipCardGroupDetailList() {
        this.vipCardGroupDetailList = null;
    }

    public boolean isSetVipCardGroupDetailList() {
        return this.vipCardGroupDetailList != null;
    }

    /**
     * Passing true has no effect; false clears the list.
     */
    public void setVipCardGroupDetailListIsSet(boolean value) {
        if (!value) {
            this.vipCardGroupDetailList = null;
        }

    }

    /**
     * Returns 0 for both an unset and an empty list.
     */
    public int getStoreMoneyOrderUniqueVipCardIdListSize() {
        return this.storeMoneyOrderUniqueVipCardIdList == null ? 0 : this.storeMoneyOrderUniqueVipCardIdList.size();
    }

    /**
     * Returns null when the list is unset.
     */
    public Iterator<Long> getStoreMoneyOrderUniqueVipCardIdListIterator() {
        return this.storeMoneyOrderUniqueVipCardIdList == null ? null : this.storeMoneyOrderUniqueVipCardIdList.iterator();
    }

    /**
     * The primitive long is boxed to Long when added. The list is created on the first call.
     */
    public void addToStoreMoneyOrderUniqueVipCardIdList(long element) {
        if (this.storeMoneyOrderUniqueVipCardIdList == null) {
            this.storeMoneyOrderUniqueVipCardIdList = new ArrayList();
        }

        this.storeMoneyOrderUniqueVipCardIdList.add(element);
    }

    public List<Long> getStoreMoneyOrderUniqueVipCardIdList() {
        return this.storeMoneyOrderUniqueVipCardIdList;
    }

    /**
     * Keeps the reference as given and returns this for chaining; null unsets.
     */
    public QueryDiscountGroupTO setStoreMoneyOrderUniqueVipCardIdList(List<Long> storeMoneyOrderUniqueVipCardIdList) {
        this.storeMoneyOrderUniqueVipCardIdList = storeMoneyOrderUniqueVipCardIdList;
        return this;
    }

    public void unsetStoreMoneyOrderUniqueVipCardIdList() {
        this.storeMoneyOrderUniqueVipCardIdList = null;
    }

    public boolean isSetStoreMoneyOrderUniqueVipCardIdList() {
        return this.storeMoneyOrderUniqueVipCardIdList != null;
    }

    /**
     * Passing true has no effect; false clears the list.
     */
    public void setStoreMoneyOrderUniqueVipCardIdListIsSet(boolean value) {
        if (!value) {
            this.storeMoneyOrderUniqueVipCardIdList = null;
        }

    }

    /**
     * Generic setter used by reflective Thrift code. A null value unsets the field; any other
     * value is cast to a raw List, so element types are not checked here.
     */
    public void setFieldValue(QueryDiscountGroupTO._Fields field, Object value) {
        switch(field) {
            case DISCOUNT_GROUP_DETAIL_LIST:
                // Routes null to the unset method. That has the same effect as setting null, but
                // it keeps the four branches uniform.
                if (value == null) {
                    this.unsetDiscountGroupDetailList();
                } else {
                    this.setDiscountGroupDetailList((List)value);
                }
                break;
            case DISCOUNT_GROUP_RELATION_LIST:
                if (value == null) {
                    this.unsetDiscountGroupRelationList();
                } else {
                    this.setDiscountGroupRelationList((List)value);
                }
                break;
            case VIP_CARD_GROUP_DETAIL_LIST:
                if (value == null) {
                    this.unsetVipCardGroupDetailList();
                } else {
                    this.setVipCardGroupDetailList((List)value);
                }
                break;
            case STORE_MONEY_ORDER_UNIQUE_VIP_CARD_ID_LIST:
                if (value == null) {
                    this.unsetStoreMoneyOrderUniqueVipCardIdList();
                } else {
                    this.setStoreMoneyOrderUniqueVipCardIdList((List)value);
                }
        }

    }

    /**
     * Returns the list itself, not a copy, or null when the field is unset.
     */
    public Object getFieldValue(QueryDiscountGroupTO._Fields field) {
        switch(field) {
            case DISCOUNT_GROUP_DETAIL_LIST:
                return this.getDiscountGroupDetailList();
            case DISCOUNT_GROUP_RELATION_LIST:
                return this.getDiscountGroupRelationList();
            case VIP_CARD_GROUP_DETAIL_LIST:
                return this.getVipCardGroupDetailList();
            case STORE_MONEY_ORDER_UNIQUE_VIP_CARD_ID_LIST:
                return this.getStoreMoneyOrderUniqueVipCardIdList();
            // Cannot be reached with a real constant, because all four _Fields values have cases.
            // A null field throws NullPointerException from the switch before this point.
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
     */
    public boolean isSet(QueryDiscountGroupTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DISCOUNT_GROUP_DETAIL_LIST:
                    return this.isSetDiscountGroupDetailList();
                case DISCOUNT_GROUP_RELATION_LIST:
                    return this.isSetDiscountGroupRelationList();
                case VIP_CARD_GROUP_DETAIL_LIST:
                    return this.isSetVipCardGroupDetailList();
                case STORE_MONEY_ORDER_UNIQUE_VIP_CARD_ID_LIST:
                    return this.isSetStoreMoneyOrderUniqueVipCardIdList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only QueryDiscountGroupTO instances, including subclasses through instanceof, and
     * then compares field by field in the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof QueryDiscountGroupTO ? this.equals((QueryDiscountGroupTO)that) : false;
        }
    }

    /**
     * For each field in ID order, two unset fields match, two set fields match when their
     * List.equals holds, and a set field never matches an unset one. For example, an empty list
     * and null are not equal. The first mismatch returns false.
     */
    public boolean equals(QueryDiscountGroupTO that) {
        if (that == null) {
            return false;
        } else {
            // thisPresent and thatPresent are reused for each field in turn. Each pair must be
            // read before the list equals call, because that call is only safe when both lists are
            // non-null.
            boolean thisPresent = this.isSetDiscountGroupDetailList();
            boolean thatPresent = that.isSetDiscountGroupDetailList();
            if (!thisPresent && !thatPresent || thisPresent && thatPresent && this.discountGroupDetailList.equals(that.discountGroupDetailList)) {
                thisPresent = this.isSetDiscountGroupRelationList();
                thatPresent = that.isSetDiscountGroupRelationList();
                if (!thisPresent && !thatPresent || thisPresent && thatPresent && this.discountGroupRelationList.equals(that.discountGroupRelationList)) {
                    thisPresent = this.isSetVipCardGroupDetailList();
                    thatPresent = that.isSetVipCardGroupDetailList();
                    if (!thisPresent && !thatPresent || thisPresent && thatPresent && this.vipCardGroupDetailList.equals(that.vipCardGroupDetailList)) {
                        thisPresent = this.isSetStoreMoneyOrderUniqueVipCardIdList();
                        thatPresent = that.isSetStoreMoneyOrderUniqueVipCardIdList();
                        // The last field returns the result directly instead of nesting another
                        // block. The rule is the same as for the earlier fields.
                        if (!thisPresent && !thatPresent) {
                            return true;
                        } else {
                            return thisPresent && thatPresent && this.storeMoneyOrderUniqueVipCardIdList.equals(that.storeMoneyOrderUniqueVipCardIdList);
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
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
     * Orders first by class name when the runtime classes differ. Otherwise it goes field by field
     * in ID order: presence first, where unset sorts before set, then contents through TBaseHelper
     * list comparison. The first nonzero result is returned.
     */
    public int compareTo(QueryDiscountGroupTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean.compareTo puts false before true. For example, an instance without field 1
            // compares as -1 against one that has it, and the later fields are never looked at.
            lastComparison = Boolean.valueOf(this.isSetDiscountGroupDetailList()).compareTo(other.isSetDiscountGroupDetailList());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDiscountGroupDetailList()) {
                    // This runs only when both sides are set. The presence check above has already
                    // returned when they differ.
                    lastComparison = TBaseHelper.compareTo(this.discountGroupDetailList, other.discountGroupDetailList);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetDiscountGroupRelationList()).compareTo(other.isSetDiscountGroupRelationList());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetDiscountGroupRelationList()) {
                        lastComparison = TBaseHelper.compareTo(this.discountGroupRelationList, other.discountGroupRelationList);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetVipCardGroupDetailList()).compareTo(other.isSetVipCardGroupDetailList());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetVipCardGroupDetailList()) {
                            lastComparison = TBaseHelper.compareTo(this.vipCardGroupDetailList, other.vipCardGroupDetailList);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetStoreMoneyOrderUniqueVipCardIdList()).compareTo(other.isSetStoreMoneyOrderUniqueVipCardIdList());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetStoreMoneyOrderUniqueVipCardIdList()) {
                                lastComparison = TBaseHelper.compareTo(this.storeMoneyOrderUniqueVipCardIdList, other.storeMoneyOrderUniqueVipCardIdList);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            // All four fields are absent on both sides or have equal contents.
                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for any ID other than 1 to 4, unlike findByThriftIdOrThrow.
     */
    public QueryDiscountGroupTO._Fields fieldForId(int fieldId) {
        return QueryDiscountGroupTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme class and lets that scheme fill this
     * instance. The scheme class must be one of the two keys registered in the static block.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Looks up the scheme in the same way as read. The scheme that is chosen decides whether
     * tagged fields or the tuple bit mask are written.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the fields that are set, separated by ", ". For example, with only the ID list
     * set to 7 and 9 the result is QueryDiscountGroupTO(storeMoneyOrderUniqueVipCardIdList:[7,
     * 9]). With nothing set it is QueryDiscountGroupTO().
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("QueryDiscountGroupTO(");
        // Stays true until the first set field is printed, so the separator is added only in front
        // of the second and later fields.
        boolean first = true;
        if (this.isSetDiscountGroupDetailList()) {
            builder.append("discountGroupDetailList:");
            if (this.discountGroupDetailList == null) {
                builder.append("null");
            } else {
                builder.append(this.discountGroupDetailList);
            }

            first = false;
        }

        if (this.isSetDiscountGroupRelationList()) {
            if (!first) {
                builder.append(", ");
            }

            builder.append("discountGroupRelationList:");
            if (this.discountGroupRelationList == null) {
                builder.append("null");
            } else {
                builder.append(this.discountGroupRelationList);
            }

            first = false;
        }

        if (this.isSetVipCardGroupDetailList()) {
            if (!first) {
                builder.append(", ");
            }

            builder.append("vipCardGroupDetailList:");
            if (this.vipCardGroupDetailList == null) {
                builder.append("null");
            } else {
                builder.append(this.vipCardGroupDetailList);
            }

            first = false;
        }

        if (this.isSetStoreMoneyOrderUniqueVipCardIdList()) {
            if (!first) {
                builder.append(", ");
            }

            builder.append("storeMoneyOrderUniqueVipCardIdList:");
            if (this.storeMoneyOrderUniqueVipCardIdList == null) {
                builder.append("null");
            } else {
                builder.append(this.storeMoneyOrderUniqueVipCardIdList);
            }
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * There are no required fields, so any combination of set and unset lists passes. Both schemes
     * still call this, so required checks added here would run on every read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with the Thrift compact protocol written straight to the
     * object stream. A TException is wrapped in IOException, as the serialization API requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Rebuilds the object by reading compact-protocol bytes into this instance, so only streams
     * produced by writeObject can be read back. A TException is wrapped in IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers the two schemes that read and write look up. A protocol reporting any other
        // scheme class finds no factory.
        schemes.put(StandardScheme.class, new QueryDiscountGroupTO.QueryDiscountGroupTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new QueryDiscountGroupTO.QueryDiscountGroupTOTupleSchemeFactory());
        // EnumMap keeps the metadata in the declaration order of _Fields.
        Map fieldMap = new EnumMap(QueryDiscountGroupTO._Fields.class);
        // Requirement type 2 marks the field optional. The value is a list (15) of structs (12) of
        // the named class.
        fieldMap.put(QueryDiscountGroupTO._Fields.DISCOUNT_GROUP_DETAIL_LIST, new FieldMetaData("discountGroupDetailList", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, DiscountGroupDetailBizTO.class))));
        fieldMap.put(QueryDiscountGroupTO._Fields.DISCOUNT_GROUP_RELATION_LIST, new FieldMetaData("discountGroupRelationList", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, DiscountGroupRelationTO.class))));
        fieldMap.put(QueryDiscountGroupTO._Fields.VIP_CARD_GROUP_DETAIL_LIST, new FieldMetaData("vipCardGroupDetailList", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, DiscountGroupDetailBizTO.class))));
        // The ID list is described as a list (15) of i64 (10) values, which matches the writeI64
        // and readI64 calls in both schemes.
        fieldMap.put(QueryDiscountGroupTO._Fields.STORE_MONEY_ORDER_UNIQUE_VIP_CARD_ID_LIST, new FieldMetaData("storeMoneyOrderUniqueVipCardIdList", (byte)2, new ListMetaData((byte)15, new FieldValueMetaData((byte)10))));
        // Wrapped as unmodifiable before it is published, so callers cannot change the shared
        // metadata.
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        // Registers the metadata under this class, so Thrift's FieldMetaData lookup can find it by
        // class.
        FieldMetaData.addStructMetaDataMap(QueryDiscountGroupTO.class, metaDataMap);
    }

    /**
     * Returns a new tuple scheme on every call; the scheme holds no state.
     */
    private static class QueryDiscountGroupTOTupleSchemeFactory implements SchemeFactory {
        public QueryDiscountGroupTO.QueryDiscountGroupTOTupleScheme getScheme() {
            return new QueryDiscountGroupTO.QueryDiscountGroupTOTupleScheme();
        }
    }

    /**
     * Compact positional format: a bit mask of the four fields, then each present list as an i32
     * count followed by its elements. No field IDs or element types are written, so writer and
     * reader must agree on the bit order and the field order.
     */
    private static class QueryDiscountGroupTOTupleScheme extends TupleScheme<QueryDiscountGroupTO> {
        /**
         * The cast requires the protocol to be a TTupleProtocol and throws ClassCastException for
         * any other protocol.
         */
        public void write(TProtocol prot, QueryDiscountGroupTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for field ID i+1. For example, with only the relation list and the ID
            // list set, bits 1 and 3 are set, and only those two lists follow on the wire, in that
            // order.
            BitSet optionals = new BitSet();
            if (struct.isSetDiscountGroupDetailList()) {
                optionals.set(0);
            }

            if (struct.isSetDiscountGroupRelationList()) {
                optionals.set(1);
            }

            if (struct.isSetVipCardGroupDetailList()) {
                optionals.set(2);
            }

            if (struct.isSetStoreMoneyOrderUniqueVipCardIdList()) {
                optionals.set(3);
            }

            // Writes exactly 4 bits. The reader calls readBitSet(4), and the two widths must stay
            // equal.
            oprot.writeBitSet(optionals, 4);
            Iterator iterator;
            if (struct.isSetDiscountGroupDetailList()) {
                // The element count comes before the elements. The reader reads this i32 as the
                // loop bound, and no list header or end marker is written.
                oprot.writeI32(struct.discountGroupDetailList.size());
                iterator = struct.discountGroupDetailList.iterator();

                while(iterator.hasNext()) {
                    DiscountGroupDetailBizTO detail = (DiscountGroupDetailBizTO)iterator.next();
                    detail.write(oprot);
                }
            }

            if (struct.isSetDiscountGroupRelationList()) {
                oprot.writeI32(struct.discountGroupRelationList.size());
                iterator = struct.discountGroupRelationList.iterator();

                while(iterator.hasNext()) {
                    DiscountGroupRelationTO relation = (DiscountGroupRelationTO)iterator.next();
                    relation.write(oprot);
                }
            }

            if (struct.isSetVipCardGroupDetailList()) {
                oprot.writeI32(struct.vipCardGroupDetailList.size());
                iterator = struct.vipCardGroupDetailList.iterator();

                while(iterator.hasNext()) {
                    DiscountGroupDetailBizTO vipCardDetail = (DiscountGroupDetailBizTO)iterator.next();
                    vipCardDetail.write(oprot);
                }
            }

            if (struct.isSetStoreMoneyOrderUniqueVipCardIdList()) {
                oprot.writeI32(struct.storeMoneyOrderUniqueVipCardIdList.size());
                iterator = struct.storeMoneyOrderUniqueVipCardIdList.iterator();

                while(iterator.hasNext()) {
                    // Unboxes each element. A null element in the list would throw
                    // NullPointerException here.
                    long id = (Long)iterator.next();
                    oprot.writeI64(id);
                }
            }

        }

        /**
         * Mirror of write: reads the 4-bit mask and then, for each set bit in order, reads an i32
         * count and that many elements. Fields whose bit is clear are left as they were in struct.
         */
        public void read(TProtocol prot, QueryDiscountGroupTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The width must equal the 4 passed to writeBitSet.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                // The TList is built locally only to hold the count; the element type 12 is
                // assumed, not read from the wire. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                TList list = new TList((byte)12, iprot.readI32());
                struct.discountGroupDetailList = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    DiscountGroupDetailBizTO detail = new DiscountGroupDetailBizTO();
                    detail.read(iprot);
                    struct.discountGroupDetailList.add(detail);
                }

                // The list is already non-null at this point, so this call leaves presence
                // unchanged.
                struct.setDiscountGroupDetailListIsSet(true);
            }

            if (incoming.get(1)) {
                TList list = new TList((byte)12, iprot.readI32());
                struct.discountGroupRelationList = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    DiscountGroupRelationTO relation = new DiscountGroupRelationTO();
                    relation.read(iprot);
                    struct.discountGroupRelationList.add(relation);
                }

                struct.setDiscountGroupRelationListIsSet(true);
            }

            if (incoming.get(2)) {
                TList list = new TList((byte)12, iprot.readI32());
                struct.vipCardGroupDetailList = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    DiscountGroupDetailBizTO vipCardDetail = new DiscountGroupDetailBizTO();
                    vipCardDetail.read(iprot);
                    struct.vipCardGroupDetailList.add(vipCardDetail);
                }

                struct.setVipCardGroupDetailListIsSet(true);
            }

            if (incoming.get(3)) {
                // Element type 10 (i64) is assumed here, so the elements are read with readI64.
                TList list = new TList((byte)10, iprot.readI32());
                struct.storeMoneyOrderUniqueVipCardIdList = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    long id = iprot.readI64();
                    struct.storeMoneyOrderUniqueVipCardIdList.add(id);
                }

                struct.setStoreMoneyOrderUniqueVipCardIdListIsSet(true);
            }

        }
    }

    /**
     * Returns a new standard scheme on every call.
     */
    private static class QueryDiscountGroupTOStandardSchemeFactory implements SchemeFactory {
        public QueryDiscountGroupTO.QueryDiscountGroupTOStandardScheme getScheme() {
            return new QueryDiscountGroupTO.QueryDiscountGroupTOStandardScheme();
        }
    }

    /**
     * Tagged format: each present list is written with its field ID and type, and the reader
     * accepts fields in any order and skips any it does not know.
     */
    private static class QueryDiscountGroupTOStandardScheme extends StandardScheme<QueryDiscountGroupTO> {
        /**
         * Loops over incoming fields until the stop field, filling struct and then calling
         * validate. Each recognised list replaces whatever the field held before, so if an ID
         * appears twice the last one wins.
         */
        public void read(TProtocol iprot, QueryDiscountGroupTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField field = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct. Only here does the loop exit
                // normally.
                if (field.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int i;
                // Dispatch is by field ID; the name on the wire is ignored.
                switch(field.id) {
                    case 1:
                        // The field is accepted only when its wire type is list (15). Any other
                        // type under ID 1 is skipped, and the field keeps its earlier value.
                        if (field.type == 15) {
                            list = iprot.readListBegin();
                            // The size comes from the list header, so the ArrayList is created
                            // with room for every element.
                            struct.discountGroupDetailList = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                DiscountGroupDetailBizTO detail = new DiscountGroupDetailBizTO();
                                detail.read(iprot);
                                struct.discountGroupDetailList.add(detail);
                            }

                            iprot.readListEnd();
                            struct.setDiscountGroupDetailListIsSet(true);
                            break;
                        } else {
                            // Skipping consumes the whole value of the mismatched type, so the
                            // stream stays aligned for the next field header.
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 2:
                        if (field.type == 15) {
                            list = iprot.readListBegin();
                            struct.discountGroupRelationList = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                DiscountGroupRelationTO relation = new DiscountGroupRelationTO();
                                relation.read(iprot);
                                struct.discountGroupRelationList.add(relation);
                            }

                            iprot.readListEnd();
                            struct.setDiscountGroupRelationListIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    case 3:
                        if (field.type == 15) {
                            list = iprot.readListBegin();
                            struct.vipCardGroupDetailList = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                DiscountGroupDetailBizTO vipCardDetail = new DiscountGroupDetailBizTO();
                                vipCardDetail.read(iprot);
                                struct.vipCardGroupDetailList.add(vipCardDetail);
                            }

                            iprot.readListEnd();
                            struct.setVipCardGroupDetailListIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    // ID 4 reads i64 elements instead of structs; the header checks for type 15
                    // (list) in the same way.
                    case 4:
                        if (field.type == 15) {
                            list = iprot.readListBegin();
                            struct.storeMoneyOrderUniqueVipCardIdList = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                long id = iprot.readI64();
                                struct.storeMoneyOrderUniqueVipCardIdList.add(id);
                            }

                            iprot.readListEnd();
                            struct.setStoreMoneyOrderUniqueVipCardIdListIsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                            break;
                        }
                    // Unknown IDs, for example from a newer writer, are skipped so that the rest
                    // of the struct can still be read.
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                }

                // Closes every field, whether it was read or skipped, before the next header is
                // read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Calls validate and then writes each non-null list as a tagged field in ID order,
         * finishing with a stop field. Unset fields produce no bytes at all.
         */
        public void write(TProtocol oprot, QueryDiscountGroupTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(QueryDiscountGroupTO.STRUCT_DESC);
            Iterator iterator;
            // The null check and isSet test the same thing, so an empty but non-null list is still
            // written, with size 0.
            if (struct.discountGroupDetailList != null && struct.isSetDiscountGroupDetailList()) {
                oprot.writeFieldBegin(QueryDiscountGroupTO.DISCOUNT_GROUP_DETAIL_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.discountGroupDetailList.size()));
                iterator = struct.discountGroupDetailList.iterator();

                while(iterator.hasNext()) {
                    DiscountGroupDetailBizTO detail = (DiscountGroupDetailBizTO)iterator.next();
                    detail.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.discountGroupRelationList != null && struct.isSetDiscountGroupRelationList()) {
                oprot.writeFieldBegin(QueryDiscountGroupTO.DISCOUNT_GROUP_RELATION_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.discountGroupRelationList.size()));
                iterator = struct.discountGroupRelationList.iterator();

                while(iterator.hasNext()) {
                    DiscountGroupRelationTO relation = (DiscountGroupRelationTO)iterator.next();
                    relation.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.vipCardGroupDetailList != null && struct.isSetVipCardGroupDetailList()) {
                oprot.writeFieldBegin(QueryDiscountGroupTO.VIP_CARD_GROUP_DETAIL_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.vipCardGroupDetailList.size()));
                iterator = struct.vipCardGroupDetailList.iterator();

                while(iterator.hasNext()) {
                    DiscountGroupDetailBizTO vipCardDetail = (DiscountGroupDetailBizTO)iterator.next();
                    vipCardDetail.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // Field 4 is written like the others but with i64 elements.
            if (struct.storeMoneyOrderUniqueVipCardIdList != null && struct.isSetStoreMoneyOrderUniqueVipCardIdList()) {
                oprot.writeFieldBegin(QueryDiscountGroupTO.STORE_MONEY_ORDER_UNIQUE_VIP_CARD_ID_LIST_FIELD_DESC);
                // The header declares element type 10 (i64), which matches the readI64 calls on
                // the read side.
                oprot.writeListBegin(new TList((byte)10, struct.storeMoneyOrderUniqueVipCardIdList.size()));
                iterator = struct.storeMoneyOrderUniqueVipCardIdList.iterator();

                while(iterator.hasNext()) {
                    long id = (Long)iterator.next();
                    oprot.writeI64(id);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop field is what the reader's type 0 check relies on to end the loop; without
            // it the reader would go on reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps each Thrift field ID and name to a constant. The static accessors above use these
     * constants to dispatch by field.
     */
    public static enum _Fields implements TFieldIdEnum {
        DISCOUNT_GROUP_DETAIL_LIST((short)1, "discountGroupDetailList"),
        DISCOUNT_GROUP_RELATION_LIST((short)2, "discountGroupRelationList"),
        VIP_CARD_GROUP_DETAIL_LIST((short)3, "vipCardGroupDetailList"),
        STORE_MONEY_ORDER_UNIQUE_VIP_CARD_ID_LIST((short)4, "storeMoneyOrderUniqueVipCardIdList");

        /**
         * Filled by the static block below. It must be declared before that block so that it
         * exists when the loop runs.
         */
        private static final Map<String, QueryDiscountGroupTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any ID outside 1 to 4.
         */
        public static QueryDiscountGroupTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DISCOUNT_GROUP_DETAIL_LIST;
                case 2:
                    return DISCOUNT_GROUP_RELATION_LIST;
                case 3:
                    return VIP_CARD_GROUP_DETAIL_LIST;
                case 4:
                    return STORE_MONEY_ORDER_UNIQUE_VIP_CARD_ID_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same as findByThriftId, but throws IllegalArgumentException naming the ID. For example,
         * 5 gives "Field 5 doesn't exist!".
         */
        public static QueryDiscountGroupTO._Fields findByThriftIdOrThrow(int fieldId) {
            QueryDiscountGroupTO._Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        /**
         * Exact, case-sensitive lookup by wire name; returns null when no name matches.
         */
        public static QueryDiscountGroupTO._Fields findByName(String name) {
            return (QueryDiscountGroupTO._Fields)byName.get(name);
        }

        /**
         * Stores the field's wire ID and name, which getThriftFieldId and getFieldName return.
         */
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
            // Adds every constant under its field name. A name that appeared twice would keep only
            // the later constant.
            Iterator iterator = EnumSet.allOf(QueryDiscountGroupTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                QueryDiscountGroupTO._Fields field = (QueryDiscountGroupTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
