/*
 * Declares an empty sharing-relation check entity with no fields or methods.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.entity.sharerelation;

public class CheckShareRelationEntity {
}
