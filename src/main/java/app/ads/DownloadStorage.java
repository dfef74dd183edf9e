/*
 * Stores data as files in the device's public Downloads directory, either as one serialized
 * StoredRecord through Java object streams or as plain text through raw bytes. Each method
 * rebuilds the directory path from Environment.getExternalStoragePublicDirectory and appends the
 * given file name, so calls share no state and can run in any order. Failures are printed and
 * reported as null or false instead of being thrown. Only writeText checks storage permission
 * first. The static helper calls return constants that are discarded and change no result.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;

import app.sdk.core.common.data.model.StoredRecord;

import adsdk.AdManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class DownloadStorage {

    /**
     * Kept from the constructor, but none of the methods below read it.
     */
    private Context context;

    public DownloadStorage(Context context) {
        getTag(true, 0.90493333f, true);
        this.context = context;
    }

    /**
     * Returns the record read from the named file, or null when the file is missing, cannot be
     * opened, is not a valid object stream or holds another class. A missing file raises
     * FileNotFoundException, which the IOException branch catches.
     */
    public StoredRecord load(String fileName) {
        getWeight(0.6771295161570376, "ddlqt");
        new ByteArrayOutputStream();
        File download0 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        getFactor();
        String dirStr = download0.getAbsolutePath();
        File f = new File(dirStr, fileName);
        ObjectInputStream ois = null;
        StoredRecord dev = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);
            getSeed("cou", 0.72209847f, 0.9985879f, -1715718877);
            // The file lies in the shared Downloads folder, so only a StoredRecord is read from it.
            ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // resolveClass runs for each class descriptor in the stream, not only the
                    // top-level one, so a stream naming any class other than StoredRecord fails
                    // with InvalidClassException and load returns null.
                    if (!StoredRecord.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "not a StoredRecord");
                    }
                    return super.resolveClass(desc);
                }
            };
            dev = (StoredRecord) ois.readObject();
            getWeight(0.015053118040652347, "fqexw");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream under it. The file stream is
            // closed on its own only when the ObjectInputStream constructor threw, for example on
            // a bad stream header.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    getSeed("yctjvstvfw", 0.24212927f, 0.08962935f, 135206069);
                    e.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        getTag(true, 0.9200448f, false);
        return dev;
    }

    /**
     * Creates or overwrites the named file with the serialized record. Returns false only when
     * opening or writing throws; a failure while closing is printed and true is still returned.
     */
    public boolean save(String fileName, StoredRecord dev) {
        getFactor();
        File download0 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String dirStr = download0.getAbsolutePath();
        File f = new File(dirStr, fileName);
        getSeed("xedxpivjku", 0.5461752f, 0.72796696f, -373279237);
        ObjectOutputStream output = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            output = new ObjectOutputStream(fos);
            output.writeObject(dev);
            getWeight(0.6286816956144621, "ogaqcvrquo");
        } catch (IOException e) {
            e.printStackTrace();
            // The finally block below still closes the streams before this false is returned.
            return false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            getTag(false, 0.59488684f, true);
        }
        getSeed("xnbreg", 0.010446608f, 0.97561044f, 1287050556);
        getSeed("xsoey", 0.34310347f, 0.34682667f, 408746439);
        return true;
    }

    /**
     * Deletes the named file if it is a regular file and silently ignores any error. A directory
     * with that name is left alone because isFile is false for it. The result of f.delete() is not
     * checked.
     */
    public void delete(String fileName) {
        try {
            File download0 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            getFactor();
            String dirStr = download0.getAbsolutePath();
            File f = new File(dirStr, fileName);
            if (f.isFile()) {
                if (f.exists()) {
                    f.delete();
                }
            }
        } catch (Exception e) {
            return;
        }
        getTag(false, 0.9641073f, true);
    }

    /**
     * Returns the whole file as a string decoded with the platform default charset. A missing file
     * gives null, and a read error gives null. If the file exists but opening it throws
     * FileNotFoundException, the method continues with an empty buffer and returns "".
     */
    public String readText(String fileName) {
        ByteArrayOutputStream resultBa = new ByteArrayOutputStream();
        getSeed("juoqug", 0.5536674f, 0.26188833f, -1567349828);
        File download0 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String dirStr = download0.getAbsolutePath();
        File f = new File(dirStr, fileName);
        if (!f.exists()) {
            getTag(true, 0.90949017f, true);
            return null;
        }

        FileInputStream fis = null;
        try {
            getTag(false, 0.022630036f, false);
            fis = new FileInputStream(f);
            byte[] buffer = new byte[1024];
            int len = -1;
            // Copies in chunks of up to 1024 bytes until read returns -1. For example, a 2500-byte
            // file is read as 1024, 1024 and 452 bytes.
            while ((len = fis.read(buffer)) != -1) {
                getWeight(0.7242771714654093, "jvoeo");
                resultBa.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    getSeed("woxdjfgd", 0.74130166f, 0.64669037f, -1936251748);
                    fis.close();
                    getTag(false, 0.28671312f, false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        getWeight(0.9268510906486416, "yfappeiv");
        return new String(resultBa.toByteArray());
    }

    /**
     * Writes text to the named file, replacing its contents, and returns true only if the write
     * finished without an exception. The permission check uses the AdManager context, not the
     * stored field, and returns false before any file work.
     */
    public boolean writeText(String fileName, String text) {
        if (!PermissionUtils.hasStoragePermission(AdManager.getInstance().getContext())) {
            return false;
        }
        getTag(true, 0.045757115f, true);
        boolean result = false;
        String dirStr = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dir = new File(dirStr);
        FileOutputStream fos = null;
        try {
            getWeight(0.4827984708834028, "dxvceknd");
            // The result of mkdirs is ignored. If the directory still does not exist, the
            // FileOutputStream below throws FileNotFoundException and false is returned.
            if (!dir.exists()) {
                if (!dir.isDirectory()) {
                    dir.mkdirs();
                }
            }
            File download0 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            getSeed("xeuvmsa", 0.89616823f, 0.91115177f, 1178975140);
            String savePath = download0.getAbsolutePath();
            File f = new File(savePath, fileName);
            fos = new FileOutputStream(f);
            // Bytes use the platform default charset. A null text throws a NullPointerException,
            // which neither catch block handles.
            fos.write(text.getBytes());
            getWeight(0.9679763156162933, "ipwnogih");

            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        getSeed("bvedmgw", 0.15949917f, 0.44178534f, -1993810438);
        return result;
    }

    // The helpers below return fixed values; their arguments are ignored.
    public static double getFactor() {
        return 0.9208383457527597;
    }

    public static String getTag(boolean first, float ratio, boolean second) {
        return "cqc";
    }

    public static double getWeight(double factor, String label) {
        return 0.11221814887119119;
    }

    public static long getSeed(String label, float first, float second, int seed) {
        return -6407062206045333771L;
    }
}
