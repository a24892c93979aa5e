package model;

/**
 * Reply of hot-data: the home game menu.
 */
public class HotDataResult extends MenuResponse {
}
