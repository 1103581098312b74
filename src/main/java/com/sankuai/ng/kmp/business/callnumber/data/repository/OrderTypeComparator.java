/*
 * Sorts KtCfnOrder objects by handing each comparison to OrderQueryResult.compareByOrderType, with
 * the order type fixed when the comparator is built.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository;

import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum;
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder;

import java.util.Comparator;

class OrderTypeComparator implements Comparator {
   private final OrderTypeEnum orderType;

   public OrderTypeComparator(OrderTypeEnum orderType) {
      this.orderType = orderType;
   }

   @Override
   public int compare(Object left, Object right) {
      // Both arguments are cast, so sorting a list that holds anything other than KtCfnOrder
      // throws ClassCastException.
      return OrderQueryResult.compareByOrderType(this.orderType, (KtCfnOrder)left, (KtCfnOrder)right);
   }
}
