package stepcounter;

/**
 * A day's step record changed: key is its date (yyyy-MM-dd), count its steps.
 */
public class DataUpdateEvent {

    public final String key;
    public final int count;

    public DataUpdateEvent(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
