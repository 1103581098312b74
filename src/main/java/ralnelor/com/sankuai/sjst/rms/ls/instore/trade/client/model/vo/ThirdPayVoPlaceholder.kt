package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

/**
 * Has no members, so its instances carry no state.
 */
public class ThirdPayVoPlaceholder
