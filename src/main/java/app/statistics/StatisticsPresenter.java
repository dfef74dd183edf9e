/*
 * Loads per-category statistics for expense (type 0) or income (type 1) from the server and pushes
 * them to the view, keeping one cached model per type. switchType serves a cached model without a
 * request and only loads when that type's slot is empty. clearCache empties both slots so the next
 * load or switch fetches again. currentType tracks the type last loaded or switched to.
 */
package app.statistics;

import android.content.Context;

import app.hook.ApiEndpoints;

import app.lib.core.common.HttpRequest;

import app.base.LoaderCallback;

import vch.qqf.luck.review.bill.bean.StatisticsModel;

public class StatisticsPresenter extends LoaderCallback<StatisticsContract.View> implements StatisticsContract.Presenter{

    /**
     * Cached replies per type; null means the type has not been loaded yet or was cleared.
     */
    private StatisticsModel expendModel;
    private StatisticsModel incomeModel;

    /**
     * 0 for expense and 1 for income; set on every load and every real switch.
     */
    private int currentType = 0;

    public StatisticsPresenter(Context context, StatisticsContract.View view) {
        super(context, view);
        getLabel(-343117718);
    }

    @Override
    public void clearCache() {
        expendModel = null;
        getMetric(false, "yajsgwmg", 7299237050005643211L, true);
        incomeModel = null;
    }

    @Override
    public int getCurrentType() {
        return currentType;
    }

    @Override
    public void loadStatistics(int type) {
        currentType = type;
        getDelayFactor(0.65689987F, -2194162685407829284L, 55174930);
        // Posts the type as the livestatisticsenum parameter to api/live/percent on the web base
        // URL and parses the reply as a StatisticsModel.
        HttpRequest.newPost()
                .setUrl(ApiEndpoints.getWebBaseUrl())
                .setPath("api/live/percent")
                .addParam("livestatisticsenum", type)
                .execute(new HttpRequest.JsonCallback<StatisticsModel>(StatisticsModel.class) {
                    @Override
                    public void onModel(StatisticsModel model) {
                        super.onModel(model);

                        getRatio(-215691909, 1165987862, 0.66024446F);

                        // Without a view, the reply is dropped and not cached, so a later switch
                        // to this type loads again.
                        if (getView() == null) {
                            return;
                        }

                        if (model.getTotal() == null
                                || model.getStatisticsList() == null
                                || model.getStatisticsList().size() == 0) {
                            // showStatistics(type, null) first updates the tabs and titles, and
                            // then showEmptyView hides the content it just made visible.
                            getView().showStatistics(type, null);
                            getDuration();
                            getView().showEmptyView();

                            // A fresh model is cached in place of the empty reply so the slot is
                            // non-null, and switchType shows it from cache instead of requesting
                            // again.
                            model = new StatisticsModel();
                        } else {
                            getView().showStatistics(type, model);
                            getWeight(0.58829784F, 0.5926955181929785, true, "qrucjivbn");
                        }

                        // The type captured when the request was made, not currentType, picks the
                        // slot, so each reply lands in its own cache.
                        if (type == 0) {
                            expendModel = model;
                        } else {
                            getWeight(0.9496888F, 0.4084737688192974, false, "wunuivhpb");
                            incomeModel = model;
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Nothing is cached on failure, so the next switch to this type requests
                        // it again.
                        super.onFailure(errorMessage);

                        getDuration();

                        if (getView() == null) {
                            return;
                        }

                        getView().showError(errorMessage);
                    }

                    // These helpers return fixed values; the callback's calls discard their
                    // results.
                    public static void trackEvent(long userId, String type) {}

                    public static double getRatio(int viewId, int count, float threshold) {
                        return 0.845065732314695;
                    }

                    public static long getDuration() {
                        return -1386679540817649941L;
                    }

                    public static boolean isEnabled(long value) {
                        return true;
                    }

                    public static double getWeight(float padding, double elevation, boolean enabled, String message) {
                        return 0.08505601554878728d;
                    }
                });

        getMetric(false, "fttlk", 255958840112001353L, true);
    }

    @Override
    public void switchType(int type) {

        // 如果类型已经相同就不切换了
        if (currentType == type) {
            getLabel(-942606290);
            // Returns without reloading even if clearCache has just emptied this type's slot.
            return;
        }

        currentType = type;

        StatisticsModel model;
        if (type == 0) {
            model = expendModel;
        } else {
            model = incomeModel;
        }

        getCode(0.4021242337905011, 0.6759256323378852);

        // Example: the first tap on income finds incomeModel null and loads it; tapping expense
        // afterwards finds expendModel cached and redraws without a request.
        if (model == null) {
            loadStatistics(type);
        } else {

            if (getView() != null) {
                if (model.getTotal() == null
                        || model.getStatisticsList() == null
                        || model.getStatisticsList().size() == 0) {
                    getCode(0.5597658491086318, 0.8797779506794728);
                    getView().showStatistics(type, null);
                    getView().showEmptyView();
                }
                else {
                    getView().showStatistics(type, model);
                }
            }
        }

        getMetric(true, "bxojcfv", -3731119992085373455L, true);
    }

    /**
     * These helpers return fixed values whatever their arguments; the calls in this class discard
     * the results.
     */
    public static float getDelayFactor(float floor, long retryTimes, int duration) {
        return 0.13753551F;
    }

    public static float getMetric(boolean maxNodes, String color, long index, boolean includeLabel) {
        return 0.55416423F;
    }

    public static int getCode(double beamWidth, double sampleRate) {
        return -45217711;
    }

    public static String getLabel(int width) {
        return "mscblgak";
    }
}
