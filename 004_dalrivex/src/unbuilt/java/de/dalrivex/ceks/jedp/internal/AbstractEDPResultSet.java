/*
 * Handles the response records for one server action. processData dispatches each record by its
 * command to a handler. The handlers update the shared state: counters, the end-of-data flags,
 * column metadata, dialog info, collected error messages and buffered change notifications.
 * Subclasses handle the data records D and DC. A NAK record is turned into a thrown
 * NegativeAcknowledgeException, which processNAK can convert into a more specific exception. reset
 * clears the counters, metadata and flags before the next run, and clearRequestMessages clears the
 * errors and the dialog.
 */
package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.ConnectionLostException;
import de.dalrivex.ceks.jedp.EDPException;
import de.dalrivex.ceks.jedp.EDPFatalServerError;
import de.dalrivex.ceks.jedp.EDPMessage;
import de.dalrivex.ceks.jedp.EDPMessageListener;
import de.dalrivex.ceks.jedp.EDPQueryMetaData;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.RecordLockedException;
import de.dalrivex.ceks.jedp.dialog.DialogAnswer;
import de.dalrivex.ceks.jedp.dialog.DialogInfo;
import de.dalrivex.ceks.jedp.dialog.ListDialogInfo;
import de.dalrivex.ceks.jedp.dialog.ListDialogItem;
import de.dalrivex.ceks.jedp.dialog.SimpleDialogInfo;
import de.dalrivex.ceks.jedp.editor.ChangeNotification;
import de.dalrivex.ceks.jedp.editor.ChangeRange;
import de.dalrivex.ceks.jedp.editor.ChangeType;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRecord;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequest;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommand;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequestCommands;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPResponseCommands;
import de.dalrivex.ceks.jedp.internal.protocol.Tid;
import de.dalrivex.ceks.jedp.internal.query.EDPQueryFieldMetaDataImpl;
import de.dalrivex.ceks.jedp.internal.query.EDPQueryMetaDataImpl;
import de.dalrivex.ceks.jedp.internal.session.EDPCommandFuture;
import de.dalrivex.ceks.jedp.internal.session.EDPInputEventListener;
import de.dalrivex.ceks.jedp.internal.session.EDPRecordEvent;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessage;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageListener;
import de.dalrivex.ceks.jedp.protocol.EDPRecord;
import de.dalrivex.ceks.jedp.protocol.EDPResponseCommand;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class provides common variables and methods to handle the received
 * records from server.<br>
 * {@link #processData(EDPRecordEvent)} - Handles the received record from server.<br>
 * {@link #processMessage(EDPMessage)} - Handles the message.<br>
 * {@link #processNAK(EDPRecordEvent, NegativeAcknowledgeException)} - To handle negative acknowledge.<br>
 */
public abstract class AbstractEDPResultSet implements EDPInputEventListener {

    /**
     * Set from field 2 of each BOD record.
     */
    private int totalRecords;
    /**
     * Set to true by ACK and NAK, to false by BOD, and to the value of field 1 by EOD.
     */
    private boolean allSent;

    private final AtomicBoolean eof = new AtomicBoolean();
    private final EDPServerActionImpl action;
    /**
     * Null until the first DLG record arrives. While it is set, further DLG records are treated as
     * list sub-records of it.
     */
    private DialogInfo dialogInfo = null;
    /**
     * The array is sized by the first DM record. Each DM record then fills one property of every
     * column's entry.
     */
    private EDPQueryFieldMetaDataImpl[] metaData = null;
    /**
     * Built lazily and cached by getEDPQueryMetaData, and cleared by reset.
     */
    private EDPQueryMetaData edpQueryMetaData;
    private final List<EDPMessage> errorMessageList = new LinkedList<>();
    /**
     * Buffered by CN records until informChangeNotificationListener passes them on.
     */
    private final List<ChangeNotification> changeNotifications = new LinkedList<>();
    private Writer dataWriter;
    private final AtomicInteger dataSetCounter = new AtomicInteger(0);
    private final AtomicInteger recordCounter = new AtomicInteger(0);

    protected abstract void handleDataRecord(InternalEDPRecord<EDPResponseCommand> line)
            throws NegativeAcknowledgeException;

    protected abstract void handleDataContinuationRecord(InternalEDPRecord<EDPResponseCommand> line)
            throws NegativeAcknowledgeException;

    protected AbstractEDPResultSet(final EDPServerActionImpl action) {
        this.action = action;
    }

    protected EDPServerActionImpl getAction() {
        return action;
    }

    protected int getDataSetCounter() {
        return dataSetCounter.get();
    }

    /**
     * Leaves error messages, dialog info, buffered change notifications and the data writer
     * untouched; clearRequestMessages handles the first two.
     */
    public void reset() {
        recordCounter.set(0);
        dataSetCounter.set(0);
        edpQueryMetaData = null;
        metaData = null;
        totalRecords = 0;
        allSent = false;
        eof.set(false);
    }

    /**
     * gets the total count of EDP records.
     * @return total number of records
     */
    public int getRecordTotal() {
        return totalRecords;
    }

    /** true, if all records were sent by the server. */
    public boolean allSent() {
        return allSent;
    }

    /** true, if all records were sent by the server and were read. */
    public boolean atEOF() {
        return eof.get();
    }

    @SuppressWarnings("javadoc")
    public DialogInfo getDialogInfo() {
        return dialogInfo;
    }

    public Writer getDataWriter() {
        return dataWriter;
    }

    public void setDataWriter(Writer dataWriter) {
        this.dataWriter = dataWriter;
    }

    /**
     * The cached object is built on the first call. It uses the DM metadata if any DM record has
     * arrived, otherwise the given field list. Later calls ignore their argument and return the
     * cache until reset, even if DM records arrive afterwards.
     */
    public EDPQueryMetaData getEDPQueryMetaData(final FieldList fieldList) {
        if (edpQueryMetaData == null) {
            if (metaData == null) {
                edpQueryMetaData = new EDPQueryMetaDataImpl(fieldList);
            } else {
                edpQueryMetaData = new EDPQueryMetaDataImpl(metaData);
            }
        }
        return edpQueryMetaData;
    }

    /** @return {@link EDPMessage}s, which were evaluated during the actual operation of this class. */
    public List<EDPMessage> getErrorMessageList() {
        // Returns a read-only view of the live list, so later additions show up through it.
        return Collections.unmodifiableList(errorMessageList);
    }

    protected void setDialogInfo(final DialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    @Override
    public Tid getTid() {
        return action.getTid();
    }

    void clearRequestMessages() {
        errorMessageList.clear();
        setDialogInfo(null);
    }

    public final int getRecordCount() {
        return recordCounter.get();
    }

    protected void processData(final EDPRecordEvent event) throws Exception {
        final InternalEDPRecord<EDPResponseCommand> line = event.getRecord();
        final EDPResponseCommand cmd = line.getCommand();

        // The record counter is incremented before the subclass handler runs, so a record whose
        // handler throws is still counted.
        if (cmd == InternalEDPResponseCommands.D) {
            recordCounter.incrementAndGet();
            handleDataRecord(line);
        } else if (cmd == InternalEDPResponseCommands.NAK) {
            handleNegativeAcknowledgeRecord(event);
        } else if (cmd == InternalEDPResponseCommands.ACK) {
            handleAcknowledgeRecord();
        } else if (cmd == InternalEDPResponseCommands.END) {
            handleSessionEndRecord(event);
        } else if (cmd == InternalEDPResponseCommands.BOD) {
            handleBeginOfDataRecord(line);
        } else if (cmd == InternalEDPResponseCommands.EOD) {
            handleEndOfDataRecord(line);
        } else if (cmd == InternalEDPResponseCommands.DM) {
            handleMetadataRecord(line);
        } else if (cmd == InternalEDPResponseCommands.DC) {
            handleDataContinuationRecord(line);
        } else if (cmd == InternalEDPResponseCommands.E) {
            handleErrorMessageRecord(line);
        } else if (cmd == InternalEDPResponseCommands.S) {
            handleStatusMessageRecord(line);
        } else if (cmd == InternalEDPResponseCommands.P) {
            handleProgressMessageRecord(line);
        } else if (cmd == InternalEDPResponseCommands.CN) {
            handleChangeNotificationRecord(line);
        } else if (cmd == InternalEDPResponseCommands.DLG) {
            handleDialogRecord(line);
        } else {
            // Any command not listed above ends processing with UnknownServerAnswerError.
            throw new UnknownServerAnswerError(line.toString());
        }
    }

    public void processMessage(final EDPMessage message) {
        EDPMessageListener listener;
        // message types: 0 = error, 1 = status, 2 = text
        switch (message.getMessageType()) {
            case 0:
                // A FATALERROR throws before the message is added to the list. The exception
                // therefore carries only the errors collected earlier.
                if ("FATALERROR".equals(message.getMessageCategory())) {
                    throw new EDPFatalServerError(message.toString(), message.getMessageNumber(), errorMessageList);
                }
                // Only error messages are stored. Status and text messages go to their listeners
                // only, and unknown types are dropped.
                errorMessageList.add(message);
                listener = getAction().getErrorMessageListener();
                break;
            case 1:
                listener = getAction().getStatusMessageListener();
                break;
            case 2:
                listener = getAction().getTextMessageListener();
                break;
            default:
                listener = null;
                break;
        }

        if (listener != null) {
            listener.receivedMessage(message);
        }
    }

    /**
     * An END record that answers this session's own END request is expected and returns quietly.
     * Any other END throws ConnectionLostException with field 1, any collected errors and the
     * server exit code.
     */
    private void handleSessionEndRecord(final EDPRecordEvent event) {
        if (event.getFuture() != null) {
            EDPCommandFuture future = event.getFuture();
            if (future.getCommand() != null) {
                InternalEDPRequest request = future.getCommand();
                if (request.getRecord().getCommand() == InternalEDPRequestCommands.END) {
                    return;
                }
            }
        }

        StringBuilder msg = new StringBuilder("Server: ").append(event.getRecord().getField(1));
        if (errorMessageList.size() > 0) {
            msg.append("\n").append(errorMessageList.toString());
        }

        throw new ConnectionLostException(msg.toString(), getAction().getSession().getServerExitCode());
    }

    /**
     * Hands over the buffered list itself and then clears it in the finally block, even if the
     * listener throws. A listener that keeps the list reference therefore sees it emptied.
     */
    protected void informChangeNotificationListener() {
        if ((getAction().getMsgListenerHolder().getChangeNotificationListener() != null) && (changeNotifications.size() > 0)) {
            try {
                getAction().getMsgListenerHolder().getChangeNotificationListener().receivedChangeNotification(changeNotifications);
            } finally {
                changeNotifications.clear();
            }
        }
    }

    private void handleChangeNotificationRecord(final EDPRecord<EDPResponseCommand> line) {
        // Notifications are buffered only if a listener is registered when the CN record arrives.
        // The constructor receives fields 1 to 3, then field 5, then field 4.
        if (getAction().getMsgListenerHolder().getChangeNotificationListener() != null) {
            changeNotifications.add(new ChangeNotification(InternalTools.string2enum(ChangeType.class, line.getField(1)),
                    InternalTools.string2enum(ChangeRange.class, line.getField(2)), InternalTools.string2Int(line.getField(3)), line.getField(5), line.getField(4)));
        }
    }

    private void handleDialogRecord(final EDPRecord<EDPResponseCommand> line) throws UnknownServerAnswerError {
        String dialogTypeStr = line.getField(1);
        // The first DLG record opens the dialog. Field 1 holds the type, 2 the attributes, 3 the
        // id, 4 the title, 5 the prompt (not used for LIST) and 6 the default answer text.
        if (getDialogInfo() == null) {
            DialogInfo.DialogType dialogType = InternalTools.string2enum(DialogInfo.DialogType.class, dialogTypeStr, "Unknown dialog type string.");
            final String dialogID = line.getField(3);
            final DialogAnswer defaultAnswer = new DialogAnswer(dialogID, line.getField(6));
            if (dialogType == DialogInfo.DialogType.LIST) {
                setDialogInfo(new ListDialogInfo(dialogID, line.getField(4), defaultAnswer));
            } else {
                setDialogInfo(new SimpleDialogInfo(dialogType, dialogID, line.getField(4), line.getField(5), defaultAnswer));
            }

            // The attribute string is split on ',' and each entry on '='. For example,
            // "MULTISELECT=1,TEXTCHECK=x" adds two attributes. Empty entries are skipped.
            String attrstr = line.getField(2);
            if (attrstr.length() > 0) {
                String[] attributestrs = InternalTools.split(attrstr, false, ',');
                for (int idx = 0; idx < attributestrs.length; ++idx) {
                    if (attributestrs[idx].length() > 0) {
                        String[] attr = InternalTools.split(attributestrs[idx], false, '=');
                        getDialogInfo().addAttribute(attr[0], attr[1]);
                    }
                }
            }
        } else {
            // dialog LIST
            ListDialogInfo listDialogInfo = (ListDialogInfo) dialogInfo;
            // Field 1 selects the subtype, field 2 is the item key, and the sub-items are the
            // fields from list position 2 onward. The cast above requires the first dialog record
            // to have opened a LIST dialog, otherwise it throws ClassCastException.
            String itemKey = line.getField(2);
            List<String> allFieldsAsList = line.getFieldsAsList();
            allFieldsAsList = allFieldsAsList.subList(2, allFieldsAsList.size());
            if (dialogTypeStr.equals("LISTCOLUMNS")) {
                listDialogInfo.setColumnAttributes(new ListDialogItem(itemKey, allFieldsAsList));
            } else if (dialogTypeStr.equals("LISTHEADER")) {
                listDialogInfo.setColumnHeader(new ListDialogItem(itemKey, allFieldsAsList));
            } else if (dialogTypeStr.equals("LISTITEM")) {
                listDialogInfo.appendListItem(new ListDialogItem(itemKey, allFieldsAsList));
            } else {
                throw new UnknownServerAnswerError("Unknown dialog subtype string: " + dialogTypeStr);
            }
        }
    }

    private void handleNegativeAcknowledgeRecord(final EDPRecordEvent event) throws NegativeAcknowledgeException {
        // Both flags are set before throwing, so readers stop waiting for more data. The exception
        // gets a copy of the errors collected so far.
        allSent = true;
        eof.set(true);

        EDPRecord<EDPResponseCommand> line = event.getRecord();
        throw new NegativeAcknowledgeException(line.getField(1), InternalTools.string2Int(line.getField(2)),
                line.getField(3), new ArrayList<>(getErrorMessageList()), getDialogInfo(), null);
    }

    protected void processNAK(final EDPRecordEvent event, final NegativeAcknowledgeException e) throws EDPException {
        // A specific exception is produced only for requests whose command is an
        // InternalEDPRequestCommand. Message 2154 takes precedence over the command's exception
        // builder. Without a builder, the original exception is rethrown.
        if ((event.getFuture() != null) && (event.getFuture().getCommand() != null)) {
            InternalEDPRequest request = event.getFuture().getCommand();
            if ((request.getRecord().getCommand() instanceof InternalEDPRequestCommand)) {
                InternalEDPRequestCommand<EDPException> cmd = (InternalEDPRequestCommand) request.getRecord().getCommand();

                // message 2154: record is locked
                if (e.getMessageNumber() == 2154) {
                    throw new RecordLockedException(e);
                }

                if (cmd.getExceptionBuilder() != null) {
                    throw cmd.getExceptionBuilder().buildException(request.getRecord(), e);
                }
            }
        }
        throw e;
    }

    private void handleAcknowledgeRecord() {
        allSent = true;
        eof.set(true);
    }

    /**
     * Each BOD starts a new data set: it resets both flags and counts the set.
     */
    protected void handleBeginOfDataRecord(final EDPRecord<EDPResponseCommand> line) {
        totalRecords = InternalTools.string2Int(line.getField(2));
        allSent = false;
        eof.set(false);
        dataSetCounter.incrementAndGet();
    }

    /**
     * Field 1 gives the all-sent flag and field 3 gives the end-of-file flag.
     */
    private void handleEndOfDataRecord(final EDPRecord<EDPResponseCommand> line) {
        allSent = InternalTools.token2Boolean(line.getField(1));
        eof.set(InternalTools.token2Boolean(line.getField(3)));
    }

    private void handleMetadataRecord(final EDPRecord<EDPResponseCommand> line) {
        String metaDataType = line.getField(1);
        // Field 1 names the property and fields 2 onward carry one value per column. For example,
        // a field count of 4 gives 3 columns, read from fields 2, 3 and 4 into entries 0 to 2.
        int fieldCount = line.getFieldCount() - 1;
        if (metaData == null) {
            metaData = new EDPQueryFieldMetaDataImpl[fieldCount];
        }

        for (int idx = 1; idx <= fieldCount; ++idx) {
            EDPQueryFieldMetaDataImpl dm = metaData[idx - 1];
            if (dm == null) {
                dm = new EDPQueryFieldMetaDataImpl();
                metaData[idx - 1] = dm;
            }
            try {
                // A property type that the entry rejects is skipped for that column only.
                dm.setValue(metaDataType, line.getField(idx + 1));
            } catch (IllegalArgumentException e) {
                // unknown meta data values are ignored
            }
        }
    }

    private void handleErrorMessageRecord(final EDPRecord<EDPResponseCommand> line) {
        int msgNumber = InternalTools.string2Int(line.getField(3));
        int msgFieldRow = InternalTools.string2Int(line.getField(4));
        // Builds an error message of type 0. Fields 3 and 4 are parsed as the message number and
        // field row.
        processMessage(new EDPMessage(0, line.getField(2), line.getField(1), msgNumber, msgFieldRow,
                line.getField(7), line.getField(5), line.getField(6)));
    }

    private void handleStatusMessageRecord(final EDPRecord<EDPResponseCommand> line) {
        // TEXT records become type 2 messages from fields 1 and 6. Any other record becomes a type
        // 1 status message, unless its field 3 is "2797".
        if (line.getField(2).equals("TEXT")) {
            processMessage(new EDPMessage(2, line.getField(1), line.getField(6)));
        } else {
            // status message 2797 is not passed on
            if (!line.getField(3).equals("2797")) {
                processMessage(new EDPMessage(1, line.getField(2), line.getField(1),
                        InternalTools.string2Int(line.getField(3)), line.getField(6)));
            }
        }
    }

    private void handleProgressMessageRecord(final EDPRecord<EDPResponseCommand> line) {
        // The progress message is only built when at least one listener is present. Each
        // listener's runtime exceptions and errors are swallowed, so a failing listener does not
        // stop the ones after it.
        if (getAction().getMsgListenerHolder().hasProgressListener()) {
            Collection<EDPProgressMessageListener> listeners = getAction().getMsgListenerHolder().getProgressListeners();
            EDPProgressMessage progressMsg = new EDPProgressMessage(
                    InternalTools.string2Int(line.getField(1)),
                    InternalTools.string2enum(EDPProgressMessage.Type.class, line.getField(2)),
                    line.getField(3), line.getField(4), line.getField(5));

            for (EDPProgressMessageListener listener : listeners) {
                try {
                    listener.progress(progressMsg);
                } catch (RuntimeException | Error e) {
                    // exceptions thrown by the listeners are ignored
                }
            }
        }
    }
}
