package mvpmodel;

import module.GameModule;

/**
 * The second presenter of the jackpot card game; it loads nothing and is detached with the screen.
 */
public class DreamLotteryModel extends GameModule {
}
