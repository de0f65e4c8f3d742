package ro.prinezo.utils.noarch;

import java.util.Collection;
import java.util.Map;

/** Where a message goes: a URL to post it to and/or a local file, and which messages pass. Read from JSON. */
public class FileOrUrlExportConfig {
    public Collection<String> allowedMessagesTypes;
    public Collection<String> allowedRecommendedActionTypes;
    private String uploadURL;
    private String localFilename;
    private String dateFormat;
    private Map<String, String> requestProperties;

    public String getUploadURL() {
        return uploadURL;
    }

    public String getLocalFilename() {
        return localFilename;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public Map<String, String> getRequestProperties() {
        return requestProperties;
    }
}
