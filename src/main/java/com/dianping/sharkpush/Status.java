/*
 * States of register and unregister requests; only registration has a success state.
 */
package com.dianping.sharkpush;

enum Status {

    WAIT_REGISTER      // IDLE
    ,REGISTERING        // REQUESTING
    ,REGISTER_SUCCESS
    ,REGISTER_FAILED

    ,WAIT_UNREGISTER    // IDLE
    ,UNREGISTERING      // REQUESTING
    ,UNREGISTER_FAILED
}
