package com.sydador.connector.authentication;

import java.util.EnumSet;

/**
 * <b>License Types include info about what a user should be able to do</b>
 */
public enum LicenseType {

	UNKNOWN(0),

	INDEX(1),

	QUERY(2),

	ADMIN(3),

	CLIENT_WEB(4),

	/**
	 * Values are not contiguous: no constant has 5, 6 or 8, so from(5) throws rather than
	 * returning a type.
	 */
	CLIENT_INDEX_WEB(7),

	BROKER_SERVER(9),

	QUEUE_SERVER(10),

	SAP_SERVER(11),

	CLIENT_FLOW(12),

	CLIENT_SCAN(13),

	CLIENT_SCAN_HIGHEND(14),

	API_QUERY(15),

	API_INDEX(16),

	API_SCAN(17),

	ACAD_EDIT(18),

	HTML_SERVER(19),

	CLIENT_BASIC_ADMIN(20),

	CLIENT_OFFLINE(21),

	EXCHANGE_SERVER(22),

	INTER_SERVER(23),

	PLATFORM_LINUX(24),

	PLATFORM_SOLARIS(25),

	CLUSTER_SERVER(26),

	EXCHANGE_MAILBOX(27),

	ELM(28),

	CLIENT_FLOW_WEB(29),

	CALCULATOR(30),

	CAD_INTEGRATION(31),

	PLATFORM_AIX(32),

	PLATFORM_64BIT(33),

	WRONG_TYPE(34),

	/**
	 * -1 is a real mapped value, so from(-1) returns INVALID instead of throwing.
	 */
	INVALID(-1);

	/*
	 * The native license value
	 */
	private int license;

	/**
	 * Contains all license types.<br>
	 * <i>This EnumSet is loaded only once.</i>
	 */
	private static final EnumSet<LicenseType> ALL = EnumSet.allOf(LicenseType.class);

	LicenseType(int license) {
		this.license = license;
	}

	/**
	 * Returns the native value as used for licensing and call to the server.
	 *
	 * @return the native value as used for licensing and call to the server.
	 */
	public int get() {
		return license;
	}

	/**
	 * Returns the instance of this LicenseType for the given license value.
	 *
	 * @param license the native license value
	 * @return the instance of this LicenseType for the given license value.
	 */
	public static LicenseType from(int license) {
		// Linear scan over all constants; the first constant whose native value matches wins, so
		// native values must stay unique.
		for (LicenseType type : ALL) {
			if (type.get() == license)
				return type;
		}
		throw new IllegalArgumentException("No LicenseType found for \"" + license + "\"");
	}

}
