/*
 * Holds one order service fee record as a Thrift struct of fourteen fields and moves it to and
 * from Thrift protocols and Java serialization. The fields are six strings (orderId, serviceFeeId,
 * name, rule, no, extra), a double count, a boolean status and six longs (totalPrice, poiId,
 * creator, modifier, createdTime, modifyTime). String fields count as present when non-null, while
 * the eight primitive fields record presence in a shared bit vector that setters, unset methods,
 * clear and both readers update. read and write look up the protocol's scheme class in a static
 * map filled at class load, which passes the work to either the standard scheme (tagged fields
 * ending in a stop marker) or the tuple scheme (a presence bitset followed by bare values). Java
 * serialization reuses that path by wrapping the object streams in a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets Thrift code drive this type through read, write, deepCopy, compareTo and
 * the _Fields-based generic accessors without knowing its concrete fields.
 */
public class OrderServiceFeeTO implements Serializable, Cloneable, TBase<OrderServiceFeeTO, OrderServiceFeeTO._Fields>
{

    /**
     * The standard scheme passes this name to writeStructBegin; readers match fields by id, not by
     * this name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderServiceFeeTO");

    /**
     * Each descriptor pairs a field name with its Thrift type code and wire id; the codes used
     * here are the library's TType values, 11 for string, 4 for double, 10 for i64 and 2 for bool.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField SERVICE_FEE_ID_FIELD_DESC = new TField("serviceFeeId", (byte)11, (short)2);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)3);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte)4, (short)4);
    private static final TField TOTAL_PRICE_FIELD_DESC = new TField("totalPrice", (byte)10, (short)5);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)2, (short)6);
    private static final TField RULE_FIELD_DESC = new TField("rule", (byte)11, (short)7);
    private static final TField NO_FIELD_DESC = new TField("no", (byte)11, (short)8);
    /**
     * Wire ids jump from 8 to 10, so no field uses id 9 and an incoming id 9 falls to the skip
     * branch of the standard reader.
     */
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)10, (short)10);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)10, (short)11);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)10, (short)12);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)13);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)14);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)15);

    /**
     * Keyed by scheme class, so read and write can pick a serializer from protocol.getScheme();
     * only the two entries put in the static block below exist.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();



    /**
     * Maps each struct field to its wire id and name, giving Thrift's generic code a typed key for
     * setFieldValue, getFieldValue, isSet and the metadata map.
     */
    public enum _Fields
        implements TFieldIdEnum
    {

        ORDER_ID((short)1, "orderId"),
        SERVICE_FEE_ID((short)2, "serviceFeeId"),
        NAME((short)3, "name"),
        COUNT((short)4, "count"),
        TOTAL_PRICE((short)5, "totalPrice"),
        STATUS((short)6, "status"),
        RULE((short)7, "rule"),
        NO((short)8, "no"),
        POI_ID((short)10, "poiId"),
        CREATOR((short)11, "creator"),
        MODIFIER((short)12, "modifier"),
        CREATED_TIME((short)13, "createdTime"),
        MODIFY_TIME((short)14, "modifyTime"),
        EXTRA((short)15, "extra");

        /**
         * Filled once during enum initialisation and only read afterwards, so lookups by name need
         * no locking.
         */
        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Indexes every constant by its wire name so findByName costs one hash lookup instead of a
         * scan.
         */
        static
        {
            byName = new HashMap();
            _Fields fields[] = EnumSet.allOf(_Fields.class).toArray(new _Fields[0]);
            int i = fields.length;
            for(int j = 0; j < i; j++)
            {
                _Fields field = fields[j];
                byName.put(field.getFieldName(), field);
            }

        }
        /**
         * Returns null for any id without a field, such as 0, 9 or 16, which is how fieldForId
         * reports an unknown id.
         */
        public static _Fields findByThriftId(int i)
        {
            switch(i)
            {
            default:
                return null;
            case 1:
                return ORDER_ID;
            case 2:
                return SERVICE_FEE_ID;
            case 3:
                return NAME;
            case 4:
                return COUNT;
            case 5:
                return TOTAL_PRICE;
            case 6:
                return STATUS;
            case 7:
                return RULE;
            case 8:
                return NO;
            case 10:
                return POI_ID;
            case 11:
                return CREATOR;
            case 12:
                return MODIFIER;
            case 13:
                return CREATED_TIME;
            case 14:
                return MODIFY_TIME;
            case 15:
                return EXTRA;
            }
        }

        /**
         * Same lookup, but an unknown id becomes an IllegalArgumentException; for example id 9
         * gives the message "Field 9 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int i)
        {
            _Fields fields = findByThriftId(i);
            if(fields == null)
            {
                throw new IllegalArgumentException((new StringBuilder()).append("Field ").append(i).append(" doesn't exist!").toString());
            } else
            {
                return fields;
            }
        }

        /**
         * Matches the exact wire name, case included, so "orderId" finds ORDER_ID while "orderid"
         * returns null.
         */
        public static _Fields findByName(String s)
        {
            return byName.get(s);
        }

        public short getThriftFieldId()
        {
            return _thriftId;
        }

        public String getFieldName()
        {
            return _fieldName;
        }

        /**
         * Stores the wire id and name that the getters and the byName index use.
         */
        private _Fields(short i, String s)
        {
            _thriftId = i;
            _fieldName = s;
        }
    }


    /**
     * Bit positions inside __isset_bit_vector for the eight primitive fields; these positions
     * differ from the tuple scheme's bitset, where bits follow the full field order, so poiId is
     * bit 3 here but bit 8 there.
     */
    private static final int __COUNT_ISSET_ID = 0;
    private static final int __TOTALPRICE_ISSET_ID = 1;
    private static final int __STATUS_ISSET_ID = 2;
    private static final int __POIID_ISSET_ID = 3;
    private static final int __CREATOR_ISSET_ID = 4;
    private static final int __MODIFIER_ISSET_ID = 5;
    private static final int __CREATEDTIME_ISSET_ID = 6;
    private static final int __MODIFYTIME_ISSET_ID = 7;
    /**
     * Presence flags for primitives only, since a primitive has no null to mark absence; string
     * fields are never tracked here.
     */
    private BitSet __isset_bit_vector;
    /**
     * Per-field metadata filled in the static block and registered with FieldMetaData, keyed by
     * _Fields so Thrift tooling can inspect every field.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private String orderId;
    private String serviceFeeId;
    private String name;
    private double count;
    private long totalPrice;
    private boolean status;
    private String rule;
    private String no;
    private long poiId;
    private long creator;
    private long modifier;
    private long createdTime;
    private long modifyTime;
    private String extra;

    /**
     * Starts with every string null and every presence bit clear, so an empty instance reports all
     * fields unset while its primitives read as 0, 0.0 or false.
     */
    public OrderServiceFeeTO()
    {
        __isset_bit_vector = new BitSet(8);
    }

    /**
     * Every primitive argument is marked present even when it is 0 or false, whereas a null string
     * argument leaves that field unset.
     */
    public OrderServiceFeeTO(String orderId, String serviceFeeId, String name, double count, long totalPrice, boolean status, String rule, String no, long poiId, long creator,
            long modifier, long createdTime, long modifyTime, String extra)
    {
        this();
        this.orderId = orderId;
        this.serviceFeeId = serviceFeeId;
        this.name = name;
        this.count = count;
        setCountIsSet(true);
        this.totalPrice = totalPrice;
        setTotalPriceIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.rule = rule;
        this.no = no;
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.creator = creator;
        setCreatorIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        this.extra = extra;
    }

    /**
     * Copies the presence bits exactly, then copies strings only when non-null; strings are
     * immutable so sharing the reference is enough, and primitives are copied whatever their flag
     * so unset values carry over too.
     */
    public OrderServiceFeeTO(OrderServiceFeeTO orderservicefee)
    {
        __isset_bit_vector = new BitSet(8);
        // Clearing before the OR leaves the new set holding exactly the source's bits.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(orderservicefee.__isset_bit_vector);
        if(orderservicefee.isSetOrderId())
        {
            orderId = orderservicefee.orderId;
        }
        if(orderservicefee.isSetServiceFeeId())
        {
            serviceFeeId = orderservicefee.serviceFeeId;
        }
        if(orderservicefee.isSetName())
        {
            name = orderservicefee.name;
        }
        count = orderservicefee.count;
        totalPrice = orderservicefee.totalPrice;
        status = orderservicefee.status;
        if(orderservicefee.isSetRule())
        {
            rule = orderservicefee.rule;
        }
        if(orderservicefee.isSetNo())
        {
            no = orderservicefee.no;
        }
        poiId = orderservicefee.poiId;
        creator = orderservicefee.creator;
        modifier = orderservicefee.modifier;
        createdTime = orderservicefee.createdTime;
        modifyTime = orderservicefee.modifyTime;
        if(orderservicefee.isSetExtra())
        {
            extra = orderservicefee.extra;
        }
    }

    /**
     * Delegates to the copy constructor; the struct holds only strings and primitives, so that
     * copy shares no mutable state with the original.
     */
    public OrderServiceFeeTO deepCopy()
    {
        return new OrderServiceFeeTO(this);
    }

    /**
     * Returns the object to the state of a fresh default instance: strings null, primitive flags
     * cleared and primitive values zeroed.
     */
    public void clear()
    {
        orderId = null;
        serviceFeeId = null;
        name = null;
        setCountIsSet(false);
        count = 0.0D;
        setTotalPriceIsSet(false);
        totalPrice = 0L;
        setStatusIsSet(false);
        status = false;
        rule = null;
        no = null;
        setPoiIdIsSet(false);
        poiId = 0L;
        setCreatorIsSet(false);
        creator = 0L;
        setModifierIsSet(false);
        modifier = 0L;
        setCreatedTimeIsSet(false);
        createdTime = 0L;
        setModifyTimeIsSet(false);
        modifyTime = 0L;
        extra = null;
    }

    public String getOrderId()
    {
        return orderId;
    }

    /**
     * Returns this so setters can be chained; passing null makes the field unset because presence
     * of a string is just non-null.
     */
    public OrderServiceFeeTO setOrderId(String orderId)
    {
        this.orderId = orderId;
        return this;
    }

    /**
     * Absence of a string field is only null, so unsetting and clearing the value are the same
     * step.
     */
    public void unsetOrderId()
    {
        orderId = null;
    }

    public boolean isSetOrderId()
    {
        return orderId != null;
    }

    /**
     * Only false has an effect, nulling the field; true changes nothing because a string cannot be
     * marked present without a value.
     */
    public void setOrderIdIsSet(boolean flag)
    {
        if(!flag)
        {
            orderId = null;
        }
    }

    public String getServiceFeeId()
    {
        return serviceFeeId;
    }

    public OrderServiceFeeTO setServiceFeeId(String serviceFeeId)
    {
        this.serviceFeeId = serviceFeeId;
        return this;
    }

    public void unsetServiceFeeId()
    {
        serviceFeeId = null;
    }

    public boolean isSetServiceFeeId()
    {
        return serviceFeeId != null;
    }

    /**
     * As with the other string fields, true is a no-op and false nulls the value.
     */
    public void setServiceFeeIdIsSet(boolean flag)
    {
        if(!flag)
        {
            serviceFeeId = null;
        }
    }

    public String getName()
    {
        return name;
    }

    public OrderServiceFeeTO setName(String name)
    {
        this.name = name;
        return this;
    }

    public void unsetName()
    {
        name = null;
    }

    public boolean isSetName()
    {
        return name != null;
    }

    /**
     * True leaves name as it is; false nulls it.
     */
    public void setNameIsSet(boolean flag)
    {
        if(!flag)
        {
            name = null;
        }
    }

    public double getCount()
    {
        return count;
    }

    /**
     * Stores the value and sets presence bit 0, so even setCount(0.0) makes count present on the
     * wire in the tuple scheme.
     */
    public OrderServiceFeeTO setCount(double count)
    {
        this.count = count;
        setCountIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored value stays, so getCount, equals and toString still see the
     * old number.
     */
    public void unsetCount()
    {
        __isset_bit_vector.clear(0);
    }

    /**
     * Reports the flag, not the value, so a count of 0.0 set through setCount still reads as
     * present.
     */
    public boolean isSetCount()
    {
        return __isset_bit_vector.get(0);
    }

    public void setCountIsSet(boolean flag)
    {
        __isset_bit_vector.set(0, flag);
    }

    public long getTotalPrice()
    {
        return totalPrice;
    }

    /**
     * Marks bit 1 so totalPrice is included by the tuple writer and by compareTo.
     */
    public OrderServiceFeeTO setTotalPrice(long totalPrice)
    {
        this.totalPrice = totalPrice;
        setTotalPriceIsSet(true);
        return this;
    }

    /**
     * Leaves totalPrice holding its last value; only bit 1 changes.
     */
    public void unsetTotalPrice()
    {
        __isset_bit_vector.clear(1);
    }

    public boolean isSetTotalPrice()
    {
        return __isset_bit_vector.get(1);
    }

    public void setTotalPriceIsSet(boolean flag)
    {
        __isset_bit_vector.set(1, flag);
    }

    /**
     * Returns the stored boolean, which is false both when unset and when explicitly set to false;
     * isSetStatus tells the two apart.
     */
    public boolean isStatus()
    {
        return status;
    }

    /**
     * Sets bit 2 even for false, so an explicit false is distinguishable from never set.
     */
    public OrderServiceFeeTO setStatus(boolean status)
    {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus()
    {
        __isset_bit_vector.clear(2);
    }

    public boolean isSetStatus()
    {
        return __isset_bit_vector.get(2);
    }

    public void setStatusIsSet(boolean flag)
    {
        __isset_bit_vector.set(2, flag);
    }

    public String getRule()
    {
        return rule;
    }

    /**
     * A null rule makes the field unset, which also drops it from both writers.
     */
    public OrderServiceFeeTO setRule(String rule)
    {
        this.rule = rule;
        return this;
    }

    public void unsetRule()
    {
        rule = null;
    }

    public boolean isSetRule()
    {
        return rule != null;
    }

    public void setRuleIsSet(boolean flag)
    {
        if(!flag)
        {
            rule = null;
        }
    }

    public String getNo()
    {
        return no;
    }

    /**
     * Null here has the same effect as unsetNo.
     */
    public OrderServiceFeeTO setNo(String no)
    {
        this.no = no;
        return this;
    }

    public void unsetNo()
    {
        no = null;
    }

    public boolean isSetNo()
    {
        return no != null;
    }

    public void setNoIsSet(boolean flag)
    {
        if(!flag)
        {
            no = null;
        }
    }

    public long getPoiId()
    {
        return poiId;
    }

    /**
     * Marks bit 3 so the tuple scheme writes poiId and compareTo includes it.
     */
    public OrderServiceFeeTO setPoiId(long poiId)
    {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; poiId keeps its value and the standard writer still sends it.
     */
    public void unsetPoiId()
    {
        __isset_bit_vector.clear(3);
    }

    public boolean isSetPoiId()
    {
        return __isset_bit_vector.get(3);
    }

    public void setPoiIdIsSet(boolean flag)
    {
        __isset_bit_vector.set(3, flag);
    }

    public long getCreator()
    {
        return creator;
    }

    /**
     * Marks bit 4 alongside the value.
     */
    public OrderServiceFeeTO setCreator(long creator)
    {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator()
    {
        __isset_bit_vector.clear(4);
    }

    public boolean isSetCreator()
    {
        return __isset_bit_vector.get(4);
    }

    public void setCreatorIsSet(boolean flag)
    {
        __isset_bit_vector.set(4, flag);
    }

    public long getModifier()
    {
        return modifier;
    }

    /**
     * Marks bit 5 alongside the value.
     */
    public OrderServiceFeeTO setModifier(long modifier)
    {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier()
    {
        __isset_bit_vector.clear(5);
    }

    public boolean isSetModifier()
    {
        return __isset_bit_vector.get(5);
    }

    public void setModifierIsSet(boolean flag)
    {
        __isset_bit_vector.set(5, flag);
    }

    public long getCreatedTime()
    {
        return createdTime;
    }

    /**
     * Marks bit 6 alongside the value.
     */
    public OrderServiceFeeTO setCreatedTime(long createdTime)
    {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime()
    {
        __isset_bit_vector.clear(6);
    }

    public boolean isSetCreatedTime()
    {
        return __isset_bit_vector.get(6);
    }

    public void setCreatedTimeIsSet(boolean flag)
    {
        __isset_bit_vector.set(6, flag);
    }

    public long getModifyTime()
    {
        return modifyTime;
    }

    /**
     * Marks bit 7, the highest position in __isset_bit_vector.
     */
    public OrderServiceFeeTO setModifyTime(long modifyTime)
    {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    /**
     * Clears bit 7 and leaves modifyTime unchanged.
     */
    public void unsetModifyTime()
    {
        __isset_bit_vector.clear(7);
    }

    public boolean isSetModifyTime()
    {
        return __isset_bit_vector.get(7);
    }

    public void setModifyTimeIsSet(boolean flag)
    {
        __isset_bit_vector.set(7, flag);
    }

    public String getExtra()
    {
        return extra;
    }

    /**
     * A null extra makes the field unset and omits it from both writers.
     */
    public OrderServiceFeeTO setExtra(String extra)
    {
        this.extra = extra;
        return this;
    }

    public void unsetExtra()
    {
        extra = null;
    }

    public boolean isSetExtra()
    {
        return extra != null;
    }

    public void setExtraIsSet(boolean flag)
    {
        if(!flag)
        {
            extra = null;
        }
    }

    /**
     * Generic setter keyed by _Fields: a null value unsets the field, otherwise the value is cast
     * to the field's boxed type and passed to the typed setter, so a wrong type fails with
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object obj)
    {
        switch(field)
        {
        case ORDER_ID:
            if(obj == null)
            {
                unsetOrderId();
            } else
            {
                setOrderId((String)obj);
            }
            return;

        case SERVICE_FEE_ID:
            if(obj == null)
            {
                unsetServiceFeeId();
            } else
            {
                setServiceFeeId((String)obj);
            }
            return;

        case NAME:
            if(obj == null)
            {
                unsetName();
            } else
            {
                setName((String)obj);
            }
            return;

        case COUNT:
            if(obj == null)
            {
                unsetCount();
            } else
            {
                // The cast needs a Double; an Integer or Float object fails the cast instead of
                // being widened.
                setCount((Double)obj);
            }
            return;

        case TOTAL_PRICE:
            if(obj == null)
            {
                unsetTotalPrice();
            } else
            {
                // Same rule for the long fields: only a Long is accepted, so an Integer argument
                // throws ClassCastException.
                setTotalPrice((Long)obj);
            }
            return;

        case STATUS:
            if(obj == null)
            {
                unsetStatus();
            } else
            {
                // A Boolean is unboxed and marks status present, even when false.
                setStatus((Boolean)obj);
            }
            return;

        case RULE:
            if(obj == null)
            {
                unsetRule();
            } else
            {
                setRule((String)obj);
            }
            return;

        case NO:
            if(obj == null)
            {
                unsetNo();
            } else
            {
                setNo((String)obj);
            }
            return;

        case POI_ID:
            if(obj == null)
            {
                unsetPoiId();
            } else
            {
                setPoiId((Long)obj);
            }
            return;

        case CREATOR:
            if(obj == null)
            {
                unsetCreator();
            } else
            {
                setCreator((Long)obj);
            }
            return;

        case MODIFIER:
            if(obj == null)
            {
                unsetModifier();
            } else
            {
                setModifier((Long)obj);
            }
            return;

        case CREATED_TIME:
            if(obj == null)
            {
                unsetCreatedTime();
            } else
            {
                setCreatedTime((Long)obj);
            }
            return;

        case MODIFY_TIME:
            if(obj == null)
            {
                unsetModifyTime();
            } else
            {
                setModifyTime((Long)obj);
            }
            return;

        case EXTRA:
            if(obj == null)
            {
                unsetExtra();
            } else
            {
                setExtra((String)obj);
            }
            return;
        }
    }

    /**
     * Generic getter that boxes primitives; it returns the stored value whether or not the field
     * is set, so an unset count comes back as 0.0 rather than null.
     */
    public Object getFieldValue(_Fields field)
    {
        switch(field)
        {
        case ORDER_ID:
            return getOrderId();

        case SERVICE_FEE_ID:
            return getServiceFeeId();

        case NAME:
            return getName();

        case COUNT:
            return getCount();

        case TOTAL_PRICE:
            return getTotalPrice();

        case STATUS:
            return isStatus();

        case RULE:
            return getRule();

        case NO:
            return getNo();

        case POI_ID:
            return getPoiId();

        case CREATOR:
            return getCreator();

        case MODIFIER:
            return getModifier();

        case CREATED_TIME:
            return getCreatedTime();

        case MODIFY_TIME:
            return getModifyTime();

        case EXTRA:
            return getExtra();
        }
        // Every constant has a case above, so this line is reached only if a new constant is added
        // without one.
        throw new IllegalStateException();
    }

    /**
     * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException rather
     * than failing inside the switch.
     */
    public boolean isSet(_Fields field)
    {
        if(field == null)
        {
            throw new IllegalArgumentException();
        }
        switch(field)
        {
        case ORDER_ID:
            return isSetOrderId();

        case SERVICE_FEE_ID:
            return isSetServiceFeeId();

        case NAME:
            return isSetName();

        case COUNT:
            return isSetCount();

        case TOTAL_PRICE:
            return isSetTotalPrice();

        case STATUS:
            return isSetStatus();

        case RULE:
            return isSetRule();

        case NO:
            return isSetNo();

        case POI_ID:
            return isSetPoiId();

        case CREATOR:
            return isSetCreator();

        case MODIFIER:
            return isSetModifier();

        case CREATED_TIME:
            return isSetCreatedTime();

        case MODIFY_TIME:
            return isSetModifyTime();

        case EXTRA:
            return isSetExtra();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any object; null and other types are unequal, and instances of this type go to the
     * typed overload.
     */
    public boolean equals(Object obj)
    {
        if(obj == null)
        {
            return false;
        }
        if(obj instanceof OrderServiceFeeTO)
        {
            return equals((OrderServiceFeeTO)obj);
        } else
        {
            return false;
        }
    }

    /**
     * Compares field by field in wire-id order and returns at the first difference; string fields
     * use null as absence, while primitive fields compare stored values and ignore their presence
     * flags.
     */
    public boolean equals(OrderServiceFeeTO orderservicefee)
    {
        if(orderservicefee == null)
        {
            return false;
        }
        boolean thisSet = isSetOrderId();
        boolean thatSet = orderservicefee.isSetOrderId();
        // Fails when exactly one side has orderId, or both have it but the strings differ; two
        // nulls pass.
        if((thisSet || thatSet) && !(thisSet && thatSet && orderId.equals(orderservicefee.orderId)))
        {
            return false;
        }
        thisSet = isSetServiceFeeId();
        thatSet = orderservicefee.isSetServiceFeeId();
        if((thisSet || thatSet) && !(thisSet && thatSet && serviceFeeId.equals(orderservicefee.serviceFeeId)))
        {
            return false;
        }
        thisSet = isSetName();
        thatSet = orderservicefee.isSetName();
        if((thisSet || thatSet) && !(thisSet && thatSet && name.equals(orderservicefee.name)))
        {
            return false;
        }
        // The != test on doubles means a NaN count never equals itself, while 0.0 and -0.0 count
        // as equal.
        double thisCount = count;
        double thatCount = orderservicefee.count;
        if(thisCount != thatCount)
        {
            return false;
        }
        // Primitive longs compare stored values, so an unset totalPrice of 5 differs from one of 0
        // even though neither is marked present.
        long thisValue = totalPrice;
        long thatValue = orderservicefee.totalPrice;
        if(thisValue != thatValue)
        {
            return false;
        }
        // status is compared by value only; an unset false matches a set false.
        boolean thisFlag = status;
        boolean thatFlag = orderservicefee.status;
        if(thisFlag != thatFlag)
        {
            return false;
        }
        // thisFlag is reused here for string presence, the same check as the earlier string
        // fields.
        thisFlag = isSetRule();
        thatFlag = orderservicefee.isSetRule();
        if((thisFlag || thatFlag) && !(thisFlag && thatFlag && rule.equals(orderservicefee.rule)))
        {
            return false;
        }
        thisFlag = isSetNo();
        thatFlag = orderservicefee.isSetNo();
        if((thisFlag || thatFlag) && !(thisFlag && thatFlag && no.equals(orderservicefee.no)))
        {
            return false;
        }
        thisValue = poiId;
        thatValue = orderservicefee.poiId;
        if(thisValue != thatValue)
        {
            return false;
        }
        thisValue = creator;
        thatValue = orderservicefee.creator;
        if(thisValue != thatValue)
        {
            return false;
        }
        thisValue = modifier;
        thatValue = orderservicefee.modifier;
        if(thisValue != thatValue)
        {
            return false;
        }
        thisValue = createdTime;
        thatValue = orderservicefee.createdTime;
        if(thisValue != thatValue)
        {
            return false;
        }
        thisValue = modifyTime;
        thatValue = orderservicefee.modifyTime;
        if(thisValue != thatValue)
        {
            return false;
        }
        thisFlag = isSetExtra();
        thatFlag = orderservicefee.isSetExtra();
        // Final string check folded into the return: true when neither extra is set or both are
        // set and equal.
        return !(thisFlag || thatFlag) || thisFlag && thatFlag && extra.equals(orderservicefee.extra);
    }

    /**
     * Every instance returns 0, which keeps the equals and hashCode contract because equal objects
     * always share that value.
     */
    public int hashCode()
    {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in wire-id order, comparing presence before
     * value; Boolean false sorts before true, so an unset field sorts ahead of a set one, and two
     * unset primitives compare equal whatever they store.
     */
    public int compareTo(OrderServiceFeeTO orderservicefee)
    {
        if(!getClass().equals(orderservicefee.getClass()))
        {
            return getClass().getName().compareTo(orderservicefee.getClass().getName());
        }
        // For example, with orderId null here and "A" in the other, false.compareTo(true) is
        // negative, so this object sorts first and no later field is consulted.
        int i = Boolean.valueOf(isSetOrderId()).compareTo(Boolean.valueOf(orderservicefee.isSetOrderId()));
        if(i != 0)
        {
            return i;
        }
        // Presence is equal at this point, so values are compared only when both sides have the
        // field.
        if(isSetOrderId())
        {
            i = TBaseHelper.compareTo(orderId, orderservicefee.orderId);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetServiceFeeId()).compareTo(Boolean.valueOf(orderservicefee.isSetServiceFeeId()));
        if(i != 0)
        {
            return i;
        }
        if(isSetServiceFeeId())
        {
            i = TBaseHelper.compareTo(serviceFeeId, orderservicefee.serviceFeeId);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(orderservicefee.isSetName()));
        if(i != 0)
        {
            return i;
        }
        if(isSetName())
        {
            i = TBaseHelper.compareTo(name, orderservicefee.name);
            if(i != 0)
            {
                return i;
            }
        }
        // Primitive fields use their presence bits here, unlike equals, so compareTo can return 0
        // for objects that equals calls different.
        i = Boolean.valueOf(isSetCount()).compareTo(Boolean.valueOf(orderservicefee.isSetCount()));
        if(i != 0)
        {
            return i;
        }
        if(isSetCount())
        {
            // TBaseHelper orders doubles numerically, so count 1.5 sorts before 2.0.
            i = TBaseHelper.compareTo(count, orderservicefee.count);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetTotalPrice()).compareTo(Boolean.valueOf(orderservicefee.isSetTotalPrice()));
        if(i != 0)
        {
            return i;
        }
        if(isSetTotalPrice())
        {
            i = TBaseHelper.compareTo(totalPrice, orderservicefee.totalPrice);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(orderservicefee.isSetStatus()));
        if(i != 0)
        {
            return i;
        }
        // Compared through TBaseHelper, which orders false before true when both statuses are set.
        if(isSetStatus())
        {
            i = TBaseHelper.compareTo(status, orderservicefee.status);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetRule()).compareTo(Boolean.valueOf(orderservicefee.isSetRule()));
        if(i != 0)
        {
            return i;
        }
        if(isSetRule())
        {
            i = TBaseHelper.compareTo(rule, orderservicefee.rule);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetNo()).compareTo(Boolean.valueOf(orderservicefee.isSetNo()));
        if(i != 0)
        {
            return i;
        }
        if(isSetNo())
        {
            i = TBaseHelper.compareTo(no, orderservicefee.no);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetPoiId()).compareTo(Boolean.valueOf(orderservicefee.isSetPoiId()));
        if(i != 0)
        {
            return i;
        }
        if(isSetPoiId())
        {
            i = TBaseHelper.compareTo(poiId, orderservicefee.poiId);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetCreator()).compareTo(Boolean.valueOf(orderservicefee.isSetCreator()));
        if(i != 0)
        {
            return i;
        }
        if(isSetCreator())
        {
            i = TBaseHelper.compareTo(creator, orderservicefee.creator);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetModifier()).compareTo(Boolean.valueOf(orderservicefee.isSetModifier()));
        if(i != 0)
        {
            return i;
        }
        if(isSetModifier())
        {
            i = TBaseHelper.compareTo(modifier, orderservicefee.modifier);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetCreatedTime()).compareTo(Boolean.valueOf(orderservicefee.isSetCreatedTime()));
        if(i != 0)
        {
            return i;
        }
        if(isSetCreatedTime())
        {
            i = TBaseHelper.compareTo(createdTime, orderservicefee.createdTime);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetModifyTime()).compareTo(Boolean.valueOf(orderservicefee.isSetModifyTime()));
        if(i != 0)
        {
            return i;
        }
        if(isSetModifyTime())
        {
            i = TBaseHelper.compareTo(modifyTime, orderservicefee.modifyTime);
            if(i != 0)
            {
                return i;
            }
        }
        i = Boolean.valueOf(isSetExtra()).compareTo(Boolean.valueOf(orderservicefee.isSetExtra()));
        if(i != 0)
        {
            return i;
        }
        if(isSetExtra())
        {
            i = TBaseHelper.compareTo(extra, orderservicefee.extra);
            if(i != 0)
            {
                return i;
            }
        }
        // Zero only when every field agrees on presence and every present field on value.
        return 0;
    }

    /**
     * Unknown ids give null rather than an exception, because this delegates to findByThriftId.
     */
    public _Fields fieldForId(int i)
    {
        return _Fields.findByThriftId(i);
    }

    /**
     * The protocol reports which scheme family it belongs to, and that picks the standard or tuple
     * reader registered in the schemes map.
     */
    public void read(TProtocol tprotocol)
        throws TException
    {
        schemes.get(tprotocol.getScheme()).getScheme().read(tprotocol, this);
    }

    /**
     * Mirrors read: the same lookup chooses the writer, so data written by one scheme must be read
     * back with the same scheme.
     */
    public void write(TProtocol tprotocol)
        throws TException
    {
        schemes.get(tprotocol.getScheme()).getScheme().write(tprotocol, this);
    }

    /**
     * Prints every field in wire-id order; null strings show as "null" and primitives print their
     * stored value whether set or not, e.g. a fresh object shows count:0.0.
     */
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("OrderServiceFeeTO(");
        stringbuilder.append("orderId:");
        if(orderId == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(orderId);
        }
        stringbuilder.append(", ");
        stringbuilder.append("serviceFeeId:");
        if(serviceFeeId == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(serviceFeeId);
        }
        stringbuilder.append(", ");
        stringbuilder.append("name:");
        if(name == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(name);
        }
        stringbuilder.append(", ");
        stringbuilder.append("count:");
        stringbuilder.append(count);
        stringbuilder.append(", ");
        stringbuilder.append("totalPrice:");
        stringbuilder.append(totalPrice);
        stringbuilder.append(", ");
        stringbuilder.append("status:");
        stringbuilder.append(status);
        stringbuilder.append(", ");
        stringbuilder.append("rule:");
        if(rule == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(rule);
        }
        stringbuilder.append(", ");
        stringbuilder.append("no:");
        if(no == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(no);
        }
        stringbuilder.append(", ");
        stringbuilder.append("poiId:");
        stringbuilder.append(poiId);
        stringbuilder.append(", ");
        stringbuilder.append("creator:");
        stringbuilder.append(creator);
        stringbuilder.append(", ");
        stringbuilder.append("modifier:");
        stringbuilder.append(modifier);
        stringbuilder.append(", ");
        stringbuilder.append("createdTime:");
        stringbuilder.append(createdTime);
        stringbuilder.append(", ");
        stringbuilder.append("modifyTime:");
        stringbuilder.append(modifyTime);
        stringbuilder.append(", ");
        stringbuilder.append("extra:");
        if(extra == null)
        {
            stringbuilder.append("null");
        } else
        {
            stringbuilder.append(extra);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    /**
     * Holds no checks, so the calls made by the standard scheme after reading and before writing
     * never throw.
     */
    public void validate()
        throws TException
    {
    }

    /**
     * Java serialization writes the object as compact-protocol bytes; a TException is wrapped in
     * IOException because that is what writeObject may throw.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
        try
        {
            // TCompactProtocol uses the standard scheme, so the stream holds tagged fields ending
            // in a stop marker.
            write(new TCompactProtocol(new TIOStreamTransport(objectoutputstream)));
        }
        catch(TException texception)
        {
            throw new IOException(texception);
        }
    }

    /**
     * Java deserialization does not run this class's constructors, so the presence vector starts
     * null and must be created before read sets any bits.
     */
    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
        try
        {
            // BitSet grows on demand, so the small initial size still holds all eight presence
            // bits.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(objectinputstream)));
        }
        catch(TException texception)
        {
            throw new IOException(texception);
        }
    }

    /**
     * Runs at class load: registers the two scheme factories that read and write depend on, then
     * builds and publishes the field metadata.
     */
    static
    {
        schemes.put(StandardScheme.class, new OrderServiceFeeTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderServiceFeeTOTupleSchemeFactory());
        // EnumMap keeps entries in _Fields order, matching the wire-id order of the struct.
        Map map = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requirement, so no field is required or optional;
        // the inner code repeats each field's TType.
        map.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        map.put(_Fields.SERVICE_FEE_ID, new FieldMetaData("serviceFeeId", (byte)3, new FieldValueMetaData((byte)11)));
        map.put(_Fields.NAME, new FieldMetaData("name", (byte)3, new FieldValueMetaData((byte)11)));
        map.put(_Fields.COUNT, new FieldMetaData("count", (byte)3, new FieldValueMetaData((byte)4)));
        map.put(_Fields.TOTAL_PRICE, new FieldMetaData("totalPrice", (byte)3, new FieldValueMetaData((byte)10)));
        map.put(_Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)2)));
        map.put(_Fields.RULE, new FieldMetaData("rule", (byte)3, new FieldValueMetaData((byte)11)));
        map.put(_Fields.NO, new FieldMetaData("no", (byte)3, new FieldValueMetaData((byte)11)));
        map.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte)3, new FieldValueMetaData((byte)10)));
        map.put(_Fields.CREATOR, new FieldMetaData("creator", (byte)3, new FieldValueMetaData((byte)10)));
        map.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte)3, new FieldValueMetaData((byte)10)));
        map.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte)3, new FieldValueMetaData((byte)10)));
        map.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte)3, new FieldValueMetaData((byte)10)));
        map.put(_Fields.EXTRA, new FieldMetaData("extra", (byte)3, new FieldValueMetaData((byte)11)));
        // Wrapped as unmodifiable so callers of the public metaDataMap cannot alter the shared
        // metadata.
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the metadata with Thrift's global table so library code can look it up by
        // class.
        FieldMetaData.addStructMetaDataMap(OrderServiceFeeTO.class, metaDataMap);
    }


    /**
     * Builds a fresh tuple scheme on each getScheme call; the scheme holds no state.
     */
    private static class OrderServiceFeeTOTupleSchemeFactory implements SchemeFactory
    {

        public OrderServiceFeeTOTupleScheme getScheme()
        {
            return new OrderServiceFeeTOTupleScheme();
        }

        private OrderServiceFeeTOTupleSchemeFactory()
        {
        }

    }


    /**
     * Writes a 14-bit presence bitset followed by the values of present fields only, with no ids
     * or types, so reader and writer must agree on field order and bit width.
     */
    private static class OrderServiceFeeTOTupleScheme extends TupleScheme<OrderServiceFeeTO>
    {

        public void write(TProtocol tprotocol, OrderServiceFeeTO orderservicefee)
            throws TException
        {
            // The cast assumes the protocol is a TTupleProtocol, which holds when the schemes map
            // chose this scheme for a tuple protocol.
            TTupleProtocol ttupleprotocol = (TTupleProtocol)tprotocol;
            // Bits here follow the full field order 0 to 13, one per field, independent of the
            // eight-bit __isset_bit_vector.
            BitSet bitset = new BitSet();
            if(orderservicefee.isSetOrderId())
            {
                bitset.set(0);
            }
            if(orderservicefee.isSetServiceFeeId())
            {
                bitset.set(1);
            }
            if(orderservicefee.isSetName())
            {
                bitset.set(2);
            }
            // Primitive presence comes from the isset flags, so an unset count is left out even if
            // it holds a value.
            if(orderservicefee.isSetCount())
            {
                bitset.set(3);
            }
            if(orderservicefee.isSetTotalPrice())
            {
                bitset.set(4);
            }
            if(orderservicefee.isSetStatus())
            {
                bitset.set(5);
            }
            if(orderservicefee.isSetRule())
            {
                bitset.set(6);
            }
            if(orderservicefee.isSetNo())
            {
                bitset.set(7);
            }
            if(orderservicefee.isSetPoiId())
            {
                bitset.set(8);
            }
            if(orderservicefee.isSetCreator())
            {
                bitset.set(9);
            }
            if(orderservicefee.isSetModifier())
            {
                bitset.set(10);
            }
            if(orderservicefee.isSetCreatedTime())
            {
                bitset.set(11);
            }
            if(orderservicefee.isSetModifyTime())
            {
                bitset.set(12);
            }
            if(orderservicefee.isSetExtra())
            {
                bitset.set(13);
            }
            // Fourteen bits, one per field; the reader requests the same width.
            ttupleprotocol.writeBitSet(bitset, 14);
            // Values follow in the same order as the bits, so the reader can consume them in
            // sequence.
            if(orderservicefee.isSetOrderId())
            {
                ttupleprotocol.writeString(orderservicefee.orderId);
            }
            if(orderservicefee.isSetServiceFeeId())
            {
                ttupleprotocol.writeString(orderservicefee.serviceFeeId);
            }
            if(orderservicefee.isSetName())
            {
                ttupleprotocol.writeString(orderservicefee.name);
            }
            if(orderservicefee.isSetCount())
            {
                ttupleprotocol.writeDouble(orderservicefee.count);
            }
            if(orderservicefee.isSetTotalPrice())
            {
                ttupleprotocol.writeI64(orderservicefee.totalPrice);
            }
            if(orderservicefee.isSetStatus())
            {
                ttupleprotocol.writeBool(orderservicefee.status);
            }
            if(orderservicefee.isSetRule())
            {
                ttupleprotocol.writeString(orderservicefee.rule);
            }
            if(orderservicefee.isSetNo())
            {
                ttupleprotocol.writeString(orderservicefee.no);
            }
            if(orderservicefee.isSetPoiId())
            {
                ttupleprotocol.writeI64(orderservicefee.poiId);
            }
            if(orderservicefee.isSetCreator())
            {
                ttupleprotocol.writeI64(orderservicefee.creator);
            }
            if(orderservicefee.isSetModifier())
            {
                ttupleprotocol.writeI64(orderservicefee.modifier);
            }
            if(orderservicefee.isSetCreatedTime())
            {
                ttupleprotocol.writeI64(orderservicefee.createdTime);
            }
            if(orderservicefee.isSetModifyTime())
            {
                ttupleprotocol.writeI64(orderservicefee.modifyTime);
            }
            if(orderservicefee.isSetExtra())
            {
                ttupleprotocol.writeString(orderservicefee.extra);
            }
        }

        /**
         * Reads the bitset, then each present value in field order; absent fields are left
         * untouched, so reading into a used object keeps its earlier values for those fields.
         */
        public void read(TProtocol tprotocol, OrderServiceFeeTO orderservicefee)
            throws TException
        {
            TTupleProtocol ttupleprotocol = (TTupleProtocol)tprotocol;
            // Width must equal the writer's 14 bits or the values that follow would be misread.
            BitSet bitset = ttupleprotocol.readBitSet(14);
            if(bitset.get(0))
            {
                orderservicefee.orderId = ttupleprotocol.readString();
                // For string fields the IsSet(true) call changes nothing, since the non-null value
                // already marks presence.
                orderservicefee.setOrderIdIsSet(true);
            }
            if(bitset.get(1))
            {
                orderservicefee.serviceFeeId = ttupleprotocol.readString();
                orderservicefee.setServiceFeeIdIsSet(true);
            }
            if(bitset.get(2))
            {
                orderservicefee.name = ttupleprotocol.readString();
                orderservicefee.setNameIsSet(true);
            }
            if(bitset.get(3))
            {
                orderservicefee.count = ttupleprotocol.readDouble();
                // For primitives this call matters: it sets the presence bit that isSetCount and
                // later writes rely on.
                orderservicefee.setCountIsSet(true);
            }
            if(bitset.get(4))
            {
                orderservicefee.totalPrice = ttupleprotocol.readI64();
                orderservicefee.setTotalPriceIsSet(true);
            }
            if(bitset.get(5))
            {
                orderservicefee.status = ttupleprotocol.readBool();
                orderservicefee.setStatusIsSet(true);
            }
            if(bitset.get(6))
            {
                orderservicefee.rule = ttupleprotocol.readString();
                orderservicefee.setRuleIsSet(true);
            }
            if(bitset.get(7))
            {
                orderservicefee.no = ttupleprotocol.readString();
                orderservicefee.setNoIsSet(true);
            }
            if(bitset.get(8))
            {
                orderservicefee.poiId = ttupleprotocol.readI64();
                orderservicefee.setPoiIdIsSet(true);
            }
            if(bitset.get(9))
            {
                orderservicefee.creator = ttupleprotocol.readI64();
                orderservicefee.setCreatorIsSet(true);
            }
            if(bitset.get(10))
            {
                orderservicefee.modifier = ttupleprotocol.readI64();
                orderservicefee.setModifierIsSet(true);
            }
            if(bitset.get(11))
            {
                orderservicefee.createdTime = ttupleprotocol.readI64();
                orderservicefee.setCreatedTimeIsSet(true);
            }
            if(bitset.get(12))
            {
                orderservicefee.modifyTime = ttupleprotocol.readI64();
                orderservicefee.setModifyTimeIsSet(true);
            }
            if(bitset.get(13))
            {
                orderservicefee.extra = ttupleprotocol.readString();
                orderservicefee.setExtraIsSet(true);
            }
        }

        private OrderServiceFeeTOTupleScheme()
        {
        }

    }


    /**
     * Builds a fresh standard scheme on each getScheme call.
     */
    private static class OrderServiceFeeTOStandardSchemeFactory implements SchemeFactory
    {

        public OrderServiceFeeTOStandardScheme getScheme()
        {
            return new OrderServiceFeeTOStandardScheme();
        }

        private OrderServiceFeeTOStandardSchemeFactory()
        {
        }

    }


    /**
     * Reads and writes tagged fields, each with id and type, so unknown or mismatched fields can
     * be skipped.
     */
    private static class OrderServiceFeeTOStandardScheme extends StandardScheme<OrderServiceFeeTO>
    {

        /**
         * Loops over field headers until the stop marker, storing a field only when both its id
         * and wire type match and skipping everything else, then calls validate.
         */
        public void read(TProtocol tprotocol, OrderServiceFeeTO orderservicefee)
            throws TException
        {
            tprotocol.readStructBegin();
            while(true)
            {
                TField tfield = tprotocol.readFieldBegin();
                // a field of type 0 marks the end of the struct
                if(tfield.type == 0)
                {
                    break;
                }
                // Dispatch is on the wire id, so field order in the input does not matter and a
                // repeated id simply overwrites the earlier value.
                switch(tfield.id)
                {
                case 1:
                    if(tfield.type == 11)
                    {
                        orderservicefee.orderId = tprotocol.readString();
                        orderservicefee.setOrderIdIsSet(true);
                    } else
                    {
                        // Skipping a field whose type does not match keeps the reader aligned with
                        // the next header; for example a string sent under id 1 is read, but an
                        // i32 under id 1 is skipped.
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 2:
                    if(tfield.type == 11)
                    {
                        orderservicefee.serviceFeeId = tprotocol.readString();
                        orderservicefee.setServiceFeeIdIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 3:
                    if(tfield.type == 11)
                    {
                        orderservicefee.name = tprotocol.readString();
                        orderservicefee.setNameIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 4:
                    // Only a double is accepted for id 4; an i64 sent under that id is skipped and
                    // count stays as it was.
                    if(tfield.type == 4)
                    {
                        orderservicefee.count = tprotocol.readDouble();
                        orderservicefee.setCountIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 5:
                    if(tfield.type == 10)
                    {
                        orderservicefee.totalPrice = tprotocol.readI64();
                        orderservicefee.setTotalPriceIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 6:
                    if(tfield.type == 2)
                    {
                        orderservicefee.status = tprotocol.readBool();
                        orderservicefee.setStatusIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 7:
                    if(tfield.type == 11)
                    {
                        orderservicefee.rule = tprotocol.readString();
                        orderservicefee.setRuleIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 8:
                    if(tfield.type == 11)
                    {
                        orderservicefee.no = tprotocol.readString();
                        orderservicefee.setNoIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 10:
                    if(tfield.type == 10)
                    {
                        orderservicefee.poiId = tprotocol.readI64();
                        orderservicefee.setPoiIdIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 11:
                    if(tfield.type == 10)
                    {
                        orderservicefee.creator = tprotocol.readI64();
                        orderservicefee.setCreatorIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 12:
                    if(tfield.type == 10)
                    {
                        orderservicefee.modifier = tprotocol.readI64();
                        orderservicefee.setModifierIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 13:
                    if(tfield.type == 10)
                    {
                        orderservicefee.createdTime = tprotocol.readI64();
                        orderservicefee.setCreatedTimeIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 14:
                    if(tfield.type == 10)
                    {
                        orderservicefee.modifyTime = tprotocol.readI64();
                        orderservicefee.setModifyTimeIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                case 15:
                    if(tfield.type == 11)
                    {
                        orderservicefee.extra = tprotocol.readString();
                        orderservicefee.setExtraIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(tprotocol, tfield.type);
                    }
                    break;

                // Ids with no field, such as 9 or 16, are skipped by type, which lets newer
                // senders add fields this reader ignores.
                default:
                    TProtocolUtil.skip(tprotocol, tfield.type);
                    break;
                }
                // Called after every field, stored or skipped, to close the header opened by
                // readFieldBegin.
                tprotocol.readFieldEnd();
            }
            tprotocol.readStructEnd();
            // Runs after readStructEnd so checks would see the whole struct; here it does nothing.
            orderservicefee.validate();
        }

        /**
         * Writes string fields only when non-null, but writes all eight primitive fields every
         * time regardless of their presence flags.
         */
        public void write(TProtocol tprotocol, OrderServiceFeeTO orderservicefee)
            throws TException
        {
            orderservicefee.validate();
            tprotocol.writeStructBegin(OrderServiceFeeTO.STRUCT_DESC);
            if(orderservicefee.orderId != null)
            {
                tprotocol.writeFieldBegin(OrderServiceFeeTO.ORDER_ID_FIELD_DESC);
                tprotocol.writeString(orderservicefee.orderId);
                tprotocol.writeFieldEnd();
            }
            if(orderservicefee.serviceFeeId != null)
            {
                tprotocol.writeFieldBegin(OrderServiceFeeTO.SERVICE_FEE_ID_FIELD_DESC);
                tprotocol.writeString(orderservicefee.serviceFeeId);
                tprotocol.writeFieldEnd();
            }
            if(orderservicefee.name != null)
            {
                tprotocol.writeFieldBegin(OrderServiceFeeTO.NAME_FIELD_DESC);
                tprotocol.writeString(orderservicefee.name);
                tprotocol.writeFieldEnd();
            }
            // Written unconditionally, so a fresh object sends count 0.0 and a reader through this
            // scheme then marks count present.
            tprotocol.writeFieldBegin(OrderServiceFeeTO.COUNT_FIELD_DESC);
            tprotocol.writeDouble(orderservicefee.count);
            tprotocol.writeFieldEnd();
            tprotocol.writeFieldBegin(OrderServiceFeeTO.TOTAL_PRICE_FIELD_DESC);
            tprotocol.writeI64(orderservicefee.totalPrice);
            tprotocol.writeFieldEnd();
            tprotocol.writeFieldBegin(OrderServiceFeeTO.STATUS_FIELD_DESC);
            tprotocol.writeBool(orderservicefee.status);
            tprotocol.writeFieldEnd();
            if(orderservicefee.rule != null)
            {
                tprotocol.writeFieldBegin(OrderServiceFeeTO.RULE_FIELD_DESC);
                tprotocol.writeString(orderservicefee.rule);
                tprotocol.writeFieldEnd();
            }
            if(orderservicefee.no != null)
            {
                tprotocol.writeFieldBegin(OrderServiceFeeTO.NO_FIELD_DESC);
                tprotocol.writeString(orderservicefee.no);
                tprotocol.writeFieldEnd();
            }
            // The five long fields from poiId to modifyTime are likewise always written with their
            // stored values.
            tprotocol.writeFieldBegin(OrderServiceFeeTO.POI_ID_FIELD_DESC);
            tprotocol.writeI64(orderservicefee.poiId);
            tprotocol.writeFieldEnd();
            tprotocol.writeFieldBegin(OrderServiceFeeTO.CREATOR_FIELD_DESC);
            tprotocol.writeI64(orderservicefee.creator);
            tprotocol.writeFieldEnd();
            tprotocol.writeFieldBegin(OrderServiceFeeTO.MODIFIER_FIELD_DESC);
            tprotocol.writeI64(orderservicefee.modifier);
            tprotocol.writeFieldEnd();
            tprotocol.writeFieldBegin(OrderServiceFeeTO.CREATED_TIME_FIELD_DESC);
            tprotocol.writeI64(orderservicefee.createdTime);
            tprotocol.writeFieldEnd();
            tprotocol.writeFieldBegin(OrderServiceFeeTO.MODIFY_TIME_FIELD_DESC);
            tprotocol.writeI64(orderservicefee.modifyTime);
            tprotocol.writeFieldEnd();
            if(orderservicefee.extra != null)
            {
                tprotocol.writeFieldBegin(OrderServiceFeeTO.EXTRA_FIELD_DESC);
                tprotocol.writeString(orderservicefee.extra);
                tprotocol.writeFieldEnd();
            }
            // The stop marker is what ends the reader's field loop; without it the reader would
            // keep reading past this struct.
            tprotocol.writeFieldStop();
            tprotocol.writeStructEnd();
        }

        private OrderServiceFeeTOStandardScheme()
        {
        }

    }

}
