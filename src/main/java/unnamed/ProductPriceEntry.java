package unnamed;

/** A product in a sub menu, with its price there, its weight modifier and its text. */
public class ProductPriceEntry {
    public int productId;
    public double price;
    public double weightModifier;
    public String text;

    public ProductPriceEntry(int productId, double price, double weightModifier, String text) {
        this.productId = productId;
        this.price = price;
        this.weightModifier = weightModifier;
        this.text = text;
    }
}
