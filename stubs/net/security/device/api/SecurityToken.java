// Stands for the device-risk SDK's device token (net.security.device.api), a service that cannot be had here.
package net.security.device.api;

public class SecurityToken {
    public String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
