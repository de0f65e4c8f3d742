package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ro.ixsanix.restaurant.modules.livrariordersimport.FiscalReceiptInfo;

/** TypeToken for List<FiscalReceiptInfo>. */
public final class FiscalReceiptInfoListToken extends TypeToken<List<FiscalReceiptInfo>> {}
