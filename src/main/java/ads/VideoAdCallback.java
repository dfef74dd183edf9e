/*
 * Video callback that adds playVideo to the onVideoShow and onResponse it inherits; its static
 * helpers return fixed values.
 */
package ads;

public interface VideoAdCallback extends VideoResponseCallback {

    void playVideo();

    static float getAspectRatio(double width, double height, boolean autoPlay, int codeLength) {
        return 0.040453494F;
    }

    static long getVideoTimeout() {
        return 3586480186837779318L;
    }

}
