package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the online shop's product feed, which the online-shop import (ImportTask) reads, on 127.0.0.1 only.
 * GET /PATH?updateReference=R&index=N answers page N of the products of the file FOLDER/PATH (a JSON list of shop
 * products, as the shop gives them) whose updateReference is above R, in the order of their updateReference:
 * {"index":N,"totalCount":products,"totalIndex":pages,"products":[...]}. The file is read at each request, so
 * products changed in it are served from then on. Anything else is answered as HttpStandIn does.
 */
public class ShopStandIn extends HttpStandIn {
    private final int pageSize;

    public ShopStandIn(File folder, int pageSize) {
        super(folder);
        this.pageSize = pageSize;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath());
        String query = exchange.getRequestURI().getQuery();
        if (!"GET".equals(exchange.getRequestMethod()) || query == null || !file.isFile()) {
            super.handle(exchange);
            return;
        }
        long reference = Long.parseLong(parameter(query, "updateReference", "-1"));
        int index = Integer.parseInt(parameter(query, "index", "0"));
        List<JsonObject> changed = new ArrayList<JsonObject>();
        for (JsonElement product : JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray()) {
            if (product.getAsJsonObject().get("updateReference").getAsLong() > reference) {
                changed.add(product.getAsJsonObject());
            }
        }
        changed.sort(Comparator.comparingLong(product -> product.get("updateReference").getAsLong()));
        JsonArray products = new JsonArray();
        for (int i = index * pageSize; i < Math.min(changed.size(), (index + 1) * pageSize); i++) {
            products.add(changed.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("index", index);
        page.addProperty("totalCount", changed.size());
        page.addProperty("totalIndex", (changed.size() + pageSize - 1) / pageSize);
        page.add("products", products);
        reply(exchange, 200, page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String parameter(String query, String name, String absent) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return absent;
    }

    /** Serves the products of the files in a folder, a page holding PAGESIZE of them: ShopStandIn PORT FOLDER PAGESIZE. */
    public static void main(String[] args) throws IOException {
        new ShopStandIn(new File(args[1]), Integer.parseInt(args[2])).start(Integer.parseInt(args[0]));
    }
}
