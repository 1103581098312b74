/*
 * Declares an empty public class in the order enums package, with no fields or methods.
 */
package com.sankuai.ng.business.order.constants.enums;

public class OrderEnumConstantsHolder {

}
