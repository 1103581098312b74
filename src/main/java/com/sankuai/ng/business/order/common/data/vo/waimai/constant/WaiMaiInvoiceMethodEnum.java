/*
 * Lists two invoice methods for orders, each pairing an int status code with a display description
 * read through the getters.
 */
package com.sankuai.ng.business.order.common.data.vo.waimai.constant;

/**
 * 外卖单开票方式
 */
public enum WaiMaiInvoiceMethodEnum {

   MT(1, "美团外卖APP自助开票"),
   POS(2, "店内收银POS开票");

   private int status;
   private String desc;

   public int getStatus() {
      return status;
   }

   public String getDesc() {
      return desc;
   }

   WaiMaiInvoiceMethodEnum(int status, String desc) {
      this.status = status;
      this.desc = desc;
   }
}
