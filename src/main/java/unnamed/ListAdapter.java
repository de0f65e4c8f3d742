package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A specialized TypeToken class for List of String
 */
public final class ListAdapter extends TypeToken<List<String>> {}
