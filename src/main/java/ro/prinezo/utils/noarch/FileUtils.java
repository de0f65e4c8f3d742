/*
 * Static helpers for reading and writing whole text files as UTF-8 and for reading the JVM's
 * temporary directory; the class holds no state and cannot be instantiated.
 */
package ro.prinezo.utils.noarch;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtils {
    private FileUtils() {
    }

    public static void writeTextToFile(String path, String text) throws IOException {
        // Making the path absolute first gives a bare name such as out.txt a parent directory, so
        // the directories are created before the write.
        File parent = new File(path).getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // With no open options, Files.write creates the file or truncates it, so earlier content
        // is replaced.
        Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    public static String readFileToString(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    public static String getTempDir() {
        return System.getProperty("java.io.tmpdir");
    }
}
