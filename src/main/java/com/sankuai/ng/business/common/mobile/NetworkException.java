/*
 * Unchecked exception with no message or fields of its own; only its type carries meaning.
 */
package com.sankuai.ng.business.common.mobile;

public class NetworkException extends RuntimeException {

}
