/*
 * Resolves the app's own resource ids by name and type, and chooses notification icon ids or
 * bitmaps through a chain of fallbacks. Most getters pass a type string to getIdentifier, which
 * searches the app's package and returns 0 for a missing name, a null context or an error.
 * Styleable ids and arrays are read by reflection from the generated R$styleable class. Icon
 * lookup tries a drawable, then a mipmap of the given name, then a named default drawable, and
 * finally the application icon. describeCode, describeEvent and reportValue return fixed strings
 * or do nothing.
 */
package ubae;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceHelper {
    public static int getAnimResId(Context context, String str) {
        return getIdentifier(context, str, "anim");
    }

    /**
     * Resources.getIdentifier returns 0 when no resource of that name and type exists, so 0 means
     * "not found" for every getter built on this.
     */
    private static int getIdentifier(Context context, String str, String str2) {
        int i = 0;
        if (context == null)
            return i;
        try {
            return context.getResources().getIdentifier(str, str2, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getColorResId(Context context, String str) {
        return getIdentifier(context, str, "color");
    }

    public static final int getStyleableId(Context context, String str) {
        int i = 0;
        try {
            if (context == null)
                return i;
            // Reads a static field of <package>.R$styleable by reflection. Any Throwable, such as
            // a missing class or field or a field that is not an int, gives 0.
            return (Integer) Class.forName(new StringBuilder(String.valueOf(context.getPackageName())).append(".R$styleable").toString()).getDeclaredField(str).get(null);
        } catch (Throwable e) {
            return i;
        }
    }

    public static int getStyleResId(Context context, String str) {
        return getIdentifier(context, str, "style");
    }

    /**
     * Passes z as false, so the file cache is skipped and only resources are tried.
     */
    public static Bitmap getLargeIcon(Context context, String str) {
        return loadLargeIcon(context, false, null, null, str);
    }

    public static int getMipmapResId(Context context, String str) {
        return getIdentifier(context, str, "mipmap");
    }

    /**
     * When z is true, a cached file at str plus str2's hash code is tried first. For example, str
     * "/cache/" and str2 "a" give "/cache/97". A null str2 then throws inside the try, and null is
     * returned.
     */
    public static Bitmap loadLargeIcon(Context context, boolean z, String str, String str2, String str3) {
        Bitmap bitmap = null;
        try {
            if (z) {
                bitmap = BitmapFactory.decodeFile(new StringBuilder(String.valueOf(str)).append(str2.hashCode()).toString());
            }
            // decodeFile returns null for a missing or undecodable file, so the resource chain
            // also runs after a cache miss.
            if (bitmap == null) {
                int smallIconResId;
                boolean hasIcon;
                if (TextUtils.isEmpty(str3)) {
                    smallIconResId = 0;
                } else {
                    smallIconResId = getDrawableResId(context, str3);
                    if (smallIconResId == 0) {
                        smallIconResId = getMipmapResId(context, str3);
                    }
                }
                if (smallIconResId == 0) {
                    smallIconResId = getDrawableResId(context, "umeng_push_notification_default_large_icon");
                }
                if (smallIconResId == 0) {
                    // The application icon is the last fallback. With a null context, the earlier
                    // lookups give 0 and this line throws, so the catch leaves the bitmap null.
                    smallIconResId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (smallIconResId == 0) {
                    hasIcon = false;
                } else {
                    hasIcon = true;
                }
                if (hasIcon) {
                    // decodeResource can still return null if the resource cannot be decoded as a
                    // bitmap, and that null is returned.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), smallIconResId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static int getLayoutResId(Context context, String str) {
        return getIdentifier(context, str, "layout");
    }

    public static int getDimenResId(Context context, String str) {
        return getIdentifier(context, str, "dimen");
    }

    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                return null;
            }
            // Works like getStyleableId but reads an int[] field, and returns null instead of 0 on
            // any failure.
            return (int[]) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static int getViewResId(Context context, String str) {
        return getIdentifier(context, str, "id");
    }

    public static int getDrawableResId(Context context, String str) {
        return getIdentifier(context, str, "drawable");
    }

    public static int getStringResId(Context context, String str) {
        return getIdentifier(context, str, "string");
    }

    /**
     * Follows the same fallback chain as loadLargeIcon but with the small-icon default name, and
     * returns the id rather than a bitmap. If every step fails or throws, the result is 0.
     */
    public static int getSmallIconResId(Context context, String str) {
        int i = 0;
        try {
            if (!TextUtils.isEmpty(str)) {
                i = getDrawableResId(context, str);
                if (i == 0) {
                    i = getMipmapResId(context, str);
                }
            }
            if (i == 0) {
                i = getDrawableResId(context, "umeng_push_notification_default_small_icon");
            }
            if (i == 0) {
                i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public static int getRawResId(Context context, String str) {
        return getIdentifier(context, str, "raw");
    }

    /**
     * Returns a fixed string whatever the code.
     */
    public static String describeCode(int code) {
        return "rchbbof";
    }

    public static String describeEvent(int code, String text, double index) {
        return "aqcqdidg";
    }

    public static void reportValue(double value){}
}
