/*
 * Unchecked exception that carries only a message string and no cause.
 */
package com.corundumstudio.socketio.protocol;

public class DecoderException extends RuntimeException {

	private static final long serialVersionUID = -312474299994609579L;

	public DecoderException(String message) {
		super(message);
	}

}
