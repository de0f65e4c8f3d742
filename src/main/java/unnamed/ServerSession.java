package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import ro.ixsanix.restaurant.gui.admin.multiserver.MultiServerBean;
import ro.prinezo.utils.noarch.Logger;

/**
 * Talks to the POS servers of the multi-server panel: GET http://ip:port/status gives a server's figures as JSON
 * (valTuraCurenta, valTotala, ultimaInchidere, noteDeschise, valNoteDeschise, nrLiniiActiuni).
 */
public final class ServerSession {
    private static final ServerSession instance = new ServerSession();
    private static final int TIMEOUT_MS = 3000;

    public static ServerSession getInstance() {
        return instance;
    }

    /** A copy of the bean with the server's current figures, or with the error when the server did not answer. */
    public MultiServerBean fetch(MultiServerBean bean) {
        MultiServerBean result;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + bean.getIp() + ":" + bean.getPort() + "/status").openConnection();
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + c.getResponseCode());
            }
            try (InputStream in = c.getInputStream()) {
                result = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), MultiServerBean.class);
            }
            result.error = null;
            if (result.ultimaInchidere == null) {
                result.ultimaInchidere = "";
            }
        } catch (IOException | JsonParseException | NullPointerException e) {
            Logger.logException(this, e);
            result = new MultiServerBean();
            result.error = "Nu raspunde (" + e.getMessage() + ")";
        }
        result.setName(bean.getName());
        result.setIp(bean.getIp());
        result.setPort(bean.getPort());
        return result;
    }
}
