package app.ui.betting;

import java.util.List;

import model.ChipItem;
import types.TypeHolder;

/**
 * Captures List<ChipItem> as the generic type Gson parses chip.json into.
 */
class ChipListTypeToken extends TypeHolder<List<ChipItem>>{
}
