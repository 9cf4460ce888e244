/*
 * Stand-in for the repository server's exception of this name, which Exceptions.SYSTEM_EXCEPTION names.
 * The server is not here; this class lets the tests and the example run. It is never in the library's jar.
 */
package com.sydador.rmi.serverexception;

import java.rmi.RemoteException;

public class SaRMISystemException extends RemoteException {

	private static final long serialVersionUID = 1L;

	public SaRMISystemException(String message) {
		super(message);
	}

	public SaRMISystemException(String message, Throwable cause) {
		super(message, cause);
	}
}
