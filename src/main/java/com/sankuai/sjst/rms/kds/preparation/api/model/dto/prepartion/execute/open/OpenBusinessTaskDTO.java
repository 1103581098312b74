/*
 * Describes one production task for a goods item as a Thrift struct with nine public fields. The
 * fields carry a database id, the goods type and id, a task id, three counts, a start time and a
 * unit conversion factor. The counts and the factor travel as strings rather than numbers, and
 * equality, hashing and the text form cover all nine fields in the same order as their Thrift ids.
 * Only the implicit no-argument constructor exists, so instances are filled through the setters or
 * by assigning the public fields directly.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute.open;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

/**
 * The numbers in the ThriftField annotations identify fields on the wire, so changing or reusing
 * one breaks compatibility with peers built against the old numbering; a new field needs an unused
 * id.
 */
@ThriftStruct
public class OpenBusinessTaskDTO {
  /**
   * 数据库ID
   */
  @ThriftField(1)
  @FieldDoc(
      description = " 数据库ID")
  public Long id;

  /**
   * 物品类型：1 - 菜品，2 - 物料
   */
  @ThriftField(2)
  @FieldDoc(
      description = " 物品类型：1 - 菜品，2 - 物料")
  public Integer goodsType;

  /**
   * 供应链物品id
   */
  @ThriftField(3)
  @FieldDoc(
      description = "供应链物品id")
  public String goodsId;

  /**
   * 制作ID
   */
  @ThriftField(4)
  @FieldDoc(
      description = "制作ID")
  public String taskId;

  /**
   * 需要制作数量
   */
  @ThriftField(5)
  @FieldDoc(
      description = "需要制作数量")
  public String totalCount;

  /**
   * 已制作数量
   */
  @ThriftField(6)
  @FieldDoc(
      description = "已制作数量")
  public String completeCount;

  /**
   * 未制作数量，需要制作的数量
   */
  @ThriftField(7)
  @FieldDoc(
      description = "未制作数量，需要制作的数量")
  public String noCompleteCount;

  /**
   * 制作任务开始时间
   */
  @ThriftField(8)
  @FieldDoc(
      description = "制作任务开始时间")
  public Long beginTime;

  /**
   * 这个任务换算使用的业务单位换算系数，例子：基准单位与业务单位换算系数，保留6位
   */
  @ThriftField(9)
  @FieldDoc(
      description = "这个任务换算使用的业务单位换算系数，例子：基准单位与业务单位换算系数，保留6位")
  public String useUnitFactor;

  /**
   * Accepts this class and subclasses; equals checks it against the other object so that a
   * subclass overriding it keeps equality symmetric.
   */
  protected boolean canEqual(Object inputText) {
    return inputText instanceof OpenBusinessTaskDTO;
  }

  @Override
  public boolean equals(Object inputText) {
    if (inputText == this) return true;
    if (!(inputText instanceof OpenBusinessTaskDTO)) return false;
    final OpenBusinessTaskDTO other = (OpenBusinessTaskDTO) inputText;
    if (!other.canEqual((Object) this)) return false;
    final Object this$id = this.getId();
    final Object other$id = other.getId();
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
    final Object this$goodsType = this.getGoodsType();
    final Object other$goodsType = other.getGoodsType();
    if (this$goodsType == null ? other$goodsType != null : !this$goodsType.equals(other$goodsType)) return false;
    final Object this$goodsId = this.getGoodsId();
    final Object other$goodsId = other.getGoodsId();
    if (this$goodsId == null ? other$goodsId != null : !this$goodsId.equals(other$goodsId)) return false;
    final Object this$taskId = this.getTaskId();
    final Object other$taskId = other.getTaskId();
    if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
    final Object this$totalCount = this.getTotalCount();
    final Object other$totalCount = other.getTotalCount();
    // Counts are compared as text, so "2" and "2.0" are unequal even when they describe the same
    // amount; useUnitFactor below is compared the same way.
    if (this$totalCount == null ? other$totalCount != null : !this$totalCount.equals(other$totalCount)) return false;
    final Object this$completeCount = this.getCompleteCount();
    final Object other$completeCount = other.getCompleteCount();
    if (this$completeCount == null ? other$completeCount != null : !this$completeCount.equals(other$completeCount))
      return false;
    final Object this$noCompleteCount = this.getNoCompleteCount();
    final Object other$noCompleteCount = other.getNoCompleteCount();
    if (this$noCompleteCount == null ? other$noCompleteCount != null : !this$noCompleteCount.equals(other$noCompleteCount))
      return false;
    final Object this$beginTime = this.getBeginTime();
    final Object other$beginTime = other.getBeginTime();
    // beginTime is compared by Long value, so two tasks with the same start time match even when
    // held in different Long objects.
    if (this$beginTime == null ? other$beginTime != null : !this$beginTime.equals(other$beginTime)) return false;
    final Object this$useUnitFactor = this.getUseUnitFactor();
    final Object other$useUnitFactor = other.getUseUnitFactor();
    if (this$useUnitFactor == null ? other$useUnitFactor != null : !this$useUnitFactor.equals(other$useUnitFactor))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $id = this.getId();
    // Uses the same fold as the other DTOs: result*59 plus the field hash, or 43 for null. For
    // example, with id 5 and goodsType null the first two steps give 1*59+5 = 64 and then 64*59+43
    // = 3819; the remaining seven fields continue from there.
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final Object $goodsType = this.getGoodsType();
    result = result * PRIME + ($goodsType == null ? 43 : $goodsType.hashCode());
    final Object $goodsId = this.getGoodsId();
    result = result * PRIME + ($goodsId == null ? 43 : $goodsId.hashCode());
    final Object $taskId = this.getTaskId();
    result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
    final Object $totalCount = this.getTotalCount();
    result = result * PRIME + ($totalCount == null ? 43 : $totalCount.hashCode());
    final Object $completeCount = this.getCompleteCount();
    result = result * PRIME + ($completeCount == null ? 43 : $completeCount.hashCode());
    final Object $noCompleteCount = this.getNoCompleteCount();
    result = result * PRIME + ($noCompleteCount == null ? 43 : $noCompleteCount.hashCode());
    final Object $beginTime = this.getBeginTime();
    result = result * PRIME + ($beginTime == null ? 43 : $beginTime.hashCode());
    final Object $useUnitFactor = this.getUseUnitFactor();
    result = result * PRIME + ($useUnitFactor == null ? 43 : $useUnitFactor.hashCode());
    return result;
  }

  public void setBeginTime(Long beginTime) {
    this.beginTime = beginTime;
  }

  public void setCompleteCount(String completeCount) {
    this.completeCount = completeCount;
  }

  public void setGoodsId(String goodsId) {
    this.goodsId = goodsId;
  }

  public void setGoodsType(Integer goodsType) {
    this.goodsType = goodsType;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setNoCompleteCount(String noCompleteCount) {
    this.noCompleteCount = noCompleteCount;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  /**
   * Nothing is parsed or checked here, so a non-numeric count is stored as given and only fails
   * wherever it is later converted.
   */
  public void setTotalCount(String totalCount) {
    this.totalCount = totalCount;
  }

  public void setUseUnitFactor(String useUnitFactor) {
    this.useUnitFactor = useUnitFactor;
  }

  public String toString() {
    // super.toString() resolves to Object's version, which prints the class name and the hex of
    // hashCode(). Because hashCode is overridden here, that part depends on the field values, so
    // two equal tasks print identical text.
    return "OpenBusinessTaskDTO(super=" + super.toString() + ", id=" + this.getId() + ", goodsType=" + this.getGoodsType() + ", goodsId=" + this.getGoodsId() + ", taskId=" + this.getTaskId() + ", totalCount=" + this.getTotalCount() + ", completeCount=" + this.getCompleteCount() + ", noCompleteCount=" + this.getNoCompleteCount() + ", beginTime=" + this.getBeginTime() + ", useUnitFactor=" + this.getUseUnitFactor() + ")";
  }

  /**
   * Getters read the same public fields that callers may also assign directly, so a value written
   * either way is seen by equals, hashCode and toString.
   */
  public Long getId() {
    return this.id;
  }

  public Integer getGoodsType() {
    return this.goodsType;
  }

  public String getGoodsId() {
    return this.goodsId;
  }

  public String getTaskId() {
    return this.taskId;
  }

  public String getTotalCount() {
    return this.totalCount;
  }

  public String getCompleteCount() {
    return this.completeCount;
  }

  public String getNoCompleteCount() {
    return this.noCompleteCount;
  }

  public Long getBeginTime() {
    return this.beginTime;
  }

  public String getUseUnitFactor() {
    return this.useUnitFactor;
  }


}
