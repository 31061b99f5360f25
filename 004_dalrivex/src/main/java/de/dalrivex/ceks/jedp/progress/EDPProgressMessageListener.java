/*
 * Callback interface through which implementors receive each EDPProgressMessage via progress.
 */
package de.dalrivex.ceks.jedp.progress;

public interface EDPProgressMessageListener {

	public void progress(EDPProgressMessage progress);

}
