package com.sankuai.sjst.rms.ls.print.api.to;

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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class JobQueryListResp implements Serializable, Cloneable, TBase<JobQueryListResp, JobQueryListResp._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("JobQueryListResp");

  private static final TField JOB_LIST_FIELD_DESC = new TField("jobList", (byte)15, (short)1);
  private static final TField PAGE_TOTAL_FIELD_DESC = new TField("pageTotal", (byte)8, (short)2);
  private static final TField PAGE_FIELD_DESC = new TField("page", (byte)8, (short)3);
  private static final TField TOTAL_FIELD_DESC = new TField("total", (byte)8, (short)4);
  private static final TField SIZE_FIELD_DESC = new TField("size", (byte)8, (short)5);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new JobQueryListRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new JobQueryListRespTupleSchemeFactory());
  }

  public List<JobTO> jobList;
  public int pageTotal;
  public int page;
  public int total;
  public int size;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    JOB_LIST((short)1, "jobList"),
    PAGE_TOTAL((short)2, "pageTotal"),
    PAGE((short)3, "page"),
    TOTAL((short)4, "total"),
    SIZE((short)5, "size");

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
      switch(fieldId) {
        case 1: // JOB_LIST
          return JOB_LIST;
        case 2: // PAGE_TOTAL
          return PAGE_TOTAL;
        case 3: // PAGE
          return PAGE;
        case 4: // TOTAL
          return TOTAL;
        case 5: // SIZE
          return SIZE;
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
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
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

  // isset id assignments
  private static final int __PAGETOTAL_ISSET_ID = 0;
  private static final int __PAGE_ISSET_ID = 1;
  private static final int __TOTAL_ISSET_ID = 2;
  private static final int __SIZE_ISSET_ID = 3;
  private BitSet __isset_bit_vector = new BitSet(4);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.JOB_LIST, new FieldMetaData("jobList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, JobTO.class))));
    tmpMap.put(_Fields.PAGE_TOTAL, new FieldMetaData("pageTotal", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PAGE, new FieldMetaData("page", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TOTAL, new FieldMetaData("total", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SIZE, new FieldMetaData("size", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(JobQueryListResp.class, metaDataMap);
  }

  public JobQueryListResp() {
  }

  public JobQueryListResp(
    List<JobTO> jobList,
    int pageTotal,
    int page,
    int total,
    int size)
  {
    this();
    this.jobList = jobList;
    this.pageTotal = pageTotal;
    setPageTotalIsSet(true);
    this.page = page;
    setPageIsSet(true);
    this.total = total;
    setTotalIsSet(true);
    this.size = size;
    setSizeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public JobQueryListResp(JobQueryListResp other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetJobList()) {
      List<JobTO> _copy1 = new ArrayList<JobTO>();
      for (JobTO _other_element2 : other.jobList) {
        _copy1.add(new JobTO(_other_element2));
      }
      this.jobList = _copy1;
    }
    this.pageTotal = other.pageTotal;
    this.page = other.page;
    this.total = other.total;
    this.size = other.size;
  }

  public JobQueryListResp deepCopy() {
    return new JobQueryListResp(this);
  }

  public void clear() {
    this.jobList = null;
    setPageTotalIsSet(false);
    this.pageTotal = 0;
    setPageIsSet(false);
    this.page = 0;
    setTotalIsSet(false);
    this.total = 0;
    setSizeIsSet(false);
    this.size = 0;
  }

  public int getJobListSize() {
    return (this.jobList == null) ? 0 : this.jobList.size();
  }

  public Iterator<JobTO> getJobListIterator() {
    return (this.jobList == null) ? null : this.jobList.iterator();
  }

  public void addToJobList(JobTO elem) {
    if (this.jobList == null) {
      this.jobList = new ArrayList<JobTO>();
    }
    this.jobList.add(elem);
  }

  public List<JobTO> getJobList() {
    return this.jobList;
  }

  public JobQueryListResp setJobList(List<JobTO> jobList) {
    this.jobList = jobList;
    return this;
  }

  public void unsetJobList() {
    this.jobList = null;
  }

  /** Returns true if field jobList is set (has been assigned a value) and false otherwise */
  public boolean isSetJobList() {
    return this.jobList != null;
  }

  public void setJobListIsSet(boolean value) {
    if (!value) {
      this.jobList = null;
    }
  }

  public int getPageTotal() {
    return this.pageTotal;
  }

  public JobQueryListResp setPageTotal(int pageTotal) {
    this.pageTotal = pageTotal;
    setPageTotalIsSet(true);
    return this;
  }

  public void unsetPageTotal() {
    __isset_bit_vector.clear(__PAGETOTAL_ISSET_ID);
  }

  /** Returns true if field pageTotal is set (has been assigned a value) and false otherwise */
  public boolean isSetPageTotal() {
    return __isset_bit_vector.get(__PAGETOTAL_ISSET_ID);
  }

  public void setPageTotalIsSet(boolean value) {
    __isset_bit_vector.set(__PAGETOTAL_ISSET_ID, value);
  }

  public int getPage() {
    return this.page;
  }

  public JobQueryListResp setPage(int page) {
    this.page = page;
    setPageIsSet(true);
    return this;
  }

  public void unsetPage() {
    __isset_bit_vector.clear(__PAGE_ISSET_ID);
  }

  /** Returns true if field page is set (has been assigned a value) and false otherwise */
  public boolean isSetPage() {
    return __isset_bit_vector.get(__PAGE_ISSET_ID);
  }

  public void setPageIsSet(boolean value) {
    __isset_bit_vector.set(__PAGE_ISSET_ID, value);
  }

  public int getTotal() {
    return this.total;
  }

  public JobQueryListResp setTotal(int total) {
    this.total = total;
    setTotalIsSet(true);
    return this;
  }

  public void unsetTotal() {
    __isset_bit_vector.clear(__TOTAL_ISSET_ID);
  }

  /** Returns true if field total is set (has been assigned a value) and false otherwise */
  public boolean isSetTotal() {
    return __isset_bit_vector.get(__TOTAL_ISSET_ID);
  }

  public void setTotalIsSet(boolean value) {
    __isset_bit_vector.set(__TOTAL_ISSET_ID, value);
  }

  public int getSize() {
    return this.size;
  }

  public JobQueryListResp setSize(int size) {
    this.size = size;
    setSizeIsSet(true);
    return this;
  }

  public void unsetSize() {
    __isset_bit_vector.clear(__SIZE_ISSET_ID);
  }

  /** Returns true if field size is set (has been assigned a value) and false otherwise */
  public boolean isSetSize() {
    return __isset_bit_vector.get(__SIZE_ISSET_ID);
  }

  public void setSizeIsSet(boolean value) {
    __isset_bit_vector.set(__SIZE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case JOB_LIST:
      if (value == null) {
        unsetJobList();
      } else {
        setJobList((List<JobTO>)value);
      }
      break;

    case PAGE_TOTAL:
      if (value == null) {
        unsetPageTotal();
      } else {
        setPageTotal((Integer)value);
      }
      break;

    case PAGE:
      if (value == null) {
        unsetPage();
      } else {
        setPage((Integer)value);
      }
      break;

    case TOTAL:
      if (value == null) {
        unsetTotal();
      } else {
        setTotal((Integer)value);
      }
      break;

    case SIZE:
      if (value == null) {
        unsetSize();
      } else {
        setSize((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case JOB_LIST:
      return getJobList();

    case PAGE_TOTAL:
      return Integer.valueOf(getPageTotal());

    case PAGE:
      return Integer.valueOf(getPage());

    case TOTAL:
      return Integer.valueOf(getTotal());

    case SIZE:
      return Integer.valueOf(getSize());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case JOB_LIST:
      return isSetJobList();
    case PAGE_TOTAL:
      return isSetPageTotal();
    case PAGE:
      return isSetPage();
    case TOTAL:
      return isSetTotal();
    case SIZE:
      return isSetSize();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof JobQueryListResp)
      return this.equals((JobQueryListResp)that);
    return false;
  }

  public boolean equals(JobQueryListResp that) {
    if (that == null)
      return false;

    boolean this_present_jobList = true && this.isSetJobList();
    boolean that_present_jobList = true && that.isSetJobList();
    if (this_present_jobList || that_present_jobList) {
      if (!(this_present_jobList && that_present_jobList))
        return false;
      if (!this.jobList.equals(that.jobList))
        return false;
    }

    boolean this_present_pageTotal = true;
    boolean that_present_pageTotal = true;
    if (this_present_pageTotal || that_present_pageTotal) {
      if (!(this_present_pageTotal && that_present_pageTotal))
        return false;
      if (this.pageTotal != that.pageTotal)
        return false;
    }

    boolean this_present_page = true;
    boolean that_present_page = true;
    if (this_present_page || that_present_page) {
      if (!(this_present_page && that_present_page))
        return false;
      if (this.page != that.page)
        return false;
    }

    boolean this_present_total = true;
    boolean that_present_total = true;
    if (this_present_total || that_present_total) {
      if (!(this_present_total && that_present_total))
        return false;
      if (this.total != that.total)
        return false;
    }

    boolean this_present_size = true;
    boolean that_present_size = true;
    if (this_present_size || that_present_size) {
      if (!(this_present_size && that_present_size))
        return false;
      if (this.size != that.size)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(JobQueryListResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    JobQueryListResp typedOther = (JobQueryListResp)other;

    lastComparison = Boolean.valueOf(isSetJobList()).compareTo(typedOther.isSetJobList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJobList()) {
      lastComparison = TBaseHelper.a(this.jobList, typedOther.jobList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPageTotal()).compareTo(typedOther.isSetPageTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPageTotal()) {
      lastComparison = TBaseHelper.a(this.pageTotal, typedOther.pageTotal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPage()).compareTo(typedOther.isSetPage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPage()) {
      lastComparison = TBaseHelper.a(this.page, typedOther.page);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotal()).compareTo(typedOther.isSetTotal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotal()) {
      lastComparison = TBaseHelper.a(this.total, typedOther.total);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSize()).compareTo(typedOther.isSetSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSize()) {
      lastComparison = TBaseHelper.a(this.size, typedOther.size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("JobQueryListResp(");
    boolean first = true;

    sb.append("jobList:");
    if (this.jobList == null) {
      sb.append("null");
    } else {
      sb.append(this.jobList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pageTotal:");
    sb.append(this.pageTotal);
    first = false;
    if (!first) sb.append(", ");
    sb.append("page:");
    sb.append(this.page);
    first = false;
    if (!first) sb.append(", ");
    sb.append("total:");
    sb.append(this.total);
    first = false;
    if (!first) sb.append(", ");
    sb.append("size:");
    sb.append(this.size);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class JobQueryListRespStandardSchemeFactory implements SchemeFactory {
    public JobQueryListRespStandardScheme getScheme() {
      return new JobQueryListRespStandardScheme();
    }
  }

  private static class JobQueryListRespStandardScheme extends StandardScheme<JobQueryListResp> {

    public void read(TProtocol iprot, JobQueryListResp struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // JOB_LIST
            if (schemeField.b == TType.LIST) {
              {
                TList _list3 = iprot.p();
                struct.jobList = new ArrayList<JobTO>(_list3.b);
                for (int _i4 = 0; _i4 < _list3.b; ++_i4)
                {
                  JobTO _elem5;
                  _elem5 = new JobTO();
                  _elem5.read(iprot);
                  struct.jobList.add(_elem5);
                }
                iprot.q();
              }
              struct.setJobListIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // PAGE_TOTAL
            if (schemeField.b == TType.I32) {
              struct.pageTotal = iprot.w();
              struct.setPageTotalIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // PAGE
            if (schemeField.b == TType.I32) {
              struct.page = iprot.w();
              struct.setPageIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // TOTAL
            if (schemeField.b == TType.I32) {
              struct.total = iprot.w();
              struct.setTotalIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // SIZE
            if (schemeField.b == TType.I32) {
              struct.size = iprot.w();
              struct.setSizeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, JobQueryListResp struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      if (struct.jobList != null) {
        oprot.a(JOB_LIST_FIELD_DESC);
        oprot.a(new TList((byte)12, struct.jobList.size()));
        for (JobTO _iter6 : struct.jobList)
        {
          _iter6.write(oprot);
        }
        oprot.g();
        oprot.d();
      }
      oprot.a(PAGE_TOTAL_FIELD_DESC);
      oprot.a(struct.pageTotal);
      oprot.d();
      oprot.a(PAGE_FIELD_DESC);
      oprot.a(struct.page);
      oprot.d();
      oprot.a(TOTAL_FIELD_DESC);
      oprot.a(struct.total);
      oprot.d();
      oprot.a(SIZE_FIELD_DESC);
      oprot.a(struct.size);
      oprot.d();
      oprot.e();
      oprot.c();
    }

  }

  private static class JobQueryListRespTupleSchemeFactory implements SchemeFactory {
    public JobQueryListRespTupleScheme getScheme() {
      return new JobQueryListRespTupleScheme();
    }
  }

  private static class JobQueryListRespTupleScheme extends TupleScheme<JobQueryListResp> {

    @Override
    public void write(TProtocol prot, JobQueryListResp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetJobList()) {
        optionals.set(0);
      }
      if (struct.isSetPageTotal()) {
        optionals.set(1);
      }
      if (struct.isSetPage()) {
        optionals.set(2);
      }
      if (struct.isSetTotal()) {
        optionals.set(3);
      }
      if (struct.isSetSize()) {
        optionals.set(4);
      }
      oprot.a(optionals, 5);
      if (struct.isSetJobList()) {
        oprot.a(struct.jobList.size());
        for (JobTO _iter7 : struct.jobList)
        {
          _iter7.write(oprot);
        }
      }
      if (struct.isSetPageTotal()) {
        oprot.a(struct.pageTotal);
      }
      if (struct.isSetPage()) {
        oprot.a(struct.page);
      }
      if (struct.isSetTotal()) {
        oprot.a(struct.total);
      }
      if (struct.isSetSize()) {
        oprot.a(struct.size);
      }
    }

    @Override
    public void read(TProtocol prot, JobQueryListResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(5);
      if (incoming.get(0)) {
        {
          TList _list8 = new TList((byte)12, iprot.w());
          struct.jobList = new ArrayList<JobTO>(_list8.b);
          for (int _i9 = 0; _i9 < _list8.b; ++_i9)
          {
            JobTO _elem10;
            _elem10 = new JobTO();
            _elem10.read(iprot);
            struct.jobList.add(_elem10);
          }
        }
        struct.setJobListIsSet(true);
      }
      if (incoming.get(1)) {
        struct.pageTotal = iprot.w();
        struct.setPageTotalIsSet(true);
      }
      if (incoming.get(2)) {
        struct.page = iprot.w();
        struct.setPageIsSet(true);
      }
      if (incoming.get(3)) {
        struct.total = iprot.w();
        struct.setTotalIsSet(true);
      }
      if (incoming.get(4)) {
        struct.size = iprot.w();
        struct.setSizeIsSet(true);
      }
    }
  }

}
