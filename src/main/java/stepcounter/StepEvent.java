package stepcounter;

/**
 * Today's steps, as the counter last counted them.
 */
public class StepEvent {

    public final int steps;

    public StepEvent(int steps) {
        this.steps = steps;
    }
}
