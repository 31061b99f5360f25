package de.dalrivex.ceks.jedp.internal.common.type.meta;

/**
 * Settings for the number format.
 */
public interface ERPNumberTypeConfiguration {

	/**
	 * These are two independent formatting switches read by implementations.
	 */
	boolean isGroupingSeparatorAlwaysShown();

	boolean isDecimalSeparatorAlwaysLocalized();

}
