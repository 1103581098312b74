package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * Empty placeholder class.
 */
public class EmptyRequestHolder3 {
}
