package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ro.ixsanix.restaurant.modules.erpsapbyrpss.import2.ErpSapByRpssEanCode;

/** TypeToken for List<ErpSapByRpssEanCode>. */
public final class EanCodeListTypeToken extends TypeToken<List<ErpSapByRpssEanCode>> {}
