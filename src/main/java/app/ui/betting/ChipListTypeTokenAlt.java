package app.ui.betting;

import java.util.List;

import model.ChipItem;
import types.TypeHolder;

/**
 * Same List<ChipItem> type capture as ChipListTypeToken, for Gson parsing.
 */
class ChipListTypeTokenAlt extends TypeHolder<List<ChipItem>> {
}
