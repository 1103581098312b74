/*
 * Carries the overview figures for a call workbench in two groups: five summary fields and seven
 * wait-time display fields filled from an OrderWaitTimeResp. copy and check both work only on the
 * summary group. So a saved copy can be checked against a later object to see whether the summary
 * changed, while fullOverviewInfo fills the display group.
 */
package com.sankuai.sjst.rms.ls.callorder.cache;

import com.sankuai.sjst.rms.kds.facade.order.response.OrderWaitTimeResp;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OverviewInfoBO {

     /**
      * 剩余订单
      */
     private Integer remainOrderNum;
     /**
      * 菜品总数
      */
     private Integer totalGoods;

     /**
      * 预计完成时间
      */
     private String estimatedFinishTime;
     /**
      * 第一份订单时间
      */
     private String oneOrderTime;
     /**
      * 第一份餐时间
      */
     private String oneGoodTIme;

     /**
      * 菜品数量
      */
     private Integer itemNumToTv;

     /**
      * 订单数量
      */
     private Integer orderNumToTv;
     /**
      * 等待时间
      */
     private Integer waitTime;
     /**
      * 预计完成时间单位 0:”h”小时（大于1小时）、 1:”:”分钟（1小于分钟<60分钟）、 2:”分钟” (小于1分钟)
      */
     private String unit;
     /**
      * 浅色0 深色1
      */
     private String color;
     /**
      * 出餐进度 取整数 例如：“5”
      */
     private Integer progress;
     /**
      * 预计等待时间文字含义 状态文字含义 0:”准备开始” 1:”开始制作” 2:”等待出餐”  3:”即将结束” 4:”多窗口”
      */
     private Integer status;

    /**
     * 拷贝数据
     */
     public static OverviewInfoBO copy(OverviewInfoBO overviewInfo){
         // A null source yields null, not an empty object.
         if(overviewInfo == null){
             return null;
         }
         // Only the five summary fields are copied, and the copy's display fields stay null until
         // fullOverviewInfo sets them.
         OverviewInfoBO overviewInfoBO = new OverviewInfoBO();
         overviewInfoBO.setRemainOrderNum(overviewInfo.getRemainOrderNum());
         overviewInfoBO.setTotalGoods(overviewInfo.getTotalGoods());
         overviewInfoBO.setEstimatedFinishTime(overviewInfo.getEstimatedFinishTime());
         overviewInfoBO.setOneOrderTime(overviewInfo.getOneOrderTime());
         overviewInfoBO.setOneGoodTIme(overviewInfo.getOneGoodTIme());
         return overviewInfoBO;
     }

    /**
     * This compares the same five fields that copy carries. Objects that differ only in display
     * fields return true, and a null argument returns false.
     */
    public Boolean check(OverviewInfoBO overviewInfo){
         if(overviewInfo == null){
             return false;
         }
         return Objects.equals(this.getRemainOrderNum(), overviewInfo.getRemainOrderNum()) &&
                 Objects.equals(this.getTotalGoods(), overviewInfo.getTotalGoods()) &&
                 Objects.equals(this.getEstimatedFinishTime(), overviewInfo.getEstimatedFinishTime()) &&
                 Objects.equals(this.getOneOrderTime(), overviewInfo.getOneOrderTime()) &&
                 Objects.equals(this.getOneGoodTIme(), overviewInfo.getOneGoodTIme());


    }

    /**
     * orderWaitTime must be non-null because its getters are called directly. All seven fields are
     * overwritten, even with nulls, and itemNum and orderNum are stored in itemNumToTv and
     * orderNumToTv.
     */
    public void fullOverviewInfo(OrderWaitTimeResp orderWaitTime){

        this.setStatus(orderWaitTime.getStatus());
        this.setColor(orderWaitTime.getColor());
        this.setUnit(orderWaitTime.getUnit());
        this.setProgress(orderWaitTime.getProgress());
        this.setItemNumToTv(orderWaitTime.getItemNum());
        this.setOrderNumToTv(orderWaitTime.getOrderNum());
        this.setWaitTime(orderWaitTime.getWaitTime());

    }
}
