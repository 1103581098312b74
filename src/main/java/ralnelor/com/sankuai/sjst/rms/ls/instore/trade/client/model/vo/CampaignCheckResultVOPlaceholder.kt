package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

/**
 * 空占位类。
 */
public class CampaignCheckResultVOPlaceholder
