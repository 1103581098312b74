package com.sankuai.sjst.rms.ls.print.common.msg;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.CanyinApi;
import com.sankuai.sjst.rms.ls.common.cloud.response.TicketDetailDTO;
import com.sankuai.sjst.rms.ls.common.cloud.response.TicketDetailReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.TicketDetailResp;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.template.CommentReceiptTemplate;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.json.JSONObject;

/**
 * 打印消息处理: the cloud pushes a customer review (评价) as {type, reviewId, timestamp, sign}; the
 * review is fetched with the same signed fields and printed as a comment receipt (评价单) on the
 * kitchen printers whose configs hold the reviewed dishes.
 */
@Slf4j
@Singleton
@BeanMap
public class PrintMsgHandler extends MnsMsgHandler {

    /**
     * Code of a successful review query.
     */
    private static final int SUCCESS = 0;

    @Inject
    CanyinApi canyinApi;

    @Inject
    PrintInterface printInterface;

    @Inject
    public PrintMsgHandler() {
    }

    @Override
    public void handle(String data, String rawMsg, String msgUniqueID) {
        if (StringUtils.isEmpty(data)) {
            log.warn("PrintMsgHandler got an empty message, msgUniqueID={}", msgUniqueID);
            return;
        }
        log.info("PrintMsgHandler recv message, data:{}, rawMsg:{}, msgUniqueID={}", data, rawMsg, msgUniqueID);
        try {
            JSONObject json = new JSONObject(data);
            CommentMsg commentMsg = new CommentMsg(json.has("type") ? json.getInt("type") : null,
                    json.has("reviewId") ? json.getLong("reviewId") : null,
                    json.has("timestamp") ? json.getLong("timestamp") : null);
            if (commentMsg.getReviewId() == null) {
                log.warn("PrintMsgHandler message without reviewId, data={}", data);
                return;
            }
            TicketDetailDTO detail = queryReview(commentMsg, json.optString("sign", null));
            if (detail == null) {
                return;
            }
            printInterface.print(masterPosContext(), toTemplate(detail), ReceiptEnum.COMMENT_RECEIPT);
        } catch (Exception e) {
            log.error("PrintMsgHandler failed to print the review, data={}", data, e);
        }
    }

    private TicketDetailDTO queryReview(CommentMsg commentMsg, String sign) throws Exception {
        TicketDetailReq req = new TicketDetailReq();
        req.setReviewId(commentMsg.getReviewId());
        req.setType(commentMsg.getType());
        req.setTimestamp(commentMsg.getTimestamp());
        req.setSign(sign);
        TicketDetailResp resp = canyinApi.getReviewMessage(req).execute().body();
        if (resp == null || resp.getCode() != SUCCESS || resp.getData() == null) {
            log.warn("PrintMsgHandler review query failed, req={}, resp={}", req, resp);
            return null;
        }
        return resp.getData();
    }

    private static CommentReceiptTemplate toTemplate(TicketDetailDTO detail) {
        CommentReceiptTemplate template = new CommentReceiptTemplate();
        template.setContent(detail.getContent());
        template.setDishNames(detail.getDishName());
        template.setSpuIds(detail.getSpuId());
        template.setTableName(detail.getTableName());
        template.setOrderNo(detail.getOrderNo());
        template.setOrderTime(detail.getOrderTime());
        return template;
    }

    /**
     * A pushed message belongs to no request, so it prints as the master POS.
     */
    private static PrintContext masterPosContext() {
        return new PrintContext(DeviceType.MASTER_POS, MasterPosContext.getDeviceId(), "");
    }
}
