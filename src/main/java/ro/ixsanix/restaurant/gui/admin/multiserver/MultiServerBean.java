package ro.ixsanix.restaurant.gui.admin.multiserver;

/** One POS server of the list and the status it last gave; error is set when it did not answer. */
public class MultiServerBean {
    private String name;
    private String ip;
    private int port;
    public double valTuraCurenta;
    public double valTotala;
    public String ultimaInchidere;
    public int noteDeschise;
    public double valNoteDeschise;
    public int nrLiniiActiuni;
    public String error;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
