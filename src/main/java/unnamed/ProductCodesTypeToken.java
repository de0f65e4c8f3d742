package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** TypeToken for List<String>. */
public final class ProductCodesTypeToken extends TypeToken<List<String>> {}
