/*
 * Maps codes 0 and 1 to whether an orgId names a store or an organization.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@ToString
public enum IdTypeEnum {

  /**
   * 用于标识 orgId 是 门店id 或 组织机构id
   */
  POI_ID(0, "门店id"),
  ORG_ID(1, "组织机构id"),
  ;

  private int value;
  private String desc;

  /**
   * Null or unknown codes such as 2 yield null; the early return stops the unboxed comparison
   * below from throwing.
   */
  public static IdTypeEnum valueOf(Integer value) {
    if (value == null) {
      return null;
    }
    for (IdTypeEnum ite : values()) {
      if (ite.value == value) {
        return ite;
      }
    }
    return null;
  }

}
