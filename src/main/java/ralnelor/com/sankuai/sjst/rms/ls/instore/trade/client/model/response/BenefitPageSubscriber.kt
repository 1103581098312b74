/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

class BenefitPageSubscriber
