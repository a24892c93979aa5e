package live;

import model.DiscountResult;

public class GameListData extends DiscountResult {
}
