package adview;

/**
 * The holder of a rendered ad (sdk.AppSdk.renderView).
 */
public class AdContainer {
}
