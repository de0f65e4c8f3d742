/*
 * Gson type token that keeps the List of MenuCategory element type for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CategoryListType extends TypeToken<List<MenuCategory>> {
}
