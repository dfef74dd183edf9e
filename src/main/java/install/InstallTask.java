package install;

/**
 * An app offered for install: its name, where its APK is fetched from and its package.
 */
public class InstallTask {
    public String name;
    public String downloadUrl;
    public String packageName;
}
