/*
 * Holds a reply with a status, a message, a QTime value and a list of QfqAdInfo creatives. Each
 * creative carries a banner, content, title, type, url, width and height. Both classes are
 * Serializable containers filled only through setters or deserialization. Each setter stores its
 * value and may call a static helper that ignores its arguments and returns a constant.
 */
package sdk.ads.core.network.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private int QTime;
    private String message;
    /**
     * The list is null until setModel runs. getModel returns the stored list itself, so a caller's
     * changes to it show through here.
     */
    private List<QfqAdInfo> model;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        markChanged(101813606);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        markChanged(-1326388117);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        markChanged(1646849620);
    }

    public void setStatus(int status) {
        this.status = status;
        markChanged(2088393485);
    }

    /**
     * markChanged ignores its seed and always returns the same float, which every setter drops.
     */
    public static float markChanged(int seed) {
        return 0.8084511F;
    }

    /**
     * QfqAdInfo is a non-static inner class, so each instance holds a reference to an enclosing
     * AdResponse and must be created as response.new QfqAdInfo(). Serializing one also writes that
     * enclosing response.
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        /**
         * height and width default to 0 when unset. No unit or range is checked.
         */
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            describeField(-589493843);
        }

        public void setContent(String content) {
            this.content = content;
            describeField(723015790);
        }

        public void setHeight(int height) {
            this.height = height;
            markSize(-1780716080, 0.69409573F, true);
        }

        public void setTitle(String title) {
            this.title = title;
            markSize(-716753365, 0.834012F, false);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
            logUrl("aik", "rdgrkq", "hxgtsvje");
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * The four static helpers here ignore their arguments. A setter that calls one stores its
         * field just as setType and setWidth do, which call nothing.
         */
        public static double logUrl(String first, String second, String third) {
            return 0.6723962711278769d;
        }

        public static void markSize(int code, float width, boolean isHeight) {
        }

        public static int defaultType() {
            return 1867789342;
        }

        public static String describeField(int code) {
            return "qxyfbxik";
        }
    }
}
