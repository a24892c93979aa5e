package model;

/**
 * A banner of the game lobby.
 */
public class ChipSpacingDecoration extends BannerBean {
}
