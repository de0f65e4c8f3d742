package unnamed;

import java.nio.charset.Charset;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

import com.fazecast.jSerialComm.SerialPort;

import ro.ixsanix.nomenclatura.Product;
import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.restaurant.modules.nativeonline.db.NativeOnlineDao;
import ro.ixsanix.stocks.StockLogic;
import ro.prinezo.utils.noarch.Logger;

/**
 * The link to a fiscal cash register in "online" mode over a serial port: it sends the register the active products
 * (one {@link RegisterProduct#toRecord()} line each), again a product that a catalogue or stock event names, and tells each
 * step to its listeners as a {@link DatedMessage} (event {@link #MESSAGE}).
 */
public final class NativeOnlineService extends ObjectEventGenerator {
    /**
     * MESSAGE is the event type of the DatedMessage notifications. ALL (-1) is a queue marker for
     * "every active product". Single products are queued only with ids above 0, so the two never
     * clash.
     */
    public static final int MESSAGE = 501;
    private static final int ALL = -1;
    private static final NativeOnlineService instance = new NativeOnlineService();

    public RestLogic logic;
    public OnlineConfig config;
    /** port=baud=register=operator=mode, e.g. ttyS0=4800=1=casier1=eager. */
    public String portSettings;

    private String portName;
    private int baudRate;
    private String registerNumber;
    private String operator;
    private String mode;
    private SerialPort port;
    private Thread sender;
    private final LinkedBlockingQueue<Integer> pending = new LinkedBlockingQueue<Integer>();

    public static NativeOnlineService getInstance() {
        return instance;
    }

    /** Reads the port settings. */
    public void initialize() {
        // Missing parts get defaults. "ttyS0" alone gives baud 4800 and empty register, operator
        // and mode. A baud that is not a number throws NumberFormatException.
        String[] parts = portSettings.split("=");
        portName = parts[0];
        baudRate = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 4800;
        registerNumber = parts.length > 2 ? parts[2] : "";
        operator = parts.length > 3 ? parts[3] : "";
        mode = parts.length > 4 ? parts[4] : "";
    }

    /** Opens the port and starts sending; in "eager" mode every active product is sent at once. */
    public synchronized void start() {
        // Each call opens the port again. Only the first call creates the sender thread. In eager
        // mode, every call queues a full send.
        openPort();
        if (sender == null) {
            sender = new Thread(this::sendPending, "NativeOnline " + portName);
            sender.setDaemon(true);
            sender.start();
        }
        if ("eager".equalsIgnoreCase(mode)) {
            pending.add(ALL);
        }
    }

    /** Sends every active product again. */
    public void reloadProducts() {
        pending.add(ALL);
    }

    /** Sends again the product an event names (its id, the product, or the stock change of it). */
    public void productChanged(Object item) {
        // Types that productId does not know give 0. They only produce a message.
        int id = productId(item);
        if (id > 0) {
            pending.add(id);
        } else {
            message("Eveniment fara produs: " + item);
        }
    }

    /** Closes the port and opens it again. */
    public synchronized boolean restartCom() {
        // This is synchronized with write, so a record is never written while the port is being
        // replaced.
        if (port != null) {
            port.closePort();
            message("Port " + portName + " inchis");
        }
        return openPort();
    }

    static int productId(Object item) {
        if (item instanceof Number) {
            return ((Number) item).intValue();
        }
        if (item instanceof Product) {
            return ((Product) item).getId();
        }
        if (item instanceof RegisterProduct) {
            return ((RegisterProduct) item).id;
        }
        if (item instanceof StockLogic.StockChange) {
            return ((StockLogic.StockChange) item).productId;
        }
        return 0;
    }

    private synchronized boolean openPort() {
        try {
            // The port field is replaced even when opening fails. write then finds it closed and
            // reports the product as not sent.
            port = SerialPort.getCommPort(portName);
            port.setComPortParameters(baudRate, 8, SerialPort.ONE_STOP_BIT, SerialPort.NO_PARITY);
            // A blocking write gives up after 5000 ms. A short write counts as failed in write.
            port.setComPortTimeouts(SerialPort.TIMEOUT_WRITE_BLOCKING, 0, 5000);
            if (port.openPort()) {
                message("Port " + portName + " deschis (" + baudRate + " baud), casa " + registerNumber + ", operator " + operator);
                return true;
            }
            message("Portul " + portName + " nu se poate deschide");
        } catch (RuntimeException e) {
            message("Portul " + portName + " nu se poate deschide: " + e.getMessage());
        }
        return false;
    }

    /**
     * One thread drains the queue in order. An interrupt ends it and keeps the interrupt flag set.
     */
    private void sendPending() {
        try {
            while (true) {
                send(pending.take());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void send(int id) {
        Vector products;
        try {
            // read afresh: the shared connection may have been closed and opened again since the last send
            products = new NativeOnlineDao(ConnectionPool.getInstance()).findProducts(id);
        } catch (SQLException | RuntimeException e) {
            Logger.logException(this, e);
            message("Eroare la citirea produselor: " + e.getMessage());
            return;
        }
        if (id == ALL) {
            message("Trimit " + products.size() + " produse la casa de marcat");
        } else if (products.isEmpty()) {
            message("Produsul " + id + " nu este activ, nu s-a trimis");
        }
        int sent = 0;
        for (Object o : products) {
            RegisterProduct product = (RegisterProduct) o;
            if (!write(product.toRecord())) {
                message("Produsul " + product.id + " nu s-a trimis: portul " + portName + " nu este deschis");
                // The first failed write stops the batch. For ALL, the summary then shows fewer
                // sent than read.
                break;
            }
            sent++;
            message("Trimis produs " + product.id + " " + product.name.trim());
        }
        if (id == ALL) {
            message("Trimise " + sent + " din " + products.size() + " produse");
        }
    }

    private synchronized boolean write(String record) {
        if (port == null || !port.isOpen()) {
            return false;
        }
        byte[] bytes = record.getBytes(Charset.forName(config.charset));
        // Success means every byte was written, in the charset from config.
        return port.writeBytes(bytes, bytes.length) == bytes.length;
    }

    /**
     * This is called from the sender thread as well as from callers of start, restartCom and
     * productChanged.
     */
    private void message(String text) {
        Logger.logDebug(this, text);
        DatedMessage message = new DatedMessage();
        message.timestamp = new Date();
        message.message = text;
        notifyObjectListeners(MESSAGE, message);
    }
}
