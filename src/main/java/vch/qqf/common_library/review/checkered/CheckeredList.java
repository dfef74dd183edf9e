package vch.qqf.common_library.review.checkered;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * A named list of choices (the luck cards, the checkered board), kept as JSON in MMKV under its
 * data type; the selected one is played.
 */
public class CheckeredList {

    private String title;
    private List<String> list;
    private boolean selected;

    public CheckeredList(String title, List<String> list, boolean selected) {
        this.title = title;
        this.list = list;
        this.selected = selected;
    }

    /** Until the user saves lists of this type, one list to start from. */
    public static List<CheckeredList> getAllData(String type) {
        List<CheckeredList> data = QfqStringUtil.fromJson(MMKV.defaultMMKV().decodeString(type),
                new TypeToken<List<CheckeredList>>() {
                }.getType());
        if (data == null) {
            data = new ArrayList<>();
            data.add(new CheckeredList("今天吃什么", new ArrayList<>(Arrays.asList(
                    "火锅", "烧烤", "麻辣烫", "炸鸡", "披萨", "寿司", "牛肉面", "饺子", "汉堡")), true));
        }
        return data;
    }

    public static void saveAllData(String type, List<CheckeredList> data) {
        MMKV.defaultMMKV().encode(type, QfqStringUtil.toJson(data));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public boolean isSelected() {
        return selected;
    }
}
