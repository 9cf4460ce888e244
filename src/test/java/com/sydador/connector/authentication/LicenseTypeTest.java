/*
 * Checks that from inverts get for every LicenseType constant and that -1 gives INVALID. The
 * native values in the second test have no type and throw IllegalArgumentException.
 */
package com.sydador.connector.authentication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class LicenseTypeTest {

	@Test
	public void everyTypeRoundTripsThroughItsNativeValue() {
		for (LicenseType type : LicenseType.values())
			assertEquals(type, LicenseType.from(type.get()));
		assertEquals(LicenseType.INVALID, LicenseType.from(-1));
	}

	@Test
	public void unmappedValuesThrow() {
		for (int value : new int[] { 5, 6, 8, 35 })
			assertThrows(IllegalArgumentException.class, () -> LicenseType.from(value));
	}
}
