/*
 * Subclass of TypeToken so Gson can recover List<ChipItem> as the target type.
 */
package app.ui.betting;

import java.util.List;

import model.ChipItem;
import com.google.gson.reflect.TypeToken;

class ChipListTypeToken extends TypeToken<List<ChipItem>>{
}
