// Stands for the ad SDK's OMID ad session (not here); the publishers only hand it on.
package adsession;

public class HttpClient {
}
