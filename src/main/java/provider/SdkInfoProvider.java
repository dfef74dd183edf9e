package provider;

/**
 * What the app tells the SDK of itself at init (sdk.AppSdk): the SDK version, the device id and the channel.
 */
public interface SdkInfoProvider {
    String getVersion();

    String getDeviceId();

    String getChannel();
}
