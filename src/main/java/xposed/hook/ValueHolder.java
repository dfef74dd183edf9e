package xposed.hook;

/**
 * ViewHook.ResourceReplacement implements this: getValue returns its hook and apply passes that
 * hook to XResources.
 */
public interface ValueHolder<T> {
    T getValue();
    void apply() ;
}
