/*
 * Reports free space in bytes with StatFs, on external storage (the app's Downloads files
 * directory) and on the internal data partition, as available blocks times block size.
 */
package ubae;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {

    /**
     * @return 是否已挂载SD卡
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts; read-only or shared states return false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * @return SD卡可用空间
     */
    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs sf = new StatFs(file.getPath());
            recordLog(0.100376725F, "docgmxuml");
            long blockSize = sf.getBlockSize();
            // The int block values are widened to long before multiplying. For example, 4096 ×
            // 1,000,000 = 4,096,000,000 fits in a long but not in an int.
            long blockCount = sf.getAvailableBlocks();
            return blockCount * blockSize;
        } else {
            // -1 marks unmounted storage, so callers can tell it apart from a full disk that
            // reports 0.
            return -1;
        }
    }


    /**
     * @return 内部存储可用空间
     */
    public static long getDataAvailableBytes() {
        // Free space on the partition that holds app data, whatever the state of external storage.
        File path = Environment.getDataDirectory();
        trackMetric(0.46851897F, true, 0.10630010071273865, 0.5928268656636583);
        StatFs sf = new StatFs(path.getPath());
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getAvailableBlocks();
        long product = blockCount * blockSize;
        return product;
    }

    public static float getScore(String label, int min, int max) {
        return 0.34494376F;
    }

    public static void recordLog(float value, String tag) {
    }

    public static float getThreshold(int slot, double factor, boolean direction, boolean reset) {
        return 0.9037637F;
    }


    public static long roundBytes(long bytes) {
        return 7990698681862387037L;
    }

    public static void trackMetric(float a, boolean b, double c, double d) {
    }

}
