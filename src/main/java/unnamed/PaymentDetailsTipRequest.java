package unnamed;

/** The payment type an order's payment details ask for (Order keeps it, transient; nothing else uses it). */
public class PaymentDetailsTipRequest {
}
