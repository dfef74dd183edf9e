/*
 * Groups AppRecord entries with a wake-up duration in seconds. The list stays null until it is
 * assigned.
 */
package app.sdk.core.awaken.model;

import java.util.List;

/**
 * 唤醒批次 - 批量唤醒任务数据实体
 */
public class AwakenBatch {
    public int   awakenSeconds;
    public List<AppRecord> list;


    public static float getThreshold() {
        return 0.124887586F;
    }


    public static boolean isEnabled() {
        return false;
    }

}
