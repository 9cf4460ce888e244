/*
 * Stand-in for the repository server's exception of this name, which Exceptions.AUTHENTICATION_EXCEPTION names.
 * The server is not here; this class lets the tests and the example run. It is never in the library's jar.
 */
package com.sydador.rmi.serverexception;

import java.rmi.RemoteException;

public class SaRMIAuthenticationException extends RemoteException {

	private static final long serialVersionUID = 1L;

	public SaRMIAuthenticationException(String message) {
		super(message);
	}

	public SaRMIAuthenticationException(String message, Throwable cause) {
		super(message, cause);
	}
}
