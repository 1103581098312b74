/*
 * An empty serializable value type marked @Keep, with no fields or methods.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class BenefitRuleVO implements Serializable {

}
