/*
 * Serializable holder that pairs an id with an integer coin count, both filled in through setters
 * and starting as null and 0.
 */
package sdk.ads.core.network.model;

import java.io.Serializable;

public class CoinInfo implements Serializable {
    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    private int coin;
    private String id;

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

}
