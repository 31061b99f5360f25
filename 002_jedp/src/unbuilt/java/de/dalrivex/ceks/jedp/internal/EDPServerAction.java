/*
 * Ties one server action to a transaction id (Tid) and to the listeners that receive its error,
 * status, text and progress messages and its change notifications. With a session, the constructor
 * takes a Tid from that session's TidManager, and finalize hands it back so a later action can get
 * the same Tid. Each listener method passes straight through to the current
 * EDPMessageListenerHolder, which a subclass can swap out.
 */
package de.dalrivex.ceks.jedp.internal;

import de.dalrivex.ceks.jedp.EDPMessageListener;
import de.dalrivex.ceks.jedp.editor.ChangeNotificationListener;
import de.dalrivex.ceks.jedp.internal.session.EDPSessionImpl;
import de.dalrivex.ceks.jedp.progress.EDPProgressMessageListener;

public class EDPServerAction {
  protected final Tid tid;
  /**
   * Not final, so setMsgListenerHolder can replace it; after a swap, every listener method here
   * acts on the new holder, and listeners set on the old holder no longer take effect.
   */
  private EDPMessageListenerHolder msgListenerHolder = new EDPMessageListenerHolder();
  private final EDPSessionImpl session;
  
  /**
   * With no session, the given tid is kept but never handed back, because releaseTid skips a null
   * session.
   */
  public EDPServerAction(Tid tid) {
    this(null, tid);
  }
  
  public EDPServerAction(EDPSessionImpl session) {
    // The session must be non-null, since its TidManager is asked for the tid before the other
    // constructor runs; that tid goes back only when this object is finalized.
    this(session, session.getTidManager().getTid());
  }

  public EDPServerAction(EDPSessionImpl session, Tid tid) {
    this.session = session;
    this.tid = tid;
  }
  
  private void releaseTid() {
    // Only a session-bound action has a TidManager to return its tid to.
    if (session != null) {
      session.getTidManager().releaseTid(this);
    }
  }
  
  public final Tid getTid() {
    return tid;
  }
  
  @Override
  protected void finalize() throws Throwable {
    // hand the tid back to the session's TidManager for reuse
    try {
      // The release sits in try so that super.finalize still runs if returning the tid throws.
      releaseTid();
    } finally {
      super.finalize();
    }
  }
  
  public EDPSessionImpl getSession() {
    return session;
  }

  /**
   * Returns the name of context where query messages from the server are sent to.
   */
  public final String getMessageContext() {
    return getMsgListenerHolder().getMessageContext();
  }

  public final void setErrorMessageListener(EDPMessageListener listener) {
    getMsgListenerHolder().setErrorMessageListener(listener);
  }
  
  public final EDPMessageListener getErrorMessageListener() {
    return getMsgListenerHolder().getErrorMessageListener();
  }

  public final void pushErrorMessageListener(EDPMessageListener listener) {
    getMsgListenerHolder().pushErrorMessageListener(listener);
  }
  
  public final EDPMessageListener popErrorMessageListener() {
    return getMsgListenerHolder().popErrorMessageListener();
  }
  
  public final void resetErrorMessageListener() {
    getMsgListenerHolder().resetErrorMessageListener();
  }
  
  public final void setStatusMessageListener(EDPMessageListener listener) {
    getMsgListenerHolder().setStatusMessageListener(listener);
  }
  
  public final EDPMessageListener getStatusMessageListener() {
    return getMsgListenerHolder().getStatusMessageListener();
  }
  
  public final void pushStatusMessageListener(EDPMessageListener listener) {
    getMsgListenerHolder().pushStatusMessageListener(listener);
  }

  public final EDPMessageListener popStatusMessageListener() {
    return getMsgListenerHolder().popStatusMessageListener();
  }
  
  public final void resetStatusMessageListener() {
    getMsgListenerHolder().resetStatusMessageListener();
  }
    
  public final void setTextMessageListener(EDPMessageListener listener) {
    getMsgListenerHolder().setTextMessageListener(listener);
  }
  
  public final EDPMessageListener getTextMessageListener() {
    return getMsgListenerHolder().getTextMessageListener();
  }
  
  public final void pushTextMessageListener(EDPMessageListener listener) {
    getMsgListenerHolder().pushTextMessageListener(listener);
  }
  
  public final EDPMessageListener popTextMessageListener() {
    return getMsgListenerHolder().popTextMessageListener();
  }

  public final void resetTextMessageListener() {
    getMsgListenerHolder().resetTextMessageListener();
  }

  /**
   * Registers a progress message listener that will notified about ongoing progress messages during
   * the current remote call.
   * 
   * @see EDPProgressMessageListener
   */
  public final void registerProgressMessageListener(EDPProgressMessageListener listener) {
    getMsgListenerHolder().registerProgressMessageListener(listener);
  }

  public final EDPProgressMessageListener unregisterProgressMessageListener(EDPProgressMessageListener listener) {
    return getMsgListenerHolder().unregisterProgressMessageListener(listener);
  }

  /**
   * Sets the {@link ChangeNotificationListener} that will be informed about changed fields (and lines) arising
   * during the running remote call.
   */
  public final void setChangeNotificationListener(ChangeNotificationListener listener) {
    getMsgListenerHolder().setChangeNotificationListener(listener);
  }

  /**
   * Returns the {@link ChangeNotificationListener} to be used to inform about changed fields (and lines) during the
   * remote call.
   */
  public final ChangeNotificationListener getChangeNotificationListener() {
    return getMsgListenerHolder().getChangeNotificationListener();
  }

  /**
   * Every listener accessor reads the holder through this getter, so a replaced holder is picked
   * up on the next call.
   */
  protected final EDPMessageListenerHolder getMsgListenerHolder() {
    return msgListenerHolder;
  }

  protected final void setMsgListenerHolder(EDPMessageListenerHolder msgListenerHolder) {
    this.msgListenerHolder = msgListenerHolder;
  }
}
