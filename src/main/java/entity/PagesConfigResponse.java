package entity;

import model.DiscountResult;

/**
 * Page configuration reply, as the live tab's contract names it.
 */
public class PagesConfigResponse extends DiscountResult {
}
