package stepcounter;

/**
 * Listener of the step counter, registered with {@link ComponentProvider}: pages get the changed
 * day's record, the step service today's steps.
 */
public interface LoaderCallback {

    default void onDataUpdated(DataUpdateEvent event) {
    }

    default void onStepChanged(StepEvent event) {
    }
}
