/*
 * Holds one sub-order as a serializable struct: an optional base record, four optional lists
 * (discounts, pays, people, service fees) and an optional extra string, with each field counting
 * as set exactly when it is non-null. Callers build or change it through fluent setters, addTo
 * methods that create lists on demand, or the generic setFieldValue/getFieldValue pair keyed by
 * the _Fields enum. read and write pick a scheme from the protocol: the standard scheme tags each
 * field with its id and type, while the tuple scheme writes a six-bit presence mask and then only
 * the set values in a fixed order. Java serialization is routed through the same write/read path
 * using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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
 * Implements TBase so protocol code can read, write, copy, compare and inspect the struct
 * generically; there is no separate isset bitfield, so setting any field to null is the same as
 * unsetting it.
 */
public class SubOrderTO implements Serializable, Cloneable, TBase<SubOrderTO, SubOrderTO._Fields> {

    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SubOrderTO");

    /**
     * Each descriptor pairs a field name with a Thrift type code (12 struct, 15 list, 11 string)
     * and its field id; the standard scheme writes these before each set field, and the ids must
     * match the _Fields constants and the read switch.
     */
    private static final TField BASE_FIELD_DESC = new TField("base", (byte) 12, (short)1);
    private static final TField DISCOUNTS_FIELD_DESC = new TField("discounts", (byte) 15, (short)3);
    private static final TField PAYS_FIELD_DESC = new TField("pays", (byte) 15, (short)4);
    private static final TField PEOPLE_FIELD_DESC = new TField("people", (byte) 15, (short)5);
    private static final TField SERVICE_FEES_FIELD_DESC = new TField("serviceFees", (byte) 15, (short)6);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short)11);

	/**
	 * Every field starts null, meaning unset; no primitive fields exist, so no presence flags need
	 * tracking beyond the null checks.
	 */
	private OrderBaseTO base;
	private List<OrderDiscountTO> discounts;
	private List<OrderPayTO> pays;
	private List<OrderPeopleTO> people;
	private List<OrderServiceFeeTO> serviceFees;
	private String extra;

	/*
	 * The set of Thrift field IDs for this class.
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * Field ids are 1, 3, 4, 5, 6 and 11; ids 2 and 7 to 10 are not defined here, so
		 * findByThriftId returns null for them.
		 */
		BASE((short) 1, "base"),
        DISCOUNTS((short) 3, "discounts"),
        PAYS((short) 4, "pays"),
        PEOPLE((short) 5, "people"),
        SERVICE_FEES((short) 6, "serviceFees"),
        EXTRA((short) 11, "extra");

	/**
	 * Name lookup table filled once during enum class initialization; keys are the exact field
	 * names such as "serviceFees".
	 */
	private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

	static {
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
    }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
          // Maps a wire id to its constant; for example 6 gives SERVICE_FEES and 7 gives null.
          switch (fieldId) {
            case 1: // BASE
              return BASE;
            case 3: // DISCOUNTS
              return DISCOUNTS;
            case 4: // PAYS
              return PAYS;
            case 5: // PEOPLE
              return PEOPLE;
            case 6: // SERVICE_FEES
              return SERVICE_FEES;
            case 11: // EXTRA
              return EXTRA;
            default:
              return null;
          }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
          _Fields fields = findByThriftId(fieldId);
          // For example findByThriftIdOrThrow(2) throws with the message "Field 2 doesn't exist!".
          if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
          return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
          // Exact, case-sensitive match on the field name: "extra" finds EXTRA, while "EXTRA" or
          // an unknown name returns null.
          return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
          _thriftId = thriftId;
          _fieldName = fieldName;
        }

        public short getThriftFieldId() {
          return _thriftId;
        }

        public String getFieldName() {
          return _fieldName;
        }
	}

	/**
	 * Per-field metadata keyed by _Fields, exposed read-only and also registered globally against
	 * SubOrderTO.class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The requirement byte 3 is the default requirement level in Thrift's
        // TFieldRequirementType, and the value metadata records the type code and, for structs and
        // list elements, the element class.
        tmpMap.put(_Fields.BASE, new FieldMetaData("base", (byte) 3,
            new StructMetaData((byte) 12, OrderBaseTO.class)));
		tmpMap.put(_Fields.DISCOUNTS, new FieldMetaData("discounts", (byte) 3,
            new ListMetaData((byte) 15,
                    new StructMetaData((byte) 12, OrderDiscountTO.class))));
		tmpMap.put(_Fields.PAYS, new FieldMetaData("pays", (byte) 3,
            new ListMetaData((byte) 15,
                    new StructMetaData((byte) 12, OrderPayTO.class))));
		tmpMap.put(_Fields.PEOPLE, new FieldMetaData("people", (byte) 3,
            new ListMetaData((byte) 15,
                    new StructMetaData((byte) 12, OrderPeopleTO.class))));
		tmpMap.put(_Fields.SERVICE_FEES,
               new FieldMetaData("serviceFees", (byte) 3,
            new ListMetaData((byte) 15,
                new StructMetaData((byte) 12, OrderServiceFeeTO.class))));
		tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3,
            new FieldValueMetaData((byte) 11)));
        // Wrapping the EnumMap makes the public map unmodifiable, and addStructMetaDataMap lets
        // generic code find it by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SubOrderTO.class, metaDataMap);
    }

	/**
	 * Leaves every field null, so a new instance reports all six fields unset.
	 */
	public SubOrderTO() {
	}

	/**
	 * Stores each argument by reference without copying, so the caller's lists become the struct's
	 * lists and later changes to them show up here; passing null leaves that field unset.
	 */
	public SubOrderTO(OrderBaseTO base,
			List<OrderDiscountTO> discounts,
			List<OrderPayTO> pays,
			List<OrderPeopleTO> people,
			List<OrderServiceFeeTO> serviceFees,
			String extra) {
        this();
        this.base = base;
        this.discounts = discounts;
        this.pays = pays;
        this.people = people;
        this.serviceFees = serviceFees;
        this.extra = extra;
    }

	/**
	 * Builds an independent copy: only set fields are copied, each list is rebuilt as a new
	 * ArrayList and each element is passed through its own type's copy constructor, so adding to
	 * or removing from a list in one struct never affects the other.
	 */
	public SubOrderTO(SubOrderTO other) {
        if (other.isSetBase()) {
          this.base = new OrderBaseTO(other.base);
        }
        if (other.isSetDiscounts()) {
          // A set but empty source list yields a new empty list, so the copy still reports the
          // field as set.
          List<OrderDiscountTO> __this__discounts = new ArrayList<OrderDiscountTO>();
          for (OrderDiscountTO other_element : other.discounts) {
            __this__discounts.add(new OrderDiscountTO(other_element));
          }
          this.discounts = __this__discounts;
        }
        if (other.isSetPays()) {
          List<OrderPayTO> __this__pays = new ArrayList<OrderPayTO>();
          for (OrderPayTO other_element : other.pays) {
            __this__pays.add(new OrderPayTO(other_element));
          }
          this.pays = __this__pays;
        }
        if (other.isSetPeople()) {
          List<OrderPeopleTO> __this__people = new ArrayList<OrderPeopleTO>();
          for (OrderPeopleTO other_element : other.people) {
            __this__people.add(new OrderPeopleTO(other_element));
          }
          this.people = __this__people;
        }
        if (other.isSetServiceFees()) {
          List<OrderServiceFeeTO> __this__serviceFees = new ArrayList<OrderServiceFeeTO>();
          for (OrderServiceFeeTO other_element : other.serviceFees) {
            __this__serviceFees.add(new OrderServiceFeeTO(other_element));
          }
          this.serviceFees = __this__serviceFees;
        }
        if (other.isSetExtra()) {
          // The String is shared rather than copied; Strings are immutable, so sharing cannot leak
          // changes.
          this.extra = other.extra;
        }
    }

	/**
	 * Returns a copy made by the copy constructor above, with new lists and per-element copies.
	 */
	public SubOrderTO deepCopy() {
        return new SubOrderTO(this);
    }

	/**
	 * Nulls every field, which unsets all six; this is the step to take before reusing an instance
	 * as the target of read.
	 */
	public void clear() {
        this.base = null;
        this.discounts = null;
        this.pays = null;
        this.people = null;
        this.serviceFees = null;
        this.extra = null;
    }

	public OrderBaseTO getBase() {
		return this.base;
	}

	/**
	 * Returns this so setters can be chained; null is accepted and simply unsets the field.
	 */
	public SubOrderTO setBase(OrderBaseTO base) {
		this.base = base;
		return this;
	}

	public void unsetBase() {
		this.base = null;
	}

	/** Returns true if field base is set (has been assigned a value) and false otherwise */
	public boolean isSetBase() {
		return this.base != null;
	}

	/**
	 * Passing true does nothing because set-ness is just non-null; only false has an effect,
	 * clearing the field.
	 */
	public void setBaseIsSet(boolean value) {
		if (!value) {
			this.base = null;
		}
	}

	/**
	 * Returns 0 both when the list is unset and when it is set but empty; use isSetDiscounts to
	 * tell these apart.
	 */
	public int getDiscountsSize() {
		return (this.discounts == null) ? 0 : this.discounts.size();
	}

	/**
	 * Returns null, not an empty iterator, when the list is unset, so callers must check before
	 * iterating.
	 */
	public java.util.Iterator<OrderDiscountTO> getDiscountsIterator() {
		return (this.discounts == null) ? null : this.discounts.iterator();
	}

	/**
	 * Creates an ArrayList on first use, so adding to an unset field makes it set; when the list
	 * came from setDiscounts or the constructor, the element is appended to that caller-supplied
	 * list.
	 */
	public void addToDiscounts(OrderDiscountTO elem) {
        if (this.discounts == null) {
            this.discounts = new ArrayList<OrderDiscountTO>();
        }
        this.discounts.add(elem);
    }

	/**
	 * Returns the live list, so changes through it change this struct; null means unset.
	 */
	public List<OrderDiscountTO> getDiscounts() {
		return this.discounts;
	}

	/**
	 * Keeps the given list by reference and returns this for chaining.
	 */
	public SubOrderTO setDiscounts(List<OrderDiscountTO> discounts) {
		this.discounts = discounts;
		return this;
	}

	public void unsetDiscounts() {
		this.discounts = null;
	}

	/** Returns true if field discounts is set (has been assigned a value) and false otherwise */
	public boolean isSetDiscounts() {
		return this.discounts != null;
	}

	public void setDiscountsIsSet(boolean value) {
		if (!value) {
			this.discounts = null;
		}
	}

	/**
	 * Same rules as the discounts accessors: 0 for unset or empty, null iterator when unset, lazy
	 * ArrayList in addToPays, live list from the getter.
	 */
	public int getPaysSize() {
		return (this.pays == null) ? 0 : this.pays.size();
	}

	public java.util.Iterator<OrderPayTO> getPaysIterator() {
		return (this.pays == null) ? null : this.pays.iterator();
	}

	public void addToPays(OrderPayTO elem) {
        if (this.pays == null) {
            this.pays = new ArrayList<OrderPayTO>();
        }
        this.pays.add(elem);
    }

	public List<OrderPayTO> getPays() {
		return this.pays;
	}

	public SubOrderTO setPays(List<OrderPayTO> pays) {
		this.pays = pays;
		return this;
	}

	public void unsetPays() {
		this.pays = null;
	}

	/** Returns true if field pays is set (has been assigned a value) and false otherwise */
	public boolean isSetPays() {
		return this.pays != null;
	}

	public void setPaysIsSet(boolean value) {
		if (!value) {
			this.pays = null;
		}
	}

	/**
	 * Same rules as the discounts accessors, applied to the people list.
	 */
	public int getPeopleSize() {
		return (this.people == null) ? 0 : this.people.size();
	}

	public java.util.Iterator<OrderPeopleTO> getPeopleIterator() {
		return (this.people == null) ? null : this.people.iterator();
	}

	public void addToPeople(OrderPeopleTO elem) {
        if (this.people == null) {
            this.people = new ArrayList<OrderPeopleTO>();
        }
        this.people.add(elem);
    }

	public List<OrderPeopleTO> getPeople() {
		return this.people;
	}

	public SubOrderTO setPeople(List<OrderPeopleTO> people) {
		this.people = people;
		return this;
	}

	public void unsetPeople() {
		this.people = null;
	}

	/** Returns true if field people is set (has been assigned a value) and false otherwise */
	public boolean isSetPeople() {
		return this.people != null;
	}

	public void setPeopleIsSet(boolean value) {
		if (!value) {
			this.people = null;
		}
	}

	/**
	 * Same rules as the discounts accessors, applied to the serviceFees list.
	 */
	public int getServiceFeesSize() {
		return (this.serviceFees == null) ? 0 : this.serviceFees.size();
	}

	public java.util.Iterator<OrderServiceFeeTO> getServiceFeesIterator() {
		return (this.serviceFees == null) ? null : this.serviceFees.iterator();
	}

	public void addToServiceFees(OrderServiceFeeTO elem) {
        if (this.serviceFees == null) {
            this.serviceFees = new ArrayList<OrderServiceFeeTO>();
        }
        this.serviceFees.add(elem);
    }

	public List<OrderServiceFeeTO> getServiceFees() {
		return this.serviceFees;
	}

	public SubOrderTO setServiceFees(List<OrderServiceFeeTO> serviceFees) {
		this.serviceFees = serviceFees;
		return this;
	}

	public void unsetServiceFees() {
		this.serviceFees = null;
	}

	/** Returns true if field serviceFees is set (has been assigned a value) and false otherwise */
	public boolean isSetServiceFees() {
		return this.serviceFees != null;
	}

	public void setServiceFeesIsSet(boolean value) {
		if (!value) {
			this.serviceFees = null;
		}
	}

	/**
	 * extra is the only scalar field; an empty string counts as set, only null counts as unset.
	 */
	public String getExtra() {
		return this.extra;
	}

	public SubOrderTO setExtra(String extra) {
		this.extra = extra;
		return this;
	}

	public void unsetExtra() {
		this.extra = null;
	}

	/** Returns true if field extra is set (has been assigned a value) and false otherwise */
	public boolean isSetExtra() {
		return this.extra != null;
	}

	public void setExtraIsSet(boolean value) {
		if (!value) {
			this.extra = null;
		}
	}

	/**
	 * Generic setter used by reflective or protocol code: a null value unsets the field, otherwise
	 * the value is cast to the field's type, so passing the wrong type throws ClassCastException;
	 * a null field throws from the switch.
	 */
	public void setFieldValue(_Fields field, Object value) {
        switch (field) {
          case BASE:
            if (value == null) {
              unsetBase();
            } else {
              setBase((OrderBaseTO)value);
            }
            break;
		  case DISCOUNTS:
            if (value == null) {
              unsetDiscounts();
            } else {
              // Unchecked cast: only the outer List type is checked at runtime, so a list holding
              // other element types is stored as-is and fails later when its elements are used.
              setDiscounts((List<OrderDiscountTO>)value);
            }
            break;
		  case PAYS:
            if (value == null) {
              unsetPays();
            } else {
              setPays((List<OrderPayTO>)value);
            }
            break;
		  case PEOPLE:
            if (value == null) {
              unsetPeople();
            } else {
              setPeople((List<OrderPeopleTO>)value);
            }
            break;
		  case SERVICE_FEES:
            if (value == null) {
              unsetServiceFees();
            } else {
              setServiceFees((List<OrderServiceFeeTO>)value);
            }
            break;
		  case EXTRA:
            if (value == null) {
              unsetExtra();
            } else {
              setExtra((String)value);
            }
            break;
		 default:
			break;
        }
    }

	/**
	 * Returns the current value by reference, or null when unset; each constant returns from its
	 * case, so the exception after the switch is reached only if a constant lacks a case.
	 */
	public Object getFieldValue(_Fields field) {
        switch (field) {
          case BASE:
            return getBase();
		  case DISCOUNTS:
            return getDiscounts();
		  case PAYS:
            return getPays();
		  case PEOPLE:
            return getPeople();
		  case SERVICE_FEES:
            return getServiceFees();
		  case EXTRA:
            return getExtra();
		 default:
			break;
        }
        throw new IllegalStateException();
    }

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects a null field explicitly rather than letting the switch throw.
        if (field == null) {
          throw new IllegalArgumentException();
        }
        switch (field) {
          case BASE:
            return isSetBase();
		  case DISCOUNTS:
            return isSetDiscounts();
		  case PAYS:
            return isSetPays();
		  case PEOPLE:
            return isSetPeople();
		  case SERVICE_FEES:
            return isSetServiceFees();
		  case EXTRA:
            return isSetExtra();
		 default:
			break;
        }
        throw new IllegalStateException();
    }

    @Override
	public boolean equals(Object that) {
		if (that == null) return false;
		// Subclass instances also pass this instanceof test and are compared field by field.
		if (that instanceof SubOrderTO)
			return this.equals((SubOrderTO)that);
		return false;
	}

	/**
	 * Two structs are equal when, for every field, both are unset or both are set with equal
	 * values; for example, an unset discounts list and a set but empty one make the structs
	 * unequal.
	 */
	public boolean equals(SubOrderTO that) {
		if (that == null) return false;
		boolean __this_base_isset = this.isSetBase();
		boolean __that_base_isset = that.isSetBase();
		// If only one side has the field set the result is false at once; the value comparison
		// runs only when both are set, which keeps it from dereferencing null.
		if (__this_base_isset || __that_base_isset) {
          if (!(__this_base_isset && __that_base_isset))
            return false;
          if (!this.base.equals(that.base))
            return false;
        }

		boolean __this_discounts_isset = this.isSetDiscounts();
		boolean __that_discounts_isset = that.isSetDiscounts();
		if (__this_discounts_isset || __that_discounts_isset) {
          if (!(__this_discounts_isset && __that_discounts_isset))
            return false;
          // List equality is order-sensitive and relies on the element types' equals methods.
          if (!this.discounts.equals(that.discounts))
            return false;
        }

		boolean __this_pays_isset = this.isSetPays();
		boolean __that_pays_isset = that.isSetPays();
		if (__this_pays_isset || __that_pays_isset) {
          if (!(__this_pays_isset && __that_pays_isset))
            return false;
          if (!this.pays.equals(that.pays))
            return false;
        }

		boolean __this_people_isset = this.isSetPeople();
		boolean __that_people_isset = that.isSetPeople();
		if (__this_people_isset || __that_people_isset) {
          if (!(__this_people_isset && __that_people_isset))
            return false;
          if (!this.people.equals(that.people))
            return false;
        }

		boolean __this_serviceFees_isset = this.isSetServiceFees();
		boolean __that_serviceFees_isset = that.isSetServiceFees();
		if (__this_serviceFees_isset || __that_serviceFees_isset) {
          if (!(__this_serviceFees_isset && __that_serviceFees_isset))
            return false;
          if (!this.serviceFees.equals(that.serviceFees))
            return false;
        }

		boolean __this_extra_isset = this.isSetExtra();
		boolean __that_extra_isset = that.isSetExtra();
		if (__this_extra_isset || __that_extra_isset) {
          if (!(__this_extra_isset && __that_extra_isset))
            return false;
          // Plain String.equals, so the comparison is case-sensitive.
          if (!this.extra.equals(that.extra))
            return false;
        }

		return true;
	}

	@Override
	public int hashCode() {
		// Every instance hashes to the same value, which keeps hashCode consistent with equals
		// whatever the fields hold.
		return 0;
	}

	/**
	 * Orders structs field by field in id order; other must be non-null, and different runtime
	 * classes are ordered by class name instead.
	 */
	public int compareTo(SubOrderTO other) {
		if (!getClass().equals(other.getClass())) {
          return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Set-ness is compared first, and since false sorts before true, a struct missing a field
        // sorts before one that has it; for example, unset base versus set base gives a negative
        // result without looking at any other field.
        lastComparison = Boolean.valueOf(isSetBase()).compareTo(other.isSetBase());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetBase()) {
          // Values are compared only when both sides have the field set, because the set-ness
          // check above already returned otherwise.
          lastComparison = TBaseHelper.compareTo(this.base, other.base);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetDiscounts()).compareTo(other.isSetDiscounts());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetDiscounts()) {
          lastComparison = TBaseHelper.compareTo(this.discounts, other.discounts);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetPays()).compareTo(other.isSetPays());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetPays()) {
          lastComparison = TBaseHelper.compareTo(this.pays, other.pays);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetPeople()).compareTo(other.isSetPeople());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetPeople()) {
          lastComparison = TBaseHelper.compareTo(this.people, other.people);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetServiceFees()).compareTo(other.isSetServiceFees());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetServiceFees()) {
          lastComparison = TBaseHelper.compareTo(this.serviceFees, other.serviceFees);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetExtra()) {
          lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        // Reached only when every field matches in both set-ness and value.
        return 0;
	}

	/**
	 * Returns null for ids this struct does not define.
	 */
	public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

	public void read(TProtocol iprot) throws TException {
        // Looks up the scheme factory by the protocol's scheme class and lets that scheme fill
        // this struct; only the standard and tuple scheme classes are registered in schemes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

	/**
	 * Dispatches the same way as read, so the wire layout depends on which scheme the protocol
	 * reports.
	 */
	public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

	@Override
	public String toString() {
        // Prints every field, including unset ones as "null"; an empty struct gives
        // "SubOrderTO(base:null, discounts:null, pays:null, people:null, serviceFees:null,
        // extra:null)".
        StringBuilder sb = new StringBuilder("SubOrderTO(");

        sb.append("base:");
        if (this.base == null) {
          sb.append("null");
        } else {
          sb.append(this.base);
        }
        sb.append(", ");
        sb.append("discounts:");
        if (this.discounts == null) {
          sb.append("null");
        } else {
          sb.append(this.discounts);
        }
        sb.append(", ");
        sb.append("pays:");
        if (this.pays == null) {
          sb.append("null");
        } else {
          sb.append(this.pays);
        }
        sb.append(", ");
        sb.append("people:");
        if (this.people == null) {
          sb.append("null");
        } else {
          sb.append(this.people);
        }
        sb.append(", ");
        sb.append("serviceFees:");
        if (this.serviceFees == null) {
          sb.append("null");
        } else {
          sb.append(this.serviceFees);
        }
        sb.append(", ");
        sb.append("extra:");
        if (this.extra == null) {
          sb.append("null");
        } else {
          sb.append(this.extra);
        }
        sb.append(")");
        return sb.toString();
    }

	/**
	 * Performs no checks, so any combination of set and unset fields passes both before writing
	 * and after reading.
	 */
	public void validate() throws TException {
	}

	/**
	 * Java serialization writes the struct's compact-protocol encoding in place of the default
	 * field-by-field form, and wraps any TException in an IOException.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
          write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
          throw new java.io.IOException(te);
        }
    }

	/**
	 * Restores fields by reading the compact encoding produced by writeObject; default reading is
	 * not called, so fields not in the stream stay null.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
          read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
          throw new java.io.IOException(te);
        }
    }

	/**
	 * Supplies a new standard scheme on each call; registered in schemes under
	 * StandardScheme.class.
	 */
	private static class SubOrderTOStandardSchemeFactory implements SchemeFactory {
        public SubOrderTOStandardScheme getScheme() {
          return new SubOrderTOStandardScheme();
        }
	}

	/**
	 * Field-tagged encoding: each set field carries its id and type, so readers can skip fields
	 * they do not know and fields may arrive in any order.
	 */
	private static class SubOrderTOStandardScheme extends StandardScheme<SubOrderTO> {

        /**
         * Reading fills the given struct in place. A field missing from the input keeps whatever
         * value the struct already held, so reuse a struct only after clear(). The loop ends at
         * the stop marker, when schemeField.type is 0.
         */
        public void read(TProtocol iprot, SubOrderTO struct) throws TException {
          TField schemeField;
          iprot.readStructBegin();
          while (true) {
            // Each iteration reads one field header; type 0 is the stop marker written by
            // writeFieldStop.
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
              break;
            }
            switch (schemeField.id) {
              case 1: // BASE
                if (schemeField.type == 12) {
                  // A new OrderBaseTO is built and filled from the stream, replacing any earlier
                  // base rather than merging into it.
                  struct.base = new OrderBaseTO();
                  struct.base.read(iprot);
                  struct.setBaseIsSet(true);
                } else {
                  // A known id arriving with an unexpected type code is passed to TProtocolUtil.skip
                  // instead of being stored, and the field keeps its prior value.
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              case 3: // DISCOUNTS
                if (schemeField.type == 15) {
                  {
                    TList _list0 = iprot.readListBegin();
                    // The declared element count sizes the new ArrayList and bounds the loop; the
                    // old list, if any, is discarded, so a repeated field id keeps only its last
                    // occurrence.
                    struct.discounts = new ArrayList<OrderDiscountTO>(_list0.size);
                    for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                    {
                      OrderDiscountTO _elem2;
                      _elem2 = new OrderDiscountTO();
                      _elem2.read(iprot);
                      struct.discounts.add(_elem2);
                    }
                    iprot.readListEnd();
                  }
                  struct.setDiscountsIsSet(true);
                } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              case 4: // PAYS
                if (schemeField.type == 15) {
                  {
                    TList _list3 = iprot.readListBegin();
                    struct.pays = new ArrayList<OrderPayTO>(_list3.size);
                    for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                    {
                      OrderPayTO _elem5;
                      _elem5 = new OrderPayTO();
                      _elem5.read(iprot);
                      struct.pays.add(_elem5);
                    }
                    iprot.readListEnd();
                  }
                  struct.setPaysIsSet(true);
                } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              case 5: // PEOPLE
                if (schemeField.type == 15) {
                  {
                    TList _list6 = iprot.readListBegin();
                    struct.people = new ArrayList<OrderPeopleTO>(_list6.size);
                    for (int _i7 = 0; _i7 < _list6.size; ++_i7)
                    {
                      OrderPeopleTO _elem8;
                      _elem8 = new OrderPeopleTO();
                      _elem8.read(iprot);
                      struct.people.add(_elem8);
                    }
                    iprot.readListEnd();
                  }
                  struct.setPeopleIsSet(true);
                } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              case 6: // SERVICE_FEES
                if (schemeField.type == 15) {
                  {
                    TList _list9 = iprot.readListBegin();
                    struct.serviceFees = new ArrayList<OrderServiceFeeTO>(_list9.size);
                    for (int _i10 = 0; _i10 < _list9.size; ++_i10)
                    {
                      OrderServiceFeeTO _elem11;
                      _elem11 = new OrderServiceFeeTO();
                      _elem11.read(iprot);
                      struct.serviceFees.add(_elem11);
                    }
                    iprot.readListEnd();
                  }
                  struct.setServiceFeesIsSet(true);
                } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              case 11: // EXTRA
                if (schemeField.type == 11) {
                  // Field id 11 and string type code 11 coincide here: the case is chosen by id
                  // and the check is on type.
                  struct.extra = iprot.readString();
                  struct.setExtraIsSet(true);
                } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
                }
                break;
              default:
                // Ids this struct does not define, including the gaps 2 and 7 to 10, are passed to
                // TProtocolUtil.skip and dropped, so newer senders with extra fields can still be
                // read.
                TProtocolUtil.skip(iprot, schemeField.type);
                break;
            }
            // Closes every field, stored or skipped, before the next header is read.
            iprot.readFieldEnd();
          }
          iprot.readStructEnd();
          // Runs the (empty) validation only after the whole struct has been consumed.
          struct.validate();
        }

        public void write(TProtocol oprot, SubOrderTO struct) throws TException {
          // Validation runs before anything is written, so a failure would leave no partial struct
          // in the output.
          struct.validate();

          oprot.writeStructBegin(STRUCT_DESC);
          // Null fields are left out entirely, so the reader keeps whatever it already held for
          // them; fields go out in id order 1, 3, 4, 5, 6, 11.
          if (struct.base != null) {
            oprot.writeFieldBegin(BASE_FIELD_DESC);
            struct.base.write(oprot);
            oprot.writeFieldEnd();
          }
          if (struct.discounts != null) {
            oprot.writeFieldBegin(DISCOUNTS_FIELD_DESC);
            {
              // List header records element type 12 and the element count; for example three
              // discounts write a header of (12, 3) followed by three nested structs.
              oprot.writeListBegin(new TList((byte) 12, struct.discounts.size()));
              for (OrderDiscountTO _iter12 : struct.discounts)
              {
                _iter12.write(oprot);
              }
              oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
          }
          if (struct.pays != null) {
            oprot.writeFieldBegin(PAYS_FIELD_DESC);
            {
              oprot.writeListBegin(new TList((byte) 12, struct.pays.size()));
              for (OrderPayTO _iter13 : struct.pays)
              {
                _iter13.write(oprot);
              }
              oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
          }
          if (struct.people != null) {
            oprot.writeFieldBegin(PEOPLE_FIELD_DESC);
            {
              oprot.writeListBegin(new TList((byte) 12, struct.people.size()));
              for (OrderPeopleTO _iter14 : struct.people)
              {
                _iter14.write(oprot);
              }
              oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
          }
          if (struct.serviceFees != null) {
            oprot.writeFieldBegin(SERVICE_FEES_FIELD_DESC);
            {
              oprot.writeListBegin(new TList((byte) 12, struct.serviceFees.size()));
              for (OrderServiceFeeTO _iter15 : struct.serviceFees)
              {
                _iter15.write(oprot);
              }
              oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
          }
          if (struct.extra != null) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            oprot.writeString(struct.extra);
            oprot.writeFieldEnd();
          }
          // The stop marker is what ends the reader's loop; without it the reader would keep
          // reading headers past this struct.
          oprot.writeFieldStop();
          oprot.writeStructEnd();
        }

	}

	private static class SubOrderTOTupleSchemeFactory implements SchemeFactory {
        public SubOrderTOTupleScheme getScheme() {
          return new SubOrderTOTupleScheme();
        }
	}

	/**
	 * Compact positional encoding with no field ids or type codes; reader and writer must agree on
	 * the same field order and the same six-bit mask, or the stream is misread.
	 */
	private static class SubOrderTOTupleScheme extends TupleScheme<SubOrderTO> {

        @Override
        public void write(TProtocol prot, SubOrderTO struct) throws TException {
          TTupleProtocol oprot = (TTupleProtocol) prot;
          // Bit positions follow field order: 0 base, 1 discounts, 2 pays, 3 people, 4
          // serviceFees, 5 extra; for example only base and extra set gives bits 0 and 5.
          BitSet optionals = new BitSet();
          if (struct.isSetBase()) {
            optionals.set(0);
          }
          if (struct.isSetDiscounts()) {
            optionals.set(1);
          }
          if (struct.isSetPays()) {
            optionals.set(2);
          }
          if (struct.isSetPeople()) {
            optionals.set(3);
          }
          if (struct.isSetServiceFees()) {
            optionals.set(4);
          }
          if (struct.isSetExtra()) {
            optionals.set(5);
          }
          // The mask is written with a fixed width of six bits, matching readBitSet(6) on the
          // reading side.
          oprot.writeBitSet(optionals, 6);
          if (struct.isSetBase()) {
            struct.base.write(oprot);
          }
          if (struct.isSetDiscounts()) {
            {
              // Lists are written as a bare i32 count followed by the elements, with no element
              // type byte, since both sides know the element type.
              oprot.writeI32(struct.discounts.size());
              for (OrderDiscountTO _iter16 : struct.discounts)
              {
                _iter16.write(oprot);
              }
            }
          }
          if (struct.isSetPays()) {
            {
              oprot.writeI32(struct.pays.size());
              for (OrderPayTO _iter17 : struct.pays)
              {
                _iter17.write(oprot);
              }
            }
          }
          if (struct.isSetPeople()) {
            {
              oprot.writeI32(struct.people.size());
              for (OrderPeopleTO _iter18 : struct.people)
              {
                _iter18.write(oprot);
              }
            }
          }
          if (struct.isSetServiceFees()) {
            {
              oprot.writeI32(struct.serviceFees.size());
              for (OrderServiceFeeTO _iter19 : struct.serviceFees)
              {
                _iter19.write(oprot);
              }
            }
          }
          if (struct.isSetExtra()) {
            oprot.writeString(struct.extra);
          }
        }

        @Override
        public void read(TProtocol prot, SubOrderTO struct) throws TException {
          TTupleProtocol iprot = (TTupleProtocol) prot;
          // Reads the same six-bit mask; a cleared bit leaves that field untouched on the target,
          // so prior values survive unless the struct was cleared first.
          BitSet incoming = iprot.readBitSet(6);
          if (incoming.get(0)) {
            struct.base = new OrderBaseTO();
            struct.base.read(iprot);
            struct.setBaseIsSet(true);
          }
          if (incoming.get(1)) {
            {
              // A TList is built locally with element type 12 only to carry the count read from
              // the stream, which then sizes the list and bounds the loop.
              TList _list20 = new TList((byte) 12, iprot.readI32());
              struct.discounts = new ArrayList<OrderDiscountTO>(_list20.size);
              for (int _i21 = 0; _i21 < _list20.size; ++_i21)
              {
                OrderDiscountTO _elem22;
                _elem22 = new OrderDiscountTO();
                _elem22.read(iprot);
                struct.discounts.add(_elem22);
              }
            }
            struct.setDiscountsIsSet(true);
          }
          if (incoming.get(2)) {
            {
              TList _list23 = new TList((byte) 12, iprot.readI32());
              struct.pays = new ArrayList<OrderPayTO>(_list23.size);
              for (int _i24 = 0; _i24 < _list23.size; ++_i24)
              {
                OrderPayTO _elem25;
                _elem25 = new OrderPayTO();
                _elem25.read(iprot);
                struct.pays.add(_elem25);
              }
            }
            struct.setPaysIsSet(true);
          }
          if (incoming.get(3)) {
            {
              TList _list26 = new TList((byte) 12, iprot.readI32());
              struct.people = new ArrayList<OrderPeopleTO>(_list26.size);
              for (int _i27 = 0; _i27 < _list26.size; ++_i27)
              {
                OrderPeopleTO _elem28;
                _elem28 = new OrderPeopleTO();
                _elem28.read(iprot);
                struct.people.add(_elem28);
              }
            }
            struct.setPeopleIsSet(true);
          }
          if (incoming.get(4)) {
            {
              TList _list29 = new TList((byte) 12, iprot.readI32());
              struct.serviceFees = new ArrayList<OrderServiceFeeTO>(_list29.size);
              for (int _i30 = 0; _i30 < _list29.size; ++_i30)
              {
                OrderServiceFeeTO _elem31;
                _elem31 = new OrderServiceFeeTO();
                _elem31.read(iprot);
                struct.serviceFees.add(_elem31);
              }
            }
            struct.setServiceFeesIsSet(true);
          }
          if (incoming.get(5)) {
            // Values are read in the same order the writer emitted them; extra comes last because
            // its bit is 5.
            struct.extra = iprot.readString();
            struct.setExtraIsSet(true);
          }
        }
    }

	/**
	 * Maps a protocol's scheme class to the factory read and write use; a protocol reporting any
	 * other scheme class finds no entry here.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
               new HashMap<Class<? extends IScheme>,
            SchemeFactory>();

	static {
        // Registers the two schemes during class initialization, so both are in place before any
        // instance can call read or write.
        schemes.put(StandardScheme.class,
                        new SubOrderTOStandardSchemeFactory());
        schemes.put(TupleScheme.class,
                        new SubOrderTOTupleSchemeFactory());
    }
}
