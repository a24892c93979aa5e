package model;

import java.io.Serializable;

/**
 * A serializable class with no fields or methods of its own.
 */
public class DiscountInfo implements Serializable {
}
