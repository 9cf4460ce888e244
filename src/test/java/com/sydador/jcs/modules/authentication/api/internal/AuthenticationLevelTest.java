/*
 * Checks that AuthenticationLevel.from inverts level() for every constant and throws
 * IllegalArgumentException for 3 and -1.
 */
package com.sydador.jcs.modules.authentication.api.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class AuthenticationLevelTest {

	@Test
	public void levelsRoundTripAndOtherValuesThrow() {
		for (AuthenticationLevel level : AuthenticationLevel.values())
			assertEquals(level, AuthenticationLevel.from(level.level()));
		assertThrows(IllegalArgumentException.class, () -> AuthenticationLevel.from(3));
		assertThrows(IllegalArgumentException.class, () -> AuthenticationLevel.from(-1));
	}
}
