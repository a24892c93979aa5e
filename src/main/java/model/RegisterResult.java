/*
 * Adds no fields, so it parses exactly like RegisterResponse and can stand for one.
 */
package model;

public class RegisterResult extends RegisterResponse {
}
