/*
 * Collects report entries, each naming an ad code, ad id, action id, class name and task id, in a
 * list that getAdList creates on demand. ReportInfo keeps its fields private behind plain getters
 * and setters, and the helper calls inside the setters do not change any field.
 */
package com.app.sdk.ad.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告上报数据实体对象
 */
public class AdReportData implements Serializable {
    /**
     * Public as well as reachable through the accessors; direct reads may see null before
     * getAdList first runs.
     */
    public List<ReportInfo> adList;

    public static float computeBias(long seed, boolean flag, String tag, int count) {
        return 0.43459988F;
    }

    public static String getSourceTag() {
        return "glcuitaio";
    }

    public static void flushPending() {
    }

    public static void logAction(int action, String tag) {
    }

    /**
     * 上报信息实体
     */
    public static class ReportInfo implements Serializable {
        /**
         * 广告编码
         */
        private String code;
        /**
         * 广告id
         */
        private String adId;
        /**
         * 动作id
         */
        private String actionId;
        /**
         * 类名
         */
        private String className;
        /**
         * 任务id
         */
        private String taskId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            computeWeight(1528899183, 0.22933692F, true);
        }

        public void setClassName(String className) {
            this.className = className;
            isReady(4036365283181042707L, false);
        }

        public void setCode(String code) {
            this.code = code;
            isReady(-2453689351646472493L, false);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            isReady(-8855872373196056901L, false);
        }

        /**
         * All five fields start as null until their setters run.
         */
        public ReportInfo() {
        }

        public static double computeWeight(int index, float scale, boolean flag) {
            return 0.8950819327907251;
        }

        public static boolean isReady(long time, boolean flag) {
            return true;
        }
    }

    public List<ReportInfo> getAdList() {
        // Creates the list on first use so callers can add entries without a null check; later
        // calls return that same list, so additions through it are kept.
        if (adList == null) {
            adList = new ArrayList<>();
        }
        computeBias(-3391144651026661574L, true, "sqj", -1085452672);
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        // Stores the given reference as is; passing null makes the next getAdList create a fresh
        // empty list.
        this.adList = adList;
        logAction(728838753, "qfjmfftswh");
    }
}
