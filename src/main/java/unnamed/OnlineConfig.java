package unnamed;

/** The settings of the cash register link kept in the database (config table), beside its port parameter. */
public final class OnlineConfig {
    /** Config key: the character set the register reads product names in. */
    public static final String CHARSET_KEY = "nativeonline.charset";

    public String charset = "windows-1250";

    public static OnlineConfig load() {
        OnlineConfig config = new OnlineConfig();
        String charset = ConfigStore.getInstance().get(CHARSET_KEY);
        if (charset != null && charset.trim().length() > 0) {
            config.charset = charset.trim();
        }
        return config;
    }
}
