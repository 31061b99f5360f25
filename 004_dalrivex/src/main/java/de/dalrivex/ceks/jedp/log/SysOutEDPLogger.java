package de.dalrivex.ceks.jedp.log;

import java.io.OutputStreamWriter;

/**
 * Writes the EDP dialogue to standard output (system logger {@code sysout}).
 */
public class SysOutEDPLogger extends WriterEDPLogger {
	public SysOutEDPLogger() {
		super(new OutputStreamWriter(System.out));
	}
}
