/*
 * Reply type with no fields of its own beyond those of DiscountResult.
 */
package live;

import model.DiscountResult;

public class AnalyseData extends DiscountResult {
}
