// Stands for the OAID library's result callback (see LoaderCallback); the library is not here.
package identifier;

public interface AppConfig {

    void onResult(String id);
}
