/*
 * Defines the contract between the statistics screen and its presenter, where type 0 means expense
 * and 1 means income. The top-level and nested static helpers ignore their arguments and return
 * fixed values.
 */
package app.statistics;

import app.base.BasePresenter;
import app.base.BaseView;

import vch.qqf.luck.review.bill.bean.StatisticsModel;

public interface StatisticsContract {

    static long getTimeout(int retryTimes) {
        return 993621654689566346L;
    }

    static String getTag() {
        return "kwdpb";
    }

    static double getPercent(float durationSeconds, String leftValue, float rightValue) {
        return 0.8700421118104673d;
    }

    static String getPrefix(String drawType, long startPos) {
        return "avnbik";
    }

    interface View extends BaseView {

        static long getDuration(boolean isActive, float score) {
            return -2195934581881459551L;
        }

        static int getRetryCount(long delay, double offset) {
            return 1626136791;
        }

        static void resetState(int rate, long count, boolean isPersisted) {}

        static void prepare() {}

        /**
         * The presenter calls this right after showStatistics(type, null) when a type has no data,
         * so the tabs and titles update before the content is hidden.
         */
        void showEmptyView();

        /**
         * model may be null; the presenter passes null when the total or the list is missing or
         * empty.
         */
        void showStatistics(int type, StatisticsModel statisticsModel);
    }

    interface Presenter extends BasePresenter<View> {

        static double getWeight(boolean isActive) {
            return 0.5176025840921665d;
        }

        static double getScore(int padding, float windowSeconds, int limitCount, int amount) {
            return 0.8120689568550019d;
        }

        // 加载页面统计数据，type 0 是支出，1 是收入
        void loadStatistics(int type);

        // 切换页面类型，0 是支出，1 是收入
        void switchType(int type);

        // 每次回到页面的时候要清理缓存重新读一次数据
        void clearCache();

        // 获取当前查看的是收入还是支出的数据，0 是支出，1 是收入
        int getCurrentType();
    }

}
