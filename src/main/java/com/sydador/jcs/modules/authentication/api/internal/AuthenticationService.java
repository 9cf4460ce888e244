package com.sydador.jcs.modules.authentication.api.internal;

import com.sydador.connector.authentication.LicenseType;
import com.sydador.connector.authentication.Session;

import java.rmi.RemoteException;

/**
 * <b>The AuthenticationService is the main entry point to make a user name and password a session</b>
 */
public interface AuthenticationService {


	/**
	 * Login implementation that takes a tenant into account.
	 * @param username The user to login.
	 * @param password The password for the given user.
	 * @param licenseType The license type of the user to login for.
	 * @param tenant The tenant.
	 * @return The session of the logged in user.
	 * @throws RemoteException If the login fails.
	 */
	public Session login(String username, String password, LicenseType licenseType, String tenant) throws RemoteException;

	/**
	 * Login implementation using an authentication level.
	 * @param username The user to login.
	 * @param licenseType The license type of the user to login for.
	 * @param password The password for the given user.
	 * @param authLevel The authentication level.
	 * @return The session of the logged in user.
	 * @throws RemoteException If the login fails.
	 */
	public Session login(String username, LicenseType licenseType, String password, AuthenticationLevel authLevel) throws RemoteException;

	/**
	 * Executes a logout for the given logged in user.
	 * @param session The session of the user to log out.
	 */
	public void logout(Session session);

}
