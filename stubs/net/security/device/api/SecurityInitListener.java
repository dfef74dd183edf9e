// Stands for the device-risk SDK's init listener (net.security.device.api), a service that cannot be had here.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
