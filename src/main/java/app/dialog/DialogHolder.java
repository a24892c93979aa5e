/*
 * Wraps the DialogController that ManagerFactory hands to DialogBase.attach.
 */
package app.dialog;

public final class DialogHolder {
  public final DialogController controller;

  public DialogHolder(DialogController controller) {
    super();
    this.controller = controller;
  }
}
