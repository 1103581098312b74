/*
 * Names of the sync queues (categories) used for pickup-index backup, fulfillment and deal-order
 * compensation pulls.
 */
package com.sankuai.sjst.rms.ls.sync.constant;

public class CategoryConstant {

    /**
     * 备份补偿队列
     */
    public static String BACK_PICKUP_INDEX = "pickup_index";
    /**
     * 补偿备份队列
     */
    public static String SYNC_FULFILLMENT = "fulfill_Fulfillment";
    /**
     * 推单到补偿队列
     */
    public static String SYNC_INDEX = "index_DealOrder";


}
