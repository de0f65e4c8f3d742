/*
 * Gson type token carrying the List of EntryItem type for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EntryItemListType extends TypeToken<List<EntryItem>> {
}
