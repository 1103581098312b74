package com.meituan.epassport.manage.customer.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * Payload of the customer info submission. Callers only look at whether the submission
 * succeeded, so it carries no fields.
 */
@Keep
public class SubmitInfo implements Serializable {
}
