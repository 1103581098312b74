/*
 * Holds one pay exception tag request waiting to be reported, along with its retry schedule. The
 * constructor stamps the start time, merchant number and current order number, and plans the first
 * retry two minutes later. Each later failure calls addRetryTimesAndSetNextTime to push the next
 * time further out. getKey names the entry by its trade number, plus the first refund number when
 * the request has one.
 */
package com.sankuai.ng.deal.pay.sdk.bean;

import com.sankuai.erp.ng.paysdk.param.AddPayExceptionTagReq;
import com.sankuai.erp.ng.paysdk.param.TagRefundTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

import java.util.concurrent.TimeUnit;

public final class PayExceptionBean {
    private static final String TAG = "PayExceptionBean";

    /**
     * 上报参数
     */
    private AddPayExceptionTagReq mReq;


    /**
     * 开始时间
     */
    private long mBeginTime;

    /**
     * 下次重试时间
     */
    private long mNextTime;

    /**
     * 商户号
     */
    private String mMerchantNo;
    /**
     * 第三方支付单号
     */
    private String mTradeNo;

    /**
     * 订单号
     */
    private String mOrderNo;

    /**
     * 重试次数
     */
    private int mTimes = 1;


    /**
     * Counts construction as the first failure, which is why mTimes starts at 1. The order number
     * stays null when no current order exists.
     */
    public PayExceptionBean(String tradeNo, AddPayExceptionTagReq req) {
        mTradeNo = tradeNo;
        this.mReq = req;
        mBeginTime = TimeManager2.getInstance().now();
        //失败两分钟后将重试
        mNextTime = mBeginTime + TimeUnit.MINUTES.toMillis(2);
        mMerchantNo = UserCenter2.getInstance().getMerchantNo();
        if (null != OrderDataCenter.getInstance().getOrder()) {
            mOrderNo = OrderDataCenter.getInstance().getOrder().getOrderNo();
        }
    }

    public AddPayExceptionTagReq getReq() {
        return mReq;
    }

    public long getBeginTime() {
        return mBeginTime;
    }

    public long getNextTime() {
        return mNextTime;
    }

    public String getMerchantNo() {
        return mMerchantNo;
    }

    public String getOrderNo() {
        return mOrderNo;
    }


    /**
     * 每次上报失败（默认已失败一次） 时间间隔乘以2 次数加1
     */
    public void addRetryTimesAndSetNextTime() {
        // Worked schedule from begin time B: the first retry is at B+2 min. Later calls give B+6
        // (mTimes 2, +4), then B+14, B+30 and B+62. From mTimes 6 each gap is a fixed 64 minutes,
        // giving B+126, B+190 and so on.
        mTimes++;
        //第6次起间隔固定为64分钟
        if (mTimes >= 6) {
            mNextTime = mNextTime + TimeUnit.MINUTES.toMillis(64);
        } else {
            //时间间隔乘以2
            mNextTime = mNextTime + TimeUnit.MINUTES.toMillis((int) Math.pow(2, mTimes));
        }
        LogHelper.info(TAG, "[method = addRetryTimesAndSetNextTime] nextTime is : " + mNextTime);

    }


    public String getTradeNo() {
        return mTradeNo;
    }


    /**
     * 获取key
     * @return key
     */
    public String getKey() {
        // Falls back to the trade number alone when there is no request or no refund entries. Only
        // the first refund entry is ever looked at.
        if (mReq == null || CollectionUtils.isEmpty(mReq.getRefundTOS())) {
            return getTradeNo();
        } else {
            TagRefundTO tagRefundTO = mReq.getRefundTOS().get(0);
            // Also falls back when the first entry is null or the string form of its refund number
            // is empty. Otherwise the key joins both numbers, so trade T1 with refund R1 gives
            // T1_R1, and refunds of one payment get separate keys.
            if (tagRefundTO == null || StringUtils.isEmpty(String.valueOf(tagRefundTO.getRefundNo()))) {
                return getTradeNo();
            } else {
                //支付流水号_退款流水号
                return getTradeNo() + "_" + tagRefundTO.getRefundNo();
            }
        }
    }


    @Override
    public String toString() {
        return "PayExceptionBean{" +
                "mReq=" + mReq +
                ", mBeginTime=" + mBeginTime +
                ", mNextTime=" + mNextTime +
                ", mTimes=" + mTimes +
                ", mMerchantNo='" + mMerchantNo + '\'' +
                ", mTradeNo='" + mTradeNo + '\'' +
                ", mOrderNo='" + mOrderNo + '\'' +
                '}';
    }
}
