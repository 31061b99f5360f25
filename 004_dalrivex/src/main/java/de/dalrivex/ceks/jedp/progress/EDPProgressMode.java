package de.dalrivex.ceks.jedp.progress;

import de.dalrivex.ceks.jedp.InvalidSettingValueException;

/**
 * The session option PROGRESS: which progress messages the server sends, in the server's notation.
 */
public class EDPProgressMode {
	private final String mode;

	/**
	 * @throws InvalidSettingValueException if there is no mode
	 */
	public EDPProgressMode(String mode) throws InvalidSettingValueException {
		if (mode == null) {
			throw new InvalidSettingValueException("progress mode missing");
		}
		this.mode = mode;
	}

	@Override
	public String toString() {
		return mode;
	}
}
