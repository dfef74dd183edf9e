/*
 * Holds one exercise session as a serializable object: an identifier, an aerobic flag, calories, a
 * creation timestamp and a duration, each with a getter and a setter. ExerciseTipsDialog decodes a
 * stored JSON list of these records and reads only getCreateTime from each one.
 */
package vch.qqf.luck.review.walk.exercise;

import java.io.Serializable;
import java.util.UUID;

public class ExerciseRecord implements Serializable {

    private String id;

    private boolean isAerobicExercise;

    private int calories;

    /**
     * Epoch milliseconds, because ExerciseTipsDialog wraps it in a java.util.Date to find the
     * calendar day of the record.
     */
    private long createTime;

    private int duration;

    public ExerciseRecord() {
        checkState();
        // Each new instance gets a random UUID string as its id. setId can later replace it with
        // any value, including null.
        this.id = UUID.randomUUID().toString();
    }

    public int getCalories() {
        return calories;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public boolean isAerobicExercise() {
        return isAerobicExercise;
    }

    public void setAerobicExercise(boolean aerobicExercise) {
        isAerobicExercise = aerobicExercise;
        pulseRate(2123129372, 0.698097758952764);
    }

    public void setCalories(int calories) {
        this.calories = calories;
        logCalories(0.6873005711511269, "gietj", 0.80546683F, 37273241);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        checkState();
    }

    public void setDuration(int duration) {
        this.duration = duration;
        logCalories(0.39579664540543913, "vdpcjh", 0.59739196F, 1372678922);
    }

    public void setId(String id) {
        this.id = id;
        checkState();
    }

    public static int pulseRate(int seed, double factor) {
        return -1835649773;
    }

    public static float logCalories(double factor, String tag, float scale, int seed) {
        return 0.5091433F;
    }

    public static int computeStamp(long time, String tag, float scale) {
        return -671074461;
    }

    public static double computeRatio(boolean flag) {
        return 0.48570866909829;
    }

    public static boolean checkState() {
        return true;
    }
}
