/*
 * Holds the settings for one ad request: placement code, accepted view size, user, action, task
 * and channel ids, video orientation, interaction type and a splash flag. The nested Builder
 * collects these through chained calls, and build() copies them into a fresh config. param and
 * errChannel are not part of the builder. They can only be set on the built object through their
 * setters, and the splash flag can also be changed there afterwards.
 */
package sdk.ads.core.network.model;

public class AdRequestConfig {
    /**
     * Orientation values. An orientation that is never set stays 0, so a config built without
     * calling orientation() reads as vertical.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }
    // 视频方向
    private int orientation;
    private int interactionType;
    private String adCode;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    private int adWidth;
    private int adHeight;
    private boolean isOtherSplash;
    /**
     * Not copied by the builder, so it stays 0 until setParam is called on the built config.
     */
    private int param;
    /**
     * Also outside the builder, so it is null until setErrChannel is called.
     */
    private String errChannel;

    public int getParam() {
        return param;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * Changes the flag after build(), replacing whatever value the builder passed in.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Fields that are never set keep Java defaults: 0 for size, orientation and interaction type,
     * null for the ids, and false for the splash flag. One builder can produce several configs,
     * because each build() returns a new object.
     */
    public static class Builder {
        // 是否为其他闪屏广告配置，默认false
        private boolean isOtherSplash;
        // 视频方向
        private int orientation;
        private int interactionType;
        // 用户id
        private String userId;
        private String actionId;
        // 任务id
        private String taskId;
        // 渠道
        private String channel;
        // ad code  广告代码位
        private String adCode;
        // 宽
        private int adWidth;
        // 高
        private int adHeight;

        /**
         * Copies the builder fields one by one. A field added to both classes must also be copied
         * here, or the built config keeps its default value.
         */
        public AdRequestConfig build() {
            AdRequestConfig adRequestConfig = new AdRequestConfig();
            adRequestConfig.adCode = this.adCode;
            adRequestConfig.adWidth = this.adWidth;
            adRequestConfig.adHeight = this.adHeight;
            adRequestConfig.userId = this.userId;
            adRequestConfig.actionId = this.actionId;
            adRequestConfig.taskId = this.taskId;
            adRequestConfig.channel = this.channel;

            adRequestConfig.orientation = this.orientation;
            adRequestConfig.interactionType = this.interactionType;
            adRequestConfig.isOtherSplash = this.isOtherSplash;
            return adRequestConfig;
        }

        /**
         * Sets both dimensions in one call. For example, adViewAcceptedSize(600, 300) gives
         * getAdWidth() 600 and getAdHeight() 300. No range check is made, so 0 or negative values
         * pass through unchanged.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }
    }

}
