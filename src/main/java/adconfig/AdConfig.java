package adconfig;

/**
 * The settings of an ad load (sdk.AppSdk.loadAd).
 */
public class AdConfig {
}
