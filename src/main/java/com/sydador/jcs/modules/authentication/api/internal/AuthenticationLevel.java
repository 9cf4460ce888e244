package com.sydador.jcs.modules.authentication.api.internal;

/**
 * <b>AuthenticationLevel identifies the level of authentication</b>
 */
public enum AuthenticationLevel {
	/** No authentication. */
	NONE(0),
	/** Simple authentication. */
	SIMPLE(1),
	/** Full authentication. */
	FULL(2);

	private int level;

	private AuthenticationLevel(int level) {
		this.level = level;
	}

	/**
	 * Returns the "native" level of this AuthenticationLevel.
	 *
	 * @return the "native" level of this AuthenticationLevel.
	 */
	public int level() {
		return level;
	}

	/**
	 * Returns the instance of this AuthenticationLevel for the given level value.
	 *
	 * @param level the api level value
	 * @return the instance of this AuthenticationLevel for the given level value.
	 */
	public static AuthenticationLevel from(int level) {
		// Cases must match the constructor values; a new constant needs a case here, otherwise
		// from throws for its level.
		switch (level) {
			case 0:
				return NONE;
			case 1:
				return SIMPLE;
			case 2:
				return FULL;
			default:
				throw new IllegalArgumentException("No AuthenticationLevel found for \"" + level + "\"");
		}
	}
}
