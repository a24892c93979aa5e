/*
 * Declares nothing of its own; everything it holds comes from RoutingListener.
 */
package model;

public class GameTypesResult extends RoutingListener {
}
