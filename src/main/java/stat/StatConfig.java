package stat;

/**
 * The application's statistics settings (CommonApplication.getStatConfig).
 */
public class StatConfig {

    private boolean debug;
    private boolean enabled = true;

    public StatConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public StatConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
