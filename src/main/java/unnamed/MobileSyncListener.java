/*
 * When the action fires, turns every row of the prices report into a PriceQtyBean and serialises
 * the list with the factory's Gson. It posts the list in one request and shows any failure in a
 * dialog instead of letting it propagate.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import ro.ixsanix.restaurant.gui.admin.prices.PriceQtyBean;
import ro.ixsanix.restaurant.gui.admin.prices.PricesReport;
import ro.prinezo.utils.noarch.Logger;

/**
 * "StoreHub / mobilePOS sync": posts the prices of the report's products, with their markup, as JSON (PriceQtyBean)
 * to the StoreHub service at the config key storehub.url.
 */
public class MobileSyncListener implements ActionListener {
    private final PricesReport report;

    public MobileSyncListener(PricesReport report) {
        this.report = report;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        List<PriceQtyBean> prices = new ArrayList<PriceQtyBean>();
        for (Object o : report.getData()) {
            ReportRow row = (ReportRow) o;
            PriceQtyBean bean = new PriceQtyBean(row.price, 1, row.idProduct, row.name);
            // Markup is computed only when both cost and sale price are positive; a row with cost
            // 0 is still sent, with just its price.
            if (row.costPrice > 0 && row.price > 0) {
                bean.compute(row.costPrice, row.vat, row.price);
            }
            prices.add(bean);
        }
        // The anonymous TypeToken subclass keeps the element type, so Gson uses the bean adapter
        // for each element.
        String json = FieldAdapterFactory.gson().toJson(prices, new TypeToken<List<PriceQtyBean>>() { }.getType());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ConfigStore.getInstance().get("storehub.url")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Integer division keeps only the status class: 201 gives 2 and passes, 404 gives 4
            // and fails.
            if (c.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + c.getResponseCode());
            }
        } catch (IOException | RuntimeException ex) {
            Logger.logException(this, ex);
            Dialogs.showMessage(report, "Sincronizarea StoreHub nu a reusit: " + ex.getMessage(), "StoreHub / mobilePOS");
        }
    }
}
