/*
 * Holds the listeners that receive server messages: error, status and text listeners are kept as
 * stacks, where set replaces the stack with one listener, push makes a new listener active, get
 * reads the top and pop removes it. A null listener is stored as a no-op sentinel and reported
 * back as null. Progress and blocking-action listeners are plain collections queried through has
 * methods and read-only views, next to one change notification listener and a message context
 * string that the executor puts into the messages it builds. Copies made by clone can change their
 * listener lists without touching the original's.
 */
package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.EDPMessage;
import de.dalrivex.ceks.jedp.EDPMessageListener;
import de.dalrivex.ceks.jedp.EDPMessageSource;
import de.dalrivex.ceks.jedp.editor.ChangeNotificationListener;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageListener;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageSource;
import de.dalrivex.ceks.jedp.session.BlockingActionMessageListener;
import de.dalrivex.ceks.jedp.session.BlockingActionMessageSource;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;

public class EDPMessageListenerHolder
        implements EDPMessageSource, EDPProgressMessageSource, BlockingActionMessageSource, Cloneable, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each deque is used as a stack: the most recently pushed listener is active, and popping it
     * makes the previous one active again.
     */
    private ArrayDeque<EDPMessageListener> errorMessageListener = new ArrayDeque<>(2);
    private ArrayDeque<EDPMessageListener> statusMessageListener = new ArrayDeque<>(2);
    private ArrayDeque<EDPMessageListener> textMessageListener = new ArrayDeque<>(2);

    private String messageContext;

    public String getMessageContext() {
        return messageContext;
    }

    public void setMessageContext(String messageContext) {
        this.messageContext = messageContext;
    }

    /**
     * Empties the error stack first, so later pops cannot reach listeners pushed before this call.
     */
    @Override
    public void setErrorMessageListener(EDPMessageListener msgListener) {
        resetErrorMessageListener();
        pushErrorMessageListener(msgListener);
    }

    @Override
    public void pushErrorMessageListener(EDPMessageListener msgListener) {
        pushMessageListener(errorMessageListener, msgListener);
    }

    @Override
    public EDPMessageListener getErrorMessageListener() {
        return peekMessageListener(errorMessageListener);
    }

    @Override
    public EDPMessageListener popErrorMessageListener() {
        return popMessageListener(errorMessageListener);
    }

    @Override
    public void resetErrorMessageListener() {
        errorMessageListener.clear();
    }

    @Override
    public void setStatusMessageListener(EDPMessageListener msgListener) {
        resetStatusMessageListener();
        pushStatusMessageListener(msgListener);
    }

    @Override
    public void pushStatusMessageListener(EDPMessageListener msgListener) {
        pushMessageListener(statusMessageListener, msgListener);
    }

    @Override
    public EDPMessageListener getStatusMessageListener() {
        return peekMessageListener(statusMessageListener);
    }

    @Override
    public EDPMessageListener popStatusMessageListener() {
        return popMessageListener(statusMessageListener);
    }

    @Override
    public void resetStatusMessageListener() {
        statusMessageListener.clear();
    }

    @Override
    public void setTextMessageListener(EDPMessageListener msgListener) {
        resetTextMessageListener();
        pushTextMessageListener(msgListener);
    }

    @Override
    public void pushTextMessageListener(EDPMessageListener msgListener) {
        pushMessageListener(textMessageListener, msgListener);
    }

    @Override
    public EDPMessageListener getTextMessageListener() {
        return peekMessageListener(textMessageListener);
    }

    @Override
    public EDPMessageListener popTextMessageListener() {
        return popMessageListener(textMessageListener);
    }

    @Override
    public void resetTextMessageListener() {
        textMessageListener.clear();
    }

    /**
     * Stands in for a null listener because ArrayDeque rejects null elements; it is compared by
     * identity and never handed back to callers.
     */
    private final static EDPMessageListener NULL_MESSAGE_LISTENER = new EDPMessageListener() {
        @Override
        public void receivedMessage(EDPMessage msg) {
            // do nothing
        }
    };

    private void pushMessageListener(ArrayDeque<EDPMessageListener> s, EDPMessageListener msgListener) {
        s.push(msgListener == null ? NULL_MESSAGE_LISTENER : msgListener);
    }

    /**
     * Returns null both for an empty stack and for an entry that was pushed as null; e.g. push(A),
     * push(null), then pop gives null and leaves A active.
     */
    private EDPMessageListener popMessageListener(ArrayDeque<EDPMessageListener> s) {
        // Avoids the NoSuchElementException that ArrayDeque.pop throws on an empty deque.
        if (s.isEmpty()) {
            return null;
        }
        EDPMessageListener l = s.pop();
        // push stores NULL_MESSAGE_LISTENER in place of a null listener
        return l == NULL_MESSAGE_LISTENER ? null : l;
    }

    private EDPMessageListener peekMessageListener(ArrayDeque<EDPMessageListener> s) {
        // peek yields null on an empty deque, so an empty stack and a pushed null both read as
        // null.
        EDPMessageListener l = s.peek();
        return l == NULL_MESSAGE_LISTENER ? null : l;
    }

    /**
     * Kept in registration order; a listener registered twice is held twice.
     */
    private ArrayDeque<EDPProgressMessageListener> progressMessageListeners = new ArrayDeque<>();

    public boolean hasProgressListener() {
        return !progressMessageListeners.isEmpty();
    }

    /**
     * A read-only live view: later registrations appear in it, but callers cannot change the
     * collection through it.
     */
    public Collection<EDPProgressMessageListener> getProgressListeners() {
        return Collections.unmodifiableCollection(progressMessageListeners);
    }

    @Override
    public void registerProgressMessageListener(EDPProgressMessageListener progressMessageListener) {
        progressMessageListeners.add(progressMessageListener);
    }

    @Override
    public EDPProgressMessageListener unregisterProgressMessageListener(
            EDPProgressMessageListener progressMessageListener) {
        // Removes only the first occurrence, and the argument is returned whether or not it was
        // registered.
        progressMessageListeners.remove(progressMessageListener);
        return progressMessageListener;
    }

    private ChangeNotificationListener changeNotificationListener = null;

    public ChangeNotificationListener getChangeNotificationListener() {
        return changeNotificationListener;
    }

    public void setChangeNotificationListener(ChangeNotificationListener changeNotificationListener) {
        this.changeNotificationListener = changeNotificationListener;
    }

    private ArrayDeque<BlockingActionMessageListener> blockingActionMessageListeners = new ArrayDeque<>();

    @Override
    public void registerBlockingActionMessageListener(BlockingActionMessageListener blockingActionMessageListener) {
        blockingActionMessageListeners.add(blockingActionMessageListener);
    }

    @Override
    public BlockingActionMessageListener unregisterBlockingActionMessageListener(
            BlockingActionMessageListener blockingActionMessageListener) {
        blockingActionMessageListeners.remove(blockingActionMessageListener);
        return blockingActionMessageListener;
    }

    public boolean hasBlockingActionMessageListener() {
        return !blockingActionMessageListeners.isEmpty();
    }

    /**
     * Same live read-only view as for progress listeners.
     */
    public Collection<BlockingActionMessageListener> getBlockingActionMessageListeners() {
        return Collections.unmodifiableCollection(blockingActionMessageListeners);
    }

    /**
     * Builds a new holder rather than calling super.clone and copies each deque, so pushes, pops
     * and registrations on one holder leave the other unchanged; the listener objects and the
     * change notification listener stay shared.
     */
    @Override
    public EDPMessageListenerHolder clone() {
        EDPMessageListenerHolder clone = new EDPMessageListenerHolder();
        clone.errorMessageListener = this.errorMessageListener.clone();
        clone.statusMessageListener = this.statusMessageListener.clone();
        clone.textMessageListener = this.textMessageListener.clone();
        clone.progressMessageListeners = this.progressMessageListeners.clone();
        clone.changeNotificationListener = this.changeNotificationListener;
        clone.messageContext = this.messageContext;
        clone.blockingActionMessageListeners = this.blockingActionMessageListeners.clone();
        return clone;
    }
}
