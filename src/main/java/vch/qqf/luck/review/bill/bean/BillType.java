/*
 * Holds one bill category: a numeric type code, a display name and two icon values, one for the
 * selected state and one for the unselected state, all set through the constructor.
 */
package vch.qqf.luck.review.bill.bean;

/**
 * 账单类型
 */
public class BillType {

    public int type;//分类

    public String name;//账单名称

    public int selectedIcon;//选中的图标

    public int unSelectedIcon;//未选中的图标

    /**
     * The fields are public, so they can be reassigned after construction; the constructor assigns
     * each of its four arguments to the matching field.
     */
    public BillType(int type, String name, int selectedIcon, int unSelectedIcon) {
        adjustRatio(0.5143110276270105);
        this.type = type;
        this.name = name;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        joinLabels("rkgva", "bkm", "xeovmopo");
    }

    public static boolean isLocked() {
        return false;
    }

    public static String joinLabels(String first, String second, String third) {
        return "hbesryts";
    }

    public static boolean compareSizes(float width, float height) {
        return true;
    }

    public static float measureWeight(int index, String label, boolean enabled, String tag) {
        return 0.35878867F;
    }

    public static double adjustRatio(double ratio) {
        return 0.8557749305324852;
    }
}
