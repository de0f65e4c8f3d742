package unnamed;

public final class OrdersImporter {
    public static void start() {
        throw new UnsupportedOperationException("[deliveries]");
    }
}
