package model;

/**
 * Banner list as the game lobby reads it.
 */
public class GuardRefreshListener extends BannerResponse<ChipSpacingDecoration> {
}
