/*
 * Holds one catalogue product as a set of values fixed by the constructor, with no setters. Its
 * getters return each value as given, and liber1 and liber2 are kept exactly as passed in.
 */
package ro.ixsanix.nomenclatura;

/** A product of the catalogue; liber1 and liber2 hold its name in the second and third language. */
public class Product {
    private final int id;
    private final String name;
    private final String barcode;
    private final int categoryId;
    private final double price;
    private final String liber1;
    private final String liber2;

    public Product(int id, String name, String barcode, int categoryId, double price, String liber1, String liber2) {
        this.id = id;
        this.name = name;
        this.barcode = barcode;
        this.categoryId = categoryId;
        this.price = price;
        this.liber1 = liber1;
        this.liber2 = liber2;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public double getPrice() {
        return price;
    }

    public String getLiber1() {
        return liber1;
    }

    public String getLiber2() {
        return liber2;
    }

    @Override
    public String toString() {
        // Returns the name alone, so Swing lists, tables and combo boxes that render products with
        // their default renderers show only the product's name.
        return name;
    }
}
