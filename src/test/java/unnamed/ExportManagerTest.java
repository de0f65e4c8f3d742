package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ro.prinezo.utils.noarch.FileOrUrlResultType;
import standin.HttpStandIn;

public class ExportManagerTest {
    @Test
    public void aMessageGoesToTheUrlAndTheFileAndAFilteredOutTypeNowhere() throws Exception {
        File dir = Files.createTempDirectory("export").toFile();
        HttpStandIn target = new HttpStandIn(new File(dir, "target")).start(0);
        try {
            File config = new File(dir, "export.json");
            // #{statusprefix} is expected to take the last export argument, so "casa1" yields
            // alerts/casa1; the dated file name is not asserted, only found by listing out.
            Files.writeString(config.toPath(), "{\"uploadURL\":\"http://127.0.0.1:" + target.port() + "/alerts/#{statusprefix}\","
                    + "\"localFilename\":\"" + dir + "/out/#{statusprefix}-#{date}.json\",\"allowedMessagesTypes\":[\"ALERT\"]}");
            ExportManager em = ExportManager.getInstance();

            // The INFO type is not in allowedMessagesTypes, so nothing is sent or written.
            assertEquals(FileOrUrlResultType.FILTERED_OUT_MESSAGE_TYPE,
                    em.export(config.getPath(), Collections.singletonMap("text", "ignored"), "INFO", "NONE", "casa1"));
            assertEquals(FileOrUrlResultType.UPLOADED_AND_LOCALDISK,
                    em.export(config.getPath(), Collections.singletonMap("text", "stoc zero"), "ALERT", "NONE", "casa1"));

            File posted = new File(dir, "target/alerts/casa1.received");
            File out = new File(dir, "out");
            // Output may appear after export returns, so this waits up to 100 × 100 ms = 10 s for
            // both targets.
            for (int i = 0; i < 100 && !(posted.exists() && out.list() != null && out.list().length > 0); i++) {
                Thread.sleep(100);
            }
            // The message map is expected as the JSON object {"text":"stoc zero"}.
            assertEquals(List.of("{\"text\":\"stoc zero\"}"), Files.readAllLines(posted.toPath()));
            File[] written = out.listFiles();
            assertEquals(1, written.length);
            assertEquals("{\"text\":\"stoc zero\"}", Files.readString(written[0].toPath()));

            // a second configuration gets its own URL and file
            File second = new File(dir, "second.json");
            Files.writeString(second.toPath(), "{\"uploadURL\":\"http://127.0.0.1:" + target.port() + "/other/#{statusprefix}\","
                    + "\"localFilename\":\"" + dir + "/out2/#{statusprefix}.json\"}");
            assertEquals(FileOrUrlResultType.UPLOADED_AND_LOCALDISK,
                    em.export(second.getPath(), Collections.singletonMap("text", "casa deschisa"), "INFO", "NONE", "casa2"));
            File posted2 = new File(dir, "target/other/casa2.received");
            File out2 = new File(dir, "out2/casa2.json");
            for (int i = 0; i < 100 && !(posted2.exists() && out2.exists()); i++) {
                Thread.sleep(100);
            }
            assertEquals(List.of("{\"text\":\"casa deschisa\"}"), Files.readAllLines(posted2.toPath()));
            assertEquals("{\"text\":\"casa deschisa\"}", Files.readString(out2.toPath()));
            // The second export must not add files to the first configuration's folder.
            assertEquals(1, out.listFiles().length);
        } finally {
            target.stop();
        }
    }
}
