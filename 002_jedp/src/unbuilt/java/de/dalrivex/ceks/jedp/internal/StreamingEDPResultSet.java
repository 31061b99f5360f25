/*
 * Streams the rows of a server query to an EDPDataEventListener as START, DATA and END events, and
 * settles a DefaultEDPFuture when the stream stops. Records come in through data() and go to the
 * base class processing. Each data record is held back until the next one arrives or the block
 * ends, and continuation records are joined onto it. At each terminator, finished() either
 * delivers the held record and asks for the next block with a GNR request, or sends END and
 * completes the future. When a data writer is set, field 1 of each record is written there instead
 * of building records.
 */
package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.ConnectionLostException;
import de.dalrivex.ceks.jedp.EDPServerAction;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.ServerActionException;
import de.dalrivex.ceks.jedp.internal.protocol.EDPDataEventImpl;
import de.dalrivex.ceks.jedp.internal.protocol.EDPDataRecordImpl;
import de.dalrivex.ceks.jedp.internal.protocol.EDPRecordImpl;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRecord;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequest;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.internal.protocol.Tid;
import de.dalrivex.ceks.jedp.internal.session.EDPInputEventListener;
import de.dalrivex.ceks.jedp.internal.session.EDPRecordEvent;
import de.dalrivex.ceks.jedp.protocol.EDPDataEvent;
import de.dalrivex.ceks.jedp.protocol.EDPDataEventListener;
import de.dalrivex.ceks.jedp.protocol.EDPDataSetControl;
import de.dalrivex.ceks.jedp.protocol.EDPDataSetRecord;
import de.dalrivex.ceks.jedp.protocol.EDPRecord;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;
import de.dalrivex.ceks.jedp.protocol.EDPResponseCommand;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class StreamingEDPResultSet extends AbstractEDPResultSet implements EDPDataSetControl {

	/**
	 * May be null, in which case informListener drops every event.
	 */
	private final EDPDataEventListener listener;

	/**
	 * The data record held back until the next record or the end of the block; null when none is
	 * pending.
	 */
	private InternalEDPRecord<EDPResponseCommand> readAheadDataFields;

	/**
	 * Set only by breakOperation; once set, atEOF reports true and both record handlers drop
	 * input.
	 */
	private final AtomicBoolean cancelled = new AtomicBoolean();
	/**
	 * Lets END be sent, and the TID released, at most once, although failure, listener-error and
	 * finish paths all call finishedInformListener.
	 */
	private final AtomicBoolean endSent = new AtomicBoolean();

	private final DefaultEDPFuture future;

	private final InternalEDPRecord<EDPRequestCommand> requestRecord;
	private final FieldList fieldList;
	private EDPInputEventListener parent;
	private final boolean releaseWhenFinished;

	/**
	 * @param releaseWhenFinished If the ResultSet shall release the allocated TID when finished.
	 */
	public StreamingEDPResultSet(final EDPDataEventListener listener, final DefaultEDPFuture future,
															 final InternalEDPRecord<EDPRequestCommand> requestRecord,
															 final EDPServerActionImpl scriptAction,
															 final boolean releaseWhenFinished) {
		super(scriptAction);
		this.future = future;
		this.requestRecord = requestRecord;
		this.releaseWhenFinished = releaseWhenFinished;
		this.fieldList = getFieldListFromCommand();
		// Servers below 3.4 are rejected after the base constructor has already run.
		if (scriptAction.getSession().getEDPServerVersion()<3.4) {
			throw new UnsupportedOperationException("EDP 3.40 and up");
		}
		this.listener = listener;
	}

	@Override
	public boolean atEOF() {
		return super.atEOF() || cancelled.get();
	}

	public EDPInputEventListener getParent() {
		return parent;
	}

	public void setParent(EDPInputEventListener parent) {
		this.parent = parent;
	}

	private FieldList getFieldListFromCommand() {
		// Only an EXQ request whose field 9 is not "1" yields a field list, built from field 2;
		// otherwise null.
		if (requestRecord.getCommand() == InternalEDPRequestCommands.EXQ
				&& !"1".equals(requestRecord.getField(9))) {
			return new FieldList(
					requestRecord.getField(2));
		}
		return null;
	}

	@Override
	public void data(final EDPRecordEvent event) throws Exception {
		try {
			try {
				processData(event);
			} catch (NegativeAcknowledgeException e) {
				processNAK(event, e);
			}
		} catch (Throwable e) {
			if (event.getFuture() != null) {
				event.getFuture().tryFailure(e);
			}
			finishedInformListener();
			future.tryFailure(e);
			return;
		} finally {
			// Runs even after the return above, so a terminator still reaches finished(), which
			// then finds the future done and does not report success.
			if (event.getRecord().getCommand().isTerminator()) {
				finished(event);
			}
		}

	}

	@Override
	protected void handleBeginOfDataRecord(
			EDPRecord<EDPResponseCommand> line) {
		super.handleBeginOfDataRecord(line);
		// START goes out only when the counter reads 1, so later blocks do not repeat it.
		if (getDataSetCounter() == 1) {
			startInformListener();
		}
	}

	@Override
	public void eof() {
		readAheadDataFields = null;
	}


	private void finished(final EDPRecordEvent event) {

		// a record is still pending: deliver it and request the next block
		if ( (readAheadDataFields != null)

			    && ! future.isDone() && !cancelled.get()) {
					callNextRecord();
					if ( ! atEOF() && !future.isDone()) {
						try {
							nextBlock();
						} catch (Exception e) {
							finishedInformListener();
							future.tryFailure(e);
						}
						return;
					}
		}

		informChangeNotificationListener();
		finishedInformListener();
		if ( !future.isDone()) {
			// Success needs allSent() and no cancel; otherwise the future is cancelled.
			if (allSent() && !cancelled.get()) {
				future.setSuccess();
			} else {
				future.cancel(true);
			}
		}

	}
	
	@Override
	protected void handleDataRecord(InternalEDPRecord<EDPResponseCommand> data)
			throws NegativeAcknowledgeException {
		if (cancelled.get()) {
			return;
		}
		// In writer mode field 1 goes straight to the writer, and a write failure becomes a NAK.
		if (getDataWriter() != null) {
			try {
				getDataWriter().write(data.getField(1));
			} catch (IOException ioe) {
				throw new NegativeAcknowledgeException("Error writing into writer", ioe);
			}
		} else {
			// Delivering the older record first keeps the listener one record behind, in arrival
			// order.
			if (readAheadDataFields != null) {
				callNextRecord();
			}
			readAheadDataFields = data;
		}
	}


	@Override
	protected void handleDataContinuationRecord(
			InternalEDPRecord<EDPResponseCommand> data) throws NegativeAcknowledgeException{
		if (cancelled.get()) {
			return;
		}
		// Without a writer the continuation is joined onto the pending record, so it must follow a
		// data record.
		if (getDataWriter() != null) {
			try {
				getDataWriter().write(data.getField(1));
			} catch (IOException ioe) {
				throw new NegativeAcknowledgeException("Error writing into writer", ioe);
			}
		}
		else {
			((EDPRecordImpl) readAheadDataFields).joinRecordFields((EDPRecordImpl) data);
		}
	}


	private void nextBlock() throws ConnectionLostException, NegativeAcknowledgeException {

			// Replies go to the parent when one is set, so they take the same path as earlier
			// events.
			getAction().getCommandExecutor().processCommandAsync(
					parent == null ? this : parent,
					new InternalEDPRequest(getAction().getRequestBuilder().buildGNR(), true, false),  null);
			readAheadDataFields = null;

	}


	private void callNextRecord() {
		EDPDataSetRecord nextRecord = new EDPDataRecordImpl(getEDPQueryMetaData(fieldList), readAheadDataFields);
		// Cleared before the listener runs, so a break or failure inside the listener cannot
		// deliver it twice.
		readAheadDataFields = null;
		informListener(newDataEvent(nextRecord));
	}


	private void startInformListener() {
		informListener(new EDPDataEventImpl(EDPDataEvent.Type.START, null, this));
	}

	private void finishedInformListener() {

		if (endSent.compareAndSet(false, true)) {
			informListener(new EDPDataEventImpl(EDPDataEvent.Type.END, null, this));

			if (releaseWhenFinished) {
				releaseAction();
			}
		}

	}

	private void releaseAction() {
		if (! getAction().isReleased()) {
			Tid tid = getAction().getTid();
			// tid not released! Try to release
			try {
				// A failed release is only logged, so the END path still completes.
				getAction().release();
			} catch (ServerActionException e) {
				InternalLog.warn("Error releasing TID " + tid + ".", e);
			}
		}
	}

	private void informListener(EDPDataEvent event) {
		if (listener == null) {
			return;
		}
		try {
			// If the listener throws, the future fails, the operation breaks and END is sent; the
			// endSent guard stops recursion if END itself throws.
			listener.nextEvent(event);
		} catch (Throwable t) {
			// if an exception is thrown by the listener, the listener must be notified about an end event!
			future.tryFailure(t);
			breakOperation();
			finishedInformListener(); 
		}
	}

	private EDPDataEvent newDataEvent(EDPDataSetRecord record) {
		return new EDPDataEventImpl(EDPDataEvent.Type.DATA, record, this);
	}

	@Override
	public void breakOperation() {
		getAction().getCommandExecutor().breakOperation();
		cancelled.set(true);
		readAheadDataFields = null;
	}

	@Override
	public EDPServerAction getEDPServerAction() {
		return getAction();
	}

}
