/*
 * Public, mutable static int arrays of sizes, spacing, padding, a pair and bounds, grouped by row;
 * any code can change their contents.
 */
package tables;

public abstract class Tables {
	public static int[] sizesRowA = new int[]{11, 11, 11, 0};
	public static int[] sizesRowB = new int[]{11, 11, 11, 0};
	public static int[] sizesRowC = new int[]{11, 11, 11, 11};
	public static int[] spacingRowA = new int[]{5, 10, 5, 10};
	public static int[] spacingRowB = new int[]{0, 0, 0, 10};
	public static int[] spacingRowC = new int[]{11, 5, 11, 9};
	public static int[] paddingAll = new int[]{5, 5, 5, 5};
	public static int[] pairValues = new int[]{4, 2};
	public static int[] boundsValues = new int[]{0, 14, 0, 7};
}
