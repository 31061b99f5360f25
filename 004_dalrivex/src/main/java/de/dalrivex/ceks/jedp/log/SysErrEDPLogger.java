package de.dalrivex.ceks.jedp.log;

import java.io.OutputStreamWriter;

/**
 * Writes the EDP dialogue to standard error (system logger {@code syserr}).
 */
public class SysErrEDPLogger extends WriterEDPLogger {
	public SysErrEDPLogger() {
		super(new OutputStreamWriter(System.err));
	}
}
