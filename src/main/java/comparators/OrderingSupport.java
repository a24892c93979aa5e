/*
 * Empty package-private base class that Ordering extends; it adds no members.
 */
package comparators;

abstract class OrderingSupport {

}
