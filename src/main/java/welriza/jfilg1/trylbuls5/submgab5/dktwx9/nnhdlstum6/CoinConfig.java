/*
 * Response type holding one coin amount inside an inner QfqCoinChangeModel, set and read through
 * plain accessors. The static helpers around it return fixed values or do nothing, whatever they
 * are given.
 */
package welriza.jfilg1.trylbuls5.submgab5.dktwx9.nnhdlstum6;

import sdk.ads.core.network.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinConfig extends BaseResponse {

    /**
     * Null until set; because QfqCoinChangeModel is a non-static inner class, an existing
     * CoinConfig is needed to create one.
     */
    private QfqCoinChangeModel model;

    public static String formatCoinLabel(long value) {
        return "ponhybvwob";
    }

    public static boolean isValidCoinCode(String value) {
        return true;
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static int computeCoinAmount(double entropy) {
        return 668976171;
    }

    public static void logCoinChange(int buffer) {

    }

    public static int computeCoinLimit(boolean status, double depth, long entropy) {
        return 563755247;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }


    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public static long computeCoinHash(int tag, int x, double value, int x1) {
            return 6525433067892175873L;
        }
        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // The hash goes into a local that nothing reads, so storing coin is the setter's only
            // effect on the object.
            long hash = computeCoinHash(-2139653897, -378820695, 0.6095169113692247, 1474840597);
        }
    }
}
