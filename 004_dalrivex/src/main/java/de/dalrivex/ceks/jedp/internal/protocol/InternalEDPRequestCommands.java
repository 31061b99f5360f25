package de.dalrivex.ceks.jedp.internal.protocol;

import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;

/**
 * The request commands the query descriptors send.
 */
public enum InternalEDPRequestCommands implements EDPRequestCommand {
	EXQ, RDP, GDN, GGN, GFN, GKN, GTN, GIS, GAZ, GRI, GVR, GTI, GMT, GPI, XSP, GCI, TFV
}
