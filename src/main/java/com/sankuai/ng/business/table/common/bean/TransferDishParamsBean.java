/*
 * Gathers the inputs for moving dishes between tables: source and target table base ids and order
 * ids, card id, guest count, staff ids, an empty-target flag, target area and remarks. There is no
 * constructor logic or validation; callers set what they need and read it back, and fields left
 * unset stay 0, false or null.
 */
package com.sankuai.ng.business.table.common.bean;

import java.util.List;

/**
 * 转菜参数
 */
public class TransferDishParamsBean {
  private long sourceTableBaseId;
  private long targetTableBaseId;
  private String sourceOrderId;
  private String targetOrderId;
  private long vipCardId;
  private int customerCount;
  /**
   * Stored and returned by reference, so later changes to the caller's list show here; null until
   * set.
   */
  private List<Long> staffList;
  private boolean isTransferToEmptyTable;
  private int targrtAreaId;
  private String remarks;

  public long getSourceTableBaseId() {
    return sourceTableBaseId;
  }

  public long getTargetTableBaseId() {
    return targetTableBaseId;
  }

  public long getVipCardId() {
    return vipCardId;
  }

  public int getCustomerCount() {
    return customerCount;
  }

  public String getSourceOrderId() {
    return sourceOrderId;
  }

  public String getTargetOrderId() {
    return targetOrderId;
  }

  public List<Long> getStaffList() {
    return staffList;
  }

  public boolean isTransferToEmptyTable() {
    return isTransferToEmptyTable;
  }

  public int getTargrtAreaId() {
    return targrtAreaId;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setSourceTableBaseId(long sourceTableBaseId) {
    this.sourceTableBaseId = sourceTableBaseId;
  }

  public void setTargetTableBaseId(long targetTableBaseId) {
    this.targetTableBaseId = targetTableBaseId;
  }

  public void setVipCardId(long vipCardId) {
    this.vipCardId = vipCardId;
  }

  public void setCustomerCount(int customerCount) {
    this.customerCount = customerCount;
  }

  /**
   * Keeps the given list itself, with no copy or null check.
   */
  public void setStaffList(List<Long> staffList) {
    this.staffList = staffList;
  }

  public void setSourceOrderId(String sourceOrderId) {
    this.sourceOrderId = sourceOrderId;
  }

  public void setTargetOrderId(String targetOrderId) {
        this.targetOrderId = targetOrderId;
    }

  public void setTransferToEmptyTable(boolean transferToEmptyTable) {
    isTransferToEmptyTable = transferToEmptyTable;
  }

  public void setTargrtAreaId(int targrtAreaId) {
    this.targrtAreaId = targrtAreaId;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  @Override
  public String toString() {
    // Wraps the order ids and remarks in single quotes and prints a null one as 'null', so a null
    // value and the text "null" look the same in this output.
    return "TransferDishParamsBean{" +
            "sourceTableBaseId=" + sourceTableBaseId +
            ", targetTableBaseId=" + targetTableBaseId +
            ", sourceOrderId='" + sourceOrderId + '\'' +
            ", targetOrderId='" + targetOrderId + '\'' +
            ", vipCardId=" + vipCardId +
            ", customerCount=" + customerCount +
            ", staffList=" + staffList +
            ", isTransferToEmptyTable=" + isTransferToEmptyTable +
            ", targrtAreaId=" + targrtAreaId +
            ", remarks='" + remarks + '\'' +
            '}';
  }
}
