/*
 * A second TypeToken for the same List<ChipItem> type as ChipListTypeToken.
 */
package app.ui.betting;

import java.util.List;

import model.ChipItem;
import com.google.gson.reflect.TypeToken;

class ChipListTypeTokenAlt extends TypeToken<List<ChipItem>> {
}
