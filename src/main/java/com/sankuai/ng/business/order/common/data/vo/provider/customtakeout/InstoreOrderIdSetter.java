/*
 * annimon-stream Consumer bound to one OrderWaiMaiDetail that writes that detail's order id into
 * each PayRecordVO it receives; OrderWaiMaiDetailConverter uses it so every exception pay record
 * carries the takeout order id.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.customtakeout;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.PayRecordVO;

final class InstoreOrderIdSetter implements Consumer {
  private final OrderWaiMaiDetail detail;

  private InstoreOrderIdSetter(OrderWaiMaiDetail detail) {
    this.detail = detail;
  }

  public static Consumer create(OrderWaiMaiDetail detail) {
    return new InstoreOrderIdSetter(detail);
  }

  @Override
  public void accept(Object payRecord) {
    ((PayRecordVO) payRecord).setExtraInfo(this.detail.getOrderId());
  }
}
