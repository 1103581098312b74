package com.sankuai.sjst.rms.ls.order.bo.mandatory;

import java.util.Objects;

import lombok.Data;

@Data
public class ChannelMode {
    /**
     * 渠道
     */
    Integer channel;
    /**
     * 堂食类型
     */
    Integer mode;

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if(o == null || getClass()!=o.getClass()){
            return false;
        }
        ChannelMode that = (ChannelMode) o;
        // Either field may be null here; two instances are equal only when both
        // fields match.
        if (!Objects.equals(channel, that.channel) || !Objects.equals(mode, that.mode)){
            return false;
        }
        return true;
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances land in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channel,mode);
    }
}
