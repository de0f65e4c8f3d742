package ro.ixsanix.restaurant.gui.admin.prices;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceQtyBeanTest {
    /** 9.52 with 19% VAT is 8.00 net: 60% over a cost of 5, and 20% under the list price of 11.90 (10.00 net). */
    @Test
    public void computeGivesMarginOverCostAndDiscountUnderTheListPrice() {
        PriceQtyBean bean = new PriceQtyBean(9.52, 1, 7, "Cola");
        bean.compute(5, 19, 11.9);
        assertEquals(60.0, bean.getMargin(), 0.0);
        assertEquals(20.0, bean.getDiscount(), 0.0);

        bean.compute(0, 19, 0); // no cost and no list price yet: no margin and no discount
        // The second compute leaves nothing from the first: both values read null.
        assertEquals(null, bean.getMargin());
        assertEquals(null, bean.getDiscount());
    }
}
