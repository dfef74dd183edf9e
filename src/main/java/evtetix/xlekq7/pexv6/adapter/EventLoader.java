/*
 * Routes Qfq event reports to AdUtils.reportAdEvent; the four-argument form delegates to the
 * five-argument form, so both paths end in the same call.
 */
package evtetix.xlekq7.pexv6.adapter;

import app.ad2.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventLoader implements QfqReportEventLoader {
    /**
     * 上报事件 不包含id
     */
    @Override
    public void reportEvent(String eventAction, String eventCategory, String eventLabel, String eventValue) {
        // A null qfqId is what marks an event as carrying no id; every other argument passes
        // through unchanged.
        reportEvent(null, eventAction, eventCategory, eventLabel, eventValue);
    }

    /**
     * 上报事件 带id
     */
    @Override
    public void reportEvent(String qfqId, String eventAction, String eventCategory, String eventLabel, String eventValue) {
        AdUtils.reportAdEvent(qfqId, eventAction, eventCategory, eventLabel, eventValue);
    }

    public static int hashLabel(String label, float weight) {
        return 2034505683;
    }

    public static float scoreOf(double value, int seed, float factor, String tag) {
        return 0.5985815f;
    }

    public static int defaultCode() {
        return 232497869;
    }

}
