/*
 * Contract for wait-time strategies: calculate derives wait time and remaining goods and orders
 * for one entity, execute wraps it with error handling, and buildColor adds display color and
 * progress to that result.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.strategy;

import com.sankuai.sjst.rms.kds.facade.order.dto.WaitProgressColorDTO;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model.WaitTimeContext;
import com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to.MakeProgressTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface CalculationStrategy {

    static final Logger LOGGER = LoggerFactory.getLogger(CalculationStrategy.class);

    /**
     * Implementations multiply configured minutes by this to get seconds.
     */
    public static final int MINUTE_SECONDS = 60;

    MakeProgressTO calculate(WaitTimeContext context, Integer entityId) throws Exception;

    MakeProgressTO execute(WaitTimeContext context, Integer entityId);

    void buildColor(WaitProgressColorDTO dto, MakeProgressTO to);

}
