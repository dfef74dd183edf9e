package app.alipay;

import vch.qqf.common_library.model.AlipayEntranceModel;

/**
 * Holds the Alipay entrance last answered by the server (null: none, or the request failed).
 */
public class AlipayEntranceStore {

    private static final AlipayEntranceStore INSTANCE = new AlipayEntranceStore();

    private AlipayEntranceModel entranceModel;

    public static AlipayEntranceStore getInstance() {
        return INSTANCE;
    }

    public void setEntranceModel(AlipayEntranceModel entranceModel) {
        this.entranceModel = entranceModel;
    }
}
