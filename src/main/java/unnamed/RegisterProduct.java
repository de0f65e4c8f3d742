package unnamed;

import java.util.Locale;

/**
 * A product as the fiscal cash register knows it (a PLU record), built by NativeOnlineDao: not the catalogue's
 * {@link ro.ixsanix.nomenclatura.Product}. {@link #id} is the PLU number, the product's id in the database.
 */
public class RegisterProduct {
    /**
     * Not final, so the PLU number can be set after the record is built.
     */
    public int id;
    public final String barcode;
    public final String name;
    public final String price;
    public final String quantity;
    public final String department;
    public final String group;
    public final String vat;
    public final double maxPrice;

    public RegisterProduct(final String barcode, final String name, final String price, final String quantity,
                   final String department, final String group, final String vat, final double maxPrice) {
        this.barcode = barcode;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.department = department;
        this.group = group;
        this.vat = vat;
        this.maxPrice = maxPrice;
    }

    /**
     * The line the register is sent to program this PLU: "P", the PLU number, then the fields in the order of the
     * constructor, separated by TAB, ended by CR LF (a missing value is empty).
     */
    public final String toRecord() {
        // The record always has ten TAB-separated fields; maxPrice uses a dot and two decimals
        // whatever the default locale, e.g. 12.5 gives 12.50.
        return "P\t" + id + "\t" + text(barcode) + "\t" + text(name) + "\t" + text(price) + "\t" + text(quantity)
                + "\t" + text(department) + "\t" + text(group) + "\t" + text(vat) + "\t"
                + String.format(Locale.ROOT, "%.2f", maxPrice) + "\r\n";
    }

    private static String text(final String value) {
        // Null becomes empty, so the field count never changes and no "null" text reaches the
        // register.
        return value == null ? "" : value;
    }
}
