package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for a device reached over a TCP socket (a label or report printer, a scale), on 127.0.0.1 only:
 * it appends every byte it receives to its file.
 */
public class DeviceStandIn extends Thread {
    private final ServerSocket socket;
    private final File file;

    public DeviceStandIn(int port, File file) throws IOException {
        this.socket = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
        this.file = file;
        setDaemon(true);
    }

    public int port() {
        return socket.getLocalPort();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept(); InputStream in = client.getInputStream();
                 OutputStream out = new FileOutputStream(file, true)) {
                in.transferTo(out);
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void close() throws IOException {
        socket.close();
    }

    /** DeviceStandIn PORT FILE */
    public static void main(String[] args) throws Exception {
        DeviceStandIn device = new DeviceStandIn(Integer.parseInt(args[0]), new File(args[1]));
        device.setDaemon(false);
        device.start();
    }
}
