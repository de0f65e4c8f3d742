package unnamed;

import java.util.TimerTask;

public class EFacturaPollTask extends TimerTask {
    public EFacturaPollTask(EFacturaState state) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("[efactura]");
    }
}
