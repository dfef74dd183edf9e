package app.image.request;

import androidx.annotation.NonNull;

import transition.TransitionFactory;
import transition.Loader.LoaderCallback;

public final class ImageRequestBuilder<TranscodeType> extends RequestBuilderBase<ImageRequestBuilder<TranscodeType>,
        TranscodeType> {

    /**
     * Each factory starts from a new builder and applies a single option, so settings never carry
     * over from one request to another.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> ofTransition(
            @NonNull TransitionFactory<? super TranscodeType> transitionOptions) {
        return new ImageRequestBuilder<TranscodeType>().transition(transitionOptions);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> ofPlaceholder(int resourceId) {
        return new ImageRequestBuilder<TranscodeType>().placeholder(resourceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> ofRequestOptions(@NonNull LoaderCallback requestOptions) {
        return new ImageRequestBuilder<TranscodeType>().apply(requestOptions);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> ofDefault() {
        // Same as the other factories, but starts from the builder's defaults instead of one
        // explicit option.
        return new ImageRequestBuilder<TranscodeType>().defaults();
    }

}
