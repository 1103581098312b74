/*
 * Holds one table booking record (an activity id, an order id, a table id, a time and three
 * integer codes) and moves it through Apache Thrift protocols and Java serialization. Each of the
 * six primitive fields has a bit in __isset_bit_vector: its setter turns the bit on, its unset
 * method clears it, and the standard reader checks it. bookOrderId has no bit and counts as set
 * whenever it is non-null. Protocol read and write look up the static schemes map by the
 * protocol's getScheme key, choosing either a field-tagged standard scheme or a positional tuple
 * scheme. Java serialization goes through the same write and read with TCompactProtocol over the
 * object streams.
 */
package com.sankuai.sjst.rms.ls.table.model;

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

/**
 * 预定相关的数据
 */
public class TableBookTO implements Serializable, Cloneable, TBase<TableBookTO, TableBookTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write; the tuple scheme
     * never uses it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TableBookTO");
    /**
     * Each descriptor pairs a field name with a Thrift type code and a field id. In Thrift's
     * TType, 10 is I64, 11 is STRING and 8 is I32. Ids 1 to 7 must stay equal to the _Fields ids
     * and to the case labels in the standard scheme's read, or written fields will be skipped on
     * read.
     */
    private static final TField BOOK_ACTIVITY_ID_FIELD_DESC = new TField("bookActivityId", (byte)10, (short)1);
    private static final TField BOOK_ORDER_ID_FIELD_DESC = new TField("bookOrderId", (byte)11, (short)2);
    private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte)10, (short)3);
    private static final TField BOOK_TIME_FIELD_DESC = new TField("bookTime", (byte)10, (short)4);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)5);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte)8, (short)6);
    private static final TField BOOK_TYPE_FIELD_DESC = new TField("bookType", (byte)8, (short)7);
    /**
     * Filled once in the static block with a factory per scheme class. read and write index it by
     * the protocol's getScheme result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * 预定活动id
     */
    public long bookActivityId;

    /**
     * 预定订单id
     */
    public String bookOrderId;

    /**
     * 桌位id
     */
    public long tableId;

    /**
     * 预定时间
     */
    public long bookTime;

    /**
     * 状态
     */
    public int status;

    /**
     * 来源
     */
    public int source;

    /**
     * 类型
     */
    public int bookType;
    /**
     * One bit per primitive field, because a primitive holding 0 cannot otherwise be told apart
     * from one never assigned. Bits 0 to 5 follow field order without bookOrderId, whose presence
     * is its non-null value.
     */
    private BitSet __isset_bit_vector;
    /**
     * The accessors below use the literals 0 to 5 rather than these constants, so a changed index
     * must be changed in both places.
     */
    private static final int __BOOKACTIVITYID_ISSET_ID = 0;
    private static final int __TABLEID_ISSET_ID = 1;
    private static final int __BOOKTIME_ISSET_ID = 2;
    private static final int __STATUS_ISSET_ID = 3;
    private static final int __SOURCE_ISSET_ID = 4;
    private static final int __BOOKTYPE_ISSET_ID = 5;
    /**
     * Unmodifiable after the static block, with one REQUIRED entry per _Fields constant; it is
     * also registered with FieldMetaData under this class.
     */
    public static final Map<TableBookTO._Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every primitive at 0, bookOrderId null and all six bits clear; the 6 is only the
     * BitSet's initial size.
     */
    public TableBookTO() {
        this.__isset_bit_vector = new BitSet(6);
    }

    /**
     * Assigns all seven values and marks each primitive's bit. bookOrderId is stored as given, so
     * passing null leaves it unset and a later validate or standard write throws
     * TProtocolException.
     */
    public TableBookTO(long bookActivityId, String bookOrderId, long tableId, long bookTime, int status, int source, int bookType) {
        this();
        this.bookActivityId = bookActivityId;
        this.setBookActivityIdIsSet(true);
        this.bookOrderId = bookOrderId;
        this.tableId = tableId;
        this.setTableIdIsSet(true);
        this.bookTime = bookTime;
        this.setBookTimeIsSet(true);
        this.status = status;
        this.setStatusIsSet(true);
        this.source = source;
        this.setSourceIsSet(true);
        this.bookType = bookType;
        this.setBookTypeIsSet(true);
    }

    /**
     * Gives the copy its own BitSet carrying the same bits as other: clear and then or. Primitives
     * are copied whatever their bits, and bookOrderId is copied only when non-null, which leaves
     * it null otherwise. Sharing other's BitSet object instead would let unset calls on one
     * instance change the other.
     */
    public TableBookTO(TableBookTO other) {
        this.__isset_bit_vector = new BitSet(6);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.bookActivityId = other.bookActivityId;
        if(other.isSetBookOrderId()) {
            this.bookOrderId = other.bookOrderId;
        }

        this.tableId = other.tableId;
        this.bookTime = other.bookTime;
        this.status = other.status;
        this.source = other.source;
        this.bookType = other.bookType;
    }

    /**
     * Relies on the copy constructor; the String order id is shared, which is harmless since
     * String is immutable.
     */
    public TableBookTO deepCopy() {
        return new TableBookTO(this);
    }

    /**
     * Brings the instance back to the default-constructor state: every value is 0 or null and
     * isSet returns false for all seven fields.
     */
    public void clear() {
        this.setBookActivityIdIsSet(false);
        this.bookActivityId = 0L;
        this.bookOrderId = null;
        this.setTableIdIsSet(false);
        this.tableId = 0L;
        this.setBookTimeIsSet(false);
        this.bookTime = 0L;
        this.setStatusIsSet(false);
        this.status = 0;
        this.setSourceIsSet(false);
        this.source = 0;
        this.setBookTypeIsSet(false);
        this.bookType = 0;
    }

    /**
     * 预定活动id
     */
    public long getBookActivityId() {
        // Returns the stored value whether or not the bit is set, so after unsetBookActivityId the
        // old value is still returned.
        return this.bookActivityId;
    }

    /**
     * 预定活动id
     */
    public TableBookTO setBookActivityId(long bookActivityId) {
        // Assigning and marking together is what makes isSetBookActivityId true. A value written
        // straight into the public field leaves the bit unchanged, and the standard reader then
        // rejects the struct as missing the field.
        this.bookActivityId = bookActivityId;
        this.setBookActivityIdIsSet(true);
        return this;
    }

    public void unsetBookActivityId() {
        // Clears bit 0 only; the value stays in the field and is still used by the getter,
        // toString, equals and both scheme writers.
        this.__isset_bit_vector.clear(0);
    }

    /**
     * Returns true if field bookActivityId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBookActivityId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setBookActivityIdIsSet(boolean value) {
        // Passing true marks the field present even if no value was ever assigned, in which case 0
        // counts as the value.
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * 预定订单id
     */
    public String getBookOrderId() {
        return this.bookOrderId;
    }

    /**
     * 预定订单id
     */
    public TableBookTO setBookOrderId(String bookOrderId) {
        // Has no bit to set; passing null here is the same as unsetBookOrderId.
        this.bookOrderId = bookOrderId;
        return this;
    }

    public void unsetBookOrderId() {
        this.bookOrderId = null;
    }

    /**
     * Returns true if field bookOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBookOrderId() {
        // Presence is just non-null, so an empty string counts as set and passes validate.
        return this.bookOrderId != null;
    }

    public void setBookOrderIdIsSet(boolean value) {
        // Only false has an effect (it nulls the field); true does nothing, because a non-null
        // value already counts as set.
        if(!value) {
            this.bookOrderId = null;
        }

    }

    /**
     * 桌位id
     */
    public long getTableId() {
        return this.tableId;
    }

    /**
     * 桌位id
     */
    public TableBookTO setTableId(long tableId) {
        // Same pattern as bookActivityId, using bit 1.
        this.tableId = tableId;
        this.setTableIdIsSet(true);
        return this;
    }

    public void unsetTableId() {
        // Clears bit 1 but keeps the stored tableId value.
        this.__isset_bit_vector.clear(1);
    }

    /**
     * Returns true if field tableId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTableId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setTableIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * 预定时间
     */
    public long getBookTime() {
        return this.bookTime;
    }

    /**
     * 预定时间
     */
    public TableBookTO setBookTime(long bookTime) {
        // Same pattern, using bit 2.
        this.bookTime = bookTime;
        this.setBookTimeIsSet(true);
        return this;
    }

    public void unsetBookTime() {
        // Clears bit 2; bookTime keeps its value.
        this.__isset_bit_vector.clear(2);
    }

    /**
     * Returns true if field bookTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBookTime() {
        return this.__isset_bit_vector.get(2);
    }

    public void setBookTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * 状态
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * 状态
     */
    public TableBookTO setStatus(int status) {
        // Same pattern, using bit 3.
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        // Clears bit 3; status keeps its value.
        this.__isset_bit_vector.clear(3);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(3);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    /**
     * 来源
     */
    public int getSource() {
        return this.source;
    }

    /**
     * 来源
     */
    public TableBookTO setSource(int source) {
        // Same pattern, using bit 4.
        this.source = source;
        this.setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        // Clears bit 4; source keeps its value.
        this.__isset_bit_vector.clear(4);
    }

    /**
     * Returns true if field source is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSource() {
        return this.__isset_bit_vector.get(4);
    }

    public void setSourceIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * 类型
     */
    public int getBookType() {
        return this.bookType;
    }

    /**
     * 类型
     */
    public TableBookTO setBookType(int bookType) {
        // Same pattern, using bit 5.
        this.bookType = bookType;
        this.setBookTypeIsSet(true);
        return this;
    }

    public void unsetBookType() {
        // Clears bit 5; bookType keeps its value.
        this.__isset_bit_vector.clear(5);
    }

    /**
     * Returns true if field bookType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBookType() {
        return this.__isset_bit_vector.get(5);
    }

    public void setBookTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    /**
     * Generic setter keyed by _Fields: null unsets the field, and any other value is cast to the
     * field's boxed type. A mismatched type throws ClassCastException; for example, an Integer
     * passed for TABLE_ID fails the Long cast. A null field makes the enum switch throw
     * NullPointerException.
     */
    public void setFieldValue(TableBookTO._Fields field, Object value) {
        switch(field) {
            case BOOK_ACTIVITY_ID:
                if(value == null) {
                    this.unsetBookActivityId();
                } else {
                    // Goes through the typed setter so the bit is marked as well as the value
                    // stored.
                    this.setBookActivityId(((Long)value).longValue());
                }
                break;
            case BOOK_ORDER_ID:
                if(value == null) {
                    this.unsetBookOrderId();
                } else {
                    this.setBookOrderId((String)value);
                }
                break;
            case TABLE_ID:
                if(value == null) {
                    this.unsetTableId();
                } else {
                    this.setTableId(((Long)value).longValue());
                }
                break;
            case BOOK_TIME:
                if(value == null) {
                    this.unsetBookTime();
                } else {
                    this.setBookTime(((Long)value).longValue());
                }
                break;
            case STATUS:
                if(value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus(((Integer)value).intValue());
                }
                break;
            case SOURCE:
                if(value == null) {
                    this.unsetSource();
                } else {
                    this.setSource(((Integer)value).intValue());
                }
                break;
            case BOOK_TYPE:
                if(value == null) {
                    this.unsetBookType();
                } else {
                    this.setBookType(((Integer)value).intValue());
                }
        }

    }

    /**
     * Boxes primitives and returns the stored value without checking its bit. After clear, STATUS
     * gives Integer 0 even though isSet(STATUS) is false. A null field throws NullPointerException
     * from the switch.
     */
    public Object getFieldValue(TableBookTO._Fields field) {
        switch(field) {
            case BOOK_ACTIVITY_ID:
                return Long.valueOf(this.getBookActivityId());
            case BOOK_ORDER_ID:
                return this.getBookOrderId();
            case TABLE_ID:
                return Long.valueOf(this.getTableId());
            case BOOK_TIME:
                return Long.valueOf(this.getBookTime());
            case STATUS:
                return Integer.valueOf(this.getStatus());
            case SOURCE:
                return Integer.valueOf(this.getSource());
            case BOOK_TYPE:
                return Integer.valueOf(this.getBookType());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(TableBookTO._Fields field) {
        // A null field is rejected before the switch with IllegalArgumentException, unlike
        // getFieldValue and setFieldValue.
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case BOOK_ACTIVITY_ID:
                    return this.isSetBookActivityId();
                case BOOK_ORDER_ID:
                    return this.isSetBookOrderId();
                case TABLE_ID:
                    return this.isSetTableId();
                case BOOK_TIME:
                    return this.isSetBookTime();
                case STATUS:
                    return this.isSetStatus();
                case SOURCE:
                    return this.isSetSource();
                case BOOK_TYPE:
                    return this.isSetBookType();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Non-TableBookTO arguments, null included, are unequal; anything else goes to the typed
     * overload.
     */
    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else if(that instanceof TableBookTO) {
            return this.equals((TableBookTO)that);
        } else {
            return false;
        }
    }

    /**
     * The six primitive presence flags are fixed at true, so those fields compare by value alone
     * and their bits are ignored. For example, status unset at 0 equals status set to 0.
     * bookOrderId uses null as absence: both null are equal, one null is unequal, otherwise
     * String.equals decides.
     */
    public boolean equals(TableBookTO that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_bookActivityId = true;
            boolean that_present_bookActivityId = true;
            if(this_present_bookActivityId || that_present_bookActivityId) {
                if(!this_present_bookActivityId || !that_present_bookActivityId) {
                    return false;
                }

                if(this.bookActivityId != that.bookActivityId) {
                    return false;
                }
            }

            // Only bookOrderId's presence depends on state here, which is why its flags come from
            // isSetBookOrderId.
            boolean this_present_bookOrderId = this.isSetBookOrderId();
            boolean that_present_bookOrderId = that.isSetBookOrderId();
            if(this_present_bookOrderId || that_present_bookOrderId) {
                if(!this_present_bookOrderId || !that_present_bookOrderId) {
                    return false;
                }

                // Reached only when both ids are non-null, so this call cannot see a null
                // receiver.
                if(!this.bookOrderId.equals(that.bookOrderId)) {
                    return false;
                }
            }

            boolean this_present_tableId = true;
            boolean that_present_tableId = true;
            if(this_present_tableId || that_present_tableId) {
                if(!this_present_tableId || !that_present_tableId) {
                    return false;
                }

                if(this.tableId != that.tableId) {
                    return false;
                }
            }

            boolean this_present_bookTime = true;
            boolean that_present_bookTime = true;
            if(this_present_bookTime || that_present_bookTime) {
                if(!this_present_bookTime || !that_present_bookTime) {
                    return false;
                }

                if(this.bookTime != that.bookTime) {
                    return false;
                }
            }

            boolean this_present_status = true;
            boolean that_present_status = true;
            if(this_present_status || that_present_status) {
                if(!this_present_status || !that_present_status) {
                    return false;
                }

                if(this.status != that.status) {
                    return false;
                }
            }

            boolean this_present_source = true;
            boolean that_present_source = true;
            if(this_present_source || that_present_source) {
                if(!this_present_source || !that_present_source) {
                    return false;
                }

                if(this.source != that.source) {
                    return false;
                }
            }

            boolean this_present_bookType = true;
            boolean that_present_bookType = true;
            if(this_present_bookType || that_present_bookType) {
                if(!this_present_bookType || !that_present_bookType) {
                    return false;
                }

                if(this.bookType != that.bookType) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        // The same value for every instance, so any two objects that equals calls equal also share
        // a hash code.
        return 0;
    }

    /**
     * Orders by field id from 1 to 7, and the first difference decides. For each field an unset
     * one sorts before a set one, because Boolean false compares below true. Values are passed to
     * TBaseHelper.compareTo only when both sides are set. A null other throws NullPointerException.
     */
    public int compareTo(TableBookTO other) {
        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // before any field is compared.
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Example: this has bookActivityId unset and other has it set, so false compared with
            // true gives a negative result, which is returned at once.
            lastComparison = Boolean.valueOf(this.isSetBookActivityId()).compareTo(Boolean.valueOf(other.isSetBookActivityId()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetBookActivityId()) {
                    lastComparison = TBaseHelper.compareTo(this.bookActivityId, other.bookActivityId);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetBookOrderId()).compareTo(Boolean.valueOf(other.isSetBookOrderId()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetBookOrderId()) {
                        // Reached only when both order ids are non-null, because the presence
                        // comparison just above returned on any mismatch.
                        lastComparison = TBaseHelper.compareTo(this.bookOrderId, other.bookOrderId);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTableId()).compareTo(Boolean.valueOf(other.isSetTableId()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetTableId()) {
                            lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetBookTime()).compareTo(Boolean.valueOf(other.isSetBookTime()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetBookTime()) {
                                lastComparison = TBaseHelper.compareTo(this.bookTime, other.bookTime);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetStatus()) {
                                    lastComparison = TBaseHelper.compareTo(this.status, other.status);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetSource()).compareTo(Boolean.valueOf(other.isSetSource()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetSource()) {
                                        lastComparison = TBaseHelper.compareTo(this.source, other.source);
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetBookType()).compareTo(Boolean.valueOf(other.isSetBookType()));
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if(this.isSetBookType()) {
                                            lastComparison = TBaseHelper.compareTo(this.bookType, other.bookType);
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        // Zero means every field has the same presence and, where
                                        // present, the same value.
                                        return 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public TableBookTO._Fields fieldForId(int fieldId) {
        // Ids outside 1 to 7 give null rather than an exception.
        return TableBookTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme comes from schemes keyed by iprot.getScheme(). Only StandardScheme.class and
     * TupleScheme.class are registered, so any other key makes get return null and this line
     * throws NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read, keyed by oprot.getScheme(), with the same NullPointerException for an
     * unregistered key.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints all seven fields in id order, with no check of their bits. A cleared instance gives
     * TableBookTO(bookActivityId:0, bookOrderId:null, tableId:0, bookTime:0, status:0, source:0,
     * bookType:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TableBookTO(");
        boolean first = true;
        sb.append("bookActivityId:");
        sb.append(this.bookActivityId);
        first = false;
        if(!first) {
            sb.append(", ");
        }

        sb.append("bookOrderId:");
        // A null order id is printed as the literal text null.
        if(this.bookOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.bookOrderId);
        }

        first = false;
        if(!first) {
            sb.append(", ");
        }

        sb.append("tableId:");
        sb.append(this.tableId);
        first = false;
        if(!first) {
            sb.append(", ");
        }

        sb.append("bookTime:");
        sb.append(this.bookTime);
        first = false;
        if(!first) {
            sb.append(", ");
        }

        sb.append("status:");
        sb.append(this.status);
        first = false;
        if(!first) {
            sb.append(", ");
        }

        sb.append("source:");
        sb.append(this.source);
        first = false;
        if(!first) {
            sb.append(", ");
        }

        sb.append("bookType:");
        sb.append(this.bookType);
        first = false;
        // The closing parenthesis follows the last field with no separator.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only bookOrderId; the six primitives are checked against their bits in the standard
     * scheme's read instead. Standard write calls this before writing, and standard read calls it
     * after the bit checks. The tuple scheme calls neither.
     */
    public void validate() throws TException {
        if(this.bookOrderId == null) {
            // The message embeds toString, so it shows the values present at the time of the
            // failure.
            throw new TProtocolException("Required field \'bookOrderId\' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization hook. TCompactProtocol reports StandardScheme as its scheme, so the
     * field-tagged writer runs, including validate. A TException is wrapped in IOException because
     * this hook may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, so the bit vector would be null
     * here. It is recreated before read, because the setters that mark bits would otherwise throw.
     * BitSet grows as needed, so an initial size of 1 still holds bits 0 to 5.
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
        // Registers exactly two entries. A protocol whose getScheme returns any other class makes
        // read and write fail, as their comments say.
        schemes.put(StandardScheme.class, new TableBookTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TableBookTOTupleSchemeFactory());
        // Each entry marks the field REQUIRED (requirement code 1 in Thrift's
        // TFieldRequirementType) and records its TType, matching the field descriptors above.
        Map tmpMap = new EnumMap(TableBookTO._Fields.class);
        tmpMap.put(TableBookTO._Fields.BOOK_ACTIVITY_ID, new FieldMetaData("bookActivityId", (byte)1, new FieldValueMetaData((byte)10)));
        tmpMap.put(TableBookTO._Fields.BOOK_ORDER_ID, new FieldMetaData("bookOrderId", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(TableBookTO._Fields.TABLE_ID, new FieldMetaData("tableId", (byte)1, new FieldValueMetaData((byte)10)));
        tmpMap.put(TableBookTO._Fields.BOOK_TIME, new FieldMetaData("bookTime", (byte)1, new FieldValueMetaData((byte)10)));
        tmpMap.put(TableBookTO._Fields.STATUS, new FieldMetaData("status", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(TableBookTO._Fields.SOURCE, new FieldMetaData("source", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(TableBookTO._Fields.BOOK_TYPE, new FieldMetaData("bookType", (byte)1, new FieldValueMetaData((byte)8)));
        // Wrapped as unmodifiable before publishing, so callers cannot add or remove entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally for this class so Thrift's metadata lookups can find it by
        // class.
        FieldMetaData.addStructMetaDataMap(TableBookTO.class, metaDataMap);
    }

    /**
     * Hands out a new tuple scheme instance on each getScheme call; the scheme holds no state.
     */
    private static class TableBookTOTupleSchemeFactory implements SchemeFactory {
        private TableBookTOTupleSchemeFactory() {
        }

        public TableBookTO.TableBookTOTupleScheme getScheme() {
            return new TableBookTO.TableBookTOTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids, no stop marker and no presence bitmap. Both sides
     * rely purely on order, so the write order and read order must stay identical.
     */
    private static class TableBookTOTupleScheme extends TupleScheme<TableBookTO> {
        private TableBookTOTupleScheme() {
        }

        public void write(TProtocol prot, TableBookTO struct) throws TException {
            // The cast fails with ClassCastException for any protocol other than a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // All seven values are written whatever their bits, and validate is not called, so an
            // unset primitive travels as its current value.
            oprot.writeI64(struct.bookActivityId);
            oprot.writeString(struct.bookOrderId);
            oprot.writeI64(struct.tableId);
            oprot.writeI64(struct.bookTime);
            oprot.writeI32(struct.status);
            oprot.writeI32(struct.source);
            oprot.writeI32(struct.bookType);
        }

        /**
         * Reads in the same order as write and marks every bit. A struct read this way therefore
         * reports all seven fields as set, even those that were unset on the sending side.
         */
        public void read(TProtocol prot, TableBookTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.bookActivityId = iprot.readI64();
            struct.setBookActivityIdIsSet(true);
            struct.bookOrderId = iprot.readString();
            // bookOrderId has no bit; passing true has no effect and presence comes from the
            // non-null string just read.
            struct.setBookOrderIdIsSet(true);
            struct.tableId = iprot.readI64();
            struct.setTableIdIsSet(true);
            struct.bookTime = iprot.readI64();
            struct.setBookTimeIsSet(true);
            struct.status = iprot.readI32();
            struct.setStatusIsSet(true);
            struct.source = iprot.readI32();
            struct.setSourceIsSet(true);
            struct.bookType = iprot.readI32();
            struct.setBookTypeIsSet(true);
        }
    }

    private static class TableBookTOStandardSchemeFactory implements SchemeFactory {
        private TableBookTOStandardSchemeFactory() {
        }

        /**
         * Like the tuple factory, returns a new stateless scheme on each call.
         */
        public TableBookTO.TableBookTOStandardScheme getScheme() {
            return new TableBookTO.TableBookTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value goes on the wire with its id and type, so the reader can
     * accept fields in any order and skip ones it does not know.
     */
    private static class TableBookTOStandardScheme extends StandardScheme<TableBookTO> {
        private TableBookTOStandardScheme() {
        }

        /**
         * Reads fields until the stop marker, so wire order does not matter. If an id appears
         * twice, the later value overwrites the earlier one. Bits are only ever set here, never
         * cleared, so a struct that already had bits set before read keeps them.
         */
        public void read(TProtocol iprot, TableBookTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                // type 0 is TType.STOP, which the writer emits with writeFieldStop.
                TField schemeField = iprot.readFieldBegin();
                // When schemeField.type is 0 the field loop ends. All six primitive bits must then be
                // set or TProtocolException is thrown, and validate applies the same rule to
                // bookOrderId.
                if(schemeField.type == 0) {
                    // The end of the struct is consumed before the required checks, so a failure
                    // leaves the protocol positioned after this struct.
                    iprot.readStructEnd();
                    if(!struct.isSetBookActivityId()) {
                        throw new TProtocolException("Required field \'bookActivityId\' was not found in serialized data! Struct: " + this.toString());
                    }

                    if(!struct.isSetTableId()) {
                        throw new TProtocolException("Required field \'tableId\' was not found in serialized data! Struct: " + this.toString());
                    }

                    if(!struct.isSetBookTime()) {
                        throw new TProtocolException("Required field \'bookTime\' was not found in serialized data! Struct: " + this.toString());
                    }

                    if(!struct.isSetStatus()) {
                        throw new TProtocolException("Required field \'status\' was not found in serialized data! Struct: " + this.toString());
                    }

                    if(!struct.isSetSource()) {
                        throw new TProtocolException("Required field \'source\' was not found in serialized data! Struct: " + this.toString());
                    }

                    if(!struct.isSetBookType()) {
                        throw new TProtocolException("Required field \'bookType\' was not found in serialized data! Struct: " + this.toString());
                    }

                    // Covers the one field the bit checks cannot see: a stream lacking field 2
                    // fails here.
                    struct.validate();
                    return;
                }

                // Dispatches on the field id. A known id whose schemeField.type does not match, or an
                // unknown id, goes to TProtocolUtil.skip with schemeField.type, and the struct's values
                // and bits stay unchanged.
                switch(schemeField.id) {
                    case 1:
                        // Type 10 is I64; an id 1 sent with another type is skipped and leaves bit
                        // 0 clear, so the end-of-struct check then fails.
                        if(schemeField.type == 10) {
                            struct.bookActivityId = iprot.readI64();
                            struct.setBookActivityIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        // Type 11 is STRING.
                        if(schemeField.type == 11) {
                            struct.bookOrderId = iprot.readString();
                            struct.setBookOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type == 10) {
                            struct.tableId = iprot.readI64();
                            struct.setTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if(schemeField.type == 10) {
                            struct.bookTime = iprot.readI64();
                            struct.setBookTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        // Type 8 is I32; ids 5, 6 and 7 all expect it.
                        if(schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if(schemeField.type == 8) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if(schemeField.type == 8) {
                            struct.bookType = iprot.readI32();
                            struct.setBookTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are consumed and dropped, which lets older readers accept
                        // streams carrying extra fields.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called for every field, whether read or skipped, to keep protocol calls paired
                // with readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * validate runs first, so a null bookOrderId throws before any byte is written. Fields are
         * then written in id order, with every primitive always included whatever its bit.
         */
        public void write(TProtocol oprot, TableBookTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(TableBookTO.STRUCT_DESC);
            oprot.writeFieldBegin(TableBookTO.BOOK_ACTIVITY_ID_FIELD_DESC);
            oprot.writeI64(struct.bookActivityId);
            oprot.writeFieldEnd();
            // The order id is written only when non-null; the primitives have no such condition.
            if(struct.bookOrderId != null) {
                oprot.writeFieldBegin(TableBookTO.BOOK_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.bookOrderId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(TableBookTO.TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.tableId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TableBookTO.BOOK_TIME_FIELD_DESC);
            oprot.writeI64(struct.bookTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TableBookTO.STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TableBookTO.SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TableBookTO.BOOK_TYPE_FIELD_DESC);
            oprot.writeI32(struct.bookType);
            oprot.writeFieldEnd();
            // The stop marker is what ends the reader's field loop; without it the reader would
            // keep reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps the seven field ids and names to constants. Ids must match the field descriptors and
     * the scheme case labels.
     */
    public static enum _Fields implements TFieldIdEnum {
        BOOK_ACTIVITY_ID((short)1, "bookActivityId"),
        BOOK_ORDER_ID((short)2, "bookOrderId"),
        TABLE_ID((short)3, "tableId"),
        BOOK_TIME((short)4, "bookTime"),
        STATUS((short)5, "status"),
        SOURCE((short)6, "source"),
        BOOK_TYPE((short)7, "bookType");

        /**
         * Name lookup table, filled once by the static block below after all constants exist.
         */
        private static final Map<String, TableBookTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Example: 3 gives TABLE_ID, while 0 or 8 give null.
         */
        public static TableBookTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return BOOK_ACTIVITY_ID;
                case 2:
                    return BOOK_ORDER_ID;
                case 3:
                    return TABLE_ID;
                case 4:
                    return BOOK_TIME;
                case 5:
                    return STATUS;
                case 6:
                    return SOURCE;
                case 7:
                    return BOOK_TYPE;
                default:
                    return null;
            }
        }

        /**
         * Example: 8 throws IllegalArgumentException with the message Field 8 doesn't exist!.
         */
        public static TableBookTO._Fields findByThriftIdOrThrow(int fieldId) {
            TableBookTO._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        public static TableBookTO._Fields findByName(String name) {
            // Exact, case-sensitive match on the names given in the constants, such as
            // bookOrderId; any other string gives null.
            return (TableBookTO._Fields)byName.get(name);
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
            // Adds each of the seven constants under its field name; names are distinct, so no
            // entry overwrites another.
            for (TableBookTO._Fields field : EnumSet.allOf(TableBookTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
