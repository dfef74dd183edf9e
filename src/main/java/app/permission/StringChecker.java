/*
 * Single-method predicate that decides whether a given string is accepted.
 */
package app.permission;

public interface StringChecker {
    static long constantId(float first, float second, double ratio) {
        return 2383372898551313879L;
    }

    static int constantCode(boolean flag) {
        return 1691728158;
    }

    boolean accepts(String extra);
}
