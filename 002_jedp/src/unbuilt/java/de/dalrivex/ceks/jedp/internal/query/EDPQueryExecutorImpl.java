/*
 * Runs typed query descriptors against the caller's session and returns a result that can fetch
 * further records on demand. Every single-argument overload widens its query to
 * EDPQueryDescriptor. The two EditFieldRelation overloads widen to FieldRelatedEDPQueryDescriptor.
 * Both routes fill in the session's default dataset size when the query has none, then pass the
 * query as a command builder into the command-level execute. That method picks a server action,
 * builds the request and lets the action's command executor fill an EDPResultSet. It turns a
 * negative acknowledge into InvalidQueryException and prefetches records up to the dataset size.
 */
package de.dalrivex.ceks.jedp.internal.query;

import de.dalrivex.ceks.jedp.EDPMessageSource;
import de.dalrivex.ceks.jedp.EDPServerAction;
import de.dalrivex.ceks.jedp.FieldList;
import de.dalrivex.ceks.jedp.InvalidQueryException;
import de.dalrivex.ceks.jedp.editor.EditFieldRelation;
import de.dalrivex.ceks.jedp.internal.EDPMessageListenerHolder;
import de.dalrivex.ceks.jedp.internal.EDPResultSet;
import de.dalrivex.ceks.jedp.internal.EDPServerActionImpl;
import de.dalrivex.ceks.jedp.internal.NegativeAcknowledgeException;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRecord;
import de.dalrivex.ceks.jedp.internal.protocol.InternalEDPRequest;
import de.dalrivex.ceks.jedp.internal.protocol.Tid;
import de.dalrivex.ceks.jedp.internal.session.EDPSessionImpl;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageSource;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommand;
import de.dalrivex.ceks.jedp.protocol.EDPRequestCommandBuilder;
import de.dalrivex.ceks.jedp.query.DataQuery;
import de.dalrivex.ceks.jedp.query.DataTypeQuery;
import de.dalrivex.ceks.jedp.query.DatabaseCommandQuery;
import de.dalrivex.ceks.jedp.query.DatabaseQuery;
import de.dalrivex.ceks.jedp.query.EDPQueryDescriptor;
import de.dalrivex.ceks.jedp.query.EDPQueryExecutor;
import de.dalrivex.ceks.jedp.query.EDPQueryResult;
import de.dalrivex.ceks.jedp.query.EnumerationItemQuery;
import de.dalrivex.ceks.jedp.query.EnumerationQuery;
import de.dalrivex.ceks.jedp.query.FieldQuery;
import de.dalrivex.ceks.jedp.query.FieldRelatedEDPQueryDescriptor;
import de.dalrivex.ceks.jedp.query.GroupQuery;
import de.dalrivex.ceks.jedp.query.InfosystemQuery;
import de.dalrivex.ceks.jedp.query.KeyQuery;
import de.dalrivex.ceks.jedp.query.MessageQuery;
import de.dalrivex.ceks.jedp.query.ProcedureExecutionQuery;
import de.dalrivex.ceks.jedp.query.ProcedureQuery;
import de.dalrivex.ceks.jedp.query.ReadRecordQuery;
import de.dalrivex.ceks.jedp.query.ReferenceInfoQuery;
import de.dalrivex.ceks.jedp.query.TableQuery;
import de.dalrivex.ceks.jedp.query.TestFieldValueQuery;
import de.dalrivex.ceks.jedp.query.TypedCommandQuery;
import de.dalrivex.ceks.jedp.query.VariableReferenceTypeQuery;

public class EDPQueryExecutorImpl implements EDPQueryExecutor {

    /**
     * Source of the session, which supplies the default dataset size, the Tid manager and the tag
     * for any new actions.
     */
    private final EDPServerActionImpl callerAction;
    /**
     * Holds the caller's action when the constructor got true, otherwise null, in which case
     * newServerAction builds a new action for every command.
     */
    private final EDPServerActionImpl actionToUse;
    /**
     * Clone of the caller's holder taken once at construction; it is given to every newly created
     * action and returned as both the message source and the progress message source.
     */
    private final EDPMessageListenerHolder msgListenerHolder;

    public EDPQueryExecutorImpl(EDPServerActionImpl callerAction,
                                boolean useCallerActionTid) {
        this.actionToUse = useCallerActionTid ? callerAction : null;
        this.callerAction = callerAction;
        msgListenerHolder = callerAction.getMsgListenerHolder().clone();
    }

    /**
     * The cast is what selects the general descriptor overload; without it, overload resolution
     * would pick this same method again and recurse until the stack overflows. Every other
     * single-argument overload below follows the same pattern.
     */
    @Override
    public EDPQueryResult execute(DatabaseQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(GroupQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(InfosystemQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(TableQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(KeyQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(FieldQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(EnumerationQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(EnumerationItemQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    /**
     * Routes through the field-related overload, so the relation is attached to the query before
     * its command is built.
     */
    @Override
    public EDPQueryResult execute(EnumerationItemQuery query,
                                  EditFieldRelation fieldRelation) throws InvalidQueryException {
        return execute(
                (FieldRelatedEDPQueryDescriptor) query,
                fieldRelation);
    }

    @Override
    public EDPQueryResult execute(MessageQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(ReferenceInfoQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(TestFieldValueQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(DatabaseCommandQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(TypedCommandQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(DataQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(DataQuery query,
                                  EditFieldRelation fieldRelation) throws InvalidQueryException {
        return execute(
                (FieldRelatedEDPQueryDescriptor) query,
                fieldRelation);
    }

    @Override
    public EDPQueryResult execute(ReadRecordQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(VariableReferenceTypeQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(DataTypeQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(ProcedureQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    @Override
    public EDPQueryResult execute(ProcedureExecutionQuery query)
            throws InvalidQueryException {
        return execute((EDPQueryDescriptor) query);
    }

    /**
     * The dataset size is defaulted first, and the field list and size are read from that adjusted
     * query. The command itself is built from the object returned by fieldRelated(fieldRelation),
     * so the relation affects only the request sent.
     */
    @Override
    public EDPQueryResult execute(FieldRelatedEDPQueryDescriptor query,
                                  EditFieldRelation fieldRelation) throws InvalidQueryException {
        FieldRelatedEDPQueryDescriptor finalQuery = adjustDefaultDataSetSize(query);
        FieldList fieldList = finalQuery.getResultFieldList();
        return execute(finalQuery.fieldRelated(fieldRelation), fieldList, finalQuery.getDatasetSize());
    }

    /**
     * Same steps as the field-related variant, except the adjusted descriptor serves directly as
     * the command builder.
     */
    @Override
    public EDPQueryResult execute(EDPQueryDescriptor query)
            throws InvalidQueryException {
        EDPQueryDescriptor finalQuery = adjustDefaultDataSetSize(query);
        FieldList fieldList = finalQuery.getResultFieldList();
        return execute(finalQuery, fieldList, finalQuery.getDatasetSize());
    }

    /**
     * A size set explicitly by the caller is kept, even if it differs from the session default.
     * Otherwise the object returned by setDatasetSize is used from here on. The unchecked cast
     * relies on that object being of the query's own type T.
     */
    private <T extends EDPQueryDescriptor> T adjustDefaultDataSetSize(T query) {
        if (query.isDataSetSizeSet()) {
            return query;
        }
        @SuppressWarnings("unchecked")
        T withDataSetSet = (T) query.setDatasetSize(callerAction.getSession().getDataSetSize());
        return withDataSetSet;
    }

    /**
     * Splits the builder into the command and its field values, built once here, and hands both to
     * the command-level execute.
     */
    public EDPQueryResult execute(EDPRequestCommandBuilder cmdBuilder, FieldList fieldList,
                                  int datasetSize) throws InvalidQueryException {
        return execute(cmdBuilder.getCommand(), cmdBuilder.buildCommandFieldsArray(), fieldList, datasetSize);
    }

    public EDPQueryResult execute(EDPRequestCommand cmd, Object[] queryFields, FieldList fieldList, int datasetSize)
            throws InvalidQueryException {
        // Depending on the constructor flag, this is either the caller's action, sharing its Tid,
        // or a fresh MISC action.
        EDPServerActionImpl serverAction = newServerAction();
        final InternalEDPRecord<EDPRequestCommand> outCmd = serverAction.getRequestBuilder().buildRequest(cmd, queryFields);
        EDPQueryResultImpl result;
        try {

            // The result set's size limit is the dataset size only for the commands listed in
            // getMaxDataSetSizeForCommand, and 0 for every other command.
            result = serverAction.getCommandExecutor().processCommand(
                    new EDPResultSet(serverAction, getMaxDataSetSizeForCommand(datasetSize, cmd.name())),
                    new InternalEDPRequest(outCmd), fieldList);
        } catch (NegativeAcknowledgeException nak) {
            // A server refusal surfaces to callers as an invalid query, with the original
            // exception kept as the cause.
            throw new InvalidQueryException(nak);
        }
        // Pulls further records with GNR until datasetSize records are held, end of data is
        // reached, or the result set reports that not everything has been sent. For example, with
        // a size of 10 and 4 records in the first reply, GNR is repeated until there are 10
        // records or EOF. A negative size fetches all records.
        result.ensureRecordCount(datasetSize);
        return result;
    }

    /**
     * The comparison is exact and case-sensitive. For example, (50, "GTN") yields 50, while (50,
     * "gtn") or any other name yields 0. A null cmd also yields 0, because each equals call is
     * made on the literal.
     */
    public static int getMaxDataSetSizeForCommand(int dataSetSize, String cmd) {
        if ("EXQ".equals(cmd)
                || "GIS".equals(cmd)
                || "GTN".equals(cmd)
                || "GFN".equals(cmd)
                || "GKN".equals(cmd)) {
            return dataSetSize;
        }
        return 0;
    }

    /**
     * This {@link de.dalrivex.ceks.jedp.EDPServerAction} is reused, if
     * {@link #EDPQueryExecutorImpl(EDPServerActionImpl, boolean)} was called
     * with {@code true}.
     */
    private EDPServerActionImpl newServerAction() {
        // A reused caller action keeps its own listener holder; only newly created actions receive
        // this executor's clone.
        if (actionToUse != null) {
            return actionToUse;
        }
        EDPSessionImpl session = getSession();
        // Each new action gets its own Tid from the session's Tid manager, together with the
        // session's tag.
        Tid newTid = session.getTidManager().getTid();
        EDPServerActionImpl serverAction = new EDPServerActionImpl(session, newTid,
                EDPServerAction.ActionType.MISC, false, session.getTag());
        serverAction.setMsgListenerHolder(msgListenerHolder);
        return serverAction;
    }

    public EDPSessionImpl getSession() {
        return callerAction.getSession();
    }

    /**
     * Both sources are the same holder object, so message and progress listeners for this executor
     * are registered in one place.
     */
    @Override
    public EDPMessageSource getMessageSource() {
        return msgListenerHolder;
    }

    @Override
    public EDPProgressMessageSource getProgressMessageSource() {
        return msgListenerHolder;
    }
}
