/*
 * Holds the outcome of a business execution as three nullable fields: a success flag, a message,
 * and a status code meant to take one of the three constants below. Equality, hashing and the text
 * form all use those same three fields.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute.open;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

/**
 * 对外业务执行结果
 */
public class OpenBusinessExecuteDTO {
  /**
   * 请求是否成功
   */
  @FieldDoc(
      description = "请求是否成功",
      name = "success")
  private Boolean success;

  /**
   * 请求返回的信息，主要是失败信息
   */
  @FieldDoc(
      description = "请求返回的信息，主要是失败信息",
      name = "msg")
  private String msg;

  /**
   * 执行状态：1：一个都未成功，2 - 成功部分，3 - 成功全部
   */
  @FieldDoc(
      description = "执行状态：1：一个都未成功，2 - 成功部分，3 - 成功全部",
      name = "executeStatus")
  private Integer executeStatus;

  /**
   * The status values are boxed Integers, so compare them with equals called on the constant
   * rather than with ==; a null executeStatus then yields false instead of throwing.
   */
  public static final Integer ALL_FAILED = 1;
  public static final Integer ONCE_SUCCESS = 2;
  public static final Integer ALL_SUCCESSFUL = 3;


  /**
   * Accepts this class and any subclass; equals asks the other object this question, so a subclass
   * that overrides it to narrow the match keeps equality symmetric.
   */
  protected boolean canEqual(Object inputText) {
    return inputText instanceof OpenBusinessExecuteDTO;
  }

  @Override
  public boolean equals(Object inputText) {
    if (inputText == this) return true;
    if (!(inputText instanceof OpenBusinessExecuteDTO)) return false;
    final OpenBusinessExecuteDTO other = (OpenBusinessExecuteDTO) inputText;
    if (!other.canEqual((Object) this)) return false;
    final Object this$success = this.getSuccess();
    final Object other$success = other.getSuccess();
    // Each field is compared null-safely: two nulls match, and a null against a value does not.
    if (this$success == null ? other$success != null : !this$success.equals(other$success)) return false;
    final Object this$msg = this.getMsg();
    final Object other$msg = other.getMsg();
    if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
    final Object this$executeStatus = this.getExecuteStatus();
    final Object other$executeStatus = other.getExecuteStatus();
    if (this$executeStatus == null ? other$executeStatus != null : !this$executeStatus.equals(other$executeStatus))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $success = this.getSuccess();
    // Each field is folded into the running result as result*59 plus its hash, with 43 used for
    // null; with all three fields null this gives ((1*59+43)*59+43)*59+43 = 357642.
    result = result * PRIME + ($success == null ? 43 : $success.hashCode());
    final Object $msg = this.getMsg();
    result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
    final Object $executeStatus = this.getExecuteStatus();
    result = result * PRIME + ($executeStatus == null ? 43 : $executeStatus.hashCode());
    return result;
  }

  public void setExecuteStatus(Integer executeStatus) {
    this.executeStatus = executeStatus;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public String toString() {
    return "OpenBusinessExecuteDTO(success=" + this.getSuccess() + ", msg=" + this.getMsg() + ", executeStatus=" + this.getExecuteStatus() + ")";
  }

  public Boolean getSuccess() {
    return this.success;
  }

  public String getMsg() {
    return this.msg;
  }

  public Integer getExecuteStatus() {
    return this.executeStatus;
  }

  public OpenBusinessExecuteDTO() {
  }

  /**
   * Leaves msg and executeStatus null; the two-argument form below leaves only msg null.
   */
  public OpenBusinessExecuteDTO(Boolean success) {
    this.success = success;
  }

  public OpenBusinessExecuteDTO(Boolean success, Integer executeStatus) {
    this.success = success;
    this.executeStatus = executeStatus;
  }

  public OpenBusinessExecuteDTO(Boolean success, String msg, Integer executeStatus) {
    this.success = success;
    this.msg = msg;
    this.executeStatus = executeStatus;
  }
}
