package vch.qqf.common.loader;

/**
 * The app's data for the framework's modules.
 */
public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
