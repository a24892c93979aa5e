package model;

/**
 * Reply of message/banners.
 */
public class BannerListResult extends GuardRefreshListener {
}
