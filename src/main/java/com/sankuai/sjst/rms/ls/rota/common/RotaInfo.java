/*
 * Holds one shift-schedule record and derives from it whether the shift is finished and which
 * claim code an order should carry.
 */
package com.sankuai.sjst.rms.ls.rota.common;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.rota.common.enums.ClaimOrderType;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 排班信息
 * rotaId 班表Id
 * rotaStatus 班次状态
 * rotaAccountNo 新账号id
 * rotaCategory  排班类别
 */
@Data
@NoArgsConstructor
public class RotaInfo {

    /**
     * Shared no-arg instance with every field null and isPos false.
     */
    public static final RotaInfo DEFAULT = new RotaInfo();

    private Long id;

    private String rotaId;

    private Integer rotaStatus;

    /**
     * 是否为pos
     */
    private boolean isPos;

    private Integer rotaCategory;

    private String rotaAccountNo;

    /**
     * Leaves isPos false and rotaCategory and rotaAccountNo null.
     */
    public RotaInfo(Long id, String rotaId, Integer rotaStatus) {
        this.id = id;
        this.rotaId = rotaId;
        this.rotaStatus = rotaStatus;
    }

    /**
     * Comparing from the enum side means a null rotaStatus gives false instead of throwing.
     */
    public boolean isFinish() {
        return RotaStatusEnum.FINISH.getCode().equals(rotaStatus);
    }

    @Override
    public String toString() {
        return "RotaInfo{" +
                "id=" + id +
                ", rotaId='" + rotaId + '\'' +
                ", rotaStatus=" + rotaStatus +
                ", rotaCategory=" + rotaCategory +
                '}';
    }

    /**
     * A null or empty rotaId gives the NULL claim code; otherwise a POS record gives the AUTO code
     * and any other record returns its own rotaId.
     */
    public String getClaim(){
        if(StringUtils.isNotEmpty(rotaId)){
            if(isPos()){
                return ClaimOrderType.AUTO.getCode();
            }else{
                return rotaId;
            }
        }
        return ClaimOrderType.NULL.getCode();
    }
}
