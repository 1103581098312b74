package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * Declares no members, state or constructor parameters.
 */
class RequestModelStub
