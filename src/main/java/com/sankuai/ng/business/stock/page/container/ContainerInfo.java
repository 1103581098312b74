/*
 * Plain holder pairing a text label with a long timestamp; the two-argument constructor takes the
 * timestamp first.
 */
package com.sankuai.ng.business.stock.page.container;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ContainerInfo {
    private String label;
    private long timestamp;

    public ContainerInfo(long timestamp, String label) {
        this.label = label;
        this.timestamp = timestamp;
    }
}
