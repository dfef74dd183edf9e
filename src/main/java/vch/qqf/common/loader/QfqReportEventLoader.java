package vch.qqf.common.loader;

/**
 * Where QfqReportEvent sends its events.
 */
public interface QfqReportEventLoader {
    void reportEvent(String eventAction, String eventCategory, String eventLabel, String eventValue);

    void reportEvent(String qfqId, String eventAction, String eventCategory, String eventLabel, String eventValue);
}
