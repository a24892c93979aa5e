/*
 * Adds nothing to PlatformResponse, so its data is a list of PlatformItem.
 */
package model;

public class GamePlatformResult extends PlatformResponse {
}
