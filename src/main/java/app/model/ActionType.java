/*
 * Fifteen shared constants, each built from one display label handed to the ChartLabel
 * constructor. Because the constructor is private, these are the only instances and callers can
 * compare them by identity.
 */
package app.model;

/**
 * Entries of a chooser panel: the lottery kinds described, or the trend views.
 */
public final class ActionType extends ChartLabel {
    public static final ActionType EVERY_COLOR = new ActionType("时时彩");
    public static final ActionType FAST_3 = new ActionType("快3");
    public static final ActionType CHOOSE_11_5 = new ActionType("11选5");
    public static final ActionType LOW_FREQUENCY_COLOR = new ActionType("低频彩");
    public static final ActionType PK10 = new ActionType("PK10");
    public static final ActionType PCBALLS = new ActionType("PC蛋蛋");
    public static final ActionType MARK_SIX = new ActionType("六合彩");
    public static final ActionType PK_NIU_NIU = new ActionType("PK牛牛");
    public static final ActionType SHIN_NIU_NIU = new ActionType("新牛牛");
    public static final ActionType PK_FEN = new ActionType("PK分分");
    public static final ActionType HOURLY_SHARE = new ActionType("时时分享");
    public static final ActionType CHOOSE_39_5 = new ActionType("39选5");
    public static final ActionType BASIC_TREND = new ActionType("基本走势");
    public static final ActionType CHINESE_ZODIAC = new ActionType("生肖");
    public static final ActionType COLOR_WAVE = new ActionType("色波");

    /**
     * The constructor is private, so entries can't be added outside this class; a new entry needs
     * a new constant here.
     */
    private ActionType(String label) {
        super(label);
    }
}
