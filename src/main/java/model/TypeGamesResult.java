/*
 * Adds no fields, so this reply parses exactly as a GameListResult.
 */
package model;

public class TypeGamesResult extends GameListResult {
}
