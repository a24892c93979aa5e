/*
 * An empty serializable class with no fields or methods.
 */
package model;

import java.io.Serializable;

public class DataModel implements Serializable {
}
