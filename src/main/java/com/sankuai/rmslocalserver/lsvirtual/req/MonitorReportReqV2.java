/*
 * Holds one monitoring report request made of four optional parts, a report context, a list of
 * report items, and two two-level maps of transaction and event data keyed by strings, and
 * converts it to and from Thrift protocols. A field counts as present exactly when it is non-null,
 * so the setters, the unsetters and the isSet checks all act on the field itself and keep no
 * separate flag. read and write look up the protocol's scheme class in a static table. They then
 * hand off either to a field-tagged standard scheme, which skips unknown or mistyped fields, or to
 * a compact tuple scheme, which writes a four-bit presence mask followed by the present fields in
 * a fixed order. Java serialization goes through the same write and read over a compact protocol,
 * and the copy constructor rebuilds every list and map level.
 */
package com.sankuai.rmslocalserver.lsvirtual.req;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so that generic Thrift code can read, write, compare and address fields through
 * the _Fields constants; the ordering comes from compareTo below.
 */
public class MonitorReportReqV2 implements Serializable, Cloneable, TBase<MonitorReportReqV2, MonitorReportReqV2._Fields> {
    /**
     * Struct name that the standard scheme's writeStructBegin writes; the tuple scheme writes no
     * names.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MonitorReportReqV2");
    /**
     * Each descriptor pairs a wire name with a Thrift type code and a field id: 12 is a struct, 15
     * a list and 13 a map. Ids 1 to 4 must match the case labels in StandardScheme.read and in
     * _Fields.findByThriftId.
     */
    private static final TField NORMAL_CONTEXT_FIELD_DESC = new TField("normalContext", (byte)12, (short)1);
    private static final TField TREE_DATA_FIELD_DESC = new TField("treeData", (byte)15, (short)2);
    private static final TField AGGREGATED_TRANSACTION_FIELD_DESC = new TField("aggregatedTransaction", (byte)13, (short)3);
    private static final TField AGGREGATED_EVENT_FIELD_DESC = new TField("aggregatedEvent", (byte)13, (short)4);
    /**
     * Maps a protocol's scheme class to the factory for this struct's matching scheme; the static
     * block fills it once, and read and write look it up.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Requirement and type tree for each field, registered with FieldMetaData in the static block
     * and read-only after class initialization.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private _Fields[] optionals;
    /**
     * Each of the four data fields is optional and null means unset. Every isSet, equals,
     * compareTo, toString and write branch depends on that null check.
     */
    public ReportContext normalContext;
    public List<MonitorReportItemV2> treeData;
    public Map<String, Map<String, TransactionData>> aggregatedTransaction;
    public Map<String, Map<String, EventData>> aggregatedEvent;

    /**
     * Leaves all four data fields null, so a new request has nothing set and writes as an empty
     * struct.
     */
    public MonitorReportReqV2() {
        this.optionals = new _Fields[]{_Fields.NORMAL_CONTEXT, _Fields.TREE_DATA, _Fields.AGGREGATED_TRANSACTION, _Fields.AGGREGATED_EVENT};
    }

    /**
     * Copies each field that is set in the source. normalContext and every list or map element go
     * through their own type's copy constructor, and every container level is rebuilt, including
     * each inner map, so a later add or put on either object does not reach the other's
     * containers. Fields that are unset stay null.
     */
    public MonitorReportReqV2(MonitorReportReqV2 other) {
        this.optionals = new _Fields[]{_Fields.NORMAL_CONTEXT, _Fields.TREE_DATA, _Fields.AGGREGATED_TRANSACTION, _Fields.AGGREGATED_EVENT};
        if (other.isSetNormalContext()) {
            this.normalContext = new ReportContext(other.normalContext);
        }

        if (other.isSetTreeData()) {
            // Keeps the element order; each item is passed to MonitorReportItemV2's copy
            // constructor.
            List<MonitorReportItemV2> __this__treeData = new ArrayList();
            Iterator treeDataIterator = other.treeData.iterator();

            while(treeDataIterator.hasNext()) {
                MonitorReportItemV2 other_element = (MonitorReportItemV2)treeDataIterator.next();
                __this__treeData.add(new MonitorReportItemV2(other_element));
            }

            this.treeData = __this__treeData;
        }

        if (other.isSetAggregatedTransaction()) {
            // Outer keys are reused as they are; Strings are immutable, so sharing them is
            // harmless while the maps themselves are new.
            Map<String, Map<String, TransactionData>> __this__aggregatedTransaction = new HashMap();
            Iterator transactionIterator = other.aggregatedTransaction.entrySet().iterator();

            while(transactionIterator.hasNext()) {
                Map.Entry<String, Map<String, TransactionData>> other_element = (Map.Entry)transactionIterator.next();
                String other_element_key = (String)other_element.getKey();
                Map<String, TransactionData> other_element_value = (Map)other_element.getValue();
                // A fresh inner map for each outer key, so the copy shares no map with the source
                // at either level.
                Map<String, TransactionData> __this__aggregatedTransaction_copy = new HashMap();
                Iterator innerIterator = other_element_value.entrySet().iterator();

                while(innerIterator.hasNext()) {
                    Map.Entry<String, TransactionData> other_element_value_element = (Map.Entry)innerIterator.next();
                    String other_element_value_element_key = (String)other_element_value_element.getKey();
                    TransactionData other_element_value_element_value = (TransactionData)other_element_value_element.getValue();
                    __this__aggregatedTransaction_copy.put(other_element_value_element_key, new TransactionData(other_element_value_element_value));
                }

                __this__aggregatedTransaction.put(other_element_key, __this__aggregatedTransaction_copy);
            }

            this.aggregatedTransaction = __this__aggregatedTransaction;
        }

        if (other.isSetAggregatedEvent()) {
            // Same two-level rebuild as aggregatedTransaction, with EventData copies as the
            // values.
            Map<String, Map<String, EventData>> __this__aggregatedEvent = new HashMap();
            Iterator eventIterator = other.aggregatedEvent.entrySet().iterator();

            while(eventIterator.hasNext()) {
                Map.Entry<String, Map<String, EventData>> other_element = (Map.Entry)eventIterator.next();
                String other_element_key = (String)other_element.getKey();
                Map<String, EventData> other_element_value = (Map)other_element.getValue();
                Map<String, EventData> __this__aggregatedEvent_copy = new HashMap();
                Iterator innerIterator = other_element_value.entrySet().iterator();

                while(innerIterator.hasNext()) {
                    Map.Entry<String, EventData> other_element_value_element = (Map.Entry)innerIterator.next();
                    String other_element_value_element_key = (String)other_element_value_element.getKey();
                    EventData other_element_value_element_value = (EventData)other_element_value_element.getValue();
                    __this__aggregatedEvent_copy.put(other_element_value_element_key, new EventData(other_element_value_element_value));
                }

                __this__aggregatedEvent.put(other_element_key, __this__aggregatedEvent_copy);
            }

            this.aggregatedEvent = __this__aggregatedEvent;
        }

    }

    /**
     * Delegates to the copy constructor, so the result shares no list or map with this object.
     */
    @Override
    public MonitorReportReqV2 deepCopy() {
        return new MonitorReportReqV2(this);
    }

    /**
     * Unsets all four fields by nulling them; afterwards every isSet method returns false and
     * write emits an empty struct.
     */
    @Override
    public void clear() {
        this.normalContext = null;
        this.treeData = null;
        this.aggregatedTransaction = null;
        this.aggregatedEvent = null;
    }

    public ReportContext getNormalContext() {
        return this.normalContext;
    }

    /**
     * Returns this so that setters can be chained. The passed object is stored by reference, and
     * passing null unsets the field.
     */
    public MonitorReportReqV2 setNormalContext(ReportContext normalContext) {
        this.normalContext = normalContext;
        return this;
    }

    public void unsetNormalContext() {
        this.normalContext = null;
    }

    public boolean isSetNormalContext() {
        return this.normalContext != null;
    }

    /**
     * Presence is the non-null field itself, so true has no effect and only false clears the
     * value. The readers call this with true after they have already assigned the field.
     */
    public void setNormalContextIsSet(boolean value) {
        if (!value) {
            this.normalContext = null;
        }

    }

    /**
     * Returns 0 for an unset list as well as for an empty one; use isSetTreeData to tell the two
     * apart.
     */
    public int getTreeDataSize() {
        return this.treeData == null ? 0 : this.treeData.size();
    }

    /**
     * Unlike the size getter, returns null rather than an empty iterator when the list is unset.
     */
    public Iterator<MonitorReportItemV2> getTreeDataIterator() {
        return this.treeData == null ? null : this.treeData.iterator();
    }

    /**
     * Creates the list on the first add, which also marks the field as set; elements keep the
     * order of the calls.
     */
    public void addToTreeData(MonitorReportItemV2 elem) {
        if (this.treeData == null) {
            this.treeData = new ArrayList();
        }

        this.treeData.add(elem);
    }

    /**
     * Returns the live list, so any change made through it alters this request.
     */
    public List<MonitorReportItemV2> getTreeData() {
        return this.treeData;
    }

    /**
     * Stores the given list itself; null unsets the field.
     */
    public MonitorReportReqV2 setTreeData(List<MonitorReportItemV2> treeData) {
        this.treeData = treeData;
        return this;
    }

    public void unsetTreeData() {
        this.treeData = null;
    }

    public boolean isSetTreeData() {
        return this.treeData != null;
    }

    /**
     * Only false has an effect and clears the list; true leaves the field as it is.
     */
    public void setTreeDataIsSet(boolean value) {
        if (!value) {
            this.treeData = null;
        }

    }

    /**
     * Returns 0 when unset; it counts the outer keys only, not the entries in the inner maps.
     */
    public int getAggregatedTransactionSize() {
        return this.aggregatedTransaction == null ? 0 : this.aggregatedTransaction.size();
    }

    /**
     * Creates the outer HashMap on the first put. A repeated key replaces its whole inner map
     * rather than merging: put("a", m1) followed by put("a", m2) leaves only m2 under "a". val is
     * stored by reference.
     */
    public void putToAggregatedTransaction(String key, Map<String, TransactionData> val) {
        if (this.aggregatedTransaction == null) {
            this.aggregatedTransaction = new HashMap();
        }

        this.aggregatedTransaction.put(key, val);
    }

    public Map<String, Map<String, TransactionData>> getAggregatedTransaction() {
        return this.aggregatedTransaction;
    }

    public MonitorReportReqV2 setAggregatedTransaction(Map<String, Map<String, TransactionData>> aggregatedTransaction) {
        this.aggregatedTransaction = aggregatedTransaction;
        return this;
    }

    public void unsetAggregatedTransaction() {
        this.aggregatedTransaction = null;
    }

    public boolean isSetAggregatedTransaction() {
        return this.aggregatedTransaction != null;
    }

    public void setAggregatedTransactionIsSet(boolean value) {
        if (!value) {
            this.aggregatedTransaction = null;
        }

    }

    /**
     * Returns 0 when unset and counts the outer keys only.
     */
    public int getAggregatedEventSize() {
        return this.aggregatedEvent == null ? 0 : this.aggregatedEvent.size();
    }

    /**
     * Same lazy creation and replace-on-duplicate behavior as putToAggregatedTransaction, for
     * event maps.
     */
    public void putToAggregatedEvent(String key, Map<String, EventData> val) {
        if (this.aggregatedEvent == null) {
            this.aggregatedEvent = new HashMap();
        }

        this.aggregatedEvent.put(key, val);
    }

    public Map<String, Map<String, EventData>> getAggregatedEvent() {
        return this.aggregatedEvent;
    }

    public MonitorReportReqV2 setAggregatedEvent(Map<String, Map<String, EventData>> aggregatedEvent) {
        this.aggregatedEvent = aggregatedEvent;
        return this;
    }

    public void unsetAggregatedEvent() {
        this.aggregatedEvent = null;
    }

    public boolean isSetAggregatedEvent() {
        return this.aggregatedEvent != null;
    }

    public void setAggregatedEventIsSet(boolean value) {
        if (!value) {
            this.aggregatedEvent = null;
        }

    }

    /**
     * Generic setter used through TBase. A null value unsets the field; any other value is cast to
     * the field's type, so a value of the wrong type fails with ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case NORMAL_CONTEXT:
                if (value == null) {
                    this.unsetNormalContext();
                } else {
                    this.setNormalContext((ReportContext)value);
                }
                break;
            case TREE_DATA:
                if (value == null) {
                    this.unsetTreeData();
                } else {
                    this.setTreeData((List)value);
                }
                break;
            case AGGREGATED_TRANSACTION:
                if (value == null) {
                    this.unsetAggregatedTransaction();
                } else {
                    this.setAggregatedTransaction((Map)value);
                }
                break;
            case AGGREGATED_EVENT:
                if (value == null) {
                    this.unsetAggregatedEvent();
                } else {
                    this.setAggregatedEvent((Map)value);
                }
        }

    }

    /**
     * Returns the raw field object, which is null when the field is unset.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case NORMAL_CONTEXT:
                return this.getNormalContext();
            case TREE_DATA:
                return this.getTreeData();
            case AGGREGATED_TRANSACTION:
                return this.getAggregatedTransaction();
            case AGGREGATED_EVENT:
                return this.getAggregatedEvent();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException; otherwise the answer is the matching field's
     * non-null check.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case NORMAL_CONTEXT:
                    return this.isSetNormalContext();
                case TREE_DATA:
                    return this.isSetTreeData();
                case AGGREGATED_TRANSACTION:
                    return this.isSetAggregatedTransaction();
                case AGGREGATED_EVENT:
                    return this.isSetAggregatedEvent();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not a MonitorReportReqV2 is unequal; otherwise the typed overload compares
     * field by field.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof MonitorReportReqV2 ? this.equals((MonitorReportReqV2)that) : false;
        }
    }

    /**
     * Compares the fields in id order. A field unset on both sides counts as equal, a field set on
     * only one side makes the objects unequal, and a field set on both sides defers to the value's
     * own equals. For lists that means element by element in order; for maps it means key by key,
     * whatever the iteration order.
     */
    public boolean equals(MonitorReportReqV2 that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_normalContext = this.isSetNormalContext();
            boolean that_present_normalContext = that.isSetNormalContext();
            if (this_present_normalContext || that_present_normalContext) {
                if (!this_present_normalContext || !that_present_normalContext) {
                    return false;
                }

                if (!this.normalContext.equals(that.normalContext)) {
                    return false;
                }
            }

            boolean this_present_treeData = this.isSetTreeData();
            boolean that_present_treeData = that.isSetTreeData();
            if (this_present_treeData || that_present_treeData) {
                if (!this_present_treeData || !that_present_treeData) {
                    return false;
                }

                if (!this.treeData.equals(that.treeData)) {
                    return false;
                }
            }

            boolean this_present_aggregatedTransaction = this.isSetAggregatedTransaction();
            boolean that_present_aggregatedTransaction = that.isSetAggregatedTransaction();
            if (this_present_aggregatedTransaction || that_present_aggregatedTransaction) {
                if (!this_present_aggregatedTransaction || !that_present_aggregatedTransaction) {
                    return false;
                }

                if (!this.aggregatedTransaction.equals(that.aggregatedTransaction)) {
                    return false;
                }
            }

            boolean this_present_aggregatedEvent = this.isSetAggregatedEvent();
            boolean that_present_aggregatedEvent = that.isSetAggregatedEvent();
            if (this_present_aggregatedEvent || that_present_aggregatedEvent) {
                if (!this_present_aggregatedEvent || !that_present_aggregatedEvent) {
                    return false;
                }

                if (!this.aggregatedEvent.equals(that.aggregatedEvent)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance, which keeps the contract with equals, since equal
     * requests always get equal hashes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first and then by each field in id order. For each field an unset value
     * sorts before a set one, because false compares below true, and when both are set TBaseHelper
     * compares the values; the first nonzero result wins. Example: if this request has no
     * normalContext and the other has one, the result is -1 without looking at any later field.
     */
    @Override
    public int compareTo(MonitorReportReqV2 other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetNormalContext()).compareTo(other.isSetNormalContext());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Checking only this side is enough, because the presence comparison above has
                // already shown that both sides agree.
                if (this.isSetNormalContext()) {
                    lastComparison = TBaseHelper.compareTo(this.normalContext, other.normalContext);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetTreeData()).compareTo(other.isSetTreeData());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetTreeData()) {
                        lastComparison = TBaseHelper.compareTo(this.treeData, other.treeData);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetAggregatedTransaction()).compareTo(other.isSetAggregatedTransaction());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetAggregatedTransaction()) {
                            lastComparison = TBaseHelper.compareTo(this.aggregatedTransaction, other.aggregatedTransaction);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetAggregatedEvent()).compareTo(other.isSetAggregatedEvent());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetAggregatedEvent()) {
                                lastComparison = TBaseHelper.compareTo(this.aggregatedEvent, other.aggregatedEvent);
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
     * Maps a wire field id to its constant; any id other than 1 to 4 gives null.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme by the protocol's scheme class, so a tuple protocol reads the bit-mask form
     * and other protocols read the field-tagged form. A stream must be read with the same kind of
     * protocol that wrote it.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read; the chosen scheme decides the wire layout.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set fields, separated by commas, in id order. A request with only treeData
     * set prints as MonitorReportReqV2(treeData:[...]).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MonitorReportReqV2(");
        // first records whether a separator is needed before the next set field.
        boolean first = true;
        if (this.isSetNormalContext()) {
            sb.append("normalContext:");
            if (this.normalContext == null) {
                sb.append("null");
            } else {
                sb.append(this.normalContext);
            }

            first = false;
        }

        if (this.isSetTreeData()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("treeData:");
            if (this.treeData == null) {
                sb.append("null");
            } else {
                sb.append(this.treeData);
            }

            first = false;
        }

        if (this.isSetAggregatedTransaction()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("aggregatedTransaction:");
            if (this.aggregatedTransaction == null) {
                sb.append("null");
            } else {
                sb.append(this.aggregatedTransaction);
            }

            first = false;
        }

        if (this.isSetAggregatedEvent()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("aggregatedEvent:");
            if (this.aggregatedEvent == null) {
                sb.append("null");
            } else {
                sb.append(this.aggregatedEvent);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks because all four fields are optional, so any combination of set fields
     * passes. The standard scheme calls it after reading the stop field and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding onto the object stream in place of
     * default field serialization; TException is wrapped in IOException to fit the method
     * signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reverses writeObject by reading the compact encoding from the stream into this instance, so
     * the stream must have been written by writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Keyed by the library scheme class that the protocol reports for itself
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        // Registration runs at class initialization, before any instance can call read or write.
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        // The EnumMap keeps the metadata in _Fields declaration order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 2 marks each field as optional. The value metadata mirrors the type
        // codes on the field descriptors, with 11 for string keys.
        tmpMap.put(MonitorReportReqV2._Fields.NORMAL_CONTEXT, new FieldMetaData("normalContext", (byte)2, new StructMetaData((byte)12, ReportContext.class)));
        tmpMap.put(MonitorReportReqV2._Fields.TREE_DATA, new FieldMetaData("treeData", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, MonitorReportItemV2.class))));
        // Nested metadata: string keys mapping to inner maps from string to TransactionData
        // structs.
        tmpMap.put(MonitorReportReqV2._Fields.AGGREGATED_TRANSACTION, new FieldMetaData("aggregatedTransaction", (byte)2, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new StructMetaData((byte)12, TransactionData.class)))));
        tmpMap.put(MonitorReportReqV2._Fields.AGGREGATED_EVENT, new FieldMetaData("aggregatedEvent", (byte)2, new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new MapMetaData((byte)13, new FieldValueMetaData((byte)11), new StructMetaData((byte)12, EventData.class)))));
        // Wrapped read-only before it is published, so callers cannot change the shared table.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the table so that generic Thrift code can look up this struct's fields by
        // class.
        FieldMetaData.addStructMetaDataMap(MonitorReportReqV2.class, metaDataMap);
    }

    /**
     * Each constant pairs a wire id with its name. The ids and order must stay in step with the
     * field descriptors, the case labels and the tuple bit positions.
     */
    public static enum _Fields implements TFieldIdEnum {
        NORMAL_CONTEXT((short)1, "normalContext"),
        TREE_DATA((short)2, "treeData"),
        AGGREGATED_TRANSACTION((short)3, "aggregatedTransaction"),
        AGGREGATED_EVENT((short)4, "aggregatedEvent");

        /**
         * Filled in the enum's static block from every constant's name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switches on the numeric id. Any id outside 1 to 4, such as one from a sender with extra
         * fields, returns null so that callers can skip it.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return NORMAL_CONTEXT;
                case 2:
                    return TREE_DATA;
                case 3:
                    return AGGREGATED_TRANSACTION;
                case 4:
                    return AGGREGATED_EVENT;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId for callers that treat an unknown id as an error; for example, id 5
         * throws with the message Field 5 doesn't exist!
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
         * Exact, case-sensitive lookup by wire name; an unknown name returns null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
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
            // Runs after all the constants exist, so every constant's name ends up in byName.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Returns a new TupleScheme on each call.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        @Override
        public MonitorReportReqV2.TupleScheme getScheme() {
            return new MonitorReportReqV2.TupleScheme();
        }
    }

    /**
     * Compact layout with no field headers: a four-bit presence mask, then each present field in
     * id order, with list and map sizes written as plain i32 values. Reader and writer must agree
     * on the field set and the order, since nothing on the wire names a field.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<MonitorReportReqV2> {
        @Override
        public void write(TProtocol prot, MonitorReportReqV2 struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for the field with id i+1; for example, when only treeData and
            // aggregatedEvent are set, bits 1 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetNormalContext()) {
                optionals.set(0);
            }

            if (struct.isSetTreeData()) {
                optionals.set(1);
            }

            if (struct.isSetAggregatedTransaction()) {
                optionals.set(2);
            }

            if (struct.isSetAggregatedEvent()) {
                optionals.set(3);
            }

            // Always writes four bits even when the high ones are clear, so the reader's
            // readBitSet(4) consumes exactly what was written.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetNormalContext()) {
                struct.normalContext.write(oprot);
            }

            Iterator iterator;
            if (struct.isSetTreeData()) {
                // Writes the size first and then each item's own encoding; no element type is
                // written.
                oprot.writeI32(struct.treeData.size());
                iterator = struct.treeData.iterator();

                while(iterator.hasNext()) {
                    MonitorReportItemV2 item = (MonitorReportItemV2)iterator.next();
                    item.write(oprot);
                }
            }

            Iterator innerIterator;
            Map.Entry innerEntry;
            if (struct.isSetAggregatedTransaction()) {
                // For each outer entry it writes the string key, the inner map's size, then each
                // inner key followed by its TransactionData. For example, {a: {x: t1, y: t2}} goes
                // out as 1, a, 2, x, t1, y, t2. Entries come out in the map's iteration order.
                oprot.writeI32(struct.aggregatedTransaction.size());
                iterator = struct.aggregatedTransaction.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, Map<String, TransactionData>> entry = (Map.Entry)iterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeI32(((Map)entry.getValue()).size());
                    innerIterator = ((Map)entry.getValue()).entrySet().iterator();

                    while(innerIterator.hasNext()) {
                        innerEntry = (Map.Entry)innerIterator.next();
                        oprot.writeString((String)innerEntry.getKey());
                        ((TransactionData)innerEntry.getValue()).write(oprot);
                    }
                }
            }

            if (struct.isSetAggregatedEvent()) {
                // Same nested layout as aggregatedTransaction, with EventData values.
                oprot.writeI32(struct.aggregatedEvent.size());
                iterator = struct.aggregatedEvent.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, Map<String, EventData>> entry = (Map.Entry)iterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeI32(((Map)entry.getValue()).size());
                    innerIterator = ((Map)entry.getValue()).entrySet().iterator();

                    while(innerIterator.hasNext()) {
                        innerEntry = (Map.Entry)innerIterator.next();
                        oprot.writeString((String)innerEntry.getKey());
                        ((EventData)innerEntry.getValue()).write(oprot);
                    }
                }
            }

        }

        /**
         * Mirrors write: reads the four-bit mask, then only the fields whose bits are set, in the
         * same id order. Any difference in order would shift every later read.
         */
        @Override
        public void read(TProtocol prot, MonitorReportReqV2 struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads exactly the four bits that writeBitSet(optionals, 4) wrote.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.normalContext = new ReportContext();
                struct.normalContext.read(iprot);
                // The assignment above has already made the field set; this call with true changes
                // nothing.
                struct.setNormalContextIsSet(true);
            }

            int index;
            TMap outerMap;
            if (incoming.get(1)) {
                // The element type is fixed to struct (12) because the tuple form carries only the
                // count. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                TList list = new TList((byte)12, iprot.readI32());
                struct.treeData = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    MonitorReportItemV2 item = new MonitorReportItemV2();
                    item.read(iprot);
                    struct.treeData.add(item);
                }

                struct.setTreeDataIsSet(true);
            }

            if (incoming.get(2)) {
                outerMap = new TMap((byte)11, (byte)13, iprot.readI32());
                // Sizes the map to twice the entry count. With 3 entries the initial capacity is
                // 6, so filling it never reaches the 0.75 load factor and never triggers a resize.
                struct.aggregatedTransaction = new HashMap(2 * outerMap.size);
                index = 0;

                // The loop exits only after every outer entry has been read, and then marks the
                // field as set.
                while(true) {
                    if (index >= outerMap.size) {
                        struct.setAggregatedTransactionIsSet(true);
                        break;
                    }

                    String key = iprot.readString();
                    // The inner map is fixed to string keys and struct values; only its size comes
                    // from the stream.
                    TMap innerMap = new TMap((byte)11, (byte)12, iprot.readI32());
                    Map<String, TransactionData> values = new HashMap(2 * innerMap.size);

                    String innerKey;
                    for(int innerIndex = 0; innerIndex < innerMap.size; ++innerIndex) {
                        innerKey = iprot.readString();
                        TransactionData data = new TransactionData();
                        data.read(iprot);
                        values.put(innerKey, data);
                    }

                    struct.aggregatedTransaction.put(key, values);
                    ++index;
                }
            }

            if (incoming.get(3)) {
                // Same two-level read as aggregatedTransaction, producing EventData values.
                outerMap = new TMap((byte)11, (byte)13, iprot.readI32());
                struct.aggregatedEvent = new HashMap(2 * outerMap.size);
                index = 0;

                while(true) {
                    if (index >= outerMap.size) {
                        struct.setAggregatedEventIsSet(true);
                        break;
                    }

                    String key = iprot.readString();
                    TMap innerMap = new TMap((byte)11, (byte)12, iprot.readI32());
                    Map<String, EventData> values = new HashMap(2 * innerMap.size);

                    String innerKey;
                    for(int innerIndex = 0; innerIndex < innerMap.size; ++innerIndex) {
                        innerKey = iprot.readString();
                        EventData data = new EventData();
                        data.read(iprot);
                        values.put(innerKey, data);
                    }

                    struct.aggregatedEvent.put(key, values);
                    ++index;
                }
            }

        }
    }

    /**
     * Returns a new StandardScheme on each call.
     */
    private static class StandardSchemeFactory implements SchemeFactory {
        @Override
        public MonitorReportReqV2.StandardScheme getScheme() {
            return new MonitorReportReqV2.StandardScheme();
        }
    }

    /**
     * Field-tagged layout: each present field carries its id and type code. That lets the reader
     * match fields by id, skip unknown ids or wrong types with TProtocolUtil.skip, and accept the
     * fields in any order.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<MonitorReportReqV2> {
        @Override
        public void read(TProtocol iprot, MonitorReportReqV2 struct) throws TException {
            // Reads fields in a loop until the stop field, not in a fixed order.
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // A field of type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int index;
                TMap outerMap;
                int outerIndex;
                // A known id that arrives with an unexpected type is skipped rather than failing,
                // so the field stays as it was.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            struct.normalContext = new ReportContext();
                            struct.normalContext.read(iprot);
                            struct.setNormalContextIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            // readListBegin supplies the element type and the count; the count
                            // sizes the ArrayList and bounds the loop.
                            list = iprot.readListBegin();
                            struct.treeData = new ArrayList(list.size);

                            for(index = 0; index < list.size; ++index) {
                                MonitorReportItemV2 item = new MonitorReportItemV2();
                                item.read(iprot);
                                struct.treeData.add(item);
                            }

                            // Each Begin call is paired with its End call, which protocols that
                            // use delimiters need in order to stay aligned.
                            iprot.readListEnd();
                            struct.setTreeDataIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 13) {
                            // Each inner map has its own readMapBegin and readMapEnd, nested
                            // inside the outer map's begin and end.
                            outerMap = iprot.readMapBegin();
                            struct.aggregatedTransaction = new HashMap(2 * outerMap.size);

                            for(outerIndex = 0; outerIndex < outerMap.size; ++outerIndex) {
                                String key = iprot.readString();
                                TMap innerMap = iprot.readMapBegin();
                                Map<String, TransactionData> values = new HashMap(2 * innerMap.size);

                                String innerKey;
                                for(int innerIndex = 0; innerIndex < innerMap.size; ++innerIndex) {
                                    innerKey = iprot.readString();
                                    TransactionData data = new TransactionData();
                                    data.read(iprot);
                                    values.put(innerKey, data);
                                }

                                iprot.readMapEnd();
                                struct.aggregatedTransaction.put(key, values);
                            }

                            iprot.readMapEnd();
                            struct.setAggregatedTransactionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 13) {
                            outerMap = iprot.readMapBegin();
                            struct.aggregatedEvent = new HashMap(2 * outerMap.size);
                            // Same two-level read as case 3, written as a loop that ends the outer
                            // map once all its entries have been read.
                            outerIndex = 0;

                            while(true) {
                                if (outerIndex >= outerMap.size) {
                                    iprot.readMapEnd();
                                    struct.setAggregatedEventIsSet(true);
                                    break;
                                }

                                String key = iprot.readString();
                                TMap innerMap = iprot.readMapBegin();
                                Map<String, EventData> values = new HashMap(2 * innerMap.size);

                                String innerKey;
                                for(index = 0; index < innerMap.size; ++index) {
                                    innerKey = iprot.readString();
                                    EventData data = new EventData();
                                    data.read(iprot);
                                    values.put(innerKey, data);
                                }

                                iprot.readMapEnd();
                                struct.aggregatedEvent.put(key, values);
                                ++outerIndex;
                            }
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so data from a sender with extra fields
                        // still reads correctly.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes every field, including the ones that were skipped.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only the set fields, in id order, each framed by its descriptor, and ends with
         * the stop field that the reader's loop waits for.
         */
        @Override
        public void write(TProtocol oprot, MonitorReportReqV2 struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MonitorReportReqV2.STRUCT_DESC);
            if (struct.normalContext != null && struct.isSetNormalContext()) {
                oprot.writeFieldBegin(MonitorReportReqV2.NORMAL_CONTEXT_FIELD_DESC);
                struct.normalContext.write(oprot);
                oprot.writeFieldEnd();
            }

            Iterator iterator;
            if (struct.treeData != null && struct.isSetTreeData()) {
                oprot.writeFieldBegin(MonitorReportReqV2.TREE_DATA_FIELD_DESC);
                // The list header carries element type 12 (struct) and the count; then each item
                // writes itself.
                oprot.writeListBegin(new TList((byte)12, struct.treeData.size()));
                iterator = struct.treeData.iterator();

                while(iterator.hasNext()) {
                    MonitorReportItemV2 item = (MonitorReportItemV2)iterator.next();
                    item.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            Iterator innerIterator;
            Map.Entry innerEntry;
            if (struct.aggregatedTransaction != null && struct.isSetAggregatedTransaction()) {
                oprot.writeFieldBegin(MonitorReportReqV2.AGGREGATED_TRANSACTION_FIELD_DESC);
                // The outer header declares string keys and map values. Each inner map gets its
                // own header with string keys and struct values, and its own writeMapEnd.
                oprot.writeMapBegin(new TMap((byte)11, (byte)13, struct.aggregatedTransaction.size()));
                iterator = struct.aggregatedTransaction.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, Map<String, TransactionData>> entry = (Map.Entry)iterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeMapBegin(new TMap((byte)11, (byte)12, ((Map)entry.getValue()).size()));
                    innerIterator = ((Map)entry.getValue()).entrySet().iterator();

                    while(innerIterator.hasNext()) {
                        innerEntry = (Map.Entry)innerIterator.next();
                        oprot.writeString((String)innerEntry.getKey());
                        ((TransactionData)innerEntry.getValue()).write(oprot);
                    }

                    oprot.writeMapEnd();
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            if (struct.aggregatedEvent != null && struct.isSetAggregatedEvent()) {
                oprot.writeFieldBegin(MonitorReportReqV2.AGGREGATED_EVENT_FIELD_DESC);
                // Same nested header layout as aggregatedTransaction, with EventData struct
                // values.
                oprot.writeMapBegin(new TMap((byte)11, (byte)13, struct.aggregatedEvent.size()));
                iterator = struct.aggregatedEvent.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, Map<String, EventData>> entry = (Map.Entry)iterator.next();
                    oprot.writeString((String)entry.getKey());
                    oprot.writeMapBegin(new TMap((byte)11, (byte)12, ((Map)entry.getValue()).size()));
                    innerIterator = ((Map)entry.getValue()).entrySet().iterator();

                    while(innerIterator.hasNext()) {
                        innerEntry = (Map.Entry)innerIterator.next();
                        oprot.writeString((String)innerEntry.getKey());
                        ((EventData)innerEntry.getValue()).write(oprot);
                    }

                    oprot.writeMapEnd();
                }

                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }

            // The stop field ends the struct; without it StandardScheme.read would keep reading
            // field headers past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
