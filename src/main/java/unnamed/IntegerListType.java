/*
 * Gson type token keeping the Integer element type of a list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListType extends TypeToken<List<Integer>> {

}
