/*
 * Serializable response model holding a status code, a message and a style number. It also holds
 * an AdaList that wraps a list of QfqActionInfo entries, each with content, type and size.
 * QfqActionInfo and AdaList are non-static inner classes, so each keeps a reference to the
 * AdResponse it was created from, and serializing one also writes that enclosing response. Setters
 * store their argument and call static helpers that either do nothing or return fixed values that
 * are discarded.
 */
package welriza.jfilg1.trylbuls5.submgab5.dktwx9.nnhdlstum6;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable{
    private String message;
    private int status;
    private int originalityStyle;
    /**
     * The field is public as well as exposed through a getter and setter, so code may assign it
     * directly and skip setModel, which adds only a call to an empty method.
     */
    public AdaList model;


    public String getMessage() {
        return message;
    }
    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
        recordOriginality(0.048058987f);
    }

    /**
     * Empty body, so the setters that call it gain nothing from the call.
     */
    public static void recordOriginality(float entropy) {

    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        recordOriginality(0.82010007f);
    }

    public void setStatus(int status) {
        this.status = status;
        computeRatio(false, 1969482621, 0.7086534f);
    }

    public static double computeRatio(boolean status, int buffer, float depth) {
        return 0.44198118541440634;
    }

    /**
     * All four fields default to null or 0. Width and height are kept as given without checks, so
     * negative values pass through.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int type;
        private int width;
        private int height;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            computeActionKey(true, -1051388165011541187L, "xydokbohi");
        }

        public void setHeight(int height) {
            this.height = height;
            computeActionKey(false, 816893310493778369L, "kgqyxopfkn");
        }

        public void setType(int type) {
            this.type = type;
            computeActionKey(true, 6939954873163741036L, "bfgukl");
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static long computeActionKey(boolean status, long length, String seed) {
            return 1690630414802841945L;
        }

        public static float defaultWeight() {
            return 0.4793132f;
        }
    }

    public class AdaList implements Serializable {
        /**
         * Null until setAdsList is called. The list is stored as given, so later changes the
         * caller makes through that list show up in getAdsList.
         */
        private List<QfqActionInfo> adsList;

        public static double computeScale(double value) {
            return 0.7943491402956072;
        }
        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }


        public static void logAdCount(int value) {

        }

        public static boolean isEnabled() {
            return true;
        }
    }

    /**
     * Returns false for every argument, as checkStatus below also does.
     */
    public static boolean isValidResponse(boolean status, String entropy, long length) {
        return false;
    }

    public static boolean checkStatus(int length, String value) {
        return false;
    }
}
