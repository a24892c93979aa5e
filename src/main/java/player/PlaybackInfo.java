package player;

import com.quanelin.myframe.base.BasePresenter;

/**
 * The launcher's presenter: the launcher requests nothing from the server itself.
 */
public class PlaybackInfo extends BasePresenter {
}
