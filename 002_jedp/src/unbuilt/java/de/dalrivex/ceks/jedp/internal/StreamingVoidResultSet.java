package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRecord;
import de.dalrivex.ceks.jedp.internal.session.EDPRecordEvent;
import de.dalrivex.ceks.jedp.protocol.EDPResponseCommand;

/**
 * Result set for commands that deliver no data.
 */
public class StreamingVoidResultSet extends AbstractEDPResultSet {

	public StreamingVoidResultSet(final EDPServerActionImpl scriptAction) {
		super(scriptAction);
	}


	/**
	 * Errors go only to the event's future and are never rethrown. No END event or TID release
	 * happens here.
	 */
	@Override
	public void data(final EDPRecordEvent event) throws Exception {
		try {
			try {
				processData(event);
			} catch (NegativeAcknowledgeException e) {
				processNAK(event, e);
			}
		} catch (Exception e) {
			if (event.getFuture() != null) {
				event.getFuture().tryFailure(e);
			}
		}

	}

	@Override
	protected void handleDataRecord(InternalEDPRecord<EDPResponseCommand> data)
			throws NegativeAcknowledgeException {
		// we did not expect data, but ok. Ignore
	}

	@Override
	protected void handleDataContinuationRecord(
			InternalEDPRecord<EDPResponseCommand> data) throws NegativeAcknowledgeException {
		// we did not expect data, but ok. Ignore
	}

	/**
	 * There is no read-ahead state, so EOF needs no cleanup.
	 */
	@Override
	public void eof() {
		// nothing to do
	}

}
