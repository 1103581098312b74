/*
 * Holds one line of a trade breakdown: title, amount, pay type and display hints, with optional
 * sub-items of the same type forming a tree. Comments build up through addComment, and the nested
 * Extra converts to and from JSON through GsonUtil.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import com.sankuai.sjst.local.server.utils.GsonUtil;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;

import java.util.List;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class TradeItemVO {
    /**
     * 项名称
     */
    private String title;
    /**
     * 项金额
     */
    private Long amount;
    /**
     * 项支付类型
     */
    private Integer payType;
    /**
     * 前端展示类型
     */
    private Integer amountShowType;
    /**
     * 描述信息
     */
    private String description;
    /**
     * 备注
     */
    private String comment;
    /**
     * 额外信息
     */
    private String extra;
    /**
     * 子明细
     */
    private List<TradeItemVO> subTradeItems;

    /**
     * Appends with no separator, so "a" then "b" gives "ab". A null argument leaves the comment
     * unchanged.
     */
    public void addComment(String comment) {
        if (comment == null) {
            return;
        }
        if (this.comment == null) {
            this.comment = comment;
        } else {
            this.comment = this.comment + comment;
        }
    }

    public enum ItemName {
        GOODS_PRICE("菜品价格合计"),

        BOX_PRICE("餐盒费"),

        SHIPPING_PRICE("配送费"),

        SERVICE_FEE("服务费"),

        /**
         * Shares its display name with SERVICE_FEE, so the name alone cannot tell the two apart.
         */
        PLATFORM_SERVICE_FEE("服务费");

        @Getter
        private final String name;

        ItemName(String name) {
            this.name = name;
        }
    }

    @Data
    @Builder
    public static class Extra {

        private String title;

        private Long amount;

        private Integer count;

        private String showCountType;

        private String comment;

        public String toJSONString() {
            return GsonUtil.t2Json(this);
        }

        /**
         * Null input yields an Extra with all fields null rather than null itself, so callers can
         * read fields without checking the object.
         */
        public static Extra fromJSON(String s) {
            if (s == null) {
                return Extra.builder().build();
            } else {
                return GsonUtil.json2T(s, Extra.class);
            }
        }

    }
}
