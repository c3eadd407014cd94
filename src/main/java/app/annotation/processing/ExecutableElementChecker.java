/*
 * A shared, stateless function that casts its input to an ExecutableElement, passes it to
 * SimpleAnnotationMirror.a, and returns the same element.
 */
package app.annotation.processing;

import com.google.auto.common.SimpleAnnotationMirror;

import java.util.function.Function;

import javax.lang.model.element.ExecutableElement;

public final class ExecutableElementChecker implements Function {
    public static final ExecutableElementChecker INSTANCE = new ExecutableElementChecker();

    @Override
    public Object apply(final Object o) {
        // An input that is not an ExecutableElement throws ClassCastException here.
        ExecutableElement executableElement = (ExecutableElement) o;
        SimpleAnnotationMirror.a(executableElement);
        return executableElement;
    }
}
