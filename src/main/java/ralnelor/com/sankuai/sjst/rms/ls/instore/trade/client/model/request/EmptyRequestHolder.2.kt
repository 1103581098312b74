package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * Has no fields or members, so every instance carries no state.
 */
class EmptyRequestHolder
