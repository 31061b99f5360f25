package de.dalrivex.ceks.jedp.session;

import de.dalrivex.ceks.jedp.dialog.DialogInfo;

import java.io.Serializable;

/**
 * A blocking action message contains all the relevant information about an action that blocks the user from interacting
 * with the gui, for example setting a dialog field.
 */
public class BlockingActionMessage implements Serializable {

  /**
   * Kept fixed so serialized messages stay readable after recompiling; changing it makes
   * previously serialized messages fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  private String action;

  private String actionText;

  private int timeout;

  private DialogInfo dialogInfo;

  public String getAction() {
    return action;
  }

  /**
   * Setters return this so a message can be built in one chained expression; fields never set stay
   * null, and timeout stays 0.
   */
  public BlockingActionMessage setAction(String action) {
    this.action = action;
    return this;
  }

  public String getActionText() {
    return actionText;
  }

  public BlockingActionMessage setActionText(String actionText) {
    this.actionText = actionText;
    return this;
  }

  public DialogInfo getDialogInfo() {
    return dialogInfo;
  }

  public BlockingActionMessage setDialogInfo(DialogInfo dialogInfo) {
    this.dialogInfo = dialogInfo;
    return this;
  }

  public int getTimeout() {
    return timeout;
  }

  public BlockingActionMessage setTimeout(int value) {
    this.timeout = value;
    return this;
  }
}
