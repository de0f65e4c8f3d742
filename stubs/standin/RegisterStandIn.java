package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the fiscal cash register on the serial port (nativeonline): it reads the other end of a
 * pseudo-terminal pair and appends every byte it receives to its file. Make the pair with Debian's socat:
 * {@code socat -d -d pty,raw,echo=0,link=/tmp/ttyPOS pty,raw,echo=0,link=/tmp/ttyREG}, give the back office
 * /tmp/ttyPOS and this stand-in /tmp/ttyREG.
 */
public class RegisterStandIn extends Thread {
    private final File device;
    private final File file;

    public RegisterStandIn(File device, File file) {
        this.device = device;
        this.file = file;
        setDaemon(true);
    }

    @Override
    public void run() {
        byte[] buffer = new byte[4096];
        try (InputStream in = new FileInputStream(device)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                try (OutputStream out = new FileOutputStream(file, true)) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            System.err.println("register stand-in: " + device + ": " + e.getMessage()); // the pair was closed
        }
    }

    /** RegisterStandIn DEVICE FILE */
    public static void main(String[] args) {
        RegisterStandIn register = new RegisterStandIn(new File(args[0]), new File(args[1]));
        register.setDaemon(false);
        register.start();
    }
}
