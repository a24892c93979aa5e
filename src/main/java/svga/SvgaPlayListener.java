package svga;

import app.room.ui.MsgFinishCallback;

/**
 * End of a noble car's SVGA effect; nothing follows it.
 */
public final class SvgaPlayListener implements MsgFinishCallback {
    @Override
    public void onFinished() {
    }
}
