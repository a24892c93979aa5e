package app.target.install;

/**
 * startInviterLogic calls at most one of these; with no configured addresses it calls neither.
 */
public interface InviterListener {
  /**
   * we've resolved the invitation code.
   */
  void onCodeFound();

  /**
   * we need the target-install flow to produce the code first.
   */
  void onInstallRequired();
}
