/*
 * Serializes ConfigKey constants to small integer ids and back through Gson's streaming API. write
 * finds the id for a value by identity comparison and hands it to the FieldNameWriter. read takes
 * an int from the FieldNameReader and switches on it to return the constant. The 26 id pairs in
 * write and read must stay identical, or a round trip silently turns a key into a different key or
 * into null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * This is a raw TypeAdapter, so write accepts any Object and does not reject values that are not
 * one of the listed ConfigKey constants.
 */
public final class ConfigKeyTypeAdapter extends TypeAdapter implements FieldAdapter {

    /**
     * Apart from the null case in write, the id goes through these two collaborators, never to the
     * JsonReader or JsonWriter directly.
     */
    private FieldNameReader idReader;
    private FieldNameWriter idWriter;

    public ConfigKeyTypeAdapter(FieldNameReader reader, FieldNameWriter writer) {
        this.idReader = reader;
        this.idWriter = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null and never reaches idWriter.
        if (value == null) {
            out.nullValue();
            return;
        }

        // The chain compares with ==, so only the constants themselves match. Example: LOGO_FILE
        // yields 177, and any other value yields -1, which read turns back into null because no
        // case is -1.
        int idx = (value == ConfigKey.LIB_DEVER_JAR_SHA256) ? 272 : (value == ConfigKey.LOGO_FILE) ? 177 : (value == ConfigKey.LIB_DEVER_JAR_SIGNED) ? 531 : (value == ConfigKey.PARAMS_ALL) ? 311 : (value == ConfigKey.DB_SERVER_PORT) ? 251 : (value == ConfigKey.SOCIETATE_NAME) ? 5 : (value == ConfigKey.HDD_ID) ? 450 : (value == ConfigKey.DB_NAME) ? 349 : (value == ConfigKey.IS_DAEMON) ? 220 : (value == ConfigKey.SOCIETATE_CUI) ? 352 : (value == ConfigKey.LIB_MAJOR_VERSION) ? 386 : (value == ConfigKey.XML_LAUNCHER_DIR) ? 317 : (value == ConfigKey.DB_SERVER_HOST) ? 356 : (value == ConfigKey.WORKING_DIR) ? 291 : (value == ConfigKey.OS_TYPE) ? 365 : (value == ConfigKey.LOCAL_IP) ? 200 : (value == ConfigKey.LIB_CURRENT_VERSION) ? 296 : (value == ConfigKey.PC_NAME) ? 405 : (value == ConfigKey.LIB_DEVER_JAR_NAME) ? 101 : (value == ConfigKey.DB_MAJOR_VERSION) ? 167 : (value == ConfigKey.SOCIETATE_BRAND) ? 406 : (value == ConfigKey.DB_CURRENT_VERSION) ? 59 : (value == ConfigKey.STARTUP_DATE) ? 300 : (value == ConfigKey.ROUTER_IP) ? 270 : (value == ConfigKey.PARAMS_MODULES) ? 561 : (value == ConfigKey.CURRENT_DATE) ? 247 : -1;

        idWriter.writeValue(out, idx);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        int idx = idReader.readValue(in);
        // Each case mirrors one branch of the chain in write; for example, 177 gives LOGO_FILE
        // again.
        switch (idx) {
            case 5 :
                return ConfigKey.SOCIETATE_NAME;
            case 59 :
                return ConfigKey.DB_CURRENT_VERSION;
            case 101 :
                return ConfigKey.LIB_DEVER_JAR_NAME;
            case 167 :
                return ConfigKey.DB_MAJOR_VERSION;
            case 177 :
                return ConfigKey.LOGO_FILE;
            case 200 :
                return ConfigKey.LOCAL_IP;
            case 220 :
                return ConfigKey.IS_DAEMON;
            case 247 :
                return ConfigKey.CURRENT_DATE;
            case 251 :
                return ConfigKey.DB_SERVER_PORT;
            case 270 :
                return ConfigKey.ROUTER_IP;
            case 272 :
                return ConfigKey.LIB_DEVER_JAR_SHA256;
            case 291 :
                return ConfigKey.WORKING_DIR;
            case 296 :
                return ConfigKey.LIB_CURRENT_VERSION;
            case 300 :
                return ConfigKey.STARTUP_DATE;
            case 311 :
                return ConfigKey.PARAMS_ALL;
            case 317 :
                return ConfigKey.XML_LAUNCHER_DIR;
            case 349 :
                return ConfigKey.DB_NAME;
            case 352 :
                return ConfigKey.SOCIETATE_CUI;
            case 356 :
                return ConfigKey.DB_SERVER_HOST;
            case 365 :
                return ConfigKey.OS_TYPE;
            case 386 :
                return ConfigKey.LIB_MAJOR_VERSION;
            case 405 :
                return ConfigKey.PC_NAME;
            case 406 :
                return ConfigKey.SOCIETATE_BRAND;
            case 450 :
                return ConfigKey.HDD_ID;
            case 531 :
                return ConfigKey.LIB_DEVER_JAR_SIGNED;
            case 561 :
                return ConfigKey.PARAMS_MODULES;
        }

        // Ids with no case, including the -1 written for unknown values, come back as null rather
        // than as an error.
        return null;
    }
}
