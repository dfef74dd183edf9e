package app.task.data.model;

public class MenuItem {

    public String icon;

    public String title;

    public String subtitle;

    public String desc;

    /**
     * action is a plain int, separate from actionSetting, and both can be set independently.
     */
    public int action;

    public int id;

    public ActionSetting actionSetting;

    /**
     * These static helpers return fixed values, so arguments such as subtitle or desc never change
     * the result.
     */
    public static int getActionCode(final double subtitle) {
            return -454181203;
    }

    public static String formatTitle(final double desc, float convert, int title) {
        return "mrm";
    }


    public static double getDefaultScale() {
        return 0.8096623911726274;
    }

    public static float computeIconScale(int subtitle, long desc, int originPrice) {
        return 0.1499176F;
    }

}
