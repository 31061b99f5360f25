package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPResponseCommands;
import de.dalrivex.ceks.jedp.internal.protocol.Tid;
import de.dalrivex.ceks.jedp.internal.session.EDPInputEvent;
import de.dalrivex.ceks.jedp.internal.session.EDPInputEventListener;
import de.dalrivex.ceks.jedp.internal.session.EDPRecordEvent;
import de.dalrivex.ceks.jedp.protocol.EDPResponseCommand;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An EDP input listener that queues the incoming record events and, as a Callable, forwards them
 * to the streaming result set until a terminating record arrives.
 */
public class StreamingResultSetRunner implements Callable <EDPRecordEvent>, EDPInputEventListener {

	private final StreamingEDPResultSet resultSet;
	private final BlockingQueue<EDPInputEvent> eventQueue =  new LinkedBlockingQueue<>();
	private final AtomicBoolean finished = new AtomicBoolean();

	public StreamingResultSetRunner(StreamingEDPResultSet resultSet) {
		this.resultSet = resultSet;
	}


	/**
	 * Blocks until an event arrives. EOF_EVENT maps to null, which ends the loop in call().
	 */
	private EDPRecordEvent next() throws InterruptedException {
		EDPInputEvent event = eventQueue.take();
		if (event == EDPInputEvent.EOF_EVENT) {
			return null;
		}
		return (EDPRecordEvent) event;
	}

	@Override
	public EDPRecordEvent call() throws Exception {
	    EDPRecordEvent event = null;
		String origName = Thread.currentThread().getName();
		try {
			// The thread name carries the TID only while this runs. The finally block restores it
			// even on failure.
			Thread.currentThread().setName("edp-async-rs-runner-tid-" + getTid());
			// The finished flag is checked before take(), so the loop can stop without consuming
			// another event.
			while (!this.finished.get() && (event = next()) != null) {
				// forward event, we are not yet finished
				resultSet.data(event);
				boolean isTerminator = event.getRecord().getCommand().isTerminator();
				// After EOD the result set may have requested the next block, whose replies arrive
				// on this queue. The loop stops only at EOF.
				if (isTerminator && event.getRecord().getCommand() == InternalEDPResponseCommands.EOD) {
					// on EOD the result set may have requested a further block:
					// only finish if the result set has reached its end.
					isTerminator = this.resultSet.atEOF();
				}

				if (isTerminator) {
					this.finished.set(true);
				}
			}
			// Returns the last processed event, or null if the loop ended on EOF_EVENT.
			return event;
		} finally {
			Thread.currentThread().setName(origName);
		}
	}
	
	@Override
	public Tid getTid() {
		return resultSet.getTid();
	}


	@Override
	public void data(final EDPRecordEvent event) throws Exception {
		this.eventQueue.add(event);
	}

	@Override
	public void eof() {
		// The flag is set before the marker is offered, and the marker wakes a take() that is
		// already blocked.
		this.finished.set(true);
		this.resultSet.eof();
		this.eventQueue.offer(EDPInputEvent.EOF_EVENT);
	}



}
