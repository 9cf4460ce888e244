package com.sydador.connector.authentication;

import java.io.Serializable;

/**
 * <b>Sessions include data of who this user is and what he can do.</b><br>
 * Session is the opposite of Credentials.<br>
 * Session is serializable.
 */
public interface Session extends Serializable {

	/**
	 * Should return the id given by the server proxy.
	 * @return the token identifying this session.
	 */
	public int token();

	/**
	 * Should return the unique name of the user logged in.
	 * @return the unique name of the user logged in.
	 */
	public String username();

	/**
	 * Should return the tenantname the user is logged in.
	 * @return the tenantname the user is logged in.
	 */
	public String tenant();

	/**
	 * Should return the license type assigned to this user.
	 * @return the license type assigned to this user.
	 */
	public LicenseType license();

	/**
	 * <b>A simple, unmodifiable implementation of the {@link Session}</b>
	 */
	public static class SimpleSession implements Session {
		/**
		 * Changing this makes sessions serialized with the current value unreadable.
		 */
		private static final long serialVersionUID = 1554341309781535097L;
		/**
		 * Fields are set only by the constructor and no setters exist; nulls are stored as given.
		 */
		private int token;
		private String username;
		private String tenant;
		private LicenseType license;

		public SimpleSession(int token, String username, String tenant, int license) {
			// LicenseType.from throws IllegalArgumentException for unmapped values such as 5, so
			// no session is built for them.
			this(token, username, tenant, LicenseType.from(license));
		}

		public SimpleSession(int token, String username, String tenant, LicenseType license) {
			this.token = token;
			this.username = username;
			this.tenant = tenant;
			this.license = license;
		}

		@Override
		public int token() {
			return token;
		}

		@Override
		public String username() {
			return username;
		}

		@Override
		public String tenant() {
			return tenant;
		}

		@Override
		public LicenseType license() {
			return license;
		}

		@Override
		public String toString() {
			// Output includes the token, username and tenant as given.
			return "SimpleSession [token=" + token + ", username=" + username + ", tenant=" + tenant + ", license=" + license + "]";
		}

	}
}
