/*
 * Static factories that each make a new Glide transition-options object with one transition
 * already applied, ready to hand to a request builder. Every factory builds a fresh instance and
 * calls one inherited transition setter, whose return value is typed as this class.
 */
package app.image.request;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition.Animator;

public final class ImageRequestBuilder<TranscodeType> extends TransitionOptions<ImageRequestBuilder<TranscodeType>,
        TranscodeType> {

    @NonNull
    @SuppressWarnings("unchecked")
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> ofTransition(
            @NonNull TransitionFactory<? super TranscodeType> transitionOptions) {
        return new ImageRequestBuilder<TranscodeType>().transition(transitionOptions);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> ofPlaceholder(int resourceId) {
        // The int goes to Glide's transition(int) overload, which takes a view animation resource
        // id.
        return new ImageRequestBuilder<TranscodeType>().transition(resourceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> ofRequestOptions(@NonNull Animator requestOptions) {
        // This overload runs the given ViewPropertyTransition animator on the target view when the
        // image is shown.
        return new ImageRequestBuilder<TranscodeType>().transition(requestOptions);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> ofDefault() {
        // Same as the other factories, but with no transition at all.
        return new ImageRequestBuilder<TranscodeType>().dontTransition();
    }

}
