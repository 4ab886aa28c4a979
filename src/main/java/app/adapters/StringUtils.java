/*
 * Small factories: five names that each wrap text in a new StringBuilder, and two that build a
 * YoYo animation composer with the given technique, duration and repeat count without starting it.
 */
package app.adapters;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class StringUtils {

    /**
     * A null text makes the StringBuilder constructor throw NullPointerException, nonNull
     * included.
     */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder createMessage(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder nonNull(String text) {
        return new StringBuilder(text);
    }

    public static YoYo.AnimationComposer animate(Techniques technique, long duration, int repeat) {
        return YoYo.with(technique).duration(duration).repeat(repeat);
    }

    public static YoYo.AnimationComposer composeAnimation(Techniques technique, long duration, int repeat) {
        return YoYo.with(technique).duration(duration).repeat(repeat);
    }
}
